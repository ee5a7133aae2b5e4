/*
 * Binds the position dialog's ViewHolder: the constructor looks up eight views by ID in the
 * inflated dialog layout and stores each in the holder's field, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by its name, so the class name and
 * field names must stay in step with the holder.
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

public class WareHouseTransferInDetailEditPostionDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferInDetailEditPostionDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferInDetailEditPostionDialog$ViewHolder_ViewBinding(WareHouseTransferInDetailEditPostionDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent from the layout or the
    // view is not of the stated type, so a layout edit that drops or retypes a view breaks dialog
    // construction at once.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvNewWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_new_warehouse, "field 'tvNewWarehouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferInDetailEditPostionDialog.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivScan = null;
    target.tvSelectNum = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvNewWarehouse = null;
  }
}
