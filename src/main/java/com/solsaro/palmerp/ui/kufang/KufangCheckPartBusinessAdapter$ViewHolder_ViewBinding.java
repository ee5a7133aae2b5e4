/*
 * Finds the eight views of one KufangCheckPartBusinessAdapter row in its item layout and stores
 * them on the ViewHolder; unbind sets them back to null. The ViewHolder constructor triggers this
 * through ButterKnife.bind, once for each inflated row, so a recycled row keeps the views it was
 * bound to. No click listeners are set, so unbind only clears fields and the target reference. A
 * second call to unbind throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class KufangCheckPartBusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KufangCheckPartBusinessAdapter.ViewHolder target;

  @UiThread
  public KufangCheckPartBusinessAdapter$ViewHolder_ViewBinding(KufangCheckPartBusinessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when item_kufang_check_part_business lacks the id
    // or holds a view of another class, so the layout and these fields must change together.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_number, "field 'tvBusinessNumber'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvBusinessData = Utils.findRequiredViewAsType(source, R.id.tv_business_data, "field 'tvBusinessData'", TextView.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the view fields can still be
    // cleared afterwards.
    KufangCheckPartBusinessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessName = null;
    target.tvBusinessNumber = null;
    target.tvCustomerName = null;
    target.tvBusinessData = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.rlRootView = null;
    target.ivStatus = null;
  }
}
