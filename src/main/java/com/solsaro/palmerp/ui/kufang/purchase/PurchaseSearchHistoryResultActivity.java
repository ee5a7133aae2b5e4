/*
 * Shows a paged list of inbound storage history records that match filters passed in through the
 * Intent, and opens a detail screen for a tapped row. initUI copies the filters into fields, wires
 * up the list and adapter, then calls refresh, which runs onRefresh and requests page 1 through
 * initDataOrder. The response callback rebuilds or extends contentBeansOrder, the list the adapter
 * reads, and uses the stored total to switch load-more on or off. pageNumOrder, contentBeansOrder
 * and OrderCountHistory are shared by the loading listener and both request callbacks.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.OnItemClickListener;

import app.permission.FastClickUtil;

import retrofit2.Call;
import retrofit2.Response;

public class PurchaseSearchHistoryResultActivity extends BaseActivity {
    /**
     * Created in initUI, so it must be set before the first initDataOrder call.
     */
    private ErpApi warehouseApi;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerviewHistory)
    XRecyclerView recyclerviewHistory;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private PurchaseListHistoryAdapter purchaseListHistoryAdapter;
    /**
     * One-based page index sent as PageIndex: reset to 1 by onRefresh and raised by onLoadMore.
     */
    private int pageNumOrder = 1;
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll
     * and then the adapter is notified; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<PurchaseListHistoryVO.ContentBean> contentBeansOrder = new ArrayList<>();
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    /**
     * The filter fields below are read once from Intent extras in initUI and sent unchanged with
     * every page; missing int extras become 0 and missing string extras become null.
     */
    private int SupplierId;
    private int WarehouseId;
    private int CreateUser;
    private String SupplierSaleNo;
    private String PurchaseNo, CreateBeginTime, CreateEndTime;
    private String MerchantName;
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIds = new ArrayList<>();
    private boolean IsCurrentUser;
    /**
     * Total row count, taken only from the page 1 response and compared with the loaded size on
     * every later page.
     */
    private int OrderCountHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_history_result);
        // Binding must come before initUI, which reads the bound views straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Sends the filters plus the current page with a page size of 20. For example, with a total of
     * 45, pages 1, 2 and 3 bring 20, 20 and 5 rows; after page 3 the size is 45, which reaches the
     * total and turns load-more off.
     */
    private void initDataOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("IsCurrentUser", IsCurrentUser);
        map.put("MerchantName", MerchantName);
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("MerchantIdList", MerchantIds);
        map.put("SupplierId", SupplierId);
        map.put("WarehouseId", WarehouseId);
        map.put("CreateUser", CreateUser);
        map.put("SupplierSaleNo", SupplierSaleNo);
        map.put("PurchaseNo", PurchaseNo);
        map.put("CreateBeginTime", CreateBeginTime);
        map.put("CreateEndTime", CreateEndTime);
        // The shared flag is read from LoginUtil each time a page is requested, not stored with
        // the other filters.
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, warehouseApi.getInStorageListByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PurchaseListHistoryVO>() {

                    @Override
                    public void onFailure(Call<PurchaseListHistoryVO> call, Throwable t) {
                        // Both finish calls run whichever way the request ends, so a
                        // pull-to-refresh or load-more indicator does not stay stuck.
                        if (recyclerviewHistory != null) {
                            recyclerviewHistory.loadMoreComplete();
                            recyclerviewHistory.refreshComplete();
                        }
                        // A failed load-more steps the page number back so the same page is asked
                        // for again next time.
                        if (pageNumOrder > 1) {
                            pageNumOrder--;
                        }
                        // On failure the list is hidden only when no rows were loaded, and the
                        // empty image takes its place.
                        if (contentBeansOrder.size() == 0) {
                            recyclerviewHistory.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call<PurchaseListHistoryVO> call, Response<PurchaseListHistoryVO> response) {
                        if (recyclerviewHistory != null) {
                            recyclerviewHistory.loadMoreComplete();
                            recyclerviewHistory.refreshComplete();
                        }
                        // Rows are taken only from a successful HTTP response whose status is "1";
                        // any other reply leaves the list as it was, but the empty check below
                        // still runs.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Page 1 replaces the whole list and sets the total, so a refresh
                            // never appends to stale rows.
                            if (pageNumOrder == 1) {
                                contentBeansOrder.clear();
                                OrderCountHistory = response.body().getOrderCount();
                            }
                            contentBeansOrder.addAll(response.body().getContent());
                            // Load-more is switched off once the loaded size reaches or passes the
                            // total, even if the server total changes between pages.
                            if (contentBeansOrder.size() >= OrderCountHistory) {
                                recyclerviewHistory.setLoadingMoreEnabled(false);
                            } else {
                                recyclerviewHistory.setLoadingMoreEnabled(true);
                            }
                            purchaseListHistoryAdapter.notifyDataSetChanged();
                        }
                        // Visibility depends only on the list size, so a failed later page keeps
                        // the earlier rows on screen.
                        if (contentBeansOrder.size() == 0) {
                            recyclerviewHistory.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerviewHistory.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        CreateUser = getIntent().getIntExtra("CreateUser", 0);
        SupplierSaleNo = getIntent().getStringExtra("SupplierSaleNo");
        PurchaseNo = getIntent().getStringExtra("PurchaseNo");
        CreateBeginTime = getIntent().getStringExtra("CreateBeginTime");
        CreateEndTime = getIntent().getStringExtra("CreateEndTime");
        MerchantName = getIntent().getStringExtra("MerchantName");
        IsCurrentUser = getIntent().getBooleanExtra("IsCurrentUser", false);
        // Both merchant id lists arrive as JSON array strings, for example "[3,7]" becomes the
        // Longs 3 and 7; an empty or missing extra leaves the list empty.
        String MerchantIdslist = getIntent().getStringExtra("MerchantIds");
        String ParentMerchantIdslist = getIntent().getStringExtra("ParentMerchantIds");
        if (!TextUtils.isEmpty(MerchantIdslist)) {
            MerchantIds.addAll(new Gson().fromJson(MerchantIdslist, new TypeToken<List<Long>>() {
            }.getType()));
        }
        if (!TextUtils.isEmpty(ParentMerchantIdslist)) {
            ParentMerchantIds.addAll(new Gson().fromJson(ParentMerchantIdslist, new TypeToken<List<Long>>() {
            }.getType()));
        }
        titleNameSubText.setText(MerchantName);
        titleNameText.setText("入库历史查询结果");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewHistory.setLayoutManager(linearLayoutManager);
        recyclerviewHistory.setRefreshProgressStyle(12);
        recyclerviewHistory.setLoadingMoreProgressStyle(9);
        recyclerviewHistory.setArrowImageView(R.drawable.loading_drop_down);
        // The row handler reads from contentBeansOrder by position, so it always sees the rows the
        // adapter is showing.
        purchaseListHistoryAdapter = new PurchaseListHistoryAdapter(this, contentBeansOrder, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // The detail screen opens only when FastClickUtil.isNotFastClick returns true.
                if (FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(PurchaseSearchHistoryResultActivity.this, PurchaseHistoryDetailActivity.class);
                    // Some extra keys differ from the getters that fill them: ContractTime comes
                    // from the counting time, ContractNo from the counting number, and BusinessNo
                    // from the contract number, so the detail screen must read these keys.
                    intent.putExtra("ParentMerchantId", contentBeansOrder.get(position).getParentMerchantId());
                    intent.putExtra("MerchantName", contentBeansOrder.get(position).getMerchantName());
                    intent.putExtra("MerchantId", contentBeansOrder.get(position).getMerchantId());
                    intent.putExtra("CountingId", contentBeansOrder.get(position).getId());
                    intent.putExtra("AssociatecompanyName", contentBeansOrder.get(position).getAssociatecompanyName());
                    intent.putExtra("ContractTime", contentBeansOrder.get(position).getCountingTime());
                    intent.putExtra("ContractNo", contentBeansOrder.get(position).getCountingNo());
                    intent.putExtra("WarehouseName", contentBeansOrder.get(position).getWarehouseName());
                    intent.putExtra("CountingUserName", contentBeansOrder.get(position).getCountingUserName());
                    intent.putExtra("InStorageAmount", contentBeansOrder.get(position).getInStorageAmount());
                    intent.putExtra("TotalFee", contentBeansOrder.get(position).getTotalFee());
                    intent.putExtra("IdentificationNum", contentBeansOrder.get(position).getIdentificationNum());
                    intent.putExtra("BusinessNo", contentBeansOrder.get(position).getContractNo());
                    PurchaseSearchHistoryResultActivity.this.startActivity(intent);
                }
            }

        });
        recyclerviewHistory.setAdapter(purchaseListHistoryAdapter);
        recyclerviewHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response clear the list and read the total again.
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request and is rolled back if the request
                // fails, so the next load-more asks for the same page again.
                pageNumOrder++;
                initDataOrder();
            }
        });
        // Tapping the empty image starts a full reload from page 1.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerviewHistory.refresh();
            }
        });
        // Called after the loading listener is set, so this first refresh reaches onRefresh and
        // loads page 1.
        recyclerviewHistory.refresh();
    }

}
