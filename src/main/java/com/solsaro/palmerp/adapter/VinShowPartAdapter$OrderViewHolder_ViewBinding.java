/*
 * Connects a VinShowPartAdapter.OrderViewHolder to the views inside one item layout and later
 * detaches them. The constructor fills the holder's fields from the source view and keeps the
 * holder as target. unbind() empties those same fields and drops the target, so each instance
 * supports one bind followed by one unbind.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class VinShowPartAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. The constructor sets it, and unbind() resets it to null,
   * which also marks the bindings as already cleared.
   */
  private VinShowPartAdapter.OrderViewHolder target;

  /**
   * This must run on the main thread. The source view has to contain all fourteen IDs used below.
   * If an ID is missing, or its view is another class, findRequiredViewAsType throws
   * IllegalStateException and construction stops at that field.
   */
  @UiThread
  public VinShowPartAdapter$OrderViewHolder_ViewBinding(VinShowPartAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in that exception's message, so it should name the
    // field being assigned on the same line.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VinShowPartAdapter.OrderViewHolder target = this.target;
    // A second unbind() call finds the target already null and fails here, instead of nulling an
    // emptied holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field list matches the constructor's list one for one, so a view added there also needs
    // a line here.
    target.ivPartImg = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.llyBen = null;
    target.tvLatelyPurchasePrice = null;
    target.llyPartDetails = null;
    target.relItem = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
  }
}
