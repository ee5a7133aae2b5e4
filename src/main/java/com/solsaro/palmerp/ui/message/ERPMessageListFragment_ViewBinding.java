/*
 * Assigns the fragment's list view and empty-state image from an inflated view tree into its
 * fields, and unbind clears both again. Both fields must be visible in this package, since they
 * are written directly.
 */
package com.solsaro.palmerp.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ERPMessageListFragment_ViewBinding implements Unbinder {
  private ERPMessageListFragment target;

  @UiThread
  public ERPMessageListFragment_ViewBinding(ERPMessageListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ERPMessageListFragment target = this.target;
    // A second unbind fails here, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
