/*
 * Lists and counts the stock items of one warehouse position, taking parts from a paged,
 * pull-to-refresh list and from barcode scans. The position, warehouse and expected item count
 * arrive as intent extras, and initData pages the server list into contentBeans, which the adapter
 * shows. Scans come from the camera capture screen through onActivityResult (request 401) or from
 * handheld scanner broadcasts, and all of them go through scanData, which looks up the part and
 * opens WareHouseCheckDialog through getInventoryBrandPart. Confirming in the dialog posts a
 * stocktaking record, reloads the list and sets hasCheck. That flag is returned as the needRefresh
 * extra when the user leaves by the back button or the back key.
 */
package com.solsaro.palmerp.ui.kufang;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.InventoryBrandPartVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import android.support.v4.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Response;

import app.network.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;

import o3.Constants;

import event.BusProvider;

import w3.ScanActionFilterA;
import w3.ScanActionFilterB;
import w3.ScanActionFilterC;
import w3.ScanQueryHelper;
import w3.VoiceUtil;

public class KufangCheckUnPostionActivity extends BaseActivity {

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Expected total number of items at this position. initData turns off load-more once
     * contentBeans holds at least this many, so the default of 0 turns it off after the first
     * successful page.
     */
    private int OrderCount;
    private ErpApi warehouseApi;
    /**
     * Kept as a string and parsed to an int for each query. A parse failure inside scanData is
     * caught and shown as a scan error.
     */
    private String positionId;
    /**
     * Seeded from the intent bundle, replaced on page 1 and appended to on later pages.
     * showDialogPart indexes it by adapter position.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One-based page counter: onRefresh resets it to 1 and onLoadMore increments it before
     * initData runs.
     */
    private int pageNum = 1;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private KufangCheckAdapter kufangCheckAdapter;
    private ScannerInterface scanner;
    private ScanManager mScanManager;
    private String warehouseId;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Set after any successful stocktaking confirm and reported back to the caller as needRefresh.
     */
    private boolean hasCheck = false;
    private String positionName;
    /**
     * Most recently created dialog, replaced on each successful getInventoryBrandPart. Scan
     * handling checks isShowing to decide where tips go and whether a scan adds to the open part.
     */
    WareHouseCheckDialog wareHouseCheckDialog;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    private static final String RES_ACTION = "android.intent.action.SCANRESULT"; // 译码结果action
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver; // 接收动态注册广播
    /**
     * Defaults that initScanPda overwrites with the scanner's own values when the scanner opens.
     * Index 0 is the broadcast action that gets registered, and index 1 is the extra key the
     * receiver reads the barcode from.
     */
    String[] action_value_buf = {"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    int[] idactionbuf = {200000, 200002}; // 扫码头参数id，打开扫码头后用于读取实际的广播action和数据key
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * True only between onResume and onPause. It gates both broadcast scan handling and
     * key-triggered scans.
     */
    private boolean onResume = false;

    /**
     * Callback given to every WareHouseCheckDialog, for confirming a count and for starting a
     * camera scan from inside the dialog.
     */
    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {

        @Override
        public void onBtnConfire(int inventoryId, int type, long num, String remak, String batch) {
            // A zero quantity is dropped silently: no request is sent and the dialog gets no
            // feedback.
            if (num == 0) return;
            Call<WareHouseCheckStockTaskVO> call = warehouseApi.checkStockTasking(RequestBodyBuilder.stocktakingRequest(
                    inventoryId,
                    type,
                    num,
                    remak,
                    batch));

            requestEnqueue(true, call, new Callback<WareHouseCheckStockTaskVO>() {
                @Override
                public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                    // Success needs both an HTTP success and status "1". The refresh call then
                    // reloads the list from page 1 through the onRefresh listener.
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        showToast("已盘点成功", true);
                        recyclerview.refresh();
                        hasCheck = true;
                    } else {
                        // A failure message is shown only when the body exists and carries
                        // non-empty text; otherwise the failure is silent.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {

                }
            });

        }

        @Override
        public void onScan() {
            // Asks for camera permission first, and only opens the capture screen when it is
            // already granted. The capture screen is started with request code 401, which
            // onActivityResult sends to scanData.
            if (ContextCompat.checkSelfPermission(KufangCheckUnPostionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(KufangCheckUnPostionActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
            } else {

                Intent intent = new Intent(KufangCheckUnPostionActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 401);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_un_postion);
        // Registering here is paired with the unregister in onDestroy, so updateCangWei receives
        // bus events for the whole life of the activity.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        initUI();
        initScanPda();
    }

    @Subscribe
    public void updateCangWei(CangWeiEventBean cangWeiEventBean) {
        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
            wareHouseCheckDialog.dismiss();
            recyclerview.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Paired with registerReceiver at the end of initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Builds one intent filter for every scanner source and registers the shared
     * ScannerResultReceiver. If any step in the try block throws, the rest of that block is
     * skipped: action_value_buf keeps its defaults and the scanner-defined action is not added,
     * but RES_ACTION and the helper actions are still registered.
     */
    private void initScanPda() {
        //初始化扫描服务
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        VoiceUtil.attachScanner(scanner);
        intentFilter.addAction(RES_ACTION);
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            // Host triggering means decoding starts from app calls, which onKeyDown makes through
            // startDecode on the scanner keys.
            mScanManager.setTriggerMode(Triggering.HOST);
            // Reads the live broadcast action and data key for the two parameter ids in
            // idactionbuf, replacing the defaults.
            action_value_buf = mScanManager.getParameterString(idactionbuf);

            // 动态广播注册
            intentFilter.addAction(action_value_buf[0]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ScanActionFilterA.addActions(intentFilter);
        ScanActionFilterB.addActions(intentFilter);
        ScanActionFilterC.addActions(intentFilter);
        // Registered in onCreate and unregistered in onDestroy; onResume/onPause only gate
        // handling through the onResume flag.
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns hasCheck to the caller with RESULT_OK, exactly as the back-key branch of
                // onKeyDown does.
                Intent intent = new Intent();
                intent.putExtra("needRefresh", hasCheck);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        warehouseApi = initApi(ErpApi.class);
        OrderCount = getIntent().getIntExtra("OrderCount", 0);
        positionId = getIntent().getStringExtra("positionId");
        warehouseId = getIntent().getStringExtra("warehouseId");
        positionName = getIntent().getStringExtra("positionName");
        // A missing name becomes empty, so the title and scan tip show no literal "null".
        if (TextUtils.isEmpty(positionName)) {
            positionName = "";
        }
        titleNameText.setText(positionName + "仓位盘点");
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.mipmap.icon_saomiao_bai);

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(KufangCheckUnPostionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckUnPostionActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {

                    Intent intent = new Intent(KufangCheckUnPostionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });


        // The optional initial list arrives under "bean" in a bundle extra. Without it the list
        // stays empty until onRefresh fires, because nothing else here loads the first page.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<KufangCheckListVO.ContentBean> couponListVoData = (List<KufangCheckListVO.ContentBean>) bundle
                    .getSerializable("bean");
            contentBeans.addAll(couponListVoData);
        }


        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        kufangCheckAdapter = new KufangCheckAdapter(this, true, contentBeans, false, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int action) {
                // Only action 0 from the adapter opens the count dialog; any other action is
                // ignored.
                if (action == 0) {
                    showDialogPart(position);
                }

            }
        });
        recyclerview.setAdapter(kufangCheckAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });


        tvScanTip.setText("【" + positionName + "】扫码成功，请选择要盘点的配件");
    }


    private void initData() {
        // Queries one page of 20 items for this warehouse and position, using the current pageNum.
        // A warehouseId or positionId that is missing or not numeric throws here before any
        // request is made.
        requestEnqueue(true, warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(Integer.parseInt(warehouseId), Integer.parseInt(positionId), 0, 0, null, "D064005", "", "", pageNum, 20, Constants.SORT_FIELD, "2", null)), new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the list so a refresh does not duplicate items; later pages
                    // append.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    List<KufangCheckListVO.ContentBean> list_tmp = response.body().getContent();
                    contentBeans.addAll(list_tmp);
                    // For example, with OrderCount 45, pages of 20, 20 and 5 bring the list to 45,
                    // and since 45 >= 45, load-more is turned off.
                    if (contentBeans.size() >= OrderCount) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                }
                // Runs even when the status is not "1", so both the refresh and load-more spinners
                // stop in either case.
                kufangCheckAdapter.notifyDataSetChanged();
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });


    }

    private void showDialogPart(int position) {
        // Taps pass isShake as false; scans pass true.
        KufangCheckListVO.ContentBean contentBean = contentBeans.get(position);
        getInventoryBrandPart(contentBean, false);
    }

    /**
     * Every scan source ends here. An empty code, an unknown part, a server error or an exception
     * all end the same way: a tip goes to the open dialog or to the page, and a sound plays if
     * enabled.
     */
    private void scanData(String result) {

        try {
            if (!TextUtils.isEmpty(result)) {
                // Parsing the ids can throw; the outer catch then shows the scan error and plays
                // the error sound instead of the normal one.
                ScanQueryHelper.queryByScan(result, Integer.parseInt(warehouseId), Integer.parseInt(positionId), "D064005", "D091001", 0, dialog, new ScanQueryHelper.ScanQueryCallback() {
                    @Override
                    public void fail() {
                        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                            wareHouseCheckDialog.setTipText("请扫描正确的二维码");
                        } else {
                            tvScanTip.setText("请扫描正确的二维码");
                        }
                        // Sounds play only while LoginUtil.getSendVoiceOff() returns true, which
                        // is the same flag the iv_voice button toggles in onResume.
                        if (LoginUtil.getSendVoiceOff()) {
                            VoiceUtil.playSound(KufangCheckUnPostionActivity.this);
                        }

                    }

                    @Override
                    public void successPanDian(Response<KufangCheckListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {

                                List<KufangCheckListVO.ContentBean> contentBeans_tmp = response.body().getContent();
                                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                    // The loop keeps the last match. For example, if the dialog
                                    // shows part A and the scan returns [B, A], index becomes 1
                                    // and addPart runs; if it returns only [B], the dialog closes
                                    // and a new one opens for B.
                                    int index = -1;
                                    for (int i = 0; i < contentBeans_tmp.size(); i++) {
                                        if (wareHouseCheckDialog.isSamePart(contentBeans_tmp.get(i).getPartId(), contentBeans_tmp.get(i).getBrandId())) {
                                            index = i;
                                        }
                                    }
                                    if (index != -1) {
                                        wareHouseCheckDialog.addPart();
                                    } else {
                                        wareHouseCheckDialog.dismiss();
                                        getInventoryBrandPart(contentBeans_tmp.get(0), true);
                                    }

                                } else {
                                    // With no dialog open, only the first returned item is used,
                                    // even if the scan matched several.
                                    getInventoryBrandPart(contentBeans_tmp.get(0), true);
                                }

                            } else {
                                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                    wareHouseCheckDialog.setTipText("请扫描正确的二维码");
                                } else {
                                    tvScanTip.setText("请扫描正确的二维码");
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    VoiceUtil.playSound(KufangCheckUnPostionActivity.this);
                                }
                            }
                        } else {
                            // A failed response shows the server's message only when a body
                            // exists, but the sound plays either way.
                            if (response.body() != null) {
                                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                                    wareHouseCheckDialog.setTipText(response.body().getMessage());
                                } else {
                                    tvScanTip.setText(response.body().getMessage());
                                }
                            }


                            if (LoginUtil.getSendVoiceOff()) {
                                VoiceUtil.playSound(KufangCheckUnPostionActivity.this);
                            }
                        }
                    }

                    @Override
                    public void successTiaoCan(Response<SiloPartSearchListVO> response) {

                    }
                });
            } else {
                if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                    wareHouseCheckDialog.setTipText("请扫描正确的二维码");
                } else {
                    tvScanTip.setText("请扫描正确的二维码");
                }
                if (LoginUtil.getSendVoiceOff()) {
                    VoiceUtil.playSound(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
                wareHouseCheckDialog.setTipText("请扫描正确的二维码");
            } else {
                tvScanTip.setText("请扫描正确的二维码");
            }
            if (LoginUtil.getSendVoiceOff()) {
                // Only the exception path uses playErrorSound; the other failure paths use
                // playSound.
                VoiceUtil.playErrorSound(this);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 401 with result_type 1 is treated as a scan;
        // everything else is ignored.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 401) {
                int res_type = data.getIntExtra("result_type", 0);
                if (res_type == 1) {
                    String res_string = data.getStringExtra("result_string");
                    scanData(res_string);
                }
            }
        }
    }

    /**
     * Tries barcode sources in a fixed order and stops at the first non-empty one: "value" for
     * RES_ACTION, or the scanner's own data key for any other action, then "scannerdata", then
     * "barocode" bytes, then "source_byte" bytes.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the activity is paused are dropped, not queued.
            if (!onResume) {
                return;
            }
            Logger.debug("intent.getAction()-->" + intent.getAction());
            String disBarCode = intent.getStringExtra("value");
            String dataBarCode = intent.getStringExtra(action_value_buf[1]);
            if (intent.getAction().equals(RES_ACTION)) {
                scanner.scan_stop();
                if (disBarCode.length() > 0) {
                    scanData(disBarCode);
                    return;
                } else {
                    Logger.info("----->扫描失败！");
                }
            } else {
                try {
                    // 关闭扫码头，禁止自动重扫
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.stopDecode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(dataBarCode)) {
                    scanData(dataBarCode);
                    return;
                }
            }

            // 接收 scannerdata 扫码广播
            String scancode_huipu = intent.getStringExtra("scannerdata");
            try {
                if (!TextUtils.isEmpty(scancode_huipu)) {
                    scanData(scancode_huipu);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 接收 barocode 字节数组扫码广播
            byte[] byteArrayE6000 = intent.getByteArrayExtra("barocode");
            if (byteArrayE6000 != null) {
                try {
                    // Byte-array extras are decoded as UTF-8 before being passed on as the scan
                    // text.
                    String barocode = new String(byteArrayE6000, StandardCharsets.UTF_8);
                    if (!TextUtils.isEmpty(barocode)) {
                        scanData(barocode);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 接收 source_byte 字节数组扫码广播
            byte[] byteArrayE7500 = intent.getByteArrayExtra("source_byte");
            if (byteArrayE7500 != null) {
                try {
                    String barocode = new String(byteArrayE7500, StandardCharsets.UTF_8);
                    if (!TextUtils.isEmpty(barocode)) {
                        scanData(barocode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The icon is refreshed on each resume and the click handler flips the shared voice flag,
        // so the flag persists across screens through LoginUtil.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same result as the back button: the caller receives hasCheck as needRefresh.
            Intent intent = new Intent();
            intent.putExtra("needRefresh", hasCheck);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else if (keyCode == 131 || keyCode == 132 || keyCode == 133
                || keyCode == 188 || keyCode == 189 || keyCode == 190
                || keyCode == 138 || keyCode == 120 || keyCode == 520
                || keyCode == 521 || keyCode == 522
        ) { // 扫码枪按键
            // While resumed, both scan paths are started for these keys, the ScannerInterface scan
            // and the ScanManager decode, so whichever one the device supports produces the
            // broadcast.
            if (onResume) {
                this.scanner.scan_start();
                try {
                    // 判断扫码头是否处于待扫描状态，只有在待扫描状态下发送让扫码头扫描的广播
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Scanner keys are not consumed here and still reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches current stock amounts for the part at its warehouse and position, and copies them
     * onto the given bean before opening a new dialog for it. Because tapped items come straight
     * from contentBeans, the list item itself is updated. A failed call or a non-"1" status opens
     * no dialog and shows nothing.
     */
    private void getInventoryBrandPart(KufangCheckListVO.ContentBean contentBean, boolean isShake) {
        Map map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());

        requestEnqueue(true, warehouseApi.getInventoryItemByBrandPartId(RequestBodyBuilder.toRequestBody(map)), new Callback<InventoryBrandPartVO>() {
            @Override
            public void onResponse(Call<InventoryBrandPartVO> call, Response<InventoryBrandPartVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBean.setInventoryAmount(response.body().getContent().getAmount());
                    contentBean.setInventoryAmountLock(response.body().getContent().getAmountLock());
                    contentBean.setInventoryDefAmount(response.body().getContent().getDefectiveAmount());
                    contentBean.setInventoryDefAmountLock(response.body().getContent().getDefectiveAmountLock());

                    // Each success replaces the stored dialog reference. The scan path dismisses
                    // the old dialog before calling this method, but the tap path does not.
                    wareHouseCheckDialog = new WareHouseCheckDialog(KufangCheckUnPostionActivity.this, contentBean, kufangCheckDialogCallBack, false, isShake);
                    wareHouseCheckDialog.show();
                }
            }

            @Override
            public void onFailure(Call<InventoryBrandPartVO> call, Throwable t) {

            }
        });
    }

}
