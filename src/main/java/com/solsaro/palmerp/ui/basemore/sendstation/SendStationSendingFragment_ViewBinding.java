/*
 * Binds the fragment's view fields to views found by id under a root view it is given, and clears
 * them again on teardown. The constructor looks up each id with ButterKnife's
 * Utils.findRequiredViewAsType, which fails if the id is missing or the view has a different type,
 * and writes each result straight into the target's fields. unbind may run once after
 * construction: it drops the stored target first and then nulls every field it had set, so the
 * fragment keeps no references to the released view hierarchy.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SendStationSendingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled in. It is kept only so unbind can reach it, and unbind
     * sets it to null to mark this binding as used up.
     */
    private SendStationSendingFragment target;

    /**
     * There is no one-argument form, so the caller must pass the inflated root view itself. Each
     * lookup searches by resource id under source. The quoted string names the field only for the
     * error message. If any lookup throws, construction stops partway and the fields assigned
     * before it stay set.
     */
    @UiThread
    public SendStationSendingFragment_ViewBinding(SendStationSendingFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvTotalSelectAss = Utils.findRequiredViewAsType(source, R.id.tv_total_select_ass, "field 'tvTotalSelectAss'", TextView.class);
        target.tvTotalSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_select_order, "field 'tvTotalSelectOrder'", TextView.class);
        target.tvTotalSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_total_select_box, "field 'tvTotalSelectBox'", TextView.class);
        target.dctvCollectBatch = Utils.findRequiredViewAsType(source, R.id.dctv_collect_batch, "field 'dctvCollectBatch'", DrawableCenterTextView.class);
        target.rlFilterDate = Utils.findRequiredViewAsType(source, R.id.rl_filter_date, "field 'rlFilterDate'", RelativeLayout.class);
        target.tvFilterStartDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_start_date, "field 'tvFilterStartDate'", TextView.class);
        target.tvFilterEndDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_end_date, "field 'tvFilterEndDate'", TextView.class);
        target.rlFilterStatus = Utils.findRequiredViewAsType(source, R.id.rl_filter_status, "field 'rlFilterStatus'", RelativeLayout.class);
        // recycleviewStatus and recycleviewGarage are checked as NoSRecycleView when binding, so
        // the layout must declare that widget type or a subclass at these ids.
        target.recycleviewStatus = Utils.findRequiredViewAsType(source, R.id.recycleview_status, "field 'recycleviewStatus'", NoSRecycleView.class);
        target.tvGarageExpand = Utils.findRequiredViewAsType(source, R.id.tv_garage_expand, "field 'tvGarageExpand'", TextView.class);
        target.ivGarage = Utils.findRequiredViewAsType(source, R.id.iv_garage, "field 'ivGarage'", ImageView.class);
        target.llExpandGarage = Utils.findRequiredViewAsType(source, R.id.ll_expand_garage, "field 'llExpandGarage'", LinearLayout.class);
        target.rlFilterGarage = Utils.findRequiredViewAsType(source, R.id.rl_filter_garage, "field 'rlFilterGarage'", RelativeLayout.class);
        target.recycleviewGarage = Utils.findRequiredViewAsType(source, R.id.recycleview_garage, "field 'recycleviewGarage'", NoSRecycleView.class);
        target.llFilterLayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_content, "field 'llFilterLayoutContent'", LinearLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.llFilterLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout_show, "field 'llFilterLayoutShow'", LinearLayout.class);
        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
        target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
        target.tvTotalSelectUnpay = Utils.findRequiredViewAsType(source, R.id.tv_total_select_unpay, "field 'tvTotalSelectUnpay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendStationSendingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets each field the constructor assigned. This list must match the constructor's, or a
        // view will still be held after unbinding.
        target.recyclerview = null;
        target.ivEmpty = null;
        target.selectCheckBox = null;
        target.tvTotalSelectAss = null;
        target.tvTotalSelectOrder = null;
        target.tvTotalSelectBox = null;
        target.dctvCollectBatch = null;
        target.rlFilterDate = null;
        target.tvFilterStartDate = null;
        target.tvFilterEndDate = null;
        target.rlFilterStatus = null;
        target.recycleviewStatus = null;
        target.tvGarageExpand = null;
        target.ivGarage = null;
        target.llExpandGarage = null;
        target.rlFilterGarage = null;
        target.recycleviewGarage = null;
        target.llFilterLayoutContent = null;
        target.tvReset = null;
        target.tvSubmit = null;
        target.llFilterLayoutShow = null;
        target.tvSearchText = null;
        target.ivCloseSearch = null;
        target.llSearchContent = null;
        target.tvTotalSelectUnpay = null;
    }
}
