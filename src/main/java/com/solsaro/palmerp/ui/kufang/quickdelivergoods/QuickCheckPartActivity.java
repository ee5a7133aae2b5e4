/*
 * Shows one quick-delivery package for checking goods line by line, and lets the user register it
 * for shipping or print its paperwork. initData loads the header and the detail lines into
 * headerBean and detailsBeans, which every other screen action reads. Lines are checked in three
 * ways: a camera or PDA scan goes through scan and then showPartDialog, a tap on a row opens the
 * same dialog, and the batch button checks all selected lines at once. Each check is posted by
 * submitData, which reloads the page through initData(true), and each reload then calls
 * checkCanSend to refresh the send button. Child screens report back through onActivityResult
 * request codes 100, 103, 200 and 400, and each code either reloads this screen or closes it.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderCreateActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderShowActivity;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailPrintPartActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OnlineOrderDetailVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.UserFunctionExVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseQuickCheckDetailDialog;
import com.solsaro.palmerp.widget.WarehouseQuickSendPrintConfigDialog;
import com.solsaro.palmerp.widget.WarehouseQuickSendPrintShowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.ContactPhoneUtil;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartScanApi;
import app.permission.PermissionChecker;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import retrofit2.Callback;
import callback.ItemClickListener;


import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * The activity owns all of its state in fields. initData fills headerBean and detailsBeans, the
 * click handlers and dialogs read them, and onBack reports hasChange to the caller.
 */
