/*
 * Fills the nine view fields of a FinanceQuickHistoryPartAdapter.ViewHolder from one inflated row
 * and clears them on unbind. ButterKnife.bind in the holder's constructor finds this binding by
 * the holder's class name. No listeners are set, so unbinding only nulls references.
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

public class FinanceQuickHistoryPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceQuickHistoryPartAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a row layout missing any of these ids, or using a different view
   * class, makes holder creation throw.
   */
  @UiThread
  public FinanceQuickHistoryPartAdapter$ViewHolder_ViewBinding(
      FinanceQuickHistoryPartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tvPriceLeft'", TextView.class);
    target.tvPriceRight = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tvPriceRight'", TextView.class);
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickHistoryPartAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvPriceLeft = null;
    target.tvPriceRight = null;
    target.tvPartType = null;
    target.llRootView = null;
    target.tvAssName = null;
  }
}
