/*
 * Moves one part's stock from its current storage position to another position in the same
 * warehouse. On create it reads the part and its current quantities from the launching intent. It
 * then fetches the user's warehouses to learn how many positions hold the part, and loads the
 * other positions, which fill the drop-down and set the default quantities. A target position
 * comes from the drop-down, from the list screen (request 100), from the camera scanner (request
 * 400) or from a hardware scanner broadcast; every scanned code is resolved by the server.
 * Confirming posts the transfer, and on success posts an event, optionally prints labels by
 * Bluetooth or a print server, and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.CarCountLayout;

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

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import app.permission.WarehouseFilter;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * Only one activity instance drives everything. Request methods need the API clients created in
 * initUI, so initUI must run before any request is sent.
 */
public class AdjustPositionActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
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
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_cangwei)
    TextView tvCangwei;
    @BindView(R.id.tv_normal_account)
    TextView tvNormalAccount;
    @BindView(R.id.tv_canci_account)
    TextView tvCanciAccount;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.edit_zhengchang)
    EditText editZhengchang;
    @BindView(R.id.edit_canci)
    EditText editCanci;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.iv_del_beizhu)
    ImageView ivDelBeizhu;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    @BindView(R.id.ccl_printer_num)
    CarCountLayout cclPrinterNum;
    @BindView(R.id.lly_1)
    LinearLayout lly1;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.lly_2)
    LinearLayout lly2;

    /**
     * Both clients are created in initUI. They back every request in this class except the
     * transfer submit, which builds its own client through initApiPc.
     */
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;

    private BluetoothAdapter mBluetoothAdapter;

    private String partNum;
    private String partName;
    private String spec;
    private String brandName;
    private String oeNum;
    private String partQualityName;
    private String lastPutonDate;
    private String positionName;
    private String wareHouseName;

    /**
     * Together with partId, this identifies the part in the position query, the print request and
     * the transfer body.
     */
    private long brandId;
    private long partId;

    private int qualityId;
    /**
     * The target position. It stays 0 until the drop-down, the list screen or a confirmed scan
     * sets it. Confirm checks only the displayed name, not this id.
     */
    private int newPositionId = 0;
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Number of labels sent over Bluetooth. It starts at 1 and is kept in step with the count
     * widget by its callback.
     */
    private int printerNum = 1;
    /**
     * Index into the device connection manager array. It is never reassigned in this class, so
     * Bluetooth printing always uses slot 0.
     */
    private int id = 0;
    /**
     * Stock at the original position, read from the intent. It fills the read-only counts and the
     * default transfer quantities.
     */
    private int defectiveAccount;
    private int normalAccount;
    private int boxQuantity;
    private int printAmount;
    /**
     * The original position. It is removed from the drop-down, a scan naming it is rejected, and
     * it is sent as the source in the transfer.
     */
    private int positionId;
    /**
     * The working warehouse. A result from the list screen may overwrite it, and the transfer
     * sends this same id as both the source and the target warehouse.
     */
    private int wareHouseId;
    private long printbrandId;
    private long brandPartId;
    private long inventoryItemId;
    private String printbrandName;
    private String BrandPartRemark;
    private String PartAliaseEx;
    private String PartAliaseEn;
    private String PartStandard;
    private String ManufacturerNumber;//制造商编号

    private boolean isSubPart;
    private boolean isSamePart;
    private boolean isAssociated;
    private Intent intent;
    private int LastSupplierId;          //最后供应商id
    private String LastSupplierName;
    private String IdentificationNum;    //标识码

    /**
     * 广播接收器实例
     */
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;

    /**
     * 蓝牙异常
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * 指令异常
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private ThreadPool threadPool;
    /**
     * Limit configuration loaded in initUI. Its size limit and count limit choose how the normal
     * and defective quantity fields are pre-filled.
     */
    WarehouseFilter.LimitConfig transferNum;

    /**
     * Created on the main thread, so messages posted from the thread-pool print task are handled
     * on the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /**蓝牙异常*/
                case CONN_PRINTER:
                    // No connected Bluetooth printer was found, so printing falls back to the
                    // server print request.
                    printQRcode();
                    break;
                /**指令异常*/
                case PRINTER_COMMAND_ERROR:
                    showToast( "使用打印机指令错误",false);
                    break;
            }
        }
    };

    private String year = "";
    private String month = "";
    private String day = "";
    /**
     * True between onResume and onPause. The scanner receiver drops broadcasts while it is false.
     */
    private boolean onResume = false;

    /**
     * Filled by getMorePositionInfo. Its order matches listStr, so a tapped row index maps
     * straight back to a position here.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();   // 更多仓位列表
    /**
     * Rebuilt from positionNewsList on every tap of the new-position text, before the popup opens.
     */
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;
    /**
     * Set to null before each popup opens and after each pick, so every open builds a fresh
     * window.
     */
    private PopupWindow popupWindow;
    /**
     * Set only to 1 in this class, so the arrow-icon and selection branches keyed on it always
     * run.
     */
    private int popuTag = 1;

    /**
     * maxNum is the warehouse's part position count from getWareHouseList. It decides both whether
     * the quantities are editable and how they are pre-filled.
     */
    private void getMorePositionInfo(int wareHouseId, final int maxNum) {
        Map<String, Object> body = new HashMap<>();
        body.put("PartId",partId);
        body.put("BrandId",brandId);
        body.put("WarehouseId",wareHouseId);

        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(
                RequestBodyBuilder.toRequestBody(body)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                // A non-"1" status or a failed call leaves the list and the fields untouched, so
                // the drop-down stays empty.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        int maxNumTemp = maxNum;
                        // Walking backward lets items be removed without shifting the indexes of
                        // entries still to be visited.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            // Entries of the two listed position types are dropped, and so is the
                            // original position, so neither can be chosen as the target.
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                    TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            } else if(response.body().getContent().get(i).getPositionId()==positionId){
                                response.body().getContent().remove(i);
                            }
                        }
                        positionNewsList.clear();
                        positionNewsList.addAll(response.body().getContent());

                        // Several positions hold the part, so the quantities stay editable.
                        // Example: with size limit 1 and normalAccount 7 the normal field gets
                        // "1"; with any limit other than 0 or 1 it gets "7".
                        if (maxNumTemp > 1) {
                            // 有仓位 且 数量大于1
                            ivSelectPosition.setVisibility(View.VISIBLE);

                            if (transferNum.getSizeLimit()==0){
                                editZhengchang.setText(String.valueOf(0));
                            }else if (transferNum.getSizeLimit()==1){
                                if (normalAccount > 0) {
                                    editZhengchang.setText(String.valueOf(1));
                                } else {
                                    editZhengchang.setText(String.valueOf(0));
                                }
                            }else{
                                editZhengchang.setText(String.valueOf(normalAccount));
                            }

                            if (transferNum.getCountLimit()==0){
                                editCanci.setText(String.valueOf(0));
                            }else if (transferNum.getCountLimit()==1){
                                if (defectiveAccount > 0) {
                                    editCanci.setText(String.valueOf(1));
                                } else {
                                    editCanci.setText(String.valueOf(0));
                                }
                            }else{
                                editCanci.setText(String.valueOf(defectiveAccount));
                            }

                            // Each setText above has already fired the watchers. The fields are
                            // read again here so that a zero total can be forced to a print count
                            // of 1. Example: 0 and 0 gives 1; 3 and 2 gives 5.
                            int nomal = 0;
                            try {
                                nomal = Integer.parseInt(editZhengchang.getText().toString());
                            }catch (Exception e){}
                            int cha = 0;
                            try {
                                cha = Integer.parseInt(editCanci.getText().toString());
                            }catch (Exception e){}
                            if (nomal + cha == 0) {
                                cclPrinterNum.setCountValue(1);
                            }else{
                                cclPrinterNum.setCountValue(nomal + cha);
                            }
                        } else if (maxNumTemp == 1) {
                            // 有仓位 且 数量等于1
                            ivSelectPosition.setVisibility(View.VISIBLE);

                            editZhengchang.setOnClickListener(null);
                            editZhengchang.setEnabled(false);
                            editCanci.setOnClickListener(null);
                            editCanci.setEnabled(false);
                            // These setText calls fire the watchers, which set the print count to
                            // the sum. The setCountValue that follows must run afterwards so that
                            // printAmount wins.
                            editZhengchang.setText(String.valueOf(normalAccount));
                            editCanci.setText(String.valueOf(defectiveAccount));

                            // printAmount comes from the intent and is 0 when absent, in which
                            // case one label is used.
                            if (printAmount == 0) {
                                cclPrinterNum.setCountValue(1);
                            }else{
                                cclPrinterNum.setCountValue(printAmount);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sends raw scanner text to the server, which returns the content string that scanData parses.
     * An empty result sends no request.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> body = new HashMap<>();
            body.put("CodeInfo", result);
            body.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(
                    RequestBodyBuilder.toRequestBody(body)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(),false);
                        }
                        // Any non-"1" status, with or without a message, gives scan-failure
                        // feedback.
                        LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Finds the current warehouse in the user's list and passes its part position count on. If no
     * entry matches wareHouseId, no position query is made and the drop-down stays empty.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(
                String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> tempList = new ArrayList<>();
                    tempList = response.body().getContent();
                    if (tempList.size() > 0) {
                        for (int i=0;i<tempList.size();i++){
                            if (tempList.get(i).getId() == wareHouseId){
                                getMorePositionInfo(tempList.get(i).getId(),tempList.get(i).getPartPositionCount());
                            }
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Confirms a scanned position with the server and only then adopts it as the target. The
     * request runs without the progress indicator.
     */
    private void getWarehouseName(int wareHouseId, int positionId) {
        Map<String, Object> body = new HashMap<>();
        body.put("WarehouseId", wareHouseId);
        body.put("PositionId", positionId);

        requestEnqueue(false, warehouseApi.getWarehousePositionInfo(
                RequestBodyBuilder.toRequestBody(body)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    // An empty content means the position was not found. The target keeps its
                    // previous value and failure feedback is given.
                    if (content != null) {
                        LabelPrintHelper.playSaomaSuccess(AdjustPositionActivity.this);
                        // positionName is overwritten with the new position's name. From here on,
                        // printed labels carry the new name.
                        newPositionId = content.getPositionId();
                        positionName = content.getPositionName();
                        tvNewCangwei.setText(positionName);
                    } else {
                        LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
                    }
                } else {
                    LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
            }
        });
    }

    /**
     * 初始化激光扫描枪
     */
    private void initScanPda() {
        //实例化扫描接口
        scanner = new ScannerInterface(this);
        //实例化intentFilter
        intentFilter = new IntentFilter();
        //实例化IntentFilter的Receiver
        scanReceiver = new ScannerResultReceiver();
        //初始化
        LabelPrintHelper.initScanner(scanner);
        //启用接收服务扫描
        ScanResultReader.registerActions(intentFilter);
        //注册服务
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reads all part data from the intent, fills the header views and wires the quantity and
     * remark watchers. Missing extras default to 0, false or null.
     */
    private void initUI() {
        // Loaded before any response can arrive, because getMorePositionInfo reads it.
        transferNum = WarehouseFilter.loadPageSizeConfig();
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);

        titleNameText.setText("调整仓位");

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);

        // Missing int extras read as 0. A missing positionId or wareHouseId therefore becomes 0,
        // which the scan check also treats as invalid.
        intent = getIntent();
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        spec = intent.getStringExtra("spec");
        oeNum = intent.getStringExtra("oeNum");
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        positionName = intent.getStringExtra("positionName");
        wareHouseName = intent.getStringExtra("wareHouseName");

        normalAccount = intent.getIntExtra("normalAccount", 0);
        defectiveAccount = intent.getIntExtra("defectiveAccount", 0);
        inventoryItemId = intent.getLongExtra("InventoryItemId", 0);
        lastPutonDate = intent.getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        qualityId = getIntent().getIntExtra("qualityId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);

        positionId = intent.getIntExtra("positionId", 0);
        wareHouseId = intent.getIntExtra("wareHouseId", 0);
        BrandPartRemark = intent.getStringExtra("BrandPartRemark");
        PartStandard = intent.getStringExtra("PartStandard");
        PartAliaseEx = intent.getStringExtra("PartAliaseEx");
        ManufacturerNumber = intent.getStringExtra("ManufacturerNumber");
        PartAliaseEn = intent.getStringExtra("PartAliaseEn");
        printbrandName = intent.getStringExtra("printbrand");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);

        tvPartNum.setText(partNum);
        // The quality icon is shown only when the part is marked associated.
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
        // The main or sub marker appears only for same-part entries; otherwise it is hidden.
        if (isSamePart) {
            ivIsHost.setVisibility(View.VISIBLE);
            if (isSubPart) {
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
            } else {
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            ivIsHost.setVisibility(View.GONE);
        }

        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
        tvCangwei.setText(positionName);

        // 正常数量 > 0 显示颜色
        tvNormalAccount.setText(String.valueOf(normalAccount));
        // Non-zero counts use the primary colour so that available stock stands out.
        if (normalAccount > 0) {
            tvNormalAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvNormalAccount.setTextColor(getResources().getColor(R.color.color333));
        }

        // 残次数量 > 0 显示颜色
        tvCanciAccount.setText(String.valueOf(defectiveAccount));
        if (defectiveAccount > 0) {
            tvCanciAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvCanciAccount.setTextColor(getResources().getColor(R.color.color333));
        }

        // Keeps the user from lowering the count below one label.
        cclPrinterNum.setMinValue(1);
        // printerNum feeds the Bluetooth loop. The server request reads the widget's value
        // directly instead.
        cclPrinterNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newVal, int oldVal) {
                printerNum = newVal;
            }
        });

        // 正常数量改变
        editZhengchang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers compute the same sum, so an edit in either field updates the print
                // count. Empty or non-numeric text counts as 0; for example "4" and "" gives 4.
                int normalAmount = 0;
                if (editZhengchang.length() > 0) {
                    try {
                        normalAmount = Integer.parseInt(editZhengchang.getText().toString());
                    }catch (Exception e){}
                }
                int defectiveAmount = 0;
                if (editCanci.length() > 0) {
                    try {
                        defectiveAmount = Integer.parseInt(editCanci.getText().toString());
                    }catch (Exception e){}
                }
                cclPrinterNum.setCountValue(normalAmount + defectiveAmount);
            }
        });

        // 残次数量改变
        editCanci.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                int normalAmount = 0;
                if (editZhengchang.length() > 0) {
                    try {
                        normalAmount = Integer.parseInt(editZhengchang.getText().toString());
                    } catch (Exception e){}
                }

                int defectiveAmount = 0;
                if (editCanci.length() > 0) {
                    try {
                        defectiveAmount = Integer.parseInt(editCanci.getText().toString());
                    } catch (Exception e){}
                }
                cclPrinterNum.setCountValue(normalAmount + defectiveAmount);

            }
        });

        // 调仓备注改变
        editBeizhu.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the remark has text.
                if(editBeizhu.length()==0){
                    ivDelBeizhu.setVisibility(View.GONE);
                }else{
                    ivDelBeizhu.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clearing the text fires the remark watcher, which hides this button again.
        ivDelBeizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBeizhu.setText("");
            }
        });
    }

    /**
     * 打印二维码
     */
    private void printQRcode() {
        // Sends the label to a server-side print station instead of a local printer. It is used
        // when Bluetooth is off or no Bluetooth printer is connected.
        List<Integer> selectIdList = new ArrayList<>();
        // Only printers marked as selected in the stored printer list receive the job.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerCanUseList = LoginUtil.getBarcodePrinter(this);
        Map<String, Object> body = new HashMap<>();
        if (printerCanUseList != null) {
            for (int i = 0; i < printerCanUseList.size(); i++) {
                if (printerCanUseList.get(i).isSelect()) {
                    selectIdList.add(printerCanUseList.get(i).getId());
                }
            }
            // A stored list with nothing selected ends here with the same message as a missing
            // list.
            if (selectIdList.size() == 0){
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
            body.put("PrintServerIds", selectIdList);
            body.put("PrintType", "D108003");
            body.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            body.put("MchId", LoginUtil.getMchId(this));
            body.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            body.put("BrandPartId", brandPartId);
            body.put("PartId", partId);
            body.put("PartNumber", partNum);
            body.put("PartAliase", partName);
            body.put("BrandId", printbrandId);
            body.put("BrandName", printbrandName);
            body.put("PartQualityId", qualityId);
            body.put("PartQualityName", partQualityName);
            body.put("Spec", spec);
            body.put("WarehouseId", wareHouseId);
            body.put("WarehouseName", wareHouseName);
            // PositionId stays the original position. positionName is reassigned when a target is
            // chosen, so after a choice the name sent is the target's.
            body.put("PositionId", positionId);
            body.put("PositionName", positionName);
            body.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            body.put("SupplierId", LastSupplierId);
            body.put("SupplierName", LastSupplierName);
            body.put("ShopName", PreferenceBindShopUtil.getMchName());
            body.put("IdentificationNum", IdentificationNum);
            body.put("PartAliaseEx", PartAliaseEx);
            body.put("ManufacturerNumber", ManufacturerNumber);
            body.put("OENumber", oeNum);

            // 打印份数
            body.put("PrintCount", cclPrinterNum.getCountValue());
            body.put("BoxQuantity", boxQuantity);
            body.put("PartStandard", PartStandard);
            body.put("PartAliaseEn", PartAliaseEn);
            body.put("Remark", BrandPartRemark);

            // The response message is shown on both success and failure. A transport failure shows
            // nothing.
            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(
                    RequestBodyBuilder.toRequestBody(body)), new Callback<BaseVO>() {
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
        }else {
            showToast("需要连接蓝牙打印机或配置打印服务站",false);
        }
    }

    /**
     * Parses a resolved code into warehouse and position ids and accepts it only if it names the
     * same warehouse and a different position. Any exception, including a bad number, ends in the
     * generic scan-error message.
     */
    private void scanData(String result) {
        try {
            // Content that is empty or lacks the expected prefix is rejected before any parsing.
            if (TextUtils.isEmpty(result) || !result.startsWith("SCD1")) {
                showToast("请扫描正确的仓库仓位二维码",false);
                LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
            } else {
                KufangSiloPositionScanResultVO scanResultVO = new KufangSiloPositionScanResultVO();
                scanResultVO.setQT("WP");
                // Fields are separated by "&". substring(3) drops the two-letter key plus one
                // separator character; for example "pi=25" gives "25".
                String[] strs_1 = result.split("&");
                for (int j = 0; j < strs_1.length; j++) {
                    if (strs_1[j].startsWith("wi")) {
                        scanResultVO.setWI(strs_1[j].substring(3));
                    }
                    if (strs_1[j].startsWith("wn")) {
                        scanResultVO.setWN(strs_1[j].substring(3));
                    }
                    if (strs_1[j].startsWith("pi")) {
                        scanResultVO.setPI(strs_1[j].substring(3));
                    }
                    if (strs_1[j].startsWith("pn")) {
                        scanResultVO.setPN(strs_1[j].substring(3));
                    }
                }
                // A zero warehouse or position id is discarded without a toast or sound.
                if (scanResultVO.getWI().equals("0") || scanResultVO.getPI().equals("0")) {
                    return;
                }
                // The transfer always stays inside one warehouse, so a code from another warehouse
                // is refused.
                if (scanResultVO.getWI().equals(String.valueOf(wareHouseId))){
                    if (scanResultVO.getPI().equals(String.valueOf(positionId))){
                        showToast("与原仓位相同，请重新扫描",false);
                        LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
                    }else{
                        // parseInt can throw on non-numeric ids. The outer catch turns that into
                        // the generic error message.
                        getWarehouseName(Integer.parseInt(scanResultVO.getWI()), Integer.parseInt(scanResultVO.getPI()));
                    }
                }else{
                    showToast("与原仓库不同，请重新扫描",false);
                    LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码",false);
            LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
        }
    }

    /**
     * 打印标签
     */
    private void sendLabel() {
        // Builds one label as a TSC command stream and sends it to the Bluetooth printer in slot
        // id. btnLabelPrint calls it once per copy.
        LabelCommand labelCommand_1 = new LabelCommand();
        labelCommand_1.addTear(EscCommand.ENABLE.ON);
        labelCommand_1.addGap(2);
        //设置打印方向
        labelCommand_1.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand_1.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand_1.addReference(0, 0);
        // Clears the printer buffer before the content is added, so no earlier content is printed
        // again.
        labelCommand_1.addCls();

        //标签内容
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            // The stored template name picks the layout; any unmatched name uses the default
            // layout. The 90 and 6040CDZ layouts also take the warehouse name, while the 70 and
            // default layouts take the English alias.
            LabelPrintHelper.drawPartLabel(labelCommand_1, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, PartAliaseEn);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand_1, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, wareHouseName);
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand_1, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand_1, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand_1, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, wareHouseName);
        } else {
            LabelPrintHelper.printPartLabel(labelCommand_1, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName, brandPartId, oeNum, boxQuantity, PartAliaseEn);
        }

        // Each command prints a single label. Copies come from repeated sendLabel calls.
        labelCommand_1.addPrint(1, 1);
        labelCommand_1.addSound(2, 100);
        labelCommand_1.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        // 获取打印数据
        Vector<Byte> data = labelCommand_1.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            // No connection exists in the slot, so nothing is sent.
            showToast("未连接蓝牙打印机",false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
    }

    /**
     * 显示更多仓位
     */
    private void showPopuWindow(View view) {
        // Builds a drop-down under the anchor view, as wide as the anchor, listing listStr.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter is created on every call, so the list always reflects the current listStr.
        litviewAdapter = new LitviewAdapter(AdjustPositionActivity.this, listStr);
        listView.setAdapter(litviewAdapter);
        // Callers clear popupWindow before calling, so the first branch normally runs and builds a
        // new window.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));

            // 如果选项大于5
            if (litviewAdapter.getCount() > 5) {
                // Measures the first row and sets the height to five rows, so longer lists scroll;
                // for example a 48px row gives 240px.
                View item = litviewAdapter.getView(0, null, listView);
                item.measure(0, 0);
                int singleItemHeight = item.getMeasuredHeight() * 5;
                popupWindow.setHeight(singleItemHeight);
            }

            //PopupWindow在当前控件下显示
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // Switches the arrow to the expanded icon while the popup is open.
        Drawable img = getResources().getDrawable(
                R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its intrinsic size.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());

        if (popuTag == 1) {
            tvNewCangwei.setCompoundDrawables(null, null, img, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (popuTag == 1) {
                    // The row index maps to positionNewsList because listStr was built from it in
                    // the same order.
                    newPositionId = positionNewsList.get(i).getPositionId();
                    positionName = positionNewsList.get(i).getPositionName();
                    tvNewCangwei.setText(positionName);
                }

                //popuWindow里面的内容，点击之后，需要手动的去隐藏此控件
                popupWindow.dismiss();
                // Cleared so that the next open builds a fresh window.
                popupWindow = null;
            }
        });
        //popuWindow的消失事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the collapsed arrow on every dismissal, whether it came from a pick or
                // an outside touch.
                Drawable img_shouqi = getResources().getDrawable(
                        R.mipmap.icon_pandian_shouqi);
                img_shouqi.setBounds(0, 0, img_shouqi.getMinimumWidth(), img_shouqi.getMinimumHeight());

                if (popuTag == 1) {
                    tvNewCangwei.setCompoundDrawables(null, null, img_shouqi, null);
                }
            }
        });
    }

    /**
     * 打印
     */
    public void btnLabelPrint() {
        // With no adapter, the toast is shown and execution continues to the queued task below.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块",false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");

            printQRcode();
            return;
        }

        // The connection check and the sends run on a pool thread. Results that need the UI go
        // through mHandler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // A missing or disconnected slot falls back to server printing by way of the
                // handler.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // Only printers using the TSC command set are supported. Any other command set
                // reports an error and prints nothing.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < printerNum; i++) {
                        sendLabel();
                    }
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Plain string adapter for the position drop-down. getItem returns the index, and click
     * handling reads positionNewsList by that index.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            super();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            ((TextView) convertView.findViewById(R.id.tv_ware_house_name)).setText(list.get(position));
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the position list screen. It can change the warehouse as well as the target
        // position.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            wareHouseId = data.getIntExtra("wareHouseId", 0);
            newPositionId = data.getIntExtra("positionId", 0);
            positionName = data.getStringExtra("positionName");
            tvNewCangwei.setText(positionName);
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            // Only type 1 leads to reading result_string. Any other type gives failure feedback
            // without a server call.
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1 ){
                String result = data.getStringExtra("result_string");
                getScanDataUnknown(result);
            } else{
                LabelPrintHelper.playScanFail(AdjustPositionActivity.this);
            }
        }
    }

    /**
     * Views must be bound before initUI fills them, and initUI must set the API clients and ids
     * before getWareHouseList uses them. The scanner receiver is registered last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_position);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
        initScanPda();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanner broadcasts arriving while paused are ignored.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The printer icon reflects the stored connection state each time the screen returns to
        // the front.
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @OnClick({R.id.iv_select_position, R.id.shdz_add, R.id.shdz_add_two, R.id.tv_affirm, R.id.tv_cancle, R.id.tv_new_cangwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_position:
                // Passes the current warehouse and position so the list screen can show the
                // choices. The reply arrives as request 100.
                Intent intent = new Intent(AdjustPositionActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", wareHouseId);
                intent.putExtra("positionId", positionId);
                startActivityForResult(intent, 100);
                break;
            case R.id.shdz_add:
                startActivity(BluetoothDeviceList.class);
                break;
            case R.id.shdz_add_two:
                // Without camera permission the request is made and the scanner is not opened on
                // this tap.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }
                break;
            case R.id.tv_affirm:
                // 如果需要打印，且打印数量为0
                if (cboxPrinter.isChecked() && cclPrinterNum.getCountValue() == 0) {
                    // Guards a zero print count when printing is ticked.
                    showToast("请设置打印数量",false);
                    return;
                }

                // Validation uses the displayed name, which is empty until a target has been
                // chosen.
                if (TextUtils.isEmpty(tvNewCangwei.getText().toString().trim())) {
                    showToast("请选择新仓位",false);
                    return;
                }

                // Empty or non-numeric fields count as 0, so a transfer needs at least one
                // non-zero quantity.
                int normal = 0;
                try {
                    normal = Integer.parseInt(editZhengchang.getText().toString());
                }catch (Exception e){}
                int cha = 0;
                try {
                    cha = Integer.parseInt(editCanci.getText().toString());
                }catch (Exception e){}
                if (normal == 0 && cha == 0) {
                    showToast("调出正常数量和残次数量不能同时为0",false);
                    return;
                }

                // Source and target warehouse are the same id; only the position changes.
                Map<String, Object> bodyOne = new HashMap<>();
                bodyOne.put("PartId", partId);
                bodyOne.put("BrandId", brandId);
                bodyOne.put("WarehouseId", wareHouseId);
                bodyOne.put("PositionId", positionId);
                bodyOne.put("NewWarehouseId", wareHouseId);
                bodyOne.put("NewPositionId", newPositionId);

                // The quantities are sent as the raw field text, not as the parsed numbers.
                bodyOne.put("ChangeAmount", editZhengchang.getText().toString());
                bodyOne.put("DefectiveChangeAmount", editCanci.getText().toString());

                String remark = editBeizhu.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    bodyOne.put("Remark", "");
                } else {
                    bodyOne.put("Remark", remark);
                }

                // Outer request with the target and source warehouse and a one-item list. It is
                // wrapped with a header and sent through the client built by initApiPc.
                Map<String, Object> body1 = new HashMap<>();
                body1.put("InWarehouseId", wareHouseId);
                body1.put("InPositionId", newPositionId);
                body1.put("OutWarehouseId", wareHouseId);

                List<Map> transList1 = new ArrayList<>();
                transList1.add(bodyOne);

                body1.put("list", transList1);

                requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition(
                        RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body1))), new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // A status of "1" only means the call was handled. The transfer counts
                            // as done only when the content's result is 1; otherwise the content
                            // message, if any, is shown.
                            if (response.body().getContent().getResult() == 1) {
                                // Tells listening screens that position data changed, so they can
                                // refresh.
                                BusProvider.getInstance().post(new CangWeiEventBean());
                                if (cboxPrinter.isChecked()) {
                                    // Printing is started before finish. The Bluetooth sends run
                                    // on the pool thread, so they are not waited for.
                                    btnLabelPrint();
                                }
                                finish();
                                showToast("调仓成功",true);
                            } else {
                                if (response.body().getContent().getMsgInfo() != null) {
                                    showToast(response.body().getContent().getMsgInfo(),false);
                                }
                            }

                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(),false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_new_cangwei:
                // With no other positions loaded, the tap does nothing.
                if (positionNewsList.size() == 0) return;

                // Resets the popup and rebuilds the names so that the drop-down matches the
                // current positionNewsList.
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    listStr.add(positionNewsList.get(i).getPositionName());
                }
                showPopuWindow(tvNewCangwei);
                break;
            default:
                break;
        }
    }

    /**
     * Receives hardware scanner broadcasts registered in initScanPda and sends non-empty results
     * through the same server lookup as camera scans.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are handled only while the screen is resumed, so a scan made while the
            // screen is paused cannot change the target.
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {

                    getScanDataUnknown(scanResult);
                }
            }
        }
    }
}
