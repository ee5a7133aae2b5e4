/*
 * Links the views of a FinanceQuickHistoryFragment's layout to the fragment's fields and connects
 * five of those views to its onViewClicked method, then undoes both in unbind. The constructor
 * looks up every view under the given source root. ButterKnife's required lookups throw if an id
 * is absent or the view has the wrong class, so a layout mismatch fails at bind time. The five
 * clickable views are also kept in this object's own fields, which lets unbind detach their
 * listeners after the fragment's fields are cleared. unbind may run once; a second call throws.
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

public class FinanceQuickHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private FinanceQuickHistoryFragment target;

  /**
   * Held only so unbind can remove this view's click listener. The next four fields play the same
   * part for the other clickable views.
   */
  private View view2131235453;

  private View view2131235439;

  private View view2131232229;

  private View view2131233369;

  private View view2131233297;

  @UiThread
  public FinanceQuickHistoryFragment_ViewBinding(final FinanceQuickHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance gets both the field and the listener. The description string names both the field
    // and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.tv_tab_object, "field 'tvTabObject' and method 'onViewClicked'");
    target.tvTabObject = Utils.castView(view, R.id.tv_tab_object, "field 'tvTabObject'", DrawableCenterTextView.class);
    view2131235453 = view;
    // The debouncing base class drops rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners forward to the same method with the clicked view, so onViewClicked
        // has to tell them apart by that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept here.
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    view2131235439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.recyclerviewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerview_company, "field 'recyclerviewCompany'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivRegisterDate = Utils.findRequiredViewAsType(source, R.id.iv_register_date, "field 'ivRegisterDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_register_date, "field 'rlRegisterDate' and method 'onViewClicked'");
    target.rlRegisterDate = Utils.castView(view, R.id.rl_register_date, "field 'rlRegisterDate'", RelativeLayout.class);
    view2131233369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBankDate = Utils.findRequiredViewAsType(source, R.id.iv_bank_date, "field 'ivBankDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_date, "field 'rlBankDate' and method 'onViewClicked'");
    target.rlBankDate = Utils.castView(view, R.id.rl_bank_date, "field 'rlBankDate'", RelativeLayout.class);
    view2131233297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so even a call that fails
    // partway leaves this binding marked as cleared.
    FinanceQuickHistoryFragment target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding none of the bound views after
    // unbinding.
    target.tvTabObject = null;
    target.ivCustomerArrow = null;
    target.tvTabDate = null;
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

    // The listeners are removed from the views themselves, because each listener refers to the
    // fragment. Then this binding's own references are dropped as well.
    view2131235453.setOnClickListener(null);
    view2131235453 = null;
    view2131235439.setOnClickListener(null);
    view2131235439 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
    view2131233369.setOnClickListener(null);
    view2131233369 = null;
    view2131233297.setOnClickListener(null);
    view2131233297 = null;
  }
}
