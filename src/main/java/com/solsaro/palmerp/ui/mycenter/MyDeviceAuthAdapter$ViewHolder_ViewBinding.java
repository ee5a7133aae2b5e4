/*
 * Connects the views of one row of the device list to the fields of MyDeviceAuthAdapter.ViewHolder
 * and releases them again. The constructor receives the row's own view as the search root, so each
 * lookup stays within that single item. unbind nulls the same twelve fields and refuses a second
 * call.
 */
package com.solsaro.palmerp.ui.mycenter;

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

public class MyDeviceAuthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDeviceAuthAdapter.ViewHolder target;

  /**
   * There is no single-argument form: a holder has no window, so the caller must pass the inflated
   * item view as source.
   */
  @UiThread
  public MyDeviceAuthAdapter$ViewHolder_ViewBinding(MyDeviceAuthAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with the quoted field name in the
    // message. A layout change therefore shows up when the first row is created, not later when
    // the field is used.
    target.ivIsNew = Utils.findRequiredViewAsType(source, R.id.iv_is_new, "field 'ivIsNew'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    target.tvPcName = Utils.findRequiredViewAsType(source, R.id.tv_pc_name, "field 'tvPcName'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    target.tvUserMacId = Utils.findRequiredViewAsType(source, R.id.tv_user_mac_id, "field 'tvUserMacId'", TextView.class);
    target.tvUserDate = Utils.findRequiredViewAsType(source, R.id.tv_user_date, "field 'tvUserDate'", TextView.class);
    target.tvUserRemark = Utils.findRequiredViewAsType(source, R.id.tv_user_remark, "field 'tvUserRemark'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceAuthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of writing to a holder that was
    // already released.
    this.target = null;

    target.ivIsNew = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.ivCheck = null;
    target.llUserName = null;
    target.tvPcName = null;
    target.tvApplyDate = null;
    target.tvLoginType = null;
    target.tvUserMacId = null;
    target.tvUserDate = null;
    target.tvUserRemark = null;
    target.cvRootView = null;
  }
}
