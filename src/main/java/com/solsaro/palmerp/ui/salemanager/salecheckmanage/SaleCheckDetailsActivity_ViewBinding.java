/*
 * Binds SaleCheckDetailsActivity's fields to views under a root view and routes clicks on five of
 * them (the back button, the two finance info texts, backout and affirm) to the activity's single
 * onViewClicked handler. Each clickable view is also kept in its own field here, so unbind can
 * detach its listener after the activity's fields have been nulled. The rest are plain lookups; a
 * missing id or a view of the wrong class stops binding with an error naming the field.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleCheckDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private SaleCheckDetailsActivity target;

  /**
   * These five fields keep the clickable views apart from the activity's fields, which unbind
   * clears first; without them the listeners could not be removed.
   */
  private View viewBackBtn;

  private View viewFinanceInfo1;

  private View viewFinanceInfo2;

  private View viewBackout;

  private View viewAffirm;

  /**
   * Looks up views under the window's decor view, so the content view must already be set.
   */
  @UiThread
  public SaleCheckDetailsActivity_ViewBinding(SaleCheckDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  @UiThread
  public SaleCheckDetailsActivity_ViewBinding(final SaleCheckDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The untyped lookup keeps a plain View for the listener, and castView then checks that it is
    // an ImageView before storing it. The description names both the field and the method, so a
    // failure points at either one.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, so the one handler has to tell the five sources
        // apart by the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvGrossLv = Utils.findRequiredViewAsType(source, R.id.tv_gross_lv, "field 'tvGrossLv'", TextView.class);
    target.tvGuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_gua_money, "field 'tvGuaMoney'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvLinguaMoney = Utils.findRequiredViewAsType(source, R.id.tv_lingua_money, "field 'tvLinguaMoney'", TextView.class);
    target.ivBusinessLayout = Utils.findRequiredViewAsType(source, R.id.iv_business_layout, "field 'ivBusinessLayout'", ImageView.class);
    target.tvBusinessLayout = Utils.findRequiredViewAsType(source, R.id.tv_business_layout, "field 'tvBusinessLayout'", TextView.class);
    target.llBusinessLayout = Utils.findRequiredViewAsType(source, R.id.ll_business_layout, "field 'llBusinessLayout'", LinearLayout.class);
    target.tvBusinessCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_business_check_time, "field 'tvBusinessCheckTime'", TextView.class);
    target.tvBusinessCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_business_check_man, "field 'tvBusinessCheckMan'", TextView.class);
    target.llyCheckManBusiness = Utils.findRequiredViewAsType(source, R.id.lly_check_man_business, "field 'llyCheckManBusiness'", LinearLayout.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.llBusinessRemark = Utils.findRequiredViewAsType(source, R.id.ll_business_remark, "field 'llBusinessRemark'", LinearLayout.class);
    target.ivFinanceLayout = Utils.findRequiredViewAsType(source, R.id.iv_finance_layout, "field 'ivFinanceLayout'", ImageView.class);
    target.tvFinanceLayout = Utils.findRequiredViewAsType(source, R.id.tv_finance_layout, "field 'tvFinanceLayout'", TextView.class);
    // Same pattern as the back button: a bound field plus click routing to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_finance_info_1, "field 'tvFinanceInfo1' and method 'onViewClicked'");
    target.tvFinanceInfo1 = Utils.castView(view, R.id.tv_finance_info_1, "field 'tvFinanceInfo1'", TextView.class);
    viewFinanceInfo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Although the name starts with ll, the view is looked up as a RelativeLayout, so the layout
    // element with this id and the activity field must both fit that class.
    target.llFinanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_layout, "field 'llFinanceLayout'", RelativeLayout.class);
    target.ivZhanwei = Utils.findRequiredViewAsType(source, R.id.iv_zhanwei, "field 'ivZhanwei'", ImageView.class);
    target.tvCheckTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_check_time_show, "field 'tvCheckTimeShow'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckManShow = Utils.findRequiredViewAsType(source, R.id.tv_check_man_show, "field 'tvCheckManShow'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    // The second finance info text, wired exactly like the first.
    view = Utils.findRequiredView(source, R.id.tv_finance_info_2, "field 'tvFinanceInfo2' and method 'onViewClicked'");
    target.tvFinanceInfo2 = Utils.castView(view, R.id.tv_finance_info_2, "field 'tvFinanceInfo2'", TextView.class);
    viewFinanceInfo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Also cast to RelativeLayout despite the lly prefix; changing the layout element's type would
    // make binding fail here.
    target.llyCheckManFinance = Utils.findRequiredViewAsType(source, R.id.lly_check_man_finance, "field 'llyCheckManFinance'", RelativeLayout.class);
    target.tvFinanceRemark = Utils.findRequiredViewAsType(source, R.id.tv_finance_remark, "field 'tvFinanceRemark'", TextView.class);
    target.llFinanceRemark = Utils.findRequiredViewAsType(source, R.id.ll_finance_remark, "field 'llFinanceRemark'", LinearLayout.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.linerarlayout = Utils.findRequiredViewAsType(source, R.id.linerarlayout, "field 'linerarlayout'", LinearLayout.class);
    target.relContractTop = Utils.findRequiredViewAsType(source, R.id.rel_contract_top, "field 'relContractTop'", RelativeLayout.class);
    // The list is the third-party XRecyclerView, so the layout must declare that class for this
    // cast to pass.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    // Backout and affirm both feed the same handler as the back button, each through its own
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", TextView.class);
    viewBackout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    viewAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bottom button bar and the last lookup; once the constructor returns, every field above is
    // non-null.
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  /**
   * Clears the fields first and the listeners second; this order works because the listeners are
   * removed through the saved views, not through the now-null activity fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleCheckDetailsActivity target = this.target;
    // Calling unbind twice throws, since target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.btnText = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.relTitle = null;
    target.ivSaleStatus = null;
    target.tvSupplierName = null;
    target.tvPhone = null;
    target.tvSaleNum = null;
    target.tvBilling = null;
    target.tvMoney = null;
    target.tvPartPrice = null;
    target.tvCostPrice = null;
    target.tvGross = null;
    target.tvGrossLv = null;
    target.tvGuaMoney = null;
    target.tvDeliveryLocation = null;
    target.tvLinguaMoney = null;
    target.ivBusinessLayout = null;
    target.tvBusinessLayout = null;
    target.llBusinessLayout = null;
    target.tvBusinessCheckTime = null;
    target.tvBusinessCheckMan = null;
    target.llyCheckManBusiness = null;
    target.tvBusinessRemark = null;
    target.llBusinessRemark = null;
    target.ivFinanceLayout = null;
    target.tvFinanceLayout = null;
    target.tvFinanceInfo1 = null;
    target.llFinanceLayout = null;
    target.ivZhanwei = null;
    target.tvCheckTimeShow = null;
    target.tvCheckTime = null;
    target.tvCheckManShow = null;
    target.tvCheckMan = null;
    target.tvFinanceInfo2 = null;
    target.llyCheckManFinance = null;
    target.tvFinanceRemark = null;
    target.llFinanceRemark = null;
    target.llyTop = null;
    target.linerarlayout = null;
    target.relContractTop = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.tvFuNum = null;
    target.tvFuMoney = null;
    target.tvBackout = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Removing the listener drops the view's link to the anonymous listener, which holds target,
    // so the view no longer keeps the activity reachable.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewFinanceInfo1.setOnClickListener(null);
    viewFinanceInfo1 = null;
    viewFinanceInfo2.setOnClickListener(null);
    viewFinanceInfo2 = null;
    viewBackout.setOnClickListener(null);
    viewBackout = null;
    // Affirm is detached last; after this the binding holds no views and no activity.
    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
  }
}
