/*
 * Binds the activity's view fields to views in a layout and clears them again. The constructor
 * looks up each id from the given root and casts the view to the field's type; Butterknife's
 * findRequiredViewAsType throws if a view is missing or has another type, naming the field in its
 * message. unbind nulls every field and the stored target, so the activity no longer holds the
 * views, and a second unbind throws.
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

public class ClassifiedGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private ClassifiedGoodsActivity target;

  /**
   * Uses the activity window's decor view as the root, so each id is searched in the whole window.
   */
  public ClassifiedGoodsActivity_ViewBinding(ClassifiedGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifiedGoodsActivity_ViewBinding(ClassifiedGoodsActivity target, View source) {
    this.target = target;

    // The quoted string is used only to name the field in the error if the lookup fails.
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
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the view fields can still be nulled
    // after target is set to null.
    ClassifiedGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity stops referencing the views once unbind returns.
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
  }
}
