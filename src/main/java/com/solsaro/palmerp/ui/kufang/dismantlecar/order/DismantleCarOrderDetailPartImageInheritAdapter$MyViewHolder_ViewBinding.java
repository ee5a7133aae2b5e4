/*
 * Fills the four view fields of an image row holder from views found by id in the row's item view,
 * and nulls them again on unbind. Unbind may run only once for each binding.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarOrderDetailPartImageInheritAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DismantleCarOrderDetailPartImageInheritAdapter.MyViewHolder target;

  @UiThread
  public DismantleCarOrderDetailPartImageInheritAdapter$MyViewHolder_ViewBinding(
      DismantleCarOrderDetailPartImageInheritAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the requested class, throws at bind time. The quoted
    // string names the field in that error.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DismantleCarOrderDetailPartImageInheritAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.ivSelect = null;
    target.rlSelect = null;
    target.rlRootView = null;
  }
}
