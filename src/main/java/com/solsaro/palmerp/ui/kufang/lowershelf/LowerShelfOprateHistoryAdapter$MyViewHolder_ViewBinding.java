/*
 * Connects the views of one inflated history row to the fields of a MyViewHolder and later
 * releases them. The constructor looks up each id under the row's root view and assigns it,
 * failing at once if a view is missing or of another type. unbind nulls the same fields and can
 * run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfOprateHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private LowerShelfOprateHistoryAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfOprateHistoryAdapter$MyViewHolder_ViewBinding(LowerShelfOprateHistoryAdapter.MyViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or its view is not the expected
        // class; the quoted field name is used in that error message.
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvPrepareNum = Utils.findRequiredViewAsType(source, R.id.tv_prepare_num, "field 'tvPrepareNum'", TextView.class);
        target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
        target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
        target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        LowerShelfOprateHistoryAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvBussinessId = null;
        target.tvPrepareNum = null;
        target.tvPrepareMan = null;
        target.tvPrepareDate = null;
        target.llCarName = null;
    }
}
