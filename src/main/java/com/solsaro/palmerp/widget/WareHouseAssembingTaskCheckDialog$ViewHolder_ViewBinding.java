/*
 * Connects each field of the check dialog's ViewHolder to a view in an inflated layout and later
 * releases them. The constructor looks up all thirteen views by id in the given source view and
 * stores them on the holder. unbind drops them again and can succeed only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseAssembingTaskCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets this to null, and that null is how a
   * second unbind is detected.
   */
  private WareHouseAssembingTaskCheckDialog.ViewHolder target;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is absent from source, or its view
   * is not of the stated class, ButterKnife throws with the quoted field name in the message. A
   * layout that drops or retypes one of these views therefore fails here rather than later with a
   * null field.
   */
  @UiThread
  public WareHouseAssembingTaskCheckDialog$ViewHolder_ViewBinding(
      WareHouseAssembingTaskCheckDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field \'ivScan\'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field \'rllyTitile\'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field \'tvPartNumber\'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field \'tvPartBrand\'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field \'tvPartName\'", TextView.class);
    target.tvShouldBei = Utils.findRequiredViewAsType(source, R.id.tv_should_bei, "field \'tvShouldBei\'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field \'tvWarehouseName\'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field \'tvPositionName\'", TextView.class);
    // This view is looked up as CarCountLayout, so the layout must hold that widget type at
    // ccl_edit_num.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field \'cclEditNum\'", CarCountLayout.class);
    target.tvScanNum = Utils.findRequiredViewAsType(source, R.id.tv_scan_num, "field \'tvScanNum\'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field \'tvCancel\'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field \'tvConfire\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseAssembingTaskCheckDialog.ViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a repeated call finds null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any view of the released layout.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvShouldBei = null;
    target.tvWarehouseName = null;
    target.tvPositionName = null;
    target.cclEditNum = null;
    target.tvScanNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
