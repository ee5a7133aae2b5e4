/*
 * Connects FinanceQuickSettlementFragment to its inflated layout: each view is found by id in the
 * given source view and stored in a fragment field. Five of the views also get a click listener
 * that forwards to the fragment's single onViewClicked(View). The binding keeps its own references
 * to those five clickable views, so unbind() can detach their listeners after it has nulled the
 * fragment's fields. Construction comes first, and unbind() may run once; a second call throws.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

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

public class FinanceQuickSettlementFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); the null check there uses it to reject a repeat call.
   */
  private FinanceQuickSettlementFragment target;

  /**
   * This field and the four View fields below exist so unbind() can still reach the clickable
   * views after the fragment's own fields are nulled.
   */
  private View viewTvTabObject;

  private View viewTvTabDate;

  private View viewIvSearchPandian;

  private View viewRlRegisterDate;

  private View viewRlBankDate;

  /**
   * source must be the root of the fragment's inflated layout, so binding can happen only after
   * inflation; every lookup below searches inside it.
   */
  @UiThread
  public FinanceQuickSettlementFragment_ViewBinding(final FinanceQuickSettlementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView is used first, without a type, so the same View can be cast for the field
    // and also kept for listener removal. A missing id throws IllegalStateException naming both
    // the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_tab_object, "field 'tvTabObject' and method 'onViewClicked'");
    // castView throws if the view is not a DrawableCenterTextView, so a layout that swaps the
    // widget type fails here at bind time.
    target.tvTabObject = Utils.castView(view, R.id.tv_tab_object, "field 'tvTabObject'", DrawableCenterTextView.class);
    viewTvTabObject = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap fires onViewClicked only once. All five views share one handler, which must tell
    // them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    viewTvTabDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    viewIvSearchPandian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    // recyclerview and recyclerviewCompany are two separate XRecyclerView instances; only their
    // references are stored, and no adapter or listener is set here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.recyclerviewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_company, "field 'recyclerviewCompany'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivRegisterDate = Utils.findRequiredViewAsType(source, R.id.iv_register_date, "field 'ivRegisterDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_register_date, "field 'rlRegisterDate' and method 'onViewClicked'");
    target.rlRegisterDate = Utils.castView(view, R.id.rl_register_date, "field 'rlRegisterDate'", RelativeLayout.class);
    viewRlRegisterDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBankDate = Utils.findRequiredViewAsType(source, R.id.iv_bank_date, "field 'ivBankDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_date, "field 'rlBankDate' and method 'onViewClicked'");
    target.rlBankDate = Utils.castView(view, R.id.rl_bank_date, "field 'rlBankDate'", RelativeLayout.class);
    viewRlBankDate = view;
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
    FinanceQuickSettlementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first and listeners removed after. Both steps use references this binding
    // kept, so their order does not change the result.
    target.tvTabObject = null;
    target.ivCustomerArrow = null;
    target.tvTabDate = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.recyclerview = null;
    target.recyclerviewCompany = null;
    target.ivEmpty = null;
    target.tvOrderNum = null;
    target.dctvCreate = null;
    target.ivRegisterDate = null;
    target.rlRegisterDate = null;
    target.ivBankDate = null;
    target.rlBankDate = null;
    target.llSelectType = null;

    // Each listener is an anonymous class that captured target. Clearing it stops the view from
    // keeping the fragment alive, and stops clicks from calling onViewClicked on a fragment whose
    // view fields are already null.
    viewTvTabObject.setOnClickListener(null);
    viewTvTabObject = null;
    viewTvTabDate.setOnClickListener(null);
    viewTvTabDate = null;
    viewIvSearchPandian.setOnClickListener(null);
    viewIvSearchPandian = null;
    viewRlRegisterDate.setOnClickListener(null);
    viewRlRegisterDate = null;
    viewRlBankDate.setOnClickListener(null);
    viewRlBankDate = null;
  }
}
