/*
 * Connects a detail-list row holder to the views of its inflated row. The constructor resolves
 * each of the holder's twenty view fields from the source view by resource id, and unbind releases
 * them again. The holder's own constructor triggers this binding through ButterKnife.bind, so the
 * fields are filled before any onBindViewHolder call reads them. After unbind the instance is
 * spent, and a second unbind throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferOutDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private TransferOutDetailAdapter.MyViewHolder target;

  @UiThread
  public TransferOutDetailAdapter$MyViewHolder_ViewBinding(TransferOutDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view is not of the requested class. A layout edit that drops or retypes one of these
    // views therefore fails at row creation instead of leaving a null field.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartManu = Utils.findRequiredViewAsType(source, R.id.ll_part_manu, "field 'llPartManu'", LinearLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvShuyuShop = Utils.findRequiredViewAsType(source, R.id.tv_shuyu_shop, "field 'tvShuyuShop'", TextView.class);
    target.tvWarehousePosition = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_position, "field 'tvWarehousePosition'", TextView.class);
    target.tvNumKe = Utils.findRequiredViewAsType(source, R.id.tv_num_ke, "field 'tvNumKe'", TextView.class);
    target.tvNumShen = Utils.findRequiredViewAsType(source, R.id.tv_num_shen, "field 'tvNumShen'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.tvTotalChuPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_chu_price, "field 'tvTotalChuPrice'", TextView.class);
    target.llChuPrice = Utils.findRequiredViewAsType(source, R.id.ll_chu_price, "field 'llChuPrice'", LinearLayout.class);
    target.tvNumChu = Utils.findRequiredViewAsType(source, R.id.tv_num_chu, "field 'tvNumChu'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferOutDetailAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice. The target reference is dropped before the fields are
    // cleared, so this check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so they can be released
    // even if the holder object lives on.
    target.tvOrderSn = null;
    target.tvPartName = null;
    target.tvBrandName = null;
    target.tvSpec = null;
    target.tvPartOe = null;
    target.tvPartManu = null;
    target.tvPartStandard = null;
    target.llPartManu = null;
    target.tvWarehouseName = null;
    target.tvShuyuShop = null;
    target.tvWarehousePosition = null;
    target.tvNumKe = null;
    target.tvNumShen = null;
    target.tvTotalPrice = null;
    target.llTotalPrice = null;
    target.ivPartNotEnough = null;
    target.tvTotalChuPrice = null;
    target.llChuPrice = null;
    target.tvNumChu = null;
    target.llRootView = null;
  }
}
