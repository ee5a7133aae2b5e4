/*
 * Links the part-list dialog's ViewHolder to its layout. The constructor finds five required views
 * by id (a MaxHeightRecyclerView, two LinearLayouts, an ImageView and a TextView) and stores them
 * on the target, and unbind sets them and the target reference back to null.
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

public class WareHouseTransferWarehouseAddPartShowListDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseTransferWarehouseAddPartShowListDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferWarehouseAddPartShowListDialog$ViewHolder_ViewBinding(WareHouseTransferWarehouseAddPartShowListDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so the layout must
    // supply every id with a matching type.
    target.rcyPackageList = Utils.findRequiredViewAsType(source, R.id.rcy_package_list, "field 'rcyPackageList'", MaxHeightRecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferWarehouseAddPartShowListDialog.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPackageList = null;
    target.llContentView = null;
    target.llRootView = null;
    target.ivClose = null;
    target.tvTitle = null;
  }
}
