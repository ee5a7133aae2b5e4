/*
 * Wires a ViewHolder's title TextView, title RelativeLayout, six CheckBoxes and two button
 * TextViews to views found by id under a source view. Each lookup uses
 * Utils.findRequiredViewAsType, which fails with the quoted field description if the id is absent
 * or has another view type. unbind drops the holder reference and then nulls all ten fields, so
 * calling it twice throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseMainChartSettingDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind; null marks the bindings as cleared.
   */
  private WareHouseMainChartSettingDialog.ViewHolder target;

  /**
   * UI-thread only; source must contain every id below, because none of the lookups is optional.
   */
  @UiThread
  public WareHouseMainChartSettingDialog$ViewHolder_ViewBinding(
      WareHouseMainChartSettingDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.cbSaleChart = Utils.findRequiredViewAsType(source, R.id.cb_sale_chart, "field 'cbSaleChart'", CheckBox.class);
    target.cbBuyChart = Utils.findRequiredViewAsType(source, R.id.cb_buy_chart, "field 'cbBuyChart'", CheckBox.class);
    target.cbStockChart = Utils.findRequiredViewAsType(source, R.id.cb_stock_chart, "field 'cbStockChart'", CheckBox.class);
    target.cbCollectChart = Utils.findRequiredViewAsType(source, R.id.cb_collect_chart, "field 'cbCollectChart'", CheckBox.class);
    target.cbPayChart = Utils.findRequiredViewAsType(source, R.id.cb_pay_chart, "field 'cbPayChart'", CheckBox.class);
    target.cbOverdueChart = Utils.findRequiredViewAsType(source, R.id.cb_overdue_chart, "field 'cbOverdueChart'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseMainChartSettingDialog.ViewHolder target = this.target;
    // Rejects a second unbind instead of nulling fields that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the guard.
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.cbSaleChart = null;
    target.cbBuyChart = null;
    target.cbStockChart = null;
    target.cbCollectChart = null;
    target.cbPayChart = null;
    target.cbOverdueChart = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
