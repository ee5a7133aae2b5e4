/*
 * Shows a pull-to-refresh list of sales delivery records fetched from the ERP server, and lets the
 * user open a record's detail screen, move a record to another shelf, scan a code to find records,
 * or bundle selected records into an online collection order. The list's onRefresh callback runs
 * initDataOrder, so every filter, tab or scope change ends with recyclerviewOrder.refresh(). The
 * search filters are written by onActivityResult for request 100 and cleared by the close-search
 * button. The scope lists are set only by onWareHouseChange, which has to run before a refresh,
 * scan or search tap reads them. Online collection is a chain of server calls, each started from
 * the previous callback: the wallet check first, then either the no-bill order directly or the
 * bill lookup followed by order creation.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpotgoodsEdOrderListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.ui.salemanager.OnlineOrderCollectionActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliverGoodSendTurnVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionBusinessListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionCheckVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.solsaro.palmerp.widget.WareHouseSpotgoodsSelectOrderDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;


import event.BusProvider;
import event.DataRefreshEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

public class SpotgoodsEdFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private static final String ARG_PARAM_packagePointId = "packagePointId";

    /**
     * Tab views held in the order initUI adds them: index 0 customer, 1 fu, 2 warehouse. editBtn
     * toggles their selected state by index, and initDataOrder turns the same index into a sort
     * key.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab in btnTitles, or -1 until editBtn first runs. initDataOrder maps
     * 0, 1 and 2 to OrderbyType values and uses it to choose which colour-grouping pass to run.
     * The adapter callback and getDeliveryList have a parameter with the same name that hides this
     * field inside them.
     */
    private int position = -1;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_fu)
    DrawableCenterTextView tvTabFu;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;

    private SpotgoodsEdOrderListAdapter spotgoodsEdOrderListAdapter;
    /**
     * Backing list shared by reference with the adapter. Each successful refresh clears and
     * refills it in place, and every click handler reads rows from it by adapter index. Replacing
     * it with a new list object would leave the adapter showing the old one.
     */
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    private ErpApi warehouseApi;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;

    /**
     * Request code for the camera permission prompt. onRequestPermissionsResult does not check it
     * and only closes the explanation dialog.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Explanation dialog shown next to the camera permission prompt; onRequestPermissionsResult
     * dismisses it when the prompt is answered.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Starts as true and is replaced in initUI by the permission check. While it is false,
     * refreshes, taps, scans and scope changes return early, and onHiddenChanged shows the
     * no-permission picture instead of the list.
     */
    private boolean hasHistoryPermission = true;
    /**
     * Most recent shelf-change dialog. editDeliveryId dismisses it, toasts and refreshes after a
     * successful update only while it is still showing.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    /**
     * Search filters sent by initDataOrder. onActivityResult for request 100 overwrites all of
     * them from the search screen's result, and the close-search button resets them to 0, empty
     * string or null.
     */
    private long SaleMan;
    private String SaleStartDate;
    private String SaleEndDate;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    private int deliveryUser;
    /**
     * Sent as MerchantId only when it is non-zero; with 0 the key is left out of the list query.
     */
    private int SelectMchId = 0;
    private String DistributionType;

    /**
     * Dialog for choosing one record when a scan matches several; scanPart closes any earlier one
     * before starting a new query.
     */
    private WareHouseSpotgoodsSelectOrderDialog wareHouseSpotgoodsSelectOrderDialog;

    /**
     * Scope lists assigned only in onWareHouseChange and passed as they are into the list query
     * and the scan query. They are null until that call, and the list query, the scan path, the
     * row click and the search tap all call size() on one or more of them, so onWareHouseChange
     * must run first.
     */
    private List<Long> ParentMerchantIds;
    private List<Long> MerchantIdList;
    private List<Long> WarehouseIds;
    private List<Long> PackagePointIds;

    private boolean isNeedRefresh = false;

    public SpotgoodsEdFragment() {
        // Required empty public constructor
    }


    /**
     * Creates the fragment with an empty argument bundle; the fragment reads nothing back from it.
     */
    public static SpotgoodsEdFragment newInstance() {
        SpotgoodsEdFragment fragment = new SpotgoodsEdFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so bus events can arrive before
        // onCreateView has bound the views; onDelivergoodsSelfEdit checks the list for null for
        // that reason.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_spotgoods_ed, container, false);
        // Binding has to come before initUI, because initUI configures and attaches listeners to
        // the bound views.
        ButterKnife.bind(this, view);
        SpotgoodsEdFragment.this.initUI();
        return view;
    }


    /**
     * Reloads the list through refresh whenever a DataRefreshEvent is posted on the Otto bus,
     * unless the user lacks the permission. The null check covers events that arrive before the
     * list view is bound.
     */
    @Subscribe
    public void onDelivergoodsSelfEdit(DataRefreshEvent dataRefreshEvent) {
        if (!hasHistoryPermission) {
            return;
        }

        if (recyclerviewOrder != null) {
            recyclerviewOrder.refresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so the bus stops delivering events to this
        // fragment once it is destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Configures the list, its adapter callback, the tabs and the buttons, then shows or hides the
     * online-collection controls from the login flags. The permission is read first so that every
     * listener created here can check hasHistoryPermission when it fires.
     */
    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasPermissionCode100103006(getActivity());
        warehouseApi = initApi(ErpApi.class);
        final LinearLayoutManager layoutManagerOrder = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(layoutManagerOrder);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // The whole list comes back from one request, so load-more is turned off and onLoadMore
        // below does nothing.
        recyclerviewOrder.setLoadingMoreEnabled(false);
        // The adapter reports clicks as (row index, second index, type). Type 1 opens the detail
        // screen, 2 starts a shelf change, 3 toggles the row's selection and 4 opens the online
        // collection screen; the second index is not read in any of these branches.
        spotgoodsEdOrderListAdapter = new SpotgoodsEdOrderListAdapter(getActivity(),
                contentBeansOrder, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int position, int pos, int type) {
                if (type == 1) {
                    // FastClickUtil filters rapid repeated taps, so a double tap does not start
                    // the detail screen twice.
                    if (FastClickUtil.isNotFastClick()) {
                        Intent intent = new Intent(getActivity(),
                                SpotgoodsEdDetailActivity.class);
                        // Copies every row field the detail screen reads into extras under fixed
                        // keys. The receiving screen reads them by these exact names, so renaming
                        // a key breaks that hand-off.
                        intent.putExtra("ParentMerchantId", contentBeansOrder.get(position).getParentMerchantId());
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(position).getDeliveryId());
                        intent.putExtra("DeliveryTime", contentBeansOrder.get(position).getDeliveryTime());
                        intent.putExtra("ContractType", contentBeansOrder.get(position).getContractType());
                        intent.putExtra("DistributionTypeName", contentBeansOrder.get(position).getDistributionTypeName());
                        intent.putExtra("DistributionType", contentBeansOrder.get(position).getDistributionType());
                        intent.putExtra("BusinessId", contentBeansOrder.get(position).getBusinessId());
                        intent.putExtra("BusinessDispatchId", contentBeansOrder.get(position).getBusinessDispatchId());
                        intent.putExtra("ReportHeaderId", contentBeansOrder.get(position).getReportHeaderId());
                        intent.putExtra("PrintTemplateId", contentBeansOrder.get(position).getPrintTemplateId());
                        intent.putExtra("BusinessNo", contentBeansOrder.get(position).getBusinessNo());
                        intent.putExtra("AssCompanyName", contentBeansOrder.get(position).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", contentBeansOrder.get(position).getDeliveryShelfId());
                        // Here CreateTime carries the row's dispatch time, while the scan paths
                        // put getCreateTime under the same key.
                        intent.putExtra("CreateTime", contentBeansOrder.get(position).getDispatchTime());
                        intent.putExtra("mchId", contentBeansOrder.get(position).getMerchantId());
                        intent.putExtra("Salesman", contentBeansOrder.get(position).getSalesman());
                        intent.putExtra("PrepareProgressRate", contentBeansOrder.get(position).getPrepareProgressRate());
                        intent.putExtra("saleRemark", contentBeansOrder.get(position).getBusinessRemark());
                        intent.putExtra("PackagePointId", contentBeansOrder.get(position).getPackagePointId());
                        // The warehouse id goes along only in warehouse mode, meaning WarehouseIds
                        // is non-empty; that is the same test initDataOrder uses to send
                        // IsWarehouseMode.
                        if (WarehouseIds.size() > 0) {
                            intent.putExtra("warehouseId", contentBeansOrder.get(position).getWarehouseId());
                        }
                        intent.putExtra("BusinessInnerRemark", contentBeansOrder.get(position).getBusinessInnerRemark());
                        intent.putExtra("SettlementType", contentBeansOrder.get(position).getSettlementType());
                        intent.putExtra("MerchantName",contentBeansOrder.get(position).getMerchantName());
                        intent.putExtra("OnlinePaymentId",contentBeansOrder.get(position).getOnlinePaymentId());
                        intent.putExtra("OnlinePaymentStatus",contentBeansOrder.get(position).getOnlinePaymentStatus());
                        intent.putExtra("LogisticsName",contentBeansOrder.get(position).getLogisticsName());
                        intent.putExtra("TransportName",contentBeansOrder.get(position).getTransportName());

                        intent.putExtra("LogisticsScheduleName",contentBeansOrder.get(position).getLogisticsScheduleName());
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    // Rows whose DeliveryShelfId is 0 are skipped, so a shelf change is only
                    // offered for rows that already carry a shelf id. The customer id and shelf id
                    // are turned into strings before the request is built.
                    if (contentBeansOrder.get(position).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeansOrder.get(position).getAssCompanyId()),
                                String.valueOf(contentBeansOrder.get(position).getDeliveryShelfId()), position);
                    }
                } else if (type == 3) {
                    // Toggles the tapped row first, then recomputes the select-all box from the
                    // whole list so the header reflects the new state.
                    contentBeansOrder.get(position).setSelect(!contentBeansOrder.get(position).isSelect());
                    spotgoodsEdOrderListAdapter.notifyDataSetChanged();
                    boolean canClick = false;
                    boolean isSelect = true;
                    // A row is eligible for online collection when it is not settled, has no
                    // online payment id yet, and is not the combination of online source type,
                    // source type D085006 and settlement D019005. The box ends up checked only if
                    // at least one eligible row exists and every eligible row is selected.
                    // Example: eligible rows A selected and B unselected give unchecked; a list
                    // with no eligible rows also gives unchecked, because canClick stays false
                    // even though isSelect stays true.
                    for (int i = 0; i < contentBeansOrder.size(); i++) {
                        if (!contentBeansOrder.get(i).isSettled() && contentBeansOrder.get(i).getOnlinePaymentId() == 0&&
                                //不是go外单，且发货类型是平台托收
                                !(TextUtils.equals(contentBeansOrder.get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)&&TextUtils.equals(contentBeansOrder.get(i).getSourceType(),"D085006")&&TextUtils.equals(contentBeansOrder.get(i).getSettlementType(),"D019005"))) {
                            canClick = true;
                            if (!contentBeansOrder.get(i).isSelect()) {
                                isSelect = false;
                            }
                        }
                    }
                    if (isSelect == false) {
                        selectCheckBox.setChecked(false);
                    } else {
                        if (canClick) {
                            selectCheckBox.setChecked(true);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    }
                }else if (type == 4) {
                    // Both branches start the same collection screen with the same extra and
                    // request code 1000, so the payment status makes no difference.
                    // onActivityResult refreshes the list when that screen returns RESULT_OK.
                    if (TextUtils.equals("unPaid",contentBeansOrder.get(position).getOnlinePaymentStatus())) {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId",contentBeansOrder.get(position).getOnlinePaymentId());
                        startActivityForResult(intent,1000);
                    }else {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId",contentBeansOrder.get(position).getOnlinePaymentId());
                        startActivityForResult(intent,1000);
                    }

                }

            }
        });
        recyclerviewOrder.setAdapter(spotgoodsEdOrderListAdapter);
        // Pull-to-refresh and every refresh() call in this class reach initDataOrder through this
        // listener.
        recyclerviewOrder
                .setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        initDataOrder();
                    }

                    @Override
                    public void onLoadMore() {
                    }
                });

        // The order in which tabs are added here fixes the indexes that editBtn and initDataOrder
        // rely on: 0 customer, 1 fu, 2 warehouse.
        btnTitles.clear();
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabFu);
        btnTitles.add(tvTabWarehouse);

        // Selects the customer tab before the first load, so the first query sorts by Client and
        // gets customer colour bands.
        editBtn(0);

        // The empty-state picture works as a retry button that reloads the list.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                recyclerviewOrder.refresh();
            }
        });

        // Gives the customer tab its default left icon with 10 pixels between icon and text; the
        // rl_customer and rl_warehouse rows swap this icon later.
        Drawable selectCustomer = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable_blue);// 设置左侧图标LeftDrawable
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(selectCustomer, null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10); //设置图标和文字间的间距

        // Clears every search filter, hides the summary strip and reloads. The scope lists and the
        // selected tab are left as they are.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DistributionType = null;
                SaleMan = 0;
                SaleStartDate = "";
                SaleEndDate = "";
                AssCompanyId = 0;
                DeliveryShelfId = 0;
                BusinessNo = null;
                DeliveryStartTime = null;
                DeliveryEndTime = null;
                deliveryUser = 0;
                SelectMchId=0;
                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerviewOrder.refresh();
            }
        });

        // Opens the scanner with request code 400 only when the camera permission is already
        // granted. Otherwise it asks for the permission and shows the explanation dialog; nothing
        // starts the scan after the permission is granted, so the user has to tap again.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder normalShowContent = new SpannableStringBuilder();
                    normalShowContent.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(SpotgoodsEdFragment.this.getActivity(), normalShowContent);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(),
                            CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Removes any checked-change listener so that only user clicks run the select-all logic.
        // setChecked calls from the row callback and from initDataOrder therefore change the box
        // without selecting or clearing rows.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // already the new state. Only rows that pass the same eligibility test as the row
                // callback follow it; ineligible rows keep their current selection.
                for (int i = 0; i < contentBeansOrder.size(); i++) {
                    //已结算，不能在线收款
                    if (!contentBeansOrder.get(i).isSettled() && contentBeansOrder.get(i).getOnlinePaymentId() == 0&&
                            //不是go外单，且发货类型是平台托收
                            !(TextUtils.equals(contentBeansOrder.get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)&&TextUtils.equals(contentBeansOrder.get(i).getSourceType(),"D085006")&&TextUtils.equals(contentBeansOrder.get(i).getSettlementType(),"D019005"))) {
                        contentBeansOrder.get(i).setSelect(selectCheckBox.isChecked());
                    }
                }
                spotgoodsEdOrderListAdapter.notifyDataSetChanged();
            }
        });
        // Validates the selected rows for a combined online collection, then hands them to
        // checkHasOpenOnlinePay.
        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) {
                    return;
                }
                // Selected rows are checked in list order, and the first failing rule shows a
                // toast and stops everything: the same AssCompanyId, not the online-paid
                // combination, contract type not D096015, contract status not D057001, D057003 or
                // D057100, and the same MerchantId. An empty list does nothing and shows no
                // message.
                if (contentBeansOrder.size() > 0) {
                    boolean isContainZaiQian = false;
                    // These locals hide the field of the same name. The value 0 means no id has
                    // been taken yet, so leading rows with id 0 are passed over until the first
                    // non-zero id is stored.
                    long AssCompanyId = 0;
                    int MerchantId = 0;
                    List<DiapatchWaitWarehousChildVO.ContentBean> selectList = new ArrayList<>();
                    for (int i = 0; i < contentBeansOrder.size(); i++) {
                        if (contentBeansOrder.get(i).isSelect()) {

                            if (AssCompanyId == 0) {
                                AssCompanyId = contentBeansOrder.get(i).getAssCompanyId();
                            } else if (AssCompanyId != contentBeansOrder.get(i).getAssCompanyId()) {
                                showToast("请选择相同的客户进行合并收款", false);
                                return;
                            }

                            //go外单如果是在线支付，那么在线收款不能创建
                            if(TextUtils.equals(contentBeansOrder.get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)&&TextUtils.equals(contentBeansOrder.get(i).getSourceType(),"D085006")&&TextUtils.equals(contentBeansOrder.get(i).getSettlementType(),"D019005")){
                                showToast("在线支付订单，不允许在线收款", false);
                                return;
                            }
                            if (TextUtils.equals(contentBeansOrder.get(i).getContractType(), "D096015")) {
                                showToast("外贸订单，不允许在线收款", false);
                                return;
                            }
                            if (TextUtils.equals(contentBeansOrder.get(i).getContractStatus(), "D057001") || TextUtils.equals(contentBeansOrder.get(i).getContractStatus(), "D057003") || TextUtils.equals(contentBeansOrder.get(i).getContractStatus(), "D057100")) {
                                showToast("必须确认销售或转备货后才可在线收款", false);
                                return;
                            }
                            // A single selected row whose settlement type is not D019002 sets this
                            // flag. checkHasOpenOnlinePay receives it as isNoBill and then builds
                            // the order straight from the rows; only when every selected row is
                            // D019002 does the flow go through the bill lookup in getBusinessList.
                            if (!TextUtils.equals(contentBeansOrder.get(i).getSettlementType(), "D019002")) {
                                isContainZaiQian = true;
                            }

                            if (MerchantId == 0) {
                                MerchantId = contentBeansOrder.get(i).getMerchantId();
                            } else if (MerchantId != contentBeansOrder.get(i).getMerchantId()) {
                                showToast("请选择相同分店的客户进行合并收款", false);
                                return;
                            }

                            selectList.add(contentBeansOrder.get(i));
                        }
                    }
                    // Reaching this point means every selected row passed all the rules. If no row
                    // was selected, a toast explains that there is nothing to collect.
                    if (selectList.size() > 0) {
                        checkHasOpenOnlinePay(selectList,isContainZaiQian);
                    } else {
                        showToast("没有可在线收款的销售单", false);
                    }
                }
            }
        });
        // The select-all box and the claim button are shown only when online payment is allowed
        // and the warehouse is not shared; in every other case both are hidden.
        if(LoginUtil.getIsCanOnlinePayment()){
            if(LoginUtil.getIsWarehouseShared()){
                selectCheckBox.setVisibility(View.GONE);
                dctvClaim.setVisibility(View.GONE);
            }else {
                selectCheckBox.setVisibility(View.VISIBLE);
                dctvClaim.setVisibility(View.VISIBLE);
            }
        }else {
            selectCheckBox.setVisibility(View.GONE);
            dctvClaim.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server whether an online wallet is open before any order is created; either the
     * company flag or the personal flag is enough. isNoBill then chooses
     * createOnlinePayOrderNobill from the selected rows, otherwise getBusinessList first looks up
     * the bills still to be collected. onFailure is empty, so a network error ends the flow
     * without a message.
     */
    private void checkHasOpenOnlinePay(final List<DiapatchWaitWarehousChildVO.ContentBean> selectList, final boolean isNoBill) {
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true,api.onlinePaymentWalletVerify(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))),new Callback<OnlineOrderCollectionCheckVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionCheckVO> call, Response<OnlineOrderCollectionCheckVO> response) {
                // Status "1" marks success in every response this fragment handles; any other
                // status shows the server's message when the response has a body.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if(response.body().getContent().isCompanyOpenFlag()||response.body().getContent().isPersonOpenFlag()){
                            if (isNoBill){
                                createOnlinePayOrderNobill(selectList);
                            }else {
                                getBusinessList(selectList);
                            }
                        }else {
                            showToast("未开通线上钱包，不能进行在线收款", false);
                        }

                    } else {
                        showToast("未开通线上钱包，不能进行在线收款", false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionCheckVO> call, Throwable t) {

            }
        });

    }

    /**
     * Sends one entry per selected row, made of business type D039010, the business id and the
     * merchant id, and asks for the bills still needing receipt. A non-empty answer goes straight
     * to createOnlinePayOrder together with the selection; an empty or null answer ends the flow
     * without a message.
     */
    private void getBusinessList(final List<DiapatchWaitWarehousChildVO.ContentBean> selectList) {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> params = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("BusinessType", "D039010");
            map.put("BusinessId", selectList.get(i).getBusinessId());
            map.put("MerchantId", selectList.get(i).getMerchantId());
            params.add(map);
        }

        requestEnqueue(true,api.onlinePaymentGetNeedReceiptBusinessList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),new Callback<OnlineOrderCollectionBusinessListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionBusinessListVO> call, Response<OnlineOrderCollectionBusinessListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() != 0) {
                            createOnlinePayOrder(response.body().getContent(), selectList);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionBusinessListVO> call, Throwable t) {

            }
        });

    }

    /**
     * Builds the collection order from the server's bill list. TotalFee adds up every bill's
     * ContractFee, while Discount, DiscountFee and the ReceiptFee and DiscountFee totals are only
     * filled for bills whose BusinessId matches a selected row. The header's merchant and account
     * fields come from the first bill, so the list must be non-empty, which getBusinessList checks
     * before calling this.
     */
    private void createOnlinePayOrder(final List<OnlineOrderCollectionBusinessListVO.Content> businessResultList, List<DiapatchWaitWarehousChildVO.ContentBean> selectList) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> orderBusinessLists = new ArrayList<>();
        String businessNos = "";
        double totalFee = 0;
        double discountFee = 0;
        double receiptFee = 0;
        for (int i = 0; i < businessResultList.size(); i++) {
            Map<String, Object> orderBuinessItem = new HashMap<>();
            orderBuinessItem.put("BusinessType", "D039010");
            orderBuinessItem.put("BusinessId", businessResultList.get(i).getBusinessId());
            orderBuinessItem.put("BusinessNo", businessResultList.get(i).getBusinessContractNo());
            orderBuinessItem.put("ContractFee", businessResultList.get(i).getContractFee());
            orderBuinessItem.put("BillFeeType", businessResultList.get(i).getBillFeeType());//发货单货款类型
            orderBuinessItem.put("BillId", businessResultList.get(i).getId());//发货单ID传入

            // If two selected rows share a BusinessId, the bill's fees are added to the discount
            // and receipt totals once for each matching row.
            for (int j = 0; j < selectList.size(); j++) {
                if (businessResultList.get(i).getBusinessId() == (selectList.get(j).getBusinessId())) {
                    //折扣  如果后台传回来收款折扣等于0 那么折扣就传100
                    double onlinePaymentDiscount = businessResultList.get(i).getOnlinePaymentDiscount();
                    // A discount of 0 from the server is sent as 100, meaning the full amount is
                    // collected.
                    if (onlinePaymentDiscount == 0) {
                        onlinePaymentDiscount = 100;
                    }
                    orderBuinessItem.put("Discount", onlinePaymentDiscount);
                    //实际收款金额 = 折扣 * 应收货款金额 / 100
                    double resultReceiptFee = new BigDecimal(onlinePaymentDiscount).multiply(new BigDecimal(businessResultList.get(i).getContractFee())).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();

                    //优惠金额 = 货款金额 - 实际收款金额
                    double resultDiscountFee = new BigDecimal(businessResultList.get(i).getContractFee()).subtract(new BigDecimal(resultReceiptFee)).doubleValue();

                    orderBuinessItem.put("DiscountFee", resultDiscountFee);
                    discountFee += resultDiscountFee;
                    receiptFee += resultReceiptFee;
                }
            }
            orderBusinessLists.add(orderBuinessItem);
            totalFee += businessResultList.get(i).getContractFee();
            // Each bill number is followed by a comma, and the last comma is cut when Remark is
            // built. Bill numbers A1 and A2 give the remark "销售单 A1,A2 货款"; with no bills the
            // middle part stays empty.
            businessNos += businessResultList.get(i).getBusinessContractNo() + ",";
        }

        map.put("TotalFee", totalFee);
        map.put("DiscountFee", discountFee);
        // All header fields come from index 0, so the merchant and account object of the first
        // bill stand for the whole order.
        map.put("MerchantId", businessResultList.get(0).getMerchantId());
        map.put("BusinessType", "D039010");
        map.put("AccountObjectType", businessResultList.get(0).getAccountObjectType());
        map.put("AccountObjectId", businessResultList.get(0).getAccountObjectId());
        map.put("AccountObjectName", businessResultList.get(0).getAccountObjectName());
        map.put("ReceiptFee", receiptFee);
        map.put("BusinessList", orderBusinessLists);
        map.put("Remark", "销售单 " + (businessNos.length() > 0 ? businessNos.substring(0, businessNos.length() - 1) : businessNos) + " 货款");

        // On success the collection screen opens with the new order's id and its JSON, under
        // request code 1000, and the list is refreshed right away so the new payment state shows
        // when the user returns.
        requestEnqueue(true,api.onlinePaymentCreateOrder(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        intent.putExtra("orderInfo", new Gson().toJson(response.body().getContent()));
                        startActivityForResult(intent, 1000);
                        recyclerviewOrder.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable t) {

            }
        });
    }

    //不对账在线收款
    private void createOnlinePayOrderNobill(List<DiapatchWaitWarehousChildVO.ContentBean> businessResultList) {
        // Builds the order straight from the selected rows without a bill lookup. Every row counts
        // in all totals, ContractFee is the row's TotalFee, the bill fee type is fixed to D074001,
        // the account object is the first row's customer with type D073001, and no MerchantId goes
        // into the header. The list must hold at least one row, which the claim handler ensures
        // before calling this.
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> orderBusinessLists = new ArrayList<>();
        String businessNos = "";
        double totalFee = 0;
        double discountFee = 0;
        double receiptFee = 0;
        for (int i = 0; i < businessResultList.size(); i++) {
            Map<String, Object> orderBuinessItem = new HashMap<>();
            orderBuinessItem.put("BusinessType", "D039010");
            orderBuinessItem.put("BusinessId", businessResultList.get(i).getBusinessId());
            orderBuinessItem.put("BusinessNo", businessResultList.get(i).getBusinessNo());
            orderBuinessItem.put("ContractFee", businessResultList.get(i).getTotalFee());
            orderBuinessItem.put("BillFeeType", "D074001");//发货单货款类型

            //折扣  如果后台传回来收款折扣等于0 那么折扣就传100
            double onlinePaymentDiscount = businessResultList.get(i).getOnlinePaymentDiscount();
            // Same discount rule as createOnlinePayOrder. Example: TotalFee 88.00 at discount 90
            // gives 90 × 88 / 100 = 79.20 to collect and 8.80 as DiscountFee.
            if (onlinePaymentDiscount == 0) {
                onlinePaymentDiscount = 100;
            }
            orderBuinessItem.put("Discount", onlinePaymentDiscount);
            //实际收款金额 = 折扣 * 应收货款金额 / 100
            double resultReceiptFee = new BigDecimal(onlinePaymentDiscount).multiply(new BigDecimal(businessResultList.get(i).getTotalFee())).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();

            //优惠金额 = 货款金额 - 实际收款金额
            double resultDiscountFee = new BigDecimal(businessResultList.get(i).getTotalFee()).subtract(new BigDecimal(resultReceiptFee)).doubleValue();

            orderBuinessItem.put("DiscountFee", resultDiscountFee);
            discountFee += resultDiscountFee;

            orderBusinessLists.add(orderBuinessItem);
            totalFee += businessResultList.get(i).getTotalFee();
            businessNos += businessResultList.get(i).getBusinessNo() + ",";
            receiptFee += resultReceiptFee;
        }

        map.put("TotalFee", totalFee);
        map.put("DiscountFee", discountFee);
        map.put("BusinessType", "D039010");
        map.put("AccountObjectType", "D073001");
        map.put("AccountObjectId", businessResultList.get(0).getAssCompanyId());
        map.put("AccountObjectName", businessResultList.get(0).getAssCompanyName());
        map.put("ReceiptFee", receiptFee);
        map.put("BusinessList", orderBusinessLists);
        map.put("Remark", "销售单 " + (businessNos.length() > 0 ? businessNos.substring(0, businessNos.length() - 1) : businessNos) + " 货款");

        // Same success handling as createOnlinePayOrder: open the collection screen for the new
        // order with request code 1000 and refresh the list.
        requestEnqueue(true,api.onlinePaymentCreateOrderNoBill(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        intent.putExtra("orderInfo", new Gson().toJson(response.body().getContent()));
                        startActivityForResult(intent, 1000);
                        recyclerviewOrder.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable t) {

            }
        });
    }


    /**
     * Marks the tab at pos as selected, clears the previously selected tab, then stores pos. When
     * pos equals the stored index the clearing step is skipped, so the tab stays selected.
     * Example: with position 0, editBtn(2) selects index 2 and deselects index 0.
     */
    private void editBtn(int pos) {
        btnTitles.get(pos).setSelected(true);
        if (position != -1 && position != pos) {
            btnTitles.get(position).setSelected(false);
        }
        this.position = pos;
    }

    /**
     * A tab tap only acts when that tab is not already selected, so tapping the current tab does
     * not reload. The rl_customer and rl_warehouse rows relabel the first tab and swap its icon,
     * but both select index 0, so the query still sorts by Client.
     */
    @OnClick({R.id.tv_tab_customer, R.id.tv_tab_warehouse, R.id.tv_tab_fu,
            R.id.iv_search_pandian, R.id.rl_customer, R.id.rl_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_customer:
                if (!hasHistoryPermission) {
                    return;
                }
                if (!view.isSelected()) {
                    editBtn(0);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tab_fu:
                if (!hasHistoryPermission) {
                    return;
                }
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tab_warehouse:
                if (!hasHistoryPermission) {
                    return;
                }

                if (!view.isSelected()) {
                    editBtn(2);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_search_pandian:
                if (!hasHistoryPermission) {
                    return;
                }
                // Opens the search screen with request code 100, which onActivityResult reads back
                // as filters. The first package point and parent merchant ids go along only when
                // the warehouse is not shared; the (int) (long) cast unboxes the Long and keeps
                // only its low 32 bits.
                Intent intent = new Intent(getActivity(),
                        SpotgoodsSearchNewActivity.class);
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (PackagePointIds.size() > 0) {
                        intent.putExtra("PackagePointId", (int) (long) PackagePointIds.get(0));
                    }
                    if (ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", (int) (long) ParentMerchantIds.get(0));
                    }
                }
                intent.putExtra("QueryType", "1");//1客户go页面  2客户检验页面
                // The current tab index is handed to the search screen as well.
                intent.putExtra("position", position);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_customer:
                if (!hasHistoryPermission) {
                    return;
                }
                Drawable selectCustomer = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable_blue);// 设置左侧图标LeftDrawable
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(selectCustomer, null, null, null);
                tvTabCustomer.setText("客户");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                recyclerviewOrder.scrollToPosition(0);
                recyclerviewOrder.refresh();
                break;
            case R.id.rl_warehouse:
                if (!hasHistoryPermission) {
                    return;
                }
                Drawable selectWarehouse = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable_blue);// 设置左侧图标LeftDrawable
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(selectWarehouse, null, null, null);
                tvTabCustomer.setText("付货位");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);
                editBtn(0);
                recyclerviewOrder.scrollToPosition(0);
                recyclerviewOrder.refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the list query from the filter fields, the scope lists and the tab's sort key, and
     * replaces the list contents with the result. Unset filters are still sent with their 0, empty
     * or null values; MerchantId is left out when SelectMchId is 0, and IsWarehouseMode is added
     * only when WarehouseIds is non-empty. When position is not 0, 1 or 2, no OrderbyType is sent.
     */
    private void initDataOrder() {
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("DistributionType", DistributionType);
        orderMap.put("SalesMan", SaleMan);
        orderMap.put("BeginContractDate", SaleStartDate);
        orderMap.put("EndContractDate", SaleEndDate);
        orderMap.put("QueryType", "1");//1客户go页面
        if (SelectMchId != 0) {
            orderMap.put("MerchantId", SelectMchId);
        }
        orderMap.put("ParentMerchantIds", ParentMerchantIds);
        orderMap.put("WarehouseIds", WarehouseIds);
        orderMap.put("PackagePointIds", PackagePointIds);
        orderMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds.size() > 0) {
            orderMap.put("IsWarehouseMode", true);
        }
        orderMap.put("AssCompanyId", AssCompanyId);
        orderMap.put("PrepareStatus", 0);//发货在仓
        orderMap.put("BusinessNo", BusinessNo);
        orderMap.put("DeliveryStartTime", DeliveryStartTime);
        orderMap.put("DeliveryEndTime", DeliveryEndTime);
        orderMap.put("DeliveryUser", deliveryUser);
        orderMap.put("DeliveryShelfId", DeliveryShelfId);
        if (this.position == 0) {
            orderMap.put("OrderbyType", "Client");//按客户分组排序
        } else if (this.position == 1) {
            orderMap.put("OrderbyType", "PayPosition");//按复货位分组排序
        } else if (this.position == 2) {
            orderMap.put("OrderbyType", "BusinessNo");//按单据号排序
        }
        requestEnqueue(true,warehouseApi.getDeliveryBusinessListByCondition(RequestBodyBuilder.toRequestBody(orderMap)),new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(final Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The rows are about to be rebuilt, so the select-all box is cleared first.
                    // The list is also cleared before the content null check, so a success with
                    // null content empties the list and shows the empty picture.
                    selectCheckBox.setChecked(false);
                    contentBeansOrder.clear();
                    // The customer and order counts come from PageContent rather than from the
                    // size of the content list.
                    tvTotalItem.setText(String.valueOf(response.body().getPageContent().getClientCount()));
                    tvTotalShowScan.setText(String.valueOf(response.body().getPageContent().getOrderCount()));
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        contentBeansOrder.addAll(response.body().getContent());
                        // Gives rows alternating ColorType values "0" and "1", flipping each time
                        // the group key differs from the previous row, so neighbouring groups get
                        // different bands. Rows share a band only when they are adjacent. Example:
                        // AssCompanyIds 5, 5, 7, 9, 9 give 0, 0, 1, 0, 0.
                        if (SpotgoodsEdFragment.this.position == 0) {//客户分组
                            int lastAssCompanyId = 0;
                            String ColorTypeName = "0";
                            for (int i = 0; i < contentBeansOrder.size(); i++) {
                                int uniqueID = contentBeansOrder.get(i).getAssCompanyId();
                                if (i == 0) {
                                    contentBeansOrder.get(i).setColorType("0");
                                    lastAssCompanyId = uniqueID;
                                } else {
                                    if (uniqueID == lastAssCompanyId) {
                                        contentBeansOrder.get(i).setColorType(ColorTypeName);
                                    } else {
                                        lastAssCompanyId = uniqueID;
                                        if (TextUtils.equals("0", ColorTypeName)) {
                                            ColorTypeName = "1";
                                        } else if (TextUtils.equals("1", ColorTypeName)) {
                                            ColorTypeName = "0";
                                        }
                                        contentBeansOrder.get(i).setColorType(ColorTypeName);
                                    }
                                }
                            }
                        } else if (SpotgoodsEdFragment.this.position == 1) {//复货位分组
                            int lastDeliveryShelfId = 0;
                            String ColorTypeName = "0";
                            for (int i = 0; i < contentBeansOrder.size(); i++) {
                                int uniqueID = contentBeansOrder.get(i).getDeliveryShelfId();
                                if (i == 0) {
                                    contentBeansOrder.get(i).setColorType("0");
                                    lastDeliveryShelfId = uniqueID;
                                } else {
                                    if (uniqueID == lastDeliveryShelfId) {
                                        contentBeansOrder.get(i).setColorType(ColorTypeName);
                                    } else {
                                        lastDeliveryShelfId = uniqueID;
                                        if (TextUtils.equals("0", ColorTypeName)) {
                                            ColorTypeName = "1";
                                        } else if (TextUtils.equals("1", ColorTypeName)) {
                                            ColorTypeName = "0";
                                        }
                                        contentBeansOrder.get(i).setColorType(ColorTypeName);
                                    }
                                }
                            }
                        }
                        spotgoodsEdOrderListAdapter.notifyDataSetChanged();
                    }

                    // Switches between the list and the empty picture by whether any rows were
                    // loaded.
                    if (contentBeansOrder.size() != 0) {
                        recyclerviewOrder.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerviewOrder.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Stops the pull spinner after every response, including unsuccessful statuses;
                // onFailure does the same for network errors.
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
     * Fetches the shelves the row can move to, using its parent merchant, customer, package point,
     * current shelf number and merchant, and shows the edit dialog with them. When the dialog
     * confirms, its pos argument becomes the new shelf number and goes to editDeliveryId together
     * with the same row index. The row is read from contentBeansOrder again when the response and
     * the confirmation arrive.
     */
    private void getDeliveryList(final String AssCompanyId, final String ShelfNumber,
                                 final int position) {
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("ParentMerchantId", contentBeansOrder.get(position).getParentMerchantId());
        orderMap.put("AssCompanyId", AssCompanyId);
        orderMap.put("PackagePointId", contentBeansOrder.get(position).getPackagePointId());
        orderMap.put("ShelfNumber", ShelfNumber);
        orderMap.put("MerchantId", contentBeansOrder.get(position).getMerchantId());
        requestEnqueue(true,warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(orderMap)),new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(final Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int pos, int scanPos, long companyId, String code, String reason) {
                            editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(pos), position);

                        }

                        @Override
                        public void onScan() {
                        }
                    }, response.body().getContent(), ShelfNumber, contentBeansOrder.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }

            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the move with the old shelf number, the new one and the row's business id. On success
     * it closes the dialog, toasts and reloads only while the dialog is still showing; if the
     * dialog is already gone, success passes without any message. A failure shows the server
     * message only when it is non-empty.
     */
    private void editDeliveryId(String AssCompanyId, String ShelfNumber, String newShelfId,
                                final int position) {
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("ParentMerchantId", contentBeansOrder.get(position).getParentMerchantId());
        orderMap.put("AssCompanyId", AssCompanyId);
        orderMap.put("PackagePointId", contentBeansOrder.get(position).getPackagePointId());
        orderMap.put("ShelfNumber", ShelfNumber);
        orderMap.put("NewShelfNumber", newShelfId);
        orderMap.put("MerchantId", contentBeansOrder.get(position).getMerchantId());
        orderMap.put("BusinessId", contentBeansOrder.get(position).getBusinessId());
        requestEnqueue(true,warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(orderMap)),new Callback<BaseVO>() {
            @Override
            public void onResponse(final Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        recyclerviewOrder.refresh();
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the package header for the row's business id and opens the send detail screen, taking
     * package fields from the response and customer, settlement and distribution fields from the
     * row. It uses request code 100, which onActivityResult handles as a search-screen result.
     */
    private void getPackageInfo(final DiapatchWaitWarehousChildVO.ContentBean contentBean) {
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("ParentMerchantId", contentBean.getParentMerchantId());
        orderMap.put("Id", contentBean.getBusinessId());
        requestEnqueue(true,warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(orderMap)),new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(final Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    SpeedySalePackageDetailsBean.ContentBean content = response.body().getContent();
                    Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                    intent.putExtra("PackageId", content.getPackageId());
                    intent.putExtra("PackageNo", content.getPackageNo());
                    intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("LogisticsId", content.getLogisticsId());
                    intent.putExtra("LogisticsName", content.getLogisticsName());
                    intent.putExtra("TransportName", content.getTransportName());
                    // The switch below turns the row's settlement code into its display name; an
                    // empty or unlisted code sends an empty name. DistributionTime is always sent
                    // empty.
                    String settlementTypeName = "";
                    intent.putExtra("DistributionTime", "");
                    intent.putExtra("PackageTime", content.getPackageTime());
                    intent.putExtra("PackageAmount", content.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", content.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", content.getAgentCollectionFee());
                    intent.putExtra("PartAmount", content.getPartAmount());
                    intent.putExtra("PackageTotalFee", content.getPackageTotalFee());
                    intent.putExtra("ReportHeaderId", content.getPackageReportHeaderId());
                    intent.putExtra("PrintTemplateId", content.getPackagePrintTemplateId());
                    intent.putExtra("mchId", content.getMerchantId());
                    //结算方式编码转为显示名称
                    if (!TextUtils.isEmpty(contentBean.getSettlementType())) {
                        switch (contentBean.getSettlementType()) {
                            case "D019001":
                                settlementTypeName = "挂账";
                                break;
                            case "D019002":
                                settlementTypeName = "财务现款";
                                break;
                            case "D019003":
                                settlementTypeName = "物流托收";
                                break;
                            case "D019004":
                                settlementTypeName = "送货取款";
                                break;
                            case "D019005":
                                settlementTypeName = "平台托收";
                                break;
                            case "D019006":
                                settlementTypeName = "业务代收";
                                break;
                            default:
                                break;
                        }
                    }
                    intent.putExtra("SettlementType", settlementTypeName);
                    intent.putExtra("DistributionType", contentBean.getDistributionType());
                    startActivityForResult(intent, 100);
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server to turn the row's delivery into a send. When the reply carries a non-zero
     * package id, the row is flagged as turned and getPackageInfo opens the package screen. A zero
     * package id ends quietly, and a network failure toasts "发货失败".
     */
    private void turnToSend(final DiapatchWaitWarehousChildVO.ContentBean contentBean) {
        requestEnqueue(true,initApiPc(ErpApi.class).businessDeliveryToSendTurn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getDeliveryId()))),new Callback<DeliverGoodSendTurnVO>() {
            @Override
            public void onResponse(final Call<DeliverGoodSendTurnVO> call, Response<DeliverGoodSendTurnVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().getBusinessPackageId() != 0) {
                        contentBean.setTurn(true);
                        getPackageInfo(contentBean);
                    }
                } else {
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
     * Posts the delivery id to the send endpoint and, on success, reloads the list that matches
     * the current tab: recyclerview for tab 0, recyclerviewOrder for tab 1, and nothing for tab 2.
     */
    private void zhuanfahuo(long deliveryId, String businessNo) {
        requestEnqueue(true,initApiPc(ErpApi.class).businessDeliveryToSend(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(deliveryId))),new Callback<BaseVO>() {
            @Override
            public void onResponse(final Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("转发货成功", true);
                    if (position == 0) {
                        if (recyclerview != null) {
                            recyclerview.refresh();
                        }
                    } else if (position == 1) {
                        if (recyclerviewOrder != null) {
                            recyclerviewOrder.refresh();
                        }
                    }
                } else {
                    if (response.body() != null) {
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
     * Lets the host set the scope lists. The lists are stored by reference, not copied, and a
     * reload runs only once the view is bound. Without the permission the call is ignored and the
     * lists keep their earlier values, which are null if none were ever set.
     */
    public void onWareHouseChange(List<Long> ParentMerchantIdList, List<Long> mchList, List<Long> warehouseIdsList, List<Long> PackagePointIdsList) {
        if (!hasHistoryPermission) {
            return;
        }
        ParentMerchantIds = ParentMerchantIdList;
        MerchantIdList = mchList;
        WarehouseIds = warehouseIdsList;
        PackagePointIds = PackagePointIdsList;
        //根据选择的仓库刷新页面
        if (recyclerviewOrder != null) {
            recyclerviewOrder.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Reads every filter from the search result. Missing extras fall back to 0 or null, so
            // each search replaces all earlier filters rather than adding to them.
            AssCompanyId = data.getIntExtra("AssCompanyId", 0);
            DeliveryShelfId = data.getIntExtra("DeliveryShelfId", 0);
            BusinessNo = data.getStringExtra("BusinessNo");
            DeliveryStartTime = data.getStringExtra("DeliveryStartTime");
            DeliveryEndTime = data.getStringExtra("DeliveryEndTime");
            deliveryUser = data.getIntExtra("deliveryUser", 0);
            SelectMchId = data.getIntExtra("SelectMchId", 0);

            SaleMan = data.getLongExtra("SaleMan", 0);
            String SaleManName = data.getStringExtra("SaleManName");
            SaleStartDate = data.getStringExtra("SaleStartDate");
            SaleEndDate = data.getStringExtra("SaleEndDate");
            DistributionType=data.getStringExtra("DistributionType");

            String assCompanyName = data.getStringExtra("AssCompanyName");
            String SettlementTypeName = data.getStringExtra("PrepareStatusName");
            String DeliveryStartTimeName = data.getStringExtra("startDateName");
            String DeliveryEndTimeName = data.getStringExtra("sendDateName");
            String DeliveryUserName = data.getStringExtra("deliveryUserName");
            String mchName = data.getStringExtra("mchName");
            String SaleStartTimeName = data.getStringExtra("SaleStartDateName");
            String SaleEndTimeName = data.getStringExtra("SaleEndDateName");

            // startDate holds the summary text, not a date. Each non-empty label is appended with
            // a comma, a date range is written as start/end with either side possibly blank, and
            // the final comma is cut. Example: customer A, business number B1 and only a delivery
            // end date E give "A,B1,/E".
            String startDate = "";
            if (!TextUtils.isEmpty(assCompanyName)) {
                startDate = startDate + assCompanyName + ",";
            }
            // The shelf filter appears in the summary as its numeric id, since no shelf name comes
            // back from the search screen.
            if (DeliveryShelfId != 0) {
                startDate = startDate + DeliveryShelfId + ",";
            }
            if (!TextUtils.isEmpty(BusinessNo)) {
                startDate = startDate + BusinessNo + ",";
            }
            if (!TextUtils.isEmpty(SettlementTypeName)) {
                startDate = startDate + SettlementTypeName + ",";
            }
            if (!TextUtils.isEmpty(mchName)) {
                startDate = startDate + mchName + ",";
            }
            if (!TextUtils.isEmpty(SaleManName)) {
                startDate = startDate + SaleManName + ",";
            }
            if (!TextUtils.isEmpty(DeliveryStartTimeName) || !TextUtils.isEmpty(DeliveryEndTimeName)) {
                if (!TextUtils.isEmpty(DeliveryStartTimeName)) {
                    startDate = startDate + DeliveryStartTimeName;
                }
                startDate = startDate + "/";
                if (!TextUtils.isEmpty(DeliveryEndTimeName)) {
                    startDate = startDate + DeliveryEndTimeName;
                }
                startDate = startDate + ",";
            }
            if (!TextUtils.isEmpty(SaleStartTimeName) || !TextUtils.isEmpty(SaleEndTimeName)) {
                if (!TextUtils.isEmpty(SaleStartTimeName)) {
                    startDate = startDate + SaleStartTimeName;
                }
                startDate = startDate + "/";
                if (!TextUtils.isEmpty(SaleEndTimeName)) {
                    startDate = startDate + SaleEndTimeName;
                }
                startDate = startDate + ",";
            }
            if (!TextUtils.isEmpty(DeliveryUserName)) {
                startDate = startDate + DeliveryUserName + ",";
            }
            if (!TextUtils.isEmpty(startDate)) {
                startDate = startDate.substring(0, startDate.length() - 1);
            }

            // An empty summary hides the strip, so the close-search button is only visible when at
            // least one filter label is shown.
            if (!TextUtils.isEmpty(startDate)) {
                tvSearchText.setText(startDate);
                llSearchContent.setVisibility(View.VISIBLE);
            } else {
                llSearchContent.setVisibility(View.GONE);
            }
            recyclerviewOrder.refresh();
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only result_type 1 carries a decoded text in result_string; other result types
                // are ignored.
                int typeCode = data.getIntExtra("result_type", 0);
                if (typeCode == 1) {
                    String resultString = data.getStringExtra("result_string");
                    checkScanResult(resultString);
                }
            }
        }else if (requestCode == 1000&&resultCode == Activity.RESULT_OK) {
            recyclerviewOrder.refresh();
        }
    }

    /**
     * Public entry point for scanned text, also used by the scanner result. It is ignored without
     * the permission or when the text is empty.
     */
    public void checkScanResult(String resultString) {
        if (!hasHistoryPermission) {
            return;
        }

        if (!TextUtils.isEmpty(resultString)) {
            scanPart(resultString);
        }
    }


    /**
     * Closes any earlier choice dialog, then asks the server for records matching the scanned code
     * within the current scope. One match opens the detail screen directly, several matches open a
     * dialog to pick one, and a null content list does nothing. A failed status plays the failure
     * sound when voice is on and shows the server message in the tip line.
     */
    private void scanPart(String QRCode) {
        if (wareHouseSpotgoodsSelectOrderDialog != null && wareHouseSpotgoodsSelectOrderDialog.isShowing()) {
            wareHouseSpotgoodsSelectOrderDialog.dismiss();
        }


        // Sends the same scope lists and warehouse-mode test as initDataOrder, so a scan only
        // finds records the list itself could show.
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");//1客户go页面
        map.put("QRCodeInfo", QRCode);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds.size() > 0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("BusinessType","D091007");//条件 发货单详情
        ErpApi api = initApiMobileV2(ErpApi.class);
        requestEnqueue(true,api.mixScanQrcodeForDispatchWaitWarehouse(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(final Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                // The dialog is checked again when the response arrives, in case one was opened in
                // the meantime.
                if (wareHouseSpotgoodsSelectOrderDialog != null && wareHouseSpotgoodsSelectOrderDialog.isShowing()) {
                    wareHouseSpotgoodsSelectOrderDialog.dismiss();
                }
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<DiapatchWaitWarehousChildVO.ContentBean> spotgoodsAllVOList = response.body().getContent();
                    if (spotgoodsAllVOList != null) {
                        if (spotgoodsAllVOList.size() == 1) {
                            // Sounds play only when LoginUtil.getSendVoiceOff() returns true, the
                            // same flag the voice button flips.
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                            }
                            tvScanTip.setText("扫码成功");
                            Intent intent = new Intent(getActivity(),
                                    SpotgoodsEdDetailActivity.class);
                            // Same extras as a row click, except that AssCompanyId is added and
                            // CreateTime comes from getCreateTime.
                            intent.putExtra("ParentMerchantId", spotgoodsAllVOList.get(0).getParentMerchantId());
                            intent.putExtra("DeliveryItemId", spotgoodsAllVOList.get(0).getDeliveryId());
                            if (WarehouseIds.size() > 0) {
                                intent.putExtra("warehouseId", spotgoodsAllVOList.get(0).getWarehouseId());
                            }
                            intent.putExtra("PackagePointId", spotgoodsAllVOList.get(0).getPackagePointId());
                            intent.putExtra("DistributionTypeName", spotgoodsAllVOList.get(0).getDistributionTypeName());
                            intent.putExtra("SettlementType", spotgoodsAllVOList.get(0).getSettlementType());
                            intent.putExtra("DistributionType", spotgoodsAllVOList.get(0).getDistributionType());
                            intent.putExtra("DeliveryTime", spotgoodsAllVOList.get(0).getDeliveryTime());
                            intent.putExtra("AssCompanyId", spotgoodsAllVOList.get(0).getAssCompanyId());
                            intent.putExtra("ContractType", spotgoodsAllVOList.get(0).getContractType());
                            intent.putExtra("BusinessId", spotgoodsAllVOList.get(0).getBusinessId());
                            intent.putExtra("BusinessDispatchId", spotgoodsAllVOList.get(0).getBusinessDispatchId());
                            intent.putExtra("ReportHeaderId", spotgoodsAllVOList.get(0).getReportHeaderId());
                            intent.putExtra("PrintTemplateId", spotgoodsAllVOList.get(0).getPrintTemplateId());
                            intent.putExtra("mchId", spotgoodsAllVOList.get(0).getMerchantId());
                            intent.putExtra("BusinessNo", spotgoodsAllVOList.get(0).getBusinessNo());
                            intent.putExtra("AssCompanyName", spotgoodsAllVOList.get(0).getAssCompanyName());
                            intent.putExtra("DeliveryShelfId", spotgoodsAllVOList.get(0).getDeliveryShelfId());
                            intent.putExtra("CreateTime", spotgoodsAllVOList.get(0).getCreateTime());
                            intent.putExtra("Salesman", spotgoodsAllVOList.get(0).getSalesman());
                            intent.putExtra("PrepareProgressRate", spotgoodsAllVOList.get(0).getPrepareProgressRate());
                            intent.putExtra("saleRemark", spotgoodsAllVOList.get(0).getBusinessRemark());
                            intent.putExtra("BusinessInnerRemark", spotgoodsAllVOList.get(0).getBusinessInnerRemark());
                            intent.putExtra("SettlementType", spotgoodsAllVOList.get(0).getSettlementType());
                            intent.putExtra("MerchantName",spotgoodsAllVOList.get(0).getMerchantName());
                            intent.putExtra("OnlinePaymentId",spotgoodsAllVOList.get(0).getOnlinePaymentId());
                            intent.putExtra("OnlinePaymentStatus",spotgoodsAllVOList.get(0).getOnlinePaymentStatus());
                            intent.putExtra("LogisticsName",spotgoodsAllVOList.get(0).getLogisticsName());
                            intent.putExtra("TransportName",spotgoodsAllVOList.get(0).getTransportName());
                            intent.putExtra("LogisticsScheduleName",spotgoodsAllVOList.get(0).getLogisticsScheduleName());
                            startActivity(intent);
                        } else if (spotgoodsAllVOList.size() > 1) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSpotSelectOrderTwo(getActivity());
                            }
                            tvScanTip.setText("扫码成功：请选择已点货的销售单");
                            // The picking dialog hands back the chosen record, and the detail
                            // screen opens with the same extras as for a single match.
                            wareHouseSpotgoodsSelectOrderDialog = new WareHouseSpotgoodsSelectOrderDialog(getActivity(), spotgoodsAllVOList, new WareHouseSpotgoodsSelectOrderDialog.KufangCheckCallMoreBack() {
                                @Override
                                public void onitemclick(DiapatchWaitWarehousChildVO.ContentBean item) {
                                    Intent intent = new Intent(getActivity(),
                                            SpotgoodsEdDetailActivity.class);
                                    intent.putExtra("ParentMerchantId", item.getParentMerchantId());
                                    intent.putExtra("DeliveryItemId", item.getDeliveryId());
                                    if (WarehouseIds.size() > 0) {
                                        intent.putExtra("warehouseId", item.getWarehouseId());
                                    }
                                    intent.putExtra("PackagePointId", item.getPackagePointId());
                                    intent.putExtra("DistributionTypeName", item.getDistributionTypeName());
                                    intent.putExtra("SettlementType", item.getSettlementType());
                                    intent.putExtra("DistributionType", item.getDistributionType());
                                    intent.putExtra("DeliveryTime", item.getDeliveryTime());
                                    intent.putExtra("AssCompanyId", item.getAssCompanyId());
                                    intent.putExtra("ContractType", item.getContractType());
                                    intent.putExtra("BusinessId", item.getBusinessId());
                                    intent.putExtra("BusinessDispatchId", item.getBusinessDispatchId());
                                    intent.putExtra("ReportHeaderId", item.getReportHeaderId());
                                    intent.putExtra("PrintTemplateId", item.getPrintTemplateId());
                                    intent.putExtra("mchId", item.getMerchantId());
                                    intent.putExtra("BusinessNo", item.getBusinessNo());
                                    intent.putExtra("AssCompanyName", item.getAssCompanyName());
                                    intent.putExtra("DeliveryShelfId", item.getDeliveryShelfId());
                                    intent.putExtra("CreateTime", item.getCreateTime());
                                    intent.putExtra("Salesman", item.getSalesman());
                                    intent.putExtra("PrepareProgressRate", item.getPrepareProgressRate());
                                    intent.putExtra("saleRemark", item.getBusinessRemark());
                                    intent.putExtra("BusinessInnerRemark", item.getBusinessInnerRemark());
                                    intent.putExtra("SettlementType", item.getSettlementType());
                                    intent.putExtra("MerchantName",item.getMerchantName());
                                    intent.putExtra("OnlinePaymentId",item.getOnlinePaymentId());
                                    intent.putExtra("OnlinePaymentStatus",item.getOnlinePaymentStatus());
                                    intent.putExtra("LogisticsName",item.getLogisticsName());
                                    intent.putExtra("TransportName",item.getTransportName());
                                    intent.putExtra("LogisticsScheduleName",item.getLogisticsScheduleName());

                                    startActivity(intent);
                                }
                            });
                            wareHouseSpotgoodsSelectOrderDialog.show();
                        }
                    }
                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads the list whenever the fragment becomes the visible page; the null check covers calls
     * that come before onCreateView has bound the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerviewOrder != null) {
                recyclerviewOrder.refresh();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanation dialog once the permission prompt is answered, whether or not the
        // permission was granted.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Syncs the voice icon with the stored flag each time the fragment resumes and binds the
     * toggle. The toggle flips the flag through LoginUtil and redraws the icon from the value it
     * reads back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * When the fragment is shown again, it reloads and scrolls to the top if the user has the
     * permission; otherwise it hides the list and shows the no-permission picture. The voice icon
     * is refreshed in both cases, since the flag may have been changed elsewhere while the
     * fragment was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (hasHistoryPermission) {
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refresh();
                    recyclerviewOrder.scrollToPosition(0);
                }
            } else {
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.setVisibility(View.GONE);
                }
                if (ivEmpty != null) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                }
            }

            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }

}
