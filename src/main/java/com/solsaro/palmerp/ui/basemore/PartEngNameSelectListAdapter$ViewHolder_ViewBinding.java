/*
 * Binds a list row's name text and its clickable container to the holder's fields, and throws if
 * either id is missing from the row view or has the wrong type. unbind clears both fields.
 */
package com.solsaro.palmerp.ui.basemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartEngNameSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartEngNameSelectListAdapter.ViewHolder target;

  @UiThread
  public PartEngNameSelectListAdapter$ViewHolder_ViewBinding(
      PartEngNameSelectListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartEngNameSelectListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
