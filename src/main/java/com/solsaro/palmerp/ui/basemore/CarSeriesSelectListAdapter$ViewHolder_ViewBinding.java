/*
 * Fills the three view fields of a CarSeriesSelectListAdapter row holder from its row view and
 * clears them on unbind. Each lookup fails with an error naming the field if the id is missing or
 * the view has another type.
 */
package com.solsaro.palmerp.ui.basemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CarSeriesSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSeriesSelectListAdapter.ViewHolder target;

  @UiThread
  public CarSeriesSelectListAdapter$ViewHolder_ViewBinding(CarSeriesSelectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesSelectListAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
    target.ivSelect = null;
  }
}
