/*
 * Binds the four row views of PackageSelectDeliveryAdapter.ViewHolder from an inflated item view
 * into the holder's fields, and clears them again. The constructor does every lookup once, and
 * unbind nulls each field and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageSelectDeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private PackageSelectDeliveryAdapter.ViewHolder target;

  @UiThread
  public PackageSelectDeliveryAdapter$ViewHolder_ViewBinding(
      PackageSelectDeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the named class, so a layout lacking
    // tv_delivery_id or holding another widget there fails when the holder is built.
    target.tvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_id, "field 'tvDeliveryId'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.ivDropShipping = Utils.findRequiredViewAsType(source, R.id.iv_drop_shipping, "field 'ivDropShipping'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageSelectDeliveryAdapter.ViewHolder target = this.target;
    // Clearing the reference before nulling the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryId = null;
    target.tvAssName = null;
    target.ivDropShipping = null;
    target.llRootView = null;
  }
}
