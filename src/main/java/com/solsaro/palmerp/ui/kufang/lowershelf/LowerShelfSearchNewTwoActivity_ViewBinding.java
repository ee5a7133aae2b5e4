/*
 * Connects the views of the activity's window to the activity's fields and sends clicks on ten of
 * those views to the activity's single onViewClicked method. The constructor that takes a source
 * view does every lookup. The one-argument constructor passes it the window's decor view. unbind
 * undoes the work: it nulls each field it filled and removes each click listener it attached.
 * After that the object is spent, and a second unbind call throws.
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

/**
 * Holds the activity it filled and one reference for each view that got a click listener, so that
 * unbind can undo both.
 */
public class LowerShelfSearchNewTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means unbind has already run, which
   * is how a second call is detected.
   */
  private LowerShelfSearchNewTwoActivity target;

  /**
   * Each of these ten fields holds the same View that was cast into the matching activity field.
   * It is kept here so that unbind can detach its listener even though the activity field is
   * nulled first.
   */
  private View clientNameClickView;
  private View delClientClickView;
  private View delFuClickView;
  private View delOrderNumClickView;
  private View startDateClickView;
  private View delStartDateClickView;
  private View endDateClickView;
  private View delEndDateClickView;
  private View resetClickView;
  private View searchClickView;

  @UiThread
  public LowerShelfSearchNewTwoActivity_ViewBinding(LowerShelfSearchNewTwoActivity target) {
    // Searches the whole window through its decor view, so the activity's layout must already be
    // set. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfSearchNewTwoActivity_ViewBinding(final LowerShelfSearchNewTwoActivity target,
      View source) {
    // Stored before any lookup, so the object already records its target by the time the view
    // fields are filled.
    this.target = target;

    // Each required lookup throws if the id is absent from the source view or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.edFuShow = Utils.findRequiredViewAsType(source, R.id.ed_fu_show, "field 'edFuShow'", TextView.class);
    target.edOrderNumShow = Utils.findRequiredViewAsType(source, R.id.ed_order_num_show, "field 'edOrderNumShow'", TextView.class);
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
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The variable is reused for each clickable view. Each is looked up once, cast into its
    // activity field, remembered in its click-view field and then given a listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    clientNameClickView = view;
    // Each of these listeners calls the same target.onViewClicked(v), so the activity must tell
    // the clicked views apart by v's id. DebouncingOnClickListener drops a click that follows
    // another in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    delClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field itself gets no listener here; only its delete icon, bound next, reports
    // clicks.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    delFuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with edFu, only the delete icon of the order-number field is clickable.
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    delOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end date views, and their delete icons, are clickable and report through the
    // same handler as the rest.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    delStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    delEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search also go through onViewClicked rather than having handlers of their own.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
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
    // A local copy is taken because the field is cleared right after the null check, before the
    // activity's fields are reset.
    LowerShelfSearchNewTwoActivity target = this.target;
    // Guards against a second unbind; the first call has already nulled the field this checks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity stop holding these views once unbind has run.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvClientNameShow = null;
    target.edFuShow = null;
    target.edOrderNumShow = null;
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
    target.tvClientName = null;
    target.ivDelClient = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener holds the final target parameter, so removing it ends the view's reference to
    // the activity. The click-view field is then dropped. Every click view was assigned in the
    // constructor, so none of these calls meets null on the first unbind.
    clientNameClickView.setOnClickListener(null);
    clientNameClickView = null;
    delClientClickView.setOnClickListener(null);
    delClientClickView = null;
    delFuClickView.setOnClickListener(null);
    delFuClickView = null;
    delOrderNumClickView.setOnClickListener(null);
    delOrderNumClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    delStartDateClickView.setOnClickListener(null);
    delStartDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    delEndDateClickView.setOnClickListener(null);
    delEndDateClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
