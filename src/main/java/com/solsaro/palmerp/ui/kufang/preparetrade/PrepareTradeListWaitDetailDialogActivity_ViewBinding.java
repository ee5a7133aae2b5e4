/*
 * Attaches the widget fields of the wait-detail dialog activity to views in its content and wires
 * the create button to the activity's onViewClicked. The one-argument constructor searches the
 * whole window decor view, and the two-argument one searches any given root; each lookup throws
 * when an id is missing or has the wrong type. unbind may run once; it nulls the fields and
 * detaches the click listener it installed.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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

public class PrepareTradeListWaitDetailDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so it also records whether the bindings are
   * still active.
   */
  private PrepareTradeListWaitDetailDialogActivity target;

  /**
   * Keeps the raw clicked view apart from target.dctvCreate, so unbind can still remove the
   * listener after it has nulled the target's fields.
   */
  private View dctvCreateView;

  @UiThread
  public PrepareTradeListWaitDetailDialogActivity_ViewBinding(
      PrepareTradeListWaitDetailDialogActivity target) {
    // Searching from the decor view reaches every view in the window, so this constructor must run
    // after the activity's content is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareTradeListWaitDetailDialogActivity_ViewBinding(
      final PrepareTradeListWaitDetailDialogActivity target, View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    // The view must be a MaxHeightRecyclerView or a subclass, not a plain RecyclerView, or this
    // type check fails.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxHeightRecyclerView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvFuBei = Utils.findRequiredViewAsType(source, R.id.tv_fu_bei, "field 'tvFuBei'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalDai = Utils.findRequiredViewAsType(source, R.id.tv_total_dai, "field 'tvTotalDai'", TextView.class);
    target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
    // Looks up the untyped view first and casts it afterwards, because the same view is also
    // needed for the listener and for dctvCreateView; the error message names both the field and
    // the method.
    View view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    // DebouncingOnClickListener drops repeat taps that arrive too close together, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is declared final in the constructor so this listener can reach it, and the
        // tapped view is passed on to onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListWaitDetailDialogActivity target = this.target;
    // A repeated unbind throws here instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartName = null;
    target.tvPartWarehouse = null;
    target.tvBei = null;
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

    // Removes the listener set in the constructor, so the view no longer reaches the activity
    // through it.
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
