/*
 * Does the view lookup behind ButterKnife.bind for the business adapter's row holder. The
 * constructor finds each annotated view by id in the row, casts it to the field's type and stores
 * it in the holder. unbind later clears those fields. Each binding object serves one holder and
 * can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.check;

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
  public KufangCheckPartBusinessAdapter$ViewHolder_ViewBinding(
      KufangCheckPartBusinessAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row layout or the view has another type. The layout and the holder's fields must therefore
    // change together.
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
    KufangCheckPartBusinessAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
