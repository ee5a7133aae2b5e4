/*
 * Fills the five view fields of a MuViewHolder row from the source view by id, and nulls them
 * again when unbind is called, which may happen only once.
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

public class PackageBoxUnPutAdapter$MuViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutAdapter.MuViewHolder target;

  @UiThread
  public PackageBoxUnPutAdapter$MuViewHolder_ViewBinding(
      PackageBoxUnPutAdapter.MuViewHolder target, View source) {
    this.target = target;

    target.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", ImageView.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.rllWaitBottom = Utils.findRequiredViewAsType(source, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
    // The divider is bound as a plain View, so no cast is applied; like the lookups above, it
    // throws if the id is absent.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutAdapter.MuViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null before clearing
    // the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageMuxiang = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.rllWaitBottom = null;
    target.viewLine = null;
  }
}
