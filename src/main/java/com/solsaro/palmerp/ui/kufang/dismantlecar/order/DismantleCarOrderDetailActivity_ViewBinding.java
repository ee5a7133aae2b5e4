/*
 * Binds the order detail screen's fields to views found under a root view. These are the title
 * bar, order and part text labels, a NoSRecycleView list, and several layouts, image views and
 * DrawableCenterTextView buttons. Unlike the list screen's binding, it attaches no click
 * listeners, so unbind only nulls fields. Every lookup is required: an id missing from the layout,
 * or a view of the wrong class, throws during construction. No field is then usable, and the
 * activity's bind call fails.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DismantleCarOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it, and a second unbind throws.
   */
  private DismantleCarOrderDetailActivity target;

  @UiThread
  public DismantleCarOrderDetailActivity_ViewBinding(DismantleCarOrderDetailActivity target) {
    // Uses the decor view as root, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarOrderDetailActivity_ViewBinding(DismantleCarOrderDetailActivity target,
      View source) {
    this.target = target;

    // The first ten lookups use the same title-bar ids and field names as
    // DismantleCarDisListActivity_ViewBinding, so both layouts must provide that title bar.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // From here on come the detail views. Each is looked up and cast in one step, so a view in the
    // layout of a class other than the one named here throws instead of being stored.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_part_num_total, "field 'tvPartNumTotal'", TextView.class);
    target.tvPartNumProgress = Utils.findRequiredViewAsType(source, R.id.tv_part_num_progress, "field 'tvPartNumProgress'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng, "field 'tvPartCheng'", TextView.class);
    target.tvPartChildCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_child_cheng, "field 'tvPartChildCheng'", TextView.class);
    target.tvPartSheng = Utils.findRequiredViewAsType(source, R.id.tv_part_sheng, "field 'tvPartSheng'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartCreate = Utils.findRequiredViewAsType(source, R.id.tv_part_create, "field 'tvPartCreate'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    // llContentView is bound as a LinearLayout, so the layout element with this id must be one.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivOrderEdit = Utils.findRequiredViewAsType(source, R.id.iv_order_edit, "field 'ivOrderEdit'", ImageView.class);
    target.ivAddPart = Utils.findRequiredViewAsType(source, R.id.iv_add_part, "field 'ivAddPart'", ImageView.class);
    target.ivBom = Utils.findRequiredViewAsType(source, R.id.iv_bom, "field 'ivBom'", ImageView.class);
    // recyclerView must be a NoSRecycleView or a subclass; a plain RecyclerView with this id would
    // fail the cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoSRecycleView.class);
    // The DrawableCenterTextView buttons and their bottom layouts are stored without listeners;
    // the binding adds no click handling for them.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", DrawableCenterTextView.class);
    target.dctvChangeDis = Utils.findRequiredViewAsType(source, R.id.dctv_change_dis, "field 'dctvChangeDis'", DrawableCenterTextView.class);
    target.llBottomCreate = Utils.findRequiredViewAsType(source, R.id.ll_bottom_create, "field 'llBottomCreate'", LinearLayout.class);
    target.dctvCancelIng = Utils.findRequiredViewAsType(source, R.id.dctv_cancel_ing, "field 'dctvCancelIng'", DrawableCenterTextView.class);
    target.dctvBatchCheck = Utils.findRequiredViewAsType(source, R.id.dctv_batch_check, "field 'dctvBatchCheck'", DrawableCenterTextView.class);
    target.dctvChangeInstore = Utils.findRequiredViewAsType(source, R.id.dctv_change_instore, "field 'dctvChangeInstore'", DrawableCenterTextView.class);
    target.llBottomDising = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dising, "field 'llBottomDising'", LinearLayout.class);
    target.dctvBack = Utils.findRequiredViewAsType(source, R.id.dctv_back, "field 'dctvBack'", DrawableCenterTextView.class);
    target.llBottomInstore = Utils.findRequiredViewAsType(source, R.id.ll_bottom_instore, "field 'llBottomInstore'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // rlPrintLayout and rlEditLayout are cast to RelativeLayout, so switching those layout
    // elements to another container class would break binding.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    // ivEmpty is a required ImageView like the others, so it must be in the layout even when the
    // list has content.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEditLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout, "field 'rlEditLayout'", RelativeLayout.class);
    // ivIsRemain is the last lookup. A missing id anywhere earlier throws before this line,
    // leaving later fields unassigned.
    target.ivIsRemain = Utils.findRequiredViewAsType(source, R.id.iv_is_remain, "field 'ivIsRemain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarOrderDetailActivity target = this.target;
    // Clearing target first means a repeated unbind fails here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. Any field added to the constructor
    // needs a matching line here, or its view stays referenced after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivStatus = null;
    target.tvOrderSn = null;
    target.tvOrderDate = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartNumTotal = null;
    target.tvPartNumProgress = null;
    target.tvPartBrand = null;
    target.tvPartDegree = null;
    target.tvPartOe = null;
    target.tvPartSpec = null;
    target.tvPartQuantity = null;
    target.tvPartCheng = null;
    target.tvPartChildCheng = null;
    target.tvPartSheng = null;
    target.tvPartWarehouse = null;
    target.tvPartPosition = null;
    target.tvPartCreate = null;
    target.tvPartRemark = null;
    target.llContentView = null;
    target.tvCreateMan = null;
    target.ivOrderEdit = null;
    target.ivAddPart = null;
    target.ivBom = null;
    target.recyclerView = null;
    target.dctvCancel = null;
    target.dctvFinish = null;
    target.dctvChangeDis = null;
    target.llBottomCreate = null;
    target.dctvCancelIng = null;
    target.dctvBatchCheck = null;
    target.dctvChangeInstore = null;
    target.llBottomDising = null;
    target.dctvBack = null;
    target.llBottomInstore = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivOrder = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.llOeLayout = null;
    target.ivEmpty = null;
    target.rlEditLayout = null;
    // There are no listeners to detach, so unbind ends once the last field is cleared.
    target.ivIsRemain = null;
  }
}
