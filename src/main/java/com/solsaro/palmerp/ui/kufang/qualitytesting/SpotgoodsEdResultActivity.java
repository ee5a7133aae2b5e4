/*
 * Shows delivery records returned by list queries built from filters passed in the intent, in two
 * switchable lists: groups sorted by one of two orderings, whose child rows load on demand, and a
 * flat order list paged against a total count. From a row the user can open its detail, hand it to
 * shipping, move a group to another delivery shelf, or turn it into a package and open the package
 * screen. The field position records the selected tab and decides which list a refresh reloads.
 * The first list load waits for a merchant config reply that sets both adapters' send flag.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.solsaro.palmerp.adapter.SpotgoodsEdListAdapter;
import com.solsaro.palmerp.adapter.SpotgoodsEdOrderListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliverGoodSendTurnVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.CustomMyDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;

import event.BusProvider;
import event.DataRefreshEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;

/**
 * Keeps two parallel data sets, contentBeans for the grouped list and contentBeansOrder for the
 * flat list, each with its own page counter; row actions call back into the private request
 * methods below, and most successful actions end in refreshSelectedList.
 */
public class SpotgoodsEdResultActivity extends BaseActivity {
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
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    /**
     * 1-based page index of the grouped list. onRefresh resets it to 1 so the next reply replaces
     * contentBeans, and onLoadMore increments it so the reply is appended.
     */
    private int pageNum = 1;
    /**
     * Tab views indexed by tab number: index 0 is the customer tab and 1 the order tab. initUI
     * fills it before the first editBtn call.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab in btnTitles, -1 until editBtn first runs; refreshSelectedList
     * reads it to pick the list to reload. The adapter callbacks have a parameter of the same name
     * that holds a row index instead.
     */
    private int position = -1;
    private ErpApi warehouseApi;
    /**
     * Latest grouped-list request, stored so editBtn can cancel it when the tab changes.
     */
    private Call<SpotgoodsUnListGroupVO> kufangCheckListVOCall;
    private SpotgoodsEdListAdapter spotgoodsUnListAdapter;
    /**
     * Query filters read from the intent in initUI. A missing int extra becomes 0 and a missing
     * string becomes null, and each value is sent unchanged with the list requests.
     */
    private int WarehouseId;
    private int AssCompanyId;
    private String BusinessNo;
    /**
     * Groups of the grouped list. callBackData fills each group's child list on demand, and the
     * item callbacks read and change those child rows in place.
     */
    private List<SpotgoodsUnListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Rows of the flat list, cleared when a page-1 reply arrives and appended to on later pages.
     */
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();
    /**
     * Shelf-change dialog that is open, kept so editDeliveryId can dismiss it after a successful
     * update.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    private int deliveryUser;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Sort choice for the grouped list: 0 sends OrderbyType Client and 1 sends PayPosition. The
     * drop-down rows in onViewClicked set it.
     */
    private int selectPosition = 0;
    /**
     * 1-based page index of the flat list, handled like pageNum but bounded by maxNumOrder.
     */
    private int pageNumOrder = 1;
    private SpotgoodsEdOrderListAdapter spotgoodsEdOrderListAdapter;
    private int DeliveryShelfId;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    /**
     * Total row count from the first page of the flat list; onLoadMore stops asking for pages once
     * contentBeansOrder reaches it. It stays 0 until a first page succeeds, so a load-more before
     * that requests nothing.
     */
    private int maxNumOrder;
    /**
     * Merchant id from the intent, sent as MerchantId with every request and passed on to each
     * screen opened from here.
     */
    private int mchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_ed_result);
        // Binding must come before initUI, which uses the bound views at once.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Reads the filters, wires both lists with their adapters and paging listeners, selects tab 0
     * and starts the config request. No list data is requested directly here; the first load comes
     * from the config reply.
     */
    private void initUI() {
        titleNameText.setText("已点货查询结果");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        deliveryUser = getIntent().getIntExtra("deliveryUser", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        DeliveryStartTime = getIntent().getStringExtra("DeliveryStartTime");
        DeliveryEndTime = getIntent().getStringExtra("DeliveryEndTime");
        // Shared API instance for the list, shelf and package requests; turnToSend and zhuanfahuo
        // build their own instance through initApiPc instead.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The grouped adapter reports a tap as a group index, a child index and an action type.
        // Type 4 uses only the group index; the other types read a child row of that group.
        spotgoodsUnListAdapter = new SpotgoodsEdListAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int parentId, int SonId, int type) {
                // Type 1 opens the detail screen for the tapped child, passing its ids, times and
                // names plus mchId as extras.
                if (type == 1) {
                    Intent intent = new Intent(SpotgoodsEdResultActivity.this, SpotgoodsEdDetailActivity.class);
                    intent.putExtra("DeliveryItemId", contentBeans.get(parentId).getChildVOList().get(SonId).getDeliveryId());
                    intent.putExtra("DeliveryTime", contentBeans.get(parentId).getChildVOList().get(SonId).getDeliveryTime());
                    intent.putExtra("ContractType", contentBeans.get(parentId).getChildVOList().get(SonId).getContractType());
                    intent.putExtra("BusinessId", contentBeans.get(parentId).getChildVOList().get(SonId).getBusinessId());
                    intent.putExtra("BusinessDispatchId", contentBeans.get(parentId).getChildVOList().get(SonId).getBusinessDispatchId());
                    intent.putExtra("ReportHeaderId", contentBeans.get(parentId).getChildVOList().get(SonId).getReportHeaderId());
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("BusinessNo", contentBeans.get(parentId).getChildVOList().get(SonId).getBusinessNo());
                    intent.putExtra("AssCompanyName", contentBeans.get(parentId).getChildVOList().get(SonId).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(parentId).getChildVOList().get(SonId).getDeliveryShelfId());
                    intent.putExtra("CreateTime", contentBeans.get(parentId).getChildVOList().get(SonId).getDispatchTime());
                    startActivity(intent);
                } else if (type == 0) {
                    CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsEdResultActivity.this);
                    builder.setMessage("确定要转发货吗？");
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Sends the child's delivery id and time; on success zhuanfahuo
                            // reloads the selected tab and posts a refresh event.
                            zhuanfahuo(contentBeans.get(parentId).getChildVOList().get(SonId).getDeliveryId(), contentBeans.get(parentId).getChildVOList().get(SonId).getDeliveryTime());
                        }
                    });
                    builder.create().show();
                } else if (type == 4) {
                    if (contentBeans.get(parentId).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeans.get(parentId).getAssCompanyId()), String.valueOf(contentBeans.get(parentId).getDeliveryShelfId()), parentId);
                    }
                } else if (type == 2) {
                    if (FastClickUtil.isNotFastClick()) {
                        // A child that is not yet turned needs confirmation and a turnToSend call.
                        // A child already marked as turned goes straight to getPackageInfo, which
                        // opens its package. The flag comes with the loaded row, or turnToSend
                        // sets it locally.
                        if (!contentBeans.get(parentId).getChildVOList().get(SonId).isTurn()) {
                            CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsEdResultActivity.this);
                            builder.setMessage("是否转发货？");
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    turnToSend(contentBeans.get(parentId).getChildVOList().get(SonId));
                                }
                            });
                            builder.create().show();
                        } else {
                            getPackageInfo(contentBeans.get(parentId).getChildVOList().get(SonId));
                        }
                    }
                }
            }
        }, new SpotgoodsEdListAdapter.CallBackData() {
            // Called by the adapter with a group index when that group needs its child rows. It
            // asks for page 1 with up to 100 rows of the group's company, and this query carries
            // no shelf or time filters. The rows are kept only if the group still has no children,
            // so a second reply for a group filled in the meantime is dropped instead of
            // duplicating rows.
            @Override
            public void callBackData(int position) {
                Map<String, Object> finishMap = new HashMap<>();
                finishMap.put("QueryType", "1");
                finishMap.put("WarehouseId", WarehouseId);
                finishMap.put("MerchantId", mchId);
                finishMap.put("AssCompanyId", contentBeans.get(position).getAssCompanyId());
                finishMap.put("PageIndex", 1);
                finishMap.put("PageSize", 100);
                finishMap.put("PrepareStatus", 0);
                finishMap.put("BusinessNo", BusinessNo);
                Call<DiapatchWaitWarehousChildVO> diapatchWaitWarehousChildVOApiCall = warehouseApi.getDeliveryBusinessListByCondition(RequestBodyBuilder.toRequestBody(finishMap));
                requestEnqueue(true, diapatchWaitWarehousChildVOApiCall, new Callback<DiapatchWaitWarehousChildVO>() {
                    @Override
                    public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (contentBeans.get(position).getChildVOList().size() <= 0) {
                                    contentBeans.get(position).setChildVOList(response.body().getContent());
                                    spotgoodsUnListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // A failed child request leaves the group without children and shows nothing
                    // to the user.
                    @Override
                    public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {

                    }
                });
            }
        });
        recyclerview.setAdapter(spotgoodsUnListAdapter);
        // Pull-to-refresh reloads page 1. Load-more asks for the next page with no upper bound,
        // and an empty reply simply adds nothing.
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
        // The flat list gets the same progress styles and arrow as the grouped list.
        LinearLayoutManager orderLinearLayoutManager = new LinearLayoutManager(this);
        recyclerviewOrder.setLayoutManager(orderLinearLayoutManager);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // The flat adapter reports taps on single rows: parentId indexes contentBeansOrder and the
        // child index is not used.
        spotgoodsEdOrderListAdapter = new SpotgoodsEdOrderListAdapter(SpotgoodsEdResultActivity.this, contentBeansOrder, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int parentId, int SonId, int type) {
                // Same actions as the grouped list, except that type 1 is also filtered by
                // FastClickUtil here and there is no type 4.
                if (type == 1) {
                    if (FastClickUtil.isNotFastClick()) {
                        Intent intent = new Intent(SpotgoodsEdResultActivity.this, SpotgoodsEdDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(parentId).getDeliveryId());
                        intent.putExtra("DeliveryTime", contentBeansOrder.get(parentId).getDeliveryTime());
                        intent.putExtra("ContractType", contentBeansOrder.get(parentId).getContractType());
                        intent.putExtra("BusinessId", contentBeansOrder.get(parentId).getBusinessId());
                        intent.putExtra("BusinessDispatchId", contentBeansOrder.get(parentId).getBusinessDispatchId());
                        intent.putExtra("ReportHeaderId", contentBeansOrder.get(parentId).getReportHeaderId());
                        intent.putExtra("BusinessNo", contentBeansOrder.get(parentId).getBusinessNo());
                        intent.putExtra("AssCompanyName", contentBeansOrder.get(parentId).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", contentBeansOrder.get(parentId).getDeliveryShelfId());
                        intent.putExtra("CreateTime", contentBeansOrder.get(parentId).getDispatchTime());
                        intent.putExtra("mchId", mchId);
                        startActivity(intent);
                    }
                } else if (type == 0) {
                    CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsEdResultActivity.this);
                    builder.setMessage("确定要转发货吗？");
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            zhuanfahuo(contentBeansOrder.get(parentId).getDeliveryId(), contentBeansOrder.get(parentId).getDeliveryTime());
                        }
                    });
                    builder.create().show();
                } else if (type == 2) {
                    if (FastClickUtil.isNotFastClick()) {
                        // Same split as in the grouped list: a row not yet turned is confirmed and
                        // sent to turnToSend, and a turned row opens its package.
                        if (!contentBeansOrder.get(parentId).isTurn()) {
                            CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsEdResultActivity.this);
                            builder.setMessage("是否转发货？");
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    turnToSend(contentBeansOrder.get(parentId));
                                }
                            });
                            builder.create().show();
                        } else {
                            getPackageInfo(contentBeansOrder.get(parentId));
                        }
                    }
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsEdOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                // Example: with maxNumOrder 45 and 20 rows a page, pages 1 to 3 bring 20, 20 and 5
                // rows. At 45 rows, load-more only stops the spinners and page 4 is never
                // requested. The spinners have to be stopped here because no request will do it.
                if (contentBeansOrder.size() >= maxNumOrder) {
                    if (recyclerviewOrder != null) {
                        recyclerviewOrder.loadMoreComplete();
                        recyclerviewOrder.refreshComplete();
                    }
                } else {
                    pageNumOrder++;
                    initDataOrder();
                }
            }
        });
        // The order matters: index 0 must be the customer tab and 1 the order tab, to match
        // editBtn's arguments and the checks in refreshSelectedList.
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);
        // Marks tab 0 as selected, so position is 0 when the config reply calls
        // refreshSelectedList.
        editBtn(0);
        // Tapping the empty-state image retries the grouped list. Both lists share this image, so
        // this happens even when the order tab is showing.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Initial icon for the customer tab, the same one onViewClicked sets when sort 0 is
        // picked.
        Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10);
        // Tapping the open drop-down area closes it and reloads page 1 of the grouped list from
        // the top with the current sort.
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
        // Must be the last step: the config reply triggers the first list load.
        getDefaultConfigAuto();
    }

    /**
     * Selects tab type and clears the previous tab; calling it for the tab already selected keeps
     * that tab selected. It also cancels any grouped-list request in flight, so a late reply
     * cannot fill that list after a switch; flat-list requests are not stored and are not
     * cancelled. Example: from position 0, editBtn(1) selects index 1, unselects index 0 and sets
     * position to 1.
     */
    private void editBtn(int type) {
        btnTitles.get(type).setSelected(true);
        if (position != -1 && position != type) {
            btnTitles.get(position).setSelected(false);
        }
        position = type;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Request code 100 is the package screen started by getPackageInfo. Only an OK result that
     * carries data reloads the selected tab; any other result leaves the lists as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    refreshSelectedList();
                }
            }
        }
    }

    /**
     * Fetches the shelves that a group's deliveries can move to, then opens the shelf dialog with
     * that list, the current shelf and the group's company name. WarehouseId is sent as
     * PackagePointId and the shelf id as ShelfNumber. A failed reply or a status other than 1
     * opens nothing.
     */
    private void getDeliveryList(String AssCompanyId, String DeliveryShelfId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", WarehouseId);
        map.put("ShelfNumber", DeliveryShelfId);
        map.put("MerchantId", mchId);
        Call<DeliveryListVO> call = warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // The dialog's confirm callback passes several values, but only
                        // sortingRackId is used; it goes to editDeliveryId together with the same
                        // group index.
                        wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(SpotgoodsEdResultActivity.this, new CheckDialogCallBack() {
                            @Override
                            public void onBtnConfire(int sortingRackId, int number, long planBoxId, String sortingRackName, String packName) {
                                editDeliveryId(AssCompanyId, DeliveryShelfId, String.valueOf(sortingRackId), position);
                            }

                            // The dialog's scan action does nothing on this screen.
                            @Override
                            public void onScan() {

                            }
                        }, response.body().getContent(), DeliveryShelfId, contentBeans.get(position).getAssCompanyName());
                        wareHouseEditFuhuoweiDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Moves a group's deliveries from one shelf to another. On success it updates the group in
     * place instead of reloading. NewDeliveryShelfId is parsed back into an int, so it must be a
     * decimal string; getDeliveryList builds it with String.valueOf on an int.
     */
    private void editDeliveryId(String AssCompanyId, String DeliveryShelfId, String NewDeliveryShelfId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", WarehouseId);
        map.put("ShelfNumber", DeliveryShelfId);
        map.put("NewShelfNumber", NewDeliveryShelfId);
        map.put("MerchantId", mchId);
        Call<BaseVO> call = warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The local update and the success message happen only while the dialog is
                    // still showing. If the dialog was closed before the reply, the server change
                    // shows only after the next refresh.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        contentBeans.get(position).setDeliveryShelfId(Integer.parseInt(NewDeliveryShelfId));
                        contentBeans.get(position).setDeliveryShelfName(NewDeliveryShelfId);
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed reply with no body or an empty message shows nothing.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("修改失败", false);
            }
        });
    }

    /**
     * Requests one page of 15 groups with every intent filter, the chosen sort and PrepareStatus
     * 0. A page-1 reply replaces the list and later pages append. Both spinners are stopped on
     * every reply and on failure, so the list does not stay in its loading state.
     */
    private void initData() {
        String orderBy = "";
        // selectPosition 0 sorts by Client and 1 by PayPosition; any other value sends an empty
        // sort.
        switch (selectPosition) {
            case 0:
                orderBy = "Client";
                break;
            case 1:
                orderBy = "PayPosition";
            default:
                break;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("QueryType", "1");
        data.put("WarehouseId", WarehouseId);
        data.put("MerchantId", mchId);
        data.put("AssCompanyId", AssCompanyId);
        data.put("DeliveryShelfId", DeliveryShelfId);
        data.put("BusinessNo", BusinessNo);
        data.put("DeliveryStartTime", DeliveryStartTime);
        data.put("DeliveryEndTime", DeliveryEndTime);
        data.put("OrderbyType", orderBy);
        data.put("DeliveryUser", deliveryUser);
        data.put("PageIndex", pageNum);
        data.put("PageSize", 15);
        data.put("PrepareStatus", 0);
        Call<SpotgoodsUnListGroupVO> call = warehouseApi.getDeliveryListByCondition(RequestBodyBuilder.toRequestBody(data));
        // Stored before enqueueing so editBtn can cancel this request if the tab switches while it
        // runs.
        kufangCheckListVOCall = call;
        requestEnqueue(false, call, new Callback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // The list is cleared only when the reply arrives, so the old rows stay
                        // visible while page 1 loads.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                            spotgoodsUnListAdapter.notifyDataSetChanged();
                        }

                    }
                }
                // This check runs for every reply, including a failed status, so a failed page-1
                // refresh keeps the previous rows and keeps them visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Requests one page of 20 flat rows with the same filters as initData, minus the sort and the
     * delivery user. The first page also stores the total in maxNumOrder, which onLoadMore
     * compares with the loaded size.
     */
    private void initDataOrder() {
        Map<String, Object> data = new HashMap<>();
        data.put("QueryType", "1");
        data.put("WarehouseId", WarehouseId);
        data.put("MerchantId", mchId);
        data.put("AssCompanyId", AssCompanyId);
        data.put("PageIndex", pageNumOrder);
        data.put("PageSize", 20);
        data.put("DeliveryStartTime", DeliveryStartTime);
        data.put("DeliveryEndTime", DeliveryEndTime);
        data.put("BusinessNo", BusinessNo);
        data.put("DeliveryShelfId", DeliveryShelfId);
        data.put("PrepareStatus", 0);
        Call<DiapatchWaitWarehousChildVO> call = warehouseApi.getDeliveryBusinessListByCondition(RequestBodyBuilder.toRequestBody(data));
        requestEnqueue(true, call, new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Example: a page-1 reply with a total of 45 clears the list, sets
                        // maxNumOrder to 45 and then adds its 20 rows.
                        if (pageNumOrder == 1) {
                            contentBeansOrder.clear();
                            maxNumOrder = response.body().getOrderCount();
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    contentBeansOrder.addAll(response.body().getContent());
                                    spotgoodsEdOrderListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Unlike initData, the empty-state image is updated only for a reply with
                        // status 1.
                        if (contentBeansOrder.size() != 0) {
                            recyclerviewOrder.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerviewOrder.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }

                    }
                }
                // The spinners stop for every reply, whatever its status.
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.loadMoreComplete();
                    recyclerviewOrder.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.loadMoreComplete();
                    recyclerviewOrder.refreshComplete();
                }
            }
        });
    }

    /**
     * Asks the server to turn one delivery into a package. Only a reply that carries a nonzero
     * BusinessPackageId marks the row as turned and opens its package; a success status without a
     * package id changes nothing on screen. The flag is kept only on the local row object, so a
     * reload replaces the row with the server's data.
     */
    private void turnToSend(DiapatchWaitWarehousChildVO.ContentBean contentBean) {
        Map<String, Object> map = RequestBodyBuilder.wrapWithHeader(contentBean.getDeliveryId());
        // A separate ErpApi from initApiPc serves this call, not the shared warehouseApi field.
        ErpApi warehouseApi = initApiPc(ErpApi.class);
        Call<DeliverGoodSendTurnVO> apiCall = warehouseApi.businessDeliveryToSendTurn(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, apiCall, new Callback<DeliverGoodSendTurnVO>() {
            @Override
            public void onResponse(Call<DeliverGoodSendTurnVO> call,
                                   Response<DeliverGoodSendTurnVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body()
                            .getContent()
                            .getBusinessPackageId() != 0) {
                        contentBean.setTurn(true);
                        getPackageInfo(contentBean);
                    }
                } else {
                    // An error reply shows the server message; a missing body shows nothing.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<DeliverGoodSendTurnVO> call, Throwable t) {
                showToast("发货失败", false);
            }
        });
    }

    /**
     * Loads the package header for the row's business id and opens the package screen for result
     * 100. Package fields come from the reply; company, settlement and distribution fields come
     * from the row. A failed request or missing content opens nothing.
     */
    private void getPackageInfo(DiapatchWaitWarehousChildVO.ContentBean contentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getBusinessId());
        Call<SpeedySalePackageDetailsBean> call = warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call,
                                   Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            SpeedySalePackageDetailsBean.ContentBean content = response.body()
                                    .getContent();
                            Intent intent = new Intent(SpotgoodsEdResultActivity.this,
                                    DelivergoodsSendDetailActivity.class);
                            intent.putExtra("PackageId", content.getPackageId());
                            intent.putExtra("PackageNo", content.getPackageNo());
                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("LogisticsId", content.getLogisticsId());
                            intent.putExtra("LogisticsName", content.getLogisticsName());
                            // DistributionTime is always sent empty from this screen.
                            intent.putExtra("DistributionTime", "");
                            intent.putExtra("PackageTime", content.getPackageTime());
                            intent.putExtra("PackageAmount", content.getPackageAmount());
                            intent.putExtra("ConfirmCollectionFee",
                                    content.getConfirmCollectionFee());
                            intent.putExtra("AgentCollectionFee",
                                    content.getAgentCollectionFee());
                            intent.putExtra("PartAmount", content.getPartAmount());
                            intent.putExtra("PackageTotalFee", content.getPackageTotalFee());
                            intent.putExtra("ReportHeaderId",
                                    content.getPackageReportHeaderId());
                            intent.putExtra("PrintTemplateId",
                                    content.getPackagePrintTemplateId());
                            intent.putExtra("mchId", mchId);
                            // Turns the row's settlement code into its display label through the
                            // table below. An empty, null or unlisted code leaves the label empty;
                            // for example, D019003 sends the third label.
                            String settlementType = "";
                            if (!TextUtils.isEmpty(contentBean.getSettlementType())) {
                                switch (contentBean.getSettlementType()) {
                                    case "D019001":
                                        settlementType = "挂账";
                                        break;
                                    case "D019002":
                                        settlementType = "财务现款";
                                        break;
                                    case "D019003":
                                        settlementType = "物流托收";
                                        break;
                                    case "D019004":
                                        settlementType = "送货取款";
                                        break;
                                    case "D019005":
                                        settlementType = "平台托收";
                                        break;
                                    case "D019006":
                                        settlementType = "业务代收";
                                        break;
                                    default:
                                        break;
                                }
                            }
                            intent.putExtra("SettlementType", settlementType);
                            intent.putExtra("DistributionType",
                                    contentBean.getDistributionType());
                            intent.putExtra("mchId", mchId);
                            // onActivityResult reloads the selected tab when this screen returns
                            // OK with data.
                            startActivityForResult(intent, 100);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Hands one delivery over to shipping, with the delivery id wrapped by RequestBodyBuilder;
     * deliveryTime is not part of the request. A success status reloads the selected tab and posts
     * a DataRefreshEvent on the bus for other subscribers. An error status shows the server
     * message.
     */
    private void zhuanfahuo(long deliveryId, String deliveryTime) {
        Map<String, Object> map = RequestBodyBuilder.wrapWithHeader(deliveryId);
        ErpApi warehouseApi = initApiPc(ErpApi.class);
        Call<BaseVO> apiCall = warehouseApi.businessDeliveryToSend(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, apiCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        showToast("转发货成功", true);

                        refreshSelectedList();
                        BusProvider.getInstance().post(new DataRefreshEvent());
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("转发货失败", false);
            }
        });
    }

    /**
     * Handles the two tabs and the two sort rows of the drop-down under the customer tab.
     */
    @OnClick({R.id.rl_customer, R.id.rl_warehouse, R.id.tv_tab_customer, R.id.tv_tab_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sort row 0 sets the customer icon and label, hides the drop-down, marks tab 0 and
            // reloads page 1 of the grouped list from the top.
            case R.id.rl_customer: {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 0;
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                drawable.setBounds(30,
                        0,
                        0,
                        0);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabCustomer.setText("客户");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            }
            // Sort row 1 does the same with the shelf icon, its label and sort value 1; the
            // customer tab then shows that choice.
            case R.id.rl_warehouse: {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 1;
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable);
                drawable.setBounds(30,
                        0,
                        0,
                        0);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabCustomer.setText("付货位");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            }
            // Tapping the customer tab toggles the drop-down. Closing it reloads page 1; opening
            // it only selects tab 0 and waits for a sort choice. Either way the grouped list is
            // shown and the flat list hidden.
            case R.id.tv_tab_customer: {
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                } else {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewOrder.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_tab_warehouse: {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                // The flat list reloads only if its tab was not already selected; tapping the
                // selected tab only shows the list again.
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewOrder.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reloads the list of the tab now selected: the customer list for tab 0, the order list for
     * tab 1.
     */
    private void refreshSelectedList() {
        // While position is still -1, neither list reloads.
        if (position == 0) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        } else if (position == 1) {
            if (recyclerviewOrder != null) {
                recyclerviewOrder.refresh();
            }
        }
    }

    /**
     * 组织配置项
     */
    private void getDefaultConfigAuto() {
        // Fetches the merchant's config entries and sets both adapters' send flag from them before
        // the first load.
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        Call<UserConfigListVO> call = userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<UserConfigListVO.ContentBean> content = response.body().getContent();
                            boolean canSend = false;
                            // The flag turns on when any entry has code D080191 with value 1. The
                            // loop checks every entry and never sets the flag back to false, so a
                            // later duplicate cannot switch it off; an empty list leaves it off.
                            for (int i = 0; i < content.size(); i++) {
                                UserConfigListVO.ContentBean contentBean = content.get(i);
                                if (contentBean.getConfigCode().equals("D080191") && TextUtils.equals("1", contentBean.getConfigValue())) {
                                    canSend = true;
                                }
                            }
                            spotgoodsEdOrderListAdapter.setCanSendShop(canSend);
                            spotgoodsUnListAdapter.setCanSendShop(canSend);
                        }
                    }
                }
                // The first data load of the screen starts here, after the config reply, so the
                // adapters know the flag before any row is drawn. On a failed config request
                // the lists still load with the flag off.
                refreshSelectedList();
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
                showToast("获取配置失败", false);
                refreshSelectedList();
            }
        });
    }
}
