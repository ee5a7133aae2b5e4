/*
 * Fills VinBaseConfigFragment's ListView and search EditText from the inflated layout and clears
 * both fields in unbind.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinBaseConfigFragment_ViewBinding implements Unbinder {
  private VinBaseConfigFragment target;

  @UiThread
  public VinBaseConfigFragment_ViewBinding(VinBaseConfigFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.llBasePrimery = Utils.findRequiredViewAsType(source, R.id.ll_base_primery, "field 'llBasePrimery'", ListView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinBaseConfigFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBasePrimery = null;
    target.etInput = null;
  }
}
