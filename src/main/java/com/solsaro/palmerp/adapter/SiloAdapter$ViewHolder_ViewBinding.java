/*
 * Connects a SiloAdapter.ViewHolder to its row layout. The constructor looks up thirteen views by
 * id in the source view and stores them in the holder, and unbind nulls all thirteen fields and
 * drops the holder. Text views, image views and CarCountLayout counters are each checked against
 * their declared class during lookup.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class SiloAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiloAdapter.ViewHolder target;

  @UiThread
  public SiloAdapter$ViewHolder_ViewBinding(SiloAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    // cboxSelectPart and cboxPrinter are looked up as ImageView, not CheckBox, because the adapter
    // shows their state by swapping images.
    target.cboxSelectPart = Utils.findRequiredViewAsType(source, R.id.cbox_select_part, "field 'cboxSelectPart'", ImageView.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", ImageView.class);
    // The three counters must be CarCountLayout instances in the layout, or the lookup throws.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tvPrintName'", TextView.class);
    target.cclZheng = Utils.findRequiredViewAsType(source, R.id.ccl_zheng, "field 'cclZheng'", CarCountLayout.class);
    target.cclCan = Utils.findRequiredViewAsType(source, R.id.ccl_can, "field 'cclCan'", CarCountLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPartNum = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.cboxSelectPart = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;
    target.tvPrintName = null;
    target.cclZheng = null;
    target.cclCan = null;
    target.tvPositionName = null;

    // Dropping the holder reference here is what the null check above detects on a repeat call.
    this.target = null;
  }
}
