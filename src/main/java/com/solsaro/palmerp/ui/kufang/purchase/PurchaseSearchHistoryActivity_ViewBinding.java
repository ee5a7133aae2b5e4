/*
 * Connects PurchaseSearchHistoryActivity's widget fields to views found by id under a root view,
 * and clears them again in unbind(). The short constructor passes the window's decor view to the
 * full constructor, which assigns the fields one by one. Any missing id or wrong widget class
 * stops binding with an exception. The target field marks whether bindings are live, so unbind()
 * can run once only, and later calls throw.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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

public class PurchaseSearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); that null state is the only guard
   * against clearing twice.
   */
  private PurchaseSearchHistoryActivity target;

  @UiThread
  public PurchaseSearchHistoryActivity_ViewBinding(PurchaseSearchHistoryActivity target) {
    // Delegates with the decor view, so the layout must already be attached to the window when
    // this runs, or required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchHistoryActivity_ViewBinding(PurchaseSearchHistoryActivity target,
      View source) {
    // Stored before any lookup; if a later lookup throws, the fields assigned so far stay set on
    // the activity.
    this.target = target;

    // Bound without a type check because the field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each lookup is searched under source; a missing id or a view that is not an ImageView raises
    // an exception naming 'backBtn'.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    // Supplier number and purchase number are editable EditText inputs, each paired with an
    // ImageView bound next to it.
    target.edSupplierNum = Utils.findRequiredViewAsType(source, R.id.ed_supplier_num, "field 'edSupplierNum'", EditText.class);
    target.ivDelSupplierNum = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    target.edBuyNumber = Utils.findRequiredViewAsType(source, R.id.ed_buy_number, "field 'edBuyNumber'", EditText.class);
    target.ivDelBuyNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_number, "field 'ivDelBuyNumber'", ImageView.class);
    // The outbound-warehouse choice is shown in a TextView, and a separate ImageView is bound for
    // it further down.
    target.tvSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse'", TextView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.ivDelCreateName = Utils.findRequiredViewAsType(source, R.id.iv_del_create_name, "field 'ivDelCreateName'", ImageView.class);
    // Bound as CheckBox, so the layout's selectCheckBox must be a CheckBox or a subclass of it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // The start and end dates are TextView fields, each with its own ImageView, so the two bounds
    // are held in separate widgets.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // These TextView fields are bound separately from the input widgets they sit beside in the
    // layout.
    target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
    target.tvSupplierNumShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_num_show, "field 'tvSupplierNumShow'", TextView.class);
    target.tvBuyNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_buy_number_show, "field 'tvBuyNumberShow'", TextView.class);
    target.tvOutWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_show, "field 'tvOutWarehouseShow'", TextView.class);
    target.tvCreateNameShow = Utils.findRequiredViewAsType(source, R.id.tv_create_name_show, "field 'tvCreateNameShow'", TextView.class);
    target.tvDataShow = Utils.findRequiredViewAsType(source, R.id.tv_data_show, "field 'tvDataShow'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.titleNameSubText = Utils.findRequiredViewAsType(source, R.id.titleNameSubText, "field 'titleNameSubText'", TextView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    // Here rl_select_mch is cast to LinearLayout, so this activity's layout must use a
    // LinearLayout-compatible class for that id.
    target.rlSelectMch = Utils.findRequiredViewAsType(source, R.id.rl_select_mch, "field 'rlSelectMch'", LinearLayout.class);
    // Last binding; unbind() clears this field last as well.
    target.ivSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_select_out_warehouse, "field 'ivSelectOutWarehouse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the nulling below after the field is reset.
    PurchaseSearchHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the widget fields, so a repeated call hits the exception above even though
    // the fields are already null.
    this.target = null;

    // Clearing every bound widget means code that touches these fields after unbind() gets null
    // instead of a view from the old layout.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.edSupplierNum = null;
    target.ivDelSupplierNum = null;
    target.edBuyNumber = null;
    target.ivDelBuyNumber = null;
    target.tvSelectOutWarehouse = null;
    target.tvCreateName = null;
    target.ivDelCreateName = null;
    target.selectCheckBox = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvSupplierNameShow = null;
    target.tvSupplierNumShow = null;
    target.tvBuyNumberShow = null;
    target.tvOutWarehouseShow = null;
    target.tvCreateNameShow = null;
    target.tvDataShow = null;
    target.shdzAddThree = null;
    target.titleNameSubText = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.rlSelectMch = null;
    // Matches the last assignment in the constructor; a field bound there but skipped here would
    // keep its view after unbinding.
    target.ivSelectOutWarehouse = null;
  }
}
