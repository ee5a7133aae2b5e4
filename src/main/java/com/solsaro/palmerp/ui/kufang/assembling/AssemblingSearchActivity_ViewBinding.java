/*
 * Connects the search activity's fields to the views of its layout and releases them again. The
 * one-argument constructor searches from the window's decor view, so it must run after
 * setContentView. The two-argument constructor does the lookups, each of them required. unbind
 * nulls every field that was set and refuses a second call.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

public class AssemblingSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. It is null after unbind.
     */
    private AssemblingSearchActivity target;

    @UiThread
    public AssemblingSearchActivity_ViewBinding(AssemblingSearchActivity target) {
        // The decor view contains the whole content layout, so every ID is looked up from the
        // window's top view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssemblingSearchActivity_ViewBinding(AssemblingSearchActivity target, View source) {
        this.target = target;

        // statusBarView is kept as a plain View, so no type is checked for it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // A required lookup throws when the ID is missing or the view is not of the named class. A
        // layout change that drops or changes the type of one of these views therefore fails at
        // bind time rather than later.
        target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
        target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
        target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
        target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
        // Bound as a TextView, matching the field's type in the activity. The spec value is set
        // only from the picker result.
        target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
        target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssemblingSearchActivity target = this.target;
        // Throws on a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference first. Then the activity's fields are nulled so the
        // views are no longer held through them.
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.editPartName = null;
        target.ivDelPartName = null;
        target.editPartNum = null;
        target.ivDelPartNum = null;
        target.tvPartBrand = null;
        target.ivDelPartBrand = null;
        target.llyPartBrand = null;
        target.editSpec = null;
        target.ivDelSpec = null;
        target.selectCheckBox = null;
        target.tvClear = null;
        target.tvSearch = null;
        target.llyTopSearch = null;
    }
}
