/*
 * Connects the views of a DismantleCarPartBOMAddSingleActivity layout to that activity's @BindView
 * fields, then clears them. The constructor that takes only the activity searches its window decor
 * view; the two-argument constructor searches the given root. Each lookup is a required one, so a
 * missing id, or a view that is not the declared class, throws while binding. unbind nulls every
 * field it assigned and can succeed only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class DismantleCarPartBOMAddSingleActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and later calls use that null to detect a
     * repeat.
     */
    private DismantleCarPartBOMAddSingleActivity target;

    @UiThread
    public DismantleCarPartBOMAddSingleActivity_ViewBinding(DismantleCarPartBOMAddSingleActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DismantleCarPartBOMAddSingleActivity_ViewBinding(DismantleCarPartBOMAddSingleActivity target, View source) {
        // The target is stored before the lookups so that unbind can reach the same activity
        // later.
        this.target = target;

        // Bound as a plain View without a class check. The other fields are checked against the
        // class passed as the last argument.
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
        // The form's input fields and clear icons are bound in pairs. An id renamed in the layout
        // surfaces here as a required-view exception naming the field.
        target.etPartName = Utils.findRequiredViewAsType(source, R.id.et_part_name, "field 'etPartName'", EditText.class);
        target.ivCleanPartName = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_name, "field 'ivCleanPartName'", ImageView.class);
        target.etPartNumber = Utils.findRequiredViewAsType(source, R.id.et_part_number, "field 'etPartNumber'", EditText.class);
        target.ivCleanPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_number, "field 'ivCleanPartNumber'", ImageView.class);
        target.etPartGroupName = Utils.findRequiredViewAsType(source, R.id.et_part_group_name, "field 'etPartGroupName'", EditText.class);
        target.ivCleanPartGroupName = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_group_name, "field 'ivCleanPartGroupName'", ImageView.class);
        target.tvPartOeShow = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_show, "field 'tvPartOeShow'", TextView.class);
        target.etPartOe = Utils.findRequiredViewAsType(source, R.id.et_part_oe, "field 'etPartOe'", EditText.class);
        target.ivCleanPartOe = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_oe, "field 'ivCleanPartOe'", ImageView.class);
        target.etPartPrice = Utils.findRequiredViewAsType(source, R.id.et_part_price, "field 'etPartPrice'", EditText.class);
        target.ivCleanPartPrice = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_price, "field 'ivCleanPartPrice'", ImageView.class);
        target.tvPartRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_part_remark_show, "field 'tvPartRemarkShow'", TextView.class);
        target.etPartRemark = Utils.findRequiredViewAsType(source, R.id.et_part_remark, "field 'etPartRemark'", EditText.class);
        target.ivCleanPartRemark = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_remark, "field 'ivCleanPartRemark'", ImageView.class);
        // The submit control must be a DrawableCenterTextView, or the typed lookup throws a
        // cast-related exception.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so that its fields can still be cleared after
        // this.target is set to null.
        DismantleCarPartBOMAddSingleActivity target = this.target;
        // A repeated unbind throws rather than silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. The two lists must stay in step,
        // or a view reference outlives unbind.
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
        target.etPartName = null;
        target.ivCleanPartName = null;
        target.etPartNumber = null;
        target.ivCleanPartNumber = null;
        target.etPartGroupName = null;
        target.ivCleanPartGroupName = null;
        target.tvPartOeShow = null;
        target.etPartOe = null;
        target.ivCleanPartOe = null;
        target.etPartPrice = null;
        target.ivCleanPartPrice = null;
        target.tvPartRemarkShow = null;
        target.etPartRemark = null;
        target.ivCleanPartRemark = null;
        target.tvSubmit = null;
    }
}
