/*
 * Fills the view fields of one list row holder from the row's inflated view, and clears them again
 * on unbind(). The constructor finds each TextView by id under source and assigns it to the
 * matching holder field. unbind() nulls the same fields and the stored holder reference. Binding
 * must finish before the holder's fields are read, and the holder does this from its own
 * constructor.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleReturnDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the holder and can tell whether it already ran.
   */
  private CheckSaleReturnDetailAdapter.ViewHolder target;

  /**
   * Only the explicit-root constructor exists here, since a row holder has no window. source is
   * the row view passed to the holder.
   */
  @UiThread
  public CheckSaleReturnDetailAdapter$ViewHolder_ViewBinding(
      CheckSaleReturnDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist under the row layout and must be a TextView. Otherwise the lookup throws
    // an IllegalStateException that names the field.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumZheng = Utils.findRequiredViewAsType(source, R.id.tv_num_zheng, "field 'tvNumZheng'", TextView.class);
    target.tvNumCan = Utils.findRequiredViewAsType(source, R.id.tv_num_can, "field 'tvNumCan'", TextView.class);
    target.tvNumFei = Utils.findRequiredViewAsType(source, R.id.tv_num_fei, "field 'tvNumFei'", TextView.class);
    target.tvPartPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_part_price_total, "field 'tvPartPriceTotal'", TextView.class);
    target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
    target.tvPartPriceReason = Utils.findRequiredViewAsType(source, R.id.tv_part_price_reason, "field 'tvPartPriceReason'", TextView.class);
    target.tvOverDateDays = Utils.findRequiredViewAsType(source, R.id.tv_over_date_days, "field 'tvOverDateDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSaleReturnDetailAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartPrice = null;
    target.tvNumZheng = null;
    target.tvNumCan = null;
    target.tvNumFei = null;
    target.tvPartPriceTotal = null;
    target.tvPartSupplier = null;
    target.tvPartPriceReason = null;
    target.tvOverDateDays = null;
  }
}
