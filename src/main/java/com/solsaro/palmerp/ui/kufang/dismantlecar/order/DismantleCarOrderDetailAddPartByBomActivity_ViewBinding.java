/*
 * Binds the title-bar views and three further layout views of
 * DismantleCarOrderDetailAddPartByBomActivity and clears them on unbind. Views are searched either
 * under the activity's decor view or under a given root. The row views of the same screen are
 * bound per item by the holder binding, so this class covers only the thirteen fields listed here.
 * Lookups fail fast with IllegalStateException on a missing id or a wrong widget class, and unbind
 * may run only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class DismantleCarOrderDetailAddPartByBomActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; the null after unbind is what blocks a second
     * unbind.
     */
    private DismantleCarOrderDetailAddPartByBomActivity target;

    @UiThread
    public DismantleCarOrderDetailAddPartByBomActivity_ViewBinding(DismantleCarOrderDetailAddPartByBomActivity target) {
        // Delegates with the window's decor view, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DismantleCarOrderDetailAddPartByBomActivity_ViewBinding(DismantleCarOrderDetailAddPartByBomActivity target, View source) {
        this.target = target;

        // statusBarView is taken as a plain View, so any widget type under that id is accepted.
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
        target.llReimbursementItem = Utils.findRequiredViewAsType(source, R.id.ll_reimbursement_item, "field 'llReimbursementItem'", LinearLayout.class);
        // dctvConfireOut is checked against DrawableCenterTextView, so the layout must use that
        // class or a subclass under this id.
        target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
        target.llNewBottom = Utils.findRequiredViewAsType(source, R.id.ll_new_bottom, "field 'llNewBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes a repeated unbind throw rather than pass
        // quietly.
        DismantleCarOrderDetailAddPartByBomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same thirteen fields the constructor set; a new binding must be added to both
        // places.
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
        target.llReimbursementItem = null;
        target.dctvConfireOut = null;
        target.llNewBottom = null;
    }
}
