/*
 * Runs the app's main screen: a five-tab bottom bar that swaps fragments, a header with scan,
 * chat, message and profile entries, and the startup chain that loads per-user settings. onCreate
 * registers with the event bus and the IM observers, upgrades the stored quick-sale setting, then
 * calls initBaseUrl. Both outcomes of that request build the UI and call initEpcUrl, whose
 * callback runs initMainData to start the remaining config requests, IM login and update check.
 * The permission list from getAuth goes through sendValue/setview to decide which tabs are
 * visible, and getScanData checks scan targets against the same list. update() filters incoming IM
 * messages before it notifies, plays a voice prompt or shows a login-authorization dialog.
 */
package com.solsaro.palmerp.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.service.LoginOutService;
import com.solsaro.palmerp.service.TokenGetService;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.chat.ChatMainActivity;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.event.MessageReceiptEvent;
import com.solsaro.palmerp.ui.chat.event.RefreshEvent;
import com.solsaro.palmerp.ui.chat.model.CustomMessage;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.util.BusinessTransType;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.PushUtil;
import com.solsaro.palmerp.ui.chat.util.TencentMessageNumUtil;
import com.solsaro.palmerp.ui.finance.FinanceMainFragment;
import com.solsaro.palmerp.ui.kufang.check.KufangCheckActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartSearchResultActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainActivity;
import com.solsaro.palmerp.ui.kufang.qualitytesting.QualityTestingActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickDeliverListActivity;
import com.solsaro.palmerp.ui.kufang.silo.SiloCreateActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.message.MainMessageActivity;
import com.solsaro.palmerp.ui.mycenter.MyActivity;
import com.solsaro.palmerp.ui.mycenter.MyScanSettingActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.PayScanByBalanceActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AppVersionVO;
import com.solsaro.palmerp.vo.BaseUrlRouterVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BlueToothConfigVO;
import com.solsaro.palmerp.vo.DeliveryConfigBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.FunctionUserPcVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MerchantListStockVO;
import com.solsaro.palmerp.vo.MessageNumVO;
import com.solsaro.palmerp.vo.MessageSettingResultSaveVO;
import com.solsaro.palmerp.vo.MessageSettingResultVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OrderInitSysBean;
import com.solsaro.palmerp.vo.ScanSettingVO;
import com.solsaro.palmerp.vo.TermConfigAllVO;
import com.solsaro.palmerp.vo.UserConfig106VO;
import com.solsaro.palmerp.vo.UserFunctionListVO;
import com.solsaro.palmerp.vo.VoiceSettingSaveVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.CheckVersionDialog;
import com.solsaro.palmerp.widget.LoginAuthorizeMessageDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.otto.Subscribe;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import app.api.BusinessMessageApi;
import app.api.ErpApi;
import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.config.IntConstants;
import app.permission.ActivityBus;
import app.permission.AppUtil;
import app.permission.CodecUtil;
import app.permission.ImageLoader;
import app.permission.LabelPrintHelper;
import app.permission.PalmErpPrefs;
import app.permission.ScanResultReader;
import app.permission.SystemInfo;
import app.permission.VoicePlayer;
import retrofit2.Callback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import event.BusProvider;
import event.AuthRefreshEvent;
import event.LoginOutEvent;
import event.MainChartEditEvent;
import event.MenuRefreshEvent;
import event.MyDepartmentSwitchedEvent;
import event.ShowTipEvent;
import event.SwitchTabEvent;
import event.SwitchYingyedianEvent;
import app.network.Logger;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Response;
import app.network.ProgressHelper;
import android.support.v4.content.ContextCompat;

/**
 * 主Activity
 */
