/*
 * Fills and later clears the fourteen view fields of a VinCondAdapter.ViewHolder, the row holder
 * of VinCondAdapter. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus _ViewBinding and calls its constructor with the row view.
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

public class VinCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound row holder; null once unbind has run.
   */
  private VinCondAdapter.ViewHolder target;

  /**
   * Resolves each id under the row view and assigns the view to the same-named field. A missing id
   * or a mismatched view type throws, naming the field, so every id here must exist in the row
   * layout with the declared widget type.
   */
  @UiThread
  public VinCondAdapter$ViewHolder_ViewBinding(VinCondAdapter.ViewHolder target, View source) {
    this.target = target;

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
    target.relEpcBg = Utils.findRequiredViewAsType(source, R.id.rel_epc_bg, "field 'relEpcBg'", RelativeLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.relAddPart = Utils.findRequiredViewAsType(source, R.id.rel_add_part, "field 'relAddPart'", RelativeLayout.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  /**
   * Clears the target before nulling the fields, so only the first call succeeds and any later one
   * throws IllegalStateException. Afterwards every view field of the holder is null, so the holder
   * must not be bound to data again without a new binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    VinCondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.relEpcBg = null;
    target.llyBottom = null;
    target.relAddPart = null;
    target.ivCopy = null;
  }
}
