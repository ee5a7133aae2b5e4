/*
 * Connects a template-row holder to its three child views: the constructor looks up the select
 * icon, the name text and the clickable root inside the inflated row and stores them on the
 * holder, and unbind clears them again.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderPrinterSetTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPrinterSetTemplateAdapter.ViewHolder target;

  @UiThread
  public OrderPrinterSetTemplateAdapter$ViewHolder_ViewBinding(
      OrderPrinterSetTemplateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // so a layout without one of these views fails at bind time.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvServiceStationName = Utils.findRequiredViewAsType(source, R.id.tv_service_station_name, "field 'tvServiceStationName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPrinterSetTemplateAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvServiceStationName = null;
    target.llRootView = null;
  }
}
