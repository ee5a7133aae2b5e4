/*
 * Shows the unchecked stock-taking items of one warehouse position, pages them from the server,
 * and lets the user check an item through WareHouseCheckDialog. Tapping an item loads its current
 * stock figures, writes them into that item, and opens the dialog; confirming the dialog posts the
 * result and refreshes the list. Scans can arrive by camera (CaptureActivity result) or by
 * hardware-scanner broadcast, and both reach scanData. The hasCheck flag records whether any check
 * succeeded and is returned to the caller as "needRefresh" when the screen is left by the back key
 * or back button.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import app.config.AppConstants;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class KufangCheckUnPostionActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    /**
     * Backs the list through contentBeans; that list is changed in place, then this adapter is
     * notified.
     */
    private KufangCheckAdapter kufangCheckAdapter;
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * One-based page index. Refresh resets it to 1 and load-more increments it before initData
     * runs.
     */
    private int pageNum = 1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Total number of items expected, read from the intent; initData compares the loaded count
     * against it to stop paging.
     */
    private int OrderCount;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private String warehouseId;
    private String positionId;
    private String positionName;
    /**
     * Set only after a successful check, and sent back as the "needRefresh" result extra.
     */
    private boolean hasCheck = false;
    /**
     * True only between onResume and onPause, so hardware scans are ignored while the screen is
     * not in front.
     */
    private boolean onResume = false;

    /**
     * Holds the last dialog opened so scanData and updateCangWei can test whether it is still
     * showing.
     */
    WareHouseCheckDialog wareHouseCheckDialog;

    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
        @Override
        public void onBtnConfire(int position, int type, long id, String code, String lockReason) {
            // An id of 0 sends no request, and the dialog's confirm has no effect.
            if (id != 0) {
                Call<WareHouseCheckStockTaskVO> apiCall = warehouseApi.checkStockTasking(
                        RequestBodyBuilder.stocktakingRequest(position, type, id, code, lockReason));
                requestEnqueue(true, apiCall, new Callback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> apiCall, Response<WareHouseCheckStockTaskVO> apiResponse) {
                        // Success needs both an HTTP success and status "1"; the list then reloads
                        // from page 1 through recyclerview.refresh.
                        if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                            showToast("已盘点成功", true);
                            recyclerview.refresh();
                            hasCheck = true;
                        } else {
                            // Other outcomes show the server's message only when one is present;
                            // otherwise nothing is shown.
                            if (apiResponse.body() != null && !TextUtils.isEmpty(apiResponse.body().getMessage())) {
                                showToast(apiResponse.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> apiCall, Throwable t) {

                    }
                });
            }
        }

        @Override
        public void onScan() {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the camera may be used;
            // otherwise permission is requested and no scan starts on this tap.
            if (ContextCompat.checkSelfPermission(KufangCheckUnPostionActivity.this, "android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(KufangCheckUnPostionActivity.this,
                        new String[]{"android.permission.CAMERA"},
                        PERMISSIONS_REQUEST_CODE);
            } else {
                Intent intent = new Intent(KufangCheckUnPostionActivity.this, CaptureActivity.class);
                // Request code 401 is matched in onActivityResult to route the scanned text into
                // scanData.
                startActivityForResult(intent, 401);
            }
        }
    };

    /**
     * 显示对话框
     */
    private void showDialogPart(int position) {
        // Passes the list's own bean, so the stock figures written in getInventoryBrandPart update
        // that list item directly.
        getInventoryBrandPart(contentBeans.get(position), false);
    }

    /**
     * Looks up current stock for the bean's part, brand, warehouse and position. It copies amount,
     * locked amount, defective amount and locked defective amount into the bean, then opens the
     * check dialog on it. isScan is handed to the dialog unchanged.
     */
    private void getInventoryBrandPart(KufangCheckListVO.ContentBean contentBean, boolean isScan) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        params.put("WarehouseId", contentBean.getWarehouseId());
        params.put("PositionId", contentBean.getPositionId());
        Call<InventoryBrandPartVO> apiCall = warehouseApi.getInventoryItemByBrandPartId(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, apiCall, new Callback<InventoryBrandPartVO>() {
            @Override
            public void onResponse(Call<InventoryBrandPartVO> apiCall, Response<InventoryBrandPartVO> apiResponse) {
                // The dialog opens only on HTTP success with status "1"; any other reply leaves
                // the screen as it was.
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    contentBean.setStockAmount(apiResponse.body().getContent().getAmount());
                    contentBean.setInventoryAmountLock(apiResponse.body().getContent().getAmountLock());
                    contentBean.setDefectiveStockAmount(apiResponse.body().getContent().getDefectiveAmount());
                    contentBean.setInventoryDefAmountLock(apiResponse.body().getContent().getDefectiveAmountLock());
                    wareHouseCheckDialog = new WareHouseCheckDialog(KufangCheckUnPostionActivity.this, contentBean, kufangCheckDialogCallBack, false, isScan);
                    wareHouseCheckDialog.show();
                }
            }

            @Override
            public void onFailure(Call<InventoryBrandPartVO> apiCall, Throwable t) {

            }
        });
    }

    private void initData() {
        // warehouseId and positionId must be numeric strings, or Integer.parseInt throws before
        // any request is made. Each page holds 20 items starting from pageNum.
        Call<KufangCheckListVO> apiCall = warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(Integer.parseInt(warehouseId), Integer.parseInt(positionId), 0, 0, null, "D064005", "", "", pageNum, 20, AppConstants.positionKey, "2", null));
        requestEnqueue(true, apiCall, new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> apiCall, Response<KufangCheckListVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(apiResponse.body().getContent());

                    // Load-more stays on until the list reaches OrderCount. For example, with
                    // OrderCount 45, pages 1 and 2 give 40 items and keep it on; page 3 adds 5,
                    // reaching 45, and turns it off.
                    if (contentBeans.size() >= OrderCount) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }

                }
                // Runs even when the reply was not a success, so the adapter always matches
                // contentBeans.
                kufangCheckAdapter.notifyDataSetChanged();
                if (null != recyclerview) {
                    // Both spinners are stopped whichever action started the request, here and on
                    // failure, so the list never stays in a loading state.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> apiCall, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_un_postion);
        // Registered on the event bus so updateCangWei receives events; onDestroy unregisters it.
        BusProvider.getInstance().register(this);
        // Must precede initUI and initScanPda, which use the bound views.
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Pairs with the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Hardware scanner results arrive by broadcast. The receiver is registered here and
     * unregistered in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        // The filter gets its actions from ScanResultReader, so the receiver hears only what that
        // helper lists.
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!onResume){
                return;
            }
            String result = ScanResultReader.getScanResult(intent);
            // Empty results are dropped here, so scanData's empty-code branch is reached only from
            // the camera path.
            if(!TextUtils.isEmpty(result)){
                scanData(result);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key returns the same result as the on-screen back button, so the
        // caller learns about a check either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", hasCheck);
            setResult(RESULT_OK, intent);
            this.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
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
        // The icon follows LoginUtil.getSendVoiceOff(), which scanData also reads to decide
        // whether to play the failure sound.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored setting, then redraws the icon from the new value.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("needRefresh", hasCheck);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Must be set before the list can refresh or load more, because initData uses it.
        warehouseApi = initApi(ErpApi.class);
        OrderCount = getIntent().getIntExtra("OrderCount", 0);
        positionId = getIntent().getStringExtra("positionId");
        warehouseId = getIntent().getStringExtra("warehouseId");
        positionName = getIntent().getStringExtra("positionName");

        // Without this default, a missing name would print as the text "null" in the title and the
        // scan tip.
        if (TextUtils.isEmpty(positionName)) {
            positionName = "";
        }

        titleNameText.setText(positionName + "仓位盘点");
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.mipmap.icon_saomiao_bai);


        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(KufangCheckUnPostionActivity.this, "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(KufangCheckUnPostionActivity.this,
                            new String[]{"android.permission.CAMERA"},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(KufangCheckUnPostionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("bean");
            // A list passed in the "bean" extra fills the screen at once, before any server page
            // is loaded.
            contentBeans.addAll((List<KufangCheckListVO.ContentBean>) serializable);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Created after the preloaded beans are added, so the first draw already shows them.
        kufangCheckAdapter = new KufangCheckAdapter(this, true, contentBeans, false, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Only click type 0 opens the check dialog; other types are ignored here.
                if (type == 0) {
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

    /**
     * For an empty code, the error tip goes into the dialog when it is showing and into the scan
     * tip text otherwise. The failure sound plays only when LoginUtil.getSendVoiceOff() returns
     * true. Any exception gets the same handling.
     */
    private void scanData(String code) {
        try {
            if(TextUtils.isEmpty(code)){
                if(wareHouseCheckDialog!=null&&wareHouseCheckDialog.isShowing()){
                    wareHouseCheckDialog.setTipText("请扫描正确的二维码");
                }else{
                    tvScanTip.setText("请扫描正确的二维码");
                }
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(wareHouseCheckDialog!=null&&wareHouseCheckDialog.isShowing()){
                wareHouseCheckDialog.setTipText("请扫描正确的二维码");
            }else{
                tvScanTip.setText("请扫描正确的二维码");
            }
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 401:
                    int scanResultType = data.getIntExtra("result_type", 0);
                    // Only result_type 1 carries text to pass on; other types are dropped.
                    if (scanResultType == 1) {
                        String resultString = data.getStringExtra("result_string");
                        scanData(resultString);
                    }
                    break;
            }
        }
    }


    @Subscribe
    public void updateCangWei(CangWeiEventBean cangWeiEventBean) {
        // Acts only while a check dialog is open: it closes the dialog and reloads the list from
        // page 1.
        if (wareHouseCheckDialog != null && wareHouseCheckDialog.isShowing()) {
            wareHouseCheckDialog.dismiss();
            recyclerview.refresh();
        }
    }
}
