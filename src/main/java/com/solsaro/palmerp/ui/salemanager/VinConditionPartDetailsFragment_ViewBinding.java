/*
 * Looks up VinConditionPartDetailsFragment's XRecyclerView and its ImageView with id iv_empty in a
 * given view, and clears both fields again when unbind is called.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinConditionPartDetailsFragment_ViewBinding implements Unbinder {
  private VinConditionPartDetailsFragment target;

  @UiThread
  public VinConditionPartDetailsFragment_ViewBinding(
      VinConditionPartDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the fragment's layout must hold both ids.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinConditionPartDetailsFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.ivEmpty = null;
  }
}
