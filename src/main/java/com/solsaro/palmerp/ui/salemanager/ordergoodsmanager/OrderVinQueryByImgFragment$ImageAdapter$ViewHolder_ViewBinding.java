/*
 * Binds the two views of one ImageAdapter.ViewHolder, an ImageView and a TextView, from the row
 * view into the holder's fields, and unbind nulls them again. No listeners are set, so unbind only
 * clears fields, and a second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderVinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderVinQueryByImgFragment.ImageAdapter.ViewHolder target;

  @UiThread
  public OrderVinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding(
      OrderVinQueryByImgFragment.ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in source with these classes, or binding throws an IllegalStateException
    // naming the field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPartGroupname = Utils.findRequiredViewAsType(source, R.id.tv_part_groupname, "field 'tvPartGroupname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinQueryByImgFragment.ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvPartGroupname = null;
  }
}
