/*
 * Binds each annotated view field of FuliGoodsActivity to the view with the matching id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root, so it only finds views once the layout has been set as content. Each lookup
 * is required, so a layout missing one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuliGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks this binding as released.
   */
  private FuliGoodsActivity target;

  public FuliGoodsActivity_ViewBinding(FuliGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuliGoodsActivity_ViewBinding(FuliGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so each class here must match the
    // field's type in the activity.
    target.classified_goods_head_iv = Utils.findRequiredViewAsType(source, R.id.classified_goods_head_iv, "field 'classified_goods_head_iv'", ImageView.class);
    target.classified_goods_title_back_img = Utils.findRequiredViewAsType(source, R.id.classified_goods_title_back_img, "field 'classified_goods_title_back_img'", ImageView.class);
    target.classified_goods_title_center_text = Utils.findRequiredViewAsType(source, R.id.classified_goods_title_center_text, "field 'classified_goods_title_center_text'", TextView.class);
    target.classified_goods_search_iv = Utils.findRequiredViewAsType(source, R.id.classified_goods_search_iv, "field 'classified_goods_search_iv'", ImageView.class);
    target.classified_goods_price_check = Utils.findRequiredViewAsType(source, R.id.classified_goods_price_check, "field 'classified_goods_price_check'", CheckBox.class);
    target.classified_goods_sales_volume_check = Utils.findRequiredViewAsType(source, R.id.classified_goods_sales_volume_check, "field 'classified_goods_sales_volume_check'", CheckBox.class);
    target.classified_goods_score_check = Utils.findRequiredViewAsType(source, R.id.classified_goods_score_check, "field 'classified_goods_score_check'", CheckBox.class);
    target.classified_goods_display_method_check = Utils.findRequiredViewAsType(source, R.id.classified_goods_display_method_check, "field 'classified_goods_display_method_check'", CheckBox.class);
    target.classified_goods_bg = Utils.findRequiredViewAsType(source, R.id.classified_goods_bg, "field 'classified_goods_bg'", RelativeLayout.class);
    target.classified_goods_list_rv = Utils.findRequiredViewAsType(source, R.id.classified_goods_list_rv, "field 'classified_goods_list_rv'", RecyclerView.class);
    target.classified_goods_grid_rv = Utils.findRequiredViewAsType(source, R.id.classified_goods_grid_rv, "field 'classified_goods_grid_rv'", RecyclerView.class);
    target.classified_goods_srl = Utils.findRequiredViewAsType(source, R.id.classified_goods_srl, "field 'classified_goods_srl'", SmartRefreshLayout.class);
    target.classified_no_product_tv = Utils.findRequiredViewAsType(source, R.id.classified_no_product_tv, "field 'classified_no_product_tv'", TextView.class);
    target.used_coupon_tv_id = Utils.findRequiredViewAsType(source, R.id.used_coupon_tv_id, "field 'used_coupon_tv_id'", TextView.class);
  }

  @Override
  public void unbind() {
    FuliGoodsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Dropping the view references lets the activity's views be collected; any use of these fields
    // after unbind meets null.
    target.classified_goods_head_iv = null;
    target.classified_goods_title_back_img = null;
    target.classified_goods_title_center_text = null;
    target.classified_goods_search_iv = null;
    target.classified_goods_price_check = null;
    target.classified_goods_sales_volume_check = null;
    target.classified_goods_score_check = null;
    target.classified_goods_display_method_check = null;
    target.classified_goods_bg = null;
    target.classified_goods_list_rv = null;
    target.classified_goods_grid_rv = null;
    target.classified_goods_srl = null;
    target.classified_no_product_tv = null;
    target.used_coupon_tv_id = null;
  }
}
