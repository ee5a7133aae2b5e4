/*
 * Looks up each view of one list row by its resource id inside a source view, stores it in the
 * matching field of the adapter's row holder, and clears those fields again on unbind. The
 * constructor fills every field at once, so the holder is usable as soon as it returns. Unbind may
 * then run only once: it drops its holder reference, so a second call finds it null and throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfEdNewListVTwoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and set to null by the first
   * unbind, which is how a repeated unbind is detected.
   */
  private LowerShelfEdNewListVTwoAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread; source is the inflated row view that every id is searched under.
   */
  @UiThread
  public LowerShelfEdNewListVTwoAdapter$MyViewHolder_ViewBinding(LowerShelfEdNewListVTwoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if no view with this id exists under source, or if the view is not of the
    // stated class. The quoted text names the field in that error, so a layout change that drops
    // or retypes a view fails here rather than later with a null.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvOrderPosition = Utils.findRequiredViewAsType(source, R.id.tv_order_position, "field 'tvOrderPosition'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.scheduleView = Utils.findRequiredViewAsType(source, R.id.schedule_view, "field 'scheduleView'", ScheduleView.class);
    target.mlJindu = Utils.findRequiredViewAsType(source, R.id.ml_jindu, "field 'mlJindu'", MyRoundLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehosueName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehosueName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfEdNewListVTwoAdapter.MyViewHolder target = this.target;
    // Throws on a second call, since the first one already set the reference below to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be freed even while the holder object
    // itself is still referenced.
    target.tvBussinessId = null;
    target.tvOrderPosition = null;
    target.tvBussinessDate = null;
    target.ivIsUrgent = null;
    target.ivRenling = null;
    target.scheduleView = null;
    target.mlJindu = null;
    target.tvAssName = null;
    target.tvCustomerName = null;
    target.tvBeihuo = null;
    target.tvComeDate = null;
    target.tvBusinessRemark = null;
    target.tvDianhuo = null;
    target.tvFu = null;
    target.rlContentView = null;
    target.llSuo = null;
    target.cvRootView = null;
    target.tvMchName = null;
    target.tvWarehosueName = null;
    target.tvSendType = null;
  }
}
