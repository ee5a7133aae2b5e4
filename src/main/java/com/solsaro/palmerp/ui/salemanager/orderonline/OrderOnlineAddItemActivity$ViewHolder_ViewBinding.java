/*
 * Binds the child views of one item row in OrderOnlineAddItemActivity to the fields of its
 * ViewHolder, and clears them again in unbind. There is only the constructor that takes a source
 * view, because a holder has no window of its own. The caller passes the row's root view, and
 * every lookup searches only that subtree. No click listeners are set here, so unbind leaves any
 * listeners on these views untouched.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class OrderOnlineAddItemActivity$ViewHolder_ViewBinding implements Unbinder {
  private OrderOnlineAddItemActivity.ViewHolder target;

  @UiThread
  public OrderOnlineAddItemActivity$ViewHolder_ViewBinding(OrderOnlineAddItemActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Part details shown in the row: number, brand, spec, name and price.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    // Three quantity fields: ordered, submitted and not yet submitted.
    target.tvPartOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_order_number, "field 'tvPartOrderNumber'", TextView.class);
    target.tvPartSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_submit_number, "field 'tvPartSubmitNumber'", TextView.class);
    target.tvPartUnSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_un_submit_number, "field 'tvPartUnSubmitNumber'", TextView.class);
    // The outgoing-warehouse text pair and its delete icon come next. Each lookup searches the
    // same source independently, so the order of these lines has no effect.
    target.tvOutWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_show, "field 'tvOutWarehouseShow'", TextView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.ivDelOutWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_out_warehouse, "field 'ivDelOutWarehouse'", ImageView.class);
    // cclPartNum is an app CarCountLayout widget, bound the same way as the standard views.
    target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", CarCountLayout.class);
    // Package-point text pair and its LinearLayout container; the matching delete icon is bound
    // further down.
    target.tvPackagePointNameShow = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name_show, "field 'tvPackagePointNameShow'", TextView.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.llPackagePointName = Utils.findRequiredViewAsType(source, R.id.ll_package_point_name, "field 'llPackagePointName'", LinearLayout.class);
    // The remark input and its delete icon.
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivDeleteRemark = Utils.findRequiredViewAsType(source, R.id.iv_delete_remark, "field 'ivDeleteRemark'", ImageView.class);
    // The urgent checkbox and a second CarCountLayout, cclPartNumUrgent, which is separate from
    // cclPartNum.
    target.cbUrgent = Utils.findRequiredViewAsType(source, R.id.cb_urgent, "field 'cbUrgent'", CheckBox.class);
    target.cclPartNumUrgent = Utils.findRequiredViewAsType(source, R.id.ccl_part_num_urgent, "field 'cclPartNumUrgent'", CarCountLayout.class);
    // Out-point, supplier and urgent-price fields, each paired with its own icon.
    target.tvOutPoint = Utils.findRequiredViewAsType(source, R.id.tv_out_point, "field 'tvOutPoint'", TextView.class);
    target.ivDelOutPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_out_point, "field 'ivDelOutPoint'", ImageView.class);
    target.tvSupplierShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_show, "field 'tvSupplierShow'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.tvUrgentPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_urgent_price_show, "field 'tvUrgentPriceShow'", TextView.class);
    target.etUrgentPrice = Utils.findRequiredViewAsType(source, R.id.et_urgent_price, "field 'etUrgentPrice'", EditText.class);
    target.ivUrgentPrice = Utils.findRequiredViewAsType(source, R.id.iv_urgent_price, "field 'ivUrgentPrice'", ImageView.class);
    // The remaining bindings are the whole-item delete icon, the urgent layout container, the
    // package-point delete icon, and the urgent warehouse-send row with its text and delete icon.
    target.ivDelItem = Utils.findRequiredViewAsType(source, R.id.iv_del_item, "field 'ivDelItem'", ImageView.class);
    target.llUrgentLayout = Utils.findRequiredViewAsType(source, R.id.ll_urgent_layout, "field 'llUrgentLayout'", LinearLayout.class);
    target.ivDelPackagePointName = Utils.findRequiredViewAsType(source, R.id.iv_del_package_point_name, "field 'ivDelPackagePointName'", ImageView.class);
    target.llUrgentWarehouseSend = Utils.findRequiredViewAsType(source, R.id.ll_urgent_warehouse_send, "field 'llUrgentWarehouseSend'", LinearLayout.class);
    target.tvWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_send, "field 'tvWarehouseSend'", TextView.class);
    target.ivDelWarehouseSend = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_send, "field 'ivDelWarehouseSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineAddItemActivity.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the holder stops referencing the row's
    // views. A field added to the constructor needs a matching line here, or the holder would keep
    // that view.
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
    target.tvPackagePointNameShow = null;
    target.tvPackagePointName = null;
    target.llPackagePointName = null;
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
    target.ivDelItem = null;
    target.llUrgentLayout = null;
    target.ivDelPackagePointName = null;
    target.llUrgentWarehouseSend = null;
    target.tvWarehouseSend = null;
    target.ivDelWarehouseSend = null;
  }
}
