/*
 * Binds the check dialog holder's fields (title, scan icon, title bar, part number, brand and
 * name, assigned amount, warehouse and position names, the count editor, scan count and both
 * buttons) to views in the inflated layout, and clears every one on unbind. Each lookup is
 * required, so the layout must carry all thirteen ids with the matching types, or binding throws
 * an exception naming the field.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseAssembingTaskCheckAssDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseAssembingTaskCheckAssDialog.ViewHolder target;

  @UiThread
  public WareHouseAssembingTaskCheckAssDialog$ViewHolder_ViewBinding(
      WareHouseAssembingTaskCheckAssDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvShouldBei = Utils.findRequiredViewAsType(source, R.id.tv_should_bei, "field 'tvShouldBei'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    // The count editor must be this package's CarCountLayout, since the dialog calls its count and
    // max methods directly.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvScanNum = Utils.findRequiredViewAsType(source, R.id.tv_scan_num, "field 'tvScanNum'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The confirm button's id is tv_confire in the layout, and the field keeps that same spelling.
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseAssembingTaskCheckAssDialog.ViewHolder target = this.target;
    // Unbinding is allowed only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so each bound view is released.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvShouldBei = null;
    target.tvWarehouseName = null;
    target.tvPositionName = null;
    target.cclEditNum = null;
    target.tvScanNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
