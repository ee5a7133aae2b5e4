/*
 * Assigns the 15 views of one list item of FinanceQuickSettlementDateAdapter to the fields of its
 * ViewHolder, and nulls them on unbind. Unlike the activity bindings there is only a two-argument
 * constructor, because the source is the item view that the ViewHolder passes in when it calls
 * ButterKnife.bind. Every lookup is required and type-checked, so the item layout must contain all
 * 15 ids with the expected view classes.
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

public class FinanceQuickSettlementDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Points to the holder until unbind, then null, so a second unbind is caught.
   */
  private FinanceQuickSettlementDateAdapter.ViewHolder target;

  @UiThread
  public FinanceQuickSettlementDateAdapter$ViewHolder_ViewBinding(
      FinanceQuickSettlementDateAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can null the same fields later.
    this.target = target;

    target.ivCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'ivCheckType'", ImageView.class);
    target.tvCheckOutNo = Utils.findRequiredViewAsType(source, R.id.tv_check_out_no, "field 'tvCheckOutNo'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckAss = Utils.findRequiredViewAsType(source, R.id.tv_check_ass, "field 'tvCheckAss'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvSettlementMan = Utils.findRequiredViewAsType(source, R.id.tv_settlement_man, "field 'tvSettlementMan'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The card and the inner linear layout are separate views; the adapter attaches its row click
    // listener to the linear layout.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivFinanceType = Utils.findRequiredViewAsType(source, R.id.iv_finance_type, "field 'ivFinanceType'", ImageView.class);
    target.tvReBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_re_business_price, "field 'tvReBusinessPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the null check and the clearing act on
    // one value.
    FinanceQuickSettlementDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 15 fields set by the constructor, so a holder no longer points at its item views.
    target.ivCheckType = null;
    target.tvCheckOutNo = null;
    target.tvCheckDate = null;
    target.tvCheckAss = null;
    target.tvBusinessType = null;
    target.tvBusinessPrice = null;
    target.tvBusinessMan = null;
    target.tvSettlementType = null;
    target.tvInvoiceType = null;
    target.tvSettlementMan = null;
    target.ivStatus = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.ivFinanceType = null;
    target.tvReBusinessPrice = null;
  }
}
