/*
 * Looks up the four views of a MyViewHolderChild1 by id inside a source view, stores them in the
 * holder's fields, and sets those fields back to null on unbind.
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

public class PartClassTypeAdapter$MyViewHolderChild1_ViewBinding implements Unbinder {
  private PartClassTypeAdapter.MyViewHolderChild1 target;

  @UiThread
  public PartClassTypeAdapter$MyViewHolderChild1_ViewBinding(
      PartClassTypeAdapter.MyViewHolderChild1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartClassTypeAdapter.MyViewHolderChild1 target = this.target;
    // The target reference is cleared before the fields, so a second unbind call on the same
    // binding throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvCarName = null;
    target.llChild = null;
    target.llSeriesLayout = null;
  }
}
