/*
 * Connects each annotated view field of the detail activity to its view in the layout, and sets
 * them all back to null on unbind. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor looks up every id under the given root. unbind may
 * run once; a second call throws.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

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

/**
 * Each lookup is required: a missing id, or a view of the wrong class, fails during construction,
 * before the activity uses any field.
 */
public class CheckQuickPurchaseReturnCancelDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null on unbind, which is how a repeated
     * unbind is detected.
     */
    private CheckQuickPurchaseReturnCancelDetailActivity target;

    @UiThread
    public CheckQuickPurchaseReturnCancelDetailActivity_ViewBinding(CheckQuickPurchaseReturnCancelDetailActivity target) {
        // Searching from the decor view covers everything the activity placed with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckQuickPurchaseReturnCancelDetailActivity_ViewBinding(CheckQuickPurchaseReturnCancelDetailActivity target, View source) {
        this.target = target;

        // statusBarView is bound as a plain View; every other field is cast to its declared class.
        // The quoted field name is used in the error message if the lookup fails.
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
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
        target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.ivOrderReturnStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_return_status, "field 'ivOrderReturnStatus'", ImageView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
        target.tvManCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_check, "field 'tvManCheck'", TextView.class);
        target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
        // The list is bound as XRecyclerView, so the layout must declare that class, or the typed
        // lookup fails.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
        target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckQuickPurchaseReturnCancelDetailActivity target = this.target;
        // The target is read into a local and then cleared first, so even the first unbind leaves
        // this binder unusable for another call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field means the activity keeps no references to these views after unbind.
        // Any code that touches them afterwards sees null.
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
        target.ivOrderStatus = null;
        target.tvSaleNum = null;
        target.tvOrderDate = null;
        target.tvOrderType = null;
        target.tvOrderSupplier = null;
        target.tvGuazhang = null;
        target.tvMoney = null;
        target.tvCreateDate = null;
        target.tvMan = null;
        target.ivOrderReturnStatus = null;
        target.tvCheckDate = null;
        target.tvManCheck = null;
        target.llCheckLayout = null;
        target.recyclerview = null;
        target.tvAffirm = null;
        target.llyBottomBtn = null;
        target.tvCheckRemark = null;
    }
}
