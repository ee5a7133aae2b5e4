/*
 * Connects the two text fields of a delivery-dialog row holder to views looked up by id inside the
 * row, and nulls them on unbind.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfUnDetailNewDeliveryDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerShelfUnDetailNewDeliveryDialogAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnDetailNewDeliveryDialogAdapter$ViewHolder_ViewBinding(
      LowerShelfUnDetailNewDeliveryDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or wrong view type throws while the holder is
    // created.
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvFuBei = Utils.findRequiredViewAsType(source, R.id.tv_fu_bei, "field 'tvFuBei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailNewDeliveryDialogAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFu = null;
    target.tvFuBei = null;
  }
}
