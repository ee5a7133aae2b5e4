/*
 * Binds the nineteen view fields of one list-row holder to views in its item layout and releases
 * them again. The constructor searches only the row view it is given, so each holder gets the
 * views of its own row rather than another row's. unbind nulls the same fields and, like the
 * activity binding, can run only once.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class AssemblingListNormalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the binding as released.
   */
  private AssemblingListNormalAdapter.ViewHolder target;

  /**
   * There is no one-argument form because a holder has no window, so the caller supplies the row
   * view as the search root.
   */
  @UiThread
  public AssemblingListNormalAdapter$ViewHolder_ViewBinding(
      AssemblingListNormalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fields are assigned in order. A lookup stops at the first id the item layout lacks, or whose
    // view has another type, and names that field in its message. Layout and holder must therefore
    // change together.
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvClaimCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_cancel, "field 'tvClaimCancel'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvChaizhuang = Utils.findRequiredViewAsType(source, R.id.tv_chaizhuang, "field 'tvChaizhuang'", TextView.class);
    target.tvZuzhuang = Utils.findRequiredViewAsType(source, R.id.tv_zuzhuang, "field 'tvZuzhuang'", TextView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.tvClaimMan = Utils.findRequiredViewAsType(source, R.id.tv_claim_man, "field 'tvClaimMan'", TextView.class);
    target.tvClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'tvClaimDate'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvTypeNumShow = Utils.findRequiredViewAsType(source, R.id.tv_type_num_show, "field 'tvTypeNumShow'", TextView.class);
    target.llClaimLayout = Utils.findRequiredViewAsType(source, R.id.ll_claim_layout, "field 'llClaimLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssemblingListNormalAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.tvBusinessNo = null;
    target.tvBusinessDate = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivExpand = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvClaimCancel = null;
    target.tvClaim = null;
    target.tvChaizhuang = null;
    target.tvZuzhuang = null;
    target.llBtnLayout = null;
    target.tvClaimMan = null;
    target.tvClaimDate = null;
    target.ivStatus = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.tvTypeNumShow = null;
    target.llClaimLayout = null;
  }
}
