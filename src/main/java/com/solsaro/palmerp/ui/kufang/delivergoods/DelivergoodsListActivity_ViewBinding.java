/*
 * Binds the list activity's views by id and also attaches click handlers. The four title tabs all
 * route to onViewClickedTitle, and the two warehouse selector rows route to onViewClicked, so each
 * handler can tell its source apart only through the View it receives. Each clickable view is also
 * kept in a private field of this binding, because unbind clears the activity's fields first and
 * still needs those views to detach their listeners. A missing or mistyped view throws on the
 * first failure, which leaves the earlier fields set and the later ones unset.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DelivergoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; null afterwards makes a repeated unbind throw.
   */
  private DelivergoodsListActivity target;

  /**
   * Kept here, apart from the activity's field, only so unbind can remove the listener after the
   * activity field is nulled; the five View fields that follow serve the same purpose.
   */
  private View titleLogisticsView;

  private View titleSelfView;

  private View titleSendView;

  private View titleHistoryView;

  private View wareHouseSelectView;

  private View wareHouseSelectShowView;

  @UiThread
  public DelivergoodsListActivity_ViewBinding(DelivergoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsListActivity_ViewBinding(final DelivergoodsListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the listener can be set on it,
    // then cast into the activity's typed field.
    View view;
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // The description names both the field and the method because this id is needed for both, and
    // the exception text says so if it is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_logistics, "field 'tvTitleLogistics' and method 'onViewClickedTitle'");
    // castView throws if the view found at this id is not a TextView, so the listener below is
    // only set after the type check passes.
    target.tvTitleLogistics = Utils.castView(view, R.id.tv_title_logistics, "field 'tvTitleLogistics'", TextView.class);
    titleLogisticsView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together. Rapid taps therefore do
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    // Shares onViewClickedTitle with the other three tabs; the handler receives this view, for
    // example with v.getId() equal to R.id.tv_title_self, and has to branch on that.
    view = Utils.findRequiredView(source, R.id.tv_title_self, "field 'tvTitleSelf' and method 'onViewClickedTitle'");
    target.tvTitleSelf = Utils.castView(view, R.id.tv_title_self, "field 'tvTitleSelf'", TextView.class);
    titleSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_send, "field 'tvTitleSend' and method 'onViewClickedTitle'");
    target.tvTitleSend = Utils.castView(view, R.id.tv_title_send, "field 'tvTitleSend'", TextView.class);
    titleSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_history, "field 'tvTitleHistory' and method 'onViewClickedTitle'");
    target.tvTitleHistory = Utils.castView(view, R.id.tv_title_history, "field 'tvTitleHistory'", TextView.class);
    titleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    // The fragment container is only bound; placing fragments in it is left to the activity.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // Both warehouse selector rows use onViewClicked, which is a separate handler from the tab
    // handler, so selector taps never reach onViewClickedTitle.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    wareHouseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // TabLayout and ViewPager are only bound here; this binding does not connect them or give the
    // pager an adapter.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    wareHouseSelectShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    // Both ListViews are bound without an adapter or item click listener from this binding.
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsListActivity target = this.target;
    // A second unbind reaches this check with target already null from the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, including the six clickable ones, which is why their listeners are
    // removed below through this binding's own copies.
    target.viewLine = null;
    target.shdzAddTemp = null;
    target.tvSubmit = null;
    target.shdzAddThree = null;
    target.tvTitleLogistics = null;
    target.tvTitleSelf = null;
    target.tvTitleSend = null;
    target.tvTitleHistory = null;
    target.fragmentContainer = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llWareHouseSelectShow = null;
    target.tvTitleMchName = null;
    target.ivTitleRight = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;

    // Detaching each listener matters because every listener captures the activity; without this
    // the views would keep the activity reachable through their click handlers.
    titleLogisticsView.setOnClickListener(null);
    titleLogisticsView = null;
    titleSelfView.setOnClickListener(null);
    titleSelfView = null;
    titleSendView.setOnClickListener(null);
    titleSendView = null;
    titleHistoryView.setOnClickListener(null);
    titleHistoryView = null;
    wareHouseSelectView.setOnClickListener(null);
    wareHouseSelectView = null;
    wareHouseSelectShowView.setOnClickListener(null);
    wareHouseSelectShowView = null;
  }
}
