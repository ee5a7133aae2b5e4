/*
 * Binds the name, phone and root views of one WechatManagerJoinAssLpAdapter row to its ViewHolder
 * fields, searching within the row view, and clears them on unbind. Each id must exist in the row
 * layout with the stated view class, or creating the holder fails. Unbind may run only once, since
 * a second call finds target null and throws.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WechatManagerJoinAssLpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WechatManagerJoinAssLpAdapter.ViewHolder target;

  @UiThread
  public WechatManagerJoinAssLpAdapter$ViewHolder_ViewBinding(
      WechatManagerJoinAssLpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvAssPhone = Utils.findRequiredViewAsType(source, R.id.tv_ass_phone, "field 'tvAssPhone'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerJoinAssLpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssName = null;
    target.tvAssPhone = null;
    target.llRootView = null;
  }
}
