/*
 * Connects the fields of SpeedySaleContractDetailsActivity to the views of its layout, and later
 * lets them go. The constructor looks up each id under one root view, casts the view to the
 * field's declared type and writes it straight into the activity. The fields can only be used from
 * construction until unbind. unbind clears exactly the same fields, so when a view is added to or
 * removed from the constructor, the same change must be made in unbind.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedySaleContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. A null value here marks the binding
   * as already released.
   */
  private SpeedySaleContractDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so any id anywhere in the activity's window can be
   * found. The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public SpeedySaleContractDetailsActivity_ViewBinding(SpeedySaleContractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the ids below. Every lookup is required:
   * ButterKnife's Utils throws IllegalStateException, naming the quoted field, when an id is
   * missing or the view is not of the requested class. A layout that lacks one of these ids
   * therefore fails here, at bind time, rather than later through a null field.
   */
  @UiThread
  public SpeedySaleContractDetailsActivity_ViewBinding(SpeedySaleContractDetailsActivity target,
      View source) {
    // Stores the activity before any lookup, so the binding object always knows which activity it
    // filled.
    this.target = target;

    // Each lookup stands alone and writes one field, so the order of these lines has no effect on
    // the result.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvLogisticsPayment = Utils.findRequiredViewAsType(source, R.id.tv_logistics_payment, "field 'tvLogisticsPayment'", TextView.class);
    target.ivGuazhangExplain = Utils.findRequiredViewAsType(source, R.id.iv_guazhang_explain, "field 'ivGuazhangExplain'", ImageView.class);
    target.llHangupShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_hangup_show_layout, "field 'llHangupShowLayout'", LinearLayout.class);
    target.tvBalanceTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_balance_type_show, "field 'tvBalanceTypeShow'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    // Asking for CheckBox.class means the view with this id must be a CheckBox or a subclass of
    // it; any other widget fails the cast check.
    target.cbDropShipping = Utils.findRequiredViewAsType(source, R.id.cb_drop_shipping, "field 'cbDropShipping'", CheckBox.class);
    target.tvContactsMan = Utils.findRequiredViewAsType(source, R.id.tv_contacts_man, "field 'tvContactsMan'", TextView.class);
    target.tvDropShippingHead = Utils.findRequiredViewAsType(source, R.id.tv_drop_shipping_head, "field 'tvDropShippingHead'", TextView.class);
    target.tvDropShippingCustomer = Utils.findRequiredViewAsType(source, R.id.tv_drop_shipping_customer, "field 'tvDropShippingCustomer'", TextView.class);
    target.llDropShippingLayout = Utils.findRequiredViewAsType(source, R.id.ll_drop_shipping_layout, "field 'llDropShippingLayout'", LinearLayout.class);
    // Fetched as a plain View with no class check, so any widget type is accepted under this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvGuazhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_money, "field 'tvGuazhangMoney'", TextView.class);
    target.tvDebtMoney = Utils.findRequiredViewAsType(source, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    target.llyOutNum = Utils.findRequiredViewAsType(source, R.id.lly_out_num, "field 'llyOutNum'", LinearLayout.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvUrgencyDegree = Utils.findRequiredViewAsType(source, R.id.tv_urgency_degree, "field 'tvUrgencyDegree'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.cboxIsUrgent = Utils.findRequiredViewAsType(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    target.llyLingua = Utils.findRequiredViewAsType(source, R.id.lly_lingua, "field 'llyLingua'", LinearLayout.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvInRemark = Utils.findRequiredViewAsType(source, R.id.tv_in_remark, "field 'tvInRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the views. A second unbind
    // call then finds null and throws, instead of clearing twice.
    SpeedySaleContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the activity from holding its views after unbind. Any of these
    // fields read after this point is null.
    target.shdzAddTwo = null;
    target.tvLogisticsPayment = null;
    target.ivGuazhangExplain = null;
    target.llHangupShowLayout = null;
    target.tvBalanceTypeShow = null;
    target.tvOrderType = null;
    target.tvOrderChannel = null;
    target.shdzAddThree = null;
    target.tvPrinter = null;
    target.cbDropShipping = null;
    target.tvContactsMan = null;
    target.tvDropShippingHead = null;
    target.tvDropShippingCustomer = null;
    target.llDropShippingLayout = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvGuazhangMoney = null;
    target.tvDebtMoney = null;
    target.llyOutNum = null;
    target.tvGuazhangType = null;
    target.tvPayMethod = null;
    target.tvBillType = null;
    target.tvWarehouse = null;
    target.tvUrgencyDegree = null;
    target.tvSendType = null;
    target.tvLogistics = null;
    target.tvSaleDate = null;
    target.tvSaleMan = null;
    target.tvMaster = null;
    target.cboxIsUrgent = null;
    target.llyLingua = null;
    target.tvBusinessRemark = null;
    target.tvInRemark = null;
  }
}
