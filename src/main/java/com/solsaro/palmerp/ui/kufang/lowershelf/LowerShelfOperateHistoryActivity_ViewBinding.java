/*
 * Assigns each view field of the operate-history screen from its layout by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content view must be set first, as onCreate does before binding. Every lookup is
 * required, so a missing id or a view of the wrong class throws during binding. unbind can run
 * once, since it nulls its own target before clearing the fields.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfOperateHistoryActivity_ViewBinding implements Unbinder {
    private LowerShelfOperateHistoryActivity target;

    @UiThread
    public LowerShelfOperateHistoryActivity_ViewBinding(LowerShelfOperateHistoryActivity target) {
        // Delegates with the decor view as root so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerShelfOperateHistoryActivity_ViewBinding(LowerShelfOperateHistoryActivity target, View source) {
        this.target = target;

        // statusBarView is taken as a plain View with no cast. Every other field is cast to its
        // declared class, and a mismatch with the layout throws here with the quoted field name in
        // the message.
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
        // The list must be present at bind time because initUI sets its layout manager and adapter
        // right after binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
        target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking and nulling the target first makes a repeated unbind throw, instead of clearing
        // an activity that has already been cleared.
        LowerShelfOperateHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the activity's references to its views; code that runs after
        // unbind must not use these fields.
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
        target.recyclerView = null;
        target.tvPartNum = null;
        target.tvPartBrand = null;
        target.tvCarName = null;
        target.tvPartFactoryNum = null;
        target.tvPartQuality = null;
        target.tvDate1 = null;
        target.tvDate2 = null;
        target.ivIsBeihuo = null;
        target.llRootView = null;
        target.ivPartImage = null;
        target.tvPartRemark = null;
    }
}
