/*
 * Binds the child views of one row of the trade schedule detail list to the matching fields of
 * TradeScheduleDetailAdapter.MyViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name and runs the constructor below, which
 * fills every field from the row's inflated view. Once unbind runs, the instance is spent: a
 * second call throws instead of silently doing nothing.
 */
package com.solsaro.palmerp.ui.kufang.tradeschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleTradeView;

/**
 * Implements ButterKnife's Unbinder so the bind call can return this object and a caller can later
 * release the view references it set.
 */
public class TradeScheduleDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only between binding and unbinding. unbind nulls it first, so a repeated
     * call is detected.
     */
    private TradeScheduleDetailAdapter.MyViewHolder target;

    @UiThread
    public TradeScheduleDetailAdapter$MyViewHolder_ViewBinding(TradeScheduleDetailAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is missing from the row
        // layout or the view has another class. A layout change that drops or retypes one of these
        // ids breaks row creation at once rather than later.
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        // Each progress stage has a ScheduleTradeView paired with a MyRoundLayout. The adapter
        // only drives the ScheduleTradeView of each pair.
        target.scheduleViewBei = Utils.findRequiredViewAsType(source, R.id.schedule_view_bei, "field 'scheduleViewBei'", ScheduleTradeView.class);
        target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
        target.scheduleViewZhi = Utils.findRequiredViewAsType(source, R.id.schedule_view_zhi, "field 'scheduleViewZhi'", ScheduleTradeView.class);
        target.mlJinduZhi = Utils.findRequiredViewAsType(source, R.id.ml_jindu_zhi, "field 'mlJinduZhi'", MyRoundLayout.class);
        target.scheduleViewZhuang = Utils.findRequiredViewAsType(source, R.id.schedule_view_zhuang, "field 'scheduleViewZhuang'", ScheduleTradeView.class);
        target.mlJinduZhuang = Utils.findRequiredViewAsType(source, R.id.ml_jindu_zhuang, "field 'mlJinduZhuang'", MyRoundLayout.class);
        target.scheduleViewFa = Utils.findRequiredViewAsType(source, R.id.schedule_view_fa, "field 'scheduleViewFa'", ScheduleTradeView.class);
        target.mlJinduFa = Utils.findRequiredViewAsType(source, R.id.ml_jindu_fa, "field 'mlJinduFa'", MyRoundLayout.class);
        target.scheduleViewYu = Utils.findRequiredViewAsType(source, R.id.schedule_view_yu, "field 'scheduleViewYu'", ScheduleTradeView.class);
        target.mlJinduYu = Utils.findRequiredViewAsType(source, R.id.ml_jindu_yu, "field 'mlJinduYu'", MyRoundLayout.class);
        // llYu wraps the last stage so the adapter can hide that whole row section when there is
        // nothing to reserve.
        target.llYu = Utils.findRequiredViewAsType(source, R.id.ll_yu, "field 'llYu'", LinearLayout.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @CallSuper
    public void unbind() {
        TradeScheduleDetailAdapter.MyViewHolder target = this.target;
        // The null check turns a double unbind into a clear error instead of a second pass that
        // would do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views, so the holder does
        // not keep them alive after release.
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartSpec = null;
        target.tvPartBrand = null;
        target.tvPartNum = null;
        target.scheduleViewBei = null;
        target.mlJinduBei = null;
        target.scheduleViewZhi = null;
        target.mlJinduZhi = null;
        target.scheduleViewZhuang = null;
        target.mlJinduZhuang = null;
        target.scheduleViewFa = null;
        target.mlJinduFa = null;
        target.scheduleViewYu = null;
        target.mlJinduYu = null;
        target.llYu = null;
        target.llContentView = null;
        target.cvRootView = null;
    }
}
