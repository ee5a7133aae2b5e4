/*
 * Connects the add-part dialog's views to the activity's fields and sends clicks on seven of those
 * views to one onViewClicked(View) handler; unbind undoes both. The one-argument constructor
 * searches the window's decor view, so it only works once the activity's content view is set. The
 * two-argument form searches under any root view. Each clickable view is kept in its own field so
 * unbind can detach its listener later. unbind may run only once: it clears target first, and a
 * second call then throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.solsaro.palmerp.widget.CarCountLayout;

public class OrderAddPartDialogActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderAddPartDialogActivity target;

  /**
   * These seven fields hold the views that received click listeners, one per clickable id, so
   * unbind can remove exactly those listeners.
   */
  private View view2131232987;

  private View view2131232975;

  private View view2131232918;

  private View view2131233627;

  private View view2131233845;

  private View view2131232880;

  private View view2131232921;

  @UiThread
  public OrderAddPartDialogActivity_ViewBinding(OrderAddPartDialogActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddPartDialogActivity_ViewBinding(final OrderAddPartDialogActivity target,
      View source) {
    // Stored before any lookup so unbind can reach the same activity's fields later.
    this.target = target;

    // Scratch holder reused for each clickable view between finding it and attaching its listener.
    View view;
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The description names both the field and the handler, so a missing id in the layout produces
    // an error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.lly_supplier, "field 'llySupplier' and method 'onViewClicked'");
    target.llySupplier = Utils.castView(view, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    // Kept so unbind can remove this view's listener.
    view2131232987 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first tap's
    // click has been released on the main thread. A burst of taps on any of these views therefore
    // produces one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the tapped view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_service, "field 'llyService' and method 'onViewClicked'");
    target.llyService = Utils.castView(view, R.id.lly_service, "field 'llyService'", LinearLayout.class);
    view2131232975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only assigned to fields and get no listeners.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_order_car, "field 'llyOrderCar' and method 'onViewClicked'");
    target.llyOrderCar = Utils.castView(view, R.id.lly_order_car, "field 'llyOrderCar'", LinearLayout.class);
    view2131232918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131233627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131233845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dialog body and its parent container also go to the same handler. A tap on either
    // reaches onViewClicked with that container's id.
    view = Utils.findRequiredView(source, R.id.lly_dialog, "field 'llyDialog' and method 'onViewClicked'");
    target.llyDialog = Utils.castView(view, R.id.lly_dialog, "field 'llyDialog'", LinearLayout.class);
    view2131232880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_parent, "field 'llyParent' and method 'onViewClicked'");
    target.llyParent = Utils.castView(view, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    view2131232921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are assigned to fields only and have no click handling.
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvLatelyPurchasePriceParticular = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price_particular, "field 'tvLatelyPurchasePriceParticular'", TextView.class);
    target.tvPackageNumShow = Utils.findRequiredViewAsType(source, R.id.tv_package_num_show, "field 'tvPackageNumShow'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvSaleMaxShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_max_show, "field 'tvSaleMaxShow'", TextView.class);
    target.llSaleMaxLayout = Utils.findRequiredViewAsType(source, R.id.ll_sale_max_layout, "field 'llSaleMaxLayout'", LinearLayout.class);
    target.tvWarehouseOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tvWarehouseOut'", TextView.class);
    target.tvAddMoreWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_add_more_warehouse, "field 'tvAddMoreWarehouse'", TextView.class);
    target.llWarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_layout, "field 'llWarehouseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddPartDialogActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener calls below with
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call fails the guard above.
    this.target = null;

    // Nulling the fields stops the activity from holding views that belong to a torn-down layout.
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.llyBen = null;
    target.tvLatelyPurchasePrice = null;
    target.cclPrinterNum = null;
    target.tvTotalMoney = null;
    target.llySupplier = null;
    target.llyService = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.llyOrderCar = null;
    target.tvAdd = null;
    target.tvBuy = null;
    target.llyDialog = null;
    target.llyParent = null;
    target.tvTipShow = null;
    target.tvLatelyPurchasePriceParticular = null;
    target.tvPackageNumShow = null;
    target.tvPackageNum = null;
    target.tvSaleMaxShow = null;
    target.llSaleMaxLayout = null;
    target.tvWarehouseOut = null;
    target.tvAddMoreWarehouse = null;
    target.llWarehouseLayout = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity.
    view2131232987.setOnClickListener(null);
    view2131232987 = null;
    view2131232975.setOnClickListener(null);
    view2131232975 = null;
    view2131232918.setOnClickListener(null);
    view2131232918 = null;
    view2131233627.setOnClickListener(null);
    view2131233627 = null;
    view2131233845.setOnClickListener(null);
    view2131233845 = null;
    view2131232880.setOnClickListener(null);
    view2131232880 = null;
    view2131232921.setOnClickListener(null);
    view2131232921 = null;
  }
}
