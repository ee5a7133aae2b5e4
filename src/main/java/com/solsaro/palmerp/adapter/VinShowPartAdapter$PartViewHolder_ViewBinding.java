/*
 * Connects a VinShowPartAdapter.PartViewHolder to the nineteen views of its item layout and
 * releases them on demand. Construction assigns every field from the source view in one pass.
 * unbind() reverses exactly that set, field for field, and clears the stored target so the holder
 * can no longer be reached through this object. Adding a view to the holder therefore means adding
 * one line to each of the two blocks.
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

public class VinShowPartAdapter$PartViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(). The null check in unbind() relies on that.
   */
  private VinShowPartAdapter.PartViewHolder target;

  /**
   * It is annotated for the UI thread because it reads the view hierarchy. Lookups run in the
   * order listed. If an ID is absent from source, or its view is not the declared class,
   * findRequiredViewAsType throws IllegalStateException, and the fields already assigned stay set.
   */
  @UiThread
  public VinShowPartAdapter$PartViewHolder_ViewBinding(VinShowPartAdapter.PartViewHolder target,
      View source) {
    this.target = target;

    // ivPartImg must be an XCRoundRectImageView, and swipmenulayout below must be a
    // SwipeMenuLayout. A plain ImageView or other layout under those IDs fails the type check.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivAddPart = Utils.findRequiredViewAsType(source, R.id.iv_add_part, "field 'ivAddPart'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.tvZongAmount = Utils.findRequiredViewAsType(source, R.id.tv_zong_amount, "field 'tvZongAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VinShowPartAdapter.PartViewHolder target = this.target;
    // The target is copied to a local first, so the field can be cleared before the views are
    // released. A null target means unbind() already ran, and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields keeps the holder from holding the item's views after
    // unbinding. Reading any of them afterwards gives null.
    target.ivPartImg = null;
    target.ivIsHost = null;
    target.ivAddPart = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.tvZongAmount = null;
    target.llyBen = null;
    target.tvLastTime = null;
    target.tvLatelyPurchasePrice = null;
    target.llyPartDetails = null;
    target.relItem = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
    target.ivImage1 = null;
  }
}
