/*
 * Connects the four view fields of a robot list row holder to the views in its row layout, and
 * clears them on unbind. Each lookup uses a resource id plus a type check, and unbind succeeds
 * only once.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WechatManagerRobotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WechatManagerRobotAdapter.ViewHolder target;

  @UiThread
  public WechatManagerRobotAdapter$ViewHolder_ViewBinding(WechatManagerRobotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain all four ids with these view types. Otherwise creating a holder
    // throws, with the field's name in the message.
    target.ivHeaderView = Utils.findRequiredViewAsType(source, R.id.iv_header_view, "field 'ivHeaderView'", ImageView.class);
    target.tvRobotName = Utils.findRequiredViewAsType(source, R.id.tv_robot_name, "field 'tvRobotName'", TextView.class);
    target.tvRobotIndex = Utils.findRequiredViewAsType(source, R.id.tv_robot_index, "field 'tvRobotIndex'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerRobotAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderView = null;
    target.tvRobotName = null;
    target.tvRobotIndex = null;
    target.llRootView = null;
  }
}
