/*
 * Shows one delivery package and lets the user act on it. Header fields come from the launching
 * Intent, while boxes, each box's parts and the claim state are fetched from the server. onCreate
 * runs initUI first because it copies PackageId, ParentMerchantId and the other ids that every
 * later request sends. Boxes are claimed from a button or from SCD2/SCD3 codes read by the camera
 * or a PDA broadcast; scanned codes pass through scanData, getClaim and getPackageHeadById before
 * the claim call. Box edits run compression, sequential COS uploads and an image registration
 * call, and labels go to a Bluetooth TSC printer or a remote print station. Successful changes set
 * hasChange, which onfinish turns into RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderCreateActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderShowActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.PackageDetailListAdapter;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimDetailVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OnlineOrderDetailVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxEditVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.WarehouseScanBoxVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxEditDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinConfireDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import app.config.AppConstants;

import app.permission.CodecUtil;
import app.permission.ContactPhoneUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.DragTouchHelper;
import app.permission.FileCleaner;
import app.permission.PackageBoxParser;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

import app.network.Logger;

import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import com.gprinter.command.LabelCommand;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;


public class DelivergoodsThirdNormalDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.dctv_create_online_order)
    DrawableCenterTextView dctvCreateOnlineOrder;
    @BindView(R.id.dctv_send)
    DrawableCenterTextView dctvSend;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.dctv_print_over)
    DrawableCenterTextView dctvPrintOver;
    /**
     * Kept as a field because luban adds compressed images to it and submitdataImage closes it.
     * Each showBoxInfo call replaces it, so those steps act on the latest box dialog.
     */
    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;
    /**
     * Request code for the Matisse picker opened in showBoxInfo, which onActivityResult matches to
     * send the chosen images to luban. Its value 0x111 differs from the 100, 200 and 400 codes
     * used for the other screens started here.
     */
    private int REQUEST_CODE = 0x111;
    @BindView(R.id.tv_bussiness_mch)
    TextView tvBussinessMch;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_call_btn)
    ImageView ivCallBtn;
    @BindView(R.id.tv_phone_show)
    TextView tvPhoneShow;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.tv_claim_man)
    TextView tvClaimMan;
    @BindView(R.id.tv_box_weight)
    TextView tvBoxWeight;
    @BindView(R.id.tv_logistics_schedule)
    TextView tvLogisticsSchedule;
    @BindView(R.id.tv_claim_box)
    TextView tvClaimBox;
    @BindView(R.id.tv_un_claim_box)
    TextView tvUnClaimBox;
    @BindView(R.id.tv_claim_date)
    TextView tvClaimDate;

    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    private long mchId;
    private long PackageId;
    private String PackageNo;
    private String MerchantName;

    private int LogisticsId;
    private String LogisticsName;
    private String LogisticsScheduleName;
    private String DistributionTime;
    private int PartAmount;
    private int ClaimAmount;
    private String ClaimUserName;
    private long ClaimUser;
    /**
     * Set after a successful claim, a waybill change or the send screen returning OK. onfinish
     * then returns RESULT_OK so the caller can reload; otherwise it stays false.
     */
    private boolean hasChange;
    /**
     * The list object the PackageDetailListAdapter was built with, so reloads clear and refill it
     * in place instead of assigning a new list. Adapter callbacks index into it by position, and
     * its checked flags drive box merging.
     */
    private List<PackageBoxDetailVO> contentBeans = new ArrayList<>();
    private PackageDetailListAdapter packageDetailListAdapter;
    /**
     * The boxes from contentBeans whose PartKinds is non-zero, holding the same objects. The
     * part-loading chain walks it by index, so its order fixes the order of the per-box requests.
     */
    List<PackageBoxDetailVO> beansHasPart = new ArrayList<>();
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;//点货
    @BindView(R.id.tv_ying)
    TextView tvYing;//应收
    @BindView(R.id.ll_collect_tuo)
    LinearLayout llCollectTuo;
    @BindView(R.id.ll_tuo_price)
    TextView llTuoPrice;
    @BindView(R.id.ll_tuo_other_price)
    TextView llTuoOtherPrice;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_claim_layout)
    LinearLayout llClaimLayout;
    @BindView(R.id.ll_on_status_finish)
    LinearLayout llOnStatusFinish;
    @BindView(R.id.tv_package_point)
    TextView tvPackagePoint;
    private String PackagePointName;

    private double ConfirmCollectionFee;
    private double OtherCollectionFee;
    private double AgentCollectionFee;
    private double PackageTotalFee;
    private int PackageAmount;
    private String PackageTime;
    private int AssCompanyId;
    private String AssCompanyName;
    NormalShowDialog normalShowDialog;
    private boolean IsOnlineOrder = false;
    private boolean isChangeSettlementType;
    private long PrintTemplateId;
    private int ReportHeaderId;
    private int logisticsScheduleId;
    private int logisticsLineId;
    private int receiveUserId;
    private int packagePointId;
    private String LogisticsFeePaymentType;
    private String SourceType;
    private long LogisticsTrackingOrderId;
    private boolean IsSupportTracking;
    private String ShippingStatus;
    private String TrackingNumber;
    private double LogisticsCostFee;
    private String TransportName;
    private String TransportType;
    private double boxVolume;
    private double boxWeight;
    private String PackageSourceTypeName;
    private boolean IsDropShipping;
    private String ReceiveAssociatecompanyName;
    private int ParentMerchantId;
    /**
     * When it equals "1", claiming sends the whole package through scanOrderClaim. Any other
     * value, null included, claims box by box through getClaimBoxList or claimBoxSubmit.
     */
    private String ClaimConfigValue;
    private String Remark;
    private String priceStr;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Sends the chosen box numbers for one package to confirmPackageClaim. isScan picks the
     * feedback: scanned claims also play sounds and write boxTip into the scan tip, and both modes
     * toast. A reply counts as accepted only when the HTTP call succeeded, the status is "1" and
     * content.result is 1; any other reply is reported with the server's message. A transport
     * failure shows nothing.
     */
    private void claimBoxSubmit(long PackageId, List<Integer> boxList, boolean isScan, int LogisticsId, String boxTip) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", PackageId);
        map.put("BoxList", boxList);
        requestEnqueue(true, partWarehouseApi.confirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> results) {
                if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                    if (results.body().getContent() != null && results.body().getContent().getResult() == 1) {
                        showToast("认领成功", true);
                        // Reloads the claim summary so the claimed and unclaimed box texts, the
                        // claimed/total count and the claim button's visibility match the new
                        // state.
                        getClaimInfo(true);
                        hasChange = true;
                        if (isScan) {
                            // Sounds play only while LoginUtil.getSendVoiceOff() is true, the flag
                            // the ivVoice button toggles in onResume.
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimSuccess(DelivergoodsThirdNormalDetailActivity.this);
                            }
                            if (!TextUtils.isEmpty(boxTip)) {
                                // boxTip comes from getPackageHeadById; for box number 3 it is
                                // "【#3箱】", so the tip shows that box label followed by the success
                                // text. Button claims pass null and leave the tip unchanged.
                                tvScanTip.setText(boxTip + "认领成功");
                            }
                        }
                    } else {
                        if (isScan) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimFail(DelivergoodsThirdNormalDetailActivity.this);
                            }
                        }
                        showToast(results.body().getMessage(), false);
                    }
                } else {
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playClaimFail(DelivergoodsThirdNormalDetailActivity.this);
                        }
                    }
                    if (results.body() != null) {
                        showToast(results.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Registers the PDA scan receiver for the actions ScanResultReader adds to the filter. The
     * receiver stays registered until onDestroy, but it only acts while onResume is true, so scans
     * that arrive while another screen is in front are dropped.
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
     * Loads the parts of one box and stores them on beansHasPart at position, the same object the
     * adapter shows from contentBeans. Whatever the reply (success, bad status or transport
     * failure), loadNextBoxOrFinish runs. One failing box therefore does not stall the chain, and
     * its part list is left as it was.
     */
    private void getBoxDetailList(int boxNumber, int position) {
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", PackageId);
        map.put("BoxNumber", boxNumber);
        map.put("MerchantId", mchId);
        requestEnqueue(true, erpApi.getPackageBoxDetailListByPackageIdV2(RequestBodyBuilder.toRequestBody(map)), new Callback<BoxPartDataV2VO>() {
            @Override
            public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> results) {
                if (results.isSuccessful() && results.body().getStatus().equals("1")) {
                    beansHasPart.get(position).setBoxPartDataList(results.body().getContent());
                }

                loadNextBoxOrFinish(position);
            }

            @Override
            public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {
                loadNextBoxOrFinish(position);
            }
        });
    }

    /**
     * Starts the part request for the box after position, or, after the last box, refreshes the
     * list and closes the progress dialog.
     */
    private void loadNextBoxOrFinish(int position) {
        // With three boxes holding parts, the replies for positions 0 and 1 start positions 1 and
        // 2, and the reply for position 2 refreshes the list and closes the dialog.
        if (position < beansHasPart.size() - 1) {
            getBoxDetailList(beansHasPart.get(position + 1).getBoxNumber(), position + 1);
        } else if (position == beansHasPart.size() - 1) {
            packageDetailListAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }

    /**
     * Resolves a scanned code to its box, sending MerchantId 0. The box is accepted only if its
     * package id is non-zero and equals this screen's PackageId; that id is then written into
     * bean's pi before the header check. Null content reports that the box does not exist, and a
     * mismatch reports another package. A non-"1" status or a transport failure shows nothing.
     */
    private void getClaim(KufangPackageBoxScanResultVO bean, String scanResultStr) {
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("QRCodeInfo", scanResultStr);
        map.put("MerchantId", 0);
        requestEnqueue(true, erpApi.getPackageBoxInfoByQrcode(RequestBodyBuilder.toRequestBody(map)), new Callback<WarehouseScanBoxVO>() {
            @Override
            public void onResponse(Call<WarehouseScanBoxVO> call, Response<WarehouseScanBoxVO> results) {
                if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                    if (results.body().getContent() != null) {
                        if (results.body().getContent().getPackageId() != 0 && results.body().getContent().getPackageId() == PackageId) {  //判断是否为当前单的箱子
                            bean.setPi(String.valueOf(results.body().getContent().getPackageId()));
                            getPackageHeadById(bean);
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimFail(DelivergoodsThirdNormalDetailActivity.this);
                            }
                            tvScanTip.setText("不是当前发货单");
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playClaimFail(DelivergoodsThirdNormalDetailActivity.this);
                        }
                        tvScanTip.setText("箱子不存在");
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseScanBoxVO> call, Throwable t) {

            }
        });
    }

    /**
     * Copies every header value from the launching Intent into fields, fills the header views,
     * then wires all buttons. Missing numeric extras default to 0 and booleans to false, so a
     * caller that omits PackageId makes every request ask for package 0.
     */
    private void initUI() {
        titleNameText.setText("发货单详情");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        ReportHeaderId = getIntent().getIntExtra("ReportHeaderId", 0);
        PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0);
        PackageId = getIntent().getLongExtra("PackageId", 0);
        mchId = getIntent().getLongExtra("mchId", 0);
        PackageNo = getIntent().getStringExtra("PackageNo");
        MerchantName = getIntent().getStringExtra("MerchantName");
        PackagePointName = getIntent().getStringExtra("PackagePointName");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");

        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        DistributionTime = getIntent().getStringExtra("DistributionTime");
        PackageTime = getIntent().getStringExtra("PackageTime");

        PackageAmount = getIntent().getIntExtra("PackageAmount", 0);
        ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0.0);
        OtherCollectionFee = getIntent().getDoubleExtra("OtherCollectionFee", 0.0);
        AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0.0);
        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0.0);

        PartAmount = getIntent().getIntExtra("PartAmount", 0);
        ClaimAmount = getIntent().getIntExtra("ClaimAmount", 0);
        ClaimUserName = getIntent().getStringExtra("ClaimUserName");
        ClaimUser = getIntent().getLongExtra("ClaimUser", 0);
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);
        receiveUserId = getIntent().getIntExtra("receiveUserId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        logisticsScheduleId = getIntent().getIntExtra("logisticsScheduleId", 0);
        logisticsLineId = getIntent().getIntExtra("logisticsLineId", 0);
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        SourceType = getIntent().getStringExtra("SourceType");
        LogisticsTrackingOrderId = getIntent().getLongExtra("LogisticsTrackingOrderId", 0);
        IsSupportTracking = getIntent().getBooleanExtra("IsSupportTracking", false);
        ShippingStatus = getIntent().getStringExtra("ShippingStatus");
        TrackingNumber = getIntent().getStringExtra("TrackingNumber");
        LogisticsCostFee = getIntent().getDoubleExtra("LogisticsCostFee", 0);
        TransportName = getIntent().getStringExtra("TransportName");
        TransportType = getIntent().getStringExtra("TransportType");
        LogisticsScheduleName = getIntent().getStringExtra("LogisticsScheduleName");
        ClaimConfigValue = getIntent().getStringExtra("ClaimConfigValue");

        tvLogisticsSchedule.setText(LogisticsScheduleName);
        boxVolume = getIntent().getDoubleExtra("boxVolume", 0);
        boxWeight = getIntent().getDoubleExtra("boxWeight", 0);

        PackageSourceTypeName = getIntent().getStringExtra("PackageSourceTypeName");
        ReceiveAssociatecompanyName = getIntent().getStringExtra("ReceiveAssociatecompanyName");

        IsDropShipping = getIntent().getBooleanExtra("IsDropShipping", false);

        if (boxVolume == 0 && boxWeight == 0) {
            tvBoxWeight.setText("-");
        } else {
            tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(boxVolume) + "m³/" + MoneyFormatter.sixDecimalFormat.format(boxWeight) + "kg");
        }

        tvBussinessMch.setText(MerchantName);
        tvPackagePoint.setText(PackagePointName);
        tvBussinessId.setText(PackageNo);
        // The package time is parsed with the full date-time format and shown in the short one. A
        // null value, or a string the parser rejects, leaves the field empty.
        if (PackageTime != null) {
            try {
                Date parse = LabelPrintHelper.dateTimeFormat.parse(PackageTime);
                tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(parse));
            } catch (Exception e) {
                tvBussinessDate.setText("");
            }
        } else {
            tvBussinessDate.setText("");
        }
        tvCustomerName.setText(AssCompanyName);
        // The transport is appended in brackets only when a logistics name exists: "A" with "B"
        // gives "A[B]", and "A" with no transport gives "A". A transport without a logistics name
        // gives an empty label.
        String logisticsSpan = "";
        if (!TextUtils.isEmpty(LogisticsName)) {
            logisticsSpan += LogisticsName;
            if (!TextUtils.isEmpty(TransportName)) {
                logisticsSpan += "[" + TransportName + "]";
            }
        }

        tvLogisticName.setText(logisticsSpan);
        tvClaimMan.setText(ClaimUserName);

        final String ReceiveUserHandphone = getIntent().getStringExtra("ReceiveUserHandphone");
        final String ReceiveUserTelephone = getIntent().getStringExtra("ReceiveUserTelephone");
        final String AssCompanyHandphone = getIntent().getStringExtra("AssCompanyHandphone");
        final String AssCompanyTelephone = getIntent().getStringExtra("AssCompanyTelephone");

        // The four numbers are passed in this order: receiver handphone, receiver telephone,
        // company handphone, company telephone. An empty result hides both the call button and the
        // number text.
        final String bestPhone = ContactPhoneUtil.firstNonEmpty(ReceiveUserHandphone, ReceiveUserTelephone, AssCompanyHandphone, AssCompanyTelephone);
        if (!TextUtils.isEmpty(bestPhone)) {
            ivCallBtn.setVisibility(View.VISIBLE);
            tvPhoneShow.setText(bestPhone);
            tvPhoneShow.setVisibility(View.VISIBLE);
        } else {
            ivCallBtn.setVisibility(View.GONE);
            tvPhoneShow.setVisibility(View.GONE);
        }

        // The total fee is shown only with permission 10010409; without it, a dash follows the
        // currency prefix.
        if (PermissionChecker.hasPermissionCode10010409(this)) {
            tvYing.setText(getString(R.string.price_str) + MoneyFormatter.twoDecimalFormat.format(PackageTotalFee));
        } else {
            tvYing.setText(getString(R.string.price_str) + "-");
        }

        // The collection-fee row appears only when ConfirmCollectionFee is above zero; zero or a
        // negative value hides it.
        if (ConfirmCollectionFee > 0) {
            llCollectTuo.setVisibility(View.VISIBLE);
            llTuoPrice.setText(getString(R.string.price_str) + MoneyFormatter.twoDecimalFormat.format(ConfirmCollectionFee));
            llTuoOtherPrice.setText(MoneyFormatter.twoDecimalFormat.format(OtherCollectionFee));
        } else {
            llCollectTuo.setVisibility(View.GONE);
        }

        ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is chosen again at tap time from the same four final values, so it
                // matches what was shown. ACTION_DIAL opens the dialer without placing the call.
                String bestPhone = ContactPhoneUtil.firstNonEmpty(ReceiveUserHandphone, ReceiveUserTelephone, AssCompanyHandphone, AssCompanyTelephone);
                if (!TextUtils.isEmpty(bestPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bestPhone));
                    startActivity(intent);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(linearLayoutManager);
        // The callback's type selects the action. Type 2 opens the box editor, fetching the box's
        // images first when it has any; 3 flips the box's checked flag used by merging; 4 opens
        // the images of the part at childposition inside that box. Type 1 and other values do
        // nothing.
        packageDetailListAdapter = new PackageDetailListAdapter(this, contentBeans, true, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int childposition, int type) {
                if (type == 1) {
                } else if (type == 2) {
                    if (contentBeans.get(position).isBoxHasImage()) {
                        getImages(contentBeans.get(position));
                    } else {
                        showBoxInfo(contentBeans.get(position), null);
                    }
                } else if (type == 3) {
                    contentBeans.get(position).setChecked(!contentBeans.get(position).isChecked());
                    packageDetailListAdapter.notifyDataSetChanged();
                } else if (type == 4) {//查看配件大图
                    getImageList(contentBeans.get(position).getBoxPartDataList().get(childposition).getPartId(),
                            contentBeans.get(position).getBoxPartDataList().get(childposition).getBrandId());
                }
            }
        }, true);
        rcvBox.setAdapter(packageDetailListAdapter);

        dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // With ClaimConfigValue "1" the whole package is claimed at once; otherwise the unclaimed
        // box numbers are fetched so the user can choose which to claim.
        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", ClaimConfigValue)) {
                    List<Long> packageList = new ArrayList<>();
                    packageList.add(PackageId);
                    scanOrderClaim(packageList, false);
                } else {
                    getClaimBoxList(PackageId, false, null, 0);
                }
            }
        });
        dctvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registering dispatch is blocked only when an online waybill exists and
                // ShippingStatus equals "D187001". ShippingStatus starts from the Intent and is
                // refreshed by getOnlineOrderDetail after the waybill screens return.
                if (LogisticsTrackingOrderId != 0 && TextUtils.equals("D187001", ShippingStatus)) {
                    showToast("在线运单待揽件不允许登记出库", false);
                } else {
                    Intent intent = new Intent(DelivergoodsThirdNormalDetailActivity.this, DelivergoodsThirdDetailActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    // The next screen receives mchId as an int extra, so the long is narrowed
                    // here.
                    intent.putExtra("mchId", (int) mchId);
                    intent.putExtra("PackageId", PackageId);
                    intent.putExtra("PackageNo", PackageNo);
                    intent.putExtra("AssCompanyId", AssCompanyId);
                    intent.putExtra("AssCompanyName", AssCompanyName);
                    intent.putExtra("Phone", ContactPhoneUtil.firstNonEmpty(ReceiveUserHandphone, ReceiveUserTelephone, AssCompanyHandphone, AssCompanyTelephone));
                    intent.putExtra("LogisticsId", LogisticsId);
                    intent.putExtra("LogisticsName", LogisticsName);
                    intent.putExtra("TransportName", TransportName);
                    intent.putExtra("TransportType", TransportType);
                    intent.putExtra("DistributionTime", DistributionTime);
                    intent.putExtra("PackageTime", PackageTime);
                    intent.putExtra("PackageAmount", PackageAmount);
                    intent.putExtra("ConfirmCollectionFee", ConfirmCollectionFee);
                    intent.putExtra("OtherCollectionFee", OtherCollectionFee);
                    intent.putExtra("AgentCollectionFee", AgentCollectionFee);
                    intent.putExtra("PartAmount", PartAmount);
                    intent.putExtra("PackageTotalFee", PackageTotalFee);
                    intent.putExtra("IsOnlineOrder", IsOnlineOrder);
                    intent.putExtra("isChangeSettlementType", isChangeSettlementType);
                    intent.putExtra("receiveUserId", receiveUserId);
                    intent.putExtra("packagePointId", packagePointId);
                    intent.putExtra("logisticsLineId", logisticsLineId);
                    intent.putExtra("logisticsScheduleId", logisticsScheduleId);
                    intent.putExtra("SourceType", SourceType);
                    intent.putExtra("LogisticsFeePaymentType", LogisticsFeePaymentType);
                    intent.putExtra("TrackingNumber", TrackingNumber);
                    intent.putExtra("LogisticsCostFee", LogisticsCostFee);
                    intent.putExtra("ReportHeaderId", ReportHeaderId);
                    intent.putExtra("PrintTemplateId", PrintTemplateId);
                    // True whenever a tracking order id is set, whatever ShippingStatus holds.
                    intent.putExtra("IsOnLineOrderHas", LogisticsTrackingOrderId == 0 ? false : true);


                    // An OK result for request 100 makes onActivityResult set hasChange and close
                    // this screen too, so the caller is told to reload.
                    startActivityForResult(intent, 100);
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onfinish();
            }
        });
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        shdzAdd.setImageResource(R.drawable.main_saomiao);
        shdzAdd.setVisibility(View.GONE);
        // Without camera permission, the tap only asks for it, and the user must tap again once it
        // is granted. With permission, CaptureActivity opens under request 400 and its text
        // reaches scanData.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(DelivergoodsThirdNormalDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdNormalDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(DelivergoodsThirdNormalDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }

            }
        });

        // A view keeps only one click listener, so the listener set on rlPrintLayout further down
        // replaces this one. Tapping the print layout then hides it and brings back the floating
        // ivAddBottom.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Starts Bluetooth label printing, which falls back to the print station when no TSC
        // printer is connected.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printerOrder();
            }
        });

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

        // Each action button's visibility follows its function permission. The more-actions button
        // shows if either the merge or the return permission is held, and showPopuWindowSingle
        // later hides whichever entry the user lacks.
        if (PermissionChecker.hasFunction10011202(this)) {
            dctvCreateOnlineOrder.setVisibility(View.VISIBLE);
        }else {
            dctvCreateOnlineOrder.setVisibility(View.GONE);
        }

        if (PermissionChecker.hasFunction10010406(this)) {
            dctvSend.setVisibility(View.VISIBLE);
        } else {
            dctvSend.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunction10010403(this) || PermissionChecker.hasFunction10010404(this)) {
            dctvPrintOver.setVisibility(View.VISIBLE);
        } else {
            dctvPrintOver.setVisibility(View.GONE);
        }

        // The same label choice is made again in refreshPackageInfo, once the tracking id may have
        // changed.
        if (LogisticsTrackingOrderId == 0) {
            dctvCreateOnlineOrder.setText("生成线上运单");
        } else {
            dctvCreateOnlineOrder.setText("查看线上运单");
        }
        dctvCreateOnlineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both waybill screens use request 200, whose OK result reloads the header and the
                // waybill status.
                if (LogisticsTrackingOrderId != 0) {
                    Intent intent = new Intent(DelivergoodsThirdNormalDetailActivity.this, OnlineOrderShowActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("packageId", PackageId);
                    intent.putExtra("merchantId", mchId);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasPermissionCode10010409(DelivergoodsThirdNormalDetailActivity.this));
                    startActivityForResult(intent, 200);
                } else {
                    Intent intent = new Intent(DelivergoodsThirdNormalDetailActivity.this, OnlineOrderCreateActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("packageId", PackageId);
                    intent.putExtra("merchantId", mchId);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasPermissionCode10010409(DelivergoodsThirdNormalDetailActivity.this));

                    startActivityForResult(intent, 200);
                }
            }
        });

        // INVISIBLE, unlike GONE, keeps the views laid out, so ivAdd has a measured screen
        // position when the posted task runs after layout.
        DragTouchHelper.makeDraggable(ivAddBottom);
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];  // Set new left margin
                // The status bar height is subtracted from the screen y to give the top margin.
                // For example, ivAdd at screen y 1800 with a 60-pixel status bar gives a margin of
                // 1740.
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(DelivergoodsThirdNormalDetailActivity.this);   // Set new top margin

                ivAddBottom.setLayoutParams(params);
                ivAddBottom.setVisibility(View.VISIBLE);

                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(tvCustomerName.getText().toString(), true);
            }
        });

        dctvPrintOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowSingle();
            }
        });
    }

    /**
     * Confirms the scanned package through its header before claiming, sending MerchantId 0 and
     * the package id from bean's pi. A matching header claims the whole package when
     * ClaimConfigValue is "1", or else only the scanned box. A mismatch or a missing header plays
     * the failure sound. A non-"1" status or a transport failure shows nothing.
     */
    private void getPackageHeadById(KufangPackageBoxScanResultVO bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", bean.getPi());
        map.put("MerchantId", 0);
        requestEnqueue(true, initApi(ErpApi.class).getPackageHeaderById(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> results) {
                if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                    if (results.body().getContent() != null) {
                        if (PackageId == results.body().getContent().getPackageId()) {
                            if (TextUtils.equals("1", ClaimConfigValue)) {
                                List<Long> packageList = new ArrayList<>();
                                packageList.add(PackageId);
                                scanOrderClaim(packageList, true);
                            } else {
                                List<Integer> boxList = new ArrayList<>();
                                // bn and pi are parsed with Integer.parseInt, which throws
                                // NumberFormatException for a non-numeric value or a package id
                                // beyond the int range. For bn "3" this gives box list [3] and the
                                // tip "【#3箱】".
                                boxList.add(Integer.parseInt(bean.getBn()));
                                String boxTip = "【#" + bean.getBn() + "箱】";
                                claimBoxSubmit(Integer.parseInt(bean.getPi()), boxList, true, results.body().getContent().getLogisticsId(), boxTip);
                            }
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimFail(DelivergoodsThirdNormalDetailActivity.this);
                            }
                            showToast("不是当前发货单", false);
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playClaimFail(DelivergoodsThirdNormalDetailActivity.this);
                        }
                        tvScanTip.setText("箱子不存在");
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Claims whole packages through batchConfirmPackageClaim, sending ParentMerchantIds as a
     * one-element array alongside PackageList. Success (status "1" with content.result 1)
     * refreshes the claim summary and sets hasChange. Scanned claims report in the scan tip with a
     * sound, button claims by toast. A result other than 1 toasts content's message, and a
     * transport failure toasts a claim failure.
     */
    private void scanOrderClaim(List<Long> packageList, boolean isScan) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantIds", new long[]{ParentMerchantId});
        map.put("PackageList", packageList);
        requestEnqueue(true, partWarehouseApi.batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> results) {
                        if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                            if (results.body().getContent().getResult() == 1) {
                                if (isScan) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playClaimSuccess(DelivergoodsThirdNormalDetailActivity.this);
                                    }
                                    tvScanTip.setText("认领成功");
                                } else {
                                    showToast("认领成功", true);
                                }
                                getClaimInfo(true);
                                hasChange = true;
                            } else {
                                if (results.body() != null && results.body().getContent() != null) {
                                    showToast(results.body().getContent().getMsg(), false);
                                }
                            }
                        } else {
                            if (results.body() != null) {
                                showToast(results.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("认领失败", false);
                    }
                });
    }

    /**
     * Reads the claim summary and derives ClaimAmount from it. A bad status or a transport failure
     * leaves the views and ClaimAmount unchanged. showProgress is false on the first load and
     * after a merge, and true after a claim.
     */
    private void getClaimInfo(boolean showProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", PackageId);
        requestEnqueue(showProgress, initApiMobileV2(PartWarehouseApi.class).getPackageClaimDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DeliverGoodsClaimDetailVO>() {
            @Override
            public void onResponse(Call<DeliverGoodsClaimDetailVO> call, Response<DeliverGoodsClaimDetailVO> results) {
                if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                    if (results.body().getContent() != null) {
                        tvClaimBox.setText(results.body().getContent().getClaimBox());
                        tvUnClaimBox.setText(results.body().getContent().getUnClaimBox());
                        if (results.body().getContent().getClaimTime() != null) {
                            try {
                                Date parse = LabelPrintHelper.dateTimeFormat.parse(results.body().getContent().getClaimTime());
                                tvClaimDate.setText(LabelPrintHelper.shortDateTimeFormat.format(parse));
                            } catch (Exception e) {
                                tvClaimDate.setText("");
                            }
                        } else {
                            tvClaimDate.setText("");
                        }
                        // ClaimAmount is the number of comma-separated entries: "1,2,5" gives 3,
                        // shown as "3/5" when PackageAmount is 5. An empty or null string gives 0.
                        if (!TextUtils.isEmpty(results.body().getContent().getClaimBox())) {
                            String[] split = results.body().getContent().getClaimBox().split(",");
                            ClaimAmount = split.length;
                        } else {
                            ClaimAmount = 0;
                        }
                        tvDianhuo.setText(String.valueOf(ClaimAmount + "/" + PackageAmount));

                        // The claim button shows only when nobody has claimed the package or the
                        // current user is the claimer, fewer boxes are claimed than PackageAmount,
                        // and permission 10010402 is held. ClaimUser comes from the Intent and is
                        // not updated by this reply.
                        if (ClaimUser == 0 || ClaimUser == LoginUtil.getUserId(DelivergoodsThirdNormalDetailActivity.this)) {
                            if (ClaimAmount < PackageAmount) {
                                if (PermissionChecker.hasFunction10010402(DelivergoodsThirdNormalDetailActivity.this)) {
                                    dctvClaim.setVisibility(View.VISIBLE);
                                } else {
                                    dctvClaim.setVisibility(View.GONE);
                                }
                            }else {
                                dctvClaim.setVisibility(View.GONE);
                            }
                        }else {
                            dctvClaim.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<DeliverGoodsClaimDetailVO> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the full-size viewer for one part's images (ImageType 1), starting at the first image.
     * A non-null but empty content still opens the viewer with an empty list. A bad status or a
     * failure does nothing.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);

        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> cm) {

                if (cm.isSuccessful() && cm.body().getStatus().equals("1")) {
                    if (cm.body().getContent() != null) {
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < cm.body().getContent().size(); i++) {
                            imgList.add(cm.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(DelivergoodsThirdNormalDetailActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", imgList);
                        intent.putExtra("position", 0);
                        // When merchant config D080201 equals "1", the value of D080202 is passed
                        // as the viewer's shop-name extra; otherwise no such extra is sent.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches a box's existing images (ImageType 18, keyed by BusinessBoxId) and opens the editor
     * with them. Null content, a bad status or a transport failure opens no editor at all.
     */
    private void getImages(PackageBoxDetailVO boxBean) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("BusinessId", boxBean.getBusinessBoxId());
        map.put("ImageType", 18);

        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> cm) {

                if (cm.isSuccessful() && cm.body().getStatus().equals("1")) {
                    if (cm.body().getContent() != null) {
                        showBoxInfo(boxBean, cm.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the box editor with the box's current dimensions and images, or null images when it
     * has none. Adding images asks for camera permission, then storage permission, one per tap,
     * and opens the picker only when both are granted. Saving hands the edited values, the full
     * image list and the original images to submitBoxInfo.
     */
    private void showBoxInfo(PackageBoxDetailVO pos, List<PartImageListBean.ContentBean> images) {
        warehousePackageNewBoxEditDialog = new WarehousePackageNewBoxEditDialog(this, new WarehousePackageNewBoxEditDialog.DialogCallBack() {
            @Override
            public void onClickAddImage(int size) {
                if (ContextCompat.checkSelfPermission(DelivergoodsThirdNormalDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdNormalDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(DelivergoodsThirdNormalDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdNormalDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    // maxSelectable is 3 minus the images already in the dialog, so a box holds at
                    // most three: with one image present, two more can be chosen.
                    Matisse.from(DelivergoodsThirdNormalDetailActivity.this).choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula).countable(true).capture(false).spanCount(3)
                            .maxSelectable(3 - size).autoHideToolbarOnSingleTap(false).maxOriginalSize(10).showPreview(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .forResult(REQUEST_CODE);
                }
            }

            @Override
            public void onitemclick(Map<String, Object> map, List<Uri> url, List<PartImageListBean.ContentBean> urlOld, long boxId) {

                submitBoxInfo(map, url, urlOld, boxId);
            }

        }, pos.getBoxNumber(), pos.getBusinessBoxId(), pos.getBoxWeight(), pos.getBoxLength(), pos.getBoxHeight(), pos.getBoxWidth(), pos.getBoxVolume(), pos.getBoxVolumeUnit(), images);
        warehousePackageNewBoxEditDialog.show();
    }

    /**
     * Sends this package back through xiajiashuju; the popup's return entry shows a confirmation
     * dialog before calling it.
     */
    private void piliangxiajia() {

        List<Long> longs = new ArrayList<>();
        longs.add(PackageId);
        xiajiashuju(PackageId);
    }

    /**
     * Posts the package id as Id to sendBackToPackage. On status "1" the screen sets RESULT_OK
     * directly and closes without going through onfinish. Any other status toasts the server's
     * message, and a transport failure toasts a return failure.
     */
    private void xiajiashuju(long packageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", packageId);
        requestEnqueue(true, initApiPc(ErpApi.class).sendBackToPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> cn) {

                if (cn.isSuccessful() && cn.body().getStatus().equals("1")) {
                    showToast("退回成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (cn.body() != null) {
                        showToast(cn.body().getMessage(), false);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退回失败", false);
            }
        });
    }

    /**
     * Saves the box's edited fields, then handles the images. New local images are uploaded and
     * the final image list registered only after the box update succeeds. The dialog's map is
     * extended with ParentMerchantId and PackageId before sending. A bad status toasts the message
     * and leaves the dialog open; a transport failure does nothing.
     */
    private void submitBoxInfo(Map<String, Object> map, List<Uri> url, List<PartImageListBean.ContentBean> urlOld, long boxId) {
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", PackageId);
        requestEnqueue(true, initApiPc(ErpApi.class).updateBusinessBoxInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageBoxEditVO>() {
            @Override
            public void onResponse(Call<PackageBoxEditVO> call, Response<PackageBoxEditVO> cm) {
                if (cm.isSuccessful() && cm.body().getStatus().equals("1")) {
                    if (cm.body().getContent() != null) {
                        if (cm.body().getContent().getPackageVolume() == 0 && cm.body().getContent().getPackageWeight() == 0) {
                            tvBoxWeight.setText("-");
                        } else {
                            tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(cm.body().getContent().getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(cm.body().getContent().getPackageWeight()) + "kg");
                        }
                    }
                    // imageUploadBeans is cleared before the chain starts, so only this round's
                    // uploads are registered. boxImageUrls keeps the full list so submitJoinData
                    // can keep the remote images that remain.
                    imageUploadBeans.clear();
                    boxImageUrls = url;
                    if (url.size() != 0) {
                        List<Uri> newUri = new ArrayList<>();
                        for (int i = 0; i < url.size(); i++) {
                            if (url.get(i) != null) {
                                String path = url.get(i).toString();
                                if (!path.startsWith("http")) {
                                    newUri.add(url.get(i));
                                }
                            }
                        }
                        // With nothing new to upload, registration runs at once with the empty
                        // list.
                        if (newUri.size() != 0) {
                            uploadImgTencent(newUri, 0, urlOld, boxId);
                        } else {
                            submitJoinData(newUri, urlOld, boxId);
                        }

                    } else {
                        submitJoinData(new ArrayList<>(), urlOld, boxId);
                    }
                } else {
                    if (cm.body() != null) {
                        showToast(cm.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxEditVO> call, Throwable t) {
            }
        });
    }

    /**
     * Filled by the upload chain with the name and access URL of each image that reached storage;
     * a failed upload adds nothing.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    /**
     * The editor's full image list from the last save, mixing remote URLs and local URIs;
     * submitJoinData reads its remote entries.
     */
    private List<Uri> boxImageUrls = new ArrayList<>();

    /**
     * Uploads uris[index], then calls itself for index + 1, so images go up one at a time in list
     * order. Each call builds a new COS client with a credential provider that signs for 300
     * seconds. Success and failure both move on. After the last index, the dialog closes and
     * submitJoinData registers the uploads that succeeded. The next step is posted with
     * runOnUiThread because these callbacks come from the transfer manager.
     */
    private void uploadImgTencent(final List<Uri> uris, final int index, List<PartImageListBean.ContentBean> urlOld, long boxId) {
        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;

        long durationSecond = 300; //每次请求签名有效时长
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, durationSecond);

        // 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

// 初始化 COS Service
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
//初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
// 设置存储桶名称
        String bucket = AppConstants.cosBucketName;
        // A random UUID with its dashes removed, upper-cased, plus ".jpg": 32 hex characters
        // followed by the extension.
        String name = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // The object key joins "mch-" plus the merchant id, the image folder constant and the file
        // name, separated by "/".
        String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + name;
        Uri uri = uris.get(index);
        // 上传时转存为 jpg 格式
        List<PicOperationRule> rules = new LinkedList<>();
        PicOperationRule rule1 = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
        rules.add(rule1);
        PicOperations picOperations = new PicOperations(true, rules);

        // 创建上传对象的请求
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri);
        putObjectRequest.setPicOperations(picOperations);

// 开始上传
        COSXMLTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);
// 设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
// 设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (!TextUtils.isEmpty(cOSXMLUploadTaskResult.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(name);
                    imageUploadBean.setImageUrl(cOSXMLUploadTaskResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }

                // Before the last image, the next upload is queued. After it, the dialog is closed
                // and the whole uris list goes to submitJoinData, which passes it on to
                // FileCleaner.cleanUriFiles after registration.
                if (index + 1 < uris.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uris, index + 1, urlOld, boxId);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(uris, urlOld, boxId);
                        }
                    });

                }
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                // A failed upload is logged and skipped, so the chain still reaches submitJoinData
                // and registers the others.
                if (index + 1 < uris.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uris, index + 1, urlOld, boxId);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(uris, urlOld, boxId);
                        }
                    });
                }
            }
        });

    }

    /**
     * Builds the final image list for the box. Remote URLs still in boxImageUrls are matched
     * against urlOld by exact URL to recover their stored names, so an old image the user removed
     * drops out; new uploads follow with their own names. For example, boxImageUrls [x, local y],
     * urlOld [x named a.jpg] and y uploaded as B.jpg give [a.jpg at x, B.jpg at its access URL].
     */
    private void submitJoinData(List<Uri> uris, List<PartImageListBean.ContentBean> urlOld, long boxId) {
        Map<String, Object> map1 = new HashMap<>();
        List<Map<String, Object>> maps = new ArrayList<>();
        // With no original images, urlOld is null or empty and only new uploads are listed.
        if (urlOld != null && urlOld.size() > 0) {
            for (int i = 0; i < boxImageUrls.size(); i++) {
                if (boxImageUrls.get(i) != null) {
                    String url = boxImageUrls.get(i).toString();
                    if (url.startsWith("http")) {
                        for (int j = 0; j < urlOld.size(); j++) {
                            if (TextUtils.equals(urlOld.get(j).getImageUrl(), url)) {
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("ImageName", urlOld.get(j).getImageName());
                                map2.put("ImageUrl", url);
                                map2.put("ImageContent", "");
                                map2.put("ImageHandle", "ANDROID");
                                maps.add(map2);
                            }
                        }
                    }
                }
            }
        }
        // Each new upload becomes an entry with empty content and handle "ANDROID", like the kept
        // images; entries with an empty URL are left out.
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("ImageName", imageUploadBeans.get(i).getImageName());
                map2.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                map2.put("ImageContent", "");
                map2.put("ImageHandle", "ANDROID");
                maps.add(map2);
            }
        }
        map1.put("UploadImageList", maps);
        map1.put("ImageType", 18);
        map1.put("BusinessId", boxId);
        map1.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(map1, uris);
    }

    /**
     * Registers the box's image list under ImageType 18, the type getImages reads. On status "1"
     * it hands uris to FileCleaner.cleanUriFiles, closes the editor and reloads the boxes.
     * Otherwise the server's message is toasted and the editor stays open.
     */
    private void submitdataImage(Map<String, Object> map1, List<Uri> uris) {
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map1))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> cm) {
                dialog.dismiss();
                if (cm.isSuccessful() && TextUtils.equals("1", cm.body().getStatus())) {
                    showToast("修改成功", true);
                    FileCleaner.cleanUriFiles(uris, DelivergoodsThirdNormalDetailActivity.this);
                    if (warehousePackageNewBoxEditDialog != null && warehousePackageNewBoxEditDialog.isShowing()) {
                        warehousePackageNewBoxEditDialog.dismiss();
                    }
                    initBoxList();
                } else {
                    if (cm.body() != null) {
                        showToast(cm.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    private void initBoxList() {
        // The progress dialog is shown by hand and the request is queued with showProgress false.
        // The dialog is closed when the last box's part reply arrives in getBoxDetailList, or here
        // when no part request is made.
        dialog.show();
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", PackageId);
        requestEnqueue(false, erpApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageBoxDetailFullVO>() {
            @Override
            public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> results) {
                if (results.isSuccessful() && results.body().getStatus().equals("1")) {
                    if (results.body().getContent() != null) {
                        // The adapter was built with contentBeans, so the list is cleared and
                        // refilled in place rather than replaced.
                        contentBeans.clear();
                        beansHasPart.clear();
                        contentBeans.addAll(results.body().getContent());
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setSelect(true);
                            // Only boxes with a non-zero PartKinds are queued for the per-box part
                            // request, and empty boxes are never asked for. beansHasPart is
                            // cleared above, so each reload holds only the current boxes.
                            if (contentBeans.get(i).getPartKinds() != 0) {
                                beansHasPart.add(contentBeans.get(i));
                            }
                        }
                        if (beansHasPart.size() > 0) {
                            getBoxDetailList(beansHasPart.get(0).getBoxNumber(), 0);
                        } else {
                            dialog.dismiss();
                        }
                        // Called at once so the boxes appear before their parts arrive;
                        // loadNextBoxOrFinish refreshes the list again when the last part reply
                        // arrives.
                        packageDetailListAdapter.notifyDataSetChanged();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The back button and the back key both end here, so the caller gets RESULT_OK whenever
     * hasChange is set and the default result otherwise.
     */
    private void onfinish() {
        if (hasChange) {
            Intent intent1 = new Intent();
            setResult(RESULT_OK, intent1);
        }
        finish();
    }

    private static final int CONN_PRINTER = 0x12;
    /**
     * Created on the main thread along with the activity, so messages posted from the thread-pool
     * task are handled there. CONN_PRINTER falls back to the print station, and
     * PRINTER_COMMAND_ERROR toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printerOrderByPrintStation();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }
    };
    private ThreadPool threadPool;
    private static final int PRINTER_COMMAND_ERROR = 0x008;    //使用打印机指令错误
    private static final int CONN_PRINTER_SINGLE = 22;      //单个打印机连接

    /*打印订单*/
    private int id = 0;//默认第一个连接

    /**
     * Decides where labels go. With no saved printer list, or a list with nothing selected, it
     * continues only if a Bluetooth printer is marked connected. Then a pool task checks manager
     * slot id: if that slot is not connected, printing falls back to the print station. A TSC
     * printer loads label data on the UI thread, and any other command set reports an error.
     */
    private void printerOrder() {
        List<Integer> selectedPrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> beans = LoginUtil.getTagPrinter(this);
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).isSelect()) {
                    selectedPrinterIds.add(beans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // A saved list with no entry selected and no Bluetooth printer marked connected stops here
        // with a toast, before any printer is touched.
        if (selectedPrinterIds.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // With Bluetooth turned off, the saved printer state is reset and the mac set to "0",
            // and the print station is used instead; the method returns here.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printerOrderByPrintStation();
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // The connection check runs on the pool thread. Both fallbacks go through handler,
                // and only the label-data load is posted back with runOnUiThread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    DelivergoodsThirdNormalDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            printOrderByGetOrderInfo();
                        }
                    });
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Loads the label data and prints one label per box on the Bluetooth printer. Drop-shipping
     * packages and packages with an online waybill are refused with a toast. A null box list, a
     * bad status or a transport failure prints nothing.
     */
    private void printOrderByGetOrderInfo() {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        map.put("BusinessId", PackageId);
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> results) {
                if (results.isSuccessful()) {
                    if (TextUtils.equals(results.body().getStatus(), "1")) {
                        if (results.body().getContent() != null) {
                            PackagePrintInfoVO.ContentBean bean = results.body().getContent();
                            if (bean.isDropShipping()) {
                                showToast("代发货配件不可蓝牙打印发货贴", false);
                            } else if (bean.isHaveLogisticsTrackingOrder()) {
                                showToast("线上订单不可蓝牙打印发货贴", false);
                            } else {
                                // 每个箱子打印一张
                                if (bean.getPackageBoxList() != null) {
                                    String logistcs = bean.getLogisticsName();
                                    if (!TextUtils.isEmpty(bean.getTransportName())) {
                                        logistcs += "[" + bean.getTransportName() + "]";
                                    }
                                    // For three boxes, the piece fields are "3-1", "3-2" and
                                    // "3-3". Each QR payload is "SCD3&pi=", then the box's package
                                    // id, "&bn=" and its box number, "&pmch=" and the parent
                                    // merchant id. scanData accepts the SCD3 prefix.
                                    for (int i = 0; i < bean.getPackageBoxList().size(); i++) {

                                        // The arguments are positional, and several differ from
                                        // sendLabel's parameter names. The QR payload lands in
                                        // address, LogisticsSend in printDept, the logistics name
                                        // in printFrom, the report phone in receiveTel, the
                                        // package user in salesman and the salesman in author.
                                        sendLabel(
                                                bean.getReportPrintName(),//打印单据名称
                                                bean.getReportOperatingrange(),//业务地点
                                                bean.getAssCompanyName(),//单位名称
                                                bean.getContactPhone(),//联系人电话
                                                bean.getLogisticsReceive(),//物流到达地址

                                                bean.getPackageBoxList().size() + "-" + (i + 1),//件数信息
                                                bean.getCollectionFee(),//到付金额

                                                bean.getLogisticsFeePaymentType(),//结算方式
                                                bean.getLogisticsSend(),//物流发站
                                                bean.getLogisticsPhone(),//物流电话
                                                logistcs,//物流名称 +[物流子名称]
                                                bean.getReportPhone(),//业务地点电话
                                                bean.getPackageTime(),//业务日期
                                                bean.getPackageRemark(),//业务备注
                                                "SCD3&pi=" + bean.getPackageBoxList().get(i).getPackageId() + "&bn=" + bean.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + ParentMerchantId,
                                                bean.getPackageUser(),//包装人
                                                bean.getSalesMan()//业务员

                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Queues a remote print task at the selected print stations. With no saved list, or no station
     * chosen by PrinterSelector for mchId, it only asks the user to configure one. The tags come
     * from the local PackageAmount, which joinBox updates after a merge, not from the server's box
     * list.
     */
    private void printerOrderByPrintStation() {
        List<Integer> selectedPrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> beans = LoginUtil.getTagPrinter(this);
        if (beans != null) {
            selectedPrinterIds.addAll(PrinterSelector.getSelectedPrinterIds(beans, mchId));
            if (selectedPrinterIds.size() == 0) {
                showToast("请先配置打印服务站", false);
            } else {
                List<String> ltags = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("ParentMchId", ParentMerchantId);
                map.put("PrintServerIds", selectedPrinterIds);
                // One tag is built per box, like "3-1" up to "3-3", and sent as TagNumber.
                for (int i = 0; i < PackageAmount; i++) {
                    ltags.add(PackageAmount + "-" + (i + 1));
                }
                map.put("TagNumber", ltags);
                map.put("PrintType", "D108002");
                map.put("MchId", mchId);
                map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));

                map.put("BusinessType", "D076009");
                map.put("BusinessId", PackageId);
                map.put("ReportId", ReportHeaderId);
                map.put("PrintTemplateId", PrintTemplateId);
                requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)),
                        new Callback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> results) {
                                if (results.isSuccessful() && results.body().getStatus().equals("1")) {
                                    showToast("发货贴打印完成", true);
                                } else {
                                    if (results.body() != null) {
                                        showToast(results.body().getMessage(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable t) {
                            }
                        });
            }
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Builds one TSC label and writes it at once to the printer in slot id. The setup commands
     * come first, addCls clears the buffer before the helper draws the body, and the print, sound
     * and drawer commands follow. A saved delivery template of "80" draws the small layout, which
     * is not given the address argument and so not the QR payload. Any other value draws the full
     * layout. An empty slot only toasts.
     */
    private void sendLabel(String title, String departMent, String supplier, String tel, String from, String pieces, String money,
                           String clearing, String printDept, String printPhone, String printFrom, String receiveTel, String ordertime, String remark,
                           String address, String salesman, String author) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(labelCommand, title, departMent, supplier, tel, from, pieces, money, clearing, printDept, printPhone, printFrom, receiveTel, ordertime, remark, salesman, author);
        } else {
            LabelPrintHelper.drawPackageSheet(labelCommand, title, departMent, supplier, tel, from, pieces, money, clearing, printDept, printPhone, printFrom, receiveTel, ordertime, remark, address, salesman, author);
        }
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommand.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        }
    }

    private ScannerInterface scanner;
    private IntentFilter intentFilter = null;
    private BroadcastReceiver scanReceiver;
    /**
     * True only between onResume and onPause; the scan receiver drops broadcasts while it is
     * false.
     */
    private boolean onResume = false;
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * ButterKnife.bind must run before initUI touches the views, and initUI must run before the
     * loads because it sets PackageId and ParentMerchantId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_normal_detail);
        ButterKnife.bind(this);
        initUI();
        initBoxList();
        getClaimInfo(false);
        initScanPda();
    }

    /**
     * Passes a PDA scan broadcast to scanData only while the screen is resumed and the decoded
     * text is non-empty.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                final String scanResultStr = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResultStr)) {
                    scanData(scanResultStr);
                }
            }
        }
    }

    /**
     * Pairs with the registerReceiver call in initScanPda.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * Like the back button, the back key goes through onfinish so hasChange reaches the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * The voice icon and its toggle are set on each resume, so the icon reflects the stored flag
     * whenever the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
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
     * Routes results by request code: 100 from the send screen closes this one with a change, 400
     * comes from the camera scanner, 200 from the waybill screens, and REQUEST_CODE from the image
     * picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            hasChange = true;
            onfinish();
        }
        // Only result_type 1 is read, taking its text from result_string; other types are ignored.
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String contents = data.getStringExtra("result_string");
                scanData(contents);
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // Reloads the header and then the waybill status, which the send button checks.
            refreshPackageInfo();
            hasChange = true;
        } else {
            // The selected images go to luban starting at index 0; an empty selection does
            // nothing.
            if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE) {
                List<Uri> mSelected;
                mSelected = Matisse.obtainResult(data);
                if (mSelected.size() > 0) {
                    luban(mSelected, 0);
                }
            }
        }
    }

    /**
     * Selected images are compressed one at a time. Each success adds its image to the edit dialog
     * and starts the next one. A compression error is reported and skipped. A null URI stops the
     * chain.
     */
    private void luban(List<Uri> allPath, int index) {
        Uri uri = allPath.get(index);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String path;
        // URIs from the app's own file provider are resolved with resolveUriPath; all others use
        // getImagePathFromUri.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            path = CodecUtil.resolveUriPath(this, uri);
        } else {
            path = CodecUtil.getImagePathFromUri(this, uri);
        }
        Logger.info("图片路径---" + path);
        if (path == null) {
            showToast("图片获取失败", false);
            return;
        }
        // Quality 80 and a 640 by 640 limit are applied on the IO scheduler, so compression does
        // not block the screen.
        ImageCompressor.with(this, new File(path))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> compressed = new ArrayList<>();
                        compressed.add(Uri.fromFile(file));
                        // Each image is added as soon as it finishes, so one failed compression
                        // does not lose the others. The editor must still be the one opened by
                        // showBoxInfo.
                        warehousePackageNewBoxEditDialog.addImage(compressed);
                        if (index + 1 < allPath.size()) {
                            luban(allPath, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片获取失败", false);
                        if (index + 1 < allPath.size()) {
                            luban(allPath, index + 1);
                        }
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640.0F)
                .setMaxHeight(640.0F)
                .setMode(1)
                .launch();
    }

    /**
     * Entry point for both scan sources. It clears the tip and rejects empty text or anything not
     * starting with SCD2 or SCD3. It then closes the box-picker and message dialogs, requires
     * claim permission 10010402, and passes the raw text to getClaim. A string that
     * PackageBoxParser cannot parse is dropped without a tip.
     */
    public void scanData(String result) {
        tvScanTip.setText(null);
        if (TextUtils.isEmpty(result)) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
            return;
        }

        if (wareHousePackageBoxPrintDialog != null && wareHousePackageBoxPrintDialog.isShowing()) {
            wareHousePackageBoxPrintDialog.dismiss();
        }
        if (!result.startsWith("SCD2") && !result.startsWith("SCD3")) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
            tvScanTip.setText("请扫描正确的条码");
        } else {
            KufangPackageBoxScanResultVO bean = PackageBoxParser.parseBoxScanResult(result);
            if (bean != null) {
                if (normalShowDialog != null && normalShowDialog.isShowing()) {
                    normalShowDialog.dismiss();
                }
                if (!PermissionChecker.hasFunction10010402(this)) {
                    tvScanTip.setText("无认领箱子权限");
                    return;
                }
                getClaim(bean, result);

            }
        }
    }

    WareHousePackageBoxPrintDialog wareHousePackageBoxPrintDialog;

    /**
     * Fetches the unclaimed box numbers and opens a multi-select dialog whose choice goes to
     * claimBoxSubmit as a button claim. The scan branches claim bean's box directly and need a
     * non-null bean. The claim button passes false and null, so an empty list or a bad status only
     * produces a toast.
     */
    private void getClaimBoxList(long packageId, boolean isScan, KufangPackageBoxScanResultVO bean, int LogisticsId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        requestEnqueue(true, partWarehouseApi.getPackageUnClaimBoxNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<DeliverGoodsClaimBoxUnListVO>() {
                    @Override
                    public void onResponse(Call<DeliverGoodsClaimBoxUnListVO> call, Response<DeliverGoodsClaimBoxUnListVO> results) {
                        if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                            // A null or empty list counts as nothing left to claim.
                            if (results.body().getContent() != null && results.body().getContent().size() > 0) {
                                wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(DelivergoodsThirdNormalDetailActivity.this, results.body().getContent(), new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                                    @Override
                                    public void onitemclick(List<Integer> data) {
                                        claimBoxSubmit(packageId, data, false, 0, null);
                                    }
                                }, true);
                                wareHousePackageBoxPrintDialog.show();
                            } else {
                                if (!isScan) {
                                    showToast("无可认领箱子", false);
                                } else {
                                    List<Integer> boxList = new ArrayList<>();
                                    boxList.add(Integer.parseInt(bean.getBn()));
                                    claimBoxSubmit(Integer.parseInt(bean.getPi()), boxList, true, LogisticsId, null);
                                }
                            }
                        } else {
                            if (!isScan) {
                                if (results.body() != null) {
                                    showToast(results.body().getMessage(), false);
                                }
                            } else {
                                List<Integer> boxList = new ArrayList<>();
                                boxList.add(Integer.parseInt(bean.getBn()));
                                claimBoxSubmit(Integer.parseInt(bean.getPi()), boxList, true, LogisticsId, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeliverGoodsClaimBoxUnListVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Reloads the header after the waybill screens return. It updates the logistics name (without
     * the transport suffix initUI adds), the tracking id and the waybill button label. It then
     * asks for the waybill status whenever the status is "1", even when content is null.
     */
    private void refreshPackageInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", PackageId);
        map.put("MerchantId", mchId);
        requestEnqueue(true, initApi(ErpApi.class).getPackageHeaderById(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> results) {
                if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                    if (results.body().getContent() != null) {
                        tvLogisticName.setText(results.body().getContent().getLogisticsName());
                        LogisticsTrackingOrderId = results.body().getContent().getLogisticsTrackingOrderId();
                        if (LogisticsTrackingOrderId == 0) {
                            dctvCreateOnlineOrder.setText("生成线上运单");
                        } else {
                            dctvCreateOnlineOrder.setText("查看线上运单");
                        }
                    }
                    getOnlineOrderDetail();
                }
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Updates ShippingStatus from the waybill record for the send button to read. Null content or
     * a failure keeps the old value.
     */
    private void getOnlineOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("BusinessType", "D039010");
        map.put("PackageId", PackageId);

        requestEnqueue(true, initApiPc(ErpApi.class).getLogisticsTrackingOrderInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OnlineOrderDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderDetailVO> call, Response<OnlineOrderDetailVO> results) {
                if (results.isSuccessful() && TextUtils.equals("1", results.body().getStatus())) {
                    if (results.body().getContent() != null) {
                        OnlineOrderDetailVO.ContentBean content = results.body().getContent();
                        ShippingStatus = content.getShippingStatus();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the more-actions popup above dctvPrintOver. The offset starts at 15 pixels and each
     * visible entry adds the button's height; the popup's top is the button's screen y minus that
     * offset. For example, a 120-pixel button with both entries gives 255. The divider is hidden
     * when either entry is hidden.
     */
    private void showPopuWindowSingle() {
        //利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.layout_kufang_delivergoods_detail_more, null, false);
        TextView tvJoinBox = view.findViewById(R.id.tv_join_box);
        TextView tvReturn = view.findViewById(R.id.tv_return);
        View viewLine = view.findViewById(R.id.view_line);

        int height = 15;
        if (PermissionChecker.hasFunction10010403(this)) {
            tvJoinBox.setVisibility(View.VISIBLE);
            height += dctvPrintOver.getHeight();
        } else {
            tvJoinBox.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasFunction10010404(this)) {
            tvReturn.setVisibility(View.VISIBLE);
            height += dctvPrintOver.getHeight();
        } else {
            tvReturn.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);

        }

        // Merging needs at least two checked boxes. Their join flags are reset before the dialogs
        // open, and the confirm dialog's answer decides whether business boxes are saved.
        tvJoinBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PackageBoxDetailVO> bean = new ArrayList<>();
                for (int j = 0; j < contentBeans.size(); j++) {
                    if (contentBeans.get(j).isChecked()) {
                        contentBeans.get(j).setCheckJoin(false);
                        bean.add(contentBeans.get(j));
                    }
                }
                if (bean.size() > 1) {
                    new WarehousePackageNewBoxJoinDialog(DelivergoodsThirdNormalDetailActivity.this, new WarehousePackageNewBoxJoinDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(List<Map<String, Object>> mapList) {
                            new WarehousePackageNewBoxJoinConfireDialog(DelivergoodsThirdNormalDetailActivity.this, new WarehousePackageNewBoxJoinConfireDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(boolean isSaveBusinessBox) {
                                    joinBox(mapList, isSaveBusinessBox);
                                }
                            }).show();
                        }
                    }, bean, "D009002", IsDropShipping,
                            PackageSourceTypeName, ReceiveAssociatecompanyName).show();
                } else {
                    showToast("请先选择要合并的箱子", false);
                }
            }
        });

        // A confirmed return sends the package back; cancelling does nothing.
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder spb = new SpannableStringBuilder("是否退回？");

                new NormalShowDialog(DelivergoodsThirdNormalDetailActivity.this, spb, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int childpos) {
                        piliangxiajia();

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int childpos) {

                    }
                }).show();
            }
        });
        // The popup is focusable and outside-touchable, so a tap elsewhere closes it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置Pop在任何地方点击都可以让其消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        int[] location = new int[2];
        dctvPrintOver.getLocationOnScreen(location);
        //设置显示位置

        popupWindow.showAtLocation(dctvPrintOver, Gravity.NO_GRAVITY, location[0], location[1] - height);
    }

    /**
     * Merges the chosen boxes. On success, PackageAmount takes the new count, which the claim
     * ratio and the print tags use; the size text is updated, and both the box list and the claim
     * summary reload. A bad status toasts the message, and a transport failure does nothing.
     */
    private void joinBox(List<Map<String, Object>> mapList, boolean isSaveBusinessBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("IsSaveBusinessBox", isSaveBusinessBox);
        map.put("PackageId", PackageId);
        map.put("BoxList", mapList);
        requestEnqueue(true, initApiPc(ErpApi.class).mergePackageBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageBoxEditVO>() {
            @Override
            public void onResponse(Call<PackageBoxEditVO> call, Response<PackageBoxEditVO> cm) {

                if (cm.isSuccessful() && cm.body().getStatus().equals("1")) {
                    if (cm.body().getContent() != null) {
                        PackageAmount = cm.body().getContent().getPackgeAmount();
                        if (cm.body().getContent().getPackageVolume() == 0 && cm.body().getContent().getPackageWeight() == 0) {
                            tvBoxWeight.setText("-");
                        } else {
                            tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(cm.body().getContent().getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(cm.body().getContent().getPackageWeight()) + "kg");
                        }
                    }
                    initBoxList();
                    getClaimInfo(false);
                } else {
                    if (cm.body() != null) {
                        showToast(cm.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxEditVO> call, Throwable t) {
            }
        });
    }

}
