/*
 * Connects the seventeen child views of one finance quick-check list row to the fields of
 * FinanceQuickCheckAdapter.ViewHolder, and later disconnects them. The constructor finds each view
 * by resource id inside the row's root view and casts it to the type the holder field expects.
 * unbind sets every one of those fields to null and drops the stored holder, so a binding can be
 * cleared only once. The adapter's ViewHolder gets this binding when it calls ButterKnife.bind in
 * its constructor.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Remembers which holder to clear in unbind; a null value here means the bindings have already
   * been cleared.
   */
  private FinanceQuickCheckAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because it touches views. Each findRequiredViewAsType call fails with an
   * exception if the id is missing from source or the view has a different class, and the quoted
   * field text names the field in that error. A row layout that lacks any one of these ids
   * therefore cannot be bound.
   */
  @UiThread
  public FinanceQuickCheckAdapter$ViewHolder_ViewBinding(FinanceQuickCheckAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'ivCheckType'", ImageView.class);
    target.tvCheckOutNo = Utils.findRequiredViewAsType(source, R.id.tv_check_out_no, "field 'tvCheckOutNo'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckAss = Utils.findRequiredViewAsType(source, R.id.tv_check_ass, "field 'tvCheckAss'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvSettlementMan = Utils.findRequiredViewAsType(source, R.id.tv_settlement_man, "field 'tvSettlementMan'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivFinanceType = Utils.findRequiredViewAsType(source, R.id.iv_finance_type, "field 'ivFinanceType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickCheckAdapter.ViewHolder target = this.target;
    // A second unbind call ends here with IllegalStateException, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as spent, even if a later
    // assignment were to fail.
    this.target = null;

    // Nulling each field lets the holder stop referring to the row's views once the binding is
    // released.
    target.ivCheckType = null;
    target.tvCheckOutNo = null;
    target.tvCheckDate = null;
    target.tvCheckAss = null;
    target.tvBusinessType = null;
    target.tvBusinessPrice = null;
    target.tvSendType = null;
    target.tvPartNum = null;
    target.tvBusinessMan = null;
    target.tvSettlementType = null;
    target.tvInvoiceType = null;
    target.tvSettlementMan = null;
    target.tvSubmit = null;
    target.ivStatus = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.ivFinanceType = null;
  }
}
