/*
 * Binds the views of one grid cell to the fields of its holder by resource id, and clears those
 * fields again on unbind. The constructor fills every field at once. After that, unbind may run
 * exactly once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.HEquesWView;

public class VinQueryImgGroupGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null means the bindings were already cleared.
   */
  private VinQueryImgGroupGridAdapter.ViewHolder target;

  @UiThread
  public VinQueryImgGroupGridAdapter$ViewHolder_ViewBinding(VinQueryImgGroupGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is not found under source, and the
    // AsType form also rejects a view of the wrong class.
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
    target.viewImgCannot = Utils.findRequiredView(source, R.id.view_img_cannot, "field 'viewImgCannot'");
    target.hwItemImg = Utils.findRequiredViewAsType(source, R.id.hw_item_img, "field 'hwItemImg'", HEquesWView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.viewImgFrame = Utils.findRequiredView(source, R.id.view_img_frame, "field 'viewImgFrame'");
  }

  @CallSuper
  @Override
  public void unbind() {
    VinQueryImgGroupGridAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing an already-cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the cell's views.
    target.ivItemImg = null;
    target.viewImgCannot = null;
    target.hwItemImg = null;
    target.tvItemName = null;
    target.viewImgFrame = null;
  }
}
