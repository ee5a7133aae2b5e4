/*
 * Connects the filter row holder's single text field to the view with its id and clears it on
 * unbind. A second unbind throws, because the held target is already null.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderOnlineListFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderOnlineListFilterAdapter.MyViewHolder target;

  @UiThread
  public OrderOnlineListFilterAdapter$MyViewHolder_ViewBinding(
      OrderOnlineListFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Required lookup: throws if the id is missing or the view is not a TextView.
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineListFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameShow = null;
  }
}
