/*
 * Looks up the title bar, buttons and image list of PartImgUploadActivity's layout by resource id
 * and stores each view in the matching field of the activity. unbind later drops those references.
 * The two-argument constructor does all the lookups. A binding can be unbound only once, because a
 * second call throws.
 */
package com.solsaro.palmerp.ui.basemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartImgUploadActivity_ViewBinding implements Unbinder {
    private PartImgUploadActivity target;

    /**
     * This constructor searches the activity's whole window, so the content view must already be
     * set or every required lookup fails.
     */
    @UiThread
    public PartImgUploadActivity_ViewBinding(PartImgUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartImgUploadActivity_ViewBinding(PartImgUploadActivity target, View source) {
        this.target = target;

        // statusBarView is stored as a plain View, so it gets no class check. Each later lookup
        // also checks the view's class and throws an exception naming the field if the id is
        // missing or the type differs.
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
        target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartImgUploadActivity target = this.target;
        // Because this.target is cleared before the fields are nulled, any second unbind fails
        // here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer holds references to its views
        // after unbind.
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
        target.imageRecycleview = null;
    }
}
