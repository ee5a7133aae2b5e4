/*
 * Connects a purchase dialog activity to the views in its layout and sends their clicks back to
 * it. The one-argument constructor takes the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each id, writes the view
 * straight into the activity's fields, and gives eleven views a debounced listener that calls
 * target.onViewClicked. Those eleven views are also kept in private fields here, because unbind
 * has to reach them again to remove the listeners. Binding must run on the UI thread after the
 * layout exists, and unbind may run only once per instance.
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

public class SpeedyPurchaseDialogActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills; unbind sets it to null and uses that null to
   * detect a second call.
   */
  private SpeedyPurchaseDialogActivity target;

  /**
   * Each of these eleven fields holds a view that got a click listener; they are kept only so
   * unbind can clear the listener and drop the reference.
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
  public SpeedyPurchaseDialogActivity_ViewBinding(SpeedyPurchaseDialogActivity target) {
    // getDecorView is the root of the whole window, so the activity's content layout must already
    // be inflated, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseDialogActivity_ViewBinding(final SpeedyPurchaseDialogActivity target,
      View source) {
    // Stored before any lookup so that unbind can later tell whether the bindings are live.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has the wrong type. A layout without one of these ids therefore fails
    // at bind time rather than at first use.
    target.tvWarehouseTips = Utils.findRequiredViewAsType(source,R.id.tv_warehouse_tips, "field 'tvWarehouseTips'",TextView.class);
    target.tvPositionTips = Utils.findRequiredViewAsType(source,R.id.tv_position_tips, "field 'tvPositionTips'",TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'",TextView.class);
    target.cclZhengNum = Utils.findRequiredViewAsType(source,R.id.ccl_zheng_num, "field 'cclZhengNum'",CarCountLayout.class);
    target.cclCanNum = Utils.findRequiredViewAsType(source,R.id.ccl_can_num, "field 'cclCanNum'",CarCountLayout.class);
    target.edPurchasePrice = Utils.findRequiredViewAsType(source,R.id.ed_purchase_price, "field 'edPurchasePrice'",EditText.class);
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source,R.id.tv_purchase_money, "field 'tvPurchaseMoney'",TextView.class);
    // A clickable view is first fetched as a plain View so the same object can be cast for the
    // field and also kept for listener removal; the message names both the field and the handler
    // in case the lookup fails.
    View view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClicked'");
    target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    wareHouseNameClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until a re-enable posted after the first click has run, so a fast double tap
    // does not run the handler twice.
    wareHouseNameClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous class captures the target parameter, not the field, so nulling this.target
        // in unbind does not cut it off; that is why unbind also removes each listener.
        target.onViewClicked(clickedView);
      }
    });
    target.edSalePrice = Utils.findRequiredViewAsType(source,R.id.ed_sale_price, "field 'edSalePrice'",EditText.class);
    target.edMinSalePrice = Utils.findRequiredViewAsType(source,R.id.ed_min_sale_price, "field 'edMinSalePrice'",EditText.class);
    target.ivCostMoney = Utils.findRequiredViewAsType(source,R.id.iv_cost_money, "field 'ivCostMoney'",ImageView.class);
    // Every clickable view, this container included, reports to the same onViewClicked, so the
    // activity has to tell them apart by the clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    addClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each ivDel image view from here on follows the same find, cast, keep, listen sequence.
    // Adding a clickable view means adding a keep field and a matching removal line in unbind.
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
    // Lookups without listeners resume here; their order only decides which missing id is reported
    // first.
    target.tvSaleRate = Utils.findRequiredViewAsType(source,R.id.tv_sale_rate, "field 'tvSaleRate'",TextView.class);
    target.tvMinSaleRate = Utils.findRequiredViewAsType(source,R.id.tv_min_sale_rate, "field 'tvMinSaleRate'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after the field itself is
    // set to null.
    SpeedyPurchaseDialogActivity target = this.target;
    // A second call finds null and throws, so each binding must be unbound exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the view fields lets the views be collected even if the activity object outlives
    // its layout. Activity code that reads these fields after unbind will get null.
    target.tvWarehouseTips = null;
    target.tvPositionTips = null;
    target.tvTitle = null;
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

    // Listeners are removed before the kept references are dropped. The keep fields are not
    // null-checked, so this relies on the constructor having assigned all eleven.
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
    delPurchasePriceClickView.setOnClickListener(null);
    delPurchasePriceClickView = null;
  }
}
