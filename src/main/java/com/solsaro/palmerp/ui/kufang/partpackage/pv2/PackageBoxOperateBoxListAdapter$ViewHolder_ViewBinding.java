/*
 * Fills the three view fields of a PackageBoxOperateBoxListAdapter.ViewHolder from a row view and
 * clears them on unbind. The holder's constructor reaches this through ButterKnife.bind with the
 * inflated item as source, so each id must exist in the row layout or binding throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageBoxOperateBoxListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageBoxOperateBoxListAdapter.ViewHolder target;

  @UiThread
  public PackageBoxOperateBoxListAdapter$ViewHolder_ViewBinding(
      PackageBoxOperateBoxListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxOperateBoxListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewLine = null;
    target.llRootView = null;
  }
}
