/*
 * Connects each view field of the nested child-card holder to the widget with the matching id
 * inside one inflated child layout, and unbind resets those fields to null. ButterKnife.bind in
 * the holder's constructor builds one of these for each child card the adapter inflates. unbind
 * can be used once; after it the cleared target makes another call throw.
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

public class SpotgoodsEdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null to mark the binding as released.
   */
  private SpotgoodsEdListAdapter.ViewHolder target;

  @UiThread
  public SpotgoodsEdListAdapter$ViewHolder_ViewBinding(SpotgoodsEdListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must resolve to a view of the named class inside the child layout; otherwise the
    // lookup throws with the quoted field name. Renaming an id in that layout therefore breaks
    // construction here.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // cv_root_view and iv_edit_contain also exist in the row layout. Because this lookup is scoped
    // to source, the child view, it finds the child's own copy and not the row's.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.tvEditSend = Utils.findRequiredViewAsType(source, R.id.tv_edit_send, "field 'tvEditSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsEdListAdapter.ViewHolder target = this.target;
    // The target is read into a local, checked, and the field is cleared. This makes a second
    // unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.cvRootView = null;
    target.ivQian = null;
    target.llSuo = null;
    target.ivEditContain = null;
    target.tvEditSend = null;
  }
}
