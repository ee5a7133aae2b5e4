/*
 * Fills the annotated view fields of KufangCheckPartInWarehouseInfoActivity from its layout and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * it finds the views only after setContentView has run. That is why the activity calls
 * ButterKnife.bind after setting its layout. No listeners are attached here; the activity sets the
 * close button's listener itself.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class KufangCheckPartInWarehouseInfoActivity_ViewBinding implements Unbinder {
  private KufangCheckPartInWarehouseInfoActivity target;

  @UiThread
  public KufangCheckPartInWarehouseInfoActivity_ViewBinding(
      KufangCheckPartInWarehouseInfoActivity target) {
    // Delegates with the decor view as the root, which contains the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckPartInWarehouseInfoActivity_ViewBinding(
      KufangCheckPartInWarehouseInfoActivity target, View source) {
    this.target = target;

    // statusBarView is stored as a plain View, so this lookup checks only that the view exists.
    // Every other lookup also checks the view's class and throws IllegalStateException on a
    // mismatch.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.rcyWarehouse = Utils.findRequiredViewAsType(source, R.id.rcy_warehouse, "field 'rcyWarehouse'", NoSRecycleView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", NoSRecycleView.class);
    target.dctvClose = Utils.findRequiredViewAsType(source, R.id.dctv_close, "field 'dctvClose'", DrawableCenterTextView.class);
    target.tvLockShow = Utils.findRequiredViewAsType(source, R.id.tv_lock_show, "field 'tvLockShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the fields can still be cleared.
    // A second unbind then finds null and throws.
    KufangCheckPartInWarehouseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.rcyWarehouse = null;
    target.rcyBusiness = null;
    target.dctvClose = null;
    target.tvLockShow = null;
  }
}
