/*
 * Attaches the views of the warehouse-selection dialog's layout to the fields of its ViewHolder,
 * and detaches them again. The constructor runs when ButterKnife.bind is called on the holder: it
 * looks up each id in the inflated view and assigns the result to the matching field. unbind later
 * clears those same fields, and it can run only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehousePrepareTradeSelectWarehouseDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePrepareTradeSelectWarehouseDialog.ViewHolder target;

  @UiThread
  public WarehousePrepareTradeSelectWarehouseDialog$ViewHolder_ViewBinding(WarehousePrepareTradeSelectWarehouseDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field from the quoted string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehousePrepareTradeSelectWarehouseDialog.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
