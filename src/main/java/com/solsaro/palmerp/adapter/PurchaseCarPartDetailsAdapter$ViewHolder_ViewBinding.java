/*
 * Binds the nine text fields of a row holder in the car part details list. The constructor looks
 * up each view by id in the row view and stores it on the holder. unbind() later sets every field
 * back to null so the holder no longer points at the views. The constructor must run first, and
 * unbind() works only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseCarPartDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings are already
   * released.
   */
  private PurchaseCarPartDetailsAdapter.ViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from the row or the view
   * is not a TextView, so the layout and these fields must stay in step.
   */
  @UiThread
  public PurchaseCarPartDetailsAdapter$ViewHolder_ViewBinding(PurchaseCarPartDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateReason = Utils.findRequiredViewAsType(source, R.id.tv_create_reason, "field 'tvCreateReason'", TextView.class);
    // The id tv_reasopn is used exactly as it is declared, so it matches the holder's annotation.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reasopn, "field 'tvReason'", TextView.class);
  }

  /**
   * The holder is read into a local first and the field is cleared before the views are, so a
   * second call sees null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseCarPartDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvSource = null;
    target.tvCreateMan = null;
    target.tvVinCode = null;
    target.tvCreateTime = null;
    target.tvAmount = null;
    target.tvPrice = null;
    target.tvCreateReason = null;
    target.tvReason = null;
  }
}
