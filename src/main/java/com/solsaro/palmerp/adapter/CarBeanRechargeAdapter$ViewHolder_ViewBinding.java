/*
 * Binds a CarBeanRechargeAdapter holder's price text and its background layout by id, and releases
 * both on unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CarBeanRechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarBeanRechargeAdapter.ViewHolder target;

  @UiThread
  public CarBeanRechargeAdapter$ViewHolder_ViewBinding(CarBeanRechargeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row layout lacks the id or holds a view of another
    // type.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.relParent = Utils.findRequiredViewAsType(source, R.id.rel_parent, "field 'relParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBeanRechargeAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.relParent = null;
  }
}
