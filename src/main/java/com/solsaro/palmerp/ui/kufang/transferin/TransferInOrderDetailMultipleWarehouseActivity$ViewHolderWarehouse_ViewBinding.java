/*
 * Looks up six views of one warehouse row by id under the row's root view and stores them in the
 * holder's fields, then nulls the same fields on unbind. The holder fields are usable only between
 * the constructor and unbind, and the binding keeps the holder so unbind knows what to clear.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class TransferInOrderDetailMultipleWarehouseActivity$ViewHolderWarehouse_ViewBinding implements Unbinder {
  private TransferInOrderDetailMultipleWarehouseActivity.ViewHolderWarehouse target;

  /**
   * Must run on the UI thread. Each lookup searches only under source, and a missing id or a view
   * of another class makes it throw instead of leaving a null field.
   */
  @UiThread
  public TransferInOrderDetailMultipleWarehouseActivity$ViewHolderWarehouse_ViewBinding(
      TransferInOrderDetailMultipleWarehouseActivity.ViewHolderWarehouse target, View source) {
    this.target = target;

    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
    target.tvPositionName1 = Utils.findRequiredViewAsType(source, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
    target.ivSelectPosition1 = Utils.findRequiredViewAsType(source, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
    target.cclNurmalNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_1, "field 'cclNurmalNum1'", CarCountLayout.class);
    target.ivAddSet = Utils.findRequiredViewAsType(source, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
    target.tvMorePositionNum = Utils.findRequiredViewAsType(source, R.id.tv_more_position_num, "field 'tvMorePositionNum'", TextView.class);
  }

  /**
   * Marked so that any override must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferInOrderDetailMultipleWarehouseActivity.ViewHolderWarehouse target = this.target;
    // A second unbind fails here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouse1 = null;
    target.tvPositionName1 = null;
    target.ivSelectPosition1 = null;
    target.cclNurmalNum1 = null;
    target.ivAddSet = null;
    target.tvMorePositionNum = null;
  }
}
