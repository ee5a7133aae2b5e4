/*
 * Connects the three child views of a MainUserModelAdapter row to its MyViewHolder fields, and
 * later releases them. The constructor looks up each view by id under the row's root view and
 * checks it against the expected class. unbind clears the fields again, and it may run only once.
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

public class MainUserModelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field, and that null marks the binding as cleared.
   */
  private MainUserModelAdapter.MyViewHolder target;

  @UiThread
  public MainUserModelAdapter$MyViewHolder_ViewBinding(MainUserModelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUserModelAdapter.MyViewHolder target = this.target;
    // Calling unbind again throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the holder no longer refers to the row's views.
    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
  }
}
