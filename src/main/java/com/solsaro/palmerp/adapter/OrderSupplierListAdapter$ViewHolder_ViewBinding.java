/*
 * Attaches the supplier row holder to its name text and clickable container by looking both up in
 * the inflated row, and unbind sets them back to null.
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

public class OrderSupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderSupplierListAdapter.ViewHolder target;

  @UiThread
  public OrderSupplierListAdapter$ViewHolder_ViewBinding(OrderSupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id or the view has another type.
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSupplierListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
