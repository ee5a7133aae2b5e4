/*
 * Connects a FinanceQuickCheckFragment to its layout. The constructor looks up the tab, search,
 * list and bottom-bar views, stores each into the fragment's field of the same name, and routes
 * clicks on four of them to the fragment's single onViewClicked method. unbind nulls every field
 * and removes those four listeners. It must follow the constructor and may run only once.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FinanceQuickCheckFragment_ViewBinding implements Unbinder {
  private FinanceQuickCheckFragment target;

  /**
   * The four clickable views are also kept here so unbind can still detach their listeners after
   * the fragment's own fields have been set to null.
   */
  private View viewTabBusinessAss;

  private View viewTabBusinessDate;

  private View viewSearchType;

  private View viewSearchPandian;

  @UiThread
  public FinanceQuickCheckFragment_ViewBinding(final FinanceQuickCheckFragment target,
      View source) {
    this.target = target;

    // Each clickable view is fetched once as a plain View and then cast for the field, so the
    // field and the listener refer to the same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_business_ass, "field 'tvTabBusinessAss' and method 'onViewClicked'");
    target.tvTabBusinessAss = Utils.castView(view, R.id.tv_tab_business_ass, "field 'tvTabBusinessAss'", DrawableCenterTextView.class);
    viewTabBusinessAss = view;
    // The debouncing listener ignores clicks that arrive in a quick burst, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, so onViewClicked has to tell the views apart by
        // the clickedView it receives, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_business_date, "field 'tvTabBusinessDate' and method 'onViewClicked'");
    target.tvTabBusinessDate = Utils.castView(view, R.id.tv_tab_business_date, "field 'tvTabBusinessDate'", DrawableCenterTextView.class);
    viewTabBusinessDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    viewSearchType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewLine is stored as a plain View with no class check and gets no listener.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    viewSearchPandian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views get no listener; a missing id or a view of the wrong class throws
    // IllegalStateException naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvUncheck = Utils.findRequiredViewAsType(source, R.id.tv_uncheck, "field 'tvUncheck'", TextView.class);
    target.tvHascheck = Utils.findRequiredViewAsType(source, R.id.tv_hascheck, "field 'tvHascheck'", TextView.class);
    target.tvAllcheck = Utils.findRequiredViewAsType(source, R.id.tv_allcheck, "field 'tvAllcheck'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the null check before touching the
    // already cleared fields.
    this.target = null;

    target.tvTabBusinessAss = null;
    target.tvTabBusinessDate = null;
    target.tvSearchType = null;
    target.viewLine = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.cbSelect = null;
    target.tvUncheck = null;
    target.tvHascheck = null;
    target.tvAllcheck = null;
    target.dctvCreate = null;

    // Removing the listeners cuts the link from these views back to the fragment, which the
    // anonymous listeners capture, so the fragment can be released even if the views are still
    // referenced.
    viewTabBusinessAss.setOnClickListener(null);
    viewTabBusinessAss = null;
    viewTabBusinessDate.setOnClickListener(null);
    viewTabBusinessDate = null;
    viewSearchType.setOnClickListener(null);
    viewSearchType = null;
    viewSearchPandian.setOnClickListener(null);
    viewSearchPandian = null;
  }
}
