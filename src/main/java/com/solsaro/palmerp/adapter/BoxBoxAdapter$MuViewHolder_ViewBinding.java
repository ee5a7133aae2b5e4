/*
 * Fills the five view fields of a BoxBoxAdapter.MuViewHolder from a source view by resource id and
 * nulls them again in unbind. unbind may run only once per binding, because the cleared target is
 * how a repeat call is caught.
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

public class BoxBoxAdapter$MuViewHolder_ViewBinding implements Unbinder {
  private BoxBoxAdapter.MuViewHolder target;

  @UiThread
  public BoxBoxAdapter$MuViewHolder_ViewBinding(BoxBoxAdapter.MuViewHolder target, View source) {
    this.target = target;

    // Throws if the checkbox id is absent from the source layout or the view there is not a
    // CheckBox.
    target.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", CheckBox.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.rllWaitBottom = Utils.findRequiredViewAsType(source, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
    // Accepted as any View; the other lookups here also check the class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBoxAdapter.MuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor sets, in the same order.
    target.cboxWaitPackageMuxiang = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.rllWaitBottom = null;
    target.viewLine = null;
  }
}
