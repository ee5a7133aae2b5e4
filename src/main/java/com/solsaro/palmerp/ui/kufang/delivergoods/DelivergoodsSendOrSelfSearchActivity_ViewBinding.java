/*
 * Binds the search form's views into fields of its activity and routes taps on fourteen of them to
 * the activity's single onViewClicked method. For each clickable view the constructor finds it
 * untyped, casts it into the activity's field, keeps its own reference in a private field here and
 * attaches a debouncing listener. Unbind later nulls the activity's fields and uses those private
 * references to detach the listeners. The constructor and one later unbind are meant to run on the
 * UI thread.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsSendOrSelfSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the sign that it already ran and
   * throws on a second call.
   */
  private DelivergoodsSendOrSelfSearchActivity target;

  /**
   * These fourteen references are kept by the binding itself because unbind nulls the activity's
   * fields before it removes listeners; without them nothing would be left to call
   * setOnClickListener(null) on. Each is set once in the constructor.
   */
  private View tvSelectSendPointClickView;

  private View tvStartDateSaleClickView;

  private View ivDelStartDateSaleClickView;

  private View tvEndDateSaleClickView;

  private View ivDelEndDateSaleClickView;

  private View ivDelOrderNumClickView;

  private View tvClientNameClickView;

  private View ivDelClientClickView;

  private View tvStartDateClickView;

  private View ivDelStartDateClickView;

  private View tvEndDateClickView;

  private View ivDelEndDateClickView;

  private View tvResetClickView;

  private View tvSearchClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs or the first required lookup throws.
   */
  @UiThread
  public DelivergoodsSendOrSelfSearchActivity_ViewBinding(
      DelivergoodsSendOrSelfSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it, so each clickable view
   * holds a path to the activity until unbind detaches its listener.
   */
  @UiThread
  public DelivergoodsSendOrSelfSearchActivity_ViewBinding(
      final DelivergoodsSendOrSelfSearchActivity target, View source) {
    this.target = target;

    target.shdzAddThree =
        Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo =
        Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // One scratch variable is reused for every clickable view: it is found untyped so the same
    // instance can be cast into the activity's field and also stored for listener removal.
    View view;
    // The description names both the field and the method and is used in the IllegalStateException
    // thrown when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.tv_select_send_point, "field 'tvSelectSendPoint' and method 'onViewClicked'");
    // castView throws if the view found above is not a TextView, so a retyped layout element fails
    // here even though the lookup itself succeeded.
    target.tvSelectSendPoint = Utils.castView(view, R.id.tv_select_send_point, "field 'tvSelectSendPoint'", TextView.class);
    tvSelectSendPointClickView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap does not run onViewClicked twice. Every listener here passes
    // on the tapped view, so onViewClicked must tell the fourteen views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets a field but no listener, so taps on it are not routed to onViewClicked by
    // this binding.
    target.ivDelSelectSendPoint =
        Utils.findRequiredViewAsType(source, R.id.iv_del_select_send_point, "field 'ivDelSelectSendPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date_sale, "field 'tvStartDateSale' and method 'onViewClicked'");
    target.tvStartDateSale = Utils.castView(view, R.id.tv_start_date_sale, "field 'tvStartDateSale'", TextView.class);
    tvStartDateSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date_sale, "field 'ivDelStartDateSale' and method 'onViewClicked'");
    target.ivDelStartDateSale = Utils.castView(view, R.id.iv_del_start_date_sale, "field 'ivDelStartDateSale'", ImageView.class);
    ivDelStartDateSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date_sale, "field 'tvEndDateSale' and method 'onViewClicked'");
    target.tvEndDateSale = Utils.castView(view, R.id.tv_end_date_sale, "field 'tvEndDateSale'", TextView.class);
    tvEndDateSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date_sale, "field 'ivDelEndDateSale' and method 'onViewClicked'");
    target.ivDelEndDateSale = Utils.castView(view, R.id.iv_del_end_date_sale, "field 'ivDelEndDateSale'", ImageView.class);
    ivDelEndDateSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNumShow =
        Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.tvClientNameShow =
        Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvSelectSendPointShow =
        Utils.findRequiredViewAsType(source, R.id.tv_select_send_point_show, "field 'tvSelectSendPointShow'", TextView.class);
    target.tvSaleNameShow =
        Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    // tvSaleName and ivDelSaleName likewise get fields only; nothing here listens for taps on
    // them.
    target.tvSaleName =
        Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName =
        Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    // Bound as a plain View with no class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn =
        Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText =
        Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText =
        Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout =
        Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The EditText is bound without any listener; this binding does not observe its text.
    target.edOrderNum =
        Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    ivDelOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    ivDelClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_reset and tv_search are bound last. Since every lookup runs in the constructor, an absent
    // id anywhere throws out of it: the fields and listeners set before that point stay on the
    // activity, and no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsSendOrSelfSearchActivity target = this.target;
    // Guards against a second unbind; target is nulled before any field so the guard holds even if
    // a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity lives on; activity
    // code reading these fields after unbind gets null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSelectSendPoint = null;
    target.ivDelSelectSendPoint = null;
    target.tvStartDateSale = null;
    target.ivDelStartDateSale = null;
    target.tvEndDateSale = null;
    target.ivDelEndDateSale = null;
    target.tvOrderNumShow = null;
    target.tvClientNameShow = null;
    target.tvSelectSendPointShow = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed through the binding's own references, since the activity's fields were
    // just nulled. Removing each one drops the view's link to the captured activity. A binding
    // exists only if the constructor finished, so all fourteen references are non-null here.
    tvSelectSendPointClickView.setOnClickListener(null);
    tvSelectSendPointClickView = null;
    tvStartDateSaleClickView.setOnClickListener(null);
    tvStartDateSaleClickView = null;
    ivDelStartDateSaleClickView.setOnClickListener(null);
    ivDelStartDateSaleClickView = null;
    tvEndDateSaleClickView.setOnClickListener(null);
    tvEndDateSaleClickView = null;
    ivDelEndDateSaleClickView.setOnClickListener(null);
    ivDelEndDateSaleClickView = null;
    ivDelOrderNumClickView.setOnClickListener(null);
    ivDelOrderNumClickView = null;
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    ivDelClientClickView.setOnClickListener(null);
    ivDelClientClickView = null;
    tvStartDateClickView.setOnClickListener(null);
    tvStartDateClickView = null;
    ivDelStartDateClickView.setOnClickListener(null);
    ivDelStartDateClickView = null;
    tvEndDateClickView.setOnClickListener(null);
    tvEndDateClickView = null;
    ivDelEndDateClickView.setOnClickListener(null);
    ivDelEndDateClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
