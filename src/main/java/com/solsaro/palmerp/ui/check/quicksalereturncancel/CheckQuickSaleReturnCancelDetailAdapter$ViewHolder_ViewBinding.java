/*
 * Binds the row views of CheckQuickSaleReturnCancelDetailAdapter.ViewHolder to their ids in one
 * inflated item view, and releases them on unbind. The ViewHolder constructor's
 * ButterKnife.bind(this, itemView) finds this class, so each row gets its own instance over its
 * own item view.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * The $ in the name follows the nested ViewHolder's binary class name, which is how the lookup
 * finds this class.
 */
public class CheckQuickSaleReturnCancelDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckQuickSaleReturnCancelDetailAdapter.ViewHolder target;

  @UiThread
  public CheckQuickSaleReturnCancelDetailAdapter$ViewHolder_ViewBinding(CheckQuickSaleReturnCancelDetailAdapter.ViewHolder target,
      View source) {
    // The source is the row's root view, so ids resolve within that row only; a missing or
    // mistyped id fails here with the quoted field name.
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumZheng = Utils.findRequiredViewAsType(source, R.id.tv_num_zheng, "field 'tvNumZheng'", TextView.class);
    target.tvNumCan = Utils.findRequiredViewAsType(source, R.id.tv_num_can, "field 'tvNumCan'", TextView.class);
    target.tvPartPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_part_price_total, "field 'tvPartPriceTotal'", TextView.class);
    target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
    target.tvPartPriceReason = Utils.findRequiredViewAsType(source, R.id.tv_part_price_reason, "field 'tvPartPriceReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickSaleReturnCancelDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here; a new row view field needs a line in both
    // places.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartPrice = null;
    target.tvNumZheng = null;
    target.tvNumCan = null;
    target.tvPartPriceTotal = null;
    target.tvPartSupplier = null;
    target.tvPartPriceReason = null;
  }
}
