/*
 * Binds the nine views of PackageWaitAdapter.ViewHolder, among them the outer CardView and two
 * LinearLayouts, from an inflated item view, and releases them in unbind. Only the constructor
 * fills the fields. unbind clears the held holder first, so any later call throws.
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

public class PackageWaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind.
   */
  private PackageWaitAdapter.ViewHolder target;

  @UiThread
  public PackageWaitAdapter$ViewHolder_ViewBinding(PackageWaitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source with the named class, so a mismatch in
    // item_package_wait_list fails while the holder is built rather than later in
    // onBindViewHolder.
    target.tvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_id, "field 'tvDeliveryId'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvZhijian = Utils.findRequiredViewAsType(source, R.id.tv_zhijian, "field 'tvZhijian'", TextView.class);
    target.tvZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiang, "field 'tvZhuangxiang'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageWaitAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a holder that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryId = null;
    target.tvAssName = null;
    target.tvBeihuo = null;
    target.tvZhijian = null;
    target.tvZhuangxiang = null;
    target.llContentView = null;
    target.tvMchName = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
