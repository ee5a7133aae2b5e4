/*
 * Finds the twelve views of one part item by id in the holder's item view, stores them in the
 * MyViewHolder fields, and nulls them again on unbind.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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

public class PrepareTradeListMoreDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrepareTradeListMoreDetailAdapter.MyViewHolder target;

  @UiThread
  public PrepareTradeListMoreDetailAdapter$MyViewHolder_ViewBinding(
      PrepareTradeListMoreDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of a different class throws IllegalStateException while the holder is
    // being constructed, naming the field in the quoted text.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llPartNumberLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_number_layout, "field 'llPartNumberLayout'", LinearLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    // llWarehosueList must be a LinearLayout, since the adapter adds one row view per position
    // entry into it.
    target.llWarehosueList = Utils.findRequiredViewAsType(source, R.id.ll_warehosue_list, "field 'llWarehosueList'", LinearLayout.class);
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    // ll_root_view and rl_content_view must both be RelativeLayouts despite the ll prefix; any
    // other class under either id fails the cast at bind time.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListMoreDetailAdapter.MyViewHolder target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its item views.
    target.ivRight = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.llPartNumberLayout = null;
    target.tvPartName = null;
    target.ivPartImage = null;
    target.tvPartFactoryNum = null;
    target.llWarehosueList = null;
    target.ivIsBeihuo = null;
    target.llRootView = null;
    target.rlContentView = null;
  }
}
