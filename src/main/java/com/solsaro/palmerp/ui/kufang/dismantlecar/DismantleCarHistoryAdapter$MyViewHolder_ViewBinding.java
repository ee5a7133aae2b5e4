/*
 * Fills the view fields of a DismantleCarHistoryAdapter row holder from the inflated item layout
 * and clears them again on unbind. DismantleCarHistoryAdapter.MyViewHolder triggers it through
 * ButterKnife.bind(this, itemView) in its constructor. The lookups therefore run once per created
 * holder, not each time a row is bound. There is no one-argument constructor because a holder has
 * no window, so the row view is always passed in as the search root.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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

public class DismantleCarHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private DismantleCarHistoryAdapter.MyViewHolder target;

  /**
   * source is the row root inflated from item_dismantle_car_history. Every id below must be inside
   * it, or the required lookup throws and the holder cannot be created.
   */
  @UiThread
  public DismantleCarHistoryAdapter$MyViewHolder_ViewBinding(
      DismantleCarHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'",
        TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'",
        TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    // The expand icon found here and the operation-info block found below are the two views whose
    // state the adapter switches per row.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvInstoreMan = Utils.findRequiredViewAsType(source, R.id.tv_instore_man, "field 'tvInstoreMan'", TextView.class);
    target.tvInstoreDate = Utils.findRequiredViewAsType(source, R.id.tv_instore_date, "field 'tvInstoreDate'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'",
        LinearLayout.class);
    // The card root is the view the adapter attaches the whole-row click listener to.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second unbind finds target already cleared and throws rather than nulling again. After a
    // successful call all of the holder's view fields are null, so touching them later throws
    // NullPointerException.
    this.target = null;

    target.tvNo = null;
    target.tvDate = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartQuantity = null;
    target.tvPartWarehouse = null;
    target.tvCreateMan = null;
    target.ivExpand = null;
    target.tvOrderRemark = null;
    target.tvInstoreMan = null;
    target.tvInstoreDate = null;
    target.llOperationInfo = null;
    target.cvRootView = null;
    target.tvPartPosition = null;
  }
}
