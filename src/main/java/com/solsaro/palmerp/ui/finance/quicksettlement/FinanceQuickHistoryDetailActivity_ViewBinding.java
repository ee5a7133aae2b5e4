/*
 * Connects each annotated view field of FinanceQuickHistoryDetailActivity to its view in the
 * layout, and later releases them. The one-argument constructor searches the activity window's
 * decor view and passes it to the two-argument constructor, which assigns every field by resource
 * id. unbind clears the stored target and then every field, so each binding can be unbound only
 * once.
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

public class FinanceQuickHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private FinanceQuickHistoryDetailActivity target;

  @UiThread
  public FinanceQuickHistoryDetailActivity_ViewBinding(
      FinanceQuickHistoryDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must already contain the layout, because each lookup is required rather than
   * optional.
   */
  @UiThread
  public FinanceQuickHistoryDetailActivity_ViewBinding(
      FinanceQuickHistoryDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException that names the field when the id is absent,
    // so a layout missing any of these ids fails here instead of later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also casts to the given class; a view of another type throws instead
    // of producing a wrong cast later.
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
    target.tvSettleChong = Utils.findRequiredViewAsType(source, R.id.tv_settle_chong, "field 'tvSettleChong'", TextView.class);
    target.ivDiSettle = Utils.findRequiredViewAsType(source, R.id.iv_di_settle, "field 'ivDiSettle'", ImageView.class);
    target.tvPriceDiSettle = Utils.findRequiredViewAsType(source, R.id.tv_price_di_settle, "field 'tvPriceDiSettle'", TextView.class);
    target.tvSettleXian = Utils.findRequiredViewAsType(source, R.id.tv_settle_xian, "field 'tvSettleXian'", TextView.class);
    target.tvSettleKa = Utils.findRequiredViewAsType(source, R.id.tv_settle_ka, "field 'tvSettleKa'", TextView.class);
    target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
    target.tvBankDateCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_date_card, "field 'tvBankDateCard'", TextView.class);
    target.tvSettleTypePay = Utils.findRequiredViewAsType(source, R.id.tv_settle_type_pay, "field 'tvSettleTypePay'", TextView.class);
    target.tvPriceZongPay = Utils.findRequiredViewAsType(source, R.id.tv_price_zong_pay, "field 'tvPriceZongPay'", TextView.class);
    target.ivHuiPay = Utils.findRequiredViewAsType(source, R.id.iv_hui_pay, "field 'ivHuiPay'", ImageView.class);
    target.tvPriceHuiPay = Utils.findRequiredViewAsType(source, R.id.tv_price_hui_pay, "field 'tvPriceHuiPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickHistoryDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds on to the
    // activity.
    this.target = null;

    // Nulling each field lets the views be released with the activity; code reaching them after
    // unbind sees null.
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
    target.tvSettleChong = null;
    target.ivDiSettle = null;
    target.tvPriceDiSettle = null;
    target.tvSettleXian = null;
    target.tvSettleKa = null;
    target.tvBankDate = null;
    target.tvBankDateCard = null;
    target.tvSettleTypePay = null;
    target.tvPriceZongPay = null;
    target.ivHuiPay = null;
    target.tvPriceHuiPay = null;
  }
}
