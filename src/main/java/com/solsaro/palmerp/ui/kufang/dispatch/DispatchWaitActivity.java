/*
 * Screen for putting urgent-order parts into stock. It reads part, supplier, settlement and
 * delivery data from the launching Intent, lets the user adjust quantity, price, supplier,
 * settlement type, delivery method, logistics company and fee options, then posts to one of two
 * endpoints depending on takePart. The settlement type decides which delivery radio buttons are
 * enabled, through setJieSuanUI and the setXxxUI helpers, which all end in setOnClick; setOnClick
 * resets the logistics, pickup and fee-share controls and then calls onLogisticsPaymentSelect.
 * After a successful submit the user-config flag is saved and local pictures are uploaded one by
 * one to COS. The resulting URLs, together with those already remote, are then attached to the
 * returned contracts before the screen finishes. Fields such as settlementType, distributionType,
 * logisticsId, quHuoRenId and LogisticsFeePaymentType are what the submit maps read, so every UI
 * path that changes a selection must also update them.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.adapter.NumberTypeAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BusinessLastRememberSettlementtypeVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitSubmitVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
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
import app.network.Logger;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.LabelPrintHelper;

import retrofit2.Callback;
import callback.CountChangeCallback;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.MoneyFormatter;
import com.zhihu.matisse.MimeType;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Single activity holding the whole in-stock form; every view field below is bound by ButterKnife
 * in onCreate, so none of them may be touched before ButterKnife.bind runs.
 */
