/*
 * Binds and later clears the single tvNameShow field of a DispatchWaitPurchaseFilterAdapter row
 * holder, looking it up by id in the row view.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitPurchaseFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchWaitPurchaseFilterAdapter.MyViewHolder target;

  @UiThread
  public DispatchWaitPurchaseFilterAdapter$MyViewHolder_ViewBinding(
      DispatchWaitPurchaseFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is created if tv_name_show is missing or is not a TextView.
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitPurchaseFilterAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameShow = null;
  }
}
