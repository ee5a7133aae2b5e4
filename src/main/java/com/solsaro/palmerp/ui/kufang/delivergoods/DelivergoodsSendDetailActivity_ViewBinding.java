/*
 * Binds a DelivergoodsSendDetailActivity's views to its fields when constructed and releases them
 * in unbind. Four views, backBtn, btnText, rlLogicSelect and tvSendTime, both fill a field and
 * forward clicks to the activity's single onViewClicked(View), which receives the clicked view as
 * its only argument; the rest only fill fields. Every lookup is required, so the layout must hold
 * all the ids below with compatible types, or construction throws. Four private View fields mirror
 * the clickable views so that unbind can still detach their listeners after it has nulled the
 * activity's fields.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DelivergoodsSendDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly between construction and the first unbind; unbind uses it to reject a
     * second call.
     */
    private DelivergoodsSendDetailActivity target;
    /**
     * Holds the same view as the activity's backBtn field; it survives the nulling in unbind so
     * the click listener can be cleared after it.
     */
    private View backBtnView;
    private View btnTextView;
    private View rlLogicSelectView;
    private View tvSendTimeView;

    @UiThread
    public DelivergoodsSendDetailActivity_ViewBinding(DelivergoodsSendDetailActivity target) {
        // Searches the whole window from its decor view, which only finds these ids once the
        // activity has set its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelivergoodsSendDetailActivity_ViewBinding(final DelivergoodsSendDetailActivity target, View source) {
        // Stored before any lookup, so a lookup failure leaves this object holding the activity
        // with only some fields filled.
        this.target = target;

        View view;
        // statusBarView is taken as a bare View, so its concrete class does not matter.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredView throws IllegalStateException if backBtn is absent; castView below then
        // throws if the found view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing wrapper swallows a second click that arrives before the first has been
        // handled on the main thread, guarding against double submission from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The activity decides what to do from clickedView alone, since all four bound
                // listeners call this one method.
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
        target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
        target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        // The view under rl_logic_company has to be a TextView or a subclass of it for this cast
        // to pass.
        target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
        // Bound as a RelativeLayout and made clickable, so taps anywhere inside the layout that
        // its children do not consume reach onViewClicked.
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
        // Requires an EditText; a plain TextView under et_beizhu would fail the cast and abort
        // binding.
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
        // tvSendTime is both displayed and clickable, so it gets a field and a listener, unlike
        // tvSendTimeName above it.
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
        // Requires the view to be a NoSRecycleView or a subclass of it, so a plain RecyclerView
        // under this id would fail the cast.
        target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", NoSRecycleView.class);
        target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
        target.tvBeizhuShow = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_show, "field 'tvBeizhuShow'", TextView.class);
        target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
        // Only assigned here; any checked-change handling has to be set up by the activity itself.
        target.cbHuotie = Utils.findRequiredViewAsType(source, R.id.cb_huotie, "field 'cbHuotie'", CheckBox.class);
        target.tvBoxNumBottom = Utils.findRequiredViewAsType(source, R.id.tv_box_num_bottom, "field 'tvBoxNumBottom'", TextView.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        // Asks only for a TextView, so an EditText under et_count also passes, because EditText
        // extends TextView.
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
        target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
        target.llEditFLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_f_layout, "field 'llEditFLayout'", LinearLayout.class);
        target.cbChuku = Utils.findRequiredViewAsType(source, R.id.cb_chuku, "field 'cbChuku'", CheckBox.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvWechatSend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_send, "field 'tvWechatSend'", TextView.class);
        target.llWechatSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_wechat_send_layout, "field 'llWechatSendLayout'", LinearLayout.class);
        target.cbSaleRoder = Utils.findRequiredViewAsType(source, R.id.cb_sale_roder, "field 'cbSaleRoder'", CheckBox.class);
        target.cbSendUser = Utils.findRequiredViewAsType(source, R.id.cb_send_user, "field 'cbSendUser'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelivergoodsSendDetailActivity target = this.target;
        // Reached on a second unbind; the exception makes the misuse visible instead of silently
        // nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned; a field bound in the constructor but left
        // out here would keep its view referenced after unbind.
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
        target.tvBoxNum = null;
        target.tvBeizhuShow = null;
        target.tvPrintShow = null;
        target.cbHuotie = null;
        target.tvBoxNumBottom = null;
        target.ivCountMinus = null;
        target.etCount = null;
        target.ivCountAdd = null;
        target.llEditLayout = null;
        target.llEditFLayout = null;
        target.cbChuku = null;
        target.shdzAddThree = null;
        target.tv1 = null;
        target.tvWechatSend = null;
        target.llWechatSendLayout = null;
        target.cbSaleRoder = null;
        target.cbSendUser = null;

        // Each listener is cleared before its holder field is nulled, since the holder is the only
        // remaining reference to that view in this object.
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
