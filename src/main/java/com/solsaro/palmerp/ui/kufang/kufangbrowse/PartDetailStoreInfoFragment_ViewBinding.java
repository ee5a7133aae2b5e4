/*
 * Binds PartDetailStoreInfoFragment's view. The constructor resolves the required view with id
 * recycle, cast to XRecyclerView, into the fragment's recycle field. unbind releases the fragment
 * reference and clears that field, and throws IllegalStateException if it is called again.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartDetailStoreInfoFragment_ViewBinding implements Unbinder {
  private PartDetailStoreInfoFragment target;

  @UiThread
  public PartDetailStoreInfoFragment_ViewBinding(PartDetailStoreInfoFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailStoreInfoFragment target = this.target;
    // The guard relies on target being nulled on the next line, which makes a repeat unbind
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
