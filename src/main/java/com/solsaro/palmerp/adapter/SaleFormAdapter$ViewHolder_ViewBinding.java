/*
 * Ties a SaleFormAdapter.ViewHolder to the four TextViews of its row, then lets them go again. The
 * constructor finds each view by id and stores it in the matching holder field. unbind drops the
 * holder reference and then clears those fields. Only the first unbind call succeeds.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleFormAdapter.ViewHolder target;

  @UiThread
  public SaleFormAdapter$ViewHolder_ViewBinding(SaleFormAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'tvItem3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormAdapter.ViewHolder target = this.target;
    // The target is copied and nulled before the fields are cleared, so a second unbind fails fast
    // here instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
  }
}
