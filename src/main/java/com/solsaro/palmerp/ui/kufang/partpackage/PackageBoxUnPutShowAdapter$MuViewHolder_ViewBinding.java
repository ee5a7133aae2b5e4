/*
 * Binds the five views of a MuViewHolder row to its fields and releases them in unbind. The holder
 * is kept as the target between the two calls, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageBoxUnPutShowAdapter$MuViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutShowAdapter.MuViewHolder target;

  /**
   * Meant for the UI thread; each missing or mistyped id throws an exception quoting the field
   * text.
   */
  @UiThread
  public PackageBoxUnPutShowAdapter$MuViewHolder_ViewBinding(PackageBoxUnPutShowAdapter.MuViewHolder target,
      View source) {
    this.target = target;

    target.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", ImageView.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.rllWaitBottom = Utils.findRequiredViewAsType(source, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
    // Kept as a plain View with no type check, so any view class works at this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutShowAdapter.MuViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageMuxiang = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.rllWaitBottom = null;
    target.viewLine = null;
  }
}
