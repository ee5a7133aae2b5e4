/*
 * Binds the views of one layout into the fields of DispatchWaitPurchaseActivity and routes clicks
 * on five of them to the activity's single onViewClicked(View) method. The constructor finds each
 * view by resource id and fails at once if one is missing or has the wrong type; unbind() later
 * nulls every field and detaches the click listeners. The binding must be created after the
 * activity's layout is in place, and unbind() may run only once per instance, because a second
 * call throws.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchWaitPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); once it is null, the bindings count as cleared, and that
   * null is what makes a repeated unbind() throw.
   */
  private DispatchWaitPurchaseActivity target;

  /**
   * Kept only so unbind() can reach the clicked view again and remove its listener; the other four
   * view fields that follow serve the same purpose.
   */
  private View llTabCustomerNView;

  private View llTabPartnameNView;

  private View llTabSupplierNView;

  private View tvTabSalesView;

  private View ivSearchPandianView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has
   * inflated its layout; called before that, the first required lookup throws because the view is
   * not in the hierarchy.
   */
  @UiThread
  public DispatchWaitPurchaseActivity_ViewBinding(DispatchWaitPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view tree that holds all the listed ids can act as the source; the lookups run in order,
   * and the first missing or mistyped view aborts the whole binding with an exception.
   */
  @UiThread
  public DispatchWaitPurchaseActivity_ViewBinding(DispatchWaitPurchaseActivity target,
      View source) {
    this.target = target;

    // Reused scratch reference for each view that also gets a click listener, since such a view is
    // needed both for the field cast and for the listener.
    View view;
    // statusBarView is declared as a plain View, so it needs no cast, unlike the typed lookups
    // that follow.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType finds the view and casts it to the given class; the quoted
    // description only ends up in the exception message when the lookup or the cast fails.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    target.llWareHouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvTabCustomer = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    target.llTabCustomer = Utils.findRequiredViewAsType(source, R.id.ll_tab_customer, "field 'llTabCustomer'", LinearLayout.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    // The description names both the field and the method because this view feeds both, so a
    // failure message points at either binding.
    view = Utils.findRequiredView(source, R.id.ll_tab_customer_n, "field 'llTabCustomerN' and method 'onViewClicked'");
    // castView applies the same type check as findRequiredViewAsType to a view already found,
    // letting one lookup serve both the field and the listener.
    target.llTabCustomerN = Utils.castView(view, R.id.ll_tab_customer_n, "field 'llTabCustomerN'", LinearLayout.class);
    llTabCustomerNView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked only once. All five views share that one
    // handler, so it has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the constructor parameter captured by the listener, not this.target, so
        // clearing this.target in unbind() does not stop clicks from arriving; only removing the
        // listener does.
        target.onViewClicked(v);
      }
    });
    // The part-name and supplier tabs repeat the customer tab's pattern: a text, its container, an
    // arrow, then a clickable outer container wired to onViewClicked.
    target.tvTabPartname = Utils.findRequiredViewAsType(source, R.id.tv_tab_partname, "field 'tvTabPartname'", DrawableCenterTextView.class);
    target.llTabPartname = Utils.findRequiredViewAsType(source, R.id.ll_tab_partname, "field 'llTabPartname'", LinearLayout.class);
    target.ivPartnameArrow = Utils.findRequiredViewAsType(source, R.id.iv_partname_arrow, "field 'ivPartnameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_partname_n, "field 'llTabPartnameN' and method 'onViewClicked'");
    target.llTabPartnameN = Utils.castView(view, R.id.ll_tab_partname_n, "field 'llTabPartnameN'", LinearLayout.class);
    llTabPartnameNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabSupplier = Utils.findRequiredViewAsType(source, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
    target.llTabSupplier = Utils.findRequiredViewAsType(source, R.id.ll_tab_supplier, "field 'llTabSupplier'", LinearLayout.class);
    target.ivSupplierArrow = Utils.findRequiredViewAsType(source, R.id.iv_supplier_arrow, "field 'ivSupplierArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_supplier_n, "field 'llTabSupplierN' and method 'onViewClicked'");
    target.llTabSupplierN = Utils.castView(view, R.id.ll_tab_supplier_n, "field 'llTabSupplierN'", LinearLayout.class);
    llTabSupplierNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For the sales tab the text view itself is the clickable element, and its outer container
    // bound below at llTabSalesN gets no listener, unlike the other three tabs.
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
    target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
    tvTabSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTabSales = Utils.findRequiredViewAsType(source, R.id.ll_tab_sales, "field 'llTabSales'", LinearLayout.class);
    target.ivSalesArrow = Utils.findRequiredViewAsType(source, R.id.iv_sales_arrow, "field 'ivSalesArrow'", ImageView.class);
    target.llTabSalesN = Utils.findRequiredViewAsType(source, R.id.ll_tab_sales_n, "field 'llTabSalesN'", LinearLayout.class);
    // The search icon is the fifth and last view wired to onViewClicked, so the handler must
    // distinguish it from the four tab views by the View argument or its id.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    // XRecyclerView comes from a third-party library; it is bound like any other view, and any
    // adapter or refresh setup is left to the activity.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalSelect = Utils.findRequiredViewAsType(source, R.id.tv_total_select, "field 'tvTotalSelect'", TextView.class);
    target.tvAddPurchase = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase, "field 'tvAddPurchase'", DrawableCenterTextView.class);
    target.tvAddTransfer = Utils.findRequiredViewAsType(source, R.id.tv_add_transfer, "field 'tvAddTransfer'", DrawableCenterTextView.class);
    target.tvInStore = Utils.findRequiredViewAsType(source, R.id.tv_in_store, "field 'tvInStore'", DrawableCenterTextView.class);
    target.recyclerviewFilter = Utils.findRequiredViewAsType(source, R.id.recyclerviewFilter, "field 'recyclerviewFilter'", RecyclerView.class);
    // MyRoundLayout is a project widget, and binding it here only requires that the view with this
    // id is an instance of that class.
    target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    // From here on the filter panel repeats one group of four views for each section: a label, an
    // icon, an expandable container and a NoSRecycleView list, for supplier, point, custom, part
    // name, salesman and date.
    target.tvSupplierExpand = Utils.findRequiredViewAsType(source, R.id.tv_supplier_expand, "field 'tvSupplierExpand'", TextView.class);
    target.ivSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'ivSupplier'", ImageView.class);
    target.llExpandSupplier = Utils.findRequiredViewAsType(source, R.id.ll_expand_supplier, "field 'llExpandSupplier'", LinearLayout.class);
    target.recycleviewSupplier = Utils.findRequiredViewAsType(source, R.id.recycleview_supplier, "field 'recycleviewSupplier'", NoSRecycleView.class);
    target.tvPointExpand = Utils.findRequiredViewAsType(source, R.id.tv_point_expand, "field 'tvPointExpand'", TextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.llExpandPoint = Utils.findRequiredViewAsType(source, R.id.ll_expand_point, "field 'llExpandPoint'", LinearLayout.class);
    target.recycleviewPoint = Utils.findRequiredViewAsType(source, R.id.recycleview_point, "field 'recycleviewPoint'", NoSRecycleView.class);
    target.tvCustomExpand = Utils.findRequiredViewAsType(source, R.id.tv_custom_expand, "field 'tvCustomExpand'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    target.llExpandCustom = Utils.findRequiredViewAsType(source, R.id.ll_expand_custom, "field 'llExpandCustom'", LinearLayout.class);
    target.recycleviewCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_custom, "field 'recycleviewCustom'", NoSRecycleView.class);
    target.tvPartnameExpand = Utils.findRequiredViewAsType(source, R.id.tv_partname_expand, "field 'tvPartnameExpand'", TextView.class);
    target.ivPartname = Utils.findRequiredViewAsType(source, R.id.iv_partname, "field 'ivPartname'", ImageView.class);
    target.llExpandPartname = Utils.findRequiredViewAsType(source, R.id.ll_expand_partname, "field 'llExpandPartname'", LinearLayout.class);
    target.recycleviewPartname = Utils.findRequiredViewAsType(source, R.id.recycleview_partname, "field 'recycleviewPartname'", NoSRecycleView.class);
    target.tvSalemanExpand = Utils.findRequiredViewAsType(source, R.id.tv_saleman_expand, "field 'tvSalemanExpand'", TextView.class);
    target.ivSaleman = Utils.findRequiredViewAsType(source, R.id.iv_saleman, "field 'ivSaleman'", ImageView.class);
    target.llExpandSaleman = Utils.findRequiredViewAsType(source, R.id.ll_expand_saleman, "field 'llExpandSaleman'", LinearLayout.class);
    target.recycleviewSaleman = Utils.findRequiredViewAsType(source, R.id.recycleview_saleman, "field 'recycleviewSaleman'", NoSRecycleView.class);
    target.tvDateExpand = Utils.findRequiredViewAsType(source, R.id.tv_date_expand, "field 'tvDateExpand'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.llExpandDate = Utils.findRequiredViewAsType(source, R.id.ll_expand_date, "field 'llExpandDate'", LinearLayout.class);
    target.recycleviewDate = Utils.findRequiredViewAsType(source, R.id.recycleview_date, "field 'recycleviewDate'", NoSRecycleView.class);
    // These last views (content area, reset and submit buttons, outer panel) get fields only and
    // no listeners, so any click handling for them has to be set up by the activity.
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before nulling it, so the rest of the method can still clear
    // the activity's fields after the instance has let go of it.
    DispatchWaitPurchaseActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call lands here and
    // throws instead of failing further down on the already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in declaration order so the activity keeps no references to views of a
    // layout that is going away; any code that reads these fields after unbind() gets null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tvTabCustomer = null;
    target.llTabCustomer = null;
    target.ivCustomerArrow = null;
    target.llTabCustomerN = null;
    target.tvTabPartname = null;
    target.llTabPartname = null;
    target.ivPartnameArrow = null;
    target.llTabPartnameN = null;
    target.tvTabSupplier = null;
    target.llTabSupplier = null;
    target.ivSupplierArrow = null;
    target.llTabSupplierN = null;
    target.tvTabSales = null;
    target.llTabSales = null;
    target.ivSalesArrow = null;
    target.llTabSalesN = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvTotalSelect = null;
    target.tvAddPurchase = null;
    target.tvAddTransfer = null;
    target.tvInStore = null;
    target.recyclerviewFilter = null;
    target.mlJinduBei = null;
    target.llSelectType = null;
    target.tvSupplierExpand = null;
    target.ivSupplier = null;
    target.llExpandSupplier = null;
    target.recycleviewSupplier = null;
    target.tvPointExpand = null;
    target.ivPoint = null;
    target.llExpandPoint = null;
    target.recycleviewPoint = null;
    target.tvCustomExpand = null;
    target.ivCustom = null;
    target.llExpandCustom = null;
    target.recycleviewCustom = null;
    target.tvPartnameExpand = null;
    target.ivPartname = null;
    target.llExpandPartname = null;
    target.recycleviewPartname = null;
    target.tvSalemanExpand = null;
    target.ivSaleman = null;
    target.llExpandSaleman = null;
    target.recycleviewSaleman = null;
    target.tvDateExpand = null;
    target.ivDate = null;
    target.llExpandDate = null;
    target.recycleviewDate = null;
    target.llFilterLayoutContent = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.llFilterLayoutShow = null;

    // Removing each listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable or forwards clicks to it; the stored view reference is
    // then cleared as well.
    llTabCustomerNView.setOnClickListener(null);
    llTabCustomerNView = null;
    llTabPartnameNView.setOnClickListener(null);
    llTabPartnameNView = null;
    llTabSupplierNView.setOnClickListener(null);
    llTabSupplierNView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
  }
}
