/*
 * Looks up the nine views of a printer row by id, stores them in the holder's fields, and nulls
 * those fields again on unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderPrinterSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPrinterSetAdapter.ViewHolder target;

  @UiThread
  public OrderPrinterSetAdapter$ViewHolder_ViewBinding(OrderPrinterSetAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind clears this same holder.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message, so the row layout must hold all nine ids.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvServiceStationName = Utils.findRequiredViewAsType(source, R.id.tv_service_station_name, "field 'tvServiceStationName'", TextView.class);
    target.tvServiceStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_station_address, "field 'tvServiceStationAddress'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvBills = Utils.findRequiredViewAsType(source, R.id.tv_bills, "field 'tvBills'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvGoodsTags = Utils.findRequiredViewAsType(source, R.id.tv_goods_tags, "field 'tvGoodsTags'", TextView.class);
    target.tvGoodsTagsXcr = Utils.findRequiredViewAsType(source, R.id.tv_goods_tags_xcr, "field 'tvGoodsTagsXcr'", TextView.class);
    // The root is cast to RelativeLayout, so cv_root_view in the layout must be that class or a
    // subclass.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPrinterSetAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivSelect = null;
    target.tvServiceStationName = null;
    target.tvServiceStationAddress = null;
    target.text1 = null;
    target.tvBills = null;
    target.tvBarCode = null;
    target.tvGoodsTags = null;
    target.tvGoodsTagsXcr = null;
    target.cvRootView = null;
  }
}
