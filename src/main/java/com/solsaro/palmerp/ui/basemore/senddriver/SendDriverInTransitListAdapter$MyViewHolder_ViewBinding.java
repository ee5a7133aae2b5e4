/*
 * Connects the thirteen views of one in-transit driver list item to the fields of
 * SendDriverInTransitListAdapter.MyViewHolder. MyViewHolder's constructor calls ButterKnife.bind
 * with its item view, which reaches this class and passes that item view as the source.
 * onBindViewHolder then reads and styles the fields set here. unbind nulls them all and throws if
 * called again.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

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

public class SendDriverInTransitListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SendDriverInTransitListAdapter.MyViewHolder target;

    /**
     * Every id below is searched only under the item's root view, so each must exist in the
     * item_send_driver_in_transit_list layout the adapter inflates.
     */
    @UiThread
    public SendDriverInTransitListAdapter$MyViewHolder_ViewBinding(SendDriverInTransitListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // llCancelHeadView must be a LinearLayout. A missing id or a different view class makes
        // binding throw with the field named.
        target.llCancelHeadView = Utils.findRequiredViewAsType(source, R.id.ll_cancel_head_view, "field 'llCancelHeadView'", LinearLayout.class);
        target.ivCancelStatus = Utils.findRequiredViewAsType(source, R.id.iv_cancel_status, "field 'ivCancelStatus'", ImageView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStationInfo = Utils.findRequiredViewAsType(source, R.id.tv_station_info, "field 'tvStationInfo'", TextView.class);
        target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
        target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        // rlContentView must be a RelativeLayout. The adapter changes its background for cancelled
        // rows, so a type mismatch shows up here at bind time, not at that later call.
        target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendDriverInTransitListAdapter.MyViewHolder target = this.target;
        // The target is nulled below, so a second unbind on the same holder binding always throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null, so the holder no longer references its item views
        // after unbind.
        target.llCancelHeadView = null;
        target.ivCancelStatus = null;
        target.tvCustomerName = null;
        target.ivCallBtn = null;
        target.tvDate = null;
        target.tvStationInfo = null;
        target.tvBusinessNo = null;
        target.tvAssName = null;
        target.tvBoxAmount = null;
        target.tvCancelReason = null;
        target.tvCollect = null;
        target.rlContentView = null;
        target.cvRootView = null;
    }
}
