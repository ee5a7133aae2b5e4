/*
 * Ties a SaleManagerAdapter.ViewHolder to the single ImageView of its tile. The constructor finds
 * it by id. unbind clears the holder reference and then that field, and a second call throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleManagerAdapter.ViewHolder target;

  @UiThread
  public SaleManagerAdapter$ViewHolder_ViewBinding(SaleManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSaleManager = Utils.findRequiredViewAsType(source, R.id.iv_sale_manager, "field 'ivSaleManager'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerAdapter.ViewHolder target = this.target;
    // Nulling the reference before clearing the field is what makes a repeat unbind fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSaleManager = null;
  }
}
