/*
 * Links the activity's annotated fields to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor finds each view by id in the given source view, and unbind clears them
 * again. The one-argument constructor uses the activity's own window as the source, so the content
 * view must already be set when ButterKnife.bind runs. Field names and types must stay in step
 * with the activity's declarations.
 */
package com.solsaro.palmerp.ui.kufang.tradeschedule;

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

public class TradeScheduleDetailSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound and nulled by unbind, which is how a second unbind is detected.
     */
    private TradeScheduleDetailSearchActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the content layout or in the
     * window around it can be found.
     */
    @UiThread
    public TradeScheduleDetailSearchActivity_ViewBinding(TradeScheduleDetailSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeScheduleDetailSearchActivity_ViewBinding(TradeScheduleDetailSearchActivity target, View source) {
        this.target = target;
        // statusBarView is a plain View field, so it is looked up without a class check. The other
        // fields use the typed lookup.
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
        // Each typed lookup throws if the id is absent from the layout or the view has another
        // class, so a layout edit that breaks a binding fails when the activity binds.
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
        target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
        target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        target.tvBrandNameShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_name_show, "field 'tvBrandNameShow'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.ivDelBrandName = Utils.findRequiredViewAsType(source, R.id.iv_del_brand_name, "field 'ivDelBrandName'", ImageView.class);
        target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
        target.ivDelSpecName = Utils.findRequiredViewAsType(source, R.id.iv_del_spec_name, "field 'ivDelSpecName'", ImageView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        TradeScheduleDetailSearchActivity target = this.target;
        // A second call throws instead of quietly doing nothing, which exposes double release of
        // the bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's view references. Any listener that still
        // runs after this and touches a field would get null.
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
        target.edPartName = null;
        target.ivDelPartName = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.tvBrandNameShow = null;
        target.tvBrandName = null;
        target.ivDelBrandName = null;
        target.tvSpecName = null;
        target.ivDelSpecName = null;
        target.tvReset = null;
        target.tvSearch = null;
    }
}
