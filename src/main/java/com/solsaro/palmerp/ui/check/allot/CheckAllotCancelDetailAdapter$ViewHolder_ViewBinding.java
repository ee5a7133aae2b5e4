/*
 * Wires the eight text fields of one row holder in the cancel-detail list to views in that row,
 * and clears them again on unbind. The holder's constructor triggers it through ButterKnife.bind
 * with the row view as the source, so the lookups stay inside that row.
 */
package com.solsaro.palmerp.ui.check.allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckAllotCancelDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckAllotCancelDetailAdapter.ViewHolder target;

  /**
   * Only this two-argument form exists, so the caller must supply the row's root view. A missing
   * id, or a view that is not a TextView, throws while the holder is being created.
   */
  @UiThread
  public CheckAllotCancelDetailAdapter$ViewHolder_ViewBinding(
      CheckAllotCancelDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvNumShen = Utils.findRequiredViewAsType(source, R.id.tv_num_shen, "field 'tvNumShen'", TextView.class);
    target.tvNumTiao = Utils.findRequiredViewAsType(source, R.id.tv_num_tiao, "field 'tvNumTiao'", TextView.class);
    target.tvNumJi = Utils.findRequiredViewAsType(source, R.id.tv_num_ji, "field 'tvNumJi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    CheckAllotCancelDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartWarehouse = null;
    target.tvNumShen = null;
    target.tvNumTiao = null;
    target.tvNumJi = null;
  }
}
