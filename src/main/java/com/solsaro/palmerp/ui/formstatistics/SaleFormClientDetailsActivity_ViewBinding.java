/*
 * Connects SaleFormClientDetailsActivity to its layout. The constructor looks up each bound id
 * under a source view and stores it in the activity's matching field. It also attaches a
 * debouncing click listener that forwards to onViewClicked for the four tabs and the empty image.
 * References to those five clickable views are kept here so unbind can still detach their
 * listeners after it has cleared the activity's fields. Every lookup is required, so binding must
 * happen after the activity's content view is set.
 */
package com.solsaro.palmerp.ui.formstatistics;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleFormClientDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SaleFormClientDetailsActivity target;

  /**
   * Copies of the clickable views are held here because unbind nulls the activity's fields before
   * it removes the listeners.
   */
  private View rllyAllView;
  private View rllyFinishView;
  private View rllNoFinishView;
  private View rllyPortionView;
  private View ivEmptyView;

  @UiThread
  public SaleFormClientDetailsActivity_ViewBinding(SaleFormClientDetailsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFormClientDetailsActivity_ViewBinding(SaleFormClientDetailsActivity target, View source) {
    this.target = target;

    // A required lookup fails with the quoted description if its id is absent from the layout, so
    // a missing id surfaces at bind time rather than as a later null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    View view;
    // The view is looked up as a plain View first so one reference serves both the cast field and
    // the listener. The description names the method too, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.rlly_all, "field 'rllyAll' and method 'onViewClicked'");
    target.rllyAll = Utils.castView(view, R.id.rlly_all, "field 'rllyAll'", RelativeLayout.class);
    rllyAllView = view;
    // A debouncing listener coalesces a burst of taps. All five clickable views route to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinishName = Utils.findRequiredViewAsType(source, R.id.tv_finish_name, "field 'tvFinishName'", TextView.class);
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    View finishView;
    finishView = Utils.findRequiredView(source, R.id.rlly_finish, "field 'rllyFinish' and method 'onViewClicked'");
    target.rllyFinish = Utils.castView(finishView, R.id.rlly_finish, "field 'rllyFinish'", RelativeLayout.class);
    rllyFinishView = finishView;
    finishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoFinishName = Utils.findRequiredViewAsType(source, R.id.tv_no_finish_name, "field 'tvNoFinishName'", TextView.class);
    target.viewNoFinish = Utils.findRequiredView(source, R.id.view_no_finish, "field 'viewNoFinish'");
    View noFinishView;
    noFinishView = Utils.findRequiredView(source, R.id.rll_no_finish, "field 'rllNoFinish' and method 'onViewClicked'");
    target.rllNoFinish = Utils.castView(noFinishView, R.id.rll_no_finish, "field 'rllNoFinish'", RelativeLayout.class);
    rllNoFinishView = noFinishView;
    noFinishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPortionName = Utils.findRequiredViewAsType(source, R.id.tv_portion_name, "field 'tvPortionName'", TextView.class);
    target.viewPortion = Utils.findRequiredView(source, R.id.view_portion, "field 'viewPortion'");
    View portionView;
    portionView = Utils.findRequiredView(source, R.id.rlly_portion, "field 'rllyPortion' and method 'onViewClicked'");
    target.rllyPortion = Utils.castView(portionView, R.id.rlly_portion, "field 'rllyPortion'", RelativeLayout.class);
    rllyPortionView = portionView;
    portionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    View emptyView;
    emptyView = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(emptyView, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = emptyView;
    emptyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopSelect = Utils.findRequiredViewAsType(source, R.id.lly_top_select, "field 'llyTopSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormClientDetailsActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's pending network callbacks see recyclerview as
    // null, which the response handlers check before calling t() and w().
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerName = null;
    target.tvAllName = null;
    target.viewAll = null;
    target.rllyAll = null;
    target.tvFinishName = null;
    target.viewFinish = null;
    target.rllyFinish = null;
    target.tvNoFinishName = null;
    target.viewNoFinish = null;
    target.rllNoFinish = null;
    target.tvPortionName = null;
    target.viewPortion = null;
    target.rllyPortion = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.llyTopSelect = null;

    // Listeners are removed through the locally kept references, since the activity's fields were
    // nulled above.
    rllyAllView.setOnClickListener(null);
    rllyAllView = null;
    rllyFinishView.setOnClickListener(null);
    rllyFinishView = null;
    rllNoFinishView.setOnClickListener(null);
    rllNoFinishView = null;
    rllyPortionView.setOnClickListener(null);
    rllyPortionView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
  }
}
