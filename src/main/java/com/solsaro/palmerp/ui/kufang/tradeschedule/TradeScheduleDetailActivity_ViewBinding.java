/*
 * Binds TradeScheduleDetailActivity's fields to the views in its layout by id, with no click
 * handling, so the activity must attach any listeners it needs itself. The constructor resolves
 * every id under one root view in a single pass, casting each to its field's widget type. unbind
 * later runs once to null those same fields. This binding holds no views of its own, so unbind
 * touches only the activity, and any listeners set elsewhere stay on the views.
 */
package com.solsaro.palmerp.ui.kufang.tradeschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CircularProgressBar;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TradeScheduleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The only reference to the activity. The constructor sets it once, and unbind clears it;
   * unbind's null check relies on it to detect a second call.
   */
  private TradeScheduleDetailActivity target;

  @UiThread
  public TradeScheduleDetailActivity_ViewBinding(TradeScheduleDetailActivity target) {
    // Uses the window decor view as root, so it must follow setContentView. Before that, none of
    // the required ids exist and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeScheduleDetailActivity_ViewBinding(TradeScheduleDetailActivity target,
      View source) {
    // target is stored before any lookup. If a lookup below throws, the fields bound up to that
    // point remain set on the activity.
    this.target = target;

    // statusBarView and viewLine are fetched without a cast, so any widget type satisfies them.
    // The lookups do not depend on each other's order; only a missing id or a wrong widget type
    // changes the outcome, throwing an IllegalStateException whose message carries the field
    // description string.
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
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSalesDate = Utils.findRequiredViewAsType(source, R.id.tv_sales_date, "field 'tvSalesDate'", TextView.class);
    // Each of the four CircularProgressBar fields (prepare, delivery, package, send) is followed
    // by two text views, a count and a needed count. The re-prepare group near the end has only
    // one text view.
    target.cpPrepare = Utils.findRequiredViewAsType(source, R.id.cp_prepare, "field 'cpPrepare'", CircularProgressBar.class);
    target.tvPrepareNum = Utils.findRequiredViewAsType(source, R.id.tv_prepare_num, "field 'tvPrepareNum'", TextView.class);
    target.tvPrepareNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_prepare_need_num, "field 'tvPrepareNeedNum'", TextView.class);
    target.cpDelivery = Utils.findRequiredViewAsType(source, R.id.cp_delivery, "field 'cpDelivery'", CircularProgressBar.class);
    target.tvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'tvDeliveryNum'", TextView.class);
    target.tvDeliveryNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_need_num, "field 'tvDeliveryNeedNum'", TextView.class);
    target.cpPackage = Utils.findRequiredViewAsType(source, R.id.cp_package, "field 'cpPackage'", CircularProgressBar.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvPackageNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_package_need_num, "field 'tvPackageNeedNum'", TextView.class);
    target.cpSend = Utils.findRequiredViewAsType(source, R.id.cp_send, "field 'cpSend'", CircularProgressBar.class);
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.tvSendNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_send_need_num, "field 'tvSendNeedNum'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.ivFilterImg = Utils.findRequiredViewAsType(source, R.id.iv_filter_img, "field 'ivFilterImg'", ImageView.class);
    target.tvFilterText = Utils.findRequiredViewAsType(source, R.id.tv_filter_text, "field 'tvFilterText'", TextView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // recyclerView is an XRecyclerView, while the three filter lists further down are
    // NoSRecycleView. The layout's view under each id must match its field's class, or the cast
    // throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Three filter sections follow one pattern of five views each: text, image, LinearLayout,
    // RelativeLayout and NoSRecycleView, for partname, brand and spec. Adding a section means a
    // matching set of ids in the layout, lookups here and matching nulls in unbind.
    target.tvPartnameExpand = Utils.findRequiredViewAsType(source, R.id.tv_partname_expand, "field 'tvPartnameExpand'", TextView.class);
    target.ivPartname = Utils.findRequiredViewAsType(source, R.id.iv_partname, "field 'ivPartname'", ImageView.class);
    target.llExpandPartname = Utils.findRequiredViewAsType(source, R.id.ll_expand_partname, "field 'llExpandPartname'", LinearLayout.class);
    target.rlFilterPartname = Utils.findRequiredViewAsType(source, R.id.rl_filter_partname, "field 'rlFilterPartname'", RelativeLayout.class);
    target.recycleviewPartname = Utils.findRequiredViewAsType(source, R.id.recycleview_partname, "field 'recycleviewPartname'", NoSRecycleView.class);
    target.tvBrandExpand = Utils.findRequiredViewAsType(source, R.id.tv_brand_expand, "field 'tvBrandExpand'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.llExpandBrand = Utils.findRequiredViewAsType(source, R.id.ll_expand_brand, "field 'llExpandBrand'", LinearLayout.class);
    target.rlFilterBrand = Utils.findRequiredViewAsType(source, R.id.rl_filter_brand, "field 'rlFilterBrand'", RelativeLayout.class);
    target.recycleviewBrand = Utils.findRequiredViewAsType(source, R.id.recycleview_brand, "field 'recycleviewBrand'", NoSRecycleView.class);
    target.tvSpecExpand = Utils.findRequiredViewAsType(source, R.id.tv_spec_expand, "field 'tvSpecExpand'", TextView.class);
    target.ivSpec = Utils.findRequiredViewAsType(source, R.id.iv_spec, "field 'ivSpec'", ImageView.class);
    target.llExpandSpec = Utils.findRequiredViewAsType(source, R.id.ll_expand_spec, "field 'llExpandSpec'", LinearLayout.class);
    target.rlFilterSpec = Utils.findRequiredViewAsType(source, R.id.rl_filter_spec, "field 'rlFilterSpec'", RelativeLayout.class);
    target.recycleviewSpec = Utils.findRequiredViewAsType(source, R.id.recycleview_spec, "field 'recycleviewSpec'", NoSRecycleView.class);
    target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
    // tvReset and tvSubmit are bound as plain text views without listeners, so any click handling
    // for them must be set by the activity.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.cpRePrepare = Utils.findRequiredViewAsType(source, R.id.cp_re_prepare, "field 'cpRePrepare'", CircularProgressBar.class);
    target.tvRePrepare = Utils.findRequiredViewAsType(source, R.id.tv_re_prepare, "field 'tvRePrepare'", TextView.class);
    // The cast requires the view under rl_re_prepare to be a LinearLayout or a subclass; any other
    // type throws here.
    target.rlRePrepare = Utils.findRequiredViewAsType(source, R.id.rl_re_prepare, "field 'rlRePrepare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeScheduleDetailActivity target = this.target;
    // Calling unbind twice fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound, so the activity no longer holds any of
    // these views after unbind.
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
    target.tvDate = null;
    target.tvCustomerName = null;
    target.tvSalesDate = null;
    target.cpPrepare = null;
    target.tvPrepareNum = null;
    target.tvPrepareNeedNum = null;
    target.cpDelivery = null;
    target.tvDeliveryNum = null;
    target.tvDeliveryNeedNum = null;
    target.cpPackage = null;
    target.tvPackageNum = null;
    target.tvPackageNeedNum = null;
    target.cpSend = null;
    target.tvSendNum = null;
    target.tvSendNeedNum = null;
    target.tvSaleMan = null;
    target.ivFilterImg = null;
    target.tvFilterText = null;
    target.llFilterLayout = null;
    target.recyclerView = null;
    target.llHeadLayout = null;
    target.viewLine = null;
    target.tvPartnameExpand = null;
    target.ivPartname = null;
    target.llExpandPartname = null;
    target.rlFilterPartname = null;
    target.recycleviewPartname = null;
    target.tvBrandExpand = null;
    target.ivBrand = null;
    target.llExpandBrand = null;
    target.rlFilterBrand = null;
    target.recycleviewBrand = null;
    target.tvSpecExpand = null;
    target.ivSpec = null;
    target.llExpandSpec = null;
    target.rlFilterSpec = null;
    target.recycleviewSpec = null;
    target.llFilterLayoutContent = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.llFilterLayoutShow = null;
    target.tvSearchContent = null;
    target.ivDelContent = null;
    target.llSearchLayout = null;
    target.cpRePrepare = null;
    target.tvRePrepare = null;
    target.rlRePrepare = null;
  }
}
