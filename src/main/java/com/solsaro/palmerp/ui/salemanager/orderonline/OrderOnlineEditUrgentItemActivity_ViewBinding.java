/*
 * Connects the views of the urgent-item editing screen to fields of
 * OrderOnlineEditUrgentItemActivity, and clears them on unbind, as a ButterKnife Unbinder. It
 * follows the same pattern as OrderOnlineEditItemActivity_ViewBinding. It binds thirty-five
 * fields, leaving out the out-warehouse views, cclPartNum and cbUrgent. Each view is looked up by
 * id under a root view and assigned to the activity with a type check. unbind() nulls those same
 * thirty-five fields. Bind once and unbind once; a repeated unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class OrderOnlineEditUrgentItemActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the activity being filled in. Setting it to null in unbind marks the binding as
   * already released.
   */
  private OrderOnlineEditUrgentItemActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be in place
   * first. Otherwise the first required lookup throws.
   */
  @UiThread
  public OrderOnlineEditUrgentItemActivity_ViewBinding(OrderOnlineEditUrgentItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against a caller-supplied root. Every lookup is required, so a missing id or a view of
   * the wrong class raises IllegalStateException naming the field.
   */
  @UiThread
  public OrderOnlineEditUrgentItemActivity_ViewBinding(OrderOnlineEditUrgentItemActivity target,
      View source) {
    this.target = target;

    // The lookups run in order. A failure partway leaves the fields assigned before it set on the
    // activity.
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
    // Only the urgent CarCountLayout is bound here; the activity's layout does not need a
    // ccl_part_num view.
    target.cclPartNumUrgent = Utils.findRequiredViewAsType(source, R.id.ccl_part_num_urgent, "field 'cclPartNumUrgent'", CarCountLayout.class);
    target.tvOutPoint = Utils.findRequiredViewAsType(source, R.id.tv_out_point, "field 'tvOutPoint'", TextView.class);
    target.ivDelOutPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_out_point, "field 'ivDelOutPoint'", ImageView.class);
    target.tvSupplierShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_show, "field 'tvSupplierShow'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.tvUrgentPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_urgent_price_show, "field 'tvUrgentPriceShow'", TextView.class);
    // Bound as an EditText, so the view with this id must be an EditText or a subclass of it for
    // the class check to pass.
    target.etUrgentPrice = Utils.findRequiredViewAsType(source, R.id.et_urgent_price, "field 'etUrgentPrice'", EditText.class);
    target.ivUrgentPrice = Utils.findRequiredViewAsType(source, R.id.iv_urgent_price, "field 'ivUrgentPrice'", ImageView.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivDeleteRemark = Utils.findRequiredViewAsType(source, R.id.iv_delete_remark, "field 'ivDeleteRemark'", ImageView.class);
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
    // The final lookup, completing the thirty-five fields that unbind clears.
    target.llUrgentWarehouseSend = Utils.findRequiredViewAsType(source, R.id.ll_urgent_warehouse_send, "field 'llUrgentWarehouseSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineEditUrgentItemActivity target = this.target;
    // Detects a repeated or late call and fails fast instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any subsequent unbind.
    this.target = null;

    // Mirrors the constructor field for field. Any field added to the lookups must be nulled here
    // too, or its view stays reachable from the activity.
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
    target.cclPartNumUrgent = null;
    target.tvOutPoint = null;
    target.ivDelOutPoint = null;
    target.tvSupplierShow = null;
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.tvUrgentPriceShow = null;
    target.etUrgentPrice = null;
    target.ivUrgentPrice = null;
    target.tvRemarkShow = null;
    target.etRemark = null;
    target.ivDeleteRemark = null;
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
