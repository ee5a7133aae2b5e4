/*
 * Connects a WareHousePackageBoxPartEditDialog.ViewHolder to nine views of an inflated layout and
 * releases them again. The constructor fills each holder field by resource id. unbind forgets the
 * holder first, so a second call throws, and then nulls every field.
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

public class WareHousePackageBoxPartEditDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageBoxPartEditDialog.ViewHolder target;

  @UiThread
  public WareHousePackageBoxPartEditDialog$ViewHolder_ViewBinding(
      WareHousePackageBoxPartEditDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must hold all nine ids with views of the stated
    // classes. Otherwise binding throws, with the quoted field name in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.cclBoxNum = Utils.findRequiredViewAsType(source, R.id.ccl_box_num, "field 'cclBoxNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // tvNumber comes from the view with id tv_boxnumber.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_boxnumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageBoxPartEditDialog.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so this stops a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder release its views.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.cclBoxNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvNumber = null;
  }
}
