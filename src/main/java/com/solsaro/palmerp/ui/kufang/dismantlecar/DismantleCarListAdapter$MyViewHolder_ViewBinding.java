/*
 * ButterKnife binding for one row holder of DismantleCarListAdapter. It fills the holder's text
 * views, card and progress layout from the row's view, and clears them on unbind. It sets no
 * listeners, because the adapter assigns the card's click handler in onBindViewHolder.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DismantleCarListAdapter.MyViewHolder target;

  /**
   * Only a constructor that takes a source exists, because a holder has no window. The source is
   * the row's item view.
   */
  @UiThread
  public DismantleCarListAdapter$MyViewHolder_ViewBinding(DismantleCarListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    // cvRootView must be a CardView, or the lookup throws. The adapter uses it as the click target
    // for the whole row.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // llProgress is bound so the adapter can hide it in each row.
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarListAdapter.MyViewHolder target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvDate = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvProgress = null;
    target.tvPartBrand = null;
    target.tvPartQuantity = null;
    target.tvPartWarehouse = null;
    target.tvPartPosition = null;
    target.tvCreateMan = null;
    target.tvOrderRemark = null;
    target.cvRootView = null;
    target.llProgress = null;
  }
}
