/*
 * Wires each view field of LowerShelfUnPositionAdapter.MyViewHolder to its view inside one part
 * row, and clears those fields again on request. The constructor finds 24 ids under the source
 * view, casts each view and stores it in the holder field of the same name. unbind sets the same
 * fields back to null and drops its holder reference. ButterKnife.bind, called from the
 * MyViewHolder constructor, finds this class and runs its constructor, so every layout passed in
 * must contain all of these ids.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfUnPositionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by the first unbind, and that is how a repeated
   * unbind is detected.
   */
  private LowerShelfUnPositionAdapter.MyViewHolder target;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException naming the field if the
   * id is absent under source or the view found is not of the requested type. A row layout that
   * lacks any id therefore fails when the holder is built, not on first use.
   */
  @UiThread
  public LowerShelfUnPositionAdapter$MyViewHolder_ViewBinding(LowerShelfUnPositionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.llLayoutClick1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_click1, "field 'llLayoutClick1'", LinearLayout.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.llLayoutClick2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_click2, "field 'llLayoutClick2'", LinearLayout.class);
    target.tvPartOeNum = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_num, "field 'tvPartOeNum'", TextView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llPartFactoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_factory_layout, "field 'llPartFactoryLayout'", LinearLayout.class);
    target.llPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.ll_part_factory_num, "field 'llPartFactoryNum'", LinearLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.tvPreNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_num, "field 'tvPreNum'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    // Bound as a RelativeLayout here. The card holder's field with the same id is a LinearLayout,
    // because it is found in a different layout.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnPositionAdapter.MyViewHolder target = this.target;
    // The first call sets target to null just below, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the row's views. The order of
    // these assignments carries no meaning.
    target.selectCheckBox = null;
    target.tvPartNum = null;
    target.llLayoutClick1 = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.ivPartImage = null;
    target.llLayoutClick2 = null;
    target.tvPartOeNum = null;
    target.tvPartFactoryNum = null;
    target.tvPartStandard = null;
    target.llPartFactoryLayout = null;
    target.llPartFactoryNum = null;
    target.llOrderList = null;
    target.tvKeNum = null;
    target.tvDaiNum = null;
    target.tvPreNum = null;
    target.tvBei = null;
    target.tvEdit = null;
    target.llCarName = null;
    target.ivIsBeihuo = null;
    target.ivJi = null;
    target.llRootView = null;
    target.llSuo = null;
    target.cvRootView = null;
  }
}
