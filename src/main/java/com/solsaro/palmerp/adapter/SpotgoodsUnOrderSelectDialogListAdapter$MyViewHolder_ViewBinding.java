/*
 * Wires each view field of a SpotgoodsUnOrderSelectDialogListAdapter.MyViewHolder to the matching
 * child of its item layout, and later clears those fields again. The constructor looks up each id
 * under the given source view, casts it to the field's type and keeps the holder. unbind then sets
 * the same thirteen fields to null. unbind works only once: it drops the holder reference, so a
 * second call finds nothing and throws.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.widget.ScheduleView;

public class SpotgoodsUnOrderSelectDialogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private SpotgoodsUnOrderSelectDialogListAdapter.MyViewHolder target;

    /**
     * Meant to run on the UI thread. Each lookup is required: a missing id or a view of another
     * type fails here at binding time rather than later in onBindViewHolder, and the quoted field
     * name appears in that failure's message.
     */
    @UiThread
    public SpotgoodsUnOrderSelectDialogListAdapter$MyViewHolder_ViewBinding(SpotgoodsUnOrderSelectDialogListAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvOrderPosition = Utils.findRequiredViewAsType(source, R.id.tv_order_position, "field 'tvOrderPosition'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
        target.scheduleViewBei = Utils.findRequiredViewAsType(source, R.id.schedule_view_bei, "field 'scheduleViewBei'", ScheduleView.class);
        target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
        target.scheduleViewZhi = Utils.findRequiredViewAsType(source, R.id.schedule_view_zhi, "field 'scheduleViewZhi'", ScheduleView.class);
        target.mlJinduZhi = Utils.findRequiredViewAsType(source, R.id.ml_jindu_zhi, "field 'mlJinduZhi'", MyRoundLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
        target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind are expected to call this implementation too.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are nulled through the
        // local reference.
        SpotgoodsUnOrderSelectDialogListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so that any later unbind call reaches the exception above.
        this.target = null;

        target.tvBussinessId = null;
        target.tvOrderPosition = null;
        target.tvBussinessDate = null;
        target.tvAssName = null;
        target.tvFu = null;
        target.scheduleViewBei = null;
        target.mlJinduBei = null;
        target.scheduleViewZhi = null;
        target.mlJinduZhi = null;
        target.cvRootView = null;
        target.llContentView = null;
        target.tvSaleName = null;
        target.llSuoCash = null;
    }
}
