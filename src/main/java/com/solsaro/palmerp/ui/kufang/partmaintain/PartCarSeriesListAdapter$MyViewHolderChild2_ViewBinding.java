/*
 * Binds the four view fields of a PartCarSeriesListAdapter.MyViewHolderChild2 to views under the
 * row view passed in, and nulls them on unbind; ButterKnife.bind in that holder's constructor is
 * what calls it.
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

public class PartCarSeriesListAdapter$MyViewHolderChild2_ViewBinding implements Unbinder {
  private PartCarSeriesListAdapter.MyViewHolderChild2 target;

  @UiThread
  public PartCarSeriesListAdapter$MyViewHolderChild2_ViewBinding(PartCarSeriesListAdapter.MyViewHolderChild2 target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the row layout must hold
    // all four ids with these widget types.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCarSeriesListAdapter.MyViewHolderChild2 target = this.target;
    // Clearing target first makes any later unbind throw above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
