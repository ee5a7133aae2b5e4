/*
 * Connects the view fields of OrderAffirmActivity to the views of its layout and sends clicks on
 * five of those views to the activity's onViewClicked method, then undoes all of it. The
 * constructor looks up each id under a root view. It assigns each match to a field of the
 * activity, and for a clickable view it also keeps the view in a private field and attaches a
 * debounced listener. unbind must run once, after binding, to null those fields and detach the
 * listeners; a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderAffirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private OrderAffirmActivity target;

  /**
   * Views that got a click listener. They are kept here so unbind can still reach them after the
   * matching activity fields have been set to null.
   */
  private View ivDelLogisticsClickView;
  private View tvLinkManClickView;
  private View ivAddLinkManClickView;
  private View ivDelRemarkClickView;
  private View dctvOrderSubmitClickView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public OrderAffirmActivity_ViewBinding(OrderAffirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAffirmActivity_ViewBinding(final OrderAffirmActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field in its message, when the id
    // is not found under source. The typed variant also throws when the view is of another class,
    // so a layout mismatch fails here at bind time rather than later as a null or wrongly typed
    // field.
    target.edLogistics = Utils.findRequiredViewAsType(source, R.id.ed_logistics, "field 'edLogistics'", EditText.class);
    // For a clickable view the lookup and the cast are separate steps, so the same View instance
    // becomes both the activity field and the stored click view.
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsClickView = view;
    // Every listener calls the same onViewClicked handler with the clicked view, so that method
    // must tell the buttons apart by the view's id. The debouncing base class ignores later clicks
    // until a runnable it posts to the view has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view class in the layout is accepted for
    // this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_link_man, "field 'tvLinkMan' and method 'onViewClicked'");
    target.tvLinkMan = Utils.castView(view, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
    tvLinkManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_link_man, "field 'ivAddLinkMan' and method 'onViewClicked'");
    target.ivAddLinkMan = Utils.castView(view, R.id.iv_add_link_man, "field 'ivAddLinkMan'", ImageView.class);
    ivAddLinkManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_order_submit, "field 'dctvOrderSubmit' and method 'onViewClicked'");
    // The cast requires this id to be a DrawableCenterTextView in the layout; a plain TextView
    // there fails at bind time.
    target.dctvOrderSubmit = Utils.castView(view, R.id.dctv_order_submit, "field 'dctvOrderSubmit'", DrawableCenterTextView.class);
    dctvOrderSubmitClickView = view;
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
    OrderAffirmActivity target = this.target;
    // target is set to null before any other step, so a repeated call fails on this check instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not use the
    // views once unbind has run.
    target.edLogistics = null;
    target.ivDelLogistics = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.tvLinkMan = null;
    target.ivAddLinkMan = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvTotalMoney = null;
    target.tvOnlinePay = null;
    target.dctvOrderSubmit = null;
    target.llyBottomBtn = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable. The stored click views are used here because the activity fields
    // were already set to null above.
    ivDelLogisticsClickView.setOnClickListener(null);
    ivDelLogisticsClickView = null;
    tvLinkManClickView.setOnClickListener(null);
    tvLinkManClickView = null;
    ivAddLinkManClickView.setOnClickListener(null);
    ivAddLinkManClickView = null;
    ivDelRemarkClickView.setOnClickListener(null);
    ivDelRemarkClickView = null;
    dctvOrderSubmitClickView.setOnClickListener(null);
    dctvOrderSubmitClickView = null;
  }
}
