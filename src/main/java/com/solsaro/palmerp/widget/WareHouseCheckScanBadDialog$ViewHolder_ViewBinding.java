/*
 * Binds the nine TextView fields of WareHouseCheckScanBadDialog.ViewHolder to views by resource id
 * and nulls them again in unbind. A missing id or a view of the wrong class makes the constructor
 * throw. Calling unbind a second time throws IllegalStateException.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseCheckScanBadDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseCheckScanBadDialog.ViewHolder target;

  @UiThread
  public WareHouseCheckScanBadDialog$ViewHolder_ViewBinding(WareHouseCheckScanBadDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // tvSpecName is bound last even though it is the field declared last in the holder. Each
    // lookup stands alone, so the order has no effect.
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseCheckScanBadDialog.ViewHolder target = this.target;
    // Once the stored holder has been cleared, any further unbind call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvWareHouseName = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvSpecName = null;
  }
}
