/*
 * Binds the nine views of the edit dialog's ViewHolder, including the CarCountLayout counter. Each
 * view is looked up by ID in the inflated layout and written into the holder's field, and unbind
 * releases them. ButterKnife.bind in the holder's constructor finds this class by name, so
 * renaming the holder or its fields needs matching changes here.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseTransferInEditDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferInEditDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferInEditDialog$ViewHolder_ViewBinding(WareHouseTransferInEditDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvJiaNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_num, "field 'tvJiaNum'", TextView.class);
    // The counter is cast to CarCountLayout. If the view under ccl_num is of another type, or any
    // ID is missing, the lookup throws and names the field in its message.
    target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", CarCountLayout.class);
    target.tvExceedMax = Utils.findRequiredViewAsType(source, R.id.tv_exceed_max, "field 'tvExceedMax'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferInEditDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvKeNum = null;
    target.tvJiaNum = null;
    target.cclNum = null;
    target.tvExceedMax = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
