/*
 * Wires the four view fields of one adapter row holder to views found by id inside the row's own
 * view, and nulls them in unbind.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfUnDetailDialogEdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerShelfUnDetailDialogEdAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnDetailDialogEdAdapter$ViewHolder_ViewBinding(
      LowerShelfUnDetailDialogEdAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a row layout without one of these ids, or with a different view
    // type, throws here while the holder is being built.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailDialogEdAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvWarehouse = null;
    target.tvKe = null;
    target.llRootView = null;
  }
}
