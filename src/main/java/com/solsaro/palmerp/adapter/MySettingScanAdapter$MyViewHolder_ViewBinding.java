/*
 * Assigns the three widget fields of a MySettingScanAdapter row holder from an item view and
 * clears them again in unbind, which can succeed only once per binding.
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

public class MySettingScanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MySettingScanAdapter.MyViewHolder target;

  @UiThread
  public MySettingScanAdapter$MyViewHolder_ViewBinding(MySettingScanAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each field takes the result of Utils.c for the item view, its layout id, a label naming the
    // field and the expected widget class.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingScanAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the holder reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvItemName = null;
    target.llRootView = null;
  }
}
