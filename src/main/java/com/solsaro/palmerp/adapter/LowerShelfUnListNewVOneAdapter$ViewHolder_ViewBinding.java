/*
 * Connects the nineteen fields of the adapter's ViewHolder to views inside one child order-row
 * layout, and later clears them. The constructor runs when ViewHolder's own constructor calls
 * ButterKnife.bind on a freshly inflated row. unbind nulls the same fields and may be called only
 * once per binding.
 */
package com.solsaro.palmerp.adapter;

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

public class LowerShelfUnListNewVOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
   */
  private LowerShelfUnListNewVOneAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnListNewVOneAdapter$ViewHolder_ViewBinding(LowerShelfUnListNewVOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only under source, the child row view. The ids cv_root_view and
    // iv_expand also exist in the group card, but here they resolve to the row's own card and
    // arrow, not the outer ones.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // If the row layout lacks one of these ids, or holds it under another view class, construction
    // throws and the adapter cannot build that row.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.ivIsTui = Utils.findRequiredViewAsType(source, R.id.iv_is_tui, "field 'ivIsTui'", ImageView.class);
    target.tvLingName = Utils.findRequiredViewAsType(source, R.id.tv_ling_name, "field 'tvLingName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivYirenling = Utils.findRequiredViewAsType(source, R.id.iv_yirenling, "field 'ivYirenling'", ImageView.class);
    target.ivWeirenling = Utils.findRequiredViewAsType(source, R.id.iv_weirenling, "field 'ivWeirenling'", ImageView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvInnerRemark = Utils.findRequiredViewAsType(source, R.id.tv_inner_remark, "field 'tvInnerRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListNewVOneAdapter.ViewHolder target = this.target;
    // A second call throws IllegalStateException rather than silently nulling fields that may
    // belong to a rebound holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there must also be nulled
    // here, or the holder keeps a reference to the view.
    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.cvRootView = null;
    target.llSuo = null;
    target.ivIsTui = null;
    target.tvLingName = null;
    target.tvCancel = null;
    target.ivYirenling = null;
    target.ivWeirenling = null;
    target.tvBusinessRemark = null;
    target.ivExpand = null;
    target.llRemark = null;
    target.tvInnerRemark = null;
  }
}
