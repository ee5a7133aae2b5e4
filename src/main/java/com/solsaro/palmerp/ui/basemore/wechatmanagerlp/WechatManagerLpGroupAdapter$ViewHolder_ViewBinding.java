/*
 * Finds the name text and the root layout inside one list row and stores them on that row's
 * holder. unbind sets both fields back to null and drops the holder reference, and a second unbind
 * throws.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WechatManagerLpGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WechatManagerLpGroupAdapter.ViewHolder target;

  @UiThread
  public WechatManagerLpGroupAdapter$ViewHolder_ViewBinding(WechatManagerLpGroupAdapter.ViewHolder target,
      View source) {
    // The source is the inflated row view, so both ids must exist in the row layout or the lookup
    // fails with the quoted field name.
    this.target = target;

    target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'tvTemplateName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerLpGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails the null check above.
    this.target = null;

    target.tvTemplateName = null;
    target.llRootView = null;
  }
}
