/*
 * Binds CarBeanRechargeActivity's annotated view fields to the views under a root view. Clicks on
 * the two payment-method images and the pay button go to the activity's onViewClicked. The
 * constructor fills every field and registers three listeners whose views it keeps privately.
 * unbind clears the fields and detaches those listeners, and it can run only once. The activity
 * calls ButterKnife.bind after setContentView, so the required ids exist when this runs.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarBeanRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding was already released.
   */
  private CarBeanRechargeActivity target;

  /**
   * These three views carry listeners and are kept only so unbind can detach them: the Alipay
   * image, the WeChat image and the pay button, in that order.
   */
  private View view2131231552;

  private View view2131232365;

  private View view2131234886;

  /**
   * Uses the window's decor view as the search root for every id.
   */
  @UiThread
  public CarBeanRechargeActivity_ViewBinding(CarBeanRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBeanRechargeActivity_ViewBinding(final CarBeanRechargeActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or has another type. statusBarView is stored
    // as a plain View, so it gets no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCarBean = Utils.findRequiredViewAsType(source, R.id.tv_car_bean, "field 'tvCarBean'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Found untyped once, because the same view fills a field and receives a listener.
    View view = Utils.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect' and method 'onViewClicked'");
    target.ivAlipaySelect = Utils.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    view2131231552 = view;
    // The debouncing listener drops a click that comes before the main loop has re-enabled clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_wxpay_select, "field 'ivWxpaySelect' and method 'onViewClicked'");
    target.ivWxpaySelect = Utils.castView(view2, R.id.iv_wxpay_select, "field 'ivWxpaySelect'", ImageView.class);
    view2131232365 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onViewClicked'");
    target.tvPayBtn = Utils.castView(view3, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
    view2131234886 = view3;
    // The pay button is debounced too, so a double tap faster than one main-loop pass starts only
    // one order.
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBeanRechargeActivity target = this.target;
    // A second call throws, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after release.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvMoney = null;
    target.tvCarBean = null;
    target.recyclerview = null;
    target.ivAlipaySelect = null;
    target.ivWxpaySelect = null;
    target.tvPayBtn = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131232365.setOnClickListener(null);
    view2131232365 = null;
    view2131234886.setOnClickListener(null);
    view2131234886 = null;
  }
}
