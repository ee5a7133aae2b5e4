/*
 * Binds LowerShelfNewActivity to its layout: the title bar, a tab layout with a view pager, a
 * fragment container, warehouse and merchant list views, radio buttons and a submit text. Clicks
 * go to two separate handlers. onViewClicked receives clicks on the two warehouse-selection
 * layouts. onViewClickedTitle receives clicks on the waiting-to-lower and lowered-list title
 * texts. The four clickable views are also kept privately so unbind can detach their listeners
 * after nulling the activity's fields. Binding requires the content view to be set, and unbind may
 * run only once.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.MaxHeightListView;

public class LowerShelfNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private LowerShelfNewActivity target;

  /**
   * Private copies of the four clickable views. The activity's own fields are nulled before the
   * listeners are removed, so these copies are needed to reach the views.
   */
  private View llWareHouseSelectView;

  private View llWareHouseSelectShowView;

  private View tvWaitLowerView;

  private View tvLowerListView;

  @UiThread
  public LowerShelfNewActivity_ViewBinding(LowerShelfNewActivity target) {
    // Searches from the window's decor view, so this must run after setContentView or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfNewActivity_ViewBinding(final LowerShelfNewActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, using the quoted field name, when the id
    // is missing. The typed lookups also fail when the view is of a different class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    View view;
    // Fetched once untyped, then cast to LinearLayout, so the field and the listener share one
    // object.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    // The debouncing listener lets only the first of rapid repeated clicks through while that
    // click is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // This second warehouse-selection layout shares onViewClicked with the first, so the handler
    // tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    llWareHouseSelectShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", MaxHeightListView.class);
    // These title texts go to onViewClickedTitle, not onViewClicked. Moving a view between
    // handlers means changing which activity method is called here.
    view = Utils.findRequiredView(source, R.id.tv_wait_lower, "field 'tvWaitLower' and method 'onViewClickedTitle'");
    target.tvWaitLower = Utils.castView(view, R.id.tv_wait_lower, "field 'tvWaitLower'", TextView.class);
    tvWaitLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedTitle(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lower_list, "field 'tvLowerList' and method 'onViewClickedTitle'");
    target.tvLowerList = Utils.castView(view, R.id.tv_lower_list, "field 'tvLowerList'", TextView.class);
    tvLowerListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedTitle(clickedView);
      }
    });
    // The views from here down get no listener from this binder. The radio buttons, the list views
    // and the submit text are wired up, if at all, by activity code.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rbWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_warehouse, "field 'rbWarehouse'", RadioButton.class);
    target.rbPackagepoint = Utils.findRequiredViewAsType(source, R.id.rb_packagepoint, "field 'rbPackagepoint'", RadioButton.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfNewActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llWareHouseSelectShow = null;
    target.tvTitleMchName = null;
    target.listviewWarehouse = null;
    target.tvWaitLower = null;
    target.tvLowerList = null;
    target.fragmentContainer = null;
    target.shdzAddThree = null;
    target.shdzAddTemp = null;
    target.viewLine = null;
    target.rbWarehouse = null;
    target.rbPackagepoint = null;
    target.listviewMch = null;
    target.tvSubmit = null;

    // Removing each listener drops the captured reference to the activity. Nulling the kept view
    // releases the binder's hold on it.
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
    llWareHouseSelectShowView.setOnClickListener(null);
    llWareHouseSelectShowView = null;
    tvWaitLowerView.setOnClickListener(null);
    tvWaitLowerView = null;
    tvLowerListView.setOnClickListener(null);
    tvLowerListView = null;
  }
}
