/*
 * Binds each view field of SpeedyPurchaseDetailsAdapter.ViewHolder to its child view in a row
 * layout, and later releases those references. The constructor looks up every id in the given
 * source view and stores the typed result on the holder. unbind clears those same fields and the
 * stored holder reference. The constructor must run first, and unbind works only once, because a
 * second call finds no holder and throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Unbinder paired with one holder instance; it keeps the holder only so that unbind can later null
 * out exactly the fields the constructor filled.
 */
public class SpeedyPurchaseDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SpeedyPurchaseDetailsAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because it touches views. source is the inflated row. Each lookup below
   * searches it for the id and casts the result to the given class. If the view is missing or of
   * another type, the lookup throws with a message naming the field. So a layout change that drops
   * or retypes an id fails here at bind time rather than later as a null.
   */
  @UiThread
  public SpeedyPurchaseDetailsAdapter$ViewHolder_ViewBinding(SpeedyPurchaseDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The assignments do not depend on each other, so their order does not matter. If one lookup
    // throws, the fields before it are already set and the ones after it stay unset.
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
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    // cclPrinterNum and swipmenulayout use the app's own widget classes, so their ids must point
    // at those exact types in the layout.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.llPrintBarcode = Utils.findRequiredViewAsType(source, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvPrintBarcode = Utils.findRequiredViewAsType(source, R.id.tv_print_barcode, "field 'tvPrintBarcode'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  /**
   * Subclasses that override this must call super so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the clearing below still has
    // a reference to work on.
    SpeedyPurchaseDetailsAdapter.ViewHolder target = this.target;
    // A second call fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected even if the holder object
    // outlives them. Every field assigned in the constructor is cleared here.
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
    target.llCheckLayout = null;
    target.llyWearhouse = null;
    target.cclPrinterNum = null;
    target.ivHasPrint = null;
    target.llPrintBarcode = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.llPartInfo = null;
    target.itemRlly = null;
    target.tvInfo = null;
    target.tvUpdate = null;
    target.tvDel = null;
    target.tvPrintBarcode = null;
    target.swipmenulayout = null;
  }
}
