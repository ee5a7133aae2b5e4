/*
 * Wires the row views of one list item into a MyViewHolder and later releases them. The
 * constructor finds each id under source, casts the view to the field's widget type and stores it
 * on the holder; unbind drops the holder reference and clears every field. The calls must pair:
 * construct once, then unbind once, because a second unbind finds the target already null and
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class KufangCheckPositionAddAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private KufangCheckPositionAddAdapter.MyViewHolder target;

  @UiThread
  public KufangCheckPositionAddAdapter$MyViewHolder_ViewBinding(KufangCheckPositionAddAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing
    // from the inflated layout or the view has another type, and the quoted text names the field
    // in that error.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpcName = Utils.findRequiredViewAsType(source, R.id.tv_spc_name, "field 'tvSpcName'", TextView.class);
    target.tvOeNumber = Utils.findRequiredViewAsType(source, R.id.tv_oe_number, "field 'tvOeNumber'", TextView.class);
    target.tvFacNumber = Utils.findRequiredViewAsType(source, R.id.tv_fac_number, "field 'tvFacNumber'", TextView.class);
    target.llyOe = Utils.findRequiredViewAsType(source, R.id.lly_oe, "field 'llyOe'", LinearLayout.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckPositionAddAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at once with the
    // exception above.
    this.target = null;

    // Nulling the fields removes the holder's links to the views, so the views are not kept alive
    // through it.
    target.ivSelect = null;
    target.tvPositionName = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvSpcName = null;
    target.tvOeNumber = null;
    target.tvFacNumber = null;
    target.llyOe = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
    target.llRootView = null;
  }
}
