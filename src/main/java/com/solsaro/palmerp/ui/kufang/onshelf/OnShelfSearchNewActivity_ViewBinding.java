/*
 * Binds the views of the on-shelf search screen to fields of OnShelfSearchNewActivity and routes
 * clicks on twelve of them to its single onViewClicked method, using ButterKnife's Utils lookups.
 * The constructor finds each view by id in the given root, casts it to the field's widget type,
 * and, for clickable views, keeps its own reference and attaches a debouncing click listener.
 * unbind reverses all of this: it clears the activity's fields, detaches each listener and drops
 * the kept references. A binding object can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OnShelfSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OnShelfSearchNewActivity target;

  /**
   * Each of the twelve View fields keeps a clickable view so unbind can still reach it to remove
   * its listener after the activity's own field has been cleared.
   */
  private View tvSupplierView;

  private View ivDelSupplierView;

  private View tvPositionView;

  private View ivDelPositionView;

  private View ivDelPartNameView;

  private View ivDelPartNumView;

  private View tvStartDateView;

  private View ivDelStartDateView;

  private View tvEndDateView;

  private View ivDelEndDateView;

  private View tvResetView;

  private View tvSearchView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, otherwise the required lookups fail.
   */
  @UiThread
  public OnShelfSearchNewActivity_ViewBinding(OnShelfSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShelfSearchNewActivity_ViewBinding(final OnShelfSearchNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string,
    // naming both the field and the click method, appears in that error.
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
    // castView reuses the view just found instead of looking it up again, and fails if the view is
    // not a TextView.
    target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    tvSupplierView = view;
    // The debouncing listener drops a click that arrives before an earlier click's re-enable has
    // been posted, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the twelve listeners calls the same method with the clicked view, so
        // onViewClicked has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier, "field 'ivDelSupplier' and method 'onViewClicked'");
    target.ivDelSupplier = Utils.castView(view, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    ivDelSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are bound as fields only, with no listener, so unbind just nulls these
    // fields and has nothing to detach for them.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.cbHasWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_has_warehouse, "field 'cbHasWarehouse'", CheckBox.class);
    target.cbNoneWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_none_warehouse, "field 'cbNoneWarehouse'", CheckBox.class);
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.tvAsscompanyType = Utils.findRequiredViewAsType(source, R.id.tv_asscompany_type, "field 'tvAsscompanyType'", TextView.class);
    target.ivDelSelectAsscompanyType = Utils.findRequiredViewAsType(source, R.id.iv_del_select_asscompany_type, "field 'ivDelSelectAsscompanyType'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.llHaswarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_haswarehouse_layout, "field 'llHaswarehouseLayout'", LinearLayout.class);
    target.tvStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_start_date_show, "field 'tvStartDateShow'", TextView.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    target.rlSelectMch = Utils.findRequiredViewAsType(source, R.id.rl_select_mch, "field 'rlSelectMch'", RelativeLayout.class);
    // statusBarView is found without a cast, so any widget type under that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Clickable and plain bindings are interleaved; each lookup stands alone, so their order has
    // no effect on the result.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_position, "field 'ivDelPosition' and method 'onViewClicked'");
    target.ivDelPosition = Utils.castView(view, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    ivDelPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The part-name input is a plain field, while its clear button beside it gets a click
    // listener.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and search share the same handler as the clear buttons, so onViewClicked must also
    // branch for these two ids.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper so any override still runs this clearing; skipping it would leave listeners
   * that hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before any cleanup, so a repeat call
    // fails at the check instead of clearing twice.
    OnShelfSearchNewActivity target = this.target;
    // A second unbind on the same binding throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches any bound field gets null, so it must not use these
    // views once unbind has run.
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.shdzAddTwo = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.cbHasWarehouse = null;
    target.cbNoneWarehouse = null;
    target.edBusinessNo = null;
    target.ivDelBusinessNo = null;
    target.tvAsscompanyType = null;
    target.ivDelSelectAsscompanyType = null;
    target.shdzAddThree = null;
    target.llHaswarehouseLayout = null;
    target.tvStartDateShow = null;
    target.rlPosition = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.rlSelectMch = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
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

    // Removing each listener breaks the reference from the view tree to the activity through the
    // captured target; the kept View field is then dropped as well.
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    ivDelSupplierView.setOnClickListener(null);
    ivDelSupplierView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    ivDelPositionView.setOnClickListener(null);
    ivDelPositionView = null;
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
    // The search button is the last of the twelve kept views; with it cleared, this binding no
    // longer references any view or the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
