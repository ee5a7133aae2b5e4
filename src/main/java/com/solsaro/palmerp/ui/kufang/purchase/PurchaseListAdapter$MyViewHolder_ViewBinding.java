/*
 * Binds the views of one pending-purchase row to the fields of PurchaseListAdapter.MyViewHolder,
 * and releases them later. The constructor looks up each view by id inside the row's root view and
 * stores it in the holder. unbind drops those references and may run only once. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's binary name plus _ViewBinding, so
 * this class's name and package have to stay in step with the holder.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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

public class PurchaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PurchaseListAdapter.MyViewHolder target;

  @UiThread
  public PurchaseListAdapter$MyViewHolder_ViewBinding(PurchaseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class. The quoted field name only feeds that error message.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPurchaseTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_purchase_type_number, "field 'tvPurchaseTypeNumber'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvCaiNum = Utils.findRequiredViewAsType(source, R.id.tv_cai_num, "field 'tvCaiNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.ivDian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'ivDian'", ImageView.class);
    target.tvDianNum = Utils.findRequiredViewAsType(source, R.id.tv_dian_num, "field 'tvDianNum'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchaseListAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot: a repeated call finds null and
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBussinessId = null;
    target.tvSupplierName = null;
    target.tvDate = null;
    target.tvPurchaseTypeNumber = null;
    target.llType = null;
    target.tvPurchaseName = null;
    target.tvCaiNum = null;
    target.tvDaiNum = null;
    target.ivDian = null;
    target.tvDianNum = null;
    target.cvRootView = null;
  }
}
