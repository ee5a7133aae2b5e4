/*
 * Shows a paged list of purchase orders that match search criteria passed in the launching Intent,
 * and opens a detail screen for a tapped order. initUI reads the criteria, sets up the
 * XRecyclerView and triggers the first refresh. Pull-to-refresh resets pageNum to 1 and load-more
 * raises it; both then call initData, which posts the criteria and merges the results into
 * contentBeans, the list the adapter reads. Tapping a row calls getPurchaseOrderStatus, which
 * checks the order's counting status on the server before starting PurchaseDetailActivity. The
 * activity is registered on the event bus from onCreate to onDestroy, and a ShelfEvent in that
 * time refreshes the list again.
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
import com.solsaro.palmerp.vo.PurchaseListWaitVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import event.BusProvider;

import retrofit2.Callback;
import callback.OnItemClickListener;

import event.ShelfEvent;

import app.permission.FastClickUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * erp 采购单查询结果
 */

public class PurchaseSearchResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameSubText)
    TextView titleNameSubText;
    /**
     * One-based page index sent as PageIndex. onRefresh sets it to 1, onLoadMore raises it, and a
     * failed request above page 1 lowers it again.
     */
    private int pageNum = 1;
    private PurchaseListAdapter purchaseListAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<PurchaseListWaitVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Zero means no supplier filter, because the Intent default is 0 and initData sends SupplierId
     * only when it is nonzero.
     */
    private int SupplierId;
    /**
     * The text criteria are sent only when they are non-empty, so a null or empty value drops that
     * filter from the request.
     */
    private String SupplierSaleNo;
    private String PurchaseNo;
    private String PartNumber;
    private String PartAliase;
    /**
     * Shown only as the subtitle and never sent with the search.
     */
    private String MerchantName;
    private String ManufacturerNumber;
    /**
     * Both id lists are decoded from JSON strings in the Intent and are always sent, even when
     * empty.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIds = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Total order count taken from the first page's response. It is compared with the loaded row
     * count to decide whether load-more stays on.
     */
    private int OrderCount;

    /**
     * Asks the server for the current counting status of the row's contract and navigates only
     * when the status is "1". Status "9997" shows the server message if there is one. Any other
     * status, an unsuccessful HTTP response or a failed call leaves the screen unchanged.
     */
    private void getPurchaseOrderStatus(final PurchaseListWaitVO.ContentBean contentBean) {
        Call<PurchaseOrderStatusVO> call = warehouseApi.getNewStatusCountingById(contentBean.getContractId());
        requestEnqueue(true, call, new Callback<PurchaseOrderStatusVO>() {
            @Override
            public void onResponse(Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        Intent intent = new Intent(PurchaseSearchResultActivity.this, PurchaseDetailActivity.class);
                        intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                        intent.putExtra("ContractId", contentBean.getContractId());
                        intent.putExtra("IdentificationNum", contentBean.getIdentificationNum());
                        intent.putExtra("ContractNo", contentBean.getContractNo());
                        intent.putExtra("MerchantId", contentBean.getMerchantId());
                        intent.putExtra("DepartmentId", contentBean.getDepartmentId());
                        intent.putExtra("MerchantName", contentBean.getMerchantName());
                        intent.putExtra("SupplierName", contentBean.getSupplierName());
                        intent.putExtra("SupplierId", contentBean.getSupplierId());
                        intent.putExtra("SettlementType", contentBean.getSettlementType());
                        intent.putExtra("SettlementTypeName", contentBean.getSettlementTypeName());
                        intent.putExtra("DistributionTypeName", contentBean.getDistributionTypeName());
                        intent.putExtra("DistributionType", contentBean.getDistributionType());
                        intent.putExtra("CreateTime", contentBean.getCreateTime());
                        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                        intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
                        intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                        intent.putExtra("AssociatecompanySaleNo", contentBean.getAssociatecompanySaleNo());
                        intent.putExtra("HeadLogisticsCostFeeCt", contentBean.getHeadLogisticsCostFeeCt());
                        intent.putExtra("HeadLogisticsShare", contentBean.isHeadLogisticsShare());
                        intent.putExtra("CurrencyType", contentBean.getCurrencyType());
                        // Without counting content, the detail screen opens without CountingId,
                        // WarehouseId and InMerchantId.
                        if (response.body().getContent() != null) {
                            intent.putExtra("CountingId", response.body().getContent().getId());
                            intent.putExtra("WarehouseId", response.body().getContent().getWarehouseId());
                            // A zero InMerchantId falls back to the counting record's MerchantId.
                            // For example, InMerchantId 0 with MerchantId 15 sends 15.
                            if (response.body().getContent().getInMerchantId() != 0) {
                                intent.putExtra("InMerchantId", response.body().getContent().getInMerchantId());
                            } else {
                                intent.putExtra("InMerchantId", response.body().getContent().getMerchantId());
                            }
                        }
                        startActivity(intent);
                    } else if (TextUtils.equals(response.body().getStatus(), "9997")) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseOrderStatusVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the search body from the current page, a fixed page size of 20, the merchant id
     * lists, the warehouse-shared flag and any filters that are set, then loads that page.
     */
    private void initData(int isHeard) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("MerchantIdList", MerchantIds);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        if (SupplierId != 0) {
            map.put("SupplierId", SupplierId);
        }
        if (!TextUtils.isEmpty(SupplierSaleNo)) {
            map.put("SupplierSaleNo", SupplierSaleNo);
        }
        if (!TextUtils.isEmpty(PurchaseNo)) {
            map.put("PurchaseNo", PurchaseNo);
        }
        if (!TextUtils.isEmpty(PartNumber)) {
            map.put("PartNumber", PartNumber);
        }
        if (!TextUtils.isEmpty(PartAliase)) {
            map.put("PartAliase", PartAliase);
        }
        if (!TextUtils.isEmpty(ManufacturerNumber)) {
            map.put("ManufacturerNumber", ManufacturerNumber);
        }
        Call<PurchaseListWaitVO> call = warehouseApi.getPurchaseInStorageListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PurchaseListWaitVO>() {
            @Override
            public void onResponse(Call<PurchaseListWaitVO> call, Response<PurchaseListWaitVO> response) {
                // The loading indicators are stopped before the status is checked, so they end
                // whatever the outcome. The null check covers a response that arrives while the
                // bound view field is null.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Only the first page clears the old rows and records the total. Later
                        // pages append, so rows are not shown twice after a refresh.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            OrderCount = response.body().getOrderCount();
                        }
                        contentBeans.addAll(response.body().getContent());
                        // Load-more stays enabled until the list size reaches OrderCount, even if
                        // the server total changes between pages. For example, with a total of 45
                        // the pages add 20, 20 and 5, and it turns off after the third page.
                        if (contentBeans.size() >= OrderCount) {
                            recyclerview.setLoadingMoreEnabled(false);
                        } else {
                            recyclerview.setLoadingMoreEnabled(true);
                        }
                        purchaseListAdapter.notifyDataSetChanged();
                    }
                }
                // Visibility is decided after every response, including unsuccessful ones. An
                // unsuccessful first page therefore shows the empty image.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PurchaseListWaitVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // A failed load-more steps the page number back so the same page is asked for
                // again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // A failure hides the list only when no rows were loaded.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind. It reads the search criteria
     * once from the Intent and ends by triggering the first load.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("采购单查询结果");
        SupplierId = getIntent().getIntExtra("SupplierId", 0);
        SupplierSaleNo = getIntent().getStringExtra("SupplierSaleNo");
        PurchaseNo = getIntent().getStringExtra("PurchaseNo");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        MerchantName = getIntent().getStringExtra("MerchantName");
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        // The merchant id lists arrive as JSON array strings, for example "[3,7]", which Gson
        // decodes into List<Long>.
        String mMerchantIds = getIntent().getStringExtra("MerchantIds");
        String mParentMerchantIds = getIntent().getStringExtra("ParentMerchantIds");
        if (!TextUtils.isEmpty(mMerchantIds)) {
            // Decoded ids are added to the existing lists, which are also the ones initData sends.
            MerchantIds.addAll(new Gson().fromJson(mMerchantIds, new TypeToken<List<Long>>() {

            }.getType()));
        }
        if (!TextUtils.isEmpty(mParentMerchantIds)) {
            ParentMerchantIds.addAll(new Gson().fromJson(mParentMerchantIds, new TypeToken<List<Long>>() {
            }.getType()));
        }

        titleNameSubText.setText(MerchantName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The click position indexes contentBeans directly, which works because the adapter shows
        // that same list.
        purchaseListAdapter = new PurchaseListAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // A tap is handled only when FastClickUtil.isNotFastClick() returns true, so
                // repeated taps do not start several status requests.
                if (FastClickUtil.isNotFastClick()) {
                    getPurchaseOrderStatus(PurchaseSearchResultActivity.this.contentBeans.get(position));
                }
            }
        });
        recyclerview.setAdapter(purchaseListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes initData clear the old rows and read a new total.
                pageNum = 1;
                initData(0);
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and is rolled back if the request
                // fails.
                pageNum++;
                initData(0);
            }
        });
        // Tapping the empty image retries the search through the same refresh path.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        recyclerview.refresh();
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks up the views in the layout.
     * bind must come before initUI, which uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_result);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Unregistering stops ShelfEvent delivery to an activity that is being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Another screen's ShelfEvent, delivered through the bus, refreshes the results so they
     * reflect the change.
     */
    @Subscribe
    public void onShelf(ShelfEvent event) {
        recyclerview.refresh();
    }
}
