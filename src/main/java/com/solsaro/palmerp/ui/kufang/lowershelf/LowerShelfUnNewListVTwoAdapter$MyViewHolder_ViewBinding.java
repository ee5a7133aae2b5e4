/*
 * Looks up each view of a lower-shelf list row by its id and stores it in the matching field of
 * the row holder, then clears those fields again on request. The constructor binds all fields at
 * once from the inflated row, checking each view's type. unbind drops the holder reference and
 * nulls every field it set. Construction must come before unbind, and unbind may run only once per
 * binding.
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

public class LowerShelfUnNewListVTwoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views. It is set in the constructor and set to null by unbind,
     * which is how a second unbind call is detected.
     */
    private LowerShelfUnNewListVTwoAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfUnNewListVTwoAdapter$MyViewHolder_ViewBinding(LowerShelfUnNewListVTwoAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent from the row or the
        // view is not the given class. The quoted field description is used to name the field in
        // that error.
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvOrderPosition = Utils.findRequiredViewAsType(source, R.id.tv_order_position, "field 'tvOrderPosition'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
        target.scheduleView = Utils.findRequiredViewAsType(source, R.id.schedule_view, "field 'scheduleView'", ScheduleView.class);
        target.mlJindu = Utils.findRequiredViewAsType(source, R.id.ml_jindu, "field 'mlJindu'", MyRoundLayout.class);
        target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
        target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
        target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
        target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
        target.tvEditMore = Utils.findRequiredViewAsType(source, R.id.tv_edit_more, "field 'tvEditMore'", TextView.class);
        target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.llRemarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_remark_layout, "field 'llRemarkLayout'", LinearLayout.class);
        // The class arguments must match the row layout. For example, rl_content_view and every
        // ll_ id must be LinearLayout views, and cv_root_view must be a CardView, or the binding
        // fails at construction.
        target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", LinearLayout.class);
        target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
        target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.tvWarehosueName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehosueName'", TextView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The holder is copied to a local and the field is cleared before any view is released. A
        // repeated call then finds null and throws instead of clearing twice.
        LowerShelfUnNewListVTwoAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the holder outlive its views without keeping them
        // reachable. It also mirrors the constructor field for field, so a new bound view needs a
        // line in both places.
        target.tvBussinessId = null;
        target.tvOrderPosition = null;
        target.tvBussinessDate = null;
        target.ivIsUrgent = null;
        target.ivRenling = null;
        target.scheduleView = null;
        target.mlJindu = null;
        target.tvFu = null;
        target.tvAssName = null;
        target.tvCustomerName = null;
        target.tvBeihuo = null;
        target.tvComeDate = null;
        target.tvMchName = null;
        target.tvDianhuo = null;
        target.tvEditMore = null;
        target.tvBusinessRemark = null;
        target.tvEdit = null;
        target.llRemarkLayout = null;
        target.rlContentView = null;
        target.llSuo = null;
        target.llSuoCash = null;
        target.cvRootView = null;
        target.tvWarehosueName = null;
        target.selectCheckBox = null;
        target.tvSendType = null;
    }
}
