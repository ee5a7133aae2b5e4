/*
 * Attaches the twenty-two views of WareHouseTransferInDetailEditDialog's ViewHolder to an inflated
 * layout and detaches them again. The constructor looks each view up by id in source, checks that
 * it has the expected type and assigns it to the holder field. unbind sets every one of those
 * fields back to null and releases the holder. The holder reference is the only state, so binding
 * must come before unbind, and unbind can run at most once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Unbinder, giving the owner one call that releases all view references.
 */
public class WareHouseTransferInDetailEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks an instance that has already
   * been unbound.
   */
  private WareHouseTransferInDetailEditDialog.ViewHolder target;

  /**
   * Runs on the UI thread. source must contain all of the ids below, since each lookup is
   * required.
   */
  @UiThread
  public WareHouseTransferInDetailEditDialog$ViewHolder_ViewBinding(WareHouseTransferInDetailEditDialog.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message, so after a constructor that completes no holder field is null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both ImageView fields, this one and ivSelectPosition, are checked against ImageView, so a
    // different widget at either id fails the lookup.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_num, "field 'tvJiaNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    // Expects the app's CarCountLayout at this id.
    target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", CarCountLayout.class);
    target.tvExceedMax = Utils.findRequiredViewAsType(source, R.id.tv_exceed_max, "field 'tvExceedMax'", TextView.class);
    target.tvNewWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_new_warehouse, "field 'tvNewWarehouse'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    // Both container fields are typed LinearLayout, so the layout must use that class, or a
    // subclass of it, at these ids.
    target.llOneWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_one_warehouse, "field 'llOneWarehouse'", LinearLayout.class);
    target.tvMoreWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_more_warehouse, "field 'tvMoreWarehouse'", TextView.class);
    target.tvEditMore = Utils.findRequiredViewAsType(source, R.id.tv_edit_more, "field 'tvEditMore'", TextView.class);
    target.llMoreWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_more_warehouse, "field 'llMoreWarehouse'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferInDetailEditDialog.ViewHolder target = this.target;
    // A second unbind throws because the first one set the holder reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this instance no longer keeps the holder
    // reachable.
    this.target = null;

    target.tvTitle = null;
    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvJiaNum = null;
    target.tvApplyNum = null;
    target.cclNum = null;
    target.tvExceedMax = null;
    target.tvNewWarehouse = null;
    target.tvEdit = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.llOneWarehouse = null;
    target.tvMoreWarehouse = null;
    target.tvEditMore = null;
    target.llMoreWarehouse = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
