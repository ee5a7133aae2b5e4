/*
 * Fills the fragment's three annotated view fields by looking up their ids in the inflated layout,
 * and fails straight away if a view is missing or has the wrong type. unbind clears those fields
 * and drops the target.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LogisticsPickupedListFragment_ViewBinding implements Unbinder {
  private LogisticsPickupedListFragment target;

  @UiThread
  public LogisticsPickupedListFragment_ViewBinding(LogisticsPickupedListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.dctvCancelClaim = Utils.findRequiredViewAsType(source, R.id.dctv_cancel_claim, "field 'dctvCancelClaim'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPickupedListFragment target = this.target;
    // Because the target is cleared on the first unbind, a second unbind call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.dctvCancelClaim = null;
  }
}
