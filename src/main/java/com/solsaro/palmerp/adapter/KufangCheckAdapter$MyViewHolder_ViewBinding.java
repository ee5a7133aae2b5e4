/*
 * Connects each view field of KufangCheckAdapter.MyViewHolder to its view inside an inflated item
 * row, and later releases those links. The constructor looks up every id under the given root view
 * and assigns the result to the matching holder field. It fails at once if any id is absent or has
 * the wrong type. unbind may run at most once after construction: it drops the holder and sets
 * every field it assigned back to null, so the holder no longer keeps the row's views alive.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder, so the object that ButterKnife.bind returns can undo this
 * binding.
 */
public class KufangCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that null is how a second
   * unbind call is detected.
   */
  private KufangCheckAdapter.MyViewHolder target;

  /**
   * Must run on the main thread, as the UiThread annotation marks, because it reads the view tree.
   * Every lookup searches below source, so the caller passes the row's root view here.
   */
  @UiThread
  public KufangCheckAdapter$MyViewHolder_ViewBinding(KufangCheckAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. If the view is
    // missing or of another type, ButterKnife throws IllegalStateException naming the quoted
    // field. A layout that drops or changes any of these ids therefore fails when the row is
    // built, not later when it is bound.
    target.isChuOrFu = Utils.findRequiredViewAsType(source, R.id.is_chu_or_fu, "field 'isChuOrFu'", ImageView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    // viewLine is declared as a plain View, so the untyped lookup is used and no type is checked.
    // viewLineTwo below works the same way.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpcName = Utils.findRequiredViewAsType(source, R.id.tv_spc_name, "field 'tvSpcName'", TextView.class);
    target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvOeNumber = Utils.findRequiredViewAsType(source, R.id.tv_oe_number, "field 'tvOeNumber'", TextView.class);
    target.tvFacNumber = Utils.findRequiredViewAsType(source, R.id.tv_fac_number, "field 'tvFacNumber'", TextView.class);
    target.llyOe = Utils.findRequiredViewAsType(source, R.id.lly_oe, "field 'llyOe'", LinearLayout.class);
    target.tvStockAmountStart = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_start, "field 'tvStockAmountStart'", TextView.class);
    target.tvCheckAmountStart = Utils.findRequiredViewAsType(source, R.id.tv_check_amount_start, "field 'tvCheckAmountStart'", TextView.class);
    target.tvDaySale = Utils.findRequiredViewAsType(source, R.id.tv_day_sale, "field 'tvDaySale'", TextView.class);
    target.llDaySale = Utils.findRequiredViewAsType(source, R.id.ll_day_sale, "field 'llDaySale'", LinearLayout.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.tvShowStockInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_stock_info, "field 'tvShowStockInfo'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.rllyItemPandian = Utils.findRequiredViewAsType(source, R.id.rlly_item_pandian, "field 'rllyItemPandian'", RelativeLayout.class);
    target.tvStopPart = Utils.findRequiredViewAsType(source, R.id.tv_stop_part, "field 'tvStopPart'", TextView.class);
    target.tvTransferIn = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in, "field 'tvTransferIn'", TextView.class);
    target.tvTransferOut = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out, "field 'tvTransferOut'", TextView.class);
    target.tvStoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_info, "field 'tvStoreInfo'", TextView.class);
    target.tvLockInfo = Utils.findRequiredViewAsType(source, R.id.tv_lock_info, "field 'tvLockInfo'", TextView.class);
    // Last assignment. Every field assigned above has a matching null assignment in unbind, and
    // any new field needs both lines.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call it, so these fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // holder.
    KufangCheckAdapter.MyViewHolder target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so the binding itself also drops its reference to the
    // holder.
    this.target = null;

    // Nulls the same fields in the same order as the constructor set them, leaving the holder with
    // no references to the row's views.
    target.isChuOrFu = null;
    target.tvWareHouseName = null;
    target.tvPositionName = null;
    target.tvDate = null;
    target.ivExpand = null;
    target.llClick = null;
    target.viewLine = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvSpcName = null;
    target.ivCheckResult = null;
    target.llBrand = null;
    target.tvOeNumber = null;
    target.tvFacNumber = null;
    target.llyOe = null;
    target.tvStockAmountStart = null;
    target.tvCheckAmountStart = null;
    target.tvDaySale = null;
    target.llDaySale = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.tvShowStockInfo = null;
    target.tvEdit = null;
    target.llDate = null;
    target.viewLineTwo = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.ivHasPrint = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.rllyItemPandian = null;
    target.tvStopPart = null;
    target.tvTransferIn = null;
    target.tvTransferOut = null;
    target.tvStoreInfo = null;
    target.tvLockInfo = null;
    target.swipmenulayout = null;
  }
}
