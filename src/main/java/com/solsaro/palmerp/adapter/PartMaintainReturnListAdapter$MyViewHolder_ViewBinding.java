/*
 * Fills and clears the four view fields of PartMaintainReturnListAdapter.MyViewHolder, reached
 * from ButterKnife.bind in the holder's constructor. The constructor looks up each view by id and
 * type, and unbind sets them back to null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartMaintainReturnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartMaintainReturnListAdapter.MyViewHolder target;

  @UiThread
  public PartMaintainReturnListAdapter$MyViewHolder_ViewBinding(
      PartMaintainReturnListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainReturnListAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.llRootView = null;
  }
}
