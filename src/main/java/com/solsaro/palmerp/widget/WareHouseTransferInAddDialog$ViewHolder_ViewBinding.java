/*
 * Attaches the nine views of WareHouseTransferInAddDialog's ViewHolder to an inflated layout and
 * detaches them again. The constructor finds each view by id in source, checks its type and writes
 * it to the holder. unbind nulls the same fields and drops the holder, and it may run only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Unbinder, giving the owner a single call that releases every bound view.
 */
public class WareHouseTransferInAddDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferInAddDialog.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type throws, with the quoted field
   * name in the message.
   */
  @UiThread
  public WareHouseTransferInAddDialog$ViewHolder_ViewBinding(WareHouseTransferInAddDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_num, "field 'tvJiaNum'", TextView.class);
    // The count widget at this id must be a CarCountLayout.
    target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", CarCountLayout.class);
    target.tvExceedMax = Utils.findRequiredViewAsType(source, R.id.tv_exceed_max, "field 'tvExceedMax'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferInAddDialog.ViewHolder target = this.target;
    // Throws on a second unbind, because the first unbind already set the holder reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvJiaNum = null;
    target.cclNum = null;
    target.tvExceedMax = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
