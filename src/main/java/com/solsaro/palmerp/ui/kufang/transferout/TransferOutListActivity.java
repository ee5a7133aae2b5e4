/*
 * Shows outgoing transfer contracts in a paged pull-to-refresh list and lets the user filter,
 * select, ship or cancel them. onCreate binds the views and calls initUI, which wires the adapter
 * and listeners and starts the first refresh. initWareHorse then loads the warehouses offered by
 * the filter popup. Every refresh or load-more goes through initData, which builds the query from
 * the filter fields and fills contentBeans, the list the adapter reads. Selection flags live on
 * the row beans themselves; submit and cancel read them, and screens opened with request code 200
 * trigger a refresh when they return OK.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TransferOutListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferOutListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.WarehouseFilter;

public class TransferOutListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * One-based page index sent as PageIndex. A refresh resets it to 1, load-more raises it, and
     * any page above 1 that fails is rolled back.
     */
    private int pageNum = 1;
    private TransferOutListAdapter transferOutListAdapter;
    /**
     * The same list instance is handed to TransferOutListAdapter, so changing it and calling
     * notifyDataSetChanged updates the screen. It is cleared only when page 1 answers
     * successfully.
     */
    private List<TransferOutListVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Built with initApiPc; the list query and the cancel requests both go through it.
     */
    private ErpApi warehouseApiPc;
    private String allotNo;
    private int mchId;
    /**
     * These filter values are sent by initData. The int fields stay 0 until the search screen
     * returns, and getIntExtra also yields 0 for any key that screen leaves out.
     */
    private int OutWarehouseId;
    private int InMerchantId;
    private int CreateUser;
    private String ContractNo;
    private String ContractStatus;
    private String CreateBeginDate;
    private String CreateEndDate;
    private boolean IsNoOutWarehouse;
    /**
     * Popup labels, rebuilt on each tap of tvSearch. Index 0 is the first fixed entry, index 1 the
     * no-outgoing-warehouse entry, and each index i of 2 or more maps to wareHouseList[i - 2].
     */
    private List<String> list = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * ContractIds queued for cancellation. cancelConfirmBatch walks this list by index, and it is
     * cleared when a batch ends so the next tap starts from an empty list.
     */
    ArrayList<Long> orderCancels = new ArrayList<>();
    /**
     * While this is "0", initData forces Status 1. It becomes "1" when an allotNo arrives in the
     * starting intent or the search screen returns; after that, Status comes from ContractStatus
     * and is left out if that is empty.
     */
    private String IsAdvanceQuery = "0";
    /**
     * Filled by initWareHorse. Until that request answers, it is empty and the popup offers only
     * its two fixed entries.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private UserAuthApi loginApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100&&resultCode==RESULT_OK){
            OutWarehouseId = data.getIntExtra("OutWarehouseId", 0);
            InMerchantId = data.getIntExtra("InMerchantId", 0);
            CreateUser = data.getIntExtra("CreateUser", 0);
            ContractNo = data.getStringExtra("ContractNo");
            ContractStatus = data.getStringExtra("ContractStatus");
            CreateBeginDate = data.getStringExtra("CreateBeginDate");
            CreateEndDate = data.getStringExtra("CreateEndDate");
            // Set before the refresh so that initData sends ContractStatus rather than the fixed
            // Status 1.
            IsAdvanceQuery = "1";
            // The search screen's warehouse choice replaces a no-warehouse choice made earlier in
            // the popup, and the label is reset to match.
            IsNoOutWarehouse = false;
            // refresh makes XRecyclerView call onRefresh, which resets pageNum to 1 and calls
            // initData.
            recyclerview.refresh();
            tvSearch.setText("全部");
        }else if (requestCode==200&&resultCode==RESULT_OK){
            recyclerview.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_list);
        ButterKnife.bind(this);
        initUI();
        initWareHorse();
    }

    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleNameText.setText("调拨出库");
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        Intent intent = getIntent();
        allotNo = intent.getStringExtra("allotNo");
        // A contract number passed in by the caller becomes the number filter. When it is
        // non-empty, the advanced flag is raised so the first query does not force Status 1.
        ContractNo = allotNo;
        if (!TextUtils.isEmpty(allotNo)) {
            IsAdvanceQuery = "1";
        }
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a tap as a position and a type: 0 opens the detail screen, 1 toggles
        // selection, 5 shows online waybill info, and any other type is ignored.
        transferOutListAdapter = new TransferOutListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int type) {
                switch (type) {
                    case 0:
                        // The detail screen is opened for result 200, so returning from it with
                        // RESULT_OK reloads the list.
                        Intent intent = new Intent(TransferOutListActivity.this, TransferOutDetailActivity.class);
                        intent.putExtra("ContractId", String.valueOf(contentBeans.get(postion).getId()));
                        intent.putExtra("ParentMerchantId", contentBeans.get(postion).getParentMerchantId());
                        intent.putExtra("IsOutWarehouseShared", contentBeans.get(postion).isOutWarehouseShared());
                        intent.putExtra("ContractNo", contentBeans.get(postion).getContractNo());
                        intent.putExtra("OutMerchantName", contentBeans.get(postion).getOutMerchantName());
                        intent.putExtra("MerchantName", contentBeans.get(postion).getMerchantName());
                        intent.putExtra("InMerchantName", contentBeans.get(postion).getInMerchantName());
                        intent.putExtra("MerchantId", contentBeans.get(postion).getMerchantId());
                        intent.putExtra("CreateUserName", contentBeans.get(postion).getCreateUserName());
                        intent.putExtra("CreateTime", contentBeans.get(postion).getCreateTime());
                        intent.putExtra("ConfirmFee", contentBeans.get(postion).getConfirmFee());
                        intent.putExtra("Remark", contentBeans.get(postion).getRemark());
                        intent.putExtra("ContractStatus", contentBeans.get(postion).getContractStatus());
                        intent.putExtra("ContractType", contentBeans.get(postion).getContractType());
                        intent.putExtra("LogisticsFeePaymentType", contentBeans.get(postion).getLogisticsFeePaymentType());
                        intent.putExtra("DistributionType", contentBeans.get(postion).getDistributionType());
                        intent.putExtra("ConfirmRemark", contentBeans.get(postion).getConfirmRemark());
                        intent.putExtra("LogisticsName", contentBeans.get(postion).getLogisticsName());
                        intent.putExtra("LogisticsTrackingOrderId", contentBeans.get(postion).getLogisticsTrackingOrderId());
                        intent.putExtra("IsSupportTracking", contentBeans.get(postion).isSupportTracking());
                        startActivityForResult(intent, 200);
                        break;
                    case 1:
                        // Deselecting a row is always allowed. Only a row being newly selected is
                        // checked against the rows already selected.
                        TransferOutListVO.ContentBean contentBean = contentBeans.get(postion);
                        String hasType = "";
                        if (!contentBean.isSelect()) {
                            int mchId = 0;
                            // Every selected row must share the first non-zero ParentMerchantId,
                            // otherwise the tap is refused. hasType ends up holding the
                            // DistributionType of the last selected row. Example: selected rows
                            // with parent ids 7 and 9 fail at the second row. This local mchId
                            // shadows the field of the same name.
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isSelect()) {
                                    hasType = contentBeans.get(i).getDistributionType();
                                    if (mchId == 0) {
                                        mchId = contentBeans.get(i).getParentMerchantId();
                                    } else if (mchId != contentBeans.get(i).getParentMerchantId()) {
                                        showToast("不同店铺不可批量发货", false);
                                        return;
                                    }
                                }
                            }
                            // The new row must match the selected rows' merchant. With rows of
                            // parent 7 selected, tapping a parent-9 row is refused; with nothing
                            // selected, mchId stays 0 and this check is skipped.
                            if (mchId != 0 && mchId != contentBean.getParentMerchantId()) {
                                showToast("不同店铺不可批量发货", false);
                                return;
                            }
                            // If the selected rows carry D009002, nothing more can be added; if
                            // they carry D009001, a D009002 row cannot join. A D009002 selection
                            // can therefore only come from the first row picked, and no row can be
                            // added after it.
                            if (!TextUtils.isEmpty(hasType)) {
                                if (TextUtils.equals(hasType, "D009002")) {
                                    showToast("三方物流不可与其他批量发货", false);
                                    return;
                                }
                                if (TextUtils.equals(hasType, "D009001") && TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                                    showToast("自提才可以批量发货", false);
                                    return;
                                }
                            }
                        }
                        // The flag is flipped on the shared bean itself, and notifyDataSetChanged
                        // redraws every row.
                        contentBean.setSelect(!contentBean.isSelect());
                        transferOutListAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        getOnlineOrderInfoList(contentBeans.get(postion).getLogisticsTrackingOrderId());
                        break;
                }
            }
        });
        recyclerview.setAdapter(transferOutListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                // Load-more is re-enabled here because initData turns it off whenever a page comes
                // back empty.
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // pageNum is incremented before the request and is rolled back if the request
                // fails.
                pageNum++;
                initData();
            }
        });
        // Starts the first load through onRefresh, with page 1 and the filters set above.
        recyclerview.refresh();

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferOutListActivity.this, TransferOutListSearchActivity.class);
                // Opened for result 100, so onActivityResult takes the returned search filters.
                startActivityForResult(intent, 100);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects every selected row. hasType, mchId and postion are overwritten on each
                // match, so they end up describing the last selected row in list order. If hasType
                // matches neither code, the tap does nothing.
                ArrayList<String> orders = new ArrayList<>();
                ArrayList<Integer> InMerchantIds = new ArrayList<>();
                Set<Integer> merchaSets = new HashSet<>();
                ArrayList<String> contactIds = new ArrayList<>();
                int postion = -1;
                String hasType = "";
                int mchId = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        orders.add(String.valueOf(contentBeans.get(i).getSaleContractId()));
                        InMerchantIds.add(contentBeans.get(i).getInMerchantId());
                        merchaSets.add(contentBeans.get(i).getInMerchantId());
                        contactIds.add(String.valueOf(contentBeans.get(i).getContractId()));
                        hasType = contentBeans.get(i).getDistributionType();
                        mchId = contentBeans.get(i).getParentMerchantId();
                        postion = i;
                    }
                }
                if (orders.size() > 0) {
                    // This branch uses only the row at postion. The selection rules in case 1
                    // allow at most one D009002 row, so that row is the whole selection.
                    if (TextUtils.equals(hasType, "D009002")) {
                        // Shipping is refused when the row has an online waybill (a non-zero
                        // tracking id) whose ShippingStatus equals D187001.
                        if (contentBeans.get(postion).getLogisticsTrackingOrderId() != 0 && TextUtils.equals("D187001", contentBeans.get(postion).getShippingStatus())) {
                            showToast("在线运单待揽件不允许发货出库", false);
                            return;
                        }
                        Intent intent = new Intent(TransferOutListActivity.this, TransferOutThridDialogActivity.class);
                        intent.putExtra("ParentMerchantId", contentBeans.get(postion).getParentMerchantId());
                        intent.putExtra("InMerchantId", contentBeans.get(postion).getInMerchantId());
                        intent.putExtra("LogisticsId", contentBeans.get(postion).getLogisticsId());
                        intent.putExtra("LogisticsName", contentBeans.get(postion).getLogisticsName());
                        intent.putExtra("LogisticsFeePaymentType", contentBeans.get(postion).getLogisticsFeePaymentType());
                        intent.putExtra("ContractId", contentBeans.get(postion).getSaleContractId());
                        intent.putExtra("packagePointId", contentBeans.get(postion).getPackagePointId());
                        intent.putExtra("IsOnLineOrderHas", contentBeans.get(postion).getLogisticsTrackingOrderId() == 0 ? false : true);
                        startActivityForResult(intent, 200);
                    } else if (TextUtils.equals(hasType, "D009001")) {
                        // Here every selected row is shipped together, with the order ids and
                        // contract ids sent as parallel lists in list order.
                        Intent intent = new Intent(TransferOutListActivity.this, TransferOutListDialogActivity.class);
                        intent.putExtra("ParentMerchantId", mchId);
                        intent.putStringArrayListExtra("orders", orders);
                        intent.putStringArrayListExtra("orderContractIds", contactIds);
                        // If all selected rows share one InMerchantId, that single int is sent.
                        // Otherwise the whole list goes under inMerchantIds, one entry per row and
                        // duplicates kept. Example: rows 3 and 3 send InMerchantId 3; rows 3, 3
                        // and 4 send [3, 3, 4].
                        if (merchaSets.size() == 1) {
                            intent.putExtra("InMerchantId", InMerchantIds.get(0));
                        } else {
                            intent.putIntegerArrayListExtra("inMerchantIds", InMerchantIds);
                        }
                        startActivityForResult(intent, 200);
                    }
                } else {
                    showToast("请先选择调拨单", false);
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // wareHouseList is created with the activity and only cleared and refilled, so
                // this test always passes. Labels are rebuilt from the bound shop name on every
                // tap.
                if (wareHouseList != null) {
                    list.clear();
                    list.add("全部");
                    String shopName = PreferenceBindShopUtil.getMchName();
                    list.add(shopName + " | （无出库仓）");
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        list.add(shopName + " | " + wareHouseList.get(i).getWarehouseName());
                    }
                    showPopuWindow(tvSearch);

                }

            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the ContractIds of the selected rows. The dialog stays up while
                // cancelConfirmBatch sends them one by one, starting at index 0.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        orderCancels.add(Long.valueOf(contentBeans.get(i).getContractId()));
                    }
                }
                if (orderCancels.size() > 0) {
                    dialog.show();
                    cancelConfirmBatch(0);
                } else {
                    showToast("请先选择调拨单", false);
                }
            }
        });
    }

    /**
     * Sends the cancel request for orderCancels[postion], with IsAudit and IsAgreed false and a
     * null CheckRemark. The callback decides whether to send the next index or end the batch.
     */
    private void cancelConfirmBatch(final int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", orderCancels.get(postion));
        map.put("IsAudit", false);
        map.put("IsAgreed", false);
        map.put("CheckRemark", null);
        requestEnqueue(false, warehouseApiPc.cancelAllotOutConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    boolean isToast = false;
                    // Status "1" with content counts as answered. A Result other than 1 only shows
                    // a toast and the chain continues. Any other reply shows the server message
                    // and sets isToast.
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        if (response.body().getContent().getResult() != 1) {
                            showToast("取消失败，需要审批", false);
                        }
                    } else {
                        isToast = true;
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                    // Cancellations run one at a time: each success callback starts the next
                    // index, so the requests are sent in list order and never overlap. The dialog
                    // is dismissed and orderCancels is cleared only after the last index has
                    // answered or a request fails.
                    if (postion < orderCancels.size() - 1) {
                        cancelConfirmBatch(postion + 1);
                    } else {
                        dialog.dismiss();
                        // The completion toast is skipped only when a one-item batch already
                        // reported an error. Example: one id rejected shows just the server
                        // message; three ids with one rejected still end with the completion
                        // toast.
                        if (!(orderCancels.size() == 1 && isToast)) {
                            showToast("取消完成", true);
                        }
                        recyclerview.refresh();
                        orderCancels.clear();
                    }
                } else {
                    // A non-2xx HTTP reply ends the batch at once: the remaining ids are not sent
                    // and the list is not reloaded.
                    dialog.dismiss();
                    orderCancels.clear();
                }

            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                dialog.dismiss();
                orderCancels.clear();
            }
        });
    }

    /**
     * Asks the server for the logistics records of one tracking id, building a fresh API instance
     * on each call. Content is shown in a dialog, and null content gets a toast. A status other
     * than "1", an unsuccessful reply and a network failure all end silently.
     */
    private void getOnlineOrderInfoList(long logisticsTrackingOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsTrackingOrderId", logisticsTrackingOrderId);
        requestEnqueue(true, initApiPc(ErpApi.class).queryLogisticsList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OnlineOrderInfoListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderInfoListVO> call, Response<OnlineOrderInfoListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            new WareHouseShowOnlineOrderInfoDialog(TransferOutListActivity.this,
                                    response.body().getContent()).show();
                        } else {
                            showToast("暂无在线物流信息", false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the page query from pageNum and the filter fields, then merges the reply into
     * contentBeans. The same callback serves both refresh and load-more.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map.put("PageIndex", pageNum);
        // Page size is fixed at 20, and load-more stops only when a page comes back empty.
        // Example: 40 matching rows fill pages 1 and 2, and page 3 returns nothing and turns
        // load-more off.
        map.put("PageSize", 20);
        map.put("MerchantId", InMerchantId);
        map.put("WarehouseId", OutWarehouseId);
        map.put("CreateUser", CreateUser);
        map.put("IsNoOutWarehouse", IsNoOutWarehouse);
        // The number filter is sent only when set. The time bounds below are always sent and may
        // be null.
        if (!TextUtils.isEmpty(ContractNo)) {
            map.put("AllotContractNo", ContractNo);
        }
        if (TextUtils.equals("0", IsAdvanceQuery)) {
            map.put("Status", 1);
        } else if (!TextUtils.isEmpty(ContractStatus)) {
            map.put("Status", ContractStatus);
        }
        map.put("AllotStartTime", CreateBeginDate);
        map.put("AllotEndTime", CreateEndDate);
        requestEnqueue(true, warehouseApiPc.queryAllotOutListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferOutListVO>() {
            @Override
            public void onResponse(Call<TransferOutListVO> call, Response<TransferOutListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Page 1 replaces the held rows and later pages append to them, so a
                        // refresh never shows stale rows once it succeeds.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // A null content list is swapped for an empty one so that addAll does not
                        // throw and the empty-page check below disables load-more.
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<TransferOutListVO.ContentBean>());
                        }
                        contentBeans.addAll(response.body().getContent());
                        if (response.body().getContent() == null ||
                                response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        transferOutListAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Both completion calls are made because the callback cannot tell whether a
                // refresh or a load-more started the request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // The empty image replaces the list whenever no rows are held, including after a
                // rejected reply.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TransferOutListVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // On a network failure the empty image is shown only when no rows from earlier
                // pages are held.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Feeds the popup's ListView from the label list. getView inflates a new row on every call
     * instead of reusing the passed view, and getItem returns the position rather than the label.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null, false);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            return view;
        }
    }

    private void showPopuWindow(TextView textView) {
        // A new content view and adapter are built on every call, so each opening shows the labels
        // as they stand at that moment.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The PopupWindow is created once and then reused, so the width and the five-row height
        // cap are set from the first opening only. Later openings with a longer or shorter list
        // keep that size. The new contentView built on each call replaces the reused window's
        // content.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            if (adapter.getCount() > 5) {
                // One row is measured with unspecified size specs (0, 0), and five times its
                // height becomes the cap. Example: a 48 px row with 8 labels gives a 240 px window
                // that scrolls.
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int h = listItem.getMeasuredHeight();
                popupWindow.setHeight(h * 5);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(textView);
        }
        // The arrow icon shows the open state while the popup is up; the dismiss listener below
        // sets it back.
        ivSearchDel.setImageResource(R.mipmap.icon_pandian_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSearch.setText(list.get(i));
                // Index 0 clears both warehouse filters. Index 1 sets only the no-warehouse flag
                // and leaves OutWarehouseId as it is. Higher indices pick a warehouse by offset.
                if (i == 0) {
                    OutWarehouseId = 0;
                    IsNoOutWarehouse = false;
                } else if (i == 1) {
                    IsNoOutWarehouse = true;
                } else {
                    // Skips the two fixed entries. Example: with warehouses [A, B], tapping index
                    // 3 selects B's id.
                    OutWarehouseId = wareHouseList.get(i - 2).getId();
                    IsNoOutWarehouse = false;
                }
                // The refresh restarts at page 1 so the new filter replaces the old rows instead
                // of appending to them.
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSearchDel.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    /**
     * Loads the warehouses for MerchantId 0 and the current sharing flag. On success, the filtered
     * list replaces wareHouseList's contents. A rejected reply shows the server message, and a
     * network failure is ignored.
     */
    private void initWareHorse() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, loginApi.getMerchantWarehouseListAlt(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> allWareHouseList = response.body().getContent();
                    // filters the list in place
                    WarehouseFilter.removeExcludedWarehouseTypes(allWareHouseList);
                    wareHouseList.clear();
                    wareHouseList.addAll(allWareHouseList);
                } else {
                    // Retrofit returns a null body for non-2xx replies, so only rejected 2xx
                    // replies reach the toast.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }
}
