/*
 * Binds each view field of PurchaseDetailAdapter.MyViewHolder to its view in an inflated row
 * layout, and later releases those fields. The constructor finds every field in the source view by
 * resource id and type. unbind then sets the same fields back to null. The held target reference
 * enforces the call order: the constructor runs first, and unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Implements Unbinder so the caller can release the view references it filled in without knowing
 * the holder's fields.
 */
public class PurchaseDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private PurchaseDetailAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy of source. Each lookup below throws
   * if the id is absent from source or the view is not of the stated class, so the row layout must
   * contain all of these ids.
   */
  @UiThread
  public PurchaseDetailAdapter$MyViewHolder_ViewBinding(PurchaseDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when a lookup fails, so a missing view
    // points straight to the holder field that needs it.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llOeNumber = Utils.findRequiredViewAsType(source, R.id.ll_oe_number, "field 'llOeNumber'", LinearLayout.class);
    target.tvCaiNum = Utils.findRequiredViewAsType(source, R.id.tv_cai_num, "field 'tvCaiNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.tvFeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fei_num, "field 'tvFeiNum'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    target.llPrintBarcode = Utils.findRequiredViewAsType(source, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
    target.ivWeidianhuo = Utils.findRequiredViewAsType(source, R.id.iv_weidianhuo, "field 'ivWeidianhuo'", ImageView.class);
    target.ivBufendianhuo = Utils.findRequiredViewAsType(source, R.id.iv_bufendianhuo, "field 'ivBufendianhuo'", ImageView.class);
    target.ivYidianhuo = Utils.findRequiredViewAsType(source, R.id.iv_yidianhuo, "field 'ivYidianhuo'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvUploadImg = Utils.findRequiredViewAsType(source, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
    target.tvEditCode = Utils.findRequiredViewAsType(source, R.id.tv_edit_code, "field 'tvEditCode'", TextView.class);
    target.tvEditFac = Utils.findRequiredViewAsType(source, R.id.tv_edit_fac, "field 'tvEditFac'", TextView.class);
    target.tvPrintBarcode = Utils.findRequiredViewAsType(source, R.id.tv_print_barcode, "field 'tvPrintBarcode'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Subclasses that override unbind must call this version, since it is the one that clears target
   * and the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // the holder.
    PurchaseDetailAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. The list matches the
    // constructor's assignments one for one, so a field added there must also be cleared here.
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivPartImage = null;
    target.tvPartBrand = null;
    target.tvPartWarehouse = null;
    target.tvPartSpec = null;
    target.tvPartManu = null;
    target.llSpec = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llOeNumber = null;
    target.tvCaiNum = null;
    target.tvDaiNum = null;
    target.tvShouNum = null;
    target.tvCanNum = null;
    target.tvFeiNum = null;
    target.tvDianhuo = null;
    target.llPartInfo = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.ivHasPrint = null;
    target.cclPrinterNum = null;
    target.llPrintBarcode = null;
    target.ivWeidianhuo = null;
    target.ivBufendianhuo = null;
    target.ivYidianhuo = null;
    target.rlRootView = null;
    target.tvUploadImg = null;
    target.tvEditCode = null;
    target.tvEditFac = null;
    target.tvPrintBarcode = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
  }
}
