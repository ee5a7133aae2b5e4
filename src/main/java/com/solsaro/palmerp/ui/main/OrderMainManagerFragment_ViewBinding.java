/*
 * Copies the two views the host fragment needs from its inflated layout into its fields, and
 * clears them again on unbind. Each lookup by id throws if the layout lacks the view or the view
 * has another type.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.MyViewPage;

public class OrderMainManagerFragment_ViewBinding implements Unbinder {

  private OrderMainManagerFragment target;

  @UiThread
  public OrderMainManagerFragment_ViewBinding(OrderMainManagerFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPage.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderMainManagerFragment target = this.target;
    // A second unbind is an error rather than a no-op, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
