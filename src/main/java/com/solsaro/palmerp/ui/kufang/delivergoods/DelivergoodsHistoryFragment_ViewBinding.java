/*
 * Links the view fields of DelivergoodsHistoryFragment to views under the fragment's root view,
 * and later releases them. The constructor must run on the UI thread with a source that contains
 * all twenty-one ids, and it stores each found view directly into the fragment's fields. unbind
 * clears the same fields and the link to the fragment, and it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DelivergoodsHistoryFragment target;

  @UiThread
  public DelivergoodsHistoryFragment_ViewBinding(DelivergoodsHistoryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, so a
    // layout change that drops or retypes one of these views fails when the fragment binds its
    // views. Several tabs and buttons use DrawableCenterTextView rather than a plain TextView, and
    // the list uses XRecyclerView, so the layout must declare those exact classes.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // viewTop is fetched with findRequiredView, which only checks that the id exists and keeps the
    // result as a plain View, so any view class is accepted here.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.ivSenduserLeft = Utils.findRequiredViewAsType(source, R.id.iv_senduser_left, "field 'ivSenduserLeft'", ImageView.class);
    target.tvTabSenduser = Utils.findRequiredViewAsType(source, R.id.tv_tab_senduser, "field 'tvTabSenduser'", DrawableCenterTextView.class);
    target.ivSenduserArrow = Utils.findRequiredViewAsType(source, R.id.iv_senduser_arrow, "field 'ivSenduserArrow'", ImageView.class);
    target.llSelectTab = Utils.findRequiredViewAsType(source, R.id.ll_select_tab, "field 'llSelectTab'", LinearLayout.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvEditSend = Utils.findRequiredViewAsType(source, R.id.dctv_edit_send, "field 'dctvEditSend'", DrawableCenterTextView.class);
    target.llSearchLogistics = Utils.findRequiredViewAsType(source, R.id.ll_search_logistics, "field 'llSearchLogistics'", LinearLayout.class);
    target.llSearchSenduser = Utils.findRequiredViewAsType(source, R.id.ll_search_senduser, "field 'llSearchSenduser'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsHistoryFragment target = this.target;
    // A second call throws here because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to its views, and code that reads
    // them afterwards gets null.
    target.dctvCreate = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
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
    target.selectCheckBox = null;
    target.dctvEditSend = null;
    target.llSearchLogistics = null;
    target.llSearchSenduser = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvTotalShowScan = null;
  }
}
