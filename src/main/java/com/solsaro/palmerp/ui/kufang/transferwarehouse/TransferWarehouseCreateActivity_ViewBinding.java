/*
 * Binds each view field of TransferWarehouseCreateActivity to its layout id and clears them again.
 * The one-argument constructor looks views up from the activity's decor view; the two-argument one
 * searches any given root. Every lookup is required, so a missing id or a wrong view type fails at
 * bind time, and the field name is included in the message. unbind nulls every field and then
 * refuses a second call.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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

public class TransferWarehouseCreateActivity_ViewBinding implements Unbinder {
    private TransferWarehouseCreateActivity target;

    @UiThread
    public TransferWarehouseCreateActivity_ViewBinding(TransferWarehouseCreateActivity target) {
        // The decor view is the window root, so any id in the content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferWarehouseCreateActivity_ViewBinding(TransferWarehouseCreateActivity target, View source) {
        this.target = target;

        // statusBarView is kept as a plain View, so only its presence is checked, not its class.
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
        target.tvWarehouseOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tvWarehouseOut'", TextView.class);
        target.tvWarehouseIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_in, "field 'tvWarehouseIn'", TextView.class);
        target.tvBeizhuShow = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_show, "field 'tvBeizhuShow'", TextView.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferWarehouseCreateActivity target = this.target;
        // target is nulled before the fields are, so a second unbind sees null and throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tvWarehouseOut = null;
        target.tvWarehouseIn = null;
        target.tvBeizhuShow = null;
        target.etBeizhu = null;
        target.tvCancel = null;
        target.tvSubmit = null;
    }
}
