/*
 * Looks up each view the activity needs in a root view and stores it in the activity's matching
 * field, then sets those fields to null on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. A lookup that finds no view with the id throws, and the message
 * includes the quoted field description. unbind may be called only once per binding.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the activity between binding and unbind. A null target marks the binding as already
 * cleared.
 */
public class FinanceQuickHistoryDetailNormalActivity_ViewBinding implements Unbinder {
  private FinanceQuickHistoryDetailNormalActivity target;

  /**
   * Binds against the whole window, so the content view must already be set before this runs.
   */
  @UiThread
  public FinanceQuickHistoryDetailNormalActivity_ViewBinding(
      FinanceQuickHistoryDetailNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every id must be present under source, or binding fails at
   * the first missing one.
   */
  @UiThread
  public FinanceQuickHistoryDetailNormalActivity_ViewBinding(
      FinanceQuickHistoryDetailNormalActivity target, View source) {
    this.target = target;

    // statusBarView is kept as a plain View, so no type cast is checked for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each remaining lookup also casts the found view to the given class. A view of another type
    // makes binding fail and names this field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCheckAss = Utils.findRequiredViewAsType(source, R.id.tv_check_ass, "field 'tvCheckAss'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivHui = Utils.findRequiredViewAsType(source, R.id.iv_hui, "field 'ivHui'", ImageView.class);
    target.tvPriceHui = Utils.findRequiredViewAsType(source, R.id.tv_price_hui, "field 'tvPriceHui'", TextView.class);
    target.tvBankNameCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_card, "field 'tvBankNameCard'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    target.tvPriceApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_price_apply_money, "field 'tvPriceApplyMoney'", TextView.class);
    target.tvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tvSettleType'", TextView.class);
    target.tvPriceZong = Utils.findRequiredViewAsType(source, R.id.tv_price_zong, "field 'tvPriceZong'", TextView.class);
    target.tvSettleZong = Utils.findRequiredViewAsType(source, R.id.tv_settle_zong, "field 'tvSettleZong'", TextView.class);
    target.ivHuiSettle = Utils.findRequiredViewAsType(source, R.id.iv_hui_settle, "field 'ivHuiSettle'", ImageView.class);
    target.tvPriceHuiSettle = Utils.findRequiredViewAsType(source, R.id.tv_price_hui_settle, "field 'tvPriceHuiSettle'", TextView.class);
    target.tvAclPay = Utils.findRequiredViewAsType(source, R.id.tv_acl_pay, "field 'tvAclPay'", TextView.class);
    target.ivDiSettle = Utils.findRequiredViewAsType(source, R.id.iv_di_settle, "field 'ivDiSettle'", ImageView.class);
    target.tvPriceDiSettle = Utils.findRequiredViewAsType(source, R.id.tv_price_di_settle, "field 'tvPriceDiSettle'", TextView.class);
    target.tvSettleXian = Utils.findRequiredViewAsType(source, R.id.tv_settle_xian, "field 'tvSettleXian'", TextView.class);
    target.tvSettleKa = Utils.findRequiredViewAsType(source, R.id.tv_settle_ka, "field 'tvSettleKa'", TextView.class);
    target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
    target.tvBankDateCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_date_card, "field 'tvBankDateCard'", TextView.class);
    target.tvSettleZongName = Utils.findRequiredViewAsType(source, R.id.tv_settle_zong_name, "field 'tvSettleZongName'", TextView.class);
  }

  /**
   * Overrides must call this implementation, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickHistoryDetailNormalActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Every field set in the constructor is set to null here, so the activity keeps no view
    // references after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCheckAss = null;
    target.tvCheckDate = null;
    target.tvBusinessNo = null;
    target.tvAmount = null;
    target.tvSettlementType = null;
    target.tvBankName = null;
    target.ivHui = null;
    target.tvPriceHui = null;
    target.tvBankNameCard = null;
    target.tvBusinessMan = null;
    target.rcvBox = null;
    target.tvPriceApplyMoney = null;
    target.tvSettleType = null;
    target.tvPriceZong = null;
    target.tvSettleZong = null;
    target.ivHuiSettle = null;
    target.tvPriceHuiSettle = null;
    target.tvAclPay = null;
    target.ivDiSettle = null;
    target.tvPriceDiSettle = null;
    target.tvSettleXian = null;
    target.tvSettleKa = null;
    target.tvBankDate = null;
    target.tvBankDateCard = null;
    target.tvSettleZongName = null;
  }
}
