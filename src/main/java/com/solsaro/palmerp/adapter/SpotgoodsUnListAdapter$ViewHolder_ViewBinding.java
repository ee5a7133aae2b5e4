/*
 * Binds the thirteen fields of SpotgoodsUnListAdapter.ViewHolder, the holder for each child order
 * row, to the views under the view passed in, and nulls them on unbind. The adapter makes one
 * holder per freshly inflated child row, so source is that child row's root and not a RecyclerView
 * item. Lookups throw IllegalStateException when an id is missing or of the wrong class, and
 * unbind throws if called a second time.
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

public class SpotgoodsUnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpotgoodsUnListAdapter.ViewHolder target;

  /**
   * The constructor must run on the UI thread. It fills every field before returning, so the
   * adapter can set texts right after constructing the holder.
   */
  @UiThread
  public SpotgoodsUnListAdapter$ViewHolder_ViewBinding(SpotgoodsUnListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // cv_root_view and iv_edit_contain are the same ids the group row uses. Because each lookup is
    // limited to source, a child row resolves its own copies and never the group's.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.llRightStatus = Utils.findRequiredViewAsType(source, R.id.ll_right_status, "field 'llRightStatus'", LinearLayout.class);
    // llSuoCash must be a LinearLayout, because the adapter toggles its visibility and clears its
    // click listener.
    target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and the second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same thirteen fields assigned above are nulled, in the same order, after the holder
    // reference is dropped.
    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.cvRootView = null;
    target.llSuo = null;
    target.ivEditContain = null;
    target.llRightStatus = null;
    target.llSuoCash = null;
  }
}
