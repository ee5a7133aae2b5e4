/*
 * Finds the icon, name, select mark and root layout inside a function row and stores them in the
 * holder's fields. unbind nulls them. All four are required, so a row layout missing any of these
 * IDs throws when the holder is created.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MainFunctionEditAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private MainFunctionEditAdapter.ChildViewHolder target;

  @UiThread
  public MainFunctionEditAdapter$ChildViewHolder_ViewBinding(
      MainFunctionEditAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.ivTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_type_img, "field 'ivTypeImg'", ImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionEditAdapter.ChildViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypeImg = null;
    target.tvChildName = null;
    target.cbSelect = null;
    target.llRootView = null;
  }
}
