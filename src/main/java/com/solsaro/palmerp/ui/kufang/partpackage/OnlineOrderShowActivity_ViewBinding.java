/*
 * Looks up the views of the online order screen by resource id and stores each one in a field of
 * OnlineOrderShowActivity, then clears those fields when unbind is called. Construction and unbind
 * work as a one-time pair: the constructor fills every field from one root view, and unbind nulls
 * the same fields and the stored target, so a second unbind fails. Each lookup goes through
 * ButterKnife's Utils, which throws when the id is not found under the root or the view is not of
 * the requested class. The layout and these fields must therefore be changed together.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class OnlineOrderShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled, and stays set until unbind runs; null here means
   * the bindings were already cleared.
   */
  private OnlineOrderShowActivity target;

  /**
   * Must run on the main thread, since it reads the activity's window and view tree.
   */
  @UiThread
  public OnlineOrderShowActivity_ViewBinding(OnlineOrderShowActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller pass a different root to search under instead of the decor
   * view.
   */
  @UiThread
  public OnlineOrderShowActivity_ViewBinding(OnlineOrderShowActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view class in the layout is accepted for this id.
    // The description string is used only in the exception message that names the field when the
    // id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Lookups run in this order; if one throws, the fields assigned above it stay set on the
    // activity while later ones stay unassigned.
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
    // Like statusBarView, this is fetched without a type check, so the activity field only needs
    // to be declared as View.
    target.llyPartSearchView = Utils.findRequiredView(source, R.id.lly_part_search_view, "field 'llyPartSearchView'");
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.tvShouMan = Utils.findRequiredViewAsType(source, R.id.tv_shou_man, "field 'tvShouMan'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
    target.tvStartAreaShow = Utils.findRequiredViewAsType(source, R.id.tv_start_area_show, "field 'tvStartAreaShow'", TextView.class);
    target.tvStartArea = Utils.findRequiredViewAsType(source, R.id.tv_start_area, "field 'tvStartArea'", TextView.class);
    target.tvEndAreaShow = Utils.findRequiredViewAsType(source, R.id.tv_end_area_show, "field 'tvEndAreaShow'", TextView.class);
    target.tvEndArea = Utils.findRequiredViewAsType(source, R.id.tv_end_area, "field 'tvEndArea'", TextView.class);
    target.tvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tvTransportType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvSendUserShow = Utils.findRequiredViewAsType(source, R.id.tv_send_user_show, "field 'tvSendUserShow'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.tvSendUserCardShow = Utils.findRequiredViewAsType(source, R.id.tv_send_user_card_show, "field 'tvSendUserCardShow'", TextView.class);
    target.tvSendUserCard = Utils.findRequiredViewAsType(source, R.id.tv_send_user_card, "field 'tvSendUserCard'", TextView.class);
    target.tvLogisticNo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_no, "field 'tvLogisticNo'", TextView.class);
    target.tvLogisticStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_status, "field 'tvLogisticStatus'", TextView.class);
    // The cast is to the app's own DrawableCenterTextView, so a plain TextView under this id would
    // make the lookup throw.
    target.dctvEdit = Utils.findRequiredViewAsType(source, R.id.dctv_edit, "field 'dctvEdit'", DrawableCenterTextView.class);
    target.llNewBottom = Utils.findRequiredViewAsType(source, R.id.ll_new_bottom, "field 'llNewBottom'", LinearLayout.class);
    target.tvLogisticFeeShow = Utils.findRequiredViewAsType(source, R.id.tv_logistic_fee_show, "field 'tvLogisticFeeShow'", TextView.class);
    target.tvLogisticFee = Utils.findRequiredViewAsType(source, R.id.tv_logistic_fee, "field 'tvLogisticFee'", TextView.class);
    target.llLogisticFee = Utils.findRequiredViewAsType(source, R.id.ll_logistic_fee, "field 'llLogisticFee'", LinearLayout.class);
    target.tvLogisticsPlatform = Utils.findRequiredViewAsType(source, R.id.tv_logistics_platform, "field 'tvLogisticsPlatform'", TextView.class);
    // The two groups bound from here on, the yinglian layout and the cheguohui rows, are each
    // looked up unconditionally, so both must exist in the layout even if only one is shown at a
    // time.
    target.llYinglianLayout = Utils.findRequiredViewAsType(source, R.id.ll_yinglian_layout, "field 'llYinglianLayout'", LinearLayout.class);
    target.tvStartAreaShowCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_start_area_show_cheguohui, "field 'tvStartAreaShowCheguohui'", TextView.class);
    target.tvStartAreaCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_start_area_cheguohui, "field 'tvStartAreaCheguohui'", TextView.class);
    target.tvAddressInfoCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_address_info_cheguohui, "field 'tvAddressInfoCheguohui'", TextView.class);
    target.tvLogisticsStationCheguohuiShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_station_cheguohui_show, "field 'tvLogisticsStationCheguohuiShow'", TextView.class);
    target.tvLogisticsStationCheguohui = Utils.findRequiredViewAsType(source, R.id.tv_logistics_station_cheguohui, "field 'tvLogisticsStationCheguohui'", TextView.class);
    target.llCheguohuiLayout = Utils.findRequiredViewAsType(source, R.id.ll_cheguohui_layout, "field 'llCheguohuiLayout'", LinearLayout.class);
    target.tvLogisticsPlatformName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_platform_name, "field 'tvLogisticsPlatformName'", TextView.class);
    target.tvAddressInfoCheguohuiShow = Utils.findRequiredViewAsType(source, R.id.tv_address_info_cheguohui_show, "field 'tvAddressInfoCheguohuiShow'", TextView.class);
  }

  /**
   * Subclasses that override unbind are required by CallSuper to call this version, or the fields
   * below would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the views are
    // released.
    OnlineOrderShowActivity target = this.target;
    // A second call finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the double-call check work even if a later line
    // throws.
    this.target = null;

    // Sets each bound field back to null so the activity no longer holds references to its views;
    // every field assigned in the constructor is cleared here.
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
    target.tvLogisticName = null;
    target.tvBoxNumber = null;
    target.tvStartAreaShow = null;
    target.tvStartArea = null;
    target.tvEndAreaShow = null;
    target.tvEndArea = null;
    target.tvTransportType = null;
    target.tvPayType = null;
    target.tvSendUserShow = null;
    target.tvSendUser = null;
    target.tvSendUserCardShow = null;
    target.tvSendUserCard = null;
    target.tvLogisticNo = null;
    target.tvLogisticStatus = null;
    target.dctvEdit = null;
    target.llNewBottom = null;
    target.tvLogisticFeeShow = null;
    target.tvLogisticFee = null;
    target.llLogisticFee = null;
    target.tvLogisticsPlatform = null;
    target.llYinglianLayout = null;
    target.tvStartAreaShowCheguohui = null;
    target.tvStartAreaCheguohui = null;
    target.tvAddressInfoCheguohui = null;
    target.tvLogisticsStationCheguohuiShow = null;
    target.tvLogisticsStationCheguohui = null;
    target.llCheguohuiLayout = null;
    target.tvLogisticsPlatformName = null;
    // This last field matches the last lookup in the constructor; a field added there needs a
    // matching line in this list.
    target.tvAddressInfoCheguohuiShow = null;
  }
}
