/*
 * Connects the views of a DismantleCarPartBOMActivity layout to that activity's fields, then
 * clears them again, following ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one searches any root view it
 * is given. Every lookup goes through Utils.findRequiredView or findRequiredViewAsType, so a
 * missing id or a view of the wrong class fails at bind time, not at first use. unbind nulls the
 * same fields and drops the target, so a binding can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarPartBOMActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set by the constructor and cleared by unbind,
     * which treats null here as "already unbound".
     */
    private DismantleCarPartBOMActivity target;

    @UiThread
    public DismantleCarPartBOMActivity_ViewBinding(DismantleCarPartBOMActivity target) {
        // Uses the decor view as the search root, so each id below may sit anywhere in the
        // window's hierarchy. The content view must already be set when this runs, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DismantleCarPartBOMActivity_ViewBinding(DismantleCarPartBOMActivity target, View source) {
        // The target is stored before any lookup so that unbind can later reach the same activity.
        this.target = target;

        // statusBarView is bound as a plain View with no type check, so any view class in the
        // layout is accepted. The quoted description is what appears in the exception message when
        // the id is absent.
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
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.relVinText = Utils.findRequiredViewAsType(source, R.id.rel_vin_text, "field 'relVinText'", RelativeLayout.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.tvAnalysisResult = Utils.findRequiredViewAsType(source, R.id.tv_analysis_result, "field 'tvAnalysisResult'", TextView.class);
        // The check uses TextView.class, so an EditText or any other TextView subclass in the
        // layout also passes it.
        target.etProject = Utils.findRequiredViewAsType(source, R.id.et_project, "field 'etProject'", TextView.class);
        target.ivCleanProject = Utils.findRequiredViewAsType(source, R.id.iv_clean_project, "field 'ivCleanProject'", ImageView.class);
        target.relProjectText = Utils.findRequiredViewAsType(source, R.id.rel_project_text, "field 'relProjectText'", RelativeLayout.class);
        target.tvSearchProject = Utils.findRequiredViewAsType(source, R.id.tv_search_project, "field 'tvSearchProject'", TextView.class);
        // The layout view must be the support-library v7 RecyclerView class, or the typed lookup
        // throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnConfire = Utils.findRequiredViewAsType(source, R.id.btn_confire, "field 'btnConfire'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so the activity is still reachable after the
        // field is cleared below.
        DismantleCarPartBOMActivity target = this.target;
        // A second call to unbind throws instead of doing nothing, because the first call left the
        // field null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference means the binding no longer holds the activity once unbinding
        // starts.
        this.target = null;

        // Each field assigned in the constructor is reset here. A field added to the constructor
        // needs a matching line in this list, or the activity keeps that view after unbind.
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
        target.searchEdit = null;
        target.ivClean = null;
        target.ivCamera = null;
        target.relVinText = null;
        target.tvAnalysis = null;
        target.tvAnalysisResult = null;
        target.etProject = null;
        target.ivCleanProject = null;
        target.relProjectText = null;
        target.tvSearchProject = null;
        target.recyclerView = null;
        target.cbCheckAll = null;
        target.btnCancel = null;
        target.btnConfire = null;
    }
}
