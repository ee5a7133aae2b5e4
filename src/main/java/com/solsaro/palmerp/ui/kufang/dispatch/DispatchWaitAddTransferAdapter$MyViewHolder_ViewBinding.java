/*
 * Fills the fields of one DispatchWaitAddTransferAdapter row holder from that row's view and
 * clears them again. MyViewHolder's constructor calls ButterKnife.bind(this, view), which reaches
 * the constructor here with the row's inflated root as the source. Each of the fifteen ids is
 * looked up beneath that root and cast to the field's type. There is no window-based constructor,
 * because a holder is bound against its own row view, not an activity.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class DispatchWaitAddTransferAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding and cleared by unbind, which uses it as the already-cleared
   * marker.
   */
  private DispatchWaitAddTransferAdapter.MyViewHolder target;

  @UiThread
  public DispatchWaitAddTransferAdapter$MyViewHolder_ViewBinding(
      DispatchWaitAddTransferAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Lookups search only under the given row view, so ids from other rows or from the screen
    // cannot be picked up; a missing id or a wrong class throws IllegalStateException naming the
    // field.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWaitNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_num, "field 'tvWaitNum'", TextView.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.llNumLayout = Utils.findRequiredViewAsType(source, R.id.ll_num_layout, "field 'llNumLayout'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // SwipeMenuLayout is the app's own widget class, and the cast check requires the view in the
    // row layout to be that class or a subclass.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; clearing target before the field resets makes the guard trip on any
    // later call.
    DispatchWaitAddTransferAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartName = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.tvPrice = null;
    target.tvWaitNum = null;
    target.tvCanNum = null;
    target.llNumLayout = null;
    target.llContentView = null;
    target.tvDelete = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
  }
}
