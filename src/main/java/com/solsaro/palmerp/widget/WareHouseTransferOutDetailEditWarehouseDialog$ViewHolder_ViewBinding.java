/*
 * Binds the dialog's ViewHolder fields to views in an inflated layout and later releases them. The
 * constructor looks up five TextViews by id and stores them on the target, and unbind sets them
 * back to null, so unbind may run at most once after construction.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseTransferOutDetailEditWarehouseDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferOutDetailEditWarehouseDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferOutDetailEditWarehouseDialog$ViewHolder_ViewBinding(WareHouseTransferOutDetailEditWarehouseDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView, so the layout must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_show, "field 'tvWarehouseShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferOutDetailEditWarehouseDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewCangwei = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvWarehouseShow = null;
  }
}
