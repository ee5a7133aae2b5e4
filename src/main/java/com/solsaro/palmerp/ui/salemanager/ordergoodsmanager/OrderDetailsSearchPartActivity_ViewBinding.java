/*
 * Looks up the search-form views of OrderDetailsSearchPartActivity under a root view, stores them
 * in the activity's fields, and sends clicks on thirteen of them to the activity's single
 * onViewClicked handler. The constructor does all of the binding at once on the UI thread. unbind
 * reverses it by nulling the activity fields and detaching the listeners, and it may run only
 * once. The private View fields let unbind reach the clickable views after it has already cleared
 * the activity's own fields.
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

public class OrderDetailsSearchPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how a second unbind call is
   * detected.
   */
  private OrderDetailsSearchPartActivity target;

  /**
   * Each of these keeps the view that got a click listener, separate from the activity field cast
   * from it. unbind nulls the activity fields first, so it needs these to remove the listeners.
   */
  private View tvSupplierNameView;
  private View ivDelSupplierNameView;
  private View tvCreateManView;
  private View ivDelCreateManView;
  private View tvOrderStartDateView;
  private View ivDelOrderStartDateView;
  private View tvOrderEndDateView;
  private View ivDelOrderEndDateView;
  private View ivDelPartNumView;
  private View ivDelPartNameView;
  private View ivDelPartBrandView;
  private View tvResetView;
  private View tvSearchView;

  @UiThread
  public OrderDetailsSearchPartActivity_ViewBinding(OrderDetailsSearchPartActivity target) {
    // Searches the window's decor view, so every id below must already be in the activity's
    // content. Binding before the layout is set would make the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsSearchPartActivity_ViewBinding(final OrderDetailsSearchPartActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field when the id is not
    // under source. A layout missing any of these ids therefore fails here, not later as a null
    // field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Reused for each clickable view. The view is fetched untyped, cast into the activity field,
    // kept in a private field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView. The description string names the field
    // in that error.
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameView = view;
    // Every listener forwards to the same onViewClicked, which must tell the views apart by v's
    // id. The debouncing base drops a click that arrives before the re-enable it posts to the main
    // thread has run, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Follows the same pattern as the name view above. Because the icon and its text view share
    // one handler, the view id alone decides what onViewClicked does for each tap.
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan' and method 'onViewClicked'");
    target.tvCreateMan = Utils.castView(view, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    tvCreateManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_create_man, "field 'ivDelCreateMan' and method 'onViewClicked'");
    target.ivDelCreateMan = Utils.castView(view, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    ivDelCreateManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start-date and end-date views, and their clear icons, each get their own listener but
    // reach the same handler.
    view = Utils.findRequiredView(source, R.id.tv_order_start_date, "field 'tvOrderStartDate' and method 'onViewClicked'");
    target.tvOrderStartDate = Utils.castView(view, R.id.tv_order_start_date, "field 'tvOrderStartDate'", TextView.class);
    tvOrderStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_order_start_date, "field 'ivDelOrderStartDate' and method 'onViewClicked'");
    target.ivDelOrderStartDate = Utils.castView(view, R.id.iv_del_order_start_date, "field 'ivDelOrderStartDate'", ImageView.class);
    ivDelOrderStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_end_date, "field 'tvOrderEndDate' and method 'onViewClicked'");
    target.tvOrderEndDate = Utils.castView(view, R.id.tv_order_end_date, "field 'tvOrderEndDate'", TextView.class);
    tvOrderEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_order_end_date, "field 'ivDelOrderEndDate' and method 'onViewClicked'");
    target.ivDelOrderEndDate = Utils.castView(view, R.id.iv_del_order_end_date, "field 'ivDelOrderEndDate'", ImageView.class);
    ivDelOrderEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; only the clear icon after it is clickable.
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartBrand = Utils.findRequiredViewAsType(source, R.id.ed_part_brand, "field 'edPartBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener. The search and reset views reach the handler the same way as the field and
    // clear-icon views.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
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
    OrderDetailsSearchPartActivity target = this.target;
    // A second unbind call fails here, before it reaches the view fields that the first call set
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above rejects any later call even if a step below
    // throws.
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer refers to these
    // views after unbinding.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvOrderStartDate = null;
    target.ivDelOrderStartDate = null;
    target.tvOrderEndDate = null;
    target.ivDelOrderEndDate = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener captures the activity through the final constructor parameter. Removing the
    // listener stops the views from keeping the activity reachable.
    tvSupplierNameView.setOnClickListener(null);
    tvSupplierNameView = null;
    ivDelSupplierNameView.setOnClickListener(null);
    ivDelSupplierNameView = null;
    tvCreateManView.setOnClickListener(null);
    tvCreateManView = null;
    ivDelCreateManView.setOnClickListener(null);
    ivDelCreateManView = null;
    tvOrderStartDateView.setOnClickListener(null);
    tvOrderStartDateView = null;
    ivDelOrderStartDateView.setOnClickListener(null);
    ivDelOrderStartDateView = null;
    tvOrderEndDateView.setOnClickListener(null);
    tvOrderEndDateView = null;
    ivDelOrderEndDateView.setOnClickListener(null);
    ivDelOrderEndDateView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartBrandView.setOnClickListener(null);
    ivDelPartBrandView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
