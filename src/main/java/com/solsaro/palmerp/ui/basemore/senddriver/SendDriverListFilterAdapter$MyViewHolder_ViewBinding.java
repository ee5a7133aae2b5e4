/*
 * Binds the filter item's name text to its holder field and clears that field in `unbind`; a
 * second `unbind` throws because the target is already null.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendDriverListFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private SendDriverListFilterAdapter.MyViewHolder target;

  @UiThread
  public SendDriverListFilterAdapter$MyViewHolder_ViewBinding(
      SendDriverListFilterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDriverListFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameShow = null;
  }
}
