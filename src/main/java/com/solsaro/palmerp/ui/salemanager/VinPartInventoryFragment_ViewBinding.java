/*
 * Sets the fragment's recycle field from the R.id.recycle view inside the given root view, and
 * clears that field again on unbind, which works only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartInventoryFragment_ViewBinding implements Unbinder {
  private VinPartInventoryFragment target;

  @UiThread
  public VinPartInventoryFragment_ViewBinding(VinPartInventoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view has a different type, and names
    // the field in the message.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartInventoryFragment target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
