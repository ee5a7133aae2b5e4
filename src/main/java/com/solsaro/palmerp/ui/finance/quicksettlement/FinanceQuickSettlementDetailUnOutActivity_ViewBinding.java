/*
 * Binds the views of the un-out quick settlement detail screen to fields of
 * FinanceQuickSettlementDetailUnOutActivity, and clears them again. The two-argument constructor
 * looks up each view by id inside a source view and writes it into the activity's field. It fails
 * at once if an id is absent or the view has the wrong type. The one-argument constructor passes
 * the window's decor view as that source. unbind() may run once per instance and drops both this
 * object's reference to the activity and every field it filled.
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

public class FinanceQuickSettlementDetailUnOutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private FinanceQuickSettlementDetailUnOutActivity target;

  @UiThread
  public FinanceQuickSettlementDetailUnOutActivity_ViewBinding(
      FinanceQuickSettlementDetailUnOutActivity target) {
    // The decor view is the root of the whole window, so this constructor works only after the
    // activity's content view has been set. Binding earlier makes the first lookup below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceQuickSettlementDetailUnOutActivity_ViewBinding(
      FinanceQuickSettlementDetailUnOutActivity target, View source) {
    this.target = target;

    // statusBarView is kept as a plain View, so no cast is checked for it; every other lookup
    // below also checks the class given as its last argument.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is missing from source or the view is not of the stated class. A layout change that
    // drops or retypes one of these ids therefore breaks the whole binding rather than leaving a
    // null field.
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
    target.tvReBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_re_business_price, "field 'tvReBusinessPrice'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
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
    // rcvBox is only found here; nothing in this class sets its adapter or layout manager.
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementDetailUnOutActivity target = this.target;
    // A second unbind() hits this check, because the next line clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected with the destroyed layout even while the
    // activity object lives on. Code in the activity that touches these fields after unbind() gets
    // null.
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
    target.tvReBusinessPrice = null;
    target.tvBusinessType = null;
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
  }
}
