/*
 * Binds the search screen's widgets into fields of a PackageListSearchActivity and later clears
 * them. A constructor looks up each field by its layout id under a root view and stores the view
 * in the activity. unbind nulls the same fields and this class's reference to the activity. The
 * two calls are paired: bind once while the layout is attached, and unbind once when the activity
 * is torn down. No click listeners are attached here, so unbinding only drops references.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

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

public class PackageListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private PackageListSearchActivity target;

  /**
   * Convenience constructor that searches the activity's whole window, starting from its decor
   * view. It must run after the activity's content view is set, or the required lookups below will
   * not find their ids.
   */
  @UiThread
  public PackageListSearchActivity_ViewBinding(PackageListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent under source, or a typed lookup finds a view
   * of another class, ButterKnife throws an exception whose message names the field from the
   * quoted description. A layout change that drops or retypes one of these widgets therefore fails
   * here, at bind time, rather than later.
   */
  @UiThread
  public PackageListSearchActivity_ViewBinding(PackageListSearchActivity target, View source) {
    this.target = target;

    // statusBarView is fetched as a plain View with no cast, so a widget of any class with this id
    // is accepted.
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
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivDelClient = Utils.findRequiredViewAsType(source, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.ivDelLogistics = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    target.edPackageNo = Utils.findRequiredViewAsType(source, R.id.ed_package_no, "field 'edPackageNo'", EditText.class);
    target.ivDelPackageNo = Utils.findRequiredViewAsType(source, R.id.iv_del_package_no, "field 'ivDelPackageNo'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    target.ivDelFu = Utils.findRequiredViewAsType(source, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // edShelfShow is named like the edit fields but is bound as TextView. The class argument
    // passed here has to match the field's declared type in the activity.
    target.edShelfShow = Utils.findRequiredViewAsType(source, R.id.ed_shelf_show, "field 'edShelfShow'", TextView.class);
    target.edShelf = Utils.findRequiredViewAsType(source, R.id.ed_shelf, "field 'edShelf'", EditText.class);
    target.ivDelShelf = Utils.findRequiredViewAsType(source, R.id.iv_del_shelf, "field 'ivDelShelf'", ImageView.class);
    target.edOrderNumber = Utils.findRequiredViewAsType(source, R.id.ed_order_number, "field 'edOrderNumber'", EditText.class);
    target.ivDelOrderNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_order_number, "field 'ivDelOrderNumber'", ImageView.class);
    target.tvSelectMchShow = Utils.findRequiredViewAsType(source, R.id.tv_select_mch_show, "field 'tvSelectMchShow'", TextView.class);
    target.tvSelectMch = Utils.findRequiredViewAsType(source, R.id.tv_select_mch, "field 'tvSelectMch'", TextView.class);
    target.ivDelSelectMch = Utils.findRequiredViewAsType(source, R.id.iv_del_select_mch, "field 'ivDelSelectMch'", ImageView.class);
    target.tvCreateNameShow = Utils.findRequiredViewAsType(source, R.id.tv_create_name_show, "field 'tvCreateNameShow'", TextView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.ivDelCreate = Utils.findRequiredViewAsType(source, R.id.iv_del_create, "field 'ivDelCreate'", ImageView.class);
    target.tvSaleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_name_show, "field 'tvSaleNameShow'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvSaleStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date_show, "field 'tvSaleStartDateShow'", TextView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and then nulling the field makes unbind single-use. A second
    // call sees null and throws IllegalStateException instead of running again.
    PackageListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set in the constructor is nulled here, so the activity no longer holds its
    // views after unbinding. A field added to the constructor needs a matching line below.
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
    target.tvClientName = null;
    target.ivDelClient = null;
    target.tvLogisticName = null;
    target.ivDelLogistics = null;
    target.edPackageNo = null;
    target.ivDelPackageNo = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.edShelfShow = null;
    target.edShelf = null;
    target.ivDelShelf = null;
    target.edOrderNumber = null;
    target.ivDelOrderNumber = null;
    target.tvSelectMchShow = null;
    target.tvSelectMch = null;
    target.ivDelSelectMch = null;
    target.tvCreateNameShow = null;
    target.tvCreateName = null;
    target.ivDelCreate = null;
    target.tvSaleNameShow = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvSaleStartDateShow = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
  }
}
