/*
 * Binds the seventeen views used by VinShowPartAdapter.ViewHolder, a row type separate from the
 * order and part holders, and clears them again. It reuses the tv_part_num and tv_part_name IDs of
 * those holders but otherwise looks up a separate set of IDs. Its only state is the target
 * reference, which links the constructor's assignments to unbind().
 */
package com.solsaro.palmerp.adapter;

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

public class VinShowPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is kept only so unbind() knows which holder to clear. A null value means the bindings are
   * gone.
   */
  private VinShowPartAdapter.ViewHolder target;

  /**
   * Every one of the seventeen IDs must exist in source with a compatible view class. Otherwise
   * findRequiredViewAsType throws IllegalStateException partway through, and the holder is left
   * with only the earlier fields set.
   */
  @UiThread
  public VinShowPartAdapter$ViewHolder_ViewBinding(VinShowPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups follow the same order as the nulling in unbind(), so the two lists can be
    // compared line by line to confirm they cover the same fields.
    target.ivPartFlag = Utils.findRequiredViewAsType(source, R.id.iv_part_flag, "field 'ivPartFlag'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartGroupName = Utils.findRequiredViewAsType(source, R.id.tv_part_group_name, "field 'tvPartGroupName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPartSnName = Utils.findRequiredViewAsType(source, R.id.tv_part_sn_name, "field 'tvPartSnName'", TextView.class);
    target.tvPartUseName = Utils.findRequiredViewAsType(source, R.id.tv_part_use_name, "field 'tvPartUseName'", TextView.class);
    target.tvWarehouseAmount = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_amount, "field 'tvWarehouseAmount'", TextView.class);
    target.tvPart4sPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_price, "field 'tvPart4sPrice'", TextView.class);
    target.tvPart4sTips = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_tips, "field 'tvPart4sTips'", TextView.class);
    target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.relAddPart = Utils.findRequiredViewAsType(source, R.id.rel_add_part, "field 'relAddPart'", RelativeLayout.class);
    target.ivAddPurchaseCar = Utils.findRequiredViewAsType(source, R.id.iv_add_purchase_car, "field 'ivAddPurchaseCar'", ImageView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VinShowPartAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws here. The @CallSuper annotation above obliges any overriding
    // subclass to reach this code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the holder's view references are dropped, and reading them after unbind() gives
    // null.
    target.ivPartFlag = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartGroupName = null;
    target.llName = null;
    target.tvPartSnName = null;
    target.tvPartUseName = null;
    target.tvWarehouseAmount = null;
    target.tvPart4sPrice = null;
    target.tvPart4sTips = null;
    target.llPart = null;
    target.ivOpen = null;
    target.rlRootView = null;
    target.llyBottom = null;
    target.relAddPart = null;
    target.ivAddPurchaseCar = null;
    target.ivCopy = null;
  }
}
