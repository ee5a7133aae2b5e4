/*
 * Attaches a WareHouseLowerShelfScanBadDialog.ViewHolder to the views of an inflated layout, and
 * detaches it again. The constructor finds each required view by id under the source view and
 * stores it in the matching holder field. unbind then clears the stored target and every field,
 * and it may run only once for each binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseLowerShelfScanBadDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private WareHouseLowerShelfScanBadDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfScanBadDialog$ViewHolder_ViewBinding(
      WareHouseLowerShelfScanBadDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source tree for the id and casts the view to the given class.
    // ButterKnife's helper throws an IllegalStateException that cites the quoted field description
    // when the view is missing, so a layout lacking any of these seven ids fails right at
    // construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    WareHouseLowerShelfScanBadDialog.ViewHolder target = this.target;
    // Once target has been cleared, a repeat call fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the layout's views.
    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
