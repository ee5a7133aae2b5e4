/*
 * Builds the personal and settings screen: it binds views with ButterKnife, fills the profile,
 * shop and version labels from LoginUtil and PreferenceBindShopUtil, and sends Retrofit requests
 * through requestEnqueue whose callbacks update views, open dialogs or start activities. Taps
 * reach onViewClicked, which either starts an activity or begins a chain of requests. For example,
 * the store row calls loginData, which may open selectShopArea, whose pick runs loginOutData and
 * then loginData again with the chosen department. The permission flow reads config type 104 into
 * configBeans (getUserConfig), preselects users from it (getMchUser) and writes the new choice
 * back (submitData). The fragment registers on the Otto bus in onCreate and unregisters in
 * onDestroy, so onScanEdit and setAuth get events only in between.
 */
package com.solsaro.palmerp.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeListActivity;
import com.solsaro.palmerp.ui.erpvipbuissness.VipYearPackageActivity;
import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.ui.login.LoginShopBindActivity;
import com.solsaro.palmerp.ui.message.MainMessageActivity;
import com.solsaro.palmerp.ui.mycenter.MessageSetActivity;
import com.solsaro.palmerp.ui.mycenter.MyInfoActivity;
import com.solsaro.palmerp.ui.mycenter.MyMessageSetActivity;
import com.solsaro.palmerp.ui.mycenter.MyScanSettingActivity;
import com.solsaro.palmerp.ui.mycenter.MySearchSettingActivity;
import com.solsaro.palmerp.ui.mycenter.MyWechatBindActivity;
import com.solsaro.palmerp.ui.mycenter.MyWechatFollowActivity;
import com.solsaro.palmerp.ui.mycenter.MyWechatFollowEdActivity;
import com.solsaro.palmerp.ui.mycenter.OrderGoodsFormatSettingActivity;
import com.solsaro.palmerp.ui.mycenter.SaleInputFormatSettingActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AppVersionVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.MyAllMchListVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.MyUserPowerConfigBean;
import com.solsaro.palmerp.vo.MyWechatBindCheckVO;
import com.solsaro.palmerp.vo.MyWechatFollowVO;
import com.solsaro.palmerp.vo.ScanSettingVO;
import com.solsaro.palmerp.vo.ShopCarBeanDetailsBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.widget.CheckVersionDialog;
import com.solsaro.palmerp.widget.MyPowerSettingDialog;
import com.solsaro.palmerp.widget.MyStopshopSettingDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseMyPhoneSettingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.BusinessMessageApi;
import app.api.CarPackageApi;
import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.network.RetrofitClient;
import app.network.ProgressHelper;
import retrofit2.Callback;
import event.BusProvider;
import event.AuthEvent;
import event.MainChartEditEvent;
import event.ScanSettingEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.AppUtil;
import app.permission.PalmErpPrefs;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Depends on onCreateView running initUI before any request that uses vipApi, and on loginApi
 * being set before initScanData or the login helpers run.
 */
