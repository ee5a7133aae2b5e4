/*
 * Binds a list row's name text and its clickable container into the adapter's ViewHolder fields,
 * and sets them to null on unbind.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DelivergoodsLogisticListTransportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelivergoodsLogisticListTransportAdapter.ViewHolder target;

  @UiThread
  public DelivergoodsLogisticListTransportAdapter$ViewHolder_ViewBinding(
      DelivergoodsLogisticListTransportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsLogisticListTransportAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The holder is released before its two fields are nulled, so this
    // object keeps no row views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
