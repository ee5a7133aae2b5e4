/*
 * Fills the four view fields of a MyViewHolderChild2 from the views with matching ids under a
 * source view, and nulls them again when unbind is called.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartClassTypeAdapter$MyViewHolderChild2_ViewBinding implements Unbinder {
  private PartClassTypeAdapter.MyViewHolderChild2 target;

  @UiThread
  public PartClassTypeAdapter$MyViewHolderChild2_ViewBinding(
      PartClassTypeAdapter.MyViewHolderChild2 target, View source) {
    this.target = target;

    // Each lookup fails with an exception rather than leaving a null field when the id is absent
    // or the view has another type. The quoted text names the field in that error.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartClassTypeAdapter.MyViewHolderChild2 target = this.target;
    // Because this.target is set to null on the first call, repeating unbind on this binding
    // always ends in this IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
