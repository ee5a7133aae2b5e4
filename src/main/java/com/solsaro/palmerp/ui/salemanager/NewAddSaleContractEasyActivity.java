/*
 * Collects a customer choice and the defaults tied to it, then submits a new sale contract.
 * onCreate binds the views, reads merchant config flags and starts requests for delivery
 * warehouses, invoice types and order types, and each of those callbacks writes fields of the
 * activity. Choosing a customer (request 101) or creating or editing one (request 105) resets and
 * refills the customer fields. Settlement type, distribution type, logistics, receiver, account
 * object and print template are then resolved through further callbacks that chain into one
 * another. Tapping submit copies the fields into the map and posts it, and any field no callback
 * has filled yet goes out with its default. On success the contract id is either returned to the
 * caller or opened in SpeedySaleDetailsNewActivity.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BusinessLastRememberSettlementtypeVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.WarehouseFilter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the contract being built as plain fields; setMap turns each field into one request key, so
 * a new field reaches the server only once setMap puts it.
 */
public class NewAddSaleContractEasyActivity extends BaseActivity {

    // 上一个页面传递
    private String inType = ""; // 2是将单据信息带回上一个页面
    // 以下数据记录选择出来的数据
    private int assCompanyId;
    /**
     * Receiver chosen by initByPartData from the customer's receive-info list; initClient sets it
     * to 0, and setMap leaves it out when drop shipping is checked.
     */
    private int receiveUser; // 收货人
    /**
     * Logged-in user id, set once in initUI and sent as SalesMan.
     */
    private int salesMan;
    /**
     * Filled together with receiveUser and returned in both success intents of addSaleContract; it
     * stays null if no receiver was resolved.
     */
    private String receiveUserName;
    /**
     * Copied from the chosen customer in onActivityResult and sent unchanged as
     * CustomerRebateRate.
     */
    private double CustomerRebateRate;
    /**
     * Together with mchId and assCompanyId, passed to CreatClientActivity when an already chosen
     * customer is opened for editing.
     */
    private int parentMchId; // 母公司ID
    private int mchId;
    /**
     * Drives the switch in onSelectAss, where an empty value is replaced by D019001 or D019002
     * depending on whether the customer belongs to the logged-in merchant.
     */
    private String settlementType = "";
    /**
     * Percentage sent as Discount; it starts at 100, is taken from the customer on request 101 and
     * is set back to 100 after request 105.
     */
    private double Discount = 100.0d;
    /**
     * Read from the customer or its last record only when settlementType is D019001; otherwise it
     * keeps its previous value until initClient clears it.
     */
    private boolean isTempHangup;
    private String contractTime;
    /**
     * ReportHeaderId and the three PrintTemplate fields come from the first entry returned by
     * getPrintTemplateAndReport; they stay 0 or null while that list is empty or has not returned.
     */
    private long ReportHeaderId;
    private long PrintTemplateId;
    private String PrintTemplateName;
    private String LogisticsFeePaymentType;
    private String PrintTemplateFile;
    /**
     * The chosen customer's saleman on request 101; set to 0 after request 105, whose result
     * carries no saleman.
     */
    private long BelongerId;
    private long LogisticsScheduleId;
    private long LogisticsLineId;
    /**
     * 0:放行
     * 1:二开
     */
    private String processManager;
    /**
     * Holds "0" or "1" after processManage; "0" adds IsNeedDelivery to the request and sets
     * IsQuicksaleManger false, and any other value sets it true.
     */
    private String TransportType;
    /**
     * True for a chain customer; it makes iv_add_client refuse editing, and on selection it forces
     * order type D145001, invoice D021003 and settlement D019001.
     */
    private boolean isChain;// 标记连锁店切换
    /**
     * Turned on by merchant config D080106 in getDefaultConfig and not turned off in this class;
     * sent only while processManager is "0".
     */
    private boolean IsNeedDelivery;
    /**
     * Customer price setting, taken from the client bean on request 101 or from the
     * executivePriceType extra on request 105.
     */
    private String executivePriceType;

    /**
     * Starts as D021001 if getInvoiceList finds that entry. initClient sets D021003 with rate 0,
     * and chain customers get D021003 with its rate from causeList. Other customers override it
     * only when they carry their own invoice type.
     */
    private String invoiceType;
    /**
     * Parsed from the dictionary value of the chosen invoice entry or copied from the customer's
     * invoice rate, then sent as Rate.
     */
    private double rate;

