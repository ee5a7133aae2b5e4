/*
 * Binds the fragment's three view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in source and casts it to the field's type, and unbind resets
 * all three fields to null.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DismantleCarListFragment_ViewBinding implements Unbinder {
  private DismantleCarListFragment target;

  @UiThread
  public DismantleCarListFragment_ViewBinding(DismantleCarListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarListFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
  }
}
