/*
 * Wires the thirteen bound view fields of PartClassTypeActivity to views in its layout by id, and
 * nulls them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so setContentView must already have run. A second unbind throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

public class PartClassTypeActivity_ViewBinding implements Unbinder {
    private PartClassTypeActivity target;

    @UiThread
    public PartClassTypeActivity_ViewBinding(PartClassTypeActivity target) {
        // Uses the whole window's view tree as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartClassTypeActivity_ViewBinding(PartClassTypeActivity target, View source) {
        this.target = target;

        // statusBarView is only looked up, not cast, because its field is a plain View; every
        // other field is also cast to its declared widget type.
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
        // The last three fields hold the search box, the tree container and the clear icon that
        // the activity's list code uses.
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        PartClassTypeActivity target = this.target;
        // Copying target into a local, then clearing the field before nulling the views, makes any
        // later unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the views drops the activity's references to them once the bindings are removed.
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
        target.editSearchContent = null;
        target.llList = null;
        target.ivDelContent = null;
    }
}
