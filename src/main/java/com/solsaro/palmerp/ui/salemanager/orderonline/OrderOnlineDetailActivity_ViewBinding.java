/*
 * Binds OrderOnlineDetailActivity's views to its fields and clears them all in unbind, which can
 * run only once. The views are the title bar, a header of customer, date, order number, price,
 * settlement and invoice text, an XRecyclerView, and a bottom bar with a checkbox and action
 * buttons. The decor-view constructor needs the content view to be set first. No click handlers
 * are attached here.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderOnlineDetailActivity_ViewBinding implements Unbinder {
  private OrderOnlineDetailActivity target;

  @UiThread
  public OrderOnlineDetailActivity_ViewBinding(OrderOnlineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineDetailActivity_ViewBinding(OrderOnlineDetailActivity target, View source) {
    this.target = target;

    // These title-bar bindings match OrderOnlineAddItemActivity's binding. statusBarView again
    // uses findRequiredView and stays a plain View.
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
    // Header fields come next. Each lookup searches the same root independently, so their order
    // has no effect.
    target.tvCustomerNameShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_show, "field 'tvCustomerNameShow'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_order_price_show, "field 'tvOrderPriceShow'", TextView.class);
    // Three price text views: actual, total and discount.
    target.tvPriceActual = Utils.findRequiredViewAsType(source, R.id.tv_price_actual, "field 'tvPriceActual'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tvPriceDiscount'", TextView.class);
    // Settlement and invoice text pairs, followed by tvInfoOrder and the header container
    // llHeadLayout.
    target.tvOrderSettlementShow = Utils.findRequiredViewAsType(source, R.id.tv_order_settlement_show, "field 'tvOrderSettlementShow'", TextView.class);
    target.tvOrderSettlement = Utils.findRequiredViewAsType(source, R.id.tv_order_settlement, "field 'tvOrderSettlement'", TextView.class);
    target.tvOrderInvoiceShow = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice_show, "field 'tvOrderInvoiceShow'", TextView.class);
    target.tvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'tvOrderInvoice'", TextView.class);
    target.tvInfoOrder = Utils.findRequiredViewAsType(source, R.id.tv_info_order, "field 'tvInfoOrder'", TextView.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    // This field is named recyclerView with a capital V and is typed as XRecyclerView, so it must
    // match the activity's declaration exactly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // Bottom bar: a checkbox, cancel and edit text views, and two DrawableCenterTextView buttons.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.dctvAddPart = Utils.findRequiredViewAsType(source, R.id.dctv_add_part, "field 'dctvAddPart'", DrawableCenterTextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    // llInfoOrder and llBottomLayout are plain LinearLayout containers.
    target.llInfoOrder = Utils.findRequiredViewAsType(source, R.id.ll_info_order, "field 'llInfoOrder'", LinearLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws.
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added above needs a matching
    // line here, or the activity keeps that view after unbinding.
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
    target.tvCustomerNameShow = null;
    target.tvCustomerName = null;
    target.tvOrderDate = null;
    target.tvOrderNumShow = null;
    target.tvOrderNum = null;
    target.tvOrderPriceShow = null;
    target.tvPriceActual = null;
    target.tvPriceTotal = null;
    target.tvPriceDiscount = null;
    target.tvOrderSettlementShow = null;
    target.tvOrderSettlement = null;
    target.tvOrderInvoiceShow = null;
    target.tvOrderInvoice = null;
    target.tvInfoOrder = null;
    target.llHeadLayout = null;
    target.recyclerView = null;
    target.cbSelect = null;
    target.tvCancel = null;
    target.tvEdit = null;
    target.dctvAddPart = null;
    target.dctvCreate = null;
    target.llInfoOrder = null;
    target.llBottomLayout = null;
  }
}
