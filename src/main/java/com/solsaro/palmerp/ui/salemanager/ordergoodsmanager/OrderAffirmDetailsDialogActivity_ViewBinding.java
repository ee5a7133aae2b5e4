/*
 * Connects the view fields of OrderAffirmDetailsDialogActivity to its layout and sends clicks on
 * seven views to the activity's single onViewClicked method. These are the clear and pay buttons,
 * the two type pickers and the three invoice rows. The three invoice radio buttons are bound with
 * no listener of their own, so choosing an invoice option reaches the activity only through the
 * click on its enclosing row. Binding happens in the constructor. unbind must then be called
 * exactly once to null the activity's fields and remove the listeners; a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderAffirmDetailsDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set back to null on unbind, and that null is what makes a second
   * unbind fail.
   */
  private OrderAffirmDetailsDialogActivity target;

  /**
   * Each view that carries a click listener is kept here so unbind can detach it even after the
   * matching activity field has been set to null.
   */
  private View tvClearClickView;
  private View tvPayClickView;
  private View guazhangTypeClickView;
  private View sendTypeClickView;
  private View noInvoiceClickView;
  private View puInvoiceClickView;
  private View zhuanInvoiceClickView;

  /**
   * Uses the decor view as the search root, which covers the whole window. It must therefore run
   * after the content view is set, or the first required lookup throws.
   */
  @UiThread
  public OrderAffirmDetailsDialogActivity_ViewBinding(OrderAffirmDetailsDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same bindings can be applied to a view tree other than the
   * activity window, as long as it holds every id looked up below.
   */
  @UiThread
  public OrderAffirmDetailsDialogActivity_ViewBinding(final OrderAffirmDetailsDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is
    // missing, and castView throws when the view is not a TextView. Either error stops binding
    // partway, leaving later fields unset.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    // The debounced listener ignores further clicks until a runnable it posts to the view has run,
    // so a rapid second tap on pay or clear does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
    target.tvOverDue = Utils.findRequiredViewAsType(source, R.id.tv_over_due, "field 'tvOverDue'", TextView.class);
    target.llOverDue = Utils.findRequiredViewAsType(source, R.id.ll_over_due, "field 'llOverDue'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The same view becomes both the tvGuazhangType field and the click source, so onViewClicked
    // receives this exact instance and can match it by id.
    view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
    target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    guazhangTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    sendTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio button is only bound here, not listened to. Its checked state has to be updated by
    // the activity when the enclosing row is clicked.
    target.rbNoInvoice = Utils.findRequiredViewAsType(source, R.id.rb_no_invoice, "field 'rbNoInvoice'", RadioButton.class);
    // Clicks are taken on the whole row layout rather than on the radio button, so tapping
    // anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_no_invoice, "field 'llNoInvoice' and method 'onViewClicked'");
    target.llNoInvoice = Utils.castView(view, R.id.ll_no_invoice, "field 'llNoInvoice'", LinearLayout.class);
    noInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbPuInvoice = Utils.findRequiredViewAsType(source, R.id.rb_pu_invoice, "field 'rbPuInvoice'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_pu_invoice, "field 'llPuInvoice' and method 'onViewClicked'");
    target.llPuInvoice = Utils.castView(view, R.id.ll_pu_invoice, "field 'llPuInvoice'", LinearLayout.class);
    puInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbZhuanInvoice = Utils.findRequiredViewAsType(source, R.id.rb_zhuan_invoice, "field 'rbZhuanInvoice'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuan_invoice, "field 'llZhuanInvoice' and method 'onViewClicked'");
    target.llZhuanInvoice = Utils.castView(view, R.id.ll_zhuan_invoice, "field 'llZhuanInvoice'", LinearLayout.class);
    zhuanInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last, with no listener; a missing or differently typed recyclerview id still throws
    // here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAffirmDetailsDialogActivity target = this.target;
    // Reading target into a local and then clearing the field makes unbind work only once; a
    // repeated call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity's fields are null after unbind, so any later
    // access to the views from the activity gets null.
    target.tvClear = null;
    target.tvPay = null;
    target.llyBottomBtn = null;
    target.tvTotalPay = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
    target.tvOverDue = null;
    target.llOverDue = null;
    target.tvOrderNum = null;
    target.tvSupplier = null;
    target.tvPrice = null;
    target.tvGuazhangType = null;
    target.tvSendType = null;
    target.rbNoInvoice = null;
    target.llNoInvoice = null;
    target.rbPuInvoice = null;
    target.llPuInvoice = null;
    target.rbZhuanInvoice = null;
    target.llZhuanInvoice = null;
    target.recyclerview = null;

    // The anonymous listeners hold the activity through the captured target, so each one is
    // detached from its view and the stored view reference is then cleared. The stored fields are
    // used because the activity's own fields are already null at this point.
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    guazhangTypeClickView.setOnClickListener(null);
    guazhangTypeClickView = null;
    sendTypeClickView.setOnClickListener(null);
    sendTypeClickView = null;
    noInvoiceClickView.setOnClickListener(null);
    noInvoiceClickView = null;
    puInvoiceClickView.setOnClickListener(null);
    puInvoiceClickView = null;
    zhuanInvoiceClickView.setOnClickListener(null);
    zhuanInvoiceClickView = null;
  }
}
