/*
 * Looks up the eight views of one detail row and stores them into the matching fields of a
 * FinanceQuickCheckDetailAdapter.ViewHolder, and unbind clears them again. The constructor must
 * run before the holder's fields are read, and unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickCheckDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private FinanceQuickCheckDetailAdapter.ViewHolder target;

  @UiThread
  public FinanceQuickCheckDetailAdapter$ViewHolder_ViewBinding(
      FinanceQuickCheckDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the row layout lacks
    // the id or the view has another class, so a layout change fails here rather than later in
    // onBindViewHolder.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSize = Utils.findRequiredViewAsType(source, R.id.tv_part_size, "field 'tvPartSize'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvPartPriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_price_left, "field 'tvPartPriceLeft'", TextView.class);
    target.tvPartPriceRight = Utils.findRequiredViewAsType(source, R.id.tv_part_price_right, "field 'tvPartPriceRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickCheckDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be collected even if the holder object itself
    // is still referenced.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSize = null;
    target.tvPartPrice = null;
    target.llRootView = null;
    target.tvPartPriceLeft = null;
    target.tvPartPriceRight = null;
  }
}
