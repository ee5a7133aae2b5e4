/*
 * Looks up each view of a PurchaseCarListAdapter.ViewHolder row by its id, stores it in the
 * holder, and clears those fields on unbind. Unbind can run only once for each binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been unbound.
   */
  private PurchaseCarListAdapter.ViewHolder target;

  @UiThread
  public PurchaseCarListAdapter$ViewHolder_ViewBinding(PurchaseCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id that is missing from source, or that points to a view of another class, makes the
    // lookup throw with the quoted field named in the message. A layout mismatch therefore fails
    // when the holder is created.
    target.cboxSelect = Utils.findRequiredViewAsType(source, R.id.cbox_select, "field 'cboxSelect'", CheckBox.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reasopn, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCarListAdapter.ViewHolder target = this.target;
    // The field is cleared before the views are nulled, so a repeated unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the holder's references to the row views.
    target.cboxSelect = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvSupplier = null;
    target.tvVinCode = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.llyParent = null;
    target.tvReason = null;
  }
}
