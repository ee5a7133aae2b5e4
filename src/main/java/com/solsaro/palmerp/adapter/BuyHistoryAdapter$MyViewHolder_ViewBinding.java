/*
 * Looks up the five TextViews of a BuyHistoryAdapter.MyViewHolder row by id, stores them in the
 * holder's fields, and nulls them on unbind. ButterKnife.bind in the holder's constructor creates
 * this binding, and unbind is allowed only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BuyHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BuyHistoryAdapter.MyViewHolder target;

  @UiThread
  public BuyHistoryAdapter$MyViewHolder_ViewBinding(BuyHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, with the
    // quoted field name in the message. A layout change that breaks this therefore shows up when
    // the first row is created.
    target.itemBuyhisXuhao = Utils.findRequiredViewAsType(source, R.id.item_buyhis_xuhao, "field 'itemBuyhisXuhao'", TextView.class);
    target.itemBuyhisDate = Utils.findRequiredViewAsType(source, R.id.item_buyhis_date, "field 'itemBuyhisDate'", TextView.class);
    target.itemBuyhisNum = Utils.findRequiredViewAsType(source, R.id.item_buyhis_num, "field 'itemBuyhisNum'", TextView.class);
    target.itemBuyhisPrice = Utils.findRequiredViewAsType(source, R.id.item_buyhis_price, "field 'itemBuyhisPrice'", TextView.class);
    target.itemBuyhisName = Utils.findRequiredViewAsType(source, R.id.item_buyhis_name, "field 'itemBuyhisName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBuyhisXuhao = null;
    target.itemBuyhisDate = null;
    target.itemBuyhisNum = null;
    target.itemBuyhisPrice = null;
    target.itemBuyhisName = null;
  }
}
