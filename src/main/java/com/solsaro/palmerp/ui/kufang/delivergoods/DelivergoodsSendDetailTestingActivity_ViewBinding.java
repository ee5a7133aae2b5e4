/*
 * Binds a DelivergoodsSendDetailTestingActivity's views to its fields and connects backBtn,
 * btnText, rlLogicSelect and tvSendTime to its onViewClicked, with unbind reversing both. It
 * follows the same pattern as the send-detail binding above, but binds a smaller set of views,
 * additionally binds tv_send_date, and requires imageRecycleview only to be a support
 * RecyclerView. Every id must be present in the layout, or construction throws. The four View
 * fields keep the clickable views for unbind, which detaches their listeners after nulling the
 * activity's fields.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DelivergoodsSendDetailTestingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, after which any further unbind call throws.
     */
    private DelivergoodsSendDetailTestingActivity target;
    /**
     * A private copy of the backBtn view, needed because the activity's own field is already null
     * when unbind removes the listener.
     */
    private View backBtnView;
    private View btnTextView;
    private View rlLogicSelectView;
    private View tvSendTimeView;

    @UiThread
    public DelivergoodsSendDetailTestingActivity_ViewBinding(DelivergoodsSendDetailTestingActivity target) {
        // Delegates with the decor view as the lookup root, so it must run after the activity's
        // layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelivergoodsSendDetailTestingActivity_ViewBinding(final DelivergoodsSendDetailTestingActivity target,
                                                             View source) {
        // Set before the lookups run, so an exception from any lookup below leaves a partially
        // bound activity.
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Fails with IllegalStateException naming both the field and the method if backBtn is not
        // in the layout.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Repeated taps are debounced: a click arriving before the previous one has been handled
        // on the main thread is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Captured through the final parameter, so each listener keeps the activity
                // reachable from its view until unbind.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
        target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
        btnTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        // tv_send_date is the one id here that the send-detail binding does not look up; the
        // layout must contain it, or binding fails at this line.
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
        target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        // The lookup needs a TextView or subclass under rl_logic_company, or it throws.
        target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
        // Clicks on the RelativeLayout itself go to onViewClicked; taps that child views consume
        // do not reach it.
        view = Utils.findRequiredView(source, R.id.rl_logic_select, "field 'rlLogicSelect' and method 'onViewClicked'");
        target.rlLogicSelect = Utils.castView(view, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
        rlLogicSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
        // The send-time view is clickable and is passed to the same onViewClicked as the other
        // three.
        view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
        target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        tvSendTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
        // The cast accepts any android.support.v7 RecyclerView or subclass; this is the last
        // lookup, so reaching the end of the constructor means every required view was found.
        target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable so the fields can be cleared after this.target is already
        // null.
        DelivergoodsSendDetailTestingActivity target = this.target;
        // Guards against a double unbind by throwing instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields set in the constructor, including tvSendDate, so the activity
        // holds no views after unbind.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvBussinessId = null;
        target.tvBussinessDate = null;
        target.tvCustomerName = null;
        target.tvSendDate = null;
        target.tvPartPriceShow = null;
        target.tvPartPrice = null;
        target.tvTuoshouPrice = null;
        target.tvTuoshouPriceShow = null;
        target.tvOrderType = null;
        target.rlLogicCompany = null;
        target.rlLogicSelect = null;
        target.tvFahuorenShow = null;
        target.etBeizhu = null;
        target.tvSendTimeName = null;
        target.tvSendTime = null;
        target.shdzAddTwo = null;
        target.textview1 = null;
        target.imageRecycleview = null;

        // Detaching the listeners is the step that actually releases the activity from the views,
        // since each listener captured it.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        btnTextView.setOnClickListener(null);
        btnTextView = null;
        rlLogicSelectView.setOnClickListener(null);
        rlLogicSelectView = null;
        tvSendTimeView.setOnClickListener(null);
        tvSendTimeView = null;
    }
}
