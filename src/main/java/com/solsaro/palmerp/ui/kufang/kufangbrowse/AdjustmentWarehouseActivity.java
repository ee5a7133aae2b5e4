/*
 * Moves stock of one part from a source warehouse and position to a destination warehouse and
 * position, and can print labels for the moved stock. onCreate reads the part and its starting
 * location from the launching Intent, loads the warehouses that hold the part and the user's own
 * warehouse list, and registers a receiver for hardware scan broadcasts. Choosing a source
 * warehouse loads its positions and prefills the quantity fields; the destination comes from a
 * popup, a position list screen, or a scanned or camera-captured code that server calls resolve.
 * Confirm validates the input, asks the server whether the part already has a position in the
 * destination, submits the transfer and then prints through a connected Bluetooth label printer or
 * a remote print task. The selected ids, the lists behind the popup and the popuTag field are
 * shared state read across these callbacks.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.solsaro.palmerp.vo.AdjustmentWarehouseDataVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;

import retrofit2.Callback;

import event.BusProvider;


import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * 单个配件调仓界面
 */
public class AdjustmentWarehouseActivity extends BaseActivity {

    /**
     * Part and brand ids from the launching Intent (0 when the extra is absent); they go into
     * every inventory query, the transfer body and the print payload.
     */
    private long brandId;
    private long partId;

    /**
     * Part number and name from the Intent; shown in the header and drawn on each label or sent
     * with the remote print task.
     */
    private String partNum;
    private String partName;

    /**
     * Source warehouse label; tapping it opens the popup listing warehosueOutList, and
     * initWarehousePartData sets its text to the preselected warehouse.
     */
    @BindView(R.id.tv_old_warehouse)
    TextView tvOldWarehouse;
    @BindView(R.id.tv_old_position)
    TextView tvOldPosition;
    /**
     * Shows the source position's normal amount minus its locked amount, coloured with the primary
     * colour only when that difference is positive.
     */
    @BindView(R.id.tv_adjustment_can_normal)
    TextView tvAdjustmentCanNormal;
    @BindView(R.id.tv_adjustment_can_defective)
    TextView tvAdjustmentCanDefective;
    /**
     * Normal quantity to move; its watcher keeps the label count equal to normal plus defective,
     * and confirm parses it as an int.
     */
    @BindView(R.id.ed_amount_normal)
    EditText edAmountNormal;
    @BindView(R.id.ed_amount_defective)
    EditText edAmountDefective;
    //调仓后
    @BindView(R.id.iv_scan_new_warehouse)
    ImageView ivScanNewWarehouse;
    /**
     * Destination warehouse name; filled from the popup or from a scanned code's resolved name,
     * and also used as the warehouse text on some label templates and in the remote print payload.
     */
    @BindView(R.id.tv_new_warehouse)
    TextView tvNewWarehouse;
    /**
     * Destination position name; besides display it is drawn on every label template and sent as
     * PositionName in the remote print task.
     */
    @BindView(R.id.tv_new_position)
    TextView tvNewPosition;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    /**
     * Clear buttons for the two quantity fields; the watchers show each one only while its field
     * has text.
     */
    @BindView(R.id.iv_del_amount_normal)
    ImageView ivDelAmountNormal;
    @BindView(R.id.iv_del_amount_defective)
    ImageView ivDelAmountDefective;
    /**
     * Arrow icons beside the four pickers; showPopuWindowNew switches one to the expanded image
     * and the dismiss listener switches it back, chosen by popuTag.
     */
    @BindView(R.id.iv_del_old_warehouse)
    ImageView ivDelOldWarehouse;
    @BindView(R.id.iv_del_old_position)
    ImageView ivDelOldPosition;
    @BindView(R.id.iv_del_new_warehouse)
    ImageView ivDelNewWarehouse;
    @BindView(R.id.iv_del_new_position)
    ImageView ivDelNewPosition;
    /**
     * Opens CangWeiListActivity; getMorePositionInfoNew hides it when the part already has at
     * least partPositionCount positions in the destination warehouse.
     */
    @BindView(R.id.iv_select_new_position)
    ImageView ivSelectNewPosition;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * Warehouse and position from the Intent, used to preselect the source on first load;
     * positionId is also passed to CangWeiListActivity.
     */
    private int warehouseId;
    private int positionId;
    private String brandName;
    private String spec;
    //查询原仓库相关集合
    private List<AdjustmentWarehouseDataVO.ContentBean> warehosueOutList = new ArrayList<>();
    //原仓库id
    private int selectOutwarehouseId;
    //原仓位id
    private int selectOutPositionId;
    //仓库管理
    private ErpApi warehouseApi;
    //原仓库下的仓位集合
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    //选择新仓库id
    private int selectInwarehouseId;
    //选择新仓位id
    private int selectInPositionId;
    //获取仓库列表相关集合
    private List<UserWareHouseVO.ContentBean> warehouseInList = new ArrayList<>();
    //调入仓库弹窗中可选的仓库
    private List<UserWareHouseVO.ContentBean> warehouseInListTemp = new ArrayList<>();
    //弹窗显示的文字
    private List<String> list = new ArrayList<>();
    //原仓库选中的position
    private int selectOutPostion = -1;
    /**
     * Provides getUserWarehouseList, which fills warehouseInList.
     */
    private UserAuthApi loginApi;
    /**
     * Destination warehouse positions for this part after removing two position types; backs popup
     * tag 4, the scanned-position check and the default destination position.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsInList = new ArrayList<>();
    /**
     * Intent flags; isAssociated shows ivZhiliang, and isSamePart shows ivIsHost with one of two
     * icons depending on isSubPart.
     */
    private boolean isAssociated;
    private boolean isSamePart;
    private boolean isSubPart;
    private String wareHouseName;
    //上次入库日期
    private String lastPutonDate;
    //年
    private String year = "";
    //月
    private String month = "";
    //天
    private String day = "";
    //配件品质
    private String partQualityName;
    //条码id
    private long brandPartId;
    //供应商id
    private int LastSupplierId;
    //供应商名字
    private String LastSupplierName;
    /**
     * Sent as IdentificationNum in the remote print task.
     */
    private String IdentificationNum;
    //品质id
    private int qualityId;
    private int printAmount;
    /**
     * Box quantity from the Intent, passed to every label template and to the remote print task.
     */
    private int boxQuantity;

