/*
 * Binds the views of an inflated fragment layout onto a PrepareTradeListWaitFragment's fields and
 * routes clicks on three of them to its onViewClicked, then undoes both in unbind. The constructor
 * looks up each view by id under source; the clickable ones are fetched with findRequiredView and
 * castView so the plain View can be kept in a field of this class. unbind needs those kept views
 * because it nulls the fragment's fields before detaching the listeners. The expected order is
 * construct once, then unbind once; a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PrepareTradeListWaitFragment_ViewBinding implements Unbinder {
  private PrepareTradeListWaitFragment target;

  /**
   * Kept apart from the fragment's typed field so unbind can still reach the view to remove its
   * listener after that field is nulled.
   */
  private View tvTabCustomerView;

  private View tvTabDateView;

  private View ivSearchPandianView;

  @UiThread
  public PrepareTradeListWaitFragment_ViewBinding(final PrepareTradeListWaitFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so ButterKnife's error for
    // a missing id says what needed the view; the local view is reused for each clickable view
    // below.
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares the same onViewClicked handler as the customer tab, so the fragment must tell the
    // tabs apart by the View passed in.
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call, so no plain View is kept for them.
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    // Third and last clickable view; with the two tabs it makes the three views whose listeners
    // unbind clears.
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
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalShowCustom = Utils.findRequiredViewAsType(source, R.id.tv_total_show_custom, "field 'tvTotalShowCustom'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListWaitFragment target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabCustomer = null;
    target.tvTabDate = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.tvPackagePointName = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalShowCustom = null;
    target.tvTotalShow = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer hold it after unbinding.
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
  }
}
