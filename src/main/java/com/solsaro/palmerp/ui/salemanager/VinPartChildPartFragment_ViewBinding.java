/*
 * Connects the fragment's recycle field to the XRecyclerView with id recycle under the given root
 * view, and clears that field again on unbind; a second unbind call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartChildPartFragment_ViewBinding implements Unbinder {
  private VinPartChildPartFragment target;

  @UiThread
  public VinPartChildPartFragment_ViewBinding(VinPartChildPartFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartChildPartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the check above.
    this.target = null;

    target.recycle = null;
  }
}
