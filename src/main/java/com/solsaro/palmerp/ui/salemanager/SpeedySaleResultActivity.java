/*
 * Shows paged quick-sale contract search results for filter values passed in the launching Intent,
 * and starts a combined online payment collection for selected contracts. initUI reads the extras
 * and wires the XRecyclerView so that both refresh and load-more go through initData, which keeps
 * pageNum in step with the adapter's list. Claiming first checks the selection, then calls
 * checkHasOpenOnlinePay, which leads either to createOnlinePayOrderNobill or to getBusinessList
 * and then createOnlinePayOrder; each path ends by opening OnlineOrderCollectionActivity with
 * request code 1000. Selection state lives on the adapter's items, and the select-all box is
 * recomputed from them after every toggle and every page load.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpeedySaleAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OnlineOrderCollectionBusinessListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionCheckVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Callback;
import event.BusProvider;
import event.RecycleRefreshEvent;
import retrofit2.Call;
import retrofit2.Response;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeedySaleResultActivity extends BaseActivity {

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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Search filters sent unchanged with every page request; all are overwritten in initUI from
     * the Intent, and the string ones become null when the extra is absent, because getStringExtra
     * returns null for a missing key.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private String SourceType;
    private boolean IsDropShipping;
    private int logisticsId = 0;

    private Intent intent;
    /**
     * Page to request next: reset to 1 by a pull refresh and incremented by load-more, so initData
     * can tell a replacement (page 1) from an append.
     */
    private int pageNum = 1;
    private SpeedySaleAdapter adapter;
    /**
     * API created in initUI for the list query; the payment, wallet and logistics calls build
     * their own instance through initApiPc instead.
     */
    private ErpApi warehouseApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_result);
        ButterKnife.bind(this);
        initBackBtn();
        // The bus is registered here and unregistered in onDestroy, so recycleRefresh events
        // arrive only while the activity exists.
        BusProvider.getBus().register(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("快捷销售查询结果");

        intent = getIntent();
        // Integer filters default to 0 when the extra is missing; IsDropShipping defaults to
        // false.
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        contractNo = intent.getStringExtra("contractNo");
        contractStatus = intent.getStringExtra("contractStatus");
        settlementType = intent.getStringExtra("settlementType");
        salesMan = intent.getIntExtra("salesMan", 0);
        beginSaleTime = intent.getStringExtra("beginSaleTime");
        endSaleTime = intent.getStringExtra("endSaleTime");
        createUser = intent.getIntExtra("createUser", 0);
        beginCreateTime = intent.getStringExtra("beginCreateTime");
        endCreateTime = intent.getStringExtra("endCreateTime");
        distributionType = intent.getStringExtra("distributionType");
        SourceType = intent.getStringExtra("SourceType");
        IsDropShipping = intent.getBooleanExtra("IsDropShipping", false);
        logisticsId = intent.getIntExtra("logisticsId", 0);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new SpeedySaleAdapter(this);
        recyclerview.setAdapter(adapter);
        // Both callbacks funnel into initData; onRefresh must reset pageNum before the call
        // because initData reads it to decide between replacing and appending.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // Starts the first load: refresh() triggers onRefresh, so page 1 is requested as soon as
        // the screen opens.
        recyclerview.refresh();

        adapter.setOnItemClick(new SpeedySaleAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean contentBean) {
                Intent intent1 = new Intent(SpeedySaleResultActivity.this, SpeedySaleDetailsNewActivity.class);
                intent1.putExtra("contractId", contentBean.getContractId());
                intent1.putExtra("hasConract", "1");
                // Request code 100 is matched in onActivityResult, where an OK result reloads the
                // list from page 1.
                startActivityForResult(intent1, 100);
            }

            @Override
            public void onSelect(SpeedySaleQuickSaleListBean.ContentBean contentBean, int type) {
                // Type 0 toggles one item's selection; type 1 opens that item's existing online
                // payment order.
                if (type == 0) {
                    contentBean.setSelect(!contentBean.isSelect());
                    adapter.notifyDataSetChanged();
                    boolean isSelect = true;
                    boolean isHas = false;
                    // Select-all is checked only if at least one item allows online payment and
                    // every such item is selected; for example with items A (payable, selected), B
                    // (payable, unselected) and C (not payable), the box is cleared, and with an
                    // empty list isHas stays false so the box is cleared too.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isCanOnlinePayment()) {
                            isHas = true;
                            if (!adapter.getList().get(i).isSelect()) {
                                isSelect = false;
                            }
                        }
                    }
                    if (!isSelect) {
                        selectCheckBox.setChecked(false);
                    } else {
                        if (isHas) {
                            selectCheckBox.setChecked(true);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    }
                } else if (type == 1) {
                    // Both branches start OnlineOrderCollectionActivity with the item's online
                    // payment id and request code 1000, whose OK result reloads the list.
                    if (TextUtils.equals("unPaid", contentBean.getOnlinePaymentStatus())) {
                        Intent intent1 = new Intent(SpeedySaleResultActivity.this, OnlineOrderCollectionActivity.class);
                        intent1.putExtra("orderId", contentBean.getOnlinePaymentId());
                        startActivityForResult(intent1, 1000);
                    } else {
                        Intent intent1 = new Intent(SpeedySaleResultActivity.this, OnlineOrderCollectionActivity.class);
                        intent1.putExtra("orderId", contentBean.getOnlinePaymentId());
                        startActivityForResult(intent1, 1000);
                    }
                }
            }

            @Override
            public void onItemClickLogistic(SpeedySaleQuickSaleListBean.ContentBean contentBean) {
                getOnlineOrderInfoList(contentBean.getLogisticsTrackingOrderId());
            }
        });

        // Select-all reacts only to user clicks; setChecked calls made from code, as in onSelect
        // and initData, do not fire an OnClickListener, so recomputing the box never re-selects
        // every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isCanOnlinePayment()) {
                        // Only items that allow online payment are changed; the rest keep their
                        // current selection.
                        adapter.getList().get(i).setSelect(selectCheckBox.isChecked());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Validates the current selection and collects it for a combined collection; any failed
        // check shows a toast and returns without sending a request.
        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.getList().size() > 0) {
                    List<SpeedySaleQuickSaleListBean.ContentBean> selectList = new ArrayList<>();
                    // Company id of the first selected item, with 0 meaning none recorded yet;
                    // every later selected item must carry the same id, so one collection never
                    // mixes customers.
                    long AccountObjectId = 0;
                    boolean isNoBill = false;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isSelect()) {
                            if (AccountObjectId == 0) {
                                AccountObjectId = adapter.getList().get(i).getAssCompanyId();
                            } else {
                                if (AccountObjectId != adapter.getList().get(i).getAssCompanyId()) {
                                    showToast("请选择相同的客户进行合并收款", false);
                                    return;
                                }
                            }
                            // An item whose order source type equals
                            // AppConstants.ONLINE_ORDER_SOURCE_TYPE with source type D085006 and
                            // settlement type D019005 stops the whole claim.
                            if (TextUtils.equals(adapter.getList().get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE) &&
                                    TextUtils.equals(adapter.getList().get(i).getSourceType(), "D085006") &&
                                    TextUtils.equals(adapter.getList().get(i).getSettlementType(), "D019005")) {
                                showToast("在线支付订单，不允许在线收款", false);
                                return;
                            }
                            // Contracts in status D057001, D057003 or D057100 stop the claim.
                            if (TextUtils.equals(adapter.getList().get(i).getContractStatus(), "D057001") || TextUtils.equals(adapter.getList().get(i).getContractStatus(), "D057003") || TextUtils.equals(adapter.getList().get(i).getContractStatus(), "D057100")) {
                                showToast("必须确认销售或转备货后才可在线收款", false);
                                return;
                            }
                            // One selected item with a settlement type other than D019002 and a
                            // status other than D057015 is enough to send the whole batch down the
                            // no-bill path.
                            if (!TextUtils.equals(adapter.getList().get(i).getSettlementType(), "D019002") && !TextUtils.equals(adapter.getList().get(i).getContractStatus(), "D057015")) {
                                isNoBill = true;
                            }
                            selectList.add(adapter.getList().get(i));
                        }
                    }
                    // The list can hold items while none are selected; then the toast is shown
                    // instead of a request.
                    if (selectList.size() > 0) {
                        checkHasOpenOnlinePay(selectList, isNoBill);
                    } else {
                        showToast("没有可在线收款的销售单", false);
                    }
                }
            }
        });

        // The select-all box and claim button are hidden when the logged-in user cannot use online
        // payment, which also makes their handlers unreachable.
        if (LoginUtil.getIsCanOnlinePayment()) {
            selectCheckBox.setVisibility(View.VISIBLE);
            dctvClaim.setVisibility(View.VISIBLE);
        } else {
            selectCheckBox.setVisibility(View.GONE);
            dctvClaim.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to the same reload from page 1: 100 comes from the details
        // screen and 1000 from the collection screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            recyclerview.refresh();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            recyclerview.refresh();
        }
    }

    /**
     * Sends every stored filter together with the page number and a fixed page size of 20.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("IsDropShipping", IsDropShipping);
        params.put("AssCompanyId", assCompanyId);
        params.put("AssCompanyName", "");
        params.put("ContractNo", contractNo);
        params.put("ContractStatus", contractStatus);
        params.put("SettlementType", settlementType);
        params.put("SalesMan", salesMan);
        params.put("BeginSaleTime", beginSaleTime);
        params.put("EndSaleTime", endSaleTime);
        params.put("CreateUser", createUser);
        params.put("BeginCreateTime", beginCreateTime);
        params.put("EndCreateTime", endCreateTime);
        params.put("DistributionType", distributionType);
        params.put("LogisticsId", logisticsId);
        params.put("SourceType", SourceType);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        // Included on every request, read from the login state at call time.
        params.put("SalePerformance", LoginUtil.getIsSalePerformance());
        requestEnqueue(true, warehouseApi.getQuickSaleContractListByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list and updates the order count label; later pages
                    // append, so the adapter list grows by up to 20 items per load-more.
                    if (pageNum == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }
                    // The empty image is driven by the whole adapter list, not the page just
                    // received, so an empty later page keeps the existing rows visible.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                    // Same select-all rule as in onSelect, rerun because new rows arrive
                    // unselected or replace the old ones.
                    boolean isSelect = true;
                    boolean isHas = false;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isCanOnlinePayment()) {
                            isHas = true;
                            if (!adapter.getList().get(i).isSelect()) {
                                isSelect = false;
                            }
                        }
                    }
                    if (!isSelect) {
                        selectCheckBox.setChecked(false);
                    } else {
                        if (isHas) {
                            selectCheckBox.setChecked(true);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    }

                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Both completion calls run on every response, and again in onFailure, so
                // whichever indicator started the load is stopped.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable throwable) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Checks that the account has an online wallet before any payment order is created; isNoBill
     * chosen in the claim handler picks the next step.
     */
    private void checkHasOpenOnlinePay(List<SpeedySaleQuickSaleListBean.ContentBean> selectList, boolean isNoBill) {
        requestEnqueue(true, initApiPc(ErpApi.class).onlinePaymentWalletVerify(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<OnlineOrderCollectionCheckVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionCheckVO> call, Response<OnlineOrderCollectionCheckVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Either a company or a personal wallet flag is enough to continue.
                        if (response.body().getContent().isCompanyOpenFlag() || response.body().getContent().isPersonOpenFlag()) {
                            if (isNoBill) {
                                createOnlinePayOrderNobill(selectList);
                            } else {
                                getBusinessList(selectList);
                            }
                        } else {
                            showToast("未开通线上钱包，不能进行在线收款", false);
                        }
                    } else {
                        showToast("未开通线上钱包，不能进行在线收款", false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionCheckVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Asks the server for the bills still to be received for the selected contracts, one request
     * entry per contract with business type D039010.
     */
    private void getBusinessList(List<SpeedySaleQuickSaleListBean.ContentBean> selectList) {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            Map<String, Object> params = new HashMap<>();
            params.put("BusinessType", "D039010");
            params.put("BusinessId", selectList.get(i).getContractId());
            list.add(params);
        }
        requestEnqueue(true, api.onlinePaymentGetNeedReceiptBusinessList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<OnlineOrderCollectionBusinessListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionBusinessListVO> call, Response<OnlineOrderCollectionBusinessListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // An empty or null bill list ends the flow silently, with no toast.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        createOnlinePayOrder(response.body().getContent(), selectList);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionBusinessListVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Builds a payment order from the server's bills, totalling all bill fees and applying each
     * bill's online discount only where the bill's business id matches a selected contract's id.
     */
    private void createOnlinePayOrder(List<OnlineOrderCollectionBusinessListVO.Content> list, List<SpeedySaleQuickSaleListBean.ContentBean> selectList) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> businessList = new ArrayList<>();
        double TotalFee = 0;
        double DiscountFee = 0;
        double ReceiptFee = 0;
        String contractNos = "";
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> business = new HashMap<>();
            business.put("BusinessType", "D039010");
            business.put("BusinessId", list.get(i).getBusinessId());
            business.put("BusinessNo", list.get(i).getBusinessContractNo());
            business.put("ContractFee", list.get(i).getContractFee());
            business.put("BillFeeType", list.get(i).getBillFeeType());
            business.put("BillId", list.get(i).getId());
            // A bill with no matching selected contract still adds its fee to TotalFee but gets no
            // Discount or DiscountFee and adds nothing to ReceiptFee.
            for (int j = 0; j < selectList.size(); j++) {
                if (list.get(i).getBusinessId() == selectList.get(j).getContractId()) {
                    // A discount of 0 is read as 100, meaning full price; dividing by 100 always
                    // gives a finite decimal, so the unscaled divide cannot throw. Example:
                    // discount 95 and fee 33.33 give 31.6635, rounded half-up to 31.66, leaving a
                    // discount fee of about 1.67.
                    double Discount = list.get(i).getOnlinePaymentDiscount() == 0 ? 100 : list.get(i).getOnlinePaymentDiscount();
                    double ReceiptFeeNew = BigDecimal.valueOf(Discount).multiply(BigDecimal.valueOf(list.get(i).getContractFee())).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    // The discount fee is the fee minus the already rounded receipt fee, so for
                    // each bill the two always add back up to the fee.
                    double DiscountFeeNew = new BigDecimal(list.get(i).getContractFee()).subtract(new BigDecimal(ReceiptFeeNew)).doubleValue();
                    business.put("Discount", Discount);
                    business.put("DiscountFee", DiscountFeeNew);
                    DiscountFee = DiscountFee + DiscountFeeNew;
                    ReceiptFee = ReceiptFee + ReceiptFeeNew;
                }
            }
            businessList.add(business);
            TotalFee = TotalFee + list.get(i).getContractFee();
            // Contract numbers are joined with a full-width comma, and the trailing one is cut
            // when the remark is built.
            contractNos = contractNos + list.get(i).getBusinessContractNo() + "，";
        }
        params.put("TotalFee", TotalFee);
        params.put("DiscountFee", DiscountFee);
        params.put("BusinessType", "D039010");
        // The account object is taken from the first bill; this path runs only after
        // getBusinessList has seen a non-empty list, so index 0 exists.
        params.put("AccountObjectType", list.get(0).getAccountObjectType());
        params.put("AccountObjectId", list.get(0).getAccountObjectId());
        params.put("AccountObjectName", list.get(0).getAccountObjectName());
        params.put("ReceiptFee", ReceiptFee);
        params.put("BusinessList", businessList);
        // For example numbers A1 and A2 give the joined text "A1，A2，", which becomes "A1，A2"
        // inside the remark; an empty join is used as it is.
        params.put("Remark", "销售单 " + (contractNos.length() > 0 ? contractNos.substring(0, contractNos.length() - 1) : contractNos) + " 货款");
        requestEnqueue(true, api.onlinePaymentCreateOrder(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                // On success the new order's id and its JSON form go to the collection screen, and
                // the list is reloaded at once, while the OK result of request 1000 reloads it
                // again.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(SpeedySaleResultActivity.this, OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        intent.putExtra("orderInfo", new Gson().toJson(response.body().getContent()));
                        startActivityForResult(intent, 1000);
                        recyclerview.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Builds a payment order straight from the selected contracts without fetching bills, using
     * each contract's total fee and bill fee type D074001.
     */
    private void createOnlinePayOrderNobill(List<SpeedySaleQuickSaleListBean.ContentBean> selectList) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> businessList = new ArrayList<>();
        double TotalFee = 0;
        double DiscountFee = 0;
        double ReceiptFee = 0;
        String contractNos = "";
        for (int i = 0; i < selectList.size(); i++) {
            Map<String, Object> business = new HashMap<>();
            business.put("BusinessType", "D039010");
            business.put("BusinessId", selectList.get(i).getContractId());
            business.put("BusinessNo", selectList.get(i).getContractNo());
            business.put("ContractFee", selectList.get(i).getTotalFee());
            business.put("BillFeeType", "D074001");
            // Same rule as the bill path: discount 0 means 100, and the receipt fee is rounded
            // half-up to two places. For example discount 90 and a total of 250 give a receipt fee
            // of 225.00 and a discount fee of 25.0.
            double Discount = selectList.get(i).getOnlinePaymentDiscount() == 0 ? 100 : selectList.get(i).getOnlinePaymentDiscount();
            double ReceiptFeeNew = BigDecimal.valueOf(Discount).multiply(BigDecimal.valueOf(selectList.get(i).getTotalFee())).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
            double DiscountFeeNew = new BigDecimal(selectList.get(i).getTotalFee()).subtract(new BigDecimal(ReceiptFeeNew)).doubleValue();
            business.put("Discount", Discount);
            business.put("DiscountFee", DiscountFeeNew);
            DiscountFee = DiscountFee + DiscountFeeNew;
            ReceiptFee = ReceiptFee + ReceiptFeeNew;
            businessList.add(business);
            // TotalFee adds the unrounded contract totals, so TotalFee always equals DiscountFee
            // plus ReceiptFee up to double rounding.
            TotalFee = TotalFee + selectList.get(i).getTotalFee();
            contractNos = contractNos + selectList.get(i).getContractNo() + "，";
        }
        params.put("TotalFee", TotalFee);
        params.put("DiscountFee", DiscountFee);
        params.put("BusinessType", "D039010");
        // The account object is the first selected contract's company; the claim handler has
        // already required every selected item to carry the same company id, and it calls this
        // only with a non-empty list.
        params.put("AccountObjectType", "D073001");
        params.put("AccountObjectId", selectList.get(0).getAssCompanyId());
        params.put("AccountObjectName", selectList.get(0).getAssCompanyName());
        params.put("ReceiptFee", ReceiptFee);
        params.put("BusinessList", businessList);
        params.put("Remark", "销售单 " + (contractNos.length() > 0 ? contractNos.substring(0, contractNos.length() - 1) : contractNos) + " 货款");
        requestEnqueue(true, api.onlinePaymentCreateOrderNoBill(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(SpeedySaleResultActivity.this, OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        intent.putExtra("orderInfo", new Gson().toJson(response.body().getContent()));
                        startActivityForResult(intent, 1000);
                        recyclerview.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Triggered by a RecycleRefreshEvent on the bus: scrolls back to the top and reloads from page
     * 1, guarded in case the view is not bound.
     */
    @Subscribe
    public void recycleRefresh(RecycleRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }

    /**
     * Loads the tracking entries for one logistics order and shows them in a dialog, or a toast
     * when the server returns no content; a failed status shows nothing.
     */
    private void getOnlineOrderInfoList(long LogisticsTrackingOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("LogisticsTrackingOrderId", LogisticsTrackingOrderId);
        requestEnqueue(true, initApiPc(ErpApi.class).queryLogisticsList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<OnlineOrderInfoListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderInfoListVO> call, Response<OnlineOrderInfoListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        new WareHouseShowOnlineOrderInfoDialog(SpeedySaleResultActivity.this, response.body().getContent()).show();
                    } else {
                        showToast("暂无在线物流信息", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable throwable) {

            }
        });
    }
}
