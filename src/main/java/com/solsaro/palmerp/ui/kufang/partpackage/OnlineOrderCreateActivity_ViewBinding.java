/*
 * Binds the views of the online order create screen to fields of OnlineOrderCreateActivity and
 * later releases them. The constructor looks up each view by resource id under a root view and
 * stores it directly into a field of the target activity, failing at once if an id is missing or
 * holds the wrong view class. unbind reverses this by nulling every one of those fields and
 * dropping the held activity reference, and it may succeed only once per binding. Any field added
 * to or removed from the bound set must be changed in both the constructor and unbind to keep them
 * paired.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can keep the returned object and call unbind when
 * its views are torn down.
 */
public class OnlineOrderCreateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; it is non-null from construction until the
     * first unbind, and its null state is what marks the binding as already cleared.
     */
    private OnlineOrderCreateActivity target;

    /**
     * Must run on the main thread, since it reads the activity's window and view hierarchy.
     */
    @UiThread
    public OnlineOrderCreateActivity_ViewBinding(OnlineOrderCreateActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view should
        // already be set; otherwise the required lookups below find no views and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that contains all the ids below, which is how the one-argument form
     * delegates with the decor view.
     */
    @UiThread
    public OnlineOrderCreateActivity_ViewBinding(OnlineOrderCreateActivity target, View source) {
        // Kept so unbind can later clear the same activity's fields.
        this.target = target;

        // findRequiredView throws IllegalStateException when no view with this id exists under
        // source, and the quoted field text is what that error message names; this field is taken
        // as a plain View, so no type check is made.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The AsType variant also casts the found view and throws IllegalStateException if the
        // view at backBtn is not an ImageView; every AsType line below applies the same rule with
        // its own expected class.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.tvPackagePointName = Utils.findRequiredViewAsType(source, R.id.tv_package_point_name, "field 'tvPackagePointName'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvCollectPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_price, "field 'tvCollectPrice'", TextView.class);
        // Like statusBarView, this is taken as a plain View, so the layout may use any view class
        // at this id.
        target.llyPartSearchView = Utils.findRequiredView(source, R.id.lly_part_search_view, "field 'llyPartSearchView'");
        target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
        target.tvShouMan = Utils.findRequiredViewAsType(source, R.id.tv_shou_man, "field 'tvShouMan'", TextView.class);
        target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
        target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
        // Expected as a CarCountLayout rather than a TextView, so a change to this id's view class
        // in the layout must keep that type or binding throws.
        target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", CarCountLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
        target.tvOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price, "field 'tvOverduePrice'", TextView.class);
        target.tvStartAreaShow = Utils.findRequiredViewAsType(source, R.id.tv_start_area_show, "field 'tvStartAreaShow'", TextView.class);
        target.tvStartArea = Utils.findRequiredViewAsType(source, R.id.tv_start_area, "field 'tvStartArea'", TextView.class);
        target.tvEndAreaShow = Utils.findRequiredViewAsType(source, R.id.tv_end_area_show, "field 'tvEndAreaShow'", TextView.class);
        target.tvEndArea = Utils.findRequiredViewAsType(source, R.id.tv_end_area, "field 'tvEndArea'", TextView.class);
        target.tvCollectEnableTip = Utils.findRequiredViewAsType(source, R.id.tv_collect_enable_tip, "field 'tvCollectEnableTip'", TextView.class);
        target.tvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tvTransportType'", TextView.class);
        target.tvSendUserShow = Utils.findRequiredViewAsType(source, R.id.tv_send_user_show, "field 'tvSendUserShow'", TextView.class);
        target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
        target.tvSendUserCardShow = Utils.findRequiredViewAsType(source, R.id.tv_send_user_card_show, "field 'tvSendUserCardShow'", TextView.class);
        // Cast to EditText rather than TextView, so the layout must declare an EditText or a
        // subclass of it here, as also holds for tvAddressInfoCheguohui below.
        target.tvSendUserCard = Utils.findRequiredViewAsType(source, R.id.tv_send_user_card, "field 'tvSendUserCard'", EditText.class);
        target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        // Both bottom buttons use the custom DrawableCenterTextView class, so the layout must
        // declare that class or a subclass for them.
        target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
        target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
        target.llNewBottom = Utils.findRequiredViewAsType(source, R.id.ll_new_bottom, "field 'llNewBottom'", LinearLayout.class);
        target.tvLogisticFeeType = Utils.findRequiredViewAsType(source, R.id.tv_logistic_fee_type, "field 'tvLogisticFeeType'", TextView.class);
        target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
        target.tvLogisticsPlatform = Utils.findRequiredViewAsType(source, R.id.tv_logistics_platform, "field 'tvLogisticsPlatform'", TextView.class);
        // Every view from here to the end is also required, so a layout variant that omits any of
        // these sections, even one the activity keeps hidden, would make binding throw.
        target.llYinglianLayout = Utils.findRequiredViewAsType(source, R.id.ll_yinglian_layout, "field 'llYinglianLayout'", LinearLayout.class);
        target.tvStartAreaShowCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_start_area_show_cheguohui, "field 'tvStartAreaShowCheguohui'", TextView.class);
        target.tvStartAreaCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_start_area_cheguohui, "field 'tvStartAreaCheguohui'", TextView.class);
        target.tvAddressInfoShowCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_address_info_show_cheguohui, "field 'tvAddressInfoShowCheguohui'", TextView.class);
        target.tvAddressInfoCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_address_info_cheguohui, "field 'tvAddressInfoCheguohui'", EditText.class);
        target.ivDelAddressInfoCheguohui = Utils.findRequiredViewAsType(source, R.id.iv_del_address_info_cheguohui, "field 'ivDelAddressInfoCheguohui'", ImageView.class);
        target.tvLogisticsCompanyCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_cheguohui, "field 'tvLogisticsCompanyCheguohui'", TextView.class);
        target.tvLogisticsStationCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_logistics_station_cheguohui, "field 'tvLogisticsStationCheguohui'", TextView.class);
        target.llCheguohuiLayout = Utils.findRequiredViewAsType(source, R.id.ll_cheguohui_layout, "field 'llCheguohuiLayout'", LinearLayout.class);
        target.tvLogisticsStationCheguohuiShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_station_cheguohui_show, "field 'tvLogisticsStationCheguohuiShow'", TextView.class);
        target.tvLogisticNameYongda = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name_yongda, "field 'tvLogisticNameYongda'", TextView.class);
        target.llYinglianLayoutYongda = Utils.findRequiredViewAsType(source, R.id.ll_yinglian_layout_yongda, "field 'llYinglianLayoutYongda'", LinearLayout.class);
        target.tvYongdaAddress = Utils.findRequiredViewAsType(source, R.id.tv_yongda_address, "field 'tvYongdaAddress'", TextView.class);
        // On normal return every field listed above is set, since none of the lookups is optional
        // and none can yield null.
        target.llYongdaAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_yongda_address_layout, "field 'llYongdaAddressLayout'", LinearLayout.class);
    }

    /**
     * Clears all bindings; because of CallSuper, a subclass that overrides this must still call
     * this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity's fields are still
        // reachable for clearing.
        OnlineOrderCreateActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling here first means this binding stops referencing the activity, and any later
        // unbind call fails the check above.
        this.target = null;

        // Each field set in the constructor is reset to null so the activity no longer holds on to
        // the view tree; reading any of them after unbind gives null.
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
        target.tvAssName = null;
        target.tvPackagePointName = null;
        target.tvOrderPrice = null;
        target.tvCollectPrice = null;
        target.llyPartSearchView = null;
        target.tvShou = null;
        target.tvShouMan = null;
        target.ivAddClient = null;
        target.tvLogisticName = null;
        target.tvBoxNumber = null;
        target.tvTotalPrice = null;
        target.tvBalancePrice = null;
        target.tvOverduePrice = null;
        target.tvStartAreaShow = null;
        target.tvStartArea = null;
        target.tvEndAreaShow = null;
        target.tvEndArea = null;
        target.tvCollectEnableTip = null;
        target.tvTransportType = null;
        target.tvSendUserShow = null;
        target.tvSendUser = null;
        target.tvSendUserCardShow = null;
        target.tvSendUserCard = null;
        target.ivDelPartNum = null;
        target.selectCheckBox = null;
        target.dctvCancel = null;
        target.dctvConfireOut = null;
        target.llNewBottom = null;
        target.tvLogisticFeeType = null;
        target.tvBottomTip = null;
        target.tvLogisticsPlatform = null;
        target.llYinglianLayout = null;
        target.tvStartAreaShowCheguohui = null;
        target.tvStartAreaCheguohui = null;
        target.tvAddressInfoShowCheguohui = null;
        target.tvAddressInfoCheguohui = null;
        target.ivDelAddressInfoCheguohui = null;
        target.tvLogisticsCompanyCheguohui = null;
        target.tvLogisticsStationCheguohui = null;
        target.llCheguohuiLayout = null;
        target.tvLogisticsStationCheguohuiShow = null;
        target.tvLogisticNameYongda = null;
        target.llYinglianLayoutYongda = null;
        target.tvYongdaAddress = null;
        // Last of the cleared fields, matching the last lookup in the constructor; a field bound
        // there but left out here would keep its view referenced after unbind.
        target.llYongdaAddressLayout = null;
    }
}
