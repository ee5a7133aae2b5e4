/*
 * Lets the user choose how many barcode labels to print for one stock part, then prints them on a
 * connected Bluetooth TSC printer or queues a remote print task on the server. onCreate copies the
 * part, brand, warehouse and position details from the launching Intent into fields and seeds the
 * count widget from printAmount. Confirming calls btnLabelPrint. On a pool thread it either sends
 * one label per copy through the DeviceConnFactoryManager slot at index id, or posts CONN_PRINTER
 * to mHandler so that printQRcode runs on the main thread. A merchant config flag shows a checkbox
 * that adds the (残) prefix to the part number on either path.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.Logger;
import retrofit2.Callback;
import callback.CountChangeCallback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

public class PrinterNumberActivity extends BaseActivity {

    @BindView(R.id.ccl_printer_num)
    CarCountLayout cclPrinterNum;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    /**
     * The part, stock and label fields below are set once in onCreate from Intent extras. Numeric
     * extras default to 0 when missing, and string extras stay null.
     */
    private long brandId;
    private int qualityId;
    private int wareHouseId;
    private int positionId;
    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private long partId;
    private int boxQuantity;
    private String oeNum;

    private String partNum;
    private String partName;
    private String brandName;
    private String lastPutonDate;
    private String partQualityName;
    private String warehouseName;
    private String positionName;
    private long brandPartId;
    private int printAmount;
    private String PartAliaseEx;
    private String PartAliaseEn;
    private String PartStandard;
    private String ManufacturerNumber;
    private String printbrandName;
    private long printbrandId;
    private String BrandPartRemark;
    private ErpApi warehouseApi;
    private String spec;

    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). Nothing here reassigns
     * it, so every connection check and send uses slot 0.
     */
    private int id = 0;

    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * This Handler is created along with the activity on the main thread. Messages that the
     * pool-thread task in btnLabelPrint posts therefore run their toast or remote print request on
     * the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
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
     * Number of copies sent over Bluetooth. It starts from the printAmount extra and follows the
     * count widget through its change callback.
     */
    private int printerNum = 1;


    private String year = "", month = "";
    private String day = "";

    private boolean isPrintCanPrintDefective = false;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    /**
     * Shows the defective checkbox only when the merchant config value for this key is exactly
     * "1". TextUtils.equals treats a null value as a mismatch, so the checkbox keeps its layout
     * visibility.
     */
    private void getDefaultConfig() {
        String configKey = "D080151";
        boolean isPrint = TextUtils.equals("1", LoginUtil.getMchConfig(configKey));
        if (isPrint) {
            isPrintCanPrintDefective = true;
            selectCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the server print request. It collects the ids of the stored barcode printers marked
     * selected, then sends the part fields, the template id and the widget's count. A null printer
     * list or no selected printer shows a toast and sends nothing.
     */
    private void printQRcode() {
        List<Integer> printServerIds = new ArrayList<>();
        Map<String, Object> parameterMap = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);

        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect())
                    printServerIds.add(printerList.get(i).getId());
            }

            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }

            parameterMap.put("PrintServerIds", printServerIds);
            parameterMap.put("PrintType", "D108003");
            parameterMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));

            parameterMap.put("MchId", LoginUtil.getMchId(this));
            parameterMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            parameterMap.put("BrandPartId", brandPartId);
            parameterMap.put("PartId", partId);
            // A null part number becomes empty so the (残) prefix never yields "(残)null" through
            // string concatenation.
            String defectivePartNumberStr =this.partNum == null ? "" : this.partNum;
            parameterMap.put("PartNumber",selectCheckBox.isChecked()?"(残)"+ defectivePartNumberStr: defectivePartNumberStr);
            parameterMap.put("PartAliase", partName);
            parameterMap.put("BrandId", printbrandId);
            parameterMap.put("BrandName", printbrandName);
            parameterMap.put("PartQualityId", qualityId);
            parameterMap.put("PartQualityName", partQualityName);
            parameterMap.put("Spec", spec);
            parameterMap.put("WarehouseId", wareHouseId);
            parameterMap.put("WarehouseName", warehouseName);
            parameterMap.put("PositionId", positionId);
            parameterMap.put("PositionName", positionName);
            // Only the text before the first space of the put-on date is sent. An empty or null
            // date leaves the InStorageTime key out of the request.
            if (!TextUtils.isEmpty(lastPutonDate))
                parameterMap.put("InStorageTime", lastPutonDate.split(" ")[0]);
            parameterMap.put("SupplierId", LastSupplierId);
            parameterMap.put("SupplierName", LastSupplierName);
            parameterMap.put("ShopName", PreferenceBindShopUtil.getMchName());
            parameterMap.put("IdentificationNum", IdentificationNum);

            parameterMap.put("OENumber", oeNum);
            // The copy count is read from the widget at send time, not from printerNum.
            parameterMap.put("PrintCount", cclPrinterNum.getCountValue());
            parameterMap.put("BoxQuantity", boxQuantity);
            parameterMap.put("PartStandard", PartStandard);
            parameterMap.put("PartAliaseEx", PartAliaseEx);
            parameterMap.put("ManufacturerNumber", ManufacturerNumber);
            parameterMap.put("PartAliaseEn", PartAliaseEn);
            parameterMap.put("Remark", BrandPartRemark);
            parameterMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));

            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(parameterMap)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // A body status of "1" counts as success, and the server's message is shown in
                    // both cases. A failed response with no body shows nothing, and onFailure
                    // shows nothing either.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        PrinterNumberActivity.this.showToast(response.body().getMessage(), true);
                    } else {
                        if (response.body() != null) {
                            PrinterNumberActivity.this.showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * Builds one label as a TSC command sequence and writes it straight to the printer in slot id.
     * The stored printer template value picks the LabelPrintHelper layout, and any unmatched value
     * uses drawProductLabelWithSuffix. btnLabelPrint calls this once per copy from its pool
     * thread.
     */
    private void sendLabel() {
        // build the TSC label command
        LabelCommand tsc = new LabelCommand();

        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        // When the checkbox is ticked the part number gets the (残) prefix. A null part number
        // becomes empty in both branches.
        String defectivePartNumberStr = selectCheckBox.isChecked() ? "(残)"+ (partNum == null ? "" : this.partNum) : partNum == null ? "" : this.partNum;
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(tsc, defectivePartNumberStr, partName, spec, printbrandName,partQualityName,lastPutonDate,positionName,brandPartId,oeNum,boxQuantity,PartAliaseEn,ManufacturerNumber);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(tsc, defectivePartNumberStr, partName, spec, printbrandName,partQualityName,lastPutonDate,positionName,brandPartId,oeNum,boxQuantity,warehouseName);
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(tsc, defectivePartNumberStr, partName, spec, printbrandName,partQualityName,lastPutonDate,positionName,brandPartId,oeNum,boxQuantity);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(tsc, defectivePartNumberStr, partName, spec, printbrandName,partQualityName,lastPutonDate,positionName,brandPartId,oeNum,boxQuantity);
        }else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(tsc, defectivePartNumberStr, partName, spec, printbrandName,partQualityName,lastPutonDate,positionName,brandPartId,oeNum,boxQuantity,warehouseName);
        }else {
            LabelPrintHelper.printPartLabel(tsc, defectivePartNumberStr, partName, spec, printbrandName,partQualityName,lastPutonDate,positionName,brandPartId,oeNum,boxQuantity,PartAliaseEn,ManufacturerNumber);

        }


        //printer
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // Command bytes for this single label, passed unchanged to sendDataImmediately.
        Vector<Byte> datas = tsc.getCommand();


        // The slot is checked again here because sendLabel dereferences it on its own. A null slot
        // shows a toast and sends nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * 标签打印
     */
    public void btnLabelPrint() {
        // A device without a Bluetooth adapter only gets a toast, and the method goes on to the
        // pool task.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // With Bluetooth switched off, the stored printer state is cleared and the MAC is
            // reset to "0". The label then goes to the server path at once on the calling thread,
            // and no pool task is queued.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode();
            return;
        }
        // The connection check and the Bluetooth sends run on the shared pool thread. Anything
        // that needs the UI goes back through mHandler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Sends printerNum labels one at a time; for example, a count of 3 calls
                        // sendLabel three times.
                        for (int i = 0; i < printerNum; i++) {
                            sendLabel();
                        }
                    } else {
                        // A connected printer that is not in TSC mode gets no labels, only an
                        // error toast.
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // With no connected printer in the slot, the task falls back to the server
                    // print task, handled on the main thread.
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_number);
        ButterKnife.bind(this);
        warehouseApi = initApi(ErpApi.class);
        // A minimum of 1 keeps the widget from counting below one copy.
        cclPrinterNum.setMinValue(1);
        partId = getIntent().getLongExtra("partId", 0);
        boxQuantity = getIntent().getIntExtra("boxQuantity", 0);
        oeNum = getIntent().getStringExtra("oeNum");
        brandId = getIntent().getLongExtra("brandId", 0);
        qualityId = getIntent().getIntExtra("qualityId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        LastSupplierId = getIntent().getIntExtra("LastSupplierId", 0);
        LastSupplierName = getIntent().getStringExtra("LastSupplierName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        brandName = getIntent().getStringExtra("brandName");
        lastPutonDate = getIntent().getStringExtra("lastPutonDate");
        partQualityName = getIntent().getStringExtra("partQuality");
        warehouseName = getIntent().getStringExtra("wareHouseName");
        positionName = getIntent().getStringExtra("positionName");
        spec = getIntent().getStringExtra("spec");
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        printAmount = getIntent().getIntExtra("printAmount", 0);
        BrandPartRemark = getIntent().getStringExtra("BrandPartRemark");
        PartStandard = getIntent().getStringExtra("PartStandard");
        PartAliaseEx = getIntent().getStringExtra("PartAliaseEx");
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        printbrandName = getIntent().getStringExtra("printbrand");
        PartAliaseEn = getIntent().getStringExtra("PartAliaseEn");
        printbrandId = getIntent().getLongExtra("printbrandId", 0);

        // printAmount defaults to 0 when the extra is missing. onViewClicked rejects a count of 0
        // before any printing starts.
        printerNum = printAmount;
        cclPrinterNum.setCountValue(printerNum);
        cclPrinterNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newValue, int oldValue) {
                printerNum = newValue;
            }
        });
        // Must run after ButterKnife.bind because it changes selectCheckBox.
        getDefaultConfig();
        Logger.info("PartAliaseEn----"+PartAliaseEn);
    }

    @OnClick({R.id.tv_clear, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_affirm:
                // A zero count shows a toast and keeps the screen open. Otherwise printing starts
                // and the screen closes at once, without waiting for the pool task or the server
                // response.
                if (cclPrinterNum.getCountValue() == 0) {
                    showToast("打印数量不能等于0", false);
                } else {
                    btnLabelPrint();
                    finish();
                }
                break;
        }
    }
}
