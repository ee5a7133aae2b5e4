/*
 * Connects the views of an order-line editing screen to fields of OrderOnlineEditItemActivity and
 * later disconnects them, as a ButterKnife Unbinder. Construction looks up each view by resource
 * id under a root view and stores it, checked against the expected widget class, directly in the
 * activity's fields. unbind() sets the same forty fields back to null and drops its own reference
 * to the activity. Calls must be paired: construct once after the layout exists, and unbind once
 * when the views are finished with, because a second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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

public class OrderOnlineEditItemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private OrderOnlineEditItemActivity target;

  /**
   * Searches the window's decor view, so every id below must already be in the activity's content.
   * Calling this before the layout is set makes the first lookup fail.
   */
  @UiThread
  public OrderOnlineEditItemActivity_ViewBinding(OrderOnlineEditItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root to search. Each findRequiredViewAsType throws
   * IllegalStateException if the id is not found under source or if the view is not of the given
   * class. The quoted field name appears in that message.
   */
  @UiThread
  public OrderOnlineEditItemActivity_ViewBinding(OrderOnlineEditItemActivity target, View source) {
    // Stored before any lookup, but the binding object is only usable if every lookup below
    // succeeds.
    this.target = target;

    // The assignments are independent of each other. If one id is missing, the constructor stops
    // there and the fields assigned above it stay set on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_order_number, "field 'tvPartOrderNumber'", TextView.class);
    target.tvPartSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_submit_number, "field 'tvPartSubmitNumber'", TextView.class);
    target.tvPartUnSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_un_submit_number, "field 'tvPartUnSubmitNumber'", TextView.class);
    target.tvOutWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_show, "field 'tvOutWarehouseShow'", TextView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.ivDelOutWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_out_warehouse, "field 'ivDelOutWarehouse'", ImageView.class);
    // Bound as the app's own CarCountLayout widget; the class check applies to it just as it does
    // to platform widgets. A second CarCountLayout, cclPartNumUrgent, is bound from its own id
    // further down.
    target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", CarCountLayout.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivDeleteRemark = Utils.findRequiredViewAsType(source, R.id.iv_delete_remark, "field 'ivDeleteRemark'", ImageView.class);
    // Bound as a CheckBox. This view and the non-urgent warehouse and count views are among the
    // five fields that OrderOnlineEditUrgentItemActivity_ViewBinding does not bind.
    target.cbUrgent = Utils.findRequiredViewAsType(source, R.id.cb_urgent, "field 'cbUrgent'", CheckBox.class);
    target.cclPartNumUrgent = Utils.findRequiredViewAsType(source, R.id.ccl_part_num_urgent, "field 'cclPartNumUrgent'", CarCountLayout.class);
    target.tvOutPoint = Utils.findRequiredViewAsType(source, R.id.tv_out_point, "field 'tvOutPoint'", TextView.class);
    target.ivDelOutPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_out_point, "field 'ivDelOutPoint'", ImageView.class);
    target.tvSupplierShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_show, "field 'tvSupplierShow'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.tvUrgentPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_urgent_price_show, "field 'tvUrgentPriceShow'", TextView.class);
    target.etUrgentPrice = Utils.findRequiredViewAsType(source, R.id.et_urgent_price, "field 'etUrgentPrice'", EditText.class);
    target.ivUrgentPrice = Utils.findRequiredViewAsType(source, R.id.iv_urgent_price, "field 'ivUrgentPrice'", ImageView.class);
    target.llUrgentLayout = Utils.findRequiredViewAsType(source, R.id.ll_urgent_layout, "field 'llUrgentLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvMaoli = Utils.findRequiredViewAsType(source, R.id.tv_maoli, "field 'tvMaoli'", TextView.class);
    target.tvMaolilv = Utils.findRequiredViewAsType(source, R.id.tv_maolilv, "field 'tvMaolilv'", TextView.class);
    target.tvPackagePointNameShow = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name_show, "field 'tvPackagePointNameShow'", TextView.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.llPackagePointName = Utils.findRequiredViewAsType(source, R.id.ll_package_point_name, "field 'llPackagePointName'", LinearLayout.class);
    target.tvWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_send, "field 'tvWarehouseSend'", TextView.class);
    target.ivDelWarehouseSend = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_send, "field 'ivDelWarehouseSend'", ImageView.class);
    // This is the last of forty lookups, and unbind clears these forty names in the same order.
    target.llUrgentWarehouseSend = Utils.findRequiredViewAsType(source, R.id.ll_urgent_warehouse_send, "field 'llUrgentWarehouseSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineEditItemActivity target = this.target;
    // A second call fails immediately with IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above catches any later call.
    this.target = null;

    // Nulls exactly the fields set in the constructor. A field added there must also be added
    // here, or its view stays referenced after unbind.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartName = null;
    target.tvPartPrice = null;
    target.tvPartOrderNumber = null;
    target.tvPartSubmitNumber = null;
    target.tvPartUnSubmitNumber = null;
    target.tvOutWarehouseShow = null;
    target.tvOutWarehouse = null;
    target.ivDelOutWarehouse = null;
    target.cclPartNum = null;
    target.tvRemarkShow = null;
    target.etRemark = null;
    target.ivDeleteRemark = null;
    target.cbUrgent = null;
    target.cclPartNumUrgent = null;
    target.tvOutPoint = null;
    target.ivDelOutPoint = null;
    target.tvSupplierShow = null;
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.tvUrgentPriceShow = null;
    target.etUrgentPrice = null;
    target.ivUrgentPrice = null;
    target.llUrgentLayout = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rlRootView = null;
    target.tvMaoli = null;
    target.tvMaolilv = null;
    target.tvPackagePointNameShow = null;
    target.tvPackagePointName = null;
    target.llPackagePointName = null;
    target.tvWarehouseSend = null;
    target.ivDelWarehouseSend = null;
    target.llUrgentWarehouseSend = null;
  }
}
