/*
 * Binds every view field of the dispatch row holder to the view with the matching resource id
 * under the row's root view, and later clears those fields. The constructor must run first; it
 * looks up each id with Utils.findRequiredViewAsType, which also casts the view to the field's
 * declared class. A lookup for an id that is absent from the layout fails with an exception, and
 * the quoted text names the field in that error. unbind may be called once. It detaches this
 * binding from the holder and sets each of the holder's view fields back to null.
 */
package com.solsaro.palmerp.adapter;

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

/**
 * Implements butterknife's Unbinder for DispatchListAdapter.MyViewHolder, whose package-private
 * view fields it assigns directly.
 */
public class DispatchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, and a second unbind call detects that.
   */
  private DispatchListAdapter.MyViewHolder target;

  /**
   * Expects source to be the inflated row root, so that every id below lies in its subtree. It
   * runs on the UI thread, as the annotation marks.
   */
  @UiThread
  public DispatchListAdapter$MyViewHolder_ViewBinding(DispatchListAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder and null its fields.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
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
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    // This field is a plain View, so the untyped lookup is used and no cast is needed.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.tvStockVoucher = Utils.findRequiredViewAsType(source, R.id.tv_stock_voucher, "field 'tvStockVoucher'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    // The root card is bound last; the order of lookups does not matter because each one is
    // independent.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchListAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing, so double-release bugs surface.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind fails the check
    // above.
    this.target = null;

    // Nulling each field releases the holder's hold on the view tree; the holder is unusable for
    // display after this.
    target.tvDate = null;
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
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvJine = null;
    target.tvPartOe = null;
    target.tvPartManu = null;
    target.llPartOe = null;
    target.tvShelfName = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.viewDottedLine = null;
    target.llPrintBtn = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.ivHasPrint = null;
    target.tvStockVoucher = null;
    target.llContentView = null;
    target.llSuo = null;
    target.cvRootView = null;
  }
}
