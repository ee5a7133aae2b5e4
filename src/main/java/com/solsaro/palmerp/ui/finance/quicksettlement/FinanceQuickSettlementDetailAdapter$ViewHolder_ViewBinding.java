/*
 * Fills the eight view fields of one list-row holder from that row's view by resource id, and
 * clears them again on unbind. A required id that is missing from the row layout, or whose view
 * has the wrong class, throws when the row is bound.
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

public class FinanceQuickSettlementDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceQuickSettlementDetailAdapter.ViewHolder target;

  /**
   * There is no window-based constructor here; source is the row's own item view, which the holder
   * passes in when it calls ButterKnife.bind.
   */
  @UiThread
  public FinanceQuickSettlementDetailAdapter$ViewHolder_ViewBinding(
      FinanceQuickSettlementDetailAdapter.ViewHolder target, View source) {
    // Stored so that unbind can reach the holder later, and so it can tell a first call from a
    // repeat.
    this.target = target;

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
    FinanceQuickSettlementDetailAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled in turn, so a holder that has been unbound no longer refers to its row
    // views.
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
