/*
 * Shows one checkable row per box of a package and prints a label for each chosen box, either
 * straight to a connected Bluetooth label printer or as a remote print task sent to the server.
 * initUI reads the package details from the launching intent, builds the rows and keeps the
 * select-all checkbox in step with the rows through the shared list. Both bottom buttons need at
 * least one selected box and then call btnLabelPrint, which checks the printer on a pool thread
 * and falls back to printerOrder through mHandler. The add button also calls initData, which loads
 * the package header and opens the delivery detail screen; an OK result from that screen finishes
 * this one with isSend set.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintLabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.gprinter.command.LabelCommand;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.PrinterSelector;
import com.gprinter.command.EscCommand;

public class PackagePrintLabelActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.lly_listview)
    LinearLayout llyListview;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.cbox_printer)
    CheckBox cboxPrinter;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Message codes posted from the pool thread in btnLabelPrint to mHandler, so the fallback and
     * the error toast run on the handler's thread.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    /**
     * Number of boxes taken from the intent; initUI creates exactly this many rows, and 0 leaves
     * the list empty.
     */
    private int boxAmount;
    private String assCompanyName, packageNum, positionName, logisticsName;
    private LitviewAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so selection flags set by row checkboxes
     * are the ones read by printerOrder, btnLabelPrint and onViewClicked.
     */
    private List<PackagePrintLabelBean> list = new ArrayList<>();
    /**
     * Slot index into DeviceConnFactoryManager's manager array; nothing in this class reassigns
     * it, so slot 0 is always used.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;

    private long packageId;
    private int reportHeadId;
    private boolean onlineOrder;
    private String SourceType;
    private ErpApi warehouseApi;
    private int merchantId;

    /**
     * Posts PackageId and MerchantId to getPackageHeaderById and copies the returned header fields
     * into extras for DelivergoodsThirdDetailActivity; a network failure shows a toast.
     */
    private void initData(){
        Map requestData = new HashMap();
        requestData.put("PackageId", packageId);
        requestData.put("MerchantId", merchantId);
        Call<PackageHeadInfoVO> call = warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(requestData));
        requestEnqueue(true,call , new Callback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {
                showToast("网络请求失败，请重试", false);
            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                // Only status "1" counts as success; with a null content the screen is not opened.
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())){
                    if (response.body().getContent()==null){
                        return;
                    }
                    Intent intent = new Intent(PackagePrintLabelActivity.this, DelivergoodsThirdDetailActivity.class);
                    intent.putExtra("mchId", merchantId);
                    intent.putExtra("PackageId", response.body().getContent().getPackageId());
                    intent.putExtra("PackageNo", response.body().getContent().getPackageNo());
                    intent.putExtra("AssCompanyId", response.body().getContent().getAssCompanyId());
                    intent.putExtra("AssCompanyName", response.body().getContent().getAssCompanyName());
                    intent.putExtra("LogisticsId", response.body().getContent().getLogisticsId());
                    intent.putExtra("LogisticsName", response.body().getContent().getLogisticsName());
                    intent.putExtra("DistributionTime", "");
                    intent.putExtra("PackageTime", response.body().getContent().getPackageTime());
                    intent.putExtra("PackageAmount", response.body().getContent().getPackageAmount());
                    // The fee is passed net of special money, e.g. 100 confirmed minus 20 special
                    // gives 80.
                    intent.putExtra("ConfirmCollectionFee", response.body().getContent().getConfirmCollectionFee()-response.body().getContent().getUseSpecialMoney());
                    intent.putExtra("OtherCollectionFee", response.body().getContent().getOtherCollectionFee());
                    intent.putExtra("AgentCollectionFee", response.body().getContent().getAgentCollectionFee());
                    intent.putExtra("PartAmount", response.body().getContent().getPartAmount());
                    intent.putExtra("PackageTotalFee", response.body().getContent().getPackageTotalFee());
                    intent.putExtra("IsOnlineOrder", response.body().getContent().isIsOnlineOrder());
                    intent.putExtra("isChangeSettlementType", response.body().getContent().isIsChangeSettlementType());
                    intent.putExtra("receiveUserId", response.body().getContent().getReceiveUser());
                    intent.putExtra("packagePointId", response.body().getContent().getPackagePointId());
                    intent.putExtra("logisticsLineId", response.body().getContent().getLogisticsLineId());
                    intent.putExtra("logisticsScheduleId", response.body().getContent().getLogisticsScheduleId());
                    intent.putExtra("SourceType", response.body().getContent().getPackageSourceType());
                    intent.putExtra("LogisticsFeePaymentType", response.body().getContent().getLogisticsFeePaymentType());
                    intent.putExtra("TrackingNumber",response.body().getContent().getTrackingNumber());
                    intent.putExtra("LogisticsCostFee",response.body().getContent().getLogisticsCostFee());
                    intent.putExtra("ReportHeaderId",response.body().getContent().getReportHeaderId());
                    intent.putExtra("PrintTemplateId",response.body().getContent().getPrintTemplateId());
                    // Sent as true whenever the header has a nonzero tracking order id.
                    intent.putExtra("IsOnLineOrderHas",response.body().getContent().getLogisticsTrackingOrderId()!=0);
                    // Request code 100 is the one onActivityResult waits for.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it writes to the bound views and attaches listeners
     * to them.
     */
    private void initUI(){
        warehouseApi = initApi(ErpApi.class);
        boxAmount = getIntent().getIntExtra("boxAmount", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        packageId = getIntent().getLongExtra("packageId", 0);
        reportHeadId = getIntent().getIntExtra("reportHeadId", 0);
        assCompanyName = getIntent().getStringExtra("assCompanyName");
        packageNum = getIntent().getStringExtra("packageNum");
        positionName = getIntent().getStringExtra("positionName");
        logisticsName = getIntent().getStringExtra("logisticsName");
        onlineOrder = getIntent().getBooleanExtra("onlineOrder", false);
        SourceType = getIntent().getStringExtra("SourceType");
        // A missing or empty SourceType falls back to the fixed code D085001.
        if (TextUtils.isEmpty(SourceType)) {
            SourceType = "D085001";
        }
        tvClientName.setText(assCompanyName);
        tvPackageNum.setText(packageNum);
        tvPositionName.setText(positionName);
        tvLogistics.setText(logisticsName);
        // Cleared first so the rows always match boxAmount.
        list.clear();
        for (int i = 0; i < boxAmount; i++) {
            PackagePrintLabelBean packagePrintLabelBean = new PackagePrintLabelBean();
            packagePrintLabelBean.setSelect(false);
            // The box name is "total-index" with a 1-based index, e.g. boxAmount 3 gives "3-1",
            // "3-2" and "3-3"; the box number stored beside it is 1, 2 or 3.
            packagePrintLabelBean.setBoxName(boxAmount + "-" + (i + 1));
            packagePrintLabelBean.setBoxNumber(i + 1);
            list.add(packagePrintLabelBean);
        }
        adapter = new LitviewAdapter(this, list);
        listview.setAdapter(adapter);
        // After any row toggle, counts the selected rows and checks the select-all box only when
        // all rows are selected, e.g. 2 of 3 selected unchecks it.
        adapter.setOnClickTag(new LitviewAdapter.OnClickTag() {
            @Override
            public void onClick() {
                int a = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        a++;
                    }
                }
                if (a == list.size()) {
                    cboxPrinter.setChecked(true);
                } else {
                    cboxPrinter.setChecked(false);
                }
            }
        });
        // With more than 5 boxes, the first row is measured with unspecified size and five times
        // its height is applied to llyListview through the list view's layout params object, so
        // about five rows show and the rest scroll.
        if (boxAmount > 5) {
            View listItem = adapter.getView(0, null, listview);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight() * 5;
            ViewGroup.LayoutParams layoutParams = listview.getLayoutParams();
            layoutParams.height = height;
            llyListview.setLayoutParams(layoutParams);
        }

        // By the time this click listener runs, the checkbox has already toggled, so isChecked
        // gives the new state; that state is copied to every row and the list is redrawn.
        cboxPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cboxPrinter.isChecked()) {
                    cboxPrinter.setChecked(true);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(true);
                    }
                } else {
                    cboxPrinter.setChecked(false);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Opens the Bluetooth device list, where a printer is chosen and connected for
        // btnLabelPrint to use.
        ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        // Closing always reports RESULT_OK to the caller.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        // The add button is shown only when hasFunction10010902 is true.
        boolean hasFunction10010902 = PermissionChecker.hasFunction10010902(PackagePrintLabelActivity.this);
        if (hasFunction10010902){
            tvAdd.setVisibility(View.VISIBLE);
        }else{
            tvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the selected box names to the server as a remote tag print task. Without a stored tag
     * printer list, or when PrinterSelector returns no ids for this merchant, it shows a toast and
     * sends nothing.
     */
    private void printerOrder() {
        List<Integer> printerServerIds = new ArrayList();
        List<String> tagNumber = new ArrayList();
        Map requestData = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getTagPrinter(PackagePrintLabelActivity.this);
        if (printerList != null) {
            List<Integer> selectedPrinterIds = PrinterSelector.getSelectedPrinterIds(printerList, merchantId);
            printerServerIds.addAll(selectedPrinterIds);
            if (printerServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            requestData.put("PrintServerIds", printerServerIds);
            // Only selected rows go into TagNumber, by box name, e.g. ["3-2"].
            for (int i = 0; i < list.size(); i++) {
                PackagePrintLabelBean bean = list.get(i);
                if (bean.isSelect()) {
                    tagNumber.add(bean.getBoxName());
                }
            }
            requestData.put("TagNumber", tagNumber);
            // PrintType and BusinessType are fixed codes, and BusinessId and ReportId tie the task
            // to this package and report.
            requestData.put("PrintType", "D108002");
            int selectMch = LoginUtil.getSelectMch(PackagePrintLabelActivity.this);
            // Uses the selected merchant, falling back to the login merchant when the selected one
            // is 0.
            requestData.put("MchId", selectMch == 0 ? LoginUtil.getMchId(PackagePrintLabelActivity.this) : selectMch);
            requestData.put("DepId", 0);
            requestData.put("BusinessType", "D076009");
            requestData.put("BusinessId", packageId);
            requestData.put("ReportId", reportHeadId);
            // On status "1" it shows the server message and finishes with RESULT_OK; on any other
            // status it shows the message only if a body exists; a network failure shows a toast.
            requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(requestData)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                    showToast("网络请求失败，请重试", false);
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        showToast(response.body().getMessage(), true);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        if (response.body() != null)
                            showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    //标签打印
    private void sendLabel(int boxNumber) {
        // Builds one TSC label command for one box and sends it immediately over the connection in
        // slot id; called once per selected box from the pool thread.
        LabelCommand labelCommandBuilder = new LabelCommand();
        labelCommandBuilder.addTear(EscCommand.ENABLE.ON);
        labelCommandBuilder.addGap(2);
        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD,
                LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommandBuilder.addReference(0, 0);
        labelCommandBuilder.addCls();

        // The printer template "70" selects the compact layout; both layouts get the package id
        // and box number as strings.
        if (LoginUtil.getPrinterTemplate(PackagePrintLabelActivity.this).equals("70")) {
            LabelPrintHelper.printBoxCodeCompact(labelCommandBuilder, String.valueOf(packageId), String.valueOf(boxNumber));
        } else {
            LabelPrintHelper.printBoxCode(labelCommandBuilder, String.valueOf(packageId), String.valueOf(boxNumber));
        }

        // One set, one copy, so each call prints exactly one label.
        labelCommandBuilder.addPrint(1, 1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        Vector<Byte> datas = labelCommandBuilder.getCommand();
        // When slot id has no connection manager, it shows a toast and sends nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                .sendDataImmediately(datas);
    }

    /**
     * With Bluetooth turned off, it clears the stored printer state and MAC and goes straight to
     * printerOrder. With no adapter at all, it shows a toast and still continues to the pool task.
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrder();
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        // The task runs off the main thread. A connected TSC printer gets one label per selected
        // box and then the screen finishes with OK; another command set posts
        // PRINTER_COMMAND_ERROR; a missing or closed connection posts CONN_PRINTER, which falls
        // back to the remote print.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    PrinterCommand pc = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand();
                    if (pc == PrinterCommand.TSC) {
                        for (int i = 0; i < list.size(); i++) {
                            PackagePrintLabelBean bean = list.get(i);
                            if (bean.isSelect()){
                                sendLabel(bean.getBoxNumber());
                            }
                        }
                        setResult(RESULT_OK);
                        finish();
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
     * Created without a looper argument, so it runs on the thread that builds the activity, and
     * printerOrder and the toasts run there.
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
                    printerOrder();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and non-null data finishes this screen, passing isSend
        // true; OK with null data leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtra("isSend", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_print_label);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Both buttons count the selected rows first and stop with a toast when none are selected.
     * tv_clear only prints; tv_add prints and then immediately starts initData without waiting for
     * the print to finish.
     */
    @OnClick({R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                int a = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        a++;
                    }
                }
                if (a==0){
                    showToast("请选择箱号", false);
                    return;
                }
                btnLabelPrint();
                break;
            case R.id.tv_add:
                int b = 0;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).isSelect()) {
                        b++;
                    }
                }
                if (b==0){
                    showToast("请选择箱号", false);
                    return;
                }
                btnLabelPrint();
                initData();
                break;
        }
    }

    /**
     * Renders each box as a name plus checkbox and writes toggles straight into the shared bean
     * list.
     */
    static class LitviewAdapter extends BaseAdapter {

        private List<PackagePrintLabelBean> list;
        private Context context;

        public LitviewAdapter(Context context, List<PackagePrintLabelBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position itself rather than the bean.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // A new row is inflated on every call and convertView is ignored, so no earlier
            // listener is carried over.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_package_print_label, null);
            TextView tv_name = convertView.findViewById(R.id.tv_box_name);
            final CheckBox cbox = convertView.findViewById(R.id.cbox_box);
            tv_name.setText(list.get(position).getBoxName());
            // The checked state is set before the listener is attached, so restoring it does not
            // trigger onClickTag.
            if (list.get(position).isSelect()) {
                cbox.setChecked(true);
            } else {
                cbox.setChecked(false);
            }
            cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        list.get(position).setSelect(true);
                    } else {
                        list.get(position).setSelect(false);
                    }
                    // onClickTag must be set before the user toggles a row; initUI sets it right
                    // after creating the adapter.
                    onClickTag.onClick();
                }
            });

            return convertView;
        }

        /**
         * Called after each row toggle so the activity can update the select-all checkbox.
         */
        public interface OnClickTag {
            public void onClick();
        }

        private OnClickTag onClickTag;

        public void setOnClickTag(OnClickTag onClickTag) {
            this.onClickTag = onClickTag;
        }

    }
}
