/*
 * Shows the results of a pending-check delivery query in two paged lists: a grouped list, grouped
 * by customer or by shelf, and a flat order list, with one of them active at a time. initUI reads
 * the query filters from the launching Intent, builds both lists and loads the tab the Intent
 * names. Each list has its own page counter, total count and backing list. Camera results and
 * hardware-scanner broadcasts both go to scan(), which uses the row saved when its scan button was
 * tapped, asks for confirmation in a dialog and submits the check through xiajiashuju. A
 * DetailEditEvent on the event bus reloads the affected group or the order list.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.solsaro.palmerp.adapter.SpotgoodsUnListAdapter;
import com.solsaro.palmerp.adapter.SpotgoodsUnOrderListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.solsaro.palmerp.widget.WareHouseSpotgoodsUnDetailDialog;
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
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;

import app.config.AppConstants;

import event.DetailEditEvent;
import event.PendingListRefreshEvent;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;


import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class SpotsgoodsUnResultActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    /**
     * Total record count for the grouped list, taken from the first page of a query. onLoadMore
     * stops asking for pages once contentBeans reaches it.
     */
    private int maxNum;
    /**
     * Same total as maxNum, but for the order list. With PageSize 20 and a total of 45, pages 1 to
     * 3 bring 20, 20 and 5 rows, and after that 45 >= 45 ends loading.
     */
    private int maxNumOrder;
    private SpotgoodsUnOrderListAdapter spotgoodsUnOrderListAdapter;
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    /**
     * Next page of the grouped list to request. It is reset to 1 before each refresh, so that
     * initData clears the old rows.
     */
    private int pageNum = 1;

    private int WarehouseId;
    private int mchId;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private int PrepareStatus;
    private String BusinessNo;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    private ErpApi warehouseApi;
    /**
     * Holds the grouped-list request that is in flight, so that editBtn can cancel it when the tab
     * changes.
     */
    private Call<SpotgoodsUnListGroupVO> kufangCheckListVOCall;

    private List<TextView> btnTitles = new ArrayList<>();
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    /**
     * Active tab: 0 is the grouped list and 1 is the order list. It is read from the Intent first
     * and then set only through editBtn. scan, xiajiashuju and onDetailEdit use it to decide which
     * list a row index or a reload refers to.
     */
    private int position = -1;
    private SpotgoodsUnListAdapter spotgoodsUnListAdapter;
    /**
     * Backing list of the grouped adapter. Each entry carries its own child rows, which getChild
     * can replace.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Backing list of the order adapter. Order rows are addressed by group index only.
     */
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();

    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Group index of the row whose scan button was tapped last. scan() reads it, and while it is
     * still -1 the lookup throws and is reported as a bad scan.
     */
    private int selectScanInt = -1;
    /**
     * Child index within that group. Only the grouped list sets it, and only scan() reads it, when
     * position is 0.
     */
    private int selectScanCInt = -1;
    private int pageNumOrder = 1;
    /**
     * Grouping of the grouped list: 0 sends queryType "Client" and 1 sends "PayPosition". It is
     * changed only from the grouping menu.
     */
    private int selectPosition = 0;
    /**
     * Group whose detail screen was opened last, or -1. onDetailEdit reloads just this group, and
     * onResume clears it. So only an event received while this activity is not in front has an
     * effect.
     */
    private int needRefreshGroup = -1;
    /**
     * Set when the grouping menu is opened from the order tab. Closing the menu then reloads the
     * grouped list, which may not have been loaded before.
     */
    private boolean isNeedRefresh = false;

    /**
     * True between onResume and onPause. The scanner receiver drops broadcasts while it is false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotsgoods_un_result);
        // Registers this activity for bus events. It is unregistered in onDestroy.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI has to come after bind, because it uses the bound views, and it starts the first
        // load.
        initUI();
        // The scanner is set up after the lists, so a scan can only arrive once the backing lists
        // exist.
        initScanPda();
    }

    /**
     * Loads one page of the grouped list for the current filters and grouping. On page 1 it
     * replaces the rows, and on later pages it appends them.
     */
    private void initData() {
        String queryType = "";
        if (selectPosition == 0){
            queryType = "Client";
        }else if (selectPosition == 1){
            queryType = "PayPosition";
        }

        // Stores the call in kufangCheckListVOCall before it is enqueued, so that a tab switch can
        // cancel it.
        requestEnqueue(false, kufangCheckListVOCall=warehouseApi.getDeliveryListByCondition(RequestBodyBuilder.prepareQueryRequest("0",
                WarehouseId,
                AssCompanyId,
                DeliveryShelfId,
                BusinessNo,
                DeliveryStartTime,
                DeliveryEndTime,
                pageNum,
                queryType,
                mchId,
                PrepareStatus)), new Callback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                // The page-1 reset happens before the status check. So a page-1 reply with any
                // non-null body empties the list and sets the total, even if its status is not
                // "1", and the empty image is then shown.
                if (pageNum == 1 && response.body() != null) {
                    contentBeans.clear();
                    maxNum = response.body().getOrderCount();
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent()!=null){
                        contentBeans.addAll(response.body().getContent());
                        for (int i =0;i<contentBeans.size();i++){
                        }
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                }

                // Shows either the list or the empty image, based on how many rows have built up,
                // not on the size of this page.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both indicators are stopped whatever the result, so pull and load-more never
                // stay spinning.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable e) {
                // A network failure leaves the rows in place and only stops the indicators.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Loads one page, of 20 rows, of the order list with the same filters as initData, sent as a
     * JSON map. The rows and the empty state change only when the reply has status "1".
     */
    private void initDataOrder() {
        Map map = new HashMap<>();
        map.put("QueryType", "0");
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", AssCompanyId);
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("DeliveryStartTime", DeliveryStartTime);
        map.put("DeliveryEndTime", DeliveryEndTime);
        map.put("BusinessNo", BusinessNo);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("PrepareStatus", PrepareStatus);
        requestEnqueue(true, warehouseApi.getDeliveryBusinessListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 replaces the list and records the total. Later pages append to it.
                    if (pageNumOrder == 1) {
                        contentBeansOrder.clear();
                        maxNumOrder = response.body().getOrderCount();
                    }
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent()!=null){
                            contentBeansOrder.addAll(response.body().getContent());
                            spotgoodsUnOrderListAdapter.notifyDataSetChanged();
                        }
                    }

                    if (contentBeansOrder.size() != 0) {
                        recyclerviewOrder.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerviewOrder.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // Stops the indicators on every response, including those with an error status.
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable e) {
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Marks the tab view at the given index as selected and deselects the one that was active
     * before. It then records the new tab in position. It also cancels any grouped-list request
     * still in flight, so a reply to an old query is not added to the list after the tab changes.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall!=null){
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Reads the filters from the Intent. Missing ints become 0 and missing strings stay null. It
     * then builds both lists with their click, refresh and load-more handlers, and finally opens
     * the tab named by the Intent extra "position".
     */
    private void initUI() {
        position = getIntent().getIntExtra("position", 0);
        titleNameText.setText("待点货查询结果");
        WarehouseId = getIntent().getIntExtra("WarehouseId",0);
        mchId = getIntent().getIntExtra("mchId",0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId",0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId",0);
        PrepareStatus = getIntent().getIntExtra("PrepareStatus",0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        DeliveryStartTime = getIntent().getStringExtra("DeliveryStartTime");
        DeliveryEndTime = getIntent().getStringExtra("DeliveryEndTime");

        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Click types from the grouped adapter: 1 opens the detail of a child row, 0 starts a
        // camera scan for that row, and 4 opens the shelf-change dialog for the group.
        // CallBackData asks for a group's children to be loaded.
        spotgoodsUnListAdapter = new SpotgoodsUnListAdapter(this, contentBeans,new KufangCheckCallBack() {
            @Override
            public void onitemclick(int groupPosition,int childPosition,int type) {
                if (type == 1) {
                    // Remembers the group, so that an edit made on the detail screen can reload
                    // just its children through onDetailEdit.
                    needRefreshGroup = groupPosition;
                    Intent intent=new Intent(SpotsgoodsUnResultActivity.this,SpotgoodsUnDetailActivity.class);
                    intent.putExtra("DeliveryItemId",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDeliveryId());
                    intent.putExtra("DistributionTypeName",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDistributionTypeName());
                    intent.putExtra("SettlementType",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getSettlementType());
                    intent.putExtra("DistributionType",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDistributionType());
                    intent.putExtra("DeliveryTime",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDeliveryTime());
                    intent.putExtra("AssCompanyId",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getAssCompanyId());
                    intent.putExtra("ContractType",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getContractType());
                    intent.putExtra("BusinessId",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getBusinessId());
                    intent.putExtra("BusinessDispatchId",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getBusinessDispatchId());
                    intent.putExtra("ReportHeaderId",contentBeans.get(groupPosition).getChildVOList().get(childPosition).getReportHeaderId());
                    intent.putExtra("warehouseId", WarehouseId);
                    intent.putExtra("mchId", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getMerchantId());
                    intent.putExtra("MerchantName", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getMerchantName());
                    intent.putExtra("BusinessNo", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getBusinessNo());
                    intent.putExtra("AssCompanyName", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDeliveryShelfId());
                    intent.putExtra("CreateTime", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getDispatchTime());
                    intent.putExtra("saleRemark", contentBeans.get(groupPosition).getChildVOList().get(childPosition).getSaleRemark());
                    startActivity(intent);
                }else if (type == 0) {
                    // Scanning from a row is possible only when AppConstants.stateCodeF is 1.
                    // Otherwise a scan tap does nothing.
                    if (AppConstants.stateCodeF == 1){
                        if (AppConstants.stateCodeF == 1){
                            // Saves the row before the camera opens, because the result comes back
                            // later in onActivityResult and must be matched to this row.
                            selectScanInt = groupPosition;
                            selectScanCInt = childPosition;
                            if (ContextCompat.checkSelfPermission(
                                    SpotsgoodsUnResultActivity.this, Manifest.permission.CAMERA) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                // 没有权限。去申请权限。
                                ActivityCompat.requestPermissions(SpotsgoodsUnResultActivity.this, new String[]{
                                        Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                            } else {
                                // 有权限，直接扫码
                                Intent i = new Intent(SpotsgoodsUnResultActivity.this, CaptureActivity.class);
                                // Request code 400 is the one onActivityResult handles as a camera
                                // scan.
                                startActivityForResult(i, 400);
                            }
                        }
                    }
                }else if (type == 4){
                    // Groups without a shelf (id 0) cannot have their shelf changed.
                    if (contentBeans.get(groupPosition).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeans.get(groupPosition).getAssCompanyId()), String.valueOf(contentBeans.get(groupPosition).getDeliveryShelfId()),groupPosition);
                    }
                }
            }
        }, new SpotgoodsUnListAdapter.CallBackData() {
            @Override
            public void callBackData(int groupPosition) {
                // Loads or reloads the children of the group, for example when it is expanded.
                getChild(groupPosition);
            }
        });
        recyclerview.setAdapter(spotgoodsUnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Stops here once every record counted in the first reply has been loaded. This
                // prevents a request past the last page.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        LinearLayoutManager linearLayoutManagerOrder = new LinearLayoutManager(this);
        recyclerviewOrder.setLayoutManager(linearLayoutManagerOrder);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // Click handlers for the order list, which is flat. Only types 1 (open detail) and 0
        // (scan) are handled.
        spotgoodsUnOrderListAdapter = new SpotgoodsUnOrderListAdapter(this, contentBeansOrder, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int groupPosition,int childPosition,int type) {
                if (type == 1) {
                    // Ignores taps that come too quickly after the last one, so repeated taps do
                    // not open the detail screen twice.
                    if (FastClickUtil.isNotFastClick()) {
                        Intent intent = new Intent(SpotsgoodsUnResultActivity.this, SpotgoodsUnDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(groupPosition).getDeliveryId());
                        intent.putExtra("warehouseId", WarehouseId);
                        intent.putExtra("DistributionTypeName",contentBeansOrder.get(groupPosition).getDistributionTypeName());
                        intent.putExtra("DistributionType",contentBeansOrder.get(groupPosition).getDistributionType());
                        intent.putExtra("SettlementType",contentBeansOrder.get(groupPosition).getSettlementType());
                        intent.putExtra("DeliveryTime",contentBeansOrder.get(groupPosition).getDeliveryTime());
                        intent.putExtra("AssCompanyId",contentBeansOrder.get(groupPosition).getAssCompanyId());
                        intent.putExtra("ContractType",contentBeansOrder.get(groupPosition).getContractType());
                        intent.putExtra("BusinessId",contentBeansOrder.get(groupPosition).getBusinessId());
                        intent.putExtra("BusinessDispatchId",contentBeansOrder.get(groupPosition).getBusinessDispatchId());
                        intent.putExtra("ReportHeaderId",contentBeansOrder.get(groupPosition).getReportHeaderId());
                        intent.putExtra("mchId", contentBeansOrder.get(groupPosition).getMerchantId());
                        intent.putExtra("MerchantName", contentBeansOrder.get(groupPosition).getMerchantName());
                        intent.putExtra("BusinessNo", contentBeansOrder.get(groupPosition).getBusinessNo());
                        intent.putExtra("AssCompanyName", contentBeansOrder.get(groupPosition).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", contentBeansOrder.get(groupPosition).getDeliveryShelfId());
                        intent.putExtra("CreateTime", contentBeansOrder.get(groupPosition).getDispatchTime());
                        intent.putExtra("saleRemark", contentBeansOrder.get(groupPosition).getSaleRemark());
                        startActivity(intent);
                    }
                }else if (type == 0) {
                    if (AppConstants.stateCodeF == 1){
                        if (AppConstants.stateCodeF == 1){
                            // Only the group index is saved. scan() reads just that index for this
                            // list.
                            selectScanInt = groupPosition;
                            if (ContextCompat.checkSelfPermission(
                                    SpotsgoodsUnResultActivity.this, Manifest.permission.CAMERA) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                // 没有权限。去申请权限。
                                ActivityCompat.requestPermissions(SpotsgoodsUnResultActivity.this, new String[]{
                                        Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                            } else {
                                // 有权限，直接扫码
                                Intent i = new Intent(SpotsgoodsUnResultActivity.this, CaptureActivity.class);
                                startActivityForResult(i, 400);
                            }
                        }
                    }
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsUnOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                if (contentBeansOrder.size() >= maxNumOrder) {
                    if (recyclerviewOrder != null) {
                        recyclerviewOrder.refreshComplete();
                        recyclerviewOrder.loadMoreComplete();
                    }
                } else {
                    pageNumOrder++;
                    initDataOrder();
                }
            }
        });

        // Tapping the empty image reloads the grouped list.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // The order in which the tab views are added fixes their indices: 0 is the customer tab
        // and 1 is the warehouse tab. editBtn and position rely on these indices.
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);


        // Opens the tab requested by the caller. For tab 1, the grouped list is hidden and the
        // order list is loaded from page 1.
        if (position==0){
            editBtn(0);
            recyclerview.refresh();
        }else if (position==1){
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
            editBtn(1);
            pageNumOrder = 1;
            recyclerviewOrder.scrollToPosition(0);
            recyclerviewOrder.refresh();
            llSelectType.setVisibility(View.GONE);

            recyclerview.setVisibility(View.GONE);
            recyclerviewOrder.setVisibility(View.VISIBLE);
        }

        Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable , null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10);

        // Tapping the open grouping menu closes it and reloads the grouped list from the top with
        // the current grouping.
        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                llSelectType.setVisibility(View.GONE);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
    }

    /**
     * A hardware scanner delivers its results as broadcasts. The receiver registered here stays
     * active until onDestroy, so scans arrive while the activity is paused as well; the receiver
     * ignores those.
     */
    private void initScanPda() {
        // 初始化扫描接口
        scanner = new ScannerInterface(this);
        // The filter is filled by ScanResultReader with the scanner's broadcast actions before the
        // receiver is registered with it.
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String content = data.getStringExtra("result_string");
                            scan(content);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Checks a scanned code against the saved row. It looks up the part, and on a match it shows a
     * confirmation dialog whose confirm button submits the check for that delivery. An empty code,
     * a failed lookup or any exception gives an error prompt and a failure sound.
     */
    private void scan(String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                long deliveryId = 0;
                // Takes the delivery id from the saved row in the active list. If position is
                // neither 0 nor 1, the id stays 0.
                if (position == 0){
                    deliveryId = contentBeans.get(selectScanInt).getChildVOList().get(selectScanCInt).getDeliveryId();
                }else if (position == 1){
                    deliveryId = contentBeansOrder.get(selectScanInt).getDeliveryId();
                }
                // A final copy of the id, so the nested callbacks can use it.
                final long scanDeliveryId = deliveryId;

                PartScanApi.listSpotgoodsUnDetail(mchId,
                        content,
                        WarehouseId,
                        "",
                        "D091006",
                        deliveryId,
                        dialog,
                        new PartScanApi.SpotgoodsUnDetailCallback() {
                    @Override
                    public void fail() {
                        showToast("该配件不在销售单中，请重新扫描",false);
                        LabelPrintHelper.playScanFail(SpotsgoodsUnResultActivity.this);
                    }

                    @Override
                    public void success(Response<SpotgoodsUnDetailListScanVO> responses) {
                        if (responses.isSuccessful()&&responses.body().getContent()!=null){
                            LabelPrintHelper.playSaomaSuccessThree(SpotsgoodsUnResultActivity.this);
                            // Only the first returned item is shown and confirmed.
                            SpotgoodsUnDetailListVO.ContentBean content = responses.body().getContent().get(0);

                            WareHouseSpotgoodsUnDetailDialog wareHouseSpotgoodsUnDetailDialog = new WareHouseSpotgoodsUnDetailDialog(SpotsgoodsUnResultActivity.this, content, new CheckDialogCallBack() {
                                @Override
                                public void onBtnConfire(int groupIndex, int childIndex, long deliveryId, String shelefNumber, String shelefName) {
                                    // The dialog's own arguments are not used. The submitted entry
                                    // is built from the scanned item and from the delivery id of
                                    // the saved row.
                                    List dataList = new ArrayList<>();
                                    dataList.add(RequestBodyBuilder.checkItemMap(scanDeliveryId,
                                            content.getDeliveryItemId(),content.getCheckTime(),content.getAssignedAmount(),0));

                                    xiajiashuju(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataList)));
                                }

                                @Override
                                public void onScan() {

                                }
                            });
                            wareHouseSpotgoodsUnDetailDialog.show();
                        }else {
                            if (responses.body() != null) showToast(responses.body().getMessage(),false);
                            LabelPrintHelper.playScanFail(SpotsgoodsUnResultActivity.this);
                        }
                    }
                }, 0);

            } else {
                showToast("请扫描正确的二维码",false);
                LabelPrintHelper.playScanFail(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码",false);
            LabelPrintHelper.playScanFail(this);
        }
    }

    /**
     * Submits the check list. On success it refreshes whichever list is active and posts
     * PendingListRefreshEvent so other subscribers reload.
     */
    private void xiajiashuju(RequestBody requestBody) {
        // Sent through initApiPc rather than the warehouseApi field.
        requestEnqueue(true,initApiPc(ErpApi.class).businessDeliveryCheckGoods(requestBody), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Reloads only the list on the active tab, so the checked row shows its new
                    // state.
                    if (position == 0){
                        if (recyclerview != null) {
                            recyclerview.refresh();
                        }
                    }else if (position == 1){
                        if (recyclerviewOrder != null) {
                            recyclerviewOrder.refresh();
                        }
                    }
                    showToast("点货已完成", true);
                    // Posted only on success. Failures end with a toast.
                    BusProvider.getInstance().post(new PendingListRefreshEvent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
                showToast("点货失败", false);
            }
        });
    }

    /**
     * Empty broadcasts are ignored here. scan() would otherwise show an error prompt for them.
     * Scans that arrive while this activity is paused are ignored as well.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            // Both checks happen before scan(), so background scans and empty broadcasts never
            // reach its prompts.
            String content = ScanResultReader.getScanResult(intent);
            if (onResume && !TextUtils.isEmpty(content)) {
                scan(content);
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the bus and the receiver that were registered in onCreate and initScanPda.
        BusProvider.getInstance().unregister(this);
        unregisterReceiver(scanReceiver);
    }

    @Subscribe
    public void onDetailEdit(DetailEditEvent detailEditEvent){
        if (position==0){
            if (recyclerview!=null){
                if (needRefreshGroup!=-1){
                    getChild(needRefreshGroup);
                }
            }
        }else if (position==1){
            if (recyclerviewOrder!=null){
                recyclerviewOrder.refresh();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Clearing the group here means that returning from the detail screen does not cause an
        // extra reload later.
        needRefreshGroup = -1;
    }

    /**
     * Fetches up to 50 orders of one group's company on page 1 and puts them in place of that
     * group's children. If no orders come back, the group is removed. The indices of later groups
     * then move down by one, so saved indices such as selectScanInt may point to a different
     * group.
     */
    private void getChild(int groupPosition){
        Map map = new HashMap<>();
        map.put("QueryType", "0");
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", contentBeans.get(groupPosition).getAssCompanyId());
        map.put("PageIndex", 1);
        map.put("PageSize", 50);
        map.put("PrepareStatus", PrepareStatus);
        map.put("BusinessNo", BusinessNo);
        requestEnqueue(true, warehouseApi.getDeliveryBusinessListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeans.get(groupPosition).getChildVOList();
                    if (response.body().getContent().size()>0){
                        contentBeans.get(groupPosition).setChildVOList(response.body().getContent());
                    }else {
                        contentBeans.remove(groupPosition);
                    }
                    spotgoodsUnListAdapter.notifyDataSetChanged();
                    needRefreshGroup = -1;
                }
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable e) {

            }
        });
    }

    /**
     * Loads the shelves the group can be moved to and shows them in a dialog with the current
     * shelf and company name. Here position is the group index, which shadows the tab field.
     */
    private void getDeliveryList(String assCompanyId, String shelfNumber,int position) {
        Map map=new HashMap<>();
        map.put("AssCompanyId",assCompanyId);
        map.put("PackagePointId",WarehouseId);
        map.put("ShelfNumber",shelfNumber);
        map.put("MerchantId",mchId);
        requestEnqueue(true,warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(map)), new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful()&& TextUtils.equals(response.body().getStatus(),"1")){
                    wareHouseEditFuhuoweiDialog=new WareHouseEditFuhuoweiDialog(SpotsgoodsUnResultActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int groupIndex, int childIndex, long deliveryId, String shelefNumber, String shelefName) {
                            // The dialog's groupIndex is passed on as the new shelf number.
                            editDeliveryId(assCompanyId,shelfNumber,String.valueOf(groupIndex),position);
                        }

                        @Override
                        public void onScan() {

                        }
                    },response.body().getContent(),shelfNumber,contentBeans.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }

            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable e) {

            }
        });
    }

    /**
     * Asks the server to move the group from shelfNumber to newShelfNumber. On success it updates
     * the group in place instead of reloading the list.
     */
    private void editDeliveryId(String assCompanyId, String shelfNumber, String newShelfNumber,int position) {
        Map map=new HashMap<>();
        map.put("AssCompanyId",assCompanyId);
        map.put("PackagePointId",WarehouseId);
        map.put("ShelfNumber",shelfNumber);
        map.put("NewShelfNumber",newShelfNumber);
        map.put("MerchantId",mchId);
        requestEnqueue(true,warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()&&TextUtils.equals(response.body().getStatus(),"1")){
                    // The local update happens only while the dialog is still open. If the dialog
                    // was closed before the reply, the list keeps the old shelf until it is
                    // reloaded.
                    if (wareHouseEditFuhuoweiDialog!=null&&wareHouseEditFuhuoweiDialog.isShowing()){
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功",true);
                        // newShelfNumber comes from String.valueOf of an int, so parseInt always
                        // succeeds. For example, 7 becomes "7" and then 7 again. The same text
                        // also becomes the shelf name.
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(newShelfNumber));
                        contentBeans.get(position).setDeliveryShelfName(newShelfNumber);
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                }else if (response.body()!=null&&!TextUtils.isEmpty(response.body().getMessage())){
                    showToast(response.body().getMessage(),false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
                showToast("修改失败", false);
            }
        });
    }



    @OnClick({R.id.rl_customer, R.id.rl_warehouse, R.id.tv_tab_warehouse,R.id.tv_tab_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                // The grouping is stored before the reload, because initData reads selectPosition
                // when it builds queryType.
                selectPosition = 0;
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable , null, null, null);
                tvTabCustomer.setText("客户");

                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);

                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.rl_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 1;
                Drawable drawable1 = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable1 , null, null, null);
                tvTabCustomer.setText("付货位");

                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);

                ivWarehouseSelect.setVisibility(View.VISIBLE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                // The order list is reloaded only when switching to it, not when its tab is tapped
                // again.
                if (!view.isSelected()){
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewOrder.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tab_customer:
                // When the menu is closed, the grouped list is reloaded only if the menu was
                // opened from the order tab. Otherwise the grouped list already matches the
                // grouping.
                if (llSelectType.getVisibility() == View.VISIBLE){
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);

                    llSelectType.setVisibility(View.GONE);
                    if (isNeedRefresh){
                        pageNum = 1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }
                }else{
                    if (position==1){
                        isNeedRefresh = true;
                    }else {
                        isNeedRefresh = false;
                    }
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    // Opening the menu marks the customer tab as active and shows the grouped list
                    // without reloading it. Choosing an entry from the menu starts the reload.
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }

                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewOrder.setVisibility(View.GONE);
                break;
        }
    }
}
