/*
 * Connects the row holder's model-name text view to the matching view inside a list row, and drops
 * that reference again on unbind so the holder no longer points at the row.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinListShowDialog$VinListShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinListShowDialog.VinListShowAdapter.ViewHolder target;

  @UiThread
  public VinListShowDialog$VinListShowAdapter$ViewHolder_ViewBinding(
      VinListShowDialog.VinListShowAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception that names the field when the row layout has no view with
    // this id or that view is not a TextView.
    target.tvCarModelName = Utils.findRequiredViewAsType(source, R.id.tv_car_model_name, "field 'tvCarModelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinListShowDialog.VinListShowAdapter.ViewHolder target = this.target;
    // Clearing the target before nulling the field makes unbind usable only once; a second call
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarModelName = null;
  }
}
