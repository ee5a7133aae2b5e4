/*
 * Binds the five views of one category row into a ViewHolder and releases them again. The
 * constructor looks each view up by id under the given row view, and fails if a view is absent or
 * of another type. unbind drops the holder's references and may run only once.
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

public class PartClassTypeMoreActivity$ViewHolder_ViewBinding implements Unbinder {
  private PartClassTypeMoreActivity.ViewHolder target;

  /**
   * Reached from the ViewHolder constructor through ButterKnife.bind, so each row that addView
   * inflates is bound here.
   */
  @UiThread
  public PartClassTypeMoreActivity$ViewHolder_ViewBinding(PartClassTypeMoreActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartClassTypeMoreActivity.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llSeriesLayout = null;
    target.llChild = null;
    target.ivSelect = null;
  }
}
