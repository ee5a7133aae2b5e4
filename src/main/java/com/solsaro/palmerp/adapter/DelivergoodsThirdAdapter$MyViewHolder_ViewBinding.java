/*
 * Connects the row views of one DelivergoodsThirdAdapter.MyViewHolder to the widgets in its
 * inflated item layout, and later disconnects them. The constructor looks up each view ID under
 * the source view, casts it to the field's declared type and stores it on the holder. unbind
 * reverses this by clearing the same fields. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's class name plus the _ViewBinding suffix, so the
 * name and package must stay aligned with the holder. Binding must happen before any field is
 * read, and unbind may run only once afterwards.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Unbinder so code that holds only that interface can release the holder's view
 * references.
 */
public class DelivergoodsThirdAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value marks the bindings as cleared and makes
   * any later unbind call fail.
   */
  private DelivergoodsThirdAdapter.MyViewHolder target;

  /**
   * Each lookup requires the ID to exist under source with a matching type. If a view is missing
   * or of another class, ButterKnife throws IllegalStateException naming the quoted field
   * description, so binding stops at the first failing field and the fields after it are never
   * assigned.
   */
  @UiThread
  public DelivergoodsThirdAdapter$MyViewHolder_ViewBinding(DelivergoodsThirdAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivIsFrist = Utils.findRequiredViewAsType(source, R.id.iv_is_frist, "field 'ivIsFrist'", ImageView.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvClaimMan = Utils.findRequiredViewAsType(source, R.id.tv_claim_man, "field 'tvClaimMan'", TextView.class);
    target.tvPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_phone_show, "field 'tvPhoneShow'", TextView.class);
    target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
    // ll_tuo_price and ll_tuo_other_price are looked up as TextView to match their field types, so
    // the layout must declare both as text views or this cast fails at bind time.
    target.llTuoPrice = Utils.findRequiredViewAsType(source, R.id.ll_tuo_price, "field 'llTuoPrice'", TextView.class);
    target.llTuoOtherPrice = Utils.findRequiredViewAsType(source, R.id.ll_tuo_other_price, "field 'llTuoOtherPrice'", TextView.class);
    target.llCollectTuo = Utils.findRequiredViewAsType(source, R.id.ll_collect_tuo, "field 'llCollectTuo'", LinearLayout.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_schedule, "field 'tvLogisticsSchedule'", TextView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
    target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvClaimCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_cancel, "field 'tvClaimCancel'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvClaimBox = Utils.findRequiredViewAsType(source, R.id.tv_claim_box, "field 'tvClaimBox'", TextView.class);
    target.tvUnClaimBox = Utils.findRequiredViewAsType(source, R.id.tv_un_claim_box, "field 'tvUnClaimBox'", TextView.class);
    target.tvClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'tvClaimDate'", TextView.class);
    target.llClaimLayout = Utils.findRequiredViewAsType(source, R.id.ll_claim_layout, "field 'llClaimLayout'", LinearLayout.class);
    // cv_root_view must be a CardView or a subclass in the layout, since the adapter attaches its
    // whole-row click listener to this field.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
    target.tvSaleUser = Utils.findRequiredViewAsType(source, R.id.tv_sale_user, "field 'tvSaleUser'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    DelivergoodsThirdAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the holder's references to the item layout, so the views can
    // be reclaimed even while the holder object is retained.
    target.ivIsUrgent = null;
    target.ivIsFrist = null;
    target.ivIsErp = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.selectCheckBox = null;
    target.tvCustomerName = null;
    target.ivCallBtn = null;
    target.tvDianhuo = null;
    target.tvClaimMan = null;
    target.tvPhoneShow = null;
    target.tvYing = null;
    target.llTuoPrice = null;
    target.llTuoOtherPrice = null;
    target.llCollectTuo = null;
    target.tvBeihuo = null;
    target.tvLogisticsSchedule = null;
    target.tvBoxWeight = null;
    target.tvPackagePoint = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.tvPrint = null;
    target.tvEdit = null;
    target.tvClaim = null;
    target.tvClaimCancel = null;
    target.rlContentView = null;
    target.llSuoCash = null;
    target.tvComeDate = null;
    target.ivExpand = null;
    target.tvClaimBox = null;
    target.tvUnClaimBox = null;
    target.tvClaimDate = null;
    target.llClaimLayout = null;
    target.cvRootView = null;
    target.tvBussinessMch = null;
    target.tvSaleUser = null;
  }
}
