/*
 * Sets and clears the three text fields of a VinPartCarTypeAdapter.ViewHolder; the holder's
 * ButterKnife.bind call reaches this constructor. Each lookup throws, naming the field, when the
 * row layout lacks the id or holds another view type.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinPartCarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartCarTypeAdapter.ViewHolder target;

  @UiThread
  public VinPartCarTypeAdapter$ViewHolder_ViewBinding(VinPartCarTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  /**
   * Nulls the target first, so a repeat call throws IllegalStateException, then drops all three
   * view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    VinPartCarTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.tvCarType = null;
    target.tvYear = null;
  }
}
