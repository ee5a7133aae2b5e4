/*
 * Connects LogisticsPickupListActivity's view fields to the views of its layout and routes clicks
 * on the two tab labels to onViewClickedTitle. The constructor looks up each view by id under a
 * root view, casts it to the field's type and assigns it. unbind clears those fields and the click
 * listeners again. A binding can be unbound only once, and the activity's content view must
 * already be set before construction so that every lookup finds its view.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LogisticsPickupListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private LogisticsPickupListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View tvWaitPickupView;

  private View tvPickupedView;

  @UiThread
  public LogisticsPickupListActivity_ViewBinding(LogisticsPickupListActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsPickupListActivity_ViewBinding(final LogisticsPickupListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the quoted field text names the missing
    // view in the exception message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wait_pickup, "field 'tvWaitPickup' and method 'onViewClickedTitle'");
    target.tvWaitPickup = Utils.castView(view, R.id.tv_wait_pickup, "field 'tvWaitPickup'", TextView.class);
    tvWaitPickupView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the earlier
    // click's re-enable has run on the main thread, so a rapid double tap yields one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedTitle(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickuped, "field 'tvPickuped' and method 'onViewClickedTitle'");
    target.tvPickuped = Utils.castView(view, R.id.tv_pickuped, "field 'tvPickuped'", TextView.class);
    tvPickupedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedTitle(clickedView);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPickupListActivity target = this.target;
    if (target == null) {
      // A second call throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvWaitPickup = null;
    target.tvPickuped = null;
    target.fragmentContainer = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    tvWaitPickupView.setOnClickListener(null);
    tvWaitPickupView = null;
    tvPickupedView.setOnClickListener(null);
    tvPickupedView = null;
  }
}
