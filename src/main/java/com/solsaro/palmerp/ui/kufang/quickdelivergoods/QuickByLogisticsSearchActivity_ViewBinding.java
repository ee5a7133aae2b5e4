/*
 * Looks up each widget of the logistics search screen by resource id and stores it in the
 * activity's fields, then clears those fields again in unbind. The one-argument constructor
 * searches the window's decor view and the two-argument one searches any given view tree. Both
 * rely on the layout already being set. Every lookup is required, so a missing id or a view of the
 * wrong type throws and stops the binding. No listeners are attached, so unbind only drops
 * references, and it can run once per binding.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class QuickByLogisticsSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private QuickByLogisticsSearchActivity target;

  @UiThread
  public QuickByLogisticsSearchActivity_ViewBinding(QuickByLogisticsSearchActivity target) {
    // The decor view is the root of the whole window, so the ids are only found once the
    // activity's content view has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickByLogisticsSearchActivity_ViewBinding(QuickByLogisticsSearchActivity target,
      View source) {
    this.target = target;

    // Unlike the other fields, statusBarView is fetched without a type check, so any View class in
    // the layout is accepted. The quoted text is used only in the error message when the id is
    // absent.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
    // The cast is checked against EditText, despite the tv prefix, so the layout element with this
    // id must be an EditText or a subclass or the lookup throws.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvLogicName = Utils.findRequiredViewAsType(source, R.id.tv_logic_name, "field 'tvLogicName'", TextView.class);
    target.ivDelLogicName = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_name, "field 'ivDelLogicName'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llLogisticsSelect = Utils.findRequiredViewAsType(source, R.id.ll_logistics_select, "field 'llLogisticsSelect'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvSelectCansend = Utils.findRequiredViewAsType(source, R.id.tv_select_cansend, "field 'tvSelectCansend'", TextView.class);
    target.ivDelSelectCansend = Utils.findRequiredViewAsType(source, R.id.iv_del_select_cansend, "field 'ivDelSelectCansend'", ImageView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    // This is the last lookup; if any earlier one threw, the fields after it stay unset, and the
    // binding object is never returned to be unbound.
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsSearchActivity target = this.target;
    // Reading target into a local and clearing the field before the loop makes a repeated or
    // re-entrant unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on;
    // activity code that reads these fields after unbind gets null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerName = null;
    target.ivDelCustomerName = null;
    target.tvOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvLogicName = null;
    target.ivDelLogicName = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.llLogisticsSelect = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSelectCansend = null;
    target.ivDelSelectCansend = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
  }
}
