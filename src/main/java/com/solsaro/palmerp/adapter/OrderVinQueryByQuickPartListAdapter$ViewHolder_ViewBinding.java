/*
 * Binds the twelve views of a top-level part row to the fields of
 * OrderVinQueryByQuickPartListAdapter.ViewHolder, and later clears them. ButterKnife.bind in the
 * ViewHolder constructor finds this class by name and runs its constructor on the row inflated in
 * onCreateViewHolder. unbind nulls every field once and throws if it is called again.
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

public class OrderVinQueryByQuickPartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private OrderVinQueryByQuickPartListAdapter.ViewHolder target;

  @UiThread
  public OrderVinQueryByQuickPartListAdapter$ViewHolder_ViewBinding(
      OrderVinQueryByQuickPartListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id below must exist in the row view with a compatible view type. Otherwise
    // construction throws IllegalStateException naming the field given in the description string.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    target.llyItemLeft = Utils.findRequiredViewAsType(source, R.id.lly_item_left, "field 'llyItemLeft'", LinearLayout.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.relParent = Utils.findRequiredViewAsType(source, R.id.rel_parent, "field 'relParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinQueryByQuickPartListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the IllegalStateException above rather
    // than a silent second pass.
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views alive.
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.image1 = null;
    target.tvPartAmount = null;
    target.tvPrice = null;
    target.tv4s = null;
    target.llyItemLeft = null;
    target.ivPartImg = null;
    target.ivOpen = null;
    target.llyBottom = null;
    target.relParent = null;
  }
}
