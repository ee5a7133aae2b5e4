/*
 * Binds the seven views of WareHouseTransferInSetWarehouseDialog.ViewHolder from an inflated
 * layout and clears them again on unbind. The constructor fills the holder fields through
 * findRequiredViewAsType, and unbind nulls the same seven. The target field records whether
 * unbinding has already happened.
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

public class WareHouseTransferInSetWarehouseDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferInSetWarehouseDialog.ViewHolder target;

  /**
   * Every id must be present under source and be of the given class. Otherwise the lookup throws
   * IllegalStateException and leaves the holder partly filled.
   */
  @UiThread
  public WareHouseTransferInSetWarehouseDialog$ViewHolder_ViewBinding(
      WareHouseTransferInSetWarehouseDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewWarehouse =
        Utils.findRequiredViewAsType(source, R.id.tv_new_warehouse, "field 'tvNewWarehouse'", TextView.class);
    target.tvNewPosition =
        Utils.findRequiredViewAsType(source, R.id.tv_new_position, "field 'tvNewPosition'", TextView.class);
    target.ivSelectPosition =
        Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvCancel =
        Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire =
        Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.ivClose =
        Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  /**
   * Callable once: a second call finds target null and throws. A field added to the constructor
   * must also be nulled here.
   */
  @CallSuper
  public void unbind() {
    WareHouseTransferInSetWarehouseDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewWarehouse = null;
    target.tvNewPosition = null;
    target.ivSelectPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.ivClose = null;
  }
}
