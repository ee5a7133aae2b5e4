/*
 * Binds the three views of a statistics list row into a FormStatisticsAdapter.ViewHolder, and
 * later releases them. The constructor looks up each view by id inside the row view and writes it
 * into the holder's fields. unbind may run only once: it drops the holder and nulls those fields.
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

public class FormStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FormStatisticsAdapter.ViewHolder target;

  @UiThread
  public FormStatisticsAdapter$ViewHolder_ViewBinding(FormStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists under source or if it is of another type.
    // The quoted field name only labels that error.
    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormStatisticsAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
  }
}
