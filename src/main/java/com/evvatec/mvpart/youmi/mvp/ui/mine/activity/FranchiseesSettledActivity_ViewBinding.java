/*
 * Binds FranchiseesSettledActivity's eight view fields for ButterKnife. The constructor looks each
 * one up by id in the source view and casts it, and unbind nulls them again, throwing if run
 * twice. No click listeners are set here, because the activity attaches its own in initListener.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

/**
 * Holds only the target, since there are no listeners to remove.
 */
public class FranchiseesSettledActivity_ViewBinding implements Unbinder {
  private FranchiseesSettledActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public FranchiseesSettledActivity_ViewBinding(FranchiseesSettledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FranchiseesSettledActivity_ViewBinding(FranchiseesSettledActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type.
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.title_back_img = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'title_back_img'", ImageView.class);
    target.franchisees_settled_franchisee_type_tv = Utils.findRequiredViewAsType(source, R.id.franchisees_settled_franchisee_type_tv, "field 'franchisees_settled_franchisee_type_tv'", TextView.class);
    target.franchisees_settled_content_web = Utils.findRequiredViewAsType(source, R.id.franchisees_settled_content_web, "field 'franchisees_settled_content_web'", WebView.class);
    target.franchisees_settled_price_tv = Utils.findRequiredViewAsType(source, R.id.franchisees_settled_price_tv, "field 'franchisees_settled_price_tv'", TextView.class);
    target.franchisees_settled_buy_now_tv = Utils.findRequiredViewAsType(source, R.id.franchisees_settled_buy_now_tv, "field 'franchisees_settled_buy_now_tv'", TextView.class);
    target.franchisees_settled_tips_tv = Utils.findRequiredViewAsType(source, R.id.franchisees_settled_tips_tv, "field 'franchisees_settled_tips_tv'", TextView.class);
    target.franchisees_settled_img_iv = Utils.findRequiredViewAsType(source, R.id.franchisees_settled_img_iv, "field 'franchisees_settled_img_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FranchiseesSettledActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_center_text = null;
    target.title_back_img = null;
    target.franchisees_settled_franchisee_type_tv = null;
    target.franchisees_settled_content_web = null;
    target.franchisees_settled_price_tv = null;
    target.franchisees_settled_buy_now_tv = null;
    target.franchisees_settled_tips_tv = null;
    target.franchisees_settled_img_iv = null;
  }
}
