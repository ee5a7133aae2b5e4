/*
 * Binds the views of the sale-order check detail screen to the fields of
 * CheckSaleOrderDetailActivity and sends clicks on five of them to the activity's onViewClicked.
 * The constructor looks up each view by id under the source view and casts it to the field's type.
 * A missing id or a mismatched type fails at once, with a message built from the description
 * string. The five clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind clears every field and listener and may run only once per
 * binding; a second call throws.
 */
package com.solsaro.palmerp.ui.check.saleorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CheckSaleOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CheckSaleOrderDetailActivity target;

    /**
     * References to the views that carry click listeners, held here so unbind can remove the
     * listeners after the activity's own fields have already been set to null.
     */
    private View backBtnListenedView;
    private View financeInfo1ListenedView;
    private View financeInfo2ListenedView;
    private View backoutListenedView;
    private View affirmListenedView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * window. The content layout must already be set, or the required lookups fail.
     */
    @UiThread
    public CheckSaleOrderDetailActivity_ViewBinding(CheckSaleOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is filled in turn; the first missing or mistyped view stops construction with an
     * exception, leaving the later fields unset and no listener attached past that point.
     */
    @UiThread
    public CheckSaleOrderDetailActivity_ViewBinding(final CheckSaleOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split here, unlike the one-call lookups below, because the raw View
        // is also needed for the listener and for backBtnListenedView. The description names both
        // the field and the method so an error message points at both.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnListenedView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call the same onViewClicked, so the activity has to tell the
                // views apart by the clicked view, presumably by its id.
                target.onViewClicked(clickedView);
            }
        });
        // Plain bindings with no listener: findRequiredViewAsType does the lookup and the cast in
        // one call.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
        target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
        target.tvGrossLv = Utils.findRequiredViewAsType(source, R.id.tv_gross_lv, "field 'tvGrossLv'", TextView.class);
        target.tvGuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_gua_money, "field 'tvGuaMoney'", TextView.class);
        target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
        target.tvLinguaMoney = Utils.findRequiredViewAsType(source, R.id.tv_lingua_money, "field 'tvLinguaMoney'", TextView.class);
        target.ivBusinessLayout = Utils.findRequiredViewAsType(source, R.id.iv_business_layout, "field 'ivBusinessLayout'", ImageView.class);
        target.tvBusinessLayout = Utils.findRequiredViewAsType(source, R.id.tv_business_layout, "field 'tvBusinessLayout'", TextView.class);
        target.llBusinessLayout = Utils.findRequiredViewAsType(source, R.id.ll_business_layout, "field 'llBusinessLayout'", LinearLayout.class);
        target.tvBusinessCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_business_check_time, "field 'tvBusinessCheckTime'", TextView.class);
        target.tvBusinessCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_business_check_man, "field 'tvBusinessCheckMan'", TextView.class);
        target.llyCheckManBusiness = Utils.findRequiredViewAsType(source, R.id.lly_check_man_business, "field 'llyCheckManBusiness'", LinearLayout.class);
        target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
        target.llBusinessRemark = Utils.findRequiredViewAsType(source, R.id.ll_business_remark, "field 'llBusinessRemark'", LinearLayout.class);
        target.ivFinanceLayout = Utils.findRequiredViewAsType(source, R.id.iv_finance_layout, "field 'ivFinanceLayout'", ImageView.class);
        target.tvFinanceLayout = Utils.findRequiredViewAsType(source, R.id.tv_finance_layout, "field 'tvFinanceLayout'", TextView.class);
        // Second clickable view, handled the same way as backBtn and stored in
        // financeInfo1ListenedView.
        view = Utils.findRequiredView(source, R.id.tv_finance_info_1, "field 'tvFinanceInfo1' and method 'onViewClicked'");
        target.tvFinanceInfo1 = Utils.castView(view, R.id.tv_finance_info_1, "field 'tvFinanceInfo1'", TextView.class);
        financeInfo1ListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The class passed must match the actual view type in the layout. Here it is
        // RelativeLayout, whereas the business block's container at R.id.ll_business_layout is a
        // LinearLayout, and a wrong class fails the cast.
        target.llFinanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_layout, "field 'llFinanceLayout'", RelativeLayout.class);
        target.ivZhanwei = Utils.findRequiredViewAsType(source, R.id.iv_zhanwei, "field 'ivZhanwei'", ImageView.class);
        target.tvCheckTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_check_time_show, "field 'tvCheckTimeShow'", TextView.class);
        target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
        target.tvCheckManShow = Utils.findRequiredViewAsType(source, R.id.tv_check_man_show, "field 'tvCheckManShow'", TextView.class);
        target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
        // Third clickable view, stored in financeInfo2ListenedView; it routes to the same
        // onViewClicked as the others.
        view = Utils.findRequiredView(source, R.id.tv_finance_info_2, "field 'tvFinanceInfo2' and method 'onViewClicked'");
        target.tvFinanceInfo2 = Utils.castView(view, R.id.tv_finance_info_2, "field 'tvFinanceInfo2'", TextView.class);
        financeInfo2ListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a RelativeLayout, while the business counterpart at R.id.lly_check_man_business
        // is a LinearLayout; each class must match its own layout element.
        target.llyCheckManFinance = Utils.findRequiredViewAsType(source, R.id.lly_check_man_finance, "field 'llyCheckManFinance'", RelativeLayout.class);
        target.tvFinanceRemark = Utils.findRequiredViewAsType(source, R.id.tv_finance_remark, "field 'tvFinanceRemark'", TextView.class);
        target.llFinanceRemark = Utils.findRequiredViewAsType(source, R.id.ll_finance_remark, "field 'llFinanceRemark'", LinearLayout.class);
        target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
        target.linerarlayout = Utils.findRequiredViewAsType(source, R.id.linerarlayout, "field 'linerarlayout'", LinearLayout.class);
        target.relContractTop = Utils.findRequiredViewAsType(source, R.id.rel_contract_top, "field 'relContractTop'", RelativeLayout.class);
        // The list of order lines is an XRecyclerView from the third-party library, so the layout
        // element must be of that class or a subclass.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
        target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
        target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
        // Fourth clickable view, stored in backoutListenedView.
        view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
        target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", TextView.class);
        backoutListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Fifth clickable view, stored in affirmListenedView. Together with the bottom container
        // bound next, this completes the bindings.
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        affirmListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    }

    /**
     * Must run once, after the constructor has finished. It releases the activity's view
     * references and listeners so the activity can be collected after it is torn down.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckSaleOrderDetailActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first marks this binding as used, before any field is
        // touched.
        this.target = null;

        // After this block, every bound view field on the activity reads null, so activity code
        // that runs after unbind must not touch these views.
        target.backBtn = null;
        target.btnText = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.relTitle = null;
        target.ivSaleStatus = null;
        target.tvSupplierName = null;
        target.tvPhone = null;
        target.tvSaleNum = null;
        target.tvBilling = null;
        target.tvMoney = null;
        target.tvPartPrice = null;
        target.tvCostPrice = null;
        target.tvGross = null;
        target.tvGrossLv = null;
        target.tvGuaMoney = null;
        target.tvDeliveryLocation = null;
        target.tvLinguaMoney = null;
        target.ivBusinessLayout = null;
        target.tvBusinessLayout = null;
        target.llBusinessLayout = null;
        target.tvBusinessCheckTime = null;
        target.tvBusinessCheckMan = null;
        target.llyCheckManBusiness = null;
        target.tvBusinessRemark = null;
        target.llBusinessRemark = null;
        target.ivFinanceLayout = null;
        target.tvFinanceLayout = null;
        target.tvFinanceInfo1 = null;
        target.llFinanceLayout = null;
        target.ivZhanwei = null;
        target.tvCheckTimeShow = null;
        target.tvCheckTime = null;
        target.tvCheckManShow = null;
        target.tvCheckMan = null;
        target.tvFinanceInfo2 = null;
        target.llyCheckManFinance = null;
        target.tvFinanceRemark = null;
        target.llFinanceRemark = null;
        target.llyTop = null;
        target.linerarlayout = null;
        target.relContractTop = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;
        target.tvProfitLv = null;
        target.tvFuNum = null;
        target.tvFuMoney = null;
        target.tvBackout = null;
        target.tvAffirm = null;
        target.llyBottomBtn = null;

        // Each anonymous listener captures target. Setting the listeners to null stops the views
        // from keeping the activity reachable, and these five are the only views given listeners
        // in the constructor.
        financeInfo1ListenedView.setOnClickListener(null);
        financeInfo1ListenedView = null;
        financeInfo2ListenedView.setOnClickListener(null);
        financeInfo2ListenedView = null;
        backoutListenedView.setOnClickListener(null);
        backoutListenedView = null;
        affirmListenedView.setOnClickListener(null);
        affirmListenedView = null;
        backBtnListenedView.setOnClickListener(null);
        backBtnListenedView = null;
    }
}
