/*
 * Wires a MediaSmallAdapter.ViewHolder to its item layout by filling its delete-overlay and
 * picture fields, and clears both again on unbind.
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

public class MediaSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaSmallAdapter.ViewHolder target;

  @UiThread
  public MediaSmallAdapter$ViewHolder_ViewBinding(MediaSmallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_media_small lacks the id or holds a view of another type.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaSmallAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed: the first call nulls target, and a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.ivPicture = null;
  }
}
