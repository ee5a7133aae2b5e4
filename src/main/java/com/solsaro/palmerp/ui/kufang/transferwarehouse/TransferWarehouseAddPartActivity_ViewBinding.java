/*
 * Looks up every view the activity needs by resource ID under a root view and stores each one in
 * the matching field of TransferWarehouseAddPartActivity, then clears those fields again on
 * unbind. The constructor does all lookups at once, so it must run after the activity's layout is
 * in place; otherwise the first missing ID stops binding with an exception. The only state this
 * class keeps is the target reference, which the constructor sets and unbind clears. Unbind may
 * run only once per binding, and afterwards all of the activity's view fields listed here are
 * null.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferWarehouseAddPartActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled and later cleared; it becomes null once unbind has run,
     * which is how a second unbind is detected.
     */
    private TransferWarehouseAddPartActivity target;

    /**
     * Convenience form for an activity: it searches the whole window from its decor view, so the
     * content view must already be set when this runs.
     */
    @UiThread
    public TransferWarehouseAddPartActivity_ViewBinding(TransferWarehouseAddPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below is required: if an ID is absent from the source hierarchy, or the view
     * found is not of the requested class, ButterKnife's Utils throws, and the quoted field name
     * in the message shows which binding failed. Lookups run in order, so fields before a failing
     * one are already assigned.
     */
    @UiThread
    public TransferWarehouseAddPartActivity_ViewBinding(TransferWarehouseAddPartActivity target, View source) {
        this.target = target;

        // Fetched as a plain View with no type check, so any view class with this ID is accepted.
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
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.editQuickSearch = Utils.findRequiredViewAsType(source, R.id.edit_quick_search, "field 'editQuickSearch'", EditText.class);
        target.ivDelSearchText = Utils.findRequiredViewAsType(source, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
        target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
        target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
        target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
        // Bound as TextView rather than EditText, so the activity field must be declared with a
        // type that a TextView can be assigned to.
        target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", TextView.class);
        target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.llyPartType = Utils.findRequiredViewAsType(source, R.id.lly_part_type, "field 'llyPartType'", LinearLayout.class);
        target.cboxLower = Utils.findRequiredViewAsType(source, R.id.cbox_lower, "field 'cboxLower'", CheckBox.class);
        target.cboxUpper = Utils.findRequiredViewAsType(source, R.id.cbox_upper, "field 'cboxUpper'", CheckBox.class);
        target.llyGoods = Utils.findRequiredViewAsType(source, R.id.lly_goods, "field 'llyGoods'", LinearLayout.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivPreciseContral = Utils.findRequiredViewAsType(source, R.id.iv_precise_contral, "field 'ivPreciseContral'", ImageView.class);
        target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
        target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
        // The list is bound as the XRecyclerView library widget, so the layout must use that
        // class, or a subclass, for this ID or the type check fails.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // The same rule holds for the app's own DrawableCenterTextView: the view with this ID must
        // be that class or a subclass.
        target.dctvAffirm = Utils.findRequiredViewAsType(source, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
        target.ivDelPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        target.edPartStandard = Utils.findRequiredViewAsType(source, R.id.ed_part_standard, "field 'edPartStandard'", EditText.class);
        target.ivDelPartStandard = Utils.findRequiredViewAsType(source, R.id.iv_del_part_standard, "field 'ivDelPartStandard'", ImageView.class);
    }

    /**
     * Releases the view references held by the activity; subclasses that override it must call
     * this version, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferWarehouseAddPartActivity target = this.target;
        // A second call finds the target already null and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as spent, so any later call hits the
        // check above.
        this.target = null;

        // From here on the activity's view fields are null, so activity code that runs after
        // unbind must not use them without a check.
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
        target.image1 = null;
        target.editQuickSearch = null;
        target.ivDelSearchText = null;
        target.llySearchQuick = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.tvPartBrand = null;
        target.ivDelPartBrand = null;
        target.edSpec = null;
        target.ivDelSpec = null;
        target.tvWarehouseName = null;
        target.tvPositionName = null;
        target.llyPartType = null;
        target.cboxLower = null;
        target.cboxUpper = null;
        target.llyGoods = null;
        target.tvClear = null;
        target.tvSearch = null;
        target.ivPreciseContral = null;
        target.llyPrecise = null;
        target.llyTopSearch = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.dctvAffirm = null;
        target.ivDelPosition = null;
        target.selectCheckBox = null;
        target.tvSelectNum = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.edPartStandard = null;
        target.ivDelPartStandard = null;
    }
}
