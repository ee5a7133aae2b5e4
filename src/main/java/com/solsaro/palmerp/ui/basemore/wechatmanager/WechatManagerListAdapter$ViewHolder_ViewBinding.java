/*
 * Wires each view field of a chat list row holder to its child view in the row layout, and later
 * clears those fields. The constructor looks up six views by resource id in the given row view,
 * checks each one's type, and stores them on the holder. unbind drops them and the holder
 * reference, and succeeds only once per binding.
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

public class WechatManagerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which marks this binding as used up.
   */
  private WechatManagerListAdapter.ViewHolder target;

  @UiThread
  public WechatManagerListAdapter$ViewHolder_ViewBinding(WechatManagerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from the row
    // layout or the view has another type. Dropping or retyping one of these ids in the layout
    // therefore breaks row creation.
    target.ivHeaderView = Utils.findRequiredViewAsType(source, R.id.iv_header_view, "field 'ivHeaderView'", ImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.ivChatType = Utils.findRequiredViewAsType(source, R.id.iv_chat_type, "field 'ivChatType'", ImageView.class);
    target.tvChatAss = Utils.findRequiredViewAsType(source, R.id.tv_chat_ass, "field 'tvChatAss'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerListAdapter.ViewHolder target = this.target;
    // The first call sets target to null just below, so a second call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderView = null;
    target.tvChatName = null;
    target.ivChatType = null;
    target.tvChatAss = null;
    target.tvStatus = null;
    target.llRootView = null;
  }
}
