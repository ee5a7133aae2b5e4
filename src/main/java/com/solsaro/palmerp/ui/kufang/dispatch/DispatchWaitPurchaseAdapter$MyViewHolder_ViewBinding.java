/*
 * Wires each view field of a DispatchWaitPurchaseAdapter row holder to the matching view in its
 * inflated row, and clears those fields again. The constructor runs once per holder: it searches
 * the row view for each resource id, checks the view's class and stores it in the holder field of
 * the same name. unbind drops the holder reference first and then nulls every field. The two calls
 * pair up, so after one unbind the binding is spent, and a second unbind throws rather than
 * clearing a holder twice.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class DispatchWaitPurchaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set from construction until unbind, and null afterwards marks
   * the binding as already cleared.
   */
  private DispatchWaitPurchaseAdapter.MyViewHolder target;

  /**
   * Called with the holder and its row view; ButterKnife.bind in the holder's constructor finds
   * this class by the holder's class name plus the _ViewBinding suffix.
   */
  @UiThread
  public DispatchWaitPurchaseAdapter$MyViewHolder_ViewBinding(
      DispatchWaitPurchaseAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source and its descendants for the id. It throws, with the quoted field
    // name in the message, if the view is absent or not of the given class, so a row layout
    // missing any of these ids fails when the holder is created rather than later when a field is
    // read.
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
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // rlBrandLayout is cast to LinearLayout, so the view at rl_brand_layout must be a LinearLayout
    // or one of its subclasses.
    target.rlBrandLayout = Utils.findRequiredViewAsType(source, R.id.rl_brand_layout, "field 'rlBrandLayout'", LinearLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.llPartNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_name_layout, "field 'llPartNameLayout'", LinearLayout.class);
    target.tvPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_remark, "field 'tvPurchaseRemark'", TextView.class);
    target.llPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.ll_purchase_remark, "field 'llPurchaseRemark'", LinearLayout.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvStockVoucher = Utils.findRequiredViewAsType(source, R.id.tv_stock_voucher, "field 'tvStockVoucher'", TextView.class);
    target.llSendTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_send_type_layout, "field 'llSendTypeLayout'", LinearLayout.class);
    target.tvInstore = Utils.findRequiredViewAsType(source, R.id.tv_instore, "field 'tvInstore'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvEditSupplier = Utils.findRequiredViewAsType(source, R.id.tv_edit_supplier, "field 'tvEditSupplier'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
    // SwipeMenuLayout is the app's own widget class, and the view at this id must be that class or
    // a subclass for the type check to pass.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Marked CallSuper so any subclass override must still run this body and clear these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local and nulls this.target before touching any field, so a repeat
    // call sees null and throws at once.
    DispatchWaitPurchaseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the holder object lives on; after
    // this, reading any of these fields in the holder yields null.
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
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.rlBrandLayout = null;
    target.tvPartName = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvJine = null;
    target.llPartNameLayout = null;
    target.tvPurchaseRemark = null;
    target.llPurchaseRemark = null;
    target.tvShelfName = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.tvStockVoucher = null;
    target.llSendTypeLayout = null;
    target.tvInstore = null;
    target.llContentView = null;
    target.tvEditSupplier = null;
    target.tvOffset = null;
    target.swipmenulayout = null;
    target.llSuo = null;
    target.cvRootView = null;
  }
}
