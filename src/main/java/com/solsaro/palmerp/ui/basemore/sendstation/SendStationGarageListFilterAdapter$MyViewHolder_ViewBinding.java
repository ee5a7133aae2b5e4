/*
 * Binds and releases the single text view of SendStationGarageListFilterAdapter.MyViewHolder. The
 * view is looked up by id under the row view that the holder's constructor passes to
 * ButterKnife.bind. The lookup is required, so the row layout must contain tv_name_show. unbind
 * clears the field and throws if called twice.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendStationGarageListFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendStationGarageListFilterAdapter.MyViewHolder target;

  @UiThread
  public SendStationGarageListFilterAdapter$MyViewHolder_ViewBinding(
      SendStationGarageListFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationGarageListFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameShow = null;
  }
}