    /**
     * Filled from the customer bean, from getLastLogistics or from the alliance lookup; it stays 0
     * when none of them supplies one.
     */
    private int logisticsId; // 选择的物流id
    /**
     * Invoice dictionary (group 21) kept after getInvoiceList, so that a chain customer's invoice
     * code can later be matched to its rate; it stays empty until that request returns.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>(); // 发票类型
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Percentage sent as OnlinePaymentDiscount; getDefaultConfig derives it as 100 minus config
     * D080325, so a config of "5" gives 95.
     */
    private double onlineDiscount = 100.0d;
    /**
     * Created in initUI and reused by the warehouse, order type and invoice requests that onCreate
     * starts right after.
     */
    private UserAuthApi loginApi;
    @BindView(R.id.cb_drop_shipping)
    CheckBox cbDropShipping;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    /**
     * 选择的销售配送方式
     */
    private String distributionType = "D009001";
    /**
     * Not changed anywhere in this class, so every submit sends D056001.
     */
    private String distributionLevel = "D056001";
    private String distributionTime;
    /**
     * Stays empty until a default is found in orderTypeList or a chain customer is chosen; sent as
     * SaleClass.
     */
    private String orderType = "";
    /**
     * Order type dictionary (group 145), with an empty entry put first and D145001 removed; it is
     * read again whenever a non-chain customer is chosen.
     */
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    @BindView(R.id.tv_business_remark)
    EditText tvBusinessRemark;
    /**
     * Account object for settlement. It becomes the logged-in user (type D073010) when
     * getSaleUserList1 finds them, or the platform object (type D073015) from
     * getLastBusinessSettlementTypePlant. Settlement D019005 and initClient reset it to 0.
     */
    private int accountObjectId = 0;

