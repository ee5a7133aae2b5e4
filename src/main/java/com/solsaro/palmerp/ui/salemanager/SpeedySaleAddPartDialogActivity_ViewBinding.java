/*
 * Looks up the dialog activity's widgets under a root view, stores each one in a field on the
 * activity, and attaches click handlers to nine of them. The constructor does all the binding in
 * one pass: each widget is found by resource id, checked against the expected widget class, and
 * assigned. Nine of those widgets also get a debounced listener that forwards the clicked view to
 * one of two activity methods, onViewClicked or onViewClickedNews. unbind reverses this: it nulls
 * every field it set, detaches the nine listeners, and can run only once per binding.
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

/**
 * Holds the activity being bound plus the nine views that received click listeners, so unbind can
 * find and detach exactly those listeners later.
 */
public class SpeedySaleAddPartDialogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, so it doubles as the "still bound" flag that
   * unbind checks before doing anything.
   */
  private SpeedySaleAddPartDialogActivity target;

  /**
   * Each view field keeps a widget that had a listener set on it; the plain widget fields live on
   * the activity, but these are needed here to call setOnClickListener(null) in unbind.
   */
  private View view2131231877;

  private View view2131231890;

  private View view2131234164;

  private View view2131233894;

  private View view2131234925;

  private View view2131235681;

  private View view2131231981;

  private View view2131235687;

  private View view2131235408;

  /**
   * Searches the activity's whole window from its decor view, so the activity's layout must
   * already be inflated into the window, or the first required lookup below throws.
   */
  @UiThread
  public SpeedySaleAddPartDialogActivity_ViewBinding(SpeedySaleAddPartDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread, as it touches views; if any id is absent under source, or a found
   * view is not of the expected class, it throws. Fields assigned before the failure remain set on
   * the target.
   */
  @UiThread
  public SpeedySaleAddPartDialogActivity_ViewBinding(final SpeedySaleAddPartDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message if the view is missing,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_del_price, "field 'ivDelPrice' and method 'onViewClicked'");
    // The lookup and the cast are separate steps here because the uncast view is also needed for
    // the listener field and the setOnClickListener call below.
    target.ivDelPrice = Utils.castView(view, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    view2131231877 = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap on this view calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Seven views share this handler and the clicked view is passed through, so the activity
        // must tell them apart by the view's id; adding a view here means adding a case there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
    target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
    view2131231890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use the combined find-and-cast call, since nothing else here
    // needs the raw view reference.
    target.llyDialogView = Utils.findRequiredViewAsType(source, R.id.lly_dialog_view, "field 'llyDialogView'", LinearLayout.class);
    // Unlike the views above, this one and the position name view route to onViewClickedNews, the
    // only two that use that handler.
    view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClickedNews'");
    target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    view2131235681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClickedNews'");
    target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    view2131234925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNews(v);
      }
    });
    // From here to the warehouse view, every widget is bound for field access only; any listeners,
    // text watchers or check handlers on them are not attached in this binding.
    target.tvChengPrice = Utils.findRequiredViewAsType(source, R.id.tv_cheng_price, "field 'tvChengPrice'", TextView.class);
    target.tvPrintBrand = Utils.findRequiredViewAsType(source, R.id.tv_print_brand, "field 'tvPrintBrand'", TextView.class);
    target.tvPrintSpec = Utils.findRequiredViewAsType(source, R.id.tv_print_spec, "field 'tvPrintSpec'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Several fields typed as EditText here use a tv prefix (discount, final price, remark,
    // price); the cast checks the declared class, not the name, so the layout must supply editable
    // views for them.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", EditText.class);
    target.ivDelDiscount = Utils.findRequiredViewAsType(source, R.id.iv_del_discount, "field 'ivDelDiscount'", ImageView.class);
    target.tvDiscountJia = Utils.findRequiredViewAsType(source, R.id.tv_discount_jia, "field 'tvDiscountJia'", EditText.class);
    target.tvDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_discount_e, "field 'tvDiscountE'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", EditText.class);
    target.ivDelFinalPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_final_price, "field 'ivDelFinalPrice'", ImageView.class);
    target.tvFinalFee = Utils.findRequiredViewAsType(source, R.id.tv_final_fee, "field 'tvFinalFee'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.llDiacountLayout = Utils.findRequiredViewAsType(source, R.id.ll_diacount_layout, "field 'llDiacountLayout'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivDelBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvMaxCanSale = Utils.findRequiredViewAsType(source, R.id.tv_max_can_sale, "field 'tvMaxCanSale'", TextView.class);
    target.etPrintNumber = Utils.findRequiredViewAsType(source, R.id.et_print_number, "field 'etPrintNumber'", EditText.class);
    target.ivDelNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_number, "field 'ivDelNumber'", ImageView.class);
    target.tvFeeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_fee_discount, "field 'tvFeeDiscount'", TextView.class);
    target.tvPriceLimit = Utils.findRequiredViewAsType(source, R.id.tv_price_limit, "field 'tvPriceLimit'", TextView.class);
    target.tvPriceLimitTax = Utils.findRequiredViewAsType(source, R.id.tv_price_limit_tax, "field 'tvPriceLimitTax'", TextView.class);
    target.ivDelDiscountJia = Utils.findRequiredViewAsType(source, R.id.iv_del_discount_jia, "field 'ivDelDiscountJia'", ImageView.class);
    target.tvShiPrice = Utils.findRequiredViewAsType(source, R.id.tv_shi_price, "field 'tvShiPrice'", TextView.class);
    target.tvChaPrice = Utils.findRequiredViewAsType(source, R.id.tv_cha_price, "field 'tvChaPrice'", EditText.class);
    target.ivDelChaPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_cha_price, "field 'ivDelChaPrice'", ImageView.class);
    target.tvFeeDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_fee_discount_e, "field 'tvFeeDiscountE'", TextView.class);
    target.llRebateRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rebate_rate_layout, "field 'llRebateRateLayout'", LinearLayout.class);
    target.tvFeeDiscountEObject = Utils.findRequiredViewAsType(source, R.id.tv_fee_discount_e_object, "field 'tvFeeDiscountEObject'", TextView.class);
    target.llFeeDiscountEObject = Utils.findRequiredViewAsType(source, R.id.ll_fee_discount_e_object, "field 'llFeeDiscountEObject'", LinearLayout.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.llPackagePointName = Utils.findRequiredViewAsType(source, R.id.ll_package_point_name, "field 'llPackagePointName'", LinearLayout.class);
    target.llWareHouseName = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_name, "field 'llWareHouseName'", LinearLayout.class);
    target.tvWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_send, "field 'tvWarehouseSend'", TextView.class);
    target.llUrgentWarehouseSend = Utils.findRequiredViewAsType(source, R.id.ll_urgent_warehouse_send, "field 'llUrgentWarehouseSend'", LinearLayout.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    // CarCountLayout is a project widget; the cast fails at bind time if the layout's view at this
    // id is of another class.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.tvZongAmount = Utils.findRequiredViewAsType(source, R.id.tv_zong_amount, "field 'tvZongAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.tvSaleAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount_money, "field 'tvSaleAmountMoney'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
    // The check boxes for backout and urgent are bound without change listeners, so their checked
    // state is left for the activity to handle.
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyCanReturn = Utils.findRequiredViewAsType(source, R.id.lly_can_return, "field 'llyCanReturn'", LinearLayout.class);
    target.cboxIsUrgent = Utils.findRequiredViewAsType(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    target.llyUrgent = Utils.findRequiredViewAsType(source, R.id.lly_urgent, "field 'llyUrgent'", LinearLayout.class);
    target.cclEditUrgentNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_urgent_num, "field 'cclEditUrgentNum'", CarCountLayout.class);
    // This warehouse view goes to onViewClicked, while the similarly named ware house name view
    // above goes to onViewClickedNews; the two handlers must not be swapped when editing either.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    view2131235687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyUrgentSet = Utils.findRequiredViewAsType(source, R.id.lly_urgent_set, "field 'llyUrgentSet'", LinearLayout.class);
    // The supplier name view and its delete icon below both feed onViewClicked, so the activity
    // sees them as two separate ids.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    view2131235408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    view2131231981 = view;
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
    // The cancel and edit views are the last click-wired widgets; their listener fields are the
    // final two cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131233894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131234164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last three widgets are bound for field access only, with no click handler.
    target.tvSupplierTips = Utils.findRequiredViewAsType(source, R.id.tv_supplier_tips, "field 'tvSupplierTips'", TextView.class);
    target.tvOfferTips = Utils.findRequiredViewAsType(source, R.id.tv_offer_tips, "field 'tvOfferTips'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call the super version, since this method alone clears the
   * fields and listeners it set up.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleAddPartDialogActivity target = this.target;
    // A second call, or a call after a failed clear, throws rather than silently succeeding,
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work so that even if a later step throws, the binding already
    // counts as released and a retry will throw too.
    this.target = null;

    // Every field assigned in the constructor is nulled on the activity, so it no longer
    // references the view tree; code in the activity must not read these fields after unbind.
    target.ivDelPrice = null;
    target.ivDelPurchasePrice = null;
    target.llyDialogView = null;
    target.tvWareHouseName = null;
    target.tvPositionName = null;
    target.tvChengPrice = null;
    target.tvPrintBrand = null;
    target.tvPrintSpec = null;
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
    target.rlRootView = null;
    target.ivDelBrand = null;
    target.ivDelSpec = null;
    target.tvMaxCanSale = null;
    target.etPrintNumber = null;
    target.ivDelNumber = null;
    target.tvFeeDiscount = null;
    target.tvPriceLimit = null;
    target.tvPriceLimitTax = null;
    target.ivDelDiscountJia = null;
    target.tvShiPrice = null;
    target.tvChaPrice = null;
    target.ivDelChaPrice = null;
    target.tvFeeDiscountE = null;
    target.llRebateRateLayout = null;
    target.tvFeeDiscountEObject = null;
    target.llFeeDiscountEObject = null;
    target.tvPackagePointName = null;
    target.llPackagePointName = null;
    target.llWareHouseName = null;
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
    target.cboxIsBackout = null;
    target.llyCanReturn = null;
    target.cboxIsUrgent = null;
    target.llyUrgent = null;
    target.cclEditUrgentNum = null;
    target.tvWarehouse = null;
    target.llyUrgentSet = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.llySupplier = null;
    target.edPruchasePrice = null;
    target.tvPurchaseMoney = null;
    target.llyPurchasePrice = null;
    target.tvCancle = null;
    target.tvEdit = null;
    target.tvSupplierTips = null;
    target.tvOfferTips = null;
    target.ivTip = null;

    // Each anonymous listener holds the target activity and this binding, so detaching it from its
    // view breaks the link from the view tree back to the activity before the reference here is
    // dropped.
    view2131231877.setOnClickListener(null);
    view2131231877 = null;
    view2131231890.setOnClickListener(null);
    view2131231890 = null;
    // Order here does not matter for correctness, as each pair only clears one listener and its
    // own field; any new click-wired view needs a matching pair here.
    view2131235681.setOnClickListener(null);
    view2131235681 = null;
    view2131234925.setOnClickListener(null);
    view2131234925 = null;
    view2131235687.setOnClickListener(null);
    view2131235687 = null;
    view2131235408.setOnClickListener(null);
    view2131235408 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
    view2131233894.setOnClickListener(null);
    view2131233894 = null;
    view2131234164.setOnClickListener(null);
    // After this line the binding holds no views and no target, and any further unbind call fails
    // at the null check above.
    view2131234164 = null;
  }
}
