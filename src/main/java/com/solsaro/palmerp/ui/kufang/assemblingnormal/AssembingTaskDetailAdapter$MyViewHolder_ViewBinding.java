/*
 * Fills the nineteen view fields of one AssembingTaskDetailAdapter.MyViewHolder from that holder's
 * item view and nulls them in unbind. ButterKnife.bind(this, view) in the holder's constructor
 * reaches this class. It therefore runs once for each holder the adapter creates, not on every
 * bind. Every ID must be present in the inflated item layout, or creating the holder throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class AssembingTaskDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which marks the binding as spent.
   */
  private AssembingTaskDetailAdapter.MyViewHolder target;

  @UiThread
  public AssembingTaskDetailAdapter$MyViewHolder_ViewBinding(AssembingTaskDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The surcharge group: name, amount and price. The adapter shows this group only for rows
    // whose bean is an other-combo entry.
    target.tvSurchargeName = Utils.findRequiredViewAsType(source, R.id.tv_surcharge_name, "field 'tvSurchargeName'", TextView.class);
    target.tvSuchargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_sucharge_amount, "field 'tvSuchargeAmount'", TextView.class);
    target.tvSuchargePrice = Utils.findRequiredViewAsType(source, R.id.tv_sucharge_price, "field 'tvSuchargePrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llSurchargeLayout = Utils.findRequiredViewAsType(source, R.id.ll_surcharge_layout, "field 'llSurchargeLayout'", LinearLayout.class);
    // The part group. The adapter shows it for ordinary parts and hides it for surcharge rows.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    // Both row kinds use this image; the adapter picks its drawable from the adapter's isAss flag.
    target.ivZi = Utils.findRequiredViewAsType(source, R.id.iv_zi, "field 'ivZi'", ImageView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvFenAmount = Utils.findRequiredViewAsType(source, R.id.tv_fen_amount, "field 'tvFenAmount'", TextView.class);
    target.tvDianAmount = Utils.findRequiredViewAsType(source, R.id.tv_dian_amount, "field 'tvDianAmount'", TextView.class);
    target.llPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'llPriceInfo'", LinearLayout.class);
    target.rlPartLayout = Utils.findRequiredViewAsType(source, R.id.rl_part_layout, "field 'rlPartLayout'", RelativeLayout.class);
    // The card root takes the click listener that the adapter sets on every bind.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the field resets, so a repeated unbind hits the guard below.
    AssembingTaskDetailAdapter.MyViewHolder target = this.target;
    // unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting all nineteen fields drops the holder's references to its views. Any later use
    // through these fields sees null.
    target.tvSurchargeName = null;
    target.tvSuchargeAmount = null;
    target.tvSuchargePrice = null;
    target.llPrice = null;
    target.llSurchargeLayout = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivZi = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvPartSpe = null;
    target.llPartBrandSpe = null;
    target.tvWarehouseName = null;
    target.tvPositionName = null;
    target.tvFenAmount = null;
    target.tvDianAmount = null;
    target.llPriceInfo = null;
    target.rlPartLayout = null;
    target.cvRootView = null;
  }
}
