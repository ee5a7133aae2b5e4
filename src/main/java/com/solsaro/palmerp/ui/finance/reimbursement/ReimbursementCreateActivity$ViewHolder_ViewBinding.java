/*
 * Looks up the views of one reimbursement item row inside a given root view and stores them in the
 * fields of a ReimbursementCreateActivity.ViewHolder, then clears those fields again on unbind.
 * The constructor does every lookup at once, so the row layout must contain all listed ids. This
 * object keeps its reference to the holder only between construction and the single unbind call.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class ReimbursementCreateActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ReimbursementCreateActivity.ViewHolder target;

  /**
   * Each lookup searches source and its descendants by id and casts the result to the given class.
   * ButterKnife's Utils throws IllegalStateException, with the quoted field text in the message,
   * when an id is absent or the view has another type. A row layout missing any of these ids
   * therefore fails here instead of leaving a field null.
   */
  @UiThread
  public ReimbursementCreateActivity$ViewHolder_ViewBinding(ReimbursementCreateActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_item_type_show, "field 'tvItemTypeShow'", TextView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_item_price_show, "field 'tvItemPriceShow'", TextView.class);
    // The price and remark entries are cast to EditText while the labels are TextView; a layout
    // widget of a class not assignable to the cast type makes this lookup throw.
    target.etItemPrice = Utils.findRequiredViewAsType(source, R.id.et_item_price, "field 'etItemPrice'", EditText.class);
    target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    target.ivVoucher = Utils.findRequiredViewAsType(source, R.id.iv_voucher, "field 'ivVoucher'", ImageView.class);
    target.tvVoucherNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tvVoucherNum'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvItemAssShow = Utils.findRequiredViewAsType(source, R.id.tv_item_ass_show, "field 'tvItemAssShow'", TextView.class);
    target.tvItemAss = Utils.findRequiredViewAsType(source, R.id.tv_item_ass, "field 'tvItemAss'", TextView.class);
    target.ivDelAss = Utils.findRequiredViewAsType(source, R.id.iv_del_ass, "field 'ivDelAss'", ImageView.class);
    target.tvItemLogisticShow = Utils.findRequiredViewAsType(source, R.id.tv_item_logistic_show, "field 'tvItemLogisticShow'", TextView.class);
    target.tvItemLogistic = Utils.findRequiredViewAsType(source, R.id.tv_item_logistic, "field 'tvItemLogistic'", TextView.class);
    target.ivDelLogistics = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    target.tvItemRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_item_remark_show, "field 'tvItemRemarkShow'", TextView.class);
    target.etItemRemark = Utils.findRequiredViewAsType(source, R.id.et_item_remark, "field 'etItemRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementCreateActivity.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the resets so this object stops referencing the holder; the resets below go
    // through the local copy.
    this.target = null;

    target.tvItemTypeShow = null;
    target.tvItemType = null;
    target.tvItemName = null;
    target.tvItemPriceShow = null;
    target.etItemPrice = null;
    target.ivDelPrice = null;
    target.ivVoucher = null;
    target.tvVoucherNum = null;
    target.ivDelete = null;
    target.tvItemAssShow = null;
    target.tvItemAss = null;
    target.ivDelAss = null;
    target.tvItemLogisticShow = null;
    target.tvItemLogistic = null;
    target.ivDelLogistics = null;
    target.tvItemRemarkShow = null;
    target.etItemRemark = null;
    target.ivDelRemark = null;
  }
}