    // 默认配置
    boolean isMemberLastSettlement = false;
    /**
     * Set by config D080159; together with settlement D019005 it makes onSelectAss look up the
     * platform account object.
     */
    boolean isMemberLastSettlementObject = false;
    // 默认非多级配置
    boolean isMulPackagePoint = false;
    @BindView(R.id.tv_in_remark)
    EditText tvInRemark;
    /**
     * Kept paired with accountObjectId, and set to "" wherever that id is reset to 0.
     */
    private String accountObjectType = "";
    private String paymentRemark;
    /**
     * Sent as ContractType; not changed in this class.
     */
    private String contractType = "D096005";
    /**
     * ErpApi instance created in initUI and used for the submit, the sales user list and the
     * receive-info list.
     */
    private ErpApi warehouseApi;
    /**
     * Delivery warehouse picked by getWareHouseList; it stays 0 if no single or default delivery
     * warehouse was found, and it is sent only when isMulPackagePoint is false.
     */
    private int packagePointId;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_sale_contract_easy);
        ButterKnife.bind(this);

        initBackBtn();

        // initUI must run before the request methods below, because it creates loginApi and
        // warehouseApi, which those requests use.
        initUI();

        // Runs after initUI, so the config-derived value replaces the one initUI read back from
        // LoginUtil.
        processManage();

        getWareHouseList(); // 获取仓库列表，配送使用
        getInvoiceList(); // 获取发票类型
        getDefaultConfig(); // 获取默认配置
        // These requests are only started here; the fields they fill keep their initial values
        // until each callback runs.
        getOrderType();
    }

    /**
     * Reads merchant config codes; each flag turns on only when its value is exactly "1", so a
     * missing or different value leaves it false.
     */
    private void getDefaultConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080106"))) {
            IsNeedDelivery = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080158"))) {
            isMemberLastSettlement = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080159"))) {
            isMemberLastSettlementObject = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080304"))) {
            isMulPackagePoint = true;
        }
        String onlineDiscountStr = LoginUtil.getMchConfig("D080325");
        // Preset so that a missing or non-numeric config keeps 100: Double.parseDouble throws on
        // null or bad text, and the empty catch leaves this value in place.
        onlineDiscount = 100;
        try {
            // Example: a config of "5" gives 100 - 5 = 95, and a config of "0" gives 100.
            onlineDiscount = 100 - Double.parseDouble(onlineDiscountStr);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads user config type 98, with the merchant id sent as UserId. The value is stored as is,
     * so "95" gives 95, whereas getDefaultConfig subtracts it from 100. An empty or non-numeric
     * value leaves onlineDiscount unchanged.
     */
    private void getDiscountOnline() {
        final UserAuthApi loginApi = initApi(UserAuthApi.class);
        // 在线支付折扣
        Map<String, Object> param = new HashMap<>();
        param.put("ConfigType", 98);
        param.put("UserId", LoginUtil.getMchId(NewAddSaleContractEasyActivity.this));
        requestEnqueue(true, loginApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(param)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        String onlineDiscountStr = response.body().getContent().getConfigValue();
                        try {
                            onlineDiscount = Double.parseDouble(onlineDiscountStr);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }


    private void initUI() {
        titleNameText.setText("新增销售合同");
        loginApi = initApi(UserAuthApi.class);

        warehouseApi = initApi(ErpApi.class);

        salesMan = LoginUtil.getUserId(this);

        // May be null when the caller passes no extra; addSaleContract then treats it like any
        // value other than "2" and opens the details page.
        inType = getIntent().getStringExtra("inType");

        // Sets contractTime to the current date at midnight, which setMap sends as ContractTime.
        contractTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00";

        // Read back from LoginUtil, but processManage runs right after in onCreate and replaces
        // it.
        processManager = LoginUtil.getProcessManager();
    }

    /**
     * 获取工位配置
     */
    public void processManage() {
        // Maps config D080038 to "1" when it is exactly "1" and to "0" otherwise, including when
        // the config is absent.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080038"))) {
            processManager = "1";
        } else {
            processManager = "0";
        }
        // Persists the value through LoginUtil, which initUI reads back via getProcessManager.
        LoginUtil.saveProcessManager(this, processManager);
    }

    /**
     * Picks the default delivery warehouse for packagePointId from the merchant's warehouse list,
     * which is requested with an empty body.
     */
    private void getWareHouseList() {
        HashMap<String, Object> hashMap = new HashMap<>();

        requestEnqueue(true, loginApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> contents = response.body().getContent();
                    // Excluded warehouse types are removed first; the loop below then drops
                    // warehouses that are not delivery warehouses and those that are shared.
                    WarehouseFilter.removeExcludedWarehouseTypes(contents);
                    if (contents.size() > 0) {
                        // Walks backwards so that removing index i does not shift the entries
                        // still to be checked.
                        for (int i = contents.size() - 1; i >= 0; i--) {
                            if (!contents.get(i).isDelivery()) { //是否配送仓
                                contents.remove(i);
                            } else if (contents.get(i).isShared()){ //是否共用仓
                                contents.remove(i);
                            }
                        }
                        // A single remaining warehouse is used directly. With several, the first
                        // one flagged as default send warehouse is used, so [A, B default, C
                        // default] gives B. An empty list leaves packagePointId unchanged.
                        if (contents.size() == 1) {
                            packagePointId = contents.get(0).getId();
                        } else {
                            int index = -1;
                            for (int i = 0; i < contents.size(); i++) {
                                if (contents.get(i).isDefaultSendWarehouse()) {
                                    index = i;
                                    break;
                                }
                            }
                            // When several remain and none is the default, it returns without
                            // choosing, and packagePointId keeps its earlier value (0 at start).
                            if (index == -1) {
                                return;
                            }
                            packagePointId = contents.get(index).getId();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }
        });
    }

    /**
     * 获取订单类型
     */
    private void getOrderType() {
        // Loads the order types (dictionary group 145) into orderTypeList and picks the default
        // code for orderType.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(145), new Callback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body() != null && response.body().getContent() != null) {
                    List<BackOutCauseBean.ContentBean> contentBeans = response.body().getContent();
                    orderTypeList.clear();
                    orderTypeList.addAll(contentBeans);
                    // An empty ContentBean is inserted at index 0, ahead of the server entries.
                    BackOutCauseBean.ContentBean contentBean = new BackOutCauseBean.ContentBean();
                    orderTypeList.add(0, contentBean);
                    // 移除 D145001 类型
                    for (int i = orderTypeList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals("D145001", orderTypeList.get(i).getDictCode())) {
                            orderTypeList.remove(i);
                        }
                    }
                    // The loop does not break, so when several entries are default the last one
                    // wins: [X default, Y default] gives Y. With no default, orderType keeps its
                    // previous value.
                    for (int i = 0; i < orderTypeList.size(); i++) {
                        if (orderTypeList.get(i).isDefault()) {
                            orderType = orderTypeList.get(i).getDictCode();
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the invoice types (dictionary group 21) into causeList and presets invoiceType and
     * rate from entry D021001 if it is present; without that entry, invoiceType stays null and
     * rate stays 0.
     */
    private void getInvoiceList() {
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(21), new Callback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contentBeans = response.body().getContent();
                    causeList.clear();
                    causeList.addAll(contentBeans);
                    for (int i = 0; i < causeList.size(); i++) {
                        if ("D021001".equals(causeList.get(i).getDictCode())) {
                            invoiceType = causeList.get(i).getDictCode();
                            // The dictionary value is parsed as the tax rate, so this entry needs
                            // numeric text there.
                            rate = Double.parseDouble(causeList.get(i).getDictValue());
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Handles taps on the header cancel button, customer picking, customer clearing, customer
     * create or edit, and submit.
     */
    @OnClick({R.id.tv_client_name, R.id.iv_del_client_name, R.id.tv_cancel, R.id.iv_add_client, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 客户名称
            case R.id.tv_client_name:
                // The result arrives in onActivityResult under request code 101 as a serialized
                // client bean.
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
                break;
            // 删除客户名称与选择的客户
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                // Clearing resets assCompanyId to 0, so a submit now stops at the customer check
                // in setMap.
                initClient();
                break;
            // 顶部取消按钮
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_add_client:
                Intent intentAdd = new Intent(this, CreatClientActivity.class);
                intentAdd.putExtra("clientType", 1); // 新增1，搜索2
                // With no customer chosen, the create page opens with isModify 1. Otherwise it
                // opens with isModify 2 and the current ids, and the result of request 105 then
                // replaces them.
                if (assCompanyId == 0) {
                    intentAdd.putExtra("isModify", 1); // 不可以修改
                } else {
                    // Chain customers stop here with a toast, and no page is started.
                    if (isChain) {
                        showToast("连锁店单位不允许修改", false);
                        return;
                    }
                    intentAdd.putExtra("isModify", 2); // 可以修改
                    intentAdd.putExtra("mchId", mchId);
                    intentAdd.putExtra("parentMchId", parentMchId);
                    intentAdd.putExtra("assCompanyId", assCompanyId);
                }
                startActivityForResult(intentAdd, 105);
                break;
            case R.id.tv_submit:
                setMap();
                break;
        }
    }

    /**
     * Request body built by setMap and read by addSaleContract.
     */
    private Map<String, Object> map = new HashMap<>();

    private void setMap() {

        // assCompanyId is 0 until a customer is chosen and again after initClient; this is the
        // only check setMap makes before submitting.
        if (assCompanyId == 0) {
            showToast("请选择客户", false);
            return;
        }

        // When drop shipping is checked, no ReceiveUser key is put.
        if (cbDropShipping.isChecked()) {
            map.put("IsDropShipping", true); // 是否是代发货，true 代发
        } else {
            map.put("IsDropShipping", false); // 是否是代发货，true 代发
            map.put("ReceiveUser", receiveUser); // 收货人ID
        }
        // Both discounts go out as the percentage values held in their fields, which are 100 by
        // default.
        map.put("Discount", Discount); // 整单折扣
        map.put("OnlinePaymentDiscount", onlineDiscount); // 在线优惠折扣
        map.put("SaleClass", orderType); // 订单类型
        map.put("OrderSourceType", "D117004");
        map.put("AssCompanyId", assCompanyId); // 客户ID
        map.put("SettlementType", settlementType); // 客户结算方式
        map.put("InvoiceType", invoiceType); // 发票类型
        map.put("Rate", rate); // 发票税率
        map.put("DistributionType", distributionType); // 销售配送方式

        map.put("DistributionLevel", distributionLevel); // 销售配送等级
        map.put("DistributionTime", distributionTime); // 送货时间

        map.put("LogisticsId", logisticsId); // 物流id
        map.put("TransportType", TransportType); // 默认运输方式,客户选择物流后带出
        map.put("SalesMan", salesMan); // 销售人
        map.put("ContractTime", contractTime); // 合同时间
        map.put("Remark", tvBusinessRemark.getText().toString().trim()); // 客户备注
        map.put("InnerRemark", tvInRemark.getText().toString().trim()); // 内部备注：给仓库的备注信息
        map.put("PaymentRemark", paymentRemark); // 资金备注
        map.put("IsMulPackagePoint", isMulPackagePoint);
        // In multi package point mode (config D080304) no warehouse id is sent.
        if (!isMulPackagePoint) {
            map.put("PackagePointId", packagePointId); // 配货仓ID  门店使用
        }
        map.put("IsTempHangup", isTempHangup); // 是否暂挂 门店使用
        map.put("AccountObjectId", accountObjectId); // 账期对象ID 门店使用
        map.put("AccountObjectType", accountObjectType); // 账期人类型 门店使用
        map.put("ExecutivePriceType", executivePriceType);
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("CustomerRebateRate", CustomerRebateRate);

        // IsNeedDelivery is sent only when processManager is "0"; otherwise the key is absent.
        if (TextUtils.equals(processManager, "0"))
        {
            map.put("IsNeedDelivery", IsNeedDelivery);
        }

        map.put("ReportHeaderId", ReportHeaderId);
        map.put("PrintTemplateId", PrintTemplateId);
        map.put("PrintTemplateName", PrintTemplateName);
        //默认是普通销售合同 D096005
        map.put("ContractType", contractType);
        map.put("BelongerId", BelongerId);
        map.put("LogisticsLineId", LogisticsLineId);
        map.put("LogisticsScheduleId", LogisticsScheduleId);
        map.put("PrintTemplateFile", PrintTemplateFile);
        // Any value other than "0", including null, sends true.
        if (TextUtils.equals("0", processManager))
        {
            map.put("IsQuicksaleManger",false);
        }
        else
        {
            map.put("IsQuicksaleManger",true);
        }

        map.put("OrderSourceType", "D117004");
        // 提交新增销售合同
        addSaleContract();
    }

    /**
     * Posts the map; a server status of "1" together with non-null content is the only path that
     * leaves the page.
     */
    private void addSaleContract() {
        requestEnqueue(true, warehouseApi.addSaleContract(RequestBodyBuilder.toRequestBody(map)), new Callback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Success without content returns early, leaving the page open with no
                    // message.
                    if (response.body().getContent() == null) return;
                    AddSaleContractBean.ContentBean contentBean = response.body().getContent();
                    // When inType is "2", contractId, receiveUserName and discount go back to the
                    // caller through setResult. Any other value opens SpeedySaleDetailsNewActivity
                    // with hasConract set to "1".
                    if (TextUtils.equals("2", inType)) {
                        Intent intent = new Intent();
                        intent.putExtra("contractId", contentBean.getContractId());
                        intent.putExtra("receiveUserName", receiveUserName);
                        intent.putExtra("discount", Discount);
                        setResult(RESULT_OK, intent);
                    } else {
                        Intent intent = new Intent(NewAddSaleContractEasyActivity.this, SpeedySaleDetailsNewActivity.class);
                        intent.putExtra("contractId", contentBean.getContractId());
                        intent.putExtra("receiveUserName", receiveUserName);
                        intent.putExtra("hasConract", "1");
                        startActivity(intent);
                    }
                    finish();
                } else {
                    // An error status shows the server message, while a network failure reaches
                    // the empty onFailure and shows nothing.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }
        });
    }

    /**
     * Requests the sales user list; if an entry has the given id, that user becomes the account
     * object with type D073010. Otherwise accountObjectId and accountObjectType keep their earlier
     * values.
     */
    private void getSaleUserList1(final int userId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        requestEnqueue(true, warehouseApi.getSalesUserList(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<OnlineLogisticsBean>() {
            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {

                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getId() == userId) {
                                accountObjectId = userId;
                                accountObjectType = "D073010";
                            }
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 returns a customer picked in ClientListActivity; request 105 returns one
        // created or edited in CreatClientActivity.
        if (requestCode == 101) {
            // 选择客户
            if (resultCode == RESULT_OK && data != null) {
                // The client bean arrives in the "bundle" extra under the key "client".
                Bundle bundleProduct = data.getBundleExtra("bundle");
                final ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundleProduct.getSerializable("client");
                LogisticsFeePaymentType = clientBean.getLogisticsFeePaymentType();

                ivDelClientName.setVisibility(View.VISIBLE);
                // Picking a different customer first runs initClient, so settlement, logistics,
                // receiver and account fields from the old customer do not carry over. The first
                // pick, and picking the same customer again, skip the reset; the name that
                // initClient clears is set again below.
                if (assCompanyId != 0 && assCompanyId != clientBean.getAssCompanyId()) { // 不是第一次选择
                    initClient();
                }

                CustomerRebateRate = clientBean.getCustomerRebateRate();
                BelongerId = clientBean.getCustomerSaleman();
                mchId = clientBean.getMerchantId();
                parentMchId = clientBean.getParentMerchantId();
                executivePriceType = clientBean.getCustomerPricePro();
                assCompanyId = clientBean.getAssCompanyId();
                tvClientName.setText(clientBean.getAssCompanyName());
                Discount = clientBean.getCustomerDiscount();
                // 判断是连锁店
                isChain = clientBean.isChain();
                if (isChain) {
                    orderType = "D145001";
                } else {
                    // Non-chain customers get the last default entry of orderTypeList, or "" if
                    // the list has no default or has not loaded yet.
                    orderType = "";
                    for (int i = 0; i < orderTypeList.size(); i++) {
                        if (orderTypeList.get(i).isDefault()) {
                            orderType = orderTypeList.get(i).getDictCode();
                        }
                    }
                }
                // Chain customers use invoice D021003, with its rate looked up in causeList, and
                // settlement D019001; if causeList lacks D021003, rate keeps its earlier value.
                if (isChain) {
                    invoiceType = "D021003";
                    for (int i = 0; i < causeList.size(); i++) {
                        if (invoiceType.equals(causeList.get(i).getDictCode())) {
                            rate = Double.parseDouble(causeList.get(i).getDictValue());
                        }
                    }
                    settlementType = "D019001";
                    onSelectAss(clientBean);
                } else {
                    // A non-chain customer without an invoice type keeps the current invoiceType
                    // and rate.
                    if (!TextUtils.isEmpty(clientBean.getCustomerInvoiceType())) {
                        invoiceType = clientBean.getCustomerInvoiceType();
                        rate = clientBean.getCustomerInvoiceRate();
                    }
                    // Alliance customers use D019003 and go on to onSelectAss, which routes them
                    // to getAllianceClientLogisticsName.
                    if (clientBean.isAllianceClient()) {
                        settlementType = "D019003";
                        onSelectAss(clientBean);
                    } else {
                        settlementType = clientBean.getCustomerSettlementType();
                        // With config D080158 the settlement comes from the customer's last
                        // record, and onSelectAss runs from that request's callback rather than
                        // here.
                        if (isMemberLastSettlement) {
                            // 获取该客户上次使用的结算方式
                            getLastBusinessSettlementType(clientBean);
                        } else {
                            settlementType = clientBean.getCustomerSettlementType();
                            onSelectAss(clientBean);
                        }
                    }

                }
                // When getLastBusinessSettlementType was started, settlementType here still holds
                // the customer's own value unless its callback has already run; that callback also
                // sets isTempHangup from the record it picks.
                if (TextUtils.equals("D019001", settlementType)) {
                    isTempHangup = clientBean.isTempHangup();
                }
                // Requested for every newly chosen customer; the first entry of the result fills
                // the report and print template fields.
                getPrintTemplateAndReport();
            }
        } else if (requestCode == 105) {
            // assCompanyId falls back to 0 when the extra is missing, which keeps submit blocked.
            if (resultCode == RESULT_OK && data != null) {
                assCompanyId = data.getIntExtra("assCompanyId", 0);
                BelongerId = 0;
                tvClientName.setText(data.getStringExtra("assCompanyName"));
                ivDelClientName.setVisibility(View.VISIBLE);
                executivePriceType = data.getStringExtra("executivePriceType");
                settlementType = data.getStringExtra("settlementType");
                invoiceType = data.getStringExtra("invoiceType");
                // Settlement codes D019003 to D019006 are handled as in onSelectAss, but without a
                // client bean and without the empty-code case.
                switch (settlementType) {
                    case "D019003":
                        distributionType = "D009002"; // 选择驾驶员结算，初始化 选项
                        break;
                    case "D019004":
                        distributionType = "D009003"; // 选择快递类结算，初始化 选项
                        break;
                    case "D019005":
                        accountObjectId = 0;
                        accountObjectType = "";

                        break;
                    case "D019006":
                        getSaleUserList1(LoginUtil.getUserId(this));
                        break;
                    default:
                        break;
                }

                // D009002 and D009003, whether set just above or left from an earlier customer,
                // load the last logistics and the receiver without a client bean.
                if (distributionType.equals("D009002")) {
                    initByPartData(2, null);

                } else if (distributionType.equals("D009003")) {
                    initByPartData(2, null);
                }
                // The result carries no discount, so Discount goes back to 100.
                Discount = 100;
                getPrintTemplateAndReport();
                if (TextUtils.equals("D019001", settlementType)) {
                    isTempHangup = data.getBooleanExtra("isTempHangup", false);
                }

            }
        }
    }

    /**
     * Clears the customer-dependent fields. Discount, orderType, BelongerId and the print template
     * fields are not touched here and keep their values until the next selection sets them.
     */
    private void initClient() {
        assCompanyId = 0;
        settlementType = "";
        // D021003 with rate 0 differs from the D021001 preset that getInvoiceList applies at
        // start.
        invoiceType = "D021003";
        rate = 0;
        distributionType = "D009001";
        logisticsId = 0;
        TransportType = "";
        paymentRemark = "";
        receiveUser = 0; // 收货人ID
        isTempHangup = false;
        accountObjectId = 0;
        accountObjectType = "";
        tvClientName.setText(""); // 店铺名称
        isChain = false;
    }

    /**
     * 选择客户，选择相应的配置, 送货地址：标志 为2时，父类调用
     */
    private void onSelectAss(ClientListBean.ContentBean clientBean) {
        // Resolves the settlement-dependent settings for the chosen customer, then the
        // distribution type and logistics; callers set settlementType before calling it.
        switch (settlementType) {
            // 款到发货
            case "D019002":
                break;
            // 现付
            case "D019001":
                break;
            // 驾驶员现付
            case "D019003":

                // Driver settlement forces D009002, and non-alliance customers then load logistics
                // and receivers.
                distributionType = "D009002"; // 选择驾驶员结算，初始化 选项
                if (!clientBean.isAllianceClient()) {
                    initByPartData(2, clientBean);
                }

                break;
            // 快递自提
            case "D019004":
                distributionType = "D009003"; // 选择快递类结算，初始化 选项
                break;
            case "D019005":
                accountObjectId = 0;
                accountObjectType = "";

                break;
            case "D019006":
                getSaleUserList1(LoginUtil.getUserId(this));
                break;
            // An empty settlement becomes D019001 when the customer's merchant id equals the
            // logged-in merchant id, and D019002 otherwise; for example, ids 7 and 7 give D019001.
            case "":
                int merchantId = clientBean.getMerchantId();
                if (LoginUtil.getMchId(this) == merchantId) {
                    settlementType = "D019001";
                } else {
                    settlementType = "D019002";
                }
                break;
            default:
                break;
        }
        if (!clientBean.isAllianceClient()) {
            // Except for D019003 and D019004, which fixed the distribution type in the switch, the
            // customer's logistics distribution is used; an empty one falls back to D009001.
            if (!settlementType.equals("D019003") && !settlementType.equals("D019004")) {
                // D009002 驾驶员
                // D009003 快递类
                distributionType = clientBean.getLogisticsDistribution();
            }
            if (TextUtils.isEmpty(distributionType)) {
                distributionType = "D009001";
            }

            // Only D009002 and D009003 trigger the logistics and receiver lookup; D009001 leaves
            // receiveUser as it is.
            if (distributionType.equals("D009002")) {
                initByPartData(2, clientBean);
            } else if (distributionType.equals("D009003")) {
                initByPartData(2, clientBean);
            }

            // With settlement D019005 and config D080159, the platform account object is looked up
            // after the switch has reset it.
            if (TextUtils.equals(settlementType, "D019005") && isMemberLastSettlementObject) {
                getLastBusinessSettlementTypePlant();
            }
        } else {
            // Alliance customers skip the distribution handling and take their logistics from the
            // alliance lookup.
            getAllianceClientLogisticsName(clientBean);
        }

    }

    /**
     * Fetches the alliance's logistics using the customer's three alliance ids.
     */
    private void getAllianceClientLogisticsName(final ClientListBean.ContentBean clientBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("AllianceParentMerchantId", clientBean.getAllianceParentMerchantId());
        param.put("AllianceMerchantId", clientBean.getAllianceMerchantId());
        param.put("AllianceId", clientBean.getAllianceId());
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getLogisticsByAllianceId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))),
                new Callback<SaleGetLastLogisticsVO>() {
                    @Override
                    public void onFailure(Call<SaleGetLastLogisticsVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<SaleGetLastLogisticsVO> call, Response<SaleGetLastLogisticsVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                logisticsId = response.body().getContent().getId();
                                TransportType = response.body().getContent().getTransportType();
                            }
                            // Runs with tag 3 even when the content is null, so a receiver is
                            // still chosen; tag 3 skips the logistics step in initByPartData.
                            initByPartData(3, clientBean);
                        }
                    }
                });
    }

    /**
     * Tag 2 first resolves logistics. Then, for any tag, the customer's receive-info list is
     * fetched: tag 1 only looks up the name of the current receiveUser, and any other tag chooses
     * a receiver.
     */
    private void initByPartData(final int tag, final ClientListBean.ContentBean clientBean) {

        if (tag == 2) {
            // 获取客户物流信息
            if (clientBean != null) {
                // A customer logistics id of 0 means none, so the last used logistics is fetched
                // instead.
                if (clientBean.getLogisticsId() != 0) {
                    logisticsId = clientBean.getLogisticsId();
                    TransportType = clientBean.getTransportType();
                } else {
                    // 客户没有物流信息：去获取上次该客户使用的物流信息
                    getLastLogistics();
                }
            } else {
                // 获取上次该客户使用的物流信息
                getLastLogistics();
            }
        }

        // Uses the current assCompanyId, so that field must already hold the chosen customer when
        // this runs.
        Map<String, Object> param = new HashMap<>();
        param.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(param)), new Callback<MasterPorterVO>() {

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // An empty list leaves receiveUser and receiveUserName as they were.
                    if (response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> content = response.body().getContent();
                        if (tag == 1) {
                            for (int i = 0; i < content.size(); i++) {
                                if (receiveUser == content.get(i).getReceiveUserId()) {
                                    receiveUserName = content.get(i).getReceivingPerson();
                                }
                            }
                        } else {
                            //当获取到的联系人只有一条，那么默认选中
                            if (content.size() == 1) {
                                // A single receiver is taken without checking its flags.
                                receiveUser = content.get(0).getReceiveUserId();
                                receiveUserName = content.get(0).getReceivingPerson();
                            } else {
                                //联系人有多个，那么让默认联系人选中
                                int isDefault = -1;
                                // Both checks keep the last flagged index, and a default receiver
                                // beats a last-used one: [A last, B default] gives B. With no
                                // flags set, nothing is chosen.
                                int isLast = -1;
                                for (int i = 0; i < content.size(); i++) {
                                    if (content.get(i).isDefault()) {
                                        isDefault = i;
                                    }
                                    if (content.get(i).isLast()) {
                                        isLast = i;
                                    }
                                }
                                if (isDefault != -1) {
                                    receiveUser = content.get(isDefault).getReceiveUserId();
                                    receiveUserName = content.get(isDefault).getReceivingPerson();
                                } else if (isLast != -1) {
                                    receiveUser = content.get(isLast).getReceiveUserId();
                                    receiveUserName = content.get(isLast).getReceivingPerson();
                                }
                            }
                        }
                        // initScheduleData does nothing in this class.
                        initScheduleData(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable throwable) {
            }
        });

    }

    private void initScheduleData(boolean firstOthersNull) {
        // 此页面无需处理配送排班
    }

    private void getLastLogistics() {
        // Sends the assCompanyId current at call time; a non-null content replaces logisticsId and
        // TransportType.
        requestEnqueue(false, initApiPc(PartWarehouseApi.class).getLastSendLogistics(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(assCompanyId))),
                new Callback<SaleGetLastLogisticsVO>() {
                    @Override
                    public void onFailure(Call<SaleGetLastLogisticsVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<SaleGetLastLogisticsVO> call, Response<SaleGetLastLogisticsVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                logisticsId = response.body().getContent().getId();
                                TransportType = response.body().getContent().getTransportType();
                                initScheduleData(true);
                            }
                        }
                    }
                });
    }

    /**
     * 获取该客户上次使用的结算方式
     */
    private void getLastBusinessSettlementType(final ClientListBean.ContentBean clientBean) {
        // Looks up the customer's last settlement record and always ends in onSelectAss. It falls
        // back to the customer's own settlement type on network failure, an error status, null or
        // empty content, or when no record has RecordsType 0.
        Map<String, Object> param = new HashMap<>();
        param.put("AssId", clientBean.getAssCompanyId());
        param.put("BusinessType", "D039010"); // 现各订单上次使用的结算方式
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))),
                new Callback<BusinessLastRememberSettlementtypeVO>() {
                    @Override
                    public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable throwable) {
                        settlementType = clientBean.getCustomerSettlementType();
                        if (TextUtils.equals("D019001", settlementType)) {
                            isTempHangup = clientBean.isTempHangup();
                        }
                        onSelectAss(clientBean);
                    }

                    @Override
                    public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                        boolean isSelect = false;
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().size() != 0) {
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // 0 表示属于商家客户的结算方式 1表示属于商家+客户的结算方式
                                        if (response.body().getContent().get(i).getRecordsType() == 0) {
                                            // The first record with RecordsType 0 wins, and the
                                            // loop stops there.
                                            isSelect = true;
                                            settlementType = response.body().getContent().get(i).getSettlementType();
                                            if (TextUtils.equals("D019001", settlementType)) {
                                                isTempHangup = response.body().getContent().get(i).isTempHangup();
                                            }
                                            onSelectAss(clientBean);
                                            break;
                                        }
                                    }
                                    if (!isSelect) {
                                        settlementType = clientBean.getCustomerSettlementType();
                                        if (TextUtils.equals("D019001", settlementType)) {
                                            isTempHangup = clientBean.isTempHangup();
                                        }
                                        onSelectAss(clientBean);
                                    }
                                } else {
                                    settlementType = clientBean.getCustomerSettlementType();
                                    if (TextUtils.equals("D019001", settlementType)) {
                                        isTempHangup = clientBean.isTempHangup();
                                    }
                                    onSelectAss(clientBean);
                                }
                            } else {
                                settlementType = clientBean.getCustomerSettlementType();
                                if (TextUtils.equals("D019001", settlementType)) {
                                    isTempHangup = clientBean.isTempHangup();
                                }
                                onSelectAss(clientBean);
                            }
                        } else {
                            settlementType = clientBean.getCustomerSettlementType();
                            if (TextUtils.equals("D019001", settlementType)) {
                                isTempHangup = clientBean.isTempHangup();
                            }
                            onSelectAss(clientBean);
                        }
                    }
                });
    }

    /**
     * 获取配件厂订单与商家差异的上次使用的结算方式
     */
    private void getLastBusinessSettlementTypePlant() {
        // Looks up the platform account object for the current assCompanyId; failures and empty
        // results change nothing.
        Map<String, Object> param = new HashMap<>();
        param.put("AssId", assCompanyId);
        param.put("BusinessType", "D039010"); // 现各订单上次使用的结算方式
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))),
                new Callback<BusinessLastRememberSettlementtypeVO>() {
                    @Override
                    public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().size() != 0) {
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // 0 表示属于商家客户的结算方式 1表示属于商家+客户的结算方式
                                        if (response.body().getContent().get(i).getRecordsType() == 1) {
                                            // Only the first record with RecordsType 1 is read. A
                                            // PlatformObjectId of 0 there leaves accountObjectId
                                            // unchanged, and a nonzero one is narrowed to int.
                                            if (response.body().getContent().get(i).getPlatformObjectId() != 0) {
                                                accountObjectId = (int) response.body().getContent().get(i).getPlatformObjectId(); // 账期人
                                                accountObjectType = "D073015";
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取打印模板与报表配置
     */
    private void getPrintTemplateAndReport() {
        // This local map shadows the request field, so building it leaves the submit body
        // untouched.
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(NewAddSaleContractEasyActivity.this));
        map.put("AssCompanyId", assCompanyId);
        map.put("UserId", LoginUtil.getUserId(NewAddSaleContractEasyActivity.this));
        map.put("PrintType", "D076019");
        requestEnqueue(true, initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> content = response.body().getContent();
                    // The first entry is used, and a null or empty list keeps the previous
                    // template values.
                    if (content != null && !content.isEmpty()) {
                        ReportHeaderId = content.get(0).getReportHeadId();
                        PrintTemplateId = content.get(0).getPrintTemplateId();
                        PrintTemplateName = content.get(0).getPrintTemplateName();
                        PrintTemplateFile = content.get(0).getPrintTemplateFile();
                    }
                }
            }
        });
    }

}
