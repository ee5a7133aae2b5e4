/*
 * Connects a VinPartGroupNameAdapter.MyViewHolder to its part-name TextView and root LinearLayout
 * by id, and unbind clears both fields again. unbind throws if it is called a second time on the
 * same instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinPartGroupNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VinPartGroupNameAdapter.MyViewHolder target;

  @UiThread
  public VinPartGroupNameAdapter$MyViewHolder_ViewBinding(VinPartGroupNameAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    // This id must resolve to a LinearLayout in the row layout, since the adapter sets its tag,
    // click listener and background.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartGroupNameAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.llRootView = null;
  }
}
