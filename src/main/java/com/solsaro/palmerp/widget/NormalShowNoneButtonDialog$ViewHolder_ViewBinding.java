/*
 * Binds the title and content views of NormalShowNoneButtonDialog.ViewHolder by id, and nulls them
 * again on unbind. Each lookup throws IllegalStateException if the id is missing or the view is
 * not a TextView.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class NormalShowNoneButtonDialog$ViewHolder_ViewBinding implements Unbinder {
  private NormalShowNoneButtonDialog.ViewHolder target;

  @UiThread
  public NormalShowNoneButtonDialog$ViewHolder_ViewBinding(NormalShowNoneButtonDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalShowNoneButtonDialog.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
