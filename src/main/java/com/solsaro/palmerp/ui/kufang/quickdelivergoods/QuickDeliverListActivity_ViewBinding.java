/*
 * Connects the views of a QuickDeliverListActivity layout to that activity's fields, and later
 * disconnects them. The constructor looks up each view by its resource id under a root view,
 * stores it in the matching activity field, and keeps a reference to the activity. unbind sets
 * those same fields back to null and drops the activity reference. Construction must come first,
 * on the UI thread, and unbind may then run only once.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class QuickDeliverListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the binding as cleared, and
   * unbind checks it to reject a second call.
   */
  private QuickDeliverListActivity target;

  @UiThread
  public QuickDeliverListActivity_ViewBinding(QuickDeliverListActivity target) {
    // The window's decor view is the search root. The activity's content view must already be set,
    // or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickDeliverListActivity_ViewBinding(QuickDeliverListActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw when an id is missing from the source view, and the
    // quoted field description goes into the error message. The AsType variant also checks and
    // casts to the given class.
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Binds a plain View with no cast, because this field needs no widget-specific type; viewLine
    // is handled the same way.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    target.llWareHouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after the member
    // reference is nulled.
    QuickDeliverListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field reads null, so any later activity code that touches these
    // views must handle null.
    target.shdzAddTemp = null;
    target.shdzAddThree = null;
    target.tvSubmit = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleMchName = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;
    target.llWareHouseSelectShow = null;
    target.viewLine = null;
  }
}
