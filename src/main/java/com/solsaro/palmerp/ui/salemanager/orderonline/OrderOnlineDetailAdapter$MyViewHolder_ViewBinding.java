/*
 * Attaches each view field of a MyViewHolder to the view with the matching id inside an item view,
 * and later detaches them. The constructor looks up every id under the given source view and casts
 * the result to that field's type. unbind sets every field and the held target to null. A binding
 * can therefore be released once, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderOnlineDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * already released.
   */
  private OrderOnlineDetailAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, since it reads the inflated view hierarchy of the row.
   */
  @UiThread
  public OrderOnlineDetailAdapter$MyViewHolder_ViewBinding(OrderOnlineDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // requested class; the quoted field name goes into that exception's message so the failing
    // field can be found.
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivLin = Utils.findRequiredViewAsType(source, R.id.iv_lin, "field 'ivLin'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartNumberBuy = Utils.findRequiredViewAsType(source, R.id.tv_part_number_buy, "field 'tvPartNumberBuy'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvPriceActual = Utils.findRequiredViewAsType(source, R.id.tv_price_actual, "field 'tvPriceActual'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvHandlerOrder = Utils.findRequiredViewAsType(source, R.id.tv_handler_order, "field 'tvHandlerOrder'", TextView.class);
    target.llHandlerOrder = Utils.findRequiredViewAsType(source, R.id.ll_handler_order, "field 'llHandlerOrder'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // This id is read as a FrameLayout, so the layout's view with this id must be a FrameLayout or
    // a subclass for the cast to succeed.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.tvHandlerOrderArrow = Utils.findRequiredViewAsType(source, R.id.tv_handler_order_arrow, "field 'tvHandlerOrderArrow'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the member is nulled before any field is cleared, so a
    // repeated call fails at the null check.
    OrderOnlineDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each of the holder's references to the row's views back to null.
    target.ivPrintBarcode = null;
    target.tvPartNum = null;
    target.ivLin = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartNumber = null;
    target.tvPartNumberBuy = null;
    target.tvPriceTotal = null;
    target.tvPriceActual = null;
    target.llContentView = null;
    target.tvHandlerOrder = null;
    target.llHandlerOrder = null;
    target.ivStatus = null;
    target.cvRootView = null;
    target.tvHandlerOrderArrow = null;
    target.tvWarehouseName = null;
  }
}
