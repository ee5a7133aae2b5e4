/*
 * Looks up the row's name text and root layout by id under the item view and stores them in the
 * holder, and clears them on unbind. A missing view or wrong type throws during the lookup.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WechatManagerTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WechatManagerTemplateAdapter.ViewHolder target;

    @UiThread
    public WechatManagerTemplateAdapter$ViewHolder_ViewBinding(WechatManagerTemplateAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tv_template_name, "field 'tvTemplateName'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatManagerTemplateAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTemplateName = null;
        target.llRootView = null;
    }
}
