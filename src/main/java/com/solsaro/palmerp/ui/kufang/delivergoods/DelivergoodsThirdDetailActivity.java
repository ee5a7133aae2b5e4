/*
 * Android screen that confirms the outbound registration of a packed shipment. It shows the fees
 * and box count passed in the launching intent. The user picks a logistics company, route
 * schedule, fee payer, settlement options, tracking number, sender, send time, contacts with an
 * OpenId to notify, and photos. Confirming runs a fixed chain: printer prechecks, the send-confirm
 * request, sequential COS upload of local photos, the image-list request, then the chosen remote
 * or Bluetooth prints, and finally closing with RESULT_OK and a refresh event on the bus. The
 * route and fee-payer dropdowns share one PopupWindow and the list, contentBeans and popuTag
 * fields, so each opening refills them first. Tracking numbers come from an in-app camera scanner
 * or a hardware scanner broadcast that is honoured only while the screen is resumed.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.BinningCloseDialog;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NoSRecycleView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
import app.permission.FastClickUtil;
import app.permission.FileCleaner;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;

import retrofit2.Callback;


import app.compress.listener.CompressListener;

import app.compress.ImageCompressor;

import event.BusProvider;

import event.PendingListRefreshEvent;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.compress.scheduler.CompressScheduler;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class DelivergoodsThirdDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_tuoshou_tips)
    TextView tvTuoshouTips;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;

    @BindView(R.id.tv_tuoshou_qita_price)
    TextView tvTuoshouQitaPrice;
    @BindView(R.id.ll_qita_tuo)
    LinearLayout llQitaTuo;

    @BindView(R.id.rb_xiankuan)
    RadioButton rbXiankuan;
    @BindView(R.id.ll_xiankuan)
    LinearLayout llXiankuan;
    @BindView(R.id.rb_guazhang)
    RadioButton rbGuazhang;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.cb_sale_roder)
    CheckBox cbSaleRoder;
    @BindView(R.id.cb_chuku)
    CheckBox cbChuku;
    @BindView(R.id.cb_huotie)
    CheckBox cbHuotie;

    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.cb_send_user)
    CheckBox cbSendUser;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;

    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;

    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;

    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;

    @BindView(R.id.ll_shouhuofang)
    LinearLayout llShouhuofang;
    @BindView(R.id.tv_shouhuofang)
    TextView tvShouhuofang;
    @BindView(R.id.rb_wuliu)
    RadioButton rbWuliu;
    @BindView(R.id.rb_shouhuofang)
    RadioButton rbShouhuofang;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;

    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.iv_xlu)
    ImageView ivXlu;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.tv_beizhu_show)
    TextView tvBeizhuShow;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.tv_print_show)
    TextView tvPrintShow;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.ll_wechat_send_layout)
    LinearLayout llWechatSendLayout;
    @BindView(R.id.tv_wechat_send)
    TextView tvWechatSend;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    @BindView(R.id.tv_box_num_bottom)
    TextView tvBoxNumBottom;
    @BindView(R.id.ll_edit_f_layout)
    LinearLayout llEditFLayout;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.image_recycleview)
    NoSRecycleView imageRecycleview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * 包装ID
     */
    private long PackageId;
    /**
     * 业务ID
     */
    private long BusinessId;
    /**
     * 中心ID
     */
    private int ParentMerchantId;
    /**
     * merchantID
     */
    private int mchId;
    /**
     * 包装单号
     */
    private String PackageNo;
    /**
     * 客户ID
     */
    private int AssCompanyId;
    /**
     * 客户名称
     */
    private String AssCompanyName;
    /**
     * 客户电话
     */
    private String Phone;
    /**
     * 物流ID
     */
    private int LogisticsId;
    /**
     * 物流名称
     */
    private String LogisticsName;
    /**
     * 托收结算方式
     */
    private String LogisticsSettlementType;
    /**
     * 物流费平帐方式
     */
    private String LogisticsFeeSettlementType;
    /**
     * 物流费承担方
     */
    private String LogisticsFeePaymentType;

    /**
     * 发货时间
     */
    private String DistributionTime;
    /**
     * 包装时间
     */
    private String PackageTime;
    /**
     * 包装箱数
     */
    private int PackageAmount;
    /**
     * 托收费用
     */
    private double ConfirmCollectionFee;
    /**
     * 其他费用
     */
    private double OtherCollectionFee;
    private double AgentCollectionFee;
    /**
     * 包装总费用
     */
    private double PackageTotalFee;
    /**
     * 配件总数量
     */
    private int PartAmount;
    /**
     * 物流费
     */
    private double LogisticsCostFee;
    /**
     * 结算方式
     */
    private String SettlementType;
    /**
     * 来源方式
     */
    private String SourceType;
    /**
     * 备注
     */
    private String Remark;
    /**
     * 回执单号
     */
    private String TrackingNumber;
    /**
     * 是否是线上订单
     */
    private boolean IsOnlineOrder = false;
    /**
     * Request code handed to Matisse in the add-photo listener; onActivityResult matches it to
     * pass the picked images to luban. It must stay distinct from the literal codes 100, 101, 103
     * and 400 used for the other screens started for a result.
     */
    private int REQUEST_CODE = 273;
    /**
     * Shared by every camera and storage permission request in this class.
     */
    private int PERMISSIONS_REQUEST_CODE = 0x01;
    /**
     * 班次名称
     */
    private String banCiName;
    /**
     * 是否更改过结算方式
     */
    private boolean isChangeSettlementType = false;
    /**
     * warehouseApi, built with initApi, serves the two route-schedule lookups; the other requests
     * build their own client at the call site with initApiPc, initApiPcNormal, initApi or
     * initApiMobileV2.
     */
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    /**
     * 班次ID
     */
    private int logisticsScheduleId = 0;
    /**
     * 线路ID
     */
    private int logisticsLineId = 0;
    /**
     * Rows of the shared dropdown: schedule names when popuTag is 1, fee-payer labels when it is
     * 2. For schedules, contentBeans holds the matching beans so a tapped row maps back to its
     * ids; offline lists carry one leading blank row that contentBeans lacks, which is why
     * showPopuWindow subtracts one.
     */
    private List<String> list = new ArrayList<>();
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One PopupWindow reused by both dropdowns. Every caller sets it to null before
     * showPopuWindow, so a new window is built around the freshly inflated list each time it
     * opens.
     */
    private PopupWindow popupWindow;
    /**
     * 是否是自动加载
     */
    private boolean isInit = true;
    /**
     * 1 线路班次 2 物流费承担方
     */
    private int popuTag;
    private String priceStr;
    /**
     * receiveUserId and packagePointId come from the intent and are sent only with the offline
     * schedule lookup in initByPartData.
     */
    private int receiveUserId;
    private int packagePointId;

    /**
     * Creation-time timestamp in yyyy-MM-dd HH:mm:ss that seeds tvSendTime. The time and date
     * pickers each replace one half of that text around its single space, so the displayed value
     * must keep this layout.
     */
    private String currentTime;

    private PopupWindow popupWindowSelectMore;
    /**
     * Adapter over contentBeansSelectWechatUser. Tapping a row flips that contact's select flag,
     * and dismissing the popup rebuilds selectWechatList from the flags.
     */
    private LitviewAdapterSelectMore adapterSelectMore;
    private MediaAdapter mediaAdapter;
    /**
     * Comma-separated OpenIds taken from the first contact record the server returns;
     * getWechatSendUser uses them once to preselect contacts.
     */
    private String lastSelOpenIds;
    /**
     * Whether the package total may be shown. initUI sets it from a permission check that differs
     * for the quick-send entry; without it the price is displayed as a dash.
     */
    private boolean hasShowPrice = false;
    /**
     * 是否从快速发货点过来的
     */
    private boolean isfromQuick;
    private boolean IsAdvanced;
    private boolean IsAdvancedFromAss;
    /**
     * When true, initUI locks the tracking number, fee, payer and fee-settlement controls, and
     * setScanData ignores every scan.
     */
    private boolean IsOnLineOrderHas;
    /**
     * 打印模板ID
     */
    private long PrintTemplateId;
    /**
     * 运输方式
     */
    private String TransportType;
    /**
     * 运输方式名称
     */
    private String TransportName;
    /**
     * 报表配置ID
     */
    private int ReportHeaderId;

    /**
     * 发货人ID
     */
    private int sendUser;
    /**
     * 发货人名称
     */
    private String sendUserName;
    /**
     * Only seeds the initial hour, minute and date of the send-time pickers. It is created with
     * the activity and never advanced, so reopening the pickers starts from that moment, not from
     * the value currently shown.
     */
    private Calendar calendar = Calendar.getInstance();
    private String boxShowStr = "箱数:<font color='#333333'>%1$s</font>";
    /**
     * True between onResume and onPause; the scanner receiver drops broadcasts while it is false,
     * so scans arriving while this screen is paused are ignored.
     */
    private boolean onResume = false;
    /**
     * Set in initConfig from merchant flags D080050 and D080114. checkIsNeedLogistics picks one of
     * them by SettlementType to decide whether a quick-send confirmation must have a logistics
     * company.
     */
    private boolean configSaleUnLogistics=false;
    private boolean configSaleLogistics=false;

    /**
     * Looked up each time labels are printed; a null adapter means the device has no Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message codes for handlerPrint, posted from the printing pool task. CONN_PRINTER falls back
     * to a print-station job; PRINTER_COMMAND_ERROR reports a connected printer whose command set
     * is not TSC.
     */
    private final static int CONN_PRINTER = 0x12;
    private final static int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Index into DeviceConnFactoryManager's connection array; it is never reassigned, so this
     * screen prints through slot 0.
     */
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Created on the main thread with the activity, so it runs on the main looper. This lets the
     * pool task in printerOrder hand results back and touch views safely from here.
     */
    private Handler handlerPrint = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // Reads etCount when the message arrives, so the station job prints whatever
                    // count the stepper shows at that moment.
                    printerOrderByPrintStation(etCount.getText().toString());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Names and URLs of photos uploaded during this confirmation. tijiao clears it before uploads
     * start, and submitJoinData reads it once the upload chain ends.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_detail);
        ButterKnife.bind(this);
        // initUI must run before initConfig because initConfig reads SourceType, which initUI
        // takes from the intent. initScanPda registers the receiver that onDestroy unregisters.
        initUI();
        initConfig();
        initScanPda();
    }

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
     * Sets up the three-column photo grid with its add and view listeners. Photos stored earlier
     * are loaded from the server only on the quick-send entry; otherwise the grid starts empty.
     */
    private void initMediaRececle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycleview.setLayoutManager(gridLayoutManager);
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Caps the grid at nine images, counting server photos already listed. For
                // example, with four present the picker below allows 9 - 4 = 5 more.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                } else {
                    // Camera permission is checked first and storage second. Each tap requests at
                    // most one missing permission, and the picker opens only when both are already
                    // granted.
                    if (ContextCompat.checkSelfPermission(DelivergoodsThirdDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DelivergoodsThirdDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        if (ContextCompat.checkSelfPermission(DelivergoodsThirdDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(DelivergoodsThirdDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                        } else {
                            // Results come back through onActivityResult with REQUEST_CODE. The
                            // capture strategy uses the app's file-provider authority, the same
                            // text luban looks for in a URI to choose its path resolver.
                            Matisse.from(DelivergoodsThirdDetailActivity.this)
                                    .choose(MimeType.ofImage())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .capture(false)
                                    .spanCount(3)
                                    .maxSelectable(9 - mediaAdapter.getList().size())
                                    .autoHideToolbarOnSingleTap(false)
                                    .maxOriginalSize(10)
                                    .showPreview(true)
                                    .imageEngine(new MyGlideEngine())
                                    .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                    .forResult(REQUEST_CODE);
                        }
                    }
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Builds the viewer's list. Server photos keep their http URL, local ones are
                // turned into file paths, and entries whose path cannot be resolved are left out.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> urlString = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString() != null) {
                            if (!list.get(i).toString().startsWith("http")) {
                                String imagePathFromUri = CodecUtil.getImagePathFromUri(DelivergoodsThirdDetailActivity.this, list.get(i));
                                if (!TextUtils.isEmpty(imagePathFromUri)) {
                                    urlString.add(imagePathFromUri);
                                }
                            } else {
                                if (!TextUtils.isEmpty(list.get(i).toString())) {
                                    urlString.add(list.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (urlString.size() > 0) {
                            ArrayList<String> imgList = new ArrayList<>();
                            for (int i = 0; i < urlString.size(); i++) {
                                imgList.add(urlString.get(i));
                            }
                            Intent intent = new Intent(DelivergoodsThirdDetailActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            intent.putExtra("position", position);
                            // When merchant flag D080201 is "1", the value of flag D080202 is
                            // passed to the viewer under image_is_show_shop_name.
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
        });
        // Only the quick-send entry fetches previously stored photos for this package.
        if (isfromQuick) {
            getImages();
        }
    }

    /**
     * Fetches the package's stored images (ImageType 2, with BusinessId set to PackageId) and
     * appends each URL to the grid. The response list is kept in imageList because submitJoinData
     * matches http grid entries against it to resend their stored names.
     */
    private void getImages() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("BusinessId", PackageId);
        params.put("ImageType", 2);
        Call<PartImageListBean> call = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(false, call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            imageList = response.body().getContent();
                            if (imageList.size() > 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    String imageUrl = imageList.get(i).getImageUrl();
                                    mediaAdapter.getList().add(Uri.parse(imageUrl));
                                }
                                mediaAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
                showToast("图片获取失败", false);
                // A failed fetch disables the confirm button, so the package cannot be confirmed
                // from this screen without its earlier photos.
                btnText.setEnabled(false);
            }
        });
    }

    /**
     * Reads the merchant flags that decide whether the quick-add logistics button is shown and
     * whether a logistics company is required. The button appears only when D080034 is "1", the
     * warehouse is not shared and SourceType is not D085002; every other case hides it.
     */
    public void initConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080034"))) {
            if (LoginUtil.getIsWarehouseShared()) {
                ivAddClient.setVisibility(View.GONE);
            } else {
                if (SourceType.equals("D085002")) {
                    ivAddClient.setVisibility(View.GONE);
                } else {
                    ivAddClient.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ivAddClient.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080050"))) {
            configSaleUnLogistics = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080114"))) {
            configSaleLogistics = true;
        }
    }

    /**
     * Copies the package's state from the launching intent into fields and fills the header, fee
     * and logistics views. It then applies the fee-payer and collection rules, wires the
     * listeners, and starts the lookups for route schedules and notifiable contacts. Missing
     * extras fall back to 0, false or null.
     */
    private void initUI() {
        tvBeizhuShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        sendUserName = LoginUtil.getUserName(this);
        sendUser = LoginUtil.getUserId(this);
        tvSendUser.setText(sendUserName);
        // The clients are created before any request below uses them; initByPartData and
        // initByPartDataOnline, called later in this method, depend on warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);
        titleNameText.setText("登记出库");
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        PackageId = getIntent().getLongExtra("PackageId", 0);
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        PackageNo = getIntent().getStringExtra("PackageNo");
        SettlementType = getIntent().getStringExtra("SettlementType");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        Phone = getIntent().getStringExtra("Phone");
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        DistributionTime = getIntent().getStringExtra("DistributionTime");
        PackageTime = getIntent().getStringExtra("PackageTime");
        PackageAmount = getIntent().getIntExtra("PackageAmount", 0);
        ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0);
        OtherCollectionFee = getIntent().getDoubleExtra("OtherCollectionFee", 0);
        AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0);
        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0);
        PartAmount = getIntent().getIntExtra("PartAmount", 0);
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);
        receiveUserId = getIntent().getIntExtra("receiveUserId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        logisticsScheduleId = getIntent().getIntExtra("logisticsScheduleId", 0);
        logisticsLineId = getIntent().getIntExtra("logisticsLineId", 0);
        SourceType = getIntent().getStringExtra("SourceType");
        Remark = getIntent().getStringExtra("Remark");
        TrackingNumber = getIntent().getStringExtra("TrackingNumber");
        LogisticsCostFee = getIntent().getDoubleExtra("LogisticsCostFee", 0);
        isfromQuick = getIntent().getBooleanExtra("isfromQuick", false);
        IsAdvanced = getIntent().getBooleanExtra("IsAdvanced", false);
        IsAdvancedFromAss = getIntent().getBooleanExtra("IsAdvancedFromAss", false);
        LogisticsSettlementType = getIntent().getStringExtra("LogisticsSettlementType");
        LogisticsFeeSettlementType = getIntent().getStringExtra("LogisticsFeeSettlementType");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        IsOnLineOrderHas = getIntent().getBooleanExtra("IsOnLineOrderHas", false);
        ReportHeaderId = getIntent().getIntExtra("ReportHeaderId", 0);
        PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0);
        TransportType = getIntent().getStringExtra("TransportType");
        TransportName = getIntent().getStringExtra("TransportName");
        tvBussinessId.setText(PackageNo);
        // The quick-send entry uses a different price permission and shows the sale-order print
        // checkbox with its last saved state. Every other entry hides that checkbox.
        if (isfromQuick) {
            hasShowPrice = PermissionChecker.hasCode10011208(this);
            cbSaleRoder.setVisibility(View.VISIBLE);
            cbSaleRoder.setChecked(LoginUtil.getPrintSaleOrder());
        } else {
            hasShowPrice = PermissionChecker.hasPermissionCode10010409(this);
            cbSaleRoder.setVisibility(View.GONE);
        }
        // The customer line is the name followed by a space and the phone; the phone part is
        // skipped when it is null or empty.
        String nameText = AssCompanyName;
        if (!TextUtils.isEmpty(Phone)) {
            nameText = nameText + " " + Phone;
        }
        tvAssName.setText(nameText);
        // PackageTime is parsed with LabelPrintHelper's long format and shown in its short one. A
        // null or unparsable value leaves the date blank instead of throwing.
        if (PackageTime != null) {
            Date parse;
            try {
                parse = LabelPrintHelper.dateTimeFormat.parse(PackageTime);
                tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(parse));
            } catch (Exception e) {
                tvBussinessDate.setText("");
            }
        } else {
            tvBussinessDate.setText("");
        }
        tvBoxNum.setText("x" + String.valueOf(PackageAmount));
        // Without the price permission the package total is masked with a dash. The collection
        // fees below are shown either way.
        if (hasShowPrice) {
            tvPartPrice.setText(getString(R.string.price_str) + MoneyFormatter.formatAmountSpan(PackageTotalFee));
        } else {
            tvPartPrice.setText(getString(R.string.price_str) + "-");
        }
        tvTuoshouPrice.setText(getString(R.string.price_str) + MoneyFormatter.formatAmountSpan(ConfirmCollectionFee));
        tvTuoshouQitaPrice.setText(getString(R.string.price_str) + MoneyFormatter.formatAmountSpan(OtherCollectionFee));
        // The other-collection row is shown only for a positive fee; zero or a negative amount
        // hides it.
        if (OtherCollectionFee > 0) {
            llQitaTuo.setVisibility(View.VISIBLE);
        } else {
            llQitaTuo.setVisibility(View.GONE);
        }
        // The logistics label is the company name followed by the transport name in brackets; for
        // example, company A with transport B gives "A[B]". With no company name the label stays
        // empty even if a transport is set, and the delete icon stays hidden.
        String showLogistName = "";
        if (!TextUtils.isEmpty(LogisticsName)) {
            showLogistName = showLogistName + LogisticsName;
            if (!TextUtils.isEmpty(TransportName)) {
                showLogistName = showLogistName + "[" + TransportName + "]";
            }
        }
        rlLogicCompany.setText(showLogistName);
        if (!TextUtils.isEmpty(showLogistName)) {
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
        // Each fee-payer code sets the payer label, whether the logistics fee can be typed, and
        // whether the fee-settlement radios are usable. D144001, D144003 and D144005 enable input
        // and check the second radio unless LogisticsFeeSettlementType is D072001. D144002 and
        // D144004 disable and clear the fee. D144003 and D144005 also show the explain icon.
        // showPopuWindow repeats these rules for manual choices, so both places must change
        // together.
        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {//我方付物流费是可以输入的
                tvLogisticPayType.setText("我方付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
                if (TextUtils.equals(LogisticsFeeSettlementType, "D072001")) {
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                } else if (TextUtils.equals(LogisticsFeeSettlementType, "D072002")) {
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);
                }
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {//对方付 物流费是不能输入的
                tvLogisticPayType.setText("对方付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("");
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                tvLogisticPayType.setText("我方垫付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
                if (TextUtils.equals(LogisticsFeeSettlementType, "D072001")) {
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                } else if (TextUtils.equals(LogisticsFeeSettlementType, "D072002")) {
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);
                }
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                tvLogisticPayType.setText("平台付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("");
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                ivLogisticsPayExplain.setVisibility(View.GONE);
                tvYunfeiTips.setVisibility(View.GONE);
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                tvLogisticPayType.setText("对方垫付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                tvYunfeiTips.setVisibility(View.VISIBLE);
                if (TextUtils.equals(LogisticsFeeSettlementType, "D072001")) {
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                } else if (TextUtils.equals(LogisticsFeeSettlementType, "D072002")) {
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);
                }
            }
        } else {
            tvLogisticPayType.setText("");
            LogisticsFeePaymentType = "";
            etWuliufei.setEnabled(false);
            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
            etWuliufei.setText("");
            rbYunfeiXiankuan.setChecked(false);
            rbYunfeiGuazhang.setChecked(false);
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivLogisticsPayExplain.setVisibility(View.GONE);
            tvYunfeiTips.setVisibility(View.GONE);
        }
        // With a collection fee, the settlement radios are enabled and set from
        // LogisticsSettlementType. Any missing or unknown code becomes D072002 and is written back
        // to the field; for example, null ends as D072002 with the second radio checked. Without a
        // fee both radios are cleared and disabled, so submitData sends an empty settlement type.
        if (ConfirmCollectionFee > 0) {//托收
            tvTuoshouTips.setVisibility(View.VISIBLE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setEnabled(true);
            rbGuazhang.setEnabled(true);
            if (TextUtils.equals("D072001", LogisticsSettlementType)) {
                rbXiankuan.setChecked(true);
                rbGuazhang.setChecked(false);
            } else if (TextUtils.equals("D072002", LogisticsSettlementType)) {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(true);
            } else {
                LogisticsSettlementType = "D072002";
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(true);
            }
            //根据物流费承担方
            if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(true);
                rbGuazhang.setTextColor(getResources().getColor(R.color.color999));
                rbXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbXiankuan.setEnabled(false);
                rbGuazhang.setEnabled(false);
                llXiankuan.setEnabled(false);
                llGuazhang.setEnabled(false);
            }
        } else {
            tvTuoshouTips.setVisibility(View.GONE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setEnabled(false);
            rbGuazhang.setEnabled(false);
            rbXiankuan.setChecked(false);
            rbGuazhang.setChecked(false);
        }
        // The receiver-or-logistics radio pair starts disabled and is enabled through
        // selectCheckBox. Checking it defaults to the receiver radio; unchecking clears both. A
        // click listener replaces the change listener, so programmatic setChecked calls do not
        // trigger it.
        llShouhuofang.setEnabled(false);
        llWuliu.setEnabled(false);
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCheckBox.isChecked()) {
                    rbShouhuofang.setChecked(true);
                    rbWuliu.setChecked(false);
                    llShouhuofang.setEnabled(true);
                    llWuliu.setEnabled(true);
                } else {
                    rbShouhuofang.setChecked(false);
                    rbWuliu.setChecked(false);
                    llShouhuofang.setEnabled(false);
                    llWuliu.setEnabled(false);
                }
            }
        });
        etWuliufei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etWuliufei.length();
            }
        });
        etWuliufei.setText("");
        etHuizhidan.setText(TrackingNumber);
        initMediaRececle();
        // Schedules are preloaded only when a logistics company is already known. isInit is still
        // true here, so the lookup fills tvLuxian instead of opening the dropdown. D085002 selects
        // the online lookup; any other SourceType uses the offline one.
        if (SourceType.equals("D085002") && LogisticsId != 0) {//如果是线上单那就拉去线上的数据
            initByPartDataOnline();
        } else if (!SourceType.equals("D085002") && LogisticsId != 0) {//如果是线下单
            initByPartData();
        }
        // Send time starts as the current device time; submitData sends the text of tvSendTime as
        // SendTime.
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        tvSendTime.setText(currentTime);
        etBeizhu.setText(Remark);
        // A nonzero stored fee refills the field through MoneyFormatter.twoDecimalFormat; a zero
        // fee leaves the field blank.
        if (LogisticsCostFee != 0) {
            etWuliufei.setText(MoneyFormatter.twoDecimalFormat.format(LogisticsCostFee));
        }
        // Camera scanning needs the camera permission. Results return with request code 400 and go
        // through setScanData, like hardware scans.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(DelivergoodsThirdDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    // 二维码扫码
                    Intent intent = new Intent(DelivergoodsThirdDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        // For packages with IsOnLineOrderHas, the tracking number and fee stay as given. Those
        // inputs, the payer picker and the scan button are disabled, and fee settlement is fixed
        // on the first radio.
        if (IsOnLineOrderHas) {
            etHuizhidan.setEnabled(false);
            tvLogisticPayType.setEnabled(false);
            etWuliufei.setEnabled(false);
            rbYunfeiXiankuan.setChecked(true);
            rbYunfeiGuazhang.setChecked(false);
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivScan.setEnabled(false);
            etHuizhidan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            etWuliufei.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color_c9c9c9));
        }
        // The box count seeds both the box summary and the print-count stepper; tapping the
        // summary swaps it for the stepper. printerOrder and the station fallback use the stepper
        // value as the number of labels.
        tvBoxNumBottom.setText(PackageAmount + "箱");
        etCount.setText(String.valueOf(PackageAmount));
        llEditFLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBoxNumBottom.setVisibility(View.GONE);
                llEditLayout.setVisibility(View.VISIBLE);
            }
        });
        ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only integer text is ever written into etCount in this class, so the parse
                // succeeds; for example, 3 becomes 4.
                int total = Integer.parseInt(etCount.getText().toString());
                total = total + 1;
                etCount.setText(String.valueOf(total));
            }
        });
        ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int total = Integer.parseInt(etCount.getText().toString());
                // Decrement stops at 1: from 2 the count becomes 1, and from 1 it stays and a
                // toast says the print count cannot be zero.
                if (total > 1) {
                    total = total - 1;
                    etCount.setText(String.valueOf(total));
                } else {
                    showToast("打印数不能为0", false);
                }
            }
        });
        // The print checkboxes restore the user's last choices; submitSuccess saves them again
        // after a successful confirmation.
        cbChuku.setChecked(LoginUtil.getPrintSent());
        cbHuotie.setChecked(LoginUtil.getPrintDelivery());
        tvWechatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact picker opens only when at least one contact with an OpenId was
                // loaded. This also guarantees that showPopuWindowSelectMore has a row 0 to
                // measure.
                if (contentBeansSelectWechatUser.size() > 0) {
                    showPopuWindowSelectMore(tvWechatSend);
                }
            }
        });
        getWechatSendUser();
        // With the remember-sender option on, a sender saved for this mchId replaces the logged-in
        // user. A saved id of 0 or less keeps the logged-in user, but the checkbox is still
        // ticked.
        if (LoginUtil.getMemorySendUser()) {
            int saveSendUserId = LoginUtil.getSendUserId(mchId);
            if (saveSendUserId > 0) {
                sendUser = saveSendUserId;
                tvSendUser.setText(LoginUtil.getSendUserName(mchId));
            }
            cbSendUser.setChecked(true);
        } else {
            cbSendUser.setChecked(false);
        }
        cbSendUser.setOnCheckedChangeListener(null);
        // Only shows a toast for the new state. tijiao persists the choice after a successful
        // submit, not here.
        cbSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSendUser.isChecked()) {
                    showToast("记住发货人", true);
                } else {
                    showToast("取消记住发货人", true);
                }
            }
        });
    }

    /**
     * 可微信通知的客户联系人（有OpenId）
     **/
    private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();

    /**
     * Loads the customer's contacts (Type 2) and keeps those with an OpenId as notification
     * candidates. Contacts whose OpenId appears in the first record's SelOpenIds are preselected.
     * Their names are joined into tvWechatSend and their OpenIds copied into selectWechatList,
     * which submitData sends as OpenIds.
     */
    private void getWechatSendUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("AssId", AssCompanyId);
        params.put("Type", 2);
        Call<AssUserListVO> call = initApiPcNormal(ErpApi.class).getAssContactorNewList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<AssUserListVO>() {
            @Override
            public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getOpenId())) {
                                    contentBeansSelectWechatUser.add(response.body().getContent().get(i));
                                }
                            }
                            if (response.body().getContent().size() > 0) {
                                lastSelOpenIds = response.body().getContent().get(0).getSelOpenIds();
                            }
                            if (!TextUtils.isEmpty(lastSelOpenIds)) {
                                // Example: SelOpenIds "a,b" with candidates holding OpenIds b and
                                // c preselects only b. Names are collected as "Name," and the
                                // trailing comma is trimmed, so a single match shows "Name".
                                String[] split = lastSelOpenIds.split(",");
                                if (split.length > 0) {
                                    List<String> selOpenidList = new ArrayList<>();
                                    List<String> selListOpenids = Arrays.asList(split);
                                    String selectUserName = "";
                                    for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                                        if (selListOpenids.contains(contentBeansSelectWechatUser.get(i).getOpenId())) {
                                            selOpenidList.add(contentBeansSelectWechatUser.get(i).getOpenId());
                                            selectUserName = selectUserName + contentBeansSelectWechatUser.get(i).getContactor() + ",";
                                            contentBeansSelectWechatUser.get(i).setSelect(true);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(selectUserName)) {
                                        selectUserName = selectUserName.substring(0, selectUserName.length() - 1);
                                    }
                                    tvWechatSend.setText(selectUserName);
                                    selectWechatList.clear();
                                    selectWechatList.addAll(selOpenidList);
                                }
                            }
                        }
                    }
                }
                // The notification row is shown only when something was preselected. This check
                // runs for failed or non-success responses too, hiding the row then.
                if (selectWechatList.size() > 0) {
                    llWechatSendLayout.setVisibility(View.VISIBLE);
                } else {
                    llWechatSendLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Creates the scanner helper and registers ScannerResultReceiver for the actions
     * ScanResultReader adds to the filter. The receiver stays registered until onDestroy.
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
     * Rows for the contact multi-select popup: the contact's name and phone, with nulls shown as
     * empty, plus a selected or unselected icon from the contact's select flag. getItem returns
     * the position, and callers index contentBeansSelectWechatUser directly.
     */
    class LitviewAdapterSelectMore extends BaseAdapter {
        private Context context;
        private List<AssUserListVO.Content> list;

        public LitviewAdapterSelectMore(Context context, List<AssUserListVO.Content> list) {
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareHouse = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvWareHouse.setText((list.get(position).getContactor() == null ? "" : list.get(position).getContactor()) + " " +
                    (list.get(position).getHandphone() != null ? list.get(position).getHandphone() : ""));
            if (list.get(position).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }

    private LitviewAdapter adapter;

    /**
     * Plain text rows for the shared dropdown, one per string in list; a blank entry renders as an
     * empty row.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouse = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouse.setText(list.get(position));
            return view;
        }
    }

    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    private ScannerInterface scanner;

    /**
     * Handles hardware scanner broadcasts. A result is used only while the screen is resumed and
     * only when it is non-empty.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    setScanData(scanResult);
                }
            }
        }
    }

    /**
     * Dispatches results from screens started here: 100 logistics chooser, REQUEST_CODE photo
     * picker, 101 sender chooser, 103 quick add or edit of a logistics company, 400 camera scan.
     * Each branch needs RESULT_OK and non-null data; otherwise the result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            // Picking a company resets line and schedule to 0 and reruns the lookup with isInit
            // true; here the choice of lookup follows IsOnlineOrder. With both ids at 0, the
            // offline lookup leaves tvLuxian untouched, while the online lookup auto-selects a
            // schedule by the current hour.
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = name;
            TransportType = data.getStringExtra("TransportType");
            rlLogicCompany.setText(name);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
            if (IsOnlineOrder) {//如果是线上单那就拉去线上的数据
                isInit = true;
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                initByPartDataOnline();
            } else {//如果是线下单
                isInit = true;
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                initByPartData();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result.size() > 0) {
                // Compression starts at index 0 and handles one image at a time; each compressed
                // file is added to the grid as soon as it finishes.
                luban(result, 0);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            sendUser = data.getIntExtra("id", 0);
            sendUserName = name;
            tvSendUser.setText(name);
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            // Unlike request 100, an added or edited company does not reset or reload the route
            // schedule.
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = name;
            TransportType = data.getStringExtra("TransportType");
            rlLogicCompany.setText(name);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            // Only result_type 1 carries text in result_string; other types are ignored.
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                setScanData(result);
            }
        }
    }

    /**
     * Writes a scanned code into the tracking number unless IsOnLineOrderHas locks it. The success
     * sound plays when LoginUtil.getSendVoiceOff() returns true.
     */
    private void setScanData(String result) {
        if (!IsOnLineOrderHas) {
            if(LoginUtil.getSendVoiceOff()){
                LabelPrintHelper.playSaomaSuccessThree(this);
            }
            etHuizhidan.setText(result);
        }
    }

    /**
     * 线下单的线路班次
     */
    private void initByPartData() {
        // Offline schedule lookup keyed by logistics company, receiving user and package point.
        // With isInit true it only resolves the name of the already chosen line and schedule into
        // tvLuxian. Otherwise it rebuilds the dropdown, adding a leading blank row that lets the
        // user clear the choice, and opens it under the route row.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("LogisticsId", LogisticsId);
        map.put("ReceiveUserId", receiveUserId);
        map.put("PackagePointId", packagePointId);
        Call<BanCiVO> call = warehouseApi.getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<BanCiVO.ContentBean> content = response.body().getContent();
                            if (isInit) {//第一次初始化
                                // Both ids must be nonzero to look up a name. If no pair matches,
                                // banCiName keeps its previous value, which is null at first and
                                // shows as empty.
                                if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                    for (int i = 0; i < content.size(); i++) {
                                        BanCiVO.ContentBean contentBean = content.get(i);
                                        if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            break;
                                        }
                                    }
                                    tvLuxian.setText(banCiName);
                                }
                            } else {
                                popuTag = 1;
                                list.clear();
                                list.add(" ");
                                contentBeans.clear();
                                contentBeans.addAll(content);
                                for (int i = 0; i < content.size(); i++) {
                                    BanCiVO.ContentBean contentBean = content.get(i);
                                    list.add(contentBean.getLogisticsLineScheduleName());
                                }
                                // If the server returned no schedules, only the blank row is left.
                                // Clearing it makes showPopuWindow return without showing
                                // anything.
                                if (list.size() == 1 && list.get(0).equals(" ")) {
                                    list.clear();
                                }
                                popupWindow = null;
                                showPopuWindow(llyLuxian);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }
        });
    }

    /**
     * 线上单的线路班次
     */
    private void initByPartDataOnline() {
        // Online schedule lookup keyed by company only. With isInit true and ids already set, it
        // resolves their name like the offline lookup; with no ids it auto-selects a schedule from
        // the current hour. Otherwise it fills the dropdown without a blank row, so the online
        // list offers no way to clear the choice.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("LogisticsId", LogisticsId);
        Call<BanCiVO> call = warehouseApi.getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<BanCiVO.ContentBean> content = response.body().getContent();
                            if (isInit) {//第一次初始化
                                if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                    for (int i = 0; i < content.size(); i++) {
                                        BanCiVO.ContentBean contentBean = content.get(i);
                                        if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            break;
                                        }
                                    }
                                    tvLuxian.setText(banCiName);
                                } else {
                                    if (content.size() > 0) {
                                        // Example at hour 10: schedules arriving at 09 and 15
                                        // select the second one, the first whose arrival hour is
                                        // later than now. If none arrives later, the first whose
                                        // departure hour is earlier than now is taken; failing
                                        // that, the first schedule. The hour is the text after the
                                        // first space up to the first colon, so "x 15:30:00" gives
                                        // 15.
                                        long currentTimeMillis = System.currentTimeMillis();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTimeInMillis(currentTimeMillis);
                                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                        // 先找到达时间还没过的班次
                                        for (int i = 0; i < content.size(); i++) {
                                            BanCiVO.ContentBean contentBean = content.get(i);
                                            String arrivalTime = contentBean.getArrivalTime();
                                            String[] split = arrivalTime.split(" ");
                                            String timeOfDay = split[1];
                                            String hourString = timeOfDay.substring(0, timeOfDay.indexOf(":"));
                                            if (hour < Integer.parseInt(hourString)) {
                                                logisticsLineId = content.get(i).getLogisticsLineId();
                                                logisticsScheduleId = content.get(i).getLogisticsScheduleId();
                                                banCiName = content.get(i).getLogisticsLineScheduleName();
                                                tvLuxian.setText(banCiName);
                                                break;
                                            }
                                        }
                                        // A logisticsLineId still at 0 means the previous pass
                                        // found nothing. These fallbacks rely on it, so callers
                                        // must reset the ids to 0 before an auto-pick.
                                        if (logisticsLineId == 0) {
                                            for (int i = 0; i < content.size(); i++) {
                                                BanCiVO.ContentBean contentBean = content.get(i);
                                                String departureTime = contentBean.getDepartureTime();
                                                String[] split = departureTime.split(" ");
                                                String timeOfDay = split[1];
                                                String hourString = timeOfDay.substring(0, timeOfDay.indexOf(":"));
                                                if (hour > Integer.parseInt(hourString)) {
                                                    logisticsLineId = content.get(i).getLogisticsLineId();
                                                    logisticsScheduleId = content.get(i).getLogisticsScheduleId();
                                                    banCiName = content.get(i).getLogisticsLineScheduleName();
                                                    tvLuxian.setText(banCiName);
                                                    break;
                                                }
                                            }
                                        }
                                        if (logisticsLineId == 0) {
                                            logisticsLineId = content.get(0).getLogisticsLineId();
                                            logisticsScheduleId = content.get(0).getLogisticsScheduleId();
                                            banCiName = content.get(0).getLogisticsLineScheduleName();
                                            tvLuxian.setText(banCiName);
                                        }
                                    }
                                }
                            } else {
                                popuTag = 1;
                                list.clear();
                                contentBeans.clear();
                                contentBeans.addAll(content);
                                for (int i = 0; i < content.size(); i++) {
                                    BanCiVO.ContentBean contentBean = content.get(i);
                                    list.add(contentBean.getLogisticsLineScheduleName());
                                }
                                popupWindow = null;
                                showPopuWindow(llyLuxian);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the shared dropdown under v for whichever list popuTag describes; an empty list shows
     * nothing. A fresh ListView and adapter are built on every call. The arrow icon of the tapped
     * control switches to its expanded form until dismissal restores it.
     */
    private void showPopuWindow(View v) {
        if (list.size() == 0) {
            return;
        } else {
            final ListView listView;
            View contentview = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentview.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            // Every caller nulls popupWindow first, so this branch builds a focusable window as
            // wide as v that closes on outside touches.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(contentview, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                popupWindow.showAsDropDown(v);
            } else {
                popupWindow.showAsDropDown(v);
            }
            if (popuTag == 1) {
                ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zhankai_hei));
            } else if (popuTag == 2) {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvLogisticPayType.setCompoundDrawables(null, null, drawable2, null);
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Schedule choice: offline lists start with a blank row, so row i maps to
                    // contentBeans[i - 1] and row 0 clears both ids; for example, row 2 takes the
                    // second schedule. Online lists map row i straight to contentBeans[i]. The
                    // mapping follows IsOnlineOrder, so it must match the lookup that built the
                    // list.
                    if (popuTag == 1) {
                        if (!IsOnlineOrder) {//线下单列表首项为空白项
                            if (i > 0) {
                                logisticsScheduleId = contentBeans.get(i - 1).getLogisticsScheduleId();
                                logisticsLineId = contentBeans.get(i - 1).getLogisticsLineId();
                            } else {
                                logisticsScheduleId = 0;
                                logisticsLineId = 0;
                            }
                        } else {
                            logisticsScheduleId = contentBeans.get(i).getLogisticsScheduleId();
                            logisticsLineId = contentBeans.get(i).getLogisticsLineId();
                        }
                        // banCiName takes the row text, which is a single space for the offline
                        // blank row.
                        banCiName = list.get(i);
                        tvLuxian.setText(banCiName);
                    } else if (popuTag == 2) {
                        // Payer choice: rows 0 to 5 are the blank entry and then codes D144001 to
                        // D144005 in order, with the same labels initUI shows. Choosing the code
                        // that is already set changes only the label, so a typed fee and the
                        // chosen radios survive a reselect.
                        tvLogisticPayType.setText(list.get(i));
                        if (i == 0) {
                            LogisticsFeePaymentType = "";
                            etWuliufei.setEnabled(false);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                            etWuliufei.setText("");
                            rbYunfeiXiankuan.setChecked(false);
                            rbYunfeiGuazhang.setChecked(false);
                            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                            llYunfeiXiankuan.setEnabled(false);
                            llYunfeiGuazhang.setEnabled(false);
                            ivLogisticsPayExplain.setVisibility(View.GONE);
                            tvYunfeiTips.setVisibility(View.GONE);
                        } else if (i == 1) {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                LogisticsFeePaymentType = "D144001";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(true);
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                llYunfeiXiankuan.setEnabled(true);
                                llYunfeiGuazhang.setEnabled(true);
                                ivLogisticsPayExplain.setVisibility(View.GONE);
                                tvYunfeiTips.setVisibility(View.VISIBLE);
                            }
                        } else if (i == 2) {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                LogisticsFeePaymentType = "D144002";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("");
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(false);
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                                llYunfeiXiankuan.setEnabled(false);
                                llYunfeiGuazhang.setEnabled(false);
                                ivLogisticsPayExplain.setVisibility(View.GONE);
                                tvYunfeiTips.setVisibility(View.GONE);
                            }
                        } else if (i == 3) {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                LogisticsFeePaymentType = "D144003";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(true);
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                llYunfeiXiankuan.setEnabled(true);
                                llYunfeiGuazhang.setEnabled(true);
                                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                                tvYunfeiTips.setVisibility(View.VISIBLE);
                            }
                        } else if (i == 4) {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                                LogisticsFeePaymentType = "D144004";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("");
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(false);
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                                llYunfeiXiankuan.setEnabled(false);
                                llYunfeiGuazhang.setEnabled(false);
                                ivLogisticsPayExplain.setVisibility(View.GONE);
                                tvYunfeiTips.setVisibility(View.GONE);
                            }
                        } else if (i == 5) {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                                LogisticsFeePaymentType = "D144005";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(true);
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                llYunfeiXiankuan.setEnabled(true);
                                llYunfeiGuazhang.setEnabled(true);
                                ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                                tvYunfeiTips.setVisibility(View.VISIBLE);
                            }
                        }
                        // After a payer change with a collection fee, D144005 locks collection
                        // settlement on the second radio. Any other payer unlocks both radios and
                        // keeps their current check state.
                        if (ConfirmCollectionFee > 0) {//托收
                            if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                                rbXiankuan.setChecked(false);
                                rbGuazhang.setChecked(true);
                                rbGuazhang.setTextColor(getResources().getColor(R.color.color999));
                                rbXiankuan.setTextColor(getResources().getColor(R.color.color999));
                                rbXiankuan.setEnabled(false);
                                rbGuazhang.setEnabled(false);
                                llXiankuan.setEnabled(false);
                                llGuazhang.setEnabled(false);
                            } else {
                                rbGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                rbXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                rbXiankuan.setEnabled(true);
                                rbGuazhang.setEnabled(true);
                                llXiankuan.setEnabled(true);
                                llGuazhang.setEnabled(true);
                            }
                        }
                    }
                    // Every tap closes the dropdown; the dismiss listener then restores the
                    // collapsed arrow.
                    popupWindow.dismiss();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popuTag == 1) {
                        ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_xiala_hei));
                    } else if (popuTag == 2) {
                        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        tvLogisticPayType.setCompoundDrawables(null, null, drawable2, null);
                    }
                }
            });
        }

    }

    /**
     * Multi-select popup over the notifiable contacts. Taps toggle each contact's select flag in
     * place. The result is committed only on dismiss, when selectWechatList and the shown names
     * are rebuilt from the flags.
     */
    private void showPopuWindowSelectMore(View v) {
        final ListView listView;
        View contentview = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        listView = contentview.findViewById(R.id.listview_popuwindow);
        adapterSelectMore = new LitviewAdapterSelectMore(this, contentBeansSelectWechatUser);
        popupWindowSelectMore = new PopupWindow(contentview, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowSelectMore.setOutsideTouchable(true);
        popupWindowSelectMore.setTouchable(true);
        popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(0x00000000));
        listView.setAdapter(adapterSelectMore);
        // 最多显示5项的高度
        if (adapterSelectMore.getCount() > 5) {
            // Height is one measured row times the visible count: seven contacts give 5 × h, three
            // give 3 × h, one gives h. Only row 0 is measured, so all rows are treated as equally
            // tall.
            View view = adapterSelectMore.getView(0, null, listView);
            view.measure(0, 0);
            int itemHeight = view.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * 5);
        } else if (adapterSelectMore.getCount() > 1) {
            View view = adapterSelectMore.getView(0, null, listView);
            view.measure(0, 0);
            int itemHeight = view.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * adapterSelectMore.getCount());
        } else {
            View view = adapterSelectMore.getView(0, null, listView);
            view.measure(0, 0);
            int itemHeight = view.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * 1);
        }
        popupWindowSelectMore.showAsDropDown(v);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tvWechatSend.setCompoundDrawables(null, null, drawable2, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggling does not touch selectWechatList. Closing the popup commits the flags as
                // they stand, even if nothing was tapped.
                contentBeansSelectWechatUser.get(i).setSelect(!contentBeansSelectWechatUser.get(i).isSelect());
                adapterSelectMore.notifyDataSetChanged();
            }
        });
        popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvWechatSend.setCompoundDrawables(null, null, drawable2, null);
                // Example: flags set on A and C give the label "A,C" and their OpenIds in list
                // order. Clearing every flag gives an empty label and an empty OpenIds list for
                // submitData.
                String selectUserName = "";
                List<String> selectWechatList = new ArrayList<>();
                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                    if (contentBeansSelectWechatUser.get(i).isSelect()) {
                        selectWechatList.add(contentBeansSelectWechatUser.get(i).getOpenId());
                        selectUserName = selectUserName + contentBeansSelectWechatUser.get(i).getContactor() + ",";
                    }
                }
                if (!TextUtils.isEmpty(selectUserName)) {
                    selectUserName = selectUserName.substring(0, selectUserName.length() - 1);
                }
                tvWechatSend.setText(selectUserName);
                DelivergoodsThirdDetailActivity.this.selectWechatList.clear();
                DelivergoodsThirdDetailActivity.this.selectWechatList.addAll(selectWechatList);
            }
        });
    }

    /**
     * Settlement type D019003 consults flag D080114; every other type, including null, consults
     * D080050. A true result means a quick-send confirmation must carry a logistics company.
     */
    private boolean checkIsNeedLogistics(){
        if (TextUtils.equals(SettlementType, "D019003")) {
                if (configSaleLogistics) {
                    return true;
                }
        } else {
            if (configSaleUnLogistics) {
                return true;
            }
        }
        return false;
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Validates the logistics company and collects the confirmation fields into the request
        // map for tijiao. The regular entry requires a company in every case; the quick-send entry
        // requires one only when checkIsNeedLogistics says so.
        Map<String, Object> map = new HashMap<>();
        if (isfromQuick) {
            if (checkIsNeedLogistics()) {
                if (LogisticsId == 0) {
                    showToast("物流公司不能为空", false);
                    return;
                }
            }
        } else {
            if (LogisticsId == 0) {
                showToast("物流公司不能为空", false);
                return;
            }
        }
        // The fee text is parsed leniently: blank or unparsable input such as "12a" sends 0.0
        // instead of blocking the submit.
        String yunfei = etWuliufei.getText().toString().trim();
        double danger = 0.0;
        if (!TextUtils.isEmpty(yunfei)) {
            try {
                danger = Double.parseDouble(yunfei);
            } catch (Exception e) {
            }
        }
        // Settlement codes come from the radio states, not the stored fields: first radio D072001,
        // second D072002, neither an empty string. Radios cleared by the collection or payer rules
        // therefore submit "".
        boolean isXiankuan = rbXiankuan.isChecked();
        String settlemntType = "";
        if (isXiankuan) {
            settlemntType = "D072001";
        } else {
            boolean isGuazhang = rbGuazhang.isChecked();
            if (isGuazhang) {
                settlemntType = "D072002";
            }
        }
        boolean isYunfeiXiankuan = rbYunfeiXiankuan.isChecked();
        String yunFeiSettlementType = "";
        if (isYunfeiXiankuan) {
            yunFeiSettlementType = "D072001";
        } else {
            boolean isGuazhang = rbYunfeiGuazhang.isChecked();
            if (isGuazhang) {
                yunFeiSettlementType = "D072002";
            }
        }
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", PackageId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsName", LogisticsName);
        map.put("LogisticsCostFee", danger);
        map.put("LogisticsSettlementType", settlemntType);
        map.put("LogisticsFeeSettlementType", yunFeiSettlementType);//物流费平帐方式
        map.put("LogisticsLineId", logisticsLineId);
        map.put("LogisticsScheduleId", logisticsScheduleId);
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);
        map.put("SendUser", sendUser);
        map.put("SendUserName", sendUserName);
        // SendTime is the picker-edited text as displayed, in yyyy-MM-dd HH:mm:ss form.
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", etHuizhidan.getText().toString().trim());
        map.put("ConfirmRemark", etBeizhu.getText().toString());
        map.put("TransportType", TransportType);
        // OpenIds is the activity-level selectWechatList, rebuilt in getWechatSendUser and
        // whenever the contact popup is dismissed.
        map.put("OpenIds", selectWechatList);
        tijiao(map);
    }

    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();

    /**
     * Builds the package's final image list. An http grid entry is kept only if its URL matches an
     * entry in imageList, which supplies its stored name. Every photo uploaded in this run is
     * added from imageUploadBeans. Local grid entries are never listed directly; they reach the
     * server only through a successful upload. An empty list is still sent.
     */
    private void submitJoinData() {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> UploadImageList = new ArrayList<>();
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) != null) {
                String asString = mediaAdapter.getList().get(i).toString();
                if (asString.startsWith("http")) {
                    for (int k = 0; k < imageList.size(); k++) {
                        if (TextUtils.equals(imageList.get(k).getImageUrl(), asString)) {
                            Map<String, Object> paramsList = new HashMap<>();
                            paramsList.put("ImageName", imageList.get(k).getImageName());
                            paramsList.put("ImageUrl", asString);
                            paramsList.put("ImageContent", "");
                            paramsList.put("ImageHandle", "ANDROID");
                            UploadImageList.add(paramsList);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> paramsList = new HashMap<>();
                paramsList.put("ImageName", imageUploadBeans.get(i).getImageName());
                paramsList.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                paramsList.put("ImageContent", "");
                paramsList.put("ImageHandle", "ANDROID");
                UploadImageList.add(paramsList);
            }
        }
        params.put("UploadImageList", UploadImageList);
        params.put("ImageType", 2);
        params.put("BusinessId", PackageId);
        params.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(params);
    }

    /**
     * Final step of the confirm chain. On status 1 it deletes the grid's local files, runs the
     * selected prints, sets RESULT_OK, finishes and posts PendingListRefreshEvent. On a failed
     * response it shows the server message and the screen stays open, although tijiao has already
     * confirmed the shipment itself.
     */
    private void submitdataImage(Map<String, Object> params) {
        Call<PartEditImageResultVO> call = initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("已发货成功", true);
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(),DelivergoodsThirdDetailActivity.this);
                    submitSuccess();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    BusProvider.getBus().post(new PendingListRefreshEvent());
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 提交数据成功之后
     */
    private void submitSuccess() {
        // Starts each checked print job without waiting for its result, then saves the checkbox
        // states for next time. The sale-order choice is used and saved only on the quick-send
        // entry.
        if (cbChuku.isChecked()) {
            chukudan();
        }
        if (cbHuotie.isChecked()) {
            printerOrder(etCount.getText().toString());
        }
        if (isfromQuick) {
            if (cbSaleRoder.isChecked()) {
                printSaleOrder();
            }
            LoginUtil.isPrintSaleOrder(cbSaleRoder.isChecked());
        }
        LoginUtil.isPrintSent(cbChuku.isChecked());
        LoginUtil.isPrintDelivery(cbHuotie.isChecked());
    }

    /**
     * Selected OpenIds sent with the confirmation. The dismiss listener in
     * showPopuWindowSelectMore has a local of the same name and copies into this field through
     * DelivergoodsThirdDetailActivity.this.
     */
    List<String> selectWechatList = new ArrayList<>();
    private ArrayList<Integer> listWarehouse = new ArrayList<>();
    private ArrayList<Integer> mchList = new ArrayList<>();

    /**
     * Sends the send-confirm request. Success needs status 1 and a result of 1. Then the sender
     * memory is saved or cleared per the checkbox, the upload list is reset, and the chain
     * continues: local photos are uploaded first if there are any, otherwise submitJoinData runs
     * at once. Any other outcome shows the server message, if non-empty, and stops.
     */
    private void tijiao(Map<String, Object> params) {
        Call<PcResultNormalVO> call = initApiPcNormal(ErpApi.class).businessPackageSendConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        if (cbSendUser.isChecked()) {
                            LoginUtil.saveMemorySendUser(true);
                            LoginUtil.saveSendUserId(sendUser, mchId);
                            LoginUtil.saveSendUserName(tvSendUser.getText().toString(), mchId);
                        } else {
                            LoginUtil.saveMemorySendUser(false);
                        }
                        imageUploadBeans.clear();
                        // Local photos are those whose URI text does not start with http. Server
                        // photos from getImages are skipped because they already have a URL.
                        if (mediaAdapter.getList().size() != 0) {
                            List<Uri> listUri = new ArrayList<>();
                            for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                                if (mediaAdapter.getList().get(i) != null) {
                                    String uriText = mediaAdapter.getList().get(i).toString();
                                    if (!uriText.startsWith("http")) {
                                        listUri.add(mediaAdapter.getList().get(i));
                                    }
                                }
                            }
                            if (listUri.size() != 0) {
                                uploadImgTencent(listUri, 0);
                            } else {
                                submitJoinData();
                            }
                        } else {
                            submitJoinData();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage()))
                            showToast(response.body().getMessage(), false);
                    }

                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Single ButterKnife click handler for the listed views, switching on the view id.
     */
    @OnClick({R.id.iv_logistics_pay_explain, R.id.tv_send_time, R.id.rl_send_user, R.id.tv_logistic_pay_type, R.id.backBtn, R.id.btnText, R.id.iv_del_logic_company, R.id.iv_add_client, R.id.ll_shouhuofang, R.id.lly_luxian, R.id.ll_wuliu, R.id.ll_xiankuan, R.id.ll_guazhang, R.id.ll_yunfei_xiankuan, R.id.ll_yunfei_guazhang, R.id.rl_logic_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logistics_pay_explain://物流费承担方提示
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(this);
                // The explain icon is made visible only for D144003 and D144005, so the else
                // branch covers D144003.
                if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                    builder.setTitleStr("对方垫付说明");
                    builder.setMessage("对方垫付物流费转客户挂账应收");
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    builder.setTitleStr("我方垫付说明");
                    builder.setMessage("我方垫付物流费转客户挂账应收");
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                builder.create().show();
                break;
            case R.id.rl_send_user:
                // The sender chooser returns through request code 101 with an id and a name.
                Intent intent3 = new Intent(this, DelivergoodsUserListActivity.class);
                intent3.putExtra("ParentMerchantId", ParentMerchantId);
                intent3.putExtra("IsUserShared", true);
                intent3.putExtra("mchId", mchId);
                intent3.putExtra("type", "12");
                intent3.putExtra("IsUsed", true);
                startActivityForResult(intent3, 101);
                break;
            case R.id.tv_send_time:
                // Both pickers open at once; the date dialog is shown after the time dialog, so it
                // appears above it. The time picker replaces the part after the first space with
                // HH:mm:00, so 9 and 5 give "09:05:00". The date picker replaces the part before
                // the space and adds 1 to the zero-based month, so month 2, day 7 gives "-03-07".
                // Both rely on the text containing a space.
                new TimePickerDialog(DelivergoodsThirdDetailActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String shi = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                        String fen = minute < 10 ? "0" + minute : String.valueOf(minute);
                        String str = shi + ":" + fen;
                        str = str + ":" + "00";
                        String currentDate = tvSendTime.getText().toString().trim();
                        String currentDateStr = currentDate.substring(0, currentDate.indexOf(" "));
                        tvSendTime.setText(currentDateStr + " " + str);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                new DatePickerDialog(DelivergoodsThirdDetailActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        int gettedMonth = monthOfYear + 1;
                        String month = gettedMonth < 10 ? "0" + gettedMonth : gettedMonth + "";
                        String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        String dateStr = year + "-" + month + "-" + day;
                        String currentDate = tvSendTime.getText().toString().trim();
                        String currentDateStr = currentDate.substring(currentDate.indexOf(" ") + 1);
                        tvSendTime.setText(dateStr + " " + currentDateStr);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_logistic_pay_type:
                // The rows are the blank entry followed by the five payer labels, in the order
                // showPopuWindow maps to D144001 through D144005. Reordering them here requires
                // changing that index mapping too.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("平台付");
                list.add("对方垫付");
                showPopuWindow(tvLogisticPayType);
                break;
            case R.id.ll_wuliu://控制单选
                rbShouhuofang.setChecked(false);
                rbWuliu.setChecked(true);
                break;
            case R.id.ll_shouhuofang://控制单选
                rbShouhuofang.setChecked(true);
                rbWuliu.setChecked(false);
                break;
            case R.id.ll_xiankuan://控制单选
                if (ConfirmCollectionFee > 0) {//托收费用大于0则可以录入
                    rbXiankuan.setChecked(true);
                    rbGuazhang.setChecked(false);
                }
                break;
            case R.id.ll_guazhang://控制单选
                if (ConfirmCollectionFee > 0) {//托收费用大于0则可以录入
                    rbXiankuan.setChecked(false);
                    rbGuazhang.setChecked(true);
                }
                break;
            case R.id.ll_yunfei_xiankuan://控制单选
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                break;
            case R.id.ll_yunfei_guazhang://控制单选
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                break;
            case R.id.lly_luxian://路线 线上线下选择
                // Opening the route list reruns the lookup with isInit false, so the response
                // builds and opens the dropdown. FastClickUtil drops rapid repeat taps, and an
                // already open dropdown is closed first.
                if (LogisticsId != 0) {
                    if (FastClickUtil.isNotFastClick()) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (IsOnlineOrder) {//如果是线上单那就拉取线上的数据
                            isInit = false;
                            initByPartDataOnline();
                        } else {//如果是线下单
                            isInit = false;
                            initByPartData();
                        }

                    }
                } else {
                    showToast("请选择物流公司", false);
                }
                break;
            case R.id.iv_add_client://快速添加物流公司
                Intent intentClient = new Intent(this, AddLogisticsActivity.class);
                intentClient.putExtra("IsOnlineOrder", IsOnlineOrder);
                intentClient.putExtra("ParentMerchantId", ParentMerchantId);
                // Request 103 opens the add screen in create mode (isModify 0) when no company is
                // set, and in edit mode for LogisticsId otherwise.
                if (LogisticsId == 0) {
                    intentClient.putExtra("mchId", mchId);
                    intentClient.putExtra("isModify", 0);
                } else {
                    intentClient.putExtra("LogisticsId", LogisticsId);
                    intentClient.putExtra("isModify", 1);
                }
                startActivityForResult(intentClient, 103);
                break;
            case R.id.iv_del_logic_company://去除选择的物流公司
                // Clearing the company also clears its route schedule, because schedules are
                // looked up per company.
                ivDelLogicCompany.setVisibility(View.GONE);
                LogisticsId = 0;
                LogisticsName = "";
                TransportType = null;
                rlLogicCompany.setText("");
                banCiName = "";
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                tvLuxian.setText("");
                break;
            case R.id.rl_logic_select://选择物流公司
                Intent intentLogic = new Intent(this, DelivergoodsLogicListTransportActivity.class);
                // IsOnlineOrder is passed as the integer 1 here, not as the boolean field. The
                // result returns with request code 100.
                intentLogic.putExtra("IsOnlineOrder", 1);
                intentLogic.putExtra("ParentMerchantId", ParentMerchantId);
                intentLogic.putExtra("mchId", mchId);
                startActivityForResult(intentLogic, 100);
                break;
            case R.id.btnText:
                try {
                    // Prechecks run before anything is submitted, so no confirmation is sent when
                    // a selected print cannot start. For labels, a saved tag-printer list supplies
                    // its selected station ids; with no list, a connected Bluetooth printer state
                    // is required. Submission stops when there are no station ids and either no
                    // Bluetooth printer state or no Bluetooth adapter.
                    if (cbHuotie.isChecked()) {
                        List<Integer> IdList = new ArrayList<>();
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
                        if (printerListBeans != null) {
                            for (int i = 0; i < printerListBeans.size(); i++) {
                                if (printerListBeans.get(i).isSelect()) {
                                    IdList.add(printerListBeans.get(i).getId());
                                }
                            }
                        } else {
                            if (!LoginUtil.getPrinterState(this)) {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                        }
                        if (IdList.size() == 0 && !LoginUtil.getPrinterState(this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        } else {
                            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            // 设备不支持蓝牙
                            if (mBluetoothAdapter == null && IdList.size() == 0) {
                                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                                return;
                            }
                        }
                    }
                    // Outbound and sale-order prints go only through print stations, so at least
                    // one selected order printer is required.
                    if (cbChuku.isChecked() || cbSaleRoder.isChecked()) {
                        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
                        if (printerListBeans == null) {
                            showToast("请先配置打印服务站", false);
                            return;
                        } else {
                            List<Integer> IdList = new ArrayList<>();
                            for (int i = 0; i < printerListBeans.size(); i++) {
                                if (printerListBeans.get(i).isSelect()) {
                                    IdList.add(printerListBeans.get(i).getId());
                                }
                            }
                            if (IdList.size() == 0) {
                                showToast("请先配置打印服务站", false);
                                return;
                            }
                        }
                    }
                    submitData();//提交数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.backBtn:
                // Back also returns RESULT_OK, without an intent.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * 发送标签
     */
    private void sendLabel(
            String printerName,
            String orderNo,
            String tenantName,
            String phone,
            String companyName,
            String phoneOrRemark,
            String amount,
            String money,
            String inWarehouseType,
            String pickingType,
            String logisticsName,
            String tenantPhone,
            String createTime,
            String remark,
            String qrcodeStr,//包装二维码
            String createUser,//填单人
            String salesman//销售员
    ) {
        // Builds one TSC label command and sends it straight to the Bluetooth printer in slot id.
        // Page setup comes first, then the body drawn by LabelPrintHelper, then the print, beep
        // and cash-drawer commands. Template "80" uses the small layout, which takes no QR code
        // string.
        LabelCommand cmd = new LabelCommand();
        cmd.addTear(EscCommand.ENABLE.ON);
        cmd.addGap(2);
        cmd.addDirection(
                LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        cmd.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        cmd.addReference(0, 0);
        cmd.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(
                    cmd,
                    printerName,
                    orderNo,
                    tenantName,
                    phone,
                    companyName,
                    phoneOrRemark,
                    amount,
                    money,
                    inWarehouseType,
                    pickingType,
                    logisticsName,
                    tenantPhone,
                    createTime,
                    remark,
                    createUser,
                    salesman
            );
        } else {
            LabelPrintHelper.drawPackageSheet(
                    cmd,
                    printerName,
                    orderNo,
                    tenantName,
                    phone,
                    companyName,
                    phoneOrRemark,
                    amount,
                    money,
                    inWarehouseType,
                    pickingType,
                    logisticsName,
                    tenantPhone,
                    createTime,
                    remark,
                    qrcodeStr,
                    createUser,
                    salesman
            );
        }
        cmd.addPrint(1, 1);
        cmd.addSound(2, 100);
        cmd.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = cmd.getCommand();
        // An empty connection slot drops the label and shows a toast.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Compresses the image at position, then moves on to the next. The path resolver depends on
     * whether the URI text contains the app's file-provider authority. A null URI or unresolved
     * path shows a toast and ends the chain there, leaving the remaining images unprocessed.
     */
    private void luban(List<Uri> imgList, final int position) {
        Uri uri = imgList.get(position);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String path;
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

        // Output is limited to 640 by 640 pixels at quality 80 and runs on the compressor's io
        // scheduler.
        ImageCompressor.with(this, new File(path))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> listUri = new ArrayList<>();
                        listUri.add(Uri.fromFile(file));
                        mediaAdapter.addList(listUri);
                        mediaAdapter.notifyDataSetChanged();
                        // Each image starts compressing only after the previous one finishes. An
                        // error skips that image, and the chain goes on with the rest.
                        if (position + 1 < imgList.size()) {
                            luban(imgList, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if (position + 1 < imgList.size()) {
                            luban(imgList, position + 1);
                        }
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMode(1)
                .launch();
    }

    /**
     * Queues an outbound-sheet print for this package on the selected order print stations
     * (PrintType D108005, BusinessType D076020). With no saved list or no selection it only shows
     * a toast. Errors are shown from the response body when one exists; network failures are
     * silent.
     */
    private void chukudan() {
        List<Integer> IdList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    IdList.add(printerListBeans.get(i).getId());
                }
            }
            if (IdList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("ParentMchId", ParentMerchantId);//中心id
            params.put("MchId", mchId);//商户ID
            params.put("PrintServerIds", IdList);//打印服务站id
            params.put("PrintType", "D108005");
            params.put("BusinessType", "D076020");
            params.put("BusinessPrintType", "D076020");
            params.put("BusinessId", PackageId);
            params.put("ReportHeaderId", ReportHeaderId);

            Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if ((!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus()))
                            && response.body() != null) {
                        showToast(response.body().getMessage(), false);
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
     * Queues a sale-order print (PrintType D108001, BusinessType D076019) keyed by BusinessId
     * rather than PackageId. A zero BusinessId skips it without a message.
     */
    private void printSaleOrder() {
        if (BusinessId == 0) {
            return;
        }
        List<Integer> selectPrinterIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    selectPrinterIds.add(printerListBeans.get(i).getId());
                }
            }
            if (selectPrinterIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("ParentMchId", ParentMerchantId);//中心id
            params.put("MchId", mchId);//商户ID
            params.put("PrintServerIds", selectPrinterIds);//打印服务站id
            params.put("PrintType", "D108001");
            params.put("BusinessType", "D076019");
            params.put("BusinessId", BusinessId);
            params.put("ReportHeaderId", ReportHeaderId);
            Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if ((!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus()))
                            && response.body() != null) {
                        showToast(response.body().getMessage(), false);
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
     * Chooses how to print delivery labels. Without a saved tag-printer list, a connected
     * Bluetooth printer state is required. A device without Bluetooth gets a toast but still
     * reaches the pool task below. With Bluetooth switched off, the saved printer state and MAC
     * are cleared and the job goes to the print stations instead.
     */
    private void printerOrder(String amount) {
        List<Integer> IdList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    IdList.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (IdList.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        } else {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 设备不支持蓝牙
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    LoginUtil.setPrinterState(false);
                    LoginUtil.setPrinterMac("0");
                    printerOrderByPrintStation(amount);
                    return;
                }
            }
        }
        // The connection check runs on the pool thread. A connected TSC printer gets its labels
        // built on the UI thread. Another command set reports an error, and no connection falls
        // back to the print stations through handlerPrint.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(amount);
                            }
                        });
                    } else {
                        handlerPrint.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handlerPrint.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Queues label printing on print stations; PrinterSelector narrows the saved list to this
     * mchId's selected stations. amount must be an integer string: "3" sends PrintAmount 3 and
     * TagNumber 3-1, 3-2, 3-3.
     */
    private void printerOrderByPrintStation(String amount) {
        List<Integer> listPrintserver = new ArrayList<>();
        List<String> listPrintLabels = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            listPrintserver.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeans, mchId));
            if (listPrintserver.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }

            params.put("ParentMchId", ParentMerchantId);
            params.put("PrintServerIds", listPrintserver);
            Integer integerPrint = Integer.parseInt(amount);
            params.put("PrintAmount", integerPrint);
            for (int i = 0; i < integerPrint; i++) {
                listPrintLabels.add(amount + "-" + (i + 1));
            }
            params.put("TagNumber", listPrintLabels);
            params.put("PrintType", "D108002");
            params.put("MchId", mchId);
            params.put("BusinessType", "D076009");
            params.put("BusinessId", PackageId);
            params.put("ReportId", ReportHeaderId);
            params.put("PrintTemplateId", PrintTemplateId);
            Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if ((!response.isSuccessful() || !response.body().getStatus().equals("1"))
                            && response.body() != null) {
                        showToast(response.body().getMessage(), false);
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
     * 根据包装ID获取打印信息
     */
    private void printOrderByGetOrderInfo(String amount) {
        // Fetches the package's label data and prints one Bluetooth label per box. Drop-shipped
        // packages and packages with a logistics tracking order are refused with a toast. The
        // count comes from the box list; three boxes print 3-1, 3-2, 3-3.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        final Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("ParentMchId", ParentMerchantId);
        stringObjectMap.put("MchId", mchId);
        stringObjectMap.put("BusinessId", PackageId);
        Call<PackagePrintInfoVO> call = erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap)));
        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            PackagePrintInfoVO.ContentBean bean = response.body().getContent();
                            boolean dropShipping = bean.isDropShipping();
                            if (dropShipping) {
                                showToast("代发货配件不可蓝牙打印发货贴", false);
                            } else {
                                boolean haveLogisticsTrackingOrder = bean.isHaveLogisticsTrackingOrder();
                                if (haveLogisticsTrackingOrder) {
                                    showToast("线上订单不可蓝牙打印发货贴", false);
                                } else {
                                    List<PackagePrintInfoVO.PackageBoxListBean> packageBoxList = bean.getPackageBoxList();
                                    if (packageBoxList != null) {
                                        String printStr = bean.getLogisticsName();
                                        if (!TextUtils.isEmpty(bean.getTransportName())) {
                                            printStr = printStr + "[" + bean.getTransportName() + "]";
                                        }
                                        // The QR text joins the box's package id, the box number
                                        // and the parent merchant id as query-style pairs after a
                                        // fixed prefix. The logistics name gets the transport name
                                        // in brackets, as in initUI.
                                        for (int i = 0; i < packageBoxList.size(); i++) {
                                            sendLabel(bean.getReportPrintName(), bean.getReportOperatingrange(),
                                                    bean.getAssCompanyName(), bean.getContactPhone(), bean.getLogisticsReceive(), bean.getPackageBoxList().size() + "-" + (i + 1),
                                                    bean.getCollectionFee(), bean.getLogisticsFeePaymentType(), bean.getLogisticsSend(),
                                                    bean.getLogisticsPhone(), printStr, bean.getReportPhone(),
                                                    bean.getPackageTime(), bean.getPackageRemark(), "SCD3&pi=" + packageBoxList.get(i).getPackageId() + "&bn=" + packageBoxList.get(i).getBoxNumber() + "&pmch=" + ParentMerchantId, bean.getPackageUser(), bean.getSalesMan()
                                            );
                                        }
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
     * Uploads local photo i to COS object storage and chains to i + 1, so uploads run one after
     * another. Each step creates a new client with short-time credentials valid for 300 seconds. A
     * success with a URL adds the name and URL to imageUploadBeans; a failure only logs, so that
     * photo is left out. After the last index, submitJoinData runs on the UI thread.
     */
    private void uploadImgTencent(List<Uri> uriUploads, int i) {
        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        long durationSecond = 300;
        ShortTimeCredentialProvider shortTimeCredentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, durationSecond);

        String region = "ap-guangzhou";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion(region).isHttps(true).builder();

        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, shortTimeCredentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        String bucket = AppConstants.cosBucketName; // 存储桶
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Object key example: merchant 12 gives mch-12/, then logisticsImageBucket and a slash,
        // then 32 upper-case hex digits from a UUID with its dashes removed, then .jpg. The same
        // file name is stored as ImageName.
        String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + imageName; // 对象在存储桶中的位置标识符，即对象键
        final Uri uri = uriUploads.get(i);
        List<PicOperationRule> rules = new LinkedList<PicOperationRule>();
        // Attaches a picture-processing rule that asks for jpg format on the stored object.
        rules.add(new PicOperationRule("examplepngobject", "imageView2/format/jpg"));
        PicOperations operations = new PicOperations(true, rules);

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri);
        putObjectRequest.setPicOperations(operations);
        COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {

            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult putObjectResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (!TextUtils.isEmpty(putObjectResult.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imageName);
                    imageUploadBean.setImageUrl(putObjectResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                // Listener callbacks may arrive off the main thread, so the next step is posted
                // with runOnUiThread.
                if (i + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, i + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
                        }
                    });
                }
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if (i + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, i + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
                        }
                    });
                }
            }
        });
    }
}
