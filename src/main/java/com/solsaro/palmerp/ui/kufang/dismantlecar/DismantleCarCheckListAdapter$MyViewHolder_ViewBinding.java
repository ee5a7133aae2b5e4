/*
 * Fills the twelve view fields of a check-list row holder by looking each one up by resource id in
 * the row view and checking its type, and unbind reverses this by setting every field back to
 * null. The constructor has to run before unbind, and only one unbind call succeeds because the
 * first call clears the stored holder.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarCheckListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null on unbind, which is how a second unbind
   * call is detected.
   */
  private DismantleCarCheckListAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarCheckListAdapter$MyViewHolder_ViewBinding(
      DismantleCarCheckListAdapter.MyViewHolder target, View view) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the row
    // layout or has a different view type, so the layout and these fields must stay in step.
    target.tvNo = Utils.findRequiredViewAsType(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(view, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(view, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(view, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(view, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(view, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(view, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(view, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @CallSuper
  public void unbind() {
    DismantleCarCheckListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise act on a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind call hits the
    // guard above.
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
  }
}
