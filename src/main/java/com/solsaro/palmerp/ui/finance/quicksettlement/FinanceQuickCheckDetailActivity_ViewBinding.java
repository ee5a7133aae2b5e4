/*
 * Connects the thirty-four views of FinanceQuickCheckDetailActivity's screen to its fields, and
 * releases them again. The views include the title bar controls, the bill summary, the remark and
 * check-info rows, the RecyclerView rcvBox, the two action buttons and the bank name. Each view is
 * looked up by id under a root view and checked against its field's type. unbind nulls the same
 * fields and can run only once.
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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class FinanceQuickCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to show that the bindings are spent.
   */
  private FinanceQuickCheckDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every view in the activity layout can be
   * found. That only works once the content view has been set; before that, the required lookups
   * fail.
   */
  @UiThread
  public FinanceQuickCheckDetailActivity_ViewBinding(FinanceQuickCheckDetailActivity target) {
    // Passes control to the two-argument constructor, which does all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same fields can be bound from a view other than the window.
   */
  @UiThread
  public FinanceQuickCheckDetailActivity_ViewBinding(FinanceQuickCheckDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredView does no cast, so any view class under statusBarView is accepted. Every
    // other field here is checked against a specific class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCheckOutNo = Utils.findRequiredViewAsType(source, R.id.tv_check_out_no, "field 'tvCheckOutNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.ivFinanceType = Utils.findRequiredViewAsType(source, R.id.iv_finance_type, "field 'ivFinanceType'", ImageView.class);
    target.tvCheckAss = Utils.findRequiredViewAsType(source, R.id.tv_check_ass, "field 'tvCheckAss'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvSettlementMan = Utils.findRequiredViewAsType(source, R.id.tv_settlement_man, "field 'tvSettlementMan'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvRemarkYingye = Utils.findRequiredViewAsType(source, R.id.tv_remark_yingye, "field 'tvRemarkYingye'", TextView.class);
    target.tvRemarkNeibu = Utils.findRequiredViewAsType(source, R.id.tv_remark_neibu, "field 'tvRemarkNeibu'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvRemarkCheck = Utils.findRequiredViewAsType(source, R.id.tv_remark_check, "field 'tvRemarkCheck'", TextView.class);
    target.llCheckInfo = Utils.findRequiredViewAsType(source, R.id.ll_check_info, "field 'llCheckInfo'", LinearLayout.class);
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    // Both action buttons must be DrawableCenterTextView instances; a plain TextView with the same
    // id fails the type check.
    target.dctvCheck = Utils.findRequiredViewAsType(source, R.id.dctv_check, "field 'dctvCheck'", DrawableCenterTextView.class);
    target.dctvSettlement = Utils.findRequiredViewAsType(source, R.id.dctv_settlement, "field 'dctvSettlement'", DrawableCenterTextView.class);
    target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so that these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickCheckDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, which releases the activity's references to its
    // views.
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
    target.tvCheckOutNo = null;
    target.tvBusinessDate = null;
    target.ivFinanceType = null;
    target.tvCheckAss = null;
    target.tvBusinessType = null;
    target.tvBusinessPrice = null;
    target.tvSendType = null;
    target.tvBusinessMan = null;
    target.tvSettlementType = null;
    target.tvInvoiceType = null;
    target.tvSettlementMan = null;
    target.ivArrow = null;
    target.ivStatus = null;
    target.tvRemarkYingye = null;
    target.tvRemarkNeibu = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.tvRemarkCheck = null;
    target.llCheckInfo = null;
    target.rcvBox = null;
    target.dctvCheck = null;
    target.dctvSettlement = null;
    target.llOnStatusUnFinish = null;
    target.tvBankName = null;
  }
}
