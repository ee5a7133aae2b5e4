/*
 * Looks up the three views of one check-list row by id inside the row's view and assigns them to
 * the holder's fields. unbind later nulls those fields, so the holder no longer refers to the
 * views.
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

public class DismantleCarPartBOMCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DismantleCarPartBOMCheckAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarPartBOMCheckAdapter$MyViewHolder_ViewBinding(
      DismantleCarPartBOMCheckAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field, so a layout mismatch fails when the row is bound.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartBOMCheckAdapter.MyViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.ivSelect = null;
    target.llRootView = null;
  }
}
