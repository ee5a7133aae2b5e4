/*
 * Shows the finished off-shelf items as a paged, pull-to-refresh list fetched through ErpApi,
 * filtered by search criteria, a warehouse selection and an IsReturn flag received by event, and
 * ordered by one of four tabs. Filter state lives in fields; initData and initDataCount each turn
 * the same fields into a request body, the first filling contentBeans page by page for the adapter
 * and the second filling the two total counters. Every reload goes through recyclerview.refresh(),
 * whose listener resets pageNum to 1 and calls both, while load-more only advances pageNum and
 * calls initData. initUI, run from onCreateView, must come before any refresh because it creates
 * the API and the adapter; the hasHistoryPermission flag it reads gates the event, tab,
 * empty-image, visibility and warehouse-change reloads.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfEdListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.LowerShelfEdPageCountVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.OnConfirmListener;

import event.BusProvider;
import event.DelivergoodsSendEditEvent;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import okhttp3.RequestBody;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ScanCodeParser;

import retrofit2.Call;
import retrofit2.Response;

public class LowerShelfEdFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;


    /**
     * Created in initUI; every list and total request goes through it, so nothing may call
     * initData or initDataCount before initUI has run.
     */
    private ErpApi warehouseApi;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    /**
     * 1-based page index sent as PageIndex; reset to 1 on refresh and tab change, raised on
     * load-more, and stepped back when a later page fails so the same page is asked for again.
     */
    private int pageNum = 1;
    /**
     * Tab views in index order 0 to 3, matching the position values used by editBtn and by the
     * OrderbyType switch.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab; it is -1 only until initUI calls editBtn(0), which is why editBtn
     * skips deselecting when it is -1.
     */
    private int position = -1;
    /**
     * Accumulated rows of all loaded pages; the adapter is built on this list and the click
     * handlers index into it by adapter position, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();
    private LowerShelfEdListAdapter lowerShelfEdListAdapter;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Row index used by the scan-result branch of onActivityResult to pick the row the scanned
     * code is checked against.
     */
    private int selectScanInt = -1;
    /**
     * Sent as IsReturn with both requests; starts as "0" and is replaced by each EventBusBean
     * received.
     */
    private String IsReturn = "0";
    /**
     * Read once per view creation in initUI; when false, the reload triggers check it and return
     * before refreshing.
     */
    private boolean hasHistoryPermission;

    //配件编码
    private String PartNumber;
    private String PartAliase;
    /**
     * Sent as DeliveryShelfId; 0 means no shelf filter, and a non-zero value is also written into
     * the search summary.
     */
    private int DeliveryShelfId;
    //开始时间
    private String OffShelfStartTime;
    //结束时间
    private String OffShelfEndTime;

    //选中单位id
    private int SelectMchId = 0;
    //选中仓库id
    private int SelectWarehouseId = 0;
    //业务员
    private long SaleMan;
    //业务员开始时间
    private String SaleStartDate;
    //业务员结束时间
    private String SaleEndDate;

    //父id
    private List<Long> ParentMerchantIds;
    //选中单位的Id
    private List<Long> MerchantIdList;
    //选中仓库的Id
    private List<Long> WarehouseIds;
    //选中仓位的Id
    private List<Long> PackagePointIds;

    /**
     * Latest list call, kept so editBtn can cancel it when the tab changes; a cancelled Retrofit
     * call reports to onFailure, which only ends the loading indicators and steps pageNum back
     * when it is above 1.
     */
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;

    /**
     * Creates the fragment with an empty argument bundle; all filter state is set later through
     * fields, onWareHouseChange and search results.
     */
    public static LowerShelfEdFragment newInstance() {
        LowerShelfEdFragment fragment = new LowerShelfEdFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and released in onDestroy, so the IsReturn event can reach the fragment
        // even while its view is gone; onEventvus checks recyclerview for null for that reason.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_lower_shelf_ed, container, false);
        ButterKnife.bind(this, view);
        // Otto registration is tied to the view lifecycle: made after binding here and released in
        // onDestroyView.
        BusProvider.getBus().register(this);
        // Must follow ButterKnife.bind, since initUI configures the bound views.
        initUI();
        return view;
    }

    /**
     * 更新下架已完成列表
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventvus(EventBusBean eventBusBean) {
        // Stored before the permission check so the flag still applies to later requests even when
        // this event does not reload.
        IsReturn = eventBusBean.getIsReturn();
        if (!hasHistoryPermission) {
            return;
        }
        if (null != recyclerview) {
            recyclerview.refresh();
        }
    }

    /**
     * Otto subscriber: when this event is posted, reloads the list from page 1 through the refresh
     * listener, if permitted.
     */
    @Subscribe
    public void onDelivergoodsSendEdit(DelivergoodsSendEditEvent event) {
        if (!hasHistoryPermission) {
            return;
        }

        if (null != recyclerview) {
            recyclerview.refresh();
        }
    }

    /**
     * Loads one page of 20 rows for the current filters and tab, appending it to contentBeans or
     * replacing them when pageNum is 1, then recolors the whole list and toggles the empty image.
     */
    private void initData() {
        String OrderbyType = "";
        // Maps the tab index to the server ordering key; any other index leaves the key empty.
        switch (position) {
            case 0:
                OrderbyType = "Pressing";
                break;
            case 1:
                OrderbyType = "Deliverypoint";
                break;
            case 2:
                OrderbyType = "PayPosition";
                break;
            case 3:
                OrderbyType = "ReturnPosition";
                break;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("WarehouseIds", WarehouseIds);
        params.put("PackagePointIds", PackagePointIds);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("DeliveryShelfId", DeliveryShelfId);
        params.put("MerchantId", SelectMchId);
        params.put("WarehouseId", SelectWarehouseId);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("PartId", 0);
        params.put("BrandId", 0);
        params.put("OrderbyType", OrderbyType);
        params.put("OffShelfStartTime", OffShelfStartTime);
        params.put("OffShelfEndTime", OffShelfEndTime);
        params.put("IsReturn", IsReturn);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        // Kept in the field so a tab switch can cancel this request.
        kufangCheckListVOCall = warehouseApi.getOffShelfItemFinishedByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, kufangCheckListVOCall, new Callback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                // Status "1" is the only value accepted as success; any other status is handled
                // like a failed page.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list, so a refresh never leaves stale rows above the new
                    // ones.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }

                    contentBeans.addAll(response.body().getContent());
                    String OrderNo = "";
                    String colorType = "0";
                    //分组值变化时切换颜色类型
                    for (int i = 0; i < contentBeans.size(); i++) {

                        // Group key per row: only the tab at index 2 uses the warehouse name; on
                        // other tabs every key is empty, so every row stays at colorType "0". With
                        // warehouse names A, A, B, C, C the loop gives 0, 0, 1, 0, 0, flipping at
                        // each change of name. All accumulated rows are recolored on every page,
                        // so bands continue across page boundaries.
                        String vnoTem = "";
                        switch (position) {
                            case 0:
                                break;
                            case 1:
                                break;
                            case 2:
                                vnoTem = contentBeans.get(i).getWarehouseName();
                                break;
                            case 3:
                                break;
                        }

                        // The first row always starts the first band.
                        if (i == 0) {
                            contentBeans.get(i).setColorType("0");
                        } else {
                            if (TextUtils.equals(vnoTem, OrderNo)) {
                                contentBeans.get(i).setColorType(colorType);
                            } else {
                                if (TextUtils.equals("0", colorType)) {
                                    colorType = "1";
                                } else if (TextUtils.equals("1", colorType)) {
                                    colorType = "0";
                                }
                                contentBeans.get(i).setColorType(colorType);
                            }
                        }
                        // Remembers this row's key for comparison with the next row.
                        OrderNo = vnoTem;
                    }

                    lowerShelfEdListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }

                // Runs after both success and rejection, so the empty image reflects whatever rows
                // remain, including rows from earlier pages.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (null != recyclerview) {
                    // Both indicators are stopped because the request may have been started by
                    // either a refresh or a load-more.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                // Same rollback as a rejected response, so a failed page is retried on the next
                // load-more.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    /**
     * Fetches the totals for the same filters and tab as initData, only with PageSize 1000, and
     * writes OrderCount and PreparedCount into the two counter views. It is called only from the
     * refresh callback, so load-more never updates the counters, and a failed or rejected call
     * leaves the previous numbers shown.
     */
    private void initDataCount() {

        String OrderbyType = "";
        switch (position) {
            case 0:
                OrderbyType = "Pressing";
                break;
            case 1:
                OrderbyType = "Deliverypoint";
                break;
            case 2:
                OrderbyType = "PayPosition";
                break;
            case 3:
                OrderbyType = "ReturnPosition";
                break;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("WarehouseIds", WarehouseIds);
        params.put("PackagePointIds", PackagePointIds);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("DeliveryShelfId", DeliveryShelfId);
        params.put("MerchantId", SelectMchId);
        params.put("WarehouseId", SelectWarehouseId);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("PartId", 0);
        params.put("BrandId", 0);
        params.put("OrderbyType", OrderbyType);
        params.put("OffShelfStartTime", OffShelfStartTime);
        params.put("OffShelfEndTime", OffShelfEndTime);
        params.put("IsReturn", IsReturn);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 1000);
        Call<LowerShelfEdPageCountVO> call = warehouseApi.getOffShelfItemFinishedByConditionPageCount(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, call, new Callback<LowerShelfEdPageCountVO>() {
            @Override
            public void onResponse(Call<LowerShelfEdPageCountVO> call, Response<LowerShelfEdPageCountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A null content leaves the counters unchanged.
                    if (response.body().getContent() != null) {
                        tvTotalItem.setText(String.valueOf(response.body().getContent().getOrderCount()));
                        tvTotalShowScan.setText(String.valueOf(response.body().getContent().getPreparedCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfEdPageCountVO> call, Throwable t) {
            }
        });
    }


    /**
     * Reads the permission, creates the API and adapter, wires refresh and load-more, and selects
     * the first tab without sending a request; the first fetch comes later from a refresh.
     */
    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasPermissionCode10010105(getActivity());
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Item clicks: type 0 opens the operation history for the clicked row, passing its fields
        // as extras; type 3 loads the part's images; other types are ignored.
        lowerShelfEdListAdapter = new LowerShelfEdListAdapter(getActivity(), "in", contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int postiion, int type) {
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), LowerShelfOperateHistoryActivity.class);
                    intent.putExtra("ParentMerchantId", contentBeans.get(postiion).getParentMerchantId());
                    intent.putExtra("PrepareId", contentBeans.get(postiion).getPrepareId());
                    intent.putExtra("PartNumber", contentBeans.get(postiion).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(postiion).getPartAliase());
                    intent.putExtra("BrandName", contentBeans.get(postiion).getBrandName());
                    intent.putExtra("PartQualityName", contentBeans.get(postiion).getPartQualityName());
                    intent.putExtra("Spec", contentBeans.get(postiion).getSpec());
                    intent.putExtra("ManufacturerNumber", contentBeans.get(postiion).getManufacturerNumber());
                    intent.putExtra("ContractPrice", contentBeans.get(postiion).getContractPrice());
                    intent.putExtra("PreparedAmount", contentBeans.get(postiion).getPreparedAmount());
                    intent.putExtra("AssignedAmount", contentBeans.get(postiion).getAssignedAmount());
                    intent.putExtra("PrepareItemId", contentBeans.get(postiion).getPrepareItemId());
                    intent.putExtra("IsDefective", contentBeans.get(postiion).isIsDefective());
                    intent.putExtra("HasImage", contentBeans.get(postiion).isHasImage());
                    intent.putExtra("partId", contentBeans.get(postiion).getPartId());
                    intent.putExtra("brandId", contentBeans.get(postiion).getBrandId());
                    intent.putExtra("PartSaleRemark", contentBeans.get(postiion).getSaleItemRemark());
                    startActivity(intent);
                } else if (type == 3) {
                    getImageList(contentBeans.get(postiion).getPartId(), contentBeans.get(postiion).getBrandId(),
                            contentBeans.get(postiion).getParentMerchantId());
                }
            }
        });
        recyclerview.setAdapter(lowerShelfEdListAdapter);
        // All reloads funnel through these callbacks: refresh resets to page 1 and also reloads
        // the totals, while load-more fetches the next page only.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; the failure paths in initData step it back if the
                // page is not delivered.
                pageNum++;
                initData();
            }
        });

        // Cleared first because initUI runs on every view creation; without it a recreated view
        // would append new tab views after the old ones and the indices would point at the old
        // views.
        btnTitles.clear();
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);

        // Selects tab 0; on first creation no list call exists yet, so nothing is cancelled and no
        // request is sent here.
        editBtn(0);

        // Tapping the empty image retries the load when permitted.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                recyclerview.refresh();
            }
        });
        // Clears the search filters, hides the summary bar and reloads. SelectWarehouseId is reset
        // only when PackagePointIds is non-empty, the same condition under which a search result
        // sets it; the warehouse lists from onWareHouseChange and IsReturn are kept.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleMan = 0;
                SaleStartDate = "";
                SaleEndDate = "";
                DeliveryShelfId = 0;
                OffShelfStartTime = null;
                OffShelfEndTime = null;
                PartNumber = null;
                PartAliase = null;
                SelectMchId = 0;
                if (PackagePointIds.size() != 0) {
                    SelectWarehouseId = 0;
                }

                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
    }

    /**
     * 切换选中的标签，并取消进行中的列表请求
     */
    private void editBtn(int postion) {
        // The new tab is selected before the old one is deselected; calling this with the current
        // index would leave it deselected, which onViewClicked avoids by returning early for an
        // already selected tab.
        btnTitles.get(postion).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = postion;
        // Cancels the in-flight list request so a late response for the previous tab cannot fill
        // the list.
        if (null != kufangCheckListVOCall) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Shown without permission, the list is replaced by the no-permission image; with permission,
     * only the first showing triggers a refresh, after which isFrist is cleared.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!hasHistoryPermission) {
                if (recyclerview != null) {
                    recyclerview.setVisibility(View.GONE);
                }
                if (ivEmpty != null) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                }
            } else {
                if (isFrist) {
                    if (null != recyclerview) {
                        recyclerview.refresh();
                        // Cleared only once a refresh was actually started, so a showing before
                        // the view exists still leads to a refresh on the next one.
                        isFrist = false;
                    }
                }
            }
        }
    }

    /**
     * 标签和搜索点击事件
     */
    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer,
            R.id.tv_tab_sales, R.id.tv_tab_send, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        // Each tab returns early when already selected or without permission, then switches tab,
        // resets to page 1, scrolls to the top and reloads. The search icon opens the search
        // screen with request code 300, handled in onActivityResult.
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                if (view.isSelected()) {
                    return;
                }
                if (!hasHistoryPermission) {
                    return;
                }

                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_customer:
                if (view.isSelected()) {
                    return;
                }
                if (!hasHistoryPermission) {
                    return;
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_sales:
                if (view.isSelected()) {
                    return;
                }
                if (!hasHistoryPermission) {
                    return;
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_send:
                if (view.isSelected()) {
                    return;
                }
                if (!hasHistoryPermission) {
                    return;
                }

                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.iv_search_pandian:
                if (!hasHistoryPermission) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LowerShelfEdSearch1Activity.class);
                // Tells the search screen a package point selection exists, the same condition
                // that lets a search result set SelectWarehouseId.
                if (PackagePointIds.size() != 0) {
                    intent.putExtra("isPackagePoint", true);
                }
                // The first parent merchant id is passed, narrowed to int, only when warehouses
                // are not shared.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (ParentMerchantIds.size() != 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                    }
                }


                startActivityForResult(intent, 300);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EventBus subscription made in onCreate is released with this fragment.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the Otto registration in onCreateView.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Code 300 applies the search filters and reloads; code 400 checks a scanned code against the
     * row at selectScanInt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 300:
                // A cancelled search leaves every filter unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    OffShelfStartTime = data.getStringExtra("startDate");
                    OffShelfEndTime = data.getStringExtra("endDate");
                    PartNumber = data.getStringExtra("partNum");
                    PartAliase = data.getStringExtra("partName");
                    DeliveryShelfId = data.getIntExtra("DeliveryShelfId", 0);

                    //业务员id
                    SaleMan = data.getLongExtra("SaleMan", 0);
                    //业务员名称
                    String SaleManName = data.getStringExtra("SaleManName");
                    //业务员开始时间
                    SaleStartDate = data.getStringExtra("SaleStartDate");
                    //业务员结束时间
                    SaleEndDate = data.getStringExtra("SaleEndDate");
                    //多种查询开始时间
                    String startDateName = data.getStringExtra("startDateName");
                    //多种查询结束时间
                    String sendDateName = data.getStringExtra("sendDateName");
                    //业务员开始时间
                    String SaleStartDateName = data.getStringExtra("SaleStartDateName");
                    //业务员结束时间
                    String SaleEndDateName = data.getStringExtra("SaleEndDateName");
                    String mchName = data.getStringExtra("mchName");
                    String whName = data.getStringExtra("WarehouseName");

                    // SelectWarehouseId is taken from the result only when PackagePointIds is
                    // non-empty; otherwise the previous value stays.
                    SelectMchId = data.getIntExtra("SelectMchId", 0);
                    if (PackagePointIds.size() != 0) {
                        SelectWarehouseId = data.getIntExtra("SelectWarehouseId", 0);
                    }


                    // Builds the comma-separated summary in a fixed order: shelf id, part alias,
                    // part number, merchant, warehouse, salesman, then each date pair as
                    // start/end. With DeliveryShelfId 5, PartAliase X and only startDateName D, it
                    // becomes 5,X,D/, and removing the trailing comma below gives 5,X,D/.
                    String content = "";
                    if (DeliveryShelfId != 0) {
                        content += DeliveryShelfId + ",";
                    }
                    if (!TextUtils.isEmpty(PartAliase)) {
                        content += PartAliase + ",";
                    }

                    if (!TextUtils.isEmpty(PartNumber)) {
                        content += PartNumber + ",";
                    }

                    if (!TextUtils.isEmpty(mchName)) {
                        content += mchName + ",";
                    }
                    if (!TextUtils.isEmpty(whName)) {
                        content += whName + ",";
                    }
                    if (!TextUtils.isEmpty(SaleManName)) {
                        content += SaleManName + ",";
                    }

                    // A date pair is added if either side is present; the slash is kept even when
                    // one side is missing.
                    if (!(TextUtils.isEmpty(startDateName) && TextUtils.isEmpty(sendDateName))) {

                        if (!TextUtils.isEmpty(startDateName)) {
                            content += startDateName;
                        }
                        content += "/";
                        if (!TextUtils.isEmpty(sendDateName)) {
                            content += sendDateName;
                        }
                        content += ",";
                    }
                    if (!(TextUtils.isEmpty(SaleStartDateName) && TextUtils.isEmpty(SaleEndDateName))) {

                        if (!TextUtils.isEmpty(SaleStartDateName)) {
                            content += SaleStartDateName;
                        }
                        content += "/";
                        if (!TextUtils.isEmpty(SaleEndDateName)) {
                            content += SaleEndDateName;
                        }
                        content += ",";
                    }

                    // Every piece ends with a comma, so dropping the last character removes
                    // exactly that trailing comma.
                    if (!TextUtils.isEmpty(content)) {
                        content = content.substring(0, content.length() - 1);
                    }
                    if (!TextUtils.isEmpty(content)) {
                        tvSearchText.setText(content);
                        llSearchContent.setVisibility(View.VISIBLE);
                    } else {
                        llSearchContent.setVisibility(View.GONE);
                    }
                    // The reload runs whether or not the summary bar is shown.
                    recyclerview.refresh();
                }
                break;
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // Only result_type 1 with a string payload is handled; other types do
                        // nothing.
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String result = data.getStringExtra("result_string");
                            try {
                                if (!TextUtils.isEmpty(result)) {
                                    // Any exception from parsing, the list lookup or the integer
                                    // conversions lands in the catch, which shows the wrong-code
                                    // toast and plays the failure sound.
                                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = ScanCodeParser.parseScanResult(result);
                                    OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(selectScanInt);
                                    if (null != kufangSiloPositionScanResultVO && !TextUtils.isEmpty(kufangSiloPositionScanResultVO.getQT())) {
                                        // Only codes whose QT equals "WP" are checked; a null
                                        // parse result or another QT does nothing, with no toast
                                        // or sound.
                                        if (TextUtils.equals("WP",kufangSiloPositionScanResultVO.getQT())){
                                            // The code must name both the row's warehouse and its
                                            // position; a match plays the success sound and opens
                                            // the confirmation dialog, a mismatch shows a toast
                                            // and plays the failure sound.
                                            if (Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) == contentBean.getWarehouseId()
                                                    && Integer.parseInt(kufangSiloPositionScanResultVO.getPI()) == contentBean.getPositionId()) {
                                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                                WareHouseLowerShelfEdDialog wareHouseLowerShelfEdDialog = new WareHouseLowerShelfEdDialog(getActivity(), contentBeans.get(selectScanInt), new OnConfirmListener() {
                                                    @Override
                                                    public void onBtnConfire(int position, int num, long cId, String remark, String wareHouseNum) {
                                                        // On confirm, the selected row becomes a one-element
                                                        // list of prepare-item maps, which is serialized and
                                                        // passed to xiajiashuju with true.
                                                        List contentBeanList=new ArrayList<>();
                                                        contentBeanList.add(RequestBodyBuilder.prepareItemMap(contentBean.getPrepareItemId(),contentBean.getPrepareTime(),
                                                                contentBean.getWarehouseId(),contentBean.getPositionId()));
                                                        xiajiashuju(RequestBodyBuilder.toRequestBody(contentBeanList), true);
                                                    }
                                                }, selectScanInt);
                                                wareHouseLowerShelfEdDialog.show();
                                            } else {
                                                showToast("请扫描正确仓库仓位二维码", false);
                                                LabelPrintHelper.playScanFail(getActivity());
                                            }
                                        }
                                    }
                                } else {
                                    showToast("请扫描正确的二维码", false);
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(getActivity());
                            }

                        }
                    }
                }
                break;
        }
    }



    /**
     * Fetches the business images for a part and brand under the given parent merchant through
     * PartWarehouseApi, with the parameters wrapped by RequestBodyBuilder.wrapWithHeader, and
     * opens the image viewer at the first URL. Rejected, null-content and failed responses open
     * nothing, while an empty content list still opens the viewer with no URLs.
     */
    private void getImageList(long partId, long brandId, final int ParentMerchantId) {
        final Map<String,Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("ImageType", 1);
        params.put("ParentMerchantId", ParentMerchantId);

        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Call<PartImageListBean> call = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> data = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            data.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", data);
                        intent.putExtra("position", 0);
                        // The viewer receives image_is_show_shop_name only under this merchant
                        // configuration; otherwise the extra is absent.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
            }
        });
    }


    /**
     * Stores the four selection lists as given, without copying, so later changes to them by the
     * caller show up in the next requests, then reloads when permitted. ParentMerchantIds,
     * WarehouseIds and PackagePointIds go into the request bodies, and PackagePointIds also
     * decides whether search sets or clears the warehouse id.
     */
    public void onWareHouseChange(List<Long> parentMerchantIdList, List<Long> merchantNameList, List<Long> warehouseNameList, List<Long> packagePointIdList) {
        ParentMerchantIds = parentMerchantIdList;
        MerchantIdList = merchantNameList;
        WarehouseIds = warehouseNameList;
        PackagePointIds = packagePointIdList;
        if (!hasHistoryPermission) {
            return;
        }
        if (null != recyclerview) {
            recyclerview.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes every time the fragment becomes visible to the user, unlike onHiddenChanged,
        // which refreshes only the first time. It is skipped without the permission.
        if (getUserVisibleHint() && hasHistoryPermission) {
            // This can be called before onCreateView, when recyclerview is not yet bound, hence
            // the null check.
            if (null != recyclerview) {
                recyclerview.refresh();
            }
        }
    }

    private void xiajiashuju(RequestBody items, boolean isSucuurt){
    }
}
