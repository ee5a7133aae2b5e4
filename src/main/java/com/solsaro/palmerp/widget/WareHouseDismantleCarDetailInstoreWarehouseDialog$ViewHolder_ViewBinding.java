/*
 * Butter Knife binding for the dialog's ViewHolder: the constructor looks up six views by id in
 * the source view and assigns each to the matching holder field, and unbind clears them again.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDismantleCarDetailInstoreWarehouseDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the binding counts as cleared.
   */
  private WareHouseDismantleCarDetailInstoreWarehouseDialog.ViewHolder target;

  @UiThread
  public WareHouseDismantleCarDetailInstoreWarehouseDialog$ViewHolder_ViewBinding(
      WareHouseDismantleCarDetailInstoreWarehouseDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the given class, so a layout missing any of these views fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_new_warehouse, "field 'tvNewWarehouse'", TextView.class);
    target.tvNewPosition = Utils.findRequiredViewAsType(source, R.id.tv_new_position, "field 'tvNewPosition'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDismantleCarDetailInstoreWarehouseDialog.ViewHolder target = this.target;
    // A second unbind throws instead of silently repeating, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewWarehouse = null;
    target.tvNewPosition = null;
    target.ivSelectPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
