/*
 * Finds the header row's two TextViews inside a given view and stores them on a
 * VinBaseConfigFragment.ViewHolder, then clears them again in unbind.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinBaseConfigFragment$ViewHolder_ViewBinding implements Unbinder {
  private VinBaseConfigFragment.ViewHolder target;

  @UiThread
  public VinBaseConfigFragment$ViewHolder_ViewBinding(VinBaseConfigFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or is not a TextView,
    // so the header layout must hold both ids.
    target.tvVinName = Utils.findRequiredViewAsType(source, R.id.tv_vin_name, "field 'tvVinName'", TextView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinBaseConfigFragment.ViewHolder target = this.target;
    // unbind works once: target is nulled next, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVinName = null;
    target.tvLeftTitle = null;
  }
}
