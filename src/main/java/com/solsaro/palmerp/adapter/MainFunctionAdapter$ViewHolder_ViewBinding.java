/*
 * Connects the four child views of a MainFunctionAdapter row to its ViewHolder fields, and later
 * releases them. The constructor finds each view by id under the row's root view and stores it in
 * the matching holder field. ButterKnife's findRequiredViewAsType fails if a view is missing or
 * has the wrong type. unbind reverses this, and it must be called only once per binding.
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

public class MainFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MainFunctionAdapter.ViewHolder target;

  @UiThread
  public MainFunctionAdapter$ViewHolder_ViewBinding(MainFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The last argument is the view's expected class, so the lookup checks the type.
    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.baojiaNumText = Utils.findRequiredViewAsType(source, R.id.baojiaNumText, "field 'baojiaNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer refers to the row's views.
    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
    target.baojiaNumText = null;
  }
}
