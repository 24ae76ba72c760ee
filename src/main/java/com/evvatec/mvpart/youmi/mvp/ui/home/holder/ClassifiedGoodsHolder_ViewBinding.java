/*
 * Binds the holder's three view fields to views of the item view by id, and clears them again in
 * unbind.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

/**
 * Fills ClassifiedGoodsHolder's three view fields by id and nulls them in unbind.
 */
public class ClassifiedGoodsHolder_ViewBinding implements Unbinder {
  private ClassifiedGoodsHolder target;

  public ClassifiedGoodsHolder_ViewBinding(ClassifiedGoodsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type, so the layout must
    // hold all three ids.
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    target.item_goods_name_tv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'item_goods_name_tv'", TextView.class);
    target.item_goods_price_tv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'item_goods_price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifiedGoodsHolder target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.item_goods_img = null;
    target.item_goods_name_tv = null;
    target.item_goods_price_tv = null;
  }
}
