/*
 * Connects ShowBigImageByUrlActivity's @BindView fields to views under a given root, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so it has to run after setContentView.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.HackyViewPager;

public class ShowBigImageByUrlActivity_ViewBinding implements Unbinder {
  private ShowBigImageByUrlActivity target;

  @UiThread
  public ShowBigImageByUrlActivity_ViewBinding(ShowBigImageByUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageByUrlActivity_ViewBinding(ShowBigImageByUrlActivity target, View source) {
    this.target = target;

    // Each field gets the result of Utils.c for its view id, a description naming the field, and
    // the field's class.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageByUrlActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.indicator = null;
    target.llRootView = null;
    target.ivClose = null;
    target.ivShowImg = null;
    target.ivShare = null;
  }
}
