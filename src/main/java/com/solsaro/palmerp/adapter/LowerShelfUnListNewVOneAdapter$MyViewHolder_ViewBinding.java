/*
 * Connects each MyViewHolder field to its view in the group card layout, and later clears those
 * references. The constructor looks up nine ids under the given source view. unbind nulls the same
 * nine fields. unbind can run only once per binding.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

public class LowerShelfUnListNewVOneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private LowerShelfUnListNewVOneAdapter.MyViewHolder target;

  @UiThread
  public LowerShelfUnListNewVOneAdapter$MyViewHolder_ViewBinding(
      LowerShelfUnListNewVOneAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // ivJindu is looked up as a TextView, matching the field's declared type in MyViewHolder.
    target.ivJindu = Utils.findRequiredViewAsType(source, R.id.iv_jindu, "field 'ivJindu'", TextView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.rcvJindu = Utils.findRequiredViewAsType(source, R.id.rcv_jindu, "field 'rcvJindu'", RoundCompletedProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListNewVOneAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the check above instead
    // of running again.
    this.target = null;

    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.ivJindu = null;
    target.ivJi = null;
    target.rcvJindu = null;
  }
}
