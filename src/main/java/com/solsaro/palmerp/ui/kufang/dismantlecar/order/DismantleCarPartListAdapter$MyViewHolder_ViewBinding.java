/*
 * Fills the eighteen view fields of DismantleCarPartListAdapter.MyViewHolder from an inflated row
 * and clears them again. ButterKnife.bind in the holder's constructor calls this constructor with
 * the row view, and each field is looked up by its id and cast to the declared type. unbind later
 * drops all those references and refuses to run twice on one binding.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarPartListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DismantleCarPartListAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarPartListAdapter$MyViewHolder_ViewBinding(
      DismantleCarPartListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure. A missing id or a view of another
    // class throws at that point, with the field named in the message, so the row layout must keep
    // every id listed here.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng, "field 'tvPartCheng'", TextView.class);
    target.tvPartSheng = Utils.findRequiredViewAsType(source, R.id.tv_part_sheng, "field 'tvPartSheng'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartSource = Utils.findRequiredViewAsType(source, R.id.tv_part_source, "field 'tvPartSource'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    // tvCreateOrder and tvBom are the views the adapter attaches its action 1 and action 2 click
    // listeners to.
    target.tvCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    target.tvBom = Utils.findRequiredViewAsType(source, R.id.tv_bom, "field 'tvBom'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the views, so a repeat
    // call finds null and throws.
    DismantleCarPartListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A view added to one list needs the same
    // line in the other.
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartDegree = null;
    target.tvPartQuantity = null;
    target.tvPartCheng = null;
    target.tvPartSheng = null;
    target.tvPartOe = null;
    target.tvPartSpec = null;
    target.tvPartWarehouse = null;
    target.tvPartPosition = null;
    target.tvPartSource = null;
    target.tvPartRemark = null;
    target.tvCreateOrder = null;
    target.tvBom = null;
    target.cvRootView = null;
    target.llBottomView = null;
    target.ivStatus = null;
    target.llOeLayout = null;
  }
}
