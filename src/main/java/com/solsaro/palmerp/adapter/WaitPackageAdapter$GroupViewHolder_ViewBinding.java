/*
 * Binds the top-level GroupViewHolder row of WaitPackageAdapter: a checkbox, text views, an expand
 * icon and several LinearLayout containers. The constructor looks each one up by id in the
 * inflated source view and assigns it to the holder. unbind later nulls those fields and the
 * stored holder, and the binding can be used for exactly one bind and one unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WaitPackageAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder currently bound. unbind clears it, and its null state guards against a second
   * unbind.
   */
  private WaitPackageAdapter.GroupViewHolder target;

  /**
   * Annotated for the UI thread because view lookups touch the hierarchy. Each of the eleven
   * lookups is required and type-checked against the given class, so the layout must provide all
   * of them.
   */
  @UiThread
  public WaitPackageAdapter$GroupViewHolder_ViewBinding(WaitPackageAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.cboxWaitPackageGroup = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_group, "field 'cboxWaitPackageGroup'", CheckBox.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llyItemWaitPackage = Utils.findRequiredViewAsType(source, R.id.lly_item_wait_package, "field 'llyItemWaitPackage'", LinearLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llyExpand = Utils.findRequiredViewAsType(source, R.id.lly_expand, "field 'llyExpand'", LinearLayout.class);
    // tv_part and iv_ji are also looked up by the child row binding. Each search is limited to its
    // own source view, so the same id in two layouts does not clash.
    target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvDaNum = Utils.findRequiredViewAsType(source, R.id.tv_da_num, "field 'tvDaNum'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the holder into a local, throws if bindings were already cleared, then drops the
    // stored reference and nulls every field so the views can be released.
    WaitPackageAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageGroup = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.llyItemWaitPackage = null;
    target.llOrderList = null;
    target.llyExpand = null;
    target.tvPart = null;
    target.ivJi = null;
    target.tvDaNum = null;
    target.llRootView = null;
  }
}
