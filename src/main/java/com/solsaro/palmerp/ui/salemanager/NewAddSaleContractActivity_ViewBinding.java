/*
 * Connects the widgets of NewAddSaleContractActivity's layout to the activity's fields, and sends
 * taps on twenty-four of them to the activity's one onViewClicked(View) handler. The constructor
 * looks up each widget by id under a root view, casts it to the declared widget type and stores it
 * on the target. For each clickable widget it also keeps the view in a private field of this
 * binder and attaches a listener that forwards the tap. unbind() reverses both steps: it nulls
 * every target field, then detaches each listener through the private fields. Construct once per
 * layout and call unbind() at most once; a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Butterknife's Unbinder, so the owner can release the bindings through unbind()
 * without knowing this concrete class.
 */
public class NewAddSaleContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. The constructor sets it and unbind() clears it first,
   * and unbind() reads null here as "bindings already released".
   */
  private NewAddSaleContractActivity target;

  /**
   * Each view field below holds one clickable widget. unbind() reaches the widget through it to
   * remove the listener after the matching target field is already null. Widgets bound without a
   * listener have no entry here.
   */
  private View view2131231535;

  private View view2131231713;

  private View view2131235004;

  private View view2131234444;

  private View view2131234695;

  private View view2131234637;

  private View view2131231787;

  private View view2131231534;

  private View view2131233971;

  private View view2131234270;

  private View view2131234101;

  private View view2131234272;

  private View view2131234891;

  private View view2131233767;

  private View view2131235687;

  private View view2131235619;

  private View view2131235259;

  private View view2131234450;

  private View view2131235123;

  private View view2131235128;

  private View view2131234516;

  private View view2131233652;

  private View view2131231909;

  private View view2131231806;

  @UiThread
  public NewAddSaleContractActivity_ViewBinding(NewAddSaleContractActivity target) {
    // Binds against the window's decor view, so the widgets are found only after the activity's
    // content view has been set. If this runs earlier, the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddSaleContractActivity_ViewBinding(final NewAddSaleContractActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable widget. For each one it carries the uncast View
    // from lookup, to cast, to private field, to listener.
    View view;
    // Plain binding: lookup and cast happen in one call, no listener is attached, and this binder
    // keeps nothing besides the target field.
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // A clickable binding takes four steps: untyped lookup, typed cast into the target field, copy
    // into the private field, then the listener. The description names both the field and
    // onViewClicked, so an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    // Stores the same instance that gets the listener next, which is what lets unbind() remove
    // that exact listener later.
    view2131231535 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous accepted click
    // has been reset. The reset is posted, and the debounce state is shared by all such listeners,
    // so two fast taps on different bound views can still drop the second one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to this same handler and passes the tapped widget,
        // so the View argument is the only thing that tells taps apart. For a tap on this icon,
        // v.getId() equals R.id.iv_add_client.
        target.onViewClicked(v);
      }
    });
    // The delete icon next to the client name is bound the same way, and its taps also reach
    // onViewClicked rather than a handler of its own.
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPrinter is a TextView used as a tap target. castView accepts any TextView subclass, so a
    // Button at this id would also pass.
    view = Utils.findRequiredView(source, R.id.tv_printer, "field 'tvPrinter' and method 'onViewClicked'");
    target.tvPrinter = Utils.castView(view, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
    view2131235004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This pay-type text is clickable. tvLogisticPayTypeTemp, bound a few lines below, shares the
    // prefix but gets no listener from this binder.
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The widgets from here to tvOrderType are bound without listeners. This binder attaches
    // nothing to ivGuazhangExplain or the shdzAdd images, so a tap on them does not reach
    // onViewClicked through this class.
    target.ivGuazhangExplain = Utils.findRequiredViewAsType(source, R.id.iv_guazhang_explain, "field 'ivGuazhangExplain'", ImageView.class);
    target.llGuaLayout = Utils.findRequiredViewAsType(source, R.id.ll_gua_layout, "field 'llGuaLayout'", LinearLayout.class);
    target.tvBalanceTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_balance_type_show, "field 'tvBalanceTypeShow'", TextView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvLogisticPayTypeTemp = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type_temp, "field 'tvLogisticPayTypeTemp'", TextView.class);
    target.llHangupShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_hangup_show_layout, "field 'llHangupShowLayout'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvOrderTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tip, "field 'tvOrderTypeTip'", TextView.class);
    // Order type and order channel each pair a tip TextView without a listener with a clickable
    // value TextView. Only the value views are kept in private fields.
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
    target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view2131234695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderChannelTip = Utils.findRequiredViewAsType(source, R.id.tv_order_channel_tip, "field 'tvOrderChannelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_channel, "field 'tvOrderChannel' and method 'onViewClicked'");
    target.tvOrderChannel = Utils.castView(view, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    view2131234637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGuazhangTip = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_tip, "field 'tvGuazhangTip'", TextView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    // ivAddClaim joins the clickable set. The drop-shipping add and delete icons bound after it
    // get no listener from this binder.
    view = Utils.findRequiredView(source, R.id.iv_add_claim, "field 'ivAddClaim' and method 'onViewClicked'");
    target.ivAddClaim = Utils.castView(view, R.id.iv_add_claim, "field 'ivAddClaim'", ImageView.class);
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drop-shipping block mixes CheckBox, EditText, TextView, ImageView and LinearLayout
    // fields. Each class passed here must be the widget's own class or a supertype of it, or the
    // cast throws at bind time.
    target.cbDropShipping = Utils.findRequiredViewAsType(source, R.id.cb_drop_shipping, "field 'cbDropShipping'", CheckBox.class);
    target.tvContactsManTip = Utils.findRequiredViewAsType(source, R.id.tv_contacts_man_tip, "field 'tvContactsManTip'", TextView.class);
    target.tvContactsMan = Utils.findRequiredViewAsType(source, R.id.tv_contacts_man, "field 'tvContactsMan'", TextView.class);
    target.etDropShippingHead = Utils.findRequiredViewAsType(source, R.id.et_drop_shipping_head, "field 'etDropShippingHead'", EditText.class);
    target.ivDelDropShippingHead = Utils.findRequiredViewAsType(source, R.id.iv_del_drop_shipping_head, "field 'ivDelDropShippingHead'", ImageView.class);
    target.tvDropShippingCustomerTip = Utils.findRequiredViewAsType(source, R.id.tv_drop_shipping_customer_tip, "field 'tvDropShippingCustomerTip'", TextView.class);
    target.tvDropShippingCustomer = Utils.findRequiredViewAsType(source, R.id.tv_drop_shipping_customer, "field 'tvDropShippingCustomer'", TextView.class);
    target.ivDelDropShippingCustomer = Utils.findRequiredViewAsType(source, R.id.iv_del_drop_shipping_customer, "field 'ivDelDropShippingCustomer'", ImageView.class);
    target.ivAddDropShippingCustomer = Utils.findRequiredViewAsType(source, R.id.iv_add_drop_shipping_customer, "field 'ivAddDropShippingCustomer'", ImageView.class);
    target.llDropShippingLayout = Utils.findRequiredViewAsType(source, R.id.ll_drop_shipping_layout, "field 'llDropShippingLayout'", LinearLayout.class);
    target.ivAddContactsMan = Utils.findRequiredViewAsType(source, R.id.iv_add_contacts_man, "field 'ivAddContactsMan'", ImageView.class);
    target.llDropShippingHead = Utils.findRequiredViewAsType(source, R.id.ll_drop_shipping_head, "field 'llDropShippingHead'", LinearLayout.class);
    target.llDropShippingCustomer = Utils.findRequiredViewAsType(source, R.id.ll_drop_shipping_customer, "field 'llDropShippingCustomer'", LinearLayout.class);
    // The discount inputs are cast to EditText. If the layout held a plain TextView at one of
    // these ids, binding would throw, because the declared type is checked when the lookup runs
    // and not at first use.
    target.edDiscount = Utils.findRequiredViewAsType(source, R.id.ed_discount, "field 'edDiscount'", EditText.class);
    target.ivDelDiscount = Utils.findRequiredViewAsType(source, R.id.iv_del_discount, "field 'ivDelDiscount'", ImageView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.llCashShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_cash_show_layout, "field 'llCashShowLayout'", LinearLayout.class);
    target.edDiscountOnline = Utils.findRequiredViewAsType(source, R.id.ed_discount_online, "field 'edDiscountOnline'", EditText.class);
    target.tvDiscountOnline = Utils.findRequiredViewAsType(source, R.id.tv_discount_online, "field 'tvDiscountOnline'", TextView.class);
    target.ivDelDiscountOnline = Utils.findRequiredViewAsType(source, R.id.iv_del_discount_online, "field 'ivDelDiscountOnline'", ImageView.class);
    target.tvPackagepointEdit = Utils.findRequiredViewAsType(source, R.id.tv_packagepoint_edit, "field 'tvPackagepointEdit'", TextView.class);
    target.tvPackagepointTip = Utils.findRequiredViewAsType(source, R.id.tv_packagepoint_tip, "field 'tvPackagepointTip'", TextView.class);
    target.tvLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_schedule, "field 'tvLogisticsSchedule'", TextView.class);
    target.tvLogisticScheduleTemp = Utils.findRequiredViewAsType(source, R.id.tv_logistic_schedule_temp, "field 'tvLogisticScheduleTemp'", TextView.class);
    // The only untyped binding: statusBarView is stored as a plain View, so any widget class at
    // this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Client name, guazhang money and debt money are TextViews used as tap targets. Each gets its
    // own private field, assigned in the same order as the bindings.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131233971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guazhang_money, "field 'tvGuazhangMoney' and method 'onViewClicked'");
    target.tvGuazhangMoney = Utils.castView(view, R.id.tv_guazhang_money, "field 'tvGuazhangMoney'", TextView.class);
    view2131234270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debt_money, "field 'tvDebtMoney' and method 'onViewClicked'");
    target.tvDebtMoney = Utils.castView(view, R.id.tv_debt_money, "field 'tvDebtMoney'", TextView.class);
    view2131234101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llyOutNum is only bound as a container field. The clickable guazhang type selector follows
    // it.
    target.llyOutNum = Utils.findRequiredViewAsType(source, R.id.lly_out_num, "field 'llyOutNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
    target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    view2131234272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From pay method through master, nine selectors in a row are clickable TextViews. Each has
    // its own private field and the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
    target.tvPayMethod = Utils.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    view2131234891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType' and method 'onViewClicked'");
    target.tvBillType = Utils.castView(view, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    view2131233767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    view2131235687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_urgency_degree, "field 'tvUrgencyDegree' and method 'onViewClicked'");
    target.tvUrgencyDegree = Utils.castView(view, R.id.tv_urgency_degree, "field 'tvUrgencyDegree'", TextView.class);
    view2131235619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    view2131235259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    view2131234450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sale date text is one of these tap targets. onViewClicked receives this TextView itself,
    // so the handler can write a result back into it.
    view = Utils.findRequiredView(source, R.id.tv_sale_date, "field 'tvSaleDate' and method 'onViewClicked'");
    target.tvSaleDate = Utils.castView(view, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    view2131235123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    view2131235128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_master, "field 'tvMaster' and method 'onViewClicked'");
    target.tvMaster = Utils.castView(view, R.id.tv_master, "field 'tvMaster'", TextView.class);
    view2131234516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both remark widgets are cast to EditText despite their tv prefix, so the layout must hold an
    // EditText or a subclass at these ids.
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", EditText.class);
    target.tvInRemark = Utils.findRequiredViewAsType(source, R.id.tv_in_remark, "field 'tvInRemark'", EditText.class);
    // tvAffirm goes through the same onViewClicked as every selector above. The only thing that
    // sets its tap apart is its id on the View passed in.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cboxIsUrgent is a CheckBox that this binder attaches no listener to; it only puts the widget
    // in the target field.
    target.cboxIsUrgent = Utils.findRequiredViewAsType(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    target.llyLingua = Utils.findRequiredViewAsType(source, R.id.lly_lingua, "field 'llyLingua'", LinearLayout.class);
    // The last three clickable widgets are the delete icons for logistics, sale man and master.
    // Their private fields are declared in a different order from the binding order; this is
    // harmless because each field is reached by name.
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    view2131231787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_master, "field 'ivDelMaster' and method 'onViewClicked'");
    target.ivDelMaster = Utils.castView(view, R.id.iv_del_master, "field 'ivDelMaster'", ImageView.class);
    view2131231806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup, so reaching the end of the constructor means every required widget
    // was found with the right type.
    target.tvMasterTips = Utils.findRequiredViewAsType(source, R.id.tv_master_tips, "field 'tvMasterTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddSaleContractActivity target = this.target;
    // This guard turns a second call into an IllegalStateException instead of a quiet no-op, so
    // the owner must not call unbind() twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is dropped at once, and the local copy is used for the field
    // resets below.
    this.target = null;

    // Nulls every target field the constructor set, in the same order, so the activity no longer
    // holds these views. Activity code that reads these fields after unbind() will find null.
    target.llyLogistics = null;
    target.scrollview = null;
    target.ivAddClient = null;
    target.ivDelClientName = null;
    target.tvPrinter = null;
    target.tvLogisticPayType = null;
    target.ivGuazhangExplain = null;
    target.llGuaLayout = null;
    target.tvBalanceTypeShow = null;
    target.shdzAddTwo = null;
    target.tvLogisticPayTypeTemp = null;
    target.llHangupShowLayout = null;
    target.shdzAddThree = null;
    target.tvOrderTypeTip = null;
    target.tvOrderType = null;
    target.tvOrderChannelTip = null;
    target.tvOrderChannel = null;
    target.tvGuazhangTip = null;
    target.tvLogisticsTip = null;
    target.ivAddClaim = null;
    target.cbDropShipping = null;
    target.tvContactsManTip = null;
    target.tvContactsMan = null;
    target.etDropShippingHead = null;
    target.ivDelDropShippingHead = null;
    target.tvDropShippingCustomerTip = null;
    target.tvDropShippingCustomer = null;
    target.ivDelDropShippingCustomer = null;
    target.ivAddDropShippingCustomer = null;
    target.llDropShippingLayout = null;
    target.ivAddContactsMan = null;
    target.llDropShippingHead = null;
    target.llDropShippingCustomer = null;
    target.edDiscount = null;
    target.ivDelDiscount = null;
    target.cbSelect = null;
    target.llCashShowLayout = null;
    target.edDiscountOnline = null;
    target.tvDiscountOnline = null;
    target.ivDelDiscountOnline = null;
    target.tvPackagepointEdit = null;
    target.tvPackagepointTip = null;
    target.tvLogisticsSchedule = null;
    target.tvLogisticScheduleTemp = null;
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
    target.tvBusinessRemark = null;
    target.tvInRemark = null;
    target.tvAffirm = null;
    target.cboxIsUrgent = null;
    target.llyLingua = null;
    target.ivDelLogistics = null;
    target.ivDelSaleMan = null;
    target.ivDelMaster = null;
    target.tvMasterTips = null;

    // Listeners are removed through the private copies because the target fields are already null.
    // Each anonymous listener holds the target captured in the constructor, so while one stays
    // attached its view keeps the activity reachable.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131235004.setOnClickListener(null);
    view2131235004 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131234695.setOnClickListener(null);
    view2131234695 = null;
    view2131234637.setOnClickListener(null);
    view2131234637 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131233971.setOnClickListener(null);
    view2131233971 = null;
    view2131234270.setOnClickListener(null);
    view2131234270 = null;
    view2131234101.setOnClickListener(null);
    view2131234101 = null;
    view2131234272.setOnClickListener(null);
    view2131234272 = null;
    view2131234891.setOnClickListener(null);
    view2131234891 = null;
    view2131233767.setOnClickListener(null);
    view2131233767 = null;
    view2131235687.setOnClickListener(null);
    view2131235687 = null;
    view2131235619.setOnClickListener(null);
    view2131235619 = null;
    view2131235259.setOnClickListener(null);
    view2131235259 = null;
    view2131234450.setOnClickListener(null);
    view2131234450 = null;
    view2131235123.setOnClickListener(null);
    view2131235123 = null;
    view2131235128.setOnClickListener(null);
    view2131235128 = null;
    view2131234516.setOnClickListener(null);
    view2131234516 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
    view2131231787.setOnClickListener(null);
    view2131231787 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131231806.setOnClickListener(null);
    // After this the binder holds no views and no target. It cannot bind again and can only be
    // discarded.
    view2131231806 = null;
  }
}
