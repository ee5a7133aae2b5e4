/*
 * Fills the fourteen view fields of a SpeedyPurchaseDetailsTipShowDialog.ViewHolder from an
 * inflated layout, and clears them again on unbind(). ButterKnife.bind(holder, view) locates this
 * class from the holder's binary name plus _ViewBinding and calls the constructor. The constructor
 * resolves each field by resource id and expected view class, so the holder is complete once
 * binding returns. Calls must follow the order bind, then unbind once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseDetailsTipShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind(), which turns a repeated unbind() into an
   * exception.
   */
  private SpeedyPurchaseDetailsTipShowDialog.ViewHolder target;

  @UiThread
  public SpeedyPurchaseDetailsTipShowDialog$ViewHolder_ViewBinding(SpeedyPurchaseDetailsTipShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field name, if the id is absent or the
    // view has another type. A layout that drops or retypes one of these ids fails at bind time,
    // not later in init().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvLogisticsCost = Utils.findRequiredViewAsType(source, R.id.tv_logistics_cost, "field 'tvLogisticsCost'", TextView.class);
    target.tvPackageCost = Utils.findRequiredViewAsType(source, R.id.tv_package_cost, "field 'tvPackageCost'", TextView.class);
    target.tvOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'tvOtherCost'", TextView.class);
    target.tvLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price, "field 'tvLogisticsPrice'", TextView.class);
    target.tvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tvPackagePrice'", TextView.class);
    target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tvOtherPrice'", TextView.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseDetailsTipShowDialog.ViewHolder target = this.target;
    // Capturing target in a local and nulling the field before clearing the views means any second
    // call sees null and throws, even if the first completed normally.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvLogisticsCost = null;
    target.tvPackageCost = null;
    target.tvOtherCost = null;
    target.tvLogisticsPrice = null;
    target.tvPackagePrice = null;
    target.tvOtherPrice = null;
    target.tvTipShow = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
