/*
 * Connects FormStatisticsFragment's annotated view fields to the views of an inflated layout and
 * later disconnects them. The constructor looks up each id in the source view and assigns the
 * result to the matching field. unbind sets every field back to null and may be called only once.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

/**
 * Holds the fragment from binding until unbind and is null afterwards, which is how a second
 * unbind is detected.
 */
public class FormStatisticsFragment_ViewBinding implements Unbinder {
    private FormStatisticsFragment target;

    @UiThread
    public FormStatisticsFragment_ViewBinding(FormStatisticsFragment target, View source) {
        this.target = target;

        // statusBarView is declared as a plain View, so this lookup needs no type check.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recycleViewAdmin = Utils.findRequiredViewAsType(source, R.id.recycleViewAdmin, "field 'recycleViewAdmin'", NoSRecycleView.class);
        target.cvWarehouse = Utils.findRequiredViewAsType(source, R.id.cv_warehouse, "field 'cvWarehouse'", CardView.class);
        target.recycleViewBusiness = Utils.findRequiredViewAsType(source, R.id.recycleViewBusiness, "field 'recycleViewBusiness'", NoSRecycleView.class);
        target.cvBusiness = Utils.findRequiredViewAsType(source, R.id.cv_business, "field 'cvBusiness'", CardView.class);
        target.recycleViewBase = Utils.findRequiredViewAsType(source, R.id.recycleViewBase, "field 'recycleViewBase'", NoSRecycleView.class);
        target.cvBase = Utils.findRequiredViewAsType(source, R.id.cv_base, "field 'cvBase'", CardView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.recycleViewWechat = Utils.findRequiredViewAsType(source, R.id.recycleViewWechat, "field 'recycleViewWechat'", NoSRecycleView.class);
        target.cvWechat = Utils.findRequiredViewAsType(source, R.id.cv_wechat, "field 'cvWechat'", CardView.class);
        target.recycleViewSend = Utils.findRequiredViewAsType(source, R.id.recycleViewSend, "field 'recycleViewSend'", NoSRecycleView.class);
        target.cvSend = Utils.findRequiredViewAsType(source, R.id.cv_send, "field 'cvSend'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormStatisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view hierarchy, so that
        // hierarchy can be collected while the fragment itself lives on.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.recycleViewAdmin = null;
        target.cvWarehouse = null;
        target.recycleViewBusiness = null;
        target.cvBusiness = null;
        target.recycleViewBase = null;
        target.cvBase = null;
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.recycleViewWechat = null;
        target.cvWechat = null;
        target.recycleViewSend = null;
        target.cvSend = null;
    }
}
