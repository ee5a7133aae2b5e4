/*
 * Fills the card views of one reimbursement row holder (ReimbursementListAdapter.MyViewHolder)
 * from its inflated row view and clears them on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class, and the constructor resolves each field by id under the row's
 * root view. unbind() nulls the same fields and forgets the holder, so it works once only.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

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

public class ReimbursementListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind() to mark the binding as spent.
   */
  private ReimbursementListAdapter.MyViewHolder target;

  @UiThread
  public ReimbursementListAdapter$MyViewHolder_ViewBinding(ReimbursementListAdapter.MyViewHolder target,
      View source) {
    // Every id below must exist in the row layout with the stated widget type, or the lookup
    // throws IllegalStateException naming the field. That failure happens when the holder is
    // created in onCreateViewHolder.
    this.target = target;

    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderMan = Utils.findRequiredViewAsType(source, R.id.tv_order_man, "field 'tvOrderMan'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // CardView comes from the support library, so the layout's cv_root_view must be that widget.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // ivExpand1 is the second expand icon, which the adapter shows instead of ivExpand when the
    // record has no remark.
    target.ivExpand1 = Utils.findRequiredViewAsType(source, R.id.iv_expand_1, "field 'ivExpand1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementListAdapter.MyViewHolder target = this.target;
    // Calling unbind() twice throws instead of nulling fields on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderSn = null;
    target.tvOrderItem = null;
    target.tvOrderPrice = null;
    target.tvOrderDate = null;
    target.tvOrderMan = null;
    target.tvOrderRemark = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.llContentView = null;
    target.ivStatus = null;
    target.tvDelete = null;
    target.llRemark = null;
    target.ivExpand1 = null;
  }
}