    /**
     * Scan receiver state; initScanPda creates and registers it, and onDestroy unregisters
     * scanReceiver.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;

    /**
     * True between onResume and onPause; ScannerResultReceiver ignores broadcasts while it is
     * false, so scans made while this screen is in the background are dropped.
     */
    private boolean onResume = false;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    /**
     * Request code passed when asking for camera permission before opening the capture screen.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.lly_1)
    LinearLayout lly1;
    /**
     * Sent as PartAliaseEx in the remote print task; the other part strings below likewise only
     * feed labels or the print task.
     */
    private String PartAliaseEx;
    private String oeNum;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    private String BrandPartRemark;
    private String PartAliaseEn;
    private String PartStandard;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    /**
     * Loaded once in initUI; its size limit drives the normal quantity prefill and its count limit
     * the defective prefill, through setPartSet.
     */
    WarehouseFilter.LimitConfig transferNum;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * When checked, confirm requires a usable printer and a successful transfer starts label
     * printing.
     */
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    /**
     * Number of labels; watchers and setPrintCount set it to normal plus defective, and
     * btnLabelPrint and printQRcode read it as the copy count.
     */
    @BindView(R.id.ccl_printer_num)
    CarCountLayout cclPrinterNum;
    /**
     * Brand used on labels and in the print task, taken from the printbrand extras rather than the
     * brand shown in the header.
     */
    private long printbrandId;
    private String printbrandName;

    //-------------------------------------------------start   打印机相关-------------------------------------------------
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * One popup instance shared by all four pickers; each picker sets it to null first so
     * showPopuWindowNew rebuilds it sized to the current anchor and list.
     */
    private PopupWindow popupWindow; //选择弹窗
    ListView listView;  //弹窗视图
    /**
     * Index into DeviceConnFactoryManager's manager array; it is only assigned here, so every
     * printer lookup in this class uses slot 0.
     */
    private int id = 0;
    /**
     * Message codes that the background print task posts to mHandler, so toasts and the remote
     * print fallback run on the main thread.
     */
    private final static int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    private LitviewAdapter adapter;
    /**
     * Which picker opened the popup: 1 source warehouse, 2 source position, 3 destination
     * warehouse, 4 destination position; the item click and arrow icon logic branch on it.
     */
    private int popuTag;

