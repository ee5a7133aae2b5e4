/*
 * Looks up a list row's group name text, selection mark and root layout and assigns them to the
 * holder; unbind clears them and may run only once.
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

public class VinQueryImgGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinQueryImgGroupListAdapter.ViewHolder target;

  @UiThread
  public VinQueryImgGroupListAdapter$ViewHolder_ViewBinding(VinQueryImgGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // expected class.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VinQueryImgGroupListAdapter.ViewHolder target = this.target;
    // Clearing twice throws, and target is nulled first so the binding no longer reaches the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.ivSelected = null;
    target.rlRootView = null;
  }
}
