/*
 * Binds the row views of a check-list item to the fields of
 * KufangCheckEdOtherAdapter.MyViewHolder, and later releases them. ButterKnife.bind, called in the
 * holder's constructor, finds this class by the holder's binary class name plus "_ViewBinding" and
 * calls its constructor with the holder and its item view. The constructor looks up every view by
 * id and stores it on the holder. unbind clears the same fields, and it may run only once per
 * binding.
 */
package com.solsaro.palmerp.ui.kufang.check;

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

public class KufangCheckEdOtherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private KufangCheckEdOtherAdapter.MyViewHolder target;

  /**
   * The holder reference is stored before any lookup. Each Utils.findRequiredViewAsType call
   * searches source by id and casts the view. If the id is absent or the view has another class,
   * it throws IllegalStateException, and the quoted field text names the culprit in the message.
   * The item layout must therefore contain every id below, each with a matching view type.
   */
  @UiThread
  public KufangCheckEdOtherAdapter$MyViewHolder_ViewBinding(KufangCheckEdOtherAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.isChuOrFu = Utils.findRequiredViewAsType(source, R.id.is_chu_or_fu, "field 'isChuOrFu'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpcName = Utils.findRequiredViewAsType(source, R.id.tv_spc_name, "field 'tvSpcName'", TextView.class);
    target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvOeNumber = Utils.findRequiredViewAsType(source, R.id.tv_oe_number, "field 'tvOeNumber'", TextView.class);
    target.tvFacNumber = Utils.findRequiredViewAsType(source, R.id.tv_fac_number, "field 'tvFacNumber'", TextView.class);
    target.llyOe = Utils.findRequiredViewAsType(source, R.id.lly_oe, "field 'llyOe'", LinearLayout.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.llDaySale = Utils.findRequiredViewAsType(source, R.id.ll_day_sale, "field 'llDaySale'", LinearLayout.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.tvStockAmountChange = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_change, "field 'tvStockAmountChange'", TextView.class);
    target.tvCheckAmountChange = Utils.findRequiredViewAsType(source, R.id.tv_check_amount_change, "field 'tvCheckAmountChange'", TextView.class);
    target.ivCountMinusZ = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_z, "field 'ivCountMinusZ'", ImageView.class);
    target.tvCountZ = Utils.findRequiredViewAsType(source, R.id.tv_count_z, "field 'tvCountZ'", TextView.class);
    target.ivCountAddZ = Utils.findRequiredViewAsType(source, R.id.iv_count_add_z, "field 'ivCountAddZ'", ImageView.class);
    target.tvClearCheck = Utils.findRequiredViewAsType(source, R.id.tv_clear_check, "field 'tvClearCheck'", TextView.class);
    target.ivCanShow = Utils.findRequiredViewAsType(source, R.id.iv_can_show, "field 'ivCanShow'", ImageView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // This one uses findRequiredView with no type check, because the holder field is a plain View.
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.ivCountMinusPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_print, "field 'ivCountMinusPrint'", ImageView.class);
    target.tvCountPrint = Utils.findRequiredViewAsType(source, R.id.tv_count_print, "field 'tvCountPrint'", TextView.class);
    target.ivCountAddPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_add_print, "field 'ivCountAddPrint'", ImageView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    // This field is bound as a RelativeLayout despite its ll prefix, so the layout must declare
    // that id as a RelativeLayout or the cast check fails.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", RelativeLayout.class);
    target.tvStopPart = Utils.findRequiredViewAsType(source, R.id.tv_stop_part, "field 'tvStopPart'", TextView.class);
    target.tvTransferIn = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in, "field 'tvTransferIn'", TextView.class);
    target.tvTransferOut = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out, "field 'tvTransferOut'", TextView.class);
    target.tvStoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_info, "field 'tvStoreInfo'", TextView.class);
    target.tvLockInfo = Utils.findRequiredViewAsType(source, R.id.tv_lock_info, "field 'tvLockInfo'", TextView.class);
    // The project's own swipe widget goes through the same required-and-typed check as the
    // platform views.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckEdOtherAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the holder no longer keeps the row's views reachable. The
    // holder's view fields must not be used after this unless it is bound again.
    target.isChuOrFu = null;
    target.ivSelect = null;
    target.tvPositionName = null;
    target.tvDate = null;
    target.llClick = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvSpcName = null;
    target.ivCheckResult = null;
    target.llBrand = null;
    target.tvOeNumber = null;
    target.tvFacNumber = null;
    target.llyOe = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.llDaySale = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.tvStockAmountChange = null;
    target.tvCheckAmountChange = null;
    target.ivCountMinusZ = null;
    target.tvCountZ = null;
    target.ivCountAddZ = null;
    target.tvClearCheck = null;
    target.ivCanShow = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.tvEdit = null;
    target.viewLineTwo = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.ivHasPrint = null;
    target.ivCountMinusPrint = null;
    target.tvCountPrint = null;
    target.ivCountAddPrint = null;
    target.llPartInfo = null;
    target.llContentView = null;
    target.tvStopPart = null;
    target.tvTransferIn = null;
    target.tvTransferOut = null;
    target.tvStoreInfo = null;
    target.tvLockInfo = null;
    target.swipmenulayout = null;
  }
}
