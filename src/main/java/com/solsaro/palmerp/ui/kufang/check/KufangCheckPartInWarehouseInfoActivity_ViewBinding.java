/*
 * Looks up every view field of the stock detail activity by id and assigns it;
 * ButterKnife.bind(this) in onCreate depends on this. unbind clears the fields again. The
 * one-argument constructor searches from the window's decor view, so every id in the layout set by
 * setContentView can be found.
 */
package com.solsaro.palmerp.ui.kufang.check;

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
    // The decor view is the window's top view, so this works only after setContentView has put the
    // layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckPartInWarehouseInfoActivity_ViewBinding(
      KufangCheckPartInWarehouseInfoActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it is found without a type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has an
    // incompatible type. The NoSRecycleView and DrawableCenterTextView fields therefore need those
    // classes in the layout.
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
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckPartInWarehouseInfoActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so any later code in the activity that touches these
    // views would fail with a NullPointerException.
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
    target.shdzAddThree = null;
    target.tvPartSpec = null;
  }
}
