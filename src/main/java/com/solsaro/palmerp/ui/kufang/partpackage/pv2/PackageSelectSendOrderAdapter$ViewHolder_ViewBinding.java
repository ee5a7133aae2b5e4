/*
 * Binds the five row views of PackageSelectSendOrderAdapter.ViewHolder from an inflated item view,
 * and clears them again on unbind.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageSelectSendOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds it null and throws.
   */
  private PackageSelectSendOrderAdapter.ViewHolder target;

  @UiThread
  public PackageSelectSendOrderAdapter$ViewHolder_ViewBinding(
      PackageSelectSendOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup demands that the id exists under source with the named class, so an
    // item_package_select_send_order layout that does not match fails when the holder is built.
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageSelectSendOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeated call stops at the check above.
    this.target = null;

    target.tvLogisticsName = null;
    target.tvLogisticsNo = null;
    target.tvBoxNum = null;
    target.tvPartNum = null;
    target.llRootView = null;
  }
}
