/*
 * Looks up the supervision main screen's views by resource id and stores each one in the matching
 * field of the activity, then clears those fields again on unbind. Construction does all the
 * lookups at once, using either an explicit root view or the activity window's decor view, and
 * keeps the activity as its only state. The first unbind call releases that reference and nulls
 * every bound field, so each instance is meant to be bound once and unbound once.
 */
package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SupervisionMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that
   * the bindings were already cleared.
   */
  private SupervisionMainActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's layout is
   * reachable; the layout must already be in the window, or the first required lookup throws.
   */
  public SupervisionMainActivity_ViewBinding(SupervisionMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source for the id and casts the result to the given class; a
   * missing id or a view of another type throws an IllegalStateException whose message names the
   * field from the quoted text, so a layout lacking any of these 23 views fails here at bind time
   * instead of leaving a null field to fail later.
   */
  public SupervisionMainActivity_ViewBinding(SupervisionMainActivity target, View source) {
    this.target = target;

    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.title_back_img = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'title_back_img'", ImageView.class);
    target.supervision_main_avatar_iv = Utils.findRequiredViewAsType(source, R.id.supervision_main_avatar_iv, "field 'supervision_main_avatar_iv'", CircleImageView.class);
    target.supervision_main_name_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_name_tv, "field 'supervision_main_name_tv'", TextView.class);
    target.supervision_main_phone_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_phone_tv, "field 'supervision_main_phone_tv'", TextView.class);
    target.supervision_main_day_total_rl = Utils.findRequiredViewAsType(source, R.id.supervision_main_day_total_rl, "field 'supervision_main_day_total_rl'", RelativeLayout.class);
    target.supervision_main_day_total_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_day_total_tv, "field 'supervision_main_day_total_tv'", TextView.class);
    target.supervision_main_total_rl = Utils.findRequiredViewAsType(source, R.id.supervision_main_total_rl, "field 'supervision_main_total_rl'", RelativeLayout.class);
    target.supervision_main_total_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_total_tv, "field 'supervision_main_total_tv'", TextView.class);
    target.supervision_main_manage_number_ll = Utils.findRequiredViewAsType(source, R.id.supervision_main_manage_number_ll, "field 'supervision_main_manage_number_ll'", LinearLayout.class);
    target.supervision_main_manage_number_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_manage_number_tv, "field 'supervision_main_manage_number_tv'", TextView.class);
    target.supervision_main_day_alliance_business_ll = Utils.findRequiredViewAsType(source, R.id.supervision_main_day_alliance_business_ll, "field 'supervision_main_day_alliance_business_ll'", LinearLayout.class);
    target.supervision_main_day_alliance_business_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_day_alliance_business_tv, "field 'supervision_main_day_alliance_business_tv'", TextView.class);
    target.supervision_main_total_alliance_business_ll = Utils.findRequiredViewAsType(source, R.id.supervision_main_total_alliance_business_ll, "field 'supervision_main_total_alliance_business_ll'", LinearLayout.class);
    target.supervision_main_total_alliance_business_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_total_alliance_business_tv, "field 'supervision_main_total_alliance_business_tv'", TextView.class);
    target.supervision_main_evaluate_number_ll = Utils.findRequiredViewAsType(source, R.id.supervision_main_evaluate_number_ll, "field 'supervision_main_evaluate_number_ll'", LinearLayout.class);
    target.supervision_main_evaluate_number_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_evaluate_number_tv, "field 'supervision_main_evaluate_number_tv'", TextView.class);
    target.mine_user_identity_tv = Utils.findRequiredViewAsType(source, R.id.mine_user_identity_tv, "field 'mine_user_identity_tv'", TextView.class);
    target.supervision_main_supervisory_interest_tv = Utils.findRequiredViewAsType(source, R.id.supervision_main_supervisory_interest_tv, "field 'supervision_main_supervisory_interest_tv'", TextView.class);
    target.supervision_main_supervisory_interest_ll = Utils.findRequiredViewAsType(source, R.id.supervision_main_supervisory_interest_ll, "field 'supervision_main_supervisory_interest_ll'", LinearLayout.class);
    // From here on the field names are camel case while the ids stay underscored, e.g.
    // mrs_scan_code_tv fills mrsScanCodeTv; error messages quote the field name, not the id.
    target.mrsScanCodeTv = Utils.findRequiredViewAsType(source, R.id.mrs_scan_code_tv, "field 'mrsScanCodeTv'", TextView.class);
    target.supervisionNumberLl = Utils.findRequiredViewAsType(source, R.id.supervision_number_ll, "field 'supervisionNumberLl'", LinearLayout.class);
    target.supervision_main_code_ll = Utils.findRequiredViewAsType(source, R.id.supervision_main_code_ll, "field 'supervision_main_code_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared first; a second call then finds
    // null and throws instead of silently doing nothing.
    SupervisionMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the activity no longer holds its view tree through these
    // fields; the list must stay in step with the constructor, since a field bound there but not
    // cleared here keeps its view after unbind.
    target.title_center_text = null;
    target.title_back_img = null;
    target.supervision_main_avatar_iv = null;
    target.supervision_main_name_tv = null;
    target.supervision_main_phone_tv = null;
    target.supervision_main_day_total_rl = null;
    target.supervision_main_day_total_tv = null;
    target.supervision_main_total_rl = null;
    target.supervision_main_total_tv = null;
    target.supervision_main_manage_number_ll = null;
    target.supervision_main_manage_number_tv = null;
    target.supervision_main_day_alliance_business_ll = null;
    target.supervision_main_day_alliance_business_tv = null;
    target.supervision_main_total_alliance_business_ll = null;
    target.supervision_main_total_alliance_business_tv = null;
    target.supervision_main_evaluate_number_ll = null;
    target.supervision_main_evaluate_number_tv = null;
    target.mine_user_identity_tv = null;
    target.supervision_main_supervisory_interest_tv = null;
    target.supervision_main_supervisory_interest_ll = null;
    target.mrsScanCodeTv = null;
    target.supervisionNumberLl = null;
    target.supervision_main_code_ll = null;
  }
}
