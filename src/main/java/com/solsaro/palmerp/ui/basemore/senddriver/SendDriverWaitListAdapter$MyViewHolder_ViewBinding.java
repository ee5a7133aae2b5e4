/*
 * Connects a wait-list row's view holder to its layout. The constructor looks up eleven views by
 * id, casts each to its declared widget type and stores it on the holder, and unbind sets all of
 * them back to null. The holder's constructor reaches this class through ButterKnife.bind, so
 * every field is filled before onBindViewHolder uses it.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendDriverWaitListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SendDriverWaitListAdapter.MyViewHolder target;

  @UiThread
  public SendDriverWaitListAdapter$MyViewHolder_ViewBinding(SendDriverWaitListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. A layout
    // change that renames or retypes a view therefore fails when the holder is created rather than
    // on first use.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStationInfo = Utils.findRequiredViewAsType(source, R.id.tv_station_info, "field 'tvStationInfo'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDriverWaitListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call throws even though the
    // fields are already null.
    this.target = null;

    target.selectCheckBox = null;
    target.tvCustomerName = null;
    target.ivCallBtn = null;
    target.tvDate = null;
    target.tvStationInfo = null;
    target.tvBusinessNo = null;
    target.tvAssName = null;
    target.tvBoxAmount = null;
    target.tvCollect = null;
    target.rlContentView = null;
    target.cvRootView = null;
  }
}
