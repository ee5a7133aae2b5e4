/*
 * Finds the six views the delete dialog's ViewHolder uses inside an inflated layout, assigns them
 * to its fields, and clears them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has another type,
 * so the layout must contain all six ids with matching view classes.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehousePackageNewSelectBoxDeleteDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePackageNewSelectBoxDeleteDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewSelectBoxDeleteDialog$ViewHolder_ViewBinding(
      WarehousePackageNewSelectBoxDeleteDialog.ViewHolder target, View source) {
    // Kept so unbind can later clear the same holder's fields.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePackageNewSelectBoxDeleteDialog.ViewHolder target = this.target;
    // unbind works only once: the target is nulled right after this check, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.selectCheckBox = null;
  }
}
