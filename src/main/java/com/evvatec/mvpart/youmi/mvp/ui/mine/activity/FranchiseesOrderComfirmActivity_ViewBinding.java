/*
 * Wires FranchiseesOrderComfirmActivity to its layout for ButterKnife. The constructor finds each
 * required view in the source view, casts it and stores it in the activity's field. It also sets
 * debounced click listeners on the back image and on confirm_order_ok_rl, and both listeners call
 * onViewClicked. unbind nulls the fields and removes those two listeners, and it may run only
 * once.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

/**
 * Holds the target and the two clickable views until unbind.
 */
public class FranchiseesOrderComfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FranchiseesOrderComfirmActivity target;

  /**
   * Back image view, kept so unbind can remove its click listener.
   */
  private View view2131231097;

  /**
   * confirm_order_ok_rl view, kept for the same reason; the activity has no field for it.
   */
  private View view2131231031;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public FranchiseesOrderComfirmActivity_ViewBinding(FranchiseesOrderComfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FranchiseesOrderComfirmActivity_ViewBinding(final FranchiseesOrderComfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view2131231097 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields need only a typed lookup, which throws if the view is missing or has
    // another type.
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.confirmOrderJfTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_jf_tv, "field 'confirmOrderJfTv'", TextView.class);
    target.confirmOrderJfChb = Utils.findRequiredViewAsType(source, R.id.confirm_order_jf_chb, "field 'confirmOrderJfChb'", CheckBox.class);
    target.confirmOrderJfRl = Utils.findRequiredViewAsType(source, R.id.confirm_order_jf_rl, "field 'confirmOrderJfRl'", RelativeLayout.class);
    target.confirmOrderTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_price_tv, "field 'confirmOrderTotalPriceTv'", TextView.class);
    target.confirmOrderOkTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_ok_tv, "field 'confirmOrderOkTv'", TextView.class);
    // Looked up only to attach the click listener; nothing on the activity stores it.
    view = Utils.findRequiredView(source, R.id.confirm_order_ok_rl, "method 'onViewClicked'");
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FranchiseesOrderComfirmActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImg = null;
    target.titleCenterText = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.priceTv = null;
    target.confirmOrderJfTv = null;
    target.confirmOrderJfChb = null;
    target.confirmOrderJfRl = null;
    target.confirmOrderTotalPriceTv = null;
    target.confirmOrderOkTv = null;

    // Removing the listeners drops their references to the activity.
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
  }
}
