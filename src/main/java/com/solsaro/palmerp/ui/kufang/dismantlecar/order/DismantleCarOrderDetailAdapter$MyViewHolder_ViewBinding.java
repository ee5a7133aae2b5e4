/*
 * Looks up the row views of DismantleCarOrderDetailAdapter.MyViewHolder in an inflated row and
 * stores them in the holder's fields, then releases them again. ButterKnife.bind, called from the
 * holder's constructor, finds this class by its name and runs its constructor once per holder. The
 * constructor resolves every field from the same source view by resource id. unbind later sets
 * those same fields back to null, and a binding can be cleared only once. The two methods cover
 * the same set of fields, so a view added to one has to be added to the other.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class DismantleCarOrderDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays non-null from construction until unbind, and
   * unbind uses that to detect a second call.
   */
  private DismantleCarOrderDetailAdapter.MyViewHolder target;

  /**
   * Must run on the main thread because it reads the view hierarchy. Every lookup below is
   * required, so a row layout that lacks any of these ids fails here, while the holder is being
   * built, instead of failing later while a row is being bound.
   */
  @UiThread
  public DismantleCarOrderDetailAdapter$MyViewHolder_ViewBinding(DismantleCarOrderDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the id under source and casts the view to the given
    // class. If the id is absent or the view has another type, it throws an IllegalStateException
    // whose message includes the quoted field description, so a broken layout names the field it
    // broke.
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivHasImg = Utils.findRequiredViewAsType(source, R.id.iv_has_img, "field 'ivHasImg'", ImageView.class);
    target.tvDismantleNum = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_num, "field 'tvDismantleNum'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.tvPartXiao = Utils.findRequiredViewAsType(source, R.id.tv_part_xiao, "field 'tvPartXiao'", TextView.class);
    target.tvPartCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng, "field 'tvPartCheng'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The three kinds of container fields (llBtnLayout, llOperationInfo, llPrintLayout and the
    // others) are cast to LinearLayout, so the layout element for each id must be a LinearLayout
    // or a subclass of it.
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.tvDismantleMan = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_man, "field 'tvDismantleMan'", TextView.class);
    target.tvDismantleDate = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_date, "field 'tvDismantleDate'", TextView.class);
    target.tvDismantleRemark = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_remark, "field 'tvDismantleRemark'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.llPrintLayout = Utils.findRequiredViewAsType(source, R.id.ll_print_layout, "field 'llPrintLayout'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvEditImage = Utils.findRequiredViewAsType(source, R.id.tv_edit_image, "field 'tvEditImage'", TextView.class);
    // The swipe container must be the project's SwipeMenuLayout widget or a subclass. Any other
    // element under this id fails the type check.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    // cvRootView is also cast to LinearLayout. Changing that element's tag in the row layout
    // without changing the field type here makes every row creation throw.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", LinearLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llWarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_layout, "field 'llWarehouseLayout'", LinearLayout.class);
    target.llWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_select, "field 'llWarehouseSelect'", LinearLayout.class);
    target.tvWarehouseNameEnd = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_end, "field 'tvWarehouseNameEnd'", TextView.class);
    target.tvPositionNameEnd = Utils.findRequiredViewAsType(source, R.id.tv_position_name_end, "field 'tvPositionNameEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarOrderDetailAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder first, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Nulling every field releases the row's views from the holder. After this, any code that
    // touches one of these holder fields throws a NullPointerException, so the holder must not be
    // bound to data again.
    target.ivPartStatus = null;
    target.ivSelect = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.ivHasImg = null;
    target.tvDismantleNum = null;
    target.tvCheckNum = null;
    target.tvPartXiao = null;
    target.tvPartCheng = null;
    target.tvSpec = null;
    target.tvPartDegree = null;
    target.tvOe = null;
    target.tvWareHouseName = null;
    target.tvPositionName = null;
    target.ivSelectPosition = null;
    target.ivExpand = null;
    target.tvPartRemark = null;
    target.tvCheck = null;
    target.tvCancel = null;
    target.llBtnLayout = null;
    target.tvDismantleMan = null;
    target.tvDismantleDate = null;
    target.tvDismantleRemark = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.tvCheckRemark = null;
    target.llOperationInfo = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.ivHasPrint = null;
    target.llPrintLayout = null;
    target.llRootView = null;
    target.tvEditImage = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
    target.tvPrint = null;
    target.tvDelete = null;
    target.llWarehouseLayout = null;
    target.llWarehouseSelect = null;
    target.tvWarehouseNameEnd = null;
    target.tvPositionNameEnd = null;
  }
}
