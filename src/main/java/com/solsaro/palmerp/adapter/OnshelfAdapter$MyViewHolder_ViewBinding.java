/*
 * Binds the row views of OnshelfAdapter.MyViewHolder and clears them again, using ButterKnife's
 * Unbinder contract. The constructor looks up each view in the inflated row by resource id and
 * stores it in the matching package-visible field of the holder. unbind() reverses this by nulling
 * every field and then refuses a second call. The holder's constructor starts the binding through
 * ButterKnife.bind, which locates this class by the holder's binary name plus the _ViewBinding
 * suffix, so renaming either class breaks the lookup.
 */
package com.solsaro.palmerp.adapter;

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

/**
 * Keeps a reference to one holder from construction until unbind(), and writes straight into that
 * holder's fields, so the fields must stay non-private.
 */
public class OnshelfAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); unbind() uses a null value here to
   * detect that the bindings were already cleared.
   */
  private OnshelfAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread because it reads the view hierarchy. Each lookup is required: if an
   * id is missing from the row layout or the view has a different type, ButterKnife throws and
   * names the field in the message text passed here.
   */
  @UiThread
  public OnshelfAdapter$MyViewHolder_ViewBinding(OnshelfAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source and its descendants for the id, then casts the view to the given
    // class, so the field types in MyViewHolder must match the widget types in the layout.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivImageList = Utils.findRequiredViewAsType(source, R.id.iv_image_list, "field 'ivImageList'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.ivIsTakeover = Utils.findRequiredViewAsType(source, R.id.iv_is_takeover, "field 'ivIsTakeover'", ImageView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llyCarType = Utils.findRequiredViewAsType(source, R.id.lly_car_type, "field 'llyCarType'", LinearLayout.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llyPartOe = Utils.findRequiredViewAsType(source, R.id.lly_part_oe, "field 'llyPartOe'", LinearLayout.class);
    // The separator lines are fetched without a type check because the holder declares them as
    // plain View.
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvBussinessSn = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_sn, "field 'tvBussinessSn'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.relView = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'relView'", RelativeLayout.class);
    // The CardView is looked up last, but order has no effect here because every lookup is
    // independent.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnshelfAdapter.MyViewHolder target = this.target;
    // A second call finds the reference already null and fails fast with IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder fields so any later unbind() call hits the check
    // above even though the local copy is still used below.
    this.target = null;

    // After this point any bind that reads a holder field would get null, so unbind must not run
    // while the adapter can still bind this holder.
    target.ivIsUrgent = null;
    target.ivType = null;
    target.ivImageList = null;
    target.tvPositionName = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.selectCheckBox = null;
    target.tvDate = null;
    target.tvCreateUser = null;
    target.llDate = null;
    target.llClick = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.ivIsTakeover = null;
    target.llBrand = null;
    target.tvCarName = null;
    target.tvPartManu = null;
    target.tvDayNum = null;
    target.tvEdit = null;
    target.llyCarType = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llyPartOe = null;
    target.viewLineTwo = null;
    target.ivArrow = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.ivHasPrint = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.viewLine = null;
    target.tvBussinessSn = null;
    target.tvSupplierName = null;
    target.tvCreateMan = null;
    target.tvCreateDate = null;
    target.llOrderInfo = null;
    target.relView = null;
    target.cvRootView = null;
  }
}
