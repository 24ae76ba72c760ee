/*
 * Binds the six views of the role benefits screen onto the activity's fields from the window's
 * decor view or a given root, and nulls them again on unbind. A missing id or wrong widget type
 * throws at construction; a second unbind throws because the stored target is already cleared.
 */
package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

public class SupervisoryInterestActivity_ViewBinding implements Unbinder {
  private SupervisoryInterestActivity target;

  public SupervisoryInterestActivity_ViewBinding(SupervisoryInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupervisoryInterestActivity_ViewBinding(SupervisoryInterestActivity target, View source) {
    this.target = target;

    target.title_back_img = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'title_back_img'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.supervisory_interest_type_tv = Utils.findRequiredViewAsType(source, R.id.supervisory_interest_type_tv, "field 'supervisory_interest_type_tv'", TextView.class);
    target.supervisory_interest_tips_tv = Utils.findRequiredViewAsType(source, R.id.supervisory_interest_tips_tv, "field 'supervisory_interest_tips_tv'", TextView.class);
    target.supervisory_interest_content_web = Utils.findRequiredViewAsType(source, R.id.supervisory_interest_content_web, "field 'supervisory_interest_content_web'", WebView.class);
    // The id is underscored while the field is camel case; the quoted text used in error messages
    // is the field name, not the id.
    target.supervisoryInterestTipsImg = Utils.findRequiredViewAsType(source, R.id.supervisory_interest_tips_img, "field 'supervisoryInterestTipsImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupervisoryInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must clear the same six fields the constructor sets, or a view stays referenced after
    // unbind.
    target.title_back_img = null;
    target.title_center_text = null;
    target.supervisory_interest_type_tv = null;
    target.supervisory_interest_tips_tv = null;
    target.supervisory_interest_content_web = null;
    target.supervisoryInterestTipsImg = null;
  }
}
