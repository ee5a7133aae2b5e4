/*
 * Runs the screen that moves one part's stock from its source warehouse and position to a
 * destination the user picks, with separate counters for normal and defective quantities. The
 * destination comes from popup lists, a position-list screen, or a position QR code read by the
 * camera or by a PDA scanner broadcast. The shared fields selectInwarehouseId and
 * selectInPositionId hold the destination; each path writes them, and submit reads them. Submit
 * checks the input, then posts one transfer request. On success it can print labels, either on a
 * connected Bluetooth TSC printer or through a remote print-server task.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CountChangeCallback;


import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * Everything about the source stock arrives as Intent extras read once in initUI. The destination,
 * the popup state and the scan flag are mutable fields shared by the click handlers and the
 * network callbacks, all running on the main thread except the label-sending task.
 */
public class KufangCheckTransferOutActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_out_position)
    TextView tvOutPosition;
    @BindView(R.id.tv_part_amount)
    TextView tvPartAmount;
    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.iv_select_new_position)
    ImageView ivSelectNewPosition;
    @BindView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @BindView(R.id.tv_select_warehouse_show)
    TextView tvSelectWarehouseShow;
    @BindView(R.id.iv_del_select_warehouse)
    ImageView ivDelSelectWarehouse;
    @BindView(R.id.tv_select_position_show)
    TextView tvSelectPositionShow;
    @BindView(R.id.iv_del_select_position)
    ImageView ivDelSelectPosition;
    @BindView(R.id.tv_part_amount_defective)
    TextView tvPartAmountDefective;
    @BindView(R.id.ccl_part_amount_defective)
    CarCountLayout cclPartAmountDefective;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;

    private String year = "";
    private String month = "";
    private String day = "";
    /**
     * Loaded in initUI before any counter defaults are set. getSizeLimit() drives the normal
     * counter and getCountLimit() drives the defective counter, both through setPartSet.
     */
    private WarehouseFilter.LimitConfig transferNum;
    @BindView(R.id.ccl_part_amount_print)
    CarCountLayout cclPartAmountPrint;
    private String partNum, partName, brandName, spec, wareHouseName, positionName, lastPutonDate, partQualityName;
    private long partId, brandId;
    /**
     * Available stock is always the amount minus its lock. For example, InventoryAmount 10 and
     * InventoryAmountLock 3 give 7 movable normal units, which becomes the counter maximum and the
     * submit ceiling.
     */
    private int InventoryAmount,
            InventoryDefAmount,
            InventoryAmountLock,
            InventoryDefAmountLock;
    /**
     * Source position id. It is removed from every destination position list and passed to
     * CangWeiListActivity. Together with warehouseId, it is what a scanned code must differ from.
     */
    private int positionId;
    /**
     * Source warehouse id. It is compared with selectInwarehouseId to choose between a position
     * move and a warehouse move, and to decide when the counters are locked.
     */
    private int warehouseId;

    /**
     * Both list click handlers set this to null before opening, so showPopuWindowNew builds a new
     * window around the freshly filled list.
     */
    private PopupWindow popupWindow;
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * 3 means the warehouse list is showing and 4 means the position list is showing. The item
     * click handler and the arrow icon both switch on it.
     */
    private int popuTag;

    //正品调仓数量
    @BindView(R.id.ccl_part_amount)
    CarCountLayout cclPartAmount;

    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    private String PartAliaseEx;
    private boolean isAssociated, isSamePart, isSubPart;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Message codes posted from the print worker task to mHandler so that follow-up work runs on
     * the main thread.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into DeviceConnFactoryManager's connection array. It stays 0 in this class, so only
     * the first printer slot is consulted.
     */
    private int id = 0;
    private ThreadPool threadPool;

    /**
     * Warehouses returned by getWareHouseList after WarehouseFilter removes excluded types.
     * Scanned warehouses must appear here to be accepted.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInList = new ArrayList<>();
    /**
     * Candidate destination positions for the selected destination warehouse. Positions of the two
     * excluded type codes and the source position are already removed.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsInList = new ArrayList<>();
    private long brandPartId;

    /**
     * 0 means not chosen. Submit refuses to proceed while either value is 0.
     */
    private int selectInwarehouseId, selectInPositionId;

    //巴枪的内容
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * True only between onResume and onPause, so scanner broadcasts that arrive while the screen
     * is in the background are ignored.
     */
    private boolean onResume = false;
    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private int qualityId, printAmount, boxQuantity;
    private String oeNum;
    private String BrandPartRemark, PartStandard, PartAliaseEn;
    private String printbrandName;
    private long printbrandId;
    private long InventoryItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_transfer_out);
        // Views must be bound before initUI, which reads and writes them immediately.
        ButterKnife.bind(this);
        initUI();
        //获取仓库列表
        getWareHouseList();
        //Pda实现代码
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * 初始化扫描
     */
    private void initScanPda() {
        // The scanner object is configured by LabelPrintHelper. ScanResultReader adds the
        // broadcast actions the receiver listens for; these must be added to the filter before
        // registerReceiver is called.
        scanner = new ScannerInterface(KufangCheckTransferOutActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Receives PDA scan broadcasts. A non-empty code goes down the same path as a camera result,
     * through getScanDataUnknown.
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

    private void initUI() {

        // Must run before the setPartSet calls below, which read its two limits.
        transferNum = WarehouseFilter.loadPageSizeConfig();

        Intent intent = getIntent();
        // Missing numeric extras default to 0 and missing strings to null; the labels and the
        // request bodies use these values as they are.
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        PartAliaseEx = intent.getStringExtra("PartAliaseEx");
        spec = intent.getStringExtra("spec");
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        wareHouseName = intent.getStringExtra("warehouseName");
        positionName = intent.getStringExtra("positionName");
        positionId = intent.getIntExtra("positionId", 0);
        lastPutonDate = intent.getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");

        qualityId = getIntent().getIntExtra("qualityId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = intent.getStringExtra("oeNum");

        BrandPartRemark = intent.getStringExtra("BrandPartRemark");
        PartStandard = intent.getStringExtra("PartStandard");
        PartAliaseEn = intent.getStringExtra("PartAliaseEn");
        printbrandName = intent.getStringExtra("printbrand");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);

        InventoryAmount = getIntent().getIntExtra("InventoryAmount", 0);
        InventoryDefAmount = getIntent().getIntExtra("InventoryDefAmount", 0);
        InventoryAmountLock = getIntent().getIntExtra("InventoryAmountLock", 0);
        InventoryDefAmountLock = getIntent().getIntExtra("InventoryDefAmountLock", 0);

        InventoryItemId = getIntent().getLongExtra("InventoryItemId", 0);
        // Shows the movable normal stock, for example 10 − 3 = 7. The colour is the primary colour
        // when positive and color333 otherwise; the defective figure below follows the same rule.
        tvPartAmount.setText(String.valueOf(InventoryAmount - InventoryAmountLock));
        if (InventoryAmount - InventoryAmountLock > 0) {
            tvPartAmount.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvPartAmount.setTextColor(getResources().getColor(R.color.color333));
        }
        tvPartAmountDefective.setText(String.valueOf(InventoryDefAmount - InventoryDefAmountLock));
        if (InventoryDefAmount - InventoryDefAmountLock > 0) {
            tvPartAmountDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvPartAmountDefective.setTextColor(getResources().getColor(R.color.color333));
        }


        // Caps each counter at its movable amount so the user cannot step above stock. Submit
        // checks the same ceilings again.
        cclPartAmount.setMaxValue(InventoryAmount - InventoryAmountLock);
        cclPartAmountDefective.setMaxValue(InventoryDefAmount - InventoryDefAmountLock);
        setPartSet(cclPartAmount, InventoryAmount - InventoryAmountLock, transferNum.getSizeLimit());
        setPartSet(cclPartAmountDefective, InventoryDefAmount - InventoryDefAmountLock, transferNum.getCountLimit());


        // The print count starts as the sum of both transfer counts, for example 7 normal + 2
        // defective = 9 labels, and may not go below 1.
        cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
        cclPartAmountPrint.setMinValue(1);

        tvPartNum.setText(partNum);
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
        tvOutWarehouse.setText(wareHouseName);
        tvOutPosition.setText(positionName);


        // Refills the display list and warehouseInListTemp together and in the same order, so the
        // clicked row index picks the matching warehouse object.
        tvSelectWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                warehouseInListTemp.clear();
                for (int i = 0; i < warehouseInList.size(); i++) {
                    list.add(warehouseInList.get(i).getWarehouseName());
                    warehouseInListTemp.add(warehouseInList.get(i));
                }
                showPopuWindowNew(tvSelectWarehouse);
            }
        });

        // Does nothing while the position list is empty. A clicked row index maps directly onto
        // positionNewsInList because list is filled from it in order.
        tvSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionNewsInList.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsInList.size(); i++) {
                        list.add(positionNewsInList.get(i).getPositionName());
                    }
                    showPopuWindowNew(tvSelectPosition);
                }
            }
        });

        // If camera permission is missing, this tap only asks for it. The capture screen opens on
        // a tap made once the permission is granted.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(KufangCheckTransferOutActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckTransferOutActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(KufangCheckTransferOutActivity.this, CaptureActivity.class);
                    // Request code 400 is handled in onActivityResult, which forwards a
                    // result_type 1 string to getScanDataUnknown.
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Opens the position-list screen for the chosen destination warehouse, passing the source
        // positionId along. Its result comes back under request code 100 and sets
        // selectInPositionId.
        ivSelectNewPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectInwarehouseId != 0) {
                    Intent intent = new Intent(KufangCheckTransferOutActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", selectInwarehouseId);
                    intent.putExtra("positionId", positionId);
                    startActivityForResult(intent, 100);
                } else {
                    showToast("请先选择仓库", false);
                }
            }
        });

        //打印的
        ivScan.setImageResource(R.drawable.icon_dayinji);
        // The printer icon opens the Bluetooth device list. onResume then swaps the icon to
        // reflect LoginUtil's stored printer state when the user returns.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks run in this order and stop at the first failure: a destination warehouse is
        // chosen, a destination position is chosen, at least one count is non-zero, and each count
        // is within its movable amount. For example, 8 normal units against 7 available is
        // refused.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectInwarehouseId == 0) {
                    showToast("请选择调入仓库", false);
                    return;
                }
                if (selectInPositionId == 0) {
                    showToast("请选择调入仓位", false);
                    return;
                }
                if (cclPartAmount.getCountValue() == 0 && cclPartAmountDefective.getCountValue() == 0) {
                    showToast("调出正常数量和残次数量不能同时为0", false);
                    return;
                }
                if (InventoryAmount - InventoryAmountLock < cclPartAmount.getCountValue()) {
                    showToast("正常调仓数不能大于正常可调数", false);
                    return;
                }
                if (InventoryDefAmount - InventoryDefAmountLock < cclPartAmountDefective.getCountValue()) {
                    showToast("残次调仓数不能大于残次可调数", false);
                    return;
                }

                // Stays 0 when label printing is not ticked. With printing ticked, a zero print
                // count is refused.
                int printCount = 0;
                if (selectCheckBox.isChecked()) {
                    printCount = cclPartAmountPrint.getCountValue();
                    if (printCount == 0) {
                        showToast("打印数不可为0", false);
                        return;
                    }

                    // When no connected printer in TSC mode is found at slot id, at least one
                    // remote barcode printer must be marked selected. Otherwise submit stops here,
                    // before any transfer request is sent.
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState() || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                        List<Integer> selectPrinters = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(KufangCheckTransferOutActivity.this);
                        if (printerList == null) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                        for (int i = 0; i < printerList.size(); i++) {
                            if (printerList.get(i).isSelect()) {
                                selectPrinters.add(printerList.get(i).getId());
                            }
                        }
                        if (selectPrinters.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                checkWarehouseOnePosition(cclPartAmount.getCountValue(), cclPartAmountDefective.getCountValue(), printCount);
            }
        });
        // Tapping the dimmed background closes the screen.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // bottom panel are consumed there instead of falling through to the root view's finish
        // handler.
        llBottomView.setOnClickListener(null);


        // Both counters keep the print counter equal to their sum whenever either one changes. The
        // callback's own arguments are not used.
        cclPartAmount.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int weight) {
                cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());

            }
        });
        cclPartAmountDefective.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int weight) {
                cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
            }
        });

    }

    /**
     * Sends the raw scanned text to the server as CodeInfo with QueryType 0. When the status is
     * "1", the returned content string is parsed by scanData. Otherwise the server message goes to
     * the scan tip line and a failure sound plays while LoginUtil.getSendVoiceOff() returns true.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> bodyParams = new HashMap<>();
            bodyParams.put("CodeInfo", result);
            bodyParams.put("QueryType", 0);

            requestEnqueue(true, initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        KufangCheckTransferOutActivity.this.scanData(response.body().getContent());
                    } else {
                        if (response.body() != null) {
                            tvScanTip.setText(response.body().getMessage());
                        }
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                }
            });
        }
    }


    /**
     * Sets a counter's starting value from the limit p and the movable amount num. With num 7: p 0
     * gives 0, p 1 gives 1, and p 2 or any other value gives 7. With p 1 and num 0 the counter
     * starts at 0, because a count of 1 would exceed the stock.
     */
    private void setPartSet(CarCountLayout c, int num, int p) {
        if (p == 0 || p == 1 || p == 2) {
            if (p == 0) {
                c.setCountValue(0);
            } else if (p == 1) {
                if (num > 0) {
                    c.setCountValue(1);
                } else {
                    c.setCountValue(0);
                }
            } else {
                c.setCountValue(num);
            }
        } else {
            c.setCountValue(num);
        }
    }

    /**
     * Loads the user's warehouses, drops excluded types, and pre-selects the source warehouse as
     * the destination. That makes a position move within the same warehouse the default.
     */
    private void getWareHouseList() {

        requestEnqueue(true, initApi(UserAuthApi.class).getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> userWareHouseVO = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(userWareHouseVO);
                    warehouseInList.clear();
                    warehouseInList.addAll(userWareHouseVO);
                    //获取仓库仓位
                    for (int i = 0; i < warehouseInList.size(); i++) {
                        // Only the first warehouse whose id equals the source warehouseId is used.
                        // If none matches, nothing is pre-selected and the user must pick a
                        // warehouse.
                        if (warehouseInList.get(i).getId() == warehouseId) {
                            selectInwarehouseId = warehouseInList.get(i).getId();
                            tvSelectWarehouse.setText(warehouseInList.get(i).getWarehouseName());

                            // A destination equal to the source that allows only one part position
                            // locks both counters at the full movable amounts, for example 7 and
                            // 2. In every other case the counters are unlocked and reset through
                            // setPartSet.
                            if (selectInwarehouseId == warehouseId && warehouseInList.get(i).getPartPositionCount() == 1) {
                                cclPartAmount.setEnabled(false);
                                cclPartAmountDefective.setEnabled(false);
                                cclPartAmount.setCountValue(InventoryAmount - InventoryAmountLock);
                                cclPartAmountDefective.setCountValue(InventoryDefAmount - InventoryDefAmountLock);
                            } else {
                                cclPartAmount.setEnabled(true);
                                cclPartAmountDefective.setEnabled(true);
                                setPartSet(cclPartAmount, InventoryAmount - InventoryAmountLock, transferNum.getSizeLimit());
                                setPartSet(cclPartAmountDefective, InventoryDefAmount - InventoryDefAmountLock, transferNum.getCountLimit());
                            }

                            // The warehouse's PartPositionCount becomes maxNumValue. The null scan
                            // argument makes the callback auto-select a sole position or clear the
                            // selection.
                            getMorePositionInfoNew(warehouseId, warehouseInList.get(i).getPartPositionCount(), null, false);
                            break;
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the part's inventory positions in wareHouseId and prunes them into
     * positionNewsInList. With a non-null scan result, it then decides whether the scanned
     * position can be the destination; with null, it auto-selects a single remaining position.
     * maxNumValue caps how many positions the part may occupy, and it controls both the
     * add-position button and whether an unlisted scanned position is allowed.
     */
    private void getMorePositionInfoNew(int wareHouseId, final int maxNumValue, final KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO, final boolean isShowVoice) {

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("PartId", partId);
        bodyParams.put("BrandId", brandId);
        bodyParams.put("WarehouseId", wareHouseId);

        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        positionNewsInList.clear();
                        positionNewsInList.addAll(response.body().getContent());

                        if (response.body().getContent().size() > 0) {
                            // Iterates backwards so that removing an element does not shift the
                            // entries still to be visited. The two listed position type codes and
                            // the source position id are dropped.
                            for (int i = positionNewsInList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(positionNewsInList.get(i).getPositionType(), "D060005") || TextUtils.equals(positionNewsInList.get(i).getPositionType(), "D060006")) {
                                    positionNewsInList.remove(i);
                                } else {
                                    if (positionId == positionNewsInList.get(i).getPositionId()) {
                                        positionNewsInList.remove(i);
                                    }
                                }
                            }
                        }

                        if (kufangSiloPositionScanResultVO != null) {
                            boolean existPosition = false;
                            for (int i = 0; i < positionNewsInList.size(); i++) {
                                // Integer.parseInt throws on a non-numeric value; any such failure
                                // would happen inside this callback.
                                if (positionNewsInList.get(i).getPositionId() == Integer.parseInt(kufangSiloPositionScanResultVO.getPI())) {
                                    existPosition = true;
                                    break;
                                }
                            }
                            // The scanned position already holds this part, so it is selected
                            // directly together with its warehouse name and position name.
                            if (existPosition) {   //扫码仓位已在列表中，直接选中替换展示
                                selectInwarehouseId = Integer.parseInt(kufangSiloPositionScanResultVO.getWI());
                                tvSelectWarehouse.setText(kufangSiloPositionScanResultVO.getWN());
                                selectInPositionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                                tvSelectPosition.setText(kufangSiloPositionScanResultVO.getPN());

                                // Hides the add-position button once the part fills its allowed
                                // positions. With maxNumValue 3, a list of 3 hides it and a list
                                // of 2 shows it.
                                if (positionNewsInList.size() >= maxNumValue) {
                                    ivSelectNewPosition.setVisibility(View.GONE);
                                } else {
                                    ivSelectNewPosition.setVisibility(View.VISIBLE);
                                }
                                // Same counter-locking rule as the warehouse pick: a destination
                                // equal to the source with a single allowed position locks both
                                // counts at full stock.
                                if (selectInwarehouseId == warehouseId && maxNumValue == 1) {
                                    cclPartAmount.setEnabled(false);
                                    cclPartAmountDefective.setEnabled(false);
                                    cclPartAmount.setCountValue(InventoryAmount - InventoryAmountLock);
                                    cclPartAmountDefective.setCountValue(InventoryDefAmount - InventoryDefAmountLock);
                                } else {
                                    cclPartAmount.setEnabled(true);
                                    cclPartAmountDefective.setEnabled(true);
                                    setPartSet(cclPartAmount, InventoryAmount - InventoryAmountLock, transferNum.getSizeLimit());
                                    setPartSet(cclPartAmountDefective, InventoryDefAmount - InventoryDefAmountLock, transferNum.getCountLimit());
                                }
                                if (isShowVoice) {
                                    if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playSaomaSuccessThree(KufangCheckTransferOutActivity.this);
                                    tvScanTip.setText("【" + kufangSiloPositionScanResultVO.getWN()+"/"+kufangSiloPositionScanResultVO.getPN() + "】仓位切换成功");
                                }
                            } else {
                                // The scanned position is not yet used and the part already fills
                                // its allowed positions, so the scan is refused. A scan-driven
                                // call shows the tip and plays a sound; other calls only show a
                                // toast.
                                if (positionNewsInList.size() >= maxNumValue) {
                                    ivSelectNewPosition.setVisibility(View.GONE);
                                    if (isShowVoice) {
                                        tvScanTip.setText("扫码失败，仓位不匹配");
                                        if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                                    }else {
                                        showToast("仓位不可用");
                                    }
                                } else {
                                    // There is still room for another position, so the scanned
                                    // position is accepted as a new destination even though it
                                    // holds none of this part.
                                    ivSelectNewPosition.setVisibility(View.VISIBLE);
                                    selectInwarehouseId = Integer.parseInt(kufangSiloPositionScanResultVO.getWI());
                                    tvSelectWarehouse.setText(kufangSiloPositionScanResultVO.getWN());
                                    selectInPositionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                                    tvSelectPosition.setText(kufangSiloPositionScanResultVO.getPN());
                                    if (selectInwarehouseId == warehouseId && maxNumValue == 1) {
                                        cclPartAmount.setEnabled(false);
                                        cclPartAmountDefective.setEnabled(false);
                                        cclPartAmount.setCountValue(InventoryAmount - InventoryAmountLock);
                                        cclPartAmountDefective.setCountValue(InventoryDefAmount - InventoryDefAmountLock);
                                    } else {
                                        cclPartAmount.setEnabled(true);
                                        cclPartAmountDefective.setEnabled(true);
                                        setPartSet(cclPartAmount, InventoryAmount - InventoryAmountLock, transferNum.getSizeLimit());
                                        setPartSet(cclPartAmountDefective, InventoryDefAmount - InventoryDefAmountLock, transferNum.getCountLimit());
                                    }

                                    if (isShowVoice) {
                                        if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playSaomaSuccessThree(KufangCheckTransferOutActivity.this);
                                        tvScanTip.setText("【" + kufangSiloPositionScanResultVO.getWN()+"/"+kufangSiloPositionScanResultVO.getPN() + "】仓位切换成功");
                                    }

                                }
                            }
                        } else {
                            // With no scan, exactly one remaining position is chosen
                            // automatically. Any other count clears the selection so that the
                            // submit check forces a choice.
                            if (positionNewsInList.size() == 1) {
                                selectInPositionId = positionNewsInList.get(0).getPositionId();
                                tvSelectPosition.setText(positionNewsInList.get(0).getPositionName());
                            } else {
                                selectInPositionId = 0;
                                tvSelectPosition.setText("");
                            }
                            if (positionNewsInList.size() >= maxNumValue) {
                                ivSelectNewPosition.setVisibility(View.GONE);
                            } else {
                                ivSelectNewPosition.setVisibility(View.VISIBLE);
                            }

                            if (isShowVoice) {
                                if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playSaomaSuccessThree(KufangCheckTransferOutActivity.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                // When the request fails, a plain refresh clears the list and the destination
                // position. A scan-driven refresh leaves the earlier selection in place.
                if (kufangSiloPositionScanResultVO == null) {
                    positionNewsInList.clear();
                    selectInPositionId = 0;
                    tvSelectPosition.setText("");
                }
            }
        });
    }

    /**
     * Backing data for the popup adapter, shared by reference. The click handlers rebuild it in
     * place before each popup.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Opens the dropdown under the anchor view using the current contents of list. Because both
     * callers null popupWindow first, a new window matching the anchor's width is built each time.
     */
    private void showPopuWindowNew(View view) {

        if (popupWindow == null) {
            //加载布局文件
            View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = popupView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            //四个参数：1、布局文件  2、宽度  3、高度 4、是否能获取焦点
            popupWindow = new PopupWindow(popupView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //popupWindow外部是否可点击
            popupWindow.setOutsideTouchable(true);
            //popupWindow的内容是否可点击
            popupWindow.setTouchable(true);
            //超过5项时只展示5项的高度
            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                item.measure(0, 0);
                int realHeight = item.getMeasuredHeight();
                popupWindow.setHeight(5 * realHeight);
            }

            //透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));


            //显示在view的下方
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // Flips the matching arrow icon to its open state. The dismiss listener below flips it
        // back.
        if (popuTag == 3) {
            ivDelSelectWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 4) {
            ivDelSelectPosition.setImageResource(R.mipmap.icon_zhankai_hei);
        }


        //对listView设置item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 3:
                        selectInwarehouseId = warehouseInListTemp.get(position).getId();
                        tvSelectWarehouse.setText(warehouseInListTemp.get(position).getWarehouseName());

                        if (selectInwarehouseId == warehouseId && warehouseInListTemp.get(position).getPartPositionCount() == 1) {
                            cclPartAmount.setEnabled(false);
                            cclPartAmountDefective.setEnabled(false);
                            cclPartAmount.setCountValue(InventoryAmount - InventoryAmountLock);
                            cclPartAmountDefective.setCountValue(InventoryDefAmount - InventoryDefAmountLock);
                        } else {
                            cclPartAmount.setEnabled(true);
                            cclPartAmountDefective.setEnabled(true);
                            setPartSet(cclPartAmount, InventoryAmount - InventoryAmountLock, transferNum.getSizeLimit());
                            setPartSet(cclPartAmountDefective, InventoryDefAmount - InventoryDefAmountLock, transferNum.getCountLimit());
                        }

                        getMorePositionInfoNew(selectInwarehouseId, warehouseInListTemp.get(position).getPartPositionCount(), null, false);

                        popupWindow.dismiss();
                        break;
                    case 4:

                        selectInPositionId = positionNewsInList.get(position).getPositionId();
                        tvSelectPosition.setText(positionNewsInList.get(position).getPositionName());
                        popupWindow.dismiss();

                        break;
                }
            }
        });
        //设置popupWindow的销毁监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 3) {
                    ivDelSelectWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 4) {
                    ivDelSelectPosition.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Adapter over plain strings for both popups. getItem returns the row index rather than the
     * string. getView inflates a new row on every call and renders the text through Html.fromHtml,
     * so markup inside a name is interpreted.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //该方法的返回值将作为ListView每一项内容

            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null, false);

            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));

            return view;
        }
    }

    /**
     * Queues a print job on the remote print servers the user has marked selected, and aborts with
     * a toast when there are none. It sends the part data, the destination warehouse and position
     * names as shown on screen, the current date and the print counter value. It is reached when
     * Bluetooth is off or when no printer is connected.
     */
    private void printQRcode() {
        List<Integer> selectPrinters = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if (printerList == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < printerList.size(); i++) {
            if (printerList.get(i).isSelect()) {
                selectPrinters.add(printerList.get(i).getId());
            }
        }
        if (selectPrinters.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        //构造数据
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("PrintServerIds", selectPrinters);
        bodyParams.put("PrintType", "D108003");
        bodyParams.put("TemplateId", LoginUtil.getBarCodeTemplateId(KufangCheckTransferOutActivity.this));

        bodyParams.put("MchId", LoginUtil.getMchId(KufangCheckTransferOutActivity.this));
        bodyParams.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(KufangCheckTransferOutActivity.this)));
        bodyParams.put("BrandPartId", brandPartId);
        bodyParams.put("PartId", partId);
        bodyParams.put("PartNumber", partNum);
        bodyParams.put("PartAliase", partName);
        bodyParams.put("BrandId", printbrandId);
        bodyParams.put("BrandName", printbrandName);
        bodyParams.put("PartQualityId", qualityId);
        bodyParams.put("PartQualityName", partQualityName);
        bodyParams.put("Spec", spec);
        bodyParams.put("WarehouseId", selectInwarehouseId);
        bodyParams.put("WarehouseName", tvSelectWarehouse.getText().toString());
        bodyParams.put("PositionId", selectInPositionId);
        bodyParams.put("PositionName", tvSelectPosition.getText().toString());
        bodyParams.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        bodyParams.put("SupplierId", LastSupplierId);
        bodyParams.put("SupplierName", LastSupplierName);
        bodyParams.put("ShopName", PreferenceBindShopUtil.getMchName());
        bodyParams.put("IdentificationNum", IdentificationNum);
        bodyParams.put("PartAliaseEx", PartAliaseEx);
        bodyParams.put("OENumber", oeNum);
        bodyParams.put("PrintCount", cclPartAmountPrint.getCountValue());
        bodyParams.put("BoxQuantity", boxQuantity);
        bodyParams.put("PartAliaseEn", PartAliaseEn);
        bodyParams.put("PartStandard", PartStandard);
        bodyParams.put("Remark", BrandPartRemark);

        //做网络请求
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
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
     * Code 100 returns a position picked in CangWeiListActivity. Code 400 returns a camera scan,
     * and only result_type 1 is forwarded to the same lookup as a PDA scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                selectInPositionId = data.getIntExtra("positionId", 0);
                tvSelectPosition.setText(data.getStringExtra("positionName"));
            }
        } else if (requestCode == 400) {
            if (RESULT_OK == resultCode && data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            }
        }
    }

    /**
     * Parses the server-resolved content of a position code and rejects it unless it starts with
     * "SCD1". It then splits on "&" and takes the text after each matching key. A zero setWI or
     * setPI value is dropped silently, and a code equal to the source location is refused.
     * Non-numeric ids make parseInt throw, which lands in the catch block and shows the generic
     * error.
     */
    private void scanData(String result) {
        try {
            if (TextUtils.isEmpty(result) || !result.startsWith("SCD1")) {
                tvScanTip.setText("请扫描正确的仓库仓位二维码");
                if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                return;
            }
            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
            kufangSiloPositionScanResultVO.setQT("WP");
            String[] keyValues = result.split("&");
            for (int i = 0; i < keyValues.length; i++) {
                String item = keyValues[i];
                // substring(3) skips the two-letter key and one following separator character, so
                // "wi=12" yields "12".
                if (item.startsWith("wi")) {
                    kufangSiloPositionScanResultVO.setWI(item.substring(3));
                }
                if (item.startsWith("wn")) {
                    kufangSiloPositionScanResultVO.setWN(item.substring(3));
                }
                if (item.startsWith("pi")) {
                    kufangSiloPositionScanResultVO.setPI(item.substring(3));
                }
                if (item.startsWith("pn")) {
                    kufangSiloPositionScanResultVO.setPN(item.substring(3));
                }
            }

            if (kufangSiloPositionScanResultVO.getWI().equals("0") || kufangSiloPositionScanResultVO.getPI().equals("0")) {
                return;
            }

            if (warehouseId == Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) && positionId == Integer.parseInt(kufangSiloPositionScanResultVO.getPI())) {
                tvScanTip.setText("与调出仓位一致，请重新扫描");
                if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                return;
            }
            getWarehouseName(kufangSiloPositionScanResultVO);

        } catch (Exception e) {
            e.printStackTrace();
            tvScanTip.setText("请扫描正确的二维码");
            if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
        }
    }

    /**
     * Asks the server for the warehouse and position names behind the scanned ids and overwrites
     * the names taken from the code with them. The scanned warehouse must appear in
     * warehouseInList. If it does, getMorePositionInfoNew runs with sounds enabled to apply or
     * reject the scanned destination.
     */
    private void getWarehouseName(final KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("WarehouseId", kufangSiloPositionScanResultVO.getWI());
        bodyParams.put("PositionId", kufangSiloPositionScanResultVO.getPI());

        requestEnqueue(false, initApi(ErpApi.class).getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean wareHouseBean = response.body().getContent();
                    if (wareHouseBean != null) {
                        kufangSiloPositionScanResultVO.setWN(wareHouseBean.getWarehouseName());
                        kufangSiloPositionScanResultVO.setPN(wareHouseBean.getPositionName());
                        boolean warehouseExist = false;
                        //获取对应的仓位列表展示信息
                        for (int i = 0; i < warehouseInList.size(); i++) {
                            if (Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) == warehouseInList.get(i).getId()) {
                                warehouseExist = true;
                                //获取仓位列表展示
                                getMorePositionInfoNew(warehouseInList.get(i).getId(), warehouseInList.get(i).getPartPositionCount(), kufangSiloPositionScanResultVO, true);
                                break;
                            }
                        }
                        //判断仓库仓位不存在，扫码失败
                        if (!warehouseExist) {
                            showToast("扫码失败，仓位不匹配", false);
                            if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                        }

                    } else {
                        if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                    }

                } else {
                    if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) LabelPrintHelper.playScanFail(KufangCheckTransferOutActivity.this);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;

        // The icon follows LoginUtil's voice setting, and the click inverts that setting. The scan
        // callbacks only play sounds while getSendVoiceOff() returns true.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sendVoiceOff = LoginUtil.getSendVoiceOff();
                LoginUtil.isSendVoiceOff(!sendVoiceOff);
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        // Refreshed on every resume, so the icon reflects a connection made in the Bluetooth
        // device list screen.
        if (LoginUtil.getPrinterState(KufangCheckTransferOutActivity.this)) {
            ivScan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivScan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    private void checkWarehouseOnePosition(int ZccValue, int CcValue, int printCount) {

        submitData(ZccValue, CcValue, printCount);

    }

    /**
     * A destination warehouse equal to the source means a position move within that warehouse; any
     * other destination is a move between warehouses. Both paths send the same request body to the
     * same endpoint.
     */
    private void submitData(int ZccValue, int CcValue, int printCount) {
        if (warehouseId == selectInwarehouseId) {  //调入仓库与调出仓库相同时调仓位
            transferPosition(ZccValue, CcValue,printCount);
        } else {
            transferWarehouse(ZccValue, CcValue,printCount);
        }
    }

    /**
     * Copy of warehouseInList taken when the warehouse popup opens, kept in the same order as list
     * so that a row index selects a warehouse.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInListTemp = new ArrayList<>();

    /**
     * Posts a one-item list holding the source ids, the destination ids and both amounts, wrapped
     * with a header through RequestBodyBuilder. Success needs status "1" and a content result of
     * 1. Printing is then started before RESULT_OK is set and the screen closes; any other result
     * shows the server's message.
     */
    private void transferPosition(int ZccValue, int CcValue, int printCount) {
        Map<String, Object> childParams = new HashMap<>();
        childParams.put("PartId", partId);
        childParams.put("BrandId", brandId);
        childParams.put("WarehouseId", warehouseId);
        childParams.put("PositionId", positionId);
        // 仓库 仓位  调入
        childParams.put("NewWarehouseId", selectInwarehouseId);
        childParams.put("NewPositionId", selectInPositionId);

        childParams.put("ChangeAmount", ZccValue);
        childParams.put("DefectiveChangeAmount", CcValue);
        childParams.put("Remark", "APP-盘点调仓");

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("InWarehouseId", selectInwarehouseId);
        bodyParams.put("InPositionId", selectInPositionId);
        bodyParams.put("OutWarehouseId", warehouseId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(childParams);
        bodyParams.put("list", list);

        requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyParams))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {//1为成功
                        if (selectCheckBox.isChecked()) {
                            //开启蓝牙打印
                            btnLabelPrint();
                        }
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        showToast("调入成功", true);
                        finish();
                    } else {
                        if (response.body().getContent().getMsgInfo() != null) {
                            showToast(response.body().getContent().getMsgInfo(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same body and endpoint as transferPosition, with the destination warehouse differing from
     * the source. Only a content result of 1 counts as success and triggers optional printing,
     * RESULT_OK and finish.
     */
    private void transferWarehouse(int ZccValue, int CcValue, int printCount) {

        Map<String, Object> childParams = new HashMap<>();
        childParams.put("PartId", partId);
        childParams.put("BrandId", brandId);
        childParams.put("WarehouseId", warehouseId);
        childParams.put("PositionId", positionId);
        // 仓库 仓位  调入
        childParams.put("NewWarehouseId", selectInwarehouseId);
        childParams.put("NewPositionId", selectInPositionId);

        childParams.put("ChangeAmount", ZccValue);
        childParams.put("DefectiveChangeAmount", CcValue);
        childParams.put("Remark", "APP-盘点调仓");

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("InWarehouseId", selectInwarehouseId);
        bodyParams.put("InPositionId", selectInPositionId);
        bodyParams.put("OutWarehouseId", warehouseId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(childParams);
        bodyParams.put("list", list);

        requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyParams))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {//1为成功
                        if (selectCheckBox.isChecked()) {//开启蓝牙打印
                            btnLabelPrint();
                        }
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        showToast("调入成功", true);
                        finish();
                    } else {
                        if (response.body().getContent().getMsgInfo() != null) {
                            showToast(response.body().getContent().getMsgInfo(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    //连蓝牙打印
    public void btnLabelPrint() {
        //先判断是否支持蓝牙
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter this only shows a toast and then falls through to the
        // connection check below.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth switched off, the stored printer state and the MAC value "0" are
            // saved and labels go to the remote print servers instead.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();

                return;

            }
        }
        // Runs on the pool thread. A connected printer in TSC mode gets one sendLabel call per
        // print count, so a count of 3 sends three labels. A wrong command mode or no connection
        // is posted back to mHandler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                //判断设备是否连接，已连接就打印标签，没连接就交给打印服务站
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < cclPartAmountPrint.getCountValue(); i++) {
                            sendLabel();
                        }
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {

                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();

                }
            }
        });
    }

    /**
     * Created when the Activity is constructed, so it handles messages on the main thread. A
     * command-mode error becomes a toast, and a missing connection falls back to the remote print
     * task.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    printQRcode();
                    break;
            }
        }
    };

    /**
     * Builds one TSC label command set and sends it to printer slot id. The stored template string
     * is matched against five values, and any other value uses printPartLabel. Every template gets
     * the destination position text; some also get the destination warehouse text or PartAliaseEn.
     */
    private void sendLabel() {
        LabelCommand label = new LabelCommand();
        label.addTear(EscCommand.ENABLE.ON);
        label.addGap(2);
        label.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        label.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        label.addReference(0, 0);
        label.addCls();

        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(label, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, tvSelectPosition.getText().toString(), brandPartId, oeNum, boxQuantity, PartAliaseEn);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(label, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, tvSelectPosition.getText().toString(), brandPartId, oeNum, boxQuantity, tvSelectWarehouse.getText().toString());
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(label, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, tvSelectPosition.getText().toString(), brandPartId, oeNum, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(label, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, tvSelectPosition.getText().toString(), brandPartId, oeNum, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(label, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, tvSelectPosition.getText().toString(), brandPartId, oeNum, boxQuantity, tvSelectWarehouse.getText().toString());
        } else {
            LabelPrintHelper.printPartLabel(label, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, tvSelectPosition.getText().toString(), brandPartId, oeNum, boxQuantity, PartAliaseEn);
        }

        label.addPrint(1, 1);
        label.addSound(2, 100);

        label.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> bDatas = label.getCommand();

        // Checked after the command has been built, so no data is sent when the slot has been
        // cleared.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("未连接蓝牙打印机", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bDatas);
    }
}
