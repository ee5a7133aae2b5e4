/*
 * Lets a user pick a warehouse position other than the current one and returns it to the caller
 * through setResult, with wareHouseId, positionId and positionName extras. The caller passes
 * ParentMerchantId, wareHouseId, positionId and merchantId as intent extras, and these scope every
 * request. A position can be chosen in three ways: by tapping a row of the paged search list, by
 * scanning a code from the hardware scanner or the camera, or by creating a new one in a dialog
 * and optionally printing its label. Scans pass through getScanDataUnknown, then scanData, then
 * getWarehouseName, and each step can stop the flow with a toast and a failure sound.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.CangWeiListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.WareHouseManagePositionCreateInListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;


import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Relies on BaseActivity for initApi, initApiPc, requestEnqueue and showToast. Every network call
 * below is enqueued with a callback that has separate response and failure paths.
 */
public class CangWeiListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_cangwei_item)
    TextView tvCangweiItem;
    @BindView(R.id.tv_cangwei_purpose)
    TextView tvCangweiPurpose;
    @BindView(R.id.rlly_cangwei_item)
    LinearLayout rllyCangweiItem;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_scan_right)
    ImageView ivScanRight;

    private CangWeiListAdapter adapter;
    /**
     * 1-based page index for the position list. Refresh and every search edit reset it to 1, and
     * load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Kept in sync with the search box by the text watcher and sent as SearchText on every page
     * request.
     */
    private String searchText = "";
    /**
     * Holds only the first page from the last page-1 response. Later pages are appended to the
     * adapter directly, not to this list.
     */
    private List<SiloPositionListVO.ContentBean> list;
    private int ParentMerchantId;
    private ErpApi warehouseApi;
    /**
     * Warehouse the caller is working in, 0 when the extra is absent. Searches, scans and created
     * positions are all confined to it, and it is echoed back in every result.
     */
    private int wareHouseId;
    /**
     * The caller's current position. Choosing it again, whether by tapping or by scanning, is
     * refused.
     */
    private int positionId;
    /**
     * Read as a long extra that defaults to 0. createPosition falls back to the logged-in merchant
     * id when it is 0.
     */
    private long merchantId;
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * initUI must run after ButterKnife.bind because it uses the bound views. The scanner receiver
     * registered by initScanPda stays registered until onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cangwei_list);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }


    /**
     * Handles hardware scanner broadcasts. A scan that arrives while the activity is paused is
     * dropped through the onResume flag, so only the visible screen acts on it.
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
     * The filter's actions come from ScanResultReader, so only broadcasts it registers reach the
     * receiver. This registration is paired with unregisterReceiver in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(CangWeiListActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * True only between onResume and onPause, and read by the scanner receiver.
     */
    private boolean onResume = false;
    private void initUI() {
        titleNameText.setText("仓位快捷查询");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId",0);
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入仓位/用途");
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        merchantId = getIntent().getLongExtra("merchantId", 0);
        // The add button is hidden whenever the warehouse is shared. Otherwise it shows only when
        // the user holds the function that PermissionChecker tests.
        if (LoginUtil.getIsWarehouseShared()) {
            shdzAdd.setVisibility(View.GONE);
        } else {
            if (PermissionChecker.hasFunctionUnder100116(this, PermissionChecker.functionCode10011603)) {
                shdzAdd.setVisibility(View.VISIBLE);
            } else {
                shdzAdd.setVisibility(View.GONE);
            }
        }
        shdzAdd.setImageResource(R.drawable.icon_add_part);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is kept in a field so that createPosition's callback can dismiss it
                // and onActivityResult can push a chosen purpose into it.
                CangWeiListActivity.this.wareHouseManagePositionCreateInListDialog = new WareHouseManagePositionCreateInListDialog(CangWeiListActivity.this, new WareHouseManagePositionCreateInListDialog.KufangCheckCallMoreBack() {
                    @Override
                    public void onitemclick(String head1, String head2, String shelfName, String purpose, String purposeName, boolean isPrint, int capacity, String remark) {
                        // When printing is requested, at least one shelf printer must be
                        // configured and selected. Otherwise nothing is created and the print
                        // preference is not saved.
                        if (isPrint) {
                            List<Integer> printIdList = new ArrayList<>();
                            List<OrderPrinterListBean.ContentBean.PrinterListBean> printlist = LoginUtil.getShelfPrinter(CangWeiListActivity.this);
                            if (printlist == null) {
                                showToast("请先配置打印服务站", false);
                                return;
                            }
                            for (int i = 0; i < printlist.size(); i++) {
                                if (printlist.get(i).isSelect()) {
                                    printIdList.add(printlist.get(i).getId());
                                }
                            }
                            if (printIdList.size() == 0) {
                                showToast("请先配置打印服务站", false);
                                return;
                            }
                        }
                        // createPosition only enqueues the request, so the print preference is
                        // saved at once, whatever the server later answers.
                        createPosition(head1, head2, shelfName, purpose, purposeName, capacity, isPrint, remark);
                        LoginUtil.saveIsSyncAddPositionPrint(isPrint);
                    }
                });
                CangWeiListActivity.this.wareHouseManagePositionCreateInListDialog.show();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new CangWeiListAdapter(this);
        recyclerview.setAdapter(adapter);
        // Refresh restarts at page 1 and the response replaces the list. Load-more requests the
        // next page, which the response appends.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initByPartData();
            }
        });
        recyclerview.refresh();
        // Every change to the text resets to page 1 and fires a new search, so one request goes
        // out per keystroke. The clear icon is shown only while the box holds text.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                pageNum = 1;
                initByPartData();
                if (!TextUtils.isEmpty(s)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, which reloads page 1 with the empty
                // search and hides the icon as well.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        adapter.setOnItemClick(new CangWeiListAdapter.OnItemClick() {
            @Override
            public void onItemClickListener(SiloPositionListVO.ContentBean content) {
                // A tapped row with the current position id is refused. Any other row is returned
                // with the caller's warehouse id, and the activity closes.
                if (content.getPositionId() == CangWeiListActivity.this.positionId) {
                    CangWeiListActivity.this.showToast("与原仓位相同，请重新选择", false);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("wareHouseId", CangWeiListActivity.this.wareHouseId);
                    intent.putExtra("positionId", content.getPositionId());
                    intent.putExtra("positionName", content.getPositionName());
                    CangWeiListActivity.this.setResult(RESULT_OK, intent);
                    InputUtil.hideSoftKeyboard();
                    CangWeiListActivity.this.finish();
                }
            }
        });
        // Focuses the search box and asks for the keyboard implicitly, so the user can type at
        // once.
        searchEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    WareHouseManagePositionCreateInListDialog wareHouseManagePositionCreateInListDialog;

    /**
     * Requests one page of 20 positions that match searchText within wareHouseId for the caller's
     * merchant.
     */
    private void initByPartData() {
        final int requestedPage = pageNum;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("SearchText", searchText);
        map.put("WarehouseId", wareHouseId);
        map.put("PageIndex", requestedPage);
        map.put("PageSize", 20);
        map.put("MerchantId", merchantId);
        requestEnqueue(false, warehouseApi.getPositionListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SiloPositionListVO>() {
            @Override
            public void onFailure(Call<SiloPositionListVO> call, Throwable t) {
                // On failure the adapter is left unchanged, but the same two list calls run as
                // after a response.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SiloPositionListVO> call, Response<SiloPositionListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces both the adapter content and the list field, and later pages
                    // are appended. A non-success status changes no data.
                    if (requestedPage == 1) {
                        list = response.body().getContent();
                        adapter.refreshList(list);
                    } else {
                        adapter.addList(response.body().getContent());
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Builds the new position's name from its parts; for example, heads A and 01 with shelf 3 give
     * A01-3. It posts the fields, wrapped with a header, to PartWarehouseApi.
     */
    private void createPosition(String PositionHead1, String PositionHead2, String ShelfName, String purpose, String purpose_name, int shelfCapacity, boolean isPrint, String remark) {
        Map<String, Object> positionMap = new HashMap<>();
        positionMap.put("ParentMerchantId", ParentMerchantId);
        positionMap.put("WarehouseId", wareHouseId);
        positionMap.put("PositionName", PositionHead1 + PositionHead2 + "-" + ShelfName);
        positionMap.put("PositionHead1", PositionHead1);
        positionMap.put("PositionHead2", PositionHead2);
        positionMap.put("ShelfName", ShelfName);
        // New positions are always sent as used and not flexible.
        positionMap.put("IsUsed", 1);
        positionMap.put("Purpose", purpose);
        positionMap.put("PurposeName", purpose_name);
        positionMap.put("Flexible", false);
        // UsedMerchantId is the caller's merchant when one was passed, otherwise the logged-in
        // merchant.
        if (merchantId != 0) {
            positionMap.put("UsedMerchantId", merchantId);
        } else {
            positionMap.put("UsedMerchantId", LoginUtil.getMchId(this));
        }
        positionMap.put("ShelfCapacity", shelfCapacity);
        positionMap.put("Remark", remark);
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true,
                api.addPosition(
                        RequestBodyBuilder
                                .toRequestBody(
                                        RequestBodyBuilder
                                                .wrapWithHeader(positionMap))), new Callback<PcResultNormalVO>() {
                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // On success the create dialog is closed, a label is requested if
                            // printing was chosen, and the new position is returned to the caller
                            // in the same way as a tapped row.
                            if (wareHouseManagePositionCreateInListDialog != null && wareHouseManagePositionCreateInListDialog.isShowing()) {
                                wareHouseManagePositionCreateInListDialog.dismiss();
                            }
                            // printPosition receives the server's warehouse name, position name
                            // and new id. It is skipped when the response carries no content.
                            if (isPrint) {
                                if (response.body().getContent() != null) {
                                    printPosition(response.body().getContent().getWarehouseName(),
                                            response.body().getContent().getPositionName(),
                                            response.body().getContent().getId());
                                }
                            }
                            showToast("新增仓位成功",true);
                            if (response.body().getContent() == null) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("wareHouseId",wareHouseId);
                            // The server id is a long and is narrowed to int to match the int
                            // positionId extra used on the other result paths.
                            intent.putExtra("positionId",(int) response.body().getContent().getId());
                            intent.putExtra("positionName",response.body().getContent().getPositionName());
                            setResult(RESULT_OK,intent);
                            InputUtil.hideSoftKeyboard();
                            finish();
                        } else {
                            // A non-success status shows the server's message. A transport failure
                            // shows nothing, because onFailure is empty.
                            if (response.body() != null) {
                                CangWeiListActivity.this.showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }

    /**
     * Re-reads the shelf printers and sends a remote barcode print task for the new position to
     * every selected one. If no printers are configured, the id list is sent empty.
     */
    private void printPosition(String warehouseName, String positionName, long id) {
        List<Integer> printIdList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printlist = LoginUtil.getShelfPrinter(this);
        if (printlist != null) {
            for (int i = 0; i < printlist.size(); i++) {
                if (printlist.get(i).isSelect()) {
                    printIdList.add(printlist.get(i).getId());
                }
            }
        }

        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> lableInfoMap = new HashMap<>();
        lableInfoMap.put("ParentMerchantId", ParentMerchantId);
        lableInfoMap.put("PrintServerIds", printIdList);
        lableInfoMap.put("PrintType", "D108012");
        lableInfoMap.put("WarehouseId", wareHouseId);
        lableInfoMap.put("PositionId", id);
        lableInfoMap.put("WarehouseName", warehouseName);
        lableInfoMap.put("PositionName", positionName);
        // MchId is the caller's merchantId exactly as passed, even when it is 0, unlike
        // UsedMerchantId in createPosition.
        lableInfoMap.put("MchId", merchantId);
        requestEnqueue(true,
                api.addRemotePrintBarcodeTask(
                        RequestBodyBuilder
                                .toRequestBody(lableInfoMap)
                ), new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // The server's message is shown as a toast on both success and a failed
                        // status. A transport failure shows nothing.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.backBtn, R.id.iv_scan_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_scan_right:
                // Without camera permission, only the permission request is made, and the capture
                // screen opens on a later tap once permission is granted. Request code 100 links
                // the capture result to onActivityResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 100);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is a camera scan. Only result_type 1 carries a text code, which then follows
        // the same path as a hardware scan.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                String codeStr = data.getStringExtra("result_string");
                //扫码完成 调用wms确定物理仓位信息接口，再和之前的仓库仓位id比较
                getScanDataUnknown(codeStr);
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // Code 200 carries a purpose dictionary entry. It is applied only while the create
            // dialog is still showing and is dropped otherwise.
            String DictName = data.getStringExtra("DictName");
            String DictCode = data.getStringExtra("DictCode");
            if (wareHouseManagePositionCreateInListDialog != null && wareHouseManagePositionCreateInListDialog.isShowing()) {
                wareHouseManagePositionCreateInListDialog.updatePurpose(DictCode, DictName);
            }
        }
    }

    /**
     * Resolves a raw scanned code on the server with QueryType 0 into the content string that
     * scanData parses. An empty code is ignored silently. A failed status shows the message and
     * plays the failure sound, while a transport failure does nothing.
     */
    private void getScanDataUnknown(String queryText) {
        if (!TextUtils.isEmpty(queryText)) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("MerchantId", merchantId);
            map.put("CodeInfo", queryText);
            map.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        if (response.body() != null) {
                            CangWeiListActivity.this.showToast(response.body().getMessage(), false);
                        }
                        LabelPrintHelper.playScanFail(CangWeiListActivity.this);
                    }
                }
            });
        }
    }

    /**
     * The resolved string must begin with SCD1 and is split on the & character. Items starting
     * with wi, wn, pi and pn fill the result object, each value taken from index 3, which skips
     * the two-letter key and one separator, so an item wi=12 gives 12.
     */
    private void scanData(String scanResult) {
        try {
            if (TextUtils.isEmpty(scanResult) || !scanResult.startsWith("SCD1")) {
                showToast("请扫描正确的仓库仓位二维码", false);
                LabelPrintHelper.playScanFail(this);
                return;
            }
            KufangSiloPositionScanResultVO resultVO = new KufangSiloPositionScanResultVO();
            resultVO.setQT("WP");
            String[] resultArray = scanResult.split("&");
            for (int i = 0; i < resultArray.length; i++) {
                String item = resultArray[i];
                if (item.startsWith("wi")) {
                    resultVO.setWI(item.substring(3));
                }
                if (item.startsWith("wn")) {
                    resultVO.setWN(item.substring(3));//物理仓库名称
                }
                if (item.startsWith("pi")) {
                    resultVO.setPI(item.substring(3));
                }
                if (item.startsWith("pn")) {
                    resultVO.setPN(item.substring(3));//物理仓位名称
                }
            }
            // A zero warehouse or position id ends the flow silently, with no toast and no sound.
            if (resultVO.getWI().equals("0") || resultVO.getPI().equals("0")) {
                return;
            }
            // The scanned warehouse must equal the caller's and the position must differ from the
            // current one. Ids are compared as text, so a scanned 012 does not match warehouse 12.
            if (resultVO.getWI().equals(String.valueOf(wareHouseId))) {
                if (resultVO.getPI().equals(String.valueOf(positionId))) {
                    showToast("与原仓位相同，请重新扫描", false);
                    LabelPrintHelper.playScanFail(this);
                } else {
                    getWarehouseName(Integer.parseInt(resultVO.getWI()), Integer.parseInt(resultVO.getPI()));
                }
            } else {
                showToast("与原仓库不同，请重新扫描", false);
                LabelPrintHelper.playScanFail(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(this);
        }
    }

    /**
     * Looks up the scanned position's details. On success it plays the success sound, returns the
     * caller's warehouse id with the server's position id and name, and finishes. Any failure,
     * including a transport failure, plays the failure sound.
     */
    private void getWarehouseName(int InWarehouseId, int PositionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", merchantId);
        map.put("WarehouseId", InWarehouseId);
        map.put("PositionId", PositionId);
        requestEnqueue(false, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<WareHouseBean>() {
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(CangWeiListActivity.this);
            }

            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    LabelPrintHelper.playSaomaSuccessThree(CangWeiListActivity.this);
                    Intent intent = new Intent();
                    // The caller's wareHouseId is returned, and scanData has already checked that
                    // it equals the scanned warehouse id.
                    intent.putExtra("wareHouseId",wareHouseId);
                    intent.putExtra("positionId", content.getPositionId());
                    intent.putExtra("positionName", content.getPositionName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        CangWeiListActivity.this.showToast(response.body().getMessage(), false);
                    }
                    LabelPrintHelper.playScanFail(CangWeiListActivity.this);
                }
            }
        });
    }

    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    /**
     * Unregisters the receiver that initScanPda registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, broadcast scans are ignored.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Broadcast scans are acted on again from this point.
        onResume = true;
    }
}
