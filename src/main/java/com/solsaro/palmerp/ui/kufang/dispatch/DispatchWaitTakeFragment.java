/*
 * Shows a paged list of pending pickup rows for the current merchant and lets the user pick them
 * up one at a time through a dialog or in a batch through checkboxes. Four tabs set `position`,
 * which chooses the server ordering, the key used to alternate row colours and, for the first two
 * tabs, a group filter list that narrows the main list. Nearly every change, whether a tab, a
 * group filter, search criteria, a successful pickup or a returned screen, ends in
 * `recyclerview.refresh()`. That call runs `onRefresh`, which resets `pageNum` and calls
 * `initData` and `initNormalData`. `contentBeans` and `contentBeansSupplier` are shared by
 * reference with their adapters, so they are changed in place and then followed by a notify call.
 * The fragment is registered on the Otto bus from `onCreate` to `onDestroy` so that it can follow
 * merchant changes.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDispatchOutDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;

import event.WareHouseChangeEvent;

import app.permission.FastClickUtil;

import retrofit2.Call;
import retrofit2.Response;

public class DispatchWaitTakeFragment extends BaseFragment {

    /**
     * Bundle keys written by `newInstance` and read back in `onCreate`. The two places must use
     * the same keys, or the merchant id will not arrive.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_supplier_arrow)
    ImageView ivSupplierArrow;
    @BindView(R.id.recyclerviewFilter)
    RecyclerView recyclerviewFilter;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    /**
     * Merchant id sent as `MerchantId` in every request from this fragment, including the config
     * lookup. It comes from the arguments and is replaced whenever a `WareHouseChangeEvent`
     * arrives.
     */
    private int mParam1;
    private String mParam2;

    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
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
    /**
     * Created in `initUI` before the first `refresh()`. Every list, group and pickup request goes
     * through this instance.
     */
    private ErpApi warehouseApi;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_ass)
    TextView tvTotalAss;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * One-based page index sent as `PageIndex`. `onRefresh` sets it back to 1, `onLoadMore` adds
     * one, and a failed request removes that step again so the same page is requested next time.
     */
    private int pageNum = 1;

    /**
     * The index of each view in this list equals a `position` value, from 0 to 3. `editBtn`
     * depends on that order when it selects one tab and clears the previous one.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Stays -1 until `initUI` calls `editBtn(0)`. After that it holds the active tab: 0 orders by
     * supplier, 1 by part alias, 2 by salesman and 3 by delivery point. It also chooses the
     * colour-grouping field and the `GroupType` of the group filter request.
     */
    private int position = -1;
    /**
     * Backing list of the main adapter. `initData` clears it on page 1 and appends to it on later
     * pages. Selection flags live on its rows and are read by the batch pickup.
     */
    private List<DispatchListVO.ContentBean> contentBeans = new ArrayList<>();
    private DispatchWaitTakeAdapter dispatchWaitTakeAdapter;
    @BindView(R.id.ll_tab_supplier)
    LinearLayout llTabSupplier;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.ll_tab_customer)
    LinearLayout llTabCustomer;
    private WareHouseDispatchOutDialog wareHouseDispatchOutDialog;

    private DispatchWaitTakeFilterAdapter dispatchWaitTakeFilterAdapter;
    /**
     * Backing list of the group filter adapter, replaced whole by `initNormalData`. Both the tap
     * handler and the reload keep at most one entry selected.
     */
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeansSupplier = new ArrayList<>();
    /**
     * Group filter from the supplier tab, sent as `AssCompanyId` only while `supplierId` is 0. A
     * value of 0 means no group is picked. Tab switches and new search results reset it.
     */
    private long pageSupplierId; //供应商型号筛选
    /**
     * Group filter from the customer tab, sent as `PartId` only while that tab is selected. A
     * value of 0 means no group is picked.
     */
    private long PartId;//客户筛选

    private boolean isNeedRefresh = false;

    /**
     * Criteria returned by the search screen under request code 101, sent with both the list
     * request and the group request. The close-search button puts all of them back to 0 or the
     * empty string.
     */
    private int clientId;//客户
    private long supplierId;//供应商
    private int sendPoint;//发货点
    private String sendType;//发货方式
    private int saleManId;//业务员
    private String startTime;//开始时间
    private String endTime;//结束时间

    /**
     * Holds the most recent list request so that `editBtn` can cancel it. Without this, a response
     * for the old tab could fill the list under the new ordering.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;

    /**
     * Value from the merchant config, passed to every pickup dialog. It stays 0 until
     * `getDefaultConfigT` succeeds with a non-empty value.
     */
    private double priceAvgCostP = 0;

    public DispatchWaitTakeFragment() {
    }

    /**
     * Builds the fragment with its arguments stored in a Bundle. `param1` is the merchant id used
     * by every request.
     */
    public static DispatchWaitTakeFragment newInstance(int param1, String param2) {
        DispatchWaitTakeFragment fragment = new DispatchWaitTakeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers on the bus before the view exists. `onWareHouseChange` therefore checks
        // `recyclerview` for null before refreshing.
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dispatch_wait_take, container, false);
        // Views must be bound before `initUI`, because `initUI` configures them and then calls
        // `refresh()`, which starts the first list and group requests.
        ButterKnife.bind(this, view);
        initUI();
        getDefaultConfigT();
        return view;
    }

    /**
     * Reads the config entry for code `D080221` for the current merchant and stores its value as a
     * double in `priceAvgCostP`. A failed call, a non-success status, a missing content object or
     * an empty value leaves the previous figure unchanged. The value text must be numeric for
     * `Double.valueOf` to parse it.
     */
    private void getDefaultConfigT() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> maps = new HashMap<>();
        maps.put("MerchantId", mParam1);
        maps.put("ConfigCode", "D080221");
        requestEnqueue(true, userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(maps)), new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        priceAvgCostP = Double.valueOf(response.body().getContent().getConfigValue());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }

    /**
     * Requests one page of rows for the current tab and filters, then merges the page into
     * `contentBeans`. On page 1 it also sets the header totals and unchecks select-all. After that
     * it recomputes row colours and toggles the empty view. Both the refresh spinner and the
     * load-more spinner are stopped whether the request succeeds or fails.
     */
    private void initData() {
        // Shows the list before the request so a previous empty state does not stay on screen
        // while loading. The response handler sets the final visibility.
        recyclerview.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("QueryType", "0");//筛选 0
        // Maps the tab to a server ordering. When `position` is -1 no `OrderbyType` key is sent,
        // but `initUI` calls `editBtn(0)` before the first refresh.
        if (position == 0) {
            params1.put("OrderbyType", "Supplier");//0 供应商型号
        } else if (position == 1) {
            params1.put("OrderbyType", "PartAliase");//4客户根据产品型号
        } else if (position == 2) {
            params1.put("OrderbyType", "Salesman");
        } else if (position == 3) {
            params1.put("OrderbyType", "Deliverypoint");
        }
        // The part-group filter is sent only while the customer tab is selected. On other tabs a
        // leftover `PartId` is not applied to the list.
        if (llTabCustomer.isSelected()) {
            params1.put("PartId", PartId);
        }
        // A supplier chosen on the search screen overrides the tab's group filter. For example,
        // with `supplierId` 0 and `pageSupplierId` 55 the request carries `AssCompanyId` 55, and
        // with `supplierId` 9 it carries 9.
        if (supplierId != 0) {
            params1.put("AssCompanyId", supplierId);
        } else {
            params1.put("AssCompanyId", pageSupplierId);//供应商型号筛选/无
        }
        params1.put("AssCompanyIdS", clientId);//客户筛选/自定义0
        params1.put("Salesman", saleManId);//业务员/自定义0
        // 跨度时间
        params1.put("UrgentBeginDate", startTime);
        params1.put("UrgentEndDate", endTime);
        params1.put("PackagePointId", sendPoint);//发货点
        params1.put("DistributionType", sendType);//发货方式
        params1.put("ReceiveWarehouseId", 0);
        params1.put("PageIndex", pageNum);
        // Pages hold 20 rows. The group request instead asks for up to 1000 entries in one page.
        params1.put("PageSize", 20);
        params1.put("MerchantId", mParam1);
        // Stored in a field before it is enqueued so that a tab switch can cancel this exact
        // request.
        kufangCheckListVOCall = warehouseApi.getUrgentItemByCondition(RequestBodyBuilder.toRequestBody(params1));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {

                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 replaces the list, unchecks select-all and refreshes the three header
                    // totals from `pageContent`. Later pages only append to the list.
                    if (pageNum == 1) {

                        contentBeans.clear();
                        selectCheckBox.setChecked(false);
                        tvTotalAss.setText(String.valueOf(response.body().getPageContent().getAssociateCompanyCount()));
                        tvTotalItem.setText(String.valueOf(response.body().getPageContent().getBrandPartCount()));
                        tvTotalShow.setText(String.valueOf(response.body().getPageContent().getContractAmount()));
                    }
                    contentBeans.addAll(response.body().getContent());
                    // An empty page turns off load-more. It stays off until `onRefresh` turns it
                    // back on.
                    if (response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        // A non-empty later page unchecks select-all, because the rows just
                        // appended were not covered by the earlier select-all.
                        if (pageNum != 1) {
                            selectCheckBox.setChecked(false);
                        }
                    }
                }


                // 按分组字段交替设置行颜色
                String currentTime = "";
                // Alternates a colour code between "0" and "1" each time the grouping field
                // changes from the previous row. For example, keys A, A, B, C, C give 0, 0, 1, 0,
                // 0. The loop covers the whole list on every response, so appended pages continue
                // the pattern. If `position` matches none of the four tabs, every key is the empty
                // string and every row gets "0".
                String type = "0";
                for (int i = 0; i < contentBeans.size(); i++) {
                    String time1 = "";
                    if (position == 0) {
                        time1 = contentBeans.get(i).getSupplierName();
                    } else if (position == 1) {
                        time1 = contentBeans.get(i).getPartNumber();
                    } else if (position == 2) {
                        time1 = contentBeans.get(i).getSalesman();
                    } else if (position == 3) {
                        time1 = contentBeans.get(i).getPackagePointName();
                    }
                    if (i == 0) {
                        contentBeans.get(i).setColorType("0");
                    } else {
                        if (TextUtils.equals(time1, currentTime)) {
                            contentBeans.get(i).setColorType(type);
                        } else {
                            if (TextUtils.equals("0", type)) {
                                type = "1";
                            } else if (TextUtils.equals("1", type)) {
                                type = "0";
                            }
                            contentBeans.get(i).setColorType(type);
                        }
                    }
                    currentTime = time1;
                }
                dispatchWaitTakeAdapter.notifyDataSetChanged();
                // Switches between the list and the empty image after every response, including
                // unsuccessful ones. Tapping the empty image triggers another refresh.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Both spinners are completed because this callback does not track whether a
                // pull-to-refresh or a load-more started it.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
                // Undoes the `pageNum++` from `onLoadMore`, so the next load-more asks for the
                // same page again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Loads the group filter entries for the current criteria. Tab 0 sends `GroupType` 0 and tab 1
     * sends 4, while tabs 2 and 3 send no `GroupType` key. The entry whose `GroupId` matches the
     * active tab's filter id is marked selected again, so the filter list keeps showing the
     * current choice after a reload.
     */
    private void initNormalData() {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("AssCompanyId", supplierId);
        params1.put("AssCompanyIdS", clientId);//客户筛选/自定义0
        params1.put("Salesman", saleManId);//业务员/自定义0
        params1.put("UrgentBeginDate", startTime);
        params1.put("UrgentEndDate", endTime);
        params1.put("PackagePointId", sendPoint);//发货点
        params1.put("DistributionType", sendType);//发货方式
        params1.put("ReceiveWarehouseId", 0);
        params1.put("PageIndex", 1);
        params1.put("PageSize", 1000);
        params1.put("MerchantId", mParam1);
        if (position == 0) {
            params1.put("GroupType", 0);
        } else if (position == 1) {
            params1.put("GroupType", 4);
        }
        requestEnqueue(true, warehouseApi.queryUrgentTakeGroupList(RequestBodyBuilder.toRequestBody(params1)), new Callback<DispatchWaitTakeGroupVO>() {
            @Override
            public void onResponse(Call<DispatchWaitTakeGroupVO> call, Response<DispatchWaitTakeGroupVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    contentBeansSupplier.clear();
                    contentBeansSupplier.addAll(response.body().getContent());
                    for (int i = 0; i < contentBeansSupplier.size(); i++) {
                        if (llTabSupplier.isSelected()) {
                            // Stops at the first match, so at most one entry is marked. A filter
                            // id of 0 marks nothing.
                            if (pageSupplierId != 0 && pageSupplierId == contentBeansSupplier.get(i).getGroupId()) {
                                contentBeansSupplier.get(i).setSelect(true);
                                break;
                            }
                        } else if (llTabCustomer.isSelected()) {
                            if (PartId != 0 && PartId == contentBeansSupplier.get(i).getGroupId()) {
                                contentBeansSupplier.get(i).setSelect(true);
                                break;
                            }
                        }
                    }
                    dispatchWaitTakeFilterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<DispatchWaitTakeGroupVO> call, Throwable t) {
            }
        });
    }

    /**
     * Creates the API instance, wires both adapters and all listeners, and selects the supplier
     * tab. It then calls `refresh()`, which runs `onRefresh` and issues the first requests. It
     * must run after binding and before any request.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a row index and an action code. Code 2 opens the single pickup
        // dialog, code 6 toggles the row's checkbox and code 3 opens the detail screen. Any other
        // code is ignored.
        dispatchWaitTakeAdapter = new DispatchWaitTakeAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int positions, int type) {
                if (type == 2) {
                    // Debounces taps so a quick double tap does not open two dialogs or two
                    // screens.
                    if (FastClickUtil.isNotFastClick()) {
                        wareHouseDispatchOutDialog = new WareHouseDispatchOutDialog(getActivity(), contentBeans.get(positions), priceAvgCostP, new WareHouseDispatchOutDialog.CallBack() {
                            @Override
                            public void onclick(int number, long businessUrgentItemId, String contractP, String updateTime, String contractAmount, long assCompanyId, String phone) {
                                // Maps the dialog values onto `updateNumberOne`. The dialog's
                                // `businessUrgentItemId` is sent as `BuyUrgentId`, and `phone` is
                                // sent as `AssociatecompanySaleNo`. `ContractAmount`, the row's
                                // `BusinessUrgentItemId` and `ProcessType` are read from the list
                                // row, not from the dialog.
                                updateNumberOne(businessUrgentItemId, number, updateTime, contractP, contentBeans.get(positions).getContractAmount(), positions, contentBeans.get(positions).getBusinessUrgentItemId(), contentBeans.get(positions).getProcessType(), assCompanyId, phone);
                            }

                            @Override
                            public void onclickSupplier() {
                                // Opens the client picker with request code 102.
                                // `onActivityResult` passes the picked company back into this
                                // dialog, but only if the dialog is still showing.
                                if (FastClickUtil.isNotFastClick()) {
                                    Intent intent1 = new Intent(getActivity(), ClientListActivity.class);
                                    intent1.putExtra("SearchType", "2");
                                    intent1.putExtra("IsUsed", true);
                                    intent1.putExtra("ChainFuncType", 2);
                                    startActivityForResult(intent1, 102);
                                }
                            }
                        });
                        wareHouseDispatchOutDialog.show();
                    }
                } else if (type == 6) {
                    // After a single row is toggled, `checkIsAllCheck` brings the header checkbox
                    // in line with the rows.
                    contentBeans.get(positions).setSelect(!contentBeans.get(positions).isSelect());
                    dispatchWaitTakeAdapter.notifyDataSetChanged();
                    checkIsAllCheck();
                } else if (type == 3) {
                    if (FastClickUtil.isNotFastClick()) {
                        // Copies the row's fields into extras for the detail screen under request
                        // code 400. A `RESULT_OK` return triggers a refresh in `onActivityResult`.
                        Intent intent = new Intent(getActivity(), DispatchWaitActivity.class);
                        intent.putExtra("LogisticsFeePaymentType", contentBeans.get(positions).getLogisticsFeePaymentType());
                        intent.putExtra("PartNumber", contentBeans.get(positions).getPartNumber());
                        intent.putExtra("PartAliase", contentBeans.get(positions).getPartAliase());
                        intent.putExtra("BrandName", contentBeans.get(positions).getBrandName());
                        intent.putExtra("PartQualityName", contentBeans.get(positions).getPartQualityName());
                        intent.putExtra("PartStandard", contentBeans.get(positions).getPartStandard());
                        intent.putExtra("SupplierName", contentBeans.get(positions).getSupplierName());
                        intent.putExtra("TakeAmount", contentBeans.get(positions).getTakeAmount());
                        intent.putExtra("ContractAmount", contentBeans.get(positions).getContractAmount());
                        intent.putExtra("ContractPrice", contentBeans.get(positions).getContractPrice());
                        intent.putExtra("PackagePointName", contentBeans.get(positions).getPackagePointName());
                        intent.putExtra("AssCompanyName", contentBeans.get(positions).getAssCompanyName());
                        intent.putExtra("AssCompanyId", contentBeans.get(positions).getAssCompanyId());
                        intent.putExtra("BuyUrgentId", contentBeans.get(positions).getBuyUrgentId());
                        intent.putExtra("BusinessUrgentItemId", contentBeans.get(positions).getBusinessUrgentItemId());
                        intent.putExtra("UpdateTime", contentBeans.get(positions).getUpdateTime());
                        intent.putExtra("SettlementType", contentBeans.get(positions).getSettlementType());
                        intent.putExtra("DistributionType", contentBeans.get(positions).getDistributionType());
                        intent.putExtra("SaleDistributionType", contentBeans.get(positions).getSaleDistributionType());
                        intent.putExtra("LogisticsId", contentBeans.get(positions).getLogisticsId());
                        intent.putExtra("LogisticsName", contentBeans.get(positions).getLogisticsName());
                        intent.putExtra("spec", contentBeans.get(positions).getSpec());
                        intent.putExtra("creatDate", contentBeans.get(positions).getCreateTime());
                        intent.putExtra("contractFee", contentBeans.get(positions).getContractFee());
                        intent.putExtra("mergeBrandNames", contentBeans.get(positions).getMergeBrandNames());
                        intent.putExtra("WarehouseName", contentBeans.get(positions).getWarehouseName());
                        intent.putExtra("DeliveryShelfId", contentBeans.get(positions).getDeliveryShelfId());
                        intent.putExtra("BuySalesMan", contentBeans.get(positions).getBuySalesMan());
                        intent.putExtra("BuySalesManName", contentBeans.get(positions).getBuySalesManName());
                        intent.putExtra("AssociatecompanySaleNo", contentBeans.get(positions).getAssociatecompanySaleNo());
                        intent.putExtra("SaleContractNo", contentBeans.get(positions).getSaleContractNo());
                        intent.putExtra("ClientName", contentBeans.get(positions).getClientName());
                        intent.putExtra("type", "1");
                        intent.putExtra("takePart", true);
                        intent.putExtra("mchId", mParam1);
                        startActivityForResult(intent, 400);
                    }
                }
            }
        });
        recyclerview.setAdapter(dispatchWaitTakeAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh turns load-more back on and restarts at page 1. It also
                // reloads the group filter list. Load-more fetches only the next page of rows.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initNormalData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);
        // Selects the supplier tab before the first refresh, so the first request is sent with
        // `OrderbyType` set to `Supplier`.
        editBtn(0);
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Selection is driven by click events, not by checked-change events. The programmatic
        // `setChecked` calls in `initData` and `checkIsAllCheck` therefore never trigger
        // `editAllData`.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `isChecked()` already holds the new state when the click listener runs, so a tap
                // that checks the box selects every selectable row.
                editAllData(selectCheckBox.isChecked());
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumberMore();
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerviewFilter.setLayoutManager(linearLayoutManager1);
        // Works as single choice. Tapping an unselected entry clears the other entries, selects
        // this one and stores its `GroupId` in the filter of the active tab. Tapping the selected
        // entry clears both group filters. Either way the panel is hidden and the list is
        // reloaded.
        dispatchWaitTakeFilterAdapter = new DispatchWaitTakeFilterAdapter(getActivity(), contentBeansSupplier, new ItemClickListener() {
            @Override
            public void onitemclick(int positions, int type) {

                if (!contentBeansSupplier.get(positions).isSelect()) {
                    for (int i = 0; i < contentBeansSupplier.size(); i++) {
                        if (contentBeansSupplier.get(i).isSelect()) {
                            contentBeansSupplier.get(i).setSelect(false);
                        }
                    }
                    contentBeansSupplier.get(positions).setSelect(true);
                    if (llTabSupplier.isSelected()) {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        pageSupplierId = contentBeansSupplier.get(positions).getGroupId();
                    }
                    if (llTabCustomer.isSelected()) {
                        PartId = contentBeansSupplier.get(positions).getGroupId();
                        ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    }
                    llSelectType.setVisibility(View.GONE);
                    recyclerview.refresh();
                    dispatchWaitTakeFilterAdapter.notifyDataSetChanged();
                } else {
                    contentBeansSupplier.get(positions).setSelect(false);
                    pageSupplierId = 0;
                    PartId = 0;
                    llSelectType.setVisibility(View.GONE);
                    recyclerview.refresh();
                    dispatchWaitTakeFilterAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerviewFilter.setAdapter(dispatchWaitTakeFilterAdapter);
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every search criterion and both group filters, hides the summary bar,
                // then reloads both the list and the group entries.
                pageSupplierId = 0;
                PartId = 0;
                clientId = 0;
                supplierId = 0;
                saleManId = 0;
                sendPoint = 0;
                sendType = "";
                startTime = "";
                endTime = "";
                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
                initNormalData();
            }
        });
    }

    /**
     * Sets the header checkbox to checked only when every selectable row is selected. A row is
     * selectable when it has not changed, or when its change has been handled. Other rows are
     * skipped. An empty list, or a list with no selectable rows, leaves the box checked.
     */
    private void checkIsAllCheck() {
        boolean isAllCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {

            DispatchListVO.ContentBean tempB = contentBeans.get(i);
            boolean enable = !tempB.isHasChanged() || tempB.isHandledChanged();  //常规变动  配货单字段分支
            if (enable) {

                if (!tempB.isSelect()) {
                    isAllCheck = false;
                }
            }
        }

        selectCheckBox.setChecked(isAllCheck);

    }

    /**
     * Checking selects only the selectable rows, using the same rule as `checkIsAllCheck`.
     * Unchecking clears every row, including rows that cannot be selected.
     */
    private void editAllData(boolean flag) {
        for (int i = 0; i < contentBeans.size(); i++) {

            DispatchListVO.ContentBean tempB = contentBeans.get(i);
            boolean enable = !tempB.isHasChanged() || tempB.isHandledChanged();  //常规变动  配货单字段分支
            if (flag) {

                if (enable){
                    tempB.setSelect(true);
                }
            } else {
                tempB.setSelect(false);
            }
        }
        dispatchWaitTakeAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the new tab before clearing the old one. Callers return early when the tab is
     * already selected, so the two indexes differ here. Tabs 0 and 1 also mark their outer
     * layouts, and `initData` and the filter handlers test those layouts. The method then cancels
     * any list request still running and drops both group filters, because they belong to the
     * previous grouping.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        if (position == 0) {
            llTabSupplier.setSelected(true);
            tvTabSupplier.setSelected(true);
        } else {
            llTabSupplier.setSelected(false);
            tvTabSupplier.setSelected(false);
        }
        if (position == 1) {
            llTabCustomer.setSelected(true);
            tvTabCustomer.setSelected(true);
        } else {
            llTabCustomer.setSelected(false);
            tvTabCustomer.setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
        pageSupplierId = 0;
        PartId = 0;
    }

    /**
     * On tabs 0 and 1, tapping the tab that is already active only opens or closes the group
     * filter panel. Tapping the other tab switches to it and refreshes, and the panel ends hidden.
     * Tabs 2 and 3 do nothing when already active. The search icon opens the criteria screen under
     * request code 101.
     */
    @OnClick({R.id.iv_search_pandian, R.id.ll_tab_customer_n, R.id.ll_tab_supplier_n, R.id.tv_tab_sales, R.id.tv_tab_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_customer_n: {
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (llTabCustomer.isSelected()) {
                    if (llSelectType.getVisibility() == View.VISIBLE) {
                        ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        llSelectType.setVisibility(View.GONE);
                    } else {
                        ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                        llSelectType.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                editBtn(1);
                llSelectType.setVisibility(View.VISIBLE);
                // `pageNum` is not reset here, but `refresh()` runs `onRefresh`, which sets it to
                // 1 before loading.
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                llSelectType.setVisibility(View.GONE);
            }
            break;
            case R.id.ll_tab_supplier_n: {
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (llTabSupplier.isSelected()) {
                    if (llSelectType.getVisibility() == View.VISIBLE) {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        llSelectType.setVisibility(View.GONE);
                    } else {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                        llSelectType.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                editBtn(0);
                llSelectType.setVisibility(View.VISIBLE);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                llSelectType.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_tab_sales: {
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                llSelectType.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_tab_send: {
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                if (view.isSelected()) {
                    return;
                }
                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                llSelectType.setVisibility(View.GONE);
            }
            break;
            case R.id.iv_search_pandian: {
                // Results come back in `onActivityResult` under request code 101. The filter panel
                // is closed right away, and the active tab's arrow is set back to its closed icon.
                Intent intent = new Intent(getActivity(), DispatchTakeSearchActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("mchId", mParam1);
                startActivityForResult(intent, 101);
                if (position == 0) {
                    ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                } else if (position == 1) {
                    ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                }
                llSelectType.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads each time the fragment becomes visible inside a pager. Before `onCreateView`
        // binds the views, `recyclerview` is still null and the call is skipped.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, the group filter panel is closed so it is not still open
        // when the fragment is shown again.
        if (hidden) {
            if (position == 0) {
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
            } else if (position == 1) {
                ivCustomerArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
            }
            llSelectType.setVisibility(View.GONE);
        }
    }

    /**
     * Sends pickups for the dialog path. On success it reloads page 1 and the group entries by
     * calling the loaders directly, without the refresh animation. On an unsuccessful status it
     * shows the server's message when a body is present. A transport failure shows a fixed failure
     * toast.
     */
    private void updateNumber(List<Map<String, Object>> params, int position, final int num) {

        requestEnqueue(true, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("取货成功", true);
                    pageNum = 1;
                    initData();
                    initNormalData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }
        });
    }

    /**
     * Sends pickups for the batch path. On success it uses `refresh()`, which resets the page and
     * re-enables load-more through `onRefresh`.
     */
    private void updateNumber(List<Map<String, Object>> params, int position) {

        requestEnqueue(true, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("取货成功", true);

                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }
        });
    }

    /**
     * Builds one map for each selected row and asks for confirmation, showing the number of
     * selected rows, before sending them all in one request. Each row's `TakeAmount` is set to its
     * full `ContractAmount`. The cancel callback does nothing, and an empty selection only shows a
     * toast.
     */
    private void updateNumberMore() {

        List<Map<String, Object>> params = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                Map<String, Object> params1 = new HashMap<>();
                params1.put("BuyUrgentId", contentBeans.get(i).getBuyUrgentId());
                params1.put("TakeAmount", contentBeans.get(i).getContractAmount());
                params1.put("UpdateTime", contentBeans.get(i).getUpdateTime());
                params1.put("ContractPrice", contentBeans.get(i).getContractPrice());
                params1.put("ContractAmount", contentBeans.get(i).getContractAmount());
                params1.put("BusinessUrgentItemId", contentBeans.get(i).getBusinessUrgentItemId());
                params1.put("ProcessType", contentBeans.get(i).getProcessType());
                params1.put("AssociatecompanyId", contentBeans.get(i).getAssCompanyId());
                params1.put("AssociatecompanySaleNo", contentBeans.get(i).getAssociatecompanySaleNo());
                params.add(params1);
            }
        }
        if (params.size() > 0) {
            SpannableStringBuilder tempText = new SpannableStringBuilder("已勾选" + params.size() + "条记录，确认批量取货？");
            NormalShowDialog nonPMDialog = new NormalShowDialog(getActivity(), tempText, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int positions, int type) {
                    updateNumber(params, -1);
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int positions, int type) {
                }
            });
            nonPMDialog.show();

        } else {
            showToast("请先选择", false);
        }
    }

    /**
     * Wraps a single pickup in a one-element list, because the pickup endpoint always takes a list
     * of maps.
     */
    private void updateNumberOne(long buyUrgentId, final int num, String updateTime, String contractPrice,
                                 int contractAmount, int position, long businessUrgentItemId, String processType, long assCompanyId, String phone) {
        Map<String, Object> tempMaps = new HashMap<>();
        tempMaps.put("BuyUrgentId", buyUrgentId);
        tempMaps.put("TakeAmount", num);
        tempMaps.put("UpdateTime", updateTime);
        tempMaps.put("ContractPrice", contractPrice);
        tempMaps.put("ContractAmount", contractAmount);
        tempMaps.put("BusinessUrgentItemId", businessUrgentItemId);
        tempMaps.put("ProcessType", processType);
        tempMaps.put("AssociatecompanyId", assCompanyId);
        tempMaps.put("AssociatecompanySaleNo", phone);

        List<Map<String, Object>> params = new ArrayList<>();
        params.add(tempMaps);
        updateNumber(params, position, num);

    }

    /**
     * Takes the new merchant id from the event. Only a non-zero id with an existing view triggers
     * a reload of the list, the group entries through `onRefresh`, and the config value. A zero id
     * is still stored.
     */
    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        mParam1 = event.merchantId;
        if (mParam1 != 0) {
            if (recyclerview != null) {
                recyclerview.refresh();
                getDefaultConfigT();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than `RESULT_OK`, and results without data, are ignored for every request
        // code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 101) {
                // New search criteria replace the group filters. Each criterion falls back to 0 or
                // null when its extra is missing.
                pageSupplierId = 0;
                PartId = 0;
                clientId = data.getIntExtra("clientId", 0);
                supplierId = data.getIntExtra("supplierId", 0);
                saleManId = data.getIntExtra("saleManId", 0);
                sendPoint = data.getIntExtra("sendPoint", 0);
                sendType = data.getStringExtra("sendType");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                String clientName = data.getStringExtra("clientName");
                String sendTypeName = data.getStringExtra("sendTypeName");
                String supplierName = data.getStringExtra("supplierName");
                String sendPointName = data.getStringExtra("sendPointName");
                String saleManName = data.getStringExtra("saleManName");
                String startDateName = data.getStringExtra("startDateName");
                String sendDateName = data.getStringExtra("sendDateName");
                // Joins the non-empty names with commas, writes any date range as start/end, then
                // removes the last character. For example, client "X" with start "a" and no end
                // builds "X,a/," and shows "X,a/". Text that stays empty hides the summary bar.
                String text = "";
                if (!TextUtils.isEmpty(clientName)) {
                    text = text + clientName + ",";
                }
                if (!TextUtils.isEmpty(sendTypeName)) {
                    text = text + sendTypeName + ",";
                }
                if (!TextUtils.isEmpty(supplierName)) {
                    text = text + supplierName + ",";
                }
                if (!TextUtils.isEmpty(sendPointName)) {
                    text = text + sendPointName + ",";
                }
                if (!TextUtils.isEmpty(saleManName)) {
                    text = text + saleManName + ",";
                }
                if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                    if (!TextUtils.isEmpty(startDateName)) {
                        text = text + startDateName;
                    }
                    text = text + "/";
                    if (!TextUtils.isEmpty(sendDateName)) {
                        text = text + sendDateName;
                    }
                    text = text + ",";
                }
                if (!TextUtils.isEmpty(text)) {
                    text = text.substring(0, text.length() - 1);
                }
                if (!TextUtils.isEmpty(text)) {
                    tvSearchText.setText(text);
                    llSearchContent.setVisibility(View.VISIBLE);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                }
                recyclerview.refresh();
                // Only the supplier and customer tabs use group entries. `refresh()` already
                // reloads them through `onRefresh`, and this call requests them again.
                if (position == 0 || position == 1) {
                    initNormalData();
                }
            } else if (requestCode == 102) {
                Bundle bundle = data.getBundleExtra("bundle");
                // Passes the picked company into the pickup dialog only while that dialog is still
                // showing. A dialog closed in the meantime keeps its old company.
                ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                if (wareHouseDispatchOutDialog != null && wareHouseDispatchOutDialog.isShowing()) {
                    wareHouseDispatchOutDialog.setAssInfo(contentBean.getAssCompanyId(), contentBean.getAssCompanyName());
                }
            } else if (requestCode == 400) {
                // The detail screen reported a change, so the list is reloaded from page 1.
                recyclerview.refresh();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus when the fragment is destroyed, matching the registration in
        // onCreate.
        BusProvider.getInstance().unregister(this);
    }
}
