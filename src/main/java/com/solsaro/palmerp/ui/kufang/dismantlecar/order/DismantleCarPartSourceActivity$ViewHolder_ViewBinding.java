/*
 * Looks up the six views of one source-relation row inside an inflated item view and stores them
 * in the row holder, then clears them again on unbind. The constructor fills every field at once.
 * unbind can run only once, because it nulls the stored target before clearing fields.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarPartSourceActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder; null means the bindings were already cleared.
   */
  private DismantleCarPartSourceActivity.ViewHolder target;

  @UiThread
  public DismantleCarPartSourceActivity$ViewHolder_ViewBinding(DismantleCarPartSourceActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // type, so a missing row view fails here rather than later.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartSourceActivity.ViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.ivPartImage = null;
    target.llList = null;
    target.llContentView = null;
  }
}
