/*
 * Looks up the views of a fragment's layout and stores them in the fields of a
 * QuickByHistoryFragment, then clears those fields again on request. The constructor fills every
 * field from the given root view, and unbind sets the same fields back to null. The instance keeps
 * the fragment in target between the two calls, so unbind can run only once after construction.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuickByHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the bindings were
   * already cleared.
   */
  private QuickByHistoryFragment target;

  /**
   * Must run on the UI thread; source is the root view that holds every listed id, usually the
   * fragment's inflated layout.
   */
  @UiThread
  public QuickByHistoryFragment_ViewBinding(QuickByHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class; the quoted field name only appears in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvEditSend = Utils.findRequiredViewAsType(source, R.id.dctv_edit_send, "field 'dctvEditSend'", DrawableCenterTextView.class);
    // Looked up without a type check, so any View subclass is accepted for this id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    // Despite its tv prefix, this field is cast to DrawableCenterTextView, so the layout must use
    // that widget for this id.
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.ivSenduserLeft = Utils.findRequiredViewAsType(source, R.id.iv_senduser_left, "field 'ivSenduserLeft'", ImageView.class);
    target.tvTabSenduser = Utils.findRequiredViewAsType(source, R.id.tv_tab_senduser, "field 'tvTabSenduser'", DrawableCenterTextView.class);
    target.ivSenduserArrow = Utils.findRequiredViewAsType(source, R.id.iv_senduser_arrow, "field 'ivSenduserArrow'", ImageView.class);
    target.llSelectTab = Utils.findRequiredViewAsType(source, R.id.ll_select_tab, "field 'llSelectTab'", LinearLayout.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.llSearchLogistics = Utils.findRequiredViewAsType(source, R.id.ll_search_logistics, "field 'llSearchLogistics'", LinearLayout.class);
    target.llSearchSenduser = Utils.findRequiredViewAsType(source, R.id.ll_search_senduser, "field 'llSearchSenduser'", LinearLayout.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields are still nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickByHistoryFragment target = this.target;
    // A second call, or a call after clearing, fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so that later calls take the failure path above.
    this.target = null;

    // Nulling every field means the fragment no longer holds references to these views after
    // unbinding.
    target.recyclerview = null;
    target.ivEmpty = null;
    target.dctvCreate = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.dctvEditSend = null;
    target.viewTop = null;
    target.ivCustomerLeft = null;
    target.tvTabWarehouse = null;
    target.ivCustomerArrow = null;
    target.ivSenduserLeft = null;
    target.tvTabSenduser = null;
    target.ivSenduserArrow = null;
    target.llSelectTab = null;
    target.llFilterLayout = null;
    target.ivSearchPandian = null;
    target.llSearchLogistics = null;
    target.llSearchSenduser = null;
    target.tvTotalShowScan = null;
  }
}
