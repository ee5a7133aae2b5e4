/*
 * Binds the payment-success screen's six views into PaySuccessActivity and sends taps on tv_finish
 * to its onViewClicked through a DebouncingOnClickListener, which drops rapid repeat taps. The
 * tapped view is also kept in its own field, so unbind can remove its listener after clearing the
 * activity's fields.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept apart from the activity's tvFinish field, because that field is nulled in unbind before
   * the listener is removed.
   */
  private View finishViewRef;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tvPaySuccess'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    View view;
    // The view is found once as a plain View, then cast for the field and reused for the listener,
    // so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the final constructor parameter, so the listener keeps reaching the
        // activity even after this.target is cleared.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTips = null;
    target.tvPaySuccess = null;
    target.tvPayMoney = null;
    target.tvOrderNum = null;
    target.tvPayTime = null;
    target.tvFinish = null;

    // Removing the listener stops further taps from calling into the activity once it is unbound.
    finishViewRef.setOnClickListener(null);
    finishViewRef = null;
  }
}
