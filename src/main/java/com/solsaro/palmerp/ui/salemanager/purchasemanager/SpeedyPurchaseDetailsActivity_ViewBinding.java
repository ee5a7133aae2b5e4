/*
 * Connects a purchase-details activity to its layout with ButterKnife: it looks up required views
 * by id, stores them in the activity's fields, and gives the clickable ones a debouncing listener.
 * Every one of those listeners forwards to the activity's single onViewClicked(View), so that
 * method must tell the buttons apart by the view it receives. Each clickable view is also
 * remembered in a field of this binding, because unbind clears the activity's fields first and
 * then still needs those views to detach their listeners. Binding must happen after the activity's
 * content view is set, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedyPurchaseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which treats a null value as proof the binding
     * was already cleared.
     */
    private SpeedyPurchaseDetailsActivity target;

    /**
     * Each of these keeps a view that got a click listener, independent of the activity's field,
     * so unbind can remove the listener after the activity's fields are nulled.
     */
    private View dctvOnroadClickView;
    private View tvCancelClickView;
    private View dctvCheckClickView;
    private View backBtnClickView;
    private View ivPrinterClickView;
    private View ivCallPhoneClickView;
    private View tvAddPartClickView;
    private View tvModificationClickView;
    private View tvDetailsClickView;
    private View ivEmptyClickView;
    private View tvBackoutClickView;
    private View dctvAffirmClickView;
    private View ivFahuotieClickView;

    /**
     * Searches the window's decor view, which holds the whole layout once the content view is set.
     */
    @UiThread
    public SpeedyPurchaseDetailsActivity_ViewBinding(SpeedyPurchaseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it; each listener therefore
     * holds a reference to the activity until unbind removes it.
     */
    @UiThread
    public SpeedyPurchaseDetailsActivity_ViewBinding(final SpeedyPurchaseDetailsActivity target,
        View source) {
        this.target = target;

        // Reused scratch variable for every view that needs both a field and a listener.
        View view;
        // The untyped lookup throws IllegalStateException if the id is missing; the description
        // mentions both the field and onViewClicked so the error names what depended on the view.
        view = Utils.findRequiredView(source, R.id.dctv_onroad,
            "field 'dctvOnroad' and method 'onViewClicked'");
        // castView checks the found view against the requested class and throws with the field
        // description on a mismatch, so a layout that swaps the widget type fails here.
        target.dctvOnroad = Utils.castView(view, R.id.dctv_onroad, "field 'dctvOnroad'",
            DrawableCenterTextView.class);
        // Saved before the listener is attached so unbind can reach this exact view later.
        dctvOnroadClickView = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself,
        // so a rapid double tap on an action runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are only displayed or toggled are looked up with a typed required search and
        // get no listener, so nothing in unbind beyond nulling the field is needed for them.
        target.rlOnroad = Utils.findRequiredViewAsType(source, R.id.rl_onroad,
            "field 'rlOnroad'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel,
            "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
            DrawableCenterTextView.class);
        tvCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyBottomFinishBtn = Utils.findRequiredViewAsType(source,
            R.id.lly_bottom_finish_btn, "field 'llyBottomFinishBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dctv_check,
            "field 'dctvCheck' and method 'onViewClicked'");
        target.dctvCheck = Utils.castView(view, R.id.dctv_check, "field 'dctvCheck'",
            DrawableCenterTextView.class);
        dctvCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        // The checkbox is only found here; no listener for it is attached by this binding.
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        // The back button uses the same shared handler, so onViewClicked also has to cover leaving
        // the screen.
        view = Utils.findRequiredView(source, R.id.backBtn,
            "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'",
            ImageView.class);
        backBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_printer,
            "field 'ivPrinter' and method 'onViewClicked'");
        target.ivPrinter = Utils.castView(view, R.id.iv_printer, "field 'ivPrinter'",
            ImageView.class);
        ivPrinterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_call_phone,
            "field 'ivCallPhone' and method 'onViewClicked'");
        target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'",
            ImageView.class);
        ivCallPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_part,
            "field 'tvAddPart' and method 'onViewClicked'");
        target.tvAddPart = Utils.castView(view, R.id.tv_add_part, "field 'tvAddPart'",
            ImageView.class);
        tvAddPartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modification,
            "field 'tvModification' and method 'onViewClicked'");
        target.tvModification = Utils.castView(view, R.id.tv_modification, "field 'tvModification'",
            ImageView.class);
        tvModificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details,
            "field 'tvDetails' and method 'onViewClicked'");
        target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'",
            TextView.class);
        tvDetailsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list is bound with its library type XRecyclerView; a plain RecyclerView in the
        // layout would fail the type check.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // The empty-state image is clickable too and reaches the same onViewClicked as the action
        // buttons.
        view = Utils.findRequiredView(source, R.id.iv_empty,
            "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'",
            ImageView.class);
        ivEmptyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_backout,
            "field 'tvBackout' and method 'onViewClicked'");
        target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'",
            DrawableCenterTextView.class);
        tvBackoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm action is bound like the other buttons; which buttons are visible for a
        // given order state is decided in the activity, not here.
        view = Utils.findRequiredView(source, R.id.dctv_affirm,
            "field 'dctvAffirm' and method 'onViewClicked'");
        target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'",
            DrawableCenterTextView.class);
        dctvAffirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyBottomBtn = Utils.findRequiredViewAsType(source,
            R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
        target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
        // Of the print-related images only ivFahuotie gets a listener; the others next to it are
        // just found and stored.
        target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_fahuotie,
            "field 'ivFahuotie' and method 'onViewClicked'");
        target.ivFahuotie = Utils.castView(view, R.id.iv_fahuotie,
            "field 'ivFahuotie'", ImageView.class);
        ivFahuotieClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
        // The print layout and its count text are bound last and, like other plain views, only
        // need nulling on unbind.
        target.rlPrintLayout = Utils.findRequiredViewAsType(source,
            R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
        target.tvPrintNum = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tvPrintNum'", TextView.class);
    }

    /**
     * Subclasses that override this must call super, as required by CallSuper, or the activity's
     * fields and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        SpeedyPurchaseDetailsActivity target = this.target;
        // Calling unbind twice throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own reference first means the binding stops pointing at the
        // activity even if a later step throws.
        this.target = null;

        // Every field assigned in the constructor is nulled so the activity stops holding views
        // from its layout.
        target.dctvOnroad = null;
        target.rlOnroad = null;
        target.tvCancel = null;
        target.llyBottomFinishBtn = null;
        target.dctvCheck = null;
        target.rlCheck = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.cbSelect = null;
        target.backBtn = null;
        target.btnText = null;
        target.ivPrinter = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.relTitle = null;
        target.ivSaleStatus = null;
        target.ivCallPhone = null;
        target.tvSupplierName = null;
        target.tvPhone = null;
        target.tvLogistics = null;
        target.tvGuazhangType = null;
        target.tvDate = null;
        target.tvBilling = null;
        target.tvSaleNum = null;
        target.tvSaleMan = null;
        target.tvAddPart = null;
        target.tvModification = null;
        target.tvDetails = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;
        target.tvProfitLv = null;
        target.tvBackout = null;
        target.dctvAffirm = null;
        target.llyBottomBtn = null;
        target.ivAddBottom = null;
        target.ivZhuangxiangdan = null;
        target.ivFahuotie = null;
        target.ivChukudan = null;
        target.ivAdd = null;
        target.ivQuotation = null;
        target.rlPrintLayout = null;
        target.tvPrintNum = null;

        // Listeners are removed through the saved views, because the activity's fields are already
        // null; dropping each listener also releases the activity reference that the anonymous
        // listener captured.
        dctvOnroadClickView.setOnClickListener(null);
        dctvOnroadClickView = null;
        tvCancelClickView.setOnClickListener(null);
        tvCancelClickView = null;
        dctvCheckClickView.setOnClickListener(null);
        dctvCheckClickView = null;
        backBtnClickView.setOnClickListener(null);
        backBtnClickView = null;
        ivPrinterClickView.setOnClickListener(null);
        ivPrinterClickView = null;
        ivCallPhoneClickView.setOnClickListener(null);
        ivCallPhoneClickView = null;
        tvAddPartClickView.setOnClickListener(null);
        tvAddPartClickView = null;
        tvModificationClickView.setOnClickListener(null);
        tvModificationClickView = null;
        tvDetailsClickView.setOnClickListener(null);
        tvDetailsClickView = null;
        ivEmptyClickView.setOnClickListener(null);
        ivEmptyClickView = null;
        tvBackoutClickView.setOnClickListener(null);
        tvBackoutClickView = null;
        dctvAffirmClickView.setOnClickListener(null);
        dctvAffirmClickView = null;
        // After this last pair, neither the activity nor this binding holds any view or listener
        // from the bind.
        ivFahuotieClickView.setOnClickListener(null);
        ivFahuotieClickView = null;
    }
}
