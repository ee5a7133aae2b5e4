/*
 * Binds a purchase dialog activity that also works with positions to its layout, filling forty-two
 * of its view fields and routing the clicks of eleven of them to one handler. The one-argument
 * constructor uses the activity's decor view as the search root. The two-argument constructor does
 * the lookups in a fixed order and keeps each clickable view in a private field. unbind reverses
 * this: it clears every view field on the activity and then removes and drops each of the eleven
 * listeners. The click set matches the plain purchase dialog's, while the extra position, offset
 * and role views are bound only for reading or layout work. tvPurchaseMoney is bound here as an
 * EditText, so its layout view must be an EditText.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SpeedyPurchaseDialogPositionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind nulls it first and treats a null as proof that it
   * already ran.
   */
  private SpeedyPurchaseDialogPositionActivity target;

  /**
   * Views that received listeners, held so that unbind can call setOnClickListener(null) on the
   * same objects; no other code reads them.
   */
  private View wareHouseNameClickView;
  private View costMoneyClickView;
  private View clearClickView;
  private View addClickView;
  private View delSalePriceClickView;
  private View delMinSalePriceClickView;
  private View delWoodenBoxPriceClickView;
  private View delLogisticsPriceClickView;
  private View delOtherPriceClickView;
  private View positionNameClickView;
  private View delPurchasePriceClickView;

  @UiThread
  public SpeedyPurchaseDialogPositionActivity_ViewBinding(
      SpeedyPurchaseDialogPositionActivity target) {
    // The decor view covers the entire window, so this form can only be used after setContentView.
    // A dialog-themed activity still searches its own window this way.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseDialogPositionActivity_ViewBinding(
      final SpeedyPurchaseDialogPositionActivity target, View source) {
    // Assigned before any lookup so the object has a target to clear even when a required view is
    // missing and the constructor throws partway.
    this.target = target;

    // Each required lookup throws an IllegalStateException carrying the quoted description if the
    // id is absent from the layout or the view is not of the requested class.
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source,R.id.tv_warehouse_tips, "field 'tvWarehouseTips'",TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source,R.id.tv_position_tips, "field 'tvPositionTips'",TextView.class);
    // These layout containers and text views are bound for direct use by the activity and get no
    // listener, so tapping them does not reach onViewClicked.
    target.llPosition = Utils.findRequiredViewAsType(source,R.id.ll_position, "field 'llPosition'",LinearLayout.class);
    target.llBottomView = Utils.findRequiredViewAsType(source,R.id.ll_bottom_view, "field 'llBottomView'",LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source,R.id.ll_root_view, "field 'llRootView'",LinearLayout.class);
    target.tvCostInvoice = Utils.findRequiredViewAsType(source,R.id.tv_cost_invoice, "field 'tvCostInvoice'",TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'",TextView.class);
    target.tvUnOffsetNum = Utils.findRequiredViewAsType(source,R.id.tv_un_offset_num, "field 'tvUnOffsetNum'",TextView.class);
    // Despite its name, tvGotoSelectOffset gets no listener in this class; any click handling for
    // it must be set up by the activity itself.
    target.tvGotoSelectOffset = Utils.findRequiredViewAsType(source,R.id.tv_goto_select_offset, "field 'tvGotoSelectOffset'",TextView.class);
    target.tvSelectOffsetNum = Utils.findRequiredViewAsType(source,R.id.tv_select_offset_num, "field 'tvSelectOffsetNum'",TextView.class);
    target.tvSalePriceShow = Utils.findRequiredViewAsType(source,R.id.tv_sale_price_show, "field 'tvSalePriceShow'",TextView.class);
    target.tvNumberRole = Utils.findRequiredViewAsType(source,R.id.tv_number_role, "field 'tvNumberRole'",TextView.class);
    target.llRoleLayout = Utils.findRequiredViewAsType(source,R.id.ll_role_layout, "field 'llRoleLayout'",LinearLayout.class);
    target.tvSaleRateShow = Utils.findRequiredViewAsType(source,R.id.tv_sale_rate_show, "field 'tvSaleRateShow'",TextView.class);
    target.tvMinSaleRateShow = Utils.findRequiredViewAsType(source,R.id.tv_min_sale_rate_show, "field 'tvMinSaleRateShow'",TextView.class);
    target.cclZhengNum = Utils.findRequiredViewAsType(source,R.id.ccl_zheng_num, "field 'cclZhengNum'",CarCountLayout.class);
    target.cclCanNum = Utils.findRequiredViewAsType(source,R.id.ccl_can_num, "field 'cclCanNum'",CarCountLayout.class);
    target.edPurchasePrice = Utils.findRequiredViewAsType(source,R.id.ed_purchase_price, "field 'edPurchasePrice'",EditText.class);
    // Requesting EditText here means a TextView in the layout with this id would fail the type
    // check at bind time, while any EditText subclass passes.
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source,R.id.tv_purchase_money, "field 'tvPurchaseMoney'",EditText.class);
    // The untyped lookup keeps one View reference for both the typed field and the listener
    // bookkeeping; a failure message mentions the field and onViewClicked.
    View view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClicked'");
    target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    wareHouseNameClickView = view;
    // The debounce flag in ButterKnife's listener is shared by every debounced view, so a second
    // tap on any of the eleven views before the posted re-enable is ignored.
    wareHouseNameClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Because this refers to the captured final parameter, the listener keeps working even
        // after this.target is cleared, until unbind detaches it.
        target.onViewClicked(clickedView);
      }
    });
    target.edSalePrice = Utils.findRequiredViewAsType(source,R.id.ed_sale_price, "field 'edSalePrice'",EditText.class);
    target.edMinSalePrice = Utils.findRequiredViewAsType(source,R.id.ed_min_sale_price, "field 'edMinSalePrice'",EditText.class);
    target.ivCostMoney = Utils.findRequiredViewAsType(source,R.id.iv_cost_money, "field 'ivCostMoney'",ImageView.class);
    // The cost-money container itself is the click target, so a tap anywhere inside it that child
    // views do not consume reaches onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.lly_cost_money, "field 'llyCostMoney' and method 'onViewClicked'");
    target.llyCostMoney = Utils.castView(view, R.id.lly_cost_money, "field 'llyCostMoney'", LinearLayout.class);
    costMoneyClickView = view;
    costMoneyClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edWoodenBoxPrice = Utils.findRequiredViewAsType(source,R.id.ed_wooden_box_price, "field 'edWoodenBoxPrice'",EditText.class);
    target.edLogisticsPrice = Utils.findRequiredViewAsType(source,R.id.ed_logistics_price, "field 'edLogisticsPrice'",EditText.class);
    target.edOtherPrice = Utils.findRequiredViewAsType(source,R.id.ed_other_price, "field 'edOtherPrice'",EditText.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source,R.id.tv_cost_money, "field 'tvCostMoney'",TextView.class);
    target.llyCostCount = Utils.findRequiredViewAsType(source,R.id.lly_cost_count, "field 'llyCostCount'",LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearClickView = view;
    clearClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All eleven listeners share one handler; the activity chooses the action from the clicked
    // view, usually its id.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    addClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_price, "field 'ivDelSalePrice' and method 'onViewClicked'");
    target.ivDelSalePrice = Utils.castView(view, R.id.iv_del_sale_price, "field 'ivDelSalePrice'", ImageView.class);
    delSalePriceClickView = view;
    delSalePriceClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_min_sale_price, "field 'ivDelMinSalePrice' and method 'onViewClicked'");
    target.ivDelMinSalePrice = Utils.castView(view, R.id.iv_del_min_sale_price, "field 'ivDelMinSalePrice'", ImageView.class);
    delMinSalePriceClickView = view;
    delMinSalePriceClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_wooden_box_price, "field 'ivDelWoodenBoxPrice' and method 'onViewClicked'");
    target.ivDelWoodenBoxPrice = Utils.castView(view, R.id.iv_del_wooden_box_price, "field 'ivDelWoodenBoxPrice'", ImageView.class);
    delWoodenBoxPriceClickView = view;
    delWoodenBoxPriceClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice' and method 'onViewClicked'");
    target.ivDelLogisticsPrice = Utils.castView(view, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice'", ImageView.class);
    delLogisticsPriceClickView = view;
    delLogisticsPriceClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_other_price, "field 'ivDelOtherPrice' and method 'onViewClicked'");
    target.ivDelOtherPrice = Utils.castView(view, R.id.iv_del_other_price, "field 'ivDelOtherPrice'", ImageView.class);
    delOtherPriceClickView = view;
    delOtherPriceClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The position name view sits near the end of the clickable block, but order here only affects
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClicked'");
    target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    positionNameClickView = view;
    positionNameClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
    target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
    delPurchasePriceClickView = view;
    delPurchasePriceClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rate views and the two image views that follow are lookups only.
    target.tvSaleRate = Utils.findRequiredViewAsType(source,R.id.tv_sale_rate, "field 'tvSaleRate'",TextView.class);
    target.tvMinSaleRate = Utils.findRequiredViewAsType(source,R.id.tv_min_sale_rate, "field 'tvMinSaleRate'",TextView.class);
    // ivSelectPosition and ivDelPurchaseMoney get no listener here, unlike the other ivDel views,
    // so onViewClicked never receives them from this binding.
    target.ivSelectPosition = Utils.findRequiredViewAsType(source,R.id.iv_select_position, "field 'ivSelectPosition'",ImageView.class);
    target.ivDelPurchaseMoney = Utils.findRequiredViewAsType(source,R.id.iv_del_purchase_money, "field 'ivDelPurchaseMoney'",ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is set to null.
    SpeedyPurchaseDialogPositionActivity target = this.target;
    // Calling unbind twice reaches this branch and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All forty-two fields set in the constructor are cleared, so the activity keeps no view
    // references after unbind; any access afterwards must expect null.
    target.tvWarehouseTips = null;
    target.tvPositionTips = null;
    target.llPosition = null;
    target.llBottomView = null;
    target.llRootView = null;
    target.tvCostInvoice = null;
    target.tvTitle = null;
    target.tvUnOffsetNum = null;
    target.tvGotoSelectOffset = null;
    target.tvSelectOffsetNum = null;
    target.tvSalePriceShow = null;
    target.tvNumberRole = null;
    target.llRoleLayout = null;
    target.tvSaleRateShow = null;
    target.tvMinSaleRateShow = null;
    target.cclZhengNum = null;
    target.cclCanNum = null;
    target.edPurchasePrice = null;
    target.tvPurchaseMoney = null;
    target.tvWareHouseName = null;
    target.edSalePrice = null;
    target.edMinSalePrice = null;
    target.ivCostMoney = null;
    target.llyCostMoney = null;
    target.edWoodenBoxPrice = null;
    target.edLogisticsPrice = null;
    target.edOtherPrice = null;
    target.tvCostMoney = null;
    target.llyCostCount = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.ivDelSalePrice = null;
    target.ivDelMinSalePrice = null;
    target.ivDelWoodenBoxPrice = null;
    target.ivDelLogisticsPrice = null;
    target.ivDelOtherPrice = null;
    target.tvPositionName = null;
    target.ivDelPurchasePrice = null;
    target.tvSaleRate = null;
    target.tvMinSaleRate = null;
    // These last two have no keep field and no listener, so clearing the activity's field is the
    // only cleanup they need.
    target.ivSelectPosition = null;
    target.ivDelPurchaseMoney = null;

    // Each listener is detached before its reference is dropped; no null check is made, since the
    // constructor assigns every keep field or throws before unbind could be reached.
    wareHouseNameClickView.setOnClickListener(null);
    wareHouseNameClickView = null;
    costMoneyClickView.setOnClickListener(null);
    costMoneyClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    delSalePriceClickView.setOnClickListener(null);
    delSalePriceClickView = null;
    delMinSalePriceClickView.setOnClickListener(null);
    delMinSalePriceClickView = null;
    delWoodenBoxPriceClickView.setOnClickListener(null);
    delWoodenBoxPriceClickView = null;
    delLogisticsPriceClickView.setOnClickListener(null);
    delLogisticsPriceClickView = null;
    delOtherPriceClickView.setOnClickListener(null);
    delOtherPriceClickView = null;
    positionNameClickView.setOnClickListener(null);
    positionNameClickView = null;
    // After the last pair this object holds nothing, and a later unbind call would throw at the
    // null check.
    delPurchasePriceClickView.setOnClickListener(null);
    delPurchasePriceClickView = null;
  }
}
