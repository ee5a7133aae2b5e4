/*
 * Fills the activity's @BindView fields by finding each id in a view tree, and sets them all back
 * to null on unbind. The one-argument constructor uses the activity window's decor view as that
 * tree. The two-argument constructor does the lookups, passing each field's name so a missing view
 * can be reported by name. unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleContractBackOutResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. After unbind it is null, which marks the bindings as
     * cleared.
     */
    private SaleContractBackOutResultActivity target;

    @UiThread
    public SaleContractBackOutResultActivity_ViewBinding(SaleContractBackOutResultActivity target) {
        // Called with the decor view, so this form works only once setContentView has installed
        // the layout, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleContractBackOutResultActivity_ViewBinding(SaleContractBackOutResultActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // recyclerview must be an XRecyclerView in the layout, because the activity calls that
        // class's own methods on it.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleContractBackOutResultActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        // With recyclerview set to null here, a network callback that arrives late skips its
        // recyclerview calls, because the activity checks for null first.
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;
    }
}
