/*
 * Binds the search-filter screen of LowerShelfEdSearch1Activity to its layout and releases it
 * again in unbind. The constructor looks up every view by id under a source view and assigns it to
 * an activity field. Only nine views get a click listener: the clear icons beside the three edit
 * texts, the start and end date texts with their clear icons, and the reset and search buttons.
 * All nine call the activity's one onViewClicked handler, which must branch on the clicked view's
 * id. unbind nulls every field the constructor set, detaches those nine listeners, and throws if
 * it is called a second time.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfEdSearch1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses null as its marker that the bindings were already cleared.
   */
  private LowerShelfEdSearch1Activity target;

  /**
   * The nine private view fields below mirror the clickable views. They are kept here because
   * unbind clears the activity's fields before it removes the listeners.
   */
  private View ivDelFuView;

  private View ivDelPartNameView;

  private View ivDelPartNumView;

  private View tvStartDateView;

  private View ivDelStartDateView;

  private View tvEndDateView;

  private View ivDelEndDateView;

  private View tvResetView;

  private View tvSearchView;

  @UiThread
  public LowerShelfEdSearch1Activity_ViewBinding(LowerShelfEdSearch1Activity target) {
    // The decor view covers the whole window, so this form can be called only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfEdSearch1Activity_ViewBinding(final LowerShelfEdSearch1Activity target,
      View source) {
    this.target = target;

    // This first block binds display-only views with no listeners. Among them are the merchant,
    // warehouse, sales-name and sales-date rows with their clear icons; this binder attaches no
    // click handling to those icons.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.edFuShow = Utils.findRequiredViewAsType(source, R.id.ed_fu_show, "field 'edFuShow'", TextView.class);
    target.tvStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_start_date_show, "field 'tvStartDateShow'", TextView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    target.tvSelectWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse_show, "field 'tvSelectWarehouseShow'", TextView.class);
    target.tvSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    target.ivDelSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_warehouse, "field 'ivDelSelectWarehouse'", ImageView.class);
    target.llWarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_layout, "field 'llWarehouseLayout'", LinearLayout.class);
    target.tvSaleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvSaleStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date_show, "field 'tvSaleStartDateShow'", TextView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Lookups run in order and each can throw. If a required id is missing, the constructor stops
    // part-way: earlier fields and listeners are already set, and later fields stay null.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    View view;
    // Fetched once as a plain View, then cast for the field. The same object receives the listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    ivDelFuView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled in the same frame, so a double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view on this screen passes itself to the same handler. Adding a new
        // clickable view here therefore also needs a matching id branch in onViewClicked.
        target.onViewClicked(clickedView);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The start and end dates are TextViews rather than EditTexts, and their clicks go to the same
    // handler as the clear icons.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each date text has a paired clear icon, bound right after it and routed to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Reset and search share onViewClicked with the clear icons rather than having separate
    // handlers.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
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
    LowerShelfEdSearch1Activity target = this.target;
    // A second unbind throws instead of being silently ignored, because the target field is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here. Activity code that runs
    // after unbind must expect null views.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.edFuShow = null;
    target.tvStartDateShow = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.tvSelectWarehouseShow = null;
    target.tvSelectWarehouse = null;
    target.ivDelSelectWarehouse = null;
    target.llWarehouseLayout = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvSaleStartDateShow = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Removing each listener drops its captured reference to the activity. Nulling the kept view
    // then releases the binder's own hold on it.
    ivDelFuView.setOnClickListener(null);
    ivDelFuView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    ivDelStartDateView.setOnClickListener(null);
    ivDelStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivDelEndDateView.setOnClickListener(null);
    ivDelEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
