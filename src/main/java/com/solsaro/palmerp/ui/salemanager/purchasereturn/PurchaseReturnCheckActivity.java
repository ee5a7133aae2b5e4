/*
 * Lets a user count the parts of one purchase-return order, confirm the return and print barcode
 * labels for chosen parts. The list refresh calls initData, which fills contentBeanList from the
 * server. Every change to a checked count goes through updateCheckNum: row buttons, the camera
 * result and hardware scans routed through scanData all end there. The local row changes only
 * after the server accepts the new count, and once every row is fully counted the confirmation
 * screen can open. Printing runs getPartList, then printCode, then either sendLabel on a connected
 * Bluetooth printer or printQRcode, which sends remote print tasks one part at a time from the
 * shared contentBeansPrint list.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;


import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.DragTouchHelper;
import app.permission.ScanResultReader;

import app.network.Logger;

import com.gprinter.command.LabelCommand;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * Finishes with RESULT_OK after the confirmation screen, opened with request code 200, itself
 * returns RESULT_OK, so the caller can react to a confirmed return.
 */
public class PurchaseReturnCheckActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_printer_order)
    ImageView ivPrinterOrder;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    /**
     * Created in initScanPda. The receiver forwards a barcode only while the onResume flag is
     * true.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private PurchaseReturnCheckAdapter purchaseReturnCheckAdapter;
    /**
     * Rows shown by the adapter. The adapter was built with this same list instance, so initData
     * clears and refills it in place instead of assigning a new list.
     */
    private List<PurchaseReturnDetailPartListVO.Content> contentBeanList = new ArrayList<>();
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Request code for the camera permission prompt. After asking, the click handler returns
     * without opening the camera, so the user has to tap the scan area again after granting.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Read from the launching Intent in initUI. The long and int extras default to 0 and the
     * string extras are null when absent.
     */
    private long LogisticsTrackingOrderId;
    private int ParentMerchantId;
    private String PackagePointType, CheckStatus, ShippingStatus;
    private long orderId;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * Copy of the rows last passed to getPartList, refreshed on each print request.
     */
    private List<PurchaseReturnDetailPartListVO.Content> contentBeanListWaitPrint = new ArrayList<>();
    /**
     * Message sent by the print worker when no Bluetooth printer is connected at slot id; the
     * handler then falls back to remote printing.
     */
    private static final int CONN_PRINTER = 0x12;//连接打印机
    /**
     * Message sent by the print worker when the connected printer is not in the TSC command mode
     * that sendLabel builds for.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x08;//使用打印机指令错误
    private static final int CONN_PRINTER_SINGLE = 0x16;//连接打印机
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Created on the main thread as an instance field, so its messages run there. The print worker
     * posts to it instead of touching the UI or starting network calls itself. CONN_PRINTER starts
     * the remote print chain at the first queued item.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误",false);
                    break;
            }
        }
    };
    /**
     * Slot index into DeviceConnFactoryManager's connection array used for every Bluetooth print
     * here; it is never changed from 0.
     */
    private int id = 0;
    /**
     * Batch being printed, shared by printCode, its worker thread and printQRcode. printQRcode
     * walks it by position, so it must not be replaced while a remote chain is running.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Collects an Id and PrintCount pair for each item sent to the Bluetooth printer; it is
     * cleared at the start of every printCode call.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    //判断当前activity是否显示
    private boolean onResume = false;


    /***
     * 配件扫码
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                // Empty or missing barcodes are dropped, so scanData only ever sees real text.
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    scanData(barcode);
                }
            }
        }
    }

    /**
     * Asks the server for barcode details of the selected rows, then merges each reply item with
     * its row's warehouse, position, id and print count before handing the batch to printCode.
     */
    private void getPartList(List<PurchaseReturnDetailPartListVO.Content> contentBeanPrintList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map<String, Object>> dataMap = new ArrayList<>();
        Map<String, Object> map;
        // Each request entry carries the four ids the server needs to find one brand part; the
        // order follows the selection order.
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            map = new HashMap<>();
            map.put("PartId", contentBeanPrintList.get(i).getPartId());
            map.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            map.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            map.put("ParentMerchantId", contentBeanPrintList.get(i).getParentMerchantId());
            dataMap.add(map);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("BrandPartBarCodeInfoJsonParams", dataMap);
        requestEnqueue(true, erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Only an HTTP success with status "1" continues. A failure or any other status
                // prints nothing and shows nothing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<PurchaseDetailVO.ContentBean> contentBeans = new ArrayList<>();
                        // Both loops run from the end. For each selected row, the first reply item
                        // with equal PartId and BrandId is merged and removed, so one reply item
                        // can never serve two rows. Example: rows A and B are selected and the
                        // reply is B', A'. Row B takes B' and row A takes A', which gives [B',
                        // A']; the reverse below turns that into [A', B'].
                        for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                            PurchaseReturnDetailPartListVO.Content contentBeanOld = contentBeanPrintList.get(i);
                            for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                PurchaseDetailVO.ContentBean contentBeanNew = response.body().getContent().get(j);
                                Logger.info("----" + contentBeanNew.getPartId() + "---" + contentBeanOld.getPartId() + "---" + contentBeanNew.getBrandId() + "---" + contentBeanOld.getBrandId());
                                if (contentBeanNew.getPartId() == contentBeanOld.getPartId() && contentBeanNew.getBrandId() == contentBeanOld.getBrandId()) {
                                    contentBeanNew.setWarehouseId((int) contentBeanOld.getWarehouseId());
                                    contentBeanNew.setWarehouseName(contentBeanOld.getWarehouseName());
                                    contentBeanNew.setPositionId((int) contentBeanOld.getPositionId());
                                    contentBeanNew.setPositionName(contentBeanOld.getPositionName());
                                    // Both ids are set to the row id; printQRcode sends them to
                                    // the server as BusinessId and BusinessItemId.
                                    contentBeanNew.setCountingId(contentBeanOld.getId());
                                    contentBeanNew.setCountingItemId(contentBeanOld.getId());
                                    // Number of label copies comes from the row's print count,
                                    // which initData seeds with the contract amount and rows 3 to
                                    // 5 of the adapter let the user change.
                                    contentBeanNew.setPrintAmount(contentBeanOld.getPrintCount());
                                    contentBeans.add(contentBeanNew);
                                    // Removing the match keeps the outer loop from pairing the
                                    // same reply item with a later duplicate row.
                                    response.body().getContent().remove(j);
                                    break;
                                }
                            }
                        }
                        // Restores the order in which the rows were selected, since the outer loop
                        // added them from last to first.
                        Collections.reverse(contentBeans);
                        // Rows with no matching reply item are left out silently; if none match,
                        // no print is attempted.
                        if (contentBeans.size() > 0)
                            printCode(contentBeans);
                    }
                }
            }
        });
    }

    /**
     * Loads all items of the order with id orderId and rebuilds the list and the two total fields.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getPurchaseReturnItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<PurchaseReturnDetailPartListVO>() {
            @Override
            public void onFailure(Call<PurchaseReturnDetailPartListVO> call, Throwable t) {
                // Stops the refresh spinner even on failure, so the list does not stay stuck in
                // its loading state.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseReturnDetailPartListVO> call, Response<PurchaseReturnDetailPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The list is cleared only on a successful reply, so a failed refresh keeps
                    // the rows already shown.
                    contentBeanList.clear();
                    int totalNum = 0;
                    Set<Long> brandPartIdSet = new HashSet<>();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Only items whose contract item type equals "D069001" are shown and
                            // counted; all other items are left out of the list and of both
                            // totals.
                            if (TextUtils.equals(response.body().getContent().get(i).getContractItemType(), "D069001")) {
                                // Print count starts at the contract amount, so by default one
                                // label is printed per returned unit.
                                response.body().getContent().get(i).setPrintCount(response.body().getContent().get(i).getContractAmount());
                                contentBeanList.add(response.body().getContent().get(i));
                                // totalNum adds up contract amounts, while the item total counts
                                // distinct BrandPartId values. Example: three rows with amounts 2,
                                // 3 and 1, two of which share a BrandPartId, show a total of 6 and
                                // an item count of 2.
                                totalNum = totalNum + response.body().getContent().get(i).getContractAmount();
                                brandPartIdSet.add(response.body().getContent().get(i).getBrandPartId());
                            }

                        }
                    }
                    tvTotalNum.setText(String.valueOf(totalNum));
                    tvTotalItem.setText(String.valueOf(brandPartIdSet.size()));
                    purchaseReturnCheckAdapter.notifyDataSetChanged();
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    // Retrofit gives a null body for non-2xx replies, so a message is shown only
                    // when the server answered with a body whose status is not "1".
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * ButterKnife must bind before initUI, because initUI configures the bound views and triggers
     * the first refresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_check);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
    }

    /**
     * Sets up the hardware scanner and registers the receiver that feeds scanData.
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
     * Reads the order context from the Intent, wires the list and its row actions, starts the
     * first load and attaches every button handler.
     */
    private void initUI() {
        titleNameText.setText("点货出库");
        LogisticsTrackingOrderId = getIntent().getLongExtra("LogisticsTrackingOrderId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        PackagePointType = getIntent().getStringExtra("PackagePointType");
        CheckStatus = getIntent().getStringExtra("CheckStatus");
        ShippingStatus = getIntent().getStringExtra("ShippingStatus");

        // The confirm button is hidden when PackagePointType equals "D157003"; for any other
        // value, including null, it is shown.
        if (TextUtils.equals("D157003", PackagePointType)) {
            dctvCreate.setVisibility(View.GONE);
        } else {
            dctvCreate.setVisibility(View.VISIBLE);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setRefreshProgressStyle(12);//设置下拉刷新动画
        recyclerview.setLoadingMoreProgressStyle(9);//设置上拉加载动画
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Paging is off; initData loads the whole order in a single request.
        recyclerview.setLoadingMoreEnabled(false);
        // Row actions come as a flag. Flag 0 types a checked amount, 1 and 2 step it down or up, 3
        // types a print count, 4 and 5 step the print count, and 6 toggles selection for printing.
        purchaseReturnCheckAdapter = new PurchaseReturnCheckAdapter(PurchaseReturnCheckActivity.this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                if (flag == 0) {
                    new WareHouseEditNumNormalZeroDialog(PurchaseReturnCheckActivity.this, contentBeanList.get(position).getCheckedAmount(), new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int scanNumber) {
                            // Values above the contract amount are capped at it. Example: contract
                            // 5, typed 8 gives 5; typed 3 gives 3; typed 0 is allowed; a negative
                            // value only shows a toast.
                            if (scanNumber >= 0) {
                                int checkNum = scanNumber > contentBeanList.get(position).getContractAmount() ? contentBeanList.get(position).getContractAmount() : scanNumber;
                                // isScanCode is false, so a manual change plays no voice and never
                                // opens the confirmation screen by itself.
                                updateCheckNum(contentBeanList.get(position), checkNum, false);
                            } else {
                                showToast("请填写正确的点货数", false);
                            }
                        }
                    }).show();
                } else if (flag == 1) {
                    // Stops at zero, so the stepper can never send a negative checked amount.
                    if (contentBeanList.get(position).getCheckedAmount() >= 1) {
                        updateCheckNum(contentBeanList.get(position), contentBeanList.get(position).getCheckedAmount() - 1, false);
                    }
                } else if (flag == 2) {
                    // Stops at the contract amount, so the stepper cannot count beyond what is
                    // being returned.
                    if (contentBeanList.get(position).getCheckedAmount() < contentBeanList.get(position).getContractAmount()) {
                        updateCheckNum(contentBeanList.get(position), contentBeanList.get(position).getCheckedAmount() + 1, false);
                    }
                } else if (flag == 3) {
                    new WareHouseEditNumNormalDialog(PurchaseReturnCheckActivity.this, contentBeanList.get(position).getPrintCount(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int scanNumber) {
                            // Print count is a local value only, never sent to the server; an
                            // entry of 0 leaves it unchanged.
                            if (scanNumber != 0) {
                                contentBeanList.get(position).setPrintCount(scanNumber);
                                purchaseReturnCheckAdapter.notifyDataSetChanged();
                            }
                        }
                    }).show();
                } else if (flag == 4) {
                    // The minus button keeps the print count at 1 or more.
                    if (contentBeanList.get(position).getPrintCount() > 1) {
                        contentBeanList.get(position).setPrintCount(contentBeanList.get(position).getPrintCount() - 1);
                        purchaseReturnCheckAdapter.notifyDataSetChanged();
                    }

                } else if (flag == 5) {
                    // The plus button has no upper limit on the print count.
                    contentBeanList.get(position).setPrintCount(contentBeanList.get(position).getPrintCount() + 1);
                    purchaseReturnCheckAdapter.notifyDataSetChanged();
                } else if (flag == 6) {
                    // Selection is used only by the print button to pick rows for getPartList.
                    contentBeanList.get(position).setSelect(!contentBeanList.get(position).isSelect());
                    purchaseReturnCheckAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(purchaseReturnCheckAdapter);

        //设置刷新和分页监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Triggers the first load of the order when the screen opens.
        recyclerview.refresh();

        // Printer icon opens the Bluetooth device list; onResume later swaps its image to show
        // whether a printer is connected.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        DragTouchHelper.makeDraggable(ivPrinterOrder);

        // Checks that some printer route exists, then sends the selected rows to getPartList.
        ivPrinterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> idList = new ArrayList<>();
                // Printing is allowed when a stored printer list has at least one selected entry,
                // or else when LoginUtil.getPrinterState is true. Example: list present, none
                // selected, printer state false gives the toast and nothing prints.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> barCodePrinterList = LoginUtil.getBarcodePrinter(PurchaseReturnCheckActivity.this);
                if (barCodePrinterList != null) {
                    for (int i = 0; i < barCodePrinterList.size(); i++) {
                        if (barCodePrinterList.get(i).isSelect()) {
                            idList.add(barCodePrinterList.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(PurchaseReturnCheckActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (idList.size() == 0) {
                    if (!LoginUtil.getPrinterState(PurchaseReturnCheckActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                List<PurchaseReturnDetailPartListVO.Content> contentBeanValidatePrintList = new ArrayList<>();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (contentBeanList.get(i).isSelect()) {
                        contentBeanValidatePrintList.add(contentBeanList.get(i));
                    }

                }
                // With no row selected, the user is asked to tick the items to print.
                if (contentBeanValidatePrintList.size() > 0) {
                    getPartList(contentBeanValidatePrintList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera scanning needs the CAMERA permission; without it the permission is
                // requested and the camera is not opened on this tap.
                int hasCameraPermission = ContextCompat.checkSelfPermission(PurchaseReturnCheckActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PurchaseReturnCheckActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    return;
                } else {
                    Intent intent = new Intent(PurchaseReturnCheckActivity.this, CaptureActivity.class);
                    // Request code 401 is read back in onActivityResult, which passes the scanned
                    // text to scanData.
                    startActivityForResult(intent, 401);
                }
            }
        });

        // Opens the confirmation screen, blocking first on the shipping and check states.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShippingStatus is checked only when the order has a logistics tracking id; an
                // equal "D187001" blocks confirmation.
                if (LogisticsTrackingOrderId != 0) {
                    if (TextUtils.equals("D187001", ShippingStatus)) {
                        showToast("线上运单未揽件，不可以退货确认", false);
                        return;
                    }
                }
                // A CheckStatus equal to "D027001" blocks confirmation with a message.
                if (TextUtils.equals("D027001", CheckStatus)) {
                    showToast("确认失败：退货单已加入待审核", false);
                    return;
                }
                // isSend stays true only if every row's checked amount equals its contract amount.
                // An empty list also counts as complete.
                boolean isSend = true;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (contentBeanList.get(i).getContractAmount() != contentBeanList.get(i).getCheckedAmount()) {
                        isSend = false;
                    }
                }
                // Both branches open the same screen with isSend true. When counting is
                // incomplete, the user must first confirm that uncounted items will be taken at
                // their full pending amount.
                if (isSend) {
                    Intent intent = new Intent(PurchaseReturnCheckActivity.this, PurchaseReturnCreateActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isSend", true);
                    startActivityForResult(intent, 200);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder("未点货出库按待出库数全部点货出库, 是否确认?");
                    // The first callback is the confirm button and opens the screen; the second,
                    // cancel, does nothing.
                    new NormalShowDialog(PurchaseReturnCheckActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            Intent intent = new Intent(PurchaseReturnCheckActivity.this, PurchaseReturnCreateActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("isSend", true);
                            startActivityForResult(intent, 200);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    }).show();

                }
            }
        });
    }

    /**
     * Stores the batch in contentBeansPrint, checks that some printer route exists and then picks
     * Bluetooth or remote printing.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeanPrintList) {
        // Resets the record list and the shared batch, so the worker and printQRcode see only this
        // batch.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeanPrintList);
        List<Integer> idList = new ArrayList<>();
        // Same printer-availability rule as the print button: a selected stored printer, or else a
        // true printer state.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barCodePrinterList = LoginUtil.getBarcodePrinter(PurchaseReturnCheckActivity.this);
        if (barCodePrinterList != null) {
            for (int i = 0; i < barCodePrinterList.size(); i++) {
                if (barCodePrinterList.get(i).isSelect()) {
                    idList.add(barCodePrinterList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(PurchaseReturnCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (idList.size() == 0) {
            if (!LoginUtil.getPrinterState(PurchaseReturnCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {// 设备不支持蓝牙或者没有蓝牙模块
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {// 蓝牙未打开，改用打印服务站打印
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        // Connection checks and label sending run on the pool thread. Results come back to the UI
        // through handler messages.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // No connection object or a dropped connection at slot id falls back to remote
                // printing through the handler.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    // Only the TSC command mode is supported for labels; any other mode posts
                    // PRINTER_COMMAND_ERROR.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // Each item is sent once per copy and items with a print amount of 0
                            // are skipped. Example: a PrintAmount of 3 calls sendLabel three times
                            // and records one entry with PrintCount 3.
                            if (contentBean.getPrintAmount() > 0) {
                                for (int i1 = 0; i1 < contentBean.getPrintAmount(); i1++) {
                                    sendLabel(contentBean);
                                }
                                Map<String, Object> param = new HashMap<>();
                                param.put("Id", contentBean.getCountingItemId());
                                param.put("PrintCount", contentBean.getPrintAmount());
                                list.add(param);
                            }
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }


    /**
     * Queues one remote print task for the item at position. When isInitData is true, each success
     * moves to the next position in contentBeansPrint. Example with three items: positions 0, 1
     * and 2 are sent in turn, and after 2 the success toast shows. A failed reply stops the chain,
     * so later items are not sent.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBeansPrintModel, boolean isInitData, int position) {
        Logger.info("打印配件编码--" + contentBeansPrintModel.getPartNumber());

        List<Integer> idList = new ArrayList<>();

        Map<String, Object> dataMap = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> barCodePrinterList = LoginUtil.getBarcodePrinter(PurchaseReturnCheckActivity.this);
        // Remote printing needs a stored printer list with at least one selected entry; a null
        // list goes to the toast in the else branch.
        if (barCodePrinterList != null) {
            for (int i = 0; i < barCodePrinterList.size(); i++) {
                if (barCodePrinterList.get(i).isSelect()) {
                    idList.add(barCodePrinterList.get(i).getId());
                }
            }
            if (idList.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            // Merchant id is taken from the first list row and the department from the logged-in
            // phone's stored department.
            dataMap.put("ParentMchId", ParentMerchantId);
            dataMap.put("PrintServerIds", idList);
            dataMap.put("PrintType", "D108003");
            dataMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(PurchaseReturnCheckActivity.this));
            dataMap.put("MchId", contentBeanList.get(0).getMerchantId());
            dataMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(PurchaseReturnCheckActivity.this)));

            dataMap.put("BrandPartId", contentBeansPrintModel.getBrandPartId());
            dataMap.put("PartId", contentBeansPrintModel.getPartId());
            String partNumberPrint;
            // A null part number becomes an empty string. Items flagged as defective get the "(残)"
            // prefix, so "A123" is printed as "(残)A123".
            if (contentBeansPrintModel.getPartNumber() != null) {
                partNumberPrint = contentBeansPrintModel.getPartNumber();
            } else {
                partNumberPrint = "";
            }
            if (contentBeansPrintModel.isPrintDefectivePart()) {
                partNumberPrint = "(残)" + partNumberPrint;
            }
            dataMap.put("PartNumber", partNumberPrint);
            dataMap.put("PartAliase", contentBeansPrintModel.getPartAliase());
            dataMap.put("BrandId", contentBeansPrintModel.getPrintBrandId());
            dataMap.put("BrandName", contentBeansPrintModel.getPrintBrandName());
            dataMap.put("PartQualityId", contentBeansPrintModel.getPartQualityId());
            dataMap.put("PartQualityName", contentBeansPrintModel.getPartQualityName());
            dataMap.put("Spec", contentBeansPrintModel.getSpec());
            dataMap.put("WarehouseId", contentBeansPrintModel.getWarehouseId());
            dataMap.put("WarehouseName", contentBeansPrintModel.getWarehouseName());
            dataMap.put("PositionId", contentBeansPrintModel.getPositionId());
            dataMap.put("PositionName", contentBeansPrintModel.getPositionName());
            dataMap.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            dataMap.put("ShopName", PreferenceBindShopUtil.getMchName());
            // One task carries the copy count, so the server prints all copies of an item from a
            // single request.
            dataMap.put("PrintCount", contentBeansPrintModel.getPrintAmount());
            dataMap.put("OENumber", contentBeansPrintModel.getOENumber());
            dataMap.put("BoxQuantity", contentBeansPrintModel.getBoxQuantity());
            dataMap.put("BusinessId", contentBeansPrintModel.getCountingId());
            dataMap.put("BusinessItemId", contentBeansPrintModel.getCountingItemId());
            dataMap.put("PartAliaseEn", contentBeansPrintModel.getPartAliaseEn());
            dataMap.put("PartStandard", contentBeansPrintModel.getPartStandard());
            dataMap.put("Remark", contentBeansPrintModel.getRemark());
            dataMap.put("PartAliaseEx", contentBeansPrintModel.getPartAliaseEx());
            dataMap.put("ManufacturerNumber", contentBeansPrintModel.getManufacturerNumber());

            // Unlike the other calls here, this one uses initApi and sends dataMap without the
            // header wrapper.
            ErpApi erpApi = initApi(ErpApi.class);
            requestEnqueue(true, erpApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(dataMap)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            if (contentBeansPrint.size() - 1 > position) {
                                printQRcode(contentBeansPrint.get(position + 1), isInitData, position + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }


    /**
     * Builds one label and sends it straight to the printer at slot id. It runs on the print
     * worker thread and is called once per copy.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBeansPrintModel) {
        LabelCommand labelCommand = new LabelCommand();
        // Setup before drawing: tear-off on, a gap of 2, printing direction, status query and the
        // origin. addCls clears the buffer so each label starts blank.
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        // Part number gets the same null and defective handling as printQRcode, so both print
        // routes show the same text.
        String partNumberPrint;
        if (contentBeansPrintModel.getPartNumber() != null) {
            partNumberPrint = contentBeansPrintModel.getPartNumber();
        } else {
            partNumberPrint = "";
        }
        if (contentBeansPrintModel.isPrintDefectivePart()) {
            partNumberPrint = "(残)" + partNumberPrint;
        }
        // Layout is chosen by the stored template string "70", "90", "60", "6040" or "6040CDZ",
        // with any other value using printPartLabel. Null text fields are passed as empty strings.
        // Some layouts also take the English alias, some the warehouse name and some neither.
        if (LoginUtil.getPrinterTemplate(PurchaseReturnCheckActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommand, partNumberPrint,
                    contentBeansPrintModel.getPartAliase() != null ? contentBeansPrintModel.getPartAliase() : "",
                    contentBeansPrintModel.getSpec() != null ? contentBeansPrintModel.getSpec() : "",
                    contentBeansPrintModel.getPrintBrandName() != null ? contentBeansPrintModel.getPrintBrandName() : "",
                    contentBeansPrintModel.getPartQualityName() != null ? contentBeansPrintModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeansPrintModel.getPositionName() != null ? contentBeansPrintModel.getPositionName() : "",
                    contentBeansPrintModel.getBrandPartId(), contentBeansPrintModel.getOENumber() != null ? contentBeansPrintModel.getOENumber() : "", contentBeansPrintModel.getBoxQuantity(),
                    contentBeansPrintModel.getPartAliaseEn(), (int) contentBeanList.get(0).getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(PurchaseReturnCheckActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand, partNumberPrint,
                    contentBeansPrintModel.getPartAliase() != null ? contentBeansPrintModel.getPartAliase() : "",
                    contentBeansPrintModel.getSpec() != null ? contentBeansPrintModel.getSpec() : "",
                    contentBeansPrintModel.getPrintBrandName() != null ? contentBeansPrintModel.getPrintBrandName() : "",
                    contentBeansPrintModel.getPartQualityName() != null ? contentBeansPrintModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeansPrintModel.getPositionName() != null ? contentBeansPrintModel.getPositionName() : "",
                    contentBeansPrintModel.getBrandPartId(), contentBeansPrintModel.getOENumber() != null ? contentBeansPrintModel.getOENumber() : "", contentBeansPrintModel.getBoxQuantity(),
                    contentBeansPrintModel.getWarehouseName() != null ? contentBeansPrintModel.getWarehouseName() : "", (int) contentBeanList.get(0).getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(PurchaseReturnCheckActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand, partNumberPrint,
                    contentBeansPrintModel.getPartAliase() != null ? contentBeansPrintModel.getPartAliase() : "",
                    contentBeansPrintModel.getSpec() != null ? contentBeansPrintModel.getSpec() : "",
                    contentBeansPrintModel.getPrintBrandName() != null ? contentBeansPrintModel.getPrintBrandName() : "",
                    contentBeansPrintModel.getPartQualityName() != null ? contentBeansPrintModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeansPrintModel.getPositionName() != null ? contentBeansPrintModel.getPositionName() : "",
                    contentBeansPrintModel.getBrandPartId(), contentBeansPrintModel.getOENumber() != null ? contentBeansPrintModel.getOENumber() : "", contentBeansPrintModel.getBoxQuantity(),
                    (int) contentBeanList.get(0).getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(PurchaseReturnCheckActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand, partNumberPrint,
                    contentBeansPrintModel.getPartAliase() != null ? contentBeansPrintModel.getPartAliase() : "",
                    contentBeansPrintModel.getSpec() != null ? contentBeansPrintModel.getSpec() : "",
                    contentBeansPrintModel.getPrintBrandName() != null ? contentBeansPrintModel.getPrintBrandName() : "",
                    contentBeansPrintModel.getPartQualityName() != null ? contentBeansPrintModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeansPrintModel.getPositionName() != null ? contentBeansPrintModel.getPositionName() : "",
                    contentBeansPrintModel.getBrandPartId(), contentBeansPrintModel.getOENumber() != null ? contentBeansPrintModel.getOENumber() : "", contentBeansPrintModel.getBoxQuantity(),
                    (int) contentBeanList.get(0).getParentMerchantId());
        } else if (LoginUtil.getPrinterTemplate(PurchaseReturnCheckActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand, partNumberPrint,
                    contentBeansPrintModel.getPartAliase() != null ? contentBeansPrintModel.getPartAliase() : "",
                    contentBeansPrintModel.getSpec() != null ? contentBeansPrintModel.getSpec() : "",
                    contentBeansPrintModel.getPrintBrandName() != null ? contentBeansPrintModel.getPrintBrandName() : "",
                    contentBeansPrintModel.getPartQualityName() != null ? contentBeansPrintModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeansPrintModel.getPositionName() != null ? contentBeansPrintModel.getPositionName() : "",
                    contentBeansPrintModel.getBrandPartId(), contentBeansPrintModel.getOENumber() != null ? contentBeansPrintModel.getOENumber() : "", contentBeansPrintModel.getBoxQuantity(),
                    contentBeansPrintModel.getWarehouseName() != null ? contentBeansPrintModel.getWarehouseName() : "", (int) contentBeanList.get(0).getParentMerchantId());
        } else {
            LabelPrintHelper.printPartLabel(labelCommand, partNumberPrint,
                    contentBeansPrintModel.getPartAliase() != null ? contentBeansPrintModel.getPartAliase() : "",
                    contentBeansPrintModel.getSpec() != null ? contentBeansPrintModel.getSpec() : "",
                    contentBeansPrintModel.getPrintBrandName() != null ? contentBeansPrintModel.getPrintBrandName() : "",
                    contentBeansPrintModel.getPartQualityName() != null ? contentBeansPrintModel.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBeansPrintModel.getPositionName() != null ? contentBeansPrintModel.getPositionName() : "",
                    contentBeansPrintModel.getBrandPartId(), contentBeansPrintModel.getOENumber() != null ? contentBeansPrintModel.getOENumber() : "", contentBeansPrintModel.getBoxQuantity(),
                    contentBeansPrintModel.getPartAliaseEn(), (int) contentBeanList.get(0).getParentMerchantId());
        }
        // Print, sound and drawer commands end the sequence; getCommand then gives the whole byte
        // sequence for one label.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        Vector<Byte> datas = labelCommand.getCommand();
        // With no connection object at slot id, the label is dropped and a toast is shown.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Sends printAmount to the server as the row's new CheckedAmount and mirrors it locally only
     * after a status "1" reply.
     */
    private void updateCheckNum(PurchaseReturnDetailPartListVO.Content content, int printAmount, boolean isScanCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", content.getParentMerchantId());
        params.put("Id", content.getId());
        params.put("CheckedAmount", printAmount);
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.updateBuyReturnItemCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Updating only after success keeps the shown count equal to the server's.
                    content.setCheckedAmount(printAmount);
                    purchaseReturnCheckAdapter.notifyDataSetChanged();
                    // Scan-only follow-up: tip text, an optional spoken count and, once every row
                    // is full, opening the confirmation screen.
                    if (isScanCode) {
                        tvScanTip.setText("【" + content.getPartNumber() + "/" + content.getPartAliase() + "】扫码成功,点货数" + printAmount);
                        // Sounds play only when LoginUtil.getSendVoiceOff() returns true; the
                        // ivVoice toggle in onResume flips this value.
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playTransferSuccessNum(printAmount);
                        }
                        boolean isSend = true;
                        for (int i = 0; i < contentBeanList.size(); i++) {
                            // A row counts as complete once its checked amount is no longer below
                            // its contract amount.
                            if (contentBeanList.get(i).getCheckedAmount() < contentBeanList.get(i).getContractAmount()) {
                                isSend = false;
                            }
                        }
                        if (isSend) {
                            Intent intent = new Intent(PurchaseReturnCheckActivity.this, PurchaseReturnCreateActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("isSend", true);
                            startActivityForResult(intent, 200);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Handles the camera scan (401) and the confirmation screen (200). Canceled results and
     * results without an Intent are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // 处理扫描结果（在界面上显示）
            if (requestCode == 401) {
                // Only result_type 1 carries a string that is passed to scanData; other types are
                // dropped.
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String result = data.getStringExtra("result_string");
                    scanData(result);
                }
            } else if (requestCode == 200) {
                // Confirmation succeeded, so this screen reports RESULT_OK to its caller and
                // closes.
                Intent intent1 = new Intent();
                setResult(RESULT_OK, intent1);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through onPageFinish, which closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onPageFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag stops scan broadcasts from changing counts while this screen is
        // hidden.
        onResume = false;
    }

    @Override
    protected void onResume() {
        // Sets the scan flag, then refreshes the voice and printer icons, since both settings can
        // change on other screens.
        super.onResume();
        onResume = true;
        if (LoginUtil.getSendVoiceOff()) {
            ivVoice.setImageResource(R.mipmap.db_icon_laba);
        } else {
            ivVoice.setImageResource(R.mipmap.icon_jingyin);
        }
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored voice flag and reads it back to pick the icon, so the icon
                // always follows the stored value.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                if (LoginUtil.getSendVoiceOff()) {
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        });
        // Printer icon shows the stored connection state, which can change after the device list
        // screen or after printCode turns it off.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Single exit point used by the back key.
     */
    private void onPageFinish() {
        finish();
    }

    /***
     * 配件扫码
     * @param barcode
     */
    private void scanData(String barcode) {
        // Resolves the barcode to parts for ParentMerchantId, then counts one unit on the first
        // matching row that still has room.
        PartScanApi.searchParts(ParentMerchantId, barcode, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                // Lookup failure: toast plus the failure sound; here the sound is not gated by the
                // voice setting.
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(PurchaseReturnCheckActivity.this);
            }

            @Override
            public void success(PartScanVO partScanVO) {
                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                    List<PartScanVO.ContentBean> contentBeans = partScanVO.getContent();
                    boolean isLess = false;
                    String scanPartNumber = "";
                    // Each returned part is compared with every row on BrandId and PartId. The
                    // first match below its contract amount gets +1 and the search ends. Full
                    // matches only set isLess. Example: a part matching rows R1 at 3/3 and R2 at
                    // 1/2 marks R1 as full, then updates R2 to 2 and returns.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        for (int j = 0; j < contentBeanList.size(); j++) {
                            if (contentBeans.get(i).getBrandId() == contentBeanList.get(j).getBrandId() && contentBeans.get(i).getPartId() == contentBeanList.get(j).getPartId()) {
                                // Keeps the number and alias of the last matched row, shown in the
                                // tip when every match is already full.
                                scanPartNumber = contentBeanList.get(j).getPartNumber() + "/" + contentBeanList.get(j).getPartAliase();
                                if (contentBeanList.get(j).getCheckedAmount() < contentBeanList.get(j).getContractAmount()) {
                                    updateCheckNum(contentBeanList.get(j), contentBeanList.get(j).getCheckedAmount() + 1, true);
                                    return;
                                } else {
                                    isLess = true;
                                }
                            }
                        }
                    }
                    // Every matching row is already full: show the done tip, optionally play a
                    // sound, and open confirmation if all rows are complete.
                    if (isLess) {
                        tvScanTip.setText(scanPartNumber + "点货完成");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(PurchaseReturnCheckActivity.this);
                        }
                        boolean isSend = true;
                        for (int i = 0; i < contentBeanList.size(); i++) {
                            if (contentBeanList.get(i).getCheckedAmount() < contentBeanList.get(i).getContractAmount()) {
                                isSend = false;
                            }
                        }
                        if (isSend) {
                            Intent intent = new Intent(PurchaseReturnCheckActivity.this, PurchaseReturnCreateActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("isSend", true);
                            startActivityForResult(intent, 200);
                        }
                    } else {
                        // Parts were found but none of them is on this order's list.
                        tvScanTip.setText("当前列表无此配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PurchaseReturnCheckActivity.this);
                        }
                    }

                } else {
                    // Reply without content or with a status other than "1": show the server
                    // message, or the not-in-list tip when the message is empty.
                    if (!TextUtils.isEmpty(partScanVO.getMessage())) {
                        tvScanTip.setText(partScanVO.getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PurchaseReturnCheckActivity.this);
                        }
                    } else {
                        tvScanTip.setText("当前列表无此配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PurchaseReturnCheckActivity.this);
                        }
                    }
                }
            }
        });
    }
}
