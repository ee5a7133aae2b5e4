/*
 * Connects the part-name selection screen's views to the activity's fields and sends back-button
 * taps to the activity's onViewClicked. The constructor looks up each view by id under the given
 * root and throws if an id is missing or has the wrong view type. unbind undoes this work: it
 * clears the fields, removes the back-button listener, and may run only once.
 */
package com.solsaro.palmerp.ui.basemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartEngNameSelectActivity_ViewBinding implements Unbinder {
  private PartEngNameSelectActivity target;

  /**
   * Keeps the back button so that unbind can remove its click listener after the target's fields
   * have been cleared.
   */
  private View view1491;

  @UiThread
  public PartEngNameSelectActivity_ViewBinding(PartEngNameSelectActivity target) {
    // Uses the window's decor view as the root, so every id below can come from anywhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartEngNameSelectActivity_ViewBinding(final PartEngNameSelectActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view1491 = view;
    // A debouncing listener ignores taps that arrive before the previous tap has been handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartEngNameSelectActivity target = this.target;
    // After the first call, target is null, so a second unbind throws instead of quietly clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.recyclerview = null;

    // Removing the listener drops the anonymous class's hold on the activity that was captured
    // when it was created.
    view1491.setOnClickListener(null);
    view1491 = null;
  }
}
