/*
 * Shows one transfer-out contract and drives the actions allowed on it: initHeadData loads the
 * contract header and the status it returns decides which labels, bars and buttons appear, while
 * initData loads the line items into the list shown by TransferOutDetailAdapter. Tapping a row,
 * scanning with the camera or a PDA scanner, and picking from a multi-match dialog all open the
 * line editor under request 100, whose result reloads the lines. Confirming goes through
 * submitData to a submit screen (request 200), and shipping or returning goes through request 300,
 * which closes this screen with RESULT_OK. ContractId and ParentMerchantId from the launching
 * intent key every request, and the header object stays null until its first successful response.
 * hasChange records server-side changes so onFinish can report RESULT_OK back to the caller.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solsaro.palmerp.adapter.TransferOutDetailAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderCreateActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderShowActivity;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetActivity;
import com.solsaro.palmerp.ui.salemanager.purchasereturn.PurchaseReturnPrintLabelActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.TransferOutDetailVO;
import com.solsaro.palmerp.vo.TransferOutHeadVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseTransferOutDetailEditWarehouseDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;


import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * The screen state is split between values copied from the launching intent in initUI and values
 * refreshed from the server header; after the first header response, the server values drive
 * status checks and button visibility.
 */
public class TransferOutDetailActivity extends BaseActivity {
    @BindView(R.id.iv_is_urgent)
    ImageView ivIsUrgent;
    @BindView(R.id.tv_bussiness_order)
    TextView tvBussinessOrder;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_item_number_total)
    TextView tvItemNumberTotal;
    @BindView(R.id.tv_number_total)
    TextView tvNumberTotal;
    @BindView(R.id.tv_out_price)
    TextView tvOutPrice;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_show_info)
    LinearLayout llShowInfo;
    @BindView(R.id.tv_out_shop)
    TextView tvOutShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_enter)
    DrawableCenterTextView tvEnter;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_apply_man)
    TextView tvApplyMan;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.tv_in_shop)
    TextView tvInShop;
    @BindView(R.id.tv_merchant_name_shen)
    TextView tvMerchantNameShen;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.ll_confire_remark)
    LinearLayout llConfireRemark;
    @BindView(R.id.tv_confire_remark)
    TextView tvConfireRemark;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.ll_confire)
    LinearLayout llConfire;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_part_not_enough)
    ImageView ivPartNotEnough;
    @BindView(R.id.dctv_create_online_order)
    DrawableCenterTextView dctvCreateOnlineOrder;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    @BindView(R.id.tv_warehouse_edit)
    TextView tvWarehouseEdit;
    /**
     * Created in initScanPda and handed to LabelPrintHelper.initScanner; the PDA scan results
     * themselves arrive through scanReceiver, not through this object.
     */
    private ScannerInterface scanner;
    /**
     * Client from initApi; its requests send the plain map without wrapWithHeader, unlike the Pc
     * clients below. It serves the warehouse list, package head, sale contract, remote print and
     * scan lookup calls.
     */
    private ErpApi warehouseApi;
    /**
     * Shared by reference with transferOutDetailAdapter, so initData clears and refills this same
     * list instead of replacing it; list indexes equal row positions, which the row click handler
     * and the request-200 result rely on.
     */
    private List<TransferOutDetailVO.ContentBean> contentBeans=new ArrayList<>();
    private TransferOutDetailAdapter transferOutDetailAdapter;
    private int pageNum =1;
    private UserAuthApi loginApi;
    /**
     * Registered in initScanPda and unregistered in onDestroy; the two calls must stay paired or
     * the receiver leaks past the activity.
     */
    private BroadcastReceiver scanReceiver;
    /**
     * Filled by ScanResultReader.registerActions with the scanner broadcast actions before the
     * receiver is registered.
     */
    private IntentFilter intentFilter;
    /**
     * Merchant id taken from the header response; it is widened to long when passed to the
     * online-order screens and stays 0 until the header has loaded.
     */
    private int mchId;
    /**
     * Request code used only when asking for the camera permission from the scan icon.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Client from initApiPc; every call made with it wraps the request map with
     * RequestBodyBuilder.wrapWithHeader before building the body.
     */
    private ErpApi warehouseApiPc;
    /**
     * Pc client used only by setWarehouse, also with the header-wrapped body.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * Set whenever the server accepts a change (warehouse set, cancel confirmation, successful
     * submit, edit result); onFinish reads it to decide whether the caller receives RESULT_OK.
     */
    private boolean hasChange = false;
    /**
     * Contract id as a string from the intent; it is sent under different keys per endpoint:
     * ContractId for header, warehouse and cancel, Id for the detail list, BusinessId for printing
     * and scanning.
     */
    private String ContractId;
    /**
     * Header of the contract; null until initHeadData succeeds, and replaced on each reload. Click
     * handlers that read it depend on their views being made visible only inside that callback.
     */
    TransferOutHeadVO.ContentBean contentBean;

    /**
     * Warehouses offered by the edit dialog; filled once by initWareHorse with addAll, so it stays
     * empty if that request fails or everything is filtered out.
     */
    List<UserWareHouseVO.ContentBean> contentBeanWarehouseList = new ArrayList<>();
    private String InMerchantName;
    private String LogisticsName;
    private Double ConfirmFee;
    private String ConfirmRemark;
    private String DistributionType;
    private String LogisticsFeePaymentType;
    /**
     * Sent with every request; defaults to 0 when the launching intent lacks the extra.
     */
    private int ParentMerchantId;
    private String ContractNo;
    private String OutMerchantName;
    private String MerchantName;
    private String CreateUserName;
    private String CreateTime;
    private String Remark;
    /**
     * True only between onResume and onPause, so scanner broadcasts that arrive while another
     * screen (such as the line editor) is in front are ignored.
     */
    private boolean onResume = false;
    /**
     * Starts as the intent value and is overwritten by each header response; row clicks and scan
     * results edit lines only while it equals D045002.
     */
    private String ContractStatus;
    /**
     * Read from the intent and forwarded unchanged to the line editor from all three launch paths.
     */
    private String ContractType;
    /**
     * Sent as MchId in the scan lookup; it is the intent value, not the mchId returned by the
     * header.
     */
    private int MerchantId;
    /**
     * Set by getDefaultConfig before any request is sent; it controls shared-warehouse filtering,
     * the confirm button label, the shared-warehouse check in submitData, and is forwarded to the
     * submit screen.
     */
    private boolean IsToPrepare;
    /**
     * Kept as a field so the row click inside the picker adapter can dismiss the dialog that holds
     * it.
     */
    Dialog dialogPartMore;
    private boolean IsOutWarehouseShared;
    /**
     * Rebuilt on each showWarehouseListShowDialog call for that call's list.
     */
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Routes returns from child screens by request code; all branches need RESULT_OK, and most
     * also need a non-null data Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes back from the line editor; only the lines are reloaded, since editing
        // a line does not change the header.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            initData();
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            // Request 400 is the camera scanner; only result_type 1 is treated as a text code and
            // looked up the same way as a PDA scan.
            if (data.getIntExtra("result_type", 0) == 1) {
                getScanData(data.getStringExtra("result_string"));
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // Request 200 is the submit screen. On success the status changes on the server, so
            // the header is reloaded and hasChange makes the caller refresh too.
            if (data.getBooleanExtra("isSuccess", false)) {
                hasChange = true;
                initHeadData();
            } else {
                // On failure the submit screen may name the contract item that lacked stock; 0
                // means none was named and nothing is marked.
                int id = data.getIntExtra("ContractItemId", 0);
                if (id != 0) {
                    // Marks the first row whose id matches and reports its 1-based row number; for
                    // example a match at index 2 shows a toast for row 3.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getId() == id) {
                            contentBeans.get(i).setSelect(true);
                            showToast("第" + (i + 1) + "行配件库存不足");
                            break;
                        }
                    }

                    // Redraws all rows so the selected flag set above becomes visible.
                    transferOutDetailAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Request 300 is the ship or return flow; once it completes this screen closes and
            // passes RESULT_OK to its caller, whether or not data was returned.
            setResult(RESULT_OK, new Intent());
            finish();
        }
        else if (requestCode == 500 && resultCode == RESULT_OK) {
            // Request 500 is the online order create and show screens; the header is reloaded so
            // the online-order button switches between its create and view labels.
            if (data!=null){
                initHeadData();
            }
        }
    }

    /**
     * Setup order matters: initUI reads the intent and creates the API clients that every later
     * call uses, and getDefaultConfig sets IsToPrepare before it starts the header request and
     * before initWareHorse filters warehouses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_detail);
        ButterKnife.bind(this);
        initUI();
        initData();
        getDefaultConfig();
        initScanPda();
        initWareHorse();

    }

    /**
     * Loads the warehouses for the edit dialog. The list is filtered by WarehouseFilter and, when
     * transfer-to-stock is off, stripped of shared warehouses, then appended to
     * contentBeanWarehouseList; a failed request is silent and leaves the list empty, which
     * disables warehouse editing.
     */
    private void initWareHorse() {
        Map<String, Object> map = new HashMap<>();

        // The login-level shared-warehouse setting is sent so the server can scope the list.
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true,
                warehouseApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        // Requires both an HTTP success and a body status of "1"; otherwise a body
                        // message, when present, is shown.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                            WarehouseFilter.removeType157003Warehouses(list);
                            // 未开启转备货时排除共享仓库
                            if (!IsToPrepare) {
                                // Walks backwards so remove(i) never skips an element; for [A
                                // shared, B, C shared] it removes C at i=2, keeps B, removes A at
                                // i=0, leaving [B].
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    if (list.get(i).isShared()) {
                                        list.remove(i);
                                    }
                                }
                            }
                            contentBeanWarehouseList.addAll(list);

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
     * A missing config value compares unequal to "1", so IsToPrepare stays false; the flag is set
     * synchronously, so the header callback started below always sees its final value.
     */
    private void getDefaultConfig() {
        // D080111 为 1 时开启转备货
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080111"))) {
            IsToPrepare = true;
        }
        initHeadData();
    }

    /**
     * Copies the intent extras (0, null or false when absent), creates the API clients, wires the
     * adapter and every click listener, and positions the floating print button.
     */
    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        ContractId = getIntent().getStringExtra("ContractId");
        ContractNo = getIntent().getStringExtra("ContractNo");
        OutMerchantName = getIntent().getStringExtra("OutMerchantName");
        MerchantName = getIntent().getStringExtra("MerchantName");
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        CreateUserName = getIntent().getStringExtra("CreateUserName");
        CreateTime = getIntent().getStringExtra("CreateTime");
        Remark = getIntent().getStringExtra("Remark");
        ContractStatus = getIntent().getStringExtra("ContractStatus");
        ContractType = getIntent().getStringExtra("ContractType");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        DistributionType = getIntent().getStringExtra("DistributionType");
        ConfirmRemark = getIntent().getStringExtra("ConfirmRemark");
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        InMerchantName = getIntent().getStringExtra("InMerchantName");
        ConfirmFee = getIntent().getDoubleExtra("ConfirmFee", 0);
        IsOutWarehouseShared = getIntent().getBooleanExtra("IsOutWarehouseShared", false);
        // initApi and initApiPc give two differently configured clients; the Pc ones are the ones
        // used with wrapWithHeader.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        titleNameText.setText("调拨详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // Progress styles and arrow are set, but pull refresh and load more are switched off
        // below, since the detail list arrives in one request.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // 点击配件项：待确认时编辑，其他状态时查看
        transferOutDetailAdapter = new TransferOutDetailAdapter(this, contentBeans, new ItemClickListener() {
            // Both branches read the row at the clicked position from contentBeans, which matches
            // adapter positions because the adapter holds the same list.
            @Override
            public void onitemclick(int position, int id) {
                if (TextUtils.equals("D045002",ContractStatus)){
                    TransferOutDetailVO.ContentBean bean = contentBeans.get(position);
                    // A row without an out warehouse (id 0) cannot be edited; the user is told to
                    // set the warehouse first instead.
                    if (bean.getOutWarehouseId()!=0) {
                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailDialogActivity.class);
                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                        intent.putExtra("ContractItemId", bean.getId());
                        intent.putExtra("PartNumber", bean.getPartNumber());
                        intent.putExtra("PartAliase", bean.getPartAliase());
                        intent.putExtra("BrandName", bean.getBrandName());
                        intent.putExtra("PartQualityName", bean.getPartQualityName());
                        intent.putExtra("Spec", bean.getSpec());
                        intent.putExtra("OutWarehouseName", bean.getOutWarehouseName());
                        intent.putExtra("OutPositionName", bean.getOutPositionName());
                        intent.putExtra("MerchantName", bean.getMerchantName());
                        intent.putExtra("CanAllotOutAmt", bean.getCanAllotOutAmt());
                        intent.putExtra("ConfirmAmount", bean.getConfirmAmount());
                        intent.putExtra("ContractAmount", bean.getContractAmount());
                        intent.putExtra("ContractPrice", bean.getContractPrice());
                        intent.putExtra("OutWarehouseId", bean.getOutWarehouseId());
                        intent.putExtra("ContractId", bean.getContractId());
                        intent.putExtra("PartId", bean.getPartId());
                        intent.putExtra("BrandId", bean.getBrandId());
                        intent.putExtra("ContractType", ContractType);
                        intent.putExtra("ConfirmPrice", bean.getConfirmPrice());
                        // Started for result 100 so that saving in the editor reloads the lines
                        // here; the row id is sent as ContractItemId.
                        startActivityForResult(intent, 100);
                    }else{
                        showToast("请先设置仓库",false);
                    }
                }else {
                    // Outside status D045002 rows open a read-only view with startActivity, so
                    // returning from it reloads nothing.
                    TransferOutDetailVO.ContentBean bean = contentBeans.get(position);
                    Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailShowDialogActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("ContractId", bean.getContractId());
                    intent.putExtra("ContractItemId", bean.getId());
                    intent.putExtra("OutWarehouseId", bean.getOutWarehouseId());
                    intent.putExtra("WarehouseName", bean.getOutWarehouseName());
                    startActivity(intent);
                }


            }
        });
        recyclerview.setAdapter(transferOutDetailAdapter);
        // The whole detail list comes from a single request, so paging and pull refresh are
        // disabled.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // Visible only in status D045002 and with the function permission checked in initHeadData.
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        // The arrow's selected state is the toggle flag: selected means the extra info block is
        // shown with the expand icon.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llShowInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llShowInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
            }
        });
        // Without the camera permission only the permission request is made; the scanner opens on
        // a later tap once the permission has been granted.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(TransferOutDetailActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(TransferOutDetailActivity.this, new String[]{android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                }else {
                    Intent newIntent = new Intent(TransferOutDetailActivity.this, CaptureActivity.class);
                    // Scanner results come back through request 400 in onActivityResult.
                    startActivityForResult(newIntent, 400);
                }
            }
        });
        // The delivery label icon is made visible only when the header's distribution type is
        // D009002.
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSaleDetails();
            }
        });
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printerOrder();
            }
        });
        // Opens the Bluetooth device list with type 2; no result is awaited.
        ivPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferOutDetailActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        // The floating button expands the print panel and hides itself; the two listeners below
        // collapse it again.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // Tapping anywhere on the panel's overlay closes it the same way as the ivAdd icon.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // llSend, which holds this button, is made visible only inside the header callback after
        // contentBean is set, so the header is available here.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the sale contract status is D057003 the toast reports that cancelling
                // confirmation is under review, and nothing is sent.
                if (TextUtils.equals(contentBean.getSaleContractStatus(), "D057003")){
                    showToast("取消确认审核中，不允许操作",false);
                }else {
                    // Quick-sale-managed contracts get the return-transfer prompt, the others the
                    // cancel-confirmation prompt; both confirm buttons call cancelConfirm and both
                    // cancel callbacks do nothing.
                    if (contentBean.isQuicksaleManage()){
                        SpannableStringBuilder showContent = new SpannableStringBuilder("确定要退回调拨吗？");
                        NormalShowDialog b_dialog = new NormalShowDialog(TransferOutDetailActivity.this, showContent, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {
                                cancelConfirm();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {}
                        });
                        b_dialog.show();
                    }else {
                        SpannableStringBuilder showContent = new SpannableStringBuilder("确定要取消确认吗？");
                        NormalShowDialog b_dialog = new NormalShowDialog(TransferOutDetailActivity.this, showContent, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {
                                cancelConfirm();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {}
                        });
                        b_dialog.show();
                    }
                }
            }
        });
        // Ships the confirmed contract. The path depends on the header's distribution type, and
        // both paths use request 300, which closes this screen on success.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a tap before the first header response arrives.
                if (contentBean != null) {
                    if (TextUtils.equals(contentBean.getSaleContractStatus(),"D057003")){
                        showToast("取消确认审核中，不允许操作",false);
                    }else {
                        // D009002 is the type the header shows as logistics; it goes to the
                        // third-party dialog, while D009001 goes to the list dialog, and any other
                        // type does nothing.
                        if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                            // A contract that already has an online tracking order in shipping
                            // status D187001 cannot be shipped; the toast says the online waybill
                            // is awaiting pickup.
                            if (contentBean.getLogisticsTrackingOrderId() != 0 && TextUtils.equals("D187001", contentBean.getShippingStatus())) {
                                showToast("在线运单待揽件不允许发货出库", false);
                                return;
                            }
                            Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutThridDialogActivity.class);
                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                            intent.putExtra("InMerchantId", contentBean.getInMerchantId());
                            intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                            intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                            intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                            intent.putExtra("ContractId", contentBean.getSaleContractId());
                            intent.putExtra("packagePointId", contentBean.getPackagePointId());
                            // Tells the dialog whether an online waybill already exists, derived
                            // from a non-zero tracking order id.
                            intent.putExtra("IsOnLineOrderHas",contentBean.getLogisticsTrackingOrderId()!=0);
                            startActivityForResult(intent, 300);
                        } else if (TextUtils.equals(contentBean.getDistributionType(), "D009001")) {
                            // The list dialog takes parallel lists of sale contract ids and
                            // contract ids; here each list holds the single entry for this
                            // contract.
                            ArrayList<String> dataList = new ArrayList<>();
                            ArrayList<String> dataListNo = new ArrayList<>();
                            dataList.add( String.valueOf(contentBean.getSaleContractId()));
                            dataListNo.add(String.valueOf(contentBean.getContractId()));
                            Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutListDialogActivity.class);
                            intent.putExtra("InMerchantId", contentBean.getInMerchantId());
                            intent.putStringArrayListExtra("orders", dataList);
                            intent.putStringArrayListExtra("orderContractIds", dataListNo);
                            startActivityForResult(intent, 300);
                        }
                    }
                }
            }
        });
        // Goes through onFinish so hasChange is reported back, the same as the hardware back key.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFinish();
            }
        });
        // Changes the out warehouse for the whole contract through showWarehouseDialog and
        // setWarehouse.
        tvWarehouseEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while the warehouse list is empty, either because it has not loaded
                // yet or because every entry was filtered out.
                if (contentBeanWarehouseList.size()!=0){
                    boolean tag = false;
                    // Any row that already has an out position triggers a confirmation, because
                    // the message says positions must be set again after a warehouse change.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getOutPositionId()!=0){
                            tag = true;
                            break;
                        }
                    }
                    if (tag){
                        SpannableStringBuilder showContent = new SpannableStringBuilder("修改仓库需重新设置出库的仓位，确认修改？");
                        NormalShowDialog b_dialog = new NormalShowDialog(TransferOutDetailActivity.this, showContent, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {
                                showWarehouseDialog();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {}
                        });
                        b_dialog.show();
                    }else {
                        showWarehouseDialog();
                    }
                }
            }
        });
        // An existing tracking order id opens the view screen; otherwise the package head is
        // fetched first to obtain the packageId needed to create one. Both paths return on request
        // 500.
        dctvCreateOnlineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean.getLogisticsTrackingOrderId()!=0) {
                    Intent intent = new Intent(TransferOutDetailActivity.this, OnlineOrderShowActivity.class);
                    intent.putExtra("BusinessId", contentBean.getSaleContractId());
                    intent.putExtra("merchantId", (long) mchId);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("type",1);
                    startActivityForResult(intent, 500);
                }else {
                    getPackageDetailOnlineOrders();
                }
            }
        });
        // Makes the floating print button draggable; its starting position is set in the post
        // below.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // 在视图布局完成后获取位置和大小
        rlPrintLayout.setVisibility(View.VISIBLE);
        // Posted so it runs after layout, when the panel forced visible just above has measured
        // ivAdd and its screen location is real.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                // 确保获取的是屏幕上的绝对坐标
                int[] location = new int[2];
                // getLocationOnScreen gives absolute coordinates that include the status bar.
                ivAdd.getLocationOnScreen(location);

                // 设置ivAddBottom的位置与ivAdd相同（考虑状态栏偏移）
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                // The cast assumes ivAddBottom's parent is a RelativeLayout; any other parent type
                // would throw ClassCastException here.
                params.leftMargin = location[0];
                // Subtracting the status bar height converts the screen y to the margin the layout
                // uses; for example ivAdd at (900, 1600) with a 72 px status bar gives margins 900
                // and 1528.
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(TransferOutDetailActivity.this);
                ivAddBottom.setLayoutParams(params);
                // Hides the panel again once the position has been copied, so the screen starts
                // collapsed with only the floating button showing.
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both branches finish the activity; the only difference is whether RESULT_OK with an empty
     * Intent is set first, which tells the caller to refresh.
     */
    private void onFinish() {
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }

    /**
     * 获取详情
     */
    private void initHeadData() {
        // Fetches the contract header and rebuilds every status-dependent view. A non-"1" status,
        // null content or a network failure is silent and leaves the previous header and views in
        // place.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", ContractId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true,
                warehouseApiPc.getAllotOutContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferOutHeadVO>() {
                    @Override
                    public void onResponse(Call<TransferOutHeadVO> call, Response<TransferOutHeadVO> response) {
                        // The callbacks assume a non-null body whenever the HTTP call succeeds.
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    // The field is replaced before any view is updated, so click
                                    // handlers reading contentBean see the newest header.
                                    contentBean = response.body().getContent();
                                    mchId = contentBean.getMerchantId();
                                    tvBussinessOrder.setText(contentBean.getContractNo());
                                    tvOutShop.setText(contentBean.getOutMerchantName());
                                    tvApplyMan.setText(contentBean.getCreateUserName());
                                    tvApplyDate.setText(contentBean.getCreateTime());
                                    tvRemarks.setText(contentBean.getRemark());
                                    tvInShop.setText(contentBean.getInMerchantName());
                                    tvMerchantNameShen.setText(contentBean.getMerchantName());

                                    // Overwritten here so row clicks and scan handling use the
                                    // server status rather than the value passed in the intent.
                                    ContractStatus = contentBean.getContractStatus();
                                    // 根据单据状态设置状态标签图片
                                    if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_daiqueren);
                                        ivAddBottom.setVisibility(View.GONE);
                                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                                    } else if (TextUtils.equals("D045003", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_yiqueren);
                                        ivAddBottom.setVisibility(View.VISIBLE);
                                        // The online-order button is offered only for D045003 with
                                        // distribution type D009002 and without quick-sale
                                        // management; every other status matched in this chain
                                        // hides it.
                                        if (TextUtils.equals("D009002",contentBean.getDistributionType()) && !contentBean.isQuicksaleManage()){
                                            dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
                                            // Its label switches between creating and viewing,
                                            // depending on whether a tracking order id (non-zero)
                                            // already exists.
                                            if (contentBean.getLogisticsTrackingOrderId()==0){
                                                dctvCreateOnlineOrder.setText("生成线上运单");
                                            }else {
                                                dctvCreateOnlineOrder.setText("查看线上运单");
                                            }
                                        }else {
                                            dctvCreateOnlineOrder.setVisibility(View.GONE);
                                        }
                                    } else if (TextUtils.equals("D045009", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_yifahuo_blue);
                                        ivAddBottom.setVisibility(View.VISIBLE);
                                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                                    } else if (TextUtils.equals("D045010", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_yiruku);
                                        ivAddBottom.setVisibility(View.VISIBLE);
                                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                                    } else if (TextUtils.equals("D045100", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_yichexiao);
                                        ivAddBottom.setVisibility(View.VISIBLE);
                                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                                    } else if (TextUtils.equals("D045015", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_daishenhe);
                                        ivAddBottom.setVisibility(View.VISIBLE);
                                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                                    } else if (TextUtils.equals("D045020", contentBean.getContractStatus())) {
                                        ivIsUrgent.setImageResource(R.drawable.label_yijujue);
                                        ivAddBottom.setVisibility(View.GONE);
                                        dctvCreateOnlineOrder.setVisibility(View.GONE);
                                    }
                                    tvConfireRemark.setText(contentBean.getConfirmRemark());
                                    // The confirm remark row is shown only when the remark is
                                    // non-empty; TextUtils.isEmpty also treats null as empty.
                                    if (!TextUtils.isEmpty(contentBean.getConfirmRemark())) {
                                        llConfireRemark.setVisibility(View.VISIBLE);
                                    } else {
                                        llConfireRemark.setVisibility(View.GONE);
                                    }
                                    // With no distribution type, the send info block is hidden and
                                    // the delivery label icon is made INVISIBLE, which keeps its
                                    // space in the layout, unlike GONE.
                                    if (!TextUtils.isEmpty(contentBean.getDistributionType())) {
                                        llSendInfo.setVisibility(View.VISIBLE);
                                        if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                                            // Maps the freight payment type to a suffix; for
                                            // example D144002 gives the label "物流(对方付)", while an
                                            // unlisted or null type leaves the plain "物流".
                                            String payType="";
                                            if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144001")){
                                               payType="(我方付)";
                                           }else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144002")){
                                               payType="(对方付)";
                                           }else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144003")){
                                               payType="(我方垫付)";
                                           }else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144004")){
                                               payType="(平台付)";
                                           }else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144005")){
                                               payType="(对方垫付)";
                                           }

                                            tvSendType.setText("物流" + payType);
                                            ivFahuotie.setVisibility(View.VISIBLE);
                                        } else {
                                            tvSendType.setText("自提");
                                            // Any distribution type other than D009002 is labelled
                                            // self-pickup and hides the delivery label icon.
                                            ivFahuotie.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        ivFahuotie.setVisibility(View.INVISIBLE);
                                        llSendInfo.setVisibility(View.GONE);
                                    }
                                    tvLogisticName.setText(contentBean.getLogisticsName());
                                    // The confirm bar appears only in status D045002; the confirm
                                    // button inside it also needs the function permission checked
                                    // below.
                                    if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                                        llConfire.setVisibility(View.VISIBLE);
                                        if (PermissionChecker.hasFunctionCode10011102(TransferOutDetailActivity.this)) {
                                            tvEnter.setVisibility(View.VISIBLE);
                                        } else {
                                            tvEnter.setVisibility(View.GONE);
                                        }
                                        // Contract type D042040 turns the button into a return
                                        // confirmation, whatever the transfer-to-stock setting.
                                        if (TextUtils.equals("D042040",contentBean.getContractType())){
                                            tvEnter.setText("确认退货");
                                        }else {
                                            // IsToPrepare was set before this request was sent, so
                                            // the label always matches the config.
                                            if (IsToPrepare) {
                                                tvEnter.setText("转备货");
                                            } else {
                                                tvEnter.setText("确认调拨");
                                            }
                                        }
                                    } else {
                                        llConfire.setVisibility(View.GONE);
                                    }
                                    // The ship/cancel bar appears only in status D045003.
                                    if (TextUtils.equals("D045003", contentBean.getContractStatus())) {
                                        llSend.setVisibility(View.VISIBLE);
                                        // Quick-sale-managed contracts cannot be shipped from
                                        // here: the ship button is hidden and the cancel button
                                        // becomes a return-transfer button with a different
                                        // background.
                                        if (contentBean.isQuicksaleManage()) {
                                            submit.setVisibility(View.GONE);
                                            tvCancle.setText("退回调拨");
                                            tvCancle.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                                        }else {
                                            submit.setVisibility(View.VISIBLE);
                                            tvCancle.setText("取消确认");
                                            tvCancle.setBackground(getResources().getDrawable(R.drawable.one_check_cancle));
                                        }
                                    } else {
                                        llSend.setVisibility(View.GONE);
                                    }

                                    // The stock warning icon appears only when the header flags
                                    // insufficient stock and the contract is still in status
                                    // D045002.
                                    if (contentBean.isNotEnoughStock()&& TextUtils.equals("D045002", contentBean.getContractStatus())) {
                                        ivPartNotEnough.setVisibility(View.VISIBLE);
                                    } else {
                                        ivPartNotEnough.setVisibility(View.GONE);
                                    }

                                    // The adapter receives the current status before redrawing, so
                                    // rows render for the status just loaded.
                                    transferOutDetailAdapter.setContractStatus(contentBean.getContractStatus());
                                    transferOutDetailAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TransferOutHeadVO> call, Throwable t) {

                    }
                });
    }
    /**
     * Loads the contract lines and their totals. Only a successful response with a non-empty list
     * replaces the rows; an empty or missing list leaves the previous rows and totals on screen.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", ContractId);
        requestEnqueue(true,
                warehouseApiPc.getAllotOutDetailList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferOutDetailVO>() {
                    @Override
                    public void onResponse(Call<TransferOutDetailVO> call, Response<TransferOutDetailVO> response) {
                        // The callback assumes a non-null body once the HTTP call succeeds.
                        if (response.isSuccessful() && response.body().getContent() != null&&response.body().getContent().size()!=0) {
                            tvItemNumberTotal.setText(String.valueOf(response.body().getContent().size()));
                            int total = 0;
                            double priceTotal = 0D;
                            // Sums quantities as int and values as double; for lines (2 at 10.5)
                            // and (3 at 4.0) the total quantity is 5 and the value is 2×10.5 +
                            // 3×4.0 = 33.0.
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                total = total + response.body().getContent().get(i).getConfirmAmount();
                                priceTotal = priceTotal + response.body().getContent().get(i).getConfirmAmount() * response.body().getContent().get(i).getConfirmPrice();
                            }

                            tvNumberTotal.setText(String.valueOf(total));
                            // Cleared and refilled in place because the adapter holds this same
                            // list.
                            contentBeans.clear();
                            contentBeans.addAll(response.body().getContent());
                            transferOutDetailAdapter.notifyDataSetChanged();
                            // MoneyFormatter produces the formatted text for the summed value.
                            tvOutPrice.setText(MoneyFormatter.formatAmountSpan(priceTotal));
                        }
                        // Stops any loading indicator on the list, whether or not rows were
                        // replaced.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        // The right-hand buttons appear after any response, even an empty one, but
                        // not after a network failure.
                        llRightBtn.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<TransferOutDetailVO> call, Throwable t) {
                        // A network failure only stops the loading indicators; the screen keeps
                        // whatever it already showed.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    private void getPackageDetails(int assCompanyId, String assCompanyName) {
        // Opens the delivery label screen for the sale contract's package, passing the associated
        // company chosen by getSaleDetails. It needs the header loaded, both for the sale contract
        // id and for the current send-type label.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", contentBean.getSaleContractId());
        requestEnqueue(true,
                warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map)),
                new Callback<SpeedySalePackageDetailsBean>() {
                    @Override
                    public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    // The local variable shadows the header field of the same name
                                    // inside this callback.
                                    SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                                    Intent mIntent = new Intent(TransferOutDetailActivity.this, DeliverLableSetActivity.class);
                                    mIntent.putExtra("LogisticsContact", contentBean.getLogisticsContact());
                                    mIntent.putExtra("LogisticsPhone", contentBean.getLogisticsPhone());
                                    mIntent.putExtra("ParentMerchantId", ParentMerchantId);
                                    Bundle bundle = new Bundle();
                                    // The whole package head is passed as a Serializable in a
                                    // nested bundle under the key "bean".
                                    bundle.putSerializable("bean", contentBean);
                                    mIntent.putExtra("bundle", bundle);
                                    mIntent.putExtra("assCompanyName",assCompanyName);
                                    mIntent.putExtra("assCompanyId",assCompanyId);
                                    // Copies the label currently shown, such as "物流(我方付)", so it
                                    // reflects the last header load.
                                    mIntent.putExtra("distributionName",tvSendType.getText().toString());
                                    // The package fee is formatted with the shared two-decimal
                                    // format before it is passed on.
                                    mIntent.putExtra("salePrice",MoneyFormatter.twoDecimalFormat.format((contentBean.getPackageTotalFee())));
                                    mIntent.putExtra("reportHeaderId", contentBean.getPackageReportHeaderId());
                                    mIntent.putExtra("PrintTemplateId", contentBean.getPackagePrintTemplateId());
                                    // Started for result 103.
                                    startActivityForResult(mIntent, 103);
                                } else {
                                    showToast("未查询到数据", false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Contract type D042040 prints through the purchase-return label screen using the buy-return
     * contract id; all other types load the sale contract first and then chain into
     * getPackageDetails.
     */
    private void getSaleDetails() {
        if (TextUtils.equals("D042040",contentBean.getContractType())){
            Intent intent = new Intent(this, PurchaseReturnPrintLabelActivity.class);
            intent.putExtra("orderId", contentBean.getBuyReturnContractId());
            intent.putExtra("ParentMerchantId", ParentMerchantId);
            startActivity(intent);
        }else {
            // Two requests run in sequence: the sale contract, then the package head. A failure in
            // the second is silent.
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("Id", contentBean.getSaleContractId());
            requestEnqueue(true,
                    warehouseApi.getSaleContractById(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<SaleContractDetailsBean>() {
                        @Override
                        public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // The body type is SaleContractDetailsBean, but its content is
                                // read as a quick-sale list bean; the local again shadows the
                                // header field.
                                SpeedySaleQuickSaleListBean.ContentBean contentBean = response.body().getContent();
                                // Drop-shipping contracts use the receiving associated company;
                                // other contracts use their own associated company.
                                if (contentBean.isDropShipping()){
                                    getPackageDetails(contentBean.getReceiveAssociatecompanyId(),contentBean.getReceiveAssociatecompanyName());
                                }else {
                                    getPackageDetails(contentBean.getAssCompanyId(),contentBean.getAssCompanyName());
                                }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
                        }
                    });
        }
    }

    private void getPackageDetailOnlineOrders() {
        // A fresh client is created on each call rather than reusing warehouseApi; both come from
        // initApi.
        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", contentBean.getSaleContractId());
        requestEnqueue(true,
                api.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map)),
                new Callback<SpeedySalePackageDetailsBean>() {
                    @Override
                    public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                        // Only the package head is needed here, for its packageId; the create
                        // screen receives everything else from this screen's state.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                                Intent intent = new Intent(TransferOutDetailActivity.this, OnlineOrderCreateActivity.class);
                                intent.putExtra("ParentMerchantId", ParentMerchantId);
                                intent.putExtra("type",1);
                                // Qualified with the activity because the local contentBean in
                                // this callback is the package head, not the contract header.
                                intent.putExtra("BusinessId", TransferOutDetailActivity.this.contentBean.getSaleContractId());
                                intent.putExtra("packageId", contentBean.getPackageId());
                                // Widened to long for the online order screen; it is 0 if the
                                // header has not loaded.
                                intent.putExtra("merchantId", (long) mchId);
                                startActivityForResult(intent, 500);
                            } else {
                                showToast("未查询到数据", false);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {
                    }
                });
    }

    /**
     * The scanner is configured first, the filter is filled with the broadcast actions, and only
     * then is the receiver registered, so it listens for exactly those actions.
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
     * Receives PDA scanner broadcasts and feeds non-empty codes to getScanData, but only while the
     * screen is in the foreground.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts still reach the receiver while paused, so this flag is what stops scans
            // meant for other screens from being handled here.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanData(result);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through onFinish, like the back button in the title bar, so it sets
        // RESULT_OK after changes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clearing the flag here makes ScannerResultReceiver ignore scans as soon as another screen
     * covers this one.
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
    }

    /**
     * 设置仓库
     */
    private void setWarehouse(int WarehouseId) {
        // Sets one out warehouse for the whole contract; only WarehouseId is sent from the
        // dialog's choice. Success needs status "1" and a result of 1, after which both lines and
        // header are reloaded because rows show warehouse and position.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", ContractId);
        map.put("WarehouseId", WarehouseId);
        requestEnqueue(true,
                currencyPCApi.setAllotOutWarehouse(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            // The callback assumes a non-null body and content whenever the status
                            // is "1".
                            if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                                hasChange = true;
                                initData();
                                initHeadData();
                            } else {
                                // Other outcomes show the server message only when it is
                                // non-empty; network failures are silent.
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Requests cancellation of the confirmation. It is sent as not being an audit decision, with
     * no remark. The server either cancels directly (result 1) or sends it for review (result 2).
     */
    private void cancelConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", ContractId);
        map.put("IsAudit", false);
        map.put("IsAgreed", false);
        map.put("CheckRemark", null);
        requestEnqueue(true,
                warehouseApiPc.cancelAllotOutConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                                // Result 1 cancels at once; header and lines are reloaded so the
                                // screen leaves its confirmed state.
                                if (response.body().getContent().getResult() == 1) {
                                    hasChange = true;
                                    initHeadData();
                                    initData();
                                } else if (response.body().getContent().getResult() == 2) {
                                    // Result 2 reports that the cancellation has gone to review
                                    // and reloads the same way as result 1.
                                    showToast("转取消确认审核成功", true);
                                    hasChange = true;
                                    initHeadData();
                                    initData();
                                } else {
                                    // Any other result counts as a failed cancellation and changes
                                    // nothing.
                                    showToast("取消失败", false);
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                    }
                });
    }
    /**
     * Queues a remote print of this contract on every print server the user has selected and
     * saved. Nothing is sent when there is no saved list or no server is selected.
     */
    private void printerOrder() {
        List<Integer> intList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        // The server list comes from LoginUtil's stored printer settings, not from a request.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> selectList = LoginUtil.getOrderPrinter(TransferOutDetailActivity.this);
        if (selectList != null) {
            for (int j = 0; j < selectList.size(); j++) {
                if (selectList.get(j).isSelect()) {
                    intList.add(selectList.get(j).getId());
                }
            }
            // Only selected servers count; for saved [5 selected, 7 not, 9 selected] the ids sent
            // are [5, 9], while all unselected gives an empty list and a prompt to configure one.
            if (intList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("ParentMerchantId", ParentMerchantId);
            // The id list is sent as a JSON array together with fixed print and business type
            // codes.
            map.put("PrintServerIds", intList);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076026");
            map.put("BusinessId", ContractId);
            requestEnqueue(true,
                    warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)),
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
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {
                        }
                    });
        } else {
            // A missing saved printer list shows the same prompt as an empty selection.
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Looks up a scanned code against this contract's lines. Success plays the success sound and
     * opens an editor only in status D045002; several matches go through a picker, and one match
     * opens the editor directly under request 100.
     */
    private void getScanData(String BrandPartInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        // Sends the merchant id from the intent, not the mchId taken from the header.
        map.put("MchId", MerchantId);
        map.put("BrandPartInfo", BrandPartInfo);
        map.put("BusinessId", ContractId);
        map.put("BusinessType", "D091011");
        requestEnqueue(true,
                warehouseApi.getBrandPartDetailByQrcodeForTransferOut(RequestBodyBuilder.toRequestBody(map)),
                new Callback<TransferOutDetailVO>() {
                    @Override
                    public void onResponse(Call<TransferOutDetailVO> call, Response<TransferOutDetailVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // The success sound plays for any status "1" response, even when the
                            // contract status or an empty list means no editor opens.
                            LabelPrintHelper.playSaomaSuccessThree(TransferOutDetailActivity.this);
                            if (response.body().getContent() != null) {
                                // Scans outside status D045002 are looked up but lead to no edit,
                                // so confirmed or shipped lines cannot be changed this way.
                                if (response.body().getContent().size() > 0&&TextUtils.equals("D045002",ContractStatus)) {
                                    // Several matching lines open a picker; each row in it
                                    // launches the same editor as the single-match branch.
                                    if (response.body().getContent().size() > 1) {
                                        showWarehouseListShowDialog(response.body().getContent());
                                    } else {
                                        TransferOutDetailVO.ContentBean bean = response.body().getContent().get(0);
                                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailDialogActivity.class);
                                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                                        // Scan results carry the line id in ContractItemId,
                                        // whereas the row click path passes the row's own id.
                                        intent.putExtra("ContractItemId", bean.getContractItemId());
                                        intent.putExtra("PartNumber", bean.getPartNumber());
                                        intent.putExtra("PartAliase", bean.getPartAliase());
                                        intent.putExtra("BrandName", bean.getBrandName());
                                        intent.putExtra("PartQualityName", bean.getPartQualityName());
                                        intent.putExtra("Spec", bean.getSpec());
                                        intent.putExtra("OutWarehouseName", bean.getOutWarehouseName());
                                        intent.putExtra("OutPositionName", bean.getOutPositionName());
                                        intent.putExtra("MerchantName", bean.getMerchantName());
                                        intent.putExtra("CanAllotOutAmt", bean.getCanAllotOutAmt());
                                        intent.putExtra("ConfirmAmount", bean.getConfirmAmount());
                                        intent.putExtra("ContractAmount", bean.getContractAmount());
                                        intent.putExtra("OutWarehouseId", bean.getOutWarehouseId());
                                        intent.putExtra("ContractId", bean.getContractId());
                                        intent.putExtra("PartId", bean.getPartId());
                                        intent.putExtra("BrandId", bean.getBrandId());
                                        intent.putExtra("ContractType", ContractType);
                                        intent.putExtra("ConfirmPrice", bean.getConfirmPrice());
                                        startActivityForResult(intent, 100);
                                    }
                                }
                            }
                        } else {
                            // A failed status or an unsuccessful HTTP response plays the failure
                            // sound and shows the body message when there is one.
                            LabelPrintHelper.playScanFail(TransferOutDetailActivity.this);
                            if (response.body()!=null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferOutDetailVO> call, Throwable t) {
                        // Network failures play the failure sound but show no message.
                        LabelPrintHelper.playScanFail(TransferOutDetailActivity.this);
                    }
                });
    }

    /**
     * The dialog lists contentBeanWarehouseList. Of the values its callback returns, only
     * WarehouseId is used, and its scan callback does nothing.
     */
    private void showWarehouseDialog() {
        WareHouseTransferOutDetailEditWarehouseDialog warehouseDailog = new WareHouseTransferOutDetailEditWarehouseDialog(TransferOutDetailActivity.this, contentBeanWarehouseList, new CheckDialogCallBack() {
            @Override
            public void onBtnConfire(int WarehouseId, int InventoryNumber, long InventoryLotNumber, String PositionId, String WarehouseName) {
                setWarehouse(WarehouseId);
            }

            @Override
            public void onScan() {
            }
        });
        warehouseDailog.show();
    }


    /**
     * Shows the matched parts from a scan in a list dialog; choosing one opens the line editor
     * under request 100 and dismisses the dialog.
     */
    private void showWarehouseListShowDialog(List<TransferOutDetailVO.ContentBean> list) {
        dialogPartMore = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("选择配件");
        ListView mListView = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartMore.dismiss();
            }
        });
        // A new adapter is built for each call, bound to the list passed in, and stored in
        // commonAdapterWarehouse.
        commonAdapterWarehouse= new CommonAdapter<TransferOutDetailVO.ContentBean>(this, list, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, TransferOutDetailVO.ContentBean item) {
                // The shared row layout also has serial and date fields, which are hidden because
                // scan matches do not use them.
                holder.getView(R.id.tv_sn).setVisibility(View.GONE);
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutDetailDialogActivity.class);
                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                        intent.putExtra("ContractItemId", item.getContractItemId());
                        intent.putExtra("PartNumber", item.getPartNumber());
                        intent.putExtra("PartAliase", item.getPartAliase());
                        intent.putExtra("BrandName", item.getBrandName());
                        intent.putExtra("PartQualityName", item.getPartQualityName());
                        intent.putExtra("Spec", item.getSpec());
                        intent.putExtra("OutWarehouseName", item.getOutWarehouseName());
                        intent.putExtra("OutPositionName", item.getOutPositionName());
                        intent.putExtra("MerchantName", item.getMerchantName());
                        intent.putExtra("CanAllotOutAmt", item.getCanAllotOutAmt());
                        intent.putExtra("ConfirmAmount", item.getConfirmAmount());
                        intent.putExtra("ContractAmount", item.getContractAmount());
                        intent.putExtra("OutWarehouseId", item.getOutWarehouseId());
                        intent.putExtra("ContractId", item.getContractId());
                        intent.putExtra("PartId", item.getPartId());
                        intent.putExtra("BrandId", item.getBrandId());
                        intent.putExtra("ContractType", ContractType);
                        intent.putExtra("ConfirmPrice", item.getConfirmPrice());
                        startActivityForResult(intent, 100);
                        // Dismissed after the editor starts, so returning from the editor lands on
                        // the detail list rather than on the picker.
                        dialogPartMore.dismiss();
                    }
                });
            }
        };
        mListView.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        // The custom view is set after show(), because an AlertDialog installs its own layout when
        // it is first shown and would replace a view set earlier.
        dialogPartMore.getWindow().setContentView(view);
    }




    /**
     * Validates every line and hands the confirmable ones to the submit screen under request 200.
     * It reads contentBean, which is non-null here because the confirm button is shown only from
     * the header callback.
     */
    private void submitData() {
        // Without transfer-to-stock, a shared out warehouse blocks confirmation; the toast says
        // the transfer-out setting is not under process control, so the out warehouse may not be
        // shared.
        if (!IsToPrepare&&contentBean.isOutWarehouseShared()) {
            showToast("调拨出库配置不走流程管控，调出仓库不允许为共享仓",false);
        }else {
            List<Map<String, Object>> list = new ArrayList<>();
            // Checks run row by row and stop at the first problem, so row 1's position check comes
            // before row 1's quantity check, which comes before anything in row 2.
            for (int i = 0; i < contentBeans.size(); i++) {
                // A missing out position (id 0) stops submission and reports the 1-based row, such
                // as row 3 for index 2.
                if (contentBeans.get(i).getOutPositionId()==0){
                    showToast("第"+(i+1)+"行调出仓位不能为空",false);
                    return;
                }
                // Any line with a confirmed quantity of 0 blocks confirmation; the message does
                // not name the row.
                if (contentBeans.get(i).getConfirmAmount()==0){
                    showToast("存在配件项调出数量为0，不可确认",false);
                    return;
                }
                // Lines flagged by isMore pass the checks above but are left out of the submitted
                // list; for three lines with the second flagged, only the first and third are
                // sent.
                if (!contentBeans.get(i).isMore()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Id", contentBeans.get(i).getId());
                    map.put("OutPositionId", contentBeans.get(i).getOutPositionId());
                    map.put("OutPositionName", contentBeans.get(i).getOutPositionName());
                    map.put("ConfirmAmount", contentBeans.get(i).getConfirmAmount());
                    map.put("ConfirmPrice", contentBeans.get(i).getConfirmPrice());
                    map.put("ParentMerchantId", ParentMerchantId);
                    list.add(map);
                }
            }
            Intent intent = new Intent(TransferOutDetailActivity.this, TransferOutSubmitActivity.class);
            intent.putExtra("ParentMerchantId", ParentMerchantId);
            intent.putExtra("ContractId", ContractId);
            intent.putExtra("IsOutWarehouseShared", contentBean.isOutWarehouseShared());
            // The line maps travel as one JSON string built with Gson; the submit screen receives
            // the header values it needs alongside it.
            intent.putExtra("ItemList", new Gson().toJson(list));
            intent.putExtra("InMerchantId", contentBean.getInMerchantId());
            intent.putExtra("PackagePointId", contentBean.getPackagePointId());
            intent.putExtra("IsToPrepare", IsToPrepare);
            intent.putExtra("ContractType", contentBean.getContractType());
            intent.putExtra("DistributionType", contentBean.getDistributionType());
            // Request 200's result either reloads the header on success or highlights the line
            // that lacked stock.
            startActivityForResult(intent, 200);
        }

    }

}
