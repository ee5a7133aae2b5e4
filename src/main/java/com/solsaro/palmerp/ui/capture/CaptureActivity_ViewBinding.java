/*
 * Looks up CaptureActivity's back button, light button and container frame in the given view tree,
 * stores them in the activity's fields, and sends clicks on both buttons to onViewClicked through
 * debouncing listeners. unbind undoes this and may run only once.
 */
package com.solsaro.palmerp.ui.capture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding is already released and a second
   * unbind throws.
   */
  private CaptureActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own backBtn field has
   * been set to null.
   */
  private View backBtnView;

  private View lightBtnView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The window's decor view is the search root, so setContentView must already have run or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Both buttons call the same onViewClicked, so the activity must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lightBtn, "field 'lightBtn' and method 'onViewClicked'");
    target.lightBtn = Utils.castView(view, R.id.lightBtn, "field 'lightBtn'", ImageView.class);
    lightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flMyContainer = Utils.findRequiredViewAsType(source, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.lightBtn = null;
    target.flMyContainer = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    lightBtnView.setOnClickListener(null);
    lightBtnView = null;
  }
}
