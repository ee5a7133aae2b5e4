/*
 * Connects the view fields of a BoxBoxAdapter.Childholder to the views inside a source view, and
 * later detaches them. The constructor stores the holder and fills each field by looking up its
 * resource id in source. unbind reverses this by dropping the stored holder and setting those same
 * fields back to null. The stored target is the only state, so the constructor must run first and
 * unbind may run once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class BoxBoxAdapter$Childholder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, which relies on it being
   * null to detect a repeat call.
   */
  private BoxBoxAdapter.Childholder target;

  @UiThread
  public BoxBoxAdapter$Childholder_ViewBinding(BoxBoxAdapter.Childholder target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given class. A missing view, or one
    // of another class, throws an exception whose message includes the quoted field description,
    // so every id here must exist in the row layout.
    target.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", CheckBox.class);
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvFitCarType = Utils.findRequiredViewAsType(source, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
    target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
    target.tvWaitZhuangxiang = Utils.findRequiredViewAsType(source, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    // Looked up without a class check, so any view carrying this id is accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // The class check here is against the app's own PackagePartCountLayouy widget, so the layout
    // must use that widget under this id.
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.llBeihuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBoxAdapter.Childholder target = this.target;
    // A second unbind on the same binding reaches this point and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the source views; this list mirrors the
    // constructor's, so a field bound there must also be cleared here.
    target.cboxWaitPackageChildChild = null;
    target.ivPartStatus = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvPartBrand = null;
    target.tvFitCarType = null;
    target.llyBrand = null;
    target.tvWaitZhuangxiang = null;
    target.llyBottom = null;
    target.viewBottomLine = null;
    target.cclEditNumBad = null;
    target.ivArrow = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.llBeihuoInfo = null;
  }
}
