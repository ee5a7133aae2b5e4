/*
 * Binds views from the activity's layout into the activity's fields and attaches click listeners
 * to nine of them. Each listener forwards to the activity's onViewClicked or onViewClickedNews.
 * The one-argument constructor uses the window's decor view as the search root, so the activity's
 * content view must already be set. The two-argument constructor resolves each id under that root
 * and assigns the field; clickable views are also kept in private fields. unbind clears the
 * activity's fields, then uses those private copies to detach the listeners. The shared target
 * reference is nulled on the first unbind, so a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class SpeedySaleEditPartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind, where null marks the
   * bindings as cleared.
   */
  private SpeedySaleEditPartActivity target;

  /**
   * Kept only for unbind: by the time listeners are removed, the matching target field has already
   * been set to null, so this copy is the only path back to the view.
   */
  private View delPriceClickView;

  private View delPurchasePriceClickView;

  /**
   * This view and positionNameClickView are the two whose clicks go to onViewClickedNews rather
   * than onViewClicked.
   */
  private View warehouseNameClickView;

  private View positionNameClickView;

  private View warehouseClickView;

  private View supplierNameClickView;

  private View delSupplierNameClickView;

  /**
   * Together with editClickView, holds the bottom action views so their listeners can be detached
   * in unbind.
   */
  private View cancelClickView;

  private View editClickView;

  /**
   * Searching from the decor view covers the whole window. If the layout is not yet inflated, the
   * first required lookup fails with an exception instead of leaving fields null.
   */
  @UiThread
  public SpeedySaleEditPartActivity_ViewBinding(SpeedySaleEditPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws IllegalStateException whose message quotes
   * the description string. A view of the wrong class fails the cast. Fields assigned before such
   * a failure remain set on the activity.
   */
  @UiThread
  public SpeedySaleEditPartActivity_ViewBinding(final SpeedySaleEditPartActivity target,
      View source) {
    // Stored before any lookup so unbind can reach the activity later. Nothing in this constructor
    // reads it back.
    this.target = target;

    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    // Reused for every clickable view: find it untyped, cast it into the target field, remember it
    // in a click field, then attach the listener.
    View view;
    // The description names both the field and the handler, so a lookup failure message points at
    // both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_del_price, "field 'ivDelPrice' and method 'onViewClicked'");
    target.ivDelPrice = Utils.castView(view, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    delPriceClickView = view;
    // DebouncingOnClickListener drops a click that follows too closely after another. A double tap
    // therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one handler serves several views and must tell
        // them apart from v itself.
        target.onViewClicked(v);
      }
    });
    // Second view routed to onViewClicked. Purchase-price and sale-price delete icons share that
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
    target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
    delPurchasePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relView = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'relView'", RelativeLayout.class);
    // The warehouse-name and position-name views use the separate handler onViewClickedNews.
    view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClickedNews'");
    target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    warehouseNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClickedNews'");
    target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    positionNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNews(v);
      }
    });
    // From here to relView-style plain bindings, views get a field but no listener. Any text
    // watcher or click handling for them must be attached by the activity itself.
    target.tvChengPrice = Utils.findRequiredViewAsType(source, R.id.tv_cheng_price, "field 'tvChengPrice'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The class argument decides the cast. This one is bound as EditText, so the activity field
    // must be declared EditText or a supertype, whatever its name prefix suggests.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", EditText.class);
    target.ivDelDiscount = Utils.findRequiredViewAsType(source, R.id.iv_del_discount, "field 'ivDelDiscount'", ImageView.class);
    target.tvDiscountJia = Utils.findRequiredViewAsType(source, R.id.tv_discount_jia, "field 'tvDiscountJia'", TextView.class);
    target.tvDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_discount_e, "field 'tvDiscountE'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", EditText.class);
    target.ivDelFinalPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_final_price, "field 'ivDelFinalPrice'", ImageView.class);
    target.tvFinalFee = Utils.findRequiredViewAsType(source, R.id.tv_final_fee, "field 'tvFinalFee'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.llDiacountLayout = Utils.findRequiredViewAsType(source, R.id.ll_diacount_layout, "field 'llDiacountLayout'", LinearLayout.class);
    target.tvPrintBrand = Utils.findRequiredViewAsType(source, R.id.tv_print_brand, "field 'tvPrintBrand'", TextView.class);
    target.tvPrintSpec = Utils.findRequiredViewAsType(source, R.id.tv_print_spec, "field 'tvPrintSpec'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivDelBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvMaxCanSale = Utils.findRequiredViewAsType(source, R.id.tv_max_can_sale, "field 'tvMaxCanSale'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.llMaxCanSale = Utils.findRequiredViewAsType(source, R.id.ll_max_can_sale, "field 'llMaxCanSale'", LinearLayout.class);
    target.etPrintNumber = Utils.findRequiredViewAsType(source, R.id.et_print_number, "field 'etPrintNumber'", EditText.class);
    target.ivDelNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_number, "field 'ivDelNumber'", ImageView.class);
    target.tvFeeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_fee_discount, "field 'tvFeeDiscount'", TextView.class);
    target.ivDelDiscountJia = Utils.findRequiredViewAsType(source, R.id.iv_del_discount_jia, "field 'ivDelDiscountJia'", ImageView.class);
    target.tvShiPrice = Utils.findRequiredViewAsType(source, R.id.tv_shi_price, "field 'tvShiPrice'", TextView.class);
    target.tvChaPrice = Utils.findRequiredViewAsType(source, R.id.tv_cha_price, "field 'tvChaPrice'", EditText.class);
    target.ivDelChaPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_cha_price, "field 'ivDelChaPrice'", ImageView.class);
    target.tvFeeDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_fee_discount_e, "field 'tvFeeDiscountE'", TextView.class);
    target.llRebateRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rebate_rate_layout, "field 'llRebateRateLayout'", LinearLayout.class);
    target.tvFeeDiscountEObject = Utils.findRequiredViewAsType(source, R.id.tv_fee_discount_e_object, "field 'tvFeeDiscountEObject'", TextView.class);
    target.llFeeDiscountEObject = Utils.findRequiredViewAsType(source, R.id.ll_fee_discount_e_object, "field 'llFeeDiscountEObject'", LinearLayout.class);
    target.llWareHouseName = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_name, "field 'llWareHouseName'", LinearLayout.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.llPackagePointName = Utils.findRequiredViewAsType(source, R.id.ll_package_point_name, "field 'llPackagePointName'", LinearLayout.class);
    target.llSupplierName = Utils.findRequiredViewAsType(source, R.id.ll_supplier_name, "field 'llSupplierName'", LinearLayout.class);
    target.tvWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_send, "field 'tvWarehouseSend'", TextView.class);
    target.llUrgentWarehouseSend = Utils.findRequiredViewAsType(source, R.id.ll_urgent_warehouse_send, "field 'llUrgentWarehouseSend'", LinearLayout.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    // A custom widget from the app's own widget package; the layout element with this id must be
    // that class or a subclass.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.tvZongAmount = Utils.findRequiredViewAsType(source, R.id.tv_zong_amount, "field 'tvZongAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.tvSaleAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount_money, "field 'tvSaleAmountMoney'", TextView.class);
    // Resolved through the app's R class imported above, not android.R. The layout must therefore
    // declare this id itself or take it from a merged library.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // Unlike tvWareHouseName, this warehouse view goes to onViewClicked, not onViewClickedNews.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    warehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyReceivePosition = Utils.findRequiredViewAsType(source, R.id.lly_receive_position, "field 'llyReceivePosition'", LinearLayout.class);
    // Only the reference is bound; no checked-change listener is installed here.
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyCanReturn = Utils.findRequiredViewAsType(source, R.id.lly_can_return, "field 'llyCanReturn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    supplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    delSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.edPruchasePrice = Utils.findRequiredViewAsType(source, R.id.ed_pruchase_price, "field 'edPruchasePrice'", EditText.class);
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", TextView.class);
    target.llyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.lly_purchase_price, "field 'llyPurchasePrice'", LinearLayout.class);
    // The cancel and edit views both call onViewClicked, so that handler distinguishes them by the
    // id of v.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled right away. A repeated call then hits the null
    // check and throws, rather than failing later on already-cleared click views.
    SpeedySaleEditPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    // Dropping these references lets the views be released with the window. Activity code that
    // reads any of these fields after unbind sees null.
    target.ivUrgent = null;
    target.ivDelPrice = null;
    target.ivDelPurchasePrice = null;
    target.relView = null;
    target.tvWareHouseName = null;
    target.tvPositionName = null;
    target.tvChengPrice = null;
    target.ivArrow = null;
    target.tvDiscount = null;
    target.ivDelDiscount = null;
    target.tvDiscountJia = null;
    target.tvDiscountE = null;
    target.tvFinalPrice = null;
    target.ivDelFinalPrice = null;
    target.tvFinalFee = null;
    target.tvRemark = null;
    target.ivDelRemark = null;
    target.llDiacountLayout = null;
    target.tvPrintBrand = null;
    target.tvPrintSpec = null;
    target.rlRootView = null;
    target.ivDelBrand = null;
    target.ivDelSpec = null;
    target.tvMaxCanSale = null;
    target.ivTip = null;
    target.llMaxCanSale = null;
    target.etPrintNumber = null;
    target.ivDelNumber = null;
    target.tvFeeDiscount = null;
    target.ivDelDiscountJia = null;
    target.tvShiPrice = null;
    target.tvChaPrice = null;
    target.ivDelChaPrice = null;
    target.tvFeeDiscountE = null;
    target.llRebateRateLayout = null;
    target.tvFeeDiscountEObject = null;
    target.llFeeDiscountEObject = null;
    target.llWareHouseName = null;
    target.tvPackagePointName = null;
    target.llPackagePointName = null;
    target.llSupplierName = null;
    target.tvWarehouseSend = null;
    target.llUrgentWarehouseSend = null;
    target.tvOtherName = null;
    target.cclEditNum = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.tvZongAmount = null;
    target.llyBen = null;
    target.tvMuName = null;
    target.tvPrice = null;
    target.tvSaleAmountMoney = null;
    target.text1 = null;
    target.tvLastTime = null;
    target.tvOldPrice = null;
    target.rllyLast = null;
    target.text2 = null;
    target.tvWarehouse = null;
    target.llyReceivePosition = null;
    target.cboxIsBackout = null;
    target.llyCanReturn = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.llySupplier = null;
    target.edPruchasePrice = null;
    target.tvPurchaseMoney = null;
    target.llyPurchasePrice = null;
    target.tvCancle = null;
    target.tvEdit = null;

    // Listeners are removed through the saved click views because the target fields are already
    // null. Each anonymous listener captured the final target parameter, so detaching it also
    // drops that listener's hold on the activity.
    delPriceClickView.setOnClickListener(null);
    delPriceClickView = null;
    delPurchasePriceClickView.setOnClickListener(null);
    delPurchasePriceClickView = null;
    warehouseNameClickView.setOnClickListener(null);
    warehouseNameClickView = null;
    positionNameClickView.setOnClickListener(null);
    positionNameClickView = null;
    warehouseClickView.setOnClickListener(null);
    warehouseClickView = null;
    supplierNameClickView.setOnClickListener(null);
    supplierNameClickView = null;
    delSupplierNameClickView.setOnClickListener(null);
    delSupplierNameClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
