/*
 * Binds the four view fields of a top-level PartCarSeriesListAdapter.MyViewHolder to the views of
 * its item_part_car_series row, and nulls them on unbind. It runs from ButterKnife.bind in the
 * holder's constructor, once per holder the RecyclerView creates.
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

public class PartCarSeriesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartCarSeriesListAdapter.MyViewHolder target;

  @UiThread
  public PartCarSeriesListAdapter$MyViewHolder_ViewBinding(PartCarSeriesListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when an id is missing or the view is of another class, so the row layout must
    // carry all four.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartCarSeriesListAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
