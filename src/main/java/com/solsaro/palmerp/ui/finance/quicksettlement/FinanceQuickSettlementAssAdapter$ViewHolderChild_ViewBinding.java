/*
 * Looks up the views of one child bill row inside a given row view, stores them in the matching
 * fields of a ViewHolderChild, and clears those fields again on unbind. The constructor must run
 * first with the row view as source. Unbind may then run once, and a second call throws. Each
 * lookup is confined to the source view, so ids that also occur in the parent card layout resolve
 * to the child row's own views.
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

public class FinanceQuickSettlementAssAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards is what marks the bindings as
   * cleared.
   */
  private FinanceQuickSettlementAssAdapter.ViewHolderChild target;

  @UiThread
  public FinanceQuickSettlementAssAdapter$ViewHolderChild_ViewBinding(
      FinanceQuickSettlementAssAdapter.ViewHolderChild target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing under source or the view has
    // another class. The quoted field name goes into that message, so a layout change surfaces at
    // bind time rather than as a later NullPointerException.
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
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivFinanceType = Utils.findRequiredViewAsType(source, R.id.iv_finance_type, "field 'ivFinanceType'", ImageView.class);
    target.tvReBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_re_business_price, "field 'tvReBusinessPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementAssAdapter.ViewHolderChild target = this.target;
    // Reading and nulling target before clearing the fields makes a repeated unbind fail here
    // instead of touching a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are null, so any later use of them needs a fresh
    // binding.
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
