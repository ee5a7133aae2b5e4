/*
 * Connects the views of an inflated layout to a MyFragment instance and sends their clicks back to
 * it. The constructor looks up each required view in the source hierarchy by resource id and
 * assigns it to a field on the fragment. For clickable views it also keeps the view in a private
 * field of its own and installs a listener that forwards the click to the fragment's onViewClicked
 * handler. unbind undoes both: it clears the fragment's view fields, then detaches each installed
 * listener, and it can succeed only once per instance.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Butter Knife's Unbinder so whoever holds this object can call unbind to release the
 * view fields and listeners set up by the constructor.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and set to null by unbind, which then
   * treats null as its sign that the bindings are already cleared.
   */
  private MyFragment target;

  /**
   * Each ...ClickView field keeps a view that got a click listener, because unbind needs that view
   * again to detach the listener. The fragment's own field for the same view cannot serve: unbind
   * nulls those fields before it removes the listeners.
   */
  private View xieyiClickView;
  private View yinsiClickView;
  private View douLayoutClickView;
  private View vipYearLayoutClickView;
  private View settingScanLayoutClickView;
  private View settingSaleLayoutClickView;
  private View searchSettingLayoutClickView;
  private View powerSettingLayoutClickView;
  private View stopShopSettingLayoutClickView;
  private View settingOrderLayoutClickView;
  private View kefuWechatLayoutClickView;
  private View followWechatLayoutClickView;
  private View settingMessageLayoutClickView;
  private View msgTipClickView;
  private View myInfoClickView;
  private View shopbindLayoutClickView;
  private View callBtnClickView;
  private View shdzAddClickView;
  private View appVersionClickView;
  private View msgsetLayoutClickView;
  private View storeClickView;
  /**
   * The only reference to the save-photo view, because the fragment has no field for it. Without
   * this field, unbind could not reach the view to remove its listener.
   */
  private View savePhotoClickView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // Stored so unbind can reach the fragment later. The anonymous listeners below capture the
    // final parameter, not this field, so nulling the field in unbind does not by itself stop them
    // calling the fragment.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // are only read. The class argument is the type the fragment field expects, so the layout must
    // supply that class or a subclass.
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // Shared scratch variable. Each clickable view is fetched into it once, cast into the fragment
    // field and saved into its ...ClickView field, so one view instance gets both the field and
    // the listener.
    View view;
    // For clickable views the description names both the field and the handler method, so a lookup
    // error points at both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    // Saved before the listener is attached. unbind dereferences this field without a null check,
    // so it must be set whenever construction finishes.
    xieyiClickView = view;
    // DebouncingOnClickListener runs doClick for a click only when no other debounced click has run
    // just before it. Rapid taps on any of these views therefore call the handler at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so one onViewClicked(View) in the fragment serves every view
        // wired this way and must tell them apart from its argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    yinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dou icons and money text are display-only: the fragment gets them but no listener is
    // attached. Only the enclosing rl_dou_layout below reacts to clicks.
    target.ivDou = Utils.findRequiredViewAsType(source, R.id.iv_dou, "field 'ivDou'", ImageView.class);
    target.ivDouRight = Utils.findRequiredViewAsType(source, R.id.iv_dou_right, "field 'ivDouRight'", ImageView.class);
    target.tvDouMoney = Utils.findRequiredViewAsType(source, R.id.tv_dou_money, "field 'tvDouMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dou_layout, "field 'rlDouLayout' and method 'onViewClicked'");
    target.rlDouLayout = Utils.castView(view, R.id.rl_dou_layout, "field 'rlDouLayout'", RelativeLayout.class);
    douLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVipYear = Utils.findRequiredViewAsType(source, R.id.iv_vip_year, "field 'ivVipYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_year_layout, "field 'rlVipYearLayout' and method 'onViewClicked'");
    target.rlVipYearLayout = Utils.castView(view, R.id.rl_vip_year_layout, "field 'rlVipYearLayout'", RelativeLayout.class);
    vipYearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_scan_layout, "field 'rlSettingScanLayout' and method 'onViewClicked'");
    target.rlSettingScanLayout = Utils.castView(view, R.id.rl_setting_scan_layout, "field 'rlSettingScanLayout'", RelativeLayout.class);
    settingScanLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A run of display-only icons and labels for the settings rows. Each goes into a fragment
    // field without a listener; the row layouts bound after them carry the clicks.
    target.ivSettingmessage = Utils.findRequiredViewAsType(source, R.id.iv_settingmessage, "field 'ivSettingmessage'", ImageView.class);
    target.ivMessageSetting = Utils.findRequiredViewAsType(source, R.id.iv_message_setting, "field 'ivMessageSetting'", ImageView.class);
    target.tvMessageSetting = Utils.findRequiredViewAsType(source, R.id.tv_message_setting, "field 'tvMessageSetting'", TextView.class);
    target.ivSettingmessagePersonal = Utils.findRequiredViewAsType(source, R.id.iv_settingmessage_personal, "field 'ivSettingmessagePersonal'", ImageView.class);
    target.ivSettingscan = Utils.findRequiredViewAsType(source, R.id.iv_settingscan, "field 'ivSettingscan'", ImageView.class);
    target.ivScanSetting = Utils.findRequiredViewAsType(source, R.id.iv_scan_setting, "field 'ivScanSetting'", ImageView.class);
    target.ivSalesetting = Utils.findRequiredViewAsType(source, R.id.iv_salesetting, "field 'ivSalesetting'", ImageView.class);
    target.ivSaleSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_sale_setting_arrow, "field 'ivSaleSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_sale_layout, "field 'rlSettingSaleLayout' and method 'onViewClicked'");
    target.rlSettingSaleLayout = Utils.castView(view, R.id.rl_setting_sale_layout, "field 'rlSettingSaleLayout'", RelativeLayout.class);
    settingSaleLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView without a type is used where the fragment field is a plain View, so no cast
    // is needed and any view class at this id is accepted.
    target.viewSearchSetting = Utils.findRequiredView(source, R.id.view_search_setting, "field 'viewSearchSetting'");
    target.ivSearchSetting = Utils.findRequiredViewAsType(source, R.id.iv_search_setting, "field 'ivSearchSetting'", ImageView.class);
    target.ivSearchSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_setting_arrow, "field 'ivSearchSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search_setting_layout, "field 'rlSearchSettingLayout' and method 'onViewClicked'");
    target.rlSearchSettingLayout = Utils.castView(view, R.id.rl_search_setting_layout, "field 'rlSearchSettingLayout'", RelativeLayout.class);
    searchSettingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPowerSetting = Utils.findRequiredView(source, R.id.view_power_setting, "field 'viewPowerSetting'");
    target.ivPowerSetting = Utils.findRequiredViewAsType(source, R.id.iv_power_setting, "field 'ivPowerSetting'", ImageView.class);
    target.ivPowerSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_power_setting_arrow, "field 'ivPowerSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_power_setting_layout, "field 'rlPowerSettingLayout' and method 'onViewClicked'");
    target.rlPowerSettingLayout = Utils.castView(view, R.id.rl_power_setting_layout, "field 'rlPowerSettingLayout'", RelativeLayout.class);
    powerSettingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewStopShopSetting = Utils.findRequiredView(source, R.id.view_stop_shop_setting, "field 'viewStopShopSetting'");
    target.ivStopShopSetting = Utils.findRequiredViewAsType(source, R.id.iv_stop_shop_setting, "field 'ivStopShopSetting'", ImageView.class);
    target.ivStopShopSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_stop_shop_setting_arrow, "field 'ivStopShopSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_stop_shop_setting_layout, "field 'rlStopShopSettingLayout' and method 'onViewClicked'");
    target.rlStopShopSettingLayout = Utils.castView(view, R.id.rl_stop_shop_setting_layout, "field 'rlStopShopSettingLayout'", RelativeLayout.class);
    stopShopSettingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View like the other separator-style fields. Swapping its layout element for
    // another view class needs no change here.
    target.lineSettingOrderLayout = Utils.findRequiredView(source, R.id.line_setting_order_layout, "field 'lineSettingOrderLayout'");
    target.ivOrderSetting = Utils.findRequiredViewAsType(source, R.id.iv_order_setting, "field 'ivOrderSetting'", ImageView.class);
    target.ivOrderSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_order_setting_arrow, "field 'ivOrderSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_order_layout, "field 'rlSettingOrderLayout' and method 'onViewClicked'");
    target.rlSettingOrderLayout = Utils.castView(view, R.id.rl_setting_order_layout, "field 'rlSettingOrderLayout'", RelativeLayout.class);
    settingOrderLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivKefuWechat = Utils.findRequiredViewAsType(source, R.id.iv_kefu_wechat, "field 'ivKefuWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_kefu_wechat_layout, "field 'rlKefuWechatLayout' and method 'onViewClicked'");
    target.rlKefuWechatLayout = Utils.castView(view, R.id.rl_kefu_wechat_layout, "field 'rlKefuWechatLayout'", RelativeLayout.class);
    kefuWechatLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFollowWechat = Utils.findRequiredViewAsType(source, R.id.iv_follow_wechat, "field 'ivFollowWechat'", ImageView.class);
    target.ivFollowWechatRight = Utils.findRequiredViewAsType(source, R.id.iv_follow_wechat_right, "field 'ivFollowWechatRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_follow_wechat_layout, "field 'rlFollowWechatLayout' and method 'onViewClicked'");
    target.rlFollowWechatLayout = Utils.castView(view, R.id.rl_follow_wechat_layout, "field 'rlFollowWechatLayout'", RelativeLayout.class);
    followWechatLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    // backBtn is bound only as an ImageView. This binding attaches no click listener to it, so any
    // click handling for it must be set up elsewhere.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.tvScanSetting = Utils.findRequiredViewAsType(source, R.id.tv_scan_setting, "field 'tvScanSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_message_layout, "field 'rlSettingMessageLayout' and method 'onViewClicked'");
    target.rlSettingMessageLayout = Utils.castView(view, R.id.rl_setting_message_layout, "field 'rlSettingMessageLayout'", RelativeLayout.class);
    settingMessageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msgtip, "field 'ivMsgTip' and method 'onViewClicked'");
    target.ivMsgTip = Utils.castView(view, R.id.iv_msgtip, "field 'ivMsgTip'", ImageView.class);
    msgTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The user head, name and phone texts are display-only. Clicks in this area reach the fragment
    // only through rl_my_info, bound next.
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tv_user_head, "field 'tvUserHead'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onViewClicked'");
    target.rlMyInfo = Utils.castView(view, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    myInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDianpu = Utils.findRequiredViewAsType(source, R.id.iv_dianpu, "field 'ivDianpu'", ImageView.class);
    target.tvDianpuName = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_name, "field 'tvDianpuName'", TextView.class);
    // This RelativeLayout is bound for reading only. Unlike the neighbouring ...Layout rows, it
    // gets no click listener here.
    target.rlDianpuLayout = Utils.findRequiredViewAsType(source, R.id.rl_dianpu_layout, "field 'rlDianpuLayout'", RelativeLayout.class);
    target.ivShopbind = Utils.findRequiredViewAsType(source, R.id.iv_shopbind, "field 'ivShopbind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopbind_layout, "field 'rlShopbindLayout' and method 'onViewClicked'");
    target.rlShopbindLayout = Utils.castView(view, R.id.rl_shopbind_layout, "field 'rlShopbindLayout'", RelativeLayout.class);
    shopbindLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    // The call button is an ImageView that both fills a fragment field and forwards clicks,
    // following the same fetch, cast, save and listen steps as the row layouts.
    view = Utils.findRequiredView(source, R.id.iv_call_btn, "field 'ivCallBtn' and method 'onViewClicked'");
    target.ivCallBtn = Utils.castView(view, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    callBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    // rlKefuLayout is also read-only here; the clickable part of this area is iv_call_btn above.
    target.rlKefuLayout = Utils.findRequiredViewAsType(source, R.id.rl_kefu_layout, "field 'rlKefuLayout'", RelativeLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    // Wired like the other clickable views, but its listener calls a different handler overload,
    // shown below.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked, so the
        // fragment is not told which view was clicked. The fragment must keep both overloads for
        // this class to compile.
        target.onViewClicked();
      }
    });
    // The cast requires a RelativeLayout at ll_right_btn whatever the field name suggests. If the
    // layout uses another container there, the constructor throws.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    // Bound as a TextView, so the element at iv_shop_name_show must be a TextView or subclass, or
    // binding fails.
    target.ivShopNameShow = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_show, "field 'ivShopNameShow'", TextView.class);
    target.ivAppVersion = Utils.findRequiredViewAsType(source, R.id.iv_app_version, "field 'ivAppVersion'", ImageView.class);
    target.ivAppVersionArrow = Utils.findRequiredViewAsType(source, R.id.iv_app_version_arrow, "field 'ivAppVersionArrow'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.ivAppVersionTip = Utils.findRequiredViewAsType(source, R.id.iv_app_version_tip, "field 'ivAppVersionTip'", ImageView.class);
    // The version row is clickable, while the version icon, arrow, name and tip bound just above
    // are display-only.
    view = Utils.findRequiredView(source, R.id.rl_app_version, "field 'rlAppVersion' and method 'onViewClicked'");
    target.rlAppVersion = Utils.castView(view, R.id.rl_app_version, "field 'rlAppVersion'", RelativeLayout.class);
    appVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMsgset = Utils.findRequiredViewAsType(source, R.id.iv_msgset, "field 'ivMsgset'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_msgset_layout, "field 'rlMsgsetLayout' and method 'onViewClicked'");
    target.rlMsgsetLayout = Utils.castView(view, R.id.rl_msgset_layout, "field 'rlMsgsetLayout'", RelativeLayout.class);
    msgsetLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAdm, tvStore, ivStore and tvMacid are display-only parts of the store row. Only rl_store,
    // bound next, forwards clicks.
    target.tvAdm = Utils.findRequiredViewAsType(source, R.id.tv_adm, "field 'tvAdm'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvMacid = Utils.findRequiredViewAsType(source, R.id.tv_macid, "field 'tvMacid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    storeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only. The description names just the method, and no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.rl_save_photo, "method 'onViewClicked'");
    savePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references into the layout hierarchy. After
    // this, fragment code that reads these fields sees null and must check for it.
    target.rlMessage = null;
    target.llMessage = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.ivDou = null;
    target.ivDouRight = null;
    target.tvDouMoney = null;
    target.rlDouLayout = null;
    target.ivVipYear = null;
    target.rlVipYearLayout = null;
    target.rlSettingScanLayout = null;
    target.ivSettingmessage = null;
    target.ivMessageSetting = null;
    target.tvMessageSetting = null;
    target.ivSettingmessagePersonal = null;
    target.ivSettingscan = null;
    target.ivScanSetting = null;
    target.ivSalesetting = null;
    target.ivSaleSettingArrow = null;
    target.rlSettingSaleLayout = null;
    target.viewSearchSetting = null;
    target.ivSearchSetting = null;
    target.ivSearchSettingArrow = null;
    target.rlSearchSettingLayout = null;
    target.viewPowerSetting = null;
    target.ivPowerSetting = null;
    target.ivPowerSettingArrow = null;
    target.rlPowerSettingLayout = null;
    target.viewStopShopSetting = null;
    target.ivStopShopSetting = null;
    target.ivStopShopSettingArrow = null;
    target.rlStopShopSettingLayout = null;
    target.lineSettingOrderLayout = null;
    target.ivOrderSetting = null;
    target.ivOrderSettingArrow = null;
    target.rlSettingOrderLayout = null;
    target.ivKefuWechat = null;
    target.rlKefuWechatLayout = null;
    target.ivFollowWechat = null;
    target.ivFollowWechatRight = null;
    target.rlFollowWechatLayout = null;
    target.ivPrinter = null;
    target.backBtn = null;
    target.tvScanSetting = null;
    target.rlSettingMessageLayout = null;
    target.ivMsgTip = null;
    target.tvUserHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.rlMyInfo = null;
    target.ivDianpu = null;
    target.tvDianpuName = null;
    target.rlDianpuLayout = null;
    target.ivShopbind = null;
    target.rlShopbindLayout = null;
    target.ivKefu = null;
    target.ivCallBtn = null;
    target.tvPhoneNum = null;
    target.rlKefuLayout = null;
    target.ivTip = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.ivShopNameShow = null;
    target.ivAppVersion = null;
    target.ivAppVersionArrow = null;
    target.tvVersionName = null;
    target.ivAppVersionTip = null;
    target.rlAppVersion = null;
    target.ivMsgset = null;
    target.rlMsgsetLayout = null;
    target.tvAdm = null;
    target.tvStore = null;
    target.ivStore = null;
    target.tvMacid = null;
    target.rlStore = null;

    // Each listener's anonymous class holds the fragment, so detaching it removes the link from
    // the view back to the fragment. The field is then nulled so this binding releases the view
    // too. None of these fields is null here, because the constructor throws instead of finishing
    // without a view.
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    yinsiClickView.setOnClickListener(null);
    yinsiClickView = null;
    douLayoutClickView.setOnClickListener(null);
    douLayoutClickView = null;
    vipYearLayoutClickView.setOnClickListener(null);
    vipYearLayoutClickView = null;
    settingScanLayoutClickView.setOnClickListener(null);
    settingScanLayoutClickView = null;
    settingSaleLayoutClickView.setOnClickListener(null);
    settingSaleLayoutClickView = null;
    searchSettingLayoutClickView.setOnClickListener(null);
    searchSettingLayoutClickView = null;
    powerSettingLayoutClickView.setOnClickListener(null);
    powerSettingLayoutClickView = null;
    stopShopSettingLayoutClickView.setOnClickListener(null);
    stopShopSettingLayoutClickView = null;
    settingOrderLayoutClickView.setOnClickListener(null);
    settingOrderLayoutClickView = null;
    kefuWechatLayoutClickView.setOnClickListener(null);
    kefuWechatLayoutClickView = null;
    followWechatLayoutClickView.setOnClickListener(null);
    followWechatLayoutClickView = null;
    settingMessageLayoutClickView.setOnClickListener(null);
    settingMessageLayoutClickView = null;
    msgTipClickView.setOnClickListener(null);
    msgTipClickView = null;
    myInfoClickView.setOnClickListener(null);
    myInfoClickView = null;
    shopbindLayoutClickView.setOnClickListener(null);
    shopbindLayoutClickView = null;
    callBtnClickView.setOnClickListener(null);
    callBtnClickView = null;
    // Detached the same way as the others, even though its listener calls the no-argument handler.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    appVersionClickView.setOnClickListener(null);
    appVersionClickView = null;
    msgsetLayoutClickView.setOnClickListener(null);
    msgsetLayoutClickView = null;
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    // The save-photo listener is removed last. This is the one click view whose release happens
    // only through this binding's own field.
    savePhotoClickView.setOnClickListener(null);
    savePhotoClickView = null;
  }
}
