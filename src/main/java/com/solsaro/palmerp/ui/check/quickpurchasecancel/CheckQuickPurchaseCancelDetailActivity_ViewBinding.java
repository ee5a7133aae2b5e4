/*
 * Connects each annotated view field of the quick-purchase cancellation review detail to its view in
 * the layout, and sets them all back to null on unbind, in the form of the other review details'
 * bindings. The class declares no @OnClick methods; its clicks are set in code.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the activity from construction until its single unbind; the constructors do every lookup,
 * so a view missing from the layout or of the wrong class fails at bind time rather than at first
 * use.
 */
public class CheckQuickPurchaseCancelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind reads it to tell a first call from a repeat.
     */
    private CheckQuickPurchaseCancelDetailActivity target;

    /**
     * Searches the window's decor view, which holds the content view, so setContentView must
     * already have run or the first lookup throws.
     */
    @UiThread
    public CheckQuickPurchaseCancelDetailActivity_ViewBinding(CheckQuickPurchaseCancelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order under source; the first id that is missing throws an
     * IllegalStateException quoting its field description, and the fields after it stay unset.
     */
    @UiThread
    public CheckQuickPurchaseCancelDetailActivity_ViewBinding(CheckQuickPurchaseCancelDetailActivity target, View source) {
        this.target = target;

        // Taken as a plain View with no type check, so any view class under statusBarView is
        // accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredViewAsType also casts: a view of another class under this id fails here with
        // an IllegalStateException naming the field instead of surfacing later as a
        // ClassCastException.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
        target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvManCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_check, "field 'tvManCheck'", TextView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
        target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
        target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
        target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
        // The view under recyclerview must be an XRecyclerView or a subclass of it; a plain
        // RecyclerView fails the cast.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    }

    /**
     * Only the first call succeeds; after it target is null and a second call throws
     * IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the fields below can still be cleared after this.target is nulled.
        CheckQuickPurchaseCancelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the activity's fields, so it no
        // longer keeps the activity alive.
        this.target = null;

        // All 28 fields set in the constructor are nulled here, so the unbound activity holds no
        // views; there are no click listeners to detach.
        target.statusBarView = null;
        target.backBtn = null;
        target.shdzAddThree = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSaleNum = null;
        target.tvOrderDate = null;
        target.tvOrderType = null;
        target.tvOrderSupplier = null;
        target.tvGuazhang = null;
        target.tvMoney = null;
        target.tvMan = null;
        target.tvInvoiceType = null;
        target.tvReason = null;
        target.tvManCheck = null;
        target.tvCheckDate = null;
        target.tvCheckRemark = null;
        target.llCheckLayout = null;
        target.tvAffirm = null;
        target.llyBottomBtn = null;
        target.recyclerview = null;
        target.tvCreateDate = null;
        target.ivOrderStatus = null;
    }
}
