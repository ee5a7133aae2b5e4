/*
 * Shows a paged list of stocktaking tasks for one warehouse, part and brand, and lets the user
 * change counted and defective amounts, scan barcodes onto a chosen row, audit rows one at a time
 * or in a batch, and print part labels. All row state lives in contentBeans, which the adapter
 * renders. Every server call mutates a bean in place and then notifies the adapter. Any successful
 * change sets hasCheck, so every exit path returns needRefresh to the caller. Printing runs
 * getPartList, then printCode, then either sendLabel over Bluetooth or a chain of printQRcode
 * remote tasks. Scanner broadcasts are registered in onCreate, unregistered in onDestroy, and
 * ignored while paused.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckEditNumResultVO;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.KufangCheckEdPositionSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WarehouseCheckProcessSingleDialog;
import com.solsaro.palmerp.widget.WarehouseCheckProcessSubDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;

import retrofit2.Callback;
import callback.ItemClickListener;


import app.network.Logger;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.network.ProgressHelper;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class KufangCheckEdOtherActivity extends BaseActivity {

    /**
     * The views below are bound by ButterKnife in onCreate, so none of them may be touched before
     * ButterKnife.bind has run.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    /**
     * Title-bar icon that opens the Bluetooth device list; onResume swaps its image to show
     * whether LoginUtil reports a connected printer.
     */
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    /**
     * Shows how many rows are currently ticked for batch audit, meaning rows whose expand flag is
     * true.
     */
    @BindView(R.id.tv_item_num_select)
    TextView tvItemNumSelect;
    /**
     * Select-all box for the batch-audit tick; it is kept in sync whenever a row's expand flag
     * changes or rows are removed after an audit.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Batch-audit button, made visible only when PermissionChecker grants function code 10010503.
     */
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    /**
     * Status line for scan results: errors, wrong-part notices and the success text with the new
     * counted amount.
     */
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * Toggles the sound setting read through LoginUtil.getSendVoiceOff; the listener is attached
     * in onResume.
     */
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Opens the camera scanner, which needs one row to be selected first, the same precondition
     * scanData checks for hardware scans.
     */
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    /**
     * Draggable floating button that starts label printing for rows ticked for print.
     */
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    /**
     * Renders contentBeans and reports row taps through ItemClickListener with an itemtype code
     * that initUI dispatches on.
     */
    private KufangCheckEdOtherAdapter kufangCheckEdOtherAdapter;
    /**
     * Filter values read from the launching intent in initUI, defaulting to 0. positionId only
     * decides which row is moved to the top after each load.
     */
    private int positionId;
    private int warehouseId;
    private long partId;
    private long brandId;


    /**
     * One-based page index sent as PageIndex. Load-more increments it, and every full reload first
     * resets it to 1, which is what makes initData clear the list.
     */
    private int pageNum = 1;

    /**
     * Shared row list owned by this activity and handed to the adapter. Rows carry three
     * independent flags: expand (ticked for batch audit), select (the single row that scans apply
     * to) and selectPrint (ticked for label printing).
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Kept as a field so the user chosen on the user-list screen (request code 102) can be passed
     * back into the dialog that is still showing.
     */
    private WarehouseCheckProcessSubDialog warehouseCheckProcessSubDialog;

    /**
     * Becomes true after any successful count change or audit; back, the key handler and
     * onPageFinish then return RESULT_OK with needRefresh.
     */
    private boolean hasCheck = false;

    private BluetoothAdapter mBluetoothAdapter;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    /**
     * Request code used when asking for the camera permission from the scan button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ThreadPool threadPool;
    /**
     * Message codes posted from the print thread to the main-thread handler.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int CONN_PRINTER = 0x12;

    /**
     * Rows sent to print by the last getPartList call; once the remote print succeeds, their print
     * counts are reset and their print ticks cleared.
     */
    private List<KufangCheckListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();

    /**
     * Created on the main thread, so messages posted from the ThreadPool print task are handled on
     * the UI thread, where toasts and network calls are made.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // No connected Bluetooth printer was found, so printing falls back to remote
                    // print tasks, starting the chain at index 0 of contentBeansPrint.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };
    /**
     * Index into DeviceConnFactoryManager's connection array, used by printCode and sendLabel to
     * look up the Bluetooth printer connection.
     */
    private int id = 0x00;
    /**
     * Label data for the current print job, replaced by each printCode call and read by index in
     * the printQRcode chain.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Collects an Id and PrintCount entry for every label group sent over Bluetooth in the current
     * job; printCode clears it at the start of each job.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * True between onResume and onPause; the scan receiver drops broadcasts while it is false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_ed_other);
        ButterKnife.bind(this);
        // initUI must run before initData because it reads warehouseId, positionId, partId and
        // brandId from the intent, and initData sends those as request filters.
        initUI();
        initData(false);
        // The scanner receiver is registered last, once the list and its adapter exist for
        // scanData to work on.
        initScanPda();
    }

    /**
     * Looks up barcode information for one row's part and brand, then opens the transfer-in screen
     * (type 0) or the transfer-out screen (type 1). Part details come from the first response
     * entry, and inventory amounts come from the list row itself. The screen is started with
     * request code 310, and onActivityResult reloads the first page when it returns RESULT_OK.
     */
    private void getTransferOutPartData(final KufangCheckListVO.ContentBean contentBeanSelect, final int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBeanSelect.getPartId());
        map.put("BrandId", contentBeanSelect.getBrandId());
        map.put("MerchantId", contentBeanSelect.getMerchantId());
        // Unlike getPartList, which takes ParentMerchantId from the bound-shop preferences, this
        // request sends the row's own ParentMerchantId.
        map.put("ParentMerchantId", contentBeanSelect.getParentMerchantId());
        list.add(map);
        ProgressHelper.usePcApi();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("BrandPartBarCodeInfoJsonParams", list);
        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringStringMap))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Needs a successful HTTP response, status "1" and at least one content entry. Any
                // other result shows a part-info failure toast, and only the first entry is used.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    PurchaseDetailVO.ContentBean contentBean = response.body().getContent().get(0);
                    Intent intent = null;
                    if (type == 0) {
                        intent = new Intent(KufangCheckEdOtherActivity.this, KufangCheckTransferInActivity.class);
                    } else if (type == 1) {
                        intent = new Intent(KufangCheckEdOtherActivity.this, KufangCheckTransferOutActivity.class);
                    }
                    intent.putExtra("partNum", contentBean.getPartNumber());
                    intent.putExtra("partName", contentBean.getPartAliase());
                    intent.putExtra("brand", contentBean.getBrandName());
                    intent.putExtra("PartAliaseEx", contentBean.getPartAliaseEx());
                    intent.putExtra("spec", contentBean.getSpec());
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("brandId", contentBean.getBrandId());
                    intent.putExtra("partQuality", contentBean.getPartQualityName());
                    intent.putExtra("brandPartId", contentBean.getBrandPartId());
                    intent.putExtra("qualityId", contentBean.getPartQualityId());
                    intent.putExtra("oeNum", contentBean.getOENumber());
                    intent.putExtra("boxQuantity", contentBean.getBoxQuantity());
                    intent.putExtra("printbrand", contentBean.getPrintBrandName());
                    intent.putExtra("printbrandId", contentBean.getPrintBrandId());


                    // Warehouse, position and inventory amounts are taken from the tapped row, not
                    // from the barcode response, so the next screen sees the stocktaking view of
                    // the stock.
                    intent.putExtra("InventoryItemId", contentBeanSelect.getInventoryItemId());
                    intent.putExtra("warehouseId", contentBeanSelect.getWarehouseId());
                    intent.putExtra("positionId", contentBeanSelect.getPositionId());
                    intent.putExtra("warehouseName", contentBeanSelect.getWarehouseName());
                    intent.putExtra("positionName", contentBeanSelect.getPositionName());
                    intent.putExtra("InventoryAmount", contentBeanSelect.getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBeanSelect.getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBeanSelect.getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBeanSelect.getInventoryDefAmountLock());
                    startActivityForResult(intent, 310);
                } else {
                    showToast("获取配件信息失败", false);
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

            }
        });
    }


    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sets a result when something changed, so the caller can skip refreshing
                // when the user only browsed.
                if (hasCheck) {
                    Intent intent = new Intent();
                    intent.putExtra("needRefresh", hasCheck);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KufangCheckEdOtherActivity.this.startActivity(BluetoothDeviceList.class);
            }
        });
        titleNameText.setText("其他任务");

        // These extras become the fixed filters for every initData request on this screen.
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Pull-to-refresh is disabled, which is why onRefresh below is empty. Only load-more
        // paging is active.
        recyclerview.setPullRefreshEnabled(false);

        kufangCheckEdOtherAdapter = new KufangCheckEdOtherAdapter(KufangCheckEdOtherActivity.this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int itemtype) {
                // itemtype 1 toggles the row's batch-audit tick, then recounts the ticks. The
                // select-all box ends up checked only if no row is unticked. Example: with 3 rows
                // of which 2 are ticked, the counter shows 2 and the box is unchecked.
                if (itemtype == 1) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                    int expendSize = 0;
                    boolean expend = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isExpand()) {
                            expendSize++;
                        } else {
                            expend = false;
                        }
                    }
                    tvItemNumSelect.setText(String.valueOf(expendSize));
                    selectCheckBox.setChecked(expend);
                } else if (itemtype == 3) {
                    getTransferOutPartData(contentBeans.get(position), 0);
                } else if (itemtype == 4) {
                    getTransferOutPartData(contentBeans.get(position), 1);
                } else if (itemtype == 5) {
                    // Part-in-warehouse info screen. It uses the activity's warehouseId but the
                    // tapped row's own positionId.
                    Intent intent = new Intent(KufangCheckEdOtherActivity.this, KufangCheckPartInWarehouseInfoActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(position).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("wareHouseId", warehouseId);
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    startActivity(intent);
                } else if (itemtype == 6) {
                    // Lock details screen, which also receives the row's normal and defective
                    // inventory amounts and their locked parts.
                    Intent intent = new Intent(KufangCheckEdOtherActivity.this, KufangCheckLockPartShowActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(position).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("wareHouseId", warehouseId);
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("InventoryAmount", contentBeans.get(position).getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBeans.get(position).getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBeans.get(position).getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBeans.get(position).getInventoryDefAmountLock());
                    startActivity(intent);

                } else if (itemtype == 7) {//清除录入数量
                    // Sends zero for both the counted and defective amounts for this task through
                    // clearCheck.
                    clearCheck(contentBeans.get(position));
                } else if (itemtype == 8) {//减号
                    int number;
                    // The minus button only works above 0, so the counted amount can't go negative
                    // this way. Example: 3 sends CheckedAmount 2 and keeps the defective amount
                    // unchanged.
                    if (contentBeans.get(position).getCheckedAmount() > 0) {
                        number = contentBeans.get(position).getCheckedAmount() - 1;
                        editNumHand(contentBeans.get(position), number, contentBeans.get(position).getDefectiveCheckedAmount());
                    }
                } else if (itemtype == 9) {//点击数值
                    // Typing in a value is allowed only when bit 3 (value 8) is set in the row's
                    // WarehouseFlowConfigValue; otherwise the tap does nothing.
                    if ((contentBeans.get(position).getWarehouseFlowConfigValue() & (0x1 << 3)) == (0x1 << 3)) {
                        int currentNum = contentBeans.get(position).getCheckedAmount();
                        new WareHouseEditNumNormalZeroDialog(KufangCheckEdOtherActivity.this, currentNum, new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int num) {
                                // A result of 0 from the dialog is ignored, so zeroing a count
                                // goes through the clear action (itemtype 7) instead.
                                if (num != 0){
                                    editNumHand(contentBeans.get(position), num, contentBeans.get(position).getDefectiveCheckedAmount());
                                }
                            }
                        }).show();
                    }
                } else if (itemtype == 10) {//加号
                    // Plus has no upper bound. The new total is sent with the defective amount
                    // unchanged, and the row only changes once the server accepts it.
                    int number = contentBeans.get(position).getCheckedAmount() + 1;
                    editNumHand(contentBeans.get(position), number, contentBeans.get(position).getDefectiveCheckedAmount());
                } else if (itemtype == 11) {//残次品减号
                    // Same floor of 0 as the normal minus, but it changes only the defective
                    // amount and resends the current counted amount.
                    if (contentBeans.get(position).getDefectiveCheckedAmount() > 0) {
                        int number = contentBeans.get(position).getDefectiveCheckedAmount() - 1;
                        editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), number);
                    }
                } else if (itemtype == 12) {//残次品点击数值
                    // Unlike the normal amount, editing the defective amount is not gated by a
                    // WarehouseFlowConfigValue bit.
                    int currentNum = contentBeans.get(position).getDefectiveCheckedAmount();
                    new WareHouseEditNumNormalZeroDialog(KufangCheckEdOtherActivity.this, currentNum, new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            if (num != 0){
                                editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), num);
                            }
                        }
                    }).show();
                } else if (itemtype == 13) {//残次品加号
                    int number = contentBeans.get(position).getDefectiveCheckedAmount() + 1;
                    editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), number);
                } else if (itemtype == 14) {
                    // Audit of one row. When counted plus defective equals stock plus defective
                    // stock, there is no gain or loss and the single-audit dialog opens directly.
                    // Example: counted 5 + defective 1 against stock 6 + defective stock 0
                    // matches.
                    if ((contentBeans.get(position).getCheckedAmount() + contentBeans.get(position).getDefectiveCheckedAmount()) == (contentBeans.get(position).getStockAmount() + contentBeans.get(position).getDefectiveStockAmount())) {
                        KufangCheckListVO.ContentBean contentBean = contentBeans.get(position);
                        new WarehouseCheckProcessSingleDialog(KufangCheckEdOtherActivity.this, contentBean, new WarehouseCheckProcessSingleDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(boolean checked, String data) {
                                List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                                contentBeanList.add(contentBeans.get(position));
                                submitCheckSingle(contentBeanList, checked, data);
                            }
                        }).show();
                    } else {
                        // There is a mismatch. If bit 0 of WarehouseFlowConfigValue is set, the
                        // user is asked whether to schedule a recount. "Yes" opens the plan dialog
                        // that leads to submitCheckBatchRe, and "No" falls back to the plain
                        // single audit.
                        if ((contentBeans.get(position).getWarehouseFlowConfigValue() & (0x1 << 0)) == (0x1 << 0)) {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("存在盘点盈亏，是否需要复盘？");
                            new NormalShowDialog(KufangCheckEdOtherActivity.this, stringBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position1, int itemtype1) {
                                    warehouseCheckProcessSubDialog = new WarehouseCheckProcessSubDialog(KufangCheckEdOtherActivity.this, new WarehouseCheckProcessSubDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(String planDate, String remark, long userId) {
                                            List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                                            contentBeanList.add(contentBeans.get(position));
                                            // The user id picked in the dialog is a long and is
                                            // narrowed to int for the CheckUser field.
                                            submitCheckBatchRe(contentBeanList, remark, planDate, (int) userId);
                                        }

                                        @Override
                                        public void onSelectMan() {
                                            // The chosen user comes back through onActivityResult
                                            // with request code 102 and is pushed into
                                            // warehouseCheckProcessSubDialog while it is showing.
                                            Intent intent = new Intent(KufangCheckEdOtherActivity.this, DelivergoodsUserListActivity.class);
                                            intent.putExtra("type", "28");
                                            startActivityForResult(intent, 102);
                                        }
                                    });
                                    warehouseCheckProcessSubDialog.show();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position1, int itemtype1) {
                                    new WarehouseCheckProcessSingleDialog(KufangCheckEdOtherActivity.this, contentBeans.get(position), new WarehouseCheckProcessSingleDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(boolean checked, String data) {
                                            List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                                            contentBeanList.add(contentBeans.get(position));
                                            submitCheckSingle(contentBeanList, checked, data);
                                        }
                                    }).show();
                                }
                            }).show();
                        } else {
                            // Rows without the recount bit go straight to the single audit, even
                            // when the amounts differ.
                            KufangCheckListVO.ContentBean contentBean = contentBeans.get(position);
                            new WarehouseCheckProcessSingleDialog(KufangCheckEdOtherActivity.this, contentBean, new WarehouseCheckProcessSingleDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(boolean checked, String data) {
                                    List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                                    contentBeanList.add(contentBeans.get(position));
                                    submitCheckSingle(contentBeanList, checked, data);
                                }
                            }).show();
                        }
                    }
                } else if (itemtype == 15) {
                    // Toggles this row's scan selection and clears it on every other row, so at
                    // most one row is selected. scanData and the camera button rely on that single
                    // row.
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (position != i) {
                            if (contentBeans.get(i).isSelect()) {
                                contentBeans.get(i).setSelect(false);
                            }
                        }
                    }
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                } else if (itemtype == 19) {
                    // Print tick, independent of the batch-audit tick and the scan selection.
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                } else if (itemtype == 16) {//标签打印张数
                    int num = contentBeans.get(position).getPrintSelectAmount();
                    new WareHouseEditNumNormalDialog(KufangCheckEdOtherActivity.this, num, new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            // A zero result is ignored, so the print count stays at least 1
                            // through this dialog.
                            if (num != 0) {
                                contentBeans.get(position).setPrintSelectAmount(num);
                                kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            }
                        }
                    }).show();
                } else if (itemtype == 17) {//减号
                    // The print count can't go below 1 with the minus button. Example: 2 becomes
                    // 1, and 1 stays 1.
                    if (contentBeans.get(position).getPrintSelectAmount() > 1) {
                        contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() - 1);
                        kufangCheckEdOtherAdapter.notifyDataSetChanged();
                    }
                } else if (itemtype == 18) {//加号
                    contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() + 1);
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(kufangCheckEdOtherAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Advances to the next page before requesting it; initData appends, because it
                // clears the list only when pageNum is 1.
                pageNum++;
                initData(false);
            }
        });

        // Selection is driven by clicks, so isChecked() inside onClick already holds the box's new
        // state when the rows are updated.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the select-all state onto every row's expand flag.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (selectCheckBox.isChecked()) {
                        if (!contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(true);
                            int warehouseFlowConfigValue = contentBeans.get(i).getCheckedAmount();
                            int warehouseFlowConfigValueDefectivePart = contentBeans.get(i).getDefectiveCheckedAmount();
                        }
                    } else {
                        if (contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(false);
                        }
                    }
                }
                kufangCheckEdOtherAdapter.notifyDataSetChanged();
                // After select-all, the counter is either the full row count or 0, so there is no
                // need to recount.
                if (selectCheckBox.isChecked()) {
                    tvItemNumSelect.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvItemNumSelect.setText(String.valueOf(0));
                }
            }
        });

        // Batch audit is offered only to users holding function code 10010503.
        if (PermissionChecker.hasFunctionCode10010503(this)) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers every row ticked for batch audit, keeping the list order.
                List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        contentBeanList.add(contentBeans.get(i));
                    }
                }
                if (contentBeanList.size() > 0) {
                    // Only the first ticked row's bit 0 of WarehouseFlowConfigValue decides
                    // whether the whole batch is offered a recount.
                    if ((contentBeanList.get(0).getWarehouseFlowConfigValue() & (0x1 << 0)) == (0x1 << 0)) {

                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("如果记录存在盘点盈亏，将自动生成盘点任务是否需要盘点复盘？");
                        new NormalShowDialog(KufangCheckEdOtherActivity.this, stringBuilder, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int itemtype) {
                                warehouseCheckProcessSubDialog = new WarehouseCheckProcessSubDialog(KufangCheckEdOtherActivity.this, "批量审核", "如果记录存在盘点盈亏，将自动生成盘点任务是否需要盘点复盘？", new WarehouseCheckProcessSubDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(String planDate, String remark, long userId) {
                                        // "Yes" path: submits with the chosen remark, plan date
                                        // and user, and isSecondCheck true.
                                        submitCheckBatch(contentBeanList, remark, planDate, (int) userId, true);
                                    }

                                    @Override
                                    public void onSelectMan() {
                                        Intent intent = new Intent(KufangCheckEdOtherActivity.this, DelivergoodsUserListActivity.class);
                                        intent.putExtra("type", "28");
                                        startActivityForResult(intent, 102);
                                    }
                                });
                                warehouseCheckProcessSubDialog.show();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int itemtype) {
                                // "No" path, and the path with no recount bit: submits as the
                                // logged-in user with no remark or date, and isSecondCheck false.
                                submitCheckBatch(contentBeanList, null, null, LoginUtil.getUserId(KufangCheckEdOtherActivity.this), false);
                            }
                        }).show();
                    } else {
                        submitCheckBatch(contentBeanList, null, null, LoginUtil.getUserId(KufangCheckEdOtherActivity.this), false);
                    }

                } else {
                    showToast("请先勾选审核项", false);
                }
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera scan needs one row selected, the same rule scanData enforces for
                // hardware scans.
                boolean isSelect = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                if (!isSelect) {
                    showToast("请先选择配件", false);
                    return;
                }
                // Without the camera permission, this tap only requests it. Once granted, the
                // camera opens with request code 401, whose result goes to scanData.
                if (ContextCompat.checkSelfPermission(KufangCheckEdOtherActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckEdOtherActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(KufangCheckEdOtherActivity.this, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 401);
                }
            }
        });
        // Lets the user drag the floating print button around the screen.
        DragTouchHelper.makeDraggable(ivScanPart);
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing needs a target: at least one remote print server marked as selected, or
                // a printer state of true from LoginUtil. If the server list is null or has
                // nothing selected, the printer state alone decides.
                List<Integer> qrCodePrinterIds = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(KufangCheckEdOtherActivity.this);
                if (barcodePrinterList != null) {
                    for (int i = 0; i < barcodePrinterList.size(); i++) {
                        if (barcodePrinterList.get(i).isSelect()) {
                            qrCodePrinterIds.add(barcodePrinterList.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(KufangCheckEdOtherActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (qrCodePrinterIds.size() == 0) {
                    if (!LoginUtil.getPrinterState(KufangCheckEdOtherActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                // Only rows ticked for print are sent. getPartList then fetches the barcode data
                // that the labels need.
                List<KufangCheckListVO.ContentBean> selectList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        selectList.add(contentBeans.get(i));
                    }
                }
                if (selectList.size() > 0) {
                    getPartList(selectList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
    }

    /**
     * Applies one scanned code to the selected row by adding one to its counted amount.
     */
    private void scanData(String currentScancode) {
        // Scans are dropped while the activity's dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        boolean isSelect = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                isSelect = true;
                break;
            }
        }
        // Without a selected row, the scan is rejected with a tip, and the fail sound plays when
        // getSendVoiceOff() returns true.
        if (!isSelect) {
            tvScanTip.setText("请先选择配件");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
            return;
        }
        // Uses the stocktaking callback (successPanDian) of PartScanApi.checkStock with this
        // warehouse's id; the tiaocan callback is left empty here.
        PartScanApi.checkStock(currentScancode, warehouseId, 0, "D064007",
                "D091001", 0, dialog, new PartScanApi.CheckScanCallback() {
            @Override
            public void fail() {
                tvScanTip.setText("扫码失败：条码信息不存在");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(KufangCheckEdOtherActivity.this);
                }
            }

            @Override
            public void successTiaoCan(Response<SiloPartSearchListVO> response) {

            }

            @Override
            public void successPanDian(Response<CheckScanResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Finds the single selected row, which itemtype 15 keeps unique.
                        KufangCheckListVO.ContentBean contentBeanSelect = null;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect()) {
                                contentBeanSelect = contentBeans.get(i);
                                break;
                            }
                        }
                        // The scan counts only if some item in the response has the same brand id
                        // and part id as the selected row. Example: selected row part 10 / brand
                        // 3, and the response holds (10, 3), so editNum adds 1 and stops looking.
                        List<KufangCheckListVO.ContentBean> itemList = response.body().getContent().getItemList();
                        for (int b = 0; b < itemList.size(); b++) {
                            if (itemList.get(b).getBrandId() == contentBeanSelect.getBrandId() &&
                                    itemList.get(b).getPartId() == contentBeanSelect.getPartId()) {
                                editNum(contentBeanSelect, true);
                                kufangCheckEdOtherAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        // The barcode resolved to other parts only, so nothing is counted.
                        tvScanTip.setText("非当前选择的配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckEdOtherActivity.this);
                        }
                    } else {
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckEdOtherActivity.this);
                        }
                    }
                } else {
                    // On a failed status, the server's message, if any, replaces the tip, and the
                    // fail sound plays when sound is on.
                    if (response.body().getMessage() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(KufangCheckEdOtherActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Sets up the handheld scanner and registers ScannerResultReceiver for the actions
     * ScanResultReader lists. It must be balanced by the unregisterReceiver call in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);

        registerReceiver(scanReceiver, intentFilter);
    }

    //先请求数据取值
    private void getPartList(final List<KufangCheckListVO.ContentBean> contentBeanPrintList) {
        // Remembers the rows being printed, so their print counts and ticks can be reset after the
        // remote print chain succeeds.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", contentBeanPrintList.get(i).getPartId());
            map.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            map.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            // ParentMerchantId here comes from the bound-shop preferences for every row.
            map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            list.add(map);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("BrandPartBarCodeInfoJsonParams", list);
        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringStringMap))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Matches each requested row to one response entry by part id and brand id and
                // copies stocktaking data onto it. Both loops run backwards, and each match is
                // removed from the response, so two rows for the same part get two different
                // entries. Rows with no match print nothing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<PurchaseDetailVO.ContentBean> printList = new ArrayList<>();
                        for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                            KufangCheckListVO.ContentBean contentBean = contentBeanPrintList.get(i);
                            for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                PurchaseDetailVO.ContentBean contentBeanRe = response.body().getContent().get(j);
                                Logger.info("----" + contentBeanRe.getPartId() + "---" + contentBean.getPartId() + "---" + contentBeanRe.getBrandId() + "---" + contentBean.getBrandId());
                                if (contentBeanRe.getPartId() == contentBean.getPartId() && contentBeanRe.getBrandId() == contentBean.getBrandId()) {
                                    contentBeanRe.setWarehouseId(contentBean.getWarehouseId());
                                    contentBeanRe.setWarehouseName(contentBean.getWarehouseName());
                                    contentBeanRe.setPositionId(contentBean.getPositionId());
                                    contentBeanRe.setPositionName(contentBean.getPositionName());
                                    // Both CountingId and CountingItemId take the task row's id;
                                    // printQRcode sends them as BusinessId and BusinessItemId.
                                    contentBeanRe.setCountingId(contentBean.getId());
                                    contentBeanRe.setCountingItemId(contentBean.getId());
                                    // The label count comes from the row's print count, which the
                                    // user can change with itemtypes 16 to 18.
                                    contentBeanRe.setPrintAmount(contentBean.getPrintSelectAmount());
                                    printList.add(contentBeanRe);
                                    response.body().getContent().remove(j);
                                    break;
                                }
                            }
                        }
                        // The outer loop went from last to first, so reversing restores row order.
                        // Example: rows A, B are collected as B, A and end up A, B.
                        Collections.reverse(printList);
                        if (printList.size() > 0) {
                            printCode(printList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
            }
        });
    }


    /**
     * Loads one page of 20 tasks with the fixed filters and StockTaskType "2". Page 1 replaces the
     * list and later pages append. isFinish closes the screen when the reload leaves no rows.
     */
    private void initData(boolean isFinish) {

        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("StockingStatus", "D064007");
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // Sort order comes from AppConstants.positionKey.
        map.put("OrderbyType", AppConstants.positionKey);
        map.put("StockTaskType","2");
        requestEnqueue(true, api.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A reload from page 1 clears the old rows only once the new response is good,
                    // so a failed reload leaves the current list on screen.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // The default print count is the row's counted plus defective amount,
                            // or 1 when both are 0. Example: 4 + 1 gives 5, and 0 + 0 gives 1.
                            if (response.body().getContent().get(i).getCheckedAmount() == 0 && response.body().getContent().get(i).getDefectiveCheckedAmount() == 0) {
                                response.body().getContent().get(i).setPrintSelectAmount(1);
                            }else {
                                response.body().getContent().get(i).setPrintSelectAmount(response.body().getContent().get(i).getCheckedAmount()+response.body().getContent().get(i).getDefectiveCheckedAmount());
                            }

                        }
                        contentBeans.addAll(response.body().getContent());
                        // Load-more stays enabled while pages return rows, and turns off at the
                        // first empty page.
                        recyclerview.setLoadingMoreEnabled(true);
                    } else {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    // Moves the first row whose position equals the positionId from the intent to
                    // the top. Example: such a row at index 5 moves to index 0 and the others keep
                    // their order. This runs over the whole list after every page.
                    List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getPositionId() == positionId) {
                            contentBeanList.add(contentBeans.get(i));
                            break;
                        }
                    }
                    if (contentBeanList.size() > 0) {
                        contentBeans.removeAll(contentBeanList);
                        contentBeans.addAll(0, contentBeanList);
                    }
                }
                kufangCheckEdOtherAdapter.notifyDataSetChanged();
                // Used after a batch audit: when the reload leaves nothing to audit, the screen
                // closes and returns needRefresh through onPageFinish.
                if (isFinish) {
                    if (contentBeans.size() == 0) {
                        onPageFinish();
                        return;
                    }
                }
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Stops the list's loading indicator, whether or not the page had rows.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Sets both amounts of one task to 0 on the server. Only after success does it zero them
     * locally, take the new profit figures from the response and reset the print count.
     */
    private void clearCheck(final KufangCheckListVO.ContentBean contentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", 0);
        map.put("DefectiveCheckedAmount", 0);
        ErpApi api = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, api.updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<CheckEditNumResultVO>() {
            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBean.setCheckedAmount(0);
                    contentBean.setDefectiveCheckedAmount(0);
                    contentBean.setProfitAmount(response.body().getContent().getProfitAmount());
                    contentBean.setDefectiveProfitAmount(response.body().getContent().getDefectiveProfitAmount());
                    // Both amounts were just set to 0, so this always takes the else branch and
                    // the print count becomes 1.
                    if ((contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()) > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    }else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                    hasCheck = true;
                    subNum();
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {

            }
        });
    }

    //单个录入
    private void editNum(final KufangCheckListVO.ContentBean contentBean, final boolean isScan) {
        // Sends the counted amount plus one with the defective amount unchanged. The row is
        // incremented only in onResponse, so a failure leaves the displayed count as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", contentBean.getCheckedAmount() + 1);
        map.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());
        ErpApi api = initApiMobileV2(ErpApi.class);
        // The progress display shows until the reply, so scanData ignores a scan that would send
        // the same stale count again.
        requestEnqueue(true, api.updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<CheckEditNumResultVO>() {
            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    hasCheck = true;
                    // Increments from the bean's current value rather than using the number sent,
                    // keeping the local count in step with the value sent.
                    contentBean.setCheckedAmount(contentBean.getCheckedAmount() + 1);
                    // The print count follows the new total. Example: counted 2 → 3 with defective
                    // 1 gives a print count of 4.
                    if ((contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()) > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    }else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    contentBean.setProfitAmount(response.body().getContent().getProfitAmount());
                    contentBean.setDefectiveProfitAmount(response.body().getContent().getDefectiveProfitAmount());
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                    // Only scans announce the new amount by voice and write the success tip.
                    // Callers that pass isScan false get a silent update.
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playTransferSuccessNum(contentBean.getCheckedAmount());
                        }
                        tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货" + contentBean.getCheckedAmount());
                    }
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                    // A rejected scan also plays the fail sound when sound is on; manual edits
                    // only show the toast.
                    if (isScan && LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(KufangCheckEdOtherActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {

            }
        });
    }

    //手动修改
    private void editNumHand(final KufangCheckListVO.ContentBean contentBean, final int resultNum, final int defResultNum) {
        // Sends absolute values for both amounts. This is used by every minus, plus and typed
        // edit, so the caller computes the target and this method only applies it after the server
        // accepts it.
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", resultNum);
        map.put("DefectiveCheckedAmount", defResultNum);
        ErpApi api = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, api.updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<CheckEditNumResultVO>() {
            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    hasCheck = true;
                    contentBean.setCheckedAmount(resultNum);
                    contentBean.setDefectiveCheckedAmount(defResultNum);
                    // Profit amounts are never computed here; they always come from the server
                    // response.
                    contentBean.setProfitAmount(response.body().getContent().getProfitAmount());
                    contentBean.setDefectiveProfitAmount(response.body().getContent().getDefectiveProfitAmount());
                    contentBean.setDefectiveCheckedAmount(defResultNum);
                    // The print count follows the new total, falling back to 1 at zero. Example: 0
                    // + 0 gives 1, and 3 + 2 gives 5.
                    if ((contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()) > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    }else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                    subNum();
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {

            }
        });

    }

    private void subNum() {

    }


    //批量审核
    private void submitCheckBatch(List<KufangCheckListVO.ContentBean> contentBeanList, String auditRemark, String planDate, int userId, boolean isSecondCheck) {
        // Each task is sent with its id and the counted and defective amounts currently held on
        // the row.
        List<Map<String, Object>> taskList = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("Id", contentBeanList.get(i).getId());
            map.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            map.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            taskList.add(map);
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(planDate)) {
            // A plan date, when present, is sent with the end-of-day time 23:59:59 appended;
            // without one, PlanCheckTime is left out.
            map.put("PlanCheckTime", planDate + " 23:59:59");
        }
        map.put("CheckUser", userId);
        map.put("IsSecondCheck", isSecondCheck);
        // Batch audit always approves; only the single-audit dialog can send IsAgree false.
        map.put("IsAgree", true);
        map.put("AuditRemark", auditRemark);
        map.put("TaskList", taskList);

        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<KufangCheckEdPositionSubmitVO>() {
            @Override
            public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Result 1 is success, -2 means the task no longer exists and -3 means
                        // another user already handled it. All three reload from page 1 with
                        // isFinish true, so the screen closes if nothing remains. Any other result
                        // only shows the server message.
                        if (response.body().getContent().getResult() == 1) {
                            showToast("提交成功", true);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("盘点任务不存在", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("已被其他用户操作", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else {
                            showToast(response.body().getMessage(), false);
                        }

                    }
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {

            }
        });

    }

    //批量复盘
    private void submitCheckBatchRe(List<KufangCheckListVO.ContentBean> contentBeanList, String auditRemark, String planDate, int userId) {
        // Requests a recount for the given rows. The body has IsSecondCheck true and no IsAgree,
        // and lists each row's id and current amounts.
        List<Map<String, Object>> taskList = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("Id", contentBeanList.get(i).getId());
            map.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            map.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            taskList.add(map);
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(planDate)) {
            map.put("PlanCheckTime", planDate + " 23:59:59");
        }
        map.put("CheckUser", userId);
        map.put("IsSecondCheck", true);
        map.put("AuditRemark", auditRemark);
        map.put("TaskList", taskList);

        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<KufangCheckEdPositionSubmitVO>() {
            @Override
            public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // On success, the submitted rows are removed locally instead of reloading.
                        // The tick counter and select-all box are recomputed, and the screen
                        // closes when the list is empty.
                        if (response.body().getContent().getResult() == 1) {
                            showToast("提交成功", true);
                            contentBeans.removeAll(contentBeanList);
                            kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            hasCheck = true;
                            int expendSize = 0;
                            boolean expend = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isExpand()) {
                                    expendSize++;
                                } else {
                                    expend = false;
                                }
                            }
                            tvItemNumSelect.setText(String.valueOf(expendSize));
                            // An empty list would leave the expend flag true, so the box is forced
                            // unchecked when no rows remain.
                            if (contentBeans.size() == 0) {
                                selectCheckBox.setChecked(false);
                            } else {
                                selectCheckBox.setChecked(expend);
                            }
                            if (contentBeans.size() == 0) {
                                onPageFinish();
                                return;
                            }
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("盘点任务不存在", false);
                            // For -2 and -3, only the row whose id equals the StocktakingTaskId
                            // returned by the server is removed; the other submitted rows stay.
                            if (response.body().getContent().getStocktakingTaskId() != null) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    if (response.body().getContent().getStocktakingTaskId().getId() == contentBeanList.get(i).getId()) {
                                        contentBeans.remove(contentBeanList.get(i));
                                    }
                                }
                            }
                            kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            hasCheck = true;
                            int expendSize = 0;
                            boolean expend = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isExpand()) {
                                    expendSize++;
                                } else {
                                    expend = false;
                                }
                            }
                            tvItemNumSelect.setText(String.valueOf(expendSize));
                            if (contentBeans.size() == 0) {
                                selectCheckBox.setChecked(false);
                            } else {
                                selectCheckBox.setChecked(expend);
                            }
                            if (contentBeans.size() == 0) {
                                onPageFinish();
                                return;
                            }
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("已被其他用户操作", false);
                            if (response.body().getContent().getStocktakingTaskId() != null) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    if (response.body().getContent().getStocktakingTaskId().getId() == contentBeanList.get(i).getId()) {
                                        contentBeans.remove(contentBeanList.get(i));
                                    }
                                }
                            }
                            kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            hasCheck = true;
                            int expendSize = 0;
                            boolean expend = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isExpand()) {
                                    expendSize++;
                                } else {
                                    expend = false;
                                }
                            }
                            tvItemNumSelect.setText(String.valueOf(expendSize));
                            if (contentBeans.size() == 0) {
                                selectCheckBox.setChecked(false);
                            } else {
                                selectCheckBox.setChecked(expend);
                            }
                            if (contentBeans.size() == 0) {
                                onPageFinish();
                                return;
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }

                    }
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {

            }
        });

    }

    //单个审核
    private void submitCheckSingle(List<KufangCheckListVO.ContentBean> contentBeanList, boolean isAgre, String numName) {


        // Audits the rows from the single-audit dialog. IsAgree and AuditRemark come from that
        // dialog, and each task carries its current amounts.
        List<Map<String, Object>> taskList = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("Id", contentBeanList.get(i).getId());
            map.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            map.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            taskList.add(map);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("IsAgree", isAgre);
        map.put("AuditRemark", numName);
        map.put("TaskList", taskList);
        ErpApi erpApi = initApiPc(ErpApi.class);

        requestEnqueue(true, erpApi.auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<KufangCheckEdPositionSubmitVO>() {
            @Override
            public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Result handling matches submitCheckBatchRe. Success removes all
                        // submitted rows, and -2 or -3 removes only the row matching the returned
                        // task id. Counters are then recomputed, and the screen closes when
                        // nothing remains.
                        if (response.body().getContent().getResult() == 1) {
                            showToast("审核成功", true);
                            contentBeans.removeAll(contentBeanList);
                            kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            hasCheck = true;
                            int expendSize = 0;
                            boolean expend = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isExpand()) {
                                    expendSize++;
                                } else {
                                    expend = false;
                                }
                            }
                            tvItemNumSelect.setText(String.valueOf(expendSize));
                            // The select-all box is forced unchecked on an empty list, because the
                            // recount loop would otherwise leave it checked.
                            if (contentBeans.size() == 0) {
                                selectCheckBox.setChecked(false);
                            } else {
                                selectCheckBox.setChecked(expend);
                            }
                            if (contentBeans.size() == 0) {
                                onPageFinish();
                                return;
                            }
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("盘点任务不存在", false);
                            if (response.body().getContent().getStocktakingTaskId() != null) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    if (response.body().getContent().getStocktakingTaskId().getId() == contentBeanList.get(i).getId()) {
                                        contentBeans.remove(contentBeanList.get(i));
                                    }
                                }
                            }
                            kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            hasCheck = true;
                            int expendSize = 0;
                            boolean expend = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isExpand()) {
                                    expendSize++;
                                } else {
                                    expend = false;
                                }
                            }
                            tvItemNumSelect.setText(String.valueOf(expendSize));
                            if (contentBeans.size() == 0) {
                                selectCheckBox.setChecked(false);
                            } else {
                                selectCheckBox.setChecked(expend);
                            }
                            if (contentBeans.size() == 0) {
                                onPageFinish();
                                return;
                            }
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("已被其他用户操作", false);
                            if (response.body().getContent().getStocktakingTaskId() != null) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    if (response.body().getContent().getStocktakingTaskId().getId() == contentBeanList.get(i).getId()) {
                                        contentBeans.remove(contentBeanList.get(i));
                                    }
                                }
                            }
                            kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            hasCheck = true;
                            int expendSize = 0;
                            boolean expend = true;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isExpand()) {
                                    expendSize++;
                                } else {
                                    expend = false;
                                }
                            }
                            tvItemNumSelect.setText(String.valueOf(expendSize));
                            if (contentBeans.size() == 0) {
                                selectCheckBox.setChecked(false);
                            } else {
                                selectCheckBox.setChecked(expend);
                            }
                            if (contentBeans.size() == 0) {
                                onPageFinish();
                                return;
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }

                    }
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {

            }
        });

    }

    private void onPageFinish() {
        // The same exit contract as the back button and the back key: needRefresh is returned only
        // when hasCheck is set.
        if (hasCheck) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", hasCheck);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    //打印选中配件的条码
    private void printCode(List<PurchaseDetailVO.ContentBean> printList) {
        // Starts a new job: clears the Bluetooth print records and replaces contentBeansPrint with
        // this job's labels.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(printList);

        // The same printer precondition as the print button: a selected remote print server or a
        // printer state of true from LoginUtil, otherwise a toast and no printing.
        List<Integer> qrCodePrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinterList != null) {
            for (int i = 0; i < barcodePrinterList.size(); i++) {
                if (barcodePrinterList.get(i).isSelect()) {
                    qrCodePrinterIds.add(barcodePrinterList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (qrCodePrinterIds.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        /**
         * 获取蓝牙适配器
         */
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without a Bluetooth adapter there is only a toast, and control still continues to the
        // queued print task below.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth turned off, the stored printer state is cleared and the labels go to
            // the remote print chain, starting at index 0.
            if (!mBluetoothAdapter.isEnabled()) {//如果没启用蓝牙
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        // Connection checks and label sending run on the ThreadPool. Outcomes are reported to the
        // UI through the handler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Only the TSC command set is supported here. A connected printer using
                    // another command set gets the command-error toast instead.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean consBean = contentBeansPrint.get(i);
                            // Labels with a print amount of 0 are skipped and not recorded.
                            // Example: print amount 3 calls sendLabel three times and records
                            // PrintCount 3.
                            if (consBean.getPrintAmount() > 0) {
                                for (int j = 0; j < consBean.getPrintAmount(); j++) {
                                    sendLabel(consBean);
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("Id", consBean.getCountingItemId());
                                map.put("PrintCount", consBean.getPrintAmount());
                                list.add(map);
                            }

                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // No live connection at index id: the handler switches this job to remote
                    // print tasks.
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    //打印条码
    private void printQRcode(final PurchaseDetailVO.ContentBean listBean, final boolean isInitData, final int index) {
        Logger.info("打印配件编码--" + listBean.getPartNumber());
        List<Integer> qrCodePrinterIds = new ArrayList<>();
        Map<String, Object> stringStringMap = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(KufangCheckEdOtherActivity.this);
        if (barcodePrinterList != null) {
            for (int i = 0; i < barcodePrinterList.size(); i++) {
                if (barcodePrinterList.get(i).isSelect()) {
                    qrCodePrinterIds.add(barcodePrinterList.get(i).getId());
                }
            }
            // Remote printing needs at least one selected print server. A null server list or no
            // selection ends here with a toast.
            if (qrCodePrinterIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            stringStringMap.put("PrintServerIds", qrCodePrinterIds);
            stringStringMap.put("PrintType", "D108003");
            stringStringMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            stringStringMap.put("MchId", LoginUtil.getMchId(this));
            stringStringMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            stringStringMap.put("BrandPartId", listBean.getBrandPartId());
            stringStringMap.put("PartId", listBean.getPartId());
            // A defective part gets the "(残)" prefix. Example: "AB12" becomes "(残)AB12", and a
            // null number gives "(残)" or an empty string.
            stringStringMap.put("PartNumber", (listBean.getPartNumber() != null ? (listBean.isPrintDefectivePart() ? "(残)" + listBean.getPartNumber() : listBean.getPartNumber()) : (listBean.isPrintDefectivePart() ? "(残)" : "")));
            stringStringMap.put("PartAliase", listBean.getPartAliase());
            stringStringMap.put("BrandId", listBean.getPrintBrandId());
            stringStringMap.put("BrandName", listBean.getPrintBrandName());
            stringStringMap.put("PartQualityId", listBean.getPartQualityId());
            stringStringMap.put("PartQualityName", listBean.getPartQualityName());
            stringStringMap.put("Spec", listBean.getSpec());
            stringStringMap.put("WarehouseId", listBean.getWarehouseId());
            stringStringMap.put("WarehouseName", listBean.getWarehouseName());
            stringStringMap.put("PositionId", listBean.getPositionId());
            stringStringMap.put("PositionName", listBean.getPositionName());
            stringStringMap.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            stringStringMap.put("ShopName", PreferenceBindShopUtil.getMchName());
            // One task carries the whole copy count for the label, unlike the Bluetooth path,
            // which sends copies one by one.
            stringStringMap.put("PrintCount", listBean.getPrintAmount());
            stringStringMap.put("OENumber", listBean.getOENumber());
            stringStringMap.put("BoxQuantity", listBean.getBoxQuantity());
            stringStringMap.put("BusinessId", listBean.getCountingId());
            stringStringMap.put("BusinessItemId", listBean.getCountingItemId());
            stringStringMap.put("PartAliaseEn", listBean.getPartAliaseEn());
            stringStringMap.put("PartStandard", listBean.getPartStandard());
            stringStringMap.put("Remark", listBean.getRemark());
            stringStringMap.put("PartAliaseEx", listBean.getPartAliaseEx());
            stringStringMap.put("ManufacturerNumber", listBean.getManufacturerNumber());
            ErpApi erpApi = initApi(ErpApi.class);
            requestEnqueue(true, erpApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(stringStringMap)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            // Moves to the next label while any remain. Example with 3 labels:
                            // index 0 → 1 → 2, then the success toast and the reset of print
                            // counts.
                            if (contentBeansPrint.size() - 1 > index) {
                                printQRcode(contentBeansPrint.get(index + 1), true, index + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                                if (contentBeanListWaitPrint.size() != 0) {
                                    for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                        // After a successful job, each printed row's print count
                                        // goes back to counted plus defective, or 1, and its print
                                        // tick is cleared.
                                        if ((contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount()) > 0) {
                                            contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                        }else {
                                            contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                        }
                                        contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                    }
                                    kufangCheckEdOtherAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    if ((contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount()) > 0) {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                    }else {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                    }
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                kufangCheckEdOtherAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // The chain stops on a rejected task; the remaining labels are not sent.
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case RESULT_OK:
                if (intent != null) {
                    if (requestCode == 401) {
                        int type = intent.getIntExtra("result_type", 0);
                        // Camera results count only when result_type is 1; the code string then
                        // goes through the same path as hardware scans.
                        if (type == 1) {
                            scanData(intent.getStringExtra("result_string"));
                        }
                    } else if (requestCode == 200) {
                        // Codes 200 and 310 both reload the list from the first page.
                        pageNum = 1;
                        initData(false);
                    } else if (requestCode == 310) {
                        pageNum = 1;
                        initData(false);
                    } else if (requestCode == 102) {
                        String name = intent.getStringExtra("name");
                        // This local id shadows the printer index field id and holds the user
                        // picked for the recount.
                        int id = intent.getIntExtra("id", 0);
                        // The pick is applied only if the recount plan dialog is still open.
                        if (warehouseCheckProcessSubDialog != null && warehouseCheckProcessSubDialog.isShowing()){
                            warehouseCheckProcessSubDialog.onSelectCheckMan(id,name);
                        }
                    }
                }
                break;
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the activity is paused are dropped, so scans aimed at
            // another screen don't change counts here.
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    scanData(scanResult);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and returns needRefresh exactly as the title-bar back button
        // does.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (hasCheck) {
                    Intent intent = new Intent();
                    intent.putExtra("needRefresh", hasCheck);
                    setResult(RESULT_OK, intent);
                }
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables handling of scanner broadcasts.
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        // The toggle flips the stored sound setting. The icon shows the sound-on image whenever
        // getSendVoiceOff() returns true, the same condition scanData and editNum use before
        // playing sounds.
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        // The printer icon is refreshed on every resume, so it reflects any connection change made
        // on the device-list screen.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until the next resume, scan broadcasts are ignored.
        onResume = false;
    }

    /**
     * Builds one TSC label for a bean and writes it straight to the Bluetooth connection at index
     * id. printCode calls it once per copy.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean listBean) {
        LabelCommand builder = new LabelCommand();
        builder.addTear(EscCommand.ENABLE.ON);
        builder.addGap(2);
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        builder.addReference(0, 0);
        builder.addCls();
        // The part-number text uses the same "(残)" prefix rule as the remote print request, so
        // both print paths label defective parts the same way.
        String text = (listBean.getPartNumber() != null ? (listBean.isPrintDefectivePart() ? "(残)" + listBean.getPartNumber() : listBean.getPartNumber()) : (listBean.isPrintDefectivePart() ? "(残)" : ""));

        // The layout is picked by the printer template string from LoginUtil. Strings that match
        // none of the known templates use printPartLabel. Null text fields are passed as empty
        // strings.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(builder, text, (listBean.getPartAliase() != null ? listBean.getPartAliase() : ""), (listBean.getSpec() != null ? listBean.getSpec() : ""), (listBean.getPrintBrandName() != null ? listBean.getPrintBrandName() : ""), (listBean.getPartQualityName() != null ? listBean.getPartQualityName() : ""), LabelPrintHelper.getCurrentDate(), (listBean.getPositionName() != null ? listBean.getPositionName() : ""), listBean.getBrandPartId(), (listBean.getOENumber() != null ? listBean.getOENumber() : ""), listBean.getBoxQuantity(), listBean.getPartAliaseEn());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(builder, text, (listBean.getPartAliase() != null ? listBean.getPartAliase() : ""), (listBean.getSpec() != null ? listBean.getSpec() : ""), (listBean.getPrintBrandName() != null ? listBean.getPrintBrandName() : ""), (listBean.getPartQualityName() != null ? listBean.getPartQualityName() : ""), LabelPrintHelper.getCurrentDate(), (listBean.getPositionName() != null ? listBean.getPositionName() : ""), listBean.getBrandPartId(), (listBean.getOENumber() != null ? listBean.getOENumber() : ""), listBean.getBoxQuantity(), (listBean.getWarehouseName() != null ? listBean.getWarehouseName() : ""));
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(builder, text, (listBean.getPartAliase() != null ? listBean.getPartAliase() : ""), (listBean.getSpec() != null ? listBean.getSpec() : ""), (listBean.getPrintBrandName() != null ? listBean.getPrintBrandName() : ""), (listBean.getPartQualityName() != null ? listBean.getPartQualityName() : ""), LabelPrintHelper.getCurrentDate(), (listBean.getPositionName() != null ? listBean.getPositionName() : ""), listBean.getBrandPartId(), (listBean.getOENumber() != null ? listBean.getOENumber() : ""), listBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(builder, text, (listBean.getPartAliase() != null ? listBean.getPartAliase() : ""), (listBean.getSpec() != null ? listBean.getSpec() : ""), (listBean.getPrintBrandName() != null ? listBean.getPrintBrandName() : ""), (listBean.getPartQualityName() != null ? listBean.getPartQualityName() : ""), LabelPrintHelper.getCurrentDate(), (listBean.getPositionName() != null ? listBean.getPositionName() : ""), listBean.getBrandPartId(), (listBean.getOENumber() != null ? listBean.getOENumber() : ""), listBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(builder, text, (listBean.getPartAliase() != null ? listBean.getPartAliase() : ""), (listBean.getSpec() != null ? listBean.getSpec() : ""), (listBean.getPrintBrandName() != null ? listBean.getPrintBrandName() : ""), (listBean.getPartQualityName() != null ? listBean.getPartQualityName() : ""), LabelPrintHelper.getCurrentDate(), (listBean.getPositionName() != null ? listBean.getPositionName() : ""), listBean.getBrandPartId(), (listBean.getOENumber() != null ? listBean.getOENumber() : ""), listBean.getBoxQuantity(), (listBean.getWarehouseName() != null ? listBean.getWarehouseName() : ""));
        } else {
            LabelPrintHelper.printPartLabel(builder, text, (listBean.getPartAliase() != null ? listBean.getPartAliase() : ""), (listBean.getSpec() != null ? listBean.getSpec() : ""), (listBean.getPrintBrandName() != null ? listBean.getPrintBrandName() : ""), (listBean.getPartQualityName() != null ? listBean.getPartQualityName() : ""), LabelPrintHelper.getCurrentDate(), (listBean.getPositionName() != null ? listBean.getPositionName() : ""), listBean.getBrandPartId(), (listBean.getOENumber() != null ? listBean.getOENumber() : ""), listBean.getBoxQuantity(), listBean.getPartAliaseEn());
        }

        builder.addPrint(1, 1);
        builder.addSound(2, 100);

        builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command bytes are collected before the connection is checked, so a missing printer
        // drops this label without sending anything.
        Vector<Byte> datas = builder.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }

        // Sends right away, and returns nothing to tell the print loop whether the label went out.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
