/*
 * Binds the package list screen's widgets into fields of a PackageListV2Activity and wires four of
 * them to its click handlers. The constructor looks up each field by layout id under a root view.
 * For each clickable widget it also keeps the found View in a field of its own and attaches a
 * debouncing listener that calls back into the activity. unbind reverses both steps: it nulls the
 * activity's fields and then removes the four listeners, so it can run only once after binding.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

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

public class PackageListV2Activity_ViewBinding implements Unbinder {
  private PackageListV2Activity target;

  /**
   * The four view fields keep the clickable views so unbind can still detach their listeners after
   * the activity's fields are nulled.
   */
  private View view2131232815;

  private View view2131232816;

  private View view2131235668;

  private View view2131234735;

  /**
   * Searches the whole window from the decor view, so it must run after the activity's content
   * view is set.
   */
  @UiThread
  public PackageListV2Activity_ViewBinding(PackageListV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture this parameter directly rather
   * than reading this.target.
   */
  @UiThread
  public PackageListV2Activity_ViewBinding(final PackageListV2Activity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // One lookup serves both the field and the click handler. The View is found once, cast for the
    // field, stored in view2131232815 and given the listener, so the field and the clickable view
    // are the same object.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    view2131232815 = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both warehouse selector layouts call the same onViewClicked, which receives the clicked
        // view v and has to tell the two apart by its id.
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // listviewWarehouse is checked against MaxHeightListView, so the layout must use that widget
    // class under this id, not a plain ListView.
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", MaxHeightListView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    view2131232816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two title entries share onViewClickedTitle in the same way, with v identifying which one
    // was tapped.
    view = Utils.findRequiredView(source, R.id.tv_wait_package, "field 'tvWaitPackage' and method 'onViewClickedTitle'");
    target.tvWaitPackage = Utils.castView(view, R.id.tv_wait_package, "field 'tvWaitPackage'", TextView.class);
    view2131235668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_package_list, "field 'tvPackageList' and method 'onViewClickedTitle'");
    target.tvPackageList = Utils.castView(view, R.id.tv_package_list, "field 'tvPackageList'", TextView.class);
    view2131234735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.rbWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_warehouse, "field 'rbWarehouse'", RadioButton.class);
    target.rbPackagepoint = Utils.findRequiredViewAsType(source, R.id.rb_packagepoint, "field 'rbPackagepoint'", RadioButton.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.llTopType = Utils.findRequiredViewAsType(source, R.id.ll_top_type, "field 'llTopType'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageListV2Activity target = this.target;
    // Clearing this.target does not stop the listeners, because they hold the constructor's
    // target. This is why the four views are detached at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAddThree = null;
    target.shdzAdd = null;
    target.shdzAddTemp = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.viewLine = null;
    target.tvTitleMchName = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.listviewWarehouse = null;
    target.llWareHouseSelectShow = null;
    target.tvWaitPackage = null;
    target.tvPackageList = null;
    target.fragmentContainer = null;
    target.rbWarehouse = null;
    target.rbPackagepoint = null;
    target.listviewMch = null;
    target.llTopType = null;
    target.tvSubmit = null;

    // Setting the listener to null drops the anonymous listener and its reference to the activity,
    // so taps on these views no longer reach the handlers. A second unbind throws before this
    // point, so these fields are never null here.
    view2131232815.setOnClickListener(null);
    view2131232815 = null;
    view2131232816.setOnClickListener(null);
    view2131232816 = null;
    view2131235668.setOnClickListener(null);
    view2131235668 = null;
    view2131234735.setOnClickListener(null);
    view2131234735 = null;
  }
}
