/*
 * Assigns each view field of a BankCardListAdapter.ViewHolder from the matching id within the row
 * view, and clears them on unbind. Lookups throw at bind time when the row layout lacks an id, so
 * every field is non-null once binding succeeds.
 */
package com.solsaro.palmerp.ui.finance.bankcard;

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

public class BankCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardListAdapter.ViewHolder target;

  @UiThread
  public BankCardListAdapter$ViewHolder_ViewBinding(BankCardListAdapter.ViewHolder target,
      View source) {
    // source is the row view passed to the ViewHolder constructor, so lookups search only that
    // row.
    this.target = target;

    target.ivCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'ivCheckType'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAdapter.ViewHolder target = this.target;
    // Repeated unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckType = null;
    target.tvAccountName = null;
    target.tvAccountType = null;
    target.tvAccountMoney = null;
    target.tvOpenBank = null;
    target.tvBankCard = null;
    target.tvRemark = null;
    target.ivStatus = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
