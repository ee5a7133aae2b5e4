/*
 * Fills each view field of the adapter's ViewHolder from its item layout, and later clears those
 * fields again. The constructor looks up every id under the source view and casts it to the
 * field's type. unbind drops the target and nulls the same fields, so the holder stops referencing
 * its views. Construction must come before unbind, and unbind works only once per binding.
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

public class FinanceQuickHistoryDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FinanceQuickHistoryDateAdapter.ViewHolder target;

  /**
   * Each lookup is required: Butterknife's findRequiredViewAsType throws if the id is absent under
   * source or the view has another type, and the quoted field name goes into that error message.
   * It must run on the UI thread since it touches views.
   */
  @UiThread
  public FinanceQuickHistoryDateAdapter$ViewHolder_ViewBinding(
      FinanceQuickHistoryDateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCheckAss = Utils.findRequiredViewAsType(source, R.id.tv_check_ass, "field 'tvCheckAss'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
    target.tvBusinessPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_business_price_end, "field 'tvBusinessPriceEnd'", TextView.class);
    target.tvPriceChong = Utils.findRequiredViewAsType(source, R.id.tv_price_chong, "field 'tvPriceChong'", TextView.class);
    target.tvPriceHui = Utils.findRequiredViewAsType(source, R.id.tv_price_hui, "field 'tvPriceHui'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    // The root card and linear layout are bound like the text fields; the adapter attaches its
    // click listener to llRootView.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvBankNameCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_card, "field 'tvBankNameCard'", TextView.class);
    target.ivHui = Utils.findRequiredViewAsType(source, R.id.iv_hui, "field 'ivHui'", ImageView.class);
    target.tvPriceYu = Utils.findRequiredViewAsType(source, R.id.tv_price_yu, "field 'tvPriceYu'", TextView.class);
    target.tvPriceApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_price_apply_money, "field 'tvPriceApplyMoney'", TextView.class);
    target.tvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tvSettleType'", TextView.class);
    target.tvPriceZong = Utils.findRequiredViewAsType(source, R.id.tv_price_zong, "field 'tvPriceZong'", TextView.class);
    target.tvAclPay = Utils.findRequiredViewAsType(source, R.id.tv_acl_pay, "field 'tvAclPay'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call super so these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickHistoryDateAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even the first call leaves this
    // binding unusable for another unbind.
    this.target = null;

    target.tvCheckAss = null;
    target.tvCheckDate = null;
    target.tvBusinessNo = null;
    target.tvAmount = null;
    target.tvSettlementType = null;
    target.tvBankName = null;
    target.tvBusinessPrice = null;
    target.tvBusinessPriceEnd = null;
    target.tvPriceChong = null;
    target.tvPriceHui = null;
    target.tvBusinessMan = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.tvBankNameCard = null;
    target.ivHui = null;
    target.tvPriceYu = null;
    target.tvPriceApplyMoney = null;
    target.tvSettleType = null;
    target.tvPriceZong = null;
    target.tvAclPay = null;
    target.ivStatus = null;
  }
}
