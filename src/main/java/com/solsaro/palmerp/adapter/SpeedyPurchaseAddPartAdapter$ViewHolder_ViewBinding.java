/*
 * Wires the 23 views of one SpeedyPurchaseAddPartAdapter row into its ViewHolder and releases them
 * again. The constructor looks up every id in the row view with ButterKnife's Utils and assigns
 * each typed result to the matching holder field. unbind nulls exactly those fields and the stored
 * target. Construction has to come first. unbind can run once per binding object, because a second
 * call finds target null and throws IllegalStateException.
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

public class SpeedyPurchaseAddPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and cleared first in unbind, so a null value
   * marks a binding that was already released.
   */
  private SpeedyPurchaseAddPartAdapter.ViewHolder target;

  @UiThread
  public SpeedyPurchaseAddPartAdapter$ViewHolder_ViewBinding(SpeedyPurchaseAddPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view found is not of the
    // requested class, and the message carries the quoted field name. So item_purchase_add_part
    // must contain every id below, including the layout containers, or creating the row fails.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvMinSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_min_sale_price, "field 'tvMinSalePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.tvZongZheng = Utils.findRequiredViewAsType(source, R.id.tv_zong_zheng, "field 'tvZongZheng'", TextView.class);
    target.tvZongCan = Utils.findRequiredViewAsType(source, R.id.tv_zong_can, "field 'tvZongCan'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.lly4 = Utils.findRequiredViewAsType(source, R.id.lly_4, "field 'lly4'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    // llUrgent and llSpec are layouts that the adapter shows or hides as a whole. tvUrgent and the
    // spec, manufacturer and standard text views are bound on their own and receive the text.
    target.llUrgent = Utils.findRequiredViewAsType(source, R.id.ll_urgent, "field 'llUrgent'", LinearLayout.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so this.target can be nulled at once. The fields are then cleared
    // through the copy, leaving the holder with no reference to any row view.
    SpeedyPurchaseAddPartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 23 fields, in the same order, that the constructor assigned.
    target.ivPartImg = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvBrand = null;
    target.tvSalePrice = null;
    target.tvMinSalePrice = null;
    target.llyPartDetails = null;
    target.tvZongZheng = null;
    target.tvZongCan = null;
    target.tvOnline = null;
    target.tvLastTime = null;
    target.lly4 = null;
    target.relItem = null;
    target.ivZu = null;
    target.ivImage1 = null;
    target.llUrgent = null;
    target.tvUrgent = null;
    target.tvPartSpec = null;
    target.tvPartManu = null;
    target.llSpec = null;
    target.tvInfo = null;
    target.tvPartStandard = null;
  }
}
