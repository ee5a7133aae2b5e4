/*
 * Shows one customer's sale orders for the date range and filters passed in by the launching
 * screen, with four status tabs that show order counts above a paged list. initUI copies the
 * filters from the Intent into fields, and initRecycle wires the adapter and the refresh/load-more
 * listener. Each refresh calls getTopTotal for the tab counts and initData for a list page. The
 * pageNum and ContractStatus fields are shared state: the listener and the tabs change them, and
 * initData reads both to build each request and to decide whether to replace or append rows.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleFormClientDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleSupplierListTopVO;
import com.solsaro.palmerp.vo.SaleSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 销售总汇客户维度明细
 *
 */
public class SaleFormClientDetailsActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_all_name)
    TextView tvAllName;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.rlly_all)
    RelativeLayout rllyAll;
    @BindView(R.id.tv_finish_name)
    TextView tvFinishName;
    @BindView(R.id.view_finish)
    View viewFinish;
    @BindView(R.id.rlly_finish)
    RelativeLayout rllyFinish;
    @BindView(R.id.tv_no_finish_name)
    TextView tvNoFinishName;
    @BindView(R.id.view_no_finish)
    View viewNoFinish;
    @BindView(R.id.rll_no_finish)
    RelativeLayout rllNoFinish;
    @BindView(R.id.tv_portion_name)
    TextView tvPortionName;
    @BindView(R.id.view_portion)
    View viewPortion;
    @BindView(R.id.rlly_portion)
    RelativeLayout rllyPortion;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lly_top_select)
    LinearLayout llyTopSelect;

    /**
     * API client from initApi, created in initUI; every request on this screen goes through it.
     */
    private ErpApi warehouseApi;
    private SaleFormClientDetailsAdapter adapter;
    /**
     * Launching Intent, kept so the filters can be read once in initUI.
     */
    private Intent intent;
    /**
     * Filter values copied from the Intent. A missing string extra reads as null and is still put
     * into the request maps under its key.
     */
    private String queryType, startDate, endDate, asscompanyName, SaleClass,
            BusinessType, SettlementType, DistributionType, ContractNo, SourceType, OrderStatus;
    /**
     * Id filters; a missing extra reads as 0, and that 0 is still sent in every request.
     */
    private int assCompanyId, CreateUser, Salesman, BelongerId;
    /**
     * Status of the selected tab, sent as OrderStatus: "0" all, "1" not finished, "2" finished,
     * "3" partial, matching the labels set in getTopTotal. It starts on "0", the all tab.
     */
    private String ContractStatus = "0";
    /**
     * Page index for the next list request. A value of 1 makes the response replace the list, and
     * higher values append to it.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_client_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initRecycle();
    }


    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        // queryType chooses which date keys startDate and endDate fill: "0" for creation date and
        // "1" for contract date. Any other value, including null, sends no dates at all.
        queryType = intent.getStringExtra("queryType");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        asscompanyName = intent.getStringExtra("AsscompanyName");
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        CreateUser = intent.getIntExtra("CreateUser", 0);
        Salesman = intent.getIntExtra("Salesman", 0);
        BelongerId = intent.getIntExtra("BelongerId", 0);
        BusinessType = intent.getStringExtra("BusinessType");
        SettlementType = intent.getStringExtra("SettlementType");
        DistributionType = intent.getStringExtra("DistributionType");
        ContractNo = intent.getStringExtra("ContractNo");
        SaleClass = intent.getStringExtra("SaleClass");
        SourceType = intent.getStringExtra("SourceType");

        titleNameText.setText("销售明细");
        llyTopSelect.setVisibility(View.VISIBLE);
        // The customer heading comes straight from the AsscompanyName extra, which the item click
        // reuses.
        tvCustomerName.setText(asscompanyName);

    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleFormClientDetailsAdapter(this);
        // Tapping a row opens SaleFormDetailsActivity for that row's contract and package.
        adapter.setOnItemClick(new SaleFormClientDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleSupplierListVO.ContentBean contentBean) {
                Intent intent = new Intent(SaleFormClientDetailsActivity.this, SaleFormDetailsActivity.class);
                intent.putExtra("ContractId", contentBean.getContractId());
                intent.putExtra("PackageId", contentBean.getPackageId());
                intent.putExtra("ContractType", contentBean.getContractType());
                // The detail screen always gets queryType "0" from here, whatever this screen's
                // own queryType is.
                intent.putExtra("queryType", "0");
                Bundle bundle = new Bundle();
                // Writes this screen's customer name into the row bean before it is serialized
                // into the Bundle, so the detail screen receives it with the row; the bean held by
                // the adapter is changed too.
                contentBean.setAssCompanyName(asscompanyName);
                bundle.putSerializable("contentBean", contentBean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Resets to page 1 so the response replaces the list rather than appending to it,
                // and refetches the counts alongside.
                pageNum = 1;
                getTopTotal();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Increments before initData so the request asks for the next page. For example,
                // after two pages of 20, pageNum becomes 3, and rows 41–60 are requested and
                // appended.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }

    private void initData() {
        // Builds the list request from the filter fields plus pageNum and ContractStatus, with 20
        // rows per page.
        Map<String, Object> map = new HashMap();
        map.put("AssCompanyId", assCompanyId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);

        if (TextUtils.equals("0", queryType)) {//制单时间
            map.put("CreateBeginDate", startDate);
            map.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)) {//合同时间
            map.put("ContractBeginDate", startDate);
            map.put("ContractEndDate", endDate);
        }
        map.put("CreateUser", CreateUser);
        map.put("Salesman", Salesman);
        map.put("BelongerId", BelongerId);
        map.put("BusinessType", BusinessType);
        map.put("SettlementType", SettlementType);
        map.put("DistributionType", DistributionType);
        // The tab status is sent under the OrderStatus key, so switching tabs changes the rows but
        // not the counts from getTopTotal.
        map.put("OrderStatus", ContractStatus);
        map.put("ContractNo", ContractNo);
        // The QueryType sent to the server is fixed at 0, separate from the queryType field used
        // above to choose the date keys.
        map.put("QueryType", 0);
        map.put("SalePerformance", LoginUtil.getIsSalePerformance());
        map.put("SaleClass", SaleClass);
        map.put("SourceType", SourceType);

        requestEnqueue(true, warehouseApi.querySaleOrderHeaderByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleSupplierListVO>() {
            @Override
            public void onResponse(Call<SaleSupplierListVO> call, Response<SaleSupplierListVO> response) {
                // Status "1" in the body marks success; otherwise the server's message is shown as
                // a toast and the list is left unchanged.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleSupplierListVO.ContentBean> contentList = response.body().getContent();
                    // Each row is tagged with this screen's queryType before the adapter sees it.
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).setQueryType(queryType);
                    }
                    // pageNum is read when the reply arrives, not when the request was sent.
                    if (pageNum == 1) {
                        adapter.refreshList(contentList);
                    } else {
                        adapter.addList(contentList);
                    }
                    // The empty state is judged on the adapter's whole list, not on the page just
                    // received, so an empty later page keeps the existing rows visible.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        ivEmpty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }

                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // t() and w() are called on both the success and failure paths. The null check
                // covers recyclerview having been cleared by unbind before the reply arrived.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleSupplierListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Uses the same paging and display handling as initData, but queries querySaleOutList with
     * only the customer, StartDate/EndDate and the page. It ignores queryType, the tab status and
     * the other filters.
     */
    private void getOutList() {
        Map<String, Object> map = new HashMap();
        map.put("AssCompanyId", assCompanyId);
        map.put("StartDate", startDate);
        map.put("EndDate", endDate);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);

        requestEnqueue(true, warehouseApi.querySaleOutHeaderByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleSupplierListVO>() {
            @Override
            public void onResponse(Call<SaleSupplierListVO> call, Response<SaleSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleSupplierListVO.ContentBean> contentList = response.body().getContent();
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).setQueryType(queryType);
                    }
                    if (pageNum == 1) {
                        adapter.refreshList(contentList);
                    } else {
                        adapter.addList(contentList);
                    }
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    showToast(response.body().getMessage(), false);
                }
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleSupplierListVO> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * A tab click resets all headers through initTitle, highlights the chosen tab, stores its
     * status, refreshes the counts and then calls recyclerview.refresh(). Tapping the empty image calls
     * v() alone and keeps the current status.
     */
    @OnClick({R.id.rlly_all, R.id.rlly_finish, R.id.rll_no_finish, R.id.rlly_portion, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlly_all:
                initTitle();
                // Set before recyclerview.refresh() so any initData that follows sends the new
                // OrderStatus.
                ContractStatus = "0";
                tvAllName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                getTopTotal();
                recyclerview.refresh();
                break;
            case R.id.rlly_finish:
                initTitle();
                ContractStatus = "2";
                tvFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewFinish.setVisibility(View.VISIBLE);
                getTopTotal();
                recyclerview.refresh();
                break;
            case R.id.rll_no_finish:
                initTitle();
                ContractStatus = "1";
                tvNoFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewNoFinish.setVisibility(View.VISIBLE);
                getTopTotal();
                recyclerview.refresh();
                break;
            case R.id.rlly_portion:
                initTitle();
                ContractStatus = "3";
                tvPortionName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewPortion.setVisibility(View.VISIBLE);
                getTopTotal();
                recyclerview.refresh();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    /**
     * 初始化头部卡片
     */
    private void initTitle() {
        // Greys every tab and hides every underline, so exactly one tab is highlighted once the
        // caller marks its own.
        tvAllName.setTextColor(getResources().getColor(R.color.color666));
        tvFinishName.setTextColor(getResources().getColor(R.color.color666));
        tvNoFinishName.setTextColor(getResources().getColor(R.color.color666));
        tvPortionName.setTextColor(getResources().getColor(R.color.color666));
        viewAll.setVisibility(View.GONE);
        viewFinish.setVisibility(View.GONE);
        viewNoFinish.setVisibility(View.GONE);
        viewPortion.setVisibility(View.GONE);
    }


    /**
     * Fetches the four per-status counts for the tab labels. It uses the same filters as initData
     * but no OrderStatus, so the counts don't depend on the selected tab, and the page is always
     * 1.
     */
    private void getTopTotal() {
        Map<String, Object> map = new HashMap();
        map.put("AssCompanyId", assCompanyId);
        if (TextUtils.equals("0", queryType)) {//制单时间
            map.put("CreateBeginDate", startDate);
            map.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)) {//合同时间
            map.put("ContractBeginDate", startDate);
            map.put("ContractEndDate", endDate);
        }
        map.put("CreateUser", CreateUser);
        map.put("Salesman", Salesman);
        map.put("BelongerId", BelongerId);
        map.put("BusinessType", BusinessType);
        map.put("SettlementType", SettlementType);
        map.put("DistributionType", DistributionType);
        map.put("ContractNo", ContractNo);
        map.put("SaleClass", SaleClass);
        map.put("SourceType", SourceType);
        map.put("QueryType", 0);
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        map.put("SalePerformance", LoginUtil.getIsSalePerformance());

        // On failure or a status other than "1", the labels silently keep their previous text.
        requestEnqueue(false, warehouseApi.querySaleOrderCount(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleSupplierListTopVO>() {
            @Override
            public void onResponse(Call<SaleSupplierListTopVO> call, Response<SaleSupplierListTopVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SaleSupplierListTopVO.ContentBean contentBean = response.body().getContent();
                    // A label reads, for example, "全部(12)" when the response reports 12 orders in
                    // total.
                    tvAllName.setText("全部" + "(" + contentBean.getAllOrderCount() + ")");
                    tvFinishName.setText("已完" + "(" + contentBean.getFinishedOrderCount() + ")");
                    tvNoFinishName.setText("未完" + "(" + contentBean.getNoFinishedOrderCount() + ")");
                    tvPortionName.setText("部分" + "(" + contentBean.getPartOrderCount() + ")");
                }

            }

            @Override
            public void onFailure(Call<SaleSupplierListTopVO> call, Throwable t) {

            }
        });
    }

}
