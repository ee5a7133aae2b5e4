/*
 * Sets the fragment's recycle field from the R.id.recycle view of the supplied root, and on unbind
 * nulls it along with the held target, so a binding can be released once only.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartReplaceCodeFragment_ViewBinding implements Unbinder {
  private VinPartReplaceCodeFragment target;

  @UiThread
  public VinPartReplaceCodeFragment_ViewBinding(VinPartReplaceCodeFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with this id or the view is not of the
    // expected type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartReplaceCodeFragment target = this.target;
    // A repeated unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
