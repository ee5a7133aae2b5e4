/*
 * Connects the order-selection dialog's ViewHolder fields to its layout's views, and releases them
 * on unbind. The constructor runs through ButterKnife.bind in the ViewHolder and fills each field
 * by id, and unbind nulls them once, rejecting any repeat.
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

public class WarehousePrepareTradeSelectOrderDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind clears it.
   */
  private WarehousePrepareTradeSelectOrderDialog.ViewHolder target;

  @UiThread
  public WarehousePrepareTradeSelectOrderDialog$ViewHolder_ViewBinding(
      WarehousePrepareTradeSelectOrderDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The list must be a MaxHeightListView in the layout; any absent or mistyped view throws
    // IllegalStateException naming its field.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePrepareTradeSelectOrderDialog.ViewHolder target = this.target;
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
