/*
 * Fills the four TextView fields of a BuyFormAdapter.ViewHolder from an inflated row, and clears
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's binary name plus "_ViewBinding" and runs its constructor. Unbind may then be called
 * only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BuyFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyFormAdapter.ViewHolder target;

  @UiThread
  public BuyFormAdapter$ViewHolder_ViewBinding(BuyFormAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row has no view with that id,
    // or if that view is not a TextView.
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'tvItem3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFormAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
  }
}
