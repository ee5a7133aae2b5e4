/*
 * Binds the widgets of the sale contract back-out part-set screen's layout to fields of its
 * activity and wires their clicks. The constructor looks up each widget by resource id under a
 * root view and casts it to the field's declared type. It stores the result on the activity. For
 * 27 of these widgets it also keeps the view in a private field and attaches a debounced listener
 * that sends every click to the activity's single onViewClicked(View) method. unbind() undoes
 * this: it nulls every activity field the constructor set, removes each listener and drops its own
 * references, and it works only once per instance.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Implements ButterKnife's Unbinder, so the activity keeps this object after binding and calls
 * unbind() when its views go away; the object is only meant to be used between construction and
 * that call.
 */
public class SaleContractBackOutPartSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind(), and that null is how a second unbind() call is detected.
   */
  private SaleContractBackOutPartSetActivity target;

  /**
   * This and the other private View fields below hold each widget that got a click listener, so
   * unbind() can still detach the listener after the activity's typed fields are nulled; widgets
   * bound without a listener have no field here.
   */
  private View ivDelBackMoneyView;

  private View tvSaleManNameView;

  private View tvPositionName1View;

  private View ivSelectPosition1View;

  private View tvPositionName2View;

  private View ivSelectPosition2View;

  private View tvPositionName3View;

  private View ivSelectPosition3View;

  private View tvWarehouse0View;

  private View tvPositionName0View;

  private View ivSelectPosition0View;

  private View ivDelBackCostMoneyView;

  private View tvOrderTypeView;

  private View tvOrderChannelView;

  private View tvBackOutCauseView;

  private View tvWarehouse1View;

  private View ivAddSetView;

  private View tvWarehouse2View;

  private View ivDeleteSet2View;

  private View tvWarehouse3View;

  private View ivDeleteSet3View;

  private View tvSupplierNameView;

  private View tvBackoutView;

  private View dctvAffirmView;

  private View ivDelSupplierNameView;

  private View ivDelRemarkView;

  private View tvSaleManView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be somewhere
   * in the activity's current content; it has to run after the layout is set, or the first
   * required lookup fails.
   */
  @UiThread
  public SaleContractBackOutPartSetActivity_ViewBinding(SaleContractBackOutPartSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing under source, or the view found is not of
   * the expected class, binding stops with an exception whose message includes the quoted
   * description. For example, a layout without tv_sale_man fails at that lookup with text naming
   * field 'tvSaleMan' and method 'onViewClicked'. Fields assigned before the failure stay set on
   * the activity.
   */
  @UiThread
  public SaleContractBackOutPartSetActivity_ViewBinding(final SaleContractBackOutPartSetActivity target,
      View source) {
    // Stored so unbind() can reach the activity later. The anonymous listeners capture the final
    // parameter, not this field, so they would keep calling the activity after unbind() nulls it;
    // that is why unbind() also removes them.
    this.target = target;

    // Reused for each clickable widget: it is found untyped, cast into the activity's field,
    // remembered in a private field and given a listener, in that order, before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_del_back_money, "field 'ivDelBackMoney' and method 'onViewClicked'");
    target.ivDelBackMoney = Utils.castView(view, R.id.iv_del_back_money, "field 'ivDelBackMoney'", ImageView.class);
    ivDelBackMoneyView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one it has already
    // passed on, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked receives the
        // iv_del_back_money ImageView itself and can tell it apart from the other widgets, for
        // example by getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man_name, "field 'tvSaleManName' and method 'onViewClicked'");
    target.tvSaleManName = Utils.castView(view, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
    tvSaleManNameView = view;
    // ButterKnife keeps the debounce state in one flag shared by all DebouncingOnClickListener
    // instances. A tap here straight after a tap on ivDelBackMoney is therefore also dropped,
    // until the main thread has run the task the first click posted to re-enable clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call, with the same
    // failure rules as the clickable bindings. Containers and images bound this way get a field
    // but no listener.
    target.llySaleMan = Utils.findRequiredViewAsType(source, R.id.lly_sale_man, "field 'llySaleMan'", LinearLayout.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // Each numbered position group (1, 2, 3) binds both the name text and the select icon to
    // onViewClicked. A tap on either arrives as a different view, so the activity has to handle
    // both ids.
    view = Utils.findRequiredView(source, R.id.tv_position_name_1, "field 'tvPositionName1' and method 'onViewClicked'");
    target.tvPositionName1 = Utils.castView(view, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
    tvPositionName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_position_1, "field 'ivSelectPosition1' and method 'onViewClicked'");
    target.ivSelectPosition1 = Utils.castView(view, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
    ivSelectPosition1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name_2, "field 'tvPositionName2' and method 'onViewClicked'");
    target.tvPositionName2 = Utils.castView(view, R.id.tv_position_name_2, "field 'tvPositionName2'", TextView.class);
    tvPositionName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_position_2, "field 'ivSelectPosition2' and method 'onViewClicked'");
    target.ivSelectPosition2 = Utils.castView(view, R.id.iv_select_position_2, "field 'ivSelectPosition2'", ImageView.class);
    ivSelectPosition2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name_3, "field 'tvPositionName3' and method 'onViewClicked'");
    target.tvPositionName3 = Utils.castView(view, R.id.tv_position_name_3, "field 'tvPositionName3'", TextView.class);
    tvPositionName3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_position_3, "field 'ivSelectPosition3' and method 'onViewClicked'");
    target.ivSelectPosition3 = Utils.castView(view, R.id.iv_select_position_3, "field 'ivSelectPosition3'", ImageView.class);
    ivSelectPosition3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This delete icon is bound without a listener, unlike ivDelBackMoney at the top, so its
    // clicks are not routed through this class.
    target.ivDelSaleManName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man_name, "field 'ivDelSaleManName'", ImageView.class);
    // Group 0 (warehouse text, position text and select icon) is bound after groups 1 to 3. Each
    // lookup is independent and all clicks share one dispatcher, so the order only decides which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_warehouse_0, "field 'tvWarehouse0' and method 'onViewClicked'");
    target.tvWarehouse0 = Utils.castView(view, R.id.tv_warehouse_0, "field 'tvWarehouse0'", TextView.class);
    tvWarehouse0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name_0, "field 'tvPositionName0' and method 'onViewClicked'");
    target.tvPositionName0 = Utils.castView(view, R.id.tv_position_name_0, "field 'tvPositionName0'", TextView.class);
    tvPositionName0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_position_0, "field 'ivSelectPosition0' and method 'onViewClicked'");
    target.ivSelectPosition0 = Utils.castView(view, R.id.iv_select_position_0, "field 'ivSelectPosition0'", ImageView.class);
    ivSelectPosition0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvSupplierLayout = Utils.findRequiredViewAsType(source, R.id.cv_supplier_layout, "field 'cvSupplierLayout'", CardView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // Price inputs are EditText fields. The binding only checks their class and attaches no text
    // watcher, so any reaction to typed values has to come from the activity.
    target.edBackCostPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_cost_price, "field 'edBackCostPrice'", EditText.class);
    // Unlike the sale-man name icon, this delete icon does get a listener and forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_back_cost_money, "field 'ivDelBackCostMoney' and method 'onViewClicked'");
    target.ivDelBackCostMoney = Utils.castView(view, R.id.iv_del_back_cost_money, "field 'ivDelBackCostMoney'", ImageView.class);
    ivDelBackCostMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReturnPriceCost = Utils.findRequiredViewAsType(source, R.id.ll_return_price_cost, "field 'llReturnPriceCost'", LinearLayout.class);
    target.tvSaleCost = Utils.findRequiredViewAsType(source, R.id.tv_sale_cost, "field 'tvSaleCost'", TextView.class);
    target.tvReturnCost = Utils.findRequiredViewAsType(source, R.id.tv_return_cost, "field 'tvReturnCost'", TextView.class);
    target.llReturnCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_cost_price, "field 'llReturnCostPrice'", LinearLayout.class);
    target.edReturnCostPrice = Utils.findRequiredViewAsType(source, R.id.ed_return_cost_price, "field 'edReturnCostPrice'", EditText.class);
    target.edActualPrice = Utils.findRequiredViewAsType(source, R.id.ed_actual_price, "field 'edActualPrice'", EditText.class);
    // The delete icons for the actual money, supplier back price and supplier cost price are bound
    // as fields only; no listener is attached to them here.
    target.ivDelActualMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_actual_money, "field 'ivDelActualMoney'", ImageView.class);
    target.llActualPrice = Utils.findRequiredViewAsType(source, R.id.ll_actual_price, "field 'llActualPrice'", LinearLayout.class);
    target.ivDelSupplierBackPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_back_price, "field 'ivDelSupplierBackPrice'", ImageView.class);
    target.ivDelSupplierCostPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_cost_price, "field 'ivDelSupplierCostPrice'", ImageView.class);
    target.llScrapNum1 = Utils.findRequiredViewAsType(source, R.id.ll_scrap_num_1, "field 'llScrapNum1'", LinearLayout.class);
    target.llScrapNum2 = Utils.findRequiredViewAsType(source, R.id.ll_scrap_num_2, "field 'llScrapNum2'", LinearLayout.class);
    target.llScrapNum3 = Utils.findRequiredViewAsType(source, R.id.ll_scrap_num_3, "field 'llScrapNum3'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.llSupplierName = Utils.findRequiredViewAsType(source, R.id.ll_supplier_name, "field 'llSupplierName'", LinearLayout.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvOrderTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tip, "field 'tvOrderTypeTip'", TextView.class);
    // Order type and order channel are each clickable, and each has a separate tip text bound just
    // before it as a plain field.
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onViewClicked'");
    target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    tvOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderChannelTip = Utils.findRequiredViewAsType(source, R.id.tv_order_channel_tip, "field 'tvOrderChannelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_channel, "field 'tvOrderChannel' and method 'onViewClicked'");
    target.tvOrderChannel = Utils.castView(view, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    tvOrderChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHasAddReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_has_add_return_num, "field 'tvHasAddReturnNum'", TextView.class);
    target.llHasAddReturnNum = Utils.findRequiredViewAsType(source, R.id.ll_has_add_return_num, "field 'llHasAddReturnNum'", LinearLayout.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvSettlementDiscount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount, "field 'tvSettlementDiscount'", TextView.class);
    target.tvSettlementDiscountSingle = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount_single, "field 'tvSettlementDiscountSingle'", TextView.class);
    target.llReturnDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_discount_price, "field 'llReturnDiscountPrice'", LinearLayout.class);
    // The edZhe and edZhePrice inputs and their delete icons ivDelZhe and ivDelZhePrice are fields
    // only; neither icon gets a listener in this class.
    target.edZhe = Utils.findRequiredViewAsType(source, R.id.ed_zhe, "field 'edZhe'", EditText.class);
    target.ivDelZhe = Utils.findRequiredViewAsType(source, R.id.iv_del_zhe, "field 'ivDelZhe'", ImageView.class);
    target.edZhePrice = Utils.findRequiredViewAsType(source, R.id.ed_zhe_price, "field 'edZhePrice'", EditText.class);
    target.ivDelZhePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_zhe_price, "field 'ivDelZhePrice'", ImageView.class);
    target.llZhe = Utils.findRequiredViewAsType(source, R.id.ll_zhe, "field 'llZhe'", LinearLayout.class);
    // Bound with findRequiredView and no cast, so statusBarView is held as a plain View and any
    // view class at that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Title-bar widgets, including backBtn and llRightBtn, get fields only; no click handling for
    // them is attached here.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.llySaleAmount = Utils.findRequiredViewAsType(source, R.id.lly_sale_amount, "field 'llySaleAmount'", LinearLayout.class);
    target.tvBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_backout_amount, "field 'tvBackoutAmount'", TextView.class);
    target.llyBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_backout_amount, "field 'llyBackoutAmount'", LinearLayout.class);
    target.tvCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_backout_amount, "field 'tvCanBackoutAmount'", TextView.class);
    target.llyCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_can_backout_amount, "field 'llyCanBackoutAmount'", LinearLayout.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.edBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_price, "field 'edBackPrice'", EditText.class);
    // The back-out cause text forwards to onViewClicked, while the remark below is an input field
    // with no listener.
    view = Utils.findRequiredView(source, R.id.tv_back_out_cause, "field 'tvBackOutCause' and method 'onViewClicked'");
    target.tvBackOutCause = Utils.castView(view, R.id.tv_back_out_cause, "field 'tvBackOutCause'", TextView.class);
    tvBackOutCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to EditText, so the layout must place an EditText or a subclass at tv_back_out_remark,
    // or this lookup fails.
    target.tvBackOutRemark = Utils.findRequiredViewAsType(source, R.id.tv_back_out_remark, "field 'tvBackOutRemark'", EditText.class);
    // First warehouse set: the warehouse text gets a listener, and the three CarCountLayout
    // counters after it get none.
    view = Utils.findRequiredView(source, R.id.tv_warehouse_1, "field 'tvWarehouse1' and method 'onViewClicked'");
    target.tvWarehouse1 = Utils.castView(view, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
    tvWarehouse1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cclNurmalNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_1, "field 'cclNurmalNum1'", CarCountLayout.class);
    target.cclDefectNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_1, "field 'cclDefectNum1'", CarCountLayout.class);
    target.cclScrapNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_1, "field 'cclScrapNum1'", CarCountLayout.class);
    // Sets 2 and 3 below are looked up as required views, like everything else. Their rows must
    // therefore be in the layout whether or not they are shown at the time of binding.
    view = Utils.findRequiredView(source, R.id.iv_add_set, "field 'ivAddSet' and method 'onViewClicked'");
    target.ivAddSet = Utils.castView(view, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
    ivAddSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_2, "field 'tvWarehouse2' and method 'onViewClicked'");
    target.tvWarehouse2 = Utils.castView(view, R.id.tv_warehouse_2, "field 'tvWarehouse2'", TextView.class);
    tvWarehouse2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cclNurmalNum2 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_2, "field 'cclNurmalNum2'", CarCountLayout.class);
    target.cclDefectNum2 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_2, "field 'cclDefectNum2'", CarCountLayout.class);
    target.cclScrapNum2 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_2, "field 'cclScrapNum2'", CarCountLayout.class);
    // Only sets 2 and 3 have a delete icon bound here; set 1 has none.
    view = Utils.findRequiredView(source, R.id.iv_delete_set_2, "field 'ivDeleteSet2' and method 'onViewClicked'");
    target.ivDeleteSet2 = Utils.castView(view, R.id.iv_delete_set_2, "field 'ivDeleteSet2'", ImageView.class);
    ivDeleteSet2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartSet2 = Utils.findRequiredViewAsType(source, R.id.lly_part_set_2, "field 'llyPartSet2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_3, "field 'tvWarehouse3' and method 'onViewClicked'");
    target.tvWarehouse3 = Utils.castView(view, R.id.tv_warehouse_3, "field 'tvWarehouse3'", TextView.class);
    tvWarehouse3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cclNurmalNum3 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_3, "field 'cclNurmalNum3'", CarCountLayout.class);
    target.cclDefectNum3 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_3, "field 'cclDefectNum3'", CarCountLayout.class);
    target.cclScrapNum3 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_3, "field 'cclScrapNum3'", CarCountLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_set_3, "field 'ivDeleteSet3' and method 'onViewClicked'");
    target.ivDeleteSet3 = Utils.castView(view, R.id.iv_delete_set_3, "field 'ivDeleteSet3'", ImageView.class);
    ivDeleteSet3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartSet3 = Utils.findRequiredViewAsType(source, R.id.lly_part_set_3, "field 'llyPartSet3'", LinearLayout.class);
    // The supplier name text and, further down, its delete icon ivDelSupplierName both forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cclSupplierBackAmount = Utils.findRequiredViewAsType(source, R.id.ccl_supplier_back_amount, "field 'cclSupplierBackAmount'", CarCountLayout.class);
    target.edSupplierBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_supplier_back_price, "field 'edSupplierBackPrice'", EditText.class);
    target.tvUrgentAmount = Utils.findRequiredViewAsType(source, R.id.tv_urgent_amount, "field 'tvUrgentAmount'", TextView.class);
    target.llyUrgent = Utils.findRequiredViewAsType(source, R.id.lly_urgent, "field 'llyUrgent'", LinearLayout.class);
    // Bound as XRecyclerView, the library's RecyclerView subclass; nothing here sets its adapter
    // or layout manager.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The two bottom buttons are cast to the project's DrawableCenterTextView, so the layout must
    // use that class or a subclass at tv_backout and dctv_affirm.
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", DrawableCenterTextView.class);
    tvBackoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cclDisableBackNum = Utils.findRequiredViewAsType(source, R.id.ccl_disable_back_num, "field 'cclDisableBackNum'", CarCountLayout.class);
    target.tvDisableDefective = Utils.findRequiredViewAsType(source, R.id.tv_disable_defective, "field 'tvDisableDefective'", TextView.class);
    target.cclDisableScrap = Utils.findRequiredViewAsType(source, R.id.ccl_disable_scrap, "field 'cclDisableScrap'", CarCountLayout.class);
    // tvSaleMan is a second clickable sale-man widget besides tvSaleManName, and both go to the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    tvSaleManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyDisabledView = Utils.findRequiredViewAsType(source, R.id.lly_disabled_view, "field 'llyDisabledView'", LinearLayout.class);
    target.llyNormalView = Utils.findRequiredViewAsType(source, R.id.lly_normal_view, "field 'llyNormalView'", LinearLayout.class);
    // Final lookup. Once the constructor returns without throwing, every activity field cleared in
    // unbind() has been set, so the activity can use them right after binding.
    target.tvPartstandard = Utils.findRequiredViewAsType(source, R.id.tv_partstandard, "field 'tvPartstandard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is nulled, so the rest of the method can still reach
    // the activity's fields.
    SaleContractBackOutPartSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so this object stops referring to the activity and any later
    // call hits the check above.
    this.target = null;

    // Each activity field set in the constructor is reset to null, in binding order, so these
    // references no longer keep the views alive. Activity code that runs after unbind() cannot
    // assume the fields are set.
    target.ivDelBackMoney = null;
    target.tvSaleManName = null;
    target.llySaleMan = null;
    target.shdzAddTwo = null;
    target.tvPositionName1 = null;
    target.ivSelectPosition1 = null;
    target.tvPositionName2 = null;
    target.ivSelectPosition2 = null;
    target.tvPositionName3 = null;
    target.ivSelectPosition3 = null;
    target.ivDelSaleManName = null;
    target.tvWarehouse0 = null;
    target.tvPositionName0 = null;
    target.ivSelectPosition0 = null;
    target.cvSupplierLayout = null;
    target.shdzAddThree = null;
    target.edBackCostPrice = null;
    target.ivDelBackCostMoney = null;
    target.llReturnPriceCost = null;
    target.tvSaleCost = null;
    target.tvReturnCost = null;
    target.llReturnCostPrice = null;
    target.edReturnCostPrice = null;
    target.edActualPrice = null;
    target.ivDelActualMoney = null;
    target.llActualPrice = null;
    target.ivDelSupplierBackPrice = null;
    target.ivDelSupplierCostPrice = null;
    target.llScrapNum1 = null;
    target.llScrapNum2 = null;
    target.llScrapNum3 = null;
    target.tvSpec = null;
    target.tvSaleDate = null;
    target.llSpec = null;
    target.llSupplierName = null;
    target.tvTipShow = null;
    target.tvOrderTypeTip = null;
    target.tvOrderType = null;
    target.tvOrderChannelTip = null;
    target.tvOrderChannel = null;
    target.tvHasAddReturnNum = null;
    target.llHasAddReturnNum = null;
    target.tvCollectMoney = null;
    target.tvSettlementDiscount = null;
    target.tvSettlementDiscountSingle = null;
    target.llReturnDiscountPrice = null;
    target.edZhe = null;
    target.ivDelZhe = null;
    target.edZhePrice = null;
    target.ivDelZhePrice = null;
    target.llZhe = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSaleNum = null;
    target.tvCreatMan = null;
    target.llySaleNum = null;
    target.tvSalePrice = null;
    target.tvSaleAmount = null;
    target.llySaleAmount = null;
    target.tvBackoutAmount = null;
    target.llyBackoutAmount = null;
    target.tvCanBackoutAmount = null;
    target.llyCanBackoutAmount = null;
    target.llyPartDetails = null;
    target.edBackPrice = null;
    target.tvBackOutCause = null;
    target.tvBackOutRemark = null;
    target.tvWarehouse1 = null;
    target.cclNurmalNum1 = null;
    target.cclDefectNum1 = null;
    target.cclScrapNum1 = null;
    target.ivAddSet = null;
    target.tvWarehouse2 = null;
    target.cclNurmalNum2 = null;
    target.cclDefectNum2 = null;
    target.cclScrapNum2 = null;
    target.ivDeleteSet2 = null;
    target.llyPartSet2 = null;
    target.tvWarehouse3 = null;
    target.cclNurmalNum3 = null;
    target.cclDefectNum3 = null;
    target.cclScrapNum3 = null;
    target.ivDeleteSet3 = null;
    target.llyPartSet3 = null;
    target.tvSupplierName = null;
    target.cclSupplierBackAmount = null;
    target.edSupplierBackPrice = null;
    target.tvUrgentAmount = null;
    target.llyUrgent = null;
    target.recyclerview = null;
    target.tvBackout = null;
    target.dctvAffirm = null;
    target.llyBottomBtn = null;
    target.ivDelSupplierName = null;
    target.ivDelRemark = null;
    target.cclDisableBackNum = null;
    target.tvDisableDefective = null;
    target.cclDisableScrap = null;
    target.tvSaleMan = null;
    target.llyDisabledView = null;
    target.llyNormalView = null;
    target.tvPartstandard = null;

    // Listener removal goes through the private View copies, because the typed fields are already
    // null at this point. Each listener captures the activity directly, so a view that outlived
    // the activity would otherwise still call onViewClicked on it.
    ivDelBackMoneyView.setOnClickListener(null);
    ivDelBackMoneyView = null;
    tvSaleManNameView.setOnClickListener(null);
    tvSaleManNameView = null;
    tvPositionName1View.setOnClickListener(null);
    tvPositionName1View = null;
    ivSelectPosition1View.setOnClickListener(null);
    ivSelectPosition1View = null;
    tvPositionName2View.setOnClickListener(null);
    tvPositionName2View = null;
    ivSelectPosition2View.setOnClickListener(null);
    ivSelectPosition2View = null;
    tvPositionName3View.setOnClickListener(null);
    tvPositionName3View = null;
    ivSelectPosition3View.setOnClickListener(null);
    ivSelectPosition3View = null;
    tvWarehouse0View.setOnClickListener(null);
    tvWarehouse0View = null;
    tvPositionName0View.setOnClickListener(null);
    tvPositionName0View = null;
    ivSelectPosition0View.setOnClickListener(null);
    ivSelectPosition0View = null;
    ivDelBackCostMoneyView.setOnClickListener(null);
    ivDelBackCostMoneyView = null;
    tvOrderTypeView.setOnClickListener(null);
    tvOrderTypeView = null;
    tvOrderChannelView.setOnClickListener(null);
    tvOrderChannelView = null;
    tvBackOutCauseView.setOnClickListener(null);
    tvBackOutCauseView = null;
    tvWarehouse1View.setOnClickListener(null);
    tvWarehouse1View = null;
    ivAddSetView.setOnClickListener(null);
    ivAddSetView = null;
    tvWarehouse2View.setOnClickListener(null);
    tvWarehouse2View = null;
    ivDeleteSet2View.setOnClickListener(null);
    ivDeleteSet2View = null;
    tvWarehouse3View.setOnClickListener(null);
    tvWarehouse3View = null;
    ivDeleteSet3View.setOnClickListener(null);
    ivDeleteSet3View = null;
    tvSupplierNameView.setOnClickListener(null);
    tvSupplierNameView = null;
    tvBackoutView.setOnClickListener(null);
    tvBackoutView = null;
    dctvAffirmView.setOnClickListener(null);
    dctvAffirmView = null;
    ivDelSupplierNameView.setOnClickListener(null);
    ivDelSupplierNameView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    // Last of 27 listener removals, one for each widget given a listener in the constructor.
    // Adding a clickable binding means adding a field, a listener and a matching removal pair
    // here.
    tvSaleManView.setOnClickListener(null);
    tvSaleManView = null;
  }
}
