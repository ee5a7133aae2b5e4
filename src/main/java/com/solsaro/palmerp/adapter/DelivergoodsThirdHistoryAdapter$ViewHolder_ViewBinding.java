/*
 * Binds and releases the views of one list row for the adapter's holder. The constructor looks up
 * each row view by its id in the inflated item view, casts it and stores it in the matching holder
 * field. unbind later clears those fields. Only one unbind per binding is allowed, because the
 * first call drops the stored holder.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DelivergoodsThirdHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. It becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private DelivergoodsThirdHistoryAdapter.ViewHolder target;

    @UiThread
    public DelivergoodsThirdHistoryAdapter$ViewHolder_ViewBinding(DelivergoodsThirdHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or the view has another type, so the row layout must contain all eleven ids.
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
        target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
        target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @CallSuper
    public void unbind() {
        DelivergoodsThirdHistoryAdapter.ViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so any later unbind call fails the check above.
        this.target = null;

        // Nulling the view fields lets the row views be released even while the holder object is
        // still referenced.
        target.ivIsUrgent = null;
        target.ivIsErp = null;
        target.tvEdit = null;
        target.selectCheckBox = null;
        target.tvBussinessId = null;
        target.tvBussinessDate = null;
        target.tvCustomerName = null;
        target.tvComeDate = null;
        target.tvBeihuo = null;
        target.tvDianhuo = null;
        target.cvRootView = null;
    }
}
