/*
 * Moves stock of one part into a fixed destination warehouse and position taken from the launching
 * Intent, from a source warehouse and position the user picks. The source can be picked from
 * dropdown popups or by scanning a position QR code, either with the camera or through the PDA
 * scanner broadcast. getWareHouseList loads the candidate warehouses, and getMorePositionInfoNew
 * loads and filters each warehouse's positions. Those steps fill the shared selection fields
 * (selectInwarehouseId, selectInPositionId) and the three counters. The create button checks those
 * fields and submits a transfer. After a successful transfer it can print labels, either on a
 * connected Bluetooth TSC printer or as a remote print task for the configured print stations.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.support.v4.content.ContextCompat;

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

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import com.gprinter.command.EscCommand;

/**
 * Activity state lives in fields shared by the view listeners, the Retrofit callbacks and the
 * thread-pool print task; network callbacks and mHandler run on the main thread, while the label
 * loop in btnLabelPrint runs on a pool thread.
 */
public class KufangCheckTransferInActivity extends BaseActivity {
    /**
     * Message code posted from the print thread when no Bluetooth printer is connected; mHandler
     * answers it by queuing a remote print task through printQRcode instead.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * Created and registered in initScanPda and unregistered in onDestroy, so the receiver lives
     * exactly as long as the activity.
     */
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;

    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_out_position)
    TextView tvOutPosition;

    @BindView(R.id.tv_select_warehouse)
    TextView tvSelectWarehouse;
    @BindView(R.id.iv_del_select_warehouse)
    ImageView ivDelSelectWarehouse;
    @BindView(R.id.tv_select_warehouse_show)
    TextView tvSelectWarehouseShow;
    @BindView(R.id.tv_select_position)
    TextView tvSelectPosition;
    @BindView(R.id.iv_del_select_position)
    ImageView ivDelSelectPosition;
    @BindView(R.id.tv_select_position_show)
    TextView tvSelectPositionShow;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_part_amount)
    TextView tvPartAmount;
    @BindView(R.id.tv_part_amount_defective)
    TextView tvPartAmountDefective;
    @BindView(R.id.ccl_part_amount)
    CarCountLayout cclPartAmount;
    @BindView(R.id.ccl_part_amount_defective)
    CarCountLayout cclPartAmountDefective;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.ccl_part_amount_print)
    CarCountLayout cclPartAmountPrint;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    private String year = "";
    private String month = "";
    private String day = "";

    /**
     * Rebuilt on every open because both dropdown click listeners null it before calling
     * showPopuWindowNew, so the non-null branch there only reuses a window within one open.
     */
    private PopupWindow popupWindow;
    ListView listView;
    /**
     * Tells the shared popup which list it is showing: 0x03 (3) for warehouses and 4 for
     * positions, used both for the row click and for the arrow icon swap.
     */
    private int popuTag;
    private LitviewAdapter adapter;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Warehouses that hold the part, after WarehouseFilter has removed the excluded types; filled
     * by getWareHouseList and shrunk there when the destination warehouse turns out to have no
     * usable source position.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInList = new ArrayList<>();
    /**
     * Snapshot of warehouseInList taken when the warehouse popup opens, so a tapped row index maps
     * to the same entry even if warehouseInList changes while the popup is showing.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInListTemp = new ArrayList<>();
    /**
     * Candidate source positions for the selected warehouse, already filtered by
     * getMorePositionInfoNew; row indexes of the position popup index straight into this list.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsInList = new ArrayList<>();

    /**
     * Source warehouse and position chosen by the user; 0 means nothing is chosen, and the create
     * button refuses to submit while either one is 0.
     */
    private int selectInwarehouseId;
    private int selectInPositionId;
    private String wareHouseName;
    /**
     * Destination warehouse from the Intent (default 0); it is sent as NewWarehouseId and
     * InWarehouseId, and submitData compares it with the selected source to pick the request path.
     */
    private int warehouseId;
    private String positionName;
    /**
     * Destination position from the Intent; getMorePositionInfoNew drops it from the source
     * candidates, and scanData rejects a scan of it.
     */
    private int positionId;
    private String lastPutonDate;
    private long partId;
    private long brandId;
    private String partNum;
    private String partName;
    private String spec;
    private long brandPartId;
    private String brandName;
    private String oeNum;
    private String partQualityName;
    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private int qualityId;
    private String PartAliaseEx;
    private int printAmount;
    private long printbrandId;
    private String printbrandName;
    private int boxQuantity;
    private boolean isAssociated;
    private boolean isSamePart;  // 是否同品
    private boolean isSubPart;

    /**
     * Inventory row of the chosen source position, set on every selection and reset to 0 when the
     * selection is cleared.
     */
    private long InventoryItemId;
    private int InventoryAmount;
    private int InventoryDefAmount;
    private int InventoryAmountLock;
    private int InventoryDefAmountLock;
    /**
     * Display strings for the popup; LitviewAdapter holds this same list instance, so clearing and
     * refilling it changes what the popup rows show.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * True only between onResume and onPause; the scanner receiver drops every broadcast while it
     * is false.
     */
    private boolean onResume = false;
    private ThreadPool threadPool;
    /**
     * Quantity preset rules: getSizeLimit and getCountLimit are passed to setPartSet as the mode
     * for the normal and the defective counter.
     */
    private WarehouseFilter.LimitConfig transferNum;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into the DeviceConnFactoryManager array; every printer check and send in this class
     * uses the same slot.
     */
    private int id = 0;
    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main looper; this lets the print thread hand back UI work such as toasts and the
     * remote print request.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    printQRcode();
                    break;
            }
        }
    };

    /**
     * The filter is filled with the scanner actions before registration, so the receiver only gets
     * the broadcasts ScanResultReader knows about.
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
     * ButterKnife must bind before initUI touches any view, and initUI must read the Intent extras
     * before getWareHouseList uses partId, brandId and warehouseId in its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_transfer_in);
        ButterKnife.bind(this);

        initUI();
        getWareHouseList();

        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initScanPda; without it the receiver would leak after the
        // activity is gone.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the sound toggle and printer icon reflect changes made on
        // other screens, such as the Bluetooth device list.
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Flips the stored sound flag, then re-reads it, so the icon always shows the
               // stored value rather than a local copy.
               LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
               ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        if (LoginUtil.getPrinterState(this)) {
            ivScan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivScan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }

    }

    /**
     * Reads all part, destination and label data from the Intent, resets the counters and wires
     * every click and counter listener; missing int and long extras default to 0, and missing
     * strings stay null.
     */
    private void initUI() {
        transferNum = WarehouseFilter.loadPageSizeConfig();
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        brandName = getIntent().getStringExtra("brand");
        PartAliaseEx = getIntent().getStringExtra("PartAliaseEx");
        spec = getIntent().getStringExtra("spec");
        isAssociated = getIntent().getBooleanExtra("isAssociated", false);
        isSamePart = getIntent().getBooleanExtra("isSamePart", false);
        isSubPart = getIntent().getBooleanExtra("isSubPart", false);
        wareHouseName = getIntent().getStringExtra("warehouseName");
        positionName = getIntent().getStringExtra("positionName");
        positionId = getIntent().getIntExtra("positionId", 0);
        lastPutonDate = getIntent().getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        qualityId = getIntent().getIntExtra("qualityId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = getIntent().getStringExtra("oeNum");
        BrandPartRemark = getIntent().getStringExtra("BrandPartRemark");
        PartStandard = getIntent().getStringExtra("PartStandard");
        PartAliaseEn = getIntent().getStringExtra("PartAliaseEn");
        printbrandName = getIntent().getStringExtra("printbrand");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);
        InventoryAmount = getIntent().getIntExtra("InventoryAmount", 0);
        InventoryDefAmount = getIntent().getIntExtra("InventoryDefAmount", 0);
        InventoryAmountLock = getIntent().getIntExtra("InventoryAmountLock", 0);
        InventoryDefAmountLock = getIntent().getIntExtra("InventoryDefAmountLock", 0);
        // The normal and defective counters start locked at 0 (max 0) until a source position
        // supplies its available stock; the print counter starts at 1 with a floor of 1.
        cclPartAmount.setCountValue(0);
        cclPartAmount.setMaxValue(0);
        cclPartAmountDefective.setCountValue(0);
        cclPartAmountDefective.setMaxValue(0);
        cclPartAmountPrint.setCountValue(1);
        cclPartAmountPrint.setMinValue(1);
        tvPartNum.setText(partNum);
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
        tvOutWarehouse.setText(wareHouseName);
        tvOutPosition.setText(positionName);
        tvSelectWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the display list and the index snapshot from warehouseInList, then
                // nulls the popup so showPopuWindowNew inflates a fresh one bound to the new rows.
                popuTag = 0x03;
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
        tvSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens nothing while no positions are loaded, for example before a warehouse is
                // chosen or after filtering left none.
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

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission it only asks for it (request code 1) and the user must
                // tap again; with permission it opens the capture screen, whose result comes back
                // under code 400.
                if (ContextCompat.checkSelfPermission(KufangCheckTransferInActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckTransferInActivity.this,
                            new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(KufangCheckTransferInActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        ivScan.setImageResource(R.drawable.icon_dayinji);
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
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards run in order and return at the first failure, so nothing is submitted
                // without a source warehouse, a source position and at least one non-zero
                // quantity.
                if (selectInwarehouseId == 0) {
                    showToast("请选择调出仓库", false);
                    return;
                }
                if (selectInPositionId == 0) {
                    showToast("请选择调出仓位", false);
                    return;
                }
                if (cclPartAmount.getCountValue() == 0 && cclPartAmountDefective.getCountValue() == 0) {
                    showToast("调入正常数量和残次数量不能同时为0", false);
                    return;
                }
                // Stays 0 when label printing is unchecked; with printing on, a 0 print count is
                // rejected.
                int printAmous = 0;
                if (selectCheckBox.isChecked()) {
                    printAmous = cclPartAmountPrint.getCountValue();
                    if (printAmous == 0) {
                        showToast("打印数不可为0", false);
                        return;
                    }
                    // Without a connected Bluetooth printer in TSC command mode, printing needs at
                    // least one selected remote print station. For example, with no adapter and
                    // two stations of which none is selected, the submit is refused; with one
                    // selected, the job later goes out as a remote task.
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null||DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]==null ||
                            !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                            ||DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand()!= PrinterCommand.TSC) {
                        List<Integer> list = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(KufangCheckTransferInActivity.this);
                        if (barcodePrinterList == null) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                        for (int i = 0; i < barcodePrinterList.size(); i++) {
                            if (barcodePrinterList.get(i).isSelect()) {
                                list.add(barcodePrinterList.get(i).getId());
                            }
                        }
                        if (list.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                // Passes the counter values, not the displayed available amounts, so the transfer
                // moves exactly what the user set.
                submitData(cclPartAmount.getCountValue(), cclPartAmountDefective.getCountValue(), printAmous);
            }
        });
        // Tapping outside the bottom panel closes the screen; setting a null listener on the panel
        // still makes it clickable in Android, so taps on it are consumed and do not reach the
        // root.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llBottomView.setOnClickListener(null);
        // The print count always follows the sum of both quantities. For example, 3 normal and 2
        // defective set it to 5 labels, even after the user edited it by hand.
        cclPartAmount.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldValue, int newValue) {
                cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
            }
        });
        cclPartAmountDefective.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldValue, int newValue) {
                cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
            }
        });
    }

    /**
     * Code 100 carries a position picked on another screen; code 400 is the camera scan, and only
     * result_type 1 carries a text code that goes through the same lookup as a PDA scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100 && resultCode == RESULT_OK && data != null)) {
            /**
             * 选择仓位信息回调
             */
            selectInPositionId = data.getIntExtra("positionId", 0);
            // Only the position is updated here; the warehouse selection and the counters are left
            // as they were.
            tvSelectPosition.setText(data.getStringExtra("positionName"));
        } else if ((requestCode == 400 && resultCode == RESULT_OK && data != null)) {
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                String resultString = data.getStringExtra("result_string");
                getScanDataUnknown(resultString);
            }
        }
    }

    /**
     * Minimal adapter over the shared display list; getItem returns the index itself, and click
     * handling uses that index to look up the backing lists.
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
            // Inflates a new row on every call and ignores convertView, so rows are never
            // recycled.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView title = convertView.findViewById(R.id.tv_ware_house_name);
            // Entries are parsed as HTML, so names containing markup are rendered rather than
            // shown literally.
            title.setText(Html.fromHtml(list.get(position)));
            return convertView;
        }
    }

    /**
     * Builds the popup only when popupWindow is null, bound to the shared list and as wide as the
     * anchor view, then always shows it below the anchor and re-binds the row listener for the
     * current popuTag.
     */
    private void showPopuWindowNew(View v) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            //设置adapter
            adapter = new LitviewAdapter(this, list);

            listView.setAdapter(adapter);

            popupWindow = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置一下模式
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //设置外部点击事件
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the height at five rows, measured from the first row. For example, with 8
            // entries and a 40 px row the popup is 200 px tall and scrolls; with 5 or fewer it
            // wraps its content.
            if (adapter.getCount() > 5) {
                View lp = adapter.getView(0, null, listView);
                lp.measure(0, 0);
                int height = lp.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            //把背景色设置成透明色
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        /**
         * 图片变化
         */
        if (popuTag == 0x03) {
            ivDelSelectWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 4) {
            ivDelSelectPosition.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 4: {
                        // Available stock is the amount minus the locked amount. For example,
                        // amount 10 and lock 3 show 7 and cap the normal counter at 7; the
                        // defective side is computed the same way.
                        selectInPositionId = positionNewsInList.get(position).getPositionId();
                        tvSelectPosition.setText(positionNewsInList.get(position).getPositionName());
                        InventoryItemId = positionNewsInList.get(position).getInventoryItemId();
                        tvPartAmount.setText(String.valueOf(positionNewsInList.get(position).getAmount() -
                                positionNewsInList.get(position).getAmountLock()));
                        tvPartAmountDefective.setText(String.valueOf(positionNewsInList.get(position).getDefectiveAmount() -
                                positionNewsInList.get(position).getDefectiveAmountLock()));
                        cclPartAmount.setMaxValue(positionNewsInList.get(position).getAmount() -
                                positionNewsInList.get(position).getAmountLock());
                        cclPartAmountDefective.setMaxValue(positionNewsInList.get(position).getDefectiveAmount() -
                                positionNewsInList.get(position).getDefectiveAmountLock());
                        int partPositionCount = 0;
                        // Reads how many positions the selected warehouse holds the part in; if
                        // several entries share the id, the last one wins.
                        for (int i = 0; i < warehouseInList.size(); i++) {
                            if (selectInwarehouseId == warehouseInList.get(i).getId()) {
                                partPositionCount = warehouseInList.get(i).getPartPositionCount();
                            }
                        }
                        // Moving within the destination warehouse when the part sits in only one
                        // position takes all available stock, with the counters filled to the
                        // maximum and disabled; otherwise setPartSet presets them and they stay
                        // editable.
                        if (warehouseId == selectInwarehouseId && partPositionCount == 1) {
                            cclPartAmount.setCountValue(positionNewsInList.get(position).getAmount() -
                                    positionNewsInList.get(position).getAmountLock());
                            cclPartAmountDefective.setCountValue(positionNewsInList.get(position).getDefectiveAmount() -
                                    positionNewsInList.get(position).getDefectiveAmountLock());
                            cclPartAmount.setEnabled(false);
                            cclPartAmountDefective.setEnabled(false);
                        } else {
                            setPartSet(cclPartAmount, positionNewsInList.get(position).getAmount() -
                                    positionNewsInList.get(position).getAmountLock(), transferNum.getSizeLimit());
                            setPartSet(cclPartAmountDefective, positionNewsInList.get(position).getDefectiveAmount() -
                                    positionNewsInList.get(position).getDefectiveAmountLock(), transferNum.getCountLimit());
                            cclPartAmount.setEnabled(true);
                            cclPartAmountDefective.setEnabled(true);
                        }
                        // Re-syncs the print count here because the preset values may not fire the
                        // counters' change callbacks.
                        cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
                        popupWindow.dismiss();
                    }
                    break;
                    case 3: {
                        // Reads from the snapshot so the index matches the rows shown; the
                        // position load that follows runs with isTransfer false, so it never
                        // changes the warehouse selection or removes a warehouse.
                        selectInwarehouseId = warehouseInListTemp.get(position).getId();
                        tvSelectWarehouse.setText(warehouseInListTemp.get(position).getWarehouseName());
                        getMorePositionInfoNew(selectInwarehouseId, warehouseInListTemp.get(position).getPartPositionCount(), null,
                                false, false);
                        popupWindow.dismiss();
                    }
                    break;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0x03) {
                    ivDelSelectWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 4) {
                    ivDelSelectPosition.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });

    }

    /**
     * Presets a counter from a mode value: 0 sets 0, 1 sets 1 when any stock is available, and any
     * other value sets the full amount. For example, with 7 available, modes 0, 1 and 2 give 0, 1
     * and 7.
     */
    private void setPartSet(CarCountLayout cclAmount, int amount, int type) {
        if (type == 0) {
            cclAmount.setCountValue(0);
        } else if (type == 1) {
            if (amount > 0) {
                cclAmount.setCountValue(1);
            } else {
                cclAmount.setCountValue(0);
            }
        } else {
            cclAmount.setCountValue(amount);
        }
    }

    /**
     * Same source and destination warehouse means a position-to-position move; both paths send the
     * same payload to the same endpoint.
     */
    private void submitData(int amount, int defectiveAmount, int print) {
        if (warehouseId == selectInwarehouseId) {
            transferPosition(amount, defectiveAmount, print);
        } else {
            transferWarehouse(amount, defectiveAmount, print);
        }
    }

    /**
     * The list item names the selected source as WarehouseId/PositionId and the Intent destination
     * as NewWarehouseId/NewPositionId; the outer header names them In and Out and is wrapped
     * before sending.
     */
    private void transferWarehouse(int amount, int defectiveAmount, int print) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", selectInwarehouseId);
        map.put("PositionId", selectInPositionId);
        map.put("NewWarehouseId", warehouseId);
        map.put("NewPositionId", positionId);
        map.put("ChangeAmount", amount);
        map.put("DefectiveChangeAmount", defectiveAmount);
        map.put("Remark", "APP-盘点调仓");
        Map<String, Object> Map = new HashMap<>();
        Map.put("InWarehouseId", warehouseId);
        Map.put("InPositionId", positionId);
        Map.put("OutWarehouseId", selectInwarehouseId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        Map.put("list", list);
        requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(Map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs status "1" and content result 1; a business failure with result
                // other than 1 shows the server's MsgInfo, and HTTP or status failures show the
                // body message when a body exists.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        if (selectCheckBox.isChecked()) {
                            // Printing starts before finish; the label loop runs on the thread
                            // pool and reads the print counter as it goes.
                            btnLabelPrint();
                        }
                        Intent intent = new Intent();
                        // RESULT_OK tells the caller the stock moved, so it can refresh its view.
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
     * Builds the same payload as transferWarehouse; it is chosen when source and destination
     * warehouse match.
     */
    private void transferPosition(int amount, int defectiveAmount, int print) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", selectInwarehouseId);
        map.put("PositionId", selectInPositionId);
        map.put("NewWarehouseId", warehouseId);
        map.put("NewPositionId", positionId);
        map.put("ChangeAmount", amount);
        map.put("DefectiveChangeAmount", defectiveAmount);
        map.put("Remark", "APP-盘点调仓");
        Map<String, Object> Map = new HashMap<>();
        Map.put("InWarehouseId", warehouseId);
        Map.put("InPositionId", positionId);
        Map.put("OutWarehouseId", selectInwarehouseId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        Map.put("list", list);
        requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(Map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        if (selectCheckBox.isChecked()) {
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
     * 获取仓位信息
     *
     * @param warehouseId
     * @param positionCount
     */
    private void getMorePositionInfoNew(int warehouseId, int positionCount, KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO, boolean isScan,
                                        boolean isTransfer) {
        // Loads the part's stock per position in one warehouse. With a scan result it validates
        // the scanned position against the filtered list. Without one it refills
        // positionNewsInList and auto-selects only when exactly one candidate is left.
        // positionCount is the warehouse's position count for the part, and isTransfer marks the
        // initial load for the destination warehouse.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (kufangSiloPositionScanResultVO != null) {
                            // Works on a copy so positionNewsInList is only replaced when the
                            // scanned position is accepted.
                            List<MorePositionInfoVO.ContentBean> list = new ArrayList<>();
                            list.addAll(response.body().getContent());
                            // Walks backwards so removals do not shift indexes still to be
                            // checked; positions of type D060005 or D060006 are always dropped,
                            // and the destination position itself is dropped too.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (!TextUtils.equals(list.get(i).getPositionType(), "D060005") &&
                                        !TextUtils.equals(list.get(i).getPositionType(), "D060006")) {
                                    if (positionId == list.get(i).getPositionId()) {
                                        list.remove(i);
                                    }
                                } else {
                                    list.remove(i);
                                }
                            }
                            boolean isExist = false;
                            MorePositionInfoVO.ContentBean currentSelect = null;
                            // Looks for the scanned position before zero-stock rows are removed,
                            // so an empty but valid position is reported as having no stock rather
                            // than as not matching.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getPositionId() == Integer.parseInt(kufangSiloPositionScanResultVO.getPI())) {
                                    isExist = true;
                                    currentSelect = list.get(i);
                                    break;
                                }
                            }
                            // Drops rows where both available quantities are 0. For example,
                            // amount 4 with lock 4 and defective 0 with lock 0 is removed.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (list.get(i).getAmount() - list.get(i).getAmountLock() == 0 &&
                                        list.get(i).getDefectiveAmount() - list.get(i).getDefectiveAmountLock() == 0) {
                                    list.remove(i);
                                }
                            }
                            if (isExist) {
                                // Accepts the scan only if normal plus defective available stock
                                // is non-zero, then commits the list, the scanned ids and names,
                                // and the counter limits.
                                if ((currentSelect.getAmount() - currentSelect.getAmountLock() + currentSelect.getDefectiveAmount()
                                        - currentSelect.getDefectiveAmountLock()) != 0) {
                                    positionNewsInList.clear();
                                    positionNewsInList.addAll(list);
                                    selectInwarehouseId = Integer.parseInt(kufangSiloPositionScanResultVO.getWI());
                                    tvSelectWarehouse.setText(kufangSiloPositionScanResultVO.getWN());
                                    selectInPositionId = Integer.parseInt(kufangSiloPositionScanResultVO.getPI());
                                    tvSelectPosition.setText(kufangSiloPositionScanResultVO.getPN());
                                    InventoryItemId = currentSelect.getInventoryItemId();
                                    tvPartAmount.setText(String.valueOf(currentSelect.getAmount() -
                                            currentSelect.getAmountLock()));
                                    tvPartAmountDefective.setText(String.valueOf(currentSelect.getDefectiveAmount() -
                                            currentSelect.getDefectiveAmountLock()));
                                    // Non-zero available amounts are shown in the primary colour
                                    // and zero amounts in the neutral colour, the same as in the
                                    // auto-select branch below.
                                    if (currentSelect.getAmount() - currentSelect.getAmountLock() > 0) {
                                        tvPartAmount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    } else {
                                        tvPartAmount.setTextColor(getResources().getColor(R.color.color333));
                                    }
                                    if (currentSelect.getDefectiveAmount() -
                                            currentSelect.getDefectiveAmountLock() > 0) {
                                        tvPartAmountDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    } else {
                                        tvPartAmountDefective.setTextColor(getResources().getColor(R.color.color333));
                                    }
                                    cclPartAmount.setMaxValue(currentSelect.getAmount() -
                                            currentSelect.getAmountLock());
                                    cclPartAmountDefective.setMaxValue(currentSelect.getDefectiveAmount() -
                                            currentSelect.getDefectiveAmountLock());
                                    if (isScan) {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playSaomaSuccessThree(KufangCheckTransferInActivity.this);
                                        }
                                        tvScanTip.setText("【" + kufangSiloPositionScanResultVO.getWN() + "/" + kufangSiloPositionScanResultVO.getPN() + "】仓位切换成功");
                                    }
                                    // Same full-transfer rule as a popup pick: same warehouse and
                                    // a single position fill and lock the counters, otherwise
                                    // setPartSet presets them.
                                    if (KufangCheckTransferInActivity.this.warehouseId == selectInwarehouseId && positionCount == 1) {
                                        cclPartAmount.setCountValue(currentSelect.getAmount() -
                                                currentSelect.getAmountLock());
                                        cclPartAmountDefective.setCountValue(currentSelect.getDefectiveAmount() -
                                                currentSelect.getDefectiveAmountLock());
                                        cclPartAmount.setEnabled(false);
                                        cclPartAmountDefective.setEnabled(false);
                                    } else {
                                        setPartSet(cclPartAmount, currentSelect.getAmount() -
                                                currentSelect.getAmountLock(), transferNum.getSizeLimit());
                                        setPartSet(cclPartAmountDefective, currentSelect.getDefectiveAmount() -
                                                currentSelect.getDefectiveAmountLock(), transferNum.getCountLimit());
                                        cclPartAmount.setEnabled(true);
                                        cclPartAmountDefective.setEnabled(true);
                                    }
                                    cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
                                } else {
                                    if (isScan) {
                                        // Names only the position when the scan is in the
                                        // destination warehouse, and warehouse plus position
                                        // otherwise.
                                        if (KufangCheckTransferInActivity.this.warehouseId == Integer.parseInt(kufangSiloPositionScanResultVO.getWI())) {
                                            tvScanTip.setText("【" + kufangSiloPositionScanResultVO.getPN() + "】仓位没有可调库存");
                                        } else {
                                            tvScanTip.setText("【" + kufangSiloPositionScanResultVO.getWN() + "/" + kufangSiloPositionScanResultVO.getPN() + "】仓位没有可调库存");
                                        }
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                                        }
                                    }
                                }
                            } else {
                                if (isScan) {
                                    tvScanTip.setText("扫码失败，仓位不匹配");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                                    }
                                } else {
                                    showToast("仓位不可用", false);
                                }
                            }
                        } else {
                            // The non-scan path filters positionNewsInList in place with the same
                            // type and destination rules, and also drops rows without available
                            // stock.
                            positionNewsInList.clear();
                            positionNewsInList.addAll(response.body().getContent());
                            if (response.body().getContent().size() > 0) {
                                for (int i = positionNewsInList.size() - 1; i >= 0; i--) {
                                    if (!TextUtils.equals(positionNewsInList.get(i).getPositionType(), "D060005") &&
                                            !TextUtils.equals(positionNewsInList.get(i).getPositionType(), "D060006")) {
                                        if (KufangCheckTransferInActivity.this.positionId == positionNewsInList.get(i).getPositionId()) {
                                            positionNewsInList.remove(i);
                                        } else {
                                            if (positionNewsInList.get(i).getAmount() -
                                                    positionNewsInList.get(i).getAmountLock() == 0 &&
                                                    positionNewsInList.get(i).getDefectiveAmount() -
                                                            positionNewsInList.get(i).getDefectiveAmountLock() == 0) {
                                                positionNewsInList.remove(i);
                                            }
                                        }
                                    } else {
                                        positionNewsInList.remove(i);
                                    }
                                }
                            }
                            if (positionNewsInList.size() > 0) {
                                // On the initial load the warehouse field is set from the first
                                // remaining position, which belongs to the requested warehouse.
                                if (isTransfer) {
                                    selectInwarehouseId = positionNewsInList.get(0).getWarehouseId();
                                    tvSelectWarehouse.setText(positionNewsInList.get(0).getWarehouseName());
                                }
                                // Exactly one candidate is selected automatically and fills the
                                // counters; with two or more, the selection is cleared so the user
                                // must pick from the popup.
                                if (positionNewsInList.size() == 1) {
                                    selectInPositionId = positionNewsInList.get(0).getPositionId();
                                    tvSelectPosition.setText(positionNewsInList.get(0).getPositionName());
                                    InventoryItemId = positionNewsInList.get(0).getInventoryItemId();
                                    tvPartAmount.setText(String.valueOf(positionNewsInList.get(0).getAmount() -
                                            positionNewsInList.get(0).getAmountLock()));
                                    tvPartAmountDefective.setText(String.valueOf(positionNewsInList.get(0).getDefectiveAmount() -
                                            positionNewsInList.get(0).getDefectiveAmountLock()));
                                    if ((positionNewsInList.get(0).getAmount() -
                                            positionNewsInList.get(0).getAmountLock()) > 0) {
                                        tvPartAmount.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    } else {
                                        tvPartAmount.setTextColor(getResources().getColor(R.color.color333));
                                    }
                                    if ((positionNewsInList.get(0).getDefectiveAmount() -
                                            positionNewsInList.get(0).getDefectiveAmountLock()) > 0) {
                                        tvPartAmountDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    } else {
                                        tvPartAmountDefective.setTextColor(getResources().getColor(R.color.color333));
                                    }
                                    cclPartAmount.setMaxValue(positionNewsInList.get(0).getAmount() -
                                            positionNewsInList.get(0).getAmountLock());
                                    cclPartAmountDefective.setMaxValue(positionNewsInList.get(0).getDefectiveAmount() -
                                            positionNewsInList.get(0).getDefectiveAmountLock());
                                    if (KufangCheckTransferInActivity.this.warehouseId == selectInwarehouseId && positionCount == 1) {
                                        cclPartAmount.setCountValue(positionNewsInList.get(0).getAmount() -
                                                positionNewsInList.get(0).getAmountLock());
                                        cclPartAmountDefective.setCountValue(positionNewsInList.get(0).getDefectiveAmount() -
                                                positionNewsInList.get(0).getDefectiveAmountLock());
                                        cclPartAmount.setEnabled(false);
                                        cclPartAmountDefective.setEnabled(false);
                                    } else {
                                        setPartSet(cclPartAmount, positionNewsInList.get(0).getAmount() -
                                                positionNewsInList.get(0).getAmountLock(), transferNum.getSizeLimit());
                                        setPartSet(cclPartAmountDefective, positionNewsInList.get(0).getDefectiveAmount() -
                                                positionNewsInList.get(0).getDefectiveAmountLock(), transferNum.getCountLimit());
                                        cclPartAmount.setEnabled(true);
                                        cclPartAmountDefective.setEnabled(true);
                                    }
                                    cclPartAmountPrint.setCountValue(cclPartAmount.getCountValue() + cclPartAmountDefective.getCountValue());
                                } else {
                                    selectInPositionId = 0;
                                    tvSelectPosition.setText("");
                                    InventoryItemId = 0;
                                    tvPartAmount.setText(String.valueOf(0));
                                    tvPartAmountDefective.setText(String.valueOf(0));
                                    tvPartAmount.setTextColor(getResources().getColor(R.color.color333));
                                    tvPartAmountDefective.setTextColor(getResources().getColor(R.color.color333));
                                    cclPartAmount.setMaxValue(0);
                                    cclPartAmount.setCountValue(0);
                                    cclPartAmountDefective.setMaxValue(0);
                                    cclPartAmountDefective.setCountValue(0);
                                    cclPartAmountPrint.setCountValue(0);
                                }
                            } else {
                                // No candidates: everything is reset to 0 and, on the initial
                                // load, the destination warehouse is removed from warehouseInList
                                // so the dropdown no longer offers it.
                                selectInPositionId = 0;
                                tvSelectPosition.setText("");
                                InventoryItemId = 0;
                                tvPartAmount.setText(String.valueOf(0));
                                tvPartAmountDefective.setText(String.valueOf(0));
                                tvPartAmount.setTextColor(getResources().getColor(R.color.color333));
                                tvPartAmountDefective.setTextColor(getResources().getColor(R.color.color333));
                                cclPartAmount.setMaxValue(0);
                                cclPartAmount.setCountValue(0);
                                cclPartAmountDefective.setMaxValue(0);
                                cclPartAmountDefective.setCountValue(0);
                                cclPartAmountPrint.setCountValue(0);
                                // 没有可用仓位时，去掉此仓库
                                if (isTransfer) {
                                    for (int i = 0; i < warehouseInList.size(); i++) {
                                        if (warehouseInList.get(i).getId() == KufangCheckTransferInActivity.this.warehouseId) {
                                            warehouseInList.remove(i);
                                            break;
                                        }
                                    }
                                }
                            }
                            // 语音扫码成功
                            if (isScan) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(KufangCheckTransferInActivity.this);
                                }
                            }
                        }
                    }
                }
            }

            // Only a dropdown-driven load clears the selection on failure; a failed scan lookup
            // leaves the current selection alone.
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                if (kufangSiloPositionScanResultVO == null) {
                    positionNewsInList.clear();
                    selectInPositionId = 0;
                    tvSelectPosition.setText("");
                }
            }
        });
    }

    /**
     * Requests warehouses holding this part (IsOwn true, IsDefective false), filters excluded
     * types, and starts the initial position load for the destination warehouse only.
     */
    private void getWareHouseList() {
        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("IsDefective", false);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("IsOwn", true);
        map.put("WarehouseId", 0);
        requestEnqueue(true, api.getInventoryWarehouseByIdEx(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> warehouses = response.body().getContent();
                    WarehouseFilter.removeExcludedWarehouseTypes(warehouses);
                    warehouseInList.clear();
                    warehouseInList.addAll(warehouses);
                    for (int i = 0; i < warehouseInList.size(); i++) {
                        // Matches the destination warehouse by id; if it is not in the filtered
                        // list, no position load runs and the user starts from the warehouse
                        // dropdown.
                        if (warehouseInList.get(i).getId() == warehouseId) {
                            getMorePositionInfoNew(KufangCheckTransferInActivity.this.warehouseId, warehouseInList.get(i).getPartPositionCount(), null, false, true);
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

    private String PartStandard;
    private String PartAliaseEn;
    private String BrandPartRemark;

    /**
     * Chooses the print route: a disabled Bluetooth adapter clears the saved printer state and
     * falls back to a remote task. Otherwise a pool thread checks the connection and either prints
     * locally, posts CONN_PRINTER, or posts the command-error message.
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode();
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread, so it reports back through mHandler instead of
                // touching the UI directly.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]== null
                        ||!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Sends one label per loop pass. For example, a print count of 5 sends
                        // sendLabel five times, each ending with a single print command.
                        for (int i = 0; i < cclPartAmountPrint.getCountValue(); i++) {
                            sendLabel();
                        }
                    } else {
                        mHandler.obtainMessage(8).sendToTarget();
                    }
                }
            }
        });


    }

    /**
     * Queues a remote barcode print on every selected print station; it returns with a toast when
     * no printer list is stored or none is selected. The label data uses the destination warehouse
     * and position and the print counter as PrintCount.
     */
    private void printQRcode() {
        List<Integer> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinterList = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinterList == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        for (int i = 0; i < barcodePrinterList.size(); i++) {
            if (barcodePrinterList.get(i).isSelect()) {
                list.add(barcodePrinterList.get(i).getId());
            }
        }
        if (list.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", list);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", brandPartId);
        map.put("PartId", partId);
        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("BrandId", printbrandId);
        map.put("BrandName", printbrandName);
        map.put("PartQualityId", qualityId);
        map.put("PartQualityName", partQualityName);
        map.put("Spec", spec);
        map.put("WarehouseId", warehouseId);
        map.put("WarehouseName", wareHouseName);
        map.put("PositionId", positionId);
        map.put("PositionName", positionName);
        // The put-in time is the current date at request time, not lastPutonDate, which only the
        // local Bluetooth labels use.
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("SupplierId", LastSupplierId);
        map.put("SupplierName", LastSupplierName);
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        map.put("IdentificationNum", IdentificationNum);
        map.put("PartAliaseEx", PartAliaseEx);
        map.put("OENumber", oeNum);
        map.put("PrintCount", cclPartAmountPrint.getCountValue());
        map.put("BoxQuantity", boxQuantity);
        map.put("PartAliaseEn", PartAliaseEn);
        map.put("PartStandard", PartStandard);
        map.put("Remark", BrandPartRemark);
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one TSC label job; the stored template string chooses the layout, with unknown values
     * falling to the default part label, and the bytes are sent straight to the device in slot id.
     */
    private void sendLabel() {
        LabelCommand command = new LabelCommand();
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // Origin is set and the buffer cleared before any drawing, so every label starts from a
        // blank canvas.
        command.addReference(0, 0); // Set the Print Origin Coordinates
        command.addCls();


        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(command, partNum, partName, spec, printbrandName, partQualityName,
                    lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, PartAliaseEn);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(command, partNum, partName, spec, printbrandName, partQualityName,
                    lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, wareHouseName);
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(command, partNum, partName, spec, printbrandName, partQualityName,
                    lastPutonDate, positionName, brandPartId, oeNum, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(command, partNum, partName, spec, printbrandName, partQualityName,
                    lastPutonDate, positionName, brandPartId, oeNum, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(command, partNum, partName, spec, printbrandName, partQualityName,
                    lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, wareHouseName);
        } else {
            LabelPrintHelper.printPartLabel(command, partNum, partName, spec, printbrandName, partQualityName,
                    lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, PartAliaseEn);
        }
        command.addPrint(1, 1);
        command.addSound(2, 100);
        command.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = command.getCommand();
        // Checks the slot only after building the command, so a printer that disconnected between
        // the thread's check and this call gets a toast instead of a send.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("未连接蓝牙打印机", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * 接收PDA扫码结果
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        /**
         * Only the foreground activity reacts, and empty scan results are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if(onResume){
                String scanResult = ScanResultReader.getScanResult(intent);
                if(!TextUtils.isEmpty(scanResult)){
                    getScanDataUnknown(scanResult);
                }
            }
        }
    }


    /**
     * Sends the raw code to the server with QueryType 0, which returns a decoded content string; a
     * non-"1" status shows the message and plays the fail sound when sound is on.
     */
    private void getScanDataUnknown(String info) {
        if(!TextUtils.isEmpty(info)){
            Map<String, Object> params = new HashMap<>();
            params.put("CodeInfo", info);
            params.put("QueryType", 0);
            requestEnqueue(true, initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(params)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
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
     * 扫码获取仓位信息
     *
     * @param s
     */
    private void scanData(String s) {
        // Accepts only content starting with SCD1 and splits it on '&'. Each field is a two-letter
        // key (wi, wn, pi, pn), one separator character, then the value; for example the field wi,
        // a separator, then 12 yields 12.
        try {
            if (!TextUtils.isEmpty(s) && s.startsWith("SCD1")) {
                KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                kufangSiloPositionScanResultVO.setQT("WP");
                String[] fields = s.split("&");
                for (int i = 0; i < fields.length; i++) {
                    String str = fields[i];
                    if (str.startsWith("wi")) {
                        kufangSiloPositionScanResultVO.setWI(str.substring(3));
                    }
                    if (str.startsWith("wn")) {
                        kufangSiloPositionScanResultVO.setWN(str.substring(3));
                    }
                    if (str.startsWith("pi")) {
                        kufangSiloPositionScanResultVO.setPI(str.substring(3));
                    }
                    if (str.startsWith("pn")) {
                        kufangSiloPositionScanResultVO.setPN(str.substring(3));
                    }
                }
                // A warehouse or position id of "0" is ignored without any feedback.
                if (kufangSiloPositionScanResultVO.getWI().equals("0") || kufangSiloPositionScanResultVO.getPI().equals("0")) {

                } else {
                    // Scanning the destination position itself is rejected, because a position
                    // cannot be its own source.
                    if ((warehouseId == Integer.parseInt(kufangSiloPositionScanResultVO.getWI())) &&
                            (positionId == Integer.parseInt(kufangSiloPositionScanResultVO.getPI()))) {
                        tvScanTip.setText("与调入仓位一致，请重新扫描");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                        }
                        return;
                    } else {
                        getWarehouseName(kufangSiloPositionScanResultVO);
                    }
                }
            } else {
                showToast("请扫描正确的仓库仓位二维码", false);
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
            }
        }
    }

    /**
     * 根据仓位Id查询仓库信息
     *
     * @param kufangSiloPositionScanResultVO
     */
    private void getWarehouseName(KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO) {
        // Looks up the names for the scanned ids, then accepts the scan only if its warehouse is
        // in warehouseInList, and only then loads that warehouse's positions in scan mode.
        Map<String, Object> param = new HashMap<>();
        param.put("WarehouseId", kufangSiloPositionScanResultVO.getWI());
        param.put("PositionId", kufangSiloPositionScanResultVO.getPI());
        requestEnqueue(false, initApi(ErpApi.class).getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(param)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean contentBean = response.body().getContent();
                    if (contentBean != null) {
                        kufangSiloPositionScanResultVO.setWN(contentBean.getWarehouseName());
                        kufangSiloPositionScanResultVO.setPN(contentBean.getPositionName());
                        for (int i = 0; i < warehouseInList.size(); i++) {
                            // Compares parsed ids and returns at the first match, so the mismatch
                            // tip below shows only when no listed warehouse fits.
                            if (Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) == warehouseInList.get(i).getId()) {
                                getMorePositionInfoNew(warehouseInList.get(i).getId(), warehouseInList.get(i).getPartPositionCount(), kufangSiloPositionScanResultVO,
                                        true, false);
                                return;
                            }
                        }
                        tvScanTip.setText("扫码失败，仓位不匹配");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                        }
                    } else {
                        // A missing content body gives only the fail sound and no text tip.
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                        }
                    }
                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(KufangCheckTransferInActivity.this);
                }
            }
        });
    }
}
