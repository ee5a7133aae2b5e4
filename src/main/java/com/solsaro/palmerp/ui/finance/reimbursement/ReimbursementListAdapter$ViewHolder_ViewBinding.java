/*
 * Fills the views of one child fee line holder (ReimbursementListAdapter.ViewHolder) and clears
 * them on unbind. The adapter builds one such holder for each child row it inflates, and
 * ButterKnife.bind in the holder's constructor reaches this class. The constructor looks up each
 * field by id; unbind() nulls them and forgets the holder.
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

public class ReimbursementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Child row holder; null after unbind().
   */
  private ReimbursementListAdapter.ViewHolder target;

  @UiThread
  public ReimbursementListAdapter$ViewHolder_ViewBinding(ReimbursementListAdapter.ViewHolder target,
      View source) {
    // A missing id or wrong widget type throws IllegalStateException naming the field, so the
    // child layout must hold all eleven views listed here.
    this.target = target;

    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.tvItemAss = Utils.findRequiredViewAsType(source, R.id.tv_item_ass, "field 'tvItemAss'", TextView.class);
    target.tvItemLogistic = Utils.findRequiredViewAsType(source, R.id.tv_item_logistic, "field 'tvItemLogistic'", TextView.class);
    target.ivItemPic = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'ivItemPic'", ImageView.class);
    target.tvItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvItemRemark'", TextView.class);
    // These three ids are the same as in the card layout, so the child layout must also contain
    // views with them even though the adapter never touches them for child rows.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llAssLayout = Utils.findRequiredViewAsType(source, R.id.ll_ass_layout, "field 'llAssLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementListAdapter.ViewHolder target = this.target;
    // A second unbind() throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemType = null;
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvItemAss = null;
    target.tvItemLogistic = null;
    target.ivItemPic = null;
    target.tvItemRemark = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.llAssLayout = null;
  }
}
