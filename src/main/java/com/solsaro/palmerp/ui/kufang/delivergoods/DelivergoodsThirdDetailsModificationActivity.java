/*
 * Edits an existing delivery package and saves the changes in two requests. inintUI fills the form
 * from the serialized bean in the "bundle" extra. The user can then change the logistics fee
 * payment type, fee amount, fee settlement object and mode, sender, send time, tracking number
 * (typed, from a PDA scan broadcast or from a camera scan) and remark, and can add or remove up to
 * 9 images. On submit, submitData posts the package fields through updateImages, and only after
 * that succeeds are new local images uploaded to COS one at a time. submitJoinData then merges the
 * kept remote images with the new uploads, and submitdataImage posts that list before returning
 * the remark and tracking number to the caller. LogisticsFeePaymentType and the
 * LogisticsFeeAccountObject type and id are shared state that setLogisticsSettlemntObject keeps
 * consistent with the radio buttons. onCreate must run inintUI before initMediaRececle and
 * getImages, because getImages needs both contentBean and mediaAdapter.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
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
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.config.AppConstants;
import app.network.Logger;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.ScanResultReader;

import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.PermissionChecker;

/**
 * Screen state lives in fields rather than in the views alone, because the submit path reads the
 * codes and ids, not the displayed labels.
 */
public class DelivergoodsThirdDetailsModificationActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_part_money)
    TextView tvPartMoney;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.tv_tuoshou_tips)
    TextView tvTuoshouTips;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.tv_tuo_money)
    TextView tvTuoMoney;
    @BindView(R.id.rb_xiankuan)
    RadioButton rbXiankuan;
    @BindView(R.id.ll_xiankuan)
    LinearLayout llXiankuan;
    @BindView(R.id.rb_guazhang)
    RadioButton rbGuazhang;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.tv_send_man)
    TextView tvSendMan;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.tv_beizhu_show)
    TextView tvBeizhuShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.tv_xianlu)
    TextView tvXianlu;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.image_recycleview)
    NoSRecycleView imageRecycleview;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.tv_logistics_settlement_object)
    TextView tvLogisticsSettlementObject;
    @BindView(R.id.ll_logistics_settlement_object)
    LinearLayout llLogisticsSettlementObject;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    private ErpApi erpApi;
    /**
     * Display name of the matched line schedule. It stays null when no entry in the schedule list
     * matches both ids.
     */
    private String banCiName;
    /**
     * Deserialized from the "bundle" extra, and read without null checks by almost every method.
     * The screen therefore expects the caller to always pass it.
     */
    private DelivergoodsThirdListVO.ContentBean contentBean;
    /**
     * Sent with every request this screen makes: image list, schedule list, package update and
     * image edit.
     */
    private int ParentMerchantId;//父级商户ID
    /**
     * The line and schedule ids are taken from the bean and resubmitted unchanged. This screen
     * only uses them to look up the schedule name.
     */
    private int logisticsLineId;
    private int logisticsScheduleId;
    /**
     * Built in two steps, first "yyyy-MM-dd" by the date picker and then " HH:mm:00" appended by
     * the time picker.
     */
    private String dateStr;
    /**
     * Request code that onActivityResult matches to recognise results from the Matisse picker.
     */
    private int REQUEST_CODE = 273;
    /**
     * One request code shared by the camera and storage permission requests. This class does not
     * handle the permission result, so the user has to tap again after granting.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Set to null by the payment-type click handler before each showPopuWindow call, so a new
     * window is built around the current list every time.
     */
    private PopupWindow popupWindow;
    /**
     * Selects how popup clicks are handled. Only the value 2 (logistics payment type) is handled
     * here.
     */
    private int popuTag;//2是物流支付
    private LitviewAdapter adapter;
    private String LogisticsFeeAccountObjectType;
    /**
     * Held as a long, but both the settlement picker result and the bean default are int ids
     * widened on assignment.
     */
    private long LogisticsFeeAccountObjectId;
    /**
     * When true, inintUI locks the tracking number, payment type, fee settlement radios and scan
     * button.
     */
    private boolean IsOnLineOrderHas;//是否是线上订单
    /**
     * Only matters for online orders: when false, the fee field is locked as well.
     */
    private boolean IsLogisticsEquals;
    private MediaAdapter mediaAdapter;
    /**
     * Full server image list from getImages. submitJoinData looks up the original ImageName by URL
     * here, so it must keep the server's entries, not only the first 9 shown.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Results of the current COS upload round. updateImages clears it before each round, so a
     * repeated submit does not send old uploads twice.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    private int SendUser;
    /**
     * Captured once, when the activity is created. The date and time pickers therefore open at
     * that moment, not at the current time.
     */
    private Calendar calendar = Calendar.getInstance();
    private int mchId;
    /**
     * Mirrors the resumed state. Scan broadcasts that arrive while the screen is paused are
     * ignored.
     */
    private boolean onResume = false;
    /**
     * Options shown in the popup. Index 0 is an empty entry meaning "no payment type".
     */
    private List<String> list = new ArrayList<>();
    /**
     * Current payment type code. An empty string means none is selected, and the fee field is then
     * locked at 0.00.
     */
    private String LogisticsFeePaymentType;
    private String TransportType;

    /**
     * Loads the images of type 2 already stored for this package and shows them in the media grid.
     * It is called once, from onCreate, after mediaAdapter exists.
     */
    private void getImages() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("BusinessId", contentBean.getPackageId());
        params.put("ImageType", 2);
        // The body is wrapped with the common header before conversion, as for the other calls
        // made through initApiPc.
        Call<PartImageListBean> call = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // Only a response where isSuccessful() is true and body() reports status "1" with non-null
                // content changes the screen. A network failure shows a message and disables the
                // submit, so a save cannot drop the images that were not loaded.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // The whole list is kept, even when it holds more than 9 entries, so
                            // that the name lookup in submitJoinData works for any URL that is
                            // shown.
                            imageList = response.body().getContent();
                            if (imageList.size() > 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    // Only the first 9 URLs are added, matching the 9-image limit
                                    // that the add button and the picker enforce.
                                    if (i < 9) {
                                        String url = imageList.get(i).getImageUrl();
                                        // Remote images are kept as http Uris. Later code tells
                                        // server images from local files by the "http" prefix of
                                        // these strings.
                                        mediaAdapter.getList().add(Uri.parse(url));
                                    }
                                }
                                mediaAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {
                showToast("图片获取失败", false);
                btnText.setEnabled(false);
            }
        });
    }

    /**
     * Reads the intent extras, fills every field from the bean, and wires the click listeners and
     * text watchers. It must run before setLogisticsSettlemntObject(true), which needs the payment
     * type and settlement object fields it sets.
     */
    private void inintUI() {
        tvBeizhuShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        titleNameText.setText("发货单修改");
        erpApi = initApi(ErpApi.class);
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        mchId = getIntent().getIntExtra("mchId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        Bundle extras = getIntent().getBundleExtra("bundle");
        IsOnLineOrderHas = getIntent().getBooleanExtra("IsOnLineOrderHas", false);
        IsLogisticsEquals = getIntent().getBooleanExtra("IsLogisticsEquals", false);
        // With no bundle all pre-filling is skipped, but the listeners below are still installed.
        if (extras != null) {
            contentBean = (DelivergoodsThirdListVO.ContentBean) extras.getSerializable("bean");
            SendUser = contentBean.getSendUser();
            tvBoxNum.setText(String.valueOf(contentBean.getPackageAmount()));
            if (contentBean.getPackageTime() != null) {
                try {
                    // The stored time is parsed with the full date-time format and shown in the
                    // shorter one. A null or unparsable value leaves the date blank instead of
                    // failing the screen.
                    Date ymdhms = LabelPrintHelper.dateTimeFormat.parse(contentBean.getPackageTime());
                    tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(ymdhms));
                } catch (Exception e) {
                    tvBussinessDate.setText("");
                }
            } else {
                tvBussinessDate.setText("");
            }
            tvBussinessId.setText(contentBean.getPackageNo());
            // The carrier label is the logistics name, followed by the transport name in brackets
            // only when both are present. For example, "X" and "Y" give "X[Y]". An empty logistics
            // name gives "", even if a transport name exists.
            String logistic = "";
            if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
                logistic = logistic + contentBean.getLogisticsName();
                if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                    logistic = logistic + "[" + contentBean.getTransportName() + "]";
                }
            }

            TransportType = contentBean.getTransportType();
            tvLogistics.setText(logistic);
            // Without permission code 10010409, the package total is shown as "-" rather than as
            // an amount.
            if (PermissionChecker.hasPermissionCode10010409(this)) {
                tvPartMoney.setText(getString(R.string.price_str) + MoneyFormatter.formatAmountSpan(contentBean.getPackageTotalFee()));
            } else {
                tvPartMoney.setText(getString(R.string.price_str) + "-");
            }
            tvTuoshouPrice.setText(getString(R.string.price_str) + MoneyFormatter.formatAmountSpan(contentBean.getConfirmCollectionFee()));

            // Sets the goods settlement radios. There is no default branch, so any other code
            // leaves both unchecked. A switch on a String needs a non-null value here.
            switch (contentBean.getLogisticsSettlementType()) {
                case "D072001":// 现款
                    rbXiankuan.setChecked(true);
                    rbGuazhang.setChecked(false);
                    break;
                case "D072002":// 挂账
                    rbXiankuan.setChecked(false);
                    rbGuazhang.setChecked(true);
                    break;
            }
            // The fee is shown with two decimals. Payment types that lock the fee overwrite this
            // with "0.00" just below.
            etWuliufei.setText(InputUtil.formatTwoDecimals(contentBean.getLogisticsCostFee()));
            tvSendMan.setText(contentBean.getSendUserName());
            tvSendTime.setText(contentBean.getSendTime());
            if (!TextUtils.isEmpty(contentBean.getRemark())) {
                // Strips the client tags "(苹果)", "(安卓)" and "(电脑端)" so the user edits plain text.
                // submitData adds the tag from the original remark back on save.
                etBeizhu.setText(contentBean.getRemark().replaceAll("\\(苹果\\)", "").replaceAll("\\(安卓\\)", "").replaceAll("\\(电脑端\\)", ""));
                if (etBeizhu.length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
            etHuizhidan.setText(contentBean.getTrackingNumber());
            logisticsLineId = contentBean.getLogisticsLineId();
            logisticsScheduleId = contentBean.getLogisticsScheduleId();
            // The schedule name is looked up only when at least one id is set and the package has
            // a carrier. The online and offline lists come from different endpoints.
            if (logisticsLineId != 0 || logisticsScheduleId != 0) {
                if (contentBean.isOnlineOrder() && contentBean.getLogisticsId() != 0) {
                    initByPartDataOnline();
                } else if (!contentBean.isOnlineOrder() && contentBean.getLogisticsId() != 0) {
                    initByPartData();
                }
            }

            // Each payment type code sets both the label and whether the fee can be edited.
            // D144002 and D144004 lock the fee at 0.00; D144001, D144003 and D144005 leave it
            // editable. A non-empty code outside these five matches no branch, so the label stays
            // as it was and the fee stays as loaded.
            LogisticsFeePaymentType = contentBean.getLogisticsFeePaymentType();
            if (!TextUtils.isEmpty(contentBean.getLogisticsFeePaymentType())) {
                if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144001")) {
                    tvLogisticPayType.setText("我方付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144002")) {
                    tvLogisticPayType.setText("对方付");
                    etWuliufei.setEnabled(false);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                    etWuliufei.setText("0.00");
                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144003")) {
                    tvLogisticPayType.setText("我方垫付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144004")) {
                    tvLogisticPayType.setText("平台付");
                    etWuliufei.setEnabled(false);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                    etWuliufei.setText("0.00");
                } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144005")) {
                    tvLogisticPayType.setText("对方垫付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                }
            } else {
                tvLogisticPayType.setText("");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
            }
            tvSendTime.setText(contentBean.getSendTime());
            // A saved settlement object (id not 0) is restored as is. Otherwise the carrier
            // becomes the default object, with type D073005 and the logistics id.
            if (contentBean.getLogisticsFeeAccountObjectId() != 0) {
                tvLogisticsSettlementObject.setText(contentBean.getLogisticsFeeAccountObjectName());
                LogisticsFeeAccountObjectType = contentBean.getLogisticsFeeAccountObjectType();
                LogisticsFeeAccountObjectId = contentBean.getLogisticsFeeAccountObjectId();
            } else {
                tvLogisticsSettlementObject.setText(contentBean.getLogisticsName());
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = contentBean.getLogisticsId();
            }
        }
        // isInit is true so that the saved fee settlement mode from the bean overrides the
        // defaults that the method derives from the payment type.
        setLogisticsSettlemntObject(true);
        tvLogisticsSettlementObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The object chosen in DelivergoodsUserSettlementActivity comes back under request
                // code 101 as "name", "type" and "id".
                Intent c = new Intent(DelivergoodsThirdDetailsModificationActivity.this, DelivergoodsUserSettlementActivity.class);
                c.putExtra("ParentMerchantId", ParentMerchantId);
                c.putExtra("logisticsName", contentBean.getLogisticsName());
                c.putExtra("logisticsId", contentBean.getLogisticsId());
                c.putExtra("IsUserShared",true);
                c.putExtra("mchId", mchId);
                c.putExtra("IsUsed",true);
                startActivityForResult(c, 101);
            }
        });
        // Keeps the delete icon for the remark visible exactly while the remark has text,
        // including text set in code, such as after the delete icon is tapped.
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etHuizhidan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvLogisticPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing popupWindow makes showPopuWindow build a new window. The entry order
                // here must match the position-to-code switch in showPopuWindow.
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
            }
        });
        tvSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset so that a value from an earlier pick is never extended. If the time dialog
                // is cancelled, dateStr holds only the date, but tvSendTime keeps its old text.
                dateStr = null;
                new DatePickerDialog(DelivergoodsThirdDetailsModificationActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // Month is zero-based in DatePicker, so it is incremented and
                                // zero-padded. For example, month 2 and day 5 become "-03-05".
                                dateStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                new TimePickerDialog(DelivergoodsThirdDetailsModificationActivity.this, R.style.MyDatePickerDialogTheme,
                                        new TimePickerDialog.OnTimeSetListener() {
                                            @Override
                                            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                                                // Hour and minute are zero-padded and the seconds
                                                // are fixed at ":00". For example, 9 and 7 give "
                                                // 09:07:00". This full string is what submitData
                                                // sends as SendTime.
                                                dateStr = dateStr + " " + (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay))
                                                        + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":00";
                                                tvSendTime.setText(dateStr);
                                            }
                                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE)).show();
            }
        });
        // Shows the note for "对方垫付" when the code is D144005, and the "我方垫付" note for anything
        // else. setLogisticsSettlemntObject makes the icon visible only for D144003 and D144005.
        ivLogisticsPayExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(DelivergoodsThirdDetailsModificationActivity.this);
                if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                    builder.setTitleStr("对方垫付说明");
                    builder.setMessage("对方垫付物流费转客户挂账应收");
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    builder.setTitleStr("我方垫付说明");
                    builder.setMessage("我方垫付物流费转客户挂账应收");
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });

        // The two fee settlement radios sit in separate layouts, so exclusivity is kept by hand.
        // Each row click checks its own radio and clears the other.
        llYunfeiGuazhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
            }
        });
        llYunfeiXiankuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the result for CAMERA is not PERMISSION_GRANTED, permission is requested
                // and the scanner is not opened. A scanned string comes back under request code
                // 400.
                if (ContextCompat.checkSelfPermission(DelivergoodsThirdDetailsModificationActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdDetailsModificationActivity.this,
                            new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    // Permission has already been granted
                    Intent i = new Intent(DelivergoodsThirdDetailsModificationActivity.this, CaptureActivity.class);
                    startActivityForResult(i, 400);
                }
            }
        });
        // Online orders cannot change the tracking number, payment type or fee settlement mode.
        // The fee itself stays editable only when IsLogisticsEquals is true. Greyed text colours
        // mark the locked fields.
        if (IsOnLineOrderHas) {
            etHuizhidan.setEnabled(false);
            tvLogisticPayType.setEnabled(false);
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivScan.setEnabled(false);
            if (!IsLogisticsEquals)  {
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            }
            etHuizhidan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color_c9c9c9));
        }
        // Without function 10010408, the sender row is greyed and disabled, so the sender loaded
        // from the bean is submitted unchanged.
        if (!PermissionChecker.hasFunction10010408(this)) {
            tvSendMan.setTextColor(getResources().getColor(R.color.color999));
            rlSendUser.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            rlSendUser.setEnabled(false);
        }
        rlSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender list is opened with type "12". The chosen user comes back under
                // request code 102 as "name" and "id".
                Intent c = new Intent(DelivergoodsThirdDetailsModificationActivity.this, DelivergoodsUserListActivity.class);
                c.putExtra("ParentMerchantId", ParentMerchantId);
                c.putExtra("IsUserShared", true);
                c.putExtra("mchId", mchId);
                c.putExtra("type", "12");
                c.putExtra("IsUsed",true);
                startActivityForResult(c, 102);
            }
        });
    }

    /**
     * Offline variant of the schedule lookup. It sends the receive user and pack point along with
     * the carrier, then shows the name of the entry whose line and schedule ids both match.
     */
    private void initByPartData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("LogisticsId", contentBean.getLogisticsId());
        params.put("ReceiveUserId", contentBean.getReceiveUserId());
        params.put("PackagePointId", contentBean.getPackagePointId());
        Call<BanCiVO> call = erpApi.getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<BanCiVO.ContentBean> contentBeanList = response.body().getContent();
                            // Unlike the caller's check, this needs both ids non-zero. With only
                            // one set, no name is shown.
                            if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    BanCiVO.ContentBean contentBean = contentBeanList.get(i);
                                    if (logisticsLineId == contentBean.getLogisticsLineId()) {
                                        if (logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            // The first entry matching both ids wins. If none
                                            // matches, banCiName stays null and the route text is
                                            // cleared.
                                            break;
                                        }
                                    }
                                }
                                tvXianlu.setText(banCiName);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Online variant of the schedule lookup. It queries by carrier only and matches entries the
     * same way as initByPartData.
     */
    private void initByPartDataOnline() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("LogisticsId", contentBean.getLogisticsId());
        Call<BanCiVO> call = erpApi.getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<BanCiVO.ContentBean> contentBeanList = response.body().getContent();
                            if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    BanCiVO.ContentBean contentBean = contentBeanList.get(i);
                                    if (logisticsLineId == contentBean.getLogisticsLineId()) {
                                        if (logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                            banCiName = contentBean.getLogisticsLineScheduleName();
                                            break;
                                        }
                                    }
                                }
                                tvXianlu.setText(banCiName);
                            }
                        }
                        Log.e("线路班次Id", logisticsLineId + "," + logisticsScheduleId + "");
                    }
                }

            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sets up the 3-column image grid. It adds the picker flow for new images, capped at 9 in
     * total, and a tap handler that opens a full-screen viewer.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The cap counts server and local images together, so the limit covers everything
                // shown in the grid.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                } else {
                    // Camera and storage are requested one at a time. Each request returns before
                    // opening the picker, so a first use can take up to three taps.
                    if (ContextCompat.checkSelfPermission(DelivergoodsThirdDetailsModificationActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DelivergoodsThirdDetailsModificationActivity.this,
                                new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                        return;
                    }

                    if (ContextCompat.checkSelfPermission(DelivergoodsThirdDetailsModificationActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DelivergoodsThirdDetailsModificationActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                        return;
                    }
                    Matisse.from(DelivergoodsThirdDetailsModificationActivity.this)
                            .choose(MimeType.ofAll())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false)
                            .spanCount(3)
                            .maxSelectable(9 - mediaAdapter.getList().size())
                            .originalEnable(false)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(),
                                    "com.solsaro.palmerp.fileprovider"))
                            .forResult(REQUEST_CODE);
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds the viewer list from the adapter: local Uris are turned into file paths
                // and http URLs are passed as they are. Entries whose path comes out empty are
                // skipped.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> imageUrls = mediaAdapter.getList();
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        if (imageUrls.get(i).toString() != null) {
                            if (!imageUrls.get(i).toString().startsWith("http")) {
                                String path = CodecUtil.getImagePathFromUri(DelivergoodsThirdDetailsModificationActivity.this, imageUrls.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    imgList.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(imageUrls.get(i).toString())) {
                                    imgList.add(imageUrls.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (imgList.size() > 0) {
                            ArrayList<String> ChildList = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                ChildList.add(imgList.get(i));
                            }
                            Intent intent = new Intent(DelivergoodsThirdDetailsModificationActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", ChildList);
                            intent.putExtra("position", position);
                            // When merchant config D080201 is "1", the value of config D080202 is
                            // passed so the viewer can show it with the image.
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
    }


    /*-----------------------------扫描----------------------------*/

    private ScannerInterface scanner;
    private IntentFilter intentFilter;//注册需要的消息
    private BroadcastReceiver scanReceiver;


    /**
     * Sets up the scanner and registers the broadcast receiver for its results. onDestroy
     * unregisters the same receiver, so both must stay in pairs.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is not resumed are dropped rather than
            // queued. Empty scan results are ignored.
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    setScanData(scanResult);
                }
            }
        }
    }

    /**
     * Common target for PDA broadcasts and camera scans. The scanned text replaces the tracking
     * number, and the sound plays only when LoginUtil.getSendVoiceOff() returns true.
     */
    private void setScanData(String text) {
        if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playSaomaSuccessThree(this);
        }
        etHuizhidan.setText(text);
    }

    /**
     * Backs the payment-type popup. Each row is inflated fresh with no view reuse, which is enough
     * for the six fixed entries, and getItem returns the position rather than the string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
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
    }

    /**
     * Shows the option list as a drop-down the width of the anchor view, and applies the chosen
     * payment type. It does nothing when the list is empty.
     */
    private void showPopuWindow(View v) {
        if(list.size()==0){
            return;
        }
        View view = LayoutInflater.from(DelivergoodsThirdDetailsModificationActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(DelivergoodsThirdDetailsModificationActivity.this, list);
        listviewPopuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // 设置此参数获得焦点，否则无法点击
            popupWindow.setTouchable(true);
            // A transparent background lets the outside-touch setting close the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Shows the "expanded" arrow while the list is open. The dismiss listener below puts the
        // collapsed arrow back.
        if (popuTag == 2) {
            Drawable drawable = (getResources().getDrawable(R.mipmap.icon_zhankai_hei));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
        }
        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 2) {
                    tvLogisticPayType.setText(list.get(position));
                    // Positions map to codes in the order of the list: 1 to D144001, 2 to D144002,
                    // 3 to D144003, 4 to D144004, 5 to D144005, and 0 to "". Re-picking the
                    // current type changes nothing, so an entered fee survives. Switching to
                    // D144002 or D144004 resets the fee to 0.00.
                    switch (position) {
                        case 1:
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                LogisticsFeePaymentType = "D144001";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                            }
                            break;
                        case 2:
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                LogisticsFeePaymentType = "D144002";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");
                            }
                            break;
                        case 3:
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                LogisticsFeePaymentType = "D144003";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                            }
                            break;
                        case 4:
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                                LogisticsFeePaymentType = "D144004";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");
                            }
                            break;
                        case 5:
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                                LogisticsFeePaymentType = "D144005";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                            }
                            break;
                        case 0:
                            // The empty entry always clears the type and locks the fee, even when
                            // the type is already empty.
                            LogisticsFeePaymentType = "";
                            etWuliufei.setEnabled(false);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                            etWuliufei.setText("0.00");
                        break;
                    }
                    // Called after every pick so the settlement object, the fee settlement radios
                    // and the explain icon follow the new payment type. isInit is false, so the
                    // saved settlement mode is not restored.
                    setLogisticsSettlemntObject(false);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 2) {
                    Drawable drawable = (getResources().getDrawable(R.mipmap.icon_xiala_hei));
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLogisticPayType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Order matters: the views are bound first, then inintUI loads the bean, then initMediaRececle
     * creates mediaAdapter, which getImages fills.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_modification);
        ButterKnife.bind(this);
        initBackBtn();
        inintUI();
        initMediaRececle();
        getImages();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda, which always runs in onCreate.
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
        onResume = true;
    }

    /**
     * The confirm button starts the submit chain. The delete icon clears the remark and hides
     * itself.
     */
    @OnClick({R.id.btnText, R.id.iv_del_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnText:
                submitData();
                break;
            case R.id.iv_del_remark:
                etBeizhu.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compression starts at index 0 and luban walks the rest of the list itself.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> imageUriList = Matisse.obtainResult(data);
            if (imageUriList.size() > 0) {
                luban(imageUriList,0);
            }
        } else if (requestCode == 400) {// 扫一扫
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Only result_type 1 (a string result) is used. Other types are ignored.
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) {
                        // 二维码扫描结果是字符
                        String resultString = data.getStringExtra("result_string");
                        setScanData(resultString);
                    }
                }
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // The settlement object is replaced by the one picked.
            // setLogisticsSettlemntObject(false) then re-derives the fee settlement radios, so
            // picking type D073010 forces cash and locks them.
            String name = data.getStringExtra("name");
            LogisticsFeeAccountObjectType = data.getStringExtra("type");
            LogisticsFeeAccountObjectId = data.getIntExtra("id", 0);
            tvLogisticsSettlementObject.setText(name);
            setLogisticsSettlemntObject(false);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            // SendUser becomes the picked id, or 0 if the result has no "id".
            SendUser = data.getIntExtra("id", 0);
            tvSendMan.setText(name);
        }
    }

    /**
     * Compresses the picked images one at a time and appends each result to the grid. The next
     * index starts only after the current one finishes, so images are added in picking order. A
     * failed image is reported to the user and skipped, and the chain goes on with the rest.
     */
    private void luban(List<Uri> imageUriList, int i) {
        Uri imageUri = imageUriList.get(i);
        if (imageUri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String path;
        // Uris from this app's file provider are resolved with resolveUriPath. All others go
        // through getImagePathFromUri.
        if (imageUri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            path = CodecUtil.resolveUriPath(this, imageUri);
        } else {
            path = CodecUtil.getImagePathFromUri(DelivergoodsThirdDetailsModificationActivity.this, imageUri);
        }
        Logger.info("图片路径---" + path);
        if (path == null) {
            showToast("图片获取失败", false);
            return;
        }
        // 压缩图片后依次加入列表
        ImageCompressor.with(this, new File(path))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> uri = new ArrayList<>();
                        uri.add(Uri.fromFile(file));
                        mediaAdapter.addList(uri);
                        mediaAdapter.notifyDataSetChanged();
                        // Recurses on the next index until the list is used up. For example, with
                        // 3 Uris the chain runs at indices 0, 1 and 2.
                        if ((i + 1) < imageUriList.size()) {
                            luban(imageUriList, i + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片获取失败", false);
                        if ((i + 1) < imageUriList.size()) {
                            luban(imageUriList, i + 1);
                        }
                    }
                }).setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640.0f)
                .setMaxHeight(640.0f)
                .setMode(1)
                .launch();
    }


    /**
     * Derives the settlement object, the fee settlement radios and the explain icon from
     * LogisticsFeePaymentType and LogisticsFeeAccountObjectType. For example, with D144005 the
     * object row is hidden and reset to the carrier (D073005), the radios are enabled with
     * on-account checked, and the explain icon is shown.
     */
    private void setLogisticsSettlemntObject(boolean isInit) {
        // Only D144001 and D144003 let the user choose the settlement object. If none is set yet,
        // the carrier with type D073005 becomes the default.
        if (TextUtils.equals(LogisticsFeePaymentType, "D144001") || TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
            llLogisticsSettlementObject.setVisibility(View.VISIBLE);
            tvLogisticsSettlementObject.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
            tvLogisticsSettlementObject.setEnabled(true);
            if (TextUtils.isEmpty(LogisticsFeeAccountObjectType)) {
                tvLogisticsSettlementObject.setText(contentBean.getLogisticsName());
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = contentBean.getLogisticsId();
            }
        } else {
            llLogisticsSettlementObject.setVisibility(View.GONE);
            tvLogisticsSettlementObject.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            tvLogisticsSettlementObject.setEnabled(false);
            // For every other payment type the object row is hidden, and any chosen object is
            // replaced by the carrier so that no hidden object is submitted.
            if (!TextUtils.equals(LogisticsFeeAccountObjectType, "D073005")) {
                tvLogisticsSettlementObject.setText(contentBean.getLogisticsName());
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = contentBean.getLogisticsId();
            }
        }
        // Types D144001, D144003 and D144005 use the fee settlement radios. An object of type
        // D073010 forces cash and locks both; any other object defaults to on-account, enables
        // both and shows the tip.
        if (TextUtils.equals(LogisticsFeePaymentType, "D144001") || TextUtils.equals(LogisticsFeePaymentType, "D144003") || TextUtils.equals(LogisticsFeePaymentType, "D144005")) {//我方付、我方垫付或对方垫付
            if (TextUtils.equals(LogisticsFeeAccountObjectType, "D073010")) {
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                llYunfeiXiankuan.setEnabled(false);
                llYunfeiGuazhang.setEnabled(false);
                tvYunfeiTips.setVisibility(View.GONE);
            } else {
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                llYunfeiXiankuan.setEnabled(true);
                llYunfeiGuazhang.setEnabled(true);
                tvYunfeiTips.setVisibility(View.VISIBLE);
            }
        } else {
            // For the remaining types both radios are cleared, so submitData sends an empty
            // LogisticsFeeSettlementType.
            rbYunfeiXiankuan.setChecked(false);
            rbYunfeiGuazhang.setChecked(false);
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            tvYunfeiTips.setVisibility(View.GONE);
        }

        if (TextUtils.equals(LogisticsFeePaymentType, "D144003") || TextUtils.equals(LogisticsFeePaymentType, "D144005")) {//我方垫付或对方垫付
            ivLogisticsPayExplain.setVisibility(View.VISIBLE);
        } else {
            ivLogisticsPayExplain.setVisibility(View.GONE);
        }
        // Only on the first call are the saved fee settlement mode restored, which overrides the
        // defaults above. Without a saved mode, on-account is checked if the row is enabled. A
        // saved D072001 or D072002 is applied even when the radios are locked.
        if (isInit) {
            if (!TextUtils.isEmpty(contentBean.getLogisticsFeeSettlementType())) {
                switch (contentBean.getLogisticsFeeSettlementType()) {
                    case "D072001":// 现款
                        rbYunfeiXiankuan.setChecked(true);
                        rbYunfeiGuazhang.setChecked(false);
                        break;
                    case "D072002":// 挂账
                        rbYunfeiXiankuan.setChecked(false);
                        rbYunfeiGuazhang.setChecked(true);
                        break;
                }
            } else {
                if (llYunfeiGuazhang.isEnabled()) {
                    rbYunfeiGuazhang.setChecked(true);
                }
            }
        }
    }

    /**
     * Collects the edited fields into the package update request and hands it to updateImages,
     * which posts it before any image work starts.
     */
    private void submitData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("Id", contentBean.getPackageId());
        params.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        // Cash gives D072001 and on-account gives D072002. When neither radio is checked, an empty
        // string is sent.
        params.put("LogisticsFeeSettlementType", rbYunfeiXiankuan.isChecked() ? "D072001" : rbYunfeiGuazhang.isChecked() ? "D072002" : "");
        double wlf = 0;
        // An empty or unparsable fee is sent as 0. For example, "12.5" gives 12.5 and "abc" gives
        // 0.
        if (!TextUtils.isEmpty(etWuliufei.getText().toString().trim())) {
            try {
                wlf = Double.parseDouble(etWuliufei.getText().toString());
            } catch (Exception e) {
                wlf = 0;
            }
        }
        params.put("LogisticsCostFee", wlf);
        params.put("SendTime", tvSendTime.getText().toString().trim());
        params.put("TrackingNumber", etHuizhidan.getText().toString().trim());
        if (contentBean != null && contentBean.getRemark() != null) {
            // Adds back the client tag that inintUI stripped, checked in the order 苹果, 安卓, 电脑端.
            // For example, an original "abc(安卓)" edited to "abcd" is sent as "abcd(安卓)".
            if (contentBean.getRemark().contains("(苹果)")) {
                params.put("ConfirmRemark", etBeizhu.getText().toString().trim() + "(苹果)");
            } else if (contentBean.getRemark().contains("(安卓)")) {
                params.put("ConfirmRemark", etBeizhu.getText().toString().trim() + "(安卓)");
            } else if (contentBean.getRemark().contains("(电脑端)")) {
                params.put("ConfirmRemark", etBeizhu.getText().toString().trim() + "(电脑端)");
            } else {
                params.put("ConfirmRemark", etBeizhu.getText().toString().trim());
            }
        } else {
            params.put("ConfirmRemark", etBeizhu.getText().toString().trim());
        }
        // The carrier id and name and the goods settlement type are resent from the bean, because
        // this screen cannot change them.
        params.put("LogisticsId", contentBean.getLogisticsId());
        params.put("LogisticsName", contentBean.getLogisticsName());
        params.put("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
        params.put("LogisticsLineId", logisticsLineId);
        params.put("LogisticsScheduleId", logisticsScheduleId);
        params.put("LogisticsFeeAccountObjectType", LogisticsFeeAccountObjectType);
        params.put("LogisticsFeeAccountObjectId", LogisticsFeeAccountObjectId);
        params.put("SendUser", SendUser);
        updateImages(params);
    }

    /**
     * Posts the package update first. Image work starts only after status "1". Local images are
     * uploaded if there are any, otherwise the image list is saved at once, so both paths end in
     * submitJoinData.
     */
    private void updateImages(Map<String, Object> params) {
        requestEnqueue(true, initApiPc(ErpApi.class).modifyPackageSendLogisticsFee(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Cleared before every round so a repeated submit after a later failure does
                    // not send uploads from an earlier round.
                    imageUploadBeans.clear();
                    if (mediaAdapter.getList().size() != 0) {
                        List<Uri> mediaImageLists = new ArrayList<>();
                        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                            if (mediaAdapter.getList().get(i) != null) {
                                // Entries without an http prefix are local files that still need
                                // uploading. Server images are kept by URL.
                                if (!mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                    mediaImageLists.add(mediaAdapter.getList().get(i));
                                }
                            }
                        }
                        if (mediaImageLists.size() != 0) {
                            // 上传图片
                            uploadImgTencent(mediaImageLists, 0);
                        } else {
                            submitJoinData();
                        }
                    } else {
                        submitJoinData();
                    }

                } else if (response.body() != null) {
                    // A non-success status shows the server message and stops the chain, so no
                    // images are uploaded. onFailure is empty.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Uploads uriUploads[index] to COS, then recurses to the next index from the result callback.
     * After the last one it calls submitJoinData, whether the final upload succeeded or failed.
     */
    private void uploadImgTencent(List<Uri> uriUploads, int index) {
        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        // The short-lived credential is valid for 300 seconds, and a new service and credential
        // are built for each image.
        long durationSecond = 300;

        ShortTimeCredentialProvider shortTimeCredentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, durationSecond);
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder();

        CosXmlService cosXmlService = new CosXmlService(DelivergoodsThirdDetailsModificationActivity.this, cosXmlServiceConfig, shortTimeCredentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucketName = AppConstants.cosBucketName;
        // A random UUID with the dashes removed and upper-cased, plus ".jpg", gives each upload a
        // unique object name.
        String imgName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // Objects are stored under "mch-" plus the merchant id, then the logistics image folder,
        // then the generated name.
        String cosPath = "mch-" + LoginUtil.getMchId(DelivergoodsThirdDetailsModificationActivity.this) + "/" + AppConstants.logisticsImageBucket + "/" + imgName;
        Uri uri = uriUploads.get(index);
        List<PicOperationRule> rules = new LinkedList<>();
        rules.add(
                new PicOperationRule("examplepngobject", "imageView2/format/jpg"));
        PicOperations operations = new PicOperations(true, rules);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, cosPath, uri);
        putObjectRequest.setPicOperations(operations);

        final COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });

        //设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // An image is recorded only when the result carries an access URL. The generated
                // name goes with it as ImageName.
                if (!TextUtils.isEmpty(cOSXMLUploadTaskResult.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imgName);
                    imageUploadBean.setImageUrl(cOSXMLUploadTaskResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                // The next upload is started on the UI thread. After the last index, the dialog is
                // dismissed and submitJoinData runs on the UI thread.
                if ((index + 1) < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, index + 1);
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
            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // A failed upload is logged and skipped. It is left out of imageUploadBeans, and
                // the chain goes on to the next index, or ends as on success.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if ((index + 1) < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, index + 1);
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

    /**
     * Builds the full image list for the package. Kept server images come first, in grid order,
     * with their original names looked up by URL in imageList. New uploads follow. Server images
     * removed from the grid are not in the list.
     */
    private void submitJoinData() {
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> imageList1 = new ArrayList<>();
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) != null) {
                String image = mediaAdapter.getList().get(i).toString();
                if (image.startsWith("http")) {
                    // Every imageList entry with a matching URL adds a map, so a URL listed twice
                    // on the server is sent twice.
                    for (int j = 0; j < imageList.size(); j++) {
                        if (TextUtils.equals(imageList.get(j).getImageUrl(), image)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ImageName", imageList.get(j).getImageName());
                            map.put("ImageUrl", image);
                            map.put("ImageContent", "");
                            map.put("ImageHandle", "ANDROID");
                            imageList1.add(map);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> map = new HashMap<>();
                map.put("ImageName", imageUploadBeans.get(i).getImageName());
                map.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                map.put("ImageContent", "");
                map.put("ImageHandle", "ANDROID");
                imageList1.add(map);
            }
        }
        params.put("UploadImageList", imageList1);
        // Uses the same image type (2) and business id that getImages reads, so the saved list is
        // what the screen loads next time.
        params.put("ImageType", 2);
        params.put("BusinessId", contentBean.getPackageId());
        params.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(params);
    }

    /**
     * Posts the image list. On status "1" it shows success, passes the grid Uris to
     * FileCleaner.cleanUriFiles, returns the trimmed remark (without the client tag) and the
     * tracking number under "remark" and "huiDan", and finishes.
     */
    private void submitdataImage(Map<String, Object> imageUploadJson) {
        PartWarehouseApi erpApiPc = initApiPc(PartWarehouseApi.class);
        Call<PartEditImageResultVO> call = erpApiPc.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(imageUploadJson)));
        requestEnqueue(true, call, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("修改成功", true);
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), DelivergoodsThirdDetailsModificationActivity.this);
                    Intent i = new Intent();
                    i.putExtra("remark", etBeizhu.getText().toString().trim());
                    i.putExtra("huiDan", etHuizhidan.getText().toString().trim());
                    setResult(RESULT_OK, i);
                    finish();
                } else if (response.body() != null) {
                    // On a non-success status the server message is shown and the screen stays
                    // open. The package update from updateImages has already been saved by then.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable throwable) {

            }
        });
    }

}
