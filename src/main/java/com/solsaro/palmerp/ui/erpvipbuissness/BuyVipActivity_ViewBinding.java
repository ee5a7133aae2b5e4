/*
 * Connects BuyVipActivity's view fields to the views in its layout and sends clicks on two of them
 * to the activity's onViewClicked. The constructor looks up each id under a root view and stores
 * the result in the matching activity field. It also keeps the two clickable views privately.
 * unbind nulls every activity field and detaches those two listeners, and it may run only once per
 * binding.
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
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private BuyVipActivity target;

  /**
   * Kept only so unbind can detach the listener on the shdz_add view.
   */
  private View view2131233526;

  /**
   * Kept only so unbind can detach the listener on the tv_buy view.
   */
  private View view2131233845;

  /**
   * Searches from the window's decor view, so an id anywhere in the activity's window can be
   * found.
   */
  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tvPriceDiscount'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // This view both fills a field and gets a listener, so it is found untyped once and then cast
    // for the field.
    View view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view2131233526 = view;
    // The debouncing listener ignores a click that arrives before the main loop has re-enabled
    // clicks after the previous one, so a very fast double tap reaches onViewClicked once.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoSRecycleView.class);
    target.recyclerviewtype = Utils.findRequiredViewAsType(source, R.id.recyclerviewtype, "field 'recyclerviewtype'", NoSRecycleView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cclBuyNum = Utils.findRequiredViewAsType(source, R.id.ccl_buy_num, "field 'cclBuyNum'", CarCountLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view2, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131233845 = view2;
    // Both clickable views share one handler method, which receives the clicked view and so can
    // tell them apart by id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after release.
    target.tvDate = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvEndDate = null;
    target.tvPriceDiscount = null;
    target.tvOldPrice = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.recyclerviewtype = null;
    target.text1 = null;
    target.tvPrice = null;
    target.cclBuyNum = null;
    target.text2 = null;
    target.tvTotalMoney = null;
    target.tvBuy = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity.
    view2131233526.setOnClickListener(null);
    view2131233526 = null;
    view2131233845.setOnClickListener(null);
    view2131233845 = null;
  }
}
