/*
 * Fills the three views of one silo part row holder, looked up by id in the row view, and nulls
 * them again in unbind. unbind works once: it clears the target, so a second call throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SiloPartSelectDialog$VinListShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; non-null from construction until unbind.
   */
  private SiloPartSelectDialog.VinListShowAdapter.ViewHolder target;

  @UiThread
  public SiloPartSelectDialog$VinListShowAdapter$ViewHolder_ViewBinding(
      SiloPartSelectDialog.VinListShowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // class. The message names the field, so a broken row layout is reported here.
    target.rbCheckBox = Utils.findRequiredViewAsType(source, R.id.rb_check_box, "field 'rbCheckBox'", RadioButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloPartSelectDialog.VinListShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCheckBox = null;
    target.tvName = null;
    target.llRootView = null;
  }
}
