/*
 * Connects the views of DispatchTakeSearchActivity's search form to the activity's fields through
 * ButterKnife and sends every click on the form's fields, clear icons and reset and search buttons
 * to the activity's single onViewClicked method. The constructor looks up each view by id under a
 * root view, casts it to the field's type and attaches a listener where a click is wanted. unbind
 * undoes all of this and clears the activity's view fields. It may run once, only after
 * construction; a second call throws.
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

/**
 * Holds the activity being bound plus the views that received click listeners, so that unbind can
 * detach those listeners later.
 */
public class DispatchTakeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as the marker that the bindings have
   * already been cleared.
   */
  private DispatchTakeSearchActivity target;

  /**
   * Each of the fourteen View fields holds one view that gets a click listener in the constructor.
   * Views without a listener are written only into the activity and are not kept here.
   */
  private View view2131235408;

  private View view2131231981;

  private View view2131235259;

  private View view2131233971;

  private View view2131231713;

  private View view2131235250;

  private View view2131235129;

  private View view2131231909;

  private View view2131235356;

  private View view2131231971;

  private View view2131234184;

  private View view2131231749;

  private View view2131235098;

  private View view2131235194;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content must already be set, because any required id that is absent makes the
   * lookups below throw.
   */
  @UiThread
  public DispatchTakeSearchActivity_ViewBinding(DispatchTakeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchTakeSearchActivity_ViewBinding(final DispatchTakeSearchActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. It is
    // reassigned before every use, so no value carries over between steps.
    View view;
    // Kept as a plain View with no cast, so any view class is accepted for this id.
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
    // For views with a handler, the view is found once and then cast separately. A lookup failure
    // names both the field and the method, while a cast failure names only the field. The same
    // instance is then stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    view2131235408 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so a
    // fast double tap on a field does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view itself, so the activity can tell the many sources of this shared
        // handler apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Each clear icon that has a listener follows the same pattern and goes to the same handler as
    // the text field beside it.
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    view2131231981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    view2131235259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a click listener, so taps on this icon are never sent to onViewClicked from
    // here. It has no stored view field, and unbind does not touch any listener on it.
    target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131233971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_point, "field 'tvSendPoint' and method 'onViewClicked'");
    target.tvSendPoint = Utils.castView(view, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    view2131235250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like ivDelSendType, this icon is only assigned to the field and gets no listener from this
    // class.
    target.ivDelSendPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_send_point, "field 'ivDelSendPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_man_name, "field 'tvSaleManName' and method 'onViewClicked'");
    target.tvSaleManName = Utils.castView(view, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
    view2131235129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The start and end date fields and their clear icons use the same lookup, cast and listener
    // steps as the fields above.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131235356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    view2131231971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131234184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The reset and search buttons share the handler as well. The activity must branch on the
    // clicked view's id to tell them from the form fields.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131235098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131235194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchTakeSearchActivity target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a call that comes back in while the rest of this method
    // runs also fails the check above.
    this.target = null;

    // Clears every view field the constructor set in the activity, the ones without listeners
    // included, so the activity no longer points at views from its old layout.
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
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvSendType = null;
    target.ivDelSendType = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvSendPoint = null;
    target.ivDelSendPoint = null;
    target.tvSaleManName = null;
    target.ivDelSaleMan = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener captured the target activity. Removing it breaks the link from the view back
    // to the activity, and nulling the stored field then drops this object's own hold on the view.
    view2131235408.setOnClickListener(null);
    view2131235408 = null;
    view2131231981.setOnClickListener(null);
    view2131231981 = null;
    view2131235259.setOnClickListener(null);
    view2131235259 = null;
    view2131233971.setOnClickListener(null);
    view2131233971 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131235250.setOnClickListener(null);
    view2131235250 = null;
    view2131235129.setOnClickListener(null);
    view2131235129 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131235356.setOnClickListener(null);
    view2131235356 = null;
    view2131231971.setOnClickListener(null);
    view2131231971 = null;
    view2131234184.setOnClickListener(null);
    view2131234184 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131235098.setOnClickListener(null);
    view2131235098 = null;
    // The search button is released last. After this, no field of this object refers to the
    // activity or to any of its views.
    view2131235194.setOnClickListener(null);
    view2131235194 = null;
  }
}