public class QuickCheckPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.iv_call_btn)
    ImageView ivCallBtn;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.dctv_create_online_order)
    DrawableCenterTextView dctvCreateOnlineOrder;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_bussiness_mch)
    TextView tvBussinessMch;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.iv_is_erp)
    ImageView ivIsErp;
    @BindView(R.id.iv_is_urgent)
    ImageView ivIsUrgent;
    @BindView(R.id.iv_tuo)
    ImageView ivTuo;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.ll_is_erp)
    LinearLayout llIsErp;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_logistic_name_schedule)
    TextView tvLogisticNameSchedule;
    @BindView(R.id.ll_logistics_layout)
    LinearLayout llLogisticsLayout;
    @BindView(R.id.tv_claim_name)
    TextView tvClaimName;
    @BindView(R.id.tv_tuo_price)
    TextView tvTuoPrice;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_send)
    DrawableCenterTextView tvSend;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.dctv_finish)
    TextView dctvFinish;
    @BindView(R.id.cb_checkbox)
    CheckBox cbCheckbox;
    @BindView(R.id.tv_tiao_item)
    TextView tvTiaoItem;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Client from initApiMobileV2, used for loading the detail page (initData) and for posting
     * checked quantities (submitData).
     */
    private ErpApi warehouseApi;
    /**
     * Client from initApi, used for the remote packing-list print task and the can-send check;
     * other calls build their own clients with initApi or initApiPc.
     */
    private ErpApi warehouseApiNormal;

    /**
     * Holds the detail lines. The RecyclerView adapter keeps this same list object, so initData
     * clears and refills it in place rather than assigning a new list, and then notifies the
     * adapter.
     */
    private List<QuickCheckPartListVO.ContentBean.DetailsBean> detailsBeans = new ArrayList<>();
    private QuickCheckPartAdapter quickCheckPartAdapter;
    /**
     * The part check dialog that is currently open, or null. scan and showPartDialog test it, so
     * that a second scan of the same part goes to the open dialog instead of opening a new one.
     */
    private WareHouseQuickCheckDetailDialog wareHouseQuickCheckDetailDialog;
    /**
     * BusinessId, PackageId and DeliveryId are read from the launching intent in initUI, with 0 as
     * the default, and are sent on every initData request.
     */
    private long BusinessId;
    private long PackageId;
    private long DeliveryId;
    /**
     * Merchant id from the intent. It is passed to child screens, to the outbound print task, and
     * as a long extra to the online order screens.
     */
    private int mchId;
    /**
     * scanReceiver, intentFilter and scanner are set up by initScanPda for PDA hardware scans; the
     * receiver is registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    /**
     * True only between onResume and onPause. ScannerResultReceiver ignores broadcasts while it is
     * false, so scans made while another screen is in front are dropped.
     */
    private boolean onResume = false;
    /**
     * Null until the first initData response that carries a header; after that each successful
     * reload replaces it. Handlers that run before the first load guard against null.
     */
    QuickCheckPartListVO.ContentBean.HeaderBean headerBean;
    /**
     * Request code used for every camera permission request on this screen.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private CommonAdapter commonAdapterWarehouse;
    Dialog dialogPart;

    /**
     * Initial enabled state of the send button as passed by the caller. checkCanSend later
     * overrides it from the server.
     */
    private boolean isCanSend;
    private boolean isFromHistory;//是否是已完成
    /**
     * Set once any check has been submitted successfully; onBack returns it as the isRefresh extra
     * so the caller knows whether to reload.
     */
    private boolean hasChange = false;
    private boolean isFrist = true;

    /**
     * Runs after the online order screen returns RESULT_OK (request code 200). It re-reads the
     * tracking order for this package and updates the logistics name and the button label. A
     * request that fails or a non-"1" status leaves the screen unchanged and skips the reload.
     */
    private void getOnlineOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessType", "D039010");
        map.put("PackageId", headerBean.getPackageId());
        ErpApi warehouseApi = initApiPc(ErpApi.class);
        // The parameters are wrapped with RequestBodyBuilder.wrapWithHeader before being turned
        // into a body, the same way as the mobile-v2 detail and check calls.
        Call<OnlineOrderDetailVO> call = warehouseApi.getLogisticsTrackingOrderInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<OnlineOrderDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderDetailVO> call, Response<OnlineOrderDetailVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            tvLogisticName.setText(response.body().getContent().getLogisticsName());
                            // An id of 0 means no online waybill exists yet, so the button offers
                            // to generate one; any other id switches the button to viewing it.
                            if (response.body().getContent().getId() == 0) {
                                dctvCreateOnlineOrder.setText("生成线上运单");
                            } else {
                                dctvCreateOnlineOrder.setText("查看线上运单");
                            }
                        }
                        // Reloading refreshes headerBean, including getLogisticsTrackingOrderId,
                        // which the dctvCreateOnlineOrder click handler uses to choose between the
                        // view screen and the create screen. initData also rewrites the same
                        // logistics text and button label from the header.
                        initData(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderDetailVO> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the online order creation screen with type 0 and this package's contract, package and
     * merchant ids. The price flag follows the hasCode10011208 permission. The result comes back
     * under request code 200, which onActivityResult sends to getOnlineOrderDetail.
     */
    private void getPackageDetailOnlineOrders() {
        Intent intent = new Intent(this, OnlineOrderCreateActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("BusinessId", headerBean.getContractId());
        intent.putExtra("packageId", headerBean.getPackageId());
        intent.putExtra("merchantId", (long) mchId);
        intent.putExtra("hasShowPrice", PermissionChecker.hasCode10011208(this));
        startActivityForResult(intent, 200);
    }

    /**
     * 获取包裹发货详情
     */
    private void getPackageDetails(final boolean isShowGotoSend) {
        // Called with false from the ivFahuotie click, and with true from the print prompt that
        // initData(true) shows once all lines are checked. The package head is loaded and the
        // label setup screen is opened under request code 103, whose return reloads this screen.
        // With true, the user is also asked whether to go on to register the shipment.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", headerBean.getContractId());
        ErpApi erpApi = initApi(ErpApi.class);
        Call<SpeedySalePackageDetailsBean> call;
        // For multi-package-point headers the package id is added and the by-id endpoint is used;
        // otherwise only the contract id is sent to the plain head endpoint.
        if (headerBean.isMulPackagePoint()) {
            map.put("PackageId", headerBean.getPackageId());
            call = erpApi.getQuickSalePackageHeadById(RequestBodyBuilder.toRequestBody(map));
        } else {
            call = erpApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map));
        }
        requestEnqueue(true, call, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // 打开发货贴打印页面
                            final SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                            Intent intent = new Intent(QuickCheckPartActivity.this, DeliverLableSetActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", contentBean);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("hasShowPrice", PermissionChecker.hasCode10011208(QuickCheckPartActivity.this));
                            intent.putExtra("assCompanyName", headerBean.getAssCompanyName());
                            intent.putExtra("assCompanyId", headerBean.getAssCompanyId());
                            intent.putExtra("reportHeaderId", response.body().getContent().getPackageReportHeaderId());
                            intent.putExtra("PrintTemplateId", response.body().getContent().getPackagePrintTemplateId());
                            // The settlement label is taken from tvSettlementType as initData last
                            // set it, so it reflects the latest reload and not the server's raw
                            // code.
                            intent.putExtra("settlementName", tvSettlementType.getText().toString());

                            // Maps the header's distribution code to the label the label screen
                            // shows: D009001 is self pickup, D009002 is logistics and D009003 is
                            // delivery. Any other code adds no distributionName extra.
                            if (TextUtils.equals(headerBean.getDistributionType(), "D009001")) {
                                intent.putExtra("distributionName", "自提");
                            } else if (TextUtils.equals(headerBean.getDistributionType(), "D009002")) {
                                intent.putExtra("distributionName", "物流");
                            } else if (TextUtils.equals(headerBean.getDistributionType(), "D009003")) {
                                intent.putExtra("distributionName", "送货");
                            }
                            // The drop-shipping receiver company is passed only when the header
                            // flags drop-shipping; otherwise these three extras are absent.
                            if (headerBean.isDropShipping()) {
                                intent.putExtra("IsDropShipping", headerBean.isDropShipping());
                                intent.putExtra("ReceiveAssociatecompanyId", headerBean.getReceiveAssociatecompanyId());
                                intent.putExtra("ReceiveAssociatecompanyName", headerBean.getReceiveAssociatecompanyName());
                            }
                            intent.putExtra("LogisticsContact", contentBean.getLogisticsContact());
                            intent.putExtra("LogisticsPhone", contentBean.getLogisticsPhone());
                            // The total fee is formatted with two decimals before it is passed,
                            // for example 1234.5 becomes "1234.50" under
                            // MoneyFormatter.twoDecimalFormat.
                            intent.putExtra("salePrice", MoneyFormatter.twoDecimalFormat.format(contentBean.getPackageTotalFee()));
                            startActivityForResult(intent, 103);

                            // The confirm dialog belongs to this activity, so it opens behind the
                            // label screen that was just started. The user answers it after
                            // returning, and confirming hands the same loaded contentBean to
                            // gotoSend, with no second request.
                            if (isShowGotoSend) {

                                SpannableStringBuilder msgSpannibleBuilder = new SpannableStringBuilder();
                                msgSpannibleBuilder.append("是否登记出库?");

                                NormalShowDialog dialog2 = new NormalShowDialog(QuickCheckPartActivity.this, msgSpannibleBuilder, "批量点货", "确认",
                                        "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int position, int from) {
                                        gotoSend(contentBean);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int position, int from) {

                                    }
                                });
                                dialog2.show();
                            }

                        } else {
                            // Shown only when the call succeeded with status "1" but returned no
                            // content; other failures show nothing.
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
     * 获取包裹发货详情
     */
    private void getPackageInfo() {
        // Loads the package head (by package id for multi-package-point headers) and opens the
        // shipping registration screen that matches the distribution type. Logistics goes to
        // DelivergoodsThirdDetailActivity; self pickup and delivery both go to
        // DelivergoodsSendDetailActivity with the same extras. Any other type opens nothing. Every
        // branch uses request code 100, whose RESULT_OK closes this screen with isRefresh true.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", headerBean.getContractId());
        ErpApi erpApi = initApi(ErpApi.class);
        Call<SpeedySalePackageDetailsBean> call;
        if (headerBean.isMulPackagePoint()) {
            map.put("PackageId", headerBean.getPackageId());
            call = erpApi.getQuickSalePackageHeadById(RequestBodyBuilder.toRequestBody(map));
        } else {
            call = erpApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map));
        }
        requestEnqueue(true, call, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            SpeedySalePackageDetailsBean.ContentBean contentBean = response.body().getContent();
                            // Logistics branch. It needs the contact phone, transport data,
                            // advance and logistics fee settings, and whether an online waybill
                            // already exists.
                            if (TextUtils.equals(headerBean.getDistributionType(), "D009002")) {
                                Intent intent = new Intent(QuickCheckPartActivity.this, DelivergoodsThirdDetailActivity.class);
                                intent.putExtra("mchId", mchId);
                                intent.putExtra("BusinessId", headerBean.getContractId());
                                intent.putExtra("PackageId", contentBean.getPackageId());
                                intent.putExtra("PackageNo", contentBean.getPackageNo());
                                intent.putExtra("AssCompanyId", headerBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", headerBean.getAssCompanyName());
                                intent.putExtra("Phone", ContactPhoneUtil.getHeaderContact(headerBean));
                                intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                                intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                                intent.putExtra("TransportType", contentBean.getTransportType());
                                intent.putExtra("TransportName", contentBean.getTransportName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", contentBean.getPackageTime());
                                intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                                // The amount to collect is net of the special money already used,
                                // for example 500 - 50 gives 450. The two non-logistics branches
                                // below pass the raw amount.
                                intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney());
                                intent.putExtra("OtherCollectionFee", contentBean.getOtherCollectionFee());
                                intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", contentBean.getPartAmount());
                                intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                                intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                                intent.putExtra("isChangeSettlementType", contentBean.isChangeSettlementType());
                                intent.putExtra("receiveUserId", contentBean.getReceiveUser());
                                intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                // Logistics line and schedule come from the header here, while
                                // gotoSend takes them from the package head.
                                intent.putExtra("logisticsLineId", headerBean.getLogisticsLineId());
                                intent.putExtra("logisticsScheduleId", headerBean.getLogisticsScheduleId());
                                intent.putExtra("SourceType", headerBean.getSourceType());
                                intent.putExtra("SettlementType", headerBean.getSettlementType());
                                intent.putExtra("Remark", contentBean.getRemark());
                                intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                                intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());

                                intent.putExtra("isfromQuick", true);
                                intent.putExtra("IsAdvanced", contentBean.isAdvanced());
                                intent.putExtra("IsAdvancedFromAss", contentBean.isAdvancedFromAss());
                                intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
                                intent.putExtra("LogisticsFeeSettlementType", contentBean.getLogisticsFeeSettlementType());
                                intent.putExtra("LogisticsFeePaymentType", headerBean.getLogisticsFeePaymentType());
                                intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                                intent.putExtra("ReportHeaderId", contentBean.getPackageReportHeaderId());
                                intent.putExtra("PrintTemplateId", contentBean.getPackagePrintTemplateId());
                                // True when the header already links a tracking order, meaning any
                                // non-zero LogisticsTrackingOrderId.
                                intent.putExtra("IsOnLineOrderHas", headerBean.getLogisticsTrackingOrderId() != 0);

                                startActivityForResult(intent, 100);
                            } else if (TextUtils.equals(headerBean.getDistributionType(), "D009001")) {
                                Intent intent = new Intent(QuickCheckPartActivity.this, DelivergoodsSendDetailActivity.class);
                                intent.putExtra("PackageId", contentBean.getPackageId());
                                intent.putExtra("BusinessId", headerBean.getContractId());
                                intent.putExtra("PackageNo", contentBean.getPackageNo());
                                intent.putExtra("AssCompanyId", headerBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", headerBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                                intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", contentBean.getPackageTime());
                                intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", contentBean.getPartAmount());
                                intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                                intent.putExtra("SettlementType", headerBean.getSettlementType());
                                intent.putExtra("DistributionType", headerBean.getDistributionType());
                                intent.putExtra("mchId", mchId);
                                intent.putExtra("isfromQuick", true);
                                intent.putExtra("ReportHeaderId", contentBean.getPackageReportHeaderId());
                                intent.putExtra("PrintTemplateId", contentBean.getPackagePrintTemplateId());
                                startActivityForResult(intent, 100);
                            } else if (TextUtils.equals(headerBean.getDistributionType(), "D009003")) {
                                Intent intent = new Intent(QuickCheckPartActivity.this, DelivergoodsSendDetailActivity.class);
                                intent.putExtra("PackageId", contentBean.getPackageId());
                                intent.putExtra("BusinessId", headerBean.getContractId());
                                intent.putExtra("PackageNo", contentBean.getPackageNo());
                                intent.putExtra("AssCompanyId", headerBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", headerBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                                intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", contentBean.getPackageTime());
                                intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", contentBean.getPartAmount());
                                intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                                intent.putExtra("SettlementType", headerBean.getSettlementType());
                                intent.putExtra("DistributionType", headerBean.getDistributionType());
                                intent.putExtra("mchId", mchId);
                                intent.putExtra("isfromQuick", true);
                                intent.putExtra("ReportHeaderId", contentBean.getPackageReportHeaderId());
                                intent.putExtra("PrintTemplateId", contentBean.getPackagePrintTemplateId());
                                startActivityForResult(intent, 100);
                            }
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
     * Opens the logistics shipping registration screen from a package head that was already
     * loaded, used by the confirm dialog in getPackageDetails. It mirrors the logistics branch of
     * getPackageInfo, but takes the line and schedule ids from contentBean and sends no
     * SettlementType or IsOnLineOrderHas. Request code 100 means a RESULT_OK return finishes this
     * screen.
     */
    private void gotoSend(SpeedySalePackageDetailsBean.ContentBean contentBean) {
        Intent intent = new Intent(QuickCheckPartActivity.this, DelivergoodsThirdDetailActivity.class);
        intent.putExtra("mchId", mchId);
        intent.putExtra("BusinessId", headerBean.getContractId());
        intent.putExtra("PackageId", contentBean.getPackageId());
        intent.putExtra("PackageNo", contentBean.getPackageNo());
        intent.putExtra("AssCompanyId", headerBean.getAssCompanyId());
        intent.putExtra("AssCompanyName", headerBean.getAssCompanyName());
        intent.putExtra("Phone", ContactPhoneUtil.getHeaderContact(headerBean));
        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
        intent.putExtra("DistributionTime", "");
        intent.putExtra("PackageTime", contentBean.getPackageTime());
        intent.putExtra("PackageAmount", contentBean.getPackageAmount());
        // The same net amount as in getPackageInfo: confirmed collection fee minus used special
        // money.
        intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney());
        intent.putExtra("OtherCollectionFee", contentBean.getOtherCollectionFee());
        intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
        intent.putExtra("PartAmount", contentBean.getPartAmount());
        intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
        intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
        intent.putExtra("isChangeSettlementType", contentBean.isChangeSettlementType());
        intent.putExtra("receiveUserId", contentBean.getReceiveUser());
        intent.putExtra("packagePointId", contentBean.getPackagePointId());
        intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
        intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
        intent.putExtra("SourceType", headerBean.getSourceType());
        intent.putExtra("Remark", contentBean.getRemark());
        intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
        intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());

        intent.putExtra("isfromQuick", true);
        intent.putExtra("IsAdvanced", contentBean.isAdvanced());
        intent.putExtra("IsAdvancedFromAss", contentBean.isAdvancedFromAss());
        intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
        intent.putExtra("LogisticsFeeSettlementType", contentBean.getLogisticsFeeSettlementType());
        intent.putExtra("LogisticsFeePaymentType", headerBean.getLogisticsFeePaymentType());
        intent.putExtra("ReportHeaderId", contentBean.getPackageReportHeaderId());
        intent.putExtra("PrintTemplateId", contentBean.getPackagePrintTemplateId());
        startActivityForResult(intent, 100);
    }

    /**
     * Sends a remote print task for the contract to every print server marked as selected in the
     * locally stored printer list. A null list and a list with no selected entry both end in the
     * same toast without any request. The contract id is the business id here, while chukudan
     * sends the package id.
     */
    private void printerOrder() {
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getOrderPrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    ids.add(list.get(i).getId());
                }
            }
            // Servers that are configured but not selected do not count. For example, 3 stored
            // servers with none selected give an empty ids list and no request.
            if (ids.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", ids);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076019");
            map.put("BusinessId", headerBean.getContractId());
            map.put("ReportHeaderId", headerBean.getReportHeaderId());
            map.put("PrintTemplateId", headerBean.getPrintTemplateId());
            // Uses the shared warehouseApiNormal client, while chukudan builds a new initApi
            // client for the same endpoint.
            Call<BaseVO> call = warehouseApiNormal.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // On success the server's own message is shown; chukudan shows a fixed
                        // text instead.
                        showToast(response.body().getMessage(), true);
                    } else {
                        // An error is shown only when a body was parsed; a transport failure
                        // (onFailure) shows nothing.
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
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Sends a remote print task for this package (business id is the package id, not the contract
     * id) to the selected print servers, and includes the merchant id. The guards are the same as
     * in printerOrder: no stored list or no selected server shows a toast and sends nothing.
     */
    private void chukudan() {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getOrderPrinter(this);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    ids.add(list.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("MchId", mchId);
            map.put("PrintServerIds", ids);
            map.put("PrintType", "D108005");
            map.put("BusinessType", "D076020");
            map.put("BusinessPrintType", "D076020");
            map.put("BusinessId", headerBean.getPackageId());
            map.put("ReportHeaderId", headerBean.getReportHeaderId());
            map.put("PrintTemplateId", headerBean.getPrintTemplateId());
            Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // Success needs HTTP success and status "1"; otherwise the server message is
                    // shown when a body exists.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        showToast("打印任务发送成功", true);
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
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Central reload of the header and detail lines from the ids read in initUI. isClose is true
     * only when called from submitData, and only then can the all-checked print prompt appear. Any
     * response, including an HTTP error, stops the refresh spinner and calls checkCanSend; a
     * transport failure only stops the spinner.
     */
    private void initData(boolean isClose) {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", BusinessId);
        map.put("DeliveryId", DeliveryId);
        map.put("PackageId", PackageId);
        Call<QuickCheckPartListVO> call = warehouseApi.getQuickSendDetails(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<QuickCheckPartListVO>() {
            @Override
            public void onResponse(Call<QuickCheckPartListVO> call, Response<QuickCheckPartListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {

                        // When the header is missing, every header view and headerBean keep their
                        // previous values, but the detail lines below are still replaced.
                        if (response.body().getContent().getHeader() != null) {
                            if (!TextUtils.isEmpty(response.body().getContent().getHeader().getClaimUserName())) {
                                tvClaimName.setVisibility(View.VISIBLE);
                            } else {
                                tvClaimName.setVisibility(View.GONE);
                            }
                            tvClaimName.setText(response.body().getContent().getHeader().getClaimUserName());

                            // Joins the customer remark and the inner remark with "|". Remark "A"
                            // and inner remark "B" give "A|B", only an inner remark "B" gives "B",
                            // and two empty remarks hide the view.
                            String remarkStr = "";
                            if (!TextUtils.isEmpty(response.body().getContent().getHeader().getRemark())) {
                                remarkStr = remarkStr + response.body().getContent().getHeader().getRemark();
                            }
                            if (!TextUtils.isEmpty(remarkStr) && !TextUtils.isEmpty(response.body().getContent().getHeader().getInnerRemark())) {
                                remarkStr = remarkStr + "|";
                            }
                            if (!TextUtils.isEmpty(response.body().getContent().getHeader().getInnerRemark())) {
                                remarkStr = remarkStr + response.body().getContent().getHeader().getInnerRemark();
                            }
                            tvRemark.setText(remarkStr);
                            if (!TextUtils.isEmpty(remarkStr)) {
                                tvRemark.setVisibility(View.VISIBLE);
                            } else {
                                tvRemark.setVisibility(View.GONE);
                            }

                            tvWarehouseName.setText(response.body().getContent().getHeader().getPackagePointName());

                            // The header is replaced at this point, so the views set below and
                            // every later click handler read the new values. The views above read
                            // the response directly.
                            headerBean = response.body().getContent().getHeader();
                            String contact = ContactPhoneUtil.getHeaderContact(headerBean);
                            String custoName = headerBean.getAssCompanyName();
                            // A non-empty contact is appended to the customer name after a space
                            // and enables the dial button; ivCallBtn dials the same value from
                            // headerBean.
                            if (!TextUtils.isEmpty(contact)) {
                                ivCallBtn.setVisibility(View.VISIBLE);
                                custoName = custoName + " " + contact;
                            } else {
                                ivCallBtn.setVisibility(View.GONE);
                            }
                            tvCustomerName.setText(custoName);
                            // The online waybill button exists only for logistics distribution
                            // (D009002). Its label says generate when the tracking order id is 0
                            // and view otherwise.
                            if (TextUtils.equals(headerBean.getDistributionType(), "D009002")) {
                                dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
                                if (headerBean.getLogisticsTrackingOrderId() == 0) {
                                    dctvCreateOnlineOrder.setText("生成线上运单");
                                } else {
                                    dctvCreateOnlineOrder.setText("查看线上运单");
                                }
                            } else {
                                dctvCreateOnlineOrder.setVisibility(View.GONE);
                            }
                            tvBussinessId.setText(headerBean.getContractNo());
                            tvBussinessMch.setText(headerBean.getMerchantName());

                            // The create time is parsed with LabelPrintHelper.dateTimeFormat and
                            // shown in shortDateTimeFormat. A missing value or any parse error
                            // blanks the field instead of failing the reload.
                            if (!TextUtils.isEmpty(headerBean.getCreateTime())) {
                                try {
                                    Date date = LabelPrintHelper.dateTimeFormat.parse(headerBean.getCreateTime());
                                    tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
                                } catch (Exception e) {
                                    tvBussinessDate.setText("");
                                }
                            } else {
                                tvBussinessDate.setText("");
                            }
                            // Maps settlement codes D019001 to D019006 to their labels. A
                            // non-empty code outside that set matches no case, so the text set by
                            // the previous load stays.
                            if (!TextUtils.isEmpty(headerBean.getSettlementType())) {
                                switch (headerBean.getSettlementType()) {
                                    case "D019001":
                                        tvSettlementType.setText("挂账");
                                        break;
                                    case "D019002":
                                        tvSettlementType.setText("财务现款");
                                        break;
                                    case "D019003":
                                        tvSettlementType.setText("物流托收");
                                        break;
                                    case "D019004":
                                        tvSettlementType.setText("送货取款");
                                        break;
                                    case "D019005":
                                        tvSettlementType.setText("平台托收");
                                        break;
                                    case "D019006":
                                        tvSettlementType.setText("业务代收");
                                        break;
                                }
                            } else {
                                tvSettlementType.setText("");
                            }

                            // Builds "name[transport]". Logistics "X" with transport "Y" gives
                            // "X[Y]", "X" alone gives "X", and a transport without a logistics
                            // name is not shown.
                            String logistic = "";
                            if (!TextUtils.isEmpty(headerBean.getLogisticsName())) {
                                logistic = logistic + headerBean.getLogisticsName();
                                if (!TextUtils.isEmpty(headerBean.getTransportName())) {
                                    logistic = logistic + "[" + headerBean.getTransportName() + "]";
                                }
                            }

                            tvLogisticName.setText(logistic);
                            tvCreateUser.setText(headerBean.getCreateUserName());
                            // Shown as checked over assigned, for example "3/10" when 3 of 10
                            // units are checked.
                            tvNum.setText(headerBean.getCheckedAmount() + "/" + headerBean.getAssignedAmount());

                            // The total fee appears only with the hasCode10011208 permission;
                            // otherwise "-" is shown.
                            if (PermissionChecker.hasCode10011208(QuickCheckPartActivity.this)) {
                                tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(headerBean.getTotalFee()));
                            } else {
                                tvTuoPrice.setText("-");
                            }
                            // ivTuo is shown only for settlement type D019003.
                            if (TextUtils.equals("D019003", headerBean.getSettlementType())) {
                                ivTuo.setVisibility(View.VISIBLE);
                            } else {
                                ivTuo.setVisibility(View.GONE);
                            }
                            // ivFahuotie starts the label flow, so it is shown only for logistics
                            // distribution. INVISIBLE, rather than GONE, keeps its space in the
                            // row.
                            if (TextUtils.equals(headerBean.getDistributionType(), "D009002")) {
                                ivFahuotie.setVisibility(View.VISIBLE);
                            } else {
                                ivFahuotie.setVisibility(View.INVISIBLE);
                            }
                            // ivIsUrgent is shown only for distribution level D056005.
                            if (TextUtils.equals("D056005", headerBean.getDistributionLevel())) {
                                ivIsUrgent.setVisibility(View.VISIBLE);
                            } else {
                                ivIsUrgent.setVisibility(View.GONE);
                            }

                            // ivIsErp stays hidden unless a source type is set and the header is
                            // an online order. Among online orders, D085006 and D085002 each
                            // select an icon and D085001 hides it. Any other code leaves the view
                            // visible with the drawable it already had.
                            if (TextUtils.isEmpty(headerBean.getSourceType())) {
                                ivIsErp.setVisibility(View.GONE);
                            } else {
                                if (headerBean.isIsOnlineOrder()) {
                                    ivIsErp.setVisibility(View.VISIBLE);
                                    switch (headerBean.getSourceType()) {
                                        case "D085006":
                                            ivIsErp.setImageDrawable(getResources().getDrawable(R.drawable.icon_ding));
                                            break;
                                        case "D085002":
                                            ivIsErp.setImageDrawable(getResources().getDrawable(R.drawable.icon_xiucheren));
                                            break;
                                        case "D085001":
                                            ivIsErp.setVisibility(View.GONE);
                                            break;
                                    }
                                } else {
                                    ivIsErp.setVisibility(View.GONE);
                                }
                            }
                            // The schedule line is shown only when a schedule name exists.
                            if (!TextUtils.isEmpty(headerBean.getLogisticsScheduleName())) {
                                tvLogisticNameSchedule.setVisibility(View.VISIBLE);
                            } else {
                                tvLogisticNameSchedule.setVisibility(View.GONE);
                            }
                            tvLogisticNameSchedule.setText(headerBean.getLogisticsScheduleName());
                        }
                        // A null detail list keeps the previous lines. Otherwise the list is
                        // cleared and refilled in place because the adapter holds this same list
                        // object.
                        if (response.body().getContent().getDetails() != null) {
                            detailsBeans.clear();
                            detailsBeans.addAll(response.body().getContent().getDetails());
                            quickCheckPartAdapter.notifyDataSetChanged();
                        }
                        // After every successful load the selected-line counter reads 0 and the
                        // select-all box is cleared, whatever check flags the new lines carry.
                        tvTiaoItem.setText(String.valueOf(0));
                        cbCheckbox.setChecked(false);
                        // Only after a submitted check (isClose) on a logistics package does the
                        // screen test whether every line is now complete.
                        if (isClose && TextUtils.equals("D009002", headerBean.getDistributionType())) {
                            boolean isAllChecked = true;
                            for (int i = 0; i < detailsBeans.size(); i++) {
                                if (detailsBeans.get(i).getCheckedAmount() < detailsBeans.get(i).getAssignedAmount()) {
                                    isAllChecked = false;
                                }
                            }
                            if (isAllChecked) {
                                // The print prompt also depends on the locally saved quick-send
                                // check-print setting. Confirming the prompt loads the package and
                                // opens the label screen with the follow-up send question.
                                if (LoginUtil.getIsQuickSendCheckPrint()) {
                                    WarehouseQuickSendPrintShowDialog.DialogCallBack dialogCallBack = new WarehouseQuickSendPrintShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick() {
                                            getPackageDetails(true);
                                        }
                                    };
                                    new WarehouseQuickSendPrintShowDialog(QuickCheckPartActivity.this, dialogCallBack).show();
                                }
                            }
                        }
                    }
                }
                // Runs after every response, including HTTP errors and non-"1" statuses, so a
                // pull-to-refresh never stays spinning.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                for (int i = 0; i < detailsBeans.size(); i++) {
                    int cs = detailsBeans.get(i).getCheckedAmount();
                    int as = detailsBeans.get(i).getAssignedAmount();
                }
                // Called after every response, even failed ones. The comment inside checkCanSend
                // covers the case where no header has been loaded yet.
                checkCanSend();
            }

            // A transport failure only stops the spinner; the header, the list and the send button
            // stay as they were.
            @Override
            public void onFailure(Call<QuickCheckPartListVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void checkCanSend() {
        // 首次加载失败时表头尚未获取
        if (headerBean == null) {
            return;
        }
        // Asks the server whether this contract and delivery can be registered for shipping. The
        // boolean content sets both the style and the enabled state of tvSend, and overrides the
        // isCanSend value from the intent. A non-"1" status or a failure leaves the button
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", headerBean.getContractId());
        map.put("DeliveryId", DeliveryId);
        Call<UserFunctionExVO> call = warehouseApiNormal.verifyQuickSaleCanSend(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<UserFunctionExVO>() {
            @Override
            public void onResponse(Call<UserFunctionExVO> call, Response<UserFunctionExVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().isContent()) {
                            tvSend.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn_15));
                            tvSend.setEnabled(true);
                        } else {
                            tvSend.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn_15));
                            tvSend.setEnabled(false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserFunctionExVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the intent, builds the API clients and wires every view handler. onCreate calls it
     * before initData because initData needs the ids and warehouseApi set here.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleNameText.setText("发货单详情");
        // Both clients must exist before initData and checkCanSend run.
        warehouseApi = initApiMobileV2(ErpApi.class);
        warehouseApiNormal = initApi(ErpApi.class);

        // Missing extras default to 0 and are sent to the server as they are.
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        PackageId = getIntent().getLongExtra("PackageId", 0);
        DeliveryId = getIntent().getLongExtra("DeliveryId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);

        isCanSend = getIntent().getBooleanExtra("isCanSend", false);
        isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        // When isCanSend is true only the background changes, so the button stays in its
        // layout-defined enabled state until checkCanSend answers.
        if (isCanSend) {
            tvSend.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn_15));
        } else {
            tvSend.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn_15));
            tvSend.setEnabled(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(layoutManager);

        // Adapter callbacks pass a row position and a "from" code: 0 toggles the row's selection,
        // 1 opens the check dialog as a manual tap, and 3 loads the part's images. Any other code
        // does nothing.
        quickCheckPartAdapter = new QuickCheckPartAdapter(this, detailsBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int from) {
                // After a toggle, only lines of contract item type D069001 are counted. The
                // select-all box is ticked only when every such line is selected. With three
                // D069001 lines and two selected, the counter shows 2 and the box is cleared; with
                // no D069001 lines the box is ticked.
                if (from == 0) {
                    detailsBeans.get(position).setCheck(!detailsBeans.get(position).isCheck());
                    quickCheckPartAdapter.notifyDataSetChanged();
                    int j = 0;
                    boolean isAllCheck = true;
                    for (int i = 0; i < detailsBeans.size(); i++) {
                        if (TextUtils.equals("D069001", detailsBeans.get(i).getContractItemType())) {
                            if (!detailsBeans.get(i).isCheck()) {
                                isAllCheck = false;
                            } else {
                                j++;
                            }
                        }
                    }
                    tvTiaoItem.setText(String.valueOf(j));
                    cbCheckbox.setChecked(isAllCheck);
                } else if (from == 1) {
                    showPartDialog(detailsBeans.get(position), false);
                } else if (from == 3) {
                    getImageList(detailsBeans.get(position).getPartId(),
                            detailsBeans.get(position).getBrandId());
                }
            }
        });

        rcvBox.setAdapter(quickCheckPartAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reloads with isClose false, so it never raises the all-checked print
        // prompt.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        initData(false);
                    }
                });
        // Select-all is handled on click, after the CheckBox has already changed its state, so
        // isChecked() here is the new value. Only D069001 lines are changed; the flags on other
        // lines stay as they were.
        cbCheckbox.setOnCheckedChangeListener(null);
        cbCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int j = 0;
                for (int i = 0; i < detailsBeans.size(); i++) {
                    if (TextUtils.equals("D069001", detailsBeans.get(i).getContractItemType())) {
                        detailsBeans.get(i).setCheck(cbCheckbox.isChecked());
                        if (cbCheckbox.isChecked()) {
                            j++;
                        }
                    }
                }
                quickCheckPartAdapter.notifyDataSetChanged();
                // When unticking, j stays 0, so the counter reads 0. When ticking, it equals the
                // number of D069001 lines.
                tvTiaoItem.setText(String.valueOf(j));
            }
        });

        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.mipmap.icon_shezi_bai);
        // Opens the quick-send print configuration dialog. The callback passed here does nothing
        // with the chosen values.
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WarehouseQuickSendPrintConfigDialog.DialogCallBack dialogCallBack = new WarehouseQuickSendPrintConfigDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(String isAuto, String isCheckPrint, long lodopcode) {
                    }
                };
                new WarehouseQuickSendPrintConfigDialog(QuickCheckPartActivity.this, dialogCallBack).show();
            }
        });
        // Opens the Bluetooth device list. onResume later sets this icon to show whether a printer
        // is connected.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        shdzAddTwo.setVisibility(View.GONE);

        // 扫码
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission, this tap only requests it and does not open the
                // scanner. With the permission, the scanner result returns under request code 400
                // and goes to scan.
                if (ContextCompat.checkSelfPermission(QuickCheckPartActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QuickCheckPartActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(QuickCheckPartActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // 按未点数量批量点货
        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one entry for each selected line that is not yet complete, with the
                // remaining quantity. Assigned 10 and checked 4 submit 6. Selected lines that are
                // already complete are skipped.
                final List<Map<String, Object>> allList = new ArrayList<>();
                for (int i = 0; i < detailsBeans.size(); i++) {
                    if (detailsBeans.get(i).isCheck()) {

                        if (detailsBeans.get(i).getCheckedAmount() < detailsBeans.get(i).getAssignedAmount()) {
                            // Unless merchant config D080112 is "1", an urgent line whose prepared
                            // amount is below its assigned amount stops the whole batch with its
                            // 1-based position, and nothing is submitted even for lines already
                            // collected.
                            if (detailsBeans.get(i).isIsUrgent() && !TextUtils.equals("1", LoginUtil.getMchConfig("D080112"))) {
                                if (detailsBeans.get(i).getUrgentPreparedAmount() < detailsBeans.get(i).getAssignedAmount()) {
                                    showToast("第" + (i + 1) + "项急件未入库，不允许点货", false);
                                    return;
                                }
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("DeliveryId", detailsBeans.get(i).getDeliveryId());
                            map.put("DeliveryItemId", detailsBeans.get(i).getDeliveryItemId());
                            map.put("CheckedAmount", detailsBeans.get(i).getAssignedAmount() - detailsBeans.get(i).getCheckedAmount());
                            map.put("CheckTime", detailsBeans.get(i).getCheckTime());
                            allList.add(map);
                        }
                    }
                }
                // Nothing is sent until the user confirms. The entries go through submitData,
                // which reloads with isClose true.
                if (allList.size() > 0) {
                    SpannableStringBuilder msgSpannibleBuilder = new SpannableStringBuilder();
                    msgSpannibleBuilder.append("按未点数量点货");
                    msgSpannibleBuilder.append(", 确认批量点货?");
                    NormalShowDialog dialog2 = new NormalShowDialog(QuickCheckPartActivity.this, msgSpannibleBuilder, "批量点货", "确认",
                            "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int from) {
                            submitData(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(allList)));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int from) {

                        }
                    });
                    dialog2.show();
                } else {
                    showToast("请先勾选未点货完成的配件", false);
                }
            }
        });

        // 展开打印菜单
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded print menu replaces the floating ivAddBottom button. The collapse
                // handlers below reverse this, and tapping the menu backdrop collapses it too.
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });

        // 收起打印菜单
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // 收起打印菜单
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // 打印出库单
        ivChukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chukudan();
            }
        });

        // 打印装箱单
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printerOrder();
            }
        });

        // 打印发货贴
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first header load, tapping ivFahuotie does nothing.
                if (headerBean != null) {
                    getPackageDetails(false);
                }
            }
        });

        // 登记出库
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registering a shipment needs a loaded header. It is refused when an online
                // waybill exists and the shipping status is D187001; otherwise getPackageInfo
                // opens the registration screen that fits the distribution type.
                if (headerBean == null) {
                    return;
                }
                if (headerBean.getLogisticsTrackingOrderId() != 0 && TextUtils.equals("D187001", headerBean.getShippingStatus())) {
                    showToast("在线运单待揽件不允许登记出库", false);
                    return;
                }
                getPackageInfo();
            }
        });

        // 查看或生成线上运单
        dctvCreateOnlineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing tracking order opens the view screen; otherwise the create screen
                // opens. Both return under request code 200, so the screen re-reads the waybill
                // after either one.
                if (headerBean.getLogisticsTrackingOrderId() != 0) {
                    Intent intent = new Intent(QuickCheckPartActivity.this, OnlineOrderShowActivity.class);
                    intent.putExtra("BusinessId", headerBean.getContractId());
                    intent.putExtra("packageId", headerBean.getPackageId());
                    intent.putExtra("merchantId", (long) mchId);
                    intent.putExtra("type", 0);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasCode10011208(QuickCheckPartActivity.this));
                    startActivityForResult(intent, 200);
                } else {
                    getPackageDetailOnlineOrders();
                }
            }
        });

        // For completed packages (isFromHistory) the unfinished-status area and the scan entry are
        // hidden, so no new checks start from this screen.
        if (isFromHistory) {
            llOnStatusUnFinish.setVisibility(View.GONE);
            llScanLayout.setVisibility(View.GONE);
        }

        // The print menu is made visible only long enough to read ivAdd's position once layout is
        // done. The floating button is placed there and the menu is hidden again. The top margin
        // subtracts the status bar height: ivAdd at screen y 1800 with a 60 px status bar gives
        // topMargin 1740.
        DragTouchHelper.makeDraggable(ivAddBottom);
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(QuickCheckPartActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // The send button needs function 10011207 and the batch-check button needs 10011203.
        // showPartDialog tests the 10011203 permission again for single checks.
        if (PermissionChecker.hasAuthFunction10011207(this)) {
            tvSend.setVisibility(View.VISIBLE);
        } else {
            tvSend.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunction10011203(this)) {
            dctvFinish.setVisibility(View.VISIBLE);
        } else {
            dctvFinish.setVisibility(View.GONE);
        }

        ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contact = ContactPhoneUtil.getHeaderContact(headerBean);
                if (!TextUtils.isEmpty(contact)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact));
                    startActivity(intent);
                }
            }
        });

        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the full customer text, which includes the contact when there is one, as a
                // toast.
                showToast(tvCustomerName.getText().toString(), true);
            }
        });

        // 打印选中配件
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected lines reach the print screen through the static
                // AppConstants.quickCheckDetailList, not through the intent, and
                // speedySalePartList is cleared first. Both are set before the activity starts,
                // and the menu collapses after the launch.
                List<QuickCheckPartListVO.ContentBean.DetailsBean> list = new ArrayList<>();
                for (int i = 0; i < detailsBeans.size(); i++) {
                    if (detailsBeans.get(i).isCheck()) {
                        list.add(detailsBeans.get(i));
                    }
                }
                if (list.size() > 0) {
                    AppConstants.speedySalePartList = null;
                    AppConstants.quickCheckDetailList = list;
                    Intent intent = new Intent(QuickCheckPartActivity.this, SpeedySaleDetailPrintPartActivity.class);
                    intent.putExtra("businessNo", headerBean.getContractNo());
                    startActivity(intent);
                    rlPrintLayout.setVisibility(View.GONE);
                    ivAddBottom.setVisibility(View.VISIBLE);
                } else {
                    showToast("请选择要打印的配件", false);
                }
            }
        });
    }

    /**
     * Both the title back button and the hardware back key end here, so the caller always gets
     * RESULT_OK with isRefresh equal to hasChange.
     */
    private void onBack() {
        Intent mIntent = new Intent();
        mIntent.putExtra("isRefresh", hasChange);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    /**
     * Resolves a scanned code to candidate parts through PartScanApi using the base dialog. It
     * then matches the candidates against the detail lines by brand id and part id. An empty code,
     * a request failure, a non-"1" status and an empty match all end in an error tip, with a sound
     * when enabled.
     */
    private void scan(String s) {
        if (!TextUtils.isEmpty(s)) {
            PartScanApi.searchPartsByBrand(s, dialog, new PartScanApi.PartScanCallback() {
                @Override
                public void success(PartScanVO vo) {
                    // A null content or a non-"1" status shows the server's message as the tip.
                    if (vo.getContent() != null && vo.getStatus().equals("1")) {
                        if (vo.getContent().size() == 0) {
                            // Sounds play only while LoginUtil.getSendVoiceOff() returns true, the
                            // same flag the ivVoice toggle flips in onResume.
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
                            }
                            tvScanTip.setText("请扫描正确的二维码");
                            return;
                        } else {
                            // With a check dialog open, a scan of the part already shown there
                            // goes to that dialog through addPart, and no new lookup in
                            // detailsBeans happens.
                            if (wareHouseQuickCheckDetailDialog != null && wareHouseQuickCheckDetailDialog.isShowing()) {
                                boolean isHas = false;
                                for (int i = 0; i < vo.getContent().size(); i++) {
                                    // Any one of the candidates matching the open dialog's part is
                                    // enough.
                                    if (wareHouseQuickCheckDetailDialog.isSamePart(vo.getContent().get(i).getPartId(), vo.getContent().get(i).getBrandId())) {
                                        isHas = true;
                                    }
                                }
                                if (isHas) {
                                    wareHouseQuickCheckDetailDialog.addPart();
                                } else {
                                    // A different part closes the open dialog before the scan is
                                    // matched again as if no dialog were open.
                                    wareHouseQuickCheckDetailDialog.onClose();
                                    List<QuickCheckPartListVO.ContentBean.DetailsBean> quickCheckPartListVOs = new ArrayList<>();
                                    boolean isFinish = false;
                                    // One scan can yield several candidates, and each can match
                                    // several lines. Incomplete lines are collected; isFinish
                                    // records that some match was already complete. For example,
                                    // lines A at 2/5 and B at 5/5 give the list [A] and open A,
                                    // and isFinish matters only when the list ends up empty.
                                    for (int i = 0; i < vo.getContent().size(); i++) {
                                        for (int j = 0; j < detailsBeans.size(); j++) {
                                            if (detailsBeans.get(j).getBrandId() == vo.getContent().get(i).getBrandId() &&
                                                    detailsBeans.get(j).getPartId() == vo.getContent().get(i).getPartId()) {
                                                if (detailsBeans.get(j).getCheckedAmount() < detailsBeans.get(j).getAssignedAmount()) {
                                                    quickCheckPartListVOs.add(detailsBeans.get(j));
                                                } else {
                                                    isFinish = true;
                                                }
                                            }
                                        }
                                    }
                                    // No incomplete match: if some matched line was complete the
                                    // tip says the part is already checked, otherwise the code is
                                    // treated as wrong.
                                    if (quickCheckPartListVOs.size() == 0) {
                                        if (isFinish) {
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playVoiceCheckFail(QuickCheckPartActivity.this);
                                            }
                                            tvScanTip.setText("该配件已点货完成");
                                        } else {
                                            tvScanTip.setText("请扫描正确的二维码");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
                                            }
                                        }
                                    } else if (quickCheckPartListVOs.size() == 1) {
                                        // Exactly one incomplete line goes straight to the check
                                        // dialog, counted as a scan.
                                        showPartDialog(quickCheckPartListVOs.get(0), true);
                                    } else if (quickCheckPartListVOs.size() > 1) {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playSaomaSuccessThree(QuickCheckPartActivity.this);
                                        }
                                        showSelectPartListDialog(quickCheckPartListVOs);
                                    }
                                }
                            } else {
                                // Same matching as in the branch above, used when no check dialog
                                // is open.
                                List<QuickCheckPartListVO.ContentBean.DetailsBean> quickCheckPartListVOs = new ArrayList<>();
                                boolean isFinish = false;
                                for (int i = 0; i < vo.getContent().size(); i++) {
                                    for (int j = 0; j < detailsBeans.size(); j++) {
                                        if (detailsBeans.get(j).getBrandId() == vo.getContent().get(i).getBrandId() &&
                                                detailsBeans.get(j).getPartId() == vo.getContent().get(i).getPartId()) {
                                            if (detailsBeans.get(j).getCheckedAmount() < detailsBeans.get(j).getAssignedAmount()) {
                                                quickCheckPartListVOs.add(detailsBeans.get(j));
                                            } else {
                                                isFinish = true;
                                            }
                                        }
                                    }
                                }
                                if (quickCheckPartListVOs.size() == 0) {
                                    if (isFinish) {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playVoiceCheckFail(QuickCheckPartActivity.this);
                                        }
                                        tvScanTip.setText("该配件已点货完成");
                                    } else {
                                        tvScanTip.setText("请扫描正确的二维码");
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
                                        }
                                    }
                                } else if (quickCheckPartListVOs.size() == 1) {
                                    showPartDialog(quickCheckPartListVOs.get(0), true);
                                } else if (quickCheckPartListVOs.size() > 1) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccessThree(QuickCheckPartActivity.this);
                                    }
                                    showSelectPartListDialog(quickCheckPartListVOs);
                                }
                            }
                        }
                    } else {
                        tvScanTip.setText(vo.getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
                        }
                    }
                }

                @Override
                public void fail() {
                    // The part lookup itself failed.
                    tvScanTip.setText("请扫描正确的二维码");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
                    }
                }
            });
        } else {
            // An empty camera result is reported as a wrong code. PDA broadcasts with an empty
            // result never reach this method.
            tvScanTip.setText("请扫描正确的二维码");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
            }
        }
    }

    /**
     * The parameter named detailsBeans hides the list field, so inside this method it is one
     * detail line. It checks that line: permission and urgent-stock guards first, then it reuses
     * or replaces an open dialog, or opens a new one. isScan controls the tips and sounds and
     * enables the last-unit shortcut.
     */
    private void showPartDialog(final QuickCheckPartListVO.ContentBean.DetailsBean detailsBeans, boolean isScan) {

        // Single checks need function 10011203, the same permission that shows the batch-check
        // button.
        if (!PermissionChecker.hasFunction10011203(this)) {
            showToast("无点货权限", false);
            return;
        }

        // Unless merchant config D080112 is "1", an urgent line cannot be checked while its
        // prepared amount is below its assigned amount. The failure sound plays only for scans.
        if (detailsBeans.isIsUrgent() && !TextUtils.equals("1", LoginUtil.getMchConfig("D080112"))) {
            if (detailsBeans.getUrgentPreparedAmount() < detailsBeans.getAssignedAmount()) {
                showToast("急件未入库，不允许点货", false);
                if (isScan && LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(QuickCheckPartActivity.this);
                }
                return;
            }
        }

        // The same part shown in the open dialog is added there. A different part closes it and
        // calls this method again, which then opens a new dialog once isShowing() is false after
        // onClose.
        if (wareHouseQuickCheckDetailDialog != null && wareHouseQuickCheckDetailDialog.isShowing()) {
            if (wareHouseQuickCheckDetailDialog.isSamePart(detailsBeans.getPartId(), detailsBeans.getBrandId())) {
                wareHouseQuickCheckDetailDialog.addPart();
            } else {
                wareHouseQuickCheckDetailDialog.onClose();
                showPartDialog(detailsBeans, isScan);
            }
        } else {
            if (detailsBeans.getCheckedAmount() < detailsBeans.getAssignedAmount()) {
                if (isScan) {
                    if (LoginUtil.getSendVoiceOff()) {
                        // The "check succeeded" tip is set only together with the sound, so with
                        // sound off the tip is not changed here.
                        LabelPrintHelper.playCheckSuccess(QuickCheckPartActivity.this);
                        tvScanTip.setText("点货成功");
                    }
                }
                // When a scan would supply the last missing unit (checked 9 of 10), one unit is
                // submitted directly with no dialog, and the reload that follows can raise the
                // all-checked print prompt. Earlier units (for example 3 of 10) open the dialog.
                if (isScan && (detailsBeans.getCheckedAmount() + 1) == detailsBeans.getAssignedAmount()) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("DeliveryId", detailsBeans.getDeliveryId());
                    map.put("DeliveryItemId", detailsBeans.getDeliveryItemId());
                    map.put("CheckedAmount", 1);
                    map.put("CheckTime", detailsBeans.getCheckTime());
                    list.add(map);
                    submitData(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
                } else {
                    if (isScan) {
                        tvScanTip.setText("扫码成功");
                    }

                    // The dialog is stored in the field so that later scans of the same part reach
                    // it through addPart.
                    wareHouseQuickCheckDetailDialog = new WareHouseQuickCheckDetailDialog(QuickCheckPartActivity.this, isScan, detailsBeans, new WareHouseQuickCheckDetailDialog.KufangCheckNewDialogCallBack() {
                        @Override
                        public void onBtnConfire(int quantity, int onlyOrderDetailId, long withNo, String goodPosition, String noPartUserName) {
                            // A quantity of 0 with an onlyOrderDetailId of 0 submits nothing.
                            // Otherwise only quantity is sent as CheckedAmount for this line, and
                            // the other callback values are not used here.
                            if (quantity == 0 && onlyOrderDetailId == 0) {
                                return;
                            } else {
                                List<Map<String, Object>> list = new ArrayList<>();
                                Map<String, Object> map = new HashMap<>();
                                map.put("DeliveryId", detailsBeans.getDeliveryId());
                                map.put("DeliveryItemId", detailsBeans.getDeliveryItemId());
                                map.put("CheckedAmount", quantity);
                                map.put("CheckTime", detailsBeans.getCheckTime());
                                list.add(map);
                                submitData(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
                            }
                        }

                        @Override
                        public void onScan() {
                            // Scanning from inside the dialog uses the same permission check and
                            // request code 400 as the main scan button.
                            if (ContextCompat.checkSelfPermission(QuickCheckPartActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(QuickCheckPartActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                            } else {
                                Intent intent = new Intent(QuickCheckPartActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }

                        @Override
                        public void onTipShow(String s) {
                            // Lets the dialog write its own messages into the screen's scan tip
                            // line.
                            tvScanTip.setText(s);
                        }
                    });
                    wareHouseQuickCheckDetailDialog.show();
                }
            } else if (detailsBeans.getCheckedAmount() == detailsBeans.getAssignedAmount()) {
                if (isScan) {
                    tvScanTip.setText("该配件已点货完成");
                } else {
                    showToast("该配件已点货完成", false);
                }
            }
        }
    }

    /**
     * Shows a picker for the candidates of one scan. Any picker already open is dismissed first so
     * only one is on screen.
     */
    private void showSelectPartListDialog(List<QuickCheckPartListVO.ContentBean.DetailsBean> contentBeans) {
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        // The custom view is set on the window after show(), replacing the layout that the
        // AlertDialog puts in place when shown.
        dialogPart = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tvname = view.findViewById(R.id.tv_name);
        tvname.setText("选择配件");
        ListView lvList = view.findViewById(R.id.lv_list);
        final ImageView ivClose = view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });

        commonAdapterWarehouse = new CommonAdapter<QuickCheckPartListVO.ContentBean.DetailsBean>(
                this, contentBeans, R.layout.item_package_detail_select_part_quick_dialog) {
            @Override
            public void convert(Viewholder holder, final QuickCheckPartListVO.ContentBean.DetailsBean bean) {
                // Serial number and date are hidden; the row shows only part number, alias, brand
                // and a defective-or-normal icon.
                holder.getView(R.id.tv_sn).setVisibility(View.GONE);
                holder.getView(R.id.tv_date).setVisibility(View.GONE);
                holder.setText(R.id.tv_part_number, bean.getPartNumber());
                holder.setText(R.id.tv_part_name, bean.getPartAliase());
                holder.setText(R.id.tv_part_brand, bean.getBrandName());
                holder.setImageResource(R.id.iv_part_status, bean.isIsDefective() ? R.mipmap.icon_can : R.mipmap.icon_zheng);
                // Picking a row checks that line as a scan, then closes the picker.
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPartDialog(bean, true);
                        dialogPart.dismiss();
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapterWarehouse);
        dialogPart.show();
        dialogPart.getWindow().setContentView(view);
    }

    /**
     * Fetches the part's images (ImageType 1) through a PartWarehouseApi client from initApiPc,
     * and opens the viewer at the first image. An empty image list still opens the viewer. When
     * merchant config D080201 is "1", the value of config D080202 is passed as the shop-name
     * setting.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi warehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        Call<PartImageListBean> call = warehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            ArrayList<String> picList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                picList.add(response.body().getContent().get(i).getImageUrl());
                            }
                            Intent intent = new Intent(QuickCheckPartActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", picList);
                            intent.putExtra("position", 0);
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts check entries to quickSendDeliveryItems. On success the page reloads with isClose
     * true, so a package that is now complete can raise the print prompt, and hasChange is set for
     * onBack. A server error shows its message; a transport failure shows a fixed toast.
     */
    private void submitData(RequestBody checkBody) {
        Call<BaseVO> call = warehouseApi.quickSendDeliveryItems(checkBody);
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    initData(true);
                    hasChange = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("点货失败", false);
            }
        });
    }

    /**
     * Request 100 is a shipping registration; RESULT_OK with data closes this screen and tells the
     * caller to refresh. Request 400 is the camera scanner, and only result_type 1 carries a code
     * to scan. Request 103 is the label screen and reloads whatever the result. Request 200 is an
     * online waybill screen and re-reads the waybill on RESULT_OK with data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && intent != null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("isRefresh", true);
                    setResult(RESULT_OK, intent1);
                    finish();
                }
                break;
            case 400:
                if (resultCode == RESULT_OK) {
                    if (intent != null) {
                        int result_type = intent.getIntExtra("result_type", 0);
                        if (result_type == 1) {
                            String result_string = intent.getStringExtra("result_string");
                            scan(result_string);
                        }
                    }
                }
                break;
            case 103:
                initData(false);
                break;
            case 200:
                if (resultCode == RESULT_OK && intent != null) {
                    getOnlineOrderDetail();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI wires them. initUI must set the ids and clients before
        // initData sends them, and the PDA receiver is registered last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_check_part);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initScanPda();
    }

    /**
     * The scanner is configured through LabelPrintHelper, and the broadcast actions come from
     * ScanResultReader. The receiver stays registered until onDestroy, but it acts only while
     * onResume is true.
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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through onBack so the caller still gets the isRefresh result;
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ScannerResultReceiver from acting on scans while the screen is not in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The printer icon is refreshed from the saved printer state on every resume, so it
        // reflects a connection made in the Bluetooth list.
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
        // The voice icon and its toggle are reset on each resume. Tapping flips the stored flag
        // that controls every scan sound on this screen.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    //PDA扫描模块
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while paused are dropped. An empty result is ignored silently
            // here, unlike camera results, which scan reports as a wrong code.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    scan(result);
                }
            }
        }
    }
}
