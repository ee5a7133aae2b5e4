/*
 * Fills the view fields of SendStationListInTransitAdapter.MyViewHolder from an inflated list item
 * and clears them again. ButterKnife.bind in the holder's constructor calls this constructor,
 * which looks up each required view by id and assigns it. unbind nulls the same twelve fields and
 * throws if it is called a second time. No listeners are set here; the adapter attaches them on
 * every bind.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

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

public class SendStationListInTransitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, so a repeat call is detected.
   */
  private SendStationListInTransitAdapter.MyViewHolder target;

  @UiThread
  public SendStationListInTransitAdapter$MyViewHolder_ViewBinding(
      SendStationListInTransitAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing from the
    // item layout or the view has another type.
    target.llCancelHeadView = Utils.findRequiredViewAsType(source, R.id.ll_cancel_head_view, "field 'llCancelHeadView'", LinearLayout.class);
    target.ivCancelStatus = Utils.findRequiredViewAsType(source, R.id.iv_cancel_status, "field 'ivCancelStatus'", ImageView.class);
    // Bound as an ImageView: the adapter shows selection by swapping this view's image rather than
    // through a checked state.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationListInTransitAdapter.MyViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order the constructor assigned them.
    target.llCancelHeadView = null;
    target.ivCancelStatus = null;
    target.selectCheckBox = null;
    target.tvCustomerName = null;
    target.ivCallBtn = null;
    target.tvBusinessNo = null;
    target.tvDate = null;
    target.tvAssName = null;
    target.tvBoxAmount = null;
    target.tvCollect = null;
    target.rlContentView = null;
    target.cvRootView = null;
  }
}
