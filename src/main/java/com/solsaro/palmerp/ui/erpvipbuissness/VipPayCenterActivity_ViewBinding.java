/*
 * Wires the views of a VipPayCenterActivity layout into the activity's fields and routes clicks on
 * the two payment-choice images and the buy button to the activity's onViewClicked. The
 * two-argument constructor does all lookups against a root view, and the one-argument form uses
 * the activity window's decor view as that root. The three clicked views are also kept in fields
 * here so that unbind can detach their listeners. unbind may run only once after construction.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VipPayCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the binding as already cleared.
     */
    private VipPayCenterActivity target;

    /**
     * Held so that unbind can remove this view's click listener; the other two clicked views
     * follow the same pattern.
     */
    private View alipaySelectView;
    private View wxpaySelectView;
    private View buyView;

    @UiThread
    public VipPayCenterActivity_ViewBinding(VipPayCenterActivity target) {
        // Binding against the decor view means every id must exist somewhere in the window once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipPayCenterActivity_ViewBinding(final VipPayCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing, naming the field from the
        // description string. A layout change that drops an id therefore fails here at bind time,
        // not later as a null field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Clickable views are looked up once as a plain View and then cast for the field, so the
        // typed field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect' and method 'onViewClicked'");
        target.ivAlipaySelect = Utils.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
        alipaySelectView = view;
        // ButterKnife's debouncing listener drops a further click that arrives before the current
        // one has been handled, so one double tap cannot start two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wxpay_select, "field 'ivWxpaySelect' and method 'onViewClicked'");
        target.ivWxpaySelect = Utils.castView(view, R.id.iv_wxpay_select, "field 'ivWxpaySelect'", ImageView.class);
        wxpaySelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipPayCenterActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds the view tree once the bindings
        // are released.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvOrderNo = null;
        target.tvOrderType = null;
        target.tvSpec = null;
        target.tvGoodsNum = null;
        target.tvCreateTime = null;
        target.tvMoney = null;
        target.ivAlipaySelect = null;
        target.ivWxpaySelect = null;
        target.tvBuy = null;

        // Removing the listeners also drops the anonymous listeners' reference back to target.
        alipaySelectView.setOnClickListener(null);
        alipaySelectView = null;
        wxpaySelectView.setOnClickListener(null);
        wxpaySelectView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
