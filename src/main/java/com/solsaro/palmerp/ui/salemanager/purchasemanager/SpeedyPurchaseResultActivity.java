/*
 * Shows a paged list of quick purchase contracts that match search filters passed in the launching
 * Intent. onCreate binds the views, registers on the event bus and calls initUI, which copies the
 * Intent extras into fields and wires up the list, its adapter and its loading listener. Each
 * refresh or load-more first sets pageNum and then calls initData. initData sends every filter
 * field plus the page to getQuickBuyContractList, then replaces or appends the adapter's rows.
 * Tapping a row opens the detail screen, and a RecycleRefreshEvent on the bus returns the list to
 * its top.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpeedyPurchaseAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import event.BusProvider;
import event.RecycleRefreshEvent;
import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class SpeedyPurchaseResultActivity extends BaseActivity {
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
     * 1-based page index, reset to 1 on refresh and incremented on load more; initData reads it
     * both for the request and to decide whether the reply replaces or extends the list.
     */
    private int pageNum = 1;
    private Intent intent;
    private SpeedyPurchaseAdapter adapter;
    private PopupWindow popupWindow;
    private ErpApi warehouseApi;
    /**
     * These filter defaults are all overwritten in initUI. A missing int extra gives 0, but a
     * missing string extra gives null rather than the "" set here, and initData sends whatever is
     * stored.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginPurchaseTime = "";
    private String endPurchaseTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private int logisticsId = 0;

    /**
     * Puts each filter field into the map under its request key, then adds PageIndex from pageNum
     * and a fixed PageSize of 20. The result goes through getQuickBuyContractList, and the reply
     * is handled in the callback below.
     */
    private void initData() {
        final int page = pageNum;
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("InvoiceType", invoiceType);
        map.put("AssCompanySaleNo",assCompanySaleNo);
        map.put("SalesMan", salesMan);
        map.put("BeginContractTime", beginPurchaseTime);
        map.put("EndContractTime", endPurchaseTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getQuickBuyContractListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                // unbind sets recyclerview to null, so the list is touched only while bindings
                // still exist.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                // Success needs both a successful reply and a body status of "1". Anything else
                // shows the body's message as a toast, and the current rows stay unchanged. A reply
                // for a page that is no longer the current one (a refresh started meanwhile) is
                // ignored.
                if (page == pageNum && response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Only the first page updates the order count and replaces the rows. Later
                    // pages append: going from page 1 to page 2 adds up to 20 rows after the
                    // existing ones.
                    if (page == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }
                    // Emptiness is judged on the adapter's total, so a load-more page that returns
                    // no rows still leaves the earlier rows visible.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (page == pageNum) {
                    if (page > 1) {
                        pageNum--;
                    }
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Runs on the success and failure paths alike, just as the failure callback does.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Declared after initData but read by it; initUI fills these from the Intent before any
     * request is made.
     */
    private String assCompanyName = "", invoiceType = "", assCompanySaleNo = "";

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("\u91c7\u8d2d\u5355\u641c\u7d22\u7ed3\u679c");
        intent = getIntent();
        // Several extra keys differ from the field names: supplierNo feeds assCompanySaleNo,
        // invoce feeds invoiceType, and beginSaleTime/endSaleTime feed the purchase time range,
        // which is sent as the contract-time keys.
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        assCompanyName = intent.getStringExtra("assCompanyName");
        contractNo = intent.getStringExtra("contractNo");
        assCompanySaleNo = intent.getStringExtra("supplierNo");
        contractStatus = intent.getStringExtra("contractStatus");
        invoiceType = intent.getStringExtra("invoce");
        settlementType = intent.getStringExtra("settlementType");
        salesMan = intent.getIntExtra("salesMan", 0);
        beginPurchaseTime = intent.getStringExtra("beginSaleTime");
        endPurchaseTime = intent.getStringExtra("endSaleTime");
        createUser = intent.getIntExtra("createUser", 0);
        beginCreateTime = intent.getStringExtra("beginCreateTime");
        endCreateTime = intent.getStringExtra("endCreateTime");
        distributionType = intent.getStringExtra("distributionType");
        logisticsId = intent.getIntExtra("logisticsId", 0);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutmanager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedyPurchaseAdapter(this);
        recyclerview.setAdapter(adapter);
        // pageNum is changed before initData runs because initData reads it to build the request
        // and to choose between replacing and appending.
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
        recyclerview.refresh();
        // A tap passes only the row's contract id to SpeedyPurchaseDetailsActivity. Any other row
        // data must be loaded again there.
        adapter.setOnItemClick(new SpeedyPurchaseAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean bean) {
                Intent intent = new Intent(SpeedyPurchaseResultActivity.this, SpeedyPurchaseDetailsActivity.class);
                intent.putExtra("contractId", bean.getContractId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_result);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so recycleRefresh only receives bus
        // events while the activity exists.
        BusProvider.getInstance().register(this);
        initBackBtn();
        // initUI runs after ButterKnife.bind because it uses the bound views, such as
        // titleNameText and recyclerview.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Otto calls this for every posted RecycleRefreshEvent. The null check skips the work once
     * bindings have been cleared.
     */
    @com.squareup.otto.Subscribe
    public void recycleRefresh(RecycleRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }
}
