/*
 * Connects each view field of a ViewHolderChild to the view with the matching resource id inside
 * one inflated settlement row, and clears those fields again on unbind. The constructor fills
 * every field at once from the given source view, so every listed id must exist in that row's
 * layout. unbind then drops the references and can run only once per binding object.
 * ButterKnife.bind finds this class by the nested holder's binary name, so the class name has to
 * keep the dollar form.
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

public class FinanceQuickHistoryAssAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind call
   * is detected.
   */
  private FinanceQuickHistoryAssAdapter.ViewHolderChild target;

  /**
   * Each lookup searches below source and casts to the field's declared type. A missing id, or a
   * view of another type, stops construction with an exception whose message uses the quoted field
   * description.
   */
  @UiThread
  public FinanceQuickHistoryAssAdapter$ViewHolderChild_ViewBinding(
      FinanceQuickHistoryAssAdapter.ViewHolderChild target, View source) {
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
    // cvRootView and llRootView are looked up under this row's source view only, so they resolve
    // to the row's own views even though the card layout uses the same ids.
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

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the holder's views can still be
    // nulled after this binding forgets it.
    FinanceQuickHistoryAssAdapter.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even while the holder object is still
    // referenced.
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