    @OnClick({R.id.tv_old_position, R.id.tv_old_warehouse, R.id.tv_new_position, R.id.tv_new_warehouse,
            R.id.tv_affirm, R.id.tv_cancle, R.id.iv_select_new_position, R.id.iv_scan_new_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_old_warehouse://原仓库
                popuTag = 1;
                // Cleared so showPopuWindowNew builds a new popup instead of reopening one built
                // for a different anchor width or row count.
                popupWindow = null;
                list.clear();
                for (int i = 0; i < warehosueOutList.size(); i++) {
                    list.add(warehosueOutList.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvOldWarehouse);
                break;
            case R.id.tv_old_position://原仓位
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    list.add(positionNewsList.get(i).getPositionName());
                }
                showPopuWindowNew(tvOldPosition);
                break;
            case R.id.tv_new_warehouse:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                // warehouseInListTemp is rebuilt alongside list so popup indexes map to it; the
                // current source warehouse is left out, e.g. with warehouses 3, 7, 9 and source 7
                // the popup shows 3 and 9 and row 1 maps to 9.
                warehouseInListTemp.clear();
                for (int i = 0; i < warehouseInList.size(); i++) {
                    if(selectOutwarehouseId!=warehouseInList.get(i).getId()) {
                        list.add(warehouseInList.get(i).getWarehouseName());
                        warehouseInListTemp.add(warehouseInList.get(i));
                    }
                }
                showPopuWindowNew(tvNewWarehouse);
                break;
            case R.id.tv_new_position:
                // Opens only after getMorePositionInfoNew has loaded at least one destination
                // position; otherwise the tap does nothing.
                if (positionNewsInList.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsInList.size(); i++) {
                            list.add(positionNewsInList.get(i).getPositionName());
                    }
                    showPopuWindowNew(tvNewPosition);
                }
                break;
            case R.id.iv_select_new_position:
                // The position list screen needs a destination warehouse; its pick comes back
                // through onActivityResult with request code 100.
                if (selectInwarehouseId == 0) {
                    showToast("请先选择仓库", false);
                } else {
                    Intent intent = new Intent(AdjustmentWarehouseActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", selectInwarehouseId);
                    intent.putExtra("positionId", positionId);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_affirm:
                // Validation stops at the first failure with a toast: empty fields, unparsable
                // numbers, missing source or destination ids, both counts zero, then the counts
                // against the selected source position.
                String editOutAmount = edAmountNormal.getText().toString();
                String editOutDefectAmount = edAmountDefective.getText().toString();
                //判断表单输入规范
                if (TextUtils.isEmpty(editOutAmount)) {
                    showToast("请填写正常数量", false);
                    return;
                }
                if (TextUtils.isEmpty(editOutDefectAmount)) {
                    showToast("请填写残次数量", false);
                    return;
                }
                // Integer.parseInt throws for text that is not an int or lies outside the int
                // range, and the catch turns that into a format toast without submitting.
                int editOutNum = 0;
                int editOutDefectNum = 0;
                try {
                    editOutNum = Integer.parseInt(editOutAmount);
                    editOutDefectNum = Integer.parseInt(editOutDefectAmount);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("填写数量格式有误", false);
                    return;
                }
                if (selectOutwarehouseId == 0) {
                    showToast("请选择原仓库", false);
                    return;
                } else if (selectOutPositionId == 0) {
                    showToast("请选择原仓位", false);
                    return;
                } else if (selectInwarehouseId == 0) {
                    showToast("请选择调入仓库", false);
                    return;
                } else if (selectInPositionId == 0) {
                    showToast("请选择调入仓位", false);
                    return;
                } else if (editOutNum == 0&&editOutDefectNum == 0) {
                    showToast("调出正常数量和残次数量不能同时为0", false);
                    return;
                } else if (positionNewsList.get(selectOutPostion).getAmount() < editOutNum) {
                    showToast("正常调仓数不能大于正常可调数", false);
                    return;
                } else if (positionNewsList.get(selectOutPostion).getDefectiveAmount() < editOutDefectNum) {
                    showToast("残次调仓数不能大于残次可调数", false);
                    return;
                } else if (selectOutPostion == -1) {
                    showToast("请选择原仓位", false);
                    return;
                } else if(positionNewsList.get(selectOutPostion).getAmount()-
                        positionNewsList.get(selectOutPostion).getAmountLock() <editOutNum){
                    showToast("正常调仓数不能大于正常可调数", false);
                    return;
                }else if(positionNewsList.get(selectOutPostion).getDefectiveAmount()-
                        positionNewsList.get(selectOutPostion).getDefectiveAmountLock() <editOutDefectNum){
                    showToast("残次调仓数不能大于残次可调数", false);
                    return;
                }else {
                    //判断是否需要连接打印机
                    int printAmount = 0;
                    if(cboxPrinter.isChecked()) {
                        printAmount=cclPrinterNum.getCountValue();
                        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        // With no connected printer in slot 0 using PrinterCommand.TSC, the
                        // transfer still proceeds only if at least one stored barcode print server
                        // is marked selected, because printing will then go through printQRcode.
                        if (mBluetoothAdapter == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                                || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC ) {
                            List<Integer> printerIdList = new ArrayList<>();
                            List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(AdjustmentWarehouseActivity.this);
                            if(printerList !=null) {
                                for (int i = 0; i < printerList.size(); i++) {
                                    if (printerList.get(i).isSelect()) {
                                        printerIdList.add(printerList.get(i).getId());
                                    }
                                }
                            }else {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                            if (printerIdList.size() == 0) {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                        }
                    }
                    // The transfer is not sent from here; checkWarehouseOnePosition decides
                    // whether to ask about an existing position first and then calls submitData.
                    checkWarehouseOnePosition(editOutNum,editOutDefectNum,printAmount);
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            // When camera permission is missing this only requests it and does not open the
            // capture screen in this call; when granted, the capture result returns with request
            // code 400.
            case R.id.iv_scan_new_warehouse://扫描二维码
                if (ContextCompat.checkSelfPermission(this, Manifest.permission
                        .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);

                } else {
                    Intent intent = new Intent(AdjustmentWarehouseActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server about a one-row list with the destination warehouse and position; when the
     * first row's Result is -1 a dialog offers to switch to the row's OldPositionId before
     * submitting, and the cancel button does nothing, so no transfer is sent. An empty content, a
     * different Result or an unsuccessful status all go straight to submitData; a network failure
     * does nothing.
     */
    private void checkWarehouseOnePosition(int editOutNum,int editOutDefectNum,int printAmount) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        param.put("MerchantId", LoginUtil.getMchId(this));
        param.put("PartId", partId);
        param.put("BrandId", brandId);
        param.put("WarehouseId", selectInwarehouseId);
        param.put("PositionId", selectInPositionId);
        param.put("RowNo", 1);
        List<Map<String, Object>> paramList = new ArrayList<>();
        paramList.add(param);
        requestEnqueue(true, api.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramList))),
                new Callback<CheckWarehouseOnePositionVO>() {
                    @Override
                    public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                if (response.body().getContent().get(0).getResult() == -1) {
                                    SpannableStringBuilder ssb = new SpannableStringBuilder("配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                                    new NormalShowDialog(AdjustmentWarehouseActivity.this, ssb,
                                            "提示", "确认", "取消",
                                            false, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int item, int flag) {
                                            // The label is updated only when OldPositionId is
                                            // found in positionNewsInList; the id changes either
                                            // way, and the transfer is sent right after.
                                            selectInPositionId = (int) response.body().getContent().get(0).getOldPositionId();
                                            for (int i = 0; i < positionNewsInList.size(); i++) {
                                                if (positionNewsInList.get(i).getPositionId() == selectInPositionId) {
                                                    tvNewPosition.setText(positionNewsInList.get(i).getPositionName());
                                                    break;
                                                }
                                            }
                                            submitData(editOutNum,editOutDefectNum,printAmount);
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int item, int flag) {

                                        }
                                    }).show();
                                } else {
                                    submitData(editOutNum,editOutDefectNum,printAmount);
                                }
                            } else {
                                submitData(editOutNum,editOutDefectNum,printAmount);
                            }
                        } else {
                            submitData(editOutNum,editOutDefectNum,printAmount);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

                    }
                });
    }

