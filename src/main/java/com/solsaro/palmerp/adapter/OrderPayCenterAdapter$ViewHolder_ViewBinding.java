/*
 * Looks up the four views of a pay-method row by id, stores them in the holder's fields, and
 * clears those fields again on unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderPayCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPayCenterAdapter.ViewHolder target;

  @UiThread
  public OrderPayCenterAdapter$ViewHolder_ViewBinding(OrderPayCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvPayTypeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'tvPayTypeName'", TextView.class);
    target.tvPayChargeTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_charge_tips, "field 'tvPayChargeTips'", TextView.class);
    target.ivPaySelect = Utils.findRequiredViewAsType(source, R.id.iv_pay_select, "field 'ivPaySelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayCenterAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPay = null;
    target.tvPayTypeName = null;
    target.tvPayChargeTips = null;
    target.ivPaySelect = null;
  }
}
