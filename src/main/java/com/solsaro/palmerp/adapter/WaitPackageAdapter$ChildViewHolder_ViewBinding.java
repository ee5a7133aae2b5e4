/*
 * Fills the view fields of a WaitPackageAdapter.ChildViewHolder from an inflated row and empties
 * them again on request. The constructor performs one required lookup per field inside the source
 * view. unbind reverses every assignment and forgets the holder, so each binding instance can be
 * released only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WaitPackageAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Reference to the holder whose fields this binding owns. A null value means unbind has already
   * run.
   */
  private WaitPackageAdapter.ChildViewHolder target;

  /**
   * Each lookup searches only the subtree under source. Because of this, ids such as tv_part or
   * iv_ji can also appear in other row layouts without conflict. A missing id or a view of the
   * wrong class makes construction throw, naming the field.
   */
  @UiThread
  public WaitPackageAdapter$ChildViewHolder_ViewBinding(WaitPackageAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.rllySuo = Utils.findRequiredViewAsType(source, R.id.rlly_suo, "field 'rllySuo'", RelativeLayout.class);
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.rllySecondBg = Utils.findRequiredViewAsType(source, R.id.rlly_second_bg, "field 'rllySecondBg'", RelativeLayout.class);
    target.llySecondBottom = Utils.findRequiredViewAsType(source, R.id.lly_second_bottom, "field 'llySecondBottom'", LinearLayout.class);
    // The divider is fetched as a plain View with no type argument, so the layout may use any view
    // class for it.
    target.viewChildLine = Utils.findRequiredView(source, R.id.view_child_line, "field 'viewChildLine'");
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvUnCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_un_check_num, "field 'tvUnCheckNum'", TextView.class);
    target.tvHasChechNum = Utils.findRequiredViewAsType(source, R.id.tv_has_check_num, "field 'tvHasChechNum'", TextView.class);
    target.llyThirdBottom = Utils.findRequiredViewAsType(source, R.id.lly_third_bottom, "field 'llyThirdBottom'", LinearLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvLogisticsPayment = Utils.findRequiredViewAsType(source, R.id.tv_logistics_payment, "field 'tvLogisticsPayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a double unbind fail loudly instead of silently doing nothing. The
    // reference is cleared before the fields so the binding holds nothing afterwards.
    WaitPackageAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to one list and not the
    // other would either stay bound or be left unset.
    target.ivIsUrgent = null;
    target.ivJi = null;
    target.ivQian = null;
    target.cboxWaitPackageChild = null;
    target.tvSaleNum = null;
    target.tvDate = null;
    target.tvWuliuCompany = null;
    target.ivExpandChild = null;
    target.rllySuo = null;
    target.llyWaitChildChild = null;
    target.rllySecondBg = null;
    target.llySecondBottom = null;
    target.viewChildLine = null;
    target.ivIsErp = null;
    target.tvPart = null;
    target.tvSaleMan = null;
    target.tvUnCheckNum = null;
    target.tvHasChechNum = null;
    target.llyThirdBottom = null;
    target.tvLogistics = null;
    target.tvLogisticsPayment = null;
  }
}
