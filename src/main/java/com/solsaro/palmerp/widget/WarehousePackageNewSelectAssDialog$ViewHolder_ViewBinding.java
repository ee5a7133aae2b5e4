/*
 * Binds the five views of the company selection dialog's ViewHolder from an inflated layout and
 * clears them on unbind. A missing id or a view of the wrong type makes the lookup fail as soon as
 * the view is bound. unbind nulls the fields once and throws if called again.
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

public class WarehousePackageNewSelectAssDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePackageNewSelectAssDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewSelectAssDialog$ViewHolder_ViewBinding(
      WarehousePackageNewSelectAssDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here too the title row must be a LinearLayout in the layout, matching the field type in the
    // ViewHolder.
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePackageNewSelectAssDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
