/*
 * Looks up each view of one purchase-return check row by its resource id and stores it in the
 * matching field of PurchaseReturnCheckAdapter.ViewHolder, then releases those references again.
 * The constructor does every lookup at once against the row view it is given, so all eighteen
 * fields are usable as soon as it returns. unbind may be called at most once afterwards: it clears
 * the holder pointer before nulling the fields, so a second call fails instead of silently doing
 * nothing.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseReturnCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is non-null from construction until unbind, and null
   * afterwards is the sign that the bindings were cleared.
   */
  private PurchaseReturnCheckAdapter.ViewHolder target;

  @UiThread
  public PurchaseReturnCheckAdapter$ViewHolder_ViewBinding(PurchaseReturnCheckAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    // viewLineTwo is declared as a plain View, so it is fetched without a type cast.
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.tvWaitShow = Utils.findRequiredViewAsType(source, R.id.tv_wait_show, "field 'tvWaitShow'", TextView.class);
    target.ivCountMinusPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_print, "field 'ivCountMinusPrint'", ImageView.class);
    target.tvCountPrint = Utils.findRequiredViewAsType(source, R.id.tv_count_print, "field 'tvCountPrint'", TextView.class);
    target.ivCountAddPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_add_print, "field 'ivCountAddPrint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above; the fields nulled
    // below must mirror the constructor's assignments one for one.
    this.target = null;

    target.tvPartWarehouse = null;
    target.tvPartPosition = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvQuality = null;
    target.tvSpec = null;
    target.tvPartNumber = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.viewLineTwo = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.tvWaitShow = null;
    target.ivCountMinusPrint = null;
    target.tvCountPrint = null;
    target.ivCountAddPrint = null;
  }
}
