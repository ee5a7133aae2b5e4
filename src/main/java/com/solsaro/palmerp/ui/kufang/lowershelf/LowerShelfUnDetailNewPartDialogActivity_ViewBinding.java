/*
 * Binds the views of the part dialog screen to fields of the activity and routes the create
 * button's clicks to its onViewClicked method. unbind undoes both. Binding can start from the
 * activity alone, which searches the window's decor view, or from a given root view. unbind may be
 * called at most once: it nulls the target, clears every field and removes the click listener it
 * installed.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;

public class LowerShelfUnDetailNewPartDialogActivity_ViewBinding implements Unbinder {
  private LowerShelfUnDetailNewPartDialogActivity target;

  /**
   * Kept so unbind can remove the listener set on the create button without looking the view up
   * again.
   */
  private View view2131231079;

  @UiThread
  public LowerShelfUnDetailNewPartDialogActivity_ViewBinding(
      LowerShelfUnDetailNewPartDialogActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnDetailNewPartDialogActivity_ViewBinding(
      final LowerShelfUnDetailNewPartDialogActivity target, View source) {
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.tvFacnum = Utils.findRequiredViewAsType(source, R.id.tv_facnum, "field 'tvFacnum'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxHeightRecyclerView.class);
    target.recyclerViewShelf = Utils.findRequiredViewAsType(source, R.id.recyclerViewShelf, "field 'recyclerViewShelf'", RecyclerView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalDai = Utils.findRequiredViewAsType(source, R.id.tv_total_dai, "field 'tvTotalDai'", TextView.class);
    target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
    View view;
    // Found as a plain view first because it serves both the field and the click listener, then
    // cast to DrawableCenterTextView. A missing id or a wrong type throws an exception naming the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    view2131231079 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread has handled
    // the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @CallSuper
  public void unbind() {
    LowerShelfUnDetailNewPartDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind fails at the check above instead of clearing again.
    this.target = null;

    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartQulity = null;
    target.tvPartName = null;
    target.tvPartSpe = null;
    target.tvFacnum = null;
    target.tvBei = null;
    target.tvDianhuo = null;
    target.tvDian = null;
    target.recycleview = null;
    target.recyclerViewShelf = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalDai = null;
    target.tvTotalYi = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;

    // The stored view is still reachable after its field was nulled, so the listener can be
    // removed here and the button no longer calls into the activity.
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
  }
}
