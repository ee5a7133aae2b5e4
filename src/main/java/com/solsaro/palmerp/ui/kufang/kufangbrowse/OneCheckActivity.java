/*
 * Runs a single-item stock count screen for one part at one warehouse position. The part and its
 * location arrive as intent extras, and the lock-detail list and current position amounts are
 * fetched from the server. The user edits the counted normal and defective quantities while the
 * difference from the book amount is shown live. Confirming sends the new amounts for the
 * inventory item, posts a CangWeiEventBean on the bus and, if the print box is ticked, prints
 * labels before closing. Labels go straight to a connected Bluetooth TSC printer when possible,
 * and otherwise become a remote print task for the selected print stations.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solsaro.palmerp.ui.kufang.check.KufangCheckPartBusinessAdapter;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.NoSRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.permission.LabelPrintHelper;
import com.gprinter.command.LabelCommand;
import retrofit2.Callback;
import callback.CountChangeCallback;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

public class OneCheckActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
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
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_cangwei)
    TextView tvCangwei;
    @BindView(R.id.ccl_nurolm)
    CarCountLayout cclNurolm;
    @BindView(R.id.tv_can_account)
    TextView tvCanAccount;
    @BindView(R.id.tv_normal_account)
    TextView tvNormalAccount;
    @BindView(R.id.tv_stock_amount_lock_top)
    TextView tvStockAmountLockTop;
    @BindView(R.id.tv_stock_defective_amount_lock_top)
    TextView tvStockDefectiveAmountLockTop;
    @BindView(R.id.ccl_can)
    CarCountLayout cclCan;
    @BindView(R.id.tv_normal_loss)
    TextView tvNormalLoss;
    @BindView(R.id.tv_can_loss)
    TextView tvCanLoss;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.iv_del_beizhu)
    ImageView ivDelBeizhu;
    @BindView(R.id.ccl_printer_num)
    CarCountLayout cclPrinterNum;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_business_text_show)
    TextView tvBusinessTextShow;
    @BindView(R.id.rcy_business)
    NoSRecycleView rcyBusiness;
    /**
     * Locked portions of the normal and defective stock; seeded from the intent, replaced by the
     * server values in initData and shown in the "锁" labels.
     */
    private int stockAmountLock;
    private int defectiveAmountLock;

    private String oeNum;
    private int defectiveAccount;
    private int normalAccount;
    /**
     * Identifies the count line that changeInventoryAmount updates; it is 0 when the extra is
     * absent.
     */
    private long inventoryItemId;
    private String partNum;
    private String partName;
    private String brandName;
    /**
     * Brand name and id printed on labels, kept apart from brandName and brandId, which drive the
     * display and the queries.
     */
    private String printbrandName;
    private String spec;
    private boolean isAssociated;
    private String wareHouseName;
    private String positionName;
    /**
     * Mirrors the print-count counter through its callback; the Bluetooth path sends this many
     * labels, and it is 1 until the counter is configured.
     */
    private int printerNum = 1;
    private boolean isSamePart;
    private boolean isSubPart;
    private String lastPutonDate;

    private ErpApi warehouseApi;



    private String partQualityName;
    /**
     * Book quantities for the position; each loss label is the counted value minus these.
     */
    private int stockAmount;
    private int defectiveAmount;
    private long brandPartId;
    private int wareHouseId;


    private int positionId;

    private Intent intent;


    /**
     * Index into the DeviceConnFactoryManager array; fixed at 0, so every Bluetooth check and send
     * uses the first connection slot.
     */
    private int id = 0;
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;
    private ThreadPool threadPool;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private BluetoothAdapter mBluetoothAdapter;
    private String PartAliaseEn;
    private String BrandPartRemark;
    private String PartStandard;
    private String PartAliaseEx;
    private String ManufacturerNumber;

    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private long partId;
    private long brandId;
    private int qualityId;
    private int boxQuantity;
    private long printbrandId;
    /**
     * Created with the activity on the main thread, so messages posted from the thread-pool task
     * in btnLabelPrint are handled on the UI thread, where toasts and the remote print request
     * run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // CONN_PRINTER is posted when no Bluetooth printer is connected, so printing falls
                // back to the server print task.
                case CONN_PRINTER:
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }
    };


    private String year = "";
    private String month = "";
    private String day = "";
    /**
     * Backing list of the lock-detail adapter; it is only ever appended to, so the adapter must
     * exist before the response arrives.
     */
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();

    /**
     * Fetches lock details for this part, brand, warehouse and position and appends them to the
     * business list. The header text appears only when at least one row came back, so null or
     * empty content leaves it hidden.
     */
    private void initBusinessData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getBrandPartLockDetails(RequestBodyBuilder.toRequestBody(map)), new Callback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                // A failed call or a status other than "1" leaves the list and header untouched;
                // onFailure does nothing.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    listBusiness.addAll(response.body().getContent());
                    kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                    if (listBusiness.size() > 0) {
                        tvBusinessTextShow.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable t) {

            }
        });
    }


    /**
     * Reads every part, location and quantity extra into fields, fills the header views and wires
     * up the business list and remark box. Missing int and long extras become 0 and missing
     * strings become null.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("单盘");
        shdzAdd.setVisibility(View.VISIBLE);
        intent = getIntent();
        stockAmount = intent.getIntExtra("stockAmount", 0);
        stockAmountLock = intent.getIntExtra("stockAmountLock", 0);
        defectiveAmount = intent.getIntExtra("defectiveAmount", 0);
        defectiveAmountLock = intent.getIntExtra("defectiveAmountLock", 0);
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        printbrandName = intent.getStringExtra("printbrand");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);
        spec = intent.getStringExtra("spec");
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        wareHouseName = intent.getStringExtra("wareHouseName");
        wareHouseId = intent.getIntExtra("wareHouseId", 0);
        positionName = intent.getStringExtra("positionName");
        positionId = intent.getIntExtra("positionId", 0);
        normalAccount = intent.getIntExtra("normalAccount", 0);
        defectiveAccount = intent.getIntExtra("defectiveAccount", 0);
        inventoryItemId = intent.getLongExtra("InventoryItemId", 0);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);
        lastPutonDate = intent.getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        qualityId = getIntent().getIntExtra("qualityId", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = intent.getStringExtra("oeNum");
        PartAliaseEn = intent.getStringExtra("PartAliaseEn");
        BrandPartRemark = intent.getStringExtra("BrandPartRemark");
        PartStandard = intent.getStringExtra("PartStandard");
        PartAliaseEx = intent.getStringExtra("PartAliaseEx");
        ManufacturerNumber = intent.getStringExtra("ManufacturerNumber");

        // The main/sub marker shows only for same-part items: a sub part gets icon_zi, any other
        // gets icon_zhu.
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

        tvPartNum.setText(partNum);
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
        tvWarehouse.setText(wareHouseName);
        tvCangwei.setText(positionName);

        // The adapter shares listBusiness by reference, which is why initBusinessData can simply
        // add to the list and notify.
        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(this, listBusiness, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcyBusiness.setLayoutManager(manager);
        rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);

        editBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear button shows only while the remark has text; clicking it empties the
            // field, which hides the button again through this watcher.
            @Override
            public void afterTextChanged(Editable s) {
                if (editBeizhu.length() == 0) {
                    ivDelBeizhu.setVisibility(View.GONE);
                } else {
                    ivDelBeizhu.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelBeizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editBeizhu.setText("");
            }
        });
    }

    /**
     * Submits a barcode print job to the server for the stations marked selected in the stored
     * barcode printer list, with the part, brand, quality, location, supplier and shop details. It
     * runs directly when Bluetooth is off, and through the handler when no Bluetooth printer is
     * connected.
     */
    private void printQRcode() {
        List<Integer> printIdList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        // A null list and a list with nothing selected are treated alike: a toast asks for a
        // Bluetooth printer or a print station, and nothing is sent.
        if (printerListBeans == null) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // Only ids of entries whose isSelect() is true are collected; for example, three stations
        // with only the second selected give a one-element list.
        for (int i = 0; i < printerListBeans.size(); i++) {
            if (printerListBeans.get(i).isSelect()) {
                printIdList.add(printerListBeans.get(i).getId());
            }
        }
        if (printIdList.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", printIdList);//打印服务站列表
        map.put("PrintType", "D108003");//打印类型
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));//标签模板id
        map.put("MchId", LoginUtil.getMchId(this));//商户ID
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));//部门ID
        map.put("BrandPartId", brandPartId);//品牌品名ID
        map.put("PartId", partId);//配件ID

        map.put("PartNumber", partNum);//配件编号
        map.put("PartAliase", partName);//配件名称
        map.put("BrandId", printbrandId);//品牌ID
        map.put("BrandName", printbrandName);//品牌名称

        map.put("PartQualityId", qualityId);//品质ID

        map.put("PartQualityName", partQualityName);//品质名称
        map.put("Spec", spec);//所属车型

        map.put("WarehouseId", wareHouseId);//仓库ID
        map.put("WarehouseName", wareHouseName);//仓库名称
        map.put("PositionId", positionId);//仓位ID
        map.put("PositionName", positionName);//仓位名称

        // The in-storage time is the current date at print time, not lastPutonDate, which the
        // Bluetooth label prints.
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());//入库时间
        map.put("SupplierId", LastSupplierId);//供应商ID
        map.put("SupplierName", LastSupplierName);//供应商名称

        map.put("ShopName", PreferenceBindShopUtil.getMchName());//门店名称
        map.put("IdentificationNum", IdentificationNum);//识别码

        map.put("OENumber", oeNum);//OE号
        // Reads the counter directly, while the Bluetooth path uses printerNum.
        map.put("PrintCount", cclPrinterNum.getCountValue());//打印数量
        map.put("BoxQuantity", boxQuantity);//包装单位
        map.put("PartStandard", PartStandard);//规则

        map.put("ManufacturerNumber", ManufacturerNumber);//厂商编号
        map.put("PartAliaseEx", PartAliaseEx);//配件别名序列
        map.put("PartAliaseEn", PartAliaseEn);//配件英文名称
        map.put("Remark", BrandPartRemark);//备注

        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A status of "1" shows the server message as a success toast; otherwise the
                // message is shown only when a body exists.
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
     * Builds one TSC label command buffer and sends it at once over the connection in slot id. It
     * is called once per label from the thread-pool task, so it runs off the UI thread.
     */
    private void sendLabel() {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);//启用送纸模式（撕取模式），停止打印，准备撕纸或者贴标签
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        // Printer settings are queued first, then the buffer is cleared before LabelPrintHelper
        // draws the layout.
        tsc.addCls();

        // The stored template string picks the layout: "70", "90", "60", "6040" and "6040CDZ" each
        // map to their own helper, and any other value falls to printPartLabel. Some
        // layouts take PartAliaseEn as the last argument and others take wareHouseName.
        if(LoginUtil.getPrinterTemplate(OneCheckActivity.this).equals("70")){
            LabelPrintHelper.drawPartLabel(tsc,partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName,brandPartId,oeNum,boxQuantity,PartAliaseEn);
        }else if(LoginUtil.getPrinterTemplate(OneCheckActivity.this).equals("90")){
            LabelPrintHelper.drawPackageLogoLabel(tsc,partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName,brandPartId,oeNum,boxQuantity,wareHouseName);
        }else if(LoginUtil.getPrinterTemplate(OneCheckActivity.this).equals("60")){
            LabelPrintHelper.drawRackLabelCompact(tsc, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName,brandPartId,oeNum,boxQuantity);
        }else if(LoginUtil.getPrinterTemplate(OneCheckActivity.this).equals("6040")){
            LabelPrintHelper.drawShelfLabel(tsc, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName,brandPartId,oeNum,boxQuantity);
        }else if(LoginUtil.getPrinterTemplate(OneCheckActivity.this).equals("6040CDZ")){
        LabelPrintHelper.drawPartInfoLabel(tsc, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName,brandPartId,oeNum,boxQuantity,wareHouseName);
        }else{
            LabelPrintHelper.printPartLabel(tsc, partNum, partName, spec, printbrandName, partQualityName, lastPutonDate, positionName,brandPartId,oeNum,boxQuantity,PartAliaseEn);
        }

        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // getCommand gathers everything queued so far, so it must follow the drawing and the
        // print, sound and cash-drawer commands.
        Vector<Byte> datas = tsc.getCommand();

        // With no manager in slot id, a toast is shown and the built bytes are not sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Chooses how labels print. With Bluetooth disabled, the stored printer state and MAC are
     * reset and the server task is sent at once. Otherwise a thread-pool task checks the slot-id
     * connection: no connection posts CONN_PRINTER for the server task, a TSC printer gets
     * printerNum labels, and any other command set posts PRINTER_COMMAND_ERROR.
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter only shows a toast, and execution then reaches the connection check
        // below.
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
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // For example, with the counter at 3, sendLabel runs three times and each run
                    // sends a full label buffer.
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
     * Loads the part's stock per warehouse and position. For the entry matching wareHouseId and
     * positionId, it replaces the intent amounts and sets up the three counters. When nothing
     * matches, the counters and labels keep their layout defaults.
     */
    public void initData() {
        warehouseApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(true, warehouseApi.getBrandPartPositionList(RequestBodyBuilder.toRequestBody(map)), new Callback<CangWeiPositionVO>() {
            @Override
            public void onResponse(Call<CangWeiPositionVO> call, Response<CangWeiPositionVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    return;
                }
                if ((response.body().getContent() == null)) return;
                for (int i = 0; i < response.body().getContent().size(); i++) {
                    // Other warehouses and entries without a position list are skipped; the inner
                    // loop stops at the first matching position.
                    if (!(response.body().getContent().get(i).getWarehouseId() == wareHouseId)) continue;
                    if (response.body().getContent().get(i).getPositionList() == null) continue;
                    for (int j = 0; j < response.body().getContent().get(i).getPositionList().size(); j++) {
                        if (!(response.body().getContent().get(i).getPositionList().get(j).getPositionId() == positionId)) continue;
                        stockAmount = response.body().getContent().get(i).getPositionList().get(j).getStockAmount();
                        stockAmountLock = response.body().getContent().get(i).getPositionList().get(j).getStockAmountLock();
                        defectiveAmount = response.body().getContent().get(i).getPositionList().get(j).getDefectiveAmount();
                        defectiveAmountLock = response.body().getContent().get(i).getPositionList().get(j).getDefectiveAmountLock();
                        tvStockAmountLockTop.setText("锁" + stockAmountLock);
                        tvStockDefectiveAmountLockTop.setText("锁" + defectiveAmountLock);
                        tvNormalAccount.setText(String.valueOf(stockAmount));
                        tvCanAccount.setText(String.valueOf(defectiveAmount));
                        // Counted values start at the book amounts, with a floor of 0.
                        cclNurolm.setMinValue(0);
                        cclNurolm.setCountValue(stockAmount);
                        // Shows counted minus book: with stockAmount 10, moving the counter to 7
                        // reads -3 and moving it to 12 reads 2. The field is read on each change,
                        // so the latest server value is used.
                        cclNurolm.setCallback(new CountChangeCallback() {
                            @Override
                            public void change(int newValue, int oldValue) {
                                tvNormalLoss.setText(String.valueOf(newValue - stockAmount));
                            }
                        });
                        // Starts at 0 because the counter starts equal to the book amount.
                        tvNormalLoss.setText(String.valueOf(0));
                        cclCan.setMinValue(0);
                        cclCan.setCountValue(defectiveAmount);
                        cclCan.setCallback(new CountChangeCallback() {
                            @Override
                            public void change(int newValue, int oldValue) {
                                tvCanLoss.setText(String.valueOf(newValue - defectiveAmount));
                            }
                        });
                        tvCanLoss.setText(String.valueOf(0));
                        // The print counter is floored at 1 and starts at 1; its callback keeps
                        // printerNum in step for the Bluetooth path.
                        cclPrinterNum.setMinValue(1);
                        cclPrinterNum.setCountValue(1);
                        cclPrinterNum.setCallback(new CountChangeCallback() {
                            @Override
                            public void change(int newValue, int oldValue) {
                                printerNum = newValue;
                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<CangWeiPositionVO> call, Throwable t) {

            }
        });
    }


    /**
     * Binding must come before initUI, which writes to the bound views. initUI must come before
     * both requests, which read partId, brandId, wareHouseId and positionId and rely on the
     * adapter it creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_check);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initBusinessData();
        initData();
    }

    /**
     * Refreshes the printer icon each time the screen returns, such as after choosing a device in
     * BluetoothDeviceList, opened from shdz_add.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {//蓝牙打印机是否连接状态
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tv_affirm, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_affirm:
                // When printing is requested, a print count of 0 blocks the submit.
                if (cboxPrinter.isChecked() && cclPrinterNum.getCountValue() == 0) {
                    showToast("请设置打印数量", false);
                    return;
                }
                // The new amounts are the counter values and the remark is trimmed; the map is
                // wrapped with a header and sent through initApiPc, not through warehouseApi.
                Map<String, Object> map = new HashMap<>();
                map.put("InventoryItemId", inventoryItemId);//盘点明细ID
                map.put("NewAmount", cclNurolm.getCountValue());//盘后正品数
                map.put("NewDefectiveAmount", cclCan.getCountValue());//盘后残次数
                map.put("Remark", editBeizhu.getText().toString().trim());//单条备注

                requestEnqueue(true, initApiPc(ErpApi.class).inventoryChangeAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // On status "1", the event lets listeners refresh position data, and
                        // printing is started before finish() is called; any other status shows
                        // the server message and keeps the screen open.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            BusProvider.getBus().post(new CangWeiEventBean());
                            if (cboxPrinter.isChecked()) {
                                btnLabelPrint();//指定打印机打印所选标签
                            }
                            finish();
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
                break;
            case R.id.shdz_add:
                // Opens device selection; onResume then shows the resulting connection state.
                startActivity(BluetoothDeviceList.class);
                break;
        }
    }
}
