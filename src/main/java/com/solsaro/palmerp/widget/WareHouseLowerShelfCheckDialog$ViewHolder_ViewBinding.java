/*
 * Looks up each view of the shelf-check dialog's holder in the inflated layout by id and assigns
 * it to the matching holder field. Unbind later clears every one of those fields. The constructor
 * performs all fifteen lookups in one pass, and any missing id or wrong view class stops
 * construction with an exception naming the field. Unbind may be called exactly once. A repeated
 * call throws instead of clearing again, which keeps misuse of the binding visible. After
 * unbinding, the holder keeps no reference to any view.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseLowerShelfCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseLowerShelfCheckDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfCheckDialog$ViewHolder_ViewBinding(
      WareHouseLowerShelfCheckDialog.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only for the error message thrown when the id is absent or the
    // class does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvShouldBei = Utils.findRequiredViewAsType(source, R.id.tv_should_bei, "field 'tvShouldBei'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.llySpec = Utils.findRequiredViewAsType(source, R.id.lly_spec, "field 'llySpec'", LinearLayout.class);
    // The counter widget is a CarCountLayout, so the layout must declare that class at this id or
    // the cast check fails.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvCreateCheck = Utils.findRequiredViewAsType(source, R.id.tv_create_check, "field 'tvCreateCheck'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfCheckDialog.ViewHolder target = this.target;
    // Fails fast on a second unbind rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy is used for the
    // remaining assignments.
    this.target = null;

    // Nulling each field lets the views be collected while the holder object itself is still
    // alive.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvShouldBei = null;
    target.tvPositionName = null;
    target.tvKeNum = null;
    target.llySpec = null;
    target.cclEditNum = null;
    target.tvCreateCheck = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvClear = null;
  }
}
