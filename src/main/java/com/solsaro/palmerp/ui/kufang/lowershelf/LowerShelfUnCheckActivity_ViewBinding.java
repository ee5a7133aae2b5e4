/*
 * Fills the fields of a list screen's activity from its window's views and routes clicks on one
 * view, the create button, to the activity's onViewClicked. The setup and teardown order matches
 * the other bindings: fields are looked up in the constructor, and unbind nulls them and then
 * detaches the single listener. Calling unbind a second time throws.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnCheckActivity_ViewBinding implements Unbinder {
  private LowerShelfUnCheckActivity target;

  /**
   * Kept so that unbind can remove the create button's listener after the activity's field for it
   * has been nulled.
   */
  private View dctvCreateClickView;

  @UiThread
  public LowerShelfUnCheckActivity_ViewBinding(LowerShelfUnCheckActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be in place when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnCheckActivity_ViewBinding(final LowerShelfUnCheckActivity target, View source) {
    this.target = target;

    target.tvAllotAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    // Bound as an XRecyclerView; a view of another class under this id makes the lookup throw.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateClickView = view;
    // The only listener attached here; a burst of rapid clicks is filtered by the debouncing
    // listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnCheckActivity target = this.target;
    // Throws on a second call because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllotAmount = null;
    target.tvBei = null;
    target.tvDian = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.tvDianhuo = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartQulity = null;
    target.tvPartSpe = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.tvTotalNum = null;
    target.ivScan = null;

    // Removing the listener ends the button's hold on the activity, which the anonymous listener
    // captured.
    dctvCreateClickView.setOnClickListener(null);
    dctvCreateClickView = null;
  }
}
