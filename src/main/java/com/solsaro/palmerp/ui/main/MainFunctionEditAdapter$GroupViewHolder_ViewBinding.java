/*
 * Finds the group-name text view in a header row and stores it in the holder's field. unbind
 * clears it. The lookup is required and throws if the ID is absent.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MainFunctionEditAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private MainFunctionEditAdapter.GroupViewHolder target;

  @UiThread
  public MainFunctionEditAdapter$GroupViewHolder_ViewBinding(
      MainFunctionEditAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionEditAdapter.GroupViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
  }
}
