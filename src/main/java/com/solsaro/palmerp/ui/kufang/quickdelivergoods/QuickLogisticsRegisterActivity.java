/*
 * Registers or edits the logistics details of a shipped package. initUI reads the package, fee and
 * logistics values from the launching Intent and fills the form. The user can pick a logistics
 * company, route, sender, send time, fee payer and settlement options, and can attach up to nine
 * images. The route dropdown and the payer dropdown share the fields list, popuTag and
 * popupWindow, and isInit decides whether a route lookup only fills in the preselected route or
 * opens the dropdown. On confirm, submitData builds the request and tijiao posts it to the
 * register or modify endpoint. After that, local images go to COS one at a time, and
 * submitJoinData and submitdataImage save the complete image list, which closes the screen when it
 * succeeds.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.AddLogisticsActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserSettlementActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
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

import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;

import retrofit2.Callback;

import event.BusProvider;
import event.PendingListRefreshEvent;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.CodecUtil;
import app.permission.FastClickUtil;
import app.permission.FileCleaner;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.permission.PermissionChecker;

/**
 * 快捷出库 - 物流登记
 *
 */
public class QuickLogisticsRegisterActivity extends BaseActivity {


    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.tv_logistics_settlement_object)
    TextView tvLogisticsSettlementObject;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.view_remark)
    View viewRemark;
    /**
     * initUI creates this API with initApi, and the two route lookups use it. Registration,
     * modification and the image calls build their own API through initApiPc instead.
     */
    private ErpApi warehouseApi;
    @BindView(R.id.tv_customer_name_show)
    TextView tvCustomerNameShow;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.ll_logistics_settlement_object)
    LinearLayout llLogisticsSettlementObject;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;
    @BindView(R.id.iv_xlu)
    ImageView ivXlu;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.ll_qita_tuo)
    LinearLayout llQitaTuo;
    @BindView(R.id.tv_tuoshou_qita_price)
    TextView tvTuoshouQitaPrice;
    @BindView(R.id.ll_xiankuan)
    LinearLayout llXiankuan;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.rb_xiankuan)
    RadioButton rbXiankuan;
    @BindView(R.id.rb_guazhang)
    RadioButton rbGuazhang;
    @BindView(R.id.tv_tuoshou_tips)
    TextView tvTuoshouTips;
    @BindView(R.id.ll_shouhuofang)
    LinearLayout llShouhuofang;
    @BindView(R.id.rb_shouhuofang)
    RadioButton rbShouhuofang;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.rb_wuliu)
    RadioButton rbWuliu;
    @BindView(R.id.tv_shouhuofang)
    TextView tvShouhuofang;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    /**
     * Identifies the Matisse picker result in onActivityResult. Its value is 273 in decimal, so it
     * stays clear of the codes 100 to 103 used for the company, sender, settlement-object and
     * add-company screens.
     */
    private int REQUEST_CODE = 0X111;
    private MediaAdapter mediaAdapter;
    @BindView(R.id.image_recycleview)
    NoSRecycleView imageRecycleview;
    /**
     * The camera request and the storage request both use this code in onaddMedia. Each request
     * returns right away, so the picker opens only on a later tap once both permissions are
     * granted.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    //快捷出库
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.iv_del_huizhidan)
    ImageView ivDelHuizhidan;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.iv_del_wuliufei)
    ImageView ivDelWuliufei;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;

    /**
     * Chooses initByPartDataOnline or initByPartData when the company changes or the route row is
     * tapped. It also sets how a dropdown position maps to contentBeans: directly when true, and
     * shifted by the blank first entry when false.
     */
    private boolean IsOnlineOrder = false;   //true 快捷出库 false 线下出库
    private boolean isChangeSettlementType = false;   //物流费用结算方式是否可变更

    /**
     * The route lookups set this and list just before calling showPopuWindow, and so does the
     * payer label click. The item-click and dismiss listeners read it to know what the chosen row
     * means and which arrow icon to reset.
     */
    private int popuTag;         //1路线 2物流费付款方
    private int sendUser;
    private String SettlementType;   //D019003托收
    /**
     * Shown as the part amount only for users who pass hasCode10011208. initUI also shows it as
     * the collection amount when SettlementType equals the code noted above; otherwise the
     * collection amount shows 0.00.
     */
    private double PackageTotalFee; // 配件金额（单位 元）
    private String priceStr;
    private long PackageId;
    private String PackageNo;
    private int AssCompanyId;
    private String AssCompanyName;
    private int LogisticsId;
    private String LogisticsName;    //物流公司名称
    private String TransportType;    //运输方式
    private int mchId;
    private String DistributionTime;  //配送时间(日期)
    /**
     * In initUI, a positive value on a new registration unlocks the collection settlement radios.
     * ll_xiankuan and ll_guazhang also ignore clicks unless this is positive.
     */
    private double ConfirmCollectionFee; // 物流代收金额（单位 元）
    private double OtherCollectionFee; //其他杂费（单位 元）
    private double AgentCollectionFee; //代收货款（单位 元）
    private int PackageAmount;//件箱数
    private int PartAmount;//配件数
    private PopupWindow popupWindow;

    /**
     * Sent with LogisticsId and receiveUserId only by the offline route lookup initByPartData. The
     * online lookup sends just the company.
     */
    private int packagePointId;                  //网点Id
    /**
     * Zero means no route is chosen. Both IDs must be nonzero before the lookups try to match a
     * preselected route. They are sent unchanged as LogisticsLineId and LogisticsScheduleId, and
     * clearing the company resets both to zero.
     */
    private int logisticsScheduleId = 0;        //物流日程Id
    private int logisticsLineId = 0;            //线路Id
    private int receiveUserId;                  //收货人Id              -----
    private String banCiName;                               //班次名称
    /**
     * One backing list serves both dropdowns and is rebuilt before each showPopuWindow call.
     * LitviewAdapter keeps this same reference, so the rows shown are whatever list holds at the
     * time.
     */
    private List<String> list = new ArrayList<>();             //路线、物流费付款方列表
    /**
     * The route entries from the most recent lookup, in the order the server returned them. The
     * route dropdown reads the chosen entry's line and schedule IDs by position from this list.
     */
    private List<BanCiVO.ContentBean> contentBeans=new ArrayList<>();   //班次列表
    /**
     * True while a route lookup should only resolve or pick a route without showing anything. It
     * is set true again when a new company comes back from request 100, and set false just before
     * the route row opens its dropdown.
     */
    private boolean isInit=true;                // 初始化路线标识
    /**
     * Captured when the activity is created. The send-time pickers open at this moment, not at the
     * time already shown in tvSendTime.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Holds the server's images from getImages. submitJoinData matches each remote URL still in
     * the grid against this list to recover its ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Collects the name and access URL of each successful COS upload. tijiao clears it before
     * uploads start, so a second confirm does not carry entries from an earlier attempt.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();  //上传图片实体类
    /**
     * Formatted as "yyyy-MM-dd HH:mm:ss". The send-time pickers depend on the single space between
     * the date and time parts when they splice in a new date or time.
     */
    private String currentTime;

    //获取图片数据
    private void getImages() {
        // Fetches the type-2 images stored for PackageId and adds each URL to the grid as an http
        // URI. Later code separates remote images from local files by that "http" prefix, which
        // decides which images get uploaded.
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", PackageId);
        map.put("ImageType", 2);
        requestEnqueue(false, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    // Only a status of "1" with content adds images. Any other status, and a
                    // network failure, leave the grid as it was.
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        imageList = response.body().getContent();
                        if (imageList.size() > 0) {
                            for (int i = 0; i < imageList.size(); i++) {
                                String imageUrl = imageList.get(i).getImageUrl();
                                // URLs are added after any entries already in the adapter, and the
                                // grid is refreshed once after the loop rather than once per
                                // image.
                                mediaAdapter.getList().add(Uri.parse(imageUrl));
                            }
                            mediaAdapter.notifyDataSetChanged();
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
     * Offline route lookup keyed by company, receiver and package point. While isInit is true it
     * only looks up the display name of the preselected line and schedule. Otherwise it rebuilds
     * the dropdown from the response, with a blank first row that lets the user clear the route.
     */
    private void initByPartData() {
        Map<String, Object> contents = new HashMap<>();
        contents.put("LogisticsId", LogisticsId);
        contents.put("ReceiveUserId", receiveUserId);
        contents.put("PackagePointId", packagePointId);
        Call<BanCiVO> call = warehouseApi.getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(contents));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        final List<BanCiVO.ContentBean> conts = response.body().getContent();
                        if (isInit) {
                            if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                for (int i = 0; i < conts.size(); i++) {
                                    BanCiVO.ContentBean cont = conts.get(i);
                                    if (logisticsLineId == cont.getLogisticsLineId() && logisticsScheduleId == cont.getLogisticsScheduleId()) {
                                        banCiName = cont.getLogisticsLineScheduleName();
                                        break;
                                    }
                                }
                                tvLuxian.setText(banCiName);
                            }
                        } else {
                            // The " " entry at position 0 stands for no route. The item listener
                            // clears both IDs for it and reads contentBeans at position minus one
                            // for every other row.
                            list.clear();
                            list.add(" ");
                            contentBeans.clear();
                            contentBeans.addAll(conts);
                            for (int i = 0; i < conts.size(); i++) {
                                BanCiVO.ContentBean cont = conts.get(i);
                                list.add(cont.getLogisticsLineScheduleName());
                            }
                            // When the server returns no routes, only the blank entry remains.
                            // Clearing it empties list, so showPopuWindow returns without opening
                            // an empty dropdown.
                            if (list.size()==1&&list.get(0).equals(" ")){
                                list.clear();
                            }
                            // Nulling the window makes showPopuWindow build a new one whose width
                            // matches llyLuxian rather than reusing the payer dropdown's window.
                            popupWindow=null;
                            popuTag=1;
                            showPopuWindow(llyLuxian);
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
     * Online route lookup keyed by company only. Its dropdown has no blank row, so positions map
     * straight to contentBeans. While isInit is true it either resolves the preselected route's
     * name or, when none is preselected, picks a route by the current hour.
     */
    private void initByPartDataOnline() {
        Map<String, Object> contents = new HashMap<>();
        contents.put("LogisticsId", LogisticsId);

        Call<BanCiVO> call = warehouseApi.getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(contents));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        final List<BanCiVO.ContentBean> conts = response.body().getContent();
                        if (isInit) {       //初始化时
                            if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                for (int i = 0; i < conts.size(); i++) {
                                    BanCiVO.ContentBean cont = conts.get(i);
                                    if (logisticsLineId == cont.getLogisticsLineId() && logisticsScheduleId == cont.getLogisticsScheduleId()) {
                                        banCiName = cont.getLogisticsLineScheduleName();
                                        break;
                                    }
                                }
                                tvLuxian.setText(banCiName);
                            } else {
                                // Automatic pick, first pass: the first entry whose arrival hour
                                // is later than the current hour. Example: at 14:20 an arrival
                                // time part of "16:30:00" gives hour 16, and 14 < 16 selects that
                                // entry.
                                if (conts.size() > 0) {
                                    long currentTime = System.currentTimeMillis();
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(currentTime);
                                    int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
                                    for (int i = 0; i < conts.size(); i++) {
                                        // The arrival value must contain a space followed by a
                                        // time part. The hour is the text before the first colon
                                        // of that part.
                                        String time = conts.get(i).getArrivalTime().split(" ")[1];
                                        int hour = Integer.parseInt(time.substring(0, time.indexOf(":")));
                                        if (nowHour < hour) {
                                            logisticsLineId = conts.get(i).getLogisticsLineId();
                                            logisticsScheduleId = conts.get(i).getLogisticsScheduleId();
                                            banCiName=conts.get(i).getLogisticsLineScheduleName();
                                            tvLuxian.setText(banCiName);
                                            break;
                                        }
                                    }
                                    // Second pass, reached only if the first found nothing: the
                                    // first entry whose departure hour is earlier than the current
                                    // hour. At 20:10, a departure part of "08:00:00" gives hour 8
                                    // and is chosen. An hour equal to the current one matches in
                                    // neither pass.
                                    if (logisticsLineId == 0) {
                                        for (int i = 0; i < conts.size(); i++) {
                                            String time = conts.get(i).getDepartureTime().split(" ")[1];
                                            int hour = Integer.parseInt(time.substring(0, time.indexOf(":")));
                                            if (nowHour > hour) {
                                                logisticsLineId = conts.get(i).getLogisticsLineId();
                                                logisticsScheduleId = conts.get(i).getLogisticsScheduleId();
                                                banCiName=conts.get(i).getLogisticsLineScheduleName();
                                                tvLuxian.setText(banCiName);
                                                break;
                                            }
                                        }
                                    }
                                    // Last resort when neither pass matched: the first returned
                                    // entry. It is reachable only inside the non-empty check, so
                                    // get(0) has an entry to read.
                                    if (logisticsLineId==0){
                                        logisticsLineId=conts.get(0).getLogisticsLineId();
                                        logisticsScheduleId=conts.get(0).getLogisticsScheduleId();
                                        banCiName=conts.get(0).getLogisticsLineScheduleName();
                                        tvLuxian.setText(banCiName);
                                    }
                                }
                            }
                        } else {
                            // Unlike the offline lookup, no blank row is added here, so the user
                            // cannot clear the route from this dropdown.
                            list.clear();
                            contentBeans.clear();
                            contentBeans.addAll(conts);
                            for (int i = 0; i < conts.size(); i++) {
                                BanCiVO.ContentBean cont = conts.get(i);
                                list.add(cont.getLogisticsLineScheduleName());
                            }
                            popupWindow=null;
                            popuTag=1;
                            showPopuWindow(llyLuxian);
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
     * Copies every launch extra into fields, then configures the views from them. Order matters:
     * initMediaRececle must create mediaAdapter before getImages adds to it.
     * LogisticsFeePaymentType and the settlement object must be set before
     * setLogisticsSettlemntObject reads them further down.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        SettlementType = getIntent().getStringExtra("SettlementType");
        PackageId = getIntent().getLongExtra("PackageId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        PackageNo = getIntent().getStringExtra("PackageNo");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        DistributionTime = getIntent().getStringExtra("DistributionTime");
        ConfirmCollectionFee = getIntent().getDoubleExtra("ConfirmCollectionFee", 0);
        OtherCollectionFee = getIntent().getDoubleExtra("OtherCollectionFee", 0);
        AgentCollectionFee = getIntent().getDoubleExtra("AgentCollectionFee", 0);
        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0);
        PartAmount = getIntent().getIntExtra("PartAmount", 0);
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);
        packagePointId=getIntent().getIntExtra("packagePointId",0);
        receiveUserId=getIntent().getIntExtra("receiveUserId",0);
        logisticsScheduleId=getIntent().getIntExtra("logisticsScheduleId",0);
        logisticsLineId=getIntent().getIntExtra("logisticsLineId",0);
        BusinessId = getIntent().getIntExtra("BusinessId", 0);
        SourceType = getIntent().getStringExtra("SourceType");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        TrackingNumber = getIntent().getStringExtra("TrackingNumber");
        LogisticsFeeSettlementType = getIntent().getStringExtra("LogisticsFeeSettlementType");
        LogisticsSettlementType = getIntent().getStringExtra("LogisticsSettlementType");
        Remark = getIntent().getStringExtra("Remark");
        LogisticsCostFee = getIntent().getDoubleExtra("LogisticsCostFee", 0);
        isfromQuick = getIntent().getBooleanExtra("isfromQuick", false);
        IsAdvanced = getIntent().getBooleanExtra("IsAdvanced", false);
        IsAdvancedFromAss = getIntent().getBooleanExtra("IsAdvancedFromAss", false);
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        IsOnLineOrderHas = getIntent().getBooleanExtra("IsOnLineOrderHas", false);
        IsLogisticsEquals = getIntent().getBooleanExtra("IsLogisticsEquals", false);
        TransportType = getIntent().getStringExtra("TransportType");
        TransportName = getIntent().getStringExtra("TransportName");
        // SendUser arrives as a long and is narrowed to int, so only its low 32 bits survive.
        int sendUserId = (int) getIntent().getLongExtra("SendUser", 0);
        String sendUsername = getIntent().getStringExtra("SendUserName");
        // The other-collection row is shown only for a positive fee, but its amount text is always
        // set, to two decimals.
        if (OtherCollectionFee > 0) {
            llQitaTuo.setVisibility(View.VISIBLE);
        } else {
            llQitaTuo.setVisibility(View.GONE);
        }
        tvTuoshouQitaPrice.setText(MoneyFormatter.twoDecimalFormat.format(OtherCollectionFee));
        // A new registration defaults the sender to the logged-in user. An edit keeps the sender
        // sent by the caller.
        if (!isEdit) {
            sendUserName = LoginUtil.getUserName(this);
            sendUser = LoginUtil.getUserId(this);
            tvSendUser.setText(sendUserName);

        } else {
            sendUserName = sendUsername;
            sendUser = sendUserId;
            tvSendUser.setText(sendUsername);
        }
        // Tapping the clear icon empties the tracking number. The watcher below then hides the
        // icon again.
        ivDelHuizhidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etHuizhidan.setText("");
            }
        });
        // Shows the clear icon only while the tracking number has text. This watcher is registered
        // before TrackingNumber is filled in, so the icon matches the starting text.
        etHuizhidan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etHuizhidan.length() > 0) {
                    ivDelHuizhidan.setVisibility(View.VISIBLE);
                } else {
                    ivDelHuizhidan.setVisibility(View.GONE);
                }
            }
        });
        // The same clear-icon arrangement as the tracking number, for the logistics fee field.
        ivDelWuliufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etWuliufei.setText("");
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
                if (etWuliufei.length() > 0) {
                    ivDelWuliufei.setVisibility(View.VISIBLE);
                } else {
                    ivDelWuliufei.setVisibility(View.GONE);
                }
            }
        });
        // Filled in after its watcher is attached, so afterTextChanged sets the clear icon's
        // visibility for the starting value.
        etHuizhidan.setText(TrackingNumber);
        etWuliufei.addTextChangedListener(new TextWatcher() {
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
        // The fee starts as LogisticsCostFee with two decimals. The payer block below may
        // overwrite it with 0.00 and lock it.
        etWuliufei.setText(InputUtil.formatTwoDecimals(LogisticsCostFee));
        tvCustomerName.setText("【" + AssCompanyName + "】");    // 客户
        // The part amount is hidden behind "-" for users without this permission code.
        if (PermissionChecker.hasCode10011208(this)) {
            tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(PackageTotalFee));          // 配件金额
        } else {
            tvPartPrice.setText("-");
        }
        if (TextUtils.equals("D019003", SettlementType)) {
            tvTuoshouPrice.setText(MoneyFormatter.twoDecimalFormat.format(PackageTotalFee));     // 托收金额
        } else {
            tvTuoshouPrice.setText(MoneyFormatter.twoDecimalFormat.format(0));     // 托收金额
        }

        // The company label is the name followed by the transport in brackets, and only when a
        // name exists. For example, name A with transport B shows "A[B]". With no name the label
        // is empty and the delete icon stays hidden.
        String lName = "";
        if (!TextUtils.isEmpty(LogisticsName)) {
            lName += LogisticsName;
            if (!TextUtils.isEmpty(TransportName)) {
                lName += "[" + TransportName + "]";
            }
        }
        rlLogicCompany.setText(lName);
        if (!TextUtils.isEmpty(lName)) {
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
        // Default fee settlement is on account. setLogisticsSettlemntObject, called later in this
        // method, sets both fee radios again from the payer.
        rbYunfeiGuazhang.setChecked(true);
        if (!isEdit) {
            viewRemark.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
        } else {
            viewRemark.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.VISIBLE);
            tvFahuorenShow.setText("发  货  人");
            tvSendTimeName.setText("发货时间");
            // The "(ios)" and "(android)" tags are removed for display. submitData adds back
            // whichever tag the original Remark contained.
            if (!TextUtils.isEmpty(Remark)) {
                tvRemark.setText(Remark.replaceAll("\\(ios\\)", "").replaceAll("\\(android\\)",""));
            }
        }
        // The receiver and logistics choice rows start disabled and unchecked. Only the checkbox
        // click below enables them, checking the receiver side first.
        llShouhuofang.setEnabled(false);
        llShouhuofang.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        llWuliu.setEnabled(false);
        llWuliu.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        // Any checked-change listener is removed so that only a user click toggles the rows. The
        // click handler reads the new checked state.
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
        initMediaRececle();
        // Hides the add-company icon for this source type. initConfig runs after initUI, so its
        // response can set the icon visible again.
        if (SourceType.equals("D085002")) {      //快捷出库
            ivAddClient.setVisibility(View.GONE);
        }

        // The startup route lookup runs only when a company is already known, and isInit is still
        // true here. The online variant is chosen by SourceType here, whereas later lookups choose
        // by IsOnlineOrder.
        if (SourceType.equals("D085002")&&LogisticsId!=0) {
            initByPartDataOnline();
        }else if (!SourceType.equals("D085002")&&LogisticsId!=0) {
            initByPartData();
        }


        // The send time defaults to now. In edit mode it is replaced below by a non-empty SendTime
        // extra.
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        tvSendTime.setText(currentTime);

        // Edit mode loads the stored images and greys out the company and route rows; their click
        // cases also check isEdit and do nothing. The sender stays selectable only with permission
        // 10011207.
        if (isEdit) {
            getImages();
            titleNameText.setText("修改物流");
            ivDelLogicCompany.setVisibility(View.GONE);
            rlLogicCompany.setTextColor(getResources().getColor(R.color.color999));
            rlLogicCompany.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            tvLuxian.setTextColor(getResources().getColor(R.color.color999));
            llyLuxian.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            if(!PermissionChecker.hasAuthFunction10011207(this)){
                tvSendUser.setTextColor(getResources().getColor(R.color.color999));
                rlSendUser.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                rlSendUser.setEnabled(false);
            }
            llLogisticsSettlementObject.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("SendTime"))) {
                tvSendTime.setText(getIntent().getStringExtra("SendTime"));
            }
        } else {
            titleNameText.setText("物流登记");
            llLogisticsSettlementObject.setVisibility(View.GONE);
        }
        //物流费付款方
        Logger.info("LogisticsFeePaymentType----" + LogisticsFeePaymentType);
        // Each payer code sets the payer label and whether the fee can be typed. The payers
        // labelled 对方付 and 平台付 lock the fee at 0.00. A non-empty code not listed here leaves the
        // label, and the fee state from above, unchanged.
        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                tvLogisticPayType.setText("我方付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                tvLogisticPayType.setText("对方付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                tvLogisticPayType.setText("我方垫付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                tvLogisticPayType.setText("平台付");
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                etWuliufei.setText("0.00");
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                tvLogisticPayType.setText("对方垫付");
                etWuliufei.setEnabled(true);
                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
            }
        } else {
            // With no payer, the code is stored as "" rather than null. The fee is locked at 0.00,
            // matching position 0 of the payer dropdown.
            tvLogisticPayType.setText("");
            LogisticsFeePaymentType = "";
            etWuliufei.setEnabled(false);
            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
            etWuliufei.setText("0.00");
        }
        // When the caller sent no settlement object (id 0), edit mode uses the logistics company
        // itself, with type D073005 and LogisticsId.
        if (isEdit) {//物流费结算方
            String name = getIntent().getStringExtra("LogisticsFeeAccountObjectName");
            String type = getIntent().getStringExtra("LogisticsFeeAccountObjectType");
            int id = getIntent().getIntExtra("LogisticsFeeAccountObjectId", 0);
            if (id != 0) {
                tvLogisticsSettlementObject.setText(name);
                LogisticsFeeAccountObjectType = type;
                LogisticsFeeAccountObjectId = id;

            } else {
                tvLogisticsSettlementObject.setText(LogisticsName);
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = LogisticsId;

            }
        }

        // Runs after both the payer and the settlement object are known, because it reads both and
        // may reset the object.
        setLogisticsSettlemntObject();
        // Opens the settlement-object picker. Its result comes back as request 102 and triggers
        // setLogisticsSettlemntObject again.
        tvLogisticsSettlementObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuickLogisticsRegisterActivity.this, DelivergoodsUserSettlementActivity.class);
                intent.putExtra("logisticsName", LogisticsName);
                intent.putExtra("logisticsId", LogisticsId);
                intent.putExtra("IsUserShared", true);
                intent.putExtra("mchId", mchId);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 102);
            }
        });
        // The collection settlement radios are editable only on a new registration with a positive
        // collection fee, defaulting to on account. Otherwise they are locked and show
        // LogisticsSettlementType from the caller, or neither radio when the code is unrecognised.
        if (ConfirmCollectionFee > 0 && !isEdit) {
            tvTuoshouTips.setVisibility(View.VISIBLE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color333));
            rbXiankuan.setEnabled(true);
            rbGuazhang.setEnabled(true);
            rbXiankuan.setChecked(false);
            rbGuazhang.setChecked(true);
        } else {
            tvTuoshouTips.setVisibility(View.GONE);
            rbGuazhang.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbXiankuan.setEnabled(false);
            rbGuazhang.setEnabled(false);
            //D072001（现款结算），D072002（月结挂账）    ---代收货款
            if (TextUtils.equals("D072001", LogisticsSettlementType)) {
                rbXiankuan.setChecked(true);
                rbGuazhang.setChecked(false);
            } else if (TextUtils.equals("D072002", LogisticsSettlementType)) {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(true);
            } else {
                rbXiankuan.setChecked(false);
                rbGuazhang.setChecked(false);
            }
        }
        // Locks the tracking number, the payer and the fee settlement, which is forced to cash.
        // Disabling the payer label also stops its click from opening the dropdown. The fee stays
        // editable only when IsLogisticsEquals is true.
        if (IsOnLineOrderHas) {//快捷出库
            etHuizhidan.setEnabled(false);
            tvLogisticPayType.setEnabled(false);
            rbYunfeiXiankuan.setChecked(true);
            rbYunfeiGuazhang.setChecked(false);
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivDelWuliufei.setVisibility(View.GONE);
            ivDelHuizhidan.setVisibility(View.GONE);
            if (!IsLogisticsEquals) {
                etWuliufei.setEnabled(false);
                etWuliufei.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            }
            etHuizhidan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color_c9c9c9));
        }

    }

    //发货人名称
    private String sendUserName;
    //单据Id
    private int BusinessId;
    //单据来源
    private String SourceType;//来源类型  快捷出库：D085002
    //物流单号
    private String TrackingNumber;
    //true编辑
    private boolean isEdit;
    //物流公司结算方式
    private String LogisticsSettlementType;

    //物流费结算方式
    private String LogisticsFeeSettlementType;

    //物流备注
    private String Remark;
    /**
     * The caller's logistics fee, shown with two decimals. submitData sends whatever the fee field
     * holds rather than this value.
     */
    private double LogisticsCostFee;
    //物流费结算对象
    private String LogisticsFeeAccountObjectType;
    /**
     * Declared as long but always assigned from int extras or LogisticsId. It is sent only in edit
     * mode.
     */
    private long LogisticsFeeAccountObjectId;
    //从快捷出库填写进来的
    private boolean isfromQuick;
    //是否垫付
    private boolean IsAdvanced;//是否垫付
    private boolean IsAdvancedFromAss;//代垫的配件

    /**
     * When true, initUI locks most of the logistics fields as described at its end.
     */
    private boolean IsOnLineOrderHas;

    /**
     * Only meaningful alongside IsOnLineOrderHas; when true, the fee field stays editable under
     * that lock.
     */
    private boolean IsLogisticsEquals;
    /**
     * Appended in brackets to the company name in the company label; it is not submitted.
     */
    private String TransportName;

    //物流费付款方
    private String LogisticsFeePaymentType;


    /**
     * Sets up a three-column image grid. The add callback refuses once nine images are present. It
     * then checks the camera permission and then the storage permission, and opens Matisse only
     * when both are already granted. The picker limit is the room left; for example, four images
     * already shown allow five more.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                    return;
                }
                if (ContextCompat.checkSelfPermission(QuickLogisticsRegisterActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //申请打开摄像头权限
                    ActivityCompat.requestPermissions(QuickLogisticsRegisterActivity.this,
                            new String[]{android.Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                //申请存储权限
                if (ContextCompat.checkSelfPermission(QuickLogisticsRegisterActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QuickLogisticsRegisterActivity.this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                Matisse.from(QuickLogisticsRegisterActivity.this)
                        .choose(MimeType.ofImage())//设置选择类型
                        .theme(R.style.Matisse_Dracula)//选择主题
                        .countable(true)
                        .capture(false)
                        .spanCount(3)
                        .maxSelectable(9 - mediaAdapter.getList().size())//设置选择的最大数
                        .autoHideToolbarOnSingleTap(false)
                        .maxOriginalSize(10)
                        .showPreview(true)
                        .imageEngine(new MyGlideEngine())
                        .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                        .forResult(REQUEST_CODE);
            }
        });
        // Opens the large-image viewer at the tapped position. Remote entries are passed as their
        // URLs. Local entries are resolved to file paths, and a local entry whose path cannot be
        // resolved is left out of the list.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> mediaes = mediaAdapter.getList();
                    List<String> pathStrings = new ArrayList<>();
                    for (int i = 0; i < mediaes.size(); i++) {
                        if (mediaes.get(i).toString() != null) {
                            if (!mediaes.get(i).toString().startsWith("http")) {
                                String mediaStr = null;
                                mediaStr = CodecUtil.getImagePathFromUri(QuickLogisticsRegisterActivity.this, mediaes.get(i));
                                if (!TextUtils.isEmpty(mediaStr)) {
                                    pathStrings.add(mediaStr);
                                }
                            } else {
                                if (!TextUtils.isEmpty(mediaes.get(i).toString())) {
                                    pathStrings.add(mediaes.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (pathStrings.size() > 0) {
                            ArrayList<CharSequence> list = new ArrayList<>();
                            for (int i = 0; i < pathStrings.size(); i++) {
                                list.add(pathStrings.get(i));
                            }
                            Intent intent = new Intent(QuickLogisticsRegisterActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", list);
                            intent.putExtra("position", position);
                            // The shop-name extra is added only when merchant config D080201 is
                            // "1", and its value is taken from config D080202.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            QuickLogisticsRegisterActivity.this.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Dropdown adapter for both the route and payer lists. It inflates a new row on every getView
     * call and shows the string at that position. getItem returns the position itself, not the
     * string.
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
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);

            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }


    /**
     * 设置物流费结算对象
     */
    private void setLogisticsSettlemntObject() {
        //物流费结算对象是否可选
        if (TextUtils.equals(LogisticsFeePaymentType, "D144001") || TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
            // The settlement-object row can be chosen only for D144001 and D144003, the payers
            // labelled 我方付 and 我方垫付 in initUI. In edit mode an empty object type falls back to the
            // logistics company.
            if (isEdit) {
                llLogisticsSettlementObject.setVisibility(View.VISIBLE);
            }
            tvLogisticsSettlementObject.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
            tvLogisticsSettlementObject.setEnabled(true);

            if (isEdit && TextUtils.isEmpty(LogisticsFeeAccountObjectType)) {
                tvLogisticsSettlementObject.setText(LogisticsName);
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = LogisticsId;
            }
        } else {
            // For any other payer the row is hidden and locked. In edit mode the object is forced
            // back to the logistics company, so a previously picked object is not submitted with
            // this payer.
            llLogisticsSettlementObject.setVisibility(View.GONE);
            tvLogisticsSettlementObject.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            tvLogisticsSettlementObject.setEnabled(false);
            if (isEdit && !TextUtils.equals(LogisticsFeeAccountObjectType, "D073005")) {
                tvLogisticsSettlementObject.setText(LogisticsName);
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = LogisticsId;
            }
        }

        //物流费结算方式是否可选
        if (TextUtils.equals(LogisticsFeePaymentType, "D144001")
                || TextUtils.equals(LogisticsFeePaymentType, "D144003")
                || TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
            // The fee settlement radios apply to the payers D144001, D144003 and D144005. In edit
            // mode, object type D073010 locks them on cash. Any other object type, and any new
            // registration, defaults them to on account and leaves them editable with the tip
            // shown.
            if (isEdit) {
                if (TextUtils.equals(LogisticsFeeAccountObjectType, "D073010")) {   //现结
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);

                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));

                    llYunfeiXiankuan.setEnabled(false);
                    llYunfeiGuazhang.setEnabled(false);
                    tvYunfeiTips.setVisibility(View.GONE);
                } else {                                                            //挂账
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(true);

                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));

                    llYunfeiXiankuan.setEnabled(true);
                    llYunfeiGuazhang.setEnabled(true);
                    tvYunfeiTips.setVisibility(View.VISIBLE);
                }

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
            // Other payers leave both fee radios unchecked and locked, so submitData sends an
            // empty LogisticsFeeSettlementType.
            rbYunfeiXiankuan.setChecked(false);
            rbYunfeiGuazhang.setChecked(false);

            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));

            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            tvYunfeiTips.setVisibility(View.GONE);
        }

        //垫付时显示说明图标
        if (TextUtils.equals(LogisticsFeePaymentType, "D144003")
                || TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
            // The explanation icon appears only for D144003 and D144005. Its click dialog shows
            // the D144005 text for that code and the other text in every other case.
            ivLogisticsPayExplain.setVisibility(View.VISIBLE);
        } else {
            ivLogisticsPayExplain.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dropdown from the current list and returns at once when list is empty. A new
     * PopupWindow is created only when popupWindow is null, which every caller arranges before
     * calling. The item listener and dismiss listener are attached again on each call. The
     * anchor's arrow shows as expanded while the window is open.
     */
    private void showPopuWindow(View view) {
        if (list.size() == 0) return;
        View popuview = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuview.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The window is as wide as the anchor and takes focus. With a transparent background
            // and outside touch enabled, a tap outside closes it.
            popupWindow = new PopupWindow(popuview, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        if (popuTag == 1) {
            ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        }else if (popuTag == 2) {
            Drawable up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            tvLogisticPayType.setCompoundDrawables(null, null, up, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(popuTag==1){
                    // Maps a route row to its entry. Online lists map directly. Offline lists skip
                    // the blank row, so position 2 reads contentBeans[1], and position 0 sets both
                    // IDs to zero.
                    if (IsOnlineOrder){
                        logisticsScheduleId=contentBeans.get(position).getLogisticsScheduleId();
                        logisticsLineId=contentBeans.get(position).getLogisticsLineId();
                    }else {
                        if(position>0){
                            logisticsScheduleId=contentBeans.get(position-1).getLogisticsScheduleId();
                            logisticsLineId=contentBeans.get(position-1).getLogisticsLineId();
                        }else {
                            logisticsScheduleId=0;
                            logisticsLineId=0;
                        }
                    }
                    banCiName=list.get(position);
                    tvLuxian.setText(banCiName);
                } else if (popuTag == 2) {
                    // Positions 0 to 5 follow the labels added in the tv_logistic_pay_type case,
                    // so the two orders must stay the same. Picking the payer already set changes
                    // nothing, which keeps a fee the user has typed.
                    tvLogisticPayType.setText(list.get(position));
                    switch (position) {
                        case 0: {
                            LogisticsFeePaymentType = "";
                            etWuliufei.setEnabled(false);
                            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                            etWuliufei.setText("0.00");
                            break;
                        }
                        case 1: {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                LogisticsFeePaymentType = "D144001";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                            }
                            break;
                        }
                        case 2: {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                LogisticsFeePaymentType = "D144002";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");
                            }
                            break;
                        }
                        case 3: {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                LogisticsFeePaymentType = "D144003";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                            }
                            break;
                        }
                        case 4: {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                                LogisticsFeePaymentType = "D144004";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");
                            }
                            break;
                        }
                        case 5: {
                            if (!TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                                LogisticsFeePaymentType = "D144005";
                                etWuliufei.setEnabled(true);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                            }
                            break;
                        }
                    }
                    // After a payer change, the settlement object and fee radios are worked out
                    // again. This can hide the object row and reset the object to the logistics
                    // company.
                    setLogisticsSettlemntObject();
                }
                // Closing the window after either kind of pick fires the dismiss listener, which
                // puts back the collapsed arrow for the current popuTag.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag==1){
                    ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                }else if (popuTag==2){
                    Drawable up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                    up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                    tvLogisticPayType.setCompoundDrawables(null, null, up, null);
                }
            }
        });
    }

    private LitviewAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 (company picked) clears the route and runs the route lookup again with
        // isInit true, so online companies get an automatic route. Request 103 (company added or
        // edited) updates only the company fields.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {  //选择物流公司
            if (data == null) return;
            String name = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = name;
            TransportType = data.getStringExtra("TransportType");
            rlLogicCompany.setText(name);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
            if (IsOnlineOrder) {
                isInit = true;
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                initByPartDataOnline();
            } else {
                isInit = true;
                logisticsLineId = 0;
                logisticsScheduleId = 0;
                banCiName = "";
                tvLuxian.setText("");
                initByPartData();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data == null) return;
            // Each selected image is compressed in turn by luban before it joins the grid.
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                luban(mSelected, 0);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {  //发货人
            if (data == null) return;
            String name = data.getStringExtra("name");
            // The chosen sender replaces both the ID and the name that submitData sends.
            sendUser = data.getIntExtra("id", 0);
            sendUserName = name;
            tvSendUser.setText(name);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data == null) return;
            String name = data.getStringExtra("name");
            // setLogisticsSettlemntObject runs after the new object is stored, so a payer that
            // does not allow choosing can still force the object back to the logistics company.
            LogisticsFeeAccountObjectType = data.getStringExtra("type");
            LogisticsFeeAccountObjectId = data.getIntExtra("id", 0);
            tvLogisticsSettlementObject.setText(name);
            setLogisticsSettlemntObject();
        } else if (requestCode == 103 && resultCode == RESULT_OK) {  //新加物流公司
            if (data == null) return;
            String name = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = name;
            TransportType = data.getStringExtra("TransportType");
            rlLogicCompany.setText(name);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 压缩图片后加入图片列表，按顺序逐张处理
     */
    private void luban(List<Uri> mlist, int i) {
        // Handles image i, and the compression callbacks move on to i + 1. A null URI shows a
        // message and stops the run at that image.
        Uri uri = mlist.get(i);
        if (null == uri) {
            showToast("图片获取失败", false);
            return;
        }
        String path;
        // URIs from the app's own file provider are resolved by resolveUriPath; all others go
        // through getImagePathFromUri.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            path = CodecUtil.resolveUriPath(QuickLogisticsRegisterActivity.this, uri);
        } else {
            path = CodecUtil.getImagePathFromUri(QuickLogisticsRegisterActivity.this, uri);
        }
        Logger.info("图片路径---" + path);
        // An image whose path cannot be resolved is skipped with a message, and the next one is
        // handled directly.
        if (TextUtils.isEmpty(path)) {
            showToast("图片获取失败", false);
            if (i + 1 < mlist.size()) {
                luban(mlist, i + 1);
            }
            return;
        }
        // Compression runs one image at a time. The next image starts from onSuccess or onError,
        // so a failed compression skips only that image. Results are added
        // to the adapter in selection order.
        ImageCompressor.with(QuickLogisticsRegisterActivity.this, new File(path)).setCompressListener(new CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed file is added as a file URI. Because it has no "http" prefix,
                // tijiao treats it as local and uploads it.
                List<Uri> compressed = new ArrayList<>();
                compressed.add(Uri.fromFile(file));
                mediaAdapter.addList(compressed);
                mediaAdapter.notifyDataSetChanged();
                if (i + 1 < mlist.size()) {
                    luban(mlist, i + 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (i + 1 < mlist.size()) {
                    luban(mlist, i + 1);
                }
            }
        }).setQuality(80).setScheduler(CompressScheduler.io()).setMaxWidth(640.0F).setMaxHeight(640.0F).setMode(1).launch();

    }


    /**
     * Views are bound before initUI touches them. initConfig comes last, so its later response
     * decides whether the add-company icon is visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_logistics_register);
        ButterKnife.bind(this);
        initUI();
        initConfig();
    }


    @OnClick({R.id.btnText, R.id.iv_add_client, R.id.backBtn, R.id.rl_logic_select,
            R.id.lly_luxian, R.id.ll_xiankuan, R.id.ll_guazhang,
            R.id.ll_shouhuofang, R.id.ll_wuliu, R.id.tv_send_time, R.id.rl_send_user,
            R.id.tv_logistic_pay_type, R.id.iv_del_logic_company, R.id.ll_yunfei_xiankuan,
            R.id.ll_yunfei_guazhang, R.id.iv_logistics_pay_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_logic_select:
                // The company picker opens only outside edit mode. IsOnlineOrder is passed as the
                // int 0 when true and 1 when false.
                if (!isEdit) {
                    if (!isEdit) {
                        Intent intent = new Intent(QuickLogisticsRegisterActivity.this, DelivergoodsLogicListActivity.class);
                        if (IsOnlineOrder) {
                            intent.putExtra("IsOnlineOrder", 0);
                        } else {
                            intent.putExtra("IsOnlineOrder", 1);
                        }
                        intent.putExtra("isChangeSettlementType", isChangeSettlementType);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("IsUsed", true);
                        startActivityForResult(intent, 100);
                    }
                }
                break;

            // Clears the company together with its transport, route and route label. submitData
            // then refuses to save until a company is chosen again.
            case R.id.iv_del_logic_company:
                ivDelLogicCompany.setVisibility(View.GONE);
                LogisticsId=0;
                LogisticsName="";
                TransportType=null;
                rlLogicCompany.setText("");
                banCiName="";
                logisticsLineId=0;
                logisticsScheduleId=0;
                tvLuxian.setText("");
                break;
            case R.id.lly_luxian:
                if (!isEdit) {
                    // FastClickUtil drops rapid repeat taps, and an open window is closed first.
                    // isInit is set false so that the lookup response opens the route dropdown.
                    if (FastClickUtil.isNotFastClick()) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (IsOnlineOrder) {
                            isInit = false;
                            initByPartDataOnline();
                        } else {
                            isInit = false;
                            initByPartData();
                        }
                    }
                }
                break;
            case R.id.ll_xiankuan:
                // The collection radios respond only when there is a collection fee, and each
                // radio changes only while it is enabled.
                if (ConfirmCollectionFee > 0) {
                    if (rbXiankuan.isEnabled()) {
                        rbXiankuan.setChecked(true);
                    }
                    if (rbGuazhang.isEnabled()) {
                        rbGuazhang.setChecked(false);
                    }

                }
                break;
            case R.id.ll_guazhang:
                if (ConfirmCollectionFee > 0) {
                    if (rbXiankuan.isEnabled()) {
                        rbXiankuan.setChecked(false);
                    }
                    if (rbGuazhang.isEnabled()) {
                        rbGuazhang.setChecked(true);
                    }

                }
                break;
            // These rows start disabled and only the checkbox enables them, so the click cases run
            // only after it is checked.
            case R.id.ll_shouhuofang:
                rbShouhuofang.setChecked(true);
                rbWuliu.setChecked(false);
                break;
            case R.id.ll_wuliu:
                rbShouhuofang.setChecked(false);
                rbWuliu.setChecked(true);
                break;
            case R.id.rl_send_user:
                Intent intent = new Intent(QuickLogisticsRegisterActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "7");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_send_time:
                // The time dialog and then the date dialog are shown, so the date dialog sits on
                // top and is answered first. The time callback keeps the text before the first
                // space and replaces the rest. The date callback keeps the text from the first
                // space onwards.
                new TimePickerDialog(QuickLogisticsRegisterActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Hours and minutes are padded to two digits and the seconds are always
                        // 00; for example, 9 and 5 give "09:05:00".
                        String Time = ((hourOfDay < 10) ? "0" + hourOfDay : String.valueOf(hourOfDay)) + ":" + ((minute < 10) ? "0" + minute : String.valueOf(minute)) + ":00";
                        String fromTime = tvSendTime.getText().toString().trim();
                        String fromTimes = fromTime.substring(0, fromTime.indexOf(" "));
                        tvSendTime.setText(fromTimes + " " + Time);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();

                new DatePickerDialog(QuickLogisticsRegisterActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months start at 0, hence the +1. Month 2 and day 7 become
                        // "-03-07" after the year.
                        String date = year + "-" + ((month + 1 < 10) ? ("0" + (month + 1)) : String.valueOf(month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : String.valueOf(dayOfMonth));

                        String fromTime = (tvSendTime.getText().toString().trim());
                        fromTime = fromTime.substring(fromTime.indexOf(" "), fromTime.length());
                        tvSendTime.setText(date + fromTime);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.ll_yunfei_xiankuan:
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                break;
            case R.id.ll_yunfei_guazhang:
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                break;
            case R.id.tv_logistic_pay_type:     //物流费付款方
                // The list is rebuilt in the order that the item listener's switch expects. The
                // blank first row stands for no payer.
                popuTag = 2;
                popupWindow=null;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("平台付");
                list.add("对方垫付");
                showPopuWindow(tvLogisticPayType);
                break;
            case R.id.iv_logistics_pay_explain: //物流费付款方说明
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(this);
                if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                    builder.setTitleStr("对方垫付说明");
                    builder.setMessage("对方垫付物流费转客户挂账应收");
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    builder.setTitleStr("我方垫付说明");
                    builder.setMessage("我方垫付物流费转客户挂账应收");
                    builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.backBtn:
                // Going back returns RESULT_OK without saving anything.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_add_client:
                if (!isEdit) {
                    // Opens the add-company screen for a new company (isModify 0, with mchId) when
                    // none is chosen. Otherwise it opens the current company for editing (isModify
                    // 1). The result comes back as request 103.
                    intent = new Intent(QuickLogisticsRegisterActivity.this, AddLogisticsActivity.class);
                    intent.putExtra("IsOnlineOrder", IsOnlineOrder);
                    if (LogisticsId == 0) {
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("isModify", 0);
                    } else {
                        intent.putExtra("LogisticsId", LogisticsId);
                        intent.putExtra("isModify", 1);
                    }
                    startActivityForResult(intent, 103);
                }
                break;
            case R.id.btnText:              //登记确定
                try {
                    // Any exception while building or sending the request is printed and the
                    // screen stays open.
                    submitData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the save request from the current screen state. A logistics company is required. A
     * fee that cannot be parsed stops the save with a message.
     */
    private void submitData() {
        Map<String, Object> contents = new HashMap<>();
        if (LogisticsId == 0) {
            showToast("物流公司不能为空", false);
            return;
        }
        // An empty fee is sent as 0. Text that parseDouble rejects, such as "12,5", stops the save
        // with a message, while "12.5" becomes 12.5.
        double orderCost = 0;
        if (!TextUtils.isEmpty(etWuliufei.getText().toString().trim())) {
            try {
                orderCost = Double.parseDouble(etWuliufei.getText().toString());
            } catch (Exception e) {
                showToast("物流费格式不正确", false);
                return;
            }
        }
        // These locals share names with fields read from the launch extras but are built only from
        // the radios. For example, a checked cash radio gives "D072001", and no checked radio
        // gives "".
        String LogisticsSettlementType = "";
        if (rbXiankuan.isChecked()) {
            LogisticsSettlementType = "D072001";
        } else if (rbGuazhang.isChecked()) {
            LogisticsSettlementType = "D072002";
        } else {
            LogisticsSettlementType = "";
        }

        String LogisticsFeeSettlementType = "";
        if (rbYunfeiXiankuan.isChecked()) {
            LogisticsFeeSettlementType = "D072001";
        } else if (rbYunfeiGuazhang.isChecked()) {
            LogisticsFeeSettlementType = "D072002";
        } else {
            LogisticsFeeSettlementType = "";
        }

        contents.put("LogisticsFeePaymentType", LogisticsFeePaymentType);// D144001（我方付 ），D144002（对方付 ），D144003（我方垫付 ）
        contents.put("Id", PackageId);//单据Id
        contents.put("LogisticsId", LogisticsId);//物流公司Id
        contents.put("LogisticsName", LogisticsName);//物流公司名称
        contents.put("LogisticsCostFee", orderCost);//物流费用
        contents.put("LogisticsSettlementType", LogisticsSettlementType);//D072001（现款结算），D072002（月结挂账）       ---代收货款
        contents.put("LogisticsFeeSettlementType", LogisticsFeeSettlementType);//D072001（现款结算），D072002（月结挂账）    ---物流费
        contents.put("LogisticsLineId", logisticsLineId);//物流路线Id
        contents.put("LogisticsScheduleId", logisticsScheduleId);//物流班次Id
        // Both flags are sent as the constant false, whatever the caller passed in.
        contents.put("IsAdvanced", false);//是否垫付
        contents.put("IsPayByCustomer", false);
        contents.put("SendUser", sendUser);//发货人Id
        contents.put("SendUserName", sendUserName);//发货人名称

        contents.put("SendTime", tvSendTime.getText().toString().trim());//发货时间
        contents.put("TrackingNumber", etHuizhidan.getText().toString().trim());     //运单号
        contents.put("BusinessId", BusinessId);
        contents.put("TransportType", TransportType);
        // Only edits send the settlement object and the remark. The remark regains the tag found
        // in the original; for example, an original "abc(ios)" edited to "abd" is sent as
        // "abd(ios)".
        if (isEdit) {
            //物流费结算对象(物流费现结)
            contents.put("LogisticsFeeAccountObjectType", LogisticsFeeAccountObjectType);
            contents.put("LogisticsFeeAccountObjectId", LogisticsFeeAccountObjectId);
            if (Remark != null) {
                if (Remark.contains("(ios)")) {
                    contents.put("ConfirmRemark", tvRemark.getText().toString().trim() + "(ios)");
                } else if (Remark.contains("(android)")) {
                    contents.put("ConfirmRemark", tvRemark.getText().toString().trim() + "(android)");
                } else {
                    contents.put("ConfirmRemark", tvRemark.getText().toString().trim());
                }

            } else {
                contents.put("ConfirmRemark", tvRemark.getText().toString().trim());
            }

        }
        tijiao(contents);
    }

    /**
     * 提交图片列表
     */

    private void submitJoinData() {
        // Builds the full image list that is saved. First come the remote images still in the
        // grid, each matched by URL to imageList to recover its name. Then come the images just
        // uploaded to COS. Images removed from the grid are not included. The list is keyed to
        // PackageId as image type 2.
        Map<String, Object> contents = new HashMap<>();
        List<Map<String, String>> listmaps = new ArrayList<>();
        //先添加已有的网络图片，再添加新上传的腾讯云图片
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) != null) {
                String url = mediaAdapter.getList().get(i).toString();
                if (url.startsWith("http")) {
                    for (int j = 0; j < imageList.size(); j++) {
                        if (TextUtils.equals(imageList.get(j).getImageUrl(), url)) {
                            Map<String, String> imagemap = new HashMap<>();
                            imagemap.put("ImageName", imageList.get(j).getImageName());
                            imagemap.put("ImageUrl", url);
                            imagemap.put("ImageContent", "");
                            imagemap.put("ImageHandle", "ANDROID");
                            listmaps.add(imagemap);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, String> imagemap = new HashMap<>();
                imagemap.put("ImageName", imageUploadBeans.get(i).getImageName());
                imagemap.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                imagemap.put("ImageContent", "");
                imagemap.put("ImageHandle", "ANDROID");
                listmaps.add(imagemap);
            }
        }
        contents.put("UploadImageList", listmaps);
        contents.put("ImageType", 2);//2物流单据
        contents.put("BusinessId", PackageId);//业务Id
        submitdataImage(contents);
    }

    /**
     * 提交图片
     */

    private void submitdataImage(Map<String, Object> contents) {
        // On status "1" the local image files are cleaned up and the screen closes with RESULT_OK.
        // A new registration also posts PendingListRefreshEvent after finishing. Any other status
        // shows the server message and the screen stays open.
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, api.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contents))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        FileCleaner.cleanUriFiles(mediaAdapter.getList(), QuickLogisticsRegisterActivity.this);
                        if (isEdit) {
                            showToast("修改物流成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast("登记成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            BusProvider.getInstance().post(new PendingListRefreshEvent());
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

            }
        });
    }


    /**
     * New registrations post to logisticsRegister with a loading indicator, and edits post to
     * modifyPackageSendLogisticsFee without one. After success, both paths collect the grid's
     * non-http URIs and upload them in order from the first. If there are none, they go straight
     * to submitJoinData.
     */
    private void tijiao(final Map<String, Object> contents) {
        if (!isEdit) {
            Call<BaseVO> call = initApiPc(ErpApi.class).logisticsRegister(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contents)));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            imageUploadBeans.clear();
                            if (mediaAdapter.getList().size() != 0) {
                                List<Uri> list = new ArrayList<>();
                                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                                    if (mediaAdapter.getList().get(i) != null) {
                                        if (!mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                            list.add((mediaAdapter.getList().get(i)));
                                        }
                                    }

                                }
                                if (list.size() != 0) {
                                    uploadImgTencent(list, 0);
                                } else {
                                    submitJoinData();
                                }
                            } else {
                                submitJoinData();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        } else {
            ErpApi api = initApiPc(ErpApi.class);
            Call<BaseVO> call = api.modifyPackageSendLogisticsFee(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contents)));
            requestEnqueue(false, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            imageUploadBeans.clear();
                            if (mediaAdapter.getList().size() != 0) {
                                List<Uri> list = new ArrayList<>();
                                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                                    if (mediaAdapter.getList().get(i) != null) {
                                        if (!mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                            list.add((mediaAdapter.getList().get(i)));
                                        }
                                    }
                                }
                                if (list.size() != 0) {
                                    uploadImgTencent(list, 0);
                                } else {
                                    submitJoinData();
                                }
                            } else {
                                submitJoinData();
                            }

                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Uploads the image at position, then either moves on to the next one or, after the last,
     * calls submitJoinData. A new COS service is built on each call, with credentials valid for
     * 300 seconds, in region ap-guangzhou over HTTPS. The object name is a random UUID without
     * dashes, in upper case, plus ".jpg" (36 characters). The path joins the merchant ID, the
     * logistics image folder and that name.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int position) {
        dialog.show();
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(AppConstants.cosSecretId, AppConstants.cosSecretKey, 300L);
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion("ap-guangzhou").isHttps(true).builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = AppConstants.cosBucketName;
        String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";//图片名字
        String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + imageName;
        Uri uri1 = uriUploads.get(position);
        List<PicOperationRule> rules = new LinkedList<PicOperationRule>();
        // Attaches a COS image-processing rule that asks for jpg output when the object is stored.
        PicOperationRule rule = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
        rules.add(rule);
        PicOperations picOperations = new PicOperations(true, rules);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri1);
        putObjectRequest.setPicOperations(picOperations);
        COSXMLTask task = transferManager.upload(putObjectRequest, null);
        task.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult result1 = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Only a non-empty access URL is recorded. The chain goes on either way, so
                // submitJoinData still runs after the last image.
                if (!TextUtils.isEmpty(result1.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imageName);
                    imageUploadBean.setImageUrl(result1.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                if (position + 1 < uriUploads.size()) {
                    // The result callbacks are not assumed to run on the main thread, so the next
                    // upload and submitJoinData are posted back with runOnUiThread.
                    QuickLogisticsRegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, position + 1);
                        }
                    });
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    QuickLogisticsRegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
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
                // On failure the next upload is also posted back to the UI thread, as on success.
                if (position + 1 < uriUploads.size()) {
                    QuickLogisticsRegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, position + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    QuickLogisticsRegisterActivity.this.runOnUiThread(new Runnable() {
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
     * Reads merchant config D080034 for the bound shop. A value of "1" shows the add-company icon,
     * while other values and empty content hide it. A failed request leaves the icon as initUI set
     * it.
     */
    public void initConfig() {
        UserAuthApi authApi = initApi(UserAuthApi.class);
        Map<String, Object> mapTag = new HashMap<>();
        mapTag.put("MerchantId", PreferenceBindShopUtil.getShopId());
        mapTag.put("ConfigCode", "D080034");
        Call<UserConfigByCodeVO> call = authApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(mapTag));
        requestEnqueue(false, call, new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().getConfigValue().equals("1")) {
                                ivAddClient.setVisibility(View.VISIBLE);
                            } else {
                                ivAddClient.setVisibility(View.GONE);
                            }
                        } else {
                            ivAddClient.setVisibility(View.GONE);
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });

    }
}
