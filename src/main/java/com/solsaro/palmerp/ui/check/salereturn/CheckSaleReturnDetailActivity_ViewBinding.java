/*
 * Connects the detail activity's fields to the views in its window, and later clears them. The
 * constructor looks up each view by resource id under a root view, checks its type and stores it
 * in a field of the activity. unbind() then sets the same fields to null. The activity reference
 * is kept between the two steps, and that reference is what lets unbind() detect a second call.
 * Construction must run on the UI thread after the activity's layout exists, because every lookup
 * is required.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CheckSaleReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(). A null value marks the bindings as
   * already cleared.
   */
  private CheckSaleReturnDetailActivity target;

  @UiThread
  public CheckSaleReturnDetailActivity_ViewBinding(CheckSaleReturnDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout, including the content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so callers can bind against a view other than the window. Every lookup
   * below searches only under source.
   */
  @UiThread
  public CheckSaleReturnDetailActivity_ViewBinding(CheckSaleReturnDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is stored as a plain View with no type check, but every later line also checks
    // the type. A missing id, or a view of the wrong type, throws an IllegalStateException whose
    // message includes the quoted field text. A layout change that drops or renames one of these
    // ids therefore breaks the screen at bind time rather than later.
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
    target.ivOrderStatusThis = Utils.findRequiredViewAsType(source, R.id.iv_order_status_this, "field 'ivOrderStatusThis'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCheckBusiness = Utils.findRequiredViewAsType(source, R.id.tv_check_business, "field 'tvCheckBusiness'", TextView.class);
    target.tvCheckFinance = Utils.findRequiredViewAsType(source, R.id.tv_check_finance, "field 'tvCheckFinance'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvManCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_check, "field 'tvManCheck'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
    // The list is bound as XRecyclerView, so the layout must declare that class or a subclass
    // under this id, or the type check fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvFinance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvCheckFinanceDate = Utils.findRequiredViewAsType(source, R.id.tv_check_finance_date, "field 'tvCheckFinanceDate'", TextView.class);
    target.tvManFinanceCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_finance_check, "field 'tvManFinanceCheck'", TextView.class);
    target.tvCheckFinanceRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_finance_remark, "field 'tvCheckFinanceRemark'", TextView.class);
    target.llCheckFinanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_finance_layout, "field 'llCheckFinanceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSaleReturnDetailActivity target = this.target;
    // unbind() may run only once. A second call finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as used up. The local copy is still needed
    // to reach the fields below.
    this.target = null;

    // Nulling the fields releases the views held by the activity. Code that reads these fields
    // after unbind() gets a NullPointerException.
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
    target.ivOrderStatusThis = null;
    target.tvSaleNum = null;
    target.ivOrderStatus = null;
    target.tvOrderType = null;
    target.tvOrderSupplier = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvCreateDate = null;
    target.tvMan = null;
    target.tvReason = null;
    target.tvCheckBusiness = null;
    target.tvCheckFinance = null;
    target.tvCheckDate = null;
    target.tvManCheck = null;
    target.tvCheckRemark = null;
    target.llCheckLayout = null;
    target.recyclerview = null;
    target.tvBusiness = null;
    target.tvFinance = null;
    target.llyBottomBtn = null;
    target.tvCheckFinanceDate = null;
    target.tvManFinanceCheck = null;
    target.tvCheckFinanceRemark = null;
    target.llCheckFinanceLayout = null;
  }
}
