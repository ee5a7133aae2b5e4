/*
 * Fills the view fields of a DispatchWaitTakeAdapter.MyViewHolder from one inflated row, and later
 * clears them. The constructor runs when the holder calls ButterKnife.bind: it looks up each child
 * of source by resource id and casts it to the field's declared type. unbind then sets every one
 * of those fields back to null. The two methods must stay in step, so a field added to the holder
 * needs both a lookup here and a matching null assignment. Each id must also exist in the row
 * layout the adapter inflates.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitTakeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It is set in the constructor and nulled by unbind, which uses
   * the null to detect a second call.
   */
  private DispatchWaitTakeAdapter.MyViewHolder target;

  /**
   * Must run on the main thread. Each lookup throws an exception if the id is absent from source
   * or the view is not of the given class. The quoted field text only names the field in that
   * error message, so a layout missing any one of these ids stops the row from binding at all.
   */
  @UiThread
  public DispatchWaitTakeAdapter$MyViewHolder_ViewBinding(DispatchWaitTakeAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalesTag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tvSalesTag'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.tvSalesDate = Utils.findRequiredViewAsType(source, R.id.tv_sales_date, "field 'tvSalesDate'", TextView.class);
    target.ivAllot = Utils.findRequiredViewAsType(source, R.id.iv_allot, "field 'ivAllot'", ImageView.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    // Looked up as a LinearLayout even though the name has an rl prefix, so the layout element
    // with this id must be a LinearLayout or one of its subclasses.
    target.rlBrandLayout = Utils.findRequiredViewAsType(source, R.id.rl_brand_layout, "field 'rlBrandLayout'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.llPartNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_name_layout, "field 'llPartNameLayout'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
    target.tvPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_remark, "field 'tvPurchaseRemark'", TextView.class);
    target.llPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.ll_purchase_remark, "field 'llPurchaseRemark'", LinearLayout.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvStockVoucher = Utils.findRequiredViewAsType(source, R.id.tv_stock_voucher, "field 'tvStockVoucher'", TextView.class);
    target.llSendTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_send_type_layout, "field 'llSendTypeLayout'", LinearLayout.class);
    target.tvInstore = Utils.findRequiredViewAsType(source, R.id.tv_instore, "field 'tvInstore'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitTakeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    // Dropping every view reference lets the row's views be collected once nothing else holds
    // them. The holder must not touch these fields after unbind.
    target.tvDate = null;
    target.tvSalesTag = null;
    target.tvSalesName = null;
    target.tvSalesDate = null;
    target.ivAllot = null;
    target.ivSupplierSend = null;
    target.ivPrintBarcode = null;
    target.tvSupplierName = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;
    target.tvPartNum = null;
    target.rlBrandLayout = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvJine = null;
    target.llPartNameLayout = null;
    target.tvPartOe = null;
    target.tvPartManu = null;
    target.llPartOe = null;
    target.tvPurchaseRemark = null;
    target.llPurchaseRemark = null;
    target.tvShelfName = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.tvStockVoucher = null;
    target.llSendTypeLayout = null;
    target.tvInstore = null;
    target.llContentView = null;
    target.llSuo = null;
    target.cvRootView = null;
  }
}
