/*
 * Binds the activity's view fields to layout ids and wires the scan button's click to
 * onViewClicked. The constructor fills each field from the given root view and fails fast if a
 * required view is missing or of the wrong type. unbind then clears every field and the click
 * listener so the activity's views are not held after teardown. It must be called at most once.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OnShelfPostionListActivity_ViewBinding implements Unbinder {
  private OnShelfPostionListActivity target;

  private View ivScanRightView;

  @UiThread
  public OnShelfPostionListActivity_ViewBinding(OnShelfPostionListActivity target) {
    // The activity form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShelfPostionListActivity_ViewBinding(final OnShelfPostionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    View view;
    // The view is kept in ivScanRightView so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_right, "field 'ivScanRight' and method 'onViewClicked'");
    target.ivScanRight = Utils.castView(view, R.id.iv_scan_right, "field 'ivScanRight'", ImageView.class);
    ivScanRightView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps opens only one
    // scanner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnShelfPostionListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.ivScanRight = null;
    target.tvInputSize = null;
    target.lvLogic = null;

    // Clearing the listener drops the anonymous class's reference to the target activity.
    ivScanRightView.setOnClickListener(null);
    ivScanRightView = null;
  }
}
