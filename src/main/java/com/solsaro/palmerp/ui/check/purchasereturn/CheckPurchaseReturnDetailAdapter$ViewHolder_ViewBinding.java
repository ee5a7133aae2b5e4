/*
 * Binds each text view of a purchase return detail row into the holder's fields and releases them
 * again. The constructor looks up all thirteen views by resource id in the inflated row and stores
 * them in the holder. unbind nulls the same fields and can run only once per binding.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckPurchaseReturnDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CheckPurchaseReturnDetailAdapter.ViewHolder target;

  @UiThread
  public CheckPurchaseReturnDetailAdapter$ViewHolder_ViewBinding(
      CheckPurchaseReturnDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView; the quoted field name appears in that error message.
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
    target.tvPurchaseNo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_no, "field 'tvPurchaseNo'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPurchaseReturnDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views so they are not kept
    // alive through it.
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
    target.tvPurchaseNo = null;
    target.tvPurchaseDate = null;
    target.tvPartRemark = null;
  }
}
