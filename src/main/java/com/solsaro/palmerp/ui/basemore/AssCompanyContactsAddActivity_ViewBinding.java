/*
 * Connects the activity's annotated fields to the views of its layout and later releases them. The
 * two-argument constructor looks up each id under the given root view and assigns the result to
 * the matching field, checking the type wherever a specific widget class is expected. The
 * one-argument form uses the activity's window decor view as that root. unbind clears the same
 * fields and drops the held activity, and it may be called only once.
 */
package com.solsaro.palmerp.ui.basemore;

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

/**
 * Keeps the target activity so that unbind can find the fields it must clear.
 */
public class AssCompanyContactsAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as already
     * cleared.
     */
    private AssCompanyContactsAddActivity target;

    @UiThread
    public AssCompanyContactsAddActivity_ViewBinding(AssCompanyContactsAddActivity target) {
        // Delegates with the decor view as the root, so the content view must already be set when
        // this runs, or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssCompanyContactsAddActivity_ViewBinding(AssCompanyContactsAddActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field from the given
        // description when the id is missing under the source; statusBarView needs no type check
        // because its field is a plain View.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredViewAsType also checks the found view against the given class and throws if
        // the view is of another type, so each field type here must agree with the widget declared
        // in the layout.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.edContactor = Utils.findRequiredViewAsType(source, R.id.ed_contactor, "field 'edContactor'", EditText.class);
        target.ivDelContactor = Utils.findRequiredViewAsType(source, R.id.iv_del_contactor, "field 'ivDelContactor'", ImageView.class);
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        target.ivDelTitle = Utils.findRequiredViewAsType(source, R.id.iv_del_title, "field 'ivDelTitle'", ImageView.class);
        target.edHandphone = Utils.findRequiredViewAsType(source, R.id.ed_handphone, "field 'edHandphone'", EditText.class);
        target.ivDelHandphone = Utils.findRequiredViewAsType(source, R.id.iv_del_handphone, "field 'ivDelHandphone'", ImageView.class);
        target.edTelephone = Utils.findRequiredViewAsType(source, R.id.ed_telephone, "field 'edTelephone'", EditText.class);
        target.ivDelTelephone = Utils.findRequiredViewAsType(source, R.id.iv_del_telephone, "field 'ivDelTelephone'", ImageView.class);
        target.edQq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'edQq'", EditText.class);
        target.ivDelQq = Utils.findRequiredViewAsType(source, R.id.iv_del_qq, "field 'ivDelQq'", ImageView.class);
        target.edWechat = Utils.findRequiredViewAsType(source, R.id.ed_wechat, "field 'edWechat'", EditText.class);
        target.ivDelWechat = Utils.findRequiredViewAsType(source, R.id.iv_del_wechat, "field 'ivDelWechat'", ImageView.class);
        target.cbNormal = Utils.findRequiredViewAsType(source, R.id.cb_normal, "field 'cbNormal'", CheckBox.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        // A new bound field in the activity needs a matching assignment here and a matching null
        // assignment in unbind.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssCompanyContactsAddActivity target = this.target;
        // A second unbind call throws at once instead of quietly nulling an activity that is
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity no longer holds
        // any of the views after unbind.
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
        target.edContactor = null;
        target.ivDelContactor = null;
        target.edTitle = null;
        target.ivDelTitle = null;
        target.edHandphone = null;
        target.ivDelHandphone = null;
        target.edTelephone = null;
        target.ivDelTelephone = null;
        target.edQq = null;
        target.ivDelQq = null;
        target.edWechat = null;
        target.ivDelWechat = null;
        target.cbNormal = null;
        target.edRemark = null;
        target.ivDelRemark = null;
        target.tvReset = null;
        target.tvSearch = null;
    }
}
