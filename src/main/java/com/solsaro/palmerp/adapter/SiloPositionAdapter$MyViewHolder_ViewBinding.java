/*
 * Looks up the view fields of a SiloPositionAdapter row holder in an inflated
 * item_silo_position_search row, and clears them on unbind. ButterKnife.bind finds this class by
 * the holder's binary name plus "_ViewBinding", and its field lists must match the holder's
 * @BindView fields.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SiloPositionAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SiloPositionAdapter.MyViewHolder target;

    @UiThread
    public SiloPositionAdapter$MyViewHolder_ViewBinding(SiloPositionAdapter.MyViewHolder target, View source) {
        this.target = target;

        // A lookup throws with the quoted description when an id is missing or the view's class
        // differs. Failures therefore surface at holder creation, not at bind.
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvRong = Utils.findRequiredViewAsType(source, R.id.tv_rong, "field 'tvRong'", TextView.class);
        target.tvKu = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tvKu'", TextView.class);
        target.tvTu = Utils.findRequiredViewAsType(source, R.id.tv_tu, "field 'tvTu'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        SiloPositionAdapter.MyViewHolder target = this.target;
        // Unbind works once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPositionName = null;
        target.tvRong = null;
        target.tvKu = null;
        target.tvTu = null;
        target.llRootView = null;
    }
}
