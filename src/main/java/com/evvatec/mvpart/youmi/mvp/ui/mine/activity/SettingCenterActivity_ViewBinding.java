/*
 * Connects SettingCenterActivity to its settings layout: the constructor looks up 22 views by id
 * under one root and stores each one in a same-named activity field, and unbind clears those same
 * 22 fields. No listeners are attached here, so the activity itself must handle every click and
 * text change on these views. Construct this after the content view is set and unbind it once;
 * nothing here can be rebound to a new target.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

/**
 * Fills SettingCenterActivity's view fields by id and nulls them in unbind. Any missing id or
 * wrong view type makes construction throw.
 */
public class SettingCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second call.
   */
  private SettingCenterActivity target;

  /**
   * Uses the window's decor view as the root, which holds the layout only after the activity has
   * set its content view.
   */
  public SettingCenterActivity_ViewBinding(SettingCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below. The lookups run top to bottom and stop with an exception
   * at the first id that is absent or has another view class, leaving the fields before it already
   * set.
   */
  public SettingCenterActivity_ViewBinding(SettingCenterActivity target, View source) {
    this.target = target;
    target.title_back_img = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'title_back_img'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.setting_about_us_ll = Utils.findRequiredViewAsType(source, R.id.setting_about_us_ll, "field 'setting_about_us_ll'", LinearLayout.class);
    // The _ll fields are typed LinearLayout, so code using them sees only a container; the _tv
    // fields further down are TextViews the activity can write text into.
    target.setting_alipay_account_ll = Utils.findRequiredViewAsType(source, R.id.setting_alipay_account_ll, "field 'setting_alipay_account_ll'", LinearLayout.class);
    target.setting_center_logout_iv = Utils.findRequiredViewAsType(source, R.id.setting_center_logout_iv, "field 'setting_center_logout_iv'", ImageView.class);
    target.setting_center_pay_password_ll = Utils.findRequiredViewAsType(source, R.id.setting_center_pay_password_ll, "field 'setting_center_pay_password_ll'", LinearLayout.class);
    target.setting_change_password_ll = Utils.findRequiredViewAsType(source, R.id.setting_change_password_ll, "field 'setting_change_password_ll'", LinearLayout.class);
    target.setting_clear_cache_ll = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache_ll, "field 'setting_clear_cache_ll'", LinearLayout.class);
    target.setting_feedback_ll = Utils.findRequiredViewAsType(source, R.id.setting_feedback_ll, "field 'setting_feedback_ll'", LinearLayout.class);
    target.setting_help_center_ll = Utils.findRequiredViewAsType(source, R.id.setting_help_center_ll, "field 'setting_help_center_ll'", LinearLayout.class);
    target.setting_modify_phone_number_ll = Utils.findRequiredViewAsType(source, R.id.setting_modify_phone_number_ll, "field 'setting_modify_phone_number_ll'", LinearLayout.class);
    target.setting_user_agreement_ll = Utils.findRequiredViewAsType(source, R.id.setting_user_agreement_ll, "field 'setting_user_agreement_ll'", LinearLayout.class);
    target.setting_wechat_bind_ll = Utils.findRequiredViewAsType(source, R.id.setting_wechat_bind_ll, "field 'setting_wechat_bind_ll'", LinearLayout.class);
    target.setting_qq_bind_ll = Utils.findRequiredViewAsType(source, R.id.setting_qq_bind_ll, "field 'setting_qq_bind_ll'", LinearLayout.class);
    target.setting_unbind = Utils.findRequiredViewAsType(source, R.id.setting_unbind, "field 'setting_unbind'", LinearLayout.class);
    target.setting_privacy_agreement_ll = Utils.findRequiredViewAsType(source, R.id.setting_privacy_agreement_ll, "field 'setting_privacy_agreement_ll'", LinearLayout.class);
    target.setting_wechat_bind_status_tv = Utils.findRequiredViewAsType(source, R.id.setting_wechat_bind_status_tv, "field 'setting_wechat_bind_status_tv'", TextView.class);
    target.setting_qq_bind_status_tv = Utils.findRequiredViewAsType(source, R.id.setting_qq_bind_status_tv, "field 'setting_qq_bind_status_tv'", TextView.class);
    // Field and id are matched by this exact spelling; renaming either one means changing this
    // line, the unbind line and the layout id together.
    target.setting_alipay_account_staytus_tv = Utils.findRequiredViewAsType(source, R.id.setting_alipay_account_staytus_tv, "field 'setting_alipay_account_staytus_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.to_join_ll = Utils.findRequiredViewAsType(source, R.id.to_join_ll, "field 'to_join_ll'", LinearLayout.class);
    target.agency_ll = Utils.findRequiredViewAsType(source, R.id.agency_ll, "field 'agency_ll'", LinearLayout.class);
  }

  /**
   * Call this at most once; a second call throws IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    SettingCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes marks the binding as spent, even though the local
    // copy is still used below.
    this.target = null;

    // After these writes the activity's view fields are null, so any activity code still running
    // after unbind must not touch them.
    target.title_back_img = null;
    target.title_center_text = null;
    target.setting_about_us_ll = null;
    target.setting_alipay_account_ll = null;
    target.setting_center_logout_iv = null;
    target.setting_center_pay_password_ll = null;
    target.setting_change_password_ll = null;
    target.setting_clear_cache_ll = null;
    target.setting_feedback_ll = null;
    target.setting_help_center_ll = null;
    target.setting_modify_phone_number_ll = null;
    target.setting_user_agreement_ll = null;
    target.setting_wechat_bind_ll = null;
    target.setting_qq_bind_ll = null;
    target.setting_unbind = null;
    target.setting_privacy_agreement_ll = null;
    target.setting_wechat_bind_status_tv = null;
    target.setting_qq_bind_status_tv = null;
    target.setting_alipay_account_staytus_tv = null;
    target.phone_tv = null;
    target.to_join_ll = null;
    target.agency_ll = null;
  }
}
