/*
 * Fills the fragment's three view fields by id from the inflated layout and sets them back to null
 * on unbind.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderVinConditionPartDetailsFragment_ViewBinding implements Unbinder {
  private OrderVinConditionPartDetailsFragment target;

  @UiThread
  public OrderVinConditionPartDetailsFragment_ViewBinding(OrderVinConditionPartDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, and the
    // message names the field.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinConditionPartDetailsFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws; setting the fields to null
    // is what the fragment's recycleview null checks detect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.ivEmpty = null;
    target.tvCarDetails = null;
  }
}
