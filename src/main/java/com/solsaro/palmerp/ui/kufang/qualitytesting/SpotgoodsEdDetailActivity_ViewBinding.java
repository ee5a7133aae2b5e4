/*
 * Connects SpotgoodsEdDetailActivity to the views of its window. The constructor finds each view
 * by resource id, checks it against the field's declared type and stores it on the activity. Those
 * types include the widget classes ScheduleView, MyRoundLayout and XRecyclerView. No click
 * listeners are attached, so unbind has nothing to detach and only nulls the fields the
 * constructor set. Construction must come after the layout is in place, and unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Keeps only the activity reference: with no listeners, there are no views to remember for later
 * cleanup.
 */
public class SpotgoodsEdDetailActivity_ViewBinding implements Unbinder {
    private SpotgoodsEdDetailActivity target;

    @UiThread
    public SpotgoodsEdDetailActivity_ViewBinding(SpotgoodsEdDetailActivity target) {
        // Searches the window's decor view, so every id below must be present somewhere in the
        // activity's content once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpotgoodsEdDetailActivity_ViewBinding(SpotgoodsEdDetailActivity target, View source) {
        // Stored first so that unbind has the activity to clear. A non-null value also marks the
        // binding as live.
        this.target = target;

        // statusBarView is bound as a plain View, so any widget class at this id is accepted.
        // Every other lookup here also checks the type.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The view is checked against XRecyclerView, so a layout that places a plain RecyclerView
        // under this id fails here with an IllegalStateException naming 'recyclerview'.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // The EditText is only bound; no text watcher or listener is attached by this binding.
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
        target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
        // The two ScheduleView and MyRoundLayout pairs are typed to those widget classes, so the
        // layout must use them, or subclasses of them, at these ids.
        target.scheduleViewBei = Utils.findRequiredViewAsType(source, R.id.schedule_view_bei, "field 'scheduleViewBei'", ScheduleView.class);
        target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
        target.scheduleViewZhi = Utils.findRequiredViewAsType(source, R.id.schedule_view_zhi, "field 'scheduleViewZhi'", ScheduleView.class);
        target.mlJinduZhi = Utils.findRequiredViewAsType(source, R.id.ml_jindu_zhi, "field 'mlJinduZhi'", MyRoundLayout.class);
        target.tvTotalKe = Utils.findRequiredViewAsType(source, R.id.tv_total_ke, "field 'tvTotalKe'", TextView.class);
        target.tvTotalYi = Utils.findRequiredViewAsType(source, R.id.tv_total_yi, "field 'tvTotalYi'", TextView.class);
        target.ivPrintCenter = Utils.findRequiredViewAsType(source, R.id.iv_print_center, "field 'ivPrintCenter'", ImageView.class);
        // The five print images are bound one by one, each to its own id. A layout missing any one
        // of them fails the whole binding, not only that field.
        target.ivPrint1 = Utils.findRequiredViewAsType(source, R.id.iv_print_1, "field 'ivPrint1'", ImageView.class);
        target.ivPrint2 = Utils.findRequiredViewAsType(source, R.id.iv_print_2, "field 'ivPrint2'", ImageView.class);
        target.ivPrint3 = Utils.findRequiredViewAsType(source, R.id.iv_print_3, "field 'ivPrint3'", ImageView.class);
        target.ivPrint4 = Utils.findRequiredViewAsType(source, R.id.iv_print_4, "field 'ivPrint4'", ImageView.class);
        target.ivPrint5 = Utils.findRequiredViewAsType(source, R.id.iv_print_5, "field 'ivPrint5'", ImageView.class);
        target.tvSaleRemark = Utils.findRequiredViewAsType(source, R.id.tv_sale_remark, "field 'tvSaleRemark'", TextView.class);
        target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
        target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
        target.llLogisticsNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistics_name_layout, "field 'llLogisticsNameLayout'", LinearLayout.class);
        // This is the last lookup. If any earlier lookup threw, the activity is left with only the
        // fields bound before it.
        target.tvLogisticsNameSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_schedule, "field 'tvLogisticsNameSchedule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpotgoodsEdDetailActivity target = this.target;
        // A null target means the binding was already cleared, so a second call throws rather than
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding itself no longer references the activity, even
        // while the local copy finishes the clearing.
        this.target = null;

        // Every field set in the constructor is nulled here. Nothing else is released, because the
        // constructor attached nothing to the views.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.editSearchContent = null;
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.ivAddBottom = null;
        target.rlPrintLayout = null;
        target.tvCustomerName = null;
        target.tvOrderSn = null;
        target.tvShelfName = null;
        target.tvOrderDate = null;
        target.tvSaleName = null;
        target.scheduleViewBei = null;
        target.mlJinduBei = null;
        target.scheduleViewZhi = null;
        target.mlJinduZhi = null;
        target.tvTotalKe = null;
        target.tvTotalYi = null;
        target.ivPrintCenter = null;
        target.ivPrint1 = null;
        target.ivPrint2 = null;
        target.ivPrint3 = null;
        target.ivPrint4 = null;
        target.ivPrint5 = null;
        target.tvSaleRemark = null;
        target.tvSettlementType = null;
        target.tvMchName = null;
        target.tvSendType = null;
        target.ivPayStatus = null;
        target.tvLogisticsName = null;
        target.llLogisticsNameLayout = null;
        target.tvLogisticsNameSchedule = null;
    }
}
