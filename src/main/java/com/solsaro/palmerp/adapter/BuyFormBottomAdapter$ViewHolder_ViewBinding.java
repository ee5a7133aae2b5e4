/*
 * Fills the two TextView fields of a BuyFormBottomAdapter.ViewHolder from a row view and clears
 * them on unbind. This constructor is reached through ButterKnife.bind in the holder's
 * constructor.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BuyFormBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyFormBottomAdapter.ViewHolder target;

  @UiThread
  public BuyFormBottomAdapter$ViewHolder_ViewBinding(BuyFormBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, when the row is bound.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFormBottomAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target before it nulled the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
  }
}
