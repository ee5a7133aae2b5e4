/*
 * Shows one page at a time of sales-return contracts that match the search criteria passed in
 * through the launching Intent. onCreate binds the views and registers on the event bus, then
 * calls initUI. initUI copies the Intent extras into fields and sets up the list, its adapter and
 * its loading listener. Each refresh or load-more adjusts pageNum and calls initData, which sends
 * those fields to warehouseApi. The response replaces the list on page 1 or appends to it on later
 * pages, then shows either the list or the empty image. A ContractChangeEvent received while the
 * screen exists repeats the recyclerview call made at startup, and tapping a row opens the details
 * screen for that contract.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import app.config.AppConstants;

import retrofit2.Callback;

import event.BusProvider;

import event.ContractChangeEvent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 销售合同退货单结果界面
 */
public class SaleContractBackOutResultActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;

    /**
     * Sent as the string "1" or "0" rather than as a boolean, and defaults to false when the extra
     * is absent.
     */
    private boolean IsAbnormalArrival;
    private Intent intent;

    private ErpApi warehouseApi;

    private int assCompanyId = 0;
    private String assCompanyName = "";
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String distributionType = "";
    private int logisticsId = 0;
    /**
     * Page index sent as PageIndex, counting from 1. onRefresh resets it to 1 and onLoadMore
     * increments it before each request, so the next response is always handled as that page.
     */
    private int pageNum = 1;
    private int ParentMerchantId;
    private String returnType = "";
    private String beginCreateTime;
    private String endCreateTime;
    private String beginCheckTime;
    private String endCheckTime;

    /**
     * Chooses which ContractType constant is requested, and is passed on to the adapter and to the
     * details screen so all of them use the same contract type.
     */
    private boolean isSpeedBackOut;

    private SaleContractBackOutListAdapter adapter;


    /**
     * Needs initUI to have set warehouseApi and adapter first. Only pageNum changes between calls;
     * every other value comes from the extras read once in initUI.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", "");
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("ReturnType", returnType);
        map.put("SalesMan", salesMan);
        map.put("BeginSaleTime", beginSaleTime);
        map.put("EndSaleTime", endSaleTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("BeginCheckTime", beginCheckTime);
        map.put("EndCheckTime", endCheckTime);
        map.put("PageIndex", pageNum);
        if (IsAbnormalArrival)
            map.put("IsAbnormalArrival", "1");
        else
            map.put("IsAbnormalArrival", "0");
        // Fixed page size of 20, so each load-more adds at most 20 rows.
        map.put("PageSize", 20);
        map.put("ContractType", isSpeedBackOut ? AppConstants.speedReturnContractType : AppConstants.saleReturnContractType);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, warehouseApi.getSaleReturnListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleContractBackOutListBean>() {
            @Override
            public void onFailure(Call<SaleContractBackOutListBean> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                // recyclerview is checked for null because the callback can run after unbind has
                // cleared the field. The failure path and the response path end with the same pair
                // of calls.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleContractBackOutListBean> call, Response<SaleContractBackOutListBean> response) {
                // The request counts as successful only when the HTTP call succeeds and the body
                // status equals "1". Otherwise the server's message is shown as a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the rows and sets tvCost to the total order count. Later
                    // pages only append, so after two full pages the adapter holds 40 rows and
                    // tvCost still shows the count from page 1.
                    if (pageNum == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }
                    // Visibility depends on the adapter's total after the merge, so an empty later
                    // page keeps the earlier rows on screen.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut",false);
        titleNameText.setText("退货单搜索结果");
        intent = getIntent();
        // Missing extras fall back to defaults: int fields become 0, and String fields become
        // null, which then go into the request map as null values.
        IsAbnormalArrival = intent.getBooleanExtra("IsAbnormalArrival", false);
        ParentMerchantId = intent.getIntExtra("ParentMerchantId", 0);
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        assCompanyName = intent.getStringExtra("assCompanyName");
        contractNo = intent.getStringExtra("contractNo");
        contractStatus = intent.getStringExtra("contractStatus");
        settlementType = intent.getStringExtra("settlementType");
        returnType = intent.getStringExtra("returnType");
        salesMan = intent.getIntExtra("salesMan", 0);
        createUser = intent.getIntExtra("createUser", 0);
        beginCreateTime = intent.getStringExtra("beginCreateTime");
        endCreateTime = intent.getStringExtra("endCreateTime");
        // The BeginSaleTime and EndSaleTime fields are filled from the "beginBackOutTime" and
        // "endBackOutTime" extras, so the request's sale-time range carries the back-out dates.
        beginSaleTime = intent.getStringExtra("beginBackOutTime");
        endSaleTime = intent.getStringExtra("endBackOutTime");
        beginCheckTime = intent.getStringExtra("beginCheckTime");
        endCheckTime = intent.getStringExtra("endCheckTime");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置下拉刷新样式
        recyclerview.setLoadingMoreProgressStyle(9);//设置上拉刷新样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//设置刷新箭头
        adapter = new SaleContractBackOutListAdapter(this,isSpeedBackOut);
        recyclerview.setAdapter(adapter);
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
        // Runs only after the adapter and the loading listener are attached. recycleRefresh
        // repeats this same call when a contract changes.
        recyclerview.refresh();
        adapter.setOnItemClick(new SaleContractBackOutListAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleContractBackOutListBean.ContentBean bean) {
                // Only the contract id and the speed flag are passed on, so the details screen
                // must look up the contract by that id.
                Intent intent = new Intent(SaleContractBackOutResultActivity.this,SaleContractBackOutDetailsActivity.class);
                intent.putExtra("contractId",bean.getContractId());
                intent.putExtra("isSpeedBackOut",isSpeedBackOut);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout_result);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so recycleRefresh receives events only
        // while the activity exists.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void recycleRefresh(ContractChangeEvent event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }

    }

}
