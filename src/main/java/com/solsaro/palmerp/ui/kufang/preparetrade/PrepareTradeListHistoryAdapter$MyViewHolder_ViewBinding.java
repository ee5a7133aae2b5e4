/*
 * Looks up each view of one history list row inside the inflated row view and stores it in the
 * matching field of the holder, then on unbind clears those fields and its own reference to the
 * holder. The constructor fills the holder, and unbind may run only once, because a second call
 * finds the holder reference already cleared and throws.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

public class PrepareTradeListHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private PrepareTradeListHistoryAdapter.MyViewHolder target;

  /**
   * Each of the sixteen lookups is required, so a row layout that lacks one of these ids, or holds
   * a view of another class under it, fails here when the holder is created. The quoted string
   * names the field in that error.
   */
  @UiThread
  public PrepareTradeListHistoryAdapter$MyViewHolder_ViewBinding(
      PrepareTradeListHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvOrderPosition = Utils.findRequiredViewAsType(source, R.id.tv_order_position, "field 'tvOrderPosition'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.scheduleView = Utils.findRequiredViewAsType(source, R.id.schedule_view, "field 'scheduleView'", ScheduleView.class);
    target.mlJindu = Utils.findRequiredViewAsType(source, R.id.ml_jindu, "field 'mlJindu'", MyRoundLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so the field can be cleared before the views are
    // released.
    PrepareTradeListHistoryAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views. This list must
    // name the same fields the constructor fills.
    target.tvBussinessId = null;
    target.tvOrderPosition = null;
    target.tvBussinessDate = null;
    target.ivIsUrgent = null;
    target.ivRenling = null;
    target.scheduleView = null;
    target.mlJindu = null;
    target.tvAssName = null;
    target.tvDianhuo = null;
    target.tvFu = null;
    target.tvBusinessRemark = null;
    target.tvSaleMan = null;
    target.rlContentView = null;
    target.llSuo = null;
    target.llSuoCash = null;
    target.cvRootView = null;
  }
}
