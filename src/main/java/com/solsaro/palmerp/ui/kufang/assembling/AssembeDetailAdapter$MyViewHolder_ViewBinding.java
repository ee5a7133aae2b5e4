/*
 * Fills the views of AssembeDetailAdapter's row holder from an inflated row and clears them again
 * on unbind. The constructor finds each view by resource id under the row's root and casts it to
 * the field's type. Every lookup is required, so the row layout must contain all of these ids with
 * matching view types, or binding throws when a holder is created. No listeners are attached here;
 * the adapter sets the card's click listener itself. unbind nulls every field and may run only
 * once.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

public class AssembeDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind so that a repeated call can be
   * detected.
   */
  private AssembeDetailAdapter.MyViewHolder target;

  @UiThread
  public AssembeDetailAdapter$MyViewHolder_ViewBinding(AssembeDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvSurchargeName = Utils.findRequiredViewAsType(source, R.id.tv_surcharge_name, "field 'tvSurchargeName'", TextView.class);
    target.tvSuchargePrice = Utils.findRequiredViewAsType(source, R.id.tv_sucharge_price, "field 'tvSuchargePrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // The surcharge layout and the part layout below are both bound on every holder, because the
    // adapter switches between them on each bind.
    target.llSurchargeLayout = Utils.findRequiredViewAsType(source, R.id.ll_surcharge_layout, "field 'llSurchargeLayout'", LinearLayout.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
    target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_use_amount, "field 'tvUseAmount'", TextView.class);
    target.tvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'tvCanUseAmount'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    target.tvCosePrice = Utils.findRequiredViewAsType(source, R.id.tv_cose_price, "field 'tvCosePrice'", TextView.class);
    target.llPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'llPriceInfo'", LinearLayout.class);
    target.tvBeiAmount = Utils.findRequiredViewAsType(source, R.id.tv_bei_amount, "field 'tvBeiAmount'", TextView.class);
    target.tvBeiJindu = Utils.findRequiredViewAsType(source, R.id.tv_bei_jindu, "field 'tvBeiJindu'", TextView.class);
    target.tvBeihuoUn = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_un, "field 'tvBeihuoUn'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.rlPartLayout = Utils.findRequiredViewAsType(source, R.id.rl_part_layout, "field 'rlPartLayout'", RelativeLayout.class);
    // This card is the view that receives the adapter's click listener for part rows.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvSuchargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_sucharge_amount, "field 'tvSuchargeAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared first, so a second unbind throws instead of
    // clearing a holder again.
    AssembeDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the holder no longer keeps a detached row's view
    // tree reachable.
    target.tvSurchargeName = null;
    target.tvSuchargePrice = null;
    target.llPrice = null;
    target.llSurchargeLayout = null;
    target.ivZu = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.llPartInfo = null;
    target.tvPartBrand = null;
    target.tvPartSpe = null;
    target.llPartBrandSpe = null;
    target.tvUseAmount = null;
    target.tvCanUseAmount = null;
    target.tvOutAmount = null;
    target.tvCosePrice = null;
    target.llPriceInfo = null;
    target.tvBeiAmount = null;
    target.tvBeiJindu = null;
    target.tvBeihuoUn = null;
    target.tvBeihuo = null;
    target.rlPartLayout = null;
    target.cvRootView = null;
    target.tvSuchargeAmount = null;
  }
}
