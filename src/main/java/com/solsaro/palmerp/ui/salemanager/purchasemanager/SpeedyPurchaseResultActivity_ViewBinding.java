/*
 * Binds SpeedyPurchaseResultActivity's view fields to views in its layout and later clears them.
 * The one-argument constructor looks views up under the window's decor view, while the
 * two-argument one uses any given root. unbind nulls every view field and the stored target, so a
 * second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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

public class SpeedyPurchaseResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null marks the bindings as
     * already cleared.
     */
    private SpeedyPurchaseResultActivity target;

    @UiThread
    public SpeedyPurchaseResultActivity_ViewBinding(SpeedyPurchaseResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpeedyPurchaseResultActivity_ViewBinding(SpeedyPurchaseResultActivity target, View source) {
        this.target = target;

        // Only statusBarView is looked up as a plain View. The other fields pass their expected
        // class along with the id and a field description.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeedyPurchaseResultActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity's null-guarded code, such as the recyclerview checks,
        // skips its work.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;
    }
}
