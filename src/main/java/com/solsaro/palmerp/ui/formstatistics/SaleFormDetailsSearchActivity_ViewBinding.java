/*
 * Binds the views of SaleFormDetailsSearchActivity to its fields by id, and clears them in unbind.
 * The one-argument constructor uses the activity window's decor view as the root, so every id is
 * looked up over the whole activity layout, while the two-argument form accepts any root. Each
 * lookup is required, so a missing id or a view of the wrong class fails during binding rather
 * than later, when the field is used. unbind may be called only once.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleFormDetailsSearchActivity_ViewBinding implements Unbinder {
  private SaleFormDetailsSearchActivity target;

  @UiThread
  public SaleFormDetailsSearchActivity_ViewBinding(SaleFormDetailsSearchActivity target) {
    // The decor view is the window's top view and holds the activity's layout, so this constructor
    // must run after that layout is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFormDetailsSearchActivity_ViewBinding(SaleFormDetailsSearchActivity target, View source) {
    // target is kept so that unbind can later null the same fields on the same activity.
    this.target = target;

    // statusBarView is found with no type check and is stored as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The views from backBtn to titleLayout are each checked against ImageView, TextView or
    // LinearLayout, and a mismatch throws here with the quoted field name.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // From here each filter is bound as a pair: a field for the value, followed by an ImageView
    // whose id starts with iv_del.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    // The part number, part name, spec and OE fields are EditText and so accept typing, while the
    // customer, date, brand and status fields are plain TextView.
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.edPartSpec = Utils.findRequiredViewAsType(source, R.id.ed_part_spec, "field 'edPartSpec'", EditText.class);
    target.ivDelPartSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_part_spec, "field 'ivDelPartSpec'", ImageView.class);
    target.edPartOe = Utils.findRequiredViewAsType(source, R.id.ed_part_oe, "field 'edPartOe'", EditText.class);
    target.ivDelPartOe = Utils.findRequiredViewAsType(source, R.id.iv_del_part_oe, "field 'ivDelPartOe'", ImageView.class);
    target.tvBussinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBussinessStatus'", TextView.class);
    target.ivDelBussinessStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_bussiness_status, "field 'ivDelBussinessStatus'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    // tvOrderNum is bound as an EditText even though its name starts with tv.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvOrderSStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_s_status, "field 'tvOrderSStatus'", TextView.class);
    target.ivDelOrderSStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_order_s_status, "field 'ivDelOrderSStatus'", ImageView.class);
    // tvReset and tvSearch are the last two bindings and, like the rest, are required.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormDetailsSearchActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any repeated call.
    this.target = null;

    // Every field set in the constructor is set back to null here, which drops the activity's
    // references to its views.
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
    target.tvCustomerName = null;
    target.ivDelCustomerName = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.edPartSpec = null;
    target.ivDelPartSpec = null;
    target.edPartOe = null;
    target.ivDelPartOe = null;
    target.tvBussinessStatus = null;
    target.ivDelBussinessStatus = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvOrderSStatus = null;
    target.ivDelOrderSStatus = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
