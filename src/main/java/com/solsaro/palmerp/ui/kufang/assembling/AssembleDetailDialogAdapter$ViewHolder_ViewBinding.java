/*
 * Binds the seven view fields of one AssembleDetailDialogAdapter row holder to views found under
 * the row's root view, and clears them on unbind; a missing id or a view of the wrong class throws
 * during binding.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class AssembleDetailDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssembleDetailDialogAdapter.ViewHolder target;

  /**
   * Only a two-argument form exists, since a row holder has no window to search; source is the
   * row's root view under which every id is looked up.
   */
  @UiThread
  public AssembleDetailDialogAdapter$ViewHolder_ViewBinding(
      AssembleDetailDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cboxJianhuo = Utils.findRequiredViewAsType(source, R.id.cbox_jianhuo, "field 'cboxJianhuo'", ImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    // The counter view must be a CarCountLayout, which the adapter drives with range and callback
    // calls.
    target.cclJian = Utils.findRequiredViewAsType(source, R.id.ccl_jian, "field 'cclJian'", CarCountLayout.class);
    target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
    target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleDetailDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw on the check above.
    this.target = null;

    target.cboxJianhuo = null;
    target.tvWarehouse = null;
    target.cclJian = null;
    target.tvJianSupplier = null;
    target.tvJianTime = null;
    target.llySupplier = null;
    target.tvAmount = null;
  }
}
