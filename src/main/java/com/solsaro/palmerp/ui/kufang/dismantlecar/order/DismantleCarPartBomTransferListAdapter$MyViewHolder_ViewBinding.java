/*
 * Fills the view fields of DismantleCarPartBomTransferListAdapter.MyViewHolder from an inflated
 * row and clears them again. ButterKnife.bind in the holder's constructor runs this constructor,
 * which looks up each id under the source view and casts it to the field's type. unbind nulls the
 * same seven fields and may run only once per binding.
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

public class DismantleCarPartBomTransferListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DismantleCarPartBomTransferListAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarPartBomTransferListAdapter$MyViewHolder_ViewBinding(
      DismantleCarPartBomTransferListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or names a view of
    // another class, so the layout and these fields must change together.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartGroup = Utils.findRequiredViewAsType(source, R.id.tv_part_group, "field 'tvPartGroup'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartBomTransferListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw.
    this.target = null;

    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartGroup = null;
    target.tvPartPrice = null;
    target.llRootView = null;
    target.cvRootView = null;
  }
}
