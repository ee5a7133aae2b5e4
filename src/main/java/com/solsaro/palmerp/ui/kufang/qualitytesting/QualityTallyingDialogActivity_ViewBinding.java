/*
 * Binds the views of a QualityTallyingDialogActivity layout into that activity's fields and routes
 * taps on the create button to onViewClicked, passing the tapped view along. Every lookup is
 * required and type-checked, so a layout missing an id or using another view class fails at
 * construction time. unbind clears the fields in one pass, detaches the button's listener, and
 * throws if it is called again.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QualityTallyingDialogActivity_ViewBinding implements Unbinder {
  private QualityTallyingDialogActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's dctvCreate field has been set
   * to null.
   */
  private View viewDctvCreate;

  @UiThread
  public QualityTallyingDialogActivity_ViewBinding(QualityTallyingDialogActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first, as the
    // activity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityTallyingDialogActivity_ViewBinding(final QualityTallyingDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAllotAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.recycleview =
        Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    // The button is found once as a plain View and then cast, so the same reference serves both
    // the field and the click wiring.
    view =
        Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate =
        Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    viewDctvCreate = view;
    // The debouncing listener ignores a quick second tap, which keeps one double tap from sending
    // two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so that the activity's switch on its id picks the create
        // branch.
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
  }

  @CallSuper
  @Override
  public void unbind() {
    QualityTallyingDialogActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // cleared fields.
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

    // Removing the listener releases the anonymous class's hold on the activity.
    viewDctvCreate.setOnClickListener(null);
    viewDctvCreate = null;
  }
}
