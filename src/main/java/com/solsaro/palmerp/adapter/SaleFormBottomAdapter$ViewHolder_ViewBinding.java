/*
 * Ties a SaleFormBottomAdapter.ViewHolder to the label and value TextViews of its row. The
 * constructor looks both up by id and stores them in the holder. unbind clears the holder
 * reference first and then both fields, so it can run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleFormBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleFormBottomAdapter.ViewHolder target;

  @UiThread
  public SaleFormBottomAdapter$ViewHolder_ViewBinding(SaleFormBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormBottomAdapter.ViewHolder target = this.target;
    // The reference is nulled before the fields are cleared, which makes any repeat unbind throw
    // rather than touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
  }
}
