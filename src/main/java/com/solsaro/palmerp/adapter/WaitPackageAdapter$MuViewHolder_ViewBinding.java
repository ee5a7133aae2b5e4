/*
 * Attaches a MuViewHolder's checkbox, two text views and a RelativeLayout to the holder's fields
 * and detaches them in unbind. Both steps act on the same four fields, and unbind may be called
 * only once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WaitPackageAdapter$MuViewHolder_ViewBinding implements Unbinder {
  private WaitPackageAdapter.MuViewHolder target;

  /**
   * Runs on the UI thread. Each lookup is required, so a layout lacking any of the four ids, or
   * using another view class for one, makes this throw.
   */
  @UiThread
  public WaitPackageAdapter$MuViewHolder_ViewBinding(WaitPackageAdapter.MuViewHolder target, View source) {
    this.target = target;

    target.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", CheckBox.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.rllWaitBottom = Utils.findRequiredViewAsType(source, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if already cleared. Otherwise it forgets the holder first and then nulls its four
    // view fields.
    WaitPackageAdapter.MuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageMuxiang = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.rllWaitBottom = null;
  }
}
