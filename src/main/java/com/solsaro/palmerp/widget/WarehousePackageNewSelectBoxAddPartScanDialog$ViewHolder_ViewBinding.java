/*
 * Connects the scan dialog's ViewHolder to its inflated layout. Construction finds the five
 * required views by id, casts each one to its field's type and assigns it, and unbind clears those
 * fields again. The target is held only until unbind, so unbind can be called once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehousePackageNewSelectBoxAddPartScanDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePackageNewSelectBoxAddPartScanDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewSelectBoxAddPartScanDialog$ViewHolder_ViewBinding(WarehousePackageNewSelectBoxAddPartScanDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // the layout must contain all five views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePackageNewSelectBoxAddPartScanDialog.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
