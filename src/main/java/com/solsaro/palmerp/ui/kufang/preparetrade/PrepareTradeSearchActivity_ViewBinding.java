/*
 * Connects each @BindView field of PrepareTradeSearchActivity to its view in a given root, and
 * clears those fields again on unbind. ButterKnife.bind(activity) creates this binding, which
 * reads views from the activity's decor view. Each lookup requires the view to exist with the
 * expected type. unbind nulls the same fields and can run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PrepareTradeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind so a second unbind can be detected.
     */
    private PrepareTradeSearchActivity target;

    @UiThread
    public PrepareTradeSearchActivity_ViewBinding(PrepareTradeSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareTradeSearchActivity_ViewBinding(PrepareTradeSearchActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView throws IllegalStateException naming the field when the id
        // is absent from source, so a layout missing any of these views fails at bind time rather
        // than later.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The typed lookup also casts to the given class, so a view of another type under this id
        // fails here instead of at first use.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvAssNameShow = Utils.findRequiredViewAsType(source, R.id.tv_ass_name_show, "field 'tvAssNameShow'", TextView.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.ivDelAssName = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_name, "field 'ivDelAssName'", ImageView.class);
        target.edFuShow = Utils.findRequiredViewAsType(source, R.id.ed_fu_show, "field 'edFuShow'", TextView.class);
        target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
        target.ivDelFu = Utils.findRequiredViewAsType(source, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
        target.tvSaleManNameShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_name_show, "field 'tvSaleManNameShow'", TextView.class);
        target.tvSaleManName = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
        target.ivDelSaleManName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man_name, "field 'ivDelSaleManName'", ImageView.class);
        target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
        target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
        target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
        target.tvStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_start_date_show, "field 'tvStartDateShow'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrepareTradeSearchActivity target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are nulled, so the local copy is what the
        // following lines write through.
        this.target = null;

        // The fields are nulled in the same order they were bound, so each view assigned in the
        // constructor is released here.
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
        target.tvAssNameShow = null;
        target.tvAssName = null;
        target.ivDelAssName = null;
        target.edFuShow = null;
        target.edFu = null;
        target.ivDelFu = null;
        target.tvSaleManNameShow = null;
        target.tvSaleManName = null;
        target.ivDelSaleManName = null;
        target.tvOrderNumShow = null;
        target.edOrderNum = null;
        target.ivDelOrderNum = null;
        target.tvStartDateShow = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvReset = null;
        target.tvSearch = null;
    }
}
