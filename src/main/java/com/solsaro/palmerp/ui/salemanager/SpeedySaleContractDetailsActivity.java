/*
 * Shows one sales contract in read-only form. The contract id comes from the launching intent, one
 * request fetches the contract, and updateUI copies its fields into this activity's state and
 * labels. Dictionary codes in the contract are turned into fixed labels here. Names that need a
 * lookup (order type, order channel, consignee, contact, collector, print template) and the credit
 * and debt figures come from further requests that updateUI starts. Those requests run
 * independently and each writes only its own views when its response arrives, reading the fields
 * updateUI set before starting them.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssContactorListVO;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.GetCreditBalanceVO;
import com.solsaro.palmerp.vo.GetCreditUserBalanceV2VO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePrinterTemplateBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.widget.BinningCloseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;

/**
 * Every network call goes through the base class's requestEnqueue with an Callback. A response
 * counts as success only when the HTTP call succeeded and the body status is "1". Transport
 * failures are ignored, so the affected views keep their previous text.
 */
public class SpeedySaleContractDetailsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_urgency_degree)
    TextView tvUrgencyDegree;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_contacts_man)
    TextView tvContactsMan;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.tv_in_remark)
    TextView tvInRemark;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.cb_drop_shipping)
    CheckBox cbDropShipping;
    @BindView(R.id.tv_drop_shipping_customer)
    TextView tvDropShippingCustomer;
    @BindView(R.id.tv_drop_shipping_head)
    TextView tvDropShippingHead;
    @BindView(R.id.ll_drop_shipping_layout)
    LinearLayout llDropShippingLayout;
    @BindView(R.id.tv_guazhang_money)
    TextView tvGuazhangMoney;
    @BindView(R.id.tv_debt_money)
    TextView tvDebtMoney;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.lly_out_num)
    LinearLayout llyOutNum;
    @BindView(R.id.lly_lingua)
    LinearLayout llyLingua;
    @BindView(R.id.cbox_is_urgent)
    CheckBox cboxIsUrgent;
    @BindView(R.id.tv_logistics_payment)
    TextView tvLogisticsPayment;
    @BindView(R.id.iv_guazhang_explain)
    ImageView ivGuazhangExplain;
    @BindView(R.id.tv_balance_type_show)
    TextView tvBalanceTypeShow;
    @BindView(R.id.ll_hangup_show_layout)
    LinearLayout llHangupShowLayout;


    /**
     * Created in initUI, so the request methods may only run after onCreate has called it.
     * getContactList, getPrintTemplateAndReport and getUserAccountBalance build their own clients
     * on each call instead of using these fields.
     */
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    private PartWarehouseApi currencyPCApi;


    /**
     * Read from the "contractId" intent extra. A missing extra gives 0, which is still sent as the
     * Id of the detail lookup.
     */
    private long contractId;
    /**
     * Holds the contract content last received. It is replaced on each successful detail response
     * and is otherwise only passed to updateUI.
     */
    private SpeedySaleQuickSaleListBean.ContentBean bean;

    /**
     * These defaults hold until the detail response arrives, and updateUI then overwrites most of
     * them from the contract. The lookups it starts read assCompanyId, receiveUser, salesMan,
     * logisticsId and accountObjectId to decide what to fetch and which list entry to match.
     */
    private String contractType = "D096005";
    private int assCompanyId = 0;
    private String assCompanyName = "";
    private String settlementType = "";
    private String settlementPayType = "";
    private String settlementName = "";
    private String invoiceType = "D021003";
    private double rate = 0;
    private String distributionType = "D009001";
    private String distributionLevel = "D056001";
    private String distributionTime = "";
    private int logisticsId = 0;
    private int salesMan = 0;
    private String contractTime = "";
    private String saleManName;
    private String remark = "";
    private String innerRemark = "";
    private String paymentRemark = "";
    private int receiveUser = 0;
    private int packagePointId = 0;
    private boolean isTempHangup = false;
    private int accountObjectId = 0;
    private String accountObjectType = "";
    /**
     * Set only for drop-shipped contracts. A value of 0 means no contact is looked up and
     * tvContactsMan keeps its text.
     */
    private long ShippingDefaultBuyerSalesMan;
    private int popuTag = 0;
    private String receiveUserName = "";
    /**
     * Company id for the collect-user lookup. It stays 0 unless the contract is drop-shipped.
     */
    private int dropShippingCustomer = 0;
    /**
     * Written only by getClientList, from the first company it returns, together with assDebt.
     */
    private double customerCredit ;
    private double assDebt;
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();

    /**
     * Order matters here. ButterKnife.bind must come before initUI, which writes the title view.
     * initUI must come before getContractDetails because it creates warehouseApi and reads
     * contractId.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_contract_details);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getContractDetails();
    }

    /**
     * Fetches the contract by contractId. On success the content is stored in bean and rendered by
     * updateUI. A non-success body has its message toasted, and a transport failure leaves every
     * label at its layout text.
     */
    private void getContractDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contractId);

        requestEnqueue(true, warehouseApi.getSaleContractById(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                // The status is compared as the string "1", so any other status falls through to
                // the toast branch.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    bean = response.body().getContent();
                    updateUI(bean);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for the credit balance of one account object, given as an id plus a type code. On
     * success it shows the balance in tvGuazhangMoney and arms the explain icon with the full
     * credit record, with typeStr as the dialog title prefix. The four-argument getBalanceShow
     * routes here for every settlement type except "D019001".
     */
    private void getAccountObjectCreditBalance(Object AccountObjectId, String AccountObjectType, final String typeStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);

        requestEnqueue(true, currencyPCApi.getAccountObjectCreditBalance(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map))), new Callback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvGuazhangMoney.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
                    setClickExplain(response.body().getContent(), typeStr);
                }
            }

            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
            }
        });
    }

    /**
     * Uses the same request shape and the same handling as getAccountObjectCreditBalance, but
     * calls the temporary-credit endpoint. It is chosen only when getBalanceShow passes "D019001",
     * which happens for a temporary hang-up charged to the salesman.
     */
    private void getUserTempCreditBalance(Object AccountObjectId, String AccountObjectType, final String typeStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("AccountObjectId", AccountObjectId);
        map.put("AccountObjectType", AccountObjectType);

        requestEnqueue(true, currencyPCApi.getUserTempCreditBalance(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map))), new Callback<GetCreditBalanceVO>() {
            @Override
            public void onResponse(Call<GetCreditBalanceVO> call, Response<GetCreditBalanceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvGuazhangMoney.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCreditBalance()));
                    setClickExplain(response.body().getContent(), typeStr);
                }
            }

            @Override
            public void onFailure(Call<GetCreditBalanceVO> call, Throwable t) {
            }
        });
    }

    /**
     * 获取往来单位
     */
    private void getClientList() {
        // Searches companies by assCompanyId with an empty search text and reads only the first
        // result. Its CustomerCredit and AssDebt are kept in fields and shown through
        // InputUtil.formatTwoDecimals. An empty result shows "0.00" in both labels, and a
        // non-success body is toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("SearchText", "");
        map.put("SearchType", 1);
        map.put("AssCompanyId", assCompanyId);
        map.put("SourceType", "D085001");
        requestEnqueue(true, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        List<ClientListBean.ContentBean> content = response.body().getContent();
                        customerCredit = content.get(0).getCustomerCredit();
                        assDebt = content.get(0).getAssDebt();
                        tvGuazhangMoney.setText(InputUtil.formatTwoDecimals(customerCredit));
                        tvDebtMoney.setText(InputUtil.formatTwoDecimals(assDebt));
                    } else {
                        tvGuazhangMoney.setText("0.00");
                        tvDebtMoney.setText("0.00");
                    }


                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取平台物流列表
     */
    private void getLogisticsList() {
        // Loads the platform logistics list with an empty request body. It writes to tvPayMethod
        // the name of the entry whose id equals accountObjectId. The loop does not stop at a
        // match, so if ids repeat the last one wins; with no match the label keeps its text.
        // updateUI calls it only for settlement "D019005" with a non-zero accountObjectId.
        HashMap<String, Object> map = new HashMap<>();
        requestEnqueue(true, warehouseApi.getPlatformLogisticsList(RequestBodyBuilder.toRequestBody(map)), new Callback<OnlineLogisticsBean>() {
            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        OnlineLogisticsBean.ContentBean contentBean = response.body().getContent().get(i);
                        if (contentBean.getId() == accountObjectId) {
                            tvPayMethod.setText(contentBean.getName());
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取销售人员列表
     */
    private void getSaleUserList() {
        // Matches the same way as getLogisticsList, but over the sales-user list: the entry whose
        // id equals accountObjectId has its name written to tvPayMethod. updateUI calls it only
        // for settlement "D019006" with a non-zero accountObjectId.
        HashMap<String, Object> map = new HashMap<>();
        requestEnqueue(true, warehouseApi.getSalesUserList(RequestBodyBuilder.toRequestBody(map)), new Callback<OnlineLogisticsBean>() {
            @Override
            public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) {
                        return;
                    }
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        OnlineLogisticsBean.ContentBean contentBean = response.body().getContent().get(i);
                        if (contentBean.getId() == accountObjectId) {
                            tvPayMethod.setText(contentBean.getName());
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineLogisticsBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取订单渠道
     */
    private void getOrderChannel(final String code) {
        // Resolves the contract's source-type code to a display name from the merchant's
        // source-type dictionary. An empty code shows nothing, and a code missing from the
        // dictionary leaves tvOrderChannel unchanged. Unlike the other lookups, it passes false as
        // requestEnqueue's first argument.
        requestEnqueue(false, warehouseApi.getMerchantDictSourceTypeList(), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (null == response.body().getContent()) return;
                    if (!TextUtils.isEmpty(code)) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(response.body().getContent().get(i).getDictCode(), code)) {
                                tvOrderChannel.setText(response.body().getContent().get(i).getDictName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取单据类型
     */
    private void getOrderType(final String code) {
        // Resolves the contract's sale-class code against the merchant dictionary fetched for
        // group 145. The DictName whose DictCode matches is written into tvOrderType; an empty
        // code or no match leaves the label as it is.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(145), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (!TextUtils.isEmpty(code)) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(response.body().getContent().get(i).getDictCode(), code)) {
                                tvOrderType.setText(response.body().getContent().get(i).getDictName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取代收人信息
     */
    private void getCollectUserInfo() {
        // Looks up the receiving-info entries of the drop-ship company. The entry whose
        // ReceiveUserId equals receiveUser is shown as person, phone and address joined by single
        // spaces, so "A", "B" and "C" give "A B C". An empty list clears tvMaster, while a
        // non-empty list without a match leaves it unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", dropShippingCustomer);
        requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            if (receiveUser == content.get(i).getReceiveUserId()) {
                                tvMaster.setText(content.get(i).getReceivingPerson() + " " + content.get(i).getHandPhone() + " " + content.get(i).getAddress());
                            }
                        }
                    } else {
                        tvMaster.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
            }
        });
    }

    /**
     * 获取联系人部分的数据，通过往来单位ID拿到信息
     **/
    private void initByPartData() {
        // Works like getCollectUserInfo, except that the receiving info is requested for the
        // contract's own company (assCompanyId) instead of the drop-ship company. updateUI calls
        // one or the other, never both, and neither when receiveUser is 0.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<MasterPorterVO>() {
            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        List<MasterPorterVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            if (receiveUser == content.get(i).getReceiveUserId()) {
                                tvMaster.setText(content.get(i).getReceivingPerson() + " " + content.get(i).getHandPhone() + " " + content.get(i).getAddress());
                            }
                        }
                    } else {
                        tvMaster.setText("");
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取代收负责人
     */
    private void getContactList() {
        // Fetches the contacts of assCompanyId, sending the bare id wrapped in the request header
        // structure. It shows the Contactor of the entry whose id equals
        // ShippingDefaultBuyerSalesMan. The zero check repeats the caller's guard, so the loop
        // never matches against 0, and an empty or missing list returns without touching
        // tvContactsMan.
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactor(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(assCompanyId))), new Callback<AssContactorListVO>() {
            @Override
            public void onResponse(Call<AssContactorListVO> call, Response<AssContactorListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (null == response.body().getContent() || response.body().getContent().size() == 0) {
                        return;
                    }
                    if (ShippingDefaultBuyerSalesMan == 0) {
                        return;
                    }
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (ShippingDefaultBuyerSalesMan == response.body().getContent().get(i).getId()) {
                            tvContactsMan.setText(response.body().getContent().get(i).getContactor());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AssContactorListVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取打印模板并显示匹配的模板名称
     *
     * @param reportHeaderId 单据表头ID
     */
    private void getPrintTemplate(int reportHeaderId) {
        // Lists the merchant's report templates and sets tvPrinter to "[department]template" for
        // every entry whose ReportId equals reportHeaderId. The loop does not stop, so the last
        // matching entry decides the text, and with no match the label is unchanged.
        HashMap<String, Object> map = new HashMap<>();
        requestEnqueue(true, warehouseApi.getReportTemplateListByMerchantId(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySalePrinterTemplateBean>() {
            @Override
            public void onResponse(Call<SpeedySalePrinterTemplateBean> call, Response<SpeedySalePrinterTemplateBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SpeedySalePrinterTemplateBean.ContentBean> allList = response.body().getContent();
                    if (allList != null) {
                        for (int i = 0; i < allList.size(); i++) {
                            SpeedySalePrinterTemplateBean.ContentBean contentBean = allList.get(i);
                            if (contentBean.getReportId() == reportHeaderId) {
                                tvPrinter.setText("[" + contentBean.getDepartmentName() + "]" + contentBean.getTemplateName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePrinterTemplateBean> call, Throwable t) {
            }
        });
    }

    /**
     * Must run before any request, because it creates the API clients and reads contractId. The
     * title is a fixed string here, not taken from the contract.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        contractId = getIntent().getLongExtra("contractId", 0);
        titleNameText.setText("销售合同详情");
    }

    /**
     * Copies the contract into fields first, because the label logic below and every lookup
     * started at the end read those fields rather than the bean.
     */
    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean bean) {
        assCompanyId = bean.getAssCompanyId();
        settlementType = bean.getSettlementType();
        settlementPayType = bean.getLogisticsFeePaymentType();
        invoiceType = bean.getInvoiceType();
        rate = bean.getRate();
        distributionType = bean.getDistributionType();
        distributionLevel = bean.getDistributionLevel();
        distributionTime = bean.getDistributionTime();
        logisticsId = bean.getLogisticsId();
        salesMan = bean.getSalesMan();
        contractTime = bean.getContractTime();
        remark = bean.getRemark();
        innerRemark = bean.getInnerRemark();
        paymentRemark = bean.getPaymentRemark();
        receiveUser = bean.getReceiveUser();
        packagePointId = bean.getPackagePointId();
        isTempHangup = bean.isTempHangup();
        accountObjectId = bean.getAccountObjectId();
        accountObjectType = bean.getAccountObjectType();
        saleManName = bean.getSalesManName();
        assCompanyName = bean.getAssCompanyName();
        // These three must be set before getPrintTemplateAndReport runs at the end of this method.
        // That call decides from them whether to keep, complete or replace the contract's template
        // choice.
        ReportHeaderId = bean.getReportHeaderId();
        PrintTemplateId = bean.getPrintTemplateId();
        PrintTemplateName = bean.getPrintTemplateName();
        tvClientName.setText(assCompanyName);
        // Each settlement code gets a fixed label. D019002 and D019004 also decode the payment
        // method, while D019005 and D019006 resolve a name from a server list only when
        // accountObjectId is non-zero. A code not listed leaves tvGuazhangType unchanged.
        switch (settlementType) {
            case "D019001":
                tvGuazhangType.setText("挂账");
                // Only for D019001 does the checkbox reflect the temporary hang-up flag. The
                // visibility block below sets it again and then disables it.
                if (isTempHangup) {
                    cboxIsUrgent.setChecked(true);
                }else {
                    cboxIsUrgent.setChecked(false);
                }
                break;
            case "D019002":
                tvGuazhangType.setText("现款");
                initPayMethod(paymentRemark);
                break;
            case "D019004":
                tvGuazhangType.setText("送货取款");
                initPayMethod(paymentRemark);
                break;
            case "D019003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D019005":
                tvGuazhangType.setText("平台托收");
                if (accountObjectId != 0) {
                    getLogisticsList();
                }
                break;
            case "D019006":
                tvGuazhangType.setText("业务代收");
                if (accountObjectId != 0) {
                    getSaleUserList();
                }
                break;
        }

        // Visibility follows the same settlement code. D019001 shows llyLingua and hides the
        // payment method. D019003 hides both, but keeps llyLingua's space with INVISIBLE so the
        // row does not collapse. Every other code, including unknown ones, removes llyLingua with
        // GONE and shows the payment method.
        if (settlementType.equals("D019001")) {
            llyLingua.setVisibility(View.VISIBLE);
            tvPayMethod.setVisibility(View.GONE);
            cboxIsUrgent.setChecked(bean.isTempHangup());
            cboxIsUrgent.setEnabled(false);
        } else if (settlementType.equals("D019003")) {
            llyLingua.setVisibility(View.INVISIBLE);
            tvPayMethod.setVisibility(View.GONE);
        } else {
            llyLingua.setVisibility(View.GONE);
            tvPayMethod.setVisibility(View.VISIBLE);
        }
        // An invoice code not listed leaves tvBillType with its layout text.
        switch (invoiceType) {
            case "D021001":
                tvBillType.setText("普票");
                break;
            case "D021002":
                tvBillType.setText("专票");
                break;
            case "D021003":
                tvBillType.setText("无票");
                break;
        }
        // The emptiness check skips the switch when the logistics-fee payment type is empty. An
        // empty or unknown code leaves tvLogisticsPayment with its text.
        if (!TextUtils.isEmpty(settlementPayType)) {
            switch (settlementPayType) {
                case "D144001":
                    tvLogisticsPayment.setText("我方付");
                    break;
                case "D144002":
                    tvLogisticsPayment.setText("对方付");
                    break;
                case "D144003":
                    tvLogisticsPayment.setText("我方垫付");
                    break;
                case "D144004":
                    tvLogisticsPayment.setText("平台付");
                    break;
                case "D144005":
                    tvLogisticsPayment.setText("对方垫付");
                    break;
            }
        }
        // A contract packed from several points shows the combined names string; otherwise the
        // single packing-point name is shown.
        if (bean.isMulPackagePoint()) {
            tvWarehouse.setText(bean.getMulPackagePointNames());
        } else {
            tvWarehouse.setText(bean.getPackagePointName());
        }

        // Only D056001 and D056005 have labels; other urgency codes leave tvUrgencyDegree
        // unchanged.
        switch (distributionLevel) {
            case "D056001":
                tvUrgencyDegree.setText("正常");
                break;
            case "D056005":
                tvUrgencyDegree.setText("紧急");
                break;
        }
        switch (distributionType) {
            case "D009001":
                tvSendType.setText("自提");
                break;
            case "D009002":
                tvSendType.setText("物流");
                break;
            case "D009003":
                tvSendType.setText("送货");
                break;
        }
        // Builds "name[transport]", so logistics "A" with transport "B" gives "A[B]". A transport
        // name without a logistics name is dropped, and an empty logistics name shows an empty
        // label.
        String logisticsName = "";
        if (!TextUtils.isEmpty(bean.getLogisticsName())) {
            logisticsName = logisticsName + bean.getLogisticsName();
            if (!TextUtils.isEmpty(bean.getTransportName())) {
                logisticsName = logisticsName + "[" + bean.getTransportName() + "]";
            }
        }
        tvLogistics.setText(logisticsName);

        // Keeps the text before the first space of the contract time, which is the date part when
        // date and time are separated by a space. A value without a space is shown whole.
        tvSaleDate.setText(bean.getContractTime().split(" ")[0]);
        tvSaleMan.setText(saleManName);
        tvBusinessRemark.setText(remark);
        tvInRemark.setText(innerRemark);

        // Drop-ship details are revealed only here, and the checkbox is forced on and disabled so
        // it cannot be changed. The drop-ship company and default buyer contact saved here feed
        // getCollectUserInfo and getContactList.
        if (bean.isDropShipping()) {
            llDropShippingLayout.setVisibility(View.VISIBLE);
            cbDropShipping.setVisibility(View.VISIBLE);
            cbDropShipping.setChecked(true);
            cbDropShipping.setEnabled(false);
            dropShippingCustomer = bean.getReceiveAssociatecompanyId();
            ShippingDefaultBuyerSalesMan = bean.getShippingDefaultBuyerSalesMan();
            tvDropShippingCustomer.setText(bean.getReceiveAssociatecompanyName());
            tvDropShippingHead.setText(bean.getPrintAssociateCompanyName());
            if (ShippingDefaultBuyerSalesMan != 0) {
                getContactList();
            }
        }

        // A zero receiveUser means no consignee, so the label is cleared and no request is made.
        // Otherwise the receiving info is searched in the drop-ship company for drop-shipped
        // contracts and in the contract's company for the rest, matching on receiveUser either
        // way.
        if (receiveUser == 0) {
            tvMaster.setText("");
        } else {
            if (bean.isDropShipping()) {
                getCollectUserInfo();
            } else {
                initByPartData();
            }

        }

        // These five lookups start together and finish in any order. The balance lookup writes
        // only tvGuazhangMoney and the balance row, getUserAccountBalance writes only tvDebtMoney,
        // and each of the rest writes its own label. The account balance is always requested for
        // the company with type "D073001", whatever the settlement type.
        getBalanceShow(settlementType, bean.isTempHangup());
        getUserAccountBalance(assCompanyId, "D073001");
        getOrderType(bean.getSaleClass());
        getOrderChannel(bean.getSourceType());
        getPrintTemplateAndReport(false);
    }

    /**
     * These start as the contract's values set by updateUI, and getPrintTemplateAndReport may
     * complete or replace them from the server list. PrintTemplateFile is only ever set by that
     * method.
     */
    private String PrintTemplateName;
    private long PrintTemplateId;
    private long ReportHeaderId;
    private String PrintTemplateFile;

    /**
     * Requests the report and template pairs available to this merchant, company and user for
     * print type "D076019". It then decides which pair to show in tvPrinter, starting from the ids
     * taken from the contract.
     */
    private void getPrintTemplateAndReport(final boolean isPop) {
        Map<String, Object> param = new HashMap<>();
        param.put("MerchantId", LoginUtil.getMchId(this));
        param.put("AssCompanyId", assCompanyId);
        param.put("UserId", LoginUtil.getUserId(this));
        param.put("PrintType", "D076019");

        requestEnqueue(true, initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> currentList = response.body().getContent();
                    if (currentList != null && !currentList.isEmpty()) {
                        // When both ids are known, an entry matching both is shown and nothing
                        // else changes. Otherwise the first list entry replaces all four fields,
                        // so ReportHeaderId 7 and PrintTemplateId 3 with no entry (7, 3) switch to
                        // whatever entry 0 holds.
                        if (ReportHeaderId != 0 && PrintTemplateId != 0) {
                            for (int i = 0; i < currentList.size(); i++) {
                                if (ReportHeaderId == currentList.get(i).getReportHeadId() && PrintTemplateId == currentList.get(i).getPrintTemplateId()) {
                                    tvPrinter.setText(currentList.get(i).getDisplayTemplateName());
                                    return;
                                }
                            }
                            ReportHeaderId = currentList.get(0).getReportHeadId();
                            PrintTemplateId = currentList.get(0).getPrintTemplateId();
                            PrintTemplateName = currentList.get(0).getPrintTemplateName();
                            PrintTemplateFile = currentList.get(0).getPrintTemplateFile();
                            tvPrinter.setText(currentList.get(0).getDisplayTemplateName());
                        } else if (ReportHeaderId != 0 && PrintTemplateId == 0) {
                            for (int i = 0; i < currentList.size(); i++) {
                                if (ReportHeaderId == currentList.get(i).getReportHeadId()) {
                                    PrintTemplateId = currentList.get(i).getPrintTemplateId();
                                    PrintTemplateName = currentList.get(i).getPrintTemplateName();
                                    PrintTemplateFile = currentList.get(i).getPrintTemplateFile();
                                    tvPrinter.setText(currentList.get(i).getDisplayTemplateName());
                                    return;
                                }
                            }
                            ReportHeaderId = currentList.get(0).getReportHeadId();
                            PrintTemplateId = currentList.get(0).getPrintTemplateId();
                            PrintTemplateName = currentList.get(0).getPrintTemplateName();
                            PrintTemplateFile = currentList.get(0).getPrintTemplateFile();
                            tvPrinter.setText(currentList.get(0).getDisplayTemplateName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Picks which credit account to show from the settlement code and the temp flag. D019001 uses
     * salesMan with "D073010" for a temporary hang-up, or assCompanyId with "D073001" otherwise.
     * D019003 uses logisticsId with "D073005", and D019006 uses accountObjectId with "D073010".
     * Any other code hides the balance row.
     */
    private void getBalanceShow(String settlementType, boolean isTempHangup) {
        String balanceTypeName = "";
        if (TextUtils.equals("D019001", settlementType)) {
            llHangupShowLayout.setVisibility(View.VISIBLE);
            if (isTempHangup) {
                balanceTypeName = "临挂";
                // A zero id skips the request, but the row stays visible with its label, so the
                // amount keeps whatever text it had.
                if (salesMan != 0) {
                    getBalanceShow(salesMan, "D073010", settlementType, balanceTypeName);
                }
            } else {
                balanceTypeName = "挂账";
                if (assCompanyId != 0) {
                    // The empty settlement type passed here makes the four-argument overload call
                    // the regular credit endpoint. Passing settlementType would send a normal
                    // hang-up to the temporary-credit endpoint.
                    getBalanceShow(assCompanyId, "D073001", "", balanceTypeName);
                }
            }
        } else if (TextUtils.equals("D019003", settlementType)) {
            balanceTypeName = "物流托收";
            // Unlike the hang-up cases, a zero logistics id hides the whole row instead of showing
            // a label with no amount.
            if (logisticsId != 0) {
                llHangupShowLayout.setVisibility(View.VISIBLE);
                getBalanceShow(logisticsId, "D073005", settlementType, balanceTypeName);
            } else {
                llHangupShowLayout.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("D019006", settlementType)) {
            balanceTypeName = "业务代收";
            llHangupShowLayout.setVisibility(View.VISIBLE);
            if (accountObjectId != 0) {
                getBalanceShow(accountObjectId, "D073010", settlementType, balanceTypeName);
            }
        } else {
            llHangupShowLayout.setVisibility(View.GONE);
        }

        // The label is written even when the row is hidden and ends with a full-width colon. With
        // no type name it is cleared.
        if (!TextUtils.isEmpty(balanceTypeName)) {
            tvBalanceTypeShow.setText(balanceTypeName + "：");
        } else {
            tvBalanceTypeShow.setText("");
        }
    }

    /**
     * Only the exact code "D019001" selects the temporary-credit endpoint. Callers pass "" or
     * another code to get the regular credit balance.
     */
    private void getBalanceShow(Object AccountObjectId, String accountObjectType, String settlementType, String typeStr) {
        if (TextUtils.equals("D019001", settlementType)) {
            getUserTempCreditBalance(AccountObjectId, accountObjectType, typeStr);
        } else {
            getAccountObjectCreditBalance(AccountObjectId, accountObjectType, typeStr);
        }
    }

    /**
     * Replaces any earlier listener on the explain icon, so the dialog always shows the last
     * credit record received. Until a balance response arrives, this class sets no listener on the
     * icon.
     */
    private void setClickExplain(final GetCreditBalanceVO.ContentBean contentBean, final String typeStr) {
        ivGuazhangExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinningCloseDialog.Builder builder = new BinningCloseDialog.Builder(SpeedySaleContractDetailsActivity.this);
                builder.setTitleStr(typeStr + "详情");
                // The positional placeholders take the limit, balance and overdue amount in that
                // order, each passed through the shared two-decimal formatter. The overdue figure
                // is coloured red in the HTML message.
                String html = String.format("额度：%1$s<br>余额：%2$s<br>逾期：<font color='#ff6161'>%3$s</font>", MoneyFormatter.twoDecimalFormat.format(contentBean.getCredit()), MoneyFormatter.twoDecimalFormat.format(contentBean.getCreditBalance()), MoneyFormatter.twoDecimalFormat.format(contentBean.getOverdueCredit()));
                builder.setMessageHtml(html);

                builder.setNegativeButton("关闭",
                        new android.content.DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    /**
     * Runs only when merchant config "D080324" is exactly "1"; otherwise no request is made and
     * tvDebtMoney shows "-". On success the returned content goes through
     * MoneyFormatter.formatAmountSpan into the debt label.
     */
    private void getUserAccountBalance(Object AccountObjectId, String AccountObjectType) {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080324"))) {
            Map<String, Object> map = new HashMap<>();
            map.put("AccountObjectId", AccountObjectId);
            map.put("AccountObjectType", AccountObjectType);

            requestEnqueue(true, initApiPcNormal(PartWarehouseApi.class).getAccountReceivableDebt(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<GetCreditUserBalanceV2VO>() {
                @Override
                public void onResponse(Call<GetCreditUserBalanceV2VO> call, Response<GetCreditUserBalanceV2VO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        tvDebtMoney.setText(MoneyFormatter.formatAmountSpan(response.body().getContent()));
                    }
                }

                @Override
                public void onFailure(Call<GetCreditUserBalanceV2VO> call, Throwable t) {
                }
            });
        } else {
            tvDebtMoney.setText("-");
        }
    }

    /**
     * Maps payment codes D065001 to D065005 to fixed labels in tvPayMethod, and any other code
     * leaves the label unchanged. updateUI calls it only for settlement codes D019002 and D019004.
     */
    private void initPayMethod(String paymentRemark) {
        switch (paymentRemark) {
            case "D065001":
                tvPayMethod.setText("现金");
                break;
            case "D065002":
                tvPayMethod.setText("银行卡");
                break;
            case "D065003":
                tvPayMethod.setText("支付宝");
                break;
            case "D065004":
                tvPayMethod.setText("微信支付");
                break;
            case "D065005":
                tvPayMethod.setText("第三方支付");
                break;
        }
    }

}
