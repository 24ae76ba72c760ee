/*
 * Links each view field of MemberBenefitsYoumiActivity to the view with the matching resource id
 * under a root view, and releases those links again. The constructors look up every id once and
 * cast it to the field's type. unbind then nulls the same fields and the stored target, so the
 * object can be unbound only once.
 */
package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.ui.widget.RoundAngleImageView;

public class MemberBenefitsYoumiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses it to detect a second call.
   */
  private MemberBenefitsYoumiActivity target;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public MemberBenefitsYoumiActivity_ViewBinding(MemberBenefitsYoumiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for each id. It can be narrower than the window.
   */
  public MemberBenefitsYoumiActivity_ViewBinding(MemberBenefitsYoumiActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or has a different class. The quoted field name
    // identifies which binding failed.
    target.vipValidityJfTv = Utils.findRequiredViewAsType(source, R.id.vip_validity_jf_tv, "field 'vipValidityJfTv'", TextView.class);
    target.vipValidityGiftTv = Utils.findRequiredViewAsType(source, R.id.vip_validity_gift_tv, "field 'vipValidityGiftTv'", TextView.class);
    target.vipValidityCoinTv = Utils.findRequiredViewAsType(source, R.id.vip_validity_coin_tv, "field 'vipValidityCoinTv'", TextView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vipPriceTv'", TextView.class);
    target.vipNameTv = Utils.findRequiredViewAsType(source, R.id.vip_name_tv, "field 'vipNameTv'", TextView.class);
    target.vipValidityTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_validity_time_tv, "field 'vipValidityTimeTv'", TextView.class);
    target.memberBenefitsRenewalPayTv = Utils.findRequiredViewAsType(source, R.id.member_benefits_renewal_pay_tv, "field 'memberBenefitsRenewalPayTv'", TextView.class);
    target.vipRegisterValidityTv = Utils.findRequiredViewAsType(source, R.id.vip_register_validity_tv, "field 'vipRegisterValidityTv'", TextView.class);
    target.vipRegisterValidityStatuTv = Utils.findRequiredViewAsType(source, R.id.vip_register_validity_statu_tv, "field 'vipRegisterValidityStatuTv'", TextView.class);
    target.vipPayValidityTv = Utils.findRequiredViewAsType(source, R.id.vip_pay_validity_tv, "field 'vipPayValidityTv'", TextView.class);
    target.vipPayValidityStatuTv = Utils.findRequiredViewAsType(source, R.id.vip_pay_validity_statu_tv, "field 'vipPayValidityStatuTv'", TextView.class);
    target.vipName2Tv = Utils.findRequiredViewAsType(source, R.id.vip_name2_tv, "field 'vipName2Tv'", TextView.class);
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.agentInterestContentWeb = Utils.findRequiredViewAsType(source, R.id.agent_interest_content_web, "field 'agentInterestContentWeb'", WebView.class);
    target.vipRegisterValidityPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_register_validity_price_tv, "field 'vipRegisterValidityPriceTv'", TextView.class);
    target.vipPayValidityPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_pay_validity_price_tv, "field 'vipPayValidityPriceTv'", TextView.class);
    // This field keeps its underscore name, so the quoted label matches it exactly.
    target.member_benefits_img_iv = Utils.findRequiredViewAsType(source, R.id.member_benefits_img_iv, "field 'member_benefits_img_iv'", RoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    MemberBenefitsYoumiActivity target = this.target;
    // A second unbind call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a later call finds it null.
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.vipValidityJfTv = null;
    target.vipValidityGiftTv = null;
    target.vipValidityCoinTv = null;
    target.vipPriceTv = null;
    target.vipNameTv = null;
    target.vipValidityTimeTv = null;
    target.memberBenefitsRenewalPayTv = null;
    target.vipRegisterValidityTv = null;
    target.vipRegisterValidityStatuTv = null;
    target.vipPayValidityTv = null;
    target.vipPayValidityStatuTv = null;
    target.vipName2Tv = null;
    target.titleBackImg = null;
    target.titleCenterText = null;
    target.agentInterestContentWeb = null;
    target.vipRegisterValidityPriceTv = null;
    target.vipPayValidityPriceTv = null;
    target.member_benefits_img_iv = null;
  }
}
