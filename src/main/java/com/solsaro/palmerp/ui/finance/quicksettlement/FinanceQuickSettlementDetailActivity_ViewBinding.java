/*
 * Connects a settlement detail screen to its layout: each listed view is looked up by resource id
 * in a root view and stored in a field of the screen, and unbind later sets those fields back to
 * null. Callers use the one-argument constructor to search the activity's whole window, or the
 * two-argument one to search any given root view. After the first unbind the binding no longer
 * holds its target, so any later unbind call throws instead of quietly doing nothing.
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

public class FinanceQuickSettlementDetailActivity_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private FinanceQuickSettlementDetailActivity target;

  @UiThread
  public FinanceQuickSettlementDetailActivity_ViewBinding(FinanceQuickSettlementDetailActivity target) {
    // Searching the decor view covers everything in the window, so the activity must already have
    // set its content view; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceQuickSettlementDetailActivity_ViewBinding(FinanceQuickSettlementDetailActivity target,
      View source) {
    // Each lookup below is required: if the id is not found under source, the library throws
    // IllegalStateException with the quoted field description in the message, so a layout change
    // that drops one of these ids fails here when the screen opens.
    this.target = target;

    // Uses the untyped lookup because statusBarView is declared as a plain View and needs no cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The AsType lookups also check the class: a view with this id that is not an ImageView (or
    // subclass) makes the bind fail rather than causing a later ClassCastException.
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
    // The layout must declare this id with the app's DrawableCenterTextView widget or a subclass;
    // a plain TextView there would fail the type check.
    target.dctvSettlement = Utils.findRequiredViewAsType(source, R.id.dctv_settlement, "field 'dctvSettlement'", DrawableCenterTextView.class);
    target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
    target.tvReBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_re_business_price, "field 'tvReBusinessPrice'", TextView.class);
    target.tvUnOutwarehouse = Utils.findRequiredViewAsType(source, R.id.tv_un_outwarehouse, "field 'tvUnOutwarehouse'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
  }

  /**
   * Must run on the UI thread like the constructors; subclasses that override it have to call this
   * version so the screen's fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the loop of assignments
    // below can still reach the screen.
    FinanceQuickSettlementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views means any second call hits the check above and
    // throws "Bindings already cleared."
    this.target = null;

    // Once these are null, the screen holds no view references, and any screen code that touches
    // these fields after unbind gets a NullPointerException.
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
    target.dctvSettlement = null;
    target.llOnStatusUnFinish = null;
    target.tvReBusinessPrice = null;
    target.tvUnOutwarehouse = null;
    target.tvBankName = null;
    target.llArrow = null;
  }
}
