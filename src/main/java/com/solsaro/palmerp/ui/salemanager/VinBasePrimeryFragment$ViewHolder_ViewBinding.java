/*
 * Looks up the header row's TextViews in a given view for a VinBasePrimeryFragment.ViewHolder and
 * clears them again when unbind is called.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinBasePrimeryFragment$ViewHolder_ViewBinding implements Unbinder {
  private VinBasePrimeryFragment.ViewHolder target;

  @UiThread
  public VinBasePrimeryFragment$ViewHolder_ViewBinding(VinBasePrimeryFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the inflated header with TextView type; otherwise the lookup throws,
    // naming the field.
    target.tvVinName = Utils.findRequiredViewAsType(source, R.id.tv_vin_name, "field 'tvVinName'", TextView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinBasePrimeryFragment.ViewHolder target = this.target;
    // unbind can run only once; after target is nulled, a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVinName = null;
    target.tvLeftTitle = null;
  }
}
