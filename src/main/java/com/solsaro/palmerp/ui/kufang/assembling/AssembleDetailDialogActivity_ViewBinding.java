/*
 * Binds the six view fields of AssembleDetailDialogActivity to their layout views by id and clears
 * them on unbind; each lookup throws when its id is missing or the view has another class.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class AssembleDetailDialogActivity_ViewBinding implements Unbinder {
  private AssembleDetailDialogActivity target;

  @UiThread
  public AssembleDetailDialogActivity_ViewBinding(AssembleDetailDialogActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembleDetailDialogActivity_ViewBinding(AssembleDetailDialogActivity target,
      View source) {
    this.target = target;

    target.tvYingbeiNum = Utils.findRequiredViewAsType(source, R.id.tv_yingbei_num, "field 'tvYingbeiNum'", TextView.class);
    target.tvFenpeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fenpei_num, "field 'tvFenpeiNum'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The confirm control must be a DrawableCenterTextView, not just any TextView.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleDetailDialogActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYingbeiNum = null;
    target.tvFenpeiNum = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.llRootView = null;
    target.llContentView = null;
  }
}
