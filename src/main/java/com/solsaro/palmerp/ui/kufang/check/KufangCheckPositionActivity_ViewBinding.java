/*
 * Looks up each view that the check-position screen uses by its resource id with ButterKnife and
 * stores it in the matching field of the activity, then sets all those fields back to null on
 * unbind. The lookups run once in the constructor against a root view, so the activity's layout
 * must already be in place before a binding is made. Any missing id or wrong view type makes
 * construction fail at once instead of leaving a null field. Each binding can be unbound only
 * once.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckPositionActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the activity's fields; setting it to null also marks this binding
     * as already cleared.
     */
    private KufangCheckPositionActivity target;

    /**
     * Searches from the window's decor view, so any id anywhere in the activity's window can be
     * found, not only ids inside the content layout.
     */
    @UiThread
    public KufangCheckPositionActivity_ViewBinding(KufangCheckPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root for the lookups; every view below must be a descendant of source.
     */
    @UiThread
    public KufangCheckPositionActivity_ViewBinding(KufangCheckPositionActivity target, View source) {
        this.target = target;

        // Looked up as a plain View with no cast, so any widget type carrying this id is accepted;
        // the quoted text only names the field in the error raised when the id is absent.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Typed lookups find and cast in one step; if the view with this id is not an ImageView,
        // binding throws here rather than failing later where the field is used.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        // App widgets such as ScheduleView and MyRoundLayout must be declared in the layout as
        // these classes or their subclasses for the cast to succeed.
        target.scheduleViewBei = Utils.findRequiredViewAsType(source, R.id.schedule_view_bei, "field 'scheduleViewBei'", ScheduleView.class);
        target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
        target.tvAddTask = Utils.findRequiredViewAsType(source, R.id.tv_add_task, "field 'tvAddTask'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvItemNumSelect = Utils.findRequiredViewAsType(source, R.id.tv_item_num_select, "field 'tvItemNumSelect'", TextView.class);
        target.tvItemNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_num_total, "field 'tvItemNumTotal'", TextView.class);
        target.tvPartNumSelect = Utils.findRequiredViewAsType(source, R.id.tv_part_num_select, "field 'tvPartNumSelect'", TextView.class);
        target.tvPartNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_part_num_total, "field 'tvPartNumTotal'", TextView.class);
        target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
        target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    }

    /**
     * Subclasses that override unbind() must call this implementation so the fields below are
     * still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the activity's fields stay reachable after this.target is
        // nulled; nulling before clearing makes a second call fail the check instead of silently
        // repeating.
        KufangCheckPositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the activity from holding destroyed views, so they can
        // be collected even while the activity object itself is still referenced.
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
        target.tvWarehouseName = null;
        target.tvPositionName = null;
        target.scheduleViewBei = null;
        target.mlJinduBei = null;
        target.tvAddTask = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.selectCheckBox = null;
        target.tvItemNumSelect = null;
        target.tvItemNumTotal = null;
        target.tvPartNumSelect = null;
        target.tvPartNumTotal = null;
        target.dctvCreate = null;
        target.ivScanPart = null;
    }
}
