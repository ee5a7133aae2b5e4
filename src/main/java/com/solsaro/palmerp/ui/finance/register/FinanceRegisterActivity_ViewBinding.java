/*
 * Binds an activity's fields to views in its layout and sends clicks on five of those views to the
 * activity's single onViewClicked handler. The constructor looks each view up by id in a source
 * hierarchy, checks its type and stores it in a field of the target activity. So the layout
 * holding every one of these ids must already be in that hierarchy before construction. Otherwise
 * the required lookup throws. unbind reverses the work: it nulls every bound field, detaches the
 * five click listeners and may be called only once.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FinanceRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private FinanceRegisterActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's field, so unbind can still
   * reach it to remove the listener after the activity's fields are nulled.
   */
  private View tvTabDateView;

  private View tvTabCompanyView;

  private View ivSearchPandianView;

  private View rlRegisterDateView;

  private View rlBankDateView;

  @UiThread
  public FinanceRegisterActivity_ViewBinding(FinanceRegisterActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceRegisterActivity_ViewBinding(final FinanceRegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the quoted field if the id is absent,
    // rather than leaving the field null.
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
    // The view is found once and then serves both as the typed field and as the click source.
    // castView fails if the view is not a DrawableCenterTextView.
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // dispatched, so quick repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same method, so the activity must tell them apart by
        // the clicked view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_company, "field 'tvTabCompany' and method 'onViewClicked'");
    target.tvTabCompany = Utils.castView(view, R.id.tv_tab_company, "field 'tvTabCompany'", DrawableCenterTextView.class);
    tvTabCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    // Same pattern as the two tabs: the field, the kept reference and the shared click handler all
    // come from one lookup.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    // Two separate XRecyclerView fields are bound, one for each list id; both stay attached at
    // once.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.recyclerviewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_company, "field 'recyclerviewCompany'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivRegisterDate = Utils.findRequiredViewAsType(source, R.id.iv_register_date, "field 'ivRegisterDate'", ImageView.class);
    // The register-date and bank-date rows are clickable containers, while their ImageViews bound
    // just before and after are plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.rl_register_date, "field 'rlRegisterDate' and method 'onViewClicked'");
    target.rlRegisterDate = Utils.castView(view, R.id.rl_register_date, "field 'rlRegisterDate'", RelativeLayout.class);
    rlRegisterDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBankDate = Utils.findRequiredViewAsType(source, R.id.iv_bank_date, "field 'ivBankDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_date, "field 'rlBankDate' and method 'onViewClicked'");
    target.rlBankDate = Utils.castView(view, R.id.rl_bank_date, "field 'rlBankDate'", RelativeLayout.class);
    rlBankDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceRegisterActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared, so the binding no longer
    // refers to the activity once unbinding starts.
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views of a layout that has
    // been torn down.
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
    target.tvTabDate = null;
    target.ivCustomerArrow = null;
    target.tvTabCompany = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.recyclerview = null;
    target.recyclerviewCompany = null;
    target.ivEmpty = null;
    target.ivRegisterDate = null;
    target.rlRegisterDate = null;
    target.ivBankDate = null;
    target.rlBankDate = null;
    target.llSelectType = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // nulled above; without this, each view's listener would keep a reference to the activity.
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    tvTabCompanyView.setOnClickListener(null);
    tvTabCompanyView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    rlRegisterDateView.setOnClickListener(null);
    rlRegisterDateView = null;
    rlBankDateView.setOnClickListener(null);
    rlBankDateView = null;
  }
}
