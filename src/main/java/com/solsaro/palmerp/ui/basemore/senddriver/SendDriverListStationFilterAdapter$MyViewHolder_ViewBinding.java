/*
 * Connects a station filter row's view holder to its layout: the constructor finds tv_name_show in
 * the row and stores it on the holder, and unbind clears that reference.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendDriverListStationFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendDriverListStationFilterAdapter.MyViewHolder target;

  @UiThread
  public SendDriverListStationFilterAdapter$MyViewHolder_ViewBinding(SendDriverListStationFilterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no tv_name_show or it is not a TextView.
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDriverListStationFilterAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameShow = null;
  }
}
