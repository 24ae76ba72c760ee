/*
 * Connects MyVIPActivity's annotated view fields to their layout views. The constructor looks up
 * each id with Utils.findRequiredViewAsType and assigns the result to the matching field; that
 * call throws when a view is missing or has the wrong type. unbind sets target to null and nulls
 * every field, so the views can be released, and a second call throws IllegalStateException. The
 * ids and field names here must match the activity's @BindView fields.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;

public class MyVIPActivity_ViewBinding implements Unbinder {
  private MyVIPActivity target;

  @UiThread
  public MyVIPActivity_ViewBinding(MyVIPActivity target) {
    // The one-argument form searches the window's decor view, so it needs the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVIPActivity_ViewBinding(MyVIPActivity target, View source) {
    this.target = target;

    target.title_back_img = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'title_back_img'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.title_right_text = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    target.my_vip_rv = Utils.findRequiredViewAsType(source, R.id.my_vip_rv, "field 'my_vip_rv'", RecyclerView.class);
    target.my_vip_no_vip_ll = Utils.findRequiredViewAsType(source, R.id.my_vip_no_vip_ll, "field 'my_vip_no_vip_ll'", LinearLayout.class);
    target.my_vip_to_pay_tv = Utils.findRequiredViewAsType(source, R.id.my_vip_to_pay_tv, "field 'my_vip_to_pay_tv'", TextView.class);
    target.myVipToUploud = Utils.findRequiredViewAsType(source, R.id.my_vip_to_uploud, "field 'myVipToUploud'", TextView.class);
    target.my_vip_all_save = Utils.findRequiredViewAsType(source, R.id.my_vip_all_save, "field 'my_vip_all_save'", TextView.class);
    target.titleBgLl = Utils.findRequiredViewAsType(source, R.id.title_bg_ll, "field 'titleBgLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_img = null;
    target.title_center_text = null;
    target.title_right_text = null;
    target.my_vip_rv = null;
    target.my_vip_no_vip_ll = null;
    target.my_vip_to_pay_tv = null;
    target.myVipToUploud = null;
    target.my_vip_all_save = null;
    target.titleBgLl = null;
  }
}