public class MainActivity extends BaseActivity implements Observer, KufangFragment.CallBackValue,View.OnClickListener{
    /**
     * Header widgets bound by ButterKnife.bind in onCreate. They stay null until that call, so
     * nothing may use them earlier. initUI, setview and the unread-count callbacks change their
     * visibility and listeners.
     */
    @BindView(R.id.rel_chat)
    RelativeLayout relChat;
    @BindView(R.id.iv_car_menu)
    ImageView ivCarMenu;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_chat_tip)
    ImageView ivChatTip;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_wechat_service)
    ImageView ivWechatService;
    @BindView(R.id.rl_head_btn)
    LinearLayout rlHeadBtn;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;

    /**
     * Containers around each bottom tab. setview hides or shows them from the permission list, and
     * a hidden container removes its tab from the bar.
     */
    @BindView(R.id.btn_container_main)
    RelativeLayout btnContainerMain;
    @BindView(R.id.btn_container_kufang)
    RelativeLayout btnContainerKufang;
    @BindView(R.id.btn_container_my)
    RelativeLayout btnContainerMy;
    @BindView(R.id.btn_container_peijianweihu)
    RelativeLayout btnContainerPeijianweihu;
    @BindView(R.id.btn_container_sale_manager)
    RelativeLayout btnContainerSaleManager;
    @BindView(R.id.btn_container_baobiaotongji)
    RelativeLayout btnContainerBaobiaotongji;
    @BindView(R.id.btn_container_finance)
    RelativeLayout btnContainerFinance;

    /**
     * The same tab buttons are also looked up again in initBtn and stored in buts in TAB_ order.
     * Selection state is only ever changed through buts.
     */
    @BindView(R.id.btn_main)
    Button btnMain;
    @BindView(R.id.btn_kufang)
    Button btnKufang;
    @BindView(R.id.btn_my)
    Button btnMy;
    @BindView(R.id.btn_peijianweihu)
    Button btnPeijianweihu;
    @BindView(R.id.btn_baobiaotongji)
    Button btnBaobiaotongji;
    @BindView(R.id.btn_sale_manager)
    Button btnSaleManager;
    @BindView(R.id.btn_finance)
    Button btnFinance;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    public boolean isFromLogin = true;

    /**
     * Read from the "setConfig" intent extra in initUI. When it is 1, onResume applies the
     * permission list passed in the "bundle" extra once, then resets the flag to 0 so later
     * resumes skip it.
     */
    private int loginSetConfig = 0;

    private MainFragment mainFragment;
    private KufangFragment kufangFragment;
    private OrderMainManagerFragment orderMainManagerFragment;
    private FinanceMainFragment financeMainFragment;
    private FormStatisticsFragment formStatisticsFragment;

    /**
     * Parallel arrays indexed by the TAB_ constants: 0 main, 1 sale manager, 2 kufang, 3 finance,
     * 4 forms. Both stay null until initBaseUrl's callback has run initUI and initBtn, so tab
     * switching must not happen before that.
     */
    private Button[] buts;
    private Fragment[] fragments;

    /**
     * index is the tab being switched to and currentTabIndex is the tab on screen. clickTab hides
     * fragments[currentTabIndex], so callers must update currentTabIndex only after clickTab
     * returns.
     */
    private int index;
    private int currentTabIndex;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private BusinessMessageApi messageApi;

    /**
     * Created by the first showPopuwindow call and reused by later calls.
     */
    private PopupWindow popupWindow;
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * Set by setview when the top-level code "100" is present, and passed to MyActivity as an
     * extra.
     */
    private boolean isHasKufangManager = false;
    /**
     * True between onResume and onPause. ScannerResultReceiver drops hardware scan broadcasts
     * while it is false, so scans only act while this screen is in front.
     */
    boolean onResume = false;
    /**
     * Last permission list received in getAuth. getScanData searches its sub-function codes. It
     * stays empty until getAuth succeeds, so a scan before then reports that the module is not
     * permitted.
     */
    private List<MainUserModelVO.ContentBean> contentBeansAuth = new ArrayList<>();

    /**
     * Tab positions. They are also the indices into buts and fragments, so the order here must
     * match initBtn and the fragments array in initUI.
     */
    public static final int TAB_MAIN = 0;
    public static final int TAB_SALEMANAGER = 1;
    public static final int TAB_KUFANG = 2;
    public static final int TAB_FINANCE = 3;
    public static final int TAB_FORMS = 4;

    private OrderApi orderGoodsApi;
    ScanSettingVO scanSettingVO;
    private ErpApi warehouseApi;
    /**
     * Set to true in setview when a kufang sub-code 100100, 100101, 100105 or 100107 is present.
     * It is cleared only in setview's empty-list branch with order permission 1. It is passed to
     * MainMessageActivity and MyActivity.
     */
    private boolean hasMessage;

    /**
     * The no-argument Handler is created with the activity on the main thread, so what == 1 starts
     * TokenGetService on the main thread even though initRefreshToken posts it from a worker
     * thread. Other what values are ignored. A failing startService is printed and not rethrown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //开启token服务
                try {
                    Intent tokenService = new Intent(MainActivity.this, TokenGetService.class);
                    startService(tokenService);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * Registration order matters: the bus and the IM observers must be active before any request
     * callback posts events. onDestroy undoes each of these registrations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        BusProvider.getInstance().register(this);
        // Stores a loading dialog in the inherited dialog field. onDestroy dismisses it if it is
        // still showing.
        dialog = new BlackLoadingDialog(MainActivity.this,false);
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        // On API 24 and later, replaces the VM policy with one built from an empty Builder, which
        // turns on no detections.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // The profile picture comes from the stored main image URL. If none is stored, the
        // built-in head icon is shown instead.
        String mainImageUrl = LoginUtil.getMainImage();
        if (!TextUtils.isEmpty(mainImageUrl)) {
            ImageLoader.loadPartImage(MainActivity.this, mainImageUrl, ivUserHead, true);
        } else {
            ivUserHead.setImageResource(R.mipmap.bt_touxiang);
        }
        // The scan receiver is registered here and unregistered in onDestroy, so it lives exactly
        // as long as the activity.
        initScanPda();
        //升级旧格式的快速销售配置
        String quickSaleConfig = LoginUtil.getQuickSaleConfig();
        // Upgrades the stored quick-sale setting, which is three space-separated parts: a
        // separator, then two dash-joined index lists. An empty value gets the default ",
        // 0-1-2-3-4 0-1-2-3-4" and marks the "4" upgrade as done.
        if (TextUtils.isEmpty(quickSaleConfig)) {
            LoginUtil.saveQuickSaleConfig(MainActivity.this, ", 0-1-2-3-4 0-1-2-3-4");
            LoginUtil.isAddFormatMan(true);
        } else {
            // One-time conversion from the "/" separator to ",". It is guarded by its own flag,
            // and it also updates the local copy so the "4" check below sees the new value.
            if (!LoginUtil.getAddFormatManDou() && TextUtils.equals(quickSaleConfig, "/ 0-1-2-3-4 0-1-2-3-4")) {
                LoginUtil.saveQuickSaleConfig(MainActivity.this, ", 0-1-2-3-4 0-1-2-3-4");
                LoginUtil.isAddFormatManDou(true);
                quickSaleConfig = ", 0-1-2-3-4 0-1-2-3-4";
            }
            if (!LoginUtil.getAddFormatMan()) {
                // The "4" check scans the whole string, separator included. For example, ",
                // 0-1-2-3 0-1-2-3" becomes ", 0-1-2-3-4 0-1-2-3-4". If the split does not give
                // exactly three parts, nothing is saved and the flag stays unset, so the check
                // repeats on every start.
                if (!quickSaleConfig.contains("4")) {
                    String[] quickSaleArr = quickSaleConfig.split(" ");
                    if (quickSaleArr.length == 3) {
                        quickSaleArr[1] = quickSaleArr[1] + "-4";
                        quickSaleArr[2] = quickSaleArr[2] + "-4";
                        LoginUtil.saveQuickSaleConfig(MainActivity.this, quickSaleArr[0] + " " + quickSaleArr[1] + " " + quickSaleArr[2]);
                        LoginUtil.isAddFormatMan(true);
                    }
                }
            }
        }
        // Runs last because its callbacks use the bound views and start the rest of the init
        // chain.
        initBaseUrl();

    }

    /**
     * 获取url
     */
    private void initBaseUrl() {
        // Switches the shared client to the router API before getting the service, so UserAuthApi
        // here is built against the router endpoint. checkAppUpdate later switches it to the
        // default API.
        ProgressHelper.useRouterApi();
        UserAuthApi userAuthApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String,Object> map = new HashMap<>();
        map.put("UserPhone",LoginUtil.getPhone(this));
        map.put("MerchantId",LoginUtil.getMchId(this));
        // Asks for this user's routing by phone and merchant id. Both callbacks end with the same
        // six init calls, so the screen is built whether or not routing succeeds.
        requestEnqueue(true,userAuthApi.getLoginRouterByPhone(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseUrlRouterVO>() {
            @Override
            public void onFailure(Call<BaseUrlRouterVO> call, Throwable throwable) {
                // On network failure, clears the stored base URLs and the grey flag so no value
                // from an earlier response is kept.
                LoginUtil.saveUrlBasePc("");
                LoginUtil.saveUrlBaseApp("");
                LoginUtil.isGrey(false);
                initUI();
                initBtn();
                initEpcUrl();
                initUserSearchOrderFunction();
                getUserPrintConfig();
                getGetCanQueryStockChainMerchantList();
            }

            @Override
            public void onResponse(Call<BaseUrlRouterVO> call, Response<BaseUrlRouterVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // With content present, an empty URL field leaves the stored value as it was,
                    // while the grey flag is always overwritten. Null content or a status other
                    // than "1" clears both URLs.
                    if(response.body().getContent() != null){
                        if(!TextUtils.isEmpty(response.body().getContent().getUrl())){
                            LoginUtil.saveUrlBasePc(response.body().getContent().getUrl());
                        }
                        if(!TextUtils.isEmpty(response.body().getContent().getAppUrl())){
                            LoginUtil.saveUrlBaseApp(response.body().getContent().getAppUrl());
                        }
                        LoginUtil.isGrey(response.body().getContent().isIsGray());

                    }else{
                        LoginUtil.saveUrlBasePc("");
                        LoginUtil.saveUrlBaseApp("");
                        LoginUtil.isGrey(false);
                    }
                }else{
                    LoginUtil.saveUrlBasePc("");
                    LoginUtil.saveUrlBaseApp("");
                    LoginUtil.isGrey(false);
                }
                // initUI must come before initEpcUrl: initMainData, which initEpcUrl's callback
                // triggers, uses orderGoodsApi and the fragments created there.
                initUI();
                initBtn();
                initEpcUrl();
                initUserSearchOrderFunction();
                getUserPrintConfig();
                getGetCanQueryStockChainMerchantList();
            }
        });
    }

    private void initUI() {
        // orderGoodsApi must be set before getIMUserSign runs from initMainData, because that
        // method sends its request through it.
        orderGoodsApi = initApi1(OrderApi.class);
        warehouseApi = initApi(ErpApi.class);
        // A view keeps only its last click listener, so the camera-permission listener assigned
        // further down replaces this one.
        ivScan.setOnClickListener(this);
        tvGarageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMyInfo();
            }
        });
        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMyInfo();
            }
        });
        relChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChatMainActivity.class);
            }
        });
        String mchName = PreferenceBindShopUtil.getMchName();
        if (!TextUtils.isEmpty(mchName)) {
            tvGarageName.setText(mchName);
        } else {
            tvGarageName.setText("");
        }
        messageApi = initApi(BusinessMessageApi.class);

        // The fragments are created in TAB_ order to match the fragments array. Each initUI call
        // replaces them with new instances.
        loginSetConfig = getIntent().getIntExtra("setConfig", 0);
        mainFragment = new MainFragment();
        kufangFragment = new KufangFragment();
        financeMainFragment = new FinanceMainFragment();
        formStatisticsFragment = new FormStatisticsFragment();
        orderMainManagerFragment = new OrderMainManagerFragment();
        fragments = new Fragment[]{
                mainFragment,
                orderMainManagerFragment,
                kufangFragment,
                financeMainFragment,
                formStatisticsFragment};
        // Only the kufang fragment is added here, and it is then hidden. setview adds and shows
        // the main fragment once permissions arrive, and clickTab adds the other tabs on first
        // visit. commitAllowingStateLoss lets these commits run from network callbacks that may
        // arrive after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, kufangFragment)
                .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction()
                .hide(kufangFragment)
                .hide(orderMainManagerFragment)
                .hide(formStatisticsFragment)
                .commitAllowingStateLoss();
        if (LoginUtil.getOrderPermission(this) == 1) {
            relChat.setVisibility(View.VISIBLE);
        } else {
            relChat.setVisibility(View.VISIBLE);
        }
        // hasMessage is read at click time, so the extra reflects the latest setview run.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MainMessageActivity.class);
                intent.putExtra("hasMsg", hasMessage);
                startActivity(intent);
            }
        });
        // Without camera permission, this requests it with PERMISSIONS_REQUEST_CODE and shows an
        // explanation dialog, which onRequestPermissionsResult dismisses. Scanning does not start
        // automatically after a grant, so the user has to tap again. With permission,
        // checkScanAuth decides whether the scanner can open.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int code = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
                if (code != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(MainActivity.this, builder);
                    normalShowDialog.show();
                } else {
                    checkScanAuth();
                }

            }
        });
        ivCarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuwindow();
            }
        });
        // Opens WeChat customer-service chat in three checks. WeChat must be installed, its
        // supported API level must be at least the fixed minimum, and then the request is sent
        // with the corp id and service URL from AppConstants. Each failed check shows its own
        // toast.
        ivWechatService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                IWXAPI api = WXAPIFactory.createWXAPI(MainActivity.this, appId);
                if (api.isWXAppInstalled()) {
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    //判断微信版本是否支持跳转微信客服
                    if (wxSdkVersion >= 0x2800073A) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = AppConstants.wechatCorpId;  // 企业ID
                        req.url = AppConstants.wechatServiceUrl; // 客服URL
                        api.sendReq(req);
                    } else {
                        showToast("微信版本过低，请升级微信");
                    }
                } else {
                    showToast("请先安装微信");
                }
            }
        });
    }

    /**
     * buts is filled in TAB_ order so buts[i] matches fragments[i]. All five buttons share this
     * activity's onClick.
     */
    private void initBtn() {
        buts = new Button[5];
        buts[0] = (Button) findViewById(R.id.btn_main);
        buts[1] = (Button) findViewById(R.id.btn_sale_manager);
        buts[2] = (Button) findViewById(R.id.btn_kufang);
        buts[3] = (Button) findViewById(R.id.btn_finance);
        buts[4] = (Button) findViewById(R.id.btn_baobiaotongji);
        buts[0].setOnClickListener(this);
        buts[1].setOnClickListener(this);
        buts[2].setOnClickListener(this);
        buts[3].setOnClickListener(this);
        buts[4].setOnClickListener(this);
    }

    /**
     * Runs once per initEpcUrl callback. The requests are independent and complete in any order.
     * isCanReadMessage is set before showTipNum, so unread counts are fetched only from here on,
     * and earlier onResume calls return early. The update check is skipped when opened from login.
     */
    private void initMainData() {
        initLogin();
        getScanAuth();
        getDeliverGoodsSearch();
        getBlueToothConfig();
        initMessageConfig();
        initEditPartUrl();
        initRefreshToken();
        initPartSearchType();
        if (!TextUtils.equals(getIntent().getStringExtra("from"), "login")) {
            checkAppUpdate();
        }
        getEpcFunctionPc(false);
        uploadDeviceInfo();
        isCanReadMessage = true;
        showTipNum();

    }

    /**
     * Stores both the print and delivery Bluetooth values only on status "1" with content. Any
     * failure leaves the previously saved values.
     */
    private void getBlueToothConfig() {
        requestEnqueue(false,warehouseApi.getCurrentMerchantBluetoothPrintConfig(RequestBodyBuilder.toRequestBody(null)), new Callback<BlueToothConfigVO>() {
            @Override
            public void onResponse(Call<BlueToothConfigVO> call, Response<BlueToothConfigVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())) {
                    if(response.body().getContent() != null){
                        LoginUtil.saveBlueToothConfig(MainActivity.this,response.body().getContent().getConfigValue());
                        LoginUtil.saveBlueToothConfigDelivery(MainActivity.this,response.body().getContent().getDeliveryValue());
                    }
                }

            }

            @Override
            public void onFailure(Call<BlueToothConfigVO> call, Throwable throwable) { }
        });
    }

    /**
     * getIMUserKey starts the IM sign-in chain. The "loginOutOver" launch extra also starts
     * LoginOutService.
     */
    private void initLogin() {
        String from = getIntent().getStringExtra("from");
        getIMUserKey();
        if (TextUtils.equals(from, "loginOutOver")) {
            startService(new Intent(this, LoginOutService.class));
        }
    }

    /**
     * IM login only happens for users with a stored IM key. Otherwise nothing is requested.
     */
    private void getIMUserKey() {
        if (!TextUtils.isEmpty(LoginUtil.getIMUserKey())) {
            getIMUserSign(LoginUtil.getIMUserKey());
        }
    }

    /**
     * Fetches PC-side functions under top code "950" and stores them as JSON. getAuth follows any
     * HTTP response, even an unsuccessful one, but a network failure skips it, so the permission
     * list is then not refreshed. needRefresh is passed through so a department switch also posts
     * SwitchYingyedianEvent.
     */
    private void getEpcFunctionPc(boolean needRefresh){
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true,erpApi.getUserRoleFunctionByTopFunctionCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader("950"))), new Callback<FunctionUserPcVO>() {
            @Override
            public void onResponse(Call<FunctionUserPcVO> call, Response<FunctionUserPcVO> response) {
                if(response.isSuccessful()){
                    if(TextUtils.equals(response.body().getStatus(),"1")){
                        LoginUtil.savePcFunctionData(MainActivity.this,new Gson().toJson(response.body().getContent()));
                    }
                }
                getAuth(needRefresh);

            }

            @Override
            public void onFailure(Call<FunctionUserPcVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * MerchantMore becomes true only for a non-empty list with status "1". A non-"1" status or a
     * failure keeps the old value.
     */
    private void getGetCanQueryStockChainMerchantList(){
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true,erpApi.getCanQueryStockChainMerchantList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<MerchantListStockVO>() {
            @Override
            public void onResponse(Call<MerchantListStockVO> call, Response<MerchantListStockVO> response) {
                if(response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())){
                    if(response.body().getContent() != null && response.body().getContent().size() > 0){
                        LoginUtil.saveMerchantMore(true);
                    }else{
                        LoginUtil.saveMerchantMore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MerchantListStockVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Fetches the app function tree for this platform and version, then rebuilds tabs, notifies
     * listeners and the finance fragment, and may load config 106.
     */
    private void getAuth(boolean needRefresh){
        Map<String,Object> map = new HashMap<>();
        map.put("Platform","ANDROID");
        map.put("VersionName", AppUtil.getVersionName(this));
        requestEnqueue(true,initApi(UserAuthApi.class).getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MainUserModelVO>() {
            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MainUserModelVO.ContentBean> content = response.body().getContent();

                    // The list is saved before sendValue. setview may append a synthetic "300"
                    // entry to this same list, so the stored JSON holds only what the server sent.
                    LoginUtil.saveAuthData(MainActivity.this, new Gson().toJson(content));
                    contentBeansAuth = response.body().getContent();

                    sendValue(content);
                    if (needRefresh) {
                        BusProvider.getInstance().post(new SwitchYingyedianEvent());
                    }
                    BusProvider.getInstance().post(new MainChartEditEvent());
                    BusProvider.getInstance().post(new MenuRefreshEvent());
                    if(financeMainFragment != null){
                        financeMainFragment.onEdit();
                    }
                    // Looks for sub-function "100101" under top-level "100". At the first match it
                    // loads config 106 and returns. Without that code, the stored config 106 value
                    // is left unchanged.
                    for (int i = 0; i < content.size(); i++) {
                        if(TextUtils.equals("100",content.get(i).getFunctionCode())){
                            if(content.get(i).getFunctionList() != null){
                                for(int j = 0;j < content.get(i).getFunctionList().size(); j++){
                                     if(TextUtils.equals("100101",content.get(i).getFunctionList().get(j).getFunctionCode())){
                                         getUserconfigLowerShelf();
                                         return;
                                     }
                                }

                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable throwable) {

            }
        });

    }

    /**
     * 获取默认搜索查询条件
     */
    private void initUserSearchOrderFunction() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginUtil.getUserId(this));
        requestEnqueue(false,api.getUserModuleFunctionList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<UserFunctionListVO>() {
            @Override
            public void onResponse(Call<UserFunctionListVO> call, Response<UserFunctionListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        LoginUtil.saveUserOrderFunction(MainActivity.this, new Gson().toJson(response.body().getContent()));
                    } else {
                        LoginUtil.saveUserOrderFunction(MainActivity.this, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserFunctionListVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Server flags use 0 for on, so each becomes true when it equals 0. For example, StockMsgFlag
     * 0 gives check = true and 1 gives false. Null content falls back to the legacy type-102
     * config.
     */
    private void initMessageConfig() {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true,erpApi.getUserMessageSetting(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<MessageSettingResultVO>() {
            @Override
            public void onResponse(Call<MessageSettingResultVO> call, Response<MessageSettingResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if(response.body().getContent() != null){
                        VoiceSettingSaveVO voice = new VoiceSettingSaveVO();

                        voice.setCheck(response.body().getContent().getStockMsgFlag()== 0? true : false);
                        voice.setOnshelf(response.body().getContent().getPutonMsgFlag() == 0? true : false);
                        voice.setOffshelf(response.body().getContent().getPrepareMsgFlag() == 0? true : false);
                        voice.setApproval(response.body().getContent().getSalecheckMsgFlag() == 0? true : false);
                        voice.setUrgent(response.body().getContent().getUrgentMsgFlag() == 0? true : false);
                        voice.setAllot(response.body().getContent().getAllotMsgFlag() == 0? true : false);
                        voice.setDelivery(response.body().getContent().getDeliveryMsgFlag() == 0? true : false);
                        voice.setPackagemessage(response.body().getContent().getPackageMsgFlag() == 0? true : false);
                        voice.setSend(response.body().getContent().getSendMsgFlag() == 0? true : false);
                        voice.setNewOrder(response.body().getContent().getOrdersysOrderMsgFlag() == 0? true : false);
                        voice.setOrderReturned(response.body().getContent().getOrdersysAftersaleMsgFlag() == 0? true : false);
                        voice.setPrepareTrade(response.body().getContent().getFtReserveMsgFlag() == 0? true : false);
                        voice.setTransferMsg(response.body().getContent().getTranswareMsgFlag() == 0? true : false);
                        LoginUtil.saveMessageConfig(MainActivity.this,new Gson().toJson(voice));
                    }else{
                        initOldMessageConfig();
                    }
                }

            }

            @Override
            public void onFailure(Call<MessageSettingResultVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Reads the legacy config type 102. Every HTTP response stores either its value or "", then
     * submitMessageDataSetting sends the result to the newer endpoint. A network failure stores
     * and sends nothing.
     */
    private void initOldMessageConfig(){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ConfigType", 102);
        requestEnqueue(false,initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                            LoginUtil.saveMessageConfig(MainActivity.this, response.body().getContent().getConfigValue());
                        } else {
                            LoginUtil.saveMessageConfig(MainActivity.this, "");
                        }
                    } else {
                        LoginUtil.saveMessageConfig(MainActivity.this, "");
                    }
                } else {
                    LoginUtil.saveMessageConfig(MainActivity.this, "");
                }
                submitMessageDataSetting();

            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Posts message 1 from a short-lived thread. The handler then starts TokenGetService on the
     * main thread.
     */
    private void initRefreshToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * ScannerInterface is handed to LabelPrintHelper, and ScanResultReader adds the scan broadcast
     * actions to the filter before the receiver is registered with it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Builds a comma list of the fully searchable fields and drops the trailing comma. For
     * example, part number plus brand gives "编码,OE码,品牌," and then "编码,OE码,品牌". With no flags set,
     * "" is stored. The full-search flag is saved separately.
     */
    private void initPartSearchType() {
        ErpApi alarmApi = initApiPc(ErpApi.class);
        requestEnqueue(false,alarmApi.getMerchantTermConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<TermConfigAllVO>() {
            @Override
            public void onResponse(Call<TermConfigAllVO> call, Response<TermConfigAllVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        String hintFullStr = "";
                        if (response.body().getContent().isIsFullPartNumber()) {
                            hintFullStr = hintFullStr + "编码,OE码,";
                        }
                        if (response.body().getContent().isIsFullPartAliase()) {
                            hintFullStr = hintFullStr + "名称,";
                        }
                        if (response.body().getContent().isIsFullSpec()) {
                            hintFullStr = hintFullStr + "车型,";
                        }
                        if (response.body().getContent().isIsFullBrand()) {
                            hintFullStr = hintFullStr + "品牌,";
                        }
                        if (response.body().getContent().isIsFullPartStandard()) {
                            hintFullStr = hintFullStr + "规格,";
                        }
                        if (hintFullStr.length() > 0) {
                            hintFullStr = hintFullStr.substring(0, hintFullStr.length() - 1);
                        }
                        LoginUtil.saveIsFullSearch(response.body().getContent().isIsFullSearch());
                        LoginUtil.savehintFullStr(MainActivity.this, hintFullStr);
                    }
                }
            }

            @Override
            public void onFailure(Call<TermConfigAllVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Stores the "search_service_url" system variable only when status is "1" and the value is
     * non-empty, so a blank reply keeps the old URL.
     */
    private void initEditPartUrl() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        requestEnqueue(false,userAuthApi.getSystemVariables("search_service_url"), new Callback<EpcUrlGetVO>() {
            @Override
            public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {
                        LoginUtil.setPartEditUrl(response.body().getContent());
                    }
                }

            }

            @Override
            public void onFailure(Call<EpcUrlGetVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * The gate of the startup chain: both callbacks call initMainData, so it runs once per
     * initBaseUrl call whether or not the EPC URL loads.
     */
    private void initEpcUrl() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        requestEnqueue(true,userAuthApi.getSystemVariables("epc_sv_url"), new Callback<EpcUrlGetVO>() {
            @Override
            public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {
                        LoginUtil.setEpcUrl(response.body().getContent());
                    }
                }
                initMainData();
            }

            @Override
            public void onFailure(Call<EpcUrlGetVO> call, Throwable throwable) {
                initMainData();
            }
        });
    }

    /**
     * False until initMainData runs. It stops showTipNum from requesting counts earlier in the
     * start sequence.
     */
    boolean isCanReadMessage = false;
    /**
     * Config type 41 holds JSON parsed into DeliveryConfigBean, and only its sale date type is
     * kept. Missing content, a blank value and network failure all store "". An unsuccessful HTTP
     * status leaves the old value.
     */
    private void getDeliverGoodsSearch() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ConfigType", 41);
        requestEnqueue(true,initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                            DeliveryConfigBean bean = new Gson().fromJson(response.body().getContent().getConfigValue(), DeliveryConfigBean.class);
                            if (bean != null) {
                                LoginUtil.saveDeliveryGoodsConfig(MainActivity.this, bean.getSaleDateType());
                            } else {
                                LoginUtil.saveDeliveryGoodsConfig(MainActivity.this, "");
                            }
                        } else {
                            LoginUtil.saveDeliveryGoodsConfig(MainActivity.this, "");
                        }
                    } else {
                        LoginUtil.saveDeliveryGoodsConfig(MainActivity.this, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {
                LoginUtil.saveDeliveryGoodsConfig(MainActivity.this, "");

            }
        });
    }

    /**
     * Config type 101 is the scan setting that checkScanAuth and getScanData read. A missing value
     * stores "", which makes later scans ask the user to configure it. A network failure keeps the
     * old value.
     */
    private void getScanAuth() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ConfigType", 101);
        requestEnqueue(true,initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                            LoginUtil.saveScanSettingData(MainActivity.this, response.body().getContent().getConfigValue());
                        } else {
                            LoginUtil.saveScanSettingData(MainActivity.this, "");
                        }
                    } else {
                        LoginUtil.saveScanSettingData(MainActivity.this, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Requests the IM signature through the generic getInitSysFee proxy, which carries the target
     * path and parameters. Only resultCode "10001" counts as success.
     */
    private void getIMUserSign(final String imid) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", "/tenlanes/api/tim/createusersig");
        Map<String, Object> params = new HashMap<>();
        params.put("identifier", imid);
        params.put("isNeedUnzip", true);
        map.put("params", params);
        requestEnqueue(false,orderGoodsApi.getInitSysFee(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderInitSysBean>() {
            @Override
            public void onResponse(Call<OrderInitSysBean> call, Response<OrderInitSysBean> response) {
                if (response.isSuccessful()) {
                    OrderInitSysBean.DataBean data = response.body().getData();
                    if (data.getResultCode().equals("10001")) {
                        String resultContent = data.getResultContent();
                        if (!TextUtils.isEmpty(resultContent)) {
                            // Initializes the IM SDK first if needed, because login requires an
                            // initialized SDK.
                            if (!TIMManager.getInstance().isInited()) {
                                initImsdk();
                                Logger.info("TIMManager.getInstance().isInited()----false");
                            }else{
                                Logger.info("TIMManager.getInstance().isInited()----true");
                            }
                            // Drops the first and last characters, so the content must be at least
                            // two characters long. The saved signature lets onResume log in to IM
                            // again later.
                            LoginUtil.setIMUserSig(resultContent.substring(1, resultContent.length() - 1));
                            loginTencentIm(imid, resultContent.substring(1, resultContent.length() - 1));
                        } else {
                            showToast(data.getResultMsg(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderInitSysBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * 扫码
     */
    private void checkScanAuth() {
        // The scanner opens only when a scan setting is stored. Request code 400 is matched in
        // onActivityResult. Otherwise a dialog offers the scan settings screen.
        String scanSettingData = LoginUtil.getScanSettingData(this);
        if (!TextUtils.isEmpty(scanSettingData)) {
            scanSettingVO = new Gson().fromJson(scanSettingData, ScanSettingVO.class);
            startActivityForResult(new Intent(MainActivity.this, CaptureActivity.class), 400);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("请先设置扫码默认操作模块");
            final NormalShowDialog normalShowDialog = new NormalShowDialog(MainActivity.this, builder, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int whichButtonClick, int index) {
                    startActivity(MyScanSettingActivity.class);
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int whichButtonClick, int index) {

                }
            });
            normalShowDialog.show();
        }
    }

    /**
     * 通知未开启时提示去设置中打开
     */
    private void checkpremiss() {
        // Runs only when notifications are off for this app. Below Android O it opens the app
        // notification settings action with package and uid extras. From O on it opens the app
        // details screen through a package URI.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new MaterialDialog.Builder(this)
                    .content("请手动将通知打开")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog confirmDialog, @NonNull DialogAction which) {
                            if (which == DialogAction.POSITIVE) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    Intent intent = new Intent();
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", getPackageName());
                                    intent.putExtra("app_uid", getApplicationInfo().uid);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * 根据扫码结果获取信息
     *
     * @param resultStr
     */
    private void getScanDataUnknown(final String resultStr) {
        // Asks the server to resolve the scanned code (QueryType 0). Status "1" passes the
        // resolved content to getScanData, and any other status passes the raw scan. An HTTP error
        // or network failure plays the fail sound. An empty input does nothing.
        if (!TextUtils.isEmpty(resultStr)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", resultStr);
            map.put("QueryType", 0);
            requestEnqueue(true,initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            getScanData(response.body().getContent());
                        } else {
                            getScanData(resultStr);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        LabelPrintHelper.playScanFail(MainActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable throwable) {
                    LabelPrintHelper.playScanFail(MainActivity.this);
                }
            });
        }
    }

    /**
     * 获取扫码后的信息
     */
    private void getScanData(String resultStr) {
        // Routes a scanned string to a screen. The two payment link prefixes open
        // PayScanByBalanceActivity, and the stored scan setting is not needed for them. Any
        // exception, such as a malformed stored setting, ends in the error toast and the fail
        // sound.
        try {
            if (!TextUtils.isEmpty(resultStr)) {
                String scanSettingData = LoginUtil.getScanSettingData(this);
                if (resultStr.startsWith("https://pay.example/") || resultStr.startsWith("https://link.example")) {
                    Intent intent = new Intent();
                    intent.setClass(this, PayScanByBalanceActivity.class);
                    intent.putExtra("resultStr", resultStr);
                    startActivity(intent);
                } else {
                    if(!TextUtils.isEmpty(scanSettingData)){
                        scanSettingVO = new Gson().fromJson(scanSettingData, ScanSettingVO.class);
                        // Codes starting with "SCD1" use the position target from the scan
                        // setting. All other codes use the part target.
                        if (resultStr.startsWith("SCD1")) {
                            if(!TextUtils.isEmpty(scanSettingVO.getPositionCode())){
                                boolean isHasPosition = false;
                                // The target code must appear among the sub-function codes of
                                // contentBeansAuth. break leaves only the inner loop, but the flag
                                // stays true, so the result is the same.
                                for(int i = 0;i < contentBeansAuth.size(); i++){
                                    if(contentBeansAuth.get(i).getFunctionList() != null){
                                        for(int j = 0;j < contentBeansAuth.get(i).getFunctionList().size(); j++){
                                            if(TextUtils.equals(scanSettingVO.getPositionCode(),contentBeansAuth.get(i).getFunctionList().get(j).getFunctionCode())){
                                                isHasPosition = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Only 100108 and 100106 are handled for positions. A permitted
                                // position code other than these does nothing. For example,
                                // "SCD1…" with target 100106 opens SiloCreateActivity with the
                                // positionScanCode extra.
                                if(isHasPosition){
                                    if(TextUtils.equals(scanSettingVO.getPositionCode(),"100108")){//配件查询
                                        Intent intent = new Intent();
                                        intent.setClass(this, PartSearchResultActivity.class);
                                        intent.putExtra("positionScanCode", resultStr);
                                        startActivity(intent);
                                    }else if(TextUtils.equals(scanSettingVO.getPositionCode(),"100106")){//分仓
                                        Intent intent = new Intent();
                                        intent.setClass(this, SiloCreateActivity.class);
                                        intent.putExtra("positionScanCode", resultStr);
                                        startActivity(intent);
                                    }
                                }else{
                                    showToast("无当前模块权限",false);
                                }
                            }else{
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append("请先设置扫码默认操作模块");
                                final NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int whichButtonClick, int index) {
                                        startActivity(MyScanSettingActivity.class);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int whichButtonClick, int index) {
                                    }
                                });
                                normalShowDialog.show();
                            }
                        }else{
                            Logger.info("扫配件");
                            if(!TextUtils.isEmpty(scanSettingVO.getPartCode())){
                                boolean isHasPart = false;
                                for(int i = 0;i < contentBeansAuth.size(); i++){
                                    if(contentBeansAuth.get(i).getFunctionList() != null){
                                        for(int j = 0;j < contentBeansAuth.get(i).getFunctionList().size(); j++){
                                            if(TextUtils.equals(scanSettingVO.getPartCode(),contentBeansAuth.get(i).getFunctionList().get(j).getFunctionCode())){
                                                isHasPart = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Six part targets are handled. The extra key differs: 100106 and
                                // 100112 receive "partScanCode", and the others receive
                                // "positionScanCode". A permitted code outside these six does
                                // nothing.
                                if(isHasPart){
                                    if(TextUtils.equals(scanSettingVO.getPartCode(),"100108")){//配件查询
                                        Intent intent = new Intent();
                                        intent.setClass(this, PartSearchResultActivity.class);
                                        intent.putExtra("positionScanCode", resultStr);
                                        startActivity(intent);
                                    }else if(TextUtils.equals(scanSettingVO.getPartCode(),"100110")){ //配件维护
                                        Intent intent = new Intent();
                                        intent.setClass(this, PartMaintainActivity.class);
                                        intent.putExtra("positionScanCode", resultStr);
                                        startActivity(intent);
                                    }else if(TextUtils.equals(scanSettingVO.getPartCode(),"100103")){//质检
                                        Intent intent = new Intent();
                                        intent.setClass(this, QualityTestingActivity.class);
                                        intent.putExtra("positionScanCode", resultStr);
                                        startActivity(intent);
                                    }else if(TextUtils.equals(scanSettingVO.getPartCode(),"100105")){//盘库
                                        Intent intent = new Intent();
                                        intent.setClass(this, KufangCheckActivity.class);
                                        intent.putExtra("positionScanCode", resultStr);
                                        startActivity(intent);
                                    }else if(TextUtils.equals(scanSettingVO.getPartCode(),"100106")){//分仓
                                        Intent intent = new Intent();
                                        intent.setClass(this, SiloCreateActivity.class);
                                        intent.putExtra("partScanCode",resultStr);
                                        startActivity(intent);
                                    }else if(TextUtils.equals(scanSettingVO.getPartCode(),"100112")){//快速发货
                                        Intent intent = new Intent();
                                        intent.setClass(this, QuickDeliverListActivity.class);
                                        intent.putExtra("partScanCode",resultStr);
                                        startActivity(intent);
                                    }
                                }else{
                                    showToast("无当前模块权限",false);
                                }
                            }else{
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append("请先设置扫码默认操作模块");
                                final NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int whichButtonClick, int index) {
                                        startActivity(MyScanSettingActivity.class);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int whichButtonClick, int index) {
                                    }
                                });
                                normalShowDialog.show();
                            }
                        }
                    }else{
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append("请先设置扫码默认操作模块");
                        final NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "去设置", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichButtonClick, int index) {
                                startActivity(MyScanSettingActivity.class);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int whichButtonClick, int index) {
                            }
                        });
                        normalShowDialog.show();
                    }
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码",false);
            LabelPrintHelper.playScanFail(MainActivity.this);
        }
    }

    /**
     * 获取打印设置
     */
    private void getUserPrintConfig(){
        UserAuthApi erpApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ConfigType", 301);
        requestEnqueue(true,erpApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())) {
                    if(response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())){
                        LoginUtil.savePrintConfig(response.body().getContent().getConfigValue());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });
    }


    //仓储配置，106下架
    private void getUserconfigLowerShelf(){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ConfigType", 106);
        requestEnqueue(false,initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    int isShuSheng = 0;
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                            try {
                                UserConfig106VO userconfig106VO = new Gson().fromJson(response.body().getContent().getConfigValue(), UserConfig106VO.class);
                                if (userconfig106VO != null) {
                                    isShuSheng = userconfig106VO.getUserOffShelfModel();
                                }
                            }catch (Exception e){
                            }
                        }
                    }
                    LoginUtil.saveUserConfig106(MainActivity.this, isShuSheng);
                }
            }
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });
    }

    @Override
    public void onClick(final View v) {
        // Every case follows the same order: clickTab first, because it hides
        // fragments[currentTabIndex], then the button selection moves and currentTabIndex is
        // updated. Tapping the current tab changes nothing.
        switch (v.getId()) {
            case R.id.btn_main: // 首页
                index = TAB_MAIN;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = index;
                break;
            case R.id.btn_sale_manager:   // 订单管理
                index = TAB_SALEMANAGER;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = index;
                break;
            case R.id.btn_kufang: // 库房
                index = TAB_KUFANG;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = index;
                break;
            case R.id.btn_finance:       // 财务
                index = TAB_FINANCE;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = index;
                break;

            case R.id.btn_baobiaotongji: // 报表统计
                index = TAB_FORMS;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = index;
                break;
        }
    }

    /**
     * Hides the current fragment, adds the target if it has never been added, then shows it in one
     * transaction. For example, the first switch from 0 to 4 adds the forms fragment, while a
     * switch to 2 only shows kufang, which initUI already added.
     */
    private void clickTab(int index) {
        if(currentTabIndex == index){
            return ;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[currentTabIndex]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.fragment_container, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * Request codes: 1 for camera, 2 for storage. onRequestPermissionsResult also handles code 10.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 400 is the camera scanner. Only result_type 1 is processed, and other types are
        // ignored. Any other OK result carrying isSwitchYingyedian, for example from MyActivity
        // (request 100), refreshes the screen for the new department.
        if (requestCode == 400 && resultCode == RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    getScanDataUnknown(data.getStringExtra("result_string"));
                }
            }
        } else if(resultCode == RESULT_OK && data != null && data.getBooleanExtra("isSwitchYingyedian",false)){
            onMyDepartmentSwitch(new SwitchYingyedianEvent());
            uploadDeviceInfo();
            this.initUserSearchOrderFunction();
        }
    }


    private void submitMessageDataSetting(){
        // 1 不需要 ，0 需要
        String messageConfig = LoginUtil.getMessageConfig();
        // Reverse of initMessageConfig's mapping: true is sent as 0. With nothing stored, every
        // default is on, so each flag goes out as 0. Only these eleven flags are sent. The reserve
        // and transfer flags that initMessageConfig reads are neither defaulted nor sent. The
        // response is not used.
        VoiceSettingSaveVO voice = null;
        if(!TextUtils.isEmpty(messageConfig)){
            voice = new Gson().fromJson(messageConfig,VoiceSettingSaveVO.class);
        }else{
            voice = new VoiceSettingSaveVO();
            voice.setCheck(true);
            voice.setOnshelf(true);
            voice.setOffshelf(true);
            voice.setApproval(true);
            voice.setUrgent(true);
            voice.setAllot(true);
            voice.setDelivery(true);
            voice.setPackagemessage(true);
            voice.setSend(true);
            voice.setNewOrder(true);
            voice.setOrderReturned(true);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("StockMsgFlag",voice.isCheck() == true? 0 : 1);
        map.put("PutonMsgFlag",voice.isOnshelf() == true? 0 : 1);
        map.put("PrepareMsgFlag",voice.isOffshelf() == true ? 0 : 1);
        map.put("SalecheckMsgFlag",voice.isApproval() == true ? 0 : 1);
        map.put("UrgentMsgFlag",voice.isUrgent() == true ? 0 : 1);
        map.put("AllotMsgFlag",voice.isAllot() == true ? 0 : 1);
        map.put("DeliveryMsgFlag",voice.isDelivery() == true ? 0 : 1);
        map.put("PackageMsgFlag",voice.isPackagemessage() == true ? 0 : 1);
        map.put("SendMsgFlag",voice.isSend() == true ? 0 : 1);
        map.put("OrdersysOrderMsgFlag",voice.isNewOrder() == true ? 0 : 1);
        map.put("OrdersysAftersaleMsgFlag",voice.isOrderReturned() == true ? 0 : 1);

        ErpApi api = initApiMobileV2(ErpApi.class);
        requestEnqueue(true,api.saveUserMessageSetting(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<MessageSettingResultSaveVO>() {
            @Override
            public void onFailure(Call<MessageSettingResultSaveVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<MessageSettingResultSaveVO> call, Response<MessageSettingResultSaveVO> response) {
                if(response.isSuccessful()){
                    if(TextUtils.equals("1",response.body().getStatus())){
                    }
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera explanation dialog is dismissed on any permission result, before the request
        // code is checked.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        // A camera denial only shows a toast. This branch returns before the super call, unlike
        // the other codes.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(MainActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (requestCode == MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (TextUtils.equals(getIntent().getStringExtra("from"), "login")) {
                }
            } else {
                Toast.makeText(MainActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode == 10){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initBaseUrl();
            } else {
                Toast.makeText(MainActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets the global stateCodeD to 1 only when merchant config "D080019" equals "1", otherwise to
     * 0.
     */
    public void initConfig(int warehouseId) {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080019"))) {
            AppConstants.stateCodeD = 1;
        } else {
            AppConstants.stateCodeD = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies a permission list handed over from login once. See loginSetConfig.
        if(loginSetConfig == 1){
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if(bundle != null){
                List<MainUserModelVO.ContentBean> contentBeans = (List<MainUserModelVO.ContentBean>)bundle.getSerializable("list");
                sendValue(contentBeans);
            }
            loginSetConfig = 0;
        }
        // These run on every resume. showTipNum returns early until initMainData has run.
        showTipNum();
        showC2cUnRead();
        onResume = true;

        // Skipped on the first resume because the onCreate chain already handles IM login and the
        // update check. Later resumes log back into IM when no user is signed in and both key and
        // signature are stored.
        if (!isFristInit) {
            if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                if (!TextUtils.isEmpty(LoginUtil.getIMUserKey()) && !TextUtils.isEmpty(LoginUtil.getIMUserSig())) {
                    if (!TIMManager.getInstance().isInited()) {
                        initImsdk();
                    }
                    loginTencentIm(LoginUtil.getIMUserKey(), LoginUtil.getIMUserSig());
                }
            }
            // 3 × 60 × 60 × 1000 = 10,800,000 ms, so the update check reruns after three hours. A
            // stored 0 means no check has been recorded yet, and then nothing runs here.
            long lastDate = LoginUtil.getLastCheckDate(MainActivity.this);
            long currentDate = System.currentTimeMillis();
            if (lastDate != 0 && currentDate - lastDate > 3 * 60 * 60 * 1000) {
                checkAppUpdate();
            }
        }
        isFristInit = false;
    }

    private boolean isFristInit = true;

    /**
     * Uses the total IM message count, where showC2cUnRead uses only C2C.
     */
    public void getMessageUnReadNum() {
        if (TencentMessageNumUtil.getAllMessageNum() > 0) {
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only MessageEvent notifications are processed. RefreshEvent notifications reach this
        // method but are ignored.
        if (observable instanceof MessageEvent) {
            //收到新消息
            if (o instanceof TIMMessage || o == null) {
                TIMMessage message = (TIMMessage) o;
                // A null argument passes the instanceof check and then returns here, as do
                // messages this user sent.
                if (message == null || message.isSelf()) {
                    return;
                }
                //群聊屏蔽消息
                Logger.info("新消息----------------" + message.getSender());
                Logger.info("新消息Id----------------" + message.getMsgId());
                // Senders prefixed "Grp_" or "robot_" never notify.
                if (message.getSender().startsWith("Grp_") || message.getSender().startsWith("robot_")) {  //群聊tag不通知  机器人tag不通知
                    return;
                }
                // Skips a message id that was already processed. lastMessageId is updated only for
                // accepted senders below.
                if(TextUtils.equals(lastMessageId, message.getMsgId())){
                    return;
                }
                if (message.getElement(0) instanceof TIMTextElem) {
                    TIMTextElem timTextElem = (TIMTextElem) message.getElement(0);
                    Logger.info("新消息" + timTextElem.getText());
                }
                // BUSINESS_IERP custom messages whose BusinessType is D091024 are dropped. A parse
                // error is printed, and processing continues.
                if (TextUtils.equals(message.getSender(), BusinessTypeUtil.BUSINESS_IERP)) {
                    com.solsaro.palmerp.ui.chat.model.Message messageHandle = MessageFactory.getMessage(message);
                    try {
                        if (messageHandle instanceof CustomMessage) {
                            JsonParser parser = new JsonParser();
                            JsonObject ext = parser.parse(((CustomMessage) messageHandle).getExt()).getAsJsonObject();
                            JsonObject cusMsgExtend = new JsonParser().parse(ext.get("cusMsgExtend").getAsString()).getAsJsonObject();
                            if (cusMsgExtend != null && cusMsgExtend.get("BusinessType") != null) {
                                String businessType = cusMsgExtend.get("BusinessType").getAsString();
                                if (TextUtils.equals("D091024", businessType)) {
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only "erp_"-prefixed senders, BUSINESS_IERP and the listed BusinessType names go
                // further. Any other sender is ignored.
                if (message.getSender().startsWith("erp_") || TextUtils.equals(message.getSender(), BusinessTypeUtil.BUSINESS_IERP) ||
                        TextUtils.equals(message.getSender(), BusinessType.ierp_order.name()) || TextUtils.equals(message.getSender(), BusinessType.ierp_logistics.name())
                        || TextUtils.equals(message.getSender(), BusinessType.ierp_aftersale.name()) || TextUtils.equals(message.getSender(), BusinessType.ierp_finance.name())
                        || TextUtils.equals(message.getSender(), BusinessType.ierp_partbusiness.name()) || TextUtils.equals(message.getSender(), BusinessType.ierp_wx_message.name())
                        ) {

                        // The id is recorded before the read and mapping checks, so a message
                        // stopped by those checks is still treated as a duplicate if it arrives
                        // again.
                        lastMessageId = message.getMsgId();
                    TIMMessageExt ext = new TIMMessageExt(message);
                    if (ext.isRead()) {
                        return;
                    }
                    // Senders found in businessTransMap stop here without notification.
                    if (BusinessTransType.businessTransMap.get(message.getSender()) != null) {
                        return;
                    } else {
                        // When the warehouse is not shared and send mode is 1, messages for
                        // another merchant are dropped. BUSINESS_IERP reads "MerchantId". Order,
                        // aftersale and finance read "merchantId" after backslashes are removed.
                        // Parse errors are printed and the message still notifies.
                        if (!LoginUtil.getIsWarehouseShared() && LoginUtil.getTimSendMode() == 1) {
                            if (TextUtils.equals(message.getSender(), BusinessTypeUtil.BUSINESS_IERP)) {
                                com.solsaro.palmerp.ui.chat.model.Message messageHandle = MessageFactory.getMessage(message);
                                try {
                                    if (messageHandle instanceof CustomMessage) {
                                        JsonParser parser = new JsonParser();
                                        JsonObject ext2 = parser.parse(((CustomMessage) messageHandle).getExt()).getAsJsonObject();
                                        JsonObject cusMsgExtend = new JsonParser().parse(ext2.get("cusMsgExtend").getAsString()).getAsJsonObject();
                                        if (cusMsgExtend != null) {
                                            Logger.info("cusMsgExtend---" + new Gson().toJson(cusMsgExtend));
                                            if(cusMsgExtend.get("MerchantId").getAsLong() != LoginUtil.getMchId(this)){
                                                return;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (TextUtils.equals(message.getSender(), BusinessType.ierp_order.name()) || TextUtils.equals(message.getSender(), BusinessType.ierp_aftersale.name())
                                        || TextUtils.equals(message.getSender(), BusinessType.ierp_finance.name())) {
                                    com.solsaro.palmerp.ui.chat.model.Message messageHandle = MessageFactory.getMessage(message);
                                    try {
                                        if (messageHandle instanceof CustomMessage && !TextUtils.isEmpty(((CustomMessage) messageHandle).getExt())) {
                                            JsonParser parser = new JsonParser();
                                            JsonObject ext2 = parser.parse(((CustomMessage) messageHandle).getExt()).getAsJsonObject();
                                            String cusMsgExtendStr = ext2.get("cusMsgExtend").getAsString();
                                            if (!TextUtils.isEmpty(cusMsgExtendStr)) {
                                                JsonObject cusMsgExtend = new JsonParser().parse(cusMsgExtendStr.replace("\\","")).getAsJsonObject();
                                                if(cusMsgExtend.get("merchantId").getAsLong() != LoginUtil.getMchId(this)){
                                                    return;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                    // A system notification is skipped only for "erp_" senders whose first element
                    // is custom. All other messages reach PushUtil.
                    if (!message.getSender().startsWith("erp_") || !(message.getElement(0) instanceof TIMCustomElem)) {
                        PushUtil.getInstance().onNewMsg(message);
                    }
                    showC2cUnRead();

                    VoicePlayer.getInstance().onMessageReceived(message,MainActivity.this);

                    try {
                        com.solsaro.palmerp.ui.chat.model.Message messageHandle = MessageFactory.getMessage(message);
                        if (messageHandle instanceof CustomMessage) {
                            JsonParser parser = new JsonParser();
                            JsonObject ext3 = parser.parse(((CustomMessage) messageHandle).getExt()).getAsJsonObject();

                            if (ext3.get("cusMsgExtend") != null) {
                                JsonObject cusMsgExtend = new JsonParser().parse(ext3.get("cusMsgExtend").getAsString()).getAsJsonObject();
                                if (cusMsgExtend != null && cusMsgExtend.get("BusinessType") != null) {
                                    Logger.info("cusMsgExtend---" + new Gson().toJson(cusMsgExtend));
                                    String businessType = cusMsgExtend.get("BusinessType").getAsString();
                                    // D091018 and D091017 show the login authorization dialog on
                                    // the current foreground activity. Missing fields default to 0
                                    // or null. While a dialog is showing, further requests are
                                    // ignored.
                                    if (TextUtils.equals("D091018", businessType) || TextUtils.equals("D091017", businessType)) {  //授权弹窗
                                        JsonObject messageContentObject = new JsonParser().parse(cusMsgExtend.get("MessageContent").getAsString()).getAsJsonObject();
                                        if (messageContentObject != null) {
                                            long id = 0;
                                            String title = null;
                                            String deviceId = null;
                                            String deviceSource = null;
                                            String deviceHost = null;
                                            String userName = null;
                                            if (messageContentObject.get("Id") != null) {
                                                id = messageContentObject.get("Id").getAsLong();
                                            }
                                            if (messageContentObject.get("Title") != null) {
                                                title = messageContentObject.get("Title").getAsString();
                                            }
                                            if (messageContentObject.get("DeviceId") != null) {
                                                deviceId = messageContentObject.get("DeviceId").getAsString();
                                            }
                                            if (messageContentObject.get("DeviceSource") != null) {
                                                deviceSource = messageContentObject.get("DeviceSource").getAsString();
                                            }
                                            if (messageContentObject.get("DeviceHost") != null) {
                                                deviceHost = messageContentObject.get("DeviceHost").getAsString();
                                            }
                                            if (messageContentObject.get("UserName") != null) {
                                                userName = messageContentObject.get("UserName").getAsString();
                                            }
                                            if (loginAuthorizeMessageDialog != null && loginAuthorizeMessageDialog.isShowing()) {
                                                return;
                                            }
                                            loginAuthorizeMessageDialog = new LoginAuthorizeMessageDialog(PalmErpApplication.getInstance().getCurrentActivity(), id, title, deviceSource,
                                                    deviceHost, userName, deviceId, new LoginAuthorizeMessageDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick() {

                                                }
                                            });
                                            loginAuthorizeMessageDialog.show();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Id of the last accepted message, used by update() to skip repeats.
     */
    private  String lastMessageId = "";

    /**
     * Initializes the IM SDK with the application context and logging off, then sets up PushUtil.
     * Exceptions are printed and not rethrown.
     */
    private static void initImsdk() {
        try {
            TIMSdkConfig config = new TIMSdkConfig(IntConstants.SDK_APP_ID);
            config.enableLogPrint(false)
                    .setLogLevel(0);
            TIMManager.getInstance().init(PalmErpApplication.getInstance(), config);
            PushUtil.getInstance().init(PalmErpApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginTencentIm(String imId, String imSign) {
// 设置刷新监听
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        //被踢下线
                        Logger.info("onForceOffline");
                    }
                    @Override
                    public void onUserSigExpired() {
                        //票据过期
                        Logger.info("onUserSigExpired");
                    }
                })
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        Logger.info("onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Logger.info("onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Logger.info("onWifiNeedAuth");
                    }
                });

        // The status and connection listeners only log. RefreshEvent's result is not kept, while
        // MessageEvent and MessageReceiptEvent each return the config the next step uses.
        // setUserConfig must come before login.
        RefreshEvent.getInstance().init(userConfig);

        userConfig = MessageEvent.getInstance().init(userConfig);
        userConfig = MessageReceiptEvent.getInstance().init(userConfig);
        TIMManager.getInstance().setUserConfig(userConfig);
        Logger.info("消息imId----" + imId);
        TIMManager.getInstance().login(
                imId,
                imSign,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                        Logger.info("loginonError failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        PushUtil.getInstance();
                        MessageEvent.getInstance();
                        Logger.info("消息登录成功");
                        // With offline push enabled, each stored vendor registration id
                        // ("miRegId", "huaweiRegId", "vivoRegId", "oppoRegId") is sent with its
                        // own fixed business id, and empty ids are skipped. Otherwise offline push
                        // is turned off.
                        if (LoginUtil.getisSaveOffLine()) {
                            TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                            settings.setEnabled(true);
                            TIMManager.getInstance().setOfflinePushSettings(settings);
                            TIMManager.getInstance().setOfflinePushSettings(new TIMOfflinePushSettings());
                            String miRegId = (String) PalmErpPrefs.getSharedPref(MainActivity.this, "miRegId", "");
                            if (!TextUtils.isEmpty(miRegId)) {
                                TIMOfflinePushToken token = new TIMOfflinePushToken(28156L,
                                        miRegId);
                                TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        Logger.info("setOfflinePushToken err code = " + code);
                                    }
                                    @Override
                                    public void onSuccess() {
                                        Logger.info("小米setOfflinePushToken success");
                                    }
                                });
                            }
                            String huaweiRegId = (String) PalmErpPrefs.getSharedPref(MainActivity.this, "huaweiRegId", "");
                            if (!TextUtils.isEmpty(huaweiRegId)) {
                                TIMOfflinePushToken token = new TIMOfflinePushToken(28157L,
                                        huaweiRegId);
                                TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        Logger.info("setOfflinePushToken err code = " + code);
                                    }
                                    @Override
                                    public void onSuccess() {
                                        Logger.info("华为setOfflinePushToken success");
                                    }
                                });
                            }
                            String vivoRegId = (String) PalmErpPrefs.getSharedPref(MainActivity.this, "vivoRegId", "");
                            if (!TextUtils.isEmpty(vivoRegId)) {
                                TIMOfflinePushToken token = new TIMOfflinePushToken(28158L,
                                        vivoRegId);
                                TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        Logger.info("setOfflinePushToken err code = " + code);
                                    }
                                    @Override
                                    public void onSuccess() {
                                        Logger.info("vivo setOfflinePushToken success");
                                    }
                                });
                            }
                            String oppoRegId = (String) PalmErpPrefs.getSharedPref(MainActivity.this, "oppoRegId", "");
                            if (!TextUtils.isEmpty(oppoRegId)) {
                                TIMOfflinePushToken token = new TIMOfflinePushToken(28159L,
                                        oppoRegId);
                                TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        Logger.info("setOfflinePushToken err code = " + code);
                                    }
                                    @Override
                                    public void onSuccess() {
                                        Logger.info("oppo setOfflinePushToken success");
                                    }
                                });
                            }
                        } else {
                            TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                            settings.setEnabled(false);  //设置为false，那么消息将不会推送
                            TIMManager.getInstance().setOfflinePushSettings(settings);
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "loginOut" returns to login. "loginOutOver" also shows a kicked-offline toast. Other
        // values leave the screen as it is.
        String from = intent.getStringExtra("from");
        if (TextUtils.equals(from, "loginOut")) {
            startActivity(LoginActivity.class);
            finish();
        }else if(TextUtils.equals(from, "loginOutOver")){
            Toast.makeText(this,"该用户已在其它地方登录，或已被踢下线，请重新登录",Toast.LENGTH_SHORT).show();
            startActivity(LoginActivity.class);
            finish();
        }
    }

    private void checkAppUpdate() {
        // The time is saved before the request, so a failed check still waits three hours before
        // onResume retries.
        LoginUtil.saveLastCheckDate(MainActivity.this, System.currentTimeMillis());
        ProgressHelper.useDefaultApi();
        // Switches the shared client to the default API and enqueues the call directly instead of
        // through requestEnqueue. Any non-null content counts as a new version: the global
        // newVersionFound flag is set and the dialog is shown with the force flag from the server.
        UserAuthApi userAuthApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        userAuthApi.getAppNewVersionInfo(RequestBodyBuilder.versionRequest(AppConstants.platformName,
                AppUtil.getVersionCode(this), AppUtil.getVersionName(MainActivity.this),LoginUtil.getIsGrey())).enqueue(new Callback<AppVersionVO>() {
            @Override
            public void onResponse(Call<AppVersionVO> call, Response<AppVersionVO> response) {
                if (response.body() != null && response.body().getContent() != null) {
                    AppConstants.newVersionFound = true;
                    String updateText = "";
                    if (!TextUtils.isEmpty(response.body().getContent().getVersionContent())) {
                        updateText = response.body().getContent().getVersionContent();
                    } else {
                        updateText = "需要更新版本，才能使用完整功能。";
                    }
                    final CheckVersionDialog dialog = new CheckVersionDialog(MainActivity.this,
                            response.body().getContent().getVersionName(),
                            updateText, response.body().getContent().getDownloadUrl(),
                            response.body().getContent().isIsForce(), new CheckVersionDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(String whichButtonClick) {

                        }
                    });
                    dialog.show();
                }

            }


            @Override
            public void onFailure(Call<AppVersionVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Resets to the main tab, then refreshes kufang permissions, merchant config, PC functions and
     * the shop name. getEpcFunctionPc(true) leads to getAuth posting SwitchYingyedianEvent.
     */
    public void onMyDepartmentSwitch(SwitchYingyedianEvent event) {
        index = TAB_MAIN;
        clickTab(index);
        buts[currentTabIndex].setSelected(false);
        buts[index].setSelected(true);
        currentTabIndex = index;
        kufangFragment.getAuth();
        initConfig(LoginUtil.getMchWareHouseid(this));

        getEpcFunctionPc(true);
        String mchName = PreferenceBindShopUtil.getMchName();
        if (!TextUtils.isEmpty(mchName)) {
            tvGarageName.setText(mchName);
        } else {
            tvGarageName.setText("");
        }
        BusProvider.getInstance().post(new MyDepartmentSwitchedEvent());

    }

    List<MainUserModelVO.ContentBean> content;

    /**
     * Called by KufangFragment through CallBackValue, by getAuth and by onResume.
     */
    @Override
    public void sendValue(List<MainUserModelVO.ContentBean> contentBeans) {
        setview(contentBeans);
    }

    private void setview(List<MainUserModelVO.ContentBean> contentBeans) {
        // A non-empty list first hides every permission-controlled tab, so a function missing from
        // the new list loses its tab.
        if (contentBeans != null && contentBeans.size() > 0) {
            btnContainerMain.setVisibility(View.VISIBLE);
            btnContainerKufang.setVisibility(View.GONE);
            btnContainerPeijianweihu.setVisibility(View.GONE);
            btnContainerSaleManager.setVisibility(View.GONE);
            LoginUtil.setErpOrderPermission(0);
            btnContainerBaobiaotongji.setVisibility(View.GONE);
            btnContainerFinance.setVisibility(View.GONE);
            isHasKufangManager = false;
            int hasFlag1 = 0;
            int hasFlag2 = 0;
            // With order permission 1, a synthetic "300" entry is added to the caller's list when
            // the server omitted it. hasFlag2 is 0 when not checked, 1 when "300" is real, 2 when
            // synthetic. As a result, ErpOrderPermission ends as 1 exactly when the server list
            // contains "300".
            if (LoginUtil.getOrderPermission(this) == 1) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getFunctionCode().equals("300")) {
                        LoginUtil.setErpOrderPermission(1);
                        hasFlag1++;
                        hasFlag2 = 1;
                    }
                }
                if (hasFlag1 == 0) {
                    MainUserModelVO.ContentBean contentBean = new MainUserModelVO.ContentBean();
                    contentBean.setFunctionCode("300");
                    LoginUtil.setErpOrderPermission(0);
                    contentBeans.add(contentBean);
                    hasFlag2 = 2;
                }
            }
            // The car menu stays hidden unless sub-code 100108 appears under "100".
            ivCarMenu.setVisibility(View.GONE);
            int kufangCount = 0;
            boolean isSaleAuth = false;
            boolean isPurchaseAuth = false;
            for (int i = 0; i < contentBeans.size(); i++) {
                MainUserModelVO.ContentBean contentBean = contentBeans.get(i);
                switch (contentBean.getFunctionCode()) {
                    case "100"://库房
                        btnContainerKufang.setVisibility(View.VISIBLE);
                        isHasKufangManager = true;
                        kufangCount++;
                        int hasKufangmanger = 0;
                        if (contentBean.getFunctionList() != null) {
                            for (int j = 0; j < contentBean.getFunctionList().size(); j++) {
                                switch (contentBean.getFunctionList().get(j).getFunctionCode()) {
                                    case "100100":
                                    case "100101":
                                    case "100105":
                                    case "100107":
                                        hasKufangmanger++;
                                        hasMessage = true;
                                        break;
                                    case "100108":
                                        ivCarMenu.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                        if (hasKufangmanger > 0) {
                            shdzAdd.setVisibility(View.VISIBLE);
                        } else {
                            shdzAdd.setVisibility(View.VISIBLE);
                            // The message tip badge is hidden when none of the four kufang
                            // management codes are present.
                            ivTip.setVisibility(View.GONE);
                        }
                        break;
                    case "300":
                        shdzAdd.setVisibility(View.VISIBLE);
                        if (hasFlag2 == 0) {
                            LoginUtil.setErpOrderPermission(1);
                        }
                        btnContainerSaleManager.setVisibility(View.VISIBLE);
                        break;
                    case "400":
                        btnContainerBaobiaotongji.setVisibility(View.VISIBLE);
                        break;
                    case "500":
                        btnContainerFinance.setVisibility(View.VISIBLE);
                    default:
                        break;
                }
                // The sale (300100) and purchase (300102) detail flags are searched under every
                // top-level entry, not only "300".
                if (contentBean.getFunctionList() != null) {
                    for (int j = 0; j < contentBean.getFunctionList().size(); j++) {
                        if (TextUtils.equals(contentBean.getFunctionList().get(j).getFunctionCode() , "300100")) {//销售明细
                            isSaleAuth = true;
                        }
                        if (TextUtils.equals(contentBean.getFunctionList().get(j).getFunctionCode() , "300102")) {//采购明细
                            isPurchaseAuth = true;
                        }
                    }
                }
            }
            //扫码
            if (kufangCount > 0) {
                ivScan.setVisibility(View.VISIBLE);
            } else {
                ivScan.setVisibility(View.GONE);
            }
            mainFragment.isHasSaleFunction = isSaleAuth;
            mainFragment.isHasBuyFunction = isPurchaseAuth;

            // Forces the main tab as current and shows its fragment, adding it first if needed.
            BusProvider.getInstance().post(new SwitchTabEvent(1));
            currentTabIndex = TAB_MAIN;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragments[currentTabIndex].isAdded()) {
                transaction.add(R.id.fragment_container, fragments[currentTabIndex]);
            }
            transaction.show(fragments[currentTabIndex]).commitAllowingStateLoss();
            buts[TAB_MAIN].setSelected(true);
            btnContainerMain.setVisibility(View.VISIBLE);
            if (isHasKufangManager) {
                rlHeadBtn.setVisibility(View.VISIBLE);
            } else {
                rlHeadBtn.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or null list with order permission 1 shows main and sale manager, hides
            // scan and switches to the main tab.
            if (LoginUtil.getOrderPermission(this) == 1) {
                hasMessage = false;
                LoginUtil.setErpOrderPermission(0);
                rlHeadBtn.setVisibility(View.VISIBLE);
                ivScan.setVisibility(View.GONE);
                btnContainerMain.setVisibility(View.VISIBLE);
                btnContainerKufang.setVisibility(View.GONE);
                btnContainerBaobiaotongji.setVisibility(View.GONE);
                index = TAB_MAIN;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = index;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!fragments[currentTabIndex].isAdded()) {
                    transaction.add(R.id.fragment_container, fragments[index]);
                }
                transaction.show(fragments[currentTabIndex]).commitAllowingStateLoss();
                relChat.setVisibility(View.VISIBLE);
                shdzAdd.setVisibility(View.VISIBLE);

                btnContainerSaleManager.setVisibility(View.VISIBLE);
                ivCarMenu.setVisibility(View.VISIBLE);
            } else {
                btnContainerMain.setVisibility(View.VISIBLE);
                btnContainerKufang.setVisibility(View.GONE);
                btnContainerPeijianweihu.setVisibility(View.GONE);
                btnContainerSaleManager.setVisibility(View.GONE);
                btnContainerBaobiaotongji.setVisibility(View.GONE);
                rlHeadBtn.setVisibility(View.VISIBLE);
                ivScan.setVisibility(View.VISIBLE);
                relChat.setVisibility(View.VISIBLE);
                currentTabIndex = TAB_MAIN;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!fragments[currentTabIndex].isAdded()) {
                    transaction.add(R.id.fragment_container, fragments[currentTabIndex]);
                }
                transaction.show(fragments[currentTabIndex]).commitAllowingStateLoss();
                buts[TAB_MAIN].setSelected(true);
                btnContainerMain.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so ScannerResultReceiver ignores scans while another screen is in front.
        onResume = false;
    }

    /**
     * The device model and OS label ("Harmony " plus its version, or "ANDROID " plus the release)
     * go into JSON, which is DES-encrypted to Base64 before being wrapped. The response is
     * ignored.
     */
    private void uploadDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceHost", android.os.Build.MODEL);
        map.put("DeviceMemory", "");
        map.put("DeviceCpu", "");
        map.put("ClientSubVersion", "");
        map.put("Remark", "");
        if (SystemInfo.isHarmonyOs()) {
            map.put("DeviceOs", "Harmony " + SystemInfo.getHarmonyVersion());
        } else {
            map.put("DeviceOs", "ANDROID " + android.os.Build.VERSION.RELEASE);
        }
        map.put("ClientVersion", AppUtil.getVersionName(this));
        Logger.info(map.toString());
        ErpApi api = initApiPcNormal(ErpApi.class);
        requestEnqueue(false,api.addUserDevice(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(CodecUtil.desEncryptToBase64(new Gson().toJson(map))))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            }
        });
    }



    /**
     * Mirrors onCreate: bus, both observers and the scan receiver are released, and the loading
     * dialog is dismissed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Time of the last back press that showed the exit toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on another tab returns to main. On main, a second press within 2000 ms exits. For
        // example, a press at 10,000 ms shows the toast and stores 10,000, and a press at 11,500
        // ms (1,500 ≤ 2000) closes every activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTabIndex != TAB_MAIN) {
                index = TAB_MAIN;
                clickTab(index);
                buts[currentTabIndex].setSelected(false);
                buts[index].setSelected(true);
                currentTabIndex = TAB_MAIN;
                return true;
            } else if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                ActivityBus.getInstance().finishAll();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hardware scanner broadcasts go through getScanDataUnknown only while the activity is
     * resumed. Empty results are ignored.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    getScanDataUnknown(scanResult);
                }
            }
        }
    }

    /**
     * Holds only a weak context reference. It takes the Wi-Fi IPv4 address, such as a.b.c.d, keeps
     * "a.b.c.", then tries hosts .0 to .254 with a 1000 ms timeout each and logs reachable names.
     * Any error is logged and ends the loop.
     */
    private static class NetworkSniffTask extends AsyncTask<Void, Void, Void> {
        private static final String TAG = "NetworkSniffTask";
        private WeakReference<Context> mContextRef;

        private NetworkSniffTask(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Logger.info("Let's sniff the network");

            try {
                Context context = mContextRef.get();

                if (context != null) {
                    ConnectivityManager cm =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
                    String ipString = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

                    Logger.info("activeNetwork: " + activeNetwork);
                    Logger.info("ipString: " + ipString);

                    String prefix = ipString.substring(0, ipString.lastIndexOf(".") + 1);
                    Logger.info("prefix: " + prefix);

                    for (int i = 0; i < 255; i++) {
                        String testIp = prefix + String.valueOf(i);

                        InetAddress address = InetAddress.getByName(testIp);
                        String hostname = address.getCanonicalHostName();

                        if (address.isReachable(1000)) {
                            Logger.info("Host:" + hostname);
                        }
                    }
                }
            } catch (Throwable t) {
                Logger.info("Well that's not good." + t);
            }

            return null;
        }
    }

    LoginAuthorizeMessageDialog loginAuthorizeMessageDialog;

    /**
     * The first call creates a focusable, wrap-content popup with a transparent background so
     * outside touches dismiss it. Later calls show the same popup again under the car menu icon.
     */
    private void showPopuwindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.main_shop_car_popuwindow, null, false);
        TextView tvPurchaseCar = view.findViewById(R.id.tv_purchase_car);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(ivCarMenu);
        } else {
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(ivCarMenu);
        }

        tvPurchaseCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PurchaseCarListActivity.class);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 获取未读消息
     */
    private void showTipNum() {
        // Returns early until initMainData has run. On status "1", the tip badge shows when the
        // count is above zero, and the C2C badge is refreshed too.
        if (!isCanReadMessage) {
            return;
        }
        BusinessMessageApi businessMessageApi = initApi(BusinessMessageApi.class);
        requestEnqueue(false,businessMessageApi.getUserUnreadBusinessMessageCount(), new Callback<MessageNumVO>() {
            @Override
            public void onResponse(Call<MessageNumVO> call, Response<MessageNumVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() > 0) {
                            ivTip.setVisibility(View.VISIBLE);
                        } else {
                            ivTip.setVisibility(View.GONE);
                        }
                        showC2cUnRead();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageNumVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Request code 100. A department switch returned from MyActivity is handled in
     * onActivityResult.
     */
    private void startMyInfo() {
        Intent intent = new Intent(this, MyActivity.class);
        intent.putExtra("isHasKufangManager", isHasKufangManager);
        intent.putExtra("hasMessage", hasMessage);
        startActivityForResult(intent, 100);
    }

    /**
     * The chat badge shows when the C2C unread count is positive. Any exception from the count
     * hides it.
     */
    private void showC2cUnRead() {
        try {
            if (TencentMessageNumUtil.getC2cMessageNum() > 0) {
                ivChatTip.setVisibility(View.VISIBLE);
            } else {
                ivChatTip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ivChatTip.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void updateTipNum(ShowTipEvent event){
        if(event != null){
            if(event.isShow){
                ivTip.setVisibility(View.VISIBLE);
            }else{
                ivTip.setVisibility(View.GONE);
            }

        }
    }

    @Subscribe
    public void onLoginOutSuccess(LoginOutEvent event) {
        finish();
    }

    @Subscribe
    public void onNeedAuthRefresh(AuthRefreshEvent event) {
        this.getAuth(false);
    }

}
