/*
 * Wires a MediaMoveAdapter.ViewHolder to its item layout by filling its five view fields (delete
 * overlay, picture, the badge shown at position 0, the share overlay and the share icon) and
 * clears them all on unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MediaMoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaMoveAdapter.ViewHolder target;

  @UiThread
  public MediaMoveAdapter$ViewHolder_ViewBinding(MediaMoveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    // Every lookup throws if item_media_move lacks the id or holds a view of another type, so all
    // five ids must exist there.
    target.ivFristImg = Utils.findRequiredViewAsType(source, R.id.iv_frist_img, "field 'ivFristImg'", ImageView.class);
    target.rlShareLayout = Utils.findRequiredViewAsType(source, R.id.rl_share_layout, "field 'rlShareLayout'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaMoveAdapter.ViewHolder target = this.target;
    // A null target marks a holder that has already been cleared, so a second unbind throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.ivPicture = null;
    target.ivFristImg = null;
    target.rlShareLayout = null;
    target.ivShare = null;
  }
}
