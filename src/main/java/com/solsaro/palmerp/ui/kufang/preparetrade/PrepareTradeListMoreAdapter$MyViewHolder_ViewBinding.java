/*
 * Binds every view field of the adapter's row holder to the view with the matching id in an
 * inflated row, then releases them again. The constructor does all the lookups at once, so a row
 * layout that lacks one of these ids, or holds it as another type, fails as soon as the holder is
 * built. unbind is meant to run once: it clears the stored target first, so a second call throws
 * instead of clearing the fields twice.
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

public class PrepareTradeListMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set from the constructor until unbind, and null here
   * marks the bindings as already cleared.
   */
  private PrepareTradeListMoreAdapter.MyViewHolder target;

  @UiThread
  public PrepareTradeListMoreAdapter$MyViewHolder_ViewBinding(
      PrepareTradeListMoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given class; the quoted text
    // names the field so a missing or mistyped view can be traced in the error this throws.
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
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, checked, then cleared before any field is touched, so a
    // repeated call stops at the IllegalStateException rather than running again.
    PrepareTradeListMoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field back to null drops the holder's references to the row's views once
    // the binding is released.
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
    target.tvEdit = null;
    target.rlContentView = null;
    target.llSuo = null;
    target.llSuoCash = null;
    target.cvRootView = null;
  }
}
