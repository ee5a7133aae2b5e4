/*
 * Binds the icon, name and root views of a report-function row holder to the views with those ids,
 * and clears them again. The constructor does all lookups at once, and unbind can succeed only
 * once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DayFormStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DayFormStatisticsAdapter.ViewHolder target;

  @UiThread
  public DayFormStatisticsAdapter$ViewHolder_ViewBinding(DayFormStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayFormStatisticsAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
  }
}
