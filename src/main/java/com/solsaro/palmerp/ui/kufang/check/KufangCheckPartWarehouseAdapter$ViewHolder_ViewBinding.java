/*
 * Does the view lookup behind ButterKnife.bind for the warehouse adapter's row holder. The
 * constructor finds each annotated view by id in the row and assigns it, and unbind nulls the
 * fields. A binding can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class KufangCheckPartWarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KufangCheckPartWarehouseAdapter.ViewHolder target;

  @UiThread
  public KufangCheckPartWarehouseAdapter$ViewHolder_ViewBinding(
      KufangCheckPartWarehouseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // type.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvStockDefectiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount, "field 'tvStockDefectiveAmount'", TextView.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckPartWarehouseAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.tvPositionName = null;
    target.tvStockAmount = null;
    target.tvStockDefectiveAmount = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.llRootView = null;
  }
}
