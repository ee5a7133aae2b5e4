/*
 * Binds KufangFragment's view fields to an inflated layout and wires two of those views, shdzAdd
 * and ivPrinter, to the fragment's onViewClicked. The constructor finds and assigns each view and
 * attaches both click listeners. unbind nulls the fields and then detaches both listeners through
 * view references kept for that step. Like other unbinders, it may run only once.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class KufangFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which makes a second unbind throw IllegalStateException.
   */
  private KufangFragment target;

  /**
   * These are kept apart from the target's fields because unbind nulls those fields before it
   * removes the listeners.
   */
  private View shdzAddClickView;
  private View ivPrinterClickView;

  @UiThread
  public KufangFragment_ViewBinding(final KufangFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // For a clickable view, the view is looked up once as a plain View. That one object is then
    // cast into the field, saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // DebouncingOnClickListener ignores further taps for a moment after one is handled. This keeps a
    // double tap from opening the same action twice. Both icons share onViewClicked, which has to
    // branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // These are the same lookup, cast and save steps as for shdzAdd.
    view = Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
    target.ivPrinter = Utils.castView(view, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    ivPrinterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here llRightBtn must be a RelativeLayout, while FormStatisticsFragment binds the same id as
    // a LinearLayout. A layout meant for one fragment would fail the type check in the other.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    target.recycleViewWarehouse = Utils.findRequiredViewAsType(source, R.id.recycleViewWarehouse, "field 'recycleViewWarehouse'", NoSRecycleView.class);
    target.cvWarehouse = Utils.findRequiredViewAsType(source, R.id.cv_warehouse, "field 'cvWarehouse'", CardView.class);
    target.recycleViewDisment = Utils.findRequiredViewAsType(source, R.id.recycleViewDisment, "field 'recycleViewDisment'", NoSRecycleView.class);
    target.cvDisment = Utils.findRequiredViewAsType(source, R.id.cv_disment, "field 'cvDisment'", CardView.class);
    target.recycleViewBase = Utils.findRequiredViewAsType(source, R.id.recycleViewBase, "field 'recycleViewBase'", NoSRecycleView.class);
    target.cvBase = Utils.findRequiredViewAsType(source, R.id.cv_base, "field 'cvBase'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.ivTip = null;
    target.swipeRefreshLayout = null;
    target.ivPrinter = null;
    target.llRightBtn = null;
    target.recycleViewWarehouse = null;
    target.cvWarehouse = null;
    target.recycleViewDisment = null;
    target.cvDisment = null;
    target.recycleViewBase = null;
    target.cvBase = null;

    // The listeners are removed through the saved views because the target's fields are already
    // null. This also releases the fragment reference that each listener captured.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    ivPrinterClickView.setOnClickListener(null);
    ivPrinterClickView = null;
  }
}
