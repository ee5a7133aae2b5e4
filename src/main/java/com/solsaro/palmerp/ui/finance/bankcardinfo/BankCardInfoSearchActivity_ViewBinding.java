/*
 * Binds the views of BankCardInfoSearchActivity's layout to that activity's fields and later
 * clears them. Construction looks up each view by resource id under a root view, casts it to the
 * field's type and stores it straight into the target activity's field. unbind() reverses this by
 * nulling the same fields and can only succeed once per instance. No listeners are attached here;
 * the class only assigns and releases references, so any click handling lives in the activity.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * One instance serves exactly one activity and keeps a strong reference to it until unbind() is
 * called.
 */
public class BankCardInfoSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null is the marker that the bindings have already
     * been cleared.
     */
    private BankCardInfoSearchActivity target;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the window are found;
     * the activity's content view must already be set, or every required lookup fails.
     */
    @UiThread
    public BankCardInfoSearchActivity_ViewBinding(BankCardInfoSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardInfoSearchActivity_ViewBinding(BankCardInfoSearchActivity target, View source) {
        this.target = target;

        // statusBarView is declared as a plain View, so the untyped lookup is used and no cast is
        // needed.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The typed lookup casts the found view to the given class, so a layout element of a
        // different widget type fails here rather than later at its first use in the activity.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.edPriceShow = Utils.findRequiredViewAsType(source, R.id.ed_price_show, "field 'edPriceShow'", TextView.class);
        // edPrice and edSummary are bound as EditText, so the activity can read typed input from
        // them, while the neighbouring rows are bound as TextView.
        target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
        target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
        target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
        target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
        target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
        target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
        target.tvSaleStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date_show, "field 'tvSaleStartDateShow'", TextView.class);
        target.tvRegisterStartDate = Utils.findRequiredViewAsType(source, R.id.tv_register_start_date, "field 'tvRegisterStartDate'", TextView.class);
        target.ivDelRegisterStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_register_start_date, "field 'ivDelRegisterStartDate'", ImageView.class);
        target.tvRegisterEndDate = Utils.findRequiredViewAsType(source, R.id.tv_register_end_date, "field 'tvRegisterEndDate'", TextView.class);
        target.ivDelRegisterEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_register_end_date, "field 'ivDelRegisterEndDate'", ImageView.class);
        target.tvSummaryShow = Utils.findRequiredViewAsType(source, R.id.tv_summary_show, "field 'tvSummaryShow'", TextView.class);
        target.edSummary = Utils.findRequiredViewAsType(source, R.id.ed_summary, "field 'edSummary'", EditText.class);
        target.ivDelSummary = Utils.findRequiredViewAsType(source, R.id.iv_del_summary, "field 'ivDelSummary'", ImageView.class);
        target.tvOrderTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_order_type_show, "field 'tvOrderTypeShow'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.ivDelOrderType = Utils.findRequiredViewAsType(source, R.id.iv_del_order_type, "field 'ivDelOrderType'", ImageView.class);
        target.tvAssShow = Utils.findRequiredViewAsType(source, R.id.tv_ass_show, "field 'tvAssShow'", TextView.class);
        target.tvAss = Utils.findRequiredViewAsType(source, R.id.tv_ass, "field 'tvAss'", TextView.class);
        target.ivDelAss = Utils.findRequiredViewAsType(source, R.id.iv_del_ass, "field 'ivDelAss'", ImageView.class);
        target.tvRegisterManShow = Utils.findRequiredViewAsType(source, R.id.tv_register_man_show, "field 'tvRegisterManShow'", TextView.class);
        target.tvRegisterMan = Utils.findRequiredViewAsType(source, R.id.tv_register_man, "field 'tvRegisterMan'", TextView.class);
        target.ivDelRegisterMan = Utils.findRequiredViewAsType(source, R.id.iv_del_register_man, "field 'ivDelRegisterMan'", ImageView.class);
        target.tvReviewType = Utils.findRequiredViewAsType(source, R.id.tv_review_type, "field 'tvReviewType'", TextView.class);
        target.ivDelReviewType = Utils.findRequiredViewAsType(source, R.id.iv_del_review_type, "field 'ivDelReviewType'", ImageView.class);
        // selectCheckBox is the only CheckBox bound here; if its layout element is changed to
        // another widget, this cast fails.
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardInfoSearchActivity target = this.target;
        // A second call finds the field already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the views are released, so even if a later step throws, the
        // instance is already marked as cleared.
        this.target = null;

        // The fields cleared here are the same ones assigned in the constructor; a field added to
        // one list but not the other either stays bound after unbind() or is never set.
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
        target.edPriceShow = null;
        target.edPrice = null;
        target.ivDelPrice = null;
        target.tvSaleStartDate = null;
        target.ivDelSaleStartDate = null;
        target.tvSaleEndDate = null;
        target.ivDelSaleEndDate = null;
        target.tvSaleStartDateShow = null;
        target.tvRegisterStartDate = null;
        target.ivDelRegisterStartDate = null;
        target.tvRegisterEndDate = null;
        target.ivDelRegisterEndDate = null;
        target.tvSummaryShow = null;
        target.edSummary = null;
        target.ivDelSummary = null;
        target.tvOrderTypeShow = null;
        target.tvOrderType = null;
        target.ivDelOrderType = null;
        target.tvAssShow = null;
        target.tvAss = null;
        target.ivDelAss = null;
        target.tvRegisterManShow = null;
        target.tvRegisterMan = null;
        target.ivDelRegisterMan = null;
        target.tvReviewType = null;
        target.ivDelReviewType = null;
        target.selectCheckBox = null;
        target.tvReset = null;
        target.tvSearch = null;
    }
}
