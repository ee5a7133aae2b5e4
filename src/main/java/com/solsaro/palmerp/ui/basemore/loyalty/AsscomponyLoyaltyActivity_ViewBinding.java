/*
 * Binds AsscomponyLoyaltyActivity's views: a warehouse picker, the title bar with its subtitle and
 * arrow, and an XRecyclerView that holds the main list. The picker is a RecyclerView plus the
 * layouts that show and open it. All lookups run in the two-argument constructor against a source
 * view, and the one-argument form passes the window's decor view. unbind nulls the same fields and
 * can run only once per binding.
 */
package com.solsaro.palmerp.ui.basemore.loyalty;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AsscomponyLoyaltyActivity_ViewBinding implements Unbinder {
    private AsscomponyLoyaltyActivity target;

    /**
     * Searching the decor view requires the activity's content view to be set before this runs, or
     * the required lookups throw.
     */
    @UiThread
    public AsscomponyLoyaltyActivity_ViewBinding(AsscomponyLoyaltyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AsscomponyLoyaltyActivity_ViewBinding(AsscomponyLoyaltyActivity target, View source) {
        this.target = target;

        // cvWareHouse is checked against the support RecyclerView. The lookup throws, naming the
        // field, if cv_ware_house is absent or holds another view class.
        target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
        target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        // statusBarView is kept as a plain View, so only its presence is checked, not its type.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        target.llWareHouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // nsRecycleview is checked against XRecyclerView, so the layout must use that subclass
        // under ns_recycleview, and a plain RecyclerView there fails at bind time.
        target.nsRecycleview = Utils.findRequiredViewAsType(source, R.id.ns_recycleview, "field 'nsRecycleview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AsscomponyLoyaltyActivity target = this.target;
        // Because this.target is set to null before the fields are cleared, calling unbind twice
        // always ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The clearing order mirrors the binding order. A field bound above but left out here
        // would keep a view reference after unbind.
        target.cvWareHouse = null;
        target.llWareHouseSelectShow = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.tvTitleNameSub = null;
        target.ivTitleNameArrow = null;
        target.llWareHouseSelect = null;
        target.ivTitleRight = null;
        target.titleLayout = null;
        target.nsRecycleview = null;
    }
}
