/*
 * Binds the views of WareHouseQuickCheckDetailDialog.ViewHolder to their widgets in an inflated
 * layout, and later clears them. The constructor looks up each id under source and casts it to the
 * field's type. unbind sets every field back to null and drops the holder reference, so a second
 * call finds no target and fails.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the ViewHolder until unbind clears it; a null value marks the bindings as already
 * released.
 */
public class WareHouseQuickCheckDetailDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseQuickCheckDetailDialog.ViewHolder target;

  @UiThread
  public WareHouseQuickCheckDetailDialog$ViewHolder_ViewBinding(
      WareHouseQuickCheckDetailDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from source or its view is not of the given class. A layout lacking any of these ids
    // therefore fails here rather than later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    // cclNum must be a CarCountLayout in the layout, since the dialog reads and sets its count
    // through this type.
    target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", CarCountLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the shared reference is nulled first, so an unbind after
    // this one hits the exception check above.
    WareHouseQuickCheckDetailDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the widgets be released while the ViewHolder object is still
    // referenced.
    target.tvTitle = null;
    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartSpec = null;
    target.tvShouhuo = null;
    target.tvScan = null;
    target.tvPartPosition = null;
    target.tvPartNum = null;
    target.cclNum = null;
    target.tvClear = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
