/*
 * Looks up each row view of a DispatchWaitOffsetAdapter item by id, stores it in the holder's
 * fields, and clears those fields again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind, which finds this class by the holder's class name plus the _ViewBinding
 * suffix. After construction, unbind may be called only once, because it releases the target
 * before clearing the fields.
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

public class DispatchWaitOffsetAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DispatchWaitOffsetAdapter.MyViewHolder target;

  @UiThread
  public DispatchWaitOffsetAdapter$MyViewHolder_ViewBinding(DispatchWaitOffsetAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the inflated row for the id and casts the view to the field's type.
    // ButterKnife throws an exception naming the quoted field if the id is absent or the view has
    // another type, so item_dispatch_wait_offset_list must contain all thirteen ids.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvPurchaseType = Utils.findRequiredViewAsType(source, R.id.tv_purchase_type, "field 'tvPurchaseType'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.llSnLayout = Utils.findRequiredViewAsType(source, R.id.ll_sn_layout, "field 'llSnLayout'", LinearLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitOffsetAdapter.MyViewHolder target = this.target;
    // A second call finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its row views, so they are not kept
    // past the binding's lifetime.
    target.tvSn = null;
    target.tvPurchaseType = null;
    target.tvPurchaseDate = null;
    target.llSnLayout = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvType = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.tvSupplierName = null;
    target.llContentView = null;
    target.cvRootView = null;
  }
}
