/*
 * Connects the six views of WareHousePackageAddBoxDialog.ViewHolder to a view tree, including the
 * CarCountLayout box counter, and clears them on unbind. ButterKnife.bind in the holder locates
 * this class by name and runs its constructor.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHousePackageAddBoxDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageAddBoxDialog.ViewHolder target;

  @UiThread
  public WareHousePackageAddBoxDialog$ViewHolder_ViewBinding(
      WareHousePackageAddBoxDialog.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if an id is missing from source or the view is not of the given class, so
    // every one of the six ids must exist in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvHasBox = Utils.findRequiredViewAsType(source, R.id.tv_has_box, "field 'tvHasBox'", TextView.class);
    target.cclBoxNum = Utils.findRequiredViewAsType(source, R.id.ccl_box_num, "field 'cclBoxNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageAddBoxDialog.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvHasBox = null;
    target.cclBoxNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
