/*
 * Fills the sixteen view fields of LowerShelfUnListNewAdapter.ViewHolder from one nested order
 * row, and clears them in unbind. ViewHolder's constructor calls ButterKnife.bind once for each
 * row that the adapter inflates, so each row gets its own binding object. The target field is the
 * only state it holds, and it marks whether the bindings are still live.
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

public class LowerShelfUnListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, so a second unbind call throws.
   */
  private LowerShelfUnListNewAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnListNewAdapter$ViewHolder_ViewBinding(
      LowerShelfUnListNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the ID is absent from the row view or has the
    // wrong type. Every one of these sixteen IDs must therefore exist in the inflated row layout.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    // cv_root_view and iv_expand share their IDs with the group card's binding. The search starts
    // at the row view passed as source, though, so these fields resolve to the row's own views and
    // not to the card's.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.ivIsTui = Utils.findRequiredViewAsType(source, R.id.iv_is_tui, "field 'ivIsTui'", ImageView.class);
    target.tvLingName = Utils.findRequiredViewAsType(source, R.id.tv_ling_name, "field 'tvLingName'", TextView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvInnerRemark = Utils.findRequiredViewAsType(source, R.id.tv_inner_remark, "field 'tvInnerRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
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
    target.tvBusinessRemark = null;
    target.ivExpand = null;
    target.llRemark = null;
    target.tvInnerRemark = null;
  }
}