public class DispatchWaitActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_warehouse_shou)
    TextView tvWarehouseShou;
    @BindView(R.id.tv_in_num)
    TextView tvInNum;
    @BindView(R.id.ccl_edit_num)
    CarCountLayout cclEditNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_warehouse_fa)
    TextView tvWarehouseFa;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_shelf_name)
    TextView tvShelfName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_zili)
    TextView tvZili;
    @BindView(R.id.rb_zili)
    RadioButton rbZili;
    @BindView(R.id.tv_third_wuliu)
    TextView tvThirdWuliu;
    @BindView(R.id.rb_third_wuliu)
    RadioButton rbThirdWuliu;
    @BindView(R.id.tv_yuangong_song)
    TextView tvYuangongSong;
    @BindView(R.id.rb_yuangong_song)
    RadioButton rbYuangongSong;
    @BindView(R.id.edit_wuliu_fei)
    EditText editWuliuFei;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.et_gongyingshang_show)
    TextView etGongyingshangShow;
    @BindView(R.id.et_gongyingshang)
    TextView etGongyingshang;
    @BindView(R.id.tv_quhuo_date)
    TextView tvQuhuoDate;
    @BindView(R.id.tv_buy_ren)
    TextView tvBuyRen;
    @BindView(R.id.rb_guazhang_1)
    RadioButton rbGuazhang1;
    @BindView(R.id.tv_guazhang_1)
    TextView tvGuazhang1;
    @BindView(R.id.rb_xianjin)
    RadioButton rbXianjin;
    @BindView(R.id.tv_xianjin)
    TextView tvXianjin;
    @BindView(R.id.checkbox_fentan)
    CheckBox checkboxFentan;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_quhuo_ren)
    TextView tvQuhuoRen;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;
    @BindView(R.id.tv_send_type_top)
    TextView tvSendTypeTop;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.rll_wuhuo_date)
    RelativeLayout rllWuhuoDate;
    @BindView(R.id.ll_zili)
    LinearLayout llZili;
    @BindView(R.id.ll_third_wuliu)
    LinearLayout llThirdWuliu;
    @BindView(R.id.ll_yuangong_song)
    LinearLayout llYuangongSong;
    @BindView(R.id.rll_wuliu_company)
    RelativeLayout rllWuliuCompany;
    @BindView(R.id.ll_guazhang_1)
    LinearLayout llGuazhang1;
    @BindView(R.id.ll_xianjin)
    LinearLayout llXianjin;
    @BindView(R.id.rll_quuhuo_ren)
    RelativeLayout rllQuuhuoRen;
    @BindView(R.id.tv_quhuo_date_tips)
    TextView tvQuhuoDateTips;
    @BindView(R.id.tv_quhuo_ren_tips)
    TextView tvQuhuoRenTips;
    @BindView(R.id.view_dotted_line)
    View viewDottedLine;
    @BindView(R.id.tv_enter)
    DrawableCenterTextView tvEnter;
    @BindView(R.id.tv_jiesuan_tips)
    TextView tvJiesuanTips;
    @BindView(R.id.tv_peisong_tips)
    TextView tvPeisongTips;
    @BindView(R.id.tv_third_wuliu_tips)
    TextView tvThirdWuliuTips;
    @BindView(R.id.cb_jinji)
    CheckBox cbJinji;
    @BindView(R.id.iv_buy_tip)
    ImageView ivBuyTip;
    @BindView(R.id.ll_buy_layout)
    LinearLayout llBuyLayout;
    @BindView(R.id.rll_buy_ren)
    RelativeLayout rllBuyRen;
    @BindView(R.id.tv_buy_ren_tips)
    TextView tvBuyRenTips;
    @BindView(R.id.tv_logistics_pay_type)
    TextView tvLogisticsPayType;
    @BindView(R.id.iv_del_logistics_pay_type)
    ImageView ivDelLogisticsPayType;
    @BindView(R.id.tv_supplier_sn_tip)
    TextView tvSupplierSnTip;
    @BindView(R.id.tv_logistics_fee_tip)
    TextView tvLogisticsFeeTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.et_gongyingshang_num)
    EditText etGongyingshangNum;
    private String priceStr;
    private int mchId;
    private String partNumber;
    private String partAliase;
    private String brandName;
    private String mergeBrandNames;
    private String partQualityName;
    private String partStandard;
    private String supplierName;
    /**
     * Quantity already taken as passed by the caller; it is the counter's starting value, except
     * in takePart mode when it is 0 and the full contractAmount is used instead.
     */
    private int takeAmount;
    /**
     * Ordered quantity: the counter's upper bound, the "x" figure in the header, and, when
     * takePart is false, the exact count the submit check demands.
     */
    private int contractAmount;
    private double contractPrice;
    private String packagePointName;
    private String WarehouseName;
    private int DeliveryShelfId;
    private String assCompanyName;
    private long assCompanyId;
    private String updateTime;
    private long buyUrgentId;
    private long BusinessUrgentItemId;
    private String SaleContractNo;
    private String spec;
    private String type;
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    /**
     * HTML template rendered with Html.fromHtml; %1$s receives the formatted amount in red, e.g.
     * price 12.5 with count 4 fills in priceFormat of 50.0.
     */
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String creatTime;
    /**
     * Captured once when the activity is constructed, so the date picker always opens on that day
     * rather than on a previously chosen date.
     */
    private Calendar c = Calendar.getInstance();
    private Intent intent;
    /**
     * 0 means no logistics company; the submit check rejects 0 while 物流 is selected, and
     * setOnClick resets it to 0 for 自提 and 送货.
     */
    private int logisticsId;
    private String logisticsName;
    /**
     * Settlement code: D020001 挂账, D020002 财务现款, D020003 物流托收, D020004 取货付款, as assigned by the
     * settlement popup; setJieSuanUI reads it to enable delivery options.
     */
    private String settlementType;
    /**
     * Delivery code used only to preselect a radio button in setJieSuanUI: D009001 自提, D009002 物流,
     * D009003 送货; the submit maps read the radio buttons instead.
     */
    private String distributionType;
    /**
     * Delivery type of the sale side; it only sets the label and colour of the top badge.
     */
    private String SaleDistributionType;
    private double totalMoney;
    private ErpApi warehouseApi;

    /**
     * Items of a batch (types "2" and "3"); setParam sends one entry per item with that item's own
     * amount and price.
     */
    List<DispatchListVO.ContentBean> listBean;
    /**
     * Chooses the submit path: true posts through setParamWait and submitDataWait and only
     * requires a non-zero count; false goes through setParam and submitData and requires count
     * equal to contractAmount.
     */
    private boolean takePart;
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Backing list shared by the one popup; it is cleared and refilled before each show, and its
     * order must match the position mapping in showPopuWindowNew.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Pickup person id; 0 means none and blocks submit while 自提 is selected. setSelfName fills it
     * with the logged-in user.
     */
    private int quHuoRenId;
    /**
     * Logistics fee payment code (D144001 to D144005, empty for none); it is sent as-is and drives
     * the fee field and share checkbox through onLogisticsPaymentSelect.
     */
    private String LogisticsFeePaymentType;
    private boolean isMustSupplierSn = false;// 是否校验供应商单号
    /**
     * 权限申请
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * 图库选择图片的请求码
     */
    private int REQUEST_CODE = 0x0111;

    /**
     * Buyer id; 0 means none and blocks submit unless cbJinji is checked, in which case it is not
     * sent at all.
     */
    private long SalesMan;
    private String ClientName;
    /**
     * Set from merchant config D080158; when true, picking a supplier asks the server for the last
     * used settlement instead of taking the supplier's defaults.
     */
    private boolean isMemberLastSettlement = false;
    ListView listView;
    private MediaAdapter mediaAdapter;
    /**
     * Parsed JSON of user config type 51; saveUserconfig writes the flag back into this same map
     * so other keys already stored are sent again unchanged.
     */
    Map<String, Object> mapUserConfig;
    /**
     * Which popup is open: 1 for settlement type, 4 for logistics fee payment; both the item click
     * and the dismiss listener branch on it.
     */
    private int popuTag;
    /**
     * Matched by ImageUrl against remote (http) URIs in the media list so that their stored image
     * names are sent again when linking pictures.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<PartImageListBean.ContentBean>();
    /**
     * Name and URL of every successful COS upload in the current round; cleared before a round
     * starts and read by submitJoinData.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<ImageUploadBean>();
    private DiapatchWaitWarehousGroupVO.ContentBean contentBean;
    /**
     * 提交入库的请求
     */
    private Call<DispatchWaitSubmitVO> wareHouseStockListVOCall;
    /**
     * Looks the current supplier up by AssCompanyId and applies its logistics fee payment type;
     * initUI calls it only when delivery is 物流 and a supplier id is set.
     */
    private void getClientListFullName() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("SearchText", "");
        map.put("SearchType", 2);
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(false, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> apiCall, Response<ClientListBean> response) {
                // Status "1" is success; on any other outcome the server message is shown only
                // when a body exists.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // Only the first returned record is used, since the lookup is by a single
                        // supplier id.
                        ClientListBean.ContentBean contentBean = response.body().getContent().get(0);
                        if (contentBean != null) {
                            LogisticsFeePaymentType = contentBean.getSupplierLogisticsFeePaymentType();
                            // Repaints the label, fee field and share checkbox for the new type.
                            onLogisticsPaymentSelect(LogisticsFeePaymentType);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }
        });
    }
    /**
     * Fills the supplier's default logistics company. It returns at once for supplier id 0, so no
     * request is made before a supplier is chosen; it is called when switching to 物流 and when
     * choosing 物流托收.
     */
    private void getClientLogistics() {
        if (assCompanyId == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("SearchText", "");
        map.put("SearchType", 2);
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> apiCall, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ClientListBean.ContentBean> list = response.body().getContent();
                    // An empty result leaves the previous company in place.
                    if (list.size() > 0) {
                        logisticsId = list.get(0).getSupplierLogisticsId();
                        logisticsName = list.get(0).getSupplierLogisticsName();
                        // The request is asynchronous, so this can overwrite a company that
                        // setOnClick has just shown.
                        tvWuliuCompany.setText(response.body().getContent().get(0).getSupplierLogisticsName());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Reads two merchant configs into flags; it touches tvSupplierSnTip, so it must run after the
     * views are bound.
     */
    private void getDefaultConfig() {
        // 供应商入库，供应商单号是否必填
        String isMustSupplierSnStr = LoginUtil.getMchConfig("D080116");
        // Only the exact value "1" makes the supplier number mandatory; anything else, null
        // included, hides the required marker.
        if (TextUtils.equals(isMustSupplierSnStr, "1")) {
            isMustSupplierSn = true;
            tvSupplierSnTip.setVisibility(View.VISIBLE);
        } else {
            isMustSupplierSn = false;
            tvSupplierSnTip.setVisibility(View.GONE);
        }

        // Any value other than "1" leaves isMemberLastSettlement at its false default.
        String isMemberLastSettlementStr = LoginUtil.getMchConfig("D080158");
        if (TextUtils.equals("1", isMemberLastSettlementStr)) {
            isMemberLastSettlement = true;
        }
    }

    /**
     * Supplier picked through request 102; getLastBusinessSettlementType reads it, so it has to be
     * set before that call.
     */
    ClientListBean.ContentBean contentBeanAss;

    /**
     * Asks for the last business records of the chosen supplier and uses the first record with
     * RecordsType 0 to choose settlement and delivery. When there is no such record, the list is
     * empty or the status fails, it falls back to the supplier's own defaults, as the non-remember
     * branch in onActivityResult does.
     */
    private void getLastBusinessSettlementType() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("AssId", contentBeanAss.getAssCompanyId());
        map.put("BusinessType", "D039001");
        ErpApi api = initApiPcNormal(ErpApi.class);
        requestEnqueue(true, api.getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BusinessLastRememberSettlementtypeVO>() {
            @Override
            public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        boolean isNoDistributionType = true;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // The loop stops at the first record of type 0; later records are
                            // ignored.
                            if (response.body().getContent().get(i).getRecordsType() == 0) {
                                settlementType = response.body().getContent().get(i).getSettlementType();
                                // An empty supplier delivery is replaced by 送货 (D009003) on the
                                // bean itself, so later reads of the bean see it too.
                                if (TextUtils.isEmpty(contentBeanAss.getSupplierDistribution())) {
                                    contentBeanAss.setSupplierDistribution("D009003");
                                }
                                // If the remembered settlement equals the supplier's own
                                // settlement, the supplier's delivery is kept as-is.
                                if (TextUtils.equals(settlementType, contentBeanAss.getSupplierSettlementType())) {
                                    distributionType = contentBeanAss.getSupplierDistribution();
                                } else {
                                    // 挂账 accepts every delivery, so the supplier's delivery is
                                    // kept.
                                    if (TextUtils.equals(settlementType, "D020001")) {
                                        distributionType = contentBeanAss.getSupplierDistribution();
                                    } else if (TextUtils.equals(settlementType, "D020002")) {
                                        if (TextUtils.equals(contentBeanAss.getSupplierDistribution(), "D009003") ||
                                                TextUtils.equals(contentBeanAss.getSupplierDistribution(), "D009002")) {
                                            distributionType = contentBeanAss.getSupplierDistribution();
                                        } else {
                                            distributionType = "D009003";
                                        }
                                    } else if (TextUtils.equals(settlementType, "D020003")) {
                                        distributionType = "D009002";
                                    } else if (TextUtils.equals(settlementType, "D020004")) {
                                        distributionType = "D009001";
                                    }
                                }
                                // For 物流, the supplier's own logistics company is taken over.
                                if (TextUtils.equals(distributionType, "D009002")) { // 第三方物流
                                    logisticsId = contentBeanAss.getSupplierLogisticsId();
                                    logisticsName = contentBeanAss.getSupplierLogisticsName();
                                    tvWuliuCompany.setText(logisticsName);
                                }
                                // setJieSuanUI turns the chosen codes into the radio states and
                                // runs setOnClick.
                                setJieSuanUI();
                                isNoDistributionType = false;
                                break;
                            }
                        }
                        // No record of type 0 was found, so the supplier defaults are used
                        // instead.
                        if (isNoDistributionType) {
                            if (!TextUtils.isEmpty(contentBeanAss.getSupplierSettlementType())) {
                                settlementType = contentBeanAss.getSupplierSettlementType();
                            } else {
                                // With no supplier settlement this falls to 财务现款 with blank
                                // delivery, which setJieSuanUI displays as 送货; a supplier
                                // delivery, if set, then overrides the blank.
                                settlementType = "D020002";
                                distributionType = "";
                            }
                            if (!TextUtils.isEmpty(contentBeanAss.getSupplierDistribution())) {
                                distributionType = contentBeanAss.getSupplierDistribution();
                            }
                            if (TextUtils.equals(distributionType, "D009002")) {
                                logisticsId = contentBeanAss.getSupplierLogisticsId();
                                logisticsName = contentBeanAss.getSupplierLogisticsName();
                                tvWuliuCompany.setText(logisticsName);
                            }
                            setJieSuanUI();
                        }

                    } else {
                        if (!TextUtils.isEmpty(contentBeanAss.getSupplierSettlementType())) {
                            settlementType = contentBeanAss.getSupplierSettlementType();
                        } else {
                            settlementType = "D020002";
                            distributionType = "";
                        }
                        if (!TextUtils.isEmpty(contentBeanAss.getSupplierDistribution())) {
                            distributionType = contentBeanAss.getSupplierDistribution();
                        }
                        if (TextUtils.equals(distributionType, "D009002")) {
                            logisticsId = contentBeanAss.getSupplierLogisticsId();
                            logisticsName = contentBeanAss.getSupplierLogisticsName();
                            tvWuliuCompany.setText(logisticsName);
                        }
                        setJieSuanUI();
                    }
                } else {
                    if (!TextUtils.isEmpty(contentBeanAss.getSupplierSettlementType())) {
                        settlementType = contentBeanAss.getSupplierSettlementType();
                    } else {
                        settlementType = "D020002";
                        distributionType = "";
                    }
                    if (!TextUtils.isEmpty(contentBeanAss.getSupplierDistribution())) {
                        distributionType = contentBeanAss.getSupplierDistribution();
                    }
                    if (TextUtils.equals(distributionType, "D009002")) {
                        logisticsId = contentBeanAss.getSupplierLogisticsId();
                        logisticsName = contentBeanAss.getSupplierLogisticsName();
                        tvWuliuCompany.setText(logisticsName);
                    }
                    setJieSuanUI();
                }
            }

            @Override
            public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable t) {

            }
        });
    }

    /**
     * 初始化 图片 adapter 最多传3张图片 图库加进来；
     */
    private void initMediaRececle() {
        // Three-column grid; together with the limit check below it holds at most three
        // thumbnails.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {

            @Override
            public void onaddMedia() {
                // Counts pictures already added, so with two present only one more can be picked.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else {
                    int cameraPermission = ContextCompat.checkSelfPermission(DispatchWaitActivity.this, android.Manifest.permission.CAMERA);
                    // Camera permission is asked first and storage second, one per tap, both under
                    // the same request code.
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        // 第一个参数 ：上下文，第二个参数：权限列表，第三个参数 ：请求码的状态，自己定义
                        ActivityCompat.requestPermissions(DispatchWaitActivity.this, new String[] {android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(DispatchWaitActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(DispatchWaitActivity.this, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                        } else {
                            // Opens the Matisse picker with result code REQUEST_CODE; picked URIs
                            // come back in onActivityResult and are compressed by luban. The value
                            // 3 minus the current count is the remaining room, e.g. one picture
                            // already present leaves 2.
                            Matisse.from(DispatchWaitActivity.this)
                                    .choose(MimeType.ofImage())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .capture(false)
                                    .spanCount(3)
                                    .maxSelectable(3 - mediaAdapter.getList().size())
                                    .autoHideToolbarOnSingleTap(false)
                                    .maxOriginalSize(10)
                                    .showPreview(true)
                                    .imageEngine(new MyGlideEngine())
                                    .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider")).forResult(REQUEST_CODE);
                        }
                    }
                }
            }
        });

        // Opening a thumbnail converts every media URI to a file path, drops those that cannot be
        // resolved, and shows the list in the full-screen viewer starting at the tapped position,
        // shifted back by the entries dropped before it.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> pathList = mediaAdapter.getList();

                    List<String> imgList = new ArrayList<>();
                    int showPosition = position;
                    for (int i = 0; i < pathList.size(); i++) {
                        String imagePathFromUri = CodecUtil.getImagePathFromUri(DispatchWaitActivity.this, pathList.get(i));
                        if (!TextUtils.isEmpty(imagePathFromUri)) {
                            imgList.add(imagePathFromUri);
                        } else if (i < position) {
                            showPosition--;
                        }
                    }
                    try {
                        if (imgList.size() > 0) {
                            ArrayList<CharSequence> imgStrList = new ArrayList<CharSequence>();
                            for (int i = 0; i < imgList.size(); i++) {
                                imgStrList.add(imgList.get(i));
                            }
                            Intent intent = new Intent(DispatchWaitActivity.this,
                                    ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgStrList);
                            intent.putExtra("position", Math.min(showPosition, imgList.size() - 1));
                            // Only when merchant config D080201 is "1" is the value of D080202
                            // passed on under image_is_show_shop_name.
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

    /**
     * Pulls every extra from the Intent into fields, wires the price, counter and picker
     * listeners, and lays the form out by type: "2" and "3" are batch entries without the top part
     * block, "1" is a single part with editable quantity and price. It ends by applying the
     * logistics fee type and, for 物流 with a known supplier, fetching the supplier's fee type.
     */
    private void initUI() {
        priceStr = getResources().getString(R.string.price_str);
        titleNameText.setText("急件入库");

        tvZili.setText("自提");
        tvThirdWuliu.setText("物流");
        tvYuangongSong.setText("送货");

        // ErpApi instance used by the supplier lookups.
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        mchId = intent.getIntExtra("mchId", 0);
        partNumber = intent.getStringExtra("PartNumber");
        partAliase = intent.getStringExtra("PartAliase");
        brandName = intent.getStringExtra("BrandName");
        mergeBrandNames = intent.getStringExtra("mergeBrandNames");
        partQualityName = intent.getStringExtra("PartQualityName");
        partStandard = intent.getStringExtra("PartStandard");
        supplierName = intent.getStringExtra("SupplierName");
        takeAmount = intent.getIntExtra("TakeAmount", 0);
        contractAmount = intent.getIntExtra("ContractAmount", 0);
        contractPrice = intent.getDoubleExtra("ContractPrice", 0);
        packagePointName = intent.getStringExtra("PackagePointName");
        WarehouseName = intent.getStringExtra("WarehouseName");
        DeliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        assCompanyId = intent.getLongExtra("AssCompanyId", 0);
        updateTime = intent.getStringExtra("UpdateTime");
        buyUrgentId = intent.getLongExtra("BuyUrgentId", 0);
        BusinessUrgentItemId = intent.getLongExtra("BusinessUrgentItemId", 0);

        // Settlement, delivery and logistics defaults from the caller; for batch types they are
        // replaced by the values of the first list item.
        logisticsId = intent.getIntExtra("LogisticsId", 0);
        logisticsName = intent.getStringExtra("LogisticsName");
        settlementType = intent.getStringExtra("SettlementType");
        distributionType = intent.getStringExtra("DistributionType");
        SaleDistributionType = intent.getStringExtra("SaleDistributionType");
        LogisticsFeePaymentType = intent.getStringExtra("LogisticsFeePaymentType");
        spec = intent.getStringExtra("spec");
        type = intent.getStringExtra("type");
        creatTime = intent.getStringExtra("creatDate");
        SaleContractNo = intent.getStringExtra("SaleContractNo");
        ClientName = intent.getStringExtra("ClientName");

        takePart = intent.getBooleanExtra("takePart", false);

        String buySalesMan = intent.getStringExtra("BuySalesManName");
        // Missing extra gives 0, which later means "no buyer chosen".
        SalesMan = intent.getLongExtra("BuySalesMan", 0L);
        tvBuyRen.setText(buySalesMan);

        String AssociatecompanySaleNo = intent.getStringExtra("AssociatecompanySaleNo");
        totalMoney = intent.getDoubleExtra("contractFee", 0.0);
        // Keeps the amount label equal to price × count on every edit.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                if (etPrice.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

                // Unparsable text counts as 0: "abc" shows an amount of 0, while "12." parses as
                // 12.0.
                double contractPrice1 = 0;
                try {
                    contractPrice1 = Double.parseDouble(etPrice.getText().toString());
                } catch (Exception e) {
                }
                tvMoney.setText(Html.fromHtml(String.format(moneyProductStr,
                        MoneyFormatter.twoDecimalFormat.format(contractPrice1 * cclEditNum.getCountValue()))));
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPrice.setText("");
            }
        });
        // Batch types need a "Bean" bundle extra holding the ContentBean list; the bundle is
        // dereferenced without a check.
        if ("2".equals(type) || "3".equals(type)) {
            assCompanyId = intent.getLongExtra("AssCompanyId", 0);
            llTopView.setVisibility(View.GONE);
            Bundle bundle = intent.getBundleExtra("Bean");
            listBean = (List<DispatchListVO.ContentBean>) bundle.getSerializable("ContentBean");
            etGongyingshang.setText(assCompanyName);
            // Settlement, delivery and logistics are taken from the first item only; an empty or
            // null list keeps the Intent values.
            if (listBean != null && listBean.size() != 0) {
                settlementType = listBean.get(0).getSettlementType();
                distributionType = listBean.get(0).getDistributionType();
                logisticsId = listBean.get(0).getLogisticsId();
                logisticsName = listBean.get(0).getLogisticsName();
            }
            tvWuliuCompany.setText(logisticsName);
            // Applies the resulting settlement to the radio buttons.
            setJieSuanUI();
        } else if ("1".equals(type)) {
            tvDate.setText(SaleContractNo);
            tvPartNumber.setText(partNumber);
            tvPartName.setText(partAliase);
            // A merged brand list is appended in brackets, e.g. brand "B" and merged "C,D" show
            // "B[C,D]".
            if (TextUtils.isEmpty(mergeBrandNames)) {
                tvPartBrand.setText(brandName);
            } else {
                tvPartBrand.setText(brandName + "[" + mergeBrandNames + "]");
            }
            // Shelf id 0 is shown as "-", e.g. point "P1" with shelf 12 reads "P1/12" and with
            // shelf 0 reads "P1/-".
            String warehousefa = packagePointName + "/" + (DeliveryShelfId == 0 ? "-" : DeliveryShelfId);
            SpannableString styledText = new SpannableString(warehousefa);
            // The colour span covers only the slash character.
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#e5390b")), warehousefa.indexOf("/"),
                    warehousefa.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvWarehouseShou.setText(WarehouseName);
            tvWarehouseFa.setText(styledText);
            // In takePart mode the counter starts at the taken quantity, or at the full contract
            // amount when nothing was taken; a missing buyer defaults to the logged-in user.
            if (takePart) {
                if (takeAmount != 0) {
                    cclEditNum.setCountValue(takeAmount);
                } else {
                    cclEditNum.setCountValue(contractAmount);
                }
                if (SalesMan == 0) {
                    SalesMan = LoginUtil.getUserId(this);
                    tvBuyRen.setText(LoginUtil.getUserName(this));
                }
            } else {
                // Otherwise it starts at takeAmount, but submit then demands count equal to
                // contractAmount.
                cclEditNum.setCountValue(takeAmount);
            }
            // Counter range is 1 to contractAmount.
            cclEditNum.setMaxValue(contractAmount);
            cclEditNum.setMinValue(1);// 最小值设置成 1
            // Counter changes recompute price × count the same way the price watcher does.
            cclEditNum.setCallback(new CountChangeCallback() {
                @Override
                public void change(int oldNum, int newNum) {
                    double contractPrice1 = 0;
                    try {
                        contractPrice1 = Double.parseDouble(etPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    tvMoney.setText(Html.fromHtml(String.format(moneyProductStr,
                            MoneyFormatter.twoDecimalFormat.format(contractPrice1 * cclEditNum.getCountValue()))));
                }
            });
            tvInNum.setText("x" + String.valueOf(contractAmount));
            // The creation time is reparsed into the short format; a parse failure or empty input
            // leaves the label blank.
            if (!TextUtils.isEmpty(creatTime)) {
                try {
                    Date date1 = LabelPrintHelper.dateTimeFormat.parse(creatTime);
                    tvCreateTime.setText(LabelPrintHelper.shortDateTimeFormat.format(date1));
                } catch (Exception e) {
                    tvCreateTime.setText("");
                }
            } else {
                tvCreateTime.setText("");
            }

            // setText fires the price watcher; the explicit tvMoney line below yields the same
            // amount from contractPrice.
            etPrice.setText(MoneyFormatter.twoDecimalFormat.format(contractPrice));
            tvMoney.setText(Html.fromHtml(
                    String.format(moneyProductStr, MoneyFormatter.twoDecimalFormat.format(contractPrice * cclEditNum.getCountValue()))));
            etGongyingshang.setText(assCompanyName);
            llTopView.setVisibility(View.VISIBLE);
            // 购货单位的展示的数据
            tvWuliuCompany.setText(logisticsName);
            tvCarName.setText(spec);
            // Shelf 0 is shown as "-", anything else as its number.
            Integer shelfId = DeliveryShelfId;
            if (shelfId == 0) {
                tvShelfName.setText("-");
            } else {
                tvShelfName.setText(String.valueOf(shelfId));
            }
            tvCustomerName.setText("[" + ClientName + "]");
            // Badge text and colour follow the sale delivery code; any other code leaves the badge
            // as laid out.
            if (TextUtils.equals("D009001", SaleDistributionType)) {
                tvSendTypeTop.setText("自提");
                tvSendTypeTop.setTextColor(getResources().getColor(R.color.color_87d068));
            } else if (TextUtils.equals("D009002", SaleDistributionType)) {
                tvSendTypeTop.setText("物流");
                tvSendTypeTop.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (TextUtils.equals("D009003", SaleDistributionType)) {
                tvSendTypeTop.setText("送货");
                tvSendTypeTop.setTextColor(getResources().getColor(R.color.color_ffaa00));
            }

            setJieSuanUI();
        }

        // The tip is shown only when the exact-quantity rule applies.
        if (takePart) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }

        // Without this function permission the price stays fixed at the contract price.
        if (!PermissionChecker.hasFunction100107002(this)) {
            etPrice.setEnabled(false);
            etPrice.setBackground(null);
            ivDelete.setVisibility(View.GONE);
        }
        etGongyingshangNum.setText(AssociatecompanySaleNo);
        // Visibility is driven from clicks rather than check changes, so programmatic setChecked
        // in initUserConfig does not reach this listener; that path sets llBuyLayout itself.
        cbJinji.setOnCheckedChangeListener(null);
        cbJinji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked means one in-stock order per buyer, so the manual buyer picker is
                // hidden.
                if (cbJinji.isChecked()) {
                    llBuyLayout.setVisibility(View.GONE);
                } else {
                    llBuyLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Buyer picker; the result returns under request code 103.
        tvBuyRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent skip = new Intent(DispatchWaitActivity.this, DelivergoodsUserListActivity.class);
                skip.putExtra("type", "7");
                skip.putExtra("IsUsed", true);
                skip.putExtra("mchId", mchId);
                startActivityForResult(skip, 103);
            }
        });
        // Info dialog explaining the per-buyer option; both button callbacks do nothing, so it
        // only informs.
        ivBuyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String string = "勾选该选项，则入库时按入库的配件加入外采时的采购员生成不同的入库单；不勾选该选项，则需要在右侧手动选择一个采购员生成一个入库单";
                builder.append(string);
                NormalShowDialog normalShowDialog = new NormalShowDialog(DispatchWaitActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {

                    @Override
                    public void onitemclick(int position, int posiStr) {

                    }
                }, new NormalShowDialog.DialogCallBack() {

                    @Override
                    public void onitemclick(int position, int posiStr) {

                    }
                }, true);
                normalShowDialog.show();
            }
        });

        // Fee-payment popup is available only while 物流 is selected; the leading empty entry lets
        // the user clear the choice.
        tvLogisticsPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbThirdWuliu.isChecked()) {
                    popuTag = 4;
                    // Dropping the popup forces showPopuWindowNew to build a new adapter over the
                    // refilled list.
                    popupWindow = null;
                    list.clear();
                    list.add("");
                    list.add("我方付");
                    list.add("对方付");
                    list.add("我方垫付");
                    list.add("对方垫付");
                    showPopuWindowNew(tvLogisticsPayType);
                } else {
                    showToast("仅配送方式为物流时可选择", false);
                }
            }
        });
        // Applies the Intent's fee type to the label, fee field and share checkbox before any
        // lookup finishes.
        onLogisticsPaymentSelect(LogisticsFeePaymentType);
        // 物流配送时获取供应商的物流费付款方式
        if (TextUtils.equals(distributionType, "D009002") && assCompanyId != 0) {
           getClientListFullName();
        }
    }

    /**
     * Dispatches picker results by request code: 100 logistics company, 101 pickup person, 102
     * supplier, REQUEST_CODE gallery pictures, 103 buyer; each branch needs RESULT_OK and non-null
     * data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择物流公司
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            logisticsName = data.getStringExtra("name");
            logisticsId = data.getIntExtra("id", 0);
            tvWuliuCompany.setText(logisticsName);
            // The company's default settlement preselects the fee settlement: D072002 挂账 or
            // D072001 现金; any other value leaves both radios as they were.
            String DefaultSettlementType = data.getStringExtra("DefaultSettlementType");
            if (TextUtils.equals(DefaultSettlementType, "D072002")) { // 挂账
                rbGuazhang1.setChecked(true);
                rbXianjin.setChecked(false);
            } else if (TextUtils.equals(DefaultSettlementType, "D072001")) {// 现金
                rbXianjin.setChecked(true);
                rbGuazhang1.setChecked(false);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // 选择取货人
            String quHuoren = data.getStringExtra("name");
            quHuoRenId = data.getIntExtra("id", 0);
            tvQuhuoRen.setText(quHuoren);
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // 供应商列表
            Bundle bundle = data.getBundleExtra("bundle");
            // The "bundle" extra must hold a serializable "client"; it becomes contentBeanAss and
            // the new supplier id.
            contentBeanAss = (ClientListBean.ContentBean) bundle.getSerializable("client");
            assCompanyId = contentBeanAss.getAssCompanyId();
            etGongyingshang.setText(contentBeanAss.getAssCompanyName());
            // The supplier's fee type is stored here, but setJieSuanUI goes through setOnClick,
            // which clears it again unless the resulting delivery is 物流.
            LogisticsFeePaymentType = contentBeanAss.getSupplierLogisticsFeePaymentType();
            Logger.info("contentBeanAss.getSupplierLogisticsFeePaymentType()--" + contentBeanAss.getSupplierLogisticsFeePaymentType());
            Logger.info("LogisticsFeePaymentType--" + LogisticsFeePaymentType);
            // 获取供应商配置
            if (isMemberLastSettlement) {
                getLastBusinessSettlementType();
            } else {
                // Supplier defaults: its settlement or else 财务现款 with blank delivery, then its
                // delivery if set, and its logistics company for 物流.
                if (!TextUtils.isEmpty(contentBeanAss.getSupplierSettlementType())) {
                    settlementType = contentBeanAss.getSupplierSettlementType();
                } else {
                    settlementType = "D020002";
                    distributionType = "";
                }
                if (!TextUtils.isEmpty(contentBeanAss.getSupplierDistribution())) {
                    distributionType = contentBeanAss.getSupplierDistribution();
                }
                if (TextUtils.equals(distributionType, "D009002")) {
                    logisticsId = contentBeanAss.getSupplierLogisticsId();
                    logisticsName = contentBeanAss.getSupplierLogisticsName();
                    tvWuliuCompany.setText(logisticsName);
                }
                setJieSuanUI();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Compression runs one picture at a time starting with the first; luban moves on to
            // the next itself.
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris.size() > 0) {
                luban(uris, 0);
            }
        }else if(requestCode==103 &&resultCode==RESULT_OK && data!=null){
            String buyRen = data.getStringExtra("name");
            // The id arrives as an int extra and widens into the long field.
            SalesMan = data.getIntExtra("id", 0);
            tvBuyRen.setText(buyRen);
        }
    }

    /**
     * Order matters: views are bound before initUI touches them, initUI sets the settlement before
     * any config is read, and the user-config request runs last because it only adjusts cbJinji.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_1);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getDefaultConfig();
        initMediaRececle();
        initUserConfig();
    }

    /**
     * One handler for every tappable row; each case checks the current delivery or settlement
     * before acting.
     */
    @OnClick({R.id.et_gongyingshang, R.id.checkbox_fentan, R.id.ll_guazhang_1, R.id.ll_third_wuliu, R.id.ll_xianjin, R.id.ll_yuangong_song, R.id.ll_zili, R.id.rll_quuhuo_ren, R.id.tv_enter, R.id.tv_send_type,R.id.rll_wuhuo_date,R.id.rll_wuliu_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Pickup date only applies to 自提.
            case R.id.rll_wuhuo_date:
                if (rbZili.isChecked()) {  //自提
                    // 显示时间控件
                    new DatePickerDialog(DispatchWaitActivity.this, R.style.MyDatePickerDialogTheme,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                    // DatePicker months are zero-based, hence +1; only the day is
                                    // zero-padded, e.g. m=0, d=5 gives month "1" and day "05".
                                    String monthStr = (m + 1) + "";
                                    String dayStr = d + "";
                                    if (d < 10) {
                                        dayStr = "0" + d;
                                    }
                                    String strDate = y + "-" + monthStr + "-" + dayStr;
                                    tvQuhuoDate.setText(strDate);
                                }
                            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                } else {
                    showToast("仅自提才可选择取货日期", false);
                }
                break;
            // Logistics company picker, result under request code 100, only while 物流 is selected.
            case R.id.rll_wuliu_company:
                if (rbThirdWuliu.isChecked()) {  // 物流公司
                    Intent skip = new Intent(DispatchWaitActivity.this, DelivergoodsLogicListActivity.class);
                    skip.putExtra("IsOnlineOrder", 1);
                    startActivityForResult(skip, 100);
                } else {
                    showToast("仅配送方式为物流时可选择", false);
                }
                break;
            // Changing the supplier is blocked only when the user lacks the permission and a
            // supplier is already set; with id 0 anyone may pick one.
            case R.id.et_gongyingshang:
                if (!PermissionChecker.hasFunction100107003(this)&&assCompanyId != 0) {
                    showToast("暂无修改权限", false);
                    return;
                }
                Intent skip = new Intent(DispatchWaitActivity.this, ClientListActivity.class);
                skip.putExtra("SearchType", "2");
                skip.putExtra("IsUsed", true);
                skip.putExtra("ChainFuncType", 2);
                startActivityForResult(skip, 102);
                break;
            // Fee sharing can stay checked only while 物流 is selected; otherwise the tap is undone.
            case R.id.checkbox_fentan:
                if (rbThirdWuliu.isChecked()) {
                    if (!checkboxFentan.isChecked()) {
                        checkboxFentan.setChecked(false);
                    } else {
                        checkboxFentan.setChecked(true);
                    }
                } else {
                    checkboxFentan.setChecked(false);
                }
                break;
            // 物流 is allowed for 挂账, 财务现款 and 物流托收. setOnClick resets the fee controls first, then
            // the supplier's default company is fetched asynchronously.
            case R.id.ll_third_wuliu: // 第三方物流
                if (!rbThirdWuliu.isChecked()) {
                    if (TextUtils.equals(settlementType, "D020001") || TextUtils.equals(settlementType, "D020003")
                            || TextUtils.equals(settlementType, "D020002")) { // 挂账、物流托收和财务现款
                        rbZili.setChecked(false);
                        rbThirdWuliu.setChecked(true);
                        rbYuangongSong.setChecked(false);
                        setOnClick();
                        getClientLogistics();
                    }
                }
                break;
            // 自提 is allowed only for 挂账 and 取货付款; setOnClick then fills today's date and the
            // current user as pickup person.
            case R.id.ll_zili: // 自提
                if (!rbZili.isChecked()) {
                    if (TextUtils.equals(settlementType, "D020001") || TextUtils.equals(settlementType, "D020004")) {// 挂账和取货付款
                        rbZili.setChecked(true);
                        rbThirdWuliu.setChecked(false);
                        rbYuangongSong.setChecked(false);
                        setOnClick();
                    }
                }
                break;
            // 送货 is allowed only for 挂账 and 财务现款.
            case R.id.ll_yuangong_song: // 送货
                if (!rbYuangongSong.isChecked()) {
                    if (TextUtils.equals(settlementType, "D020001") || TextUtils.equals(settlementType, "D020002")) {
                        rbZili.setChecked(false);
                        rbThirdWuliu.setChecked(false);
                        rbYuangongSong.setChecked(true);
                        setOnClick();
                    }
                }
                break;
            // Tapping a selected fee settlement clears both radios, so LogisticsSettlementType is
            // sent as "".
            case R.id.ll_xianjin: // 现金
                if (rbThirdWuliu.isChecked()) {
                    if (rbXianjin.isChecked()) {// 已选中
                        rbGuazhang1.setChecked(false);
                        rbXianjin.setChecked(false);
                    } else {
                        rbGuazhang1.setChecked(false);
                        rbXianjin.setChecked(true);
                    }
                } else {
                    showToast("仅配送方式为物流时可选择", false);
                }
                break;
            // Same toggle for 挂账: select it alone, or clear both if it was already selected.
            case R.id.ll_guazhang_1: // 挂账
                if (rbThirdWuliu.isChecked()) {
                    if (rbGuazhang1.isChecked()) { // 已选中
                        rbGuazhang1.setChecked(false);
                        rbXianjin.setChecked(false);
                    } else {
                        rbGuazhang1.setChecked(true);
                        rbXianjin.setChecked(false);
                    }
                } else {
                    showToast("仅配送方式为物流时可选择", false);
                }
                break;
            // Pickup person picker, result under request code 101, only for 自提.
            case R.id.rll_quuhuo_ren: // 取货人
                if (rbZili.isChecked()) {
                    Intent skip1 = new Intent(DispatchWaitActivity.this, DelivergoodsUserListActivity.class);
                    skip1.putExtra("type", "1");
                    skip1.putExtra("IsUsed", true);
                    skip1.putExtra("mchId", mchId);
                    startActivityForResult(skip1, 101);
                } else {
                    showToast("仅自提才可选择取货员", false);
                }
                break;
            // Checks run in a fixed order and stop at the first failure with a toast: price,
            // settlement, delivery, quantity, company, pickup person, supplier number, buyer,
            // supplier.
            case R.id.tv_enter:// 确认入库
                // Parsing here only validates; the submit builders parse the price again.
                try {
                    Double.parseDouble(etPrice.getText().toString());
                } catch (Exception e) {
                    showToast("请输入正确的价格", false);
                    return;
                }
                if (TextUtils.isEmpty(settlementType)) {
                    showToast("请选择结算方式", false);
                    return;
                }
                if (!rbZili.isChecked() && !rbThirdWuliu.isChecked() && !rbYuangongSong.isChecked()) {
                    showToast("请选择配送方式", false);
                    return;
                }
                // Quantity rules apply only to the single-part type. For example, contract 5 and
                // counter 3 is accepted with takePart but rejected without it.
                if ("1".equals(type)) {
                    if (takePart) {// 取货数为0时不让入库
                        if (cclEditNum.getCountValue() == 0) {
                            showToast("取货数不能为0", false);
                            return;
                        }
                    } else {
                        if (cclEditNum.getCountValue() != contractAmount) {
                            showToast("取货数与入库数一致方可入库成功", false);
                            return;
                        }
                    }
                }
                if (rbThirdWuliu.isChecked() && logisticsId == 0) {
                    showToast("请选择物流公司", false);
                    return;
                }
                if (rbZili.isChecked() && quHuoRenId == 0) {
                    showToast("请选择取货员", false);
                    return;
                }
                if (isMustSupplierSn) {
                    if (etGongyingshangNum.length() == 0) {
                        showToast("请输入供应商单号", false);
                        return;
                    }
                }

                if (!cbJinji.isChecked()) {
                    if (SalesMan == 0) {
                        showToast("请选择采购员", false);
                        return;
                    }
                }
                if (assCompanyId == 0) {
                    showToast("请选择入库供应商", false);
                    return;
                }

                // takePart picks the direct in-stock request, otherwise the purchase-offset
                // request.
                if (takePart) {
                    setParamWait();
                } else {
                    setParam();
                }
                break;
            // Settlement popup; the order of the four entries must match positions 0 to 3 in
            // showPopuWindowNew.
            case R.id.tv_send_type:// 结算方式
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindowNew(tvSendType);
                break;
        }
    }

    // 只是结算和配送  取货 挂账现金 是否分摊物流费
    private void setParamWait() {

        // Builds a nested body: PurchaseModel holds the header fields and ContractList holds one
        // item for the current part, posted through submitDataWait.
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map1.put("AssociatecompanyId", assCompanyId);
        String AssociatecompanySaleNo = etGongyingshangNum.getText().toString().trim();
        // An empty supplier number is left out of the body entirely.
        if (!TextUtils.isEmpty(AssociatecompanySaleNo)) {
            map1.put("AssociatecompanySaleNo", AssociatecompanySaleNo);// 供应商单号
        }
        map1.put("ConsigneeUser", quHuoRenId);
        map1.put("ConsigneeUserName", tvQuhuoRen.getText().toString());
        // Delivery code comes from the checked radio; submit has already ensured one is checked.
        if (rbZili.isChecked()) {
            map1.put("DistributionType", "D009001");
        } else if (rbThirdWuliu.isChecked()) {
            map1.put("DistributionType", "D009002");
        } else if (rbYuangongSong.isChecked()) {
            map1.put("DistributionType", "D009003");
        }
        map1.put("IsUrgentInStorageBySalesMan", cbJinji.isChecked());
        // Buyer is sent only when orders are not split per buyer.
        if (!cbJinji.isChecked()) {
            map1.put("SalesMan", SalesMan);
        }
        map1.put("LogisticsId", logisticsId);
        map1.put("LogisticsName", logisticsName);
        map1.put("MerchantId", mchId);
        map1.put("Remark", etBeizhu.getText().toString().trim());
        map1.put("SettlementType", settlementType);
        if (checkboxFentan.isChecked()) {
            map1.put("IsLogisticsShare", true);
        } else {
            map1.put("IsLogisticsShare", false);
        }
        // An empty fee field is sent as 0.
        String wuliuFei = editWuliuFei.getText().toString().trim();
        if (!TextUtils.isEmpty(wuliuFei)) {
            map1.put("LogisticsCostFee", Double.valueOf(wuliuFei));
        } else {
            map1.put("LogisticsCostFee", 0);
        }
        // Fee settlement from the radios, empty when neither is checked.
        if (rbGuazhang1.isChecked()) {// 挂账
            map1.put("LogisticsSettlementType", "D072002");
        } else if (rbXianjin.isChecked()) {// 现金
            map1.put("LogisticsSettlementType", "D072001");
        } else {
            map1.put("LogisticsSettlementType", "");
        }
        // Empty unless 自提, since setOnClick clears the date for the other deliveries.
        map1.put("ConsigneeTime", tvQuhuoDate.getText().toString().trim());
        map.put("PurchaseModel", map1);

        int countValue = cclEditNum.getCountValue();
        double aDouble = Double.parseDouble(etPrice.getText().toString());
        List<Map<String, Object>> buyContractUrgentItems = new ArrayList<>();
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("BusinessUrgentItemId", BusinessUrgentItemId);
        map3.put("BuyUrgentItemId", buyUrgentId);
        map3.put("TakeAmount", countValue);
        map3.put("ContractPrice", aDouble);
        // Line total is price × count, e.g. 12.5 × 4 sends 50.0.
        map3.put("ContractFee", aDouble * countValue);
        map3.put("IsAppInstore", true);
        buyContractUrgentItems.add(map3);
        map.put("ContractList", buyContractUrgentItems);
        submitDataWait(map);
    }

    // 提交数据
    private void setParam() {
        // Builds a flat body for the purchase-offset endpoint. The single-part type sends one item
        // from the form; batch types send every list item with its own amount and price, ignoring
        // the form price.
        Map<String, Object> map = new HashMap<>();
        double aDouble = Double.parseDouble(etPrice.getText().toString());
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("IsUrgentInStorageBySalesMan", cbJinji.isChecked());
        if (!cbJinji.isChecked()) {
            map.put("SalesMan", SalesMan);
        }
        map.put("MerchantId", mchId);
        map.put("AssociatecompanyId", assCompanyId);
        map.put("OrderSourceType", "D117004");
        map.put("SettlementType", settlementType);
        if (rbZili.isChecked()) {
            map.put("DistributionType", "D009001");
        } else if (rbThirdWuliu.isChecked()) {
            map.put("DistributionType", "D009002");
        } else if (rbYuangongSong.isChecked()) {
            map.put("DistributionType", "D009003");
        }
        map.put("LogisticsId", logisticsId);

        String wuliuFei = editWuliuFei.getText().toString().trim();
        if (!TextUtils.isEmpty(wuliuFei)) {
            map.put("LogisticsCostFee", Double.valueOf(wuliuFei));
        } else {
            map.put("LogisticsCostFee", 0);
        }
        if (rbGuazhang1.isChecked()) {// 挂账
            map.put("LogisticsSettlementType", "D072002");
        } else if (rbXianjin.isChecked()) {// 现金
            map.put("LogisticsSettlementType", "D072001");
        } else {
            map.put("LogisticsSettlementType", "");
        }
        map.put("Remark", etBeizhu.getText().toString().trim());
        map.put("ConsigneeTime", tvQuhuoDate.getText().toString().trim());
        map.put("ConsigneeUser", quHuoRenId);
        if (checkboxFentan.isChecked()) {// 分摊物流费
            map.put("IsLogisticsShare", true);
        } else {
            map.put("IsLogisticsShare", false);
        }
        String AssociatecompanySaleNo = etGongyingshangNum.getText().toString().trim();
        if (!TextUtils.isEmpty(AssociatecompanySaleNo)) {
            map.put("AssociatecompanySaleNo", AssociatecompanySaleNo);// 供应商单号
        } else {
            map.put("AssociatecompanySaleNo", "");// 供应商单号
        }
        if ("1".equals(type)) {
            int countValue = cclEditNum.getCountValue();
            List<Map<String, Object>> buyContractUrgentItems = new ArrayList<>();
            Map<String, Object> map3 = new HashMap<String, Object>();
            map3.put("UrgentItemId", buyUrgentId);
            map3.put("TakeAmount", countValue);
            map3.put("ContractPrice", aDouble);
            buyContractUrgentItems.add(map3);
            map.put("BuyContractUrgentItems", buyContractUrgentItems);
        } else {
            List<Map<String, Object>> buyContractUrgentItems = new ArrayList<>();
            for (int i = 0; i < listBean.size(); i++) {
                Map<String, Object> map3 = new HashMap<String, Object>();
                map3.put("UrgentItemId", listBean.get(i).getBuyUrgentId());
                map3.put("TakeAmount", listBean.get(i).getTakeAmount());
                map3.put("ContractPrice", listBean.get(i).getContractPrice());
                buyContractUrgentItems.add(map3);
            }
            map.put("BuyContractUrgentItems", buyContractUrgentItems);
        }

        submitData(map);
    }

    // 设置 挂账 现金 是否分担物流
    private void setOnClick() {
        if (rbThirdWuliu.isChecked()) { // 第三方物流
            tvThirdWuliuTips.setVisibility(View.VISIBLE);
            // Shows whatever company is currently stored; it may be empty until getClientLogistics
            // answers.
            tvWuliuCompany.setText(logisticsName);

            rbGuazhang1.setChecked(true);
            rbGuazhang1.setEnabled(true);
            tvGuazhang1.setTextColor(getResources().getColor(R.color.color333));
            rbXianjin.setChecked(false);
            rbXianjin.setEnabled(true);
            tvXianjin.setTextColor(getResources().getColor(R.color.color333));
            checkboxFentan.setTextColor(getResources().getColor(R.color.color333));// 分摊费用

            rbGuazhang1.setEnabled(true);
            rbXianjin.setEnabled(true);
            checkboxFentan.setEnabled(true);
        } else {
            tvThirdWuliuTips.setVisibility(View.GONE);
            tvWuliuCompany.setText("");
            rbGuazhang1.setChecked(false);
            tvGuazhang1.setTextColor(getResources().getColor(R.color.color999));
            rbXianjin.setChecked(false);
            tvXianjin.setTextColor(getResources().getColor(R.color.color999));

            rbGuazhang1.setEnabled(false);
            rbXianjin.setEnabled(false);
        }
        if (rbZili.isChecked()) { // 自提
            tvQuhuoDateTips.setVisibility(View.VISIBLE);
            tvQuhuoRenTips.setVisibility(View.VISIBLE);
            // Today formatted as yyyy-MM-dd is the default pickup date.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // 获取当前时间
            Date curDate = new Date(System.currentTimeMillis());
            String time = formatter.format(curDate);
            tvQuhuoDate.setText(time);
            // Clearing the company keeps a stale one out of the submit body.
            logisticsName = "";
            logisticsId = 0;

            checkboxFentan.setTextColor(getResources().getColor(R.color.color999));
            checkboxFentan.setChecked(false);
            checkboxFentan.setEnabled(false);
            setSelfName();

            LogisticsFeePaymentType = "";
            tvLogisticsPayType.setText("");
        } else {
            tvQuhuoDateTips.setVisibility(View.GONE);
            tvQuhuoRenTips.setVisibility(View.GONE);

            tvQuhuoDate.setText("");
            tvQuhuoRen.setText("");

        }
        // 送货 additionally disables fee sharing and clears the fee payment type.
        if (rbYuangongSong.isChecked()) { // 送货
            tvThirdWuliuTips.setVisibility(View.GONE);
            tvWuliuCompany.setText("");
            rbGuazhang1.setChecked(false);
            tvGuazhang1.setTextColor(getResources().getColor(R.color.color999));
            rbXianjin.setChecked(false);
            tvXianjin.setTextColor(getResources().getColor(R.color.color999));

            tvQuhuoDateTips.setVisibility(View.GONE);
            tvQuhuoRenTips.setVisibility(View.GONE);

            tvQuhuoDate.setText("");
            tvQuhuoRen.setText("");
            logisticsName = "";
            logisticsId = 0;

            checkboxFentan.setTextColor(getResources().getColor(R.color.color999));
            checkboxFentan.setChecked(false);

            rbGuazhang1.setEnabled(false);
            rbXianjin.setEnabled(false);
            checkboxFentan.setEnabled(false);
            LogisticsFeePaymentType = "";
            tvLogisticsPayType.setText("");
        }

        // Any non-物流 delivery ends with no fee payment type.
        if (!rbThirdWuliu.isChecked()) {
            LogisticsFeePaymentType = "";
        }
        // Repaints the fee controls for the final fee type.
        onLogisticsPaymentSelect(LogisticsFeePaymentType);
    }

    /**
     * 取货员设为当前登录用户
     */
    private void setSelfName() {
        // Uses the logged-in user's id and name.
        quHuoRenId = LoginUtil.getUserId(this);
        tvQuhuoRen.setText(LoginUtil.getUserName(this));
    }

    /**
     * 设置财务现款
     */
    private void setCaiwuxiankuan() {
        // 财务现款: 自提 is disabled, 送货 is preselected and 物流 stays selectable.
        rbZili.setEnabled(false);
        rbZili.setChecked(false);
        tvZili.setTextColor(getResources().getColor(R.color.color999));
        rbThirdWuliu.setEnabled(true);
        rbThirdWuliu.setChecked(false);
        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
        rbYuangongSong.setEnabled(true);
        rbYuangongSong.setChecked(true);
        tvYuangongSong.setTextColor(getResources().getColor(R.color.color333));

        checkboxFentan.setChecked(false);
        // Resets the dependent controls for the new delivery.
        setOnClick();
    }

    /**
     * 设置托收UI
     */
    private void setTuoShouUI() {
        // 物流托收 forces 物流 and disables the other two; the 物流 radio keeps whatever enabled state it
        // had.
        rbZili.setEnabled(false);
        rbZili.setChecked(false);
        tvZili.setTextColor(getResources().getColor(R.color.color999));
        rbThirdWuliu.setChecked(true);
        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
        rbYuangongSong.setEnabled(false);
        rbYuangongSong.setChecked(false);
        tvYuangongSong.setTextColor(getResources().getColor(R.color.color999));

        checkboxFentan.setChecked(false);
        setOnClick();
    }

    /**
     * 设置取货付款UI
     */
    private void setQuHuoFukuanUI() {
        // 取货付款 forces 自提 and disables the others; setOnClick then fills the date and pickup
        // person.
        rbZili.setChecked(true);
        tvZili.setTextColor(getResources().getColor(R.color.color333));
        rbThirdWuliu.setEnabled(false);
        rbThirdWuliu.setChecked(false);
        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color999));
        rbYuangongSong.setChecked(false);
        rbYuangongSong.setEnabled(false);
        tvYuangongSong.setTextColor(getResources().getColor(R.color.color999));

        checkboxFentan.setChecked(false);
        setOnClick();
    }

    /**
     * 设置结算UI
     */
    private void setJieSuanUI() {
        if (TextUtils.equals(settlementType, "D020001")) {
            tvSendType.setText("挂账");
            // 挂账  自提 物流 送货 有效
            rbZili.setEnabled(true);
            rbThirdWuliu.setEnabled(true);
            rbYuangongSong.setEnabled(true);

            tvZili.setTextColor(getResources().getColor(R.color.color333));
            tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
            tvYuangongSong.setTextColor(getResources().getColor(R.color.color333));

            if (TextUtils.equals(distributionType, "D009001")) { // 自提
                rbZili.setChecked(true);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(false);
            } else if (TextUtils.equals(distributionType, "D009002")) {// 物流
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(true);
                rbYuangongSong.setChecked(false);
            } else if (TextUtils.equals(distributionType, "D009003")) {// 送货
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(true);
            } else {
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(true);
            }
        } else if (TextUtils.equals(settlementType, "D020002")) {// 财务现款
            tvSendType.setText("财务现款");
            // 不能自提
            rbThirdWuliu.setEnabled(true);
            rbYuangongSong.setEnabled(true);

            tvZili.setTextColor(getResources().getColor(R.color.color999));
            tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
            tvYuangongSong.setTextColor(getResources().getColor(R.color.color333));

            rbZili.setEnabled(false);
            rbZili.setChecked(false);
            tvZili.setTextColor(getResources().getColor(R.color.color999));
            if (TextUtils.equals(distributionType, "D009003")) {
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(true);
            } else if (TextUtils.equals(distributionType, "D009002")) {// 物流
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(true);
                rbYuangongSong.setChecked(false);
            } else {
                rbZili.setChecked(false);
                rbThirdWuliu.setChecked(false);
                rbYuangongSong.setChecked(true);
            }
        } else if (TextUtils.equals(settlementType, "D020003")) { // D020003 物流托收
            tvSendType.setText("物流托收");
            setTuoShouUI();
        } else if (TextUtils.equals(settlementType, "D020004")) { // D020004 取货付款
            tvSendType.setText("取货付款");
            setQuHuoFukuanUI();
        }
        // Always resyncs the dependent controls, whatever branch ran.
        setOnClick();
    }

    /**
     * Posts the purchase-offset body. On result 1 it saves the user config, sets RESULT_OK, and
     * links pictures when contracts come back; any other result shows the server's message and
     * keeps the form open.
     */
    private void submitData(Map<String, Object> map) {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        // The call is kept in a field before it is enqueued.
        wareHouseStockListVOCall = api.urgentOffsetByPurchase(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, wareHouseStockListVOCall, new Callback<DispatchWaitSubmitVO>() {
            @Override
            public void onResponse(Call<DispatchWaitSubmitVO> apiCall, final Response<DispatchWaitSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    int result = response.body().getContent().getResult();
                    if (result == 1) {
                        showToast("入库成功", true);
                        saveUserconfig();//保存到 userconfig
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        //新增 图片
                        if (response.body().getContent().getContract() != null) {
                            imageUploadBeans.clear();

                            // Only local (non-http) URIs are uploaded; remote ones are linked
                            // again by URL in submitJoinData.
                            if (mediaAdapter.getList().size() != 0) {
                                final List<Uri> list = new ArrayList<>();
                                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                                    if (mediaAdapter.getList().get(i) != null) {
                                        String uriString = mediaAdapter.getList().get(i).toString();
                                        if (!uriString.startsWith("http")) {
                                            list.add(mediaAdapter.getList().get(i));
                                        }
                                    }
                                }

                                // Local pictures start the upload chain at index 0, and the chain
                                // calls submitJoinData at its end; with none, linking runs
                                // directly.
                                if (list.size() != 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadImgTencent(list, 0, response.body().getContent().getContract());
                                        }
                                    });
                                } else {

                                    submitJoinData(response.body().getContent().getContract());
                                }

                            } else {
                                submitJoinData(response.body().getContent().getContract());
                            }

                        } else {
                            finish();
                        }
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<DispatchWaitSubmitVO> call, Throwable t) {
                // Network failure only shows a toast; the form stays open and can be submitted
                // again.
                showToast("入库失败", false);
            }
        });
    }

    /**
     * Same success flow as submitData, but posts the nested body to the direct in-stock endpoint.
     */
    private void submitDataWait(Map<String, Object> map) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.urgentDirectInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DispatchWaitSubmitVO>() {
            @Override
            public void onResponse(Call<DispatchWaitSubmitVO> apiCall, final Response<DispatchWaitSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    int result = response.body().getContent().getResult();
                    // Result 1 means stored; any other value shows the message inside the content.
                    if (result == 1) {
                        showToast("入库成功", true);
                        saveUserconfig();//保存到 userconfig
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        //新增 图片
                        if (response.body().getContent().getContract() != null) {
                            imageUploadBeans.clear();

                            // Splits local from remote pictures exactly as submitData does.
                            if (mediaAdapter.getList().size() != 0) {
                                final List<Uri> list = new ArrayList<>();
                                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                                    if (mediaAdapter.getList().get(i) != null) {
                                        String uriString = mediaAdapter.getList().get(i).toString();
                                        if (!uriString.startsWith("http")) {
                                            list.add(mediaAdapter.getList().get(i));
                                        }
                                    }
                                }

                                if (list.size() != 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadImgTencent(list, 0, response.body().getContent().getContract());
                                        }
                                    });
                                } else {

                                    submitJoinData(response.body().getContent().getContract());
                                }

                            } else {
                                submitJoinData(response.body().getContent().getContract());
                            }

                        } else {
                            finish();
                        }
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<DispatchWaitSubmitVO> call, Throwable t) {
                // Network failure leaves the form open for another attempt.
                showToast("入库失败", false);
            }
        });
    }

    /**
     * Collects every picture to link. Remote URIs are matched by URL against imageList, adding one
     * entry per match, and each upload that returned a non-empty URL is added; failed uploads are
     * simply absent.
     */
    private void submitJoinData(List<DispatchWaitSubmitVO.ContentBean.ContractBean> list) {
        Map<String, Object> map_photo = new HashMap<>();
        List<Map<String, Object>> uploadImageList = new ArrayList<>();
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) != null) {
                String uriString = mediaAdapter.getList().get(i).toString();
                if (uriString.startsWith("http")) {
                    for (int j = 0; j < imageList.size(); j++) {
                        if (TextUtils.equals(imageList.get(j).getImageUrl(), uriString)) {
                            Map<String, Object> map_photo_dd = new HashMap<String, Object>();
                            map_photo_dd.put("ImageName", imageList.get(j).getImageName());
                            map_photo_dd.put("ImageUrl", uriString);
                            map_photo_dd.put("ImageContent", "");
                            map_photo_dd.put("ImageHandle", "ANDROID");
                            uploadImageList.add(map_photo_dd);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> map_photo_dd = new HashMap<String, Object>();
                map_photo_dd.put("ImageName", imageUploadBeans.get(i).getImageName());
                map_photo_dd.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                map_photo_dd.put("ImageContent", "");
                map_photo_dd.put("ImageHandle", "ANDROID");
                uploadImageList.add(map_photo_dd);
            }
        }
        map_photo.put("UploadImageList", uploadImageList);
        // ImageType is sent as the fixed value 5.
        map_photo.put("ImageType", 5);
        submitdataImage(map_photo, list);
    }

    /**
     * Adds one BusinessList entry per returned contract, keyed by its BuyCountingId, and posts the
     * images for all of them in one request.
     */
    private void submitdataImage(Map<String, Object> map, List<DispatchWaitSubmitVO.ContentBean.ContractBean> list) {
        List<Map<String, Object>> businessList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("MerchantId", list.get(i).getMerchantId());
            map1.put("BusinessId", list.get(i).getBuyCountingId());
            businessList.add(map1);
        }
        map.put("BusinessList", businessList);
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, api.uploadBusinessImagesMore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> apiCall, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // 清除照片压缩文件
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), DispatchWaitActivity.this);

                    finish();
                } else {
                    // An error status shows the server message and closes the screen, since the
                    // in-stock order is already saved.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                // Failure dismisses the progress dialog shown by uploadImgTencent and closes the
                // screen, since the in-stock order is already saved.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Compresses the picked pictures one at a time and appends each result to the media list,
     * recursing to the next index once each one finishes, so thumbnails keep the picking order.
     */
    private void luban(final List<Uri> uris, final int index) {
        Uri uri = uris.get(index);
        String imgPath = null;
        // A null URI stops the chain with a toast; later pictures are not processed.
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        } else if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            imgPath = CodecUtil.resolveUriPath(this, uri);
        } else {
            imgPath = CodecUtil.getImagePathFromUri(this, uri);
        }
        if (TextUtils.isEmpty(imgPath)) {
            showToast("图片获取失败", false);
            if (index + 1 < uris.size()) {
                luban(uris, index + 1);
            }
            return;
        }
        Logger.info("图片路径---" + imgPath);
        // 逐张压缩，完成后加入列表并继续下一张
        ImageCompressor.with(this, new File(imgPath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // The compressed file, not the original, is what gets shown, uploaded and
                        // later cleaned up.
                        List<Uri> uris1 = new ArrayList<>();
                        uris1.add(Uri.fromFile(file));
                        mediaAdapter.addList(uris1);
                        mediaAdapter.notifyDataSetChanged();
                        // For three picks this runs for indexes 0, 1 and 2 and then stops.
                        if (index + 1 < uris.size()) {
                            luban(uris, index + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if (index + 1 < uris.size()) {
                            luban(uris, index + 1);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }).setQuality(80).setScheduler(CompressScheduler.io()).setMaxWidth(640f).setMaxHeight(640f).setMode(1).launch();


    }

    private List<Uri> imageUris;

    /**
     * Uploads the URI at index i to COS, then calls itself for i+1. After the last one, whether it
     * succeeded or not, it dismisses the dialog and calls submitJoinData, so one failed picture
     * never blocks linking the others.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int i, final List<DispatchWaitSubmitVO.ContentBean.ContractBean> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        // The short-lived credential is valid for 300 seconds and is built fresh for every
        // picture.
        long duration = 300;  //secretKey有效时间

        ShortTimeCredentialProvider shortTimeCredentialProvider
                = new ShortTimeCredentialProvider(secretId, secretKey, duration);

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")  //设置地域
                .isHttps(true) // 启用HTTPS
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, shortTimeCredentialProvider);
        String cosPath;
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = AppConstants.cosBucketName; //存储桶
        // UUID with dashes removed and upper-cased, i.e. 32 hex characters plus ".jpg", so object
        // keys do not collide.
        final String imagName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // Object key layout: "mch-" + merchant id, then the in-storage folder, then the generated
        // name.
        cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.inStorageImageBucket + "/" + imagName; //对象在存储桶中的位置，即称对象键

        Uri imageUri = uriUploads.get(i);
        // The picture-processing rule asks for jpg output; its file id is used as written.
        List<PicOperationRule> newRules = new LinkedList<>();
        PicOperationRule normalRule = new PicOperationRule("examplepngobject",
                "imageView2/format/jpg");
        newRules.add(normalRule);
        PicOperations operations = new PicOperations(true, newRules);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, imageUri);
        putObjectRequest.setPicOperations(operations);
        // A null upload id starts a fresh upload.
        COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        //设置进度查询回调
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        //设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult putObjectResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // A result without an access URL is not recorded, so that picture is not linked.
                if (!TextUtils.isEmpty(putObjectResult.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imagName);
                    imageUploadBean.setImageUrl(putObjectResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                // Moves on to the next picture on the UI thread.
                if (i + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, i + 1, list);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(list);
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
                // A failure also moves on, so the remaining pictures are still uploaded and the
                // successful ones linked.
                if (i + 1 < uriUploads.size()) {
                    uploadImgTencent(uriUploads, i + 1, list);
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(list);
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化用户配置
     */
    private void initUserConfig() {
        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 51);
        requestEnqueue(true, api.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)),
                new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> apiCall, Response<MyConfigScanSettingVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                                    String configValue = response.body().getContent().getConfigValue();
                                    // The NumberTypeAdapter is registered for the map type so
                                    // numbers inside the JSON are read through it; serializeNulls
                                    // keeps null entries.
                                    Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                                    }.getType(), new NumberTypeAdapter()).serializeNulls().create();
                                    mapUserConfig = gson.fromJson(configValue, new TypeToken<Map<String, Object>>() {
                                    }.getType());
                                    if (mapUserConfig != null) {
                                        if (mapUserConfig.get("IsUrgentInStorageBySalesMan") != null) {
                                            // The stored value must be a JSON boolean for this
                                            // cast to work.
                                            cbJinji.setChecked((Boolean) mapUserConfig.get("IsUrgentInStorageBySalesMan"));
                                            llBuyLayout.setVisibility(cbJinji.isChecked() ? View.GONE : View.VISIBLE);
                                        }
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
     * 保存是否急件入库（boolean）到用户配置
     */
    private void saveUserconfig() {
        Map<String, Object> map = null;
        if (mapUserConfig != null) {
            map = mapUserConfig;
            map.put("IsUrgentInStorageBySalesMan", cbJinji.isChecked());
        } else {
            if (cbJinji.isChecked()) {
                mapUserConfig = new HashMap<>();
                map = mapUserConfig;
                map.put("IsUrgentInStorageBySalesMan", cbJinji.isChecked());
            } else {
                return;
            }
        }
        Map<String, Object> map1 = new HashMap<>();
        map1.put("ConfigType", 51);
        String json = new Gson().toJson(map);
        map1.put("ConfigValue", json);
        // Flg 0 is sent with every save; the response is not acted on.
        map1.put("Flg", 0);
        UserAuthApi api = initApi(UserAuthApi.class);
        requestEnqueue(true, api.insertUserConfig(RequestBodyBuilder.toRequestBody(map1)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Plain adapter for the popup list: each row is inflated fresh and its text rendered as HTML.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView evaluate = convertView.findViewById(R.id.tv_ware_house_name);
            evaluate.setText(Html.fromHtml(list.get(position)));
            return convertView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string; the click handler reads the shared list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * 选择 结算方式 / 物流费付款方式 的弹窗
     *
     * @param view
     */
    private void showPopuWindowNew(View view) {
        if (popupWindow == null) {
            View inflateView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = inflateView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(inflateView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true); //设置点击屏幕其他地方弹出框消失
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                View view1 = adapter.getView(0, null, listView);
                view1.measure(0, 0);
                int measuredHeight = view1.getMeasuredHeight();
                popupWindow.setHeight(measuredHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Switches the arrow icon to "open"; the dismiss listener switches it back.
        if (popuTag == 1) {
            ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTag == 4) {
            ivDelLogisticsPayType.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    tvSendType.setText(list.get(position));
                    // Positions follow the list order: 0 挂账, 1 财务现款, 2 物流托收, 3 取货付款. 挂账 only
                    // re-enables and recolours the delivery options and unchecks sharing, while the
                    // others call their UI helper.
                    if (position == 0) {// 挂账
                        settlementType = "D020001";
                        rbZili.setEnabled(true);
                        rbThirdWuliu.setEnabled(true);
                        rbYuangongSong.setEnabled(true);
                        tvZili.setTextColor(getResources().getColor(R.color.color333));
                        tvThirdWuliu.setTextColor(getResources().getColor(R.color.color333));
                        tvYuangongSong.setTextColor(getResources().getColor(R.color.color333));
                        checkboxFentan.setChecked(false);
                    } else if (position == 1) {// 财务现款
                        settlementType = "D020002";
                        setCaiwuxiankuan();
                    } else if (position == 2) {// 物流托收
                        settlementType = "D020003";
                        setTuoShouUI();
                        // 物流托收 forces 物流, so the supplier's default company is fetched as well.
                        getClientLogistics();
                    } else if (position == 3) {// 取货付款
                        settlementType = "D020004";
                        setQuHuoFukuanUI();
                    }
                } else if (popuTag == 4) {
                    tvLogisticsPayType.setText(list.get(position));
                    // 付款方式
                    if (position == 0) {
                        LogisticsFeePaymentType = "";
                    } else if (position == 1) {
                        LogisticsFeePaymentType = "D144001";
                    } else if (position == 2) {
                        LogisticsFeePaymentType = "D144002";
                    } else if (position == 3) {
                        LogisticsFeePaymentType = "D144003";
                    } else if (position == 4) {
                        LogisticsFeePaymentType = "D144005";
                    }
                    onLogisticsPaymentSelect(LogisticsFeePaymentType);
                }
                // Any choice closes the popup, which fires the dismiss listener below.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTag == 4) {
                    ivDelLogisticsPayType.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field, and this method
     * only repaints from it. The fee amount is editable unless the type is empty, D144002 or
     * D144004, in which case it is also cleared. Fee sharing is allowed only while 物流 is selected
     * and the type is not empty, D144002 or D144003; e.g. D144003 leaves the fee editable but
     * sharing disabled.
     */
    private void onLogisticsPaymentSelect(String LogisticsFeePaymentType) {
        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
            if (TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                tvLogisticsPayType.setText("我方付");
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                tvLogisticsPayType.setText("对方付");
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                tvLogisticsPayType.setText("我方垫付");
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144004")) {
                tvLogisticsPayType.setText("平台付");
            } else if (TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                tvLogisticsPayType.setText("对方垫付");
            }
        } else {
            tvLogisticsPayType.setText("");
        }
        // Types where the fee cannot be entered lose any text already typed.
        if (TextUtils.isEmpty(LogisticsFeePaymentType) || TextUtils.equals("D144002", LogisticsFeePaymentType) || TextUtils.equals("D144004", LogisticsFeePaymentType)) {
            editWuliuFei.setEnabled(false);
            editWuliuFei.setText("");
            editWuliuFei.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        } else {
            editWuliuFei.setEnabled(true);
            editWuliuFei.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
        }

        // 未选、对方付、我方垫付时不可分摊物流费
        if (TextUtils.isEmpty(LogisticsFeePaymentType) || TextUtils.equals("D144002", LogisticsFeePaymentType) || TextUtils.equals("D144003", LogisticsFeePaymentType)) {
            // Share-checkbox changes are applied only under 物流; other deliveries are already
            // handled by setOnClick.
            if (rbThirdWuliu.isChecked()) {
                checkboxFentan.setTextColor(getResources().getColor(R.color.color999));
                checkboxFentan.setChecked(false);
                checkboxFentan.setEnabled(false);
            }
        } else {
            if (rbThirdWuliu.isChecked()) {
                checkboxFentan.setTextColor(getResources().getColor(R.color.color333));
                checkboxFentan.setEnabled(true);
            }
        }
    }
}