    /**
     * 初始化PDA扫码
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjustment_warehouse);
        initBackBtn();
        ButterKnife.bind(this);
        initUI();
        initWarehousePartData();
        getWareHouseList();
        initScanPda();
    }

    /**
     * Loads the prefill limits, creates the API objects, copies the Intent extras into fields (0,
     * false or null when absent), fills the header and wires the quantity watchers and printer
     * icon.
     */
    private void initUI() {
        transferNum = WarehouseFilter.loadPageSizeConfig();
        titleNameText.setText("调库");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        //配件数据
        Intent intent = getIntent();
        partId = intent.getLongExtra("partId", 0);
        brandId = intent.getLongExtra("brandId", 0);
        warehouseId = intent.getIntExtra("warehouseId", 0);
        positionId = intent.getIntExtra("positionId", 0);
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        PartAliaseEx = intent.getStringExtra("PartAliaseEx");
        spec = intent.getStringExtra("spec");
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        wareHouseName = intent.getStringExtra("wareHouseName");
        positionId = intent.getIntExtra("positionId", 0);
        lastPutonDate = intent.getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        LastSupplierId =getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName=getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        qualityId =getIntent().getIntExtra("qualityId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum= intent.getStringExtra("oeNum");
        BrandPartRemark= intent.getStringExtra("BrandPartRemark");
        PartStandard = intent.getStringExtra("PartStandard");
        PartAliaseEn = intent.getStringExtra("PartAliaseEn");
        printbrandName = intent.getStringExtra("printbrand");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);
        tvPartNum.setText(partNum);
        // The quality icon shows only for associated parts, and the host icon appears only for
        // same-part entries, choosing the sub or main image.
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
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
        // After each edit the clear button tracks whether there is text, and the label count
        // becomes normal plus defective, with any unparsable field counted as 0, e.g. "5" and ""
        // give 5.
        edAmountNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = edAmountNormal.length();
                if (length > 0) {
                    ivDelAmountNormal.setVisibility(View.VISIBLE);
                } else {
                    ivDelAmountNormal.setVisibility(View.GONE);
                }
                int numNormal = 0;
                int numDe =0;
                try {
                    numNormal = Integer.parseInt(edAmountNormal.getText().toString());
                } catch (Exception e) {
                }
                try {
                    numDe = Integer.parseInt(edAmountDefective.getText().toString());
                } catch (Exception e) {
                }
                cclPrinterNum.setCountValue(numNormal+numDe);
            }
        });
        ivDelAmountNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edAmountNormal.setText("");
            }
        });
        // Mirrors the normal field's watcher, so editing either field yields the same sum in the
        // label count.
        edAmountDefective.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = edAmountDefective.length();
                if (length > 0) {
                    ivDelAmountDefective.setVisibility(View.VISIBLE);
                } else {
                    ivDelAmountDefective.setVisibility(View.GONE);
                }
                int numNormal = 0;
                int numDe =0;
                try {
                    numNormal = Integer.parseInt(edAmountNormal.getText().toString());
                } catch (Exception e) {
                }
                try {
                    numDe = Integer.parseInt(edAmountDefective.getText().toString());
                } catch (Exception e) {
                }
                cclPrinterNum.setCountValue(numNormal+numDe);
            }
        });
        ivDelAmountDefective.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edAmountDefective.setText("");
            }
        });
        // The printer icon opens the Bluetooth device list; onResume then swaps its image to match
        // the stored printer state.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * 获取配件相关仓库信息
     */
    private void initWarehousePartData() {
        Map<String, Object> param = new HashMap<>();
        /*配件id*/
        param.put("PartId", partId);
        /*品牌id*/
        param.put("BrandId", brandId);
        //是否是自有仓库
        param.put("IsOwn", true);
        requestEnqueue(true, warehouseApi.getInventoryWarehouseByIdEx(RequestBodyBuilder.toRequestBody(param)),
                new Callback<AdjustmentWarehouseDataVO>() {
                    @Override
                    public void onResponse(Call<AdjustmentWarehouseDataVO> call, Response<AdjustmentWarehouseDataVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                //原仓
                                warehosueOutList.addAll(response.body().getContent());
                                // With Intent warehouseId 7 and list 3, 7, 9, warehouse 7 is
                                // chosen; with warehouseId 5 nothing matches, selectOutwarehouseId
                                // stays 0 and the check below falls back to warehouse 3.
                                if (warehouseId != 0) {
                                    for (int i = 0; i < warehosueOutList.size(); i++) {
                                        if (warehouseId == warehosueOutList.get(i).getId()) {
                                            selectOutwarehouseId = warehouseId;
                                            tvOldWarehouse.setText(warehosueOutList.get(i).getWarehouseName());
                                            getMorePositionInfo(selectOutwarehouseId,true);
                                        }
                                    }
                                    if(selectOutwarehouseId==0){
                                        selectOutwarehouseId = warehosueOutList.get(0).getId();
                                        tvOldWarehouse.setText(warehosueOutList.get(0).getWarehouseName());
                                        getMorePositionInfo(selectOutwarehouseId,true);
                                    }
                                } else {
                                    selectOutwarehouseId = warehosueOutList.get(0).getId();
                                    tvOldWarehouse.setText(warehosueOutList.get(0).getWarehouseName());
                                    getMorePositionInfo(selectOutwarehouseId,true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AdjustmentWarehouseDataVO> call, Throwable t) {

                    }
                });
    }

    /**
     * 通过仓库id获取更多仓位信息
     */
    private void getMorePositionInfo(int warehouseId,final boolean first) {
        Map<String, Object> param = new HashMap<>();
        param.put("PartId", partId);
        param.put("BrandId", brandId);
        param.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(param)),
                new Callback<MorePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // An empty or null content leaves positionNewsList and the previous
                            // selection unchanged.
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                positionNewsList.clear();
                                positionNewsList.addAll(response.body().getContent());
                                //去掉D060005、D060006类型的仓位
                                for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                                    if(TextUtils.equals(positionNewsList.get(i).getPositionType(),"D060005") || TextUtils.equals(positionNewsList.get(i).getPositionType(),"D060006")) {
                                        positionNewsList.remove(i);
                                    }
                                }
                                for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                                    if(first){
                                        if (positionNewsList.get(i).getPositionId() == positionId) {
                                            selectOutPositionId = positionId;
                                            tvOldPosition.setText(positionNewsList.get(i).getPositionName());
                                            tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(i).getAmount()-positionNewsList.get(i).getAmountLock()));
                                            tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(i).getDefectiveAmount()-positionNewsList.get(i).getDefectiveAmountLock()));
                                            // Available amounts above 0 use the primary colour and
                                            // 0 or less use the plain one, e.g. amount 5 with lock
                                            // 5 shows "0" in the plain colour.
                                            if(positionNewsList.get(i).getAmount()-positionNewsList.get(i).getAmountLock()>0){
                                                tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            }else{
                                                tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.color333));
                                            }
                                            if(positionNewsList.get(i).getDefectiveAmount()-positionNewsList.get(i).getDefectiveAmountLock()>0){
                                                tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            }else{
                                                tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.color333));
                                            }
                                            // Setting these texts triggers the watchers;
                                            // setPrintCount then recomputes the label count from
                                            // the final text.
                                            setPartSet(edAmountNormal,positionNewsList.get(i).getAmount()-positionNewsList.get(i).getAmountLock(), transferNum.getSizeLimit());
                                            setPartSet(edAmountDefective,positionNewsList.get(i).getDefectiveAmount()-positionNewsList.get(i).getDefectiveAmountLock(), transferNum.getCountLimit());
                                            setPrintCount();
                                            selectOutPostion = i;
                                        }
                                    }
                                }

                                // If filtering left no positions, nothing is selected.
                                // selectOutPositionId, the selected index and the position label
                                // are cleared.
                                if (positionNewsList.size() == 0) {
                                    selectOutPositionId = 0;
                                    selectOutPostion = -1;
                                    tvOldPosition.setText("");
                                    return;
                                } else {
                                    if(first) {
                                        // Only reached on first load when the Intent's positionId
                                        // matched nothing, including the case where it was 0.
                                        if (selectOutPositionId == 0) {
                                            selectOutPositionId = positionNewsList.get(0).getPositionId();
                                            tvOldPosition.setText(positionNewsList.get(0).getPositionName());
                                            tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(0).getAmount()-positionNewsList.get(0).getAmountLock()));
                                            tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(0).getDefectiveAmount()-positionNewsList.get(0).getDefectiveAmountLock()));
                                            if(positionNewsList.get(0).getAmount()-positionNewsList.get(0).getAmountLock()>0){
                                                tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            }else{
                                                tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.color333));
                                            }
                                            if(positionNewsList.get(0).getDefectiveAmount()-positionNewsList.get(0).getDefectiveAmountLock()>0){
                                                tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            }else{
                                                tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.color333));
                                            }
                                            setPartSet(edAmountNormal,positionNewsList.get(0).getAmount()-positionNewsList.get(0).getAmountLock(), transferNum.getSizeLimit());
                                            setPartSet(edAmountDefective,positionNewsList.get(0).getDefectiveAmount()-positionNewsList.get(0).getDefectiveAmountLock(), transferNum.getCountLimit());
                                            setPrintCount();
                                            selectOutPostion = 0;
                                        }
                                    }else {
                                        // Later loads always select the first position, so
                                        // switching source warehouse resets the position and both
                                        // quantity prefills.
                                        selectOutPositionId = positionNewsList.get(0).getPositionId();
                                        tvOldPosition.setText(positionNewsList.get(0).getPositionName());
                                        tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(0).getAmount()-positionNewsList.get(0).getAmountLock()));
                                        tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(0).getDefectiveAmount()-positionNewsList.get(0).getDefectiveAmountLock()));
                                        if(positionNewsList.get(0).getAmount()-positionNewsList.get(0).getAmountLock()>0){
                                            tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        }else{
                                            tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.color333));
                                        }
                                        if(positionNewsList.get(0).getDefectiveAmount()-positionNewsList.get(0).getDefectiveAmountLock()>0){
                                            tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        }else{
                                            tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.color333));
                                        }
                                        setPartSet(edAmountNormal,positionNewsList.get(0).getAmount()-positionNewsList.get(0).getAmountLock(), transferNum.getSizeLimit());
                                        setPartSet(edAmountDefective,positionNewsList.get(0).getDefectiveAmount()-positionNewsList.get(0).getDefectiveAmountLock(), transferNum.getCountLimit());
                                        setPrintCount();
                                        selectOutPostion = 0;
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

    //扫码返回内容解析
    private void getScanDataUnknown(String qrcode) {
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("CodeInfo", qrcode);
        param.put("QueryType", 0);
        requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(param)),
                new Callback<EpcUrlGetVO>() {
                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            scanData(response.body().getContent());
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelPrintHelper.playScanFail(AdjustmentWarehouseActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                    }
                });
    }

    /**
     * 获取仓库列表
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                            List<UserWareHouseVO.ContentBean> warehouseList = response.body().getContent();
                            WarehouseFilter.removeExcludedWarehouseTypes(warehouseList);
                            warehouseInList.clear();
                            warehouseInList.addAll(warehouseList);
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
     * 由仓库id和仓位id获取仓库名，仓位名
     */
    private void getWarehouseName(final KufangSiloPositionScanResultVO KufangSiloPositionScanResultVO) {
        Map<String, Object> param = new HashMap<>();
        param.put("WarehouseId", KufangSiloPositionScanResultVO.getWI());
        param.put("PositionId", KufangSiloPositionScanResultVO.getPI());
        requestEnqueue(false, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(param)),
                new Callback<WareHouseBean>() {
                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            WareHouseBean.ContentBean bean = response.body().getContent();
                            if (bean != null) {
                                KufangSiloPositionScanResultVO.setWN(bean.getWarehouseName());
                                KufangSiloPositionScanResultVO.setPN(bean.getPositionName());
                                boolean search = false;
                                for (int i = 0; i < warehouseInList.size(); i++) {
                                    // The scanned id is a string and is parsed for each
                                    // comparison; the first match is used and the loop stops.
                                    if (Integer.parseInt(KufangSiloPositionScanResultVO.getWI()) == warehouseInList.get(i).getId()) {
                                        search = true;
                                        getMorePositionInfoNew(warehouseInList.get(i).getId(), warehouseInList.get(i).getPartPositionCount(), KufangSiloPositionScanResultVO,true);
                                        break;
                                    }

                                }
                                if(!search){
                                    showToast("扫描仓位不可用", false);
                                    LabelPrintHelper.playScanFail(AdjustmentWarehouseActivity.this);
                                }
                            } else {
                                LabelPrintHelper.playScanFail(AdjustmentWarehouseActivity.this);
                            }
                        } else {
                            LabelPrintHelper.playScanFail(AdjustmentWarehouseActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        LabelPrintHelper.playScanFail(AdjustmentWarehouseActivity.this);
                    }
                });
    }

    /**
     * 获取调入仓库的仓位信息，扫码结果不为空时校验扫描的仓位
     */
    private void getMorePositionInfoNew(int warehouseId, final int partPositionCount, final KufangSiloPositionScanResultVO KufangSiloPositionScanResultVO, final boolean isShowYuyin) {
        Map<String, Object> param = new HashMap<>();
        param.put("PartId", partId);
        param.put("BrandId", brandId);
        param.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(param)),
                new Callback<MorePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                positionNewsInList.clear();
                                positionNewsInList.addAll(response.body().getContent());
                                // The same two position types are removed here as for the source,
                                // walking backwards for the same reason.
                                if(response.body().getContent().size()>0) {
                                    //去掉D060005、D060006类型的仓位
                                    for (int i = positionNewsInList.size() - 1; i >= 0; i--) {
                                        if(TextUtils.equals(positionNewsInList.get(i).getPositionType(),"D060005") || TextUtils.equals(positionNewsInList.get(i).getPositionType(),"D060006")) {
                                            positionNewsInList.remove(i);
                                        }
                                    }
                                }

                                if (KufangSiloPositionScanResultVO != null) {
                                    boolean isExit = false;
                                    // The scanned position counts as existing only if it is among
                                    // the part's filtered positions in that warehouse.
                                    for (int i = 0; i < positionNewsInList.size(); i++) {
                                        if (positionNewsInList.get(i).getPositionId() == Integer.parseInt(KufangSiloPositionScanResultVO.getPI())) {
                                            isExit = true;
                                            break;
                                        }
                                    }
                                    if (isExit) {
                                        selectInwarehouseId = Integer.parseInt(KufangSiloPositionScanResultVO.getWI());
                                        tvNewWarehouse.setText(KufangSiloPositionScanResultVO.getWN());
                                        selectInPositionId = Integer.parseInt(KufangSiloPositionScanResultVO.getPI());
                                        tvNewPosition.setText(KufangSiloPositionScanResultVO.getPN());
                                        // When the part already holds partPositionCount or more
                                        // positions there, the picker is hidden, so only those
                                        // listed positions can be chosen.
                                        if (positionNewsInList.size() >= partPositionCount) {
                                            ivSelectNewPosition.setVisibility(View.GONE);
                                        } else {
                                            ivSelectNewPosition.setVisibility(View.VISIBLE);
                                        }
                                        if (isShowYuyin) {
                                            LabelPrintHelper.playSaomaSuccessThree(AdjustmentWarehouseActivity.this);
                                        }
                                    } else {
                                        // A position not yet used is rejected once the count is
                                        // reached and accepted below it, e.g. with
                                        // partPositionCount 2 it is rejected when two positions
                                        // are listed and accepted when one is; on rejection the
                                        // previous destination ids stay as they were.
                                        if (positionNewsInList.size() >= partPositionCount) {
                                            ivSelectNewPosition.setVisibility(View.GONE);
                                            if (isShowYuyin) {
                                                showToast("扫描仓位不可用",false);
                                                LabelPrintHelper.playScanFail(AdjustmentWarehouseActivity.this);
                                            }else{
                                                showToast("仓位不可用",false);
                                            }
                                        } else {
                                            ivSelectNewPosition.setVisibility(View.VISIBLE);
                                            selectInwarehouseId = Integer.parseInt(KufangSiloPositionScanResultVO.getWI());
                                            tvNewWarehouse.setText(KufangSiloPositionScanResultVO.getWN());
                                            selectInPositionId = Integer.parseInt(KufangSiloPositionScanResultVO.getPI());
                                            tvNewPosition.setText(KufangSiloPositionScanResultVO.getPN());

                                            if (isShowYuyin) {
                                                LabelPrintHelper.playSaomaSuccessThree(AdjustmentWarehouseActivity.this);
                                            }
                                        }

                                    }
                                } else {
                                    //设置默认仓位
                                    if (positionNewsInList.size() > 0) {
                                        selectInPositionId = positionNewsInList.get(0).getPositionId();
                                        tvNewPosition.setText(positionNewsInList.get(0).getPositionName());
                                    } else {
                                        selectInPositionId = 0;
                                        tvNewPosition.setText("");
                                    }

                                    if (positionNewsInList.size() >= partPositionCount) {
                                        ivSelectNewPosition.setVisibility(View.GONE);
                                    } else {
                                        ivSelectNewPosition.setVisibility(View.VISIBLE);
                                    }
                                    if (isShowYuyin) {
                                        LabelPrintHelper.playSaomaSuccessThree(AdjustmentWarehouseActivity.this);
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
     * Adapter over the shared list of strings; it holds the same list object the pickers refill,
     * getItem returns the index, and each row is inflated anew and rendered through Html.fromHtml,
     * so markup in names is interpreted.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.list = list;
            this.context = context;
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
            TextView textView = convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(Html.fromHtml(list.get(position)));
            return convertView;
        }
    }

    /**
     * 弹窗展示
     */
    private void showPopuWindowNew(View textView) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this)
                    .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            // The popup is as wide as the anchor and focusable, so it takes touches and back
            // presses while shown.
            popupWindow = new PopupWindow(contentView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Lists longer than five rows are capped at five measured rows, e.g. a 48 px row gives
            // a 240 px popup; five or fewer keep wrap-content height.
            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                item.measure(0, 0);
                int height = item.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            // A background drawable is set so that outside touches dismiss the popup on older
            // Android versions, where setOutsideTouchable alone has no effect.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow.showAsDropDown(textView);
        }
        if (popuTag == 1) {
            ivDelOldWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 2) {
            ivDelOldPosition.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 3) {
            ivDelNewWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 4) {
            ivDelNewPosition.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:     //原仓库的选择
                        // A new source warehouse reloads its positions with first false, so the
                        // first position is selected and quantities are prefilled again.
                        selectOutwarehouseId = warehosueOutList.get(position).getId();
                        tvOldWarehouse.setText(warehosueOutList.get(position).getWarehouseName());
                        getMorePositionInfo(selectOutwarehouseId,false);
                        //原仓和新仓相同时，清空新仓
                        if(selectOutwarehouseId==selectInwarehouseId){
                            selectInwarehouseId = 0;
                            tvNewWarehouse.setText("");
                            selectInPositionId=0;
                            tvNewPosition.setText("");
                        }
                        popupWindow.dismiss();
                        break;
                    case 2:     //原仓位的选择
                        // Picks the source position and stores its row index, which confirm uses
                        // for the amount checks.
                        selectOutPositionId = positionNewsList.get(position).getPositionId();
                        tvOldPosition.setText(positionNewsList.get(position).getPositionName());
                        // In this branch, the displayed and prefilled quantities are the amounts
                        // minus locked stock, matching the submit checks.
                        tvAdjustmentCanNormal.setText(String.valueOf(positionNewsList.get(position).getAmount()-positionNewsList.get(position).getAmountLock()));
                        tvAdjustmentCanDefective.setText(String.valueOf(positionNewsList.get(position).getDefectiveAmount()-positionNewsList.get(position).getDefectiveAmountLock()));
                        if(positionNewsList.get(position).getAmount()-positionNewsList.get(position).getAmountLock()>0){
                            tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }else{
                            tvAdjustmentCanNormal.setTextColor(getResources().getColor(R.color.color333));
                        }
                        if(positionNewsList.get(position).getDefectiveAmount()-positionNewsList.get(position).getDefectiveAmountLock()>0){
                            tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }else{
                            tvAdjustmentCanDefective.setTextColor(getResources().getColor(R.color.color333));
                        }
                        setPartSet(edAmountNormal,positionNewsList.get(position).getAmount()-positionNewsList.get(position).getAmountLock(), transferNum.getSizeLimit());
                        setPartSet(edAmountDefective,positionNewsList.get(position).getDefectiveAmount()-positionNewsList.get(position).getDefectiveAmountLock(), transferNum.getCountLimit());
                        setPrintCount();
                        selectOutPostion = position;
                        popupWindow.dismiss();
                        break;
                    case 3:     //调入仓库选择
                        // Rows map into warehouseInListTemp because the source warehouse was left
                        // out of this popup; the null scan makes the first position the default
                        // destination.
                        selectInwarehouseId = warehouseInListTemp.get(position).getId();
                        tvNewWarehouse.setText(warehouseInListTemp.get(position).getWarehouseName());
                        getMorePositionInfoNew(selectInwarehouseId, warehouseInListTemp.get(position).getPartPositionCount(), null,false);
                        popupWindow.dismiss();
                        break;
                    case 4:     //调入仓位选择
                        selectInPositionId = positionNewsInList.get(position).getPositionId();
                        tvNewPosition.setText(positionNewsInList.get(position).getPositionName());
                        popupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // On dismiss the arrow for the current popuTag goes back to the collapsed image.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelOldWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 2) {
                    ivDelOldPosition.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 3) {
                    ivDelNewWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 4) {
                    ivDelNewPosition.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }


    /**
     * 提交调仓信息到服务器
     */
    private void submitData(int editOutNum,int editOutDefectNum,int printAmount) {
        Map<String, Object> value = new HashMap<>();
        //配件ID
        value.put("PartId", partId);
        //品牌ID
        value.put("BrandId", brandId);
        //仓库ID
        value.put("WarehouseId", selectOutwarehouseId);
        //仓位ID
        value.put("PositionId", selectOutPositionId);
        //新-仓库ID
        value.put("NewWarehouseId", selectInwarehouseId);
        //新-仓位ID
        value.put("NewPositionId", selectInPositionId);
        //正常调仓数量
        value.put("ChangeAmount", editOutNum);
        //残次调仓数量
        value.put("DefectiveChangeAmount", editOutDefectNum);
        //打印数量
        value.put("PrintCount", printAmount);
        //备注(APP-库存浏览调库)
        value.put("Remark", "APP-库存浏览调库");
        Map<String, Object> paramBody = new HashMap<>();
        paramBody.put("InWarehouseId", selectInwarehouseId);
        paramBody.put("InPositionId", selectInPositionId);
        paramBody.put("OutWarehouseId", selectOutwarehouseId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(value);
        paramBody.put("list", list);
        requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeWarehouseOrPosition
                (RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramBody))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        // Posted on the bus so subscribers to CangWeiEventBean learn that stock
                        // moved.
                        BusProvider.getInstance().post(new CangWeiEventBean());
                        //发送打印指令
                        if(cboxPrinter.isChecked()) {
                            // btnLabelPrint only queues work on the thread pool or a remote
                            // request, so finish here does not wait for printing.
                            btnLabelPrint();
                        }
                        finish();
                        showToast("调仓成功", true);
                    } else {
                        if(response.body().getContent().getMsgInfo()!=null) {
                            showToast(response.body().getContent().getMsgInfo(), false);
                        }
                    }
                } else {
                    if(response.body()!=null) {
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
     * Receives hardware scan broadcasts; the onResume flag drops them while this screen is paused,
     * and non-empty results go through the same server lookup as camera scans.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if(!TextUtils.isEmpty(scanResult)) {
                    getScanDataUnknown(scanResult);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registerReceiver in initScanPda, so the receiver does not outlive the
        // activity.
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
        // Re-enables scan handling and refreshes the printer icon from the stored state, since the
        // device list screen opened from that icon may have changed it.
        onResume =true;
        //判断打印机是否有连接
        if(LoginUtil.getPrinterState(this)){
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        }else{
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * 解析仓库仓位二维码内容，校验后获取仓库名和仓位名
     */
    private void scanData(String result) {
        try {
            if (!TextUtils.isEmpty(result) && result.startsWith("SCD1")) {
                KufangSiloPositionScanResultVO KufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                KufangSiloPositionScanResultVO.setQT("WP");
                String[] resultList = result.split("&");
                for (int i = 0; i < resultList.length; i++) {
                    String info = resultList[i];
                    if (info.startsWith("wi")) {
                        KufangSiloPositionScanResultVO.setWI(info.substring(3));
                    }
                    if (info.startsWith("wn")) {
                        KufangSiloPositionScanResultVO.setWN(info.substring(3));
                    }
                    if (info.startsWith("pi")) {
                        KufangSiloPositionScanResultVO.setPI(info.substring(3));
                    }
                    if (info.startsWith("pn")) {
                        KufangSiloPositionScanResultVO.setPN(info.substring(3));
                    }
                }
                // A code lacking a wi or pi segment leaves the value null, the equals call throws,
                // and the catch below shows the generic wrong-code toast.
                if (KufangSiloPositionScanResultVO.getWI().equals("0") || KufangSiloPositionScanResultVO.getPI().equals("0")) {
                    return;
                }
                // The ids are compared as strings, so the scanned text must match the decimal form
                // of selectOutwarehouseId exactly.
                if(!KufangSiloPositionScanResultVO.getWI().equals(String.valueOf(selectOutwarehouseId))) {
                    getWarehouseName(KufangSiloPositionScanResultVO);
                }else{
                    showToast("不能与原仓库相同，请重新扫描", false);
                    LabelPrintHelper.playScanFail(this);
                }
            } else {
                showToast("请扫描正确的仓库仓位二维码", false);
                LabelPrintHelper.playScanFail(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(this);
        }
    }

    //选择仓位及扫码页面返回内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            selectInPositionId = data.getIntExtra("positionId", 0);
            tvNewPosition.setText(data.getStringExtra("positionName"));
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    final int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String result = data.getStringExtra("result_string");
                        getScanDataUnknown(result);
                    }
                }
            }
        }
    }

    /**
     * Prefills a quantity field from the available amount: limitType 0 gives "0", 1 gives "1" when
     * amount is positive else "0", and any other value gives the full amount, e.g. amount 6 gives
     * "0", "1" or "6".
     */
    private void setPartSet(TextView view, int amount, int limitType) {
        if (limitType == 0) {
            view.setText(String.valueOf(0));
        } else if (limitType == 1) {
            if (amount > 0) {
                view.setText(String.valueOf(1));
            } else {
                view.setText(String.valueOf(0));
            }
        } else {
            view.setText(String.valueOf(amount));
        }
    }

    /**
     * Same sum as the field watchers, used after prefilling so the label count matches both
     * fields.
     */
    private void setPrintCount(){
        int numNormal = 0;
        int numDe =0;
        try {
            numNormal = Integer.parseInt(edAmountNormal.getText().toString());
        } catch (Exception e) {
        }
        try {
            numDe = Integer.parseInt(edAmountDefective.getText().toString());
        } catch (Exception e) {
        }
        cclPrinterNum.setCountValue(numNormal+numDe);
    }



    /**
     * 蓝牙打印机
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        }else {
            if(!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Routed through mHandler because the remote print fallback makes a request
                    // and shows toasts, which belongs on the main thread.
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                //标签模式
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // The count is read from the view on each loop pass, so it reflects the value
                    // at print time, e.g. 4 gives four separate label commands.
                    for (int i = 0; i < cclPrinterNum.getCountValue(); i++) {   //打印数量根据界面
                        sendLabel();
                    }
                    finish();
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * 发送标签
     */
    private void sendLabel() {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        if(LoginUtil.getPrinterTemplate(this).equals("70")){
            LabelPrintHelper.drawPartLabel(labelCommand, partNum, partName,
                    spec,printbrandName,partQualityName,lastPutonDate,tvNewPosition.getText().toString(),brandPartId,oeNum, boxQuantity, PartAliaseEn);
        }else if(LoginUtil.getPrinterTemplate(this).equals("90")){
            LabelPrintHelper.drawPackageLogoLabel(labelCommand,partNum, partName,
                    spec,printbrandName,partQualityName,lastPutonDate,tvNewPosition.getText().toString(),brandPartId,oeNum, boxQuantity,
                    tvNewWarehouse.getText().toString());
        }else if(LoginUtil.getPrinterTemplate(this).equals("60")){
            LabelPrintHelper.drawRackLabelCompact(labelCommand, partNum, partName,
                    spec,printbrandName,partQualityName,lastPutonDate,tvNewPosition.getText().toString(),brandPartId,oeNum, boxQuantity);
        }else if(LoginUtil.getPrinterTemplate(this).equals("6040")){
            LabelPrintHelper.drawShelfLabel(labelCommand, partNum, partName,
                    spec,printbrandName,partQualityName,lastPutonDate,tvNewPosition.getText().toString(),brandPartId,oeNum, boxQuantity);
        }else if(LoginUtil.getPrinterTemplate(this).equals("6040CDZ")){
            LabelPrintHelper.drawPartInfoLabel(labelCommand, partNum, partName,
                    spec,printbrandName,partQualityName,lastPutonDate,tvNewPosition.getText().toString(),brandPartId,oeNum, boxQuantity,
                    tvNewWarehouse.getText().toString());
        }else{
            LabelPrintHelper.printPartLabel(labelCommand,partNum, partName,
                    spec,printbrandName,partQualityName,lastPutonDate,tvNewPosition.getText().toString(),brandPartId,oeNum, boxQuantity, PartAliaseEn);
        }
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommand.getCommand();
        // The command is built before the manager check, so a missing manager only costs the built
        // bytes and shows a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("未连接蓝牙打印机", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * A Handler created on the main thread during activity construction, so messages from the pool
     * thread are handled on the main thread.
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

    //-------------------------------------------------end-------------------------------------------------
    private void printQRcode() {
        List<Integer> printerIdList = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if(printerList !=null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    printerIdList.add(printerList.get(i).getId());
                }
            }
            if (printerIdList.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            param.put("PrintServerIds", printerIdList);
            param.put("PrintType", "D108003");
            param.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            param.put("MchId", LoginUtil.getMchId(this));
            param.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            param.put("BrandPartId", brandPartId);
            param.put("PartId", partId);
            param.put("PartNumber", partNum);
            param.put("PartAliase", partName);
            param.put("BrandId", printbrandId);
            param.put("BrandName", printbrandName);
            param.put("PartQualityId", qualityId);
            param.put("PartQualityName", partQualityName);
            param.put("Spec", spec);
            param.put("WarehouseId", selectInwarehouseId);
            param.put("WarehouseName", tvNewWarehouse.getText().toString());
            param.put("PositionId", selectInPositionId);
            param.put("PositionName", tvNewPosition.getText().toString());
            param.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            param.put("SupplierId", LastSupplierId);
            param.put("SupplierName", LastSupplierName);
            param.put("ShopName", PreferenceBindShopUtil.getMchName());
            param.put("IdentificationNum", IdentificationNum);
            param.put("PartAliaseEx", PartAliaseEx);
            param.put("OENumber", oeNum);
            param.put("PrintCount", cclPrinterNum.getCountValue());
            param.put("BoxQuantity", boxQuantity);
            param.put("PartAliaseEn", PartAliaseEn);
            param.put("PartStandard", PartStandard );
            param.put("Remark", BrandPartRemark);
            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(param)),
                    new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                showToast(response.body().getMessage(), true);
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                            // Finishes after both success and error responses, so the user returns
                            // to the previous screen either way.
                            finish();
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {

                        }
                    });
        }else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }
}
