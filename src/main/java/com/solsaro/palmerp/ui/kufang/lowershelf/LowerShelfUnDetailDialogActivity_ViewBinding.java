/*
 * Binds fourteen views of LowerShelfUnDetailDialogActivity's layout into its fields and routes
 * clicks on dctvCreate to the activity's onViewClicked. The constructor keeps the dctvCreate view
 * so that unbind can still take the listener off it. unbind nulls every activity field and throws
 * on a second call.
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

public class LowerShelfUnDetailDialogActivity_ViewBinding implements Unbinder {
  private LowerShelfUnDetailDialogActivity target;

  /**
   * Kept so unbind can clear the click listener after target.dctvCreate has been nulled.
   */
  private View dctvCreateView;

  @UiThread
  public LowerShelfUnDetailDialogActivity_ViewBinding(LowerShelfUnDetailDialogActivity target) {
    // Searches the whole window from the decor view, so call it only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnDetailDialogActivity_ViewBinding(final LowerShelfUnDetailDialogActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
    // field. Fields after the failing one stay unassigned.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.tvAllotAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    View view;
    // The view is looked up untyped and cast to DrawableCenterTextView for the field. It then gets
    // a listener that passes the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call throws instead of repeating the work.
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartQulity = null;
    target.tvPartSpe = null;
    target.tvAllotAmount = null;
    target.tvBei = null;
    target.tvDianhuo = null;
    target.tvDian = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.ivScan = null;
    target.tvTotalNum = null;

    // The listener references the activity, so it is taken off the view before the kept reference
    // is dropped.
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
