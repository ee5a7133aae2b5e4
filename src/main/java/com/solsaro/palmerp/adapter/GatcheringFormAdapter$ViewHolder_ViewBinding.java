/*
 * Binds the two text views of a settlement row into a GatcheringFormAdapter.ViewHolder, and clears
 * them again. The constructor finds each view by id in the row and stores it. unbind is allowed
 * once and nulls both fields.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class GatcheringFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GatcheringFormAdapter.ViewHolder target;

  @UiThread
  public GatcheringFormAdapter$ViewHolder_ViewBinding(GatcheringFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view is not a TextView.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatcheringFormAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
  }
}
