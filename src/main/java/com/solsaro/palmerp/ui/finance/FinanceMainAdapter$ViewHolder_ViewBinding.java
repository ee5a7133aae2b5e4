/*
 * Connects a FinanceMainAdapter.ViewHolder to the three views of its row layout by looking each
 * one up by id in the given source view and casting it to the field's type, and releases them
 * again through unbind.
 */
package com.solsaro.palmerp.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceMainAdapter.ViewHolder target;

  @UiThread
  public FinanceMainAdapter$ViewHolder_ViewBinding(FinanceMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent or the view has another type, and the
    // quoted field name is used in that error message.
    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceMainAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
  }
}
