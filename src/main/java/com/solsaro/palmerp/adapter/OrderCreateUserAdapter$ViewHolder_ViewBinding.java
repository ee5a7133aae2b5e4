/*
 * Attaches the warehouse-name text and its clickable container from one user row to an
 * OrderCreateUserAdapter.ViewHolder, and later detaches them. The constructor fails if either view
 * is missing or of the wrong type. unbind nulls both fields, and calling unbind a second time
 * throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderCreateUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCreateUserAdapter.ViewHolder target;

  @UiThread
  public OrderCreateUserAdapter$ViewHolder_ViewBinding(OrderCreateUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreateUserAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
