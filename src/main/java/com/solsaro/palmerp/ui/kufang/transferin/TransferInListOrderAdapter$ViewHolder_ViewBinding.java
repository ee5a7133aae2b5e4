/*
 * Binds and releases the views of one transfer-in list row for
 * TransferInListOrderAdapter.ViewHolder. The constructor looks up fourteen views by resource id
 * under the row's root view and writes each one into the matching holder field. unbind() later
 * nulls those same fields. The constructor must run before the holder's fields are read, and
 * unbind() may run only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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

public class TransferInListOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind(). It is null afterwards, and unbind() checks
   * for that null to detect that the bindings were already cleared.
   */
  private TransferInListOrderAdapter.ViewHolder target;

  @UiThread
  public TransferInListOrderAdapter$ViewHolder_ViewBinding(TransferInListOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only below source, so every id must exist in the row layout. A missing
    // id, or a view of another class, makes findRequiredViewAsType throw with the quoted field
    // name in its message instead of leaving the field null.
    target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvTransferInMan = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_man, "field 'tvTransferInMan'", TextView.class);
    target.tvTransferInDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_date, "field 'tvTransferInDate'", TextView.class);
    target.tvMchOut = Utils.findRequiredViewAsType(source, R.id.tv_mch_out, "field 'tvMchOut'", TextView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.tvDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.llDistributionType = Utils.findRequiredViewAsType(source, R.id.ll_distribution_type, "field 'llDistributionType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder at all.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder keeps no view
    // references after unbinding.
    target.tvInWarehouse = null;
    target.tvBusinessNo = null;
    target.tvTransferInMan = null;
    target.tvTransferInDate = null;
    target.tvMchOut = null;
    target.ivJi = null;
    target.tvOutWarehouse = null;
    target.llRootView = null;
    target.ivStatus = null;
    target.cvRootView = null;
    target.ivPartNotEnough = null;
    target.tvDistributionType = null;
    target.tvLogisticsName = null;
    target.llDistributionType = null;
  }
}
