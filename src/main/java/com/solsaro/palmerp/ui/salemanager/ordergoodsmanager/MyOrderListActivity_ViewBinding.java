/*
 * Looks up the views of an order-list screen by resource id and stores them in fields of
 * MyOrderListActivity. It wires seven clickable views (shdz_add, the four rel_* rows, tv_clear and
 * tv_pay) to the activity's single onViewClicked handler, which receives the clicked view and must
 * tell the views apart itself. All lookups happen once, in the constructor, against one root view.
 * unbind reverses that work: it clears the activity's fields, detaches every click listener and
 * drops the retained views. It may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

/**
 * Acts as the Unbinder the activity keeps, so the bindings can be released when its views go away.
 */
public class MyOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private MyOrderListActivity target;

  /**
   * Keeps each clickable view so unbind can remove its listener even after it has nulled the
   * activity's copy of the same view.
   */
  private View shdzAddViewRef;
  private View relAllViewRef;
  private View relWaitPayViewRef;
  private View relProcessViewRef;
  private View relWaitReceiveViewRef;
  private View tvClearViewRef;
  private View tvPayViewRef;

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // window. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup supplies both the activity field and the view
    // that gets the listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // The description names both the field and the method, so a missing id produces an error that
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddViewRef = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    // Its guard is shared by all debounced listeners, so a fast tap on a second bound view is
    // dropped as well. For example, tapping tv_pay twice quickly calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // The four rel_* rows are bound the same way and all reach the same handler, so any per-row
    // behaviour depends on the handler checking the view's id.
    view = Utils.findRequiredView(source, R.id.rel_all, "field 'relAll' and method 'onViewClicked'");
    target.relAll = Utils.castView(view, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
    relAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaitPayTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_tips, "field 'tvWaitPayTips'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    target.viewWaitPay = Utils.findRequiredView(source, R.id.view_wait_pay, "field 'viewWaitPay'");
    view = Utils.findRequiredView(source, R.id.rel_wait_pay, "field 'relWaitPay' and method 'onViewClicked'");
    target.relWaitPay = Utils.castView(view, R.id.rel_wait_pay, "field 'relWaitPay'", RelativeLayout.class);
    relWaitPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProcessTips = Utils.findRequiredViewAsType(source, R.id.tv_process_tips, "field 'tvProcessTips'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.viewProcess = Utils.findRequiredView(source, R.id.view_process, "field 'viewProcess'");
    view = Utils.findRequiredView(source, R.id.rel_process, "field 'relProcess' and method 'onViewClicked'");
    target.relProcess = Utils.castView(view, R.id.rel_process, "field 'relProcess'", RelativeLayout.class);
    relProcessViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaitReceiveTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive_tips, "field 'tvWaitReceiveTips'", TextView.class);
    target.tvWaitReceive = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
    target.viewWaitReceive = Utils.findRequiredView(source, R.id.view_wait_receive, "field 'viewWaitReceive'");
    view = Utils.findRequiredView(source, R.id.rel_wait_receive, "field 'relWaitReceive' and method 'onViewClicked'");
    target.relWaitReceive = Utils.castView(view, R.id.rel_wait_receive, "field 'relWaitReceive'", RelativeLayout.class);
    relWaitReceiveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is an XRecyclerView, so the field's declared type in the activity must be
    // compatible with that class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other cleanup, so a second call finds null and
    // throws instead of clearing twice.
    MyOrderListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      // After this point, activity code that reads any of these 28 fields gets null, so it must
      // not touch them once unbind has run.
      target.statusBarView = null;
      target.backBtn = null;
      target.btnText = null;
      target.shdzAdd = null;
      target.llRightBtn = null;
      target.titleNameText = null;
      target.titleNameVtText = null;
      target.titleLayout = null;
      target.tvAll = null;
      target.viewAll = null;
      target.relAll = null;
      target.tvWaitPayTips = null;
      target.tvWaitPay = null;
      target.viewWaitPay = null;
      target.relWaitPay = null;
      target.tvProcessTips = null;
      target.tvProcess = null;
      target.viewProcess = null;
      target.relProcess = null;
      target.tvWaitReceiveTips = null;
      target.tvWaitReceive = null;
      target.viewWaitReceive = null;
      target.relWaitReceive = null;
      target.recyclerview = null;
      target.ivEmpty = null;
      target.tvClear = null;
      target.tvPay = null;
      target.llyBottomBtn = null;

      // Each anonymous listener captured the final target parameter, so a view would keep the
      // activity reachable until its listener is removed. These references are cleared for the
      // same reason.
      shdzAddViewRef.setOnClickListener(null);
      shdzAddViewRef = null;
      relAllViewRef.setOnClickListener(null);
      relAllViewRef = null;
      relWaitPayViewRef.setOnClickListener(null);
      relWaitPayViewRef = null;
      relProcessViewRef.setOnClickListener(null);
      relProcessViewRef = null;
      relWaitReceiveViewRef.setOnClickListener(null);
      relWaitReceiveViewRef = null;
      tvClearViewRef.setOnClickListener(null);
      tvClearViewRef = null;
      tvPayViewRef.setOnClickListener(null);
      tvPayViewRef = null;
    }
  }
}
