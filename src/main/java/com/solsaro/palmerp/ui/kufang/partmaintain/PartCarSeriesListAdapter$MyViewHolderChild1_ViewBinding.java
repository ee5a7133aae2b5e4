/*
 * Binds the four view fields of a PartCarSeriesListAdapter.MyViewHolderChild1 to views found under
 * a row view, and nulls them on unbind. ButterKnife.bind in that holder's constructor reaches this
 * class, once for each level-two and level-three row the adapter inflates.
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

public class PartCarSeriesListAdapter$MyViewHolderChild1_ViewBinding implements Unbinder {
  private PartCarSeriesListAdapter.MyViewHolderChild1 target;

  @UiThread
  public PartCarSeriesListAdapter$MyViewHolderChild1_ViewBinding(PartCarSeriesListAdapter.MyViewHolderChild1 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so both nested row
    // layouts need all four ids.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCarSeriesListAdapter.MyViewHolderChild1 target = this.target;
    // Repeating unbind on this binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
