/*
 * Connects MemberPurchaseNoCommodityActivity to its purchase layout: the constructor finds seven
 * views by id under one root and stores them in the activity's same-named fields, and unbind nulls
 * the same seven. No click listeners are attached here, so the activity wires any click handling
 * itself.
 */
package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

public class MemberPurchaseNoCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind clears it; a null here is how a repeated unbind is
   * detected.
   */
  private MemberPurchaseNoCommodityActivity target;

  public MemberPurchaseNoCommodityActivity_ViewBinding(MemberPurchaseNoCommodityActivity target) {
    // The decor view contains the layout only once the content view is set, so build this binding
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  public MemberPurchaseNoCommodityActivity_ViewBinding(MemberPurchaseNoCommodityActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or its view is not the named class, so the
    // layout must keep all seven ids with these view types.
    target.title_back_img = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'title_back_img'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.no_commodity_confirm_purchase_rl = Utils.findRequiredViewAsType(source, R.id.no_commodity_confirm_purchase_rl, "field 'no_commodity_confirm_purchase_rl'", RelativeLayout.class);
    target.member_purchase_no_commodity_price_tv = Utils.findRequiredViewAsType(source, R.id.member_purchase_no_commodity_price_tv, "field 'member_purchase_no_commodity_price_tv'", TextView.class);
    target.member_purchase_no_commodity_coupon_tv = Utils.findRequiredViewAsType(source, R.id.member_purchase_no_commodity_coupon_tv, "field 'member_purchase_no_commodity_coupon_tv'", TextView.class);
    target.member_purchase_no_commodity_coupon_ll = Utils.findRequiredViewAsType(source, R.id.member_purchase_no_commodity_coupon_ll, "field 'member_purchase_no_commodity_coupon_ll'", LinearLayout.class);
    target.member_purchase_no_commodity_payment_tv = Utils.findRequiredViewAsType(source, R.id.member_purchase_no_commodity_payment_tv, "field 'member_purchase_no_commodity_payment_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberPurchaseNoCommodityActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_img = null;
    target.title_center_text = null;
    target.no_commodity_confirm_purchase_rl = null;
    target.member_purchase_no_commodity_price_tv = null;
    target.member_purchase_no_commodity_coupon_tv = null;
    target.member_purchase_no_commodity_coupon_ll = null;
    target.member_purchase_no_commodity_payment_tv = null;
  }
}
