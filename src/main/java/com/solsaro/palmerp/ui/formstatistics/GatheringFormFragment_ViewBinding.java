/*
 * Binds the fragment's RecyclerView field to the view with id recyclerview_buy_form_bottom under
 * the given root, and clears that field in unbind. A missing or wrongly typed view makes the
 * constructor throw. A second unbind throws because target is already null.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class GatheringFormFragment_ViewBinding implements Unbinder {
  private GatheringFormFragment target;

  @UiThread
  public GatheringFormFragment_ViewBinding(GatheringFormFragment target, View source) {
    this.target = target;

    target.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form_bottom, "field 'recyclerviewBuyFormBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBuyFormBottom = null;
  }
}
