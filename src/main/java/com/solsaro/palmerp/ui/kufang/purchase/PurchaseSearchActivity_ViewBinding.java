/*
 * Connects PurchaseSearchActivity's view fields to the widgets in its layout, and later detaches
 * them. One constructor uses the activity window's root view, and the other takes any root view.
 * Each lookup fails fast with an exception if an id is missing or the widget has an unexpected
 * type. unbind() clears the same fields in the same order, so each field assigned in the
 * constructor must also be nulled there.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind() and used to detect a second
   * unbind call.
   */
  private PurchaseSearchActivity target;

  @UiThread
  public PurchaseSearchActivity_ViewBinding(PurchaseSearchActivity target) {
    // The decor view is the window's root, so lookups search the whole inflated layout. This only
    // works after the activity's content view has been set, otherwise the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchActivity_ViewBinding(PurchaseSearchActivity target, View source) {
    // Remembered first so that unbind() can later reach the same activity and clear its fields.
    this.target = target;

    // Stays a plain View with no cast, so any widget class is accepted for statusBarView.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType throws if the id is absent under source or the view cannot be cast to
    // ImageView; the quoted field name ends up in that error message.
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
    // The search inputs use EditText, while the supplier, merchant-select and header labels are
    // TextView, so the declared field types in the activity must match these classes.
    target.edSupplierNum = Utils.findRequiredViewAsType(source, R.id.ed_supplier_num, "field 'edSupplierNum'", EditText.class);
    target.ivDelSupplierNum = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    target.edBuyNumber = Utils.findRequiredViewAsType(source, R.id.ed_buy_number, "field 'edBuyNumber'", EditText.class);
    target.ivDelBuyNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_number, "field 'ivDelBuyNumber'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.titleNameSubText = Utils.findRequiredViewAsType(source, R.id.titleNameSubText, "field 'titleNameSubText'", TextView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    // This row is cast to RelativeLayout; the layout inflated for this activity must declare
    // rl_select_mch with a compatible class or binding fails.
    target.rlSelectMch = Utils.findRequiredViewAsType(source, R.id.rl_select_mch, "field 'rlSelectMch'", RelativeLayout.class);
    target.tvPartManuShow = Utils.findRequiredViewAsType(source, R.id.tv_part_manu_show, "field 'tvPartManuShow'", TextView.class);
    target.edPartManu = Utils.findRequiredViewAsType(source, R.id.ed_part_manu, "field 'edPartManu'", EditText.class);
    target.ivDelPartManu = Utils.findRequiredViewAsType(source, R.id.iv_del_part_manu, "field 'ivDelPartManu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing the field, so the nulling below still has a reference to
    // work with.
    PurchaseSearchActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the widget references lets the activity stop holding onto views after unbinding;
    // any field read after this point is null.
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
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.shdzAddThree = null;
    target.titleNameSubText = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.rlSelectMch = null;
    target.tvPartManuShow = null;
    target.edPartManu = null;
    target.ivDelPartManu = null;
  }
}
