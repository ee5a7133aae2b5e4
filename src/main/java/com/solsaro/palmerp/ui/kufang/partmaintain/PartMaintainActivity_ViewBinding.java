/*
 * Binds main_container from the activity's layout to its mainContainer field, and unbind sets that
 * field back to null.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartMaintainActivity_ViewBinding implements Unbinder {
  private PartMaintainActivity target;

  @UiThread
  public PartMaintainActivity_ViewBinding(PartMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainActivity_ViewBinding(PartMaintainActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainActivity target = this.target;
    // Clearing target before the field means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
  }
}
