/*
 * Binds the five text views of VipYearPackageDetailsListAdapter.ViewHolder from the
 * item_vip_year_package_details row that holder is created with, and nulls them again in unbind().
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VipYearPackageDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipYearPackageDetailsListAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if its ID is missing or is not a TextView. The
   * exception surfaces from the holder's constructor.
   */
  @UiThread
  public VipYearPackageDetailsListAdapter$ViewHolder_ViewBinding(
      VipYearPackageDetailsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCi = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'tvCi'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCiS = Utils.findRequiredViewAsType(source, R.id.tv_ci_s, "field 'tvCiS'", TextView.class);
    target.tvVinDesc = Utils.findRequiredViewAsType(source, R.id.tv_vin_desc, "field 'tvVinDesc'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VipYearPackageDetailsListAdapter.ViewHolder target = this.target;
    // unbind() works only once, because the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCi = null;
    target.tvTime = null;
    target.tvCiS = null;
    target.tvVinDesc = null;
  }
}
