/*
 * Binds the views of LowerShelfUnDetailNewDialogActivity to its fields and routes taps on the
 * create button to the activity's onViewClicked. The decor-view constructor needs the content view
 * to be set already, because every lookup is required and throws on a missing id or mismatched
 * type. Besides the target, the binding keeps its own reference to the create button, so unbind
 * can detach the click listener after the activity's fields are nulled. Calling unbind twice
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class LowerShelfUnDetailNewDialogActivity_ViewBinding implements Unbinder {
  private LowerShelfUnDetailNewDialogActivity target;

  /**
   * Held separately from target.dctvCreate because unbind nulls the activity field first and still
   * needs the view to remove its listener.
   */
  private View dctvCreateView;

  @UiThread
  public LowerShelfUnDetailNewDialogActivity_ViewBinding(
      LowerShelfUnDetailNewDialogActivity target) {
    // Uses the whole window as the search root, so views from any part of the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnDetailNewDialogActivity_ViewBinding(
      final LowerShelfUnDetailNewDialogActivity target, View source) {
    this.target = target;

    View view;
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
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvFuBei = Utils.findRequiredViewAsType(source, R.id.tv_fu_bei, "field 'tvFuBei'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalDai = Utils.findRequiredViewAsType(source, R.id.tv_total_dai, "field 'tvTotalDai'", TextView.class);
    target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
    // The create button is looked up as a plain View first and then cast, so the same View
    // instance can both fill the field and receive the click listener; the description names the
    // method too, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so double taps do not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, letting onViewClicked tell which view was clicked.
        target.onViewClicked(v);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailNewDialogActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvFu = null;
    target.tvFuBei = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalDai = null;
    target.tvTotalYi = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;

    // Removing the listener drops the anonymous listener's hold on the activity through its
    // captured target, then the stored view reference is released.
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
