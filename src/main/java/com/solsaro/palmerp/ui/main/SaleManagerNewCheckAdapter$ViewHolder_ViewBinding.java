/*
 * Fills the four view fields of a SaleManagerNewCheckAdapter row holder from the row view and
 * clears them again on unbind. Each lookup is required and checked against the field's type,
 * except viewLineRight, which is a plain View.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleManagerNewCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleManagerNewCheckAdapter.ViewHolder target;

  @UiThread
  public SaleManagerNewCheckAdapter$ViewHolder_ViewBinding(SaleManagerNewCheckAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only within source, the row view, so every row can reuse the same ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSaleCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_check_amount, "field 'tvSaleCheckAmount'", TextView.class);
    target.llySaleCheck = Utils.findRequiredViewAsType(source, R.id.lly_sale_check, "field 'llySaleCheck'", LinearLayout.class);
    target.viewLineRight = Utils.findRequiredView(source, R.id.view_line_right, "field 'viewLineRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerNewCheckAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvName = null;
    target.tvSaleCheckAmount = null;
    target.llySaleCheck = null;
    target.viewLineRight = null;
  }
}
