/*
 * Connects MyUserInfoActivityActivity to its profile layout: the constructor finds each view by id
 * under one root, writes it into the activity's fields, and gives four views a debounced listener
 * that forwards to the activity's single onViewClicked, so that handler has to branch on the
 * clicked view. The views that carry listeners are also kept in this object, because unbind nulls
 * the activity's fields first and still needs them to detach the listeners. The binding is
 * one-shot: construct it once after the layout is set, and unbind it once at teardown.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvatec.mvpart.youmi.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile views to the activity and routes back, edit, chat and follow clicks to
 * onViewClicked.
 */
public class MyUserInfoActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is what makes a second unbind throw.
   */
  private MyUserInfoActivityActivity target;

  private View viewTitleBackImg;

  /**
   * Kept alongside target.user_edit because unbind clears that field before it detaches this
   * view's listener.
   */
  private View viewUserEdit;

  private View viewButtonSx;

  private View viewHuGuanzhu;

  /**
   * Searches the window's decor view, so the activity's content view must already be set; any id
   * not found there makes this throw.
   */
  public MyUserInfoActivityActivity_ViewBinding(MyUserInfoActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyUserInfoActivityActivity_ViewBinding(final MyUserInfoActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text is used only to build the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.user_edit, "field 'user_edit' and method 'onViewClicked'");
    target.user_edit = Utils.castView(view, R.id.user_edit, "field 'user_edit'", TextView.class);
    viewUserEdit = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled it,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and this object does not
    // remember them.
    target.imgAvater = Utils.findRequiredViewAsType(source, R.id.imgAvater, "field 'imgAvater'", CircleImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tvAdress, "field 'tvAdress'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.buttonSx, "field 'buttonSx' and method 'onViewClicked'");
    target.buttonSx = Utils.castView(view, R.id.buttonSx, "field 'buttonSx'", TextView.class);
    viewButtonSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hu_guanzhu, "field 'hu_guanzhu' and method 'onViewClicked'");
    target.hu_guanzhu = Utils.castView(view, R.id.hu_guanzhu, "field 'hu_guanzhu'", TextView.class);
    viewHuGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tvFs, "field 'tvFs'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tvZan, "field 'tvZan'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tvGz, "field 'tvGz'", TextView.class);
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.itemHeader, "field 'itemHeader'", LinearLayout.class);
    // The back button has no field. The reference is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    viewTitleBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUserInfoActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_edit = null;
    target.imgAvater = null;
    target.user_name = null;
    target.tvSex = null;
    target.tvAdress = null;
    target.tablayout = null;
    target.viewPager = null;
    target.buttonSx = null;
    target.hu_guanzhu = null;
    target.tvFs = null;
    target.tvZan = null;
    target.tvGz = null;
    target.itemHeader = null;

    // The anonymous listeners capture target, so detaching them keeps any view that outlives the
    // screen from holding the activity reachable.
    viewUserEdit.setOnClickListener(null);
    viewUserEdit = null;
    viewButtonSx.setOnClickListener(null);
    viewButtonSx = null;
    viewHuGuanzhu.setOnClickListener(null);
    viewHuGuanzhu = null;
    viewTitleBackImg.setOnClickListener(null);
    viewTitleBackImg = null;
  }
}
