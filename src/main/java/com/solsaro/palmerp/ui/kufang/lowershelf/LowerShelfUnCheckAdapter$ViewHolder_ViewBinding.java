/*
 * Fills the eight view fields of one list row's holder from the row's view and clears them in
 * unbind. No listeners are attached here; the adapter sets them up for each row it binds. unbind
 * works once, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfUnCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null after unbind, and that null is what the guard in
   * unbind checks.
   */
  private LowerShelfUnCheckAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnCheckAdapter$ViewHolder_ViewBinding(LowerShelfUnCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout missing any of these ids, or holding a view of
    // another class under one, makes this constructor throw.
    target.cboxJianhuo = Utils.findRequiredViewAsType(source, R.id.cbox_jianhuo, "field 'cboxJianhuo'", CheckBox.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
    target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnCheckAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxJianhuo = null;
    target.tvWarehouse = null;
    target.tvKe = null;
    target.tvDian = null;
    target.tvJianSupplier = null;
    target.tvJianTime = null;
    target.llySupplier = null;
    target.rlRootView = null;
  }
}
