/*
 * Binds the five views of the delivery company dialog's ViewHolder from an inflated layout and
 * clears them on unbind. Each lookup fails as soon as the view is bound if its id is missing or
 * the view is of another type. unbind nulls the fields once and throws if the bindings are already
 * cleared.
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

public class WarehousePackageNewSelectAssDeliveryDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePackageNewSelectAssDeliveryDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewSelectAssDeliveryDialog$ViewHolder_ViewBinding(
      WarehousePackageNewSelectAssDeliveryDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The title row is read as a LinearLayout here, so any layout used with this holder must
    // declare it as one.
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePackageNewSelectAssDeliveryDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
