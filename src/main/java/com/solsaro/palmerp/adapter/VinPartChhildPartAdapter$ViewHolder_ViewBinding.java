/*
 * Connects a VinPartChhildPartAdapter.ViewHolder to the six TextViews inside its row view. The
 * constructor looks each one up by id and stores it in the holder's matching field, and unbind
 * later clears the same fields. The constructor must run first, and unbind may run only once per
 * instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinPartChhildPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private VinPartChhildPartAdapter.ViewHolder target;

  @UiThread
  public VinPartChhildPartAdapter$ViewHolder_ViewBinding(VinPartChhildPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or is not a TextView, so the layout and these ids must stay in step.
    target.tvCarImg = Utils.findRequiredViewAsType(source, R.id.tv_car_img, "field 'tvCarImg'", TextView.class);
    target.tvCarFactory = Utils.findRequiredViewAsType(source, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartChhildPartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarImg = null;
    target.tvCarFactory = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvRemark = null;
    target.tvPurchasePrice = null;
  }
}
