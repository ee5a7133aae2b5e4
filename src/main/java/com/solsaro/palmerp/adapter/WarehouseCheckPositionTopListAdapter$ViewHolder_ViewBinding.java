/*
 * Attaches the three row views of WarehouseCheckPositionTopListAdapter.ViewHolder from an item
 * view and clears them on unbind, which is allowed once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseCheckPositionTopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseCheckPositionTopListAdapter.ViewHolder target;

  @UiThread
  public WarehouseCheckPositionTopListAdapter$ViewHolder_ViewBinding(WarehouseCheckPositionTopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in source with the stated type; otherwise the lookup throws and names
    // the quoted field, instead of leaving it null.
    target.ivIsSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_select, "field 'ivIsSelect'", ImageView.class);
    target.tvPortionName = Utils.findRequiredViewAsType(source, R.id.tv_portion_name, "field 'tvPortionName'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseCheckPositionTopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeated unbind fail with the
    // exception above.
    this.target = null;

    target.ivIsSelect = null;
    target.tvPortionName = null;
    target.llyItem = null;
  }
}
