/*
 * Binds the search activity's view fields and releases them in unbind. It binds a title bar
 * matching the detail activity's, and label, value and delete-image groups for register status,
 * package point, warehouse and part brand. Part name and part number each bind an EditText and a
 * delete image, and reset and search are bound as TextViews. unbind nulls the target before
 * clearing the fields, so a second call throws.
 */
package com.solsaro.palmerp.ui.check.salecancel;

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

public class CheckSaleCancelDetailSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; it is null after unbind.
   */
  private CheckSaleCancelDetailSearchActivity target;

  /**
   * Uses the window decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public CheckSaleCancelDetailSearchActivity_ViewBinding(
      CheckSaleCancelDetailSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id, or a view of another class, makes ButterKnife throw an
   * IllegalStateException naming the field, and the remaining lookups do not run.
   */
  @UiThread
  public CheckSaleCancelDetailSearchActivity_ViewBinding(CheckSaleCancelDetailSearchActivity target,
      View source) {
    this.target = target;

    // The first ten fields repeat the title-bar set bound for CheckSaleCancelDetailActivity, so
    // both layouts must declare those ids.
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
    // Register status, package point and warehouse each bind a label, a value and a delete image,
    // in that order.
    target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
    target
        .ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
    target.tvPackagePointShow = Utils.findRequiredViewAsType(source, R.id.tv_package_point_show, "field 'tvPackagePointShow'", TextView.class);
    target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
    target.ivDelPackagePoint = Utils.findRequiredViewAsType(source, R.id.iv_del_package_point, "field 'ivDelPackagePoint'", ImageView.class);
    target.tvWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_show, "field 'tvWarehouseShow'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.ivDelWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse, "field 'ivDelWarehouse'", ImageView.class);
    // Part name and part number are bound as EditText values, unlike the TextView values of the
    // other groups, and they have no label view.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    // Part brand follows the label, value and delete-image pattern again.
    target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    // Reset and search are bound as plain TextViews, and this binding attaches no listeners to
    // them.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field clearing below run after this.target has been reset.
    CheckSaleCancelDetailSearchActivity target = this.target;
    // Throws on a second unbind instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds its views after unbinding.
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
    target.tvRegisterStatusShow = null;
    target.tvRegisterStatus = null;
    target.ivDelRegisterStatus = null;
    target.tvPackagePointShow = null;
    target.tvPackagePoint = null;
    target.ivDelPackagePoint = null;
    target.tvWarehouseShow = null;
    target.tvWarehouse = null;
    target.ivDelWarehouse = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvPartBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
