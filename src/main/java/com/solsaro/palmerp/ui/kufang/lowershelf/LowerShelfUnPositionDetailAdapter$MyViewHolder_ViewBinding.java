/*
 * Fills the fields of a detail list row holder by looking up each view by resource id and type in
 * the row view. The holder's constructor calls ButterKnife.bind, which creates this binding, so
 * every field is set before the adapter's onBindViewHolder reads it. unbind nulls the same fields
 * and may be called only once; the target field is what tells a first call from a repeat.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfUnPositionDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind, then null.
   */
  private LowerShelfUnPositionDetailAdapter.MyViewHolder target;

  @UiThread
  public LowerShelfUnPositionDetailAdapter$MyViewHolder_ViewBinding(
      LowerShelfUnPositionDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // In this row the selection control is an ImageView, and the adapter swaps its image to show
    // the selected state. A CheckBox in the layout would fail this lookup, because
    // findRequiredViewAsType checks the view's type.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvPartInfo = Utils.findRequiredViewAsType(source, R.id.tv_part_info, "field 'tvPartInfo'", TextView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.tvPreNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_num, "field 'tvPreNum'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    // llRootView is bound as a RelativeLayout to match the holder's declared field type. If the
    // layout used another view class, the lookup would throw when the row is created.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnPositionDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the null check above.
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder stops referencing the row's
    // views.
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.selectCheckBox = null;
    target.tvPartName = null;
    target.tvPartFactoryNum = null;
    target.tvDate1 = null;
    target.tvPartInfo = null;
    target.tvKeNum = null;
    target.tvDaiNum = null;
    target.tvPreNum = null;
    target.tvBei = null;
    target.tvEdit = null;
    target.llCarName = null;
    target.ivIsBeihuo = null;
    target.llRootView = null;
    target.llSuo = null;
  }
}
