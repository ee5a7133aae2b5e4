/*
 * Connects a DispatchSearchActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id and stores it in the activity's fields. Twelve of
 * those views also get a debounced click listener, and each listener forwards the tap to the
 * activity's onViewClicked. The same twelve views are kept in this object's own fields so that
 * unbind can detach their listeners later. The constructor runs on the UI thread, and unbind may
 * be called at most once afterwards.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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

public class DispatchSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here marks the bindings as already cleared.
   */
  private DispatchSearchActivity target;

  /**
   * Each of these twelve fields keeps the view that got a click listener, so unbind can remove
   * that listener even after the activity's own fields are nulled.
   */
  private View tvClientNameClick;
  private View ivDelClientNameClick;
  private View tvSupplierNameClick;
  private View ivDelSupplierNameClick;
  private View tvSaleManNameClick;
  private View ivDelSaleManClick;
  private View tvStartDateClick;
  private View ivDelStartDateClick;
  private View tvEndDateClick;
  private View ivDelEndDateClick;
  private View tvResetClick;
  private View tvSearchClick;

  @UiThread
  public DispatchSearchActivity_ViewBinding(DispatchSearchActivity target) {
    // Uses the window's decor view as the lookup root, so every id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchSearchActivity_ViewBinding(final DispatchSearchActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not an ImageView, findRequiredViewAsType throws
    // IllegalStateException, and the quoted text names the field in the message.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
    target.tvSaleManNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_name_show, "field 'tvSaleManNameShow'", TextView.class);
    // Bound with findRequiredView and no type check, so any View subclass is accepted for the
    // status bar placeholder.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // One local is reused for all twelve clickable views; each block below rebinds it before use.
    View view;
    // The description names both the field and the click method, so a missing id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClick = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself on the
    // main thread, so a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view itself is passed, so the one handler receives a different view for each
        // of the twelve buttons.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man_name, "field 'tvSaleManName' and method 'onViewClicked'");
    target.tvSaleManName = Utils.castView(view, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
    tvSaleManNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    ivDelSaleManClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The reset and search buttons use the same onViewClicked handler as the name and date
    // controls.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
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
    // Copied to a local so the field can be cleared first while the fields below are still nulled
    // through the copy.
    DispatchSearchActivity target = this.target;
    // A second call to unbind throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbinding; any later
    // use of these fields in the activity will see null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvClientNameShow = null;
    target.tvSupplierNameShow = null;
    target.tvSaleManNameShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvSaleManName = null;
    target.ivDelSaleMan = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each anonymous listener captured the final target parameter, so removing it stops the views
    // from keeping the activity reachable.
    tvClientNameClick.setOnClickListener(null);
    tvClientNameClick = null;
    ivDelClientNameClick.setOnClickListener(null);
    ivDelClientNameClick = null;
    tvSupplierNameClick.setOnClickListener(null);
    tvSupplierNameClick = null;
    ivDelSupplierNameClick.setOnClickListener(null);
    ivDelSupplierNameClick = null;
    tvSaleManNameClick.setOnClickListener(null);
    tvSaleManNameClick = null;
    ivDelSaleManClick.setOnClickListener(null);
    ivDelSaleManClick = null;
    tvStartDateClick.setOnClickListener(null);
    tvStartDateClick = null;
    ivDelStartDateClick.setOnClickListener(null);
    ivDelStartDateClick = null;
    tvEndDateClick.setOnClickListener(null);
    tvEndDateClick = null;
    ivDelEndDateClick.setOnClickListener(null);
    ivDelEndDateClick = null;
    tvResetClick.setOnClickListener(null);
    tvResetClick = null;
    // After this point every field in this object except target is null, and target was nulled
    // above, so this object holds no views and no activity.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}
