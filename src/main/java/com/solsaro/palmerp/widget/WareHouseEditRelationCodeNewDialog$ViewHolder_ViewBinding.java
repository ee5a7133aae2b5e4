/*
 * Connects the relation-code dialog's ViewHolder fields to the views of its inflated layout, and
 * releases them on unbind. Each view is looked up by resource id and cast to the declared field
 * type by findRequiredViewAsType, which throws when the id is absent or the type differs. The
 * class name, built from the holder's binary name plus _ViewBinding, is how ButterKnife.bind finds
 * this binder. Changing the layout or a field name therefore needs a matching change here.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseEditRelationCodeNewDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what unbind checks to refuse a
     * repeat call.
     */
    private WareHouseEditRelationCodeNewDialog.ViewHolder target;

    @UiThread
    public WareHouseEditRelationCodeNewDialog$ViewHolder_ViewBinding(WareHouseEditRelationCodeNewDialog.ViewHolder target, View source) {
        this.target = target;
        // The text "field 'tvTitle'" only labels the error if this view cannot be found or cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.tvLastCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_last_code_show, "field 'tvLastCodeShow'", TextView.class);
        target.tvLastCode = Utils.findRequiredViewAsType(source, R.id.tv_last_code, "field 'tvLastCode'", TextView.class);
        target.llOldRelation = Utils.findRequiredViewAsType(source, R.id.ll_old_relation, "field 'llOldRelation'", LinearLayout.class);
        target.tvNewCode = Utils.findRequiredViewAsType(source, R.id.tv_new_code, "field 'tvNewCode'", EditText.class);
        target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    }

    @CallSuper
    @Override public void unbind() {
        WareHouseEditRelationCodeNewDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind call throw "Bindings already
        // cleared." rather than repeat the work.
        this.target = null;
        target.tvTitle = null;
        target.ivScan = null;
        target.rllyTitile = null;
        target.tvLastCodeShow = null;
        target.tvLastCode = null;
        target.llOldRelation = null;
        target.tvNewCode = null;
        target.ivDelNewCode = null;
        target.tvCancel = null;
        target.tvConfire = null;
    }
}
