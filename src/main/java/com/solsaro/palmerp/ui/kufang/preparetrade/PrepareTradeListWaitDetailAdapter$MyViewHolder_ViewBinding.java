/*
 * Fills the widget fields of the parent row holder used by the wait-detail adapter from a row
 * layout, and clears them later. The constructor resolves each id beneath the source view, casts
 * it to the declared widget type and assigns it to the holder. unbind resets the binding's own
 * reference and then each of those fields to null, and it may be called only once.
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

public class PrepareTradeListWaitDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it to detect a repeated call.
   */
  private PrepareTradeListWaitDetailAdapter.MyViewHolder target;

  @UiThread
  public PrepareTradeListWaitDetailAdapter$MyViewHolder_ViewBinding(PrepareTradeListWaitDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the source view, or the view has a different widget class, this
    // lookup throws with the quoted field name in the message, so binding either sets every field
    // or stops.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llPartNumberLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_number_layout, "field 'llPartNumberLayout'", LinearLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llWarehosueList = Utils.findRequiredViewAsType(source, R.id.ll_warehosue_list, "field 'llWarehosueList'", LinearLayout.class);
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    // The id is ll_root_view but the view is cast to RelativeLayout, so the layout must put that
    // id on a RelativeLayout or a subclass, or the type check throws.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListWaitDetailAdapter.MyViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCheckBox = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.llPartNumberLayout = null;
    target.tvPartName = null;
    target.ivPartImage = null;
    target.tvDate1 = null;
    target.ivRight = null;
    target.llWarehosueList = null;
    target.ivIsBeihuo = null;
    target.llRootView = null;
    target.rlContentView = null;
  }
}
