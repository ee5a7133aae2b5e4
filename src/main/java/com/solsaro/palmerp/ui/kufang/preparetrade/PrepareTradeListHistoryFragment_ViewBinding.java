/*
 * Attaches the history fragment's views and gives click handling to three of them: the customer
 * tab, the date tab and the search icon. All three clicks go to target.onViewClicked with the
 * clicked view, so that method has to tell them apart by view id. Each clickable view is also
 * saved in its own field here, which lets unbind remove its listener after the target's fields are
 * gone. ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
 * previous one's posted reset has run.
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

public class PrepareTradeListHistoryFragment_ViewBinding implements Unbinder {
  private PrepareTradeListHistoryFragment target;

  /**
   * These fields keep the clickable views apart from the fragment's fields. unbind nulls the
   * fragment's fields first but still needs the views to remove their listeners.
   */
  private View tvTabCustomerClick;
  private View tvTabDateClick;
  private View ivSearchPandianClick;

  @UiThread
  public PrepareTradeListHistoryFragment_ViewBinding(final PrepareTradeListHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-id error reports both uses
    // of that view.
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    // The view is first found untyped and then cast, because the untyped reference is also needed
    // to register the listener.
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can reach it. The listener keeps the fragment
        // reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivTabDate and llTabDate are bound with no listener, so tapping them only reaches
    // onViewClicked if the layout passes the click to a bound view.
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianClick = view;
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
    // The lookup requires this view to be the library's XRecyclerView class.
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
    PrepareTradeListHistoryFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared. A new binding needs a matching line here.
    target.tvTabCustomer = null;
    target.tvTabDate = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.tvPackagePointName = null;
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

    // Removing the listeners stops the views from holding the fragment through the click
    // callbacks. These calls would throw a NullPointerException if the saved views were not set,
    // which is why they run before the saved references are cleared.
    tvTabCustomerClick.setOnClickListener(null);
    tvTabCustomerClick = null;
    tvTabDateClick.setOnClickListener(null);
    tvTabDateClick = null;
    ivSearchPandianClick.setOnClickListener(null);
    ivSearchPandianClick = null;
  }
}
