/*
 * Fills the seven view fields of one FinanceQuickSettlementDetailUnOutAdapter.ViewHolder from a
 * row view, and clears them on unbind(). The holder's constructor reaches this class through
 * ButterKnife.bind, so each row's views are looked up once when its holder is made, not on every
 * bind.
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

public class FinanceQuickSettlementDetailUnOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime and null after unbind(), which the check in unbind() relies on.
   */
  private FinanceQuickSettlementDetailUnOutAdapter.ViewHolder target;

  @UiThread
  public FinanceQuickSettlementDetailUnOutAdapter$ViewHolder_ViewBinding(
      FinanceQuickSettlementDetailUnOutAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row layout, or bound to a view of another class, throws
    // IllegalStateException here and aborts creation of the holder.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSize = Utils.findRequiredViewAsType(source, R.id.tv_part_size, "field 'tvPartSize'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementDetailUnOutAdapter.ViewHolder target = this.target;
    // Only the first call gets past this check; the next line clears target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSize = null;
    target.tvPartPrice = null;
    target.llRootView = null;
    target.tvPartWarehouse = null;
  }
}
