/*
 * Links the dialog holder's fields (title, title bar, part list, cancel and submit buttons,
 * content and root containers, tip text) to the views of the inflated dialog layout, and clears
 * them all when unbinding. Every lookup is required, so the layout must hold all eight ids with
 * the matching view types or binding throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseAddPartKsListDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseAddPartKsListDialog.ViewHolder target;

  @UiThread
  public WareHouseAddPartKsListDialog$ViewHolder_ViewBinding(
      WareHouseAddPartKsListDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The list is typed as this package's MaxHeightRecyclerView, so the layout has to use that
    // class for this id, not a plain RecyclerView.
    target.rcyPackageList = Utils.findRequiredViewAsType(source, R.id.rcy_package_list, "field 'rcyPackageList'", MaxHeightRecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseAddPartKsListDialog.ViewHolder target = this.target;
    // The target is detached first, so repeated unbind calls throw rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop pointing at views of a dialog that has gone away.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.rcyPackageList = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvTip = null;
  }
}
