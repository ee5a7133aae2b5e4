package com.solsaro.palmerp.ui.kufang.purchase;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.ui.basemore.PartImgUploadActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartRelationCodeEditActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.solsaro.palmerp.vo.UserConfig105VO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.PurchaseCheckShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeFacDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;

import event.BusProvider;
import event.RefreshEvent;

import okhttp3.RequestBody;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;


import com.gprinter.command.LabelCommand;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * The fields below start as copies of the launching intent and go back out in almost every request
 * map. CountingId, WarehouseId and InMerchantId are later overwritten by server replies and
 * activity results, so each request reads them when it is built, not once at setup.
 */
public class PurchaseDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Pull-to-refresh on this list is the main reload path. onRefresh calls initData(0) and
     * initHeadData, and load-more is turned off in initUI.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * The header select-all box. Only user clicks reach editAllData, because initUI replaces the
     * checked-change listener with a click listener.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    /**
     * The five total views below are rewritten after each successful initData, from sums over the
     * rows that survived filtering.
     */
    @BindView(R.id.tv_number_total)
    TextView tvNumberTotal;
    @BindView(R.id.tv_can_num)
    TextView tvCanNum;
    @BindView(R.id.tv_fei_num)
    TextView tvFeiNum;
    @BindView(R.id.tv_cai_num)
    TextView tvCaiNum;
    @BindView(R.id.tv_dai_num)
    TextView tvDaiNum;
    /**
     * Count of rows whose isSelect flag is set. It is updated by editAllData and checkIsAllCheck
     * and reset to 0 after each reload.
     */
    @BindView(R.id.tv_item_select_num)
    TextView tvItemSelectNum;
    @BindView(R.id.tv_item_select_num_show)
    TextView tvItemSelectNumShow;
    /**
     * The convert-to-shelving button. It is visible only when
     * PermissionChecker.hasFunction10020003 passes, and a tap runs changeOnShelf after a
     * confirmation.
     */
    @BindView(R.id.tv_enter)
    DrawableCenterTextView tvEnter;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.ll_ass_name_layout)
    LinearLayout llAssNameLayout;
    /**
     * The batch count button. It is visible only with counting permission (hasFunction10020002),
     * and it submits every selected row at its TobeAmount.
     */
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Status line for scans. It starts with the tipStr extra and is overwritten with success or
     * failure text when no check dialog is on screen.
     */
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * Floating button that starts batch label printing of the selected rows. DragTouchHelper makes
     * it draggable.
     */
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    /**
     * Printer shortcut. onResume swaps its icon according to LoginUtil.getPrinterState, and a tap
     * opens BluetoothDeviceList.
     */
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Header block that is shown only while CountingId is nonzero. Its visibility is set in initUI
     * and again after request 101 returns.
     */
    @BindView(R.id.rl_head_view)
    RelativeLayout rlHeadView;
    /**
     * Adapter of the multi-match list dialog. showListPartDialog builds a new one on each call.
     */
    private CommonAdapter commonAdapter;

    /**
     * PC-side API client, used when adding a factory relation code to a brand part.
     */
    private PartWarehouseApi currencyPCApi;
    private PurchaseDetailAdapter purchaseDetailAdapter;
    /**
     * Rows on screen. initData clears and refills this list, and adapter callbacks pass positions
     * that index straight into it, so it must not be reordered between a reload and a tap.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Selected rows queued for a batch print. The remote-print chain in printQRcode walks this
     * list by index, so it must stay unchanged until the chain ends.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    private long ContractId;
    private int MerchantId;
    private int SupplierId;
    private String SupplierName;
    private String SettlementType;
    private String SettlementTypeName;
    private String ContractNo;
    private double HeadLogisticsCostFeeCt;
    private boolean HeadLogisticsShare;
    private String DistributionTypeName;
    private String DistributionType;
    /**
     * Counting (receiving) order id. Zero means none exists yet, and most actions then redirect to
     * startCreateCountingOrder; request 101 returns the new id.
     */
    private long CountingId;
    private String CurrencyType;
    private String CreateTime;
    private String IdentificationNum;
    private int DepartmentId;
    /**
     * The warehouse in use. It starts from the intent and is replaced by initHeadData and by
     * results 100 and 101; the adapter gets each change through editWarehouseId.
     */
    private int WarehouseId;
    private String MerchantName;
    private String LogisticsFeePaymentType;
    /**
     * Merchant that owns the receiving warehouse. getWareHouseList and getMorePositionInfo send
     * it, and it falls back to MerchantId when a reply leaves it 0.
     */
    private int InMerchantId;
    /**
     * PartNumber, PartAliase, ManufacturerNumber and BrandId below are search filters. Request 401
     * sets them, and initData sends or applies them on each reload.
     */
    private String PartNumber;
    private String PartAliase;
    private long BrandId;
    private String ManufacturerNumber;
    private int ParentMerchantId;
    /**
     * Request code passed to requestPermissions when the camera permission is missing. The scan is
     * not retried here after the permission is granted.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    //0:全部 1：未到货 2：部分到货 3:全部到货
    private int QueryType = 0;
    /**
     * Hint text from the intent, shown in tvScanTip at startup.
     */
    private String tipStr;
    private int LogisticsId;
    private String LogisticsName;
    private String LogisticsSettlementType;
    private String AssociatecompanySaleNo;
    private ScannerInterface scanner;

    /**
     * 蓝牙打印机
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Sent when the batch task finds no connected printer. The handler then starts the
     * remote-print chain at the first queued row.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Sent when the single-print task finds no connected printer. The handler then remote-prints
     * contentBean, if one is still set.
     */
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    private PurchaseCheckShowDialog purchaseCheckShowDialog;
    /**
     * Set from merchant config D080103. When true, batch printing sorts by position name and
     * ignores the user print-order setting.
     */
    private boolean isPrintSort = false;
    /**
     * Set from merchant config D080151 and passed to the print-count dialogs, which can then offer
     * the defective-part option (key 1).
     */
    private boolean isPrintCanPrintDefective = false;
    /**
     * True between onResume and onPause. The scanner receiver drops broadcasts while it is false,
     * so scans made while the screen is in the background are not processed.
     */
    private boolean onResume = false;
    /**
     * Parsed user config type 105. Its isPurchaseCheckPrint flag decides whether checkPart
     * auto-prints one label after a scan-driven count, and the check dialog can change the flag.
     */
    private UserConfig105VO isPurchaseCheckPrint = new UserConfig105VO();
    /**
     * Created on the activity's thread, so messages posted by thread-pool tasks run their
     * follow-up (toasts, network calls) back on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Fallback when no Bluetooth printer is connected for a single item: remote-print
                // the item that btnLabelPrint stored in contentBean.
                case CONN_PRINTER_SINGLE:
                    if (null != contentBean) {
                        printQRcode(contentBean, false, 0);
                    }
                    break;
                // Batch fallback: start the remote chain at index 0, and printQRcode moves on to
                // the next row after each success.
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // Posted after labels are sent over Bluetooth. It uploads the collected print
                // counts, and an empty list sends nothing.
                case 1:
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
            }
        }
    };
    /**
     * Item waiting for single printing. btnLabelPrint sets it, and the print dialogs and batch
     * print clear it first so a stale item is not printed by the CONN_PRINTER_SINGLE fallback.
     */
    PurchaseDetailVO.ContentBean contentBean;
    /**
     * Used as the index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). No code in
     * this class assigns it after its initial 0.
     */
    private int id = 0;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Print-count updates, each holding CountingItemId, PrintCount and ParentMerchantId.
     * Thread-pool tasks fill it and handler message 1 uploads it. btnLabelPrint and
     * btnLabelPrintBatch clear it at their start.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Warehouse list from getWareHouseList. showDialogPart reads the matching entry's
     * part-position count from it; while it is empty, that count stays 0.
     */
    List<UserWareHouseVO.ContentBean> warehouseBeans = new ArrayList<>();
    /**
     * Dialog for editing a factory code. Kept as a field so camera result 402 and scanner
     * broadcasts can put the scanned code into it while it is showing.
     */
    WareHouseEditRelationCodeFacDialog wareHouseEditRelationCodeFacDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI uses them. initUI reads the intent ids that
        // getWareHouseList then sends, so initUI must run first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
        initScanPda();
        getDefaultConfig();
        getScanAuth();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initScanPda. The receiver is released when the activity
        // is destroyed, not when it is paused.
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the scan receiver from acting while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the scan receiver act again, then refreshes indicators that another screen may have
        // changed: the printer connection state and the voice toggle.
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
        // Speaker icon when voice prompts are on, mute icon when off. A tap flips the stored
        // setting and redraws the icon from the new value.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Reads two merchant flags at startup. Only the exact value "1" turns either feature on;
     * anything else, null included, leaves the default false.
     */
    private void getDefaultConfig() {
        String mchConfig105 = LoginUtil.getMchConfig("D080103");
        if (TextUtils.equals("1", mchConfig105)) {
            isPrintSort = true;//按仓位排序
        }
        String mchConfig150 = LoginUtil.getMchConfig("D080151");
        if (TextUtils.equals("1", mchConfig150)) {
            isPrintCanPrintDefective = true;//可打印残次品
        }
    }

    /**
     * Fetches user config type 105 without blocking the screen. On success the JSON config value
     * is parsed into isPurchaseCheckPrint; an empty body, a parse error or a network failure keeps
     * the default object.
     */
    private void getScanAuth() {
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);

        requestEnqueue(true,
                initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getContent() != null) {
                                if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                                    try {
                                        // Gson parses the stored JSON string, and any exception is
                                        // swallowed so a malformed value leaves the previous
                                        // config in place.
                                        UserConfig105VO vo = new Gson().fromJson(response.body().getContent().getConfigValue(), UserConfig105VO.class);
                                        if (vo != null) {
                                            isPurchaseCheckPrint = vo;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads the warehouses visible to InMerchantId under ParentMerchantId into warehouseBeans. On
     * a status other than "1" the server message is shown and the old list is kept.
     */
    private void getWareHouseList() {
        UserAuthApi initApiMobileV2 = this.initApiMobileV2(UserAuthApi.class);
        Map<String, Object> map = new HashMap();
        map.put("ParentMerchantId", this.ParentMerchantId);
        map.put("MerchantId", this.InMerchantId);//商户ID
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // The request body is wrapped with the common header before serialization, unlike the
        // plain bodies used by the ErpApi calls.
        requestEnqueue(true, initApiMobileV2.getUserWarehouseListNewAlt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // The list is cleared before refilling, so a second load after a
                            // warehouse change replaces entries instead of adding duplicates.
                            warehouseBeans.clear();
                            warehouseBeans.addAll(response.body().getContent());
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Sets up the hardware scanner and registers ScannerResultReceiver for the actions that
     * ScanResultReader adds to the filter. onDestroy unregisters it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        // Copies every header value from the intent. Missing numeric extras become 0, so
        // CountingId 0 on entry means no counting order exists yet.
        titleNameText.setText("采购单明细");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        ContractId = getIntent().getLongExtra("ContractId", 0L);
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        InMerchantId = getIntent().getIntExtra("InMerchantId", 0);
        CountingId = getIntent().getLongExtra("CountingId", 0L);
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        CurrencyType = getIntent().getStringExtra("CurrencyType");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        ContractNo = getIntent().getStringExtra("ContractNo");
        HeadLogisticsCostFeeCt = getIntent().getDoubleExtra("HeadLogisticsCostFeeCt", 0.0);
        HeadLogisticsShare = getIntent().getBooleanExtra("HeadLogisticsShare", false);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        DepartmentId = getIntent().getIntExtra("DepartmentId", 0);
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        MerchantName = getIntent().getStringExtra("MerchantName");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        SupplierName = getIntent().getStringExtra("SupplierName");
        SettlementType = getIntent().getStringExtra("SettlementType");
        SettlementTypeName = getIntent().getStringExtra("SettlementTypeName");
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        CreateTime = getIntent().getStringExtra("CreateTime");
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        LogisticsSettlementType = getIntent().getStringExtra("LogisticsSettlementType");
        AssociatecompanySaleNo = getIntent().getStringExtra("AssociatecompanySaleNo");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        titleNameSubText.setText(MerchantName);
        tipStr = getIntent().getStringExtra("tipStr");
        tvScanTip.setText(tipStr);
        // stripCurrency turns the supplier name into display text. A non-empty result is rendered
        // as HTML, and an empty one falls back to the raw supplier name.
        String merchantName = PartNumberFormatter.stripCurrency(SupplierName);
        if (!TextUtils.isEmpty(merchantName)) {
            tvSupplierName.setText(Html.fromHtml(merchantName));
        } else {
            tvSupplierName.setText(SupplierName);
        }
        tvDate.setText(CreateTime);
        // Only pull-to-refresh is used. Load-more is disabled because initData fetches all rows of
        // the contract in one request.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(true);
        // One callback handles every row action, and type selects the action: 0 count, 1 selection
        // changed, 2 relation codes, 3 print one, 4 toggle print mark, 5 factory code, 6 preview
        // images, 7 upload images.
        purchaseDetailAdapter = new PurchaseDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Single-row count. Without a counting order, the user goes to create one; without
                // the counting function, a toast is shown.
                if (type == 0) {
                    //点货
                    if (CountingId == 0) {
                        startCreateCountingOrder();
                        return;
                    }
                    //判断是否有点货权限
                    if (!PermissionChecker.hasFunction10020002(PurchaseDetailActivity.this)) {
                        showToast("用户无点货权限", false);
                        return;
                    }
                    // Items of type D069001 open the position dialog for entering quantities.
                    // Other items, after a yes/no prompt, are counted in full at their TobeAmount.
                    if (TextUtils.equals(contentBeans.get(position).getContractItemType(), "D069001")) {
                        showDialogPart(contentBeans.get(position));
                    } else {
                        String s = "是否确定入库[" + contentBeans.get(position).getPartAliase() + "]";
                        SpannableStringBuilder addCarStyle = new SpannableStringBuilder(s);
                        new NormalShowDialog(PurchaseDetailActivity.this, addCarStyle, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int result, int type) {
                                // Builds one counting entry. The key names must match what
                                // batchAddCountingItem expects, since the same shape is also built
                                // in the batch and scan paths.
                                Map<String, Object> map = new HashMap<>();
                                map.put("ParentMerchantId", ParentMerchantId);
                                map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                map.put("MerchantId", MerchantId);
                                map.put("ContractId", ContractId);
                                map.put("ContractItemId", contentBeans.get(position).getContractItemId());
                                // A row that already has its own counting id keeps it; otherwise
                                // the screen's CountingId is used.
                                if (contentBeans.get(position).getCountingId() != 0) {
                                    map.put("CountingId", contentBeans.get(position).getCountingId());
                                } else {
                                    map.put("CountingId", CountingId);
                                }
                                map.put("CountingItemId", contentBeans.get(position).getCountingItemId());
                                // Counts the whole outstanding quantity as arrived. For example,
                                // TobeAmount 6 sends ArriveAmount 6 with the row's current
                                // defective and scrapped amounts.
                                map.put("ArriveAmount", contentBeans.get(position).getTobeAmount());
                                map.put("DefectiverCheckAmount", contentBeans.get(position).getDefectiverCheckAmount());
                                map.put("ScrapCheckAmount", contentBeans.get(position).getScrapCheckAmount());
                                map.put("PositionId", contentBeans.get(position).getPositionId());
                                map.put("WarehouseId", WarehouseId);
                                map.put("ContractItemType", contentBeans.get(position).getContractItemType());
                                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                                list.add(map);
                                // partitem is null, so checkPart shows the single-count toast and
                                // does not auto-print; contractItemId 0 means no row is
                                // highlighted by ContractItemId after the reload.
                                checkPart(RequestBodyBuilder.toRequestBody(list), false, 0, null);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int result, int type) {

                            }
                        }).show();
                    }
                } else if (type == 1) {
                    //刷新状态
                    checkIsAllCheck();
                } else if (type == 5) {
                    //编辑工厂码
                    CheckDialogCallBack callBack = new CheckDialogCallBack() {
                        // Factory-code scan by camera. It uses request code 402 so that
                        // onActivityResult passes the code into the open factory-code dialog
                        // rather than into part counting.
                        @Override
                        public void onScan() {
                            //扫码
                            //动态获取摄像机权限
                            if (ContextCompat.checkSelfPermission(PurchaseDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//权限还没有授予，申请权限
                                ActivityCompat.requestPermissions(PurchaseDetailActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                            } else {//权限已经被授予
                                Intent intent = new Intent(PurchaseDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 402);
                            }
                        }

                        @Override
                        public void onBtnConfire(int count, int setPrintSize, long key, String warehouse, String positionName) {
                            // The dialog's String argument is sent as the relation code for this
                            // row's part and brand, and addRelationFacCode rejects it when it is
                            // blank after trimming.
                            addRelationFacCode(warehouse, contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                        }
                    };
                    // The dialog starts with the row's current manufacturer number and is kept in
                    // a field so that later scans can reach it.
                    wareHouseEditRelationCodeFacDialog = new WareHouseEditRelationCodeFacDialog(PurchaseDetailActivity.this,
                            contentBeans.get(position).getManufacturerNumber(),
                            callBack);
                    wareHouseEditRelationCodeFacDialog.show();
                } else if (type == 2) {
                    //编辑通用码
                    PurchaseDetailVO.ContentBean contentBean = contentBeans.get(position);
                    // Opens the general relation-code editor for this part, passing the part,
                    // brand and display fields it shows.
                    Intent intent2 = new Intent(PurchaseDetailActivity.this, PartRelationCodeEditActivity.class);
                    intent2.putExtra("ParentMerchantId", ParentMerchantId);
                    intent2.putExtra("partId", contentBean.getPartId());
                    intent2.putExtra("brandId", contentBean.getBrandId());
                    intent2.putExtra("partNumber", contentBean.getPartNumber());
                    intent2.putExtra("partName", contentBean.getPartAliase());
                    intent2.putExtra("partBrand", contentBean.getBrandName());
                    intent2.putExtra("partSpe", contentBean.getSpec());
                    startActivity(intent2);
                } else if (type == 3) {
                    //打印
                    if (contentBeans.get(position).getPositionId() != 0) {
                        // Single label print. Rows with a position go straight to the count
                        // dialog; rows with PositionId 0 first need a confirmation.
                        CheckDialogCallBack checkDialogCallBack = new CheckDialogCallBack() {
                            @Override
                            public void onScan() {

                            }

                            @Override
                            public void onBtnConfire(int count, int setPrintSize, long key, String warehouse, String positionName) {
                                // Clears any earlier item so the no-printer fallback cannot print
                                // the wrong row, then stores the chosen count on the row.
                                contentBean = null;
                                contentBeans.get(position).setPrintAmount(count);
                                // Key 1 from the dialog marks the row as a defective-part label,
                                // which adds a prefix to the part number in both printing paths.
                                // Nothing in this callback clears the mark.
                                if (key == 1) {
                                    contentBeans.get(position).setPrintDefectivePart(true);//打印残次品
                                }
                                btnLabelPrint(contentBeans.get(position));
                            }
                        };
                        // The dialog starts from the row's PrintAmount, which initData sets to
                        // ArriveAmount, or to 1 when nothing has arrived.
                        WareHousePurchasePrintCodeDialog wareHousePrintcodeDialog = new WareHousePurchasePrintCodeDialog(PurchaseDetailActivity.this, checkDialogCallBack, contentBeans.get(position).getPrintAmount(), isPrintCanPrintDefective);
                        wareHousePrintcodeDialog.show();
                    } else {
                        // The same print dialog, shown only after the user confirms printing a
                        // part with no position.
                        String s = "配件仓位为空，确认打印？";
                        SpannableStringBuilder addCarStyle = new SpannableStringBuilder(s);
                        new NormalShowDialog(PurchaseDetailActivity.this, addCarStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int result, int type) {
                                CheckDialogCallBack checkDialogCallBack = new CheckDialogCallBack() {
                                    @Override
                                    public void onScan() {

                                    }

                                    @Override
                                    public void onBtnConfire(int count, int setPrintSize, long key, String warehouse, String positionName) {
                                        contentBean = null;
                                        contentBeans.get(position).setPrintAmount(count);
                                        if (key == 1) {
                                            contentBeans.get(position).setPrintDefectivePart(true);//打印残次品
                                        }
                                        btnLabelPrint(contentBeans.get(position));
                                    }
                                };
                                WareHousePurchasePrintCodeDialog wareHousePrintcodeDialog = new WareHousePurchasePrintCodeDialog(PurchaseDetailActivity.this, checkDialogCallBack, contentBeans.get(position).getPrintAmount(), isPrintCanPrintDefective);
                                wareHousePrintcodeDialog.show();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int result, int type) {

                            }
                        }).show();
                    }

                } else if (type == 4) {
                    //选择是否需要打印
                    if (contentBeans.get(position).isSelectPrint()) {
                        // Toggles the per-row print mark; this flag is separate from isSelect.
                        // Marking a row with no position needs confirmation, while unmarking needs
                        // none.
                        contentBeans.get(position).setSelectPrint(false);
                        purchaseDetailAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBeans.get(position).getPositionId() == 0) {
                            String s = "配件仓位为空，确认勾选打印？";
                            SpannableStringBuilder addCarStyle = new SpannableStringBuilder(s);
                            new NormalShowDialog(PurchaseDetailActivity.this, addCarStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int result, int type) {
                                    contentBeans.get(position).setSelectPrint(true);
                                    purchaseDetailAdapter.notifyDataSetChanged();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int result, int type) {

                                }
                            }).show();
                        } else {
                            contentBeans.get(position).setSelectPrint(true);
                            purchaseDetailAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (type == 6) {
                    //预览图片
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());

                } else if (type == 7) {
                    //上传图片
                    if (TextUtils.equals(contentBeans.get(position).getContractItemType(), "D069001")) {
                        // Image upload is offered only for D069001 items. Request code 500 makes
                        // onActivityResult reload the list on return.
                        Intent intent2 = new Intent(PurchaseDetailActivity.this, PartImgUploadActivity.class);
                        intent2.putExtra("ParentMerchantId", ParentMerchantId);
                        intent2.putExtra("PartId", contentBeans.get(position).getPartId());
                        intent2.putExtra("BrandId", contentBeans.get(position).getBrandId());
                        startActivityForResult(intent2, 500);
                    }
                }
            }
        });
        recyclerview.setAdapter(purchaseDetailAdapter);
        // The adapter needs the warehouse and counting ids to render rows, and both calls are
        // repeated whenever these ids change.
        purchaseDetailAdapter.editWarehouseId(WarehouseId);
        purchaseDetailAdapter.editCountId(CountingId);
        // A pull reloads the rows with no highlight (contractItemId 0) and reloads the header in
        // parallel.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData(0);
                initHeadData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Starts the first load. The refresh listener fires initData and initHeadData, so no
        // separate initial load call is needed.
        recyclerview.refresh();
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 连接蓝牙打印机
                startActivity(BluetoothDeviceList.class);
            }
        });
        // Opens the filter screen with request 401, and its result sets the search fields read by
        // initData.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PurchaseDetailActivity.this, PurchaseDetailSearchActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantName", MerchantName);
                startActivityForResult(intent, 401);
            }
        });
        // Removing the checked-change listener and acting only on clicks keeps the
        // setChecked(false) calls in initData and checkPart from clearing every row's selection.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // The shelving button is shown only when the user has function 10020003.
        if (PermissionChecker.hasFunction10020003(this)) {
            tvEnter.setVisibility(View.VISIBLE);
        } else {
            tvEnter.setVisibility(View.GONE);
        }

        //判断是否有点货权限
        if (PermissionChecker.hasFunction10020002(this)) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }
        // Batch count of the selected rows. It needs a counting order and at least one selected
        // row.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CountingId == 0) {
                    startCreateCountingOrder();
                    return;
                }
                if (checkHasSelect()) {
                    String s = "确认勾选的配件全部按未到货数量点货？";
                    SpannableStringBuilder addCarStyle = new SpannableStringBuilder(s);
                    new NormalShowDialog(PurchaseDetailActivity.this, addCarStyle, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int result, int type) {
                            // One entry is built per selected row, in list order, and all go in a
                            // single request so the server receives them as one batch.
                            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isSelect()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ParentMerchantId", ParentMerchantId);
                                    map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                    map.put("MerchantId", MerchantId);
                                    map.put("ContractId", ContractId);
                                    map.put("ContractItemId", contentBeans.get(i).getContractItemId());
                                    if (contentBeans.get(i).getCountingId() != 0) {
                                        map.put("CountingId", contentBeans.get(i).getCountingId());
                                    } else {
                                        map.put("CountingId", CountingId);
                                    }
                                    map.put("CountingItemId", contentBeans.get(i).getCountingItemId());
                                    map.put("ArriveAmount", contentBeans.get(i).getTobeAmount());
                                    map.put("DefectiverCheckAmount", contentBeans.get(i).getDefectiverCheckAmount());
                                    map.put("ScrapCheckAmount", contentBeans.get(i).getScrapCheckAmount());
                                    // The row's own warehouse is used when set, otherwise the
                                    // screen's warehouse.
                                    if (contentBeans.get(i).getWarehouseId() != 0) {
                                        map.put("WarehouseId", contentBeans.get(i).getWarehouseId());
                                    } else {
                                        map.put("WarehouseId", WarehouseId);
                                    }
                                    // The position is sent only when the row's warehouse equals
                                    // the screen's warehouse, because a position from another
                                    // warehouse would not fit the current one. A row whose
                                    // warehouse is 0 differs from any nonzero WarehouseId and so
                                    // sends no position.
                                    if (WarehouseId == contentBeans.get(i).getWarehouseId()) {
                                        map.put("PositionId", contentBeans.get(i).getPositionId());
                                    }
                                    map.put("ContractItemType", contentBeans.get(i).getContractItemType());
                                    // Marks the entries as a batch count. isAllCheck true makes
                                    // checkPart show "点货完成".
                                    map.put("IsBatchCheck", true);
                                    list.add(map);
                                }
                            }
                            checkPart(RequestBodyBuilder.toRequestBody(list), true, 0, null);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int result, int type) {

                        }
                    }).show();
                } else {
                    showToast("请勾选配件", false);
                }
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否已经点货
                if (CountingId == 0) {
                    startCreateCountingOrder();
                    return;
                }
                // Shelving is allowed once any row has an arrived quantity. The loop keeps going
                // after the first match, but the result is the same.
                boolean checkHasArrive = false;
                for (int j = 0; j < contentBeans.size(); j++) {
                    if (contentBeans.get(j).getArriveAmount() > 0) {
                        checkHasArrive = true;
                    }
                }
                if (checkHasArrive) {
                    String s = "确定要转上架吗？";
                    SpannableStringBuilder addCarStyle = new SpannableStringBuilder(s);
                    new NormalShowDialog(PurchaseDetailActivity.this, addCarStyle, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int result, int type) {
                            changeOnShelf();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int result, int type) {

                        }
                    }).show();
                } else {
                    showToast("入库单还未点货，请先点货", false);
                }
            }
        });
        // Opens the order editor with the header and the total arrived quantity. Example: arrivals
        // 2, 0 and 5 give inNum 7. Result 100 brings back the chosen warehouse.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int inNum = 0;
                for (int j = 0; j < contentBeans.size(); j++) {
                    inNum += contentBeans.get(j).getArriveAmount();
                }
                Intent intent = new Intent(PurchaseDetailActivity.this, PurchaseOrderCreateActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("ContractId", ContractId);
                intent.putExtra("MerchantId", MerchantId);
                intent.putExtra("DepartmentId", DepartmentId);
                intent.putExtra("MerchantName", MerchantName);
                intent.putExtra("SupplierName", SupplierName);
                intent.putExtra("SupplierId", SupplierId);
                intent.putExtra("SettlementType", SettlementType);
                intent.putExtra("SettlementTypeName", SettlementTypeName);
                intent.putExtra("DistributionTypeName", DistributionTypeName);
                intent.putExtra("DistributionType", DistributionType);
                intent.putExtra("CountingId", CountingId);
                intent.putExtra("CurrencyType", CurrencyType);
                intent.putExtra("isEdit", true);
                intent.putExtra("inNum", inNum);
                intent.putExtra("HeadLogisticsCostFeeCt", HeadLogisticsCostFeeCt);
                intent.putExtra("HeadLogisticsShare", HeadLogisticsShare);
                startActivityForResult(intent, 100);
            }
        });
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否已经点货
                if (CountingId == 0) {
                    startCreateCountingOrder();
                    return;
                }
                // Clears the single-print item, then queues every selected D069001 row for the
                // batch print. Other item types are skipped even when selected.
                contentBean = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && TextUtils.equals(contentBeans.get(i).getContractItemType(), "D069001")) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                } else {
                    //排序
                    String s = LoginUtil.getPrintConfig();
                    // The merchant flag for position order wins. Otherwise the user print config
                    // picks part number ("1"), name ("2") or OE number ("3"), and any other value
                    // keeps list order.
                    if (isPrintSort) {
                        // The comparator writes "" into null names on the beans themselves. These
                        // objects are also in contentBeans, so the change shows in the rows until
                        // the next reload.
                        Collections.sort(contentBeansPrint, new Comparator<PurchaseDetailVO.ContentBean>() {
                            @Override
                            public int compare(PurchaseDetailVO.ContentBean p1, PurchaseDetailVO.ContentBean p2) {
                                if (p1.getPositionName() == null) {
                                    p1.setPositionName("");
                                }
                                if (p2.getPositionName() == null) {
                                    p2.setPositionName("");
                                }
                                return p1.getPositionName().compareTo(p2.getPositionName());
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(s)) {
                            if (TextUtils.equals(s, "1")) {
                                //按配件编号排序
                                Collections.sort(contentBeansPrint, new Comparator<PurchaseDetailVO.ContentBean>() {
                                    @Override
                                    public int compare(PurchaseDetailVO.ContentBean p1, PurchaseDetailVO.ContentBean p2) {
                                        if (p1.getPartNumber() == null) {
                                            p1.setPartNumber("");
                                        }
                                        if (p2.getPartNumber() == null) {
                                            p2.setPartNumber("");
                                        }
                                        return p1.getPartNumber().compareTo(p2.getPartNumber());
                                    }
                                });
                            } else if (TextUtils.equals(s, "2")) {
                                //按配件名称排序
                                Collections.sort(contentBeansPrint, new Comparator<PurchaseDetailVO.ContentBean>() {
                                    @Override
                                    public int compare(PurchaseDetailVO.ContentBean p1, PurchaseDetailVO.ContentBean p2) {
                                        if (p1.getPartAliase() == null) {
                                            p1.setPartAliase("");
                                        }
                                        if (p2.getPartAliase() == null) {
                                            p2.setPartAliase("");
                                        }
                                        return p1.getPartAliase().compareTo(p2.getPartAliase());
                                    }
                                });
                            } else if (TextUtils.equals(s, "3")) {
                                //按OE号排序
                                Collections.sort(contentBeansPrint, new Comparator<PurchaseDetailVO.ContentBean>() {
                                    @Override
                                    public int compare(PurchaseDetailVO.ContentBean p1, PurchaseDetailVO.ContentBean p2) {
                                        if (p1.getOENumber() == null) {
                                            p1.setOENumber("");
                                        }
                                        if (p2.getOENumber() == null) {
                                            p2.setOENumber("");
                                        }
                                        return p1.getOENumber().compareTo(p2.getOENumber());
                                    }
                                });
                            }
                        }
                    }
                    // Sorting must finish first, since both the Bluetooth loop and the remote
                    // chain read contentBeansPrint in order.
                    btnLabelPrintBatch();
                }
            }
        });

        DragTouchHelper.makeDraggable(ivScanPart);
        // Camera counting scan (request 400). Like a hardware scan, it needs a counting order and
        // the counting function before the camera opens.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否已经点货
                if (CountingId == 0) {
                    startCreateCountingOrder();
                    return;
                }
                //判断是否有点货权限
                if (!PermissionChecker.hasFunction10020002(PurchaseDetailActivity.this)) {
                    showToast("用户无点货权限", false);
                    return;
                }
                //开始扫码
                //动态获取摄像机权限
                if (ContextCompat.checkSelfPermission(PurchaseDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//权限还没有授予，申请权限
                    ActivityCompat.requestPermissions(PurchaseDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {//权限已经被授予
                    Intent intent = new Intent(PurchaseDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // The header block shows only when a counting order already exists.
        if (CountingId == 0) {
            rlHeadView.setVisibility(View.GONE);
        } else {
            rlHeadView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets every row's selection to the header box state and counts the rows set. Three rows give
     * 3 when checked and 0 when unchecked.
     */
    private void editAllData(boolean isCheck) {
        int num = 0;
        for (int j = 0; j < contentBeans.size(); j++) {
            contentBeans.get(j).setSelect(isCheck);
            if (isCheck) {
                num++;
            }
        }
        purchaseDetailAdapter.notifyDataSetChanged();
        tvItemSelectNum.setText(String.valueOf(num));
    }

    // 打印二维码
    private void printQRcode(PurchaseDetailVO.ContentBean partitem, boolean isPrintBlueTooth, int pos) {
        // Queues a remote print job for one part on the stored barcode printers. When
        // isPrintBlueTooth is true, each success moves on to contentBeansPrint[pos + 1] until the
        // last index, and then shows one toast and reloads.
        Logger.info("打印配件编码--" + partitem.getPartNumber());
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        // Only printers whose isSelect flag is set in the stored list are targeted. A null list or
        // no selected printer stops with the same toast and sends nothing.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    ids.add(list.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", MerchantId);
            map.put("PrintServerIds", ids);//打印机id
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            map.put("BrandPartId", partitem.getBrandPartId());
            map.put("PartId", partitem.getPartId());
            String qut = partitem.getPartNumber() != null ? partitem.getPartNumber() : "";
            // Defective labels get the "(残)" prefix. A null part number becomes "", so the label
            // then carries only the prefix.
            map.put("PartNumber", partitem.isPrintDefectivePart() ? "(残)" + qut : qut);//配件编号
            map.put("PartAliase", partitem.getPartAliase());//配件名称
            map.put("PartAliaseEn", partitem.getPartAliaseEn());
            map.put("BrandId", partitem.getPrintBrandId());
            map.put("BrandName", partitem.getPrintBrandName());
            map.put("PartQualityId", partitem.getPartQualityId());
            map.put("PartQualityName", partitem.getPartQualityName());//配件品质
            map.put("Spec", partitem.getSpec());//规格
            map.put("WarehouseId", partitem.getWarehouseId());
            map.put("WarehouseName", partitem.getWarehouseName());
            map.put("PositionId", partitem.getPositionId());
            map.put("PositionName", partitem.getPositionName());
            map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            map.put("SupplierId", SupplierId);
            map.put("SupplierName", SupplierName);
            map.put("ShopName", PreferenceBindShopUtil.getMchName());
            map.put("IdentificationNum", IdentificationNum);
            // The copy count is the row's PrintAmount, set by the print dialog, by initData's
            // default or by 1 for auto-prints.
            map.put("PrintCount", partitem.getPrintAmount());//打印数量
            map.put("OENumber", partitem.getOENumber());//OE号
            map.put("BoxQuantity", partitem.getBoxQuantity());//箱规
            // The counting order and counting item go as the business ids, with the contract
            // number and business type D039001 added below.
            map.put("BusinessId", partitem.getCountingId());
            map.put("BusinessItemId", partitem.getCountingItemId());
            map.put("PartStandard", partitem.getPartStandard());
            map.put("Remark", partitem.getBrandPartRemark());
            map.put("PartAliaseEx", partitem.getPartAliaseEx());
            map.put("ManufacturerNumber", partitem.getManufacturerNumber());
            map.put("BusinessNo", ContractNo);
            map.put("BusinessType", "D039001");

            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (isPrintBlueTooth) {
                                    // Chain example with three queued rows: pos 0 succeeds and
                                    // prints index 1, which then prints index 2; at pos 2, size -
                                    // 1 is not greater than 2, so the toast and reload follow. A
                                    // failed step shows the server message and ends the chain.
                                    if (contentBeansPrint.size() - 1 > pos) {
                                        printQRcode(contentBeansPrint.get(pos + 1), true, pos + 1);
                                    } else {
                                        showToast("打印任务发送成功", true);
                                        initData(0);
                                    }
                                } else {
                                    showToast("打印任务发送成功", true);
                                    initData(0);
                                }
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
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

    /**
     * Returns true at the first selected row and false for an empty list.
     */
    private boolean checkHasSelect() {
        boolean checkHasSelect = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                checkHasSelect = true;
                break;
            }
        }
        return checkHasSelect;
    }

    /**
     * Updates the select-all box and selected count after one row toggles. Example: rows selected,
     * not, selected give an unchecked box and count 2; an empty list gives a checked box and 0.
     */
    private void checkIsAllCheck() {
        boolean checkAll = true;
        int num = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                checkAll = false;
            }
            if (contentBeans.get(i).isSelect()) {
                num++;
            }
        }
        selectCheckBox.setChecked(checkAll);
        tvItemSelectNum.setText(String.valueOf(num));
    }

    /**
     * Submits counting entries. isAllCheck picks the toast text, contractItemId picks the row to
     * highlight after the reload, and a non-null partitem (scan paths only) turns off the toast
     * and allows the optional auto-print.
     */
    private void checkPart(RequestBody requestBody, boolean isAllCheck, long contractItemId, PurchaseDetailVO.ContentBean partitem) {
        requestEnqueue(true, warehouseApi.batchAddCountingItem(requestBody),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (partitem == null) {
                                if (isAllCheck) {
                                    showToast("点货完成", true);
                                } else {
                                    showToast("点货成功", true);
                                }
                            }
                            // Reloads the rows so the new arrived amounts show, highlights the
                            // counted row, clears select-all and posts RefreshEvent so other
                            // screens listening on the bus can reload.
                            initData(contractItemId);
                            selectCheckBox.setChecked(false);
                            BusProvider.getInstance().post(new RefreshEvent());
                            if (partitem != null) {
                                if (isPurchaseCheckPrint != null && isPurchaseCheckPrint.isPurchaseCheckPrint()) {
                                    // A JSON round-trip makes a separate object, so setting
                                    // PrintAmount 1 and a looked-up position does not change the
                                    // row held in contentBeans.
                                    PurchaseDetailVO.ContentBean bean = new Gson().fromJson(new Gson().toJson(partitem), PurchaseDetailVO.ContentBean.class);
                                    bean.setPrintAmount(1);
                                    // A part with no position first gets the first usable position
                                    // in the warehouse by getMorePositionInfoPrint, which then
                                    // prints; otherwise it prints at once.
                                    if (bean.getPositionId() == 0) {
                                        //判断是否有仓位
                                        getMorePositionInfoPrint(bean);
                                    } else {
                                        btnLabelPrint(bean);
                                    }
                                }
                            }
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            if (partitem != null) {
                                showToast(response.body().getMessage(), false);
                            } else {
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
     * Reloads all rows of the contract for the counting order, applies the optional filters,
     * rebuilds totals and default print counts, and highlights the row whose ContractItemId equals
     * contractItemId.
     */
    private void initData(long contractItemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", ContractId);
        map.put("MerchantId", MerchantId);
        map.put("CountingId", CountingId);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        // Text filters go to the server only when non-empty. QueryType and BrandId are applied on
        // the client after the reply.
        if (!TextUtils.isEmpty(PartNumber)) {
            map.put("PartNumber", PartNumber);
        }
        if (!TextUtils.isEmpty(PartAliase)) {
            map.put("PartAliase", PartAliase);
        }
        if (!TextUtils.isEmpty(ManufacturerNumber)) {
            map.put("ManufacturerNumber", ManufacturerNumber);
        }
        requestEnqueue(true, warehouseApi.getPurchaseInStorageItems(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PurchaseDetailVO>() {
                    @Override
                    public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                        // The refresh spinner is stopped on every reply and on failure, so a
                        // failed load does not leave the list stuck refreshing.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                selectCheckBox.setChecked(false);
                                contentBeans.clear();
                                // The loop walks backwards so that removing index i does not move
                                // rows still to be checked. After a removal, continue skips the
                                // brand check so the removed index is not read again.
                                if (QueryType != 0 || BrandId != 0) {
                                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                        if (QueryType != 0) {
                                            if (QueryType == 1) {
                                                // QueryType 1 keeps rows with nothing arrived.
                                                // Example: arrive 0 is kept and arrive 2 is removed.
                                                if (response.body().getContent().get(i).getArriveAmount() != 0) {
                                                    response.body().getContent().remove(i);
                                                    continue;
                                                }
                                            } else if (QueryType == 2) {
                                                // QueryType 2 keeps partly arrived rows. Example
                                                // with tobe 5: arrive 3 is kept, while arrive 0 and
                                                // arrive 5 are removed.
                                                if (!(response.body().getContent().get(i).getArriveAmount() > 0 &&
                                                        response.body().getContent().get(i).getTobeAmount() != response.body().getContent().get(i).getArriveAmount())) {
                                                    response.body().getContent().remove(i);
                                                    continue;
                                                }
                                            } else if (QueryType == 3) {
                                                // QueryType 3 keeps rows whose arrived amount equals
                                                // the outstanding amount.
                                                if (response.body().getContent().get(i).getTobeAmount() != response.body().getContent().get(i).getArriveAmount()) {
                                                    response.body().getContent().remove(i);
                                                    continue;
                                                }
                                            }
                                        }
                                        // Brand filter, applied after the status filter. BrandId 0
                                        // means no brand filter.
                                        if (BrandId != 0) {
                                            if (response.body().getContent().get(i).getBrandId() != BrandId) {
                                                response.body().getContent().remove(i);
                                            }
                                        }
                                    }
                                }
                                contentBeans.addAll(response.body().getContent());
                                //设置选中
                                for (int j = 0; j < contentBeans.size(); j++) {
                                    // The highlight flag is set on the new row objects, so the
                                    // earlier highlight disappears with the old list.
                                    if (contentBeans.get(j).getContractItemId() == contractItemId) {
                                        contentBeans.get(j).setSelectBgShow(true);
                                    }
                                }
                                purchaseDetailAdapter.notifyDataSetChanged();

                                // Totals are summed over the filtered rows only. For rows arriving
                                // 2 and 3 of 4 and 5 outstanding, the totals read 5 arrived and 9
                                // outstanding.
                                int arriveAmount = 0;
                                int defectiverCheckAmount = 0;
                                int scrapCheckAmount = 0;
                                int purchaseAmount = 0;
                                int tobeAmount = 0;
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    arriveAmount += contentBeans.get(i).getArriveAmount();
                                    defectiverCheckAmount += contentBeans.get(i).getDefectiverCheckAmount();
                                    scrapCheckAmount += contentBeans.get(i).getScrapCheckAmount();
                                    purchaseAmount += contentBeans.get(i).getPurchaseAmount();
                                    tobeAmount += contentBeans.get(i).getTobeAmount();
                                    // Default print count: the arrived amount when positive,
                                    // otherwise 1. Example: arrive 4 prints 4 labels and arrive 0
                                    // prints 1.
                                    if (contentBeans.get(i).getArriveAmount() > 0) {
                                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getArriveAmount());
                                    } else {
                                        contentBeans.get(i).setPrintAmount(1);
                                    }
                                }
                                tvNumberTotal.setText(String.valueOf(arriveAmount));
                                tvCanNum.setText(String.valueOf(defectiverCheckAmount));
                                tvFeiNum.setText(String.valueOf(scrapCheckAmount));
                                tvCaiNum.setText(String.valueOf(purchaseAmount));
                                tvDaiNum.setText(String.valueOf(tobeAmount));
                                // A reload drops the old selection state, so the counter goes back
                                // to 0 together with the select-all box.
                                tvItemSelectNum.setText(String.valueOf("0"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Loads the counting order header and replaces WarehouseId and InMerchantId with the server's
     * values, which later counts and position lookups then use.
     */
    private void initHeadData() {
        requestEnqueue(false, warehouseApi.getBuyCountingById(CountingId, ParentMerchantId),
                new Callback<PurchaseOrderStatusVO>() {
                    @Override
                    public void onResponse(Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                            // The adapter must see the new warehouse before redrawing, since rows
                            // are drawn against it.
                            WarehouseId = response.body().getContent().getWarehouseId();
                            purchaseDetailAdapter.editWarehouseId(WarehouseId);
                            purchaseDetailAdapter.notifyDataSetChanged();
                            tvWarehouseName.setText(response.body().getContent().getWarehouseName());
                            tvRemark.setText(response.body().getContent().getRemark());
                            tvBussinessId.setText(response.body().getContent().getContractNo());
                            // Without a separate receiving merchant, the order's own merchant is
                            // used.
                            InMerchantId = response.body().getContent().getInMerchantId();
                            if (InMerchantId == 0) {
                                InMerchantId = response.body().getContent().getMerchantId();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseOrderStatusVO> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK) {//扫描配件
            if (data != null) {
                // Only result type 1 carries a decoded string; other types are ignored.
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    // 显示扫描到的内容
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            }
        } else if (requestCode == 150 && resultCode == RESULT_OK) {// 选择仓位
            if (data != null) {
                // Passes a chosen position into the open check dialog, with 0 and null when the
                // extras are missing.
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                purchaseCheckShowDialog.setPosition(positionId, positionName);
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {// 选择仓库
            if (data != null) {
                // After editing, the warehouse and receiving merchant may have changed. The
                // adapter is updated only on a real warehouse change, and the warehouse list is
                // reloaded for a nonzero merchant.
                int wareHouseId = data.getIntExtra("wareHouseId", 0);
                InMerchantId = data.getIntExtra("InMerchantId", 0);
                if (wareHouseId != WarehouseId) {
                    WarehouseId = wareHouseId;
                    purchaseDetailAdapter.editWarehouseId(WarehouseId);
                    purchaseDetailAdapter.notifyDataSetChanged();
                }
                if (InMerchantId != 0) {
                    getWareHouseList();
                }
                // The full refresh also reloads the header, which can overwrite WarehouseId again
                // with the server's value.
                recyclerview.refresh();
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {// 选择仓库
            if (data != null) {
                int wareHouseId = data.getIntExtra("wareHouseId", 0);
                InMerchantId = data.getIntExtra("InMerchantId", 0);
                // A created counting order sends back its id, which shows the header block and
                // enables the counting actions for this screen.
                CountingId = data.getLongExtra("CountingId", 0L);
                if (wareHouseId != WarehouseId) {
                    WarehouseId = wareHouseId;
                    purchaseDetailAdapter.editWarehouseId(WarehouseId);
                    purchaseDetailAdapter.notifyDataSetChanged();
                }
                if (CountingId != 0) {
                    rlHeadView.setVisibility(View.VISIBLE);
                } else {
                    rlHeadView.setVisibility(View.GONE);
                }
                purchaseDetailAdapter.editCountId(CountingId);
                purchaseDetailAdapter.notifyDataSetChanged();
                if (InMerchantId != 0) {
                    getWareHouseList();
                }
                recyclerview.refresh();
            }
        } else if (requestCode == 401 && resultCode == RESULT_OK) {//采购单明细搜索
            if (data != null) {
                // Every filter is replaced, so a field missing from the result clears that filter
                // (null text, BrandId 0, QueryType 0).
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                ManufacturerNumber = data.getStringExtra("ManufacturerNumber");
                BrandId = data.getLongExtra("BrandId", 0L);
                QueryType = data.getIntExtra("QueryType", 0);
                initData(0);
            }
        } else if (requestCode == 402 && resultCode == RESULT_OK) {//扫描工厂码
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    // The factory code is used only when the factory-code dialog is still showing;
                    // otherwise the scan is dropped.
                    String code = data.getStringExtra("result_string");
                    if (!TextUtils.isEmpty(code)) {
                        if (wareHouseEditRelationCodeFacDialog != null) {
                            if (wareHouseEditRelationCodeFacDialog.isShowing()) {
                                wareHouseEditRelationCodeFacDialog.onscanRelationCode(code);
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            // Images changed, so the list is reloaded to pick up new image state.
            recyclerview.refresh();
        }
    }

    /**
     * Adds a factory relation code to one brand part. The code must not be blank after trimming.
     * On success the dialog closes and the list reloads.
     */
    private void addRelationFacCode(String relationCode, long partId, long brandId) {
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("工厂码不能为空", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", relationCode);
        requestEnqueue(true,
                currencyPCApi.addBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (wareHouseEditRelationCodeFacDialog != null) {
                                if (wareHouseEditRelationCodeFacDialog.isShowing()) {
                                    wareHouseEditRelationCodeFacDialog.dismiss();
                                }
                            }
                            recyclerview.refresh();
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Fetches images of type 1 for a part and opens the full-screen viewer at the first one. Blank
     * URLs are skipped, and no viewer opens when none remain.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true,
                partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                            List<String> imageUrls = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                    imageUrls.add(response.body().getContent().get(i).getImageUrl());
                                }
                            }
                            try {
                                if (imageUrls.size() > 0) {
                                    // The URLs are copied into an ArrayList of CharSequence
                                    // because that is the list type the viewer receives through
                                    // putExtra.
                                    ArrayList<CharSequence> imgList = new ArrayList<>();
                                    for (int i = 0; i < imageUrls.size(); i++) {
                                        imgList.add(imageUrls.get(i));
                                    }
                                    Intent intent = new Intent(PurchaseDetailActivity.this, ShowBigImageByUrlActivity.class);
                                    intent.putExtra("imgList", imgList);
                                    intent.putExtra("position", 0);
                                    // The shop-name overlay value is passed only when merchant
                                    // config D080201 equals "1".
                                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                    }
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Confirms the counted arrival with IsPuton false. On success it shows a toast, reloads,
     * closes the screen and posts RefreshEvent so the list screen can update.
     */
    private void changeOnShelf() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", ContractId);
        map.put("CountingId", CountingId);
        map.put("IsPuton", false);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true,
                initApiPc(ErpApi.class).confirmCountingArrival(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast("转上架成功", true);
                            initData(0);
                            finish();
                            BusProvider.getInstance().post(new RefreshEvent());
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Opens the order screen in create mode with the full header. Result 101 returns the new
     * CountingId and warehouse, and that makes counting possible here.
     */
    private void startCreateCountingOrder() {
        Intent intent = new Intent(PurchaseDetailActivity.this, PurchaseOrderCreateActivity.class);
        intent.putExtra("ParentMerchantId", ParentMerchantId);
        intent.putExtra("ContractId", ContractId);
        intent.putExtra("IdentificationNum", IdentificationNum);
        intent.putExtra("ContractNo", ContractNo);
        intent.putExtra("MerchantId", MerchantId);
        intent.putExtra("DepartmentId", DepartmentId);
        intent.putExtra("MerchantName", MerchantName);
        intent.putExtra("SupplierName", SupplierName);
        intent.putExtra("SupplierId", SupplierId);
        intent.putExtra("SettlementType", SettlementType);
        intent.putExtra("SettlementTypeName", SettlementTypeName);
        intent.putExtra("DistributionTypeName", DistributionTypeName);
        intent.putExtra("DistributionType", DistributionType);
        intent.putExtra("CreateTime", CreateTime);
        intent.putExtra("CurrencyType", CurrencyType);
        intent.putExtra("LogisticsId", LogisticsId);
        intent.putExtra("LogisticsName", LogisticsName);
        intent.putExtra("LogisticsSettlementType", LogisticsSettlementType);
        intent.putExtra("AssociatecompanySaleNo", AssociatecompanySaleNo);
        intent.putExtra("HeadLogisticsCostFeeCt", HeadLogisticsCostFeeCt);
        intent.putExtra("HeadLogisticsShare", HeadLogisticsShare);
        intent.putExtra("LogisticsFeePaymentType", LogisticsFeePaymentType);
        startActivityForResult(intent, 101);
    }

    /**
     * Builds one TSC label and sends it at once to the printer at index id. The label layout
     * depends on the printer template setting, and unknown templates use printPartLabel.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean partitem) {
        LabelCommand labelCommand = new LabelCommand();
        // Label setup comes before the drawing calls: tear mode on, a gap of 2, backward
        // direction, a status reply, origin 0,0, then a buffer clear.
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();

        // The same null-safe part number and defective prefix as in printQRcode, so both printing
        // paths label parts the same way.
        String qut = partitem.getPartNumber() != null ? partitem.getPartNumber() : "";
        String partNumber = partitem.isPrintDefectivePart() ? "(残)" + qut : qut;//配件编号
        // Templates "70" and "90", "60", "6040" and "6040CDZ" each choose their own drawing
        // helper; "90" and "6040CDZ" add the warehouse name.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommand,
                    partNumber,
                    partitem.getPartAliase() != null ? partitem.getPartAliase() : "",
                    partitem.getSpec() != null ? partitem.getSpec() : "",
                    partitem.getPrintBrandName() != null ? partitem.getPrintBrandName() : "",
                    partitem.getPartQualityName() != null ? partitem.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partitem.getPositionName() != null ? partitem.getPositionName() : "",
                    partitem.getBrandPartId(),
                    partitem.getOENumber() != null ? partitem.getOENumber() : "",
                    partitem.getBoxQuantity(),
                    partitem.getPartAliaseEn(),
                    ParentMerchantId);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand,
                    partNumber,
                    partitem.getPartAliase() != null ? partitem.getPartAliase() : "",
                    partitem.getSpec() != null ? partitem.getSpec() : "",
                    partitem.getPrintBrandName() != null ? partitem.getPrintBrandName() : "",
                    partitem.getPartQualityName() != null ? partitem.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partitem.getPositionName() != null ? partitem.getPositionName() : "",
                    partitem.getBrandPartId(),
                    partitem.getOENumber() != null ? partitem.getOENumber() : "",
                    partitem.getBoxQuantity(),
                    partitem.getWarehouseName() != null ? partitem.getWarehouseName() : "",
                    ParentMerchantId);
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand,
                    partNumber,
                    partitem.getPartAliase() != null ? partitem.getPartAliase() : "",
                    partitem.getSpec() != null ? partitem.getSpec() : "",
                    partitem.getPrintBrandName() != null ? partitem.getPrintBrandName() : "",
                    partitem.getPartQualityName() != null ? partitem.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partitem.getPositionName() != null ? partitem.getPositionName() : "",
                    partitem.getBrandPartId(),
                    partitem.getOENumber() != null ? partitem.getOENumber() : "",
                    partitem.getBoxQuantity(),
                    ParentMerchantId);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand,
                    partNumber,
                    partitem.getPartAliase() != null ? partitem.getPartAliase() : "",
                    partitem.getSpec() != null ? partitem.getSpec() : "",
                    partitem.getPrintBrandName() != null ? partitem.getPrintBrandName() : "",
                    partitem.getPartQualityName() != null ? partitem.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partitem.getPositionName() != null ? partitem.getPositionName() : "",
                    partitem.getBrandPartId(),
                    partitem.getOENumber() != null ? partitem.getOENumber() : "",
                    partitem.getBoxQuantity(),
                    ParentMerchantId);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand,
                    partNumber,
                    partitem.getPartAliase() != null ? partitem.getPartAliase() : "",
                    partitem.getSpec() != null ? partitem.getSpec() : "",
                    partitem.getPrintBrandName() != null ? partitem.getPrintBrandName() : "",
                    partitem.getPartQualityName() != null ? partitem.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partitem.getPositionName() != null ? partitem.getPositionName() : "",
                    partitem.getBrandPartId(),
                    partitem.getOENumber() != null ? partitem.getOENumber() : "",
                    partitem.getBoxQuantity(),
                    partitem.getWarehouseName() != null ? partitem.getWarehouseName() : "",
                    ParentMerchantId);
        } else {
            LabelPrintHelper.printPartLabel(labelCommand,
                    partNumber,
                    partitem.getPartAliase() != null ? partitem.getPartAliase() : "",
                    partitem.getSpec() != null ? partitem.getSpec() : "",
                    partitem.getPrintBrandName() != null ? partitem.getPrintBrandName() : "",
                    partitem.getPartQualityName() != null ? partitem.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    partitem.getPositionName() != null ? partitem.getPositionName() : "",
                    partitem.getBrandPartId(),
                    partitem.getOENumber() != null ? partitem.getOENumber() : "",
                    partitem.getBoxQuantity(),
                    partitem.getPartAliaseEn(),
                    ParentMerchantId);
        }
        // One copy of one set, followed by a sound command; printing more copies means calling
        // sendLabel again.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);

        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = labelCommand.getCommand();

        // Stops with a toast when no device manager exists at this index, so no data is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }


    /**
     * Prints one part. A Bluetooth TSC printer is tried from a thread-pool task; otherwise a
     * remote job is queued. The user needs a selected remote printer or a stored connected printer
     * state.
     */
    public void btnLabelPrint(PurchaseDetailVO.ContentBean partitem) {
        // The collected print counts are emptied before a new print. The local list declared below
        // hides this field inside the method, so the task uses PurchaseDetailActivity.this.list.
        list.clear();//重新赋值
        // 连接打印机
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    ids.add(list.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // No selected remote printer and no stored printer state means nothing can print, so the
        // user is told to connect one.
        if (ids.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // The item is stored so that the CONN_PRINTER_SINGLE fallback knows what to print
        // remotely.
        contentBean = partitem;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == mBluetoothAdapter) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // With Bluetooth off, the stored printer state and MAC are reset and printing goes
            // straight to a remote job, skipping the thread pool.
            if (!mBluetoothAdapter.isEnabled()) {
                //webapi配置打印机
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(partitem, false, 0);
                return;
            }
        }
        // Sending goes to a background thread, and the UI work that follows goes back through the
        // handler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 发送标签
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .getConnState()) {
                    // Only printers in TSC mode accept these label commands. Any other mode posts
                    // PRINTER_COMMAND_ERROR.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // TSC标签打印
                        sendLabel(partitem);
                        // Records the printed count against the counting item. Message 1 uploads
                        // it through updateCountingBlueTooth, which reloads the rows.
                        Map<String, Object> map = new HashMap<>();
                        map.put("CountingItemId", partitem.getCountingItemId());
                        map.put("PrintCount", partitem.getPrintAmount());
                        map.put("ParentMerchantId", ParentMerchantId);
                        //修改打印数量到数据库
                        PurchaseDetailActivity.this.list.add(map);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // Not connected: the handler falls back to remote printing of contentBean.
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });

    }

    /**
     * Batch counterpart of btnLabelPrint over contentBeansPrint, with the same printer checks. The
     * Bluetooth path prints every copy of every queued row; the remote path uses the printQRcode
     * chain.
     */
    public void btnLabelPrintBatch() {
        list.clear();//重新赋值
        // 连接打印机
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    ids.add(list.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (ids.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == mBluetoothAdapter) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                //webapi
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                // With Bluetooth off, the remote chain starts at the first queued row. The chain
                // moves to the next index only after each job succeeds.
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 发送标签
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Rows are printed in the sorted queue order. A row is skipped if its
                        // selection was cleared or its PrintAmount is 0 or less.
                        for (int k = 0; k < contentBeansPrint.size(); k++) {
                            PurchaseDetailVO.ContentBean partitem = contentBeansPrint.get(k);
                            if (partitem.isSelect() && partitem.getPrintAmount() > 0) {
                                // One sendLabel per copy. Example: PrintAmount 3 sends three
                                // labels, and one count entry records PrintCount 3.
                                for (int i = 0; i < partitem.getPrintAmount(); i++) {
                                    // TSC标签打印
                                    sendLabel(partitem);
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("ParentMerchantId", ParentMerchantId);
                                map.put("CountingItemId", partitem.getCountingItemId());
                                map.put("PrintCount", partitem.getPrintAmount());
                                PurchaseDetailActivity.this.list.add(map);
                            }
                        }
                        // A single upload message follows the whole batch, carrying one entry per
                        // printed row.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Sends the Bluetooth print counts to the server and reloads the rows on success, so new print
     * counts show. Failures are silent.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        requestEnqueue(true, warehouseApi.updateCountingItemPrintCountByBluetooth(RequestBodyBuilder.toRequestBody(list)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            initData(0);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Shows a picker when a scanned code matches several parts. The tapped part is matched against
     * the loaded rows by brand and part id, then counted the same way a single scan match is.
     */
    private void showListPartDialog(List<PurchaseDetailVO.ContentBean> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//this 为Context对象
        // The dialog is created first so that the close button and the row clicks can dismiss it.
        // The custom view is set after show, at the end.
        final AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lvList = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<PurchaseDetailVO.ContentBean>(this, list, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, PurchaseDetailVO.ContentBean contentBeanPart) {
                holder.setText(R.id.tv_part_number, contentBeanPart.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBeanPart.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, contentBeanPart.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PurchaseDetailVO.ContentBean cPartitem = null;
                        PurchaseDetailVO.ContentBean cPartFinishitem = null;
                        boolean hasFinish = false;
                        // Each row with the same brand and part is checked. An unfinished row
                        // (tobe != arrive) becomes the target, and a later match replaces an
                        // earlier one.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeanPart.getBrandId() == contentBeans.get(i).getBrandId()) {
                                if (contentBeanPart.getPartId() == contentBeans.get(i).getPartId()) {
                                    if (contentBeans.get(i).getTobeAmount() != contentBeans.get(i).getArriveAmount()) {
                                        cPartitem = contentBeans.get(i);
                                    } else {
                                        cPartFinishitem = contentBeans.get(i);
                                        hasFinish = true;
                                    }
                                }
                            }
                        }
                        // No unfinished match: if a finished row exists, the user sees it with a
                        // done message; otherwise the scan counts as a failed count.
                        if (cPartitem == null) {
                            if (hasFinish) {
                                if (purchaseCheckShowDialog != null) {
                                    if (purchaseCheckShowDialog.isShowing()) {
                                        purchaseCheckShowDialog.dismiss();
                                    }
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playVoiceRepeat(PurchaseDetailActivity.this);
                                }
                                showDialogPart(cPartFinishitem, false, "该配件已点货完成");
                                return;
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                                }
                                tvScanTip.setText("点货失败");
                                return;
                            }

                        } else {
                            if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                // A repeat scan of the part already open in the check dialog adds
                                // one in the dialog without submitting.
                                if (purchaseCheckShowDialog.checkSamePart(cPartitem.getContractItemId())) {
                                    purchaseCheckShowDialog.addPart();
                                } else {
                                    //保存配件并且查找配件
                                    purchaseCheckShowDialog.submitData();
                                    // A different part first saves the open dialog's part, then
                                    // handles the new one. Example: tobe 5, arrive 4 means this
                                    // unit completes the row, so arrive 5 is submitted directly.
                                    if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount() + 1) {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playCheckSuccess(PurchaseDetailActivity.this);
                                        }
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                        map.put("ParentMerchantId", ParentMerchantId);
                                        map.put("MerchantId", MerchantId);
                                        map.put("ContractId", ContractId);
                                        map.put("ContractItemId", cPartitem.getContractItemId());
                                        if (cPartitem.getCountingId() != 0) {
                                            map.put("CountingId", cPartitem.getCountingId());
                                        } else {
                                            map.put("CountingId", CountingId);
                                        }
                                        map.put("CountingItemId", cPartitem.getCountingItemId());
                                        map.put("ArriveAmount", cPartitem.getArriveAmount() + 1);
                                        map.put("DefectiverCheckAmount", cPartitem.getDefectiverCheckAmount());
                                        map.put("ScrapCheckAmount", cPartitem.getScrapCheckAmount());
                                        map.put("PositionId", cPartitem.getPositionId());
                                        map.put("WarehouseId", cPartitem.getWarehouseId() == 0 ? WarehouseId : cPartitem.getWarehouseId());
                                        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                                        list.add(map);
                                        checkPart(RequestBodyBuilder.toRequestBody(list), true, cPartitem.getContractItemId(), null);
                                    } else if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount()) {
                                        // The row is already complete, so the check dialog closes
                                        // and the row is shown with a done message and no entry.
                                        purchaseCheckShowDialog.dismiss();
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playVoiceRepeat(PurchaseDetailActivity.this);
                                        }
                                        showDialogPart(cPartitem, false, "该配件已点货完成");
                                    } else {
                                        // More than one unit is still due, so the check dialog
                                        // opens for this part with isScan true.
                                        showDialogPart(cPartitem, true);
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playCheckSuccess(PurchaseDetailActivity.this);
                                        }
                                        tvScanTip.setText("点货成功");
                                    }
                                }
                            } else {
                                // No check dialog is open: same three cases. The last unit is
                                // submitted at once, a finished row shows done, and anything else
                                // opens the dialog.
                                if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount() + 1) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playCheckSuccess(PurchaseDetailActivity.this);
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                    map.put("ParentMerchantId", ParentMerchantId);
                                    map.put("MerchantId", MerchantId);
                                    map.put("ContractId", ContractId);
                                    map.put("ContractItemId", cPartitem.getContractItemId());
                                    if (cPartitem.getCountingId() != 0) {
                                        map.put("CountingId", cPartitem.getCountingId());
                                    } else {
                                        map.put("CountingId", CountingId);
                                    }
                                    map.put("CountingItemId", cPartitem.getCountingItemId());
                                    map.put("ArriveAmount", cPartitem.getArriveAmount() + 1);
                                    map.put("DefectiverCheckAmount", cPartitem.getDefectiverCheckAmount());
                                    map.put("ScrapCheckAmount", cPartitem.getScrapCheckAmount());
                                    map.put("PositionId", cPartitem.getPositionId());
                                    map.put("WarehouseId", cPartitem.getWarehouseId() == 0 ? WarehouseId : cPartitem.getWarehouseId());
                                    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                                    list.add(map);
                                    checkPart(RequestBodyBuilder.toRequestBody(list), true, cPartitem.getContractItemId(), null);
                                } else if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount()) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playVoiceRepeat(PurchaseDetailActivity.this);
                                    }
                                    showDialogPart(cPartitem, false, "该配件已点货完成");
                                } else {
                                    showDialogPart(cPartitem, true);
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playCheckSuccess(PurchaseDetailActivity.this);
                                    }
                                    tvScanTip.setText("点货成功");
                                }
                            }
                        }
                        // The picker closes after every completed choice. The early returns above
                        // leave it open.
                        dialog.dismiss();
                    }
                });
            }
        };
        // The custom view is set after show(), so it replaces the alert's default content.
        lvList.setAdapter(commonAdapter);
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * Entry point for every counting scan. It checks permission and counting order, then asks the
     * server to resolve the raw code; if resolution fails it still tries the raw code itself.
     */
    private void getScanDataUnknown(String codeInfo) {
        //判断是否有点货权限
        if (!PermissionChecker.hasFunction10020002(PurchaseDetailActivity.this)) {
            showToast("用户无点货权限", false);
            return;
        }
        // A scan is ignored while dialog reports showing, so a scan cannot start another request
        // while one is in progress.
        if (dialog.isShowing()) {
            return;
        }
        //判断是否已经点货
        if (CountingId == 0) {
            startCreateCountingOrder();
            return;
        }
        if (!TextUtils.isEmpty(codeInfo)) {
            // QueryType 0 is sent to the lookup, which may resolve the code to a part or to a
            // position.
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("MerchantId", MerchantId);
            map.put("CodeInfo", codeInfo);
            map.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<EpcUrlGetVO>() {
                        @Override
                        public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                            // On success the resolved content string goes to getScanData in place
                            // of the raw scan.
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                getScanData(response.body().getContent());
                            } else if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                    purchaseCheckShowDialog.showScanTip(response.body().getMessage());
                                } else {
                                    tvScanTip.setText(response.body().getMessage());
                                }
                                LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                            } else {
                                getScanData(codeInfo);
                            }
                        }

                        @Override
                        public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Handles a resolved code. Codes starting with "SCD1" are positions and only fill the open
     * check dialog. Any other code is looked up as a part of this contract and counted.
     */
    private void getScanData(String codeInfo) {
        //解析数据获取配件
        if (!TextUtils.isEmpty(codeInfo)) {
            // A position scan makes sense only while the check dialog is open, since it sets that
            // dialog's position.
            if (codeInfo.startsWith("SCD1")) {
                if (purchaseCheckShowDialog == null) {
                    showToast("扫码失败：非配件二维码", false);
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                    }
                    return;
                }
                if (!purchaseCheckShowDialog.isShowing()) {
                    showToast("扫码失败：非配件二维码", false);
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                    }
                    return;
                }
                KufangSiloPositionScanResultVO vo = ScanCodeParser.parseScanResult(codeInfo);
                // The position must belong to the current warehouse, compared with the parsed WI
                // field. A position from another warehouse gives a toast and the fail sound.
                if (WarehouseId == Integer.parseInt(vo.getWI())) {
                    if (purchaseCheckShowDialog != null) {
                        if (purchaseCheckShowDialog.isShowing()) {
                            try {
                                // Fetches the position name, and the reply calls scanPosition on
                                // the check dialog. An exception here shows the unusable-position
                                // toast.
                                getWarehouseName(vo.getWI(), vo.getPI());
                            } catch (Exception e) {
                                showToast("仓位不可用", false);
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                                }
                            }
                        }
                    }
                } else {
                    showToast("非当前仓库的仓位", false);
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                    }
                }
            } else {
                // Part lookup scoped to this contract and counting order, with business type
                // D091013.
                Map<String, Object> map = new HashMap<>();
                map.put("ParentMchId", ParentMerchantId);
                map.put("MchId", MerchantId);
                map.put("BrandPartInfo", codeInfo);
                map.put("BusinessId", ContractId);
                map.put("CountingId", CountingId);
                map.put("BusinessType", "D091013");
                requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPurchaseDetail(RequestBodyBuilder.toRequestBody(map)),
                        new Callback<PurchaseDetailVO>() {
                            @Override
                            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                        // Exactly one match is counted directly. Several matches
                                        // open the list picker (below) so the user can choose.
                                        if (response.body().getContent().size() == 1) {
                                            PurchaseDetailVO.ContentBean cPartitem = null;
                                            PurchaseDetailVO.ContentBean cPartFinishitem = null;
                                            boolean hasFinish = false;
                                            // The match is resolved to the loaded row with the
                                            // same brand and part. An unfinished row wins over a
                                            // finished one, as in showListPartDialog.
                                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                                for (int j = 0; j < contentBeans.size(); j++) {
                                                    if (response.body().getContent().get(i).getBrandId() == contentBeans.get(j).getBrandId()) {
                                                        if (response.body().getContent().get(i).getPartId() == contentBeans.get(j).getPartId()) {
                                                            if (contentBeans.get(j).getTobeAmount() != contentBeans.get(j).getArriveAmount()) {
                                                                cPartitem = contentBeans.get(j);
                                                            } else {
                                                                cPartFinishitem = contentBeans.get(j);
                                                                hasFinish = true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // No unfinished row: a finished row is reported as
                                            // done, and no row at all gives the failure tip.
                                            if (cPartitem == null) {
                                                if (hasFinish) {
                                                    if (purchaseCheckShowDialog != null) {
                                                        if (purchaseCheckShowDialog.isShowing()) {
                                                            purchaseCheckShowDialog.dismiss();
                                                        }
                                                    }
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playVoiceRepeat(PurchaseDetailActivity.this);
                                                    }
                                                    showDialogPart(cPartFinishitem, false, "该配件已点货完成");
                                                } else {
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                                                    }
                                                    tvScanTip.setText("点货失败");
                                                }

                                            } else {
                                                if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                                    // The same part as the open dialog adds one without
                                                    // a request.
                                                    if (purchaseCheckShowDialog.checkSamePart(cPartitem.getContractItemId())) {
                                                        purchaseCheckShowDialog.addPart();
                                                    } else {
                                                        //保存配件并且查找配件
                                                        purchaseCheckShowDialog.submitData();
                                                        // Example: tobe 3, arrive 2 means this scan
                                                        // completes the row. Arrive 3 is submitted with the
                                                        // row passed as partitem, so checkPart may
                                                        // auto-print one label.
                                                        if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount() + 1) {
                                                            if (LoginUtil.getSendVoiceOff()) {
                                                                LabelPrintHelper.playCheckSuccess(PurchaseDetailActivity.this);
                                                            }
                                                            Map<String, Object> map = new HashMap<>();
                                                            map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                                            map.put("ParentMerchantId", ParentMerchantId);
                                                            map.put("MerchantId", MerchantId);
                                                            map.put("ContractId", ContractId);
                                                            map.put("ContractItemId", cPartitem.getContractItemId());
                                                            if (cPartitem.getCountingId() != 0) {
                                                                map.put("CountingId", cPartitem.getCountingId());
                                                            } else {
                                                                map.put("CountingId", CountingId);
                                                            }
                                                            map.put("CountingItemId", cPartitem.getCountingItemId());
                                                            map.put("ArriveAmount", cPartitem.getArriveAmount() + 1);
                                                            map.put("DefectiverCheckAmount", cPartitem.getDefectiverCheckAmount());
                                                            map.put("ScrapCheckAmount", cPartitem.getScrapCheckAmount());
                                                            map.put("PositionId", cPartitem.getPositionId());
                                                            map.put("WarehouseId", cPartitem.getWarehouseId() == 0 ? WarehouseId : cPartitem.getWarehouseId());
                                                            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                                                            list.add(map);
                                                            checkPart(RequestBodyBuilder.toRequestBody(list), true, cPartitem.getContractItemId(), cPartitem);
                                                        } else if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount()) {
                                                            purchaseCheckShowDialog.dismiss();
                                                            if (LoginUtil.getSendVoiceOff()) {
                                                                LabelPrintHelper.playVoiceRepeat(PurchaseDetailActivity.this);
                                                            }
                                                            showDialogPart(cPartitem, false, "该配件已点货完成");
                                                        } else {
                                                            // Several units are still due, so the check dialog
                                                            // opens with isScan true and the user can keep
                                                            // scanning or enter amounts.
                                                            showDialogPart(cPartitem, true);
                                                        }
                                                    }
                                                } else {
                                                    // Without an open dialog, the last-unit submit also
                                                    // passes the row so the auto-print option applies.
                                                    if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount() + 1) {
                                                        Map<String, Object> map = new HashMap<>();
                                                        map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                                        map.put("ParentMerchantId", ParentMerchantId);
                                                        map.put("MerchantId", MerchantId);
                                                        map.put("ContractId", ContractId);
                                                        map.put("ContractItemId", cPartitem.getContractItemId());
                                                        if (cPartitem.getCountingId() != 0) {
                                                            map.put("CountingId", cPartitem.getCountingId());
                                                        } else {
                                                            map.put("CountingId", CountingId);
                                                        }
                                                        map.put("CountingItemId", cPartitem.getCountingItemId());
                                                        map.put("ArriveAmount", cPartitem.getArriveAmount() + 1);
                                                        map.put("DefectiverCheckAmount", cPartitem.getDefectiverCheckAmount());
                                                        map.put("ScrapCheckAmount", cPartitem.getScrapCheckAmount());
                                                        map.put("PositionId", cPartitem.getPositionId());
                                                        map.put("WarehouseId", cPartitem.getWarehouseId() == 0 ? WarehouseId : cPartitem.getWarehouseId());
                                                        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                                                        list.add(map);
                                                        checkPart(RequestBodyBuilder.toRequestBody(list), true, cPartitem.getContractItemId(), cPartitem);
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playCheckSuccess(PurchaseDetailActivity.this);
                                                        }
                                                        tvScanTip.setText("点货成功");
                                                    } else if (cPartitem.getTobeAmount() == cPartitem.getArriveAmount()) {
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playVoiceRepeat(PurchaseDetailActivity.this);
                                                        }
                                                        showDialogPart(cPartitem, false, "该配件已点货完成");
                                                    } else {
                                                        showDialogPart(cPartitem, true);
                                                    }
                                                }
                                            }
                                        } else {
                                            //显示列表选择
                                            if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                                showListPartDialog(response.body().getContent());
                                            } else {
                                                showListPartDialog(response.body().getContent());
                                            }
                                        }
                                    } else {
                                        // An empty match list means the part is not on this
                                        // contract. The tip goes into the check dialog when it is
                                        // showing, otherwise under the list.
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                                        }
                                        if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                            purchaseCheckShowDialog.showScanTip("扫码失败：该配件不在当前列表");
                                        } else {
                                            tvScanTip.setText("扫码失败：该配件不在当前列表");
                                        }
                                    }
                                } else {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                                    }
                                    if (purchaseCheckShowDialog != null && purchaseCheckShowDialog.isShowing()) {
                                        purchaseCheckShowDialog.showScanTip("扫码失败：该配件不在当前列表");
                                    } else {
                                        tvScanTip.setText("扫码失败：该配件不在当前列表");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
                            }
                        });
            }
        } else {
            // An empty resolved code is reported as a plain scan failure.
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
            }
            tvScanTip.setText("扫码失败");
        }
    }

    //展示仓位选择
    private void showDialogPart(PurchaseDetailVO.ContentBean partitem) {
        // Opens the position dialog for a row that is not from a scan. The 105 config is fetched
        // first when it is null, since the dialog needs it.
        if (isPurchaseCheckPrint == null) {
            getScanAuth(partitem, false, null);
        } else {
            showDialogPart(partitem, false, null);
        }
    }

    //展示仓位选择
    private void showDialogPart(PurchaseDetailVO.ContentBean partitem, boolean isScan) {
        // Same as the one-argument form, but passes isScan through so the dialog knows whether it
        // was opened by a scan.
        if (isPurchaseCheckPrint == null) {
            getScanAuth(partitem, isScan, null);
        } else {
            showDialogPart(partitem, isScan, null);
        }
    }

    /**
     * Fetches config 105 and then opens the position dialog. The parse rules match getScanAuth();
     * a null config becomes a default object so the dialog always receives one. Network failure
     * opens nothing.
     */
    private void getScanAuth(PurchaseDetailVO.ContentBean partitem, boolean isScan, String tipStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);

        requestEnqueue(true, initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)),
                new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getContent() != null) {
                                if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                                    try {
                                        UserConfig105VO vo = new Gson().fromJson(response.body().getContent().getConfigValue(), UserConfig105VO.class);
                                        if (vo != null) {
                                            isPurchaseCheckPrint = vo;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        if (isPurchaseCheckPrint == null) {
                            isPurchaseCheckPrint = new UserConfig105VO();
                        }
                        showDialogPart(partitem, isScan, tipStr);
                    }

                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
                    }
                });
    }

    //展示仓位选择，按当前仓库的配件仓位数量
    private void showDialogPart(PurchaseDetailVO.ContentBean partitem, boolean isScan, String tipMessage) {
        // Finds how many part positions the current warehouse allows, from warehouseBeans.
        // Example: the entry for WarehouseId 12 with count 3 gives 3; no matching entry leaves 0.
        int partPositionCount = 0;
        if (warehouseBeans.size() > 0) {
            for (int i = 0; i < warehouseBeans.size(); i++) {
                if (warehouseBeans.get(i).getId() == WarehouseId) {
                    partPositionCount = warehouseBeans.get(i).getPartPositionCount();
                }
            }
        }
        getMorePositionInfo(WarehouseId, partPositionCount, partitem, isScan, tipMessage);
    }

    /**
     * Finds a position for an auto-print label. It drops positions of types D060005 and D060006,
     * takes the first remaining one and then prints, even when no position was found.
     */
    private void getMorePositionInfoPrint(PurchaseDetailVO.ContentBean partitem) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", partitem.getPartId());
        map.put("BrandId", partitem.getBrandId());
        map.put("WarehouseId", WarehouseId);
        requestEnqueue(true,
                warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)),
                new Callback<MorePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    if (response.body().getContent().size() > 0) {
                                        // The list is walked backwards so removals do not skip
                                        // entries.
                                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                                    TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                                response.body().getContent().remove(i);
                                            }
                                        }
                                        if (response.body().getContent().size() > 0) {
                                            partitem.setPositionId(response.body().getContent().get(0).getPositionId());
                                            partitem.setPositionName(response.body().getContent().get(0).getPositionName());
                                        }
                                    }
                                }
                            }
                        }
                        // Printing goes ahead on any HTTP reply, with the copy's position
                        // unchanged if nothing usable came back. A network failure prints nothing.
                        btnLabelPrint(partitem);
                    }

                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads the part's stock positions in the warehouse for the check dialog, drops types D060005
     * and D060006, keeps at most part_position entries and then builds and shows
     * PurchaseCheckShowDialog.
     */
    private void getMorePositionInfo(int warehouseId, int part_position, PurchaseDetailVO.ContentBean partitem, boolean isScan, String stringExtra) {

        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map.put("MerchantId", InMerchantId);
        map.put("PartId", partitem.getPartId());
        map.put("BrandId", partitem.getBrandId());
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true,
                warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)),
                new Callback<MorePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                                && response.body().getContent() != null) {
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                        TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            // Only the first wareHouseNum positions are kept. Example: 5 positions
                            // with a limit of 2 removes indices 4, 3 and 2; a limit of 0 empties
                            // the list.
                            int wareHouseNum = part_position;
                            if (response.body().getContent().size() > wareHouseNum) {
                                for (int i = response.body().getContent().size() - 1; i >= wareHouseNum; i--) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            // The dialog needs a merchant id, so MerchantId is used when the
                            // receiving merchant is still unknown.
                            if (InMerchantId == 0) {
                                InMerchantId = MerchantId;
                            }
                            // The dialog gets the row's current amounts and position so it can
                            // show what is already counted, along with the limited position list
                            // and the config used for its print option.
                            purchaseCheckShowDialog = new PurchaseCheckShowDialog(stringExtra, isScan,
                                    isPurchaseCheckPrint,
                                    partitem,
                                    partitem.getPositionId(),
                                    partitem.getPositionName(),
                                    warehouseId,
                                    response.body().getContent(),
                                    wareHouseNum,
                                    PurchaseDetailActivity.this,
                                    partitem.getTobeAmount(),
                                    partitem.getArriveAmount(),
                                    partitem.getDefectiverCheckAmount(),
                                    partitem.getScrapCheckAmount(),
                                    part_position,
                                    PurchaseDetailActivity.this.InMerchantId,
                                    new PurchaseCheckShowDialog.CallBack() {
                                        @Override
                                        public void submit(int cint, int cint2, int cint3, int position, boolean isScan) {
                                            // Builds one counting entry from the dialog's amounts:
                                            // cint arrived, cint2 defective, cint3 scrapped, plus
                                            // the chosen position in the screen's warehouse.
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("IsShared", LoginUtil.getIsWarehouseShared());
                                            map.put("ParentMerchantId", ParentMerchantId);
                                            map.put("MerchantId", MerchantId);
                                            map.put("ContractId", ContractId);
                                            map.put("ContractItemId", partitem.getContractItemId());
                                            if (partitem.getCountingId() != 0) {
                                                map.put("CountingId", partitem.getCountingId());
                                            } else {
                                                map.put("CountingId", CountingId);
                                            }
                                            map.put("CountingItemId", partitem.getCountingItemId());
                                            map.put("ArriveAmount", cint);
                                            map.put("DefectiverCheckAmount", cint2);
                                            map.put("ScrapCheckAmount", cint3);
                                            map.put("PositionId", position);
                                            map.put("WarehouseId", WarehouseId);
                                            map.put("ContractItemType", partitem.getContractItemType());
                                            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                                            list.add(map);
                                            // isAllCheck is true when the arrived amount equals
                                            // TobeAmount, which picks the "完成" toast. partitem is
                                            // null, so no auto-print happens here.
                                            checkPart(RequestBodyBuilder.toRequestBody(list), partitem.getTobeAmount() == cint, partitem.getContractItemId(), null);
                                            if (isScan) {
                                                // Scan tip with the total counted. Example: cint 3,
                                                // cint2 1, cint3 0 shows 4.
                                                tvScanTip.setText("【" + partitem.getPartNumber() + "/" + partitem.getPartAliase() + "】扫码成功，点货数" + (cint + cint2 + cint3));
                                            }
                                        }

                                        // Camera scanning from inside the dialog uses request 400,
                                        // so the result goes back through the normal counting scan
                                        // path.
                                        @Override
                                        public void onScan() {
                                            //动态获取摄像机权限
                                            if (ContextCompat.checkSelfPermission(PurchaseDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//权限还没有授予，申请权限
                                                ActivityCompat.requestPermissions(PurchaseDetailActivity.this,
                                                        new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                                            } else {//权限已经被授予
                                                Intent intent = new Intent(PurchaseDetailActivity.this, CaptureActivity.class);
                                                startActivityForResult(intent, 400);
                                            }
                                        }

                                        @Override
                                        public void onScanPrint(PurchaseDetailVO.ContentBean sPartitem, int positionId, String positionName) {
                                            // The dialog's item is copied through a JSON
                                            // round-trip, so setting the position and a count of 1
                                            // for this label does not change the dialog's own
                                            // item.
                                            sPartitem = new Gson().fromJson(new Gson().toJson(sPartitem), PurchaseDetailVO.ContentBean.class);
                                            sPartitem.setPositionId(positionId);
                                            sPartitem.setPrintAmount(1);
                                            sPartitem.setPositionName(positionName);
                                            //打印
                                            btnLabelPrint(sPartitem);
                                        }

                                        @Override
                                        public void onPurchaseCheckPrintEdit(boolean selectpurchasePrint) {
                                            // The dialog's print switch changes the shared config
                                            // object, which checkPart reads for later scan counts.
                                            isPurchaseCheckPrint.setPurchaseCheckPrint(selectpurchasePrint);
                                        }
                                    });
                            // The dialog may change the voice setting, so the speaker icon is
                            // redrawn when it closes.
                            purchaseCheckShowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                                }
                            });
                            purchaseCheckShowDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                    }
                });
    }


    /**
     * Takes hardware scanner broadcasts. While the factory-code dialog is showing, the code goes
     * to that dialog; otherwise it goes into counting through getScanDataUnknown.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive between onPause and onResume are ignored.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    // The inner empty-string check repeats the outer one, so its fail-sound branch
                    // does not run for a result that passed the outer check.
                    if (wareHouseEditRelationCodeFacDialog != null) {
                        if (wareHouseEditRelationCodeFacDialog.isShowing()) {
                            if (!TextUtils.isEmpty(result)) {
                                LabelPrintHelper.playSaomaSuccess(PurchaseDetailActivity.this);
                                wareHouseEditRelationCodeFacDialog.onscanRelationCode(result);
                            } else {
                                LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                            }
                        } else {
                            getScanDataUnknown(result);
                        }
                    } else {
                        getScanDataUnknown(result);
                    }
                }
            }
        }
    }

    /**
     * Resolves a scanned position to its id and name for the open check dialog. An empty reply
     * plays the fail sound, and an error reply shows the server message in the dialog.
     */
    private void getWarehouseName(String wareHouseId, String positionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(true,
                warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)),
                new Callback<WareHouseBean>() {
                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {//获取成功
                            WareHouseBean.ContentBean bean = response.body().getContent();
                            if (bean != null) {
                                // Passes the resolved position into the check dialog, which must
                                // still exist when the reply arrives.
                                purchaseCheckShowDialog.scanPosition(bean.getPositionId(), bean.getPositionName());
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                                }
                            }
                        } else {//获取失败
                            if (response.body() != null) {
                                purchaseCheckShowDialog.showScanTip(response.body().getMessage());
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        // A network failure gives only the fail sound, played when voice prompts
                        // are on.
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PurchaseDetailActivity.this);
                        }
                    }
                });
    }
}
