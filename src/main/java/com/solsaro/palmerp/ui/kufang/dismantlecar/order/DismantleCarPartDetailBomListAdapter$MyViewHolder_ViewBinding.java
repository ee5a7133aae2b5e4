/*
 * Fills the ten view fields of DismantleCarPartDetailBomListAdapter.MyViewHolder from an inflated
 * row and clears them again. ButterKnife.bind in the holder's constructor runs this constructor,
 * which finds each id under the source view and casts it to the field's type. unbind nulls every
 * field and throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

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

public class DismantleCarPartDetailBomListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DismantleCarPartDetailBomListAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarPartDetailBomListAdapter$MyViewHolder_ViewBinding(
      DismantleCarPartDetailBomListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row layout or points at a view of a
    // different class. A layout edit that drops or retypes one of these views therefore fails as
    // soon as a holder is created.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartGroupName = Utils.findRequiredViewAsType(source, R.id.tv_part_group_name, "field 'tvPartGroupName'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartDetailBomListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the null check above catches a repeated unbind.
    this.target = null;

    target.ivStatus = null;
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvPartGroupName = null;
    target.tvPartOe = null;
    target.tvPartPrice = null;
    target.tvPartRemark = null;
    target.llRootView = null;
    target.rlRootView = null;
    target.cvRootView = null;
  }
}
