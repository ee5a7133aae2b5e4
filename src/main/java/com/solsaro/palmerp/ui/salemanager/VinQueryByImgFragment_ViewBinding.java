/*
 * Assigns fifteen views of VinQueryByImgFragment's layout to the fragment's fields, looking each
 * up by id under the source view. No click handlers are wired here, so unbind() only needs to null
 * the target and those fields. The constructor must complete before the fragment uses any of these
 * fields, and unbind() may be called once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.TitleButtonLayout;

public class VinQueryByImgFragment_ViewBinding implements Unbinder {
  private VinQueryByImgFragment target;

  @UiThread
  public VinQueryByImgFragment_ViewBinding(VinQueryByImgFragment target, View source) {
    this.target = target;

    target.ivBgCar = Utils.findRequiredViewAsType(source, R.id.iv_bg_car, "field 'ivBgCar'", ImageView.class);
    target.ivCanvas = Utils.findRequiredViewAsType(source, R.id.iv_canvas, "field 'ivCanvas'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivSwitchPart = Utils.findRequiredViewAsType(source, R.id.iv_switch_part, "field 'ivSwitchPart'", ImageView.class);
    target.llPartShowSwitch = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch, "field 'llPartShowSwitch'", LinearLayout.class);
    target.tbBtns = Utils.findRequiredViewAsType(source, R.id.tb_btns, "field 'tbBtns'", TitleButtonLayout.class);
    // rvPartName is bound as a RecyclerView and llAroundPart as a ListView, despite its ll prefix.
    // The layout element must match these types or the cast fails.
    target.rvPartName = Utils.findRequiredViewAsType(source, R.id.rv_part_name, "field 'rvPartName'", RecyclerView.class);
    target.llAroundPart = Utils.findRequiredViewAsType(source, R.id.ll_around_part, "field 'llAroundPart'", ListView.class);
    target.llImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'llImageLayout'", LinearLayout.class);
    target.llListData = Utils.findRequiredViewAsType(source, R.id.ll_list_data, "field 'llListData'", LinearLayout.class);
    target.llPartShow = Utils.findRequiredViewAsType(source, R.id.ll_part_show, "field 'llPartShow'", LinearLayout.class);
    target.llPartShowAll = Utils.findRequiredViewAsType(source, R.id.ll_part_show_all, "field 'llPartShowAll'", LinearLayout.class);
    target.ivSwitchPartBottom = Utils.findRequiredViewAsType(source, R.id.iv_switch_part_bottom, "field 'ivSwitchPartBottom'", ImageView.class);
    target.llPartShowSwitchBottom = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch_bottom, "field 'llPartShowSwitchBottom'", LinearLayout.class);
    // slidingLayout is bound only as a RelativeLayout, so any subclass in the layout satisfies the
    // check.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByImgFragment target = this.target;
    if(target == null)
		throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
