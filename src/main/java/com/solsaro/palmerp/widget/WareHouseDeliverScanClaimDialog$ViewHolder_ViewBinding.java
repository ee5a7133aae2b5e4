/*
 * Connects the six fields of WareHouseDeliverScanClaimDialog.ViewHolder to views found by id in
 * the dialog's inflated layout, and nulls them again in unbind. ButterKnife.bind in the holder's
 * constructor builds this object. unbind throws IllegalStateException if it is called after the
 * target has already been cleared.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDeliverScanClaimDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which nulls it to mark the bindings as released.
   */
  private WareHouseDeliverScanClaimDialog.ViewHolder target;

  @UiThread
  public WareHouseDeliverScanClaimDialog$ViewHolder_ViewBinding(
      WareHouseDeliverScanClaimDialog.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with a message naming the
    // quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDeliverScanClaimDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCustomerName = null;
    target.tvLogisticsName = null;
    target.tvBusinessName = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
