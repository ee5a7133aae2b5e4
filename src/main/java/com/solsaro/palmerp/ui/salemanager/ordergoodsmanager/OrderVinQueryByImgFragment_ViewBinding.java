/*
 * Looks up eighteen views of an OrderVinQueryByImgFragment layout by id and stores each in the
 * matching fragment field. unbind later sets the same eighteen fields back to null. No listeners
 * are set here, so unbind has nothing to detach. Binding happens once in the constructor on the UI
 * thread, and unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.TitleButtonLayout;

public class OrderVinQueryByImgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this.
   */
  private OrderVinQueryByImgFragment target;

  @UiThread
  public OrderVinQueryByImgFragment_ViewBinding(OrderVinQueryByImgFragment target, View source) {
    this.target = target;

    // Each call throws an IllegalStateException naming the field if the id is missing or the view
    // has another class. For example, llAroundPart must be a ListView, slidingLayout a
    // RelativeLayout, tbBtns a TitleButtonLayout and rvPartName a RecyclerView.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.relCarPng = Utils.findRequiredViewAsType(source, R.id.rel_car_png, "field 'relCarPng'", RelativeLayout.class);
    target.ivBgCar = Utils.findRequiredViewAsType(source, R.id.iv_bg_car, "field 'ivBgCar'", ImageView.class);
    target.ivCanvas = Utils.findRequiredViewAsType(source, R.id.iv_canvas, "field 'ivCanvas'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivSwitchPart = Utils.findRequiredViewAsType(source, R.id.iv_switch_part, "field 'ivSwitchPart'", ImageView.class);
    target.llPartShowSwitch = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch, "field 'llPartShowSwitch'", LinearLayout.class);
    target.tbBtns = Utils.findRequiredViewAsType(source, R.id.tb_btns, "field 'tbBtns'", TitleButtonLayout.class);
    target.rvPartName = Utils.findRequiredViewAsType(source, R.id.rv_part_name, "field 'rvPartName'", RecyclerView.class);
    target.llAroundPart = Utils.findRequiredViewAsType(source, R.id.ll_around_part, "field 'llAroundPart'", ListView.class);
    target.llImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'llImageLayout'", LinearLayout.class);
    target.llListData = Utils.findRequiredViewAsType(source, R.id.ll_list_data, "field 'llListData'", LinearLayout.class);
    target.llPartShow = Utils.findRequiredViewAsType(source, R.id.ll_part_show, "field 'llPartShow'", LinearLayout.class);
    target.llPartShowAll = Utils.findRequiredViewAsType(source, R.id.ll_part_show_all, "field 'llPartShowAll'", LinearLayout.class);
    target.ivSwitchPartBottom = Utils.findRequiredViewAsType(source, R.id.iv_switch_part_bottom, "field 'ivSwitchPartBottom'", ImageView.class);
    target.llPartShowSwitchBottom = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch_bottom, "field 'llPartShowSwitchBottom'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable while its fields are nulled. Clearing
    // this.target first makes a repeated call throw rather than clear the fields again.
    OrderVinQueryByImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views of a discarded layout be collected while the fragment
    // object itself lives on.
    target.ivEmpty = null;
    target.tvCarDetails = null;
    target.relCarPng = null;
    target.ivBgCar = null;
    target.ivCanvas = null;
    target.llEmpty = null;
    target.ivSwitchPart = null;
    target.llPartShowSwitch = null;
    target.tbBtns = null;
    target.rvPartName = null;
    target.llAroundPart = null;
    target.llImageLayout = null;
    target.llListData = null;
    target.llPartShow = null;
    target.llPartShowAll = null;
    target.ivSwitchPartBottom = null;
    target.llPartShowSwitchBottom = null;
    target.slidingLayout = null;
  }
}
