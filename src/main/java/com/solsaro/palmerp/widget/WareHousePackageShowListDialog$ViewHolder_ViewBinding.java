/*
 * Connects the eight view fields of WareHousePackageShowListDialog.ViewHolder to views in an
 * inflated layout and clears them again. The constructor looks up every field in turn, and
 * unbind() detaches the holder and nulls each field.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHousePackageShowListDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageShowListDialog.ViewHolder target;

  @UiThread
  public WareHousePackageShowListDialog$ViewHolder_ViewBinding(
      WareHousePackageShowListDialog.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws when the id is absent or the view has another type, so
    // rcyPackageList must be a MaxHeightRecyclerView, not just any RecyclerView.
    target.rcyPackageList = Utils.findRequiredViewAsType(source, R.id.rcy_package_list, "field 'rcyPackageList'", MaxHeightRecyclerView.class);
    target.tvPackageBox = Utils.findRequiredViewAsType(source, R.id.tv_package_box, "field 'tvPackageBox'", TextView.class);
    target.tvPackageOnkey = Utils.findRequiredViewAsType(source, R.id.tv_package_onkey, "field 'tvPackageOnkey'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // viewLine is bound as a plain View, so only its presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageShowListDialog.ViewHolder target = this.target;
    // Calling unbind() twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPackageList = null;
    target.tvPackageBox = null;
    target.tvPackageOnkey = null;
    target.llContentView = null;
    target.llRootView = null;
    target.ivClose = null;
    target.viewLine = null;
    target.tvTitle = null;
  }
}
