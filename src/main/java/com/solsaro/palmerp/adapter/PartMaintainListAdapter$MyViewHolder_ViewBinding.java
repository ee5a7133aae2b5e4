/*
 * Binds and releases the view fields of PartMaintainListAdapter.MyViewHolder. ButterKnife.bind in
 * the holder's constructor finds this class by its name. The constructor then looks up each of the
 * 23 row views by resource id and stores it on the holder, and unbind sets all of them back to
 * null. The fields assigned here must match the holder's @BindView fields one for one, or the code
 * will not compile.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PartMaintainListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and a later unbind uses that null to detect a
   * repeated call.
   */
  private PartMaintainListAdapter.MyViewHolder target;

  @UiThread
  public PartMaintainListAdapter$MyViewHolder_ViewBinding(PartMaintainListAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // and the quoted field name goes into the error message. If a layout change drops or retypes a
    // view, the row therefore fails here when it is first created, not later when the field is
    // used.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartVehicle = Utils.findRequiredViewAsType(source, R.id.tv_part_vehicle, "field 'tvPartVehicle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.llyImageList = Utils.findRequiredViewAsType(source, R.id.lly_image_list, "field 'llyImageList'", LinearLayout.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.tvEditAssociationCode = Utils.findRequiredViewAsType(source, R.id.tv_edit_association_code, "field 'tvEditAssociationCode'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivChai = Utils.findRequiredViewAsType(source, R.id.iv_chai, "field 'ivChai'", ImageView.class);
    target.ivOeMore = Utils.findRequiredViewAsType(source, R.id.iv_oe_more, "field 'ivOeMore'", ImageView.class);
    target.ivBom = Utils.findRequiredViewAsType(source, R.id.iv_bom, "field 'ivBom'", ImageView.class);
    target.tvPartMan = Utils.findRequiredViewAsType(source, R.id.tv_part_man, "field 'tvPartMan'", TextView.class);
    target.tvShowStore = Utils.findRequiredViewAsType(source, R.id.tv_show_store, "field 'tvShowStore'", TextView.class);
    target.ivSaleHot = Utils.findRequiredViewAsType(source, R.id.iv_sale_hot, "field 'ivSaleHot'", ImageView.class);
    target.llPartStandard = Utils.findRequiredViewAsType(source, R.id.ll_part_standard, "field 'llPartStandard'", LinearLayout.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvShowCopy = Utils.findRequiredViewAsType(source, R.id.tv_show_copy, "field 'tvShowCopy'", TextView.class);
    target.tvStopUsed = Utils.findRequiredViewAsType(source, R.id.tv_stop_used, "field 'tvStopUsed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the holder even while the loop
    // below runs.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. After this, any code
    // that reads these fields gets null, so the holder must not be bound to data again.
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartVehicle = null;
    target.llRootView = null;
    target.cvRootView = null;
    target.ivImage1 = null;
    target.llyImageList = null;
    target.ivIsHost = null;
    target.ivZu = null;
    target.tvEditAssociationCode = null;
    target.swipmenulayout = null;
    target.ivChai = null;
    target.ivOeMore = null;
    target.ivBom = null;
    target.tvPartMan = null;
    target.tvShowStore = null;
    target.ivSaleHot = null;
    target.llPartStandard = null;
    target.tvPartStandard = null;
    target.tvSeason = null;
    target.tvShowCopy = null;
    target.tvStopUsed = null;
  }
}
