/*
 * Finds the six views the merge dialog's ViewHolder needs inside its inflated layout and stores
 * them in the holder's fields, then nulls them in unbind. Utils.findRequiredViewAsType throws if
 * any id is absent or bound to a view of another class, so the layout passed as source must carry
 * every one of these ids.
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

public class WarehousePackageNewSelectBoxJoinDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePackageNewSelectBoxJoinDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewSelectBoxJoinDialog$ViewHolder_ViewBinding(
      WarehousePackageNewSelectBoxJoinDialog.ViewHolder target, View source) {
    // Stored so unbind clears the same holder that was filled here.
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
    WarehousePackageNewSelectBoxJoinDialog.ViewHolder target = this.target;
    // The target is set to null just below, so only the first unbind succeeds and any later call
    // throws.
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
