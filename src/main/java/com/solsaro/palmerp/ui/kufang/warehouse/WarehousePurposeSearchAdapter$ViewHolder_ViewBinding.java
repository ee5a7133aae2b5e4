/*
 * Fills a row holder's name text and clickable container from the row view, and fails if either id
 * is missing or has another type. unbind nulls both fields again.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehousePurposeSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehousePurposeSearchAdapter.ViewHolder target;

  @UiThread
  public WarehousePurposeSearchAdapter$ViewHolder_ViewBinding(WarehousePurposeSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePurposeSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
