/*
 * Shows one purchase contract, picked by the contractId extra, as a header plus a list of its part
 * rows, and runs every action on it. Those actions are editing rows, adding parts by hand or by
 * camera or PDA scan, barcode label printing, remote order printing, moving to on-road, confirming
 * stock-in, cancelling and revoking. getContractDetails fills the header fields and
 * contractStatus, which decide what is visible and which clicks and scans may act. getPartList
 * fills the adapter. Editors are started for a result, and onActivityResult uses each request code
 * to decide what to reload.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpeedyPurchaseDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySaleContractQuickBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.SpeedyPurchaseCancelTipShowDialog;
import com.solsaro.palmerp.widget.SpeedySaleDetailsDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.solsaro.palmerp.widget.WarehouseSpeedyPurchaseSelectPartDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import app.config.AppConstants;
import event.RecycleRefreshEvent;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.LabelCommand;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.FunctionPermission;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import app.permission.InputUtil;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * The header state is copied from the last details response, and the same fields feed the request
 * maps built later. A write started before the first details response therefore sends their
 * initial values: updateTime null, ids 0, settlement and delivery strings empty or null.
 */
public class SpeedyPurchaseDetailsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_print_num)
    TextView tvPrintNum;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_add_part)
    ImageView tvAddPart;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_modification)
    ImageView tvModification;
    @BindView(R.id.tv_cancel)
    DrawableCenterTextView tvCancel;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.dctv_onroad)
    DrawableCenterTextView dctvOnroad;
    @BindView(R.id.rl_onroad)
    RelativeLayout rlOnroad;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.lly_bottom_finish_btn)
    LinearLayout llyBottomFinishBtn;
    @BindView(R.id.dctv_check)
    DrawableCenterTextView dctvCheck;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    /**
     * ErpApi client from initApi, used for the row list, the header, row writes and print tasks.
     * Calls that go through initApiPc or initApiMobileV2 build their own client at the point of
     * the call.
     */
    private ErpApi warehouseApi;
    private String settlementName, settlementType;
    private int assCompanyId;
    private String saleManName;
    private int logisticsId;
    private String logisticsName;
    private int receiveUserId;
    /**
     * Read from the launching Intent's contractId extra, which is 0 when absent. updateUI later
     * overwrites it with the id the server returns for the header.
     */
    private long contractId;
    /**
     * A value of 1 replaces the adapter list and anything higher appends. Loading more is disabled
     * in initUI and a page holds up to 10000 rows, so the list normally arrives as one page
     * through a refresh.
     */
    private int pageNum = 1;
    private String assCompanyName = "", distributionType = "";
    /**
     * These header values are copied in updateUI. updateTime is sent back with row writes,
     * deletes, stock-in and revoke, and Handphone is what iv_call_phone dials.
     */
    private String Contractor, Handphone, distributionTime, updateTime, contractNo;
    private String contractTime = "";
    private SpeedySaleDetailsDialog speedySaleDetailsDialog;
    /**
     * Chooses which editor a row click opens and is passed on to SpeedyPurchaseAddPartActivity.
     * When true, D069001 rows open SpeedyPurchaseDialogPositionActivity; otherwise they open
     * SpeedyPurchaseDialogActivity.
     */
    private boolean hasMorePostion = true;
    /**
     * Order count from the page-1 response, which tvCost also shows. onLoadMore compares it with
     * adapter.getItemCount() to decide whether another page remains.
     */
    private int totalNum;
    /**
     * Request code that goes with the CAMERA permission request made from the scan area.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Price settings read once in getPriceConfig and forwarded unchanged as extras to the row
     * editors and scan editors.
     */
    private String saleRate, minSaleRate;
    private String saleConfig;
    private String minSaleConfig;

    /**
     * The single row being labelled. btnLabelPrint sets it before the Bluetooth task runs so that
     * CONN_PRINTER_SINGLE can send that row to the print server; the batch click clears it.
     */
    PurchasePartListBean.ContentBean contentBeanPrint;
    /**
     * The selected rows of a batch, collected and sorted by the ivZhuangxiangdan click.
     * btnLabelPrintBatch and the printQRcode chain both read it by index, so its order and
     * contents must stay put while a batch is running.
     */
    private List<PurchasePartListBean.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Created on the main thread with the no-argument constructor, so it handles messages on the
     * main Looper. The ThreadPool tasks in the label print methods post to it, and the server
     * fallback and toasts then run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // No Bluetooth connection during a batch. The server chain starts at index 0, and
                // printQRcode walks the rest of contentBeansPrint itself.
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                // No Bluetooth connection for a single label. The row saved in contentBeanPrint
                // goes to the print server instead; nothing happens if a batch has cleared it in
                // the meantime.
                case CONN_PRINTER_SINGLE:
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
                // The connected printer uses a command set other than TSC, so no label is sent at
                // all.
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    /**
     * Message codes shared between the print worker tasks and handler. They only need to differ
     * from one another.
     */
    private final static int CONN_PRINTER = 18;
    private final static int CONN_PRINTER_SINGLE = 22;
    private static final int PRINTER_COMMAND_ERROR = 8;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). It is never reassigned
     * here, so every Bluetooth check and send uses slot 0.
     */
    private int id = 0;
    private List<Map<String, Object>> list = new ArrayList<>();
    private ThreadPool threadPool;


    /**
     * True between onResume and onPause. ScannerResultReceiver drops broadcasts while it is false,
     * so PDA scans made while another screen is in front are not handled here.
     */
    private boolean onResume = false;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private Intent intent;
    /**
     * Status code from the last header response, and null until that response arrives. The scanner
     * and the row click compare it with TextUtils.equals, so they ignore input until a status is
     * known.
     */
    private String contractStatus;
    private SpeedyPurchaseDetailsAdapter adapter;
    /**
     * Set only by getPriceConfig when D080151 is "1". It is passed to
     * WareHousePurchasePrintCodeDialog together with the row's current print amount.
     */
    private boolean isPrintCanPrintDefective = false;
    /**
     * Cancel settings read in getPriceConfig, both "0" until then. D080247 decides whether
     * checkMonth asks the server about a month change. D080068 decides whether a cancel goes
     * through approval and which tip the cancel dialog shows.
     */
    private String CONFIG_D080247 = "0";
    private String CONFIG_D080068 = "0";

    /**
     * ButterKnife.bind must run before initUI, which uses the bound views at once and starts the
     * first refresh. getPriceConfig then fills the rates the editors read when a row is clicked,
     * and initScanPda registers the PDA receiver last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_details);
        ButterKnife.bind(this);
        initUI();
        getPriceConfig();
        initScanPda();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here makes the scan receiver ignore results until the screen is
        // resumed again.
        onResume = false;
    }

    /**
     * The voice icon, its listener and the printer icon are set up again on every resume rather
     * than once. Returning from the printer picker or another screen therefore shows the current
     * stored state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag that every scan sound in this screen checks. Sounds play
                // only while LoginUtil.getSendVoiceOff() returns true, which is also when the
                // db_icon_laba image is shown.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        // The printer icon follows the stored Bluetooth printer state. btnLabelPrint and
        // btnLabelPrintBatch set that state to false when they find Bluetooth switched off.
        if (LoginUtil.getPrinterState(this)) {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivPrinter.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Reads the merchant settings once per screen. isPrintCanPrintDefective is only ever set to
     * true here, so its false default holds unless D080151 is "1".
     */
    private void getPriceConfig() {
        saleRate = LoginUtil.getMchConfig("D080025");
        minSaleRate = LoginUtil.getMchConfig("D080026");
        saleConfig = LoginUtil.getMchConfig("D080078");
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080151"))) {
            isPrintCanPrintDefective = true;
        }
        CONFIG_D080247 = LoginUtil.getMchConfig("D080247");
        CONFIG_D080068 = LoginUtil.getMchConfig("D080068");
    }

    /**
     * LabelPrintHelper.initScanner prepares the hardware scanner, and ScanResultReader adds
     * the broadcast actions it sends to the filter. Scans are then filtered in the receiver by the
     * onResume flag and the contract status.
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
     * Accepts a PDA scan only while the screen is resumed and the contract is in D025001 or
     * D025005, the same states in which updateUI shows the scan area. Empty results are dropped
     * before they reach scanData.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume && (TextUtils.equals(contractStatus, "D025001") || TextUtils.equals(contractStatus, "D025005"))) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    scanData(result);
                }
            }
        }
    }

    private void initUI() {
        // Builds the API client, reads the contract id, wires the list, the row callbacks, the
        // print panel and the scan area, and then starts the first load through
        // recyclerview.refresh().
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("采购单详情");
        minSaleConfig = LoginUtil.getMinSaleConfig(this);
        intent = getIntent();
        contractId = intent.getLongExtra("contractId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is off and getPartList asks for 10000 rows, so a pull-to-refresh that reloads
        // page 1 is the normal path.
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new SpeedyPurchaseDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and reloads rows and header side by side. Each response stops
                // the spinner, so the spinner ends when the first of the two finishes.
                pageNum = 1;
                getPartList();
                getContractDetails();
            }

            @Override
            public void onLoadMore() {
                // Fetches another page only while fewer rows than totalNum are shown. For example,
                // totalNum 30 with 30 rows shown only stops the spinners; the header is reloaded
                // in either case.
                getContractDetails();
                if (adapter.getItemCount() < totalNum) {
                    pageNum++;
                    getPartList();
                } else {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }
        });
        // Triggers onRefresh, which performs the first load of both rows and header.
        recyclerview.refresh();
        adapter.setOnItemClick(new SpeedyPurchaseDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchasePartListBean.ContentBean contentBean) {
                // The click goes on only when FastClickUtil.isNotFastClick() returns true; any other
                // result drops it.
                if (!FastClickUtil.isNotFastClick()) {
                    return;
                }
                // Rows can be edited only in D025001 and D025005; in any other status the click
                // does nothing. Once the header has loaded, canModifyL0 against its creator must
                // also pass.
                if (TextUtils.equals(contractStatus,"D025001")||TextUtils.equals(contractStatus,"D025005")) {
                    if (bean != null) {
                        if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作",false);
                            return;
                        }
                    }
                    String contractItemType = contentBean.getContractItemType();
                    // D069001 rows open the position editor with the price settings, contractId
                    // and costInvoice. costInvoice is the header's invoice cost rate when
                    // isContainInvoiceCost() is true and 0 otherwise. Other item types open
                    // SpeedyPurchaseOtherDialogActivity with only the row and updateTime. Every
                    // editor returns with request code 102, which refreshes the list on RESULT_OK.
                    if (hasMorePostion) {
                        if (TextUtils.equals(contractItemType, "D069001")) {
                            Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogPositionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            // With more than 100 rows the list extra is left out entirely, so the
                            // editor receives only the clicked row.
                            if (adapter.getList().size() <= 100) {
                                bundle.putSerializable("list", (Serializable) adapter.getList());
                            }
                            intent1.putExtra("bundle", bundle);
                            intent1.putExtra("type", 1);
                            intent1.putExtra("updateTime", updateTime);
                            intent1.putExtra("saleRate", saleRate);
                            intent1.putExtra("minSaleRate", minSaleRate);
                            intent1.putExtra("saleConfig", saleConfig);
                            intent1.putExtra("contractId", contractId);
                            if (bean != null) {
                                intent1.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);
                            }
                            startActivityForResult(intent1, 102);
                        } else {
                            Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseOtherDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            intent1.putExtra("bundle", bundle);
                            intent1.putExtra("type", 1);
                            intent1.putExtra("updateTime", updateTime);
                            startActivityForResult(intent1, 102);
                        }
                    } else {
                        // In this branch the D069001 editor is SpeedyPurchaseDialogActivity. It
                        // always receives the full list and gets no contractId or costInvoice
                        // extras.
                        if (TextUtils.equals(contractItemType, "D069001")) {
                            Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            bundle.putSerializable("list", (Serializable) adapter.getList());
                            intent1.putExtra("bundle", bundle);
                            intent1.putExtra("type", 1);
                            intent1.putExtra("updateTime", updateTime);
                            intent1.putExtra("saleRate", saleRate);
                            intent1.putExtra("minSaleRate", minSaleRate);
                            intent1.putExtra("saleConfig", saleConfig);
                            startActivityForResult(intent1, 102);
                        } else {
                            Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseOtherDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            intent1.putExtra("bundle", bundle);
                            intent1.putExtra("type", 1);
                            intent1.putExtra("updateTime", updateTime);
                            startActivityForResult(intent1, 102);
                        }
                    }
                }
            }

            @Override
            public void gotoInfo(PurchasePartListBean.ContentBean contentBean) {
                // Only D069001 rows open a part detail page. Rows flagged hasUrgent are opened
                // with WarehouseId 0 instead of their own warehouse.
                if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
                    Intent intent = new Intent(SpeedyPurchaseDetailsActivity.this, PartDetailActivity.class);
                    intent.putExtra("PartId", contentBean.getPartId());
                    intent.putExtra("BrandId", contentBean.getBrandId());
                    if (contentBean.isHasUrgent()) {
                        intent.putExtra("WarehouseId", 0);
                    } else {
                        intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                    }
                    startActivity(intent);
                }

            }

            @Override
            public void delItem(long id) {
                // Ownership is checked only once the header has loaded. The confirmation goes
                // through showHintDialog with action 5, which falls into its delete branch with
                // this row id.
                if (bean != null) {
                    if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作",false);
                        return;
                    }
                }
                showHintDialog("是否确认删除？", 5, id);
            }

            @Override
            public void updatePart(PurchasePartListBean.ContentBean contentBean) {
                // Needs permission 10010802. The part maintenance screen gets the row's part
                // fields and returns with 103. contentBeanTem is set after the screen starts but
                // before any result can arrive, and case 103 compares the returned part against
                // it.
                if (!PermissionChecker.hasPermission10010802(SpeedyPurchaseDetailsActivity.this)) {
                    showToast("无修改配件权限", false);
                    return;
                }
                Intent intent = new Intent(SpeedyPurchaseDetailsActivity.this, PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_QUICK_PURCHASE);
                intent.putExtra("partId", contentBean.getPartId());
                intent.putExtra("brandId", contentBean.getBrandId());
                intent.putExtra("brandPartId", contentBean.getBrandPartId());
                intent.putExtra("partNumber", contentBean.getPartNumber());
                intent.putExtra("partAliase", contentBean.getPartAliase());
                intent.putExtra("brandName", contentBean.getBrandName());
                intent.putExtra("spec", contentBean.getSpec());
                intent.putExtra("IsAssociated", contentBean.isAssociated());
                intent.putExtra("isSamePart", contentBean.isSamePart());
                intent.putExtra("isSubPart", contentBean.isSubPart());
                intent.putExtra("customClass", contentBean.getCustomClass());
                intent.putExtra("bussinessId", contentBean.getBusinessCategoryId());
                intent.putExtra("remark", contentBean.getRemark());
                intent.putExtra("relationCode", contentBean.getRelationCode());
                intent.putExtra("goodsClass", contentBean.getGoodsClass());
                intent.putExtra("unit", contentBean.getUnit());
                intent.putExtra("type", 1);
                intent.putExtra("oeNum", contentBean.getOENumber());
                intent.putExtra("packageNum", contentBean.getBoxQuantity());
                intent.putExtra("partQualityId", contentBean.getPartQualityId());
                intent.putExtra("partQualityName", contentBean.getPartQualityName());
                intent.putExtra("engine", contentBean.getEngine());
                intent.putExtra("manufacturerNumber", contentBean.getManufacturerNumber());
                intent.putExtra("PartStandard", contentBean.getPartStandard());
                startActivityForResult(intent, 103);
                contentBeanTem = contentBean;
            }

            @Override
            public void printPart(PurchasePartListBean.ContentBean contentBean) {
                //打印条码
                new WareHousePurchasePrintCodeDialog(SpeedyPurchaseDetailsActivity.this, new CheckDialogCallBack() {
                    @Override
                    public void onBtnConfire(int count, int type, long partQualityId, String checkNum, String des) {
                        contentBean.setPrintAmount(count);
                        // A partQualityId of 1 from the dialog marks the row defective. Both
                        // sendLabel and printQRcode then prefix its part number with (残).
                        if (partQualityId == 1) {
                            contentBean.setPrintDefectivePart(true);
                        }
                        btnLabelPrint(contentBean);

                    }

                    @Override
                    public void onScan() {

                    }
                }, contentBean.getPrintAmount(), isPrintCanPrintDefective).show();
            }

            @Override
            public void printPartSelect(PurchasePartListBean.ContentBean contentBean) {
                // Toggles this row's selection and redraws. The select-all box is then checked
                // only if every row is selected: with 3 rows and 2 selected it stays unchecked,
                // while an empty list leaves it checked because the loop never runs.
                if (!contentBean.isSelectPrint()) {
                    contentBean.setSelectPrint(true);
                    adapter.notifyDataSetChanged();
                } else {
                    contentBean.setSelectPrint(false);
                    adapter.notifyDataSetChanged();
                }
                boolean isSelectCheck = true;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (!adapter.getList().get(i).isSelectPrint()) {
                        isSelectCheck = false;
                    }
                }
                cbSelect.setChecked(isSelectCheck);

            }

            @Override
            public void imageClick(PurchasePartListBean.ContentBean contentBean) {
                getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }
        });

        // The box reacts to clicks rather than checked-change events. The setChecked calls in
        // printPartSelect and getPartList therefore only change its look and never rewrite every
        // row's selection.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the box's new state onto every row, then redraws once.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    adapter.getList().get(i).setSelectPrint(cbSelect.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        // ivAddBottom is a floating button that opens the print panel rlPrintLayout. Tapping ivAdd
        // inside the panel, or the panel itself, closes it and brings the button back.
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
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the batch from the selected rows in adapter order. contentBeanPrint is
                // cleared so a later CONN_PRINTER_SINGLE message finds null and skips the
                // single-row fallback.
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelectPrint()) {
                        contentBeansPrint.add(adapter.getList().get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }

                // D080103 set to "1" sorts by position name. Otherwise getPrintConfig "1", "2" or
                // "3" sorts by part number, alias or OE number, and any other value keeps adapter
                // order. Null keys are replaced with "" on the rows themselves so compareTo never
                // sees null, and those rows keep "" afterwards.
                boolean positionSortConfig = TextUtils.equals("1", LoginUtil.getMchConfig("D080103"));
                String printConfig = LoginUtil.getPrintConfig();
                if (positionSortConfig) {
                    Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                        @Override
                        public int compare(PurchasePartListBean.ContentBean o1, PurchasePartListBean.ContentBean o2) {
                            if (o1.getPositionName() == null) {
                                o1.setPositionName("");
                            }
                            if (o2.getPositionName() == null) {
                                o2.setPositionName("");
                            }
                            return o1.getPositionName().compareTo(o2.getPositionName());
                        }
                    });
                } else if (!TextUtils.isEmpty(printConfig)) {
                    if (TextUtils.equals(printConfig, "1")) {
                        Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                            @Override
                            public int compare(PurchasePartListBean.ContentBean o1, PurchasePartListBean.ContentBean o2) {
                                if (o1.getPartNumber() == null) {
                                    o1.setPartNumber("");
                                }
                                if (o2.getPartNumber() == null) {
                                    o2.setPartNumber("");
                                }
                                return o1.getPartNumber().compareTo(o2.getPartNumber());
                            }
                        });
                    } else if (TextUtils.equals(printConfig, "2")) {
                        Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                            @Override
                            public int compare(PurchasePartListBean.ContentBean o1, PurchasePartListBean.ContentBean o2) {
                                if (o1.getPartAliase() == null) {
                                    o1.setPartAliase("");
                                }
                                if (o2.getPartAliase() == null) {
                                    o2.setPartAliase("");
                                }
                                return o1.getPartAliase().compareTo(o2.getPartAliase());
                            }
                        });
                    } else if (TextUtils.equals(printConfig, "3")) {
                        Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                            @Override
                            public int compare(PurchasePartListBean.ContentBean o1, PurchasePartListBean.ContentBean o2) {
                                if (o1.getOENumber() == null) {
                                    o1.setOENumber("");
                                }
                                if (o2.getOENumber() == null) {
                                    o2.setOENumber("");
                                }
                                return o1.getOENumber().compareTo(o2.getOENumber());
                            }
                        });
                    }
                }
                // Printing starts only after the user confirms. Cancelling leaves
                // contentBeansPrint filled until the next batch click rebuilds it.
                new NormalShowDialog(SpeedyPurchaseDetailsActivity.this, new SpannableStringBuilder("确认批量打印条码？"), "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int type, int position) {
                        btnLabelPrintBatch();

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int type, int position) {

                    }
                }).show();

            }
        });

        DragTouchHelper.makeDraggable(ivAddBottom);

        // The panel is made visible first so that ivAdd gets a laid-out position. The posted
        // runnable reads that position after layout, moves ivAddBottom onto it and hides the panel
        // again, so the floating button starts where the close button sits.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];
                // The status bar height is taken off the screen y to get the top margin. For
                // example, ivAdd at screen (900, 1500) with a 72 px status bar gives leftMargin
                // 900 and topMargin 1428.
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(SpeedyPurchaseDetailsActivity.this);
                ivAddBottom.setLayoutParams(params);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });


        llScanLayout.setOnClickListener(new View.OnClickListener() {
            // Opens CaptureActivity for request 401 once CAMERA is granted. Without the permission
            // this tap only asks for it and opens nothing.
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作",false);
                        return;
                    }
                }
                if (ContextCompat.checkSelfPermission(SpeedyPurchaseDetailsActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpeedyPurchaseDetailsActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(SpeedyPurchaseDetailsActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });
    }

    public void btnLabelPrint(PurchasePartListBean.ContentBean contentBean) {
        // Prints one row's label. It goes to the Bluetooth printer in slot id when that printer is
        // connected and speaks TSC; otherwise printQRcode sends it to the print server. The list
        // field is only cleared here.
        list.clear();
        List<Integer> ids = new ArrayList<>();
        // Selected barcode print servers are collected first. With none selected and no Bluetooth
        // printer stored as connected, printing is refused. A null server list with a printer
        // stored as connected still goes on to the Bluetooth path.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getBarcodePrinter(this);
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    ids.add(printerLists.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(SpeedyPurchaseDetailsActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (ids.size() == 0 && !LoginUtil.getPrinterState(SpeedyPurchaseDetailsActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        contentBeanPrint = contentBean;
        // Without a Bluetooth adapter the toast is shown but the worker task still runs, and its
        // empty connection slot then routes the label to the server. With Bluetooth switched off,
        // the stored printer state and MAC are reset and the label goes straight to printQRcode.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            //                继续打印
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean, false, 0);
                return;
            }
        }
        // The connection check and the send run on the shared ThreadPool, and only handler
        // messages come back to the main thread. A connected TSC printer gets exactly one
        // sendLabel call for this row.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    //未连接打印机
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() ==
                        PrinterCommand.TSC) {
                    sendLabel(contentBean);
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });

    }

    public void btnLabelPrintBatch() {
        // Same routing as btnLabelPrint, applied to contentBeansPrint. The server fallback starts
        // the printQRcode chain at index 0.
        list.clear();
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getBarcodePrinter(this);
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    ids.add(printerLists.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(SpeedyPurchaseDetailsActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (ids.size() == 0 && !LoginUtil.getPrinterState(SpeedyPurchaseDetailsActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            //                继续打印
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    //未连接打印机
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() ==
                        PrinterCommand.TSC) {
                    // A connected TSC printer gets getPrintAmount() labels for each selected row,
                    // sent one sendLabel call at a time. For example, amounts 3 and 0 send three
                    // labels for the first row and none for the second.
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        PurchasePartListBean.ContentBean contentBean = contentBeansPrint.get(i);
                        if (contentBean.isSelectPrint()) {
                            if (contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                            }
                        }

                    }
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });

    }

    private void sendLabel(PurchasePartListBean.ContentBean contentBean) {
        // Builds a TSC command stream for one label and writes it straight to the printer in slot
        // id. Null text fields become empty strings, and the part number gets the (残) prefix for
        // defective rows, so ABC becomes (残)ABC.
        LabelCommand builder = new LabelCommand();
        builder.addTear(EscCommand.ENABLE.ON);
        builder.addGap(2);
        builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        builder.addReference(0, 0);
        builder.addCls();

        String number = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
        number = contentBean.isPrintDefectivePart() ? "(残)" + number : number;
        // LoginUtil.getPrinterTemplate picks the layout. 70, 90, 60, 6040 and 6040CDZ each have
        // their own LabelPrintHelper drawer, and any other value uses printPartLabel.
        // Layouts 90 and 6040CDZ also take the warehouse name, 70 and the default take the English
        // alias, and 60 and 6040 take neither.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(builder,
                    number,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getBrandName() != null ? contentBean.getBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(builder,
                    number,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getBrandName() != null ? contentBean.getBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(builder,
                    number,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getBrandName() != null ? contentBean.getBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(builder,
                    number,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getBrandName() != null ? contentBean.getBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(builder,
                    number,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getBrandName() != null ? contentBean.getBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(builder,
                    number,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getBrandName() != null ? contentBean.getBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn());
        }
        // Copies, paper margin and font are set after the layout is drawn. The whole command
        // stream is then taken from the builder in one piece.
        builder.addPrint(1, 1);
        builder.addSound(2, 100);
        builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = builder.getCommand();
        // The slot is read again at send time. If it is empty, nothing is written and a toast
        // reports it.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    private void printQRcode(PurchasePartListBean.ContentBean contentBean, boolean isInitData, int position) {
        // Sends one label job for contentBean to the selected barcode print servers as a D108003
        // task, with PrintCount taken from the row's printAmount. isInitData marks a batch: each
        // success sends the next row of contentBeansPrint with position + 1. For example, with 3
        // rows, positions 0, 1 and 2 go out in turn, and the third success shows the toast and
        // refreshes. A failed response ends the chain at that row.
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getBarcodePrinter(this);
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    ids.add(printerLists.get(i).getId());
                }
            }
            // Unlike btnLabelPrint, a connected Bluetooth printer does not count here; at least
            // one server must be selected.
            if (ids.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", ids);
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
            map.put("MchId", LoginUtil.getMchId(this));
            map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            map.put("BrandPartId", contentBean.getBrandPartId());
            map.put("PartId", contentBean.getPartId());
            String number = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
            map.put("PartNumber", contentBean.isPrintDefectivePart() ? "(残)" + number : number);
            map.put("PartAliase", contentBean.getPartAliase());
            map.put("BrandId", contentBean.getPrintBrandId());
            map.put("BrandName", contentBean.getPrintBrandName());
            map.put("PartQualityId", contentBean.getPartQualityId());
            map.put("PartQualityName", contentBean.getPartQualityName());
            map.put("Spec", contentBean.getSpec());
            map.put("WarehouseId", contentBean.getWarehouseId());
            map.put("WarehouseName", contentBean.getWarehouseName());
            map.put("PositionId", contentBean.getPositionId());
            map.put("PositionName", contentBean.getPositionName());
            map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            // Supplier fields come from the loaded header and are left out of the job until the
            // header arrives.
            if (bean != null) {
                map.put("SupplierId", bean.getAssCompanyId());
                map.put("SupplierName", bean.getAssCompanyName());
                map.put("IdentificationNum", bean.getIdentificationNum());
            }
            map.put("ShopName", PreferenceBindShopUtil.getMchName());
            map.put("PrintCount", contentBean.getPrintAmount());
            map.put("OENumber", contentBean.getOENumber());
            map.put("BoxQuantity", contentBean.getBoxQuantity());
            map.put("BusinessId", contractId);
            map.put("BusinessItemId", contentBean.getId());
            map.put("PartStandard", contentBean.getPartStandard());
            map.put("PartAliaseEx", contentBean.getPartAliaseEx());
            map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
            map.put("PartAliaseEn", contentBean.getPartAliaseEn());
            map.put("Remark", contentBean.getBrandPartRemark());
            map.put("BusinessType", "D039001");
            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // A single job shows nothing on success; only the last row of a batch
                        // shows the toast and reloads the list.
                        if (isInitData) {
                            if (contentBeansPrint.size() - 1 > position) {
                                printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                                recyclerview.refresh();
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable e) {

                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    getContractDetails();
                }
                break;
            case 104:
                // The scan editor returns the finished row in the bundle extra, and it is added to
                // the contract as a new item.
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                Bundle bundle = data.getBundleExtra("bundle");
                PurchasePartListBean.ContentBean contentBean = (PurchasePartListBean.ContentBean) bundle.getSerializable("bean");
                scanAddPart(contentBean);
                break;
            case 401:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // Ownership is checked again before the camera text is used. Only result_type
                    // 1 carries a string to pass to scanData.
                    if (bean != null) {
                        if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作",false);
                            return;
                        }
                    }
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        String resultString = data.getStringExtra("result_string");
                        scanData(resultString);
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    recyclerview.refresh();
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    recyclerview.refresh();
                }
                break;
            case 103:
                if (resultCode != RESULT_OK) {
                    return;
                }

                if (data != null) {
                    // Acts only when the maintained part still has contentBeanTem's brandPartId.
                    // If brand, quality id, number and alias all match, the list is simply
                    // reloaded. Otherwise the new values and the current updateTime are copied
                    // into the row and sent with modify.
                    long brandPartId = data.getLongExtra("brandPartId", 0);
                    long brandId = data.getLongExtra("brandId", 0);
                    String brandName = data.getStringExtra("brandName");
                    String partNum = data.getStringExtra("partNum");
                    String partName = data.getStringExtra("partName");
                    String quelityName = data.getStringExtra("quelityName");
                    int quelityId = data.getIntExtra("quelityId", 0);
                    int bussinessId = data.getIntExtra("businessCategoryId", 0);
                    if (contentBeanTem.getBrandPartId() == brandPartId) {
                        if (contentBeanTem.getBrandId() == brandId && contentBeanTem.getPartQualityId() == quelityId && TextUtils.equals(partNum, contentBeanTem.getPartNumber()) &&
                                TextUtils.equals(partName, contentBeanTem.getPartAliase())) {
                            recyclerview.refresh();
                            return;
                        }
                        contentBeanTem.setBrandId(brandId);
                        contentBeanTem.setBrandName(brandName);
                        contentBeanTem.setPartNumber(partNum);
                        contentBeanTem.setPartAliase(partName);
                        contentBeanTem.setPartQualityName(quelityName);
                        contentBeanTem.setPartQualityId(quelityId);
                        contentBeanTem.setBusinessCategoryId(bussinessId);
                        contentBeanTem.setUpdateTime(updateTime);
                        modify(contentBeanTem);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void scanAddPart(PurchasePartListBean.ContentBean bean1) {
        // Wraps the edited row as a one-item list for addBuyContractItems, with CheckStatus
        // D027001, Discount 100 and the header's updateTime. The urgent offset list and
        // IsUrgentOffsetChanged are sent only when the row carries a non-empty list. Success shows
        // the server message and refreshes.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("ContractItemType", bean1.getContractItemType());
        map.put("ContractItemName", bean1.getContractItemName());
        map.put("CheckStatus", "D027001");
        map.put("ContractAmount", bean1.getTotalAmount());
        map.put("DefectiveAmount", bean1.getTotalDefAmount());
        map.put("ContractPrice", bean1.getSalePrice());
        map.put("WoodenBoxCostFee", bean1.getWoodenBoxCostFee());
        map.put("LogisticsCostFee", bean1.getLogisticsCostFee());
        map.put("OtherCostFee", bean1.getOtherCostFee());
        map.put("SalePrice", bean1.getDefaultRetailPrice());
        map.put("MinSalePrice", bean1.getMinSalePrice());
        map.put("WarehouseId", bean1.getWarehouseId());
        map.put("PositionId", bean1.getPositionId());
        map.put("PartId", bean1.getPartId());
        map.put("BrandId", bean1.getBrandId());
        map.put("BrandPartId", bean1.getBrandId());
        map.put("PartQualityId", bean1.getPartQualityId());
        map.put("ItemRemark", bean1.getRemark());
        map.put("UrgentOffsetAmount", bean1.getSelectUrgentAmount());
        map.put("SalePriceCalcRule", bean1.getSalePriceCalcRule());
        map.put("SalePriceCalcBase", bean1.getSalePriceCalcBase());
        map.put("SalePriceCalcPrecision", bean1.getSalePriceCalcPrecision());
        map.put("UpdateTime", updateTime);
        map.put("Discount", 100);
        if (bean1.getUrgentList() != null && bean1.getUrgentList().size() != 0) {
            map.put("RegisterUrgentOffsetList", bean1.getUrgentList());
            map.put("IsUrgentOffsetChanged", true);
        }
        list.add(map);

        requestEnqueue(true, initApi(ErpApi.class).addBuyContractItems(RequestBodyBuilder.toRequestBody(list)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }
        });
    }

    private void modify(PurchasePartListBean.ContentBean contentBean) {
        // Sends the whole row bean as the update body. On failure only the server message appears,
        // and the local row keeps the new values until the next refresh.
        requestEnqueue(true, warehouseApi.updateBuyContractItem(RequestBodyBuilder.toRequestBody(contentBean)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }
        });
    }

    private void scanGetpart(String text) {
        // Looks up scanned text on the server as BusinessType D091023 and QueryType 1 for this
        // contract. One hit opens the position editor with type 0. Several hits open a picker that
        // leads to the same editor, and no hit shows a tip and the failure sound. Both editors
        // return through request 104.
        Map<String, Object> map = new HashMap<>();
        map.put("QRCodeInfo", text);
        map.put("BusinessType", "D091023");
        map.put("QueryType", "1");
        map.put("BusinessId", contractId);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).mixScanQrcodeForPurchasePart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchasePartListBean>() {
            @Override
            public void onResponse(Call<PurchasePartListBean> call, Response<PurchasePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(SpeedyPurchaseDetailsActivity.this);
                        }
                        if (response.body().getContent().size() == 1) {
                            //只有一个配件
                            boolean urgentCheck = false;
                            // hasSelectUrgent is true when any existing row for the same
                            // brandPartId already has a non-zero urgent offset amount.
                            if (adapter.getList().size() != 0) {
                                for (int i = 0; i < adapter.getList().size(); i++) {
                                    if (adapter.getList().get(i).getBrandPartId() == response.body().getContent().get(0).getBrandPartId()) {
                                        if (adapter.getList().get(i).getUrgentOffsetAmount() != 0) {
                                            //有急件选中
                                            urgentCheck = true;
                                        }
                                    }
                                }
                            }
                            Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogPositionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", response.body().getContent().get(0));
                            if (adapter.getList().size() <= 100) {
                                bundle.putSerializable("list", (Serializable) adapter.getList());
                            }
                            intent1.putExtra("bundle", bundle);
                            intent1.putExtra("type", 0);
                            intent1.putExtra("saleRate", saleRate);
                            intent1.putExtra("minSaleRate", minSaleRate);
                            intent1.putExtra("saleConfig", saleConfig);
                            intent1.putExtra("assCompanyId", assCompanyId);
                            if (bean != null) {
                                intent1.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);
                            }
                            intent1.putExtra("contractId", contractId);
                            intent1.putExtra("hasSelectUrgent", urgentCheck);
                            startActivityForResult(intent1, 104);
                            // The tip shows the hit as 【number/alias】 followed by the success
                            // text. The picker path leaves the tip unchanged.
                            tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + "/" +
                                    response.body().getContent().get(0).getPartAliase() + "】扫码成功");
                        } else {
                            new WarehouseSpeedyPurchaseSelectPartDialog(SpeedyPurchaseDetailsActivity.this, new WarehouseSpeedyPurchaseSelectPartDialog.DialogCallBack() {
                                @Override
                                public void gotoInfo(PurchasePartListBean.ContentBean contentBean, int index) {
                                    Intent intent = new Intent(SpeedyPurchaseDetailsActivity.this, PartDetailActivity.class);
                                    intent.putExtra("PartId", contentBean.getPartId());
                                    intent.putExtra("BrandId", contentBean.getBrandId());
                                    intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                                    startActivity(intent);
                                }

                                @Override
                                public void onItemClick(PurchasePartListBean.ContentBean bean1, int index) {
                                    boolean urgentCheck = false;
                                    if (adapter.getList().size() != 0) {
                                        for (int i = 0; i < adapter.getList().size(); i++) {
                                            if (adapter.getList().get(i).getBrandPartId() == bean1.getBrandPartId()) {
                                                if (adapter.getList().get(i).getUrgentOffsetAmount() != 0) {
                                                    //有急件选中
                                                    urgentCheck = true;
                                                }
                                            }
                                        }
                                    }
                                    Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogPositionActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", bean1);
                                    if (adapter.getList().size() <= 100) {
                                        bundle.putSerializable("list", (Serializable) adapter.getList());
                                    }
                                    intent1.putExtra("bundle", bundle);
                                    intent1.putExtra("type", 0);
                                    intent1.putExtra("saleRate", saleRate);
                                    intent1.putExtra("minSaleRate", minSaleRate);
                                    intent1.putExtra("saleConfig", saleConfig);
                                    intent1.putExtra("assCompanyId", assCompanyId);
                                    if (bean != null) {
                                        intent1.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);
                                    }
                                    intent1.putExtra("contractId", contractId);
                                    intent1.putExtra("hasSelectUrgent", urgentCheck);
                                    startActivityForResult(intent1, 104);
                                }

                                @Override
                                public void lookImg(PurchasePartListBean.ContentBean bean) {
                                    // Shows this candidate's images without choosing it, so the
                                    // picker stays open for a selection.
                                    getImageList(bean.getPartId(), bean.getBrandId());
                                }
                            }, response.body().getContent()).show();
                        }
                    } else {
                        tvScanTip.setText("未查询到该配件信息");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseDetailsActivity.this);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseDetailsActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchasePartListBean> call, Throwable e) {

            }
        });

    }

    // 先在当前列表中匹配扫到的配件，找不到再按二维码查询配件
    private void scanData(String resultStr) {
        // fail() means PartScanApi could not resolve the code at all. On status 1, the returned
        // parts are tried in order against every row by brandId and partId. The first match opens
        // that row for editing as type 1 with request 102 and returns. Only when nothing matches
        // does the raw text go to scanGetpart.
        PartScanApi.searchPartsByBrand(resultStr, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(SpeedyPurchaseDetailsActivity.this);
            }

            @Override
            public void success(PartScanVO vo) {
                if (vo.getContent() != null && vo.getStatus().equals("1")) {
                    List<PartScanVO.ContentBean> content = vo.getContent();
                    for (int i = 0; i < content.size(); i++) {
                        for (int j = 0; j < adapter.getList().size(); j++) {
                            if (content.get(i).getBrandId() == adapter.getList().get(j).getBrandId()
                                    && content.get(i).getPartId() == adapter.getList().get(j).getPartId()) {
                                Intent intent1 = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseDialogPositionActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", adapter.getList().get(j));
                                if (adapter.getList().size() <= 100) {
                                    bundle.putSerializable("list", (Serializable) adapter.getList());
                                }
                                intent1.putExtra("bundle", bundle);
                                intent1.putExtra("type", 1);
                                intent1.putExtra("updateTime", updateTime);
                                intent1.putExtra("saleRate", saleRate);
                                intent1.putExtra("minSaleRate", minSaleRate);
                                intent1.putExtra("saleConfig", saleConfig);
                                intent1.putExtra("contractId", contractId);
                                if (bean != null) {
                                    intent1.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);
                                }
                                startActivityForResult(intent1, 102);
                                tvScanTip.setText("扫码成功");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(SpeedyPurchaseDetailsActivity.this);
                                }
                                return;
                            }
                        }
                    }
                    scanGetpart(resultStr);
                } else if (!TextUtils.isEmpty(vo.getMessage())) {
                    tvScanTip.setText(vo.getMessage());
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(SpeedyPurchaseDetailsActivity.this);
                    }
                } else {
                    tvScanTip.setText("当前列表无此配件");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(SpeedyPurchaseDetailsActivity.this);
                    }
                }
            }
        });
    }

    private void getPartList() {
        // Requests page pageNum with up to 10000 rows. On success the select-all box is cleared.
        // Each row's printAmount is reset to contractAmount + defectiveAmount, for example 5 + 2 =
        // 7, which replaces any count chosen earlier in the print dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 10000);
        requestEnqueue(true, warehouseApi.getBuyContractItemListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PurchasePartListBean>() {
            @Override
            public void onResponse(Call<PurchasePartListBean> call, Response<PurchasePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    cbSelect.setChecked(false);
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        response.body().getContent().get(i).
                                setPrintAmount(response.body().getContent().get(i).getContractAmount() + response.body().getContent().get(i).getDefectiveAmount());
                    }
                    // Page 1 replaces the list and records totalNum; later pages append. The empty
                    // image replaces the list whenever the adapter ends up with no rows.
                    if (pageNum == 1) {
                        totalNum = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(totalNum));
                        adapter.refreshList(response.body().getContent());

                    } else {
                        adapter.addList(response.body().getContent());
                    }
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // The spinner is stopped on every outcome, failures included.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<PurchasePartListBean> call, Throwable e) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Header from the last details response, null until then. Every ownership check in this screen
     * is skipped while it is null.
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;
    /**
     * The row last sent to part maintenance, compared in case 103 of onActivityResult.
     */
    private PurchasePartListBean.ContentBean contentBeanTem;

    private void getContractDetails() {
        // Shows the shared loading dialog itself when it is not already showing. A successful
        // response with no content means the contract no longer exists, so listeners receive a
        // RecycleRefreshEvent and the screen closes.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        requestEnqueue(false, warehouseApi.getBuyContractById(contractId), new Callback<SaleContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    bean = response.body().getContent();
                    if (bean != null) {
                        updateUI(bean);
                    } else {
                        showToast("采购单不存在", false);
                        BusProvider.getBus().post(new RecycleRefreshEvent());
                        finish();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable e) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        // Copies the header into the fields that later requests read, then sets the labels and
        // which controls show from contractStatus.
        contractId = bean.getContractId();
        assCompanyName = bean.getAssCompanyName();
        distributionTime = bean.getDistributionTime();
        settlementType = bean.getSettlementType();
        assCompanyId = bean.getAssCompanyId();
        distributionType = bean.getDistributionType();
        contractTime = bean.getContractTime();
        saleManName = bean.getSalesManName();
        settlementName = bean.getSettlementName();
        Contractor = bean.getContractor();
        Handphone = bean.getHandphone();
        logisticsId = bean.getLogisticsId();
        logisticsName = bean.getLogisticsName();
        receiveUserId = bean.getReceiveUser();
        updateTime = bean.getUpdateTime();
        contractNo = bean.getContractNo();
        // Known settlement codes map to fixed labels. Any other code leaves the previous text in
        // place.
        if (settlementType.equals("D020001")) {
            tvGuazhangType.setText("挂账");
        } else if (settlementType.equals("D020002")) {
            tvGuazhangType.setText("财务现款");
        } else if (settlementType.equals("D020003")) {
            tvGuazhangType.setText("物流托收");
        } else if (settlementType.equals("D020004")) {
            tvGuazhangType.setText("取货付款");
        }

        // highlightCurrency returns markup for Html.fromHtml; an empty result falls back to the
        // plain name.
        String companyName2 = PartNumberFormatter.highlightCurrency(assCompanyName);
        if (!TextUtils.isEmpty(companyName2)) {
            tvSupplierName.setText(Html.fromHtml(companyName2));
        } else {
            tvSupplierName.setText(assCompanyName);
        }

        tvPhone.setText(Contractor + " " + Handphone);
        // The dial icon is hidden when there is no phone number; this method never shows it again.
        if (TextUtils.isEmpty(Handphone)) {
            ivCallPhone.setVisibility(View.GONE);
        }
        // The adapter receives the status too, for drawing its rows. D025001 shows the on-road
        // button. D025005 shows the check button only with function 30010202, and D025015 shows
        // the finish bar. Views a case does not set keep their earlier visibility; for example,
        // D025015 leaves llScanLayout and rlOnroad as they were.
        contractStatus = bean.getContractStatus();
        adapter.setContractStatus(contractStatus);
        adapter.notifyDataSetChanged();
        switch (contractStatus) {
            case "D025001":
                tvModification.setVisibility(View.VISIBLE);
                tvAddPart.setVisibility(View.VISIBLE);
                llScanLayout.setVisibility(View.VISIBLE);
                tvDetails.setVisibility(View.GONE);
                llyBottomBtn.setVisibility(View.VISIBLE);
                rlOnroad.setVisibility(View.VISIBLE);
                rlCheck.setVisibility(View.GONE);
                llyBottomFinishBtn.setVisibility(View.GONE);
                break;
            case "D025005":
                tvModification.setVisibility(View.VISIBLE);
                tvAddPart.setVisibility(View.VISIBLE);
                llScanLayout.setVisibility(View.VISIBLE);
                tvDetails.setVisibility(View.GONE);
                llyBottomBtn.setVisibility(View.VISIBLE);
                rlOnroad.setVisibility(View.GONE);
                if (PermissionChecker.hasFunction30010202(this)){
                    rlCheck.setVisibility(View.VISIBLE);
                }else {
                    rlCheck.setVisibility(View.GONE);
                }
                llyBottomFinishBtn.setVisibility(View.GONE);
                break;
            case "D025015":
                tvModification.setVisibility(View.GONE);
                tvAddPart.setVisibility(View.GONE);
                tvDetails.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.GONE);
                rlCheck.setVisibility(View.GONE);
                llyBottomFinishBtn.setVisibility(View.VISIBLE);
                break;
            default:
                tvModification.setVisibility(View.GONE);
                tvAddPart.setVisibility(View.GONE);
                llScanLayout.setVisibility(View.GONE);
                tvDetails.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.GONE);
                llyBottomFinishBtn.setVisibility(View.GONE);
                break;
        }
        // Status badge. An unknown status keeps the previous image.
        switch (contractStatus) {
            case "D025001":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D025005":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_zaitu));
                break;
            case "D025015":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D025020":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_chexiao));
                break;
        }
        // Delivery label and colour. D009002 is also the type for which the on-road and confirm
        // actions require a logistics company.
        switch (distributionType) {
            case "D009001":
                tvLogistics.setText("自提");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                tvLogistics.setText("物流");
                tvLogistics.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case "D009003":
                tvLogistics.setText("送货");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_ffaa00));
                break;
        }

        tvBilling.setText(bean.getCreateUserName());
        tvSaleMan.setText(saleManName);
        tvProfitLv.setText(InputUtil.formatTwoDecimals(bean.getTotalFee()));
        // Only the part of contractTime before the first space is shown.
        tvDate.setText(contractTime.split(" ")[0]);
        tvSaleNum.setText(bean.getContractNo());
        tvPrintNum.setText(String.valueOf(bean.getPrintCount()));
    }

    private void showHintDialog(String hint, int action, long id) {
        // One confirmation dialog serves four actions: 1 revokes, 3 checks warehouse positions and
        // then confirms stock-in, 4 moves to on-road, and any other value deletes row id. The
        // confirm text sits on the negative button and cancel on the positive one, and both
        // dismiss.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(hint);
        builder.setMessage1("");
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action == 1) {
                    backOutContract();
                } else if (action == 3) {
                    checkWarehouseOnePosition();
                } else if (action == 4) {
                    contractAffirmOnRoad();
                } else {
                    delPart(id);

                }
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void contractAffirmOnRoad() {
        // Success needs status 1 and a content result of 1. The header is then reloaded so
        // updateUI switches the controls to the new status; the rows are not reloaded.
        requestEnqueue(true, initApiPc(ErpApi.class).purchaseContractToOnRoad(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))), new Callback<SpeedySaleContractQuickBean>() {
            @Override
            public void onResponse(Call<SpeedySaleContractQuickBean> call, Response<SpeedySaleContractQuickBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent().getResult() == 1) {
                    showToast("转在途成功", true);
                    getContractDetails();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }

                }
            }

            @Override
            public void onFailure(Call<SpeedySaleContractQuickBean> call, Throwable e) {

            }
        });
    }

    private void delPart(long itemId) {
        // Deletes one row by id, sending the contract id and the header's updateTime. Success
        // shows the server message and reloads through refresh.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", itemId);
        map.put("ContractId", contractId);
        map.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.deleteBuyContractItem(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }
        });
    }

    private void checkWarehouseOnePosition() {
        // Sends every row's merchant ids, part, brand, warehouse and position with a 1-based
        // RowNo. Every response ends in contractAffirm; only a network failure stops the flow.
        // When rows report -1, the user must confirm first, and cancelling that dialog stops
        // there.
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", adapter.getList().get(i).getParentMerchantId());
            map.put("MerchantId", adapter.getList().get(i).getMerchantId());
            map.put("PartId", adapter.getList().get(i).getPartId());
            map.put("BrandId", adapter.getList().get(i).getBrandId());
            map.put("WarehouseId", adapter.getList().get(i).getWarehouseId());
            map.put("PositionId", adapter.getList().get(i).getPositionId());
            map.put("RowNo", i + 1);
            list.add(map);
        }
        requestEnqueue(true, erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        // num counts the rows whose result is -1, and the dialog message quotes
                        // it.
                        int num = 0;
                        String text = "";
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getResult() == -1) {
                                num++;

                                if (num <= 20) {
                                    text = text + (i + 1) + ",";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(text)) {
                            text = text.substring(0, text.length() - 1);
                        }
                        if (num != 0) {
                            if (num > 20) {
                                text = text + "...等共" + num + "行";
                            } else {
                                text = text + "行";
                            }
                            new NormalShowDialog(SpeedyPurchaseDetailsActivity.this, new SpannableStringBuilder("当前有" + num + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？"), "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int type, int position) {
                                    contractAffirm();

                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int type, int position) {

                                }
                            }).show();
                        } else {
                            contractAffirm();
                        }
                    } else {
                        contractAffirm();
                    }
                } else {
                    contractAffirm();
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable e) {
            }
        });


    }

    private void contractAffirm() {
        // Confirms stock-in with IsPrintCode false and the header's updateTime and tracking
        // number. Result 1 reloads the header and page 1 of the rows; any other result shows the
        // content's error message.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("IsPrintCode", false);
        map.put("UpdateTime", updateTime);
        map.put("TrackingNumber", bean.getTrackingNumber());
        requestEnqueue(true, initApiPc(ErpApi.class).confirmInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("入库确认成功", true);
                        getContractDetails();
                        pageNum = 1;
                        getPartList();
                    } else {
                        showToast(response.body().getContent().getErrorMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }

                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }

    private void backOutContract() {
        // Revokes the whole contract. On success it posts RecycleRefreshEvent and closes the
        // screen.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contractId);
        map.put("UpdateTime", updateTime);
        requestEnqueue(true, initApiPc(ErpApi.class).cancelPurchaseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("撤销成功", true);
                    BusProvider.getBus().post(new RecycleRefreshEvent());
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }
        });
    }

    //获取图片 URL 列表
    private void getImageList(long PartId, long BrandId) {
        // Collects every image URL in server order and opens the viewer at the first one. When
        // D080201 is "1", the D080202 value is added as image_is_show_shop_name. Null content or a
        // failed status opens nothing.
        PartWarehouseApi warehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("ImageType", 1);
        requestEnqueue(true, warehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> stringList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            stringList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(SpeedyPurchaseDetailsActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", stringList);
                        intent.putExtra("position", 0);
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable e) {

            }
        });
    }

    //检查月份
    private void checkMonth() {
        // D080247 set to "0" skips the server check. Otherwise a Result of 1 from
        // isBusinessExtendedIntoNextMonth leads to one of three outcomes: "2" blocks the cancel,
        // D080068 "1" opens the cancel dialog directly, and anything else asks first to confirm
        // the approval route. Null content, or any other result, opens the dialog directly.
        if (TextUtils.equals("0", CONFIG_D080247)) {
            showCancleDialog(false);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("BusinessId", contractId);
            map.put("BusinessType", "D039001");
            requestEnqueue(true, initApiPc(ErpApi.class).isBusinessExtendIntoNextMonth(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {

                @Override
                public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() == null) {
                            showCancleDialog(false);
                            return;
                        }
                        boolean kuacuo = response.body().getContent().getResult() == 1;
                        if (kuacuo) {
                            if (TextUtils.equals("2", CONFIG_D080247)) {
                                showToast("跨月不可撤单", false);
                            } else {
                                if (TextUtils.equals("1", CONFIG_D080068)) {
                                    showCancleDialog(false);
                                } else {
                                    new NormalShowDialog(SpeedyPurchaseDetailsActivity.this, new SpannableStringBuilder("跨月撤单需要走审核，确认继续？"), "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type, int position) {
                                            showCancleDialog(true);
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type, int position) {

                                        }
                                    }).show();
                                }
                            }
                        } else {
                            showCancleDialog(false);
                        }

                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

                }
            });
        }
    }

    private void showCancleDialog(boolean b) {
        // endCheckRead is true unless D080068 is "1". It picks the tip and is handed on to
        // cancleOrder, which chooses its success toast from it. The reason typed into the dialog
        // becomes the request's Remark.
        boolean endCheckRead = !TextUtils.equals("1", CONFIG_D080068);
        String tip = endCheckRead ? "取消入库需要走审批流程,是否确认取消?" : "确认取消入库?";
        new SpeedyPurchaseCancelTipShowDialog(this, "取消入库", tip, "请输入取消入库理由", new SpeedyPurchaseCancelTipShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(String content) {
                cancleOrder(content, endCheckRead);
            }
        }, new SpeedyPurchaseCancelTipShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(String content) {

            }
        }).show();
    }

    private void cancleOrder(String content, boolean endCheckRead) {
        // Cancels the stock-in with the typed reason. Success shows the approval toast or the
        // cancelled toast according to endCheckRead, then reloads rows and header through refresh.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("Remark", content);
        requestEnqueue(true, initApiPc(ErpApi.class).cancelConfirmInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (endCheckRead) {
                        showToast("转审核成功", true);
                    } else {
                        showToast("取消入库成功", true);
                    }
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }

    private void printerOrder() {
        // Prints the contract document, not labels, on the selected order print servers as
        // PrintType D108001 with BusinessType D076003. There is no Bluetooth route. A missing
        // server list and a list with nothing selected give the same toast.
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists =
                LoginUtil.getOrderPrinter(this);
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    ids.add(printerLists.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("请先配置打印服务站",false);
                return;
            }
            map.put("PrintServerIds", ids);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076003");
            map.put("BusinessId", contractId);
            requestEnqueue(true, warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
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
                public void onFailure(Call<BaseVO> call, Throwable e) {

                }
            });

        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
    }

    @OnClick({R.id.backBtn, R.id.iv_empty, R.id.iv_call_phone, R.id.tv_modification, R.id.tv_cancel, R.id.tv_details,
            R.id.iv_printer, R.id.iv_fahuotie, R.id.tv_add_part, R.id.tv_backout, R.id.dctv_onroad, R.id.dctv_check, R.id.dctv_affirm})
    public void onViewClicked(View view) {
        // All checks that read contractStatus, settlementType or distributionType call equals on
        // them directly, so they rely on updateUI having run.
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                // Posts RecycleRefreshEvent before closing.
                BusProvider.getBus().post(new RecycleRefreshEvent());
                finish();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_call_phone:
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Handphone));
                startActivity(intent);
                break;
            case R.id.dctv_onroad:
                // Allowed only in D025001 and only once every check passes: ownership when the
                // header is loaded, at least one row, a settlement type, and a logistics company
                // when delivery is D009002.
                if (contractStatus.equals("D025001")) {
                    if (bean != null) {
                        if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作",false);
                            return;
                        }
                    }
                    if (adapter.getItemCount() == 0) {
                        showToast("请先添加配件", false);
                        return;
                    }
                    if (settlementType.equals("")) {
                        showToast("请选择结算方式", false);
                        return;
                    }
                    if (distributionType.equals("D009002")) {
                        if (logisticsId == 0) {
                            showToast("请选择物流公司", false);
                            return;
                        }
                    }
                    showHintDialog("是否转在途", 4, 0L);
                }
                break;
            case R.id.dctv_check:
                // Needs the header loaded. Every D069001 row needs both a warehouse id and a
                // position id, and any 0 stops it. The check screen gets the tracking number,
                // supplier and updateTime, and returns with 101.
                if (bean != null) {
                    if (bean != null) {
                        if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作",false);
                            return;
                        }
                    }
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (TextUtils.equals("D069001", adapter.getList().get(i).getContractItemType())) {
                            if (adapter.getList().get(i).getWarehouseId() == 0 || adapter.getList().get(i).getPositionId() == 0) {
                                showToast("存在仓库或者仓位为空的配件", false);
                                return;
                            }
                        }
                    }
                    intent = new Intent(this, SpeedyPurchaseCheckActivity.class);
                    intent.putExtra("TrackingNumber", bean.getTrackingNumber());
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("updateTime", updateTime);
                    intent.putExtra("AssCompanyId", bean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", bean.getAssCompanyName());
                    intent.putExtra("IdentificationNum", bean.getIdentificationNum());
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.dctv_affirm:
                // Allowed in D025001 and D025005 with the same checks as on-road plus the
                // warehouse and position check. Confirming runs checkWarehouseOnePosition before
                // the stock-in itself.
                if (contractStatus.equals("D025001")||contractStatus.equals("D025005")) {
                    if (bean != null) {
                        if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                            showToast("没有操作他人单据权限，不可操作",false);
                            return;
                        }
                    }
                    if (adapter.getItemCount() == 0) {
                        showToast("请先添加配件", false);
                        return;
                    }
                    if (settlementType.equals("")) {
                        showToast("请选择结算方式", false);
                        return;
                    }
                    if (distributionType.equals("D009002")) {
                        if (logisticsId == 0) {
                            showToast("请选择物流公司", false);
                            return;
                        }
                    }
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (TextUtils.equals("D069001", adapter.getList().get(i).getContractItemType())) {
                            if (adapter.getList().get(i).getWarehouseId() == 0 || adapter.getList().get(i).getPositionId() == 0) {
                                showToast("存在仓库或者仓位为空的配件", false);
                                return;
                            }
                        }
                    }
                    showHintDialog("是否确认入库", 3, 0L);
                }
                break;
            case R.id.tv_backout:
                // Revoking uses canCancelL0 rather than canModifyL0, and is possible only in
                // D025001 and D025005.
                if (contractStatus.equals("D025001")||contractStatus.equals("D025005")) {
                    if (bean != null) {
                        if (!FunctionPermission.canCancelPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                            showToast("没有撤销他人单据权限，不可撤销",false);
                            return;
                        }
                    }
                    showHintDialog("是否撤销采购合同", 1, 0L);
                }
                break;
            case R.id.tv_add_part:
                if (bean != null) {

                    if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作",false);
                        return;
                    }
                }
                // The current rows are bundled only when there are at most 100. hasMorePostion,
                // updateTime, supplier id and costInvoice go along too, and result 101 reloads
                // everything.
                intent = new Intent(SpeedyPurchaseDetailsActivity.this, SpeedyPurchaseAddPartActivity.class);
                intent.putExtra("contractId", contractId);
                if (adapter.getList().size() <= 100) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) adapter.getList());
                    intent.putExtra("bundle", bundle);
                }
                intent.putExtra("hasMorePostion", hasMorePostion);
                intent.putExtra("updateTime", updateTime);
                intent.putExtra("assCompanyId", assCompanyId);
                if (bean != null) {
                    intent.putExtra("costInvoice", bean.isContainInvoiceCost() ? bean.getInvoiceCostRate() : 0);
                }
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_details:
                if (bean != null) {
                    if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作",false);
                        return;
                    }
                }
                // Opens the header screen with isModify 1 and no result expected. tv_modification
                // opens it with isModify 0 and reloads the header on result 100.
                intent = new Intent(SpeedyPurchaseDetailsActivity.this, CreatSpeedPurchaseActivity.class);
                intent.putExtra("contractId", contractId);
                intent.putExtra("type", 1);
                intent.putExtra("isModify", 1);
                startActivity(intent);
                break;
            case R.id.tv_modification:
                if (bean != null) {

                    if (!FunctionPermission.canModifyPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                        showToast("没有操作他人单据权限，不可操作",false);
                        return;
                    }
                }
                intent = new Intent(SpeedyPurchaseDetailsActivity.this, CreatSpeedPurchaseActivity.class);
                intent.putExtra("contractId", contractId);
                intent.putExtra("type", 1);
                intent.putExtra("isModify", 0);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_cancel:
                if (bean != null) {

                    if (!FunctionPermission.canCancelPurchaseOrder(SpeedyPurchaseDetailsActivity.this, bean.getCreateUser())) {
                        showToast("没有撤销他人单据权限，不可撤销",false);
                        return;
                    }
                }
                // checkMonth decides whether the cancel dialog appears and which route it takes.
                checkMonth();
                break;
            case R.id.iv_printer:
                // Opens the printer picker with type 2. onResume redraws the printer icon when the
                // user comes back.
                intent = new Intent(this,
                        BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.iv_fahuotie:
                // Order printing needs at least one row in the list.
                if (adapter.getList().size() > 0) {
                    printerOrder();
                } else {
                    showToast("请先添加配件", false);
                }
                break;
        }

    }
}
