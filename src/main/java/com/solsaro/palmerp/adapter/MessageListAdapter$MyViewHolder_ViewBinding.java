/*
 * Connects the seven view fields of MessageListAdapter.MyViewHolder to children of a message row
 * and later releases them. The constructor runs on the UI thread and fills each field with a typed
 * lookup by id; unbind undoes this once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MessageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MyViewHolder target;

  @UiThread
  public MessageListAdapter$MyViewHolder_ViewBinding(MessageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout and the view to be of the stated
    // class; the quoted field name labels the error when it does not.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.tvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_message_data, "field 'tvMessageData'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of setting the fields to null
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.ivTip = null;
    target.ivArrow = null;
    target.tvMessageTitle = null;
    target.tvMessageDate = null;
    target.tvMessageData = null;
    target.rlRootView = null;
  }
}
