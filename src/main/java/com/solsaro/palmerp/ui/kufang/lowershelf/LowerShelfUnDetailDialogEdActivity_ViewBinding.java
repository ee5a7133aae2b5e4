/*
 * Fills the activity's nine annotated view fields by looking up their ids under a source view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * source, so it has to run after setContentView. Utils.findRequiredViewAsType throws if an id is
 * absent or the view has a different type, and it names the field in its message.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnDetailDialogEdActivity_ViewBinding implements Unbinder {
  private LowerShelfUnDetailDialogEdActivity target;

  @UiThread
  public LowerShelfUnDetailDialogEdActivity_ViewBinding(
      LowerShelfUnDetailDialogEdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnDetailDialogEdActivity_ViewBinding(LowerShelfUnDetailDialogEdActivity target,
      View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.tvAllotAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailDialogEdActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself may still be
    // referenced.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartQulity = null;
    target.tvPartSpe = null;
    target.tvAllotAmount = null;
    target.tvBei = null;
    target.recycleview = null;
    target.llBottomView = null;
    target.rlRootView = null;
  }
}
