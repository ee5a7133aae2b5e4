/*
 * Binds an item view's image and group-name text into one ViewHolder of VinQueryByImgFragment's
 * ImageAdapter, and clears both fields again in unbind().
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinQueryByImgFragment.ImageAdapter.ViewHolder target;

  @UiThread
  public VinQueryByImgFragment$ImageAdapter$ViewHolder_ViewBinding(VinQueryByImgFragment.ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPartGroupname = Utils.findRequiredViewAsType(source, R.id.tv_part_groupname, "field 'tvPartGroupname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target and both fields. A second call throws because target is already
    // null.
    VinQueryByImgFragment.ImageAdapter.ViewHolder target = this.target;
    if(target == null)
		throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvPartGroupname = null;
  }
}
