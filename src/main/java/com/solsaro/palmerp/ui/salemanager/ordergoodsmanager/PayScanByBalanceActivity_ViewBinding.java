/*
 * Looks up every view the balance-payment screen uses by its resource id and stores it in the
 * matching field of a PayScanByBalanceActivity, so the activity can use those fields directly.
 * Every lookup is required: a missing id or a view of the wrong class stops binding with an
 * exception whose message names the field. The one-argument constructor searches the whole window,
 * while the two-argument one searches any root it is given. unbind is the reverse step and may run
 * only once per binding. It nulls every field that was set, and there are no listeners to detach.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class PayScanByBalanceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared by unbind, which treats
     * the null value as proof of a second call.
     */
    private PayScanByBalanceActivity target;

    /**
     * Uses the window's decor view as the search root, so views in both the title bar and the
     * content resolve. The content view must already be set, or the required lookups below fail.
     */
    @UiThread
    public PayScanByBalanceActivity_ViewBinding(PayScanByBalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup searches source alone, so source must contain all these ids. The activity is
     * stored first so that unbind can reach it.
     */
    @UiThread
    public PayScanByBalanceActivity_ViewBinding(PayScanByBalanceActivity target, View source) {
        this.target = target;

        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
        // Kept as a plain View, like statusBarView. The business counterpart below is handled the
        // same way.
        target.viewPersonal = Utils.findRequiredView(source, R.id.view_personal, "field 'viewPersonal'");
        target.tvPersonalBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_personal_balance_money, "field 'tvPersonalBalanceMoney'", TextView.class);
        target.checkPersonal = Utils.findRequiredViewAsType(source, R.id.check_personal, "field 'checkPersonal'", CheckBox.class);
        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        target.viewBusiness = Utils.findRequiredView(source, R.id.view_business, "field 'viewBusiness'");
        target.tvBusinessBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_business_balance_money, "field 'tvBusinessBalanceMoney'", TextView.class);
        target.checkBusiness = Utils.findRequiredViewAsType(source, R.id.check_business, "field 'checkBusiness'", CheckBox.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        // Checked against the app's own NoSRecycleView class, so a plain RecyclerView under this
        // id would fail the type check.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", NoSRecycleView.class);
        target.tvOrderPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_price_bottom, "field 'tvOrderPriceBottom'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
        target.tvPersonalBalanceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_personal_balance_money_show, "field 'tvPersonalBalanceMoneyShow'", TextView.class);
        target.tvBusinessBalanceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_business_balance_money_show, "field 'tvBusinessBalanceMoneyShow'", TextView.class);
        // The imported support-library CardView is the class this view must match.
        target.cvPartInfo = Utils.findRequiredViewAsType(source, R.id.cv_part_info, "field 'cvPartInfo'", CardView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvOrderCollect = Utils.findRequiredViewAsType(source, R.id.tv_order_collect, "field 'tvOrderCollect'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.ivDelSupplierName = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    }

    /**
     * Clears every field this binding set. A second call throws instead of doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before clearing, so the null-outs below still have the activity to
        // write to.
        PayScanByBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference first means any later unbind call hits the check above.
        this.target = null;

        // Fields are nulled in the same order they were bound. After this, the activity's view
        // fields hold null until it is bound again.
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
        target.tvOrderPrice = null;
        target.tvOrderRemark = null;
        target.viewPersonal = null;
        target.tvPersonalBalanceMoney = null;
        target.checkPersonal = null;
        target.llPersonal = null;
        target.viewBusiness = null;
        target.tvBusinessBalanceMoney = null;
        target.checkBusiness = null;
        target.llBusiness = null;
        target.recycleView = null;
        target.tvOrderPriceBottom = null;
        target.tvPay = null;
        target.tvErrorTip = null;
        target.tvPersonalBalanceMoneyShow = null;
        target.tvBusinessBalanceMoneyShow = null;
        target.cvPartInfo = null;
        target.ivOrderStatus = null;
        target.tvOrderCollect = null;
        target.tvSupplierName = null;
        target.ivDelSupplierName = null;
    }
}
