/*
 * Binds the two view fields of a MediaUrlAdapter.ViewHolder to children of the item view and later
 * releases them. The constructor looks up each required view by id and type, and unbind sets the
 * fields to null so the holder stops referencing the views.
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

public class MediaUrlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaUrlAdapter.ViewHolder target;

  @UiThread
  public MediaUrlAdapter$ViewHolder_ViewBinding(MediaUrlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaUrlAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.ivPicture = null;
  }
}
