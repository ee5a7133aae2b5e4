/*
 * Fills VinBasePrimeryFragment's ListView from the inflated layout and clears that field again
 * when unbind is called.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinBasePrimeryFragment_ViewBinding implements Unbinder {
  private VinBasePrimeryFragment target;

  @UiThread
  public VinBasePrimeryFragment_ViewBinding(VinBasePrimeryFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or it is not a ListView.
    target.llBasePrimery = Utils.findRequiredViewAsType(source, R.id.ll_base_primery, "field 'llBasePrimery'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinBasePrimeryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBasePrimery = null;
  }
}
