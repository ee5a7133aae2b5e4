/*
 * Connects the seven view fields of PackageListAdapter.ViewHolder, the header card of one package
 * group, to children of its item view, and clears them on unbind. Each lookup checks the view's
 * type and fails with the field's name if it is missing. unbind works only once, because the
 * stored target becomes null after the first call.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what the unbind guard tests.
   */
  private PackageListAdapter.ViewHolder target;

  @UiThread
  public PackageListAdapter$ViewHolder_ViewBinding(PackageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_id, "field 'tvDeliveryId'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.llPackageList = Utils.findRequiredViewAsType(source, R.id.ll_package_list, "field 'llPackageList'", LinearLayout.class);
    // This id also exists in the nested package row, but here it is looked up only within the
    // group's item view.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's hold on the header views.
    target.tvAssName = null;
    target.tvDeliveryId = null;
    target.tvPackageNum = null;
    target.llPackageList = null;
    target.llContentView = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
