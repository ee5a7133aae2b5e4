/*
 * Fills the view fields of one disassembly part row from that row's inflated view, and clears them
 * again in unbind. The adapter's ViewHolder constructor calls ButterKnife.bind(this, view), which
 * leads to this constructor with the row as the source. Lookups search only inside that row, so
 * the ids must exist in the row layout. A missing id, or a view of another class, throws, and the
 * quoted field name appears in the message.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class DisassembleDetailPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written; it stays referenced until unbind sets this to null.
   */
  private DisassembleDetailPartAdapter.ViewHolder target;

  /**
   * There is no single-argument form: a holder has no window, so the caller must always pass the
   * row view to search.
   */
  @UiThread
  public DisassembleDetailPartAdapter$ViewHolder_ViewBinding(DisassembleDetailPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvMoNum = Utils.findRequiredViewAsType(source, R.id.tv_mo_num, "field 'tvMoNum'", TextView.class);
    // The quantity and cost inputs must be EditText, because the adapter attaches text watchers to
    // them; a plain TextView under these ids fails the cast.
    target.editChaiNum = Utils.findRequiredViewAsType(source, R.id.edit_chai_num, "field 'editChaiNum'", EditText.class);
    target.ivDelChaiNum = Utils.findRequiredViewAsType(source, R.id.iv_del_chai_num, "field 'ivDelChaiNum'", ImageView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.editChengben = Utils.findRequiredViewAsType(source, R.id.edit_chengben, "field 'editChengben'", EditText.class);
    target.ivDelChengben = Utils.findRequiredViewAsType(source, R.id.iv_del_chengben, "field 'ivDelChengben'", ImageView.class);
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvPaymentBalance = Utils.findRequiredViewAsType(source, R.id.tv_payment_balance, "field 'tvPaymentBalance'", TextView.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    // ivZu is bound here, and the adapter hides it when the part is marked as used.
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The row root or a child must be a SwipeMenuLayout under this id; a plain layout fails the
    // type check.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisassembleDetailPartAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check rather than running
    // again.
    this.target = null;

    // Once these are null, any row code that still touches the holder's views gets a
    // NullPointerException, so unbind must only run after the row is no longer bound.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvMoNum = null;
    target.editChaiNum = null;
    target.ivDelChaiNum = null;
    target.llPartBrandSpe = null;
    target.tvCostPrice = null;
    target.editChengben = null;
    target.ivDelChengben = null;
    target.tvWarehouseTips = null;
    target.tvWareHouseName = null;
    target.tvPositionTips = null;
    target.tvPositionName = null;
    target.ivSelectPosition = null;
    target.tvPaymentBalance = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.ivZu = null;
    target.tvPrint = null;
    target.tvDel = null;
    target.swipmenulayout = null;
  }
}
