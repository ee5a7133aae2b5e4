/*
 * Connects each view field of QuickBySendAdapter.MyViewHolder to its widget in an inflated row,
 * and later releases those references. The constructor runs when MyViewHolder's constructor calls
 * ButterKnife.bind, which finds this class by adding "_ViewBinding" to the holder's class name. It
 * looks up each id in the given row view and stores the typed result directly in the holder's
 * package-visible fields. unbind reverses that once by nulling the same fields, and the target
 * field records whether the bindings are still live. Construction must come first, and a second
 * unbind fails.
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

public class QuickBySendAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound. The constructor sets it and unbind clears it, so null means
     * the bindings were already released.
     */
    private QuickBySendAdapter.MyViewHolder target;

    /**
     * Must run on the main thread, as the annotation marks. Each lookup searches the row view for
     * the id, casts the widget to the stated class, and throws if the id is missing or the widget
     * has another type. The quoted string names the field in that error, so a layout that lacks
     * one of these ids fails when the holder is created rather than later in onBindViewHolder.
     */
    @UiThread
    public QuickBySendAdapter$MyViewHolder_ViewBinding(QuickBySendAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.ivIsErp = Utils.findRequiredViewAsType(view, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
        myViewHolder.llIsErp = Utils.findRequiredViewAsType(view, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
        myViewHolder.ivIsUrgent = Utils.findRequiredViewAsType(view, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        // selectCheckBox is bound as an ImageView, not a CheckBox, so the adapter can only show
        // selection by swapping its image.
        myViewHolder.selectCheckBox = Utils.findRequiredViewAsType(view, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
        myViewHolder.tvBussinessId = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        myViewHolder.tvBussinessDate = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        myViewHolder.tvCustomerName = Utils.findRequiredViewAsType(view, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        myViewHolder.ivCallBtn = Utils.findRequiredViewAsType(view, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
        myViewHolder.tvSettlementType = Utils.findRequiredViewAsType(view, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
        myViewHolder.tvCreateUser = Utils.findRequiredViewAsType(view, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
        myViewHolder.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        myViewHolder.tvPackagePoint = Utils.findRequiredViewAsType(view, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
        myViewHolder.tvLogisticBackNum = Utils.findRequiredViewAsType(view, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
        myViewHolder.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(view, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
        myViewHolder.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(view, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
        myViewHolder.llBackOrder = Utils.findRequiredViewAsType(view, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
        myViewHolder.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        myViewHolder.tvWeidengji = Utils.findRequiredViewAsType(view, R.id.tv_weidengji, "field 'tvWeidengji'", TextView.class);
        myViewHolder.tvWeidaohuo = Utils.findRequiredViewAsType(view, R.id.tv_weidaohuo, "field 'tvWeidaohuo'", TextView.class);
        myViewHolder.tvWeishoukuan = Utils.findRequiredViewAsType(view, R.id.tv_weishoukuan, "field 'tvWeishoukuan'", TextView.class);
        myViewHolder.tvPrintShow = Utils.findRequiredViewAsType(view, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
        myViewHolder.tvDengjiHas = Utils.findRequiredViewAsType(view, R.id.tv_dengji_has, "field 'tvDengjiHas'", TextView.class);
        myViewHolder.tvDengji = Utils.findRequiredViewAsType(view, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
        myViewHolder.tvSendCannot = Utils.findRequiredViewAsType(view, R.id.tv_send_cannot, "field 'tvSendCannot'", TextView.class);
        myViewHolder.tvSend = Utils.findRequiredViewAsType(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        // The card root must be a CardView in the row layout, because the holder field has that
        // type and a plain view would fail the type check.
        myViewHolder.cvRootView = Utils.findRequiredViewAsType(view, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        myViewHolder.tvClaimUser = Utils.findRequiredViewAsType(view, R.id.tv_claim_user, "field 'tvClaimUser'", TextView.class);
        myViewHolder.tvClaimCancel = Utils.findRequiredViewAsType(view, R.id.tv_claim_cancel, "field 'tvClaimCancel'", TextView.class);
        myViewHolder.tvClaim = Utils.findRequiredViewAsType(view, R.id.tv_claim, "field 'tvClaim'", TextView.class);
        myViewHolder.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        myViewHolder.tvBussinessMch = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        QuickBySendAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder == null) {
            // Reached on a second call, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is dropped before the fields, so a repeated call hits the check above. The
            // field list here matches the constructor's list one for one, 31 views each, so adding
            // or removing a view means editing both lists.
            this.target = null;
            myViewHolder.ivIsErp = null;
            myViewHolder.llIsErp = null;
            myViewHolder.ivIsUrgent = null;
            myViewHolder.selectCheckBox = null;
            myViewHolder.tvBussinessId = null;
            myViewHolder.tvBussinessDate = null;
            myViewHolder.tvCustomerName = null;
            myViewHolder.ivCallBtn = null;
            myViewHolder.tvSettlementType = null;
            myViewHolder.tvCreateUser = null;
            myViewHolder.tvNum = null;
            myViewHolder.tvPackagePoint = null;
            myViewHolder.tvLogisticBackNum = null;
            myViewHolder.tvLogisticOnlineInfo = null;
            myViewHolder.tvLogisticOnlineStatus = null;
            myViewHolder.llBackOrder = null;
            myViewHolder.llContent = null;
            myViewHolder.tvWeidengji = null;
            myViewHolder.tvWeidaohuo = null;
            myViewHolder.tvWeishoukuan = null;
            myViewHolder.tvPrintShow = null;
            myViewHolder.tvDengjiHas = null;
            myViewHolder.tvDengji = null;
            myViewHolder.tvSendCannot = null;
            myViewHolder.tvSend = null;
            myViewHolder.cvRootView = null;
            myViewHolder.tvClaimUser = null;
            myViewHolder.tvClaimCancel = null;
            myViewHolder.tvClaim = null;
            myViewHolder.tvRemark = null;
            myViewHolder.tvBussinessMch = null;
            return;
        }
    }
}
