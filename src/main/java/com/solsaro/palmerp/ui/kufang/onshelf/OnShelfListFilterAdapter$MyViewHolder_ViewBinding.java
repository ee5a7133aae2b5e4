/*
 * Binds the one text view of a filter-list row holder, looking it up under the row's item view,
 * and clears it on unbind; a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OnShelfListFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OnShelfListFilterAdapter.MyViewHolder target;

  @UiThread
  public OnShelfListFilterAdapter$MyViewHolder_ViewBinding(OnShelfListFilterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: a row layout missing this ID fails when the holder is built.
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnShelfListFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameShow = null;
  }
}
