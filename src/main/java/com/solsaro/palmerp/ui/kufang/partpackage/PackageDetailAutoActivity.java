/*
 * Screen for one warehouse package: it loads the package header, the grouped part lines and the
 * boxes from the server, lets the user pack parts into boxes by camera or PDA barcode scans, adds
 * or removes boxes, finishes, reopens or cancels the package, and prints package documents and
 * labels. onCreate runs initUI, which reads packageId and merchantId from the intent and builds
 * the API clients, then initBoxList, the scanner receiver and getDefaultConfig, whose flags are
 * set before initData loads the header and chains into initDataParts. Each accepted scan resolves
 * to one line in contentBeans and goes through selectBox to editPart or addPartScan, after which
 * initDataParts(true) recounts and can finish the package by itself. Printing goes to a connected
 * Bluetooth label printer in connection slot id or, when none is usable, to remote print stations
 * chosen in the stored printer lists, with the two Handlers bringing fallback and error cases back
 * from the pool thread to the main thread.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxListVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageAddBoxDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import event.BusProvider;

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;


import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class PackageDetailAutoActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.iv_package_status)
    ImageView ivPackageStatus;
    @BindView(R.id.tv_send_package)
    TextView tvSendPackage;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.tv_zong)
    TextView tvZong;
    @BindView(R.id.tv_tuo)
    TextView tvTuo;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.ll_on_status_finish)
    LinearLayout llOnStatusFinish;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_logistic_contract)
    TextView tvLogisticContract;
    @BindView(R.id.tv_logistic_phone)
    TextView tvLogisticPhone;
    @BindView(R.id.tv_logics_name)
    TextView tvLogicsName;
    @BindView(R.id.tv_logics_line)
    TextView tvLogicsLine;
    @BindView(R.id.ll_logistics_man_info)
    LinearLayout llLogisticsManInfo;
    @BindView(R.id.tv_package_man)
    TextView tvPackageMan;
    @BindView(R.id.tv_package_date)
    TextView tvPackageDate;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_item_total)
    TextView tvItemTotal;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_jian_total)
    TextView tvJianTotal;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.dctv_un)
    DrawableCenterTextView dctvUn;
    @BindView(R.id.dctv_finish)
    DrawableCenterTextView dctvFinish;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_package_info)
    LinearLayout llPackageInfo;
    WareHousePackageAddBoxDialog wareHousePackageAddBoxDialog;
    @BindView(R.id.dctv_print_over)
    DrawableCenterTextView dctvPrintOver;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_box_tiaoma)
    ImageView ivBoxTiaoma;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    /**
     * Adapter built over contentBeans itself, so initDataParts refills that same list in place and
     * only calls notifyDataSetChanged instead of handing over a new list.
     */
    private PackageDetailAutoAdapter packageDetailAutoAdapter;
    /**
     * Part groups of the package from the item list request; each group has a part list whose
     * lines hold an assigned amount and an unpackaged amount, and assigned minus unpackaged is the
     * quantity already packed, the figure editPart raises by one.
     */
    private List<PackageBoxUnPutVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Set after a successful finish or unpack; when true, leaving through the back button or the
     * back key posts WaitPackageEventBean on the bus before the screen closes.
     */
    private boolean hasChange = false;
    /**
     * Read from the launching intent in initUI, defaulting to 0 when the extra is absent, and sent
     * as the package key in the requests below.
     */
    private long packageId;
    private int merchantId;
    /**
     * Plain client used for header, item, box and print requests; built in initUI, so it is null
     * until initUI has run.
     */
    private ErpApi warehouseApi;
    /**
     * Second client built with initApiPc; each of its calls here wraps the body with
     * RequestBodyBuilder.wrapWithHeader.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * Request code for the camera permission prompt raised by the scan button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Package header from getPackageHeaderById; null until that response arrives, and
     * initDataParts, scanData, selectBox, the print requests and the waybill button all read it.
     */
    private PackageHeadInfoVO.ContentBean contentBean;
    private ThreadPool threadPool;
    /**
     * True between onResume and onPause; ScannerResultReceiver ignores broadcasts while it is
     * false, so scans made while the screen is covered are dropped rather than queued.
     */
    private boolean onResume = false;
    // 使用打印机指令错误
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    /**
     * Sent by the pool task when slot id holds no connected printer; each Handler answers it with
     * its own print-station fallback.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Box numbers picked in the box print dialog; btnLabelPrint sends one label per entry over
     * Bluetooth and printQRcode sends the whole list as BoxList.
     */
    private List<Integer> integerBoxPrint = new ArrayList<>();
    /**
     * Index into DeviceConnFactoryManager's connection array used by every Bluetooth check and
     * send here; nothing in this class changes it from 0.
     */
    private int id = 0;
    private String boxNumber;
    private String brandName;
    /**
     * Created with the default constructor while the activity is built on the main thread, so
     * messages from the ThreadPool task in btnLabelPrint are handled on the UI thread;
     * CONN_PRINTER falls back to printing box barcodes through print stations.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int type = msg.what;
            switch (type) {
                case CONN_PRINTER:
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    private IntentFilter intentFilter;
    /**
     * Taken from the intent; the first item-list response that sees it true clears it and queues
     * the packing list print, so that print happens once per launch.
     */
    private boolean isShowPrint;

    /**
     * Same role as mHandler, but for printerOrder: CONN_PRINTER falls back to a remote
     * shipping-tag task with one tag per group in contentBeans.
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
                    printerOrderByPrintStation(String.valueOf(contentBeans.size()));
                    break;
            }
        }
    };
    /**
     * Part picker shown when one scan matches several lines; dismissed when a new scan arrives,
     * when a pack request from editPart or addPartScan succeeds, or when a pick is refused.
     */
    private Dialog dialogPartMore;
    /**
     * Set from merchant config in getDefaultConfig before the first header load; lets lines marked
     * as owing money count as packable.
     */
    private boolean isCanPackageLowerPrice = false;
    /**
     * Also set in getDefaultConfig; lets the Finish button run while packable lines still have an
     * amount left to pack.
     */
    private boolean isCanPartSend = false;
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Boxes of the package in server order; the count buttons read its last element as the highest
     * box number.
     */
    private List<PackageBoxDetailVO> boxList = new ArrayList<>();
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    /**
     * Fetched again before each Bluetooth print decision instead of being cached from onCreate.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Loads the part groups and recomputes every packing counter. It needs contentBean for the
     * pack point and customer, so it does nothing until the header has loaded; initData calls it
     * after each header response. With isAllScan true, as after each successful pack, it finishes
     * the package when no packable line has anything left to pack.
     */
    private void initDataParts(boolean isAllScan) {
        if (contentBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", merchantId);
        map.put("PackagePointId", contentBean.getPackagePointId());
        map.put("AssCompanyId", contentBean.getAssCompanyId());
        // The header's source type code picks SourceType 0, 1 or 2; any other code sends the
        // request with no SourceType entry at all.
        if (TextUtils.equals(contentBean.getPackageSourceType(), "D085001")) {
            map.put("SourceType", 0);
        } else if (TextUtils.equals(contentBean.getPackageSourceType(), "D085002")) {
            map.put("SourceType", 1);
        } else if (TextUtils.equals(contentBean.getPackageSourceType(), "D085006")) {
            map.put("SourceType", 2);
        }
        ErpApi warehouseApi = initApi(ErpApi.class);
        Call<PackageBoxUnPutVO> call = warehouseApi.queryAutoPackageItemList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call,
                                   Response<PackageBoxUnPutVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Refilled in place because the adapter holds this same list object.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    // allPartNum and allPackagePartNum count packable lines and the sum of their
                    // assigned amounts; partNum and packagePartNum count lines treated as packed
                    // and the quantity already packed. Example in the general branch: a line with
                    // assigned 5 and unpackaged 2 adds 1, 5, 0 and 3, since partNum only rises
                    // there once unpackaged reaches 0.
                    int allPartNum = 0;
                    int allPackagePartNum = 0;
                    int partNum = 0;
                    int packagePartNum = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        // Every group opens expanded after each reload.
                        contentBeans.get(i).setExpand(true);
                        // Per-group sums over the lines marked packable: the remaining amount and
                        // the assigned amount, stored on the group once all its lines are read.
                        int partNumTemp = 0;
                        int packagePartNumTemp = 0;
                        if (contentBeans.get(i).getPartList() != null && contentBeans.get(i).getPartList().size() != 0) {
                            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                                // Lines of business type "0" with contract item type "D069001" go
                                // through the stricter gate below; every other line is always
                                // marked packable and counted.
                                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType())) {
                                    if (TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                                        // zhuangXiangNum is seeded with the remaining amount for
                                        // these lines.
                                        contentBeans.get(i).getPartList().get(j).setZhuangXiangNum(contentBeans.get(i).getPartList().get(j).getUnPackageAmount());
                                        // These lines count as packed as soon as anything is in a
                                        // box, assigned above remaining, unlike the general
                                        // branch, which waits for remaining to reach 0; this
                                        // counting happens even when the line fails the gate
                                        // below.
                                        if (contentBeans.get(i).getPartList().get(j).getAssignedAmount()
                                                > contentBeans.get(i).getPartList().get(j).getUnPackageAmount()) {
                                            partNum += 1;
                                            packagePartNum += contentBeans.get(i).getPartList().get(j).getAssignedAmount() - contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                        }
                                        // A line here becomes packable only when its group does
                                        // not owe money or owing is allowed, it is prepared or
                                        // urgent, and its checked amount is non-zero. This gate
                                        // reads the owe-money flag of the group, while
                                        // checkPartCanPackage reads it on the scanned line. A line
                                        // that fails keeps whatever canPackage value it arrived
                                        // with and stays out of the totals.
                                        if ((!contentBeans.get(i).isOweMoney()
                                                || isCanPackageLowerPrice)
                                                && ((contentBeans.get(i).getPartList().get(j)
                                                .getPreparedAmount() != 0
                                                || contentBeans.get(i).getPartList().get(j)
                                                .isIsUrgent()))) {
                                            if (contentBeans.get(i).getPartList().get(j)
                                                    .getCheckedAmount() != 0) {
                                                if ((contentBeans.get(i).getPartList().get(j)
                                                        .getCheckedAmount() != 0
                                                        || !contentBeans.get(i).getPartList().get(j)
                                                        .isIsUrgent())) {
                                                    allPartNum += 1;
                                                    allPackagePartNum += contentBeans.get(i).getPartList()
                                                            .get(j).getAssignedAmount();
                                                    contentBeans.get(i).getPartList().get(j).setCanPackage(true);
                                                    partNumTemp += contentBeans.get(i).getPartList()
                                                            .get(j).getUnPackageAmount();
                                                    packagePartNumTemp += contentBeans.get(i).getPartList()
                                                            .get(j).getAssignedAmount();
                                                }
                                            }
                                        }
                                    } else {
                                        // Each line in this branch and the next is packable;
                                        // partNum counts it only once its remaining amount is 0,
                                        // while packagePartNum adds what is packed so far.
                                        allPartNum += 1;
                                        allPackagePartNum += contentBeans.get(i).getPartList().get(j).getAssignedAmount();
                                        if (contentBeans.get(i).getPartList().get(j).getUnPackageAmount() == 0) {
                                            partNum += 1;
                                        }
                                        packagePartNum += contentBeans.get(i).getPartList().get(j).getAssignedAmount() - contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                        partNumTemp += contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                        packagePartNumTemp += contentBeans.get(i).getPartList().get(j).getAssignedAmount();
                                        contentBeans.get(i).getPartList().get(j).setCanPackage(true);
                                    }
                                } else {
                                    allPartNum += 1;
                                    allPackagePartNum += contentBeans.get(i).getPartList().get(j).getAssignedAmount();
                                    if (contentBeans.get(i).getPartList().get(j).getUnPackageAmount() == 0) {
                                        partNum += 1;
                                    }
                                    packagePartNum += contentBeans.get(i).getPartList().get(j).getAssignedAmount() - contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                    partNumTemp += contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                    packagePartNumTemp += contentBeans.get(i).getPartList().get(j).getAssignedAmount();
                                    contentBeans.get(i).getPartList().get(j).setCanPackage(true);
                                }
                            }
                        }
                        // Group totals cover only the lines marked packable above; a group with a
                        // null or empty part list gets 0 for both.
                        contentBeans.get(i).setCanPackageAmount(packagePartNumTemp);
                        contentBeans.get(i).setUnPackageAmount(partNumTemp);
                    }
                    // Header counters: totals first, then packed lines and packed pieces.
                    tvItemTotal.setText(String.valueOf(allPartNum));
                    tvJianTotal.setText(String.valueOf(allPackagePartNum));
                    tvItem.setText(String.valueOf(partNum));
                    tvJian.setText(String.valueOf(packagePartNum));
                    packageDetailAutoAdapter.notifyDataSetChanged();
                    // The scan loop skips groups with a null part list, as the earlier counting
                    // loop does.
                    if (isAllScan) {
                        // Stays true when no packable line has a remaining amount; an empty
                        // contentBeans also leaves it true, so the package is finished in that
                        // case as well.
                        boolean scanOver = true;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getPartList() == null) {
                                continue;
                            }
                            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                                if (contentBeans.get(i).getPartList().get(j).isCanPackage() && contentBeans.get(i).getPartList().get(j)
                                        .getUnPackageAmount() != 0) {
                                    scanOver = false;
                                }
                            }
                        }
                        if (scanOver) {
                            packageOver(true);
                        }
                    }
                    // Runs whatever isAllScan is, so the first response after launch prints even
                    // when it came from the header load.
                    if (isShowPrint) {
                        isShowPrint = false;
                        zhuangxiangdan();
                    }
                }
            }
        });
    }

    /**
     * This refreshes boxList, which the add and remove buttons index by its last element. The
     * remove button relies on the list holding at least one box.
     */
    private void initBoxList() {
        // ParentMerchantId is sent as 0 alongside the package id.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", 0);
        map.put("PackageId", packageId);
        Call<PackageBoxDetailFullVO> call = warehouseApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PackageBoxDetailFullVO>() {
            @Override
            public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxDetailFullVO> call,
                                   Response<PackageBoxDetailFullVO> response) {
                if (response.isSuccessful()
                        && response.body().getStatus().equals("1")) {
                    // A null content leaves boxList and tvXiang untouched; an empty content clears
                    // boxList but keeps the old tvXiang text.
                    if (response.body().getContent() != null) {
                        boxList.clear();
                        if (response.body().getContent().size() != 0) {
                            boxList.addAll(response.body().getContent());
                            // tvXiang shows the last box's number; initData also writes tvXiang
                            // from the header's package amount, so whichever of the two responses
                            // arrives later sets the text.
                            tvXiang.setText(String.valueOf(response.body().getContent()
                                    .get(response.body().getContent().size() - 1).getBoxNumber()));
                        }
                    }
                }

            }
        });
    }

    /**
     * Loads the package header, fills the info panel, switches between the finished and the open
     * layout, and chains initDataParts(false). showDialog is handed straight to requestEnqueue;
     * pull-to-refresh passes false.
     */
    private void initData(boolean showDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", merchantId);
        Call<PackageHeadInfoVO> call = warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(showDialog, call, new Callback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {
                // The refresh spinner is stopped on failure as well, so a failed pull does not
                // leave it spinning.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call,
                                   Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful()
                        && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBean = response.body().getContent();
                        tvLogisticContract.setText(contentBean.getLogisticsContact());
                        tvLogisticPhone.setText(contentBean.getLogisticsPhone());
                        tvLogicsName.setText(contentBean.getLogisticsName());
                        tvPackageNum.setText(contentBean.getPackageNo());
                        tvSendPackage.setText(contentBean.getPackagePointName());
                        tvAssName.setText(contentBean.getAssCompanyName());
                        tvXiang.setText(String.valueOf(contentBean.getPackageAmount()));
                        tvZong.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getPackageTotalFee()));
                        // The collection amount shown is the confirmed collection fee minus the
                        // special money used, which tvYu shows on its own; a confirmed fee of 120
                        // with 20 used shows 100.
                        tvTuo.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney()));
                        tvDai.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getAgentCollectionFee()));
                        tvYu.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUseSpecialMoney()));
                        tvPackageMan.setText(contentBean.getPackageUser());
                        tvPackageDate.setText(contentBean.getPackageTime());
                        if (!TextUtils.isEmpty(contentBean.getLogisticsScheduleName())) {
                            tvLogicsLine.setVisibility(View.VISIBLE);
                            tvLogicsLine.setText(contentBean.getLogisticsScheduleName());
                        } else {
                            tvLogicsLine.setVisibility(View.GONE);
                        }
                        tvMemo.setText(contentBean.getRemark());
                        // A packaged header hides the edit icon and the open-state block, disables
                        // both box count buttons and shows the waybill button, whose label depends
                        // on whether a tracking order id is present.
                        if (contentBean.isIsPackaged()) {
                            llOnStatusUnFinish.setVisibility(View.GONE);
                            llOnStatusFinish.setVisibility(View.VISIBLE);
                            ivPackageStatus.setImageResource(R.drawable.label_yiwancheng);
                            ivAddBottom.setVisibility(View.VISIBLE);
                            ivEdit.setVisibility(View.INVISIBLE);
                            if (contentBean.getLogisticsTrackingOrderId() != 0) {
                                dctvPrintOver.setText("查看线上运单");
                            } else {
                                dctvPrintOver.setText("生成线上运单");
                            }
                            dctvPrintOver.setVisibility(View.VISIBLE);
                            ivCountAdd.setEnabled(false);
                            ivCountMinus.setEnabled(false);
                        } else {
                            llOnStatusUnFinish.setVisibility(View.VISIBLE);
                            llOnStatusFinish.setVisibility(View.GONE);
                            ivPackageStatus.setImageResource(R.drawable.label_xinjian);
                            ivAddBottom.setVisibility(View.GONE);
                            ivEdit.setVisibility(View.VISIBLE);
                            ivCountAdd.setEnabled(true);
                            ivCountMinus.setEnabled(true);
                        }
                        // The adapter is told the state before the item reload, so the rows it
                        // redraws after that reload match it.
                        packageDetailAutoAdapter.setPackageIsEnd(contentBean.isIsPackaged());
                        initDataParts(false);
                    } else {
                        // A success status without content means the package is gone, so the
                        // screen closes.
                        showToast("打包单据不存在", false);
                        finish();
                    }
                }
                // Runs for every response, successful or not.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Wires every click listener and builds the adapter. It also reads the intent extras and
     * creates both API clients, so it runs before initBoxList and initData, which use packageId
     * and warehouseApi.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners learn of a finish or unpack only through this event, which is posted
                // just when hasChange is set.
                if (hasChange) {
                    BusProvider.getInstance().post(new WaitPackageEventBean());
                }
                finish();
            }
        });

        titleNameText.setText("打包单详情");
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Missing extras fall back to 0, false or null.
        packageId = getIntent().getLongExtra("packageId", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        boxNumber = getIntent().getStringExtra("boxNumber");
        isShowPrint = getIntent().getBooleanExtra("isShowPrint", false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(layoutManager);
        // Only childCheckIndex 2 is handled: after confirmation the whole remaining amount of the
        // line goes into box 1 through addPartScanOther.
        packageDetailAutoAdapter = new PackageDetailAutoAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int childPosition, int childCheckIndex) {
                // Business type "0" lines qualify only when their contract item type is not
                // "D069001", the type initDataParts gates by preparation and check amounts;
                // business type "1" lines always qualify, and any other type does nothing.
                if (childCheckIndex == 2) {
                    if (contentBeans.get(position).getBusinessType().equals("0") && !contentBeans.get(position).getPartList().get(childPosition).getContractItemType().equals("D069001")) {
                        SpannableStringBuilder titile = new SpannableStringBuilder("确认添加装箱?");
                        new NormalShowDialog(PackageDetailAutoActivity.this, titile, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position1, int childPosition1) {
                                addPartScanOther(contentBeans.get(position).getPartList().get(childPosition));
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int childPosition) {

                            }
                        }).show();
                    } else if (contentBeans.get(position).getBusinessType().equals("1")) {
                        SpannableStringBuilder titile = new SpannableStringBuilder("确认添加装箱?");
                        new NormalShowDialog(PackageDetailAutoActivity.this, titile, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position1, int childPosition1) {
                                addPartScanOther(contentBeans.get(position).getPartList().get(childPosition));
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int childPosition) {

                            }
                        }).show();
                    }
                }
            }
        });
        rcvBox.setAdapter(packageDetailAutoAdapter);
        // Toggles the extra package info block; the selected state of the arrow records which way
        // it is open.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llPackageInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llPackageInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
            }
        });
        ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new box is numbered one above the last box in boxList, or 1 when boxList is
                // empty.
                addBox(boxList.isEmpty() ? 1 : boxList.get(boxList.size() - 1).getBoxNumber() + 1, null, null, 0, null, false);
            }
        });
        ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one box left the server call is never made, so the box count never reaches
                // zero; otherwise the confirmed delete targets the last box in boxList.
                if (boxList.size() == 1) {
                    showToast("箱子数不能为0", false);
                    return;
                }
                SpannableStringBuilder titile = new SpannableStringBuilder("是否要删除该箱子?");
                new NormalShowDialog(PackageDetailAutoActivity.this, titile, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int childPosition) {
                        deleteBox(boxList.get(boxList.size() - 1).getBoxNumber());
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int childPosition) {

                    }
                }).show();
            }
        });

        // Cancelling removes the whole package through deletePackage after confirmation.
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder titile = new SpannableStringBuilder("确定要撤销吗？");
                new NormalShowDialog(PackageDetailAutoActivity.this, titile, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int childPosition) {
                        deletePackage();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int childPosition) {

                    }
                }).show();
            }
        });
        // Unpacking reopens a finished package through unPackage after confirmation.
        dctvUn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder titile = new SpannableStringBuilder("确定要拆箱吗？");
                new NormalShowDialog(PackageDetailAutoActivity.this, titile, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int childPosition) {
                        unPackage();

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int childPosition) {

                    }
                }).show();
            }
        });
        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAllAmountPackage becomes true once any packable line has something packed;
                // allPartIsPackaged stays true only while no packable line has anything remaining.
                // Example: lines (assigned 4, remaining 0) and (assigned 2, remaining 2) give true
                // and false, so Finish is refused unless isCanPartSend is set.
                boolean allPartIsPackaged = true;
                boolean isAllAmountPackage = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                        if (contentBeans.get(i).getPartList().get(j).isCanPackage()) {
                            if (contentBeans.get(i).getPartList().get(j).getUnPackageAmount() != 0) {
                                allPartIsPackaged = false;
                            }
                            if (contentBeans.get(i).getPartList().get(j).getAssignedAmount() - contentBeans.get(i).getPartList().get(j).getUnPackageAmount() > 0) {
                                isAllAmountPackage = true;
                            }
                        }
                    }
                }
                if (!isAllAmountPackage) {
                    showToast("请先添加配件", false);
                    return;
                }
                if (!isCanPartSend && !allPartIsPackaged) {
                    showToast("含未装箱配件，不可打包完成", false);
                    return;
                }
                packageOver(false);
            }
        });

        // Title bar printer icon opens the Bluetooth device list; onResume swaps its image by the
        // stored printer state.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera scans are offered only while the package is open; a tap without camera
                // permission only raises the permission prompt.
                if (contentBean != null && !contentBean.isIsPackaged()) {
                    if (ContextCompat.checkSelfPermission(PackageDetailAutoActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PackageDetailAutoActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(PackageDetailAutoActivity.this,
                                CaptureActivity.class);
                        // Request code 400 brings the result back through onActivityResult into
                        // scanData.
                        startActivityForResult(intent, 400);
                    }
                }
            }
        });
        // The floating button opens the print menu and hides itself; ivAdd and a tap on the menu
        // background close it again.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // The floating print button can be dragged; it starts out placed over ivAdd.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The print menu is shown first so that ivAdd is laid out and has a screen position.
        rlPrintLayout.setVisibility(View.VISIBLE);
        // Runs after layout: copies ivAdd's screen position onto ivAddBottom, subtracting the
        // status bar height because getLocationOnScreen counts from the top of the screen, then
        // hides the menu again.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] ls = new int[2];
                ivAdd.getLocationOnScreen(ls);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                lp.leftMargin = ls[0];
                lp.topMargin = ls[1] - ScreenUtil.getStatusBarHeight(PackageDetailAutoActivity.this);
                ivAddBottom.setLayoutParams(lp);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Each menu entry starts its own print path; the shipping-tag entry passes the number of
        // groups in contentBeans as the tag count.
        ivChukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chukudan();
            }
        });

        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhuangxiangdan();
            }
        });
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printerOrder(String.valueOf(contentBeans.size()));
            }
        });
        ivBoxTiaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // Without a connected Bluetooth printer in slot id using the TSC command set, the tap
            // needs at least one selected barcode print station; with such a printer it goes
            // straight to printBoxGet.
            mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter==null||DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] ==null||
                    !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()||DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                List<Integer> numbers = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(PackageDetailAutoActivity.this);
                if (printerList == null) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                for (int i = 0; i < printerList.size(); i++) {
                    if (printerList.get(i).isSelect()) {
                        numbers.add(printerList.get(i).getId());
                    }
                }

                if (numbers.size() == 0) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
            printBoxGet();

        }
    });
      dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the box barcode button, leading to the same printBoxGet.
                mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter==null||DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] ==null||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()||DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
            List<Integer> numbers = new ArrayList<>();
            List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(PackageDetailAutoActivity.this);
            if (printerList == null) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    numbers.add(printerList.get(i).getId());
                }
            }
            if (numbers.size() == 0) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
                }
                printBoxGet();
            }
        });

        dctvPrintOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 200: on return onActivityResult reloads the header so this button's
                // label follows the new tracking order id; merchantId goes out as a long extra.
                if (contentBean.getLogisticsTrackingOrderId() != 0) {
                    Intent intentSend = new Intent(PackageDetailAutoActivity.this,
                            OnlineOrderShowActivity.class);
                    intentSend.putExtra("packageId", contentBean.getPackageId());
                    intentSend.putExtra("merchantId", (long) merchantId);
                    startActivityForResult(intentSend, 200);
                } else {
                    Intent intentSend = new Intent(PackageDetailAutoActivity.this,
                            OnlineOrderCreateActivity.class);
                    intentSend.putExtra("packageId", contentBean.getPackageId());
                    intentSend.putExtra("merchantId", (long) merchantId);
                    startActivityForResult(intentSend, 200);
                }
            }
        });
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    // Opens the info screen with no logistics names; getAssOrderList is the path
                    // that passes them.
                    gotoInfo(false, null);
                }
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads header, part lines and boxes; initData's callbacks stop the
                // spinner.
                initData(false);
                initBoxList();
            }
        });
    }

    /**
     * Deletes one box on the server and reloads boxList on success; a failure shows the server
     * message when there is one.
     */
    private void deleteBox(int boxNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        Call<BaseVO> call = warehouseApi.deletePackageDetailByBoxNumber(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("箱子删除成功", true);
                    initBoxList();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Creates box boxNumber through the header-wrapped client and reloads boxList on success, so
     * the next add reads the new last box.
     */
    private void addBox(int boxNumber, String boxNumbers, WareHousePackageAddBoxDialog dialog, long marginPartId, String marginPartName, boolean isClick) {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        map.put("MerchantId", merchantId);
        Call<BaseVO> call = currencyPCApi.addPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("新增箱子成功", true);
                    initBoxList();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Marks the package finished on the server. On success it reloads header and boxes and sets
     * hasChange; isShowPrint true, used by the automatic finish in initDataParts, also queues the
     * packing list print, while the Finish button passes false.
     */
    private void packageOver(boolean isShowPrint) {
        Call<BaseVO> call = currencyPCApi.finishPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId)));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(true);
                    initBoxList();
                    hasChange = true;
                    showToast("打包完成", true);
                    if (isShowPrint) {
                        zhuangxiangdan();
                    }
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Entry for both camera and PDA scans: closes any open part picker, ignores scans before the
     * header loads or once the package is finished, and plays the fail sound for an empty code.
     */
    private void scanData(String brandPartInfo) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        if (contentBean == null || contentBean.isIsPackaged()) {
            return;
        }
        if (!TextUtils.isEmpty(brandPartInfo)) {
            scanPart(brandPartInfo);
        } else {
            LabelPrintHelper.playScanFail(this);
        }
    }

    /**
     * Packability of a scanned candidate, checked in order: owing money blocks unless lower-price
     * packing is allowed or the contract type is "D096015"; a line neither prepared nor urgent is
     * blocked; a checked amount of 0 blocks. Example: an urgent line with prepared 0, checked 1
     * and no debt passes.
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean contentBean) {
        if (!isCanPackageLowerPrice
                && contentBean.isOweMoney()
                && !TextUtils.equals("D096015", contentBean.getContractType())) {
            return false;
        } else if (contentBean.getPreparedAmount() == 0
                && !contentBean.isUrgent()) {
            return false;
        } else if (contentBean.getCheckedAmount() == 0) {
            // 只有复核数量大于0的可打包
            return false;
        } else if (contentBean.getCheckedAmount() == 0
                && contentBean.isUrgent()) {
            // 紧急单如果没有复核 则不可打包
            return false;
        }
        return true;
    }

    /**
     * Same first three rules for a loaded part line; its urgent flag is read through isIsUrgent.
     */
    private boolean checkPartCanPackage(PackageBoxUnPutVO.ContentBean.PartListBean partListBean) {
        if (!isCanPackageLowerPrice
                && partListBean.isOweMoney()
                && !(TextUtils.equals("D096015", partListBean.getContractType()))) {
            return false;
        } else if (partListBean.getPreparedAmount() == 0
                && !partListBean.isIsUrgent()) {
            return false;
        } else if (partListBean.getCheckedAmount() == 0) {
            // 只有复核数量大于0的可打包
            return false;
        }
        return true;
    }

    /**
     * Returns true when the stored order printer list has at least one selected station; otherwise
     * it shows the setup toast and returns false.
     */
    private boolean checkPrintConfig() {
        List<Integer> numbers = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getOrderPrinter(PackageDetailAutoActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    numbers.add(printerList.get(i).getId());
                }
            }
            if (numbers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return false;
            }
            return true;
        }
        showToast("请先配置打印服务站", false);
        return false;
    }

    /**
     * Resolves a scanned code to candidate lines at this pack point, narrows them to the package's
     * customer, and hands a single match to selectBox or lets the user choose among several.
     * Matching against contentBeans uses business number plus brand part id and takes the first
     * hit.
     */
    private void scanPart(String brandPartInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", merchantId);
        map.put("WarehouseId", contentBean.getPackagePointId());
        map.put("BrandPartInfo", brandPartInfo);
        map.put("BusinessType", "D091015");
        Call<PartPackageThirdVO> call = warehouseApi.getBrandPartDetailByQrcodeForPartPackageThird(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PartPackageThirdVO>() {
            @Override
            public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                LabelPrintHelper.playPackageFail(PackageDetailAutoActivity.this);
            }

            @Override
            public void onResponse(Call<PartPackageThirdVO> call,
                                   Response<PartPackageThirdVO> response) {
                // A failed HTTP response plays the plain scan fail sound.
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // A success status with no candidates plays the package fail sound.
                        if (response.body().getContent() == null || response.body().getContent().size() <= 0) {
                            LabelPrintHelper.playPackageFail(PackageDetailAutoActivity.this);
                            return;
                        }
                        // In this branch the local contentBean shadows the header field, so the
                        // customer check reaches the header through
                        // PackageDetailAutoActivity.this.
                        if (response.body().getContent().size() == 1) {
                            // 返回的结果刚好就一个
                            PartPackageThirdVO.ContentBean contentBean = response.body()
                                    .getContent().get(0);
                            if (contentBean.getAssCompanyId() != PackageDetailAutoActivity.this.contentBean.getAssCompanyId()) {
                                // 非当前客户配件
                                LabelPrintHelper.playPackageBoxFail(PackageDetailAutoActivity.this);
                                showToast("非当前客户配件", false);
                                return;
                            }
                            // A candidate that passes but matches no loaded line ends the scan
                            // without a sound or toast.
                            if (checkPartCanPackage(contentBean)) {
                                for (int i = 0; i < contentBeans
                                        .size(); i++) {
                                    if (contentBeans
                                            .get(i).getPartList() != null) {
                                        for (int j = 0; j < contentBeans
                                                .get(i)
                                                .getPartList()
                                                .size(); j++) {
                                            if (TextUtils
                                                    .equals(contentBean
                                                                    .getBusinessNo(),
                                                            contentBeans
                                                                    .get(i)
                                                                    .getPartList()
                                                                    .get(j)
                                                                    .getBusinessNo())
                                                    && contentBean
                                                    .getBrandPartId() == contentBeans
                                                    .get(i)
                                                    .getPartList()
                                                    .get(j)
                                                    .getBrandPartId()) {
                                                // 找到所属销售单和品牌id都匹配的第一个配件
                                                selectBox(contentBeans
                                                        .get(i)
                                                        .getPartList()
                                                        .get(j));
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // 不可打包
                                LabelPrintHelper.playPackageBoxFail(PackageDetailAutoActivity.this);
                                showToast("该配件还不可打包", false);
                            }
                        } else if (response.body().getContent().size() > 1) {
                            // Walks from the end so removing entry i does not shift entries still
                            // to visit; here contentBean is the header field. Example: customers
                            // A, B, A against header A leave two entries and open the picker.
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (response.body().getContent().get(i).getAssCompanyId() != contentBean.getAssCompanyId()) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            // None left means every candidate belonged to another customer.
                            if (response.body().getContent().size() == 0) {
                                // 非当前客户配件或已装箱完成
                                LabelPrintHelper.playPackageBoxFail(PackageDetailAutoActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);
                                return;
                            } else if (response.body().getContent().size() == 1) {
                                PartPackageThirdVO.ContentBean contentBean = response.body()
                                        .getContent().get(0);
                                boolean canAdd = checkPartCanPackage(contentBean);
                                if (canAdd) {

                                    for (int i = 0; i < contentBeans
                                            .size(); i++) {
                                        if (contentBeans
                                                .get(i).getPartList() != null) {
                                            for (int j = 0; j < contentBeans
                                                    .get(i)
                                                    .getPartList()
                                                    .size(); j++) {
                                                if (TextUtils
                                                        .equals(contentBean
                                                                        .getBusinessNo(),
                                                                contentBeans
                                                                        .get(i)
                                                                        .getPartList()
                                                                        .get(j)
                                                                        .getBusinessNo())
                                                        && contentBean
                                                        .getBrandPartId() == contentBeans
                                                        .get(i)
                                                        .getPartList()
                                                        .get(j)
                                                        .getBrandPartId()) {
                                                    // 找到所属销售单和品牌id都匹配的第一个配件
                                                    selectBox(contentBeans
                                                            .get(i)
                                                            .getPartList()
                                                            .get(j));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    LabelPrintHelper.playPackageBoxFail(PackageDetailAutoActivity.this);
                                    showToast("该配件还不可打包", false);
                                }
                            } else if (response.body().getContent().size() > 1) {
                                // Several candidates for this customer play a distinct sound and
                                // open the picker, which repeats the packability check on the
                                // chosen one.
                                LabelPrintHelper.playSaomaSuccessThree(PackageDetailAutoActivity.this);
                                showWarehouseListShowDialog(response.body()
                                        .getContent(), brandPartInfo);
                            }
                        }
                    } else if (TextUtils.equals("9997", response.body().getStatus())) {
                        // Status "9997" carries a result code in its first entry: "1002" and
                        // "1003" show the server text with different sounds, any other code plays
                        // the plain fail sound, and an empty content shows the message when
                        // present.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelPrintHelper.playScanFail(PackageDetailAutoActivity.this);
                            return;
                        }
                        PartPackageThirdVO.ContentBean contentBean = response.body()
                                .getContent().get(0);
                        if (TextUtils.equals(contentBean.getResultCode(), "1002")) {
                            showToast(contentBean.getResultInfo(), false);
                            LabelPrintHelper.playScanFail(PackageDetailAutoActivity.this);
                        } else if (TextUtils.equals(contentBean.getResultCode(), "1003")) {
                            showToast(contentBean.getResultInfo(), false);
                            LabelPrintHelper.playPackageBoxFail(PackageDetailAutoActivity.this);
                        } else {
                            LabelPrintHelper.playScanFail(PackageDetailAutoActivity.this);
                        }
                    }
                } else {
                    LabelPrintHelper.playScanFail(PackageDetailAutoActivity.this);
                }
            }
        });
    }

    /**
     * Packs one more piece of a line, choosing by how much is already packed: some packed
     * (assigned above remaining) goes to editPart, which raises the packed quantity by one; none
     * packed goes to addPartScan, which creates the entry with quantity 1. A line whose remaining
     * exceeds its assigned amount is left alone.
     */
    private void selectBox(PackageBoxUnPutVO.ContentBean.PartListBean partListBean) {
        if (contentBean == null || contentBean.isIsPackaged()) {
            return;
        }
        if (partListBean.getAssignedAmount() > partListBean.getUnPackageAmount()) {
            // 直接调用装箱接口，数量+1
            editPart(partListBean);
        } else if (partListBean.getAssignedAmount() == partListBean.getUnPackageAmount()) {
            // 以订单装箱
            addPartScan(partListBean);
        }
    }

    private void editPart(PackageBoxUnPutVO.ContentBean.PartListBean partListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("PackageItemId", partListBean.getPackageItemId());
        // New packed quantity is the packed amount plus one: assigned 5 with 2 remaining means 3
        // packed, so 4 is sent.
        map.put("PackingQuantity",
                partListBean.getAssignedAmount()
                        - partListBean.getUnPackageAmount() + 1);
        Call<BaseVO> call = warehouseApi.modifyPackageDetail(RequestBodyBuilder
                .toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                // Reloads with isAllScan true so that packing the last piece finishes the package;
                // the picker closes only after success.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("装箱成功", true);
                    LabelPrintHelper.playPackageBoxSuccess(PackageDetailAutoActivity.this);
                    initDataParts(true);
                    if (dialogPartMore != null && dialogPartMore.isShowing()) {
                        dialogPartMore.dismiss();
                    }
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Same request as editPart, but success leaves the part picker as it is.
     */
    private void editPartOther(PackageBoxUnPutVO.ContentBean.PartListBean partListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("PackageItemId", partListBean.getPackageItemId());
        map.put("PackingQuantity",
                partListBean.getAssignedAmount()
                        - partListBean.getUnPackageAmount() + 1);
        Call<BaseVO> call = warehouseApi.modifyPackageDetail(RequestBodyBuilder
                .toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("装箱成功", true);
                    LabelPrintHelper.playPackageBoxSuccess(PackageDetailAutoActivity.this);
                    initDataParts(true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Packs the whole remaining amount of a line into box 1 in one request, copying delivery,
     * drop-shipping and receiving fields from the line; reached from the adapter's confirm dialog.
     */
    private void addPartScanOther(PackageBoxUnPutVO.ContentBean.PartListBean partBean) {
        List<Map<String, Object>> listData = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("DeliveryItemId", partBean.getDeliveryItemId());
        map.put("PackingQuantity", partBean.getUnPackageAmount());
        map.put("ContractItemType", partBean.getContractItemType());
        map.put("IsDropShipping", partBean.isDropShipping());
        map.put("PrintAssociateCompanyName", partBean.getPrintAssociateCompanyName());
        map.put("ReceiveAssociatecompanyId", partBean.getReceiveAssociatecompanyId());
        map.put("ShippingDefaultBuyerSalesMan", partBean.getShippingDefaultBuyerSalesMan());
        map.put("BusinessNo", partBean.getBusinessNo());
        listData.add(map);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", merchantId);
        params.put("PackageId", packageId);
        // Box 1 is sent no matter how many boxes exist.
        params.put("BoxNumber", 1);
        params.put("PackageItemList", listData);
        Call<BaseVO> call = warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                // Unlike addPartScan, success plays no sound; the reload with isAllScan true can
                // still finish the package.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("装箱成功", true);
                    initDataParts(true);
                } else if (response.body() != null
                        && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Creates the first packed entry of a line with quantity 1 in box 1; on success it plays the
     * success sound, reloads with isAllScan true and closes the picker.
     */
    private void addPartScan(PackageBoxUnPutVO.ContentBean.PartListBean partBean) {
        List<Map<String, Object>> listData = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("DeliveryItemId", partBean.getDeliveryItemId());
        map.put("PackingQuantity", 1);
        map.put("ContractItemType", partBean.getContractItemType());
        map.put("IsDropShipping", partBean.isDropShipping());
        map.put("PrintAssociateCompanyName", partBean.getPrintAssociateCompanyName());
        map.put("ReceiveAssociatecompanyId", partBean.getReceiveAssociatecompanyId());
        map.put("ShippingDefaultBuyerSalesMan", partBean.getShippingDefaultBuyerSalesMan());
        map.put("BusinessNo", partBean.getBusinessNo());
        listData.add(map);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", merchantId);
        params.put("PackageId", packageId);
        params.put("BoxNumber", 1);
        params.put("PackageItemList", listData);
        Call<BaseVO> call = warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    LabelPrintHelper.playPackageBoxSuccess(PackageDetailAutoActivity.this);
                    showToast("装箱成功", true);
                    initDataParts(true);
                    if (dialogPartMore != null && dialogPartMore.isShowing()) {
                        dialogPartMore.dismiss();
                    }
                } else if (response.body() != null
                        && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Reopens a finished package on the server; on success it reloads header and boxes and sets
     * hasChange.
     */
    private void unPackage() {
        Call<BaseVO> call = currencyPCApi.unPackage(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId)));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(false);
                    initBoxList();
                    hasChange = true;
                    showToast("拆箱成功", true);
                } else if (response.body() != null
                        && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Sets up the PDA scanner and registers ScannerResultReceiver for the scan broadcast actions;
     * onDestroy unregisters it.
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
     * Order matters: views are bound before initUI touches them, initUI reads the intent and
     * builds the client that initBoxList uses, and getDefaultConfig sets the packing flags before
     * its initData call leads into initDataParts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail_auto);
        ButterKnife.bind(this);
        initUI();
        initBoxList();
        initScanPda();
        getDefaultConfig();
    }

    /**
     * A merchant config value equal to "1" turns each flag on; any other value, null included,
     * leaves it false.
     */
    private void getDefaultConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080035"))) {
            isCanPackageLowerPrice = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080083"))) {
            isCanPartSend = true;
        }
        initData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent ends handling for every request code, so a result without data
        // never reloads or closes the screen.
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {

        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            // Only result_type 1 carries a scanned string to pack.
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                scanData(data.getStringExtra("result_string"));
            }
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            // 500 returns from the info screen opened by gotoInfo and 200 from the waybill
            // screens; both reload the header, which reloads the part lines.
            initData(true);
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            initData(true);
        } else if (requestCode == 102 && resultCode == RESULT_OK
                && data.getBooleanExtra("isSend", false)) {
            // A 102 result carrying isSend true closes this screen.
            finish();
        }
    }

    /**
     * The back key follows the same path as the back button and is consumed, so the default
     * handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChange) {
                BusProvider.getInstance().post(new WaitPackageEventBean());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancels the whole package on the server; on success it notifies listeners on the bus, closes
     * the screen and then shows the toast.
     */
    private void deletePackage() {
        Call<BaseVO> call = currencyPCApi
                .deletePackageHead(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId)));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call,
                                   Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Posted without checking hasChange, since the package itself is gone.
                    BusProvider.getInstance().post(new WaitPackageEventBean());
                    finish();
                    showToast("撤销完成", true);
                } else if (response.body() != null
                        && response.body().getMessage() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Receives PDA scan broadcasts; an empty result is ignored and anything else goes to scanData
     * while the screen is resumed.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        public ScannerResultReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    scanData(result);
                }
            }
        }
    }

    /**
     * Clearing the flag makes ScannerResultReceiver drop scans until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The printer icon shows the stored connection state each time the screen returns to the
        // front.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Lists several candidate lines for one scan; picking one repeats the packability check and
     * first-match lookup of scanPart. The contentBeans parameter shadows the field, so loaded
     * lines are reached through PackageDetailAutoActivity.this; partNumber is the scanned code.
     */
    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> contentBeans, String partNumber) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        // A new dialog is created for each multi-match scan after any previous one is dismissed.
        dialogPartMore = new android.app.AlertDialog.Builder(this).create();
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView textView = contentView.findViewById(R.id.tv_name);
        textView.setText("选择配件");
        ListView listView = contentView.findViewById(R.id.lv_list);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(this, contentBeans, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder viewholder, PartPackageThirdVO.ContentBean item) {
                viewholder.setText(R.id.tv_sn, item.getBusinessNo());
                viewholder.setText(R.id.tv_date, item.getCreateTime());
                viewholder.setText(R.id.tv_part_number, item.getPartNumber());
                viewholder.setText(R.id.tv_part_name, item.getPartAliase());
                viewholder.setText(R.id.tv_part_brand, item.getBrandName());
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An accepted pick leaves closing the dialog to editPart or addPartScan on
                        // success.
                        if (checkPartCanPackage(item)) {
                            for (int i = 0; i < PackageDetailAutoActivity.this.contentBeans.size(); i++) {
                                if (PackageDetailAutoActivity.this.contentBeans.get(i).getPartList() != null) {
                                    for (int j = 0; j < PackageDetailAutoActivity.this.contentBeans.get(i).getPartList().size(); j++) {
                                        if (TextUtils.equals(item.getBusinessNo(), PackageDetailAutoActivity.this.contentBeans.get(i).getPartList().get(j).getBusinessNo())
                                                && item.getBrandPartId() == PackageDetailAutoActivity.this.contentBeans.get(i).getPartList().get(j).getBrandPartId()) {
                                            // 找到所属销售单和品牌id都匹配的第一个配件

                                            selectBox(PackageDetailAutoActivity.this.contentBeans
                                                    .get(i)
                                                    .getPartList()
                                                    .get(j));
                                            return;
                                        }
                                    }
                                }
                            }
                        } else {
                            // 不可打包
                            LabelPrintHelper.playPackageBoxFail(PackageDetailAutoActivity.this);
                            showToast("该配件还不可打包", false);
                            // A refused pick closes the picker right away.
                            dialogPartMore.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapterWarehouse);
        // The custom view is set after show(), because an AlertDialog builds its own content when
        // first shown and would replace a view set before.
        dialogPartMore.show();
        dialogPartMore.getWindow().setContentView(contentView);
    }

    /**
     * Queues a remote print of one document type for this package on each selected order print
     * station; it reads the header's report header id, so the header must have loaded. On success
     * the print menu collapses back to the floating button.
     */
    private void chukudan() {
        List<Integer> numbers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getOrderPrinter(PackageDetailAutoActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    numbers.add(printerList.get(i).getId());
                }
            }
            if (numbers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        // PrintServerIds lists every selected station and BusinessId is the package.
        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds", numbers);
        map.put("PrintType", "D108005");  // 出库单
        map.put("BusinessType", "D076020");
        map.put("BusinessId", packageId);
        map.put("ReportHeaderId", contentBean.getReportHeaderId());

        Call<BaseVO> call = warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // This print response checks that the HTTP call succeeded before reading the
                // body.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                    ivAddBottom.setVisibility(View.VISIBLE);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Same flow as chukudan with another print and business type; packageOver and the isShowPrint
     * extra also call it.
     */
    private void zhuangxiangdan() {
        List<Integer> numbers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getOrderPrinter(PackageDetailAutoActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    numbers.add(printerList.get(i).getId());
                }
            }
            if (numbers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds", numbers);
        map.put("PrintType", "D108001");  // 装箱单
        map.put("BusinessType", "D076008");
        map.put("BusinessId", packageId);
        map.put("ReportHeaderId", contentBean.getReportHeaderId());

        Call<BaseVO> call = warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                    ivAddBottom.setVisibility(View.VISIBLE);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Builds one TSC label for a box, with the compact layout when the stored template is "70",
     * and writes it straight to the connection in slot id; btnLabelPrint calls it on a pool
     * thread.
     */
    private void sendLabel(int boxNumber) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        // Setup commands come before addCls, which clears the label buffer before the box code is
        // drawn.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.printBoxCodeCompact(labelCommand, String.valueOf(contentBean.getPackageId()), String.valueOf(boxNumber));
        } else {
            LabelPrintHelper.printBoxCode(labelCommand, String.valueOf(contentBean.getPackageId()), String.valueOf(boxNumber));
        }
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> bytes = labelCommand.getCommand();
        // With no connection object in slot id the label is dropped after a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bytes);
    }

    /**
     * Fetches the package's boxes and lets the user pick which box numbers to print; an empty box
     * list only shows a toast.
     */
    private void printBoxGet() {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", merchantId);
        Call<PackageBoxListVO> call = currencyPCApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackageBoxListVO>() {
            @Override
            public void onFailure(Call<PackageBoxListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxListVO> call, Response<PackageBoxListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Box numbers are offered in response order.
                    List<Integer> integers = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        integers.add(response.body().getContent().get(i).getBoxNumber());
                    }
                    if (integers.size() > 0) {
                                        new WareHousePackageBoxPrintDialog(PackageDetailAutoActivity.this, integers, new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                                            @Override
                                            public void onitemclick(List<Integer> integers) {
                                                // The dialog's selection replaces the previous one
                                                // before printing starts.
                                                integerBoxPrint.clear();
                                                integerBoxPrint.addAll(integers);
                                                btnLabelPrint();
                                            }
                                        }).show();

                    } else {
                        showToast("箱子数需大于0", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Prints the chosen box labels: a connected TSC printer gets one label per entry of
     * integerBoxPrint from a pool thread, a connected printer using another command set reports an
     * error, and no connection falls back to printQRcode through print stations.
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth shows the toast and still runs the pool task below, which
        // takes the fallback unless slot id holds a connected printer.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // With Bluetooth switched off the stored printer state and address are reset and the
            // print-station path runs at once.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode();
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // One label command per chosen box, each sent immediately from this pool
                        // thread.
                        for (int i = 0; i < integerBoxPrint.size(); i++) {

                            sendLabel(integerBoxPrint.get(i));
                        }
                    } else {
                        // The error toast is shown through mHandler because this code runs off the
                        // UI thread.
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                    return;
                }
                // No connection in slot id: mHandler runs printQRcode on the UI thread.
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            }
        });

    }

    /**
     * 根据打印服务站打印条码
     */
    private void printQRcode() {
        // Queues the selected box numbers on each selected barcode print station; without a
        // selected station only a toast shows.
        List<Integer> numbers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(PackageDetailAutoActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    numbers.add(printerList.get(i).getId());
                }
            }
            if (numbers.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds", numbers);
        map.put("PackageId", packageId);
        map.put("BoxList", integerBoxPrint);
        Call<BaseVO> call = warehouseApi.addRemotePrintPackageBoxTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * 装箱发货贴
     */
    private void printerOrder(String printAmount) {
        // Prints shipping tags: needs either a selected tag print station or a stored
        // connected-printer state. A connected TSC printer gets labels built from
        // getPrintPackageLabelInfo; otherwise printerOrderByPrintStation queues the tags on
        // stations.
        List<Integer> numbers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getTagPrinter(PackageDetailAutoActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    numbers.add(printerList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // No selected station is accepted only when a Bluetooth printer is stored as connected.
        if (numbers.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // A device without Bluetooth shows the toast and goes on to the pool task, as in
        // btnLabelPrint.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printerOrderByPrintStation(printAmount);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Moves back to the UI thread because the label path starts a request and
                        // shows toasts.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(printAmount);
                            }
                        });

                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                    return;
                }
                // No connection in slot id: handler runs printerOrderByPrintStation with the group
                // count.
                handler.obtainMessage(CONN_PRINTER).sendToTarget();
            }
        });
    }

    /**
     * Fetches label data and prints one tag per box in the response, numbered count-index, so two
     * boxes give "2-1" and "2-2". Drop-shipped packages and packages with an online tracking order
     * are refused with a toast.
     */
    private void printOrderByGetOrderInfo(String amount) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", merchantId);
        map.put("BusinessId", packageId);
        Call<PackagePrintInfoVO> call = erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                    if (contentBean.isDropShipping()) {
                        showToast("代发货配件不可蓝牙打印发货贴", false);
                        return;
                    }
                    if (contentBean.isHaveLogisticsTrackingOrder()) {
                        showToast("线上订单不可蓝牙打印发货贴", false);
                        return;
                    }
                    if (contentBean.getPackageBoxList() != null) {
                        // The logistics name gets the transport name in brackets when present:
                        // name "L" and transport "T" give "L[T]"; a null name becomes empty text.
                        String logisticsName = contentBean.getLogisticsName() == null ? "" : contentBean.getLogisticsName();
                        if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                            logisticsName = logisticsName + "[" +
                                    contentBean.getTransportName() + "]";
                        }
                        for (int i = 0; i < contentBean.getPackageBoxList().size(); i++) {
                            // Each tag's code string joins the box's package id and box number, so
                            // package 7 box 2 gives "SCD3&pi=7&bn=2".
                            sendLabel(contentBean.getReportPrintName(), contentBean.getReportOperatingrange(),
                                    contentBean.getAssCompanyName(), contentBean.getContactPhone(),
                                    contentBean.getLogisticsReceive(), contentBean.getPackageBoxList().size() +
                                            "-" + (i + 1),
                                    contentBean.getCollectionFee(), contentBean.getLogisticsFeePaymentType(),
                                    contentBean.getLogisticsSend(), contentBean.getLogisticsPhone(),
                                    logisticsName,
                                    contentBean.getReportPhone(), contentBean.getPackageTime(), contentBean.getPackageRemark()
                                    , "SCD3&pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" + contentBean.getPackageBoxList().get(i).getBoxNumber(), contentBean.getPackageUser(), contentBean.getSalesMan());
                        }
                    }
                }
            }
        });
    }

    //根据打印服务站打印发货贴
    private void printerOrderByPrintStation(String amount) {
        // Queues shipping tags on the tag print stations that PrinterSelector picks for this
        // merchant, one tag number per count: amount "3" sends "3-1", "3-2" and "3-3", and "0"
        // sends an empty list.
        List<Integer> numbers = new ArrayList<>();
        List<String> reportWays = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getTagPrinter(this);
        if (printerList != null) {
            numbers.addAll(PrinterSelector.getSelectedPrinterIds(printerList, merchantId));
            if (numbers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        params.put("PrintServerIds", numbers);
        // parseInt needs digit text; the callers pass a group count converted with String.valueOf.
        Integer printAmount = Integer.parseInt(amount);
        for (int i = 0; i < printAmount; i++) {
            reportWays.add(amount + "-" + (i + 1));
        }
        params.put("TagNumber", reportWays);
        params.put("PrintType", "D108002");
        params.put("MchId", merchantId);
        params.put("BusinessType", "D076009");
        params.put("BusinessId", packageId);
        // ReportId takes the header's report header id, so the header must have loaded.
        params.put("ReportId", contentBean.getReportHeaderId());
        Call<BaseVO> call = warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("网络请求失败，请重试", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // This checks that the HTTP call succeeded before reading the body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                    ivAddBottom.setVisibility(View.VISIBLE);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });

    }

    /**
     * Opens the info screen with the package, the logistics names and the number of groups in
     * contentBeans; request code 500 reloads the header on return.
     */
    private void gotoInfo(boolean isShowLogisticsNames, String logisticsNames) {
        Intent intentSend = new Intent(this, NewPackageListActivity.class);
        intentSend.putExtra("mchId", merchantId);
        intentSend.putExtra("packageId", packageId);
        intentSend.putExtra("IsShowLogisticsNames", isShowLogisticsNames);
        intentSend.putExtra("LogisticsNames", logisticsNames);
        intentSend.putExtra("type", "3");
        intentSend.putExtra("boxNum", contentBeans.size());
        startActivityForResult(intentSend, 500);
    }

    /**
     * Fetches business headers for this pack point and customer and opens the info screen with
     * their distinct non-empty logistics names joined by commas.
     */
    private void getAssOrderList() {
        Call<PartPackageSecondVO> call = warehouseApi.getPackageNotBusinessHeaderListByCondition(RequestBodyBuilder.deliveryStatusRequest(contentBean.getPackagePointId(), (int) contentBean.getAssCompanyId(), 0, "", "", "", "", 1, merchantId));
        requestEnqueue(true, call, new Callback<PartPackageSecondVO>() {
            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartPackageSecondVO> call,
                                   Response<PartPackageSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The set drops repeated logistics names.
                    Set<String> temp = new HashSet<>();
                    List<PartPackageSecondVO.ContentBean> contents = response.body().getContent();
                    if (contents != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsName())) {
                                temp.add(response.body().getContent().get(i).getLogisticsName());
                            }
                        }
                    }
                    String names = "";
                    if (temp.size() > 0) {
                        Iterator<String> it = temp.iterator();
                        while (it.hasNext()) {
                            names = names + it.next() + ",";
                        }
                        // The trailing comma is cut: names A and B build "A,B," and become "A,B";
                        // the HashSet decides the order of names.
                        names = names.substring(0, names.length() - 1);
                    }
                    gotoInfo(temp.size() > 0, names);
                }
            }
        });
    }

    /**
     * Draws one shipping tag, using the small layout when the stored delivery template is "80",
     * which takes no strCode, and the full layout otherwise, then writes it to the connection in
     * slot id.
     */
    private void sendLabel(String reportPrintName, String reportOperatingrange, String assCompanyName, String assCompanyPhone, String logisticsReceive, String boxNumber, String deliveryMoney
            , String logisticsPayType, String logisticsSend, String assCompanyContact, String logisticsName, String reportPhone, String packageTime, String remark, String strCode
            , String packageUser, String salesMan) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(labelCommand, reportPrintName, reportOperatingrange, assCompanyName, assCompanyPhone, logisticsReceive, boxNumber, deliveryMoney
                    , logisticsPayType, logisticsSend, assCompanyContact, logisticsName, reportPhone, packageTime, remark, packageUser, salesMan);
        } else {
            LabelPrintHelper.drawPackageSheet(labelCommand, reportPrintName, reportOperatingrange, assCompanyName, assCompanyPhone, logisticsReceive, boxNumber, deliveryMoney
                    , logisticsPayType, logisticsSend, assCompanyContact, logisticsName, reportPhone, packageTime, remark, strCode, packageUser, salesMan);
        }
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // With no connection object in slot id the tag is dropped after a toast.
        Vector<Byte> bytes = labelCommand.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bytes);
    }

    private void showPartDialog(int position, String names, long partId, String partName, boolean isWaiBao) {
    }

}
