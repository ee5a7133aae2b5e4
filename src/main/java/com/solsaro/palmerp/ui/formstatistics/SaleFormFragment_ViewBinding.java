/*
 * Assigns the fragment's two RecyclerView fields from views found by id under the given root view,
 * and clears them again on unbind. findRequiredViewAsType fails at bind time when an id is missing
 * or has the wrong type. unbind drops its target reference first, so a second unbind throws
 * instead of running again.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleFormFragment_ViewBinding implements Unbinder {
  private SaleFormFragment target;

  @UiThread
  public SaleFormFragment_ViewBinding(SaleFormFragment target, View source) {
    this.target = target;

    target.recyclerviewBuyForm = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form, "field 'recyclerviewBuyForm'", RecyclerView.class);
    target.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy_form_bottom, "field 'recyclerviewBuyFormBottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBuyForm = null;
    target.recyclerviewBuyFormBottom = null;
  }
}
