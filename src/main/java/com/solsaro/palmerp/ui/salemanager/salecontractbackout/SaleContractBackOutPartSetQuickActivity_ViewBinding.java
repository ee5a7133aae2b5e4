/*
 * Connects 81 view fields of the activity to views looked up by id, and releases them on unbind.
 * The one-argument constructor roots the search at the window's decor view, while the two-argument
 * one accepts any root. In both cases each lookup casts the view to its field's type and throws if
 * the view is missing or of the wrong class. The binding holds the activity until unbind, which
 * checks that reference, clears it and then nulls every field, so unbind works once per binding.
 * The layout must be in place before construction, and the fields read null after unbind.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class SaleContractBackOutPartSetQuickActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, which makes a repeated unbind
   * throw.
   */
  private SaleContractBackOutPartSetQuickActivity target;

  /**
   * This constructor searches from the decor view, so the activity's content view must already be
   * set. Otherwise the first required lookup, statusBarView, throws IllegalStateException. The
   * search then covers every view in the window.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity_ViewBinding(
      SaleContractBackOutPartSetQuickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first failure with IllegalStateException,
   * whose message carries the quoted field label. When that happens, the fields before the failing
   * one stay assigned and the ones after it keep their previous values.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity_ViewBinding(
      SaleContractBackOutPartSetQuickActivity target, View source) {
    this.target = target;

    // This is the only field fetched as a plain View with no type check, so any view carrying this
    // id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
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
    // Price inputs are typed EditText, so the view under each of these ids must be an EditText or
    // a subclass for the cast check to pass.
    target.edBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_price, "field 'edBackPrice'", EditText.class);
    target.ivDelBackMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_back_money, "field 'ivDelBackMoney'", ImageView.class);
    target.tvBackOutCause = Utils.findRequiredViewAsType(source, R.id.tv_back_out_cause, "field 'tvBackOutCause'", TextView.class);
    target.tvSaleManName = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
    target.ivDelSaleManName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man_name, "field 'ivDelSaleManName'", ImageView.class);
    target.llySaleMan = Utils.findRequiredViewAsType(source, R.id.lly_sale_man, "field 'llySaleMan'", LinearLayout.class);
    // Despite its tv prefix this field is typed EditText, so the view with id tv_back_out_remark
    // must be an EditText or extend it, or binding stops here.
    target.tvBackOutRemark = Utils.findRequiredViewAsType(source, R.id.tv_back_out_remark, "field 'tvBackOutRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // CarCountLayout fields need the view under the id to be an instance of that widget class. A
    // plain layout with the same id fails the type check.
    target.cclDisableBackNum = Utils.findRequiredViewAsType(source, R.id.ccl_disable_back_num, "field 'cclDisableBackNum'", CarCountLayout.class);
    target.tvDisableDefective = Utils.findRequiredViewAsType(source, R.id.tv_disable_defective, "field 'tvDisableDefective'", TextView.class);
    target.cclDisableScrap = Utils.findRequiredViewAsType(source, R.id.ccl_disable_scrap, "field 'cclDisableScrap'", CarCountLayout.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.llyDisabledView = Utils.findRequiredViewAsType(source, R.id.lly_disabled_view, "field 'llyDisabledView'", LinearLayout.class);
    // Each radio button is looked up on its own from the root. Binding does not require them to
    // sit inside the group bound further down, and no listener or checked state is set here.
    target.rbReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_return_warehouse, "field 'rbReturnWarehouse'", RadioButton.class);
    target.rbReturnSupplier = Utils.findRequiredViewAsType(source, R.id.rb_return_supplier, "field 'rbReturnSupplier'", RadioButton.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.llReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_return_warehouse, "field 'llReturnWarehouse'", LinearLayout.class);
    target.llReturnSupplier = Utils.findRequiredViewAsType(source, R.id.ll_return_supplier, "field 'llReturnSupplier'", LinearLayout.class);
    // Both DrawableCenterTextView fields follow the same rule: the view found must be an instance
    // of that widget, not just any TextView.
    target.tvBackout = Utils.findRequiredViewAsType(source, R.id.tv_backout, "field 'tvBackout'", DrawableCenterTextView.class);
    target.dctvAffirm = Utils.findRequiredViewAsType(source, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    // The RadioGroup is bound independently of its buttons, so a change to how the buttons are
    // nested does not affect this lookup.
    target.rgReturnType = Utils.findRequiredViewAsType(source, R.id.rg_return_type, "field 'rgReturnType'", RadioGroup.class);
    // This is the only RelativeLayout binding. A view of another layout class under
    // rl_normal_layout fails the cast check.
    target.rlNormalLayout = Utils.findRequiredViewAsType(source, R.id.rl_normal_layout, "field 'rlNormalLayout'", RelativeLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // The warehouse row holder also binds these three ids. Here, though, the search spans the
    // whole window and takes whichever matching view the tree search reaches first. So these
    // fields refer to one specific instance, not to every row that reuses the ids.
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
    target.tvPositionName1 = Utils.findRequiredViewAsType(source, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
    target.ivSelectPosition1 = Utils.findRequiredViewAsType(source, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
    // This is a third view from the shdz_add family, bound separately from the two near the top.
    // Each id must be distinct in the layout for the fields to point at different views.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.edBackCostPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_cost_price, "field 'edBackCostPrice'", EditText.class);
    target.ivDelBackCostMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_back_cost_money, "field 'ivDelBackCostMoney'", ImageView.class);
    target.llReturnPriceCost = Utils.findRequiredViewAsType(source, R.id.ll_return_price_cost, "field 'llReturnPriceCost'", LinearLayout.class);
    target.tvSaleCost = Utils.findRequiredViewAsType(source, R.id.tv_sale_cost, "field 'tvSaleCost'", TextView.class);
    target.tvReturnCost = Utils.findRequiredViewAsType(source, R.id.tv_return_cost, "field 'tvReturnCost'", TextView.class);
    target.llReturnCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_cost_price, "field 'llReturnCostPrice'", LinearLayout.class);
    target.edActualPrice = Utils.findRequiredViewAsType(source, R.id.ed_actual_price, "field 'edActualPrice'", EditText.class);
    target.ivDelActualMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_actual_money, "field 'ivDelActualMoney'", ImageView.class);
    target.llActualPrice = Utils.findRequiredViewAsType(source, R.id.ll_actual_price, "field 'llActualPrice'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvOrderTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tip, "field 'tvOrderTypeTip'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderChannelTip = Utils.findRequiredViewAsType(source, R.id.tv_order_channel_tip, "field 'tvOrderChannelTip'", TextView.class);
    target.tvOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
    target.tvPartstandard = Utils.findRequiredViewAsType(source, R.id.tv_partstandard, "field 'tvPartstandard'", TextView.class);
    target.tvHasAddReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_has_add_return_num, "field 'tvHasAddReturnNum'", TextView.class);
    target.llHasAddReturnNum = Utils.findRequiredViewAsType(source, R.id.ll_has_add_return_num, "field 'llHasAddReturnNum'", LinearLayout.class);
    // The settlement and discount text fields are plain TextView lookups, so any TextView subclass
    // under these ids is accepted.
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvSettlementDiscount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount, "field 'tvSettlementDiscount'", TextView.class);
    target.tvSettlementDiscountSingle = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount_single, "field 'tvSettlementDiscountSingle'", TextView.class);
    target.llReturnDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_discount_price, "field 'llReturnDiscountPrice'", LinearLayout.class);
    target.edZhe = Utils.findRequiredViewAsType(source, R.id.ed_zhe, "field 'edZhe'", EditText.class);
    target.ivDelZhe = Utils.findRequiredViewAsType(source, R.id.iv_del_zhe, "field 'ivDelZhe'", ImageView.class);
    target.edZhePrice = Utils.findRequiredViewAsType(source, R.id.ed_zhe_price, "field 'edZhePrice'", EditText.class);
    target.ivDelZhePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_zhe_price, "field 'ivDelZhePrice'", ImageView.class);
    target.llZhe = Utils.findRequiredViewAsType(source, R.id.ll_zhe, "field 'llZhe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the reference into a local lets the binding's own field be cleared before the views
    // are released, while the activity stays reachable for the clearing below.
    SaleContractBackOutPartSetQuickActivity target = this.target;
    // This is the guard against a double unbind. The second call sees null and throws
    // IllegalStateException rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order the constructor assigned them. A field added to one list
    // must be added to the other, or its view stays referenced after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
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
    target.ivDelBackMoney = null;
    target.tvBackOutCause = null;
    target.tvSaleManName = null;
    target.ivDelSaleManName = null;
    target.llySaleMan = null;
    target.tvBackOutRemark = null;
    target.ivDelRemark = null;
    target.cclDisableBackNum = null;
    target.tvDisableDefective = null;
    target.cclDisableScrap = null;
    target.tvSaleMan = null;
    target.llyDisabledView = null;
    target.rbReturnWarehouse = null;
    target.rbReturnSupplier = null;
    target.tvReset = null;
    target.llReturnWarehouse = null;
    target.llReturnSupplier = null;
    target.tvBackout = null;
    target.dctvAffirm = null;
    target.llyBottomBtn = null;
    target.rgReturnType = null;
    target.rlNormalLayout = null;
    target.tvTotalNum = null;
    target.tvWarehouse1 = null;
    target.tvPositionName1 = null;
    target.ivSelectPosition1 = null;
    target.shdzAddThree = null;
    target.edBackCostPrice = null;
    target.ivDelBackCostMoney = null;
    target.llReturnPriceCost = null;
    target.tvSaleCost = null;
    target.tvReturnCost = null;
    target.llReturnCostPrice = null;
    target.edActualPrice = null;
    target.ivDelActualMoney = null;
    target.llActualPrice = null;
    target.tvSpec = null;
    target.tvSaleDate = null;
    target.llSpec = null;
    target.tvTipShow = null;
    target.tvOrderTypeTip = null;
    target.tvOrderType = null;
    target.tvOrderChannelTip = null;
    target.tvOrderChannel = null;
    target.tvPartstandard = null;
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
    // This is the last of the 81 fields. From here on every field reads null, so activity code
    // that runs after unbind must not dereference them.
    target.llZhe = null;
  }
}
