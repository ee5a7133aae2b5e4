/*
 * Looks up the six views of the phone-setting dialog's ViewHolder under the given root by id and
 * expected type, and assigns each one to its field. unbind clears them again. The lookups happen
 * in the constructor, which runs from ButterKnife.bind in ViewHolder's constructor, and a missing
 * id or wrong view class throws there. unbind works once: it nulls the target first, so a second
 * call throws IllegalStateException.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseMyPhoneSettingDialog$ViewHolder_ViewBinding implements Unbinder {
    private WareHouseMyPhoneSettingDialog.ViewHolder target;

    @UiThread
    public WareHouseMyPhoneSettingDialog$ViewHolder_ViewBinding(WareHouseMyPhoneSettingDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WareHouseMyPhoneSettingDialog.ViewHolder target = this.target;
        // The null target left by an earlier unbind is the only signal of a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivScan = null;
        target.rllyTitile = null;
        target.ivSetting = null;
        target.llContentView = null;
        target.llRootView = null;
    }
}
