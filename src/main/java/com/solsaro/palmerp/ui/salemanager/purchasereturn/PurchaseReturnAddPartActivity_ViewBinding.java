/*
 * Connects a purchase-return part-entry activity to its layout by looking up each view by resource
 * id and storing it in a field of that activity, then clearing those fields again on unbind. The
 * constructor does every lookup at once, so a layout missing any listed id, or holding a view of
 * the wrong class under one, fails straight away rather than later as a null field. The instance
 * keeps a reference to the activity until unbind, which must be called at most once after the
 * constructor has run.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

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
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind to drop
 * every view reference this constructor sets.
 */
public class PurchaseReturnAddPartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; unbind sets it to null, which is how
   * a second unbind call is detected.
   */
  private PurchaseReturnAddPartActivity target;

  /**
   * Binds against the activity's whole window, whose decor view is the root above the content
   * view; this must run after the activity has set its content, or the required lookups below find
   * nothing and throw.
   */
  @UiThread
  public PurchaseReturnAddPartActivity_ViewBinding(PurchaseReturnAddPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, so the lookups cover only that view's subtree; the activity
   * fields are assigned directly, so they must not be private and the activity stays in this
   * package.
   */
  @UiThread
  public PurchaseReturnAddPartActivity_ViewBinding(PurchaseReturnAddPartActivity target,
      View source) {
    this.target = target;

    // This field is looked up without a type check, so any View class in the layout is accepted
    // under this id; ButterKnife throws IllegalStateException naming the field if the id is
    // absent.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each typed lookup both requires the id to exist and casts the result, throwing
    // IllegalStateException that names the field when the view is missing or not of the given
    // class (or a subclass); the quoted string is used only in that message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.llCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_cost_price, "field 'llCostPrice'", LinearLayout.class);
    target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.ivUrgentUnCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_un_check, "field 'ivUrgentUnCheck'", ImageView.class);
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.llySaleAmount = Utils.findRequiredViewAsType(source, R.id.lly_sale_amount, "field 'llySaleAmount'", LinearLayout.class);
    target.tvBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_backout_amount, "field 'tvBackoutAmount'", TextView.class);
    target.llyBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_backout_amount, "field 'llyBackoutAmount'", LinearLayout.class);
    target.tvCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_backout_amount, "field 'tvCanBackoutAmount'", TextView.class);
    target.llyCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_can_backout_amount, "field 'llyCanBackoutAmount'", LinearLayout.class);
    target.llPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_price_layout, "field 'llPriceLayout'", LinearLayout.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
    target.tvPurchasePriceOld = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price_old, "field 'tvPurchasePriceOld'", TextView.class);
    target.tvSaleCost = Utils.findRequiredViewAsType(source, R.id.tv_sale_cost, "field 'tvSaleCost'", TextView.class);
    target.tvReturnCost = Utils.findRequiredViewAsType(source, R.id.tv_return_cost, "field 'tvReturnCost'", TextView.class);
    target.llReturnCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_cost_price, "field 'llReturnCostPrice'", LinearLayout.class);
    // The four EditText fields bound here and at the following price and remark entries must be
    // EditText or a subclass in the layout; a plain TextView under the same id makes the cast fail
    // at bind time.
    target.edBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_price, "field 'edBackPrice'", EditText.class);
    target.ivDelBackMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_back_money, "field 'ivDelBackMoney'", ImageView.class);
    target.edOldPurchasePrice = Utils.findRequiredViewAsType(source, R.id.ed_old_purchase_price, "field 'edOldPurchasePrice'", EditText.class);
    target.ivDelOldPurchasePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_old_purchase_price, "field 'ivDelOldPurchasePrice'", ImageView.class);
    target.llOldPurchasePrice = Utils.findRequiredViewAsType(source, R.id.ll_old_purchase_price, "field 'llOldPurchasePrice'", LinearLayout.class);
    target.edActualPrice = Utils.findRequiredViewAsType(source, R.id.ed_actual_price, "field 'edActualPrice'", EditText.class);
    target.ivDelActualMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_actual_money, "field 'ivDelActualMoney'", ImageView.class);
    target.llActualPrice = Utils.findRequiredViewAsType(source, R.id.ll_actual_price, "field 'llActualPrice'", LinearLayout.class);
    target.edBackCostPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_cost_price, "field 'edBackCostPrice'", EditText.class);
    target.ivDelBackCostMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_back_cost_money, "field 'ivDelBackCostMoney'", ImageView.class);
    target.llReturnPriceCost = Utils.findRequiredViewAsType(source, R.id.ll_return_price_cost, "field 'llReturnPriceCost'", LinearLayout.class);
    target.tvBackOutCause = Utils.findRequiredViewAsType(source, R.id.tv_back_out_cause, "field 'tvBackOutCause'", TextView.class);
    target.tvWarehouse0 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_0, "field 'tvWarehouse0'", TextView.class);
    target.tvPositionName0 = Utils.findRequiredViewAsType(source, R.id.tv_position_name_0, "field 'tvPositionName0'", TextView.class);
    target.ivSelectPosition0 = Utils.findRequiredViewAsType(source, R.id.iv_select_position_0, "field 'ivSelectPosition0'", ImageView.class);
    target.tvCanReturn = Utils.findRequiredViewAsType(source, R.id.tv_can_return, "field 'tvCanReturn'", TextView.class);
    target.tvCanReturnDefective = Utils.findRequiredViewAsType(source, R.id.tv_can_return_defective, "field 'tvCanReturnDefective'", TextView.class);
    // CarCountLayout is a custom widget from this app, so the layout must declare that class (or a
    // subclass) under this id for the cast to pass.
    target.cclDisableScrap = Utils.findRequiredViewAsType(source, R.id.ccl_disable_scrap, "field 'cclDisableScrap'", CarCountLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    // Both bottom actions are bound as DrawableCenterTextView, another custom widget of this app;
    // the layout must use it under each id, not a plain TextView.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvHasAddReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_has_add_return_num, "field 'tvHasAddReturnNum'", TextView.class);
    target.tvHasAddReturnNumThis = Utils.findRequiredViewAsType(source, R.id.tv_has_add_return_num_this, "field 'tvHasAddReturnNumThis'", TextView.class);
    target.tvManufacturerNum1 = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num_1, "field 'tvManufacturerNum1'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llyPartOe = Utils.findRequiredViewAsType(source, R.id.lly_part_oe, "field 'llyPartOe'", LinearLayout.class);
    target.edBackRemark = Utils.findRequiredViewAsType(source, R.id.ed_back_remark, "field 'edBackRemark'", EditText.class);
    target.ivDelBackRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_back_remark, "field 'ivDelBackRemark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnAddPartActivity target = this.target;
    // Guards against a second unbind, or one that runs after the target is gone, by failing loudly
    // instead of silently writing nulls to nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, so even if a later line threw, a repeated call would still
    // hit the check above.
    this.target = null;

    // Sets every field the constructor assigned back to null, so the activity no longer holds its
    // view tree; code that reads any of these fields after unbind gets null.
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
    target.ivImage1 = null;
    target.ivUrgent = null;
    target.tvPartNum = null;
    target.tvSpec = null;
    target.tvBrand = null;
    target.tvCostPrice = null;
    target.llCostPrice = null;
    target.tvManufacturerNum = null;
    target.tvSaleNum = null;
    target.tvCreatMan = null;
    target.ivUrgentUnCheck = null;
    target.llySaleNum = null;
    target.tvSalePrice = null;
    target.tvSaleAmount = null;
    target.llySaleAmount = null;
    target.tvBackoutAmount = null;
    target.llyBackoutAmount = null;
    target.tvCanBackoutAmount = null;
    target.llyCanBackoutAmount = null;
    target.llPriceLayout = null;
    target.llyPartDetails = null;
    target.rllItem = null;
    target.tvPurchasePriceOld = null;
    target.tvSaleCost = null;
    target.tvReturnCost = null;
    target.llReturnCostPrice = null;
    target.edBackPrice = null;
    target.ivDelBackMoney = null;
    target.edOldPurchasePrice = null;
    target.ivDelOldPurchasePrice = null;
    target.llOldPurchasePrice = null;
    target.edActualPrice = null;
    target.ivDelActualMoney = null;
    target.llActualPrice = null;
    target.edBackCostPrice = null;
    target.ivDelBackCostMoney = null;
    target.llReturnPriceCost = null;
    target.tvBackOutCause = null;
    target.tvWarehouse0 = null;
    target.tvPositionName0 = null;
    target.ivSelectPosition0 = null;
    target.tvCanReturn = null;
    target.tvCanReturnDefective = null;
    target.cclDisableScrap = null;
    target.selectCheckBox = null;
    target.tvReturnNum = null;
    target.dctvCancel = null;
    target.dctvCreate = null;
    target.llBottomLayout = null;
    target.tvHasAddReturnNum = null;
    target.tvHasAddReturnNumThis = null;
    target.tvManufacturerNum1 = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llyPartOe = null;
    target.edBackRemark = null;
    target.ivDelBackRemark = null;
  }
}
