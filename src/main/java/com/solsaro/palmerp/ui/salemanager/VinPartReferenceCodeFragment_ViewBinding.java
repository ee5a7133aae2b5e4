/*
 * Sets the fragment's recycle field from the R.id.recycle view of the given root, and on unbind
 * nulls it and the stored target, so each binding can be released only once.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartReferenceCodeFragment_ViewBinding implements Unbinder {
  private VinPartReferenceCodeFragment target;

  @UiThread
  public VinPartReferenceCodeFragment_ViewBinding(VinPartReferenceCodeFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or holds a view of
    // another type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartReferenceCodeFragment target = this.target;
    // Rejects a repeated unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