public class MyFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; the first holds the
     * warehouse-manager flag and the second the message flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_user_head) TextView tvUserHead;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_user_phone) TextView tvUserPhone;
    @BindView(R.id.rl_my_info) RelativeLayout rlMyInfo;
    @BindView(R.id.tv_adm) TextView tvAdm;
    @BindView(R.id.tv_store) TextView tvStore;
    @BindView(R.id.tv_dou_money) TextView tvDouMoney;
    @BindView(R.id.rl_dou_layout) RelativeLayout rlDouLayout;
    @BindView(R.id.shdz_add) ImageView shdzAdd;
    @BindView(R.id.iv_printer) ImageView ivPrinter;
    @BindView(R.id.tv_dianpu_name) TextView tvDianpuName;
    @BindView(R.id.iv_shopbind) ImageView ivShopbind;
    @BindView(R.id.rl_shopbind_layout) RelativeLayout rlShopbindLayout;
    @BindView(R.id.iv_scan_setting) ImageView ivScanSetting;
    @BindView(R.id.tv_scan_setting) TextView tvScanSetting;
    @BindView(R.id.rl_setting_scan_layout) RelativeLayout rlSettingScanLayout;
    @BindView(R.id.iv_message_setting) ImageView ivMessageSetting;
    @BindView(R.id.tv_message_setting) TextView tvMessageSetting;
    @BindView(R.id.rl_setting_message_layout) RelativeLayout rlSettingMessageLayout;
    @BindView(R.id.iv_kefu) ImageView ivKefu;
    @BindView(R.id.rl_kefu_layout) RelativeLayout rlKefuLayout;
    @BindView(R.id.tv_phone_num) TextView tvPhoneNum;
    @BindView(R.id.iv_tip) ImageView ivTip;
    @BindView(R.id.tv_version_name) TextView tvVersionName;
    @BindView(R.id.iv_app_version) ImageView ivAppVersion;
    @BindView(R.id.iv_app_version_tip) ImageView ivAppVersionTip;
    @BindView(R.id.iv_app_version_arrow) ImageView ivAppVersionArrow;
    @BindView(R.id.rl_app_version) RelativeLayout rlAppVersion;
    @BindView(R.id.iv_call_btn) ImageView ivCallBtn;
    @BindView(R.id.tv_macid) TextView tvMacid;
    @BindView(R.id.iv_salesetting) ImageView ivSalesetting;
    @BindView(R.id.rl_setting_sale_layout) RelativeLayout rlSettingSaleLayout;
    @BindView(R.id.iv_settingscan) ImageView ivSettingscan;
    @BindView(R.id.iv_msgset) ImageView ivMsgset;
    @BindView(R.id.backBtn) ImageView backBtn;
    @BindView(R.id.rl_msgset_layout) RelativeLayout rlMsgsetLayout;
    @BindView(R.id.ll_right_btn) RelativeLayout llRightBtn;
    @BindView(R.id.iv_order_setting) ImageView ivOrderSetting;
    @BindView(R.id.rl_setting_order_layout) RelativeLayout rlSettingOrderLayout;
    @BindView(R.id.iv_dou) ImageView ivDou;
    @BindView(R.id.iv_dou_right) ImageView ivDouRight;
    @BindView(R.id.iv_dianpu) ImageView ivDianpu;
    @BindView(R.id.iv_kefu_wechat) ImageView ivKefuWechat;
    @BindView(R.id.rl_store) RelativeLayout rlStore;
    @BindView(R.id.iv_store) ImageView ivStore;
    @BindView(R.id.rl_kefu_wechat_layout) RelativeLayout rlKefuWechatLayout;
    @BindView(R.id.line_setting_order_layout) View lineSettingOrderLayout;
    @BindView(R.id.rl_dianpu_layout) RelativeLayout rlDianpuLayout;
    @BindView(R.id.iv_sale_setting_arrow) ImageView ivSaleSettingArrow;
    @BindView(R.id.iv_order_setting_arrow) ImageView ivOrderSettingArrow;
    @BindView(R.id.iv_follow_wechat) ImageView ivFollowWechat;
    @BindView(R.id.iv_follow_wechat_right) ImageView ivFollowWechatRight;
    @BindView(R.id.rl_follow_wechat_layout) RelativeLayout rlFollowWechatLayout;
    @BindView(R.id.iv_stop_shop_setting) ImageView ivStopShopSetting;
    @BindView(R.id.rl_stop_shop_setting_layout) RelativeLayout rlStopShopSettingLayout;
    @BindView(R.id.iv_settingmessage) ImageView ivSettingmessage;
    @BindView(R.id.iv_search_setting) ImageView ivSearchSetting;
    @BindView(R.id.tv_shop_name_show) TextView ivShopNameShow;
    @BindView(R.id.rl_search_setting_layout) RelativeLayout rlSearchSettingLayout;
    @BindView(R.id.view_stop_shop_setting) View viewStopShopSetting;
    @BindView(R.id.iv_stop_shop_setting_arrow) ImageView ivStopShopSettingArrow;
    @BindView(R.id.iv_search_setting_arrow) ImageView ivSearchSettingArrow;
    @BindView(R.id.view_search_setting) View viewSearchSetting;
    @BindView(R.id.iv_vip_year) ImageView ivVipYear;
    @BindView(R.id.rl_vip_year_layout) RelativeLayout rlVipYearLayout;
    @BindView(R.id.iv_msgtip) ImageView ivMsgTip;
    @BindView(R.id.ll_message) LinearLayout llMessage;
    @BindView(R.id.rl_message) RelativeLayout rlMessage;
    @BindView(R.id.iv_settingmessage_personal) ImageView ivSettingmessagePersonal;
    @BindView(R.id.iv_power_setting) ImageView ivPowerSetting;
    @BindView(R.id.rl_power_setting_layout) RelativeLayout rlPowerSettingLayout;
    @BindView(R.id.view_power_setting) View viewPowerSetting;
    @BindView(R.id.iv_power_setting_arrow) ImageView ivPowerSettingArrow;
    @BindView(R.id.tv_xieyi) TextView tvXieyi;
    @BindView(R.id.tv_yinsi) TextView tvYinsi;

    /**
     * Holds the department picker built in selectShopArea, so the list's item listener can dismiss
     * it; each call to selectShopArea replaces it.
     */
    AlertDialog alertDialog;
    /**
     * Read from the arguments in onCreate and passed as the "hasMsg" extra when the message row
     * opens MainMessageActivity.
     */
    private boolean hasMessage;
    /**
     * Set from the arguments in onCreate; initUI shows rlMessage only when it is true.
     */
    private boolean isHasKufangManager;
    /**
     * Created in initUI with initApi1; getShopCarBean runs after initUI in onCreateView, so it is
     * already set by then.
     */
    private CarPackageApi vipApi;
    private MyCallBackValue myCallBackValue;
    /**
     * Assigned in onCreateView before initUI and initScanData; initScanData, loginOutData and
     * loginData all use it.
     */
    private UserAuthApi loginApi;
    /**
     * Current type-104 config entries. getUserConfig replaces them from the server, submitData
     * replaces them after a save succeeds, and getMchUser reads them to preselect users in the
     * dialog.
     */
    List<MyUserPowerConfigBean> configBeans = new ArrayList<>();


    /**
     * The explanation dialog shown while the storage permission request is pending;
     * onRequestPermissionsResult dismisses it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;

    public MyFragment() {
    }

    /**
     * Both flags go into the argument Bundle so they are still there if the system recreates the
     * fragment; onCreate reads them with false as the default.
     */
    public static MyFragment newInstance(boolean hasKufangManager, boolean hasMessage) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, hasKufangManager);
        args.putBoolean(ARG_PARAM2, hasMessage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets the user pick a department after a login reply asks for one. A null or empty list only
     * shows a toast. Before the dialog is built, the entry whose id matches the stored department
     * is marked selected so the adapter highlights it. This marks the objects in the caller's
     * list, not copies.
     */
    private void selectShopArea(List<LoginInfoVO.ContentBean.DepartListBean> departListBeans) {
        if (departListBeans == null || departListBeans.size() == 0) {
            showToast("营业点为空", false);
            return;
        }

        // The stored department is looked up by the saved phone number. If several entries share
        // that id, all of them get highlighted.
        int id = LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity()));
        for (int j = 0; j < departListBeans.size(); j++) {
            if (departListBeans.get(j).getId() == id) {
                departListBeans.get(j).setSelect(true);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("切换营业点");
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.login_fendian_dialog, null);
        ListView listView = view.findViewById(R.id.dialog_login);
        LoginDialogAdapter adapter = new LoginDialogAdapter(departListBeans, getActivity());
        listView.setAdapter(adapter);
        builder.setView(view);
        // Picking a department other than the stored one logs out and then logs in again to that
        // merchant and department. The dialog is dismissed in every case, so picking the current
        // department just closes it with no request.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored department is read again at click time, not taken from the value used
                // for highlighting.
                if (departListBeans.get(position).getId() != LoginUtil
                        .getUserDepartment(LoginUtil.getPhone(getActivity()))) {
                    loginOutData(departListBeans.get(position).getMchId(),
                            departListBeans.get(position).getId());
                }
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Asks for the company's bean balance with an empty body. The success branch needs both HTTP
     * success and the result code compared below; the result content is a JSON string that is
     * parsed again with Gson.
     */
    private void getShopCarBean() {
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(true, vipApi.queryCompanyCarBeanOnErpPc(RequestBodyBuilder.toRequestBody(map)),
                new Callback<YearPackageBean>() {
                    @Override
                    public void onResponse(Call<YearPackageBean> call,
                            Response<YearPackageBean> response) {
                        if (response.isSuccessful() && response.body().getResultCode().equals(
                                "10001")) {
                            String content = response.body().getResultContent();
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic List element type, which Gson needs
                            // to build ShopCarBeanDetailsBean objects rather than maps.
                            List<ShopCarBeanDetailsBean> list = gson.fromJson(content,
                                    new TypeToken<List<ShopCarBeanDetailsBean>>() {
                                    }.getType());
                            // Only the first entry's amount is shown. A null or empty list leaves
                            // tvDouMoney as it was, and a failed request changes nothing.
                            if (list != null && !list.isEmpty()) {
                                tvDouMoney.setText(list.get(0).getCarBeanAmount());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<YearPackageBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads every merchant under the parent, sending an empty payload wrapped with the request
     * header, and opens MyStopshopSettingDialog with the result when the status is "1".
     */
    private void getAllMchList() {
        requestEnqueue(true, initApiPc(ErpApi.class).getAllMerchantListByParent(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))),
                new Callback<MyAllMchListVO>() {
                    @Override
                    public void onResponse(Call<MyAllMchListVO> call,
                            Response<MyAllMchListVO> response) {

                        if (response.isSuccessful() && TextUtils.equals("1", response.body()
                                .getStatus())) {
                            new MyStopshopSettingDialog(getActivity(), response.body().getContent(),
                                    new MyStopshopSettingDialog.KufangCheckCallMoreBack() {
                                        @Override
                                        public void onitemclick(List<MyAllMchListVO.ContentBean> list) {
                                            // Each selected merchant's id becomes a Long, in the
                                            // dialog's order, before stopMch sends the list. For
                                            // example, selected ids 12 and 7 give [12, 7].
                                            List<Long> id = new ArrayList<>();
                                            for (int i = 0; i < list.size(); i++) {
                                                id.add(Long.valueOf(list.get(i).getId()));
                                            }
                                            stopMch(id);
                                        }


                                    }).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<MyAllMchListVO> call, Throwable t) {

                    }
                });
    }


    /**
     * Loads the current merchant's active users (IsUsed true) and opens the permission dialog.
     * Users already in configBeans arrive preselected, so the dialog shows the saved choice.
     */
    private void getMchUser() {


        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));
        map.put("IsUsed", true);

        requestEnqueue(true,
                initApi(ErpApi.class).getAllUserList(
                        RequestBodyBuilder.toRequestBody(map)),
                new Callback<SpotgoodsCustomListVO>() {
                    @Override
                    public void onResponse(Call<SpotgoodsCustomListVO> call,
                            Response<SpotgoodsCustomListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body()
                                .getStatus())) {
                            // When configBeans is empty no user is preselected. Otherwise each
                            // user is compared with every config entry, which costs users times
                            // entries comparisons; a user whose id matches any entry's userId is
                            // marked selected.
                            if(configBeans.size()!=0){
                                for (int i=0;i<response.body().getContent().size();i++){
                                    for(int j=0;j<configBeans.size();j++){
                                        if (response.body().getContent().get(i).getId()==configBeans.get(j).getUserId()){
                                            response.body().getContent().get(i).setSelect(true);
                                        }
                                    }
                                }
                            }
                            // The dialog returns the full chosen list. submitData saves that list
                            // as the new complete config, not a change to the old one.
                            new MyPowerSettingDialog(getActivity(),response.body().getContent(),
                                    new MyPowerSettingDialog.KufangCheckCallMoreBack() {
                                        @Override
                                        public void onitemclick(List<MyUserPowerConfigBean> list) {
                                                submitData(list);
                                        }
                                    }).show();



                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {

                    }
                });


    }




    /**
     * Saves the chosen users as config type 104. The list is sent as a JSON string inside
     * ConfigValue, the same shape getUserConfig parses back. Flg is sent as 1.
     */
    private void submitData(List<MyUserPowerConfigBean> configBeansSelect) {

        UserAuthApi userAuthApi = initApi(UserAuthApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 104);
        Gson gson=new Gson();
        String configValue=gson.toJson(configBeansSelect);
        map.put("ConfigValue", configValue);
        map.put("Flg",1);

        requestEnqueue(true, userAuthApi.insertUserConfig(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                // On success the other screens are told through MainChartEditEvent. configBeans is
                // then replaced with the submitted list, so the next getMchUser preselects it
                // without a new fetch. On failure configBeans keeps its old contents.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("设置成功", true);
                    BusProvider.getBus().post(new MainChartEditEvent());
                    // clear then addAll keeps the same list object, which getMchUser and
                    // getUserConfig also use.
                    configBeans.clear();
                    configBeans.addAll(configBeansSelect);
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }



    /**
     * Sends the selected merchant ids, wrapped with the request header, to be suspended. A non-"1"
     * reply with a body shows the server's message; a network failure is silent.
     */
    private void stopMch(List<Long> ids) {
        requestEnqueue(true, initApiPc(ErpApi.class).suspendMerchant(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(ids))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                        if (response.isSuccessful() && TextUtils.equals("1", response.body()
                                .getStatus())) {
                            showToast("设置成功", true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });

    }

    /**
     * Logs out before switching departments. loginData runs from both onResponse and onFailure, so
     * the new login goes ahead whether logout succeeded, returned an error or never reached the
     * server.
     */
    private void loginOutData(int mchId, int departmentId) {
        requestEnqueue(true, loginApi.logout(), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                loginData(mchId, departmentId);
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                loginData(mchId, departmentId);
            }
        });
    }



    /**
     * Looks up the stock-share user by the saved phone on the initApiQpmt base. A success reply
     * with the flag set opens the followed screen with userInfo; a success reply without the flag,
     * or a reply reporting failure, opens the follow screen. An unsuccessful HTTP response or a
     * network failure opens nothing.
     */
    private void checkFollowWechat(String userInfo) {

        ErpApi erpApi=initApiQpmt(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", LoginUtil.getPhone(getActivity()));
        requestEnqueue(true, erpApi.findStockShareUserDetailByMobile(RequestBodyBuilder.toRequestBody(params)), new Callback<MyWechatFollowVO>() {
            @Override
            public void onResponse(Call<MyWechatFollowVO> call, Response<MyWechatFollowVO> response) {
             if(response.isSuccessful()){
                 if(response.body().isSuccess()){
                     if(response.body().getData().isFlag()){
                         Intent intent=new Intent(getActivity(),MyWechatFollowEdActivity.class);
                         intent.putExtra("userInfo",userInfo);
                         startActivity(intent);

                     }else{
                         Intent intent=new Intent(getActivity(),MyWechatFollowActivity.class);
                         startActivity(intent);

                     }
                 }else{
                     Intent intent=new Intent(getActivity(),MyWechatFollowActivity.class);
                     startActivity(intent);
                 }


             }
            }

            @Override
            public void onFailure(Call<MyWechatFollowVO> call, Throwable t) {

            }
        });




    }

    /**
     * First step of the follow-WeChat row. If the parent merchant's third-party record has status
     * "1" and a non-empty WxOpenId, the account is treated as bound and checkFollowWechat runs
     * with its WxUserInfo. Any other successful reply opens the bind screen; HTTP or network
     * failures do nothing.
     */
    private void bindToWeChatCheck() {

        ErpApi erpApi=initApi(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());

        requestEnqueue(true, erpApi.thirdUserGetUserInfoWx(RequestBodyBuilder.toRequestBody(params)), new Callback<MyWechatBindCheckVO>() {
            @Override
            public void onResponse(Call<MyWechatBindCheckVO> call, Response<MyWechatBindCheckVO> response) {

              if(response.isSuccessful()){
                   if (response.body().getStatus().equals("1")){
                       if(response.body().getContent()!=null&&!TextUtils.isEmpty(response.body().getContent().getWxOpenId())){
                           checkFollowWechat(response.body().getContent().getWxUserInfo());

                       }else{
                           startActivity(MyWechatBindActivity.class);
                       }

                   }else{
                       startActivity(MyWechatBindActivity.class);
                   }
                }


            }

            @Override
            public void onFailure(Call<MyWechatBindCheckVO> call, Throwable t) {

            }
        });




    }

    /**
     * Reads config type 104 into configBeans. The UserId parameter is filled from
     * LoginUtil.getMchId. With isShow true, the search and stop-shop rows are made visible when
     * the logged-in user's id is in the list; the power row is never shown here.
     */
    private void getUserConfig(boolean isShow){

        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> paramsUserConfig = new HashMap<>();
        paramsUserConfig.put("ConfigType", 104);
        paramsUserConfig.put("UserId", LoginUtil.getMchId(getActivity()));
        requestEnqueue(true, api
                        .getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(paramsUserConfig)),
                new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call,
                            Response<MyConfigScanSettingVO> response) {
                        // An empty or missing config value leaves configBeans as it was, so a
                        // type-104 config that is already loaded survives an empty reply.
                        if (response.isSuccessful() && TextUtils.equals("1",
                                response.body().getStatus())) {
                            if (response.body().getContent() != null && !TextUtils
                                    .isEmpty(response.body().getContent().getConfigValue())) {
                                configBeans.clear();
                                // The explicit cast is needed because Gson's fromJson with a Type
                                // returns an unchecked generic result.
                                configBeans.addAll((List<MyUserPowerConfigBean>) new Gson().fromJson(response.body().getContent().getConfigValue(), new TypeToken<List<MyUserPowerConfigBean>>() {
                                }.getType()));
                                // initUI passes false for the admin, whose rows are already
                                // visible, and true for other users, whose rows it has just
                                // hidden, so only users listed in the config get those rows back.
                                if (isShow) {
                                    if (configBeans != null && configBeans.size() != 0) {
                                        for (int i = 0; i < configBeans.size(); i++) {
                                            if (configBeans.get(i).getUserId() == LoginUtil.getUserId(getActivity())) {
                                                viewSearchSetting.setVisibility(View.VISIBLE);
                                                rlSearchSettingLayout.setVisibility(View.VISIBLE);
                                                viewStopShopSetting.setVisibility(View.VISIBLE);
                                                rlStopShopSettingLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

                    }
                });


    }

    /**
     * Any non-zero count, negative ones included, shows the tip dot and zero hides it. The null
     * check lets callers use this before the views are bound, in which case it does nothing.
     */
    public void isShowMessageTip(int count) {
        if (ivTip != null) {
            if (count == 0) {
                ivTip.setVisibility(View.GONE);
            } else {
                ivTip.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, means bus events can arrive while the views
        // are still unbound; onDestroy undoes this.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            isHasKufangManager = getArguments().getBoolean(ARG_PARAM1, false);
            hasMessage = getArguments().getBoolean(ARG_PARAM2, false);
        }
    }

    /**
     * Order matters. ButterKnife must bind before initUI touches views; loginApi must be set
     * before initScanData; initUI creates vipApi before getShopCarBean uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);
        loginApi = initApi(UserAuthApi.class);
        initUI();
        getShopCarBean();
        initScanData();
        return view;
    }

    /**
     * Shows the scan-shortcut label from config type 101. With no token it logs out through
     * LoginUtil and sends no request. Otherwise it saves the raw JSON locally and maps the part
     * code and the position code to labels, each only when PermissionChecker grants that code.
     */
    private void initScanData() {
        if (TextUtils.isEmpty(LoginUtil.getToken())) {
            LoginUtil.loginOutAuto();
            return;
        }
        Map<String, Object> paramsUserConfig = new HashMap<>();
        paramsUserConfig.put("ConfigType", 101);
        requestEnqueue(true, loginApi
                        .getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(paramsUserConfig)),
                new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call,
                            Response<MyConfigScanSettingVO> response) {
                        // Any successful HTTP response with a non-empty config value is saved and
                        // shown; the reply's status field is not checked here.
                        if (response.isSuccessful()) {
                            if (response.body().getContent() != null
                                    && !TextUtils.isEmpty(
                                    response.body().getContent().getConfigValue())) {
                                LoginUtil.saveScanSettingData(getActivity(),
                                        response.body().getContent().getConfigValue());
                                ScanSettingVO vo = new Gson().fromJson(
                                        response.body().getContent().getConfigValue(),
                                        ScanSettingVO.class);
                                if (vo != null) {
                                    String scanStr1 = "";
                                    String scanStr2 = "";
                                    // Each check uses equality against a different code, so at
                                    // most one of them can set scanStr1. A code that matches none,
                                    // or that the user lacks permission for, leaves the label part
                                    // empty.
                                    if (!TextUtils.isEmpty(vo.getPartCode())) {
                                        if (TextUtils.equals(vo.getPartCode(), "100110") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPartCode())) {
                                            scanStr1 = "配件维护";
                                        }
                                        if (TextUtils.equals(vo.getPartCode(), "100108") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPartCode())) {
                                            scanStr1 = "库存浏览";
                                        }
                                        if (TextUtils.equals(vo.getPartCode(), "100103") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPartCode())) {
                                            scanStr1 = "质检付货";
                                        }
                                        if (TextUtils.equals(vo.getPartCode(), "100105") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPartCode())) {
                                            scanStr1 = "盘点";
                                        }
                                        if (TextUtils.equals(vo.getPartCode(), "100106") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPartCode())) {
                                            scanStr1 = "调仓";
                                        }
                                    }
                                    if (!TextUtils.isEmpty(vo.getPositionCode())) {
                                        if (TextUtils.equals(vo.getPositionCode(), "100108") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPositionCode())) {
                                            scanStr2 = "库存浏览";
                                        }
                                        if (TextUtils.equals(vo.getPositionCode(), "100106") && PermissionChecker
                                                .hasFunctionWithChildren(getActivity(),
                                                        vo.getPositionCode())) {
                                            scanStr2 = "调仓";
                                        }
                                    }
                                    // The slash is added only when both parts exist. For example,
                                    // a permitted part code "100105" and position code "100106"
                                    // give "盘点/调仓", while only the first gives "盘点", and neither
                                    // gives an empty label.
                                    if (!TextUtils.isEmpty(scanStr1) && !TextUtils
                                            .isEmpty(scanStr2)) {
                                        tvScanSetting.setText(scanStr1 + "/" + scanStr2);
                                    } else {
                                        tvScanSetting.setText(scanStr1 + scanStr2);
                                    }
                                }

                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Fills the header, shop and version labels, sets the back and printer actions, and chooses
     * which admin rows are visible, then starts the type-104 config fetch.
     */
    private void initUI() {

        vipApi = initApi1(CarPackageApi.class);
        // An empty or missing merchant name clears the label instead of leaving old text in it.
        if (!TextUtils.isEmpty(PreferenceBindShopUtil.getMchName())) {
            tvDianpuName.setText(PreferenceBindShopUtil.getMchName());
        } else {
            tvDianpuName.setText("");
        }

        String userName = LoginUtil.getUserName(getActivity());
        String phone = LoginUtil.getPhone(getActivity());
        String adm = LoginUtil.getUserRoleName(getActivity());
        String store = LoginUtil.getUserDepartmentName(getActivity());
        // Profile fields are filled only while LoginUtil reports a login; otherwise the layout's
        // defaults stay.
        if (LoginUtil.checkIsLogin(getActivity())) {
            tvUserName.setText(userName);
            tvUserPhone.setText("账号：" + phone);
            tvAdm.setText(adm);
            tvStore.setText(store);
            if (!TextUtils.isEmpty(userName)) {
                // The avatar shows the first UTF-16 character of the name, and an empty name
                // leaves the avatar text unset.
                tvUserHead.setText(userName.substring(0, 1));
            }
            tvUserHead.setBackground(getResources().getDrawable(R.drawable.shape_draw_my_head));
        }
        if (AppConstants.flagJ) {
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
        tvVersionName.setText(AppUtil.getVersionName(getActivity()));
        // The back button finishes the whole host activity, not just this fragment.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        ivPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        if (isHasKufangManager) {
            rlMessage.setVisibility(View.VISIBLE);
        } else {
            rlMessage.setVisibility(View.GONE);
        }

        // The stored "personalMessage" flag, false by default, decides the toggle's selected
        // state; the iv_msgtip case flips it later.
        if ((boolean) PalmErpPrefs.getSharedPref(getActivity(),"personalMessage",false)){
            ivMsgTip.setSelected(true);
        }else{
            ivMsgTip.setSelected(false);
        }

       // The admin is whoever logged in with the phone equal to the stored admin login id. The
       // admin sees all three admin rows at once; other users start with them hidden and
       // getUserConfig(true) may show the search and stop-shop rows again.
       if(TextUtils.equals(phone,LoginUtil.getAdminLoginId())){
            viewSearchSetting.setVisibility(View.VISIBLE);
            rlSearchSettingLayout.setVisibility(View.VISIBLE);
            viewPowerSetting.setVisibility(View.VISIBLE);
            rlPowerSettingLayout.setVisibility(View.VISIBLE);
            viewStopShopSetting.setVisibility(View.VISIBLE);
            rlStopShopSettingLayout.setVisibility(View.VISIBLE);
           getUserConfig(false);

        }else{
           viewPowerSetting.setVisibility(View.GONE);
           rlPowerSettingLayout.setVisibility(View.GONE);
           viewSearchSetting.setVisibility(View.GONE);
           rlSearchSettingLayout.setVisibility(View.GONE);
           viewStopShopSetting.setVisibility(View.GONE);
           rlStopShopSettingLayout.setVisibility(View.GONE);
           getUserConfig(true);
        }



    }

    /**
     * A fragment shown again after being hidden does not pass through onResume, so the role,
     * department and shop labels are refreshed here as well. The unread count is fetched only
     * while shdzAdd is visible, which setAuth controls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String adm = LoginUtil.getUserRoleName(getActivity());
            String store = LoginUtil.getUserDepartmentName(getActivity());
            if (LoginUtil.checkIsLogin(getActivity())) {
                tvAdm.setText(adm);
                tvStore.setText(store);
            }
            if (!TextUtils.isEmpty(PreferenceBindShopUtil.getMchName())) {
                tvDianpuName.setText(PreferenceBindShopUtil.getMchName());
            } else {
                tvDianpuName.setText("");
            }
            if (shdzAdd.getVisibility() != View.GONE) {
                showTipNum();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate; without it the bus would keep delivering events to
        // a destroyed fragment.
        BusProvider.getBus().unregister(this);
    }

    /**
     * One handler for most rows, split by view id; each case either starts an activity or begins a
     * request flow.
     */
    @OnClick({R.id.iv_call_btn, R.id.rl_shopbind_layout, R.id.rl_setting_sale_layout,
            R.id.rl_setting_order_layout, R.id.rl_dou_layout, R.id.rl_store, R.id.iv_msgtip,
            R.id.rl_kefu_wechat_layout, R.id.rl_msgset_layout, R.id.rl_my_info,
            R.id.rl_setting_scan_layout, R.id.rl_app_version,
            R.id.tv_xieyi, R.id.tv_yinsi,R.id.rl_follow_wechat_layout,R.id.rl_stop_shop_setting_layout,
            R.id.rl_setting_message_layout,R.id.rl_save_photo,R.id.rl_vip_year_layout,
            R.id.rl_search_setting_layout,R.id.rl_power_setting_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_btn:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. An empty number does nothing.
                if (!TextUtils.isEmpty(tvPhoneNum.getText().toString())) {
                    startActivity(
                            new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhoneNum.getText()
                                    .toString())));
                }
                break;
            case R.id.rl_store:
                // Department 0 asks the server to choose. loginData then either opens the
                // department picker, when the reply has no department but a non-empty list, or
                // shows a toast that this shop has only one department.
                loginData(PreferenceBindShopUtil.getShopId(), 0);
                break;
            case R.id.rl_setting_order_layout:
                startActivity(new Intent(getActivity(), OrderGoodsFormatSettingActivity.class));
                break;
            case R.id.rl_msgset_layout:
                startActivity(new Intent(getActivity(), MessageSetActivity.class));
                break;
            case R.id.rl_setting_sale_layout:
                startActivity(new Intent(getActivity(), SaleInputFormatSettingActivity.class));
                break;
            case R.id.rl_shopbind_layout:
                startActivity(new Intent(getActivity(), LoginShopBindActivity.class)
                        .putExtra("from", "my"));
                break;
            case R.id.rl_app_version:
                // Without storage permission this only asks for it and shows an explanation.
                // onRequestPermissionsResult just dismisses that dialog, so the user taps again
                // after granting to reach checkAppUpdate.
                if (ContextCompat
                        .checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    SpannableStringBuilder msg = new SpannableStringBuilder();
                    msg.append("需要获取读写存储权限来更新app");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(),
                            msg);
                    normalShowDialog.show();
                } else {
                    checkAppUpdate();
                }

                break;

            // Both documents open in HtmlActivity; the "type" extra is "1" for the agreement and
            // "2" for the privacy page.
            case R.id.tv_xieyi:
                Intent it1 = new Intent(getActivity(), HtmlActivity.class);
                it1.putExtra("url", "https://app.example/protocol/userAgreement.html");
                it1.putExtra("type", "1");
                startActivity(it1);
                break;
            case R.id.tv_yinsi:
                Intent it2 = new Intent(getActivity(), HtmlActivity.class);
                it2.putExtra("url", "https://app.example/protocol/privacyPolicy.html");
                it2.putExtra("type", "2");
                startActivity(it2);
                break;
            case R.id.rl_dou_layout:
                // The recharge screen gets the balance text as displayed, so it is whatever
                // getShopCarBean last set, or the layout default if that request has not
                // succeeded.
                Intent intent = new Intent(getActivity(), CarBeanRechargeListActivity.class);
                intent.putExtra("douNum", tvDouMoney.getText().toString());
                startActivity(intent);
                break;
            case R.id.rl_kefu_wechat_layout:
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                // The customer-service chat request goes out only when WeChat is installed and its
                // supported API level is at least the value checked below; otherwise a toast asks
                // the user to install or upgrade.
                if (api.isWXAppInstalled()) {
                    if (api.getWXAppSupportAPI()
                            >= 671090490) {   // 判断下微信版本是否支持WXOpenCustomerServiceChat跳转回话生效
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = AppConstants.wechatCorpId;     //填写企业Id
                        req.url = AppConstants.wechatServiceUrl;    //填写客服Url
                        api.sendReq(req);
                    } else {
                        showToast("微信版本过低，请升级微信");
                    }
                } else {
                    showToast("请先安装微信");
                }
                break;
            case R.id.rl_my_info:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            // Opens the user list for the permission config; the saved choice comes from
            // configBeans as filled by getUserConfig.
            case R.id.rl_power_setting_layout:
                getMchUser();
                break;
            case R.id.rl_setting_scan_layout:
                startActivity(MyScanSettingActivity.class);
                break;
            case R.id.rl_setting_message_layout:
                startActivity(MyMessageSetActivity.class);
                break;
            case R.id.rl_save_photo:
                WareHouseMyPhoneSettingDialog wareHouseMyPhoneSettingDialog = new WareHouseMyPhoneSettingDialog(
                        getActivity());
                wareHouseMyPhoneSettingDialog.show();
                break;
            case R.id.iv_msgtip:
                // Flips the stored flag, then reads it back so the selected state follows what was
                // actually saved.
                PalmErpPrefs.putSharedPref(getActivity(),"personalMessage",!(boolean) PalmErpPrefs.getSharedPref(getActivity(),"personalMessage",false));
                if ((boolean) PalmErpPrefs.getSharedPref(getActivity(),"personalMessage",false)){
                    ivMsgTip.setSelected(true);
                }else{
                    ivMsgTip.setSelected(false);
                }
                break;
            case R.id.rl_vip_year_layout:
                startActivity(VipYearPackageActivity.class);
                break;
            // Both rows start network flows instead of activities: the merchant list for
            // suspending, and the WeChat bind check followed by the follow check.
            case R.id.rl_stop_shop_setting_layout:
                getAllMchList();
                break;
            case R.id.rl_follow_wechat_layout:
               bindToWeChatCheck();
                break;

            case R.id.rl_search_setting_layout:
                startActivity(new Intent(getActivity(), MySearchSettingActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Separate handler for the message entry, passing the hasMessage flag from the arguments.
     */
    @OnClick(R.id.ll_message)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MainMessageActivity.class);
        intent.putExtra("hasMsg", hasMessage);
        startActivity(intent);
    }

    /**
     * The request includes the platform name, version code and name, and the grey flag. Any reply
     * with non-null content is taken as an available update.
     */
    private void checkAppUpdate() {
        // The version check goes to the default (app) base.
        ProgressHelper.useDefaultApi();
        UserAuthApi userAuthApi = RetrofitClient.getInstance().getService(UserAuthApi.class);

        requestEnqueue(true, userAuthApi.getAppNewVersionInfo(
                RequestBodyBuilder.versionRequest(AppConstants.platformName,
                        AppUtil.getVersionCode(getActivity()), AppUtil.getVersionName(getActivity()),LoginUtil.getIsGrey())),
                new Callback<AppVersionVO>() {
                    @Override
                    public void onResponse(Call<AppVersionVO> call,
                            Response<AppVersionVO> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getContent() != null) {
                                // Set before the dialog opens, so onResume keeps showing
                                // the update dot for the rest of the process.
                                AppConstants.newVersionFound = true;
                                // An empty version description is replaced by a default message so
                                // the dialog always has text.
                                String content = "";
                                if (!TextUtils.isEmpty(response.body().getContent().getVersionContent())) {
                                    content = response.body().getContent().getVersionContent();
                                } else {
                                    content = "需要更新版本，才能使用完整功能。";
                                }

                                // The force flag from the server goes to CheckVersionDialog; the
                                // callback given here does nothing.
                                CheckVersionDialog dialog = new CheckVersionDialog(getActivity(),
                                        response.body().getContent().getVersionName(),
                                        content,
                                        response.body().getContent().getDownloadUrl(),
                                        response.body().getContent().isIsForce(),
                                        new CheckVersionDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(String num) {
                                            }
                                        });
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AppVersionVO> call, Throwable t) {

                    }
                });

    }

    /**
     * Logs in again to mchId and departmentId with the stored phone and password, tagging the
     * device model. Status "1" either opens the department picker or saves the login data; status
     * "9997" shows a dialog whose confirm logs out; any other reply shows its message, and a
     * network failure shows a login-failed toast.
     */
    public void loginData(final int mchId, final int departmentId) {
        requestEnqueue(true, loginApi.newUserLogin(
                RequestBodyBuilder.loginRequest(mchId, LoginUtil.getPhone(getActivity()),
                        LoginUtil.getPassword(getActivity()), departmentId,
                        Build.MODEL + "【切换分店】", AppUtil.getDeviceId(getActivity()), false)),
                new Callback<LoginInfoVO>() {
                    @Override
                    public void onResponse(Call<LoginInfoVO> call,
                            Response<LoginInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body()
                                .getStatus(), "1")) {
                            // A reply with no department and a non-empty list means the user must
                            // choose. Nothing is saved in this case; selectShopArea starts a
                            // second login with the chosen id.
                            if (response.body().getContent().getUserDepartment() == 0
                                    && response.body().getContent().getDepartList() != null
                                    && response.body().getContent().getDepartList()
                                    .size() != 0) {
                                selectShopArea(response.body().getContent().getDepartList());
                            } else {
                                LoginUtil.saveUserInfo(response.body().getContent(),
                                        LoginUtil.getPhone(getActivity()),
                                        LoginUtil.getPassword(getActivity()));
                                // The open-order flag is stored as 1 or 0.
                                LoginUtil.setOrderPermission(
                                        response.body().getContent().isOpenOrder() ? 1 : 0);
                                LoginUtil.setLicenseCode(
                                        response.body().getContent().getLicenseCode());
                                LoginUtil.setKickUserOffline(
                                        response.body().getContent().isKickUserOffline());
                                LoginUtil.setAdminLoginId(
                                        response.body().getContent().getAdminLoginId());
                                LoginUtil.saveIsSaleUrgent(
                                        response.body().getContent().isSaleUrgent());
                                LoginUtil.setLoginUserDiscount(
                                        response.body().getContent().getDiscount());
                                LoginUtil.setIMUserKey(
                                        response.body().getContent().getUserTimId());
                                LoginUtil.saveReportHeaderId(
                                        response.body().getContent().getReportHeaderId());
                                LoginUtil.saveTimSendMode(
                                        response.body().getContent().getTimSendMode());
                                LoginUtil.saveAuthorizeDevice(
                                        response.body().getContent().isAuthorizeDevice());
                                LoginUtil.saveIsCanOnlinePayment(
                                        response.body().getContent().isCanOnlinePayment());
                                LoginUtil.saveCancelOtherBusiness(
                                        response.body().getContent().getCancelOtherBusiness());
                                LoginUtil.saveIsWarehouseShared(response.body().getContent().isWarehouseShared());
                                LoginUtil.saveVersionLevel(response.body().getContent().getVersionLevel());
                                LoginUtil.saveIsAllianceServer(response.body().getContent().isAllianceServer());
                                // Sales performance is set to 1 on every successful login here,
                                // whatever the reply says.
                                LoginUtil.setSalePerformance(1);
                                // With departmentId 0 the general login data is already saved, but
                                // department, token, shop id and role type are not, and the
                                // activity stays open.
                                if (departmentId == 0) {
                                    showToast("当前店铺只有此营业点", false);
                                } else {
                                    LoginUtil.setUserDepartment(
                                            LoginUtil.getPhone(getActivity()),
                                            response.body().getContent().getUserDepartment());
                                    String timSign = response.body().getContent().getToken();

                                    // An empty token leaves the old token, token time and shop id
                                    // in place. The department and role type are still updated.
                                    if (!TextUtils.isEmpty(timSign)) {
                                        LoginUtil.setToken(timSign);
                                        LoginUtil.setTokenTime(System.currentTimeMillis());
                                        PreferenceBindShopUtil.setShopId(getActivity(),
                                                response.body().getContent().getMchId());
                                    }

                                    LoginUtil.setUserRoleType(
                                            response.body().getContent().getUserRoleType());
                                    // The host activity gets RESULT_OK with "isSwitchYingyedian"
                                    // set and is finished, so whoever started it can react to the
                                    // department switch.
                                    Intent intent = new Intent();
                                    intent.putExtra("isSwitchYingyedian", true);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    if (departmentId != 0) {
                                        getActivity().finish();
                                    }
                                }

                            }
                        } else if (response.isSuccessful() && TextUtils.equals(
                                response.body().getStatus(), "9997")) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                                    response.body().getMessage());
                            // The dialog is shown on the application's current activity, not this
                            // fragment's. Confirming clears flagZ, logs out through LoginUtil and
                            // finishes that activity.
                            new NormalShowDialog(
                                    PalmErpApplication.getInstance().getCurrentActivity(),
                                    spannableStringBuilder, "提示", "确认", null, false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int index1, int index2) {
                                            AppConstants.flagZ = false;
                                            LoginUtil.loginOutAuto();
                                            PalmErpApplication.getInstance().getCurrentActivity()
                                                    .finish();
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index1, int index2) {

                                }
                            }, true).show();
                        } else {
                            // A reply without a body shows nothing.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                        showToast("登录失败", false);
                    }
                });


    }

    /**
     * Enqueues the unread-count call directly instead of through requestEnqueue. A count above
     * zero shows the tip dot and zero hides it; failures leave the dot as it is.
     */
    private void showTipNum() {
        BusinessMessageApi userAuthApi = initApi(BusinessMessageApi.class);

        userAuthApi.getUserUnreadBusinessMessageCount().enqueue(new Callback<MessageNumVO>() {
            @Override
            public void onResponse(Call<MessageNumVO> call,
                    Response<MessageNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() > 0) {
                        ivTip.setVisibility(View.VISIBLE);
                    } else {
                        ivTip.setVisibility(View.GONE);
                    }
                }
            }


            @Override
            public void onFailure(Call<MessageNumVO> call, Throwable t) {

            }
        });
    }

    public interface MyCallBackValue {

        void myUpdateView();
    }

    /**
     * Bus subscriber that relabels the scan setting after it is edited elsewhere. Unlike
     * initScanData it does no permission check and also knows the "100112" part code. An empty
     * config value is ignored.
     */
    @Subscribe
    public void onScanEdit(final ScanSettingEvent event){
        if(!TextUtils.isEmpty(event.configValue)) {
            ScanSettingVO vo = new Gson().fromJson(event.configValue, ScanSettingVO.class);
            if (vo != null) {
                String scanStr1 = "";
                String scanStr2 = "";
                if (!TextUtils.isEmpty(vo.getPartCode())) {
                    if (TextUtils.equals(vo.getPartCode(), "100110")) {
                        scanStr1 = "配件维护";
                    }
                    if (TextUtils.equals(vo.getPartCode(), "100108")) {
                        scanStr1 = "库存浏览";
                    }
                    if (TextUtils.equals(vo.getPartCode(), "100103")) {
                        scanStr1 = "质检付货";
                    }
                    if (TextUtils.equals(vo.getPartCode(), "100105")) {
                        scanStr1 = "盘点";
                    }
                    if (TextUtils.equals(vo.getPartCode(), "100106")) {
                        scanStr1 = "调仓";
                    }
                    if (TextUtils.equals(vo.getPartCode(), "100112")) {
                        scanStr1 = "快捷发货";
                    }
                }
                if (!TextUtils.isEmpty(vo.getPositionCode())) {
                    if (TextUtils.equals(vo.getPositionCode(), "100108")) {
                        scanStr2 = "库存浏览";
                    }
                    if (TextUtils.equals(vo.getPositionCode(), "100106")) {
                        scanStr2 = "调仓";
                    }
                }
                // Same joining rule as initScanData: a slash only when both parts are non-empty.
                if (!TextUtils.isEmpty(scanStr1) && !TextUtils.isEmpty(scanStr2)) {
                    tvScanSetting.setText(scanStr1 + "/" + scanStr2);
                } else {
                    tvScanSetting.setText(scanStr1 + scanStr2);
                }
            }

        }
    }



    /**
     * An auth type of 0 hides both the shdzAdd icon and the tip dot; any other type shows shdzAdd.
     * That visibility decides whether onResume and onHiddenChanged fetch the unread count. A null
     * event is ignored.
     */
    @Subscribe
    public void setAuth(AuthEvent event) {
        if (event != null) {
            if (event.getAuthType() == 0) {
                shdzAdd.setVisibility(View.GONE);
                ivTip.setVisibility(View.GONE);
            } else {
                shdzAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        // The explanation dialog is closed whether or not the permission was granted; no update
        // check starts from here.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the update dot once a newer version has been found (newVersionFound, set in checkAppUpdate).
     * This also refreshes the labels that can change while away, and the printer icon from the
     * last connection state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is set in checkAppUpdate and never cleared here, so once set the dot reappears
        // on every resume.
        if (AppConstants.newVersionFound) {
            if (ivAppVersionTip != null) {
                ivAppVersionTip.setVisibility(View.VISIBLE);
            }
        }

        String adm = LoginUtil.getUserRoleName(getActivity());
        String store = LoginUtil.getUserDepartmentName(getActivity());
        if (LoginUtil.checkIsLogin(getActivity())) {
            tvAdm.setText(adm);
            tvStore.setText(store);
        }
        if (!TextUtils.isEmpty(PreferenceBindShopUtil.getMchName())) {
            tvDianpuName.setText(PreferenceBindShopUtil.getMchName());
        } else {
            tvDianpuName.setText("");
        }
        // Same gate as in onHiddenChanged: the unread count is fetched only while setAuth has left
        // shdzAdd visible.
        if (shdzAdd.getVisibility() != View.GONE) {
            showTipNum();
        }
        // The printer icon shows the saved connection state, not a live check of the device.
        if (LoginUtil.getPrinterState(getActivity())) {
            ivPrinter.setImageDrawable(
                    getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivPrinter.setImageDrawable(
                    getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
    /**
     * Adapter for the department picker. Item ids are list positions and each row reads the
     * entry's selected flag set in selectShopArea.
     */
    class LoginDialogAdapter extends BaseAdapter {
        List<LoginInfoVO.ContentBean.DepartListBean> listBeans;
        Context context;

        public LoginDialogAdapter(List<LoginInfoVO.ContentBean.DepartListBean> listBeans,
                Context context) {
            this.listBeans = listBeans;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return listBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated for every call, so the highlight colors set for the selected
            // entry never carry over to other rows.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_login_dialog, null);
            LoginInfoVO.ContentBean.DepartListBean shopdepartmentBean = listBeans.get(position);
            TextView tv_login_dialog = view.findViewById(R.id.login_dialog_content);
            RelativeLayout relativeLayout = view.findViewById(R.id.login_dialog_item);
            // Only the selected entry is recolored; all other rows keep the colors from
            // item_login_dialog.
            if (shopdepartmentBean.isSelect()) {
                relativeLayout
                        .setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                tv_login_dialog.setTextColor(context.getResources().getColor(R.color.colorwhite));
            }
            tv_login_dialog.setText(shopdepartmentBean.getDepartmentName());

            return view;
        }
    }

}
