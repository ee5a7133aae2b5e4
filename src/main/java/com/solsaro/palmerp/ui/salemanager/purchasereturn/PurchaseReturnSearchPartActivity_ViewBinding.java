/*
 * Looks up the widgets of the part search and selection screen for purchase returns and stores
 * them in fields of PurchaseReturnSearchPartActivity, then nulls those fields on unbind. The
 * screen combines text filters with clear buttons, sale date filters, warehouse and position
 * fields, a checkbox, clear and search actions, and an XRecyclerView result list with an
 * empty-state image. The single-argument constructor passes the window decor view to the
 * two-argument one, which does every lookup. The target field links construction to unbind(),
 * which may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseReturnSearchPartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null marks the binding as released, and a second
   * unbind() call checks for it and throws.
   */
  private PurchaseReturnSearchPartActivity target;

  /**
   * Takes the window's decor view as the root, so call it only after the activity's content view
   * is set; otherwise the first lookup throws.
   */
  @UiThread
  public PurchaseReturnSearchPartActivity_ViewBinding(PurchaseReturnSearchPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field by resource ID under source. All lookups are required, so a layout that lacks
   * any of these IDs, or has one of the wrong type, makes construction throw IllegalStateException
   * naming the field.
   */
  @UiThread
  public PurchaseReturnSearchPartActivity_ViewBinding(PurchaseReturnSearchPartActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so the layout may use any view type for this ID.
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
    // Each filter input is paired with an ImageView (ivDel...) bound right after it. This class
    // only stores the pairs; it attaches no behaviour to them.
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    // Named like the other edit fields but bound as a TextView, so any TextView subclass, EditText
    // included, satisfies it; code that needs EditText methods on it would have to cast.
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvManufacturerNumShow = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num_show, "field 'tvManufacturerNumShow'", TextView.class);
    target.editManufacturerNum = Utils.findRequiredViewAsType(source, R.id.edit_manufacturer_num, "field 'editManufacturerNum'", EditText.class);
    target.ivDelManufacturerNum = Utils.findRequiredViewAsType(source, R.id.iv_del_manufacturer_num, "field 'ivDelManufacturerNum'", ImageView.class);
    target.editSaleNum = Utils.findRequiredViewAsType(source, R.id.edit_sale_num, "field 'editSaleNum'", EditText.class);
    target.ivDelSaleNum = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_num, "field 'ivDelSaleNum'", ImageView.class);
    // Grouping LinearLayouts such as this one are bound as well as the inputs inside them, so the
    // activity can handle a whole block of fields through one view.
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    target.llySaleDate = Utils.findRequiredViewAsType(source, R.id.lly_sale_date, "field 'llySaleDate'", LinearLayout.class);
    target.tvWarehouseNameShow = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_show, "field 'tvWarehouseNameShow'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.ivDelPositionName = Utils.findRequiredViewAsType(source, R.id.iv_del_position_name, "field 'ivDelPositionName'", ImageView.class);
    // A CheckBox; a layout element of any other type under this ID fails the typed lookup.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // The result list is bound as com.jcodecraeer.xrecyclerview.XRecyclerView, so the layout must
    // declare that class or a subclass for the cast to pass.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Bound alongside the list so the activity can switch between the list and this image; no
    // visibility is set here.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvAppendBtn = Utils.findRequiredViewAsType(source, R.id.tv_append_btn, "field 'tvAppendBtn'", TextView.class);
    // The full-name filter and its container are bound after the list. Their place in this
    // sequence does not affect behaviour, because each lookup is independent; a failure here still
    // leaves all earlier fields assigned.
    target.editPartFullName = Utils.findRequiredViewAsType(source, R.id.edit_part_full_name, "field 'editPartFullName'", EditText.class);
    target.ivDelPartFullName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_full_name, "field 'ivDelPartFullName'", ImageView.class);
    target.llFullSearch = Utils.findRequiredViewAsType(source, R.id.ll_full_search, "field 'llFullSearch'", LinearLayout.class);
    target.tvPartStandardShow = Utils.findRequiredViewAsType(source, R.id.tv_part_standard_show, "field 'tvPartStandardShow'", TextView.class);
    target.editPartStandard = Utils.findRequiredViewAsType(source, R.id.edit_part_standard, "field 'editPartStandard'", EditText.class);
    target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
  }

  /**
   * Drops every view reference stored on the activity; intended to be called exactly once after
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnSearchPartActivity target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binder releases its own reference to the activity before clearing the
    // activity's fields.
    this.target = null;

    // This list must mirror the assignments in the constructor one for one. A field bound there
    // but left out here keeps its view referenced after unbind, and the 45 assignments here match
    // the 45 above.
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
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvManufacturerNumShow = null;
    target.editManufacturerNum = null;
    target.ivDelManufacturerNum = null;
    target.editSaleNum = null;
    target.ivDelSaleNum = null;
    target.llySaleNum = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.llySaleDate = null;
    target.tvWarehouseNameShow = null;
    target.tvWarehouseName = null;
    target.tvPositionName = null;
    target.ivDelPositionName = null;
    target.selectCheckBox = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvAppendBtn = null;
    target.editPartFullName = null;
    target.ivDelPartFullName = null;
    target.llFullSearch = null;
    target.tvPartStandardShow = null;
    target.editPartStandard = null;
    target.ivDelPartStandard = null;
  }
}
