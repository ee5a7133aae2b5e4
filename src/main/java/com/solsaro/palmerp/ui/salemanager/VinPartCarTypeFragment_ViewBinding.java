/*
 * Binds the fragment's recycle field to the XRecyclerView with id recycle under the given source
 * view, and unbind nulls that field again. unbind throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartCarTypeFragment_ViewBinding implements Unbinder {
  private VinPartCarTypeFragment target;

  @UiThread
  public VinPartCarTypeFragment_ViewBinding(VinPartCarTypeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an XRecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartCarTypeFragment target = this.target;
    // The target is cleared before the field is nulled, so any repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
