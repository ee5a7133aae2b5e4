/*
 * Binds each view field of the adapter's row holder to its view in an inflated row, and later
 * releases those references. The constructor looks up every id under the given row view, checks
 * the view's type and assigns it straight into the holder's package-visible fields. unbind nulls
 * the same set of fields and drops the holder reference, so it can succeed only once per binding.
 * The list of fields must match the holder's annotated fields one for one, both here and in
 * unbind.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

/**
 * Implements Unbinder so whoever created the binding can later release every view reference the
 * holder keeps.
 */
public class SpeedyPurchaseCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; set to null by unbind, which is how a second unbind call is
   * detected and refused.
   */
  private SpeedyPurchaseCheckAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy; every lookup is required, so a row
   * layout without one of these ids stops binding at the first missing one.
   */
  @UiThread
  public SpeedyPurchaseCheckAdapter$ViewHolder_ViewBinding(
      SpeedyPurchaseCheckAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description is only used in the error message raised when the id is absent from
    // the row or the view found there is not of the requested class.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.tvUrgentAmount = Utils.findRequiredViewAsType(source, R.id.tv_urgent_amount, "field 'tvUrgentAmount'", TextView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.llyPartPrice = Utils.findRequiredViewAsType(source, R.id.lly_part_price, "field 'llyPartPrice'", LinearLayout.class);
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.tvNumCheck = Utils.findRequiredViewAsType(source, R.id.tv_num_check, "field 'tvNumCheck'", TextView.class);
    target.tvCanNumCheck = Utils.findRequiredViewAsType(source, R.id.tv_can_num_check, "field 'tvCanNumCheck'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    // The type check here is against the app's own counter widget, so the layout must declare that
    // exact widget class under this id.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.llPrintBarcode = Utils.findRequiredViewAsType(source, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    // The card is the last lookup; all fields are set once the constructor returns without an
    // error.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Subclasses that override this must call the super version, or the holder keeps its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseCheckAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even a holder that is still reachable can no longer be
    // touched through this binding.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the holder needs a line
    // in both places.
    target.ivIsUrgent = null;
    target.ivPrintBarcode = null;
    target.tvPartNum = null;
    target.ivPartImage = null;
    target.ivIsHost = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.llyPartBrand = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvCanNum = null;
    target.tvUrgentAmount = null;
    target.tvTotlalMoney = null;
    target.llyPartPrice = null;
    target.tvWearhouse = null;
    target.tvNumCheck = null;
    target.tvCanNumCheck = null;
    target.llyWearhouse = null;
    target.cclPrinterNum = null;
    target.ivHasPrint = null;
    target.llPrintBarcode = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.llPartInfo = null;
    target.itemRlly = null;
    target.cvRootView = null;
  }
}
