/*
 * Binds the views of one purchase history row to the fields of
 * PurchaseListHistoryAdapter.MyViewHolder, and releases them again. The constructor resolves every
 * annotated id inside the row view and writes the result into the holder. unbind sets those fields
 * back to null and may be called only once. The holder's ButterKnife.bind call reaches this class
 * through the holder's binary name with _ViewBinding appended.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseListHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its
   * already-cleared marker.
   */
  private PurchaseListHistoryAdapter.MyViewHolder target;

  @UiThread
  public PurchaseListHistoryAdapter$MyViewHolder_ViewBinding(PurchaseListHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message. The history row layout therefore has to contain all ten ids.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchaseListHistoryAdapter.MyViewHolder target = this.target;
    // Detaching target first means a second unbind throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBussinessId = null;
    target.tvSupplierName = null;
    target.tvDate = null;
    target.tvOrderNumber = null;
    target.tvWarehouseName = null;
    target.tvPurchaseName = null;
    target.tvRuNum = null;
    target.tvPrice = null;
    target.tvLogisticsNumber = null;
    target.cvRootView = null;
  }
}
