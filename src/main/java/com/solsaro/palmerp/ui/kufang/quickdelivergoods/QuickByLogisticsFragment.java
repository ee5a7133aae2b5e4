/*
 * A fragment that lists packages waiting for logistics dispatch in two interchangeable views: a
 * flat, paged order list (positionOrder 0, recyclerviewOrder, contentCustomBeanOrders) and a list
 * grouped by customer (positionOrder 1, recyclerview, contentCustomBeans) whose per-customer send
 * lists load only when a group is expanded or selected. Every query builder reads the same shared
 * filter fields (position, isSort, warehouse and merchant ids, and the search criteria), so any
 * change to them is followed by a page-1 reload of whichever view is active. Selected rows drive
 * batch dispatch, merged label printing, and claim or cancel-claim requests. Scanned codes go
 * through onScan to a box, order or part lookup that opens the check screen. Child screens report
 * back through onActivityResult, which reloads the active list and can restore expanded groups and
 * selections through selectIds and expandIds.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.QuickByLogisticsAdapter;
import com.solsaro.palmerp.adapter.QuickByLogisticsCustomAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetBatchActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.WarehouseScanBoxVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import event.BusProvider;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;


import event.MultiWareHouseChangeEvent;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.ContactPhoneUtil;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PackageBoxParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * The fragment keeps all list data, selection flags and filter state in its own fields, and both
 * adapters are handed the same list objects, so changes made here only show after the matching
 * notifyDataSetChanged call.
 */
public class QuickByLogisticsFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate. ARG_PARAM3 carries the
     * merchant id list that fills mchId, and ARG_PARAM5 carries the scan code that fills
     * partScanCode, so these keys do not line up with the field names mParam1 to mParam3.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    /**
     * Batch-claim and batch-cancel-claim buttons. initUI shows each one only when the matching
     * PermissionChecker check passes, and their click handlers act only on the rows currently
     * selected in the active view.
     */
    @BindView(R.id.dctv_batch_claim)
    DrawableCenterTextView dctvBatchClaim;
    @BindView(R.id.dctv_batch_claim_cancel)
    DrawableCenterTextView dctvBatchClaimCancel;
    /**
     * Root view cached across onCreateView calls, so the layout is inflated, bound and set up by
     * initUI once per fragment instance even if the system asks for the view again.
     */
    private View view;
    /**
     * ErpApi instance created at the start of initUI. Every list query, package lookup and order
     * scan uses it, so it has to exist before the first refresh, which initUI ensures by creating
     * it first.
     */
    private ErpApi warehouseApi;

    /**
     * Warehouse id list sent as PackagePointIds in every query. onWareHouseChange replaces it, and
     * getPackageHeadById checks a scanned box's package point against it.
     */
    private ArrayList<Integer> mParam1;
    /**
     * Sent as DistributionType in every list query and forwarded to the search screen.
     * getPackageInfo compares it with D009001, D009002 and D009003 to pick the detail screen; any
     * other value opens nothing there.
     */
    private String mParam2;
    private int mParam3;
    /**
     * Merchant id list sent as MerchantIds in list and scan queries. It is replaced together with
     * mParam1 by warehouse change events.
     */
    private ArrayList<Integer> mchId;
    /**
     * One-shot contract number from the creation arguments. The next initOrderList sends it in
     * place of ContractNo and then clears it, so only the first order-list load is narrowed by it.
     */
    private String businessNoMessage;
    /**
     * Scan code passed in at creation. The last step of initUI hands it to onScan, after all views
     * are bound, so the scan tip text can be written.
     */
    private String partScanCode;
    /**
     * Popup created by showPopuWindowType. The item click handler keeps this field so it can
     * dismiss the popup.
     */
    private PopupWindow popupWindow;
    /**
     * Tab views indexed by positionOrder: index 0 is the order tab and index 1 is the customer
     * tab. editBtnOrder indexes straight into this list, so it has to be filled before the first
     * editBtnOrder call.
     */
    private List<View> btnTitles = new ArrayList<>();
    /**
     * Status filter code from 0 to 4 (0 all, 1 can send, 2 cannot send, 3 checked, 4 unchecked,
     * going by the radio buttons set for each code). Every query builder turns it into the
     * QueryType string. It stays -1 until initUI restores the saved value; a value outside 0 to 4
     * sends an empty QueryType.
     */
    private int position = -1;
    /**
     * Which view is active: 0 is the order list and 1 is the customer groups. It stays -1 until
     * editBtnOrder runs in initUI. Nearly every action branches on it, and with any other value
     * those actions do nothing.
     */
    private int positionOrder = -1;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_search_type)
    LinearLayout llSearchType;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_checked)
    RadioButton rbChecked;
    @BindView(R.id.rb_can_send)
    RadioButton rbCanSend;
    @BindView(R.id.rb_cannot_send)
    RadioButton rbCannotSend;
    @BindView(R.id.rb_un_check)
    RadioButton rbUnCheck;
    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.iv_search_type)
    ImageView ivSearchType;
    @BindView(R.id.ll_rb_filter_view)
    LinearLayout llRbFilterView;
    /**
     * Adapter of the most recent scan-result choice dialog. Each dialog builder replaces it.
     */
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Shared by both scan-result dialogs. Before building a new dialog, each builder dismisses the
     * previous one if it is still showing, so at most one is open.
     */
    Dialog dialogPartMore;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private QuickByLogisticsCustomAdapter quickByLogisticsCustomAdapter;
    /**
     * Customer groups for the grouped view. Each group's send list stays null until initData or
     * initDataBatch loads it, which is why the selection, dispatch and claim loops check
     * getSendList for null first.
     */
    private List<QuickByLogisticsCustomListVO.ContentBean> contentCustomBeans = new ArrayList<>();
    /**
     * Rows of the flat order view. They are also handed to QuickByLogisticsAdapter, so they are
     * changed in place and followed by notifyDataSetChanged.
     */
    private List<QuickByLogisticsListVO.ContentBean> contentCustomBeanOrders = new ArrayList<>();
    /**
     * Page counters for the customer list and the order list. Load-more raises them before the
     * request, a failed request lowers them again, and every reload sets them back to 1. A value
     * of 1 tells the response handlers to clear the list before appending.
     */
    private int pageNum = 1;
    private int pageNumOrder = 1;
    /**
     * Request code passed to ActivityCompat.requestPermissions when the scan button finds the
     * camera permission missing.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;

    List<Integer> printList = new ArrayList<>();
    /**
     * Reused buffer of selected rows for merged label printing. The print button clears and
     * refills it on each click before handing it to getPackageDetails.
     */
    List<QuickByLogisticsListVO.ContentBean> orders = new ArrayList<>();
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.tv_tab_can_send)
    TextView tvTabCanSend;
    @BindView(R.id.tv_tab_cannot_send)
    TextView tvTabCannotSend;
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.iv_tab_order_sort)
    ImageView ivTabOrderSort;
    @BindView(R.id.ll_tab_order)
    LinearLayout llTabOrder;
    @BindView(R.id.tv_tab_order_date_start)
    TextView tvTabOrderDateStart;
    @BindView(R.id.tv_tab_order_date_end)
    TextView tvTabOrderDateEnd;
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.rl_check_view)
    LinearLayout rlCheckView;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_new)
    ImageView ivSearchNew;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Set to true only while onActivityResult checks a radio button by code. While it is true, the
     * radio group listener neither reloads nor saves, so the search result causes one reload
     * instead of two.
     */
    private boolean isFromSearch = false;

    /**
     * Adapter of the flat order view. Its item callbacks use type codes that differ from the
     * customer adapter's keys for the same actions.
     */
    private QuickByLogisticsAdapter quickByLogisticsAdapter;
    /**
     * Package ids whose selection must survive a reload. onActivityResult fills it before a page-1
     * reload; initOrderList or the initDataBatch chain marks those rows selected again and then
     * empties it.
     */
    private List<Long> selectIds = new ArrayList<>();
    /**
     * Customer ids of the groups that were expanded before a reload. initCustomList reads it only
     * when a first page arrives, reloads the groups still present through initDataBatch, and then
     * clears it.
     */
    private List<Integer> expandIds = new ArrayList<>();
    private long PackageId = 0;
    /**
     * Sort direction sent as SortType: 1 when true and 0 when false. Tapping the already-selected
     * order tab flips it, and the value is saved through LoginUtil.
     */
    private boolean isSort = false;
    /**
     * Labels of the type popup. The tapped index becomes the filter position directly, so entries
     * 0 to 2 line up with the codes all, can-send and cannot-send.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Search criteria returned by the search screen (request 101) and sent in every list query.
     * onWareHouseChange puts them back to zero or null. SaleMan, SaleStartDate and SaleEndDate go
     * out as SalesMan, BeginContractDate and EndContractDate.
     */
    private int AssCompanyId;
    private String ContractNo;
    private String SettlementType;
    private int LogisticsId;
    private int CreateUser;
    private String CreateBeginDate;
    private String CreateEndDate;
    private long SaleMan;
    private String SaleStartDate;
    private String SaleEndDate;

    public QuickByLogisticsFragment() {
    }

    /**
     * Builds the fragment with its inputs packed into a Bundle. Because the values live in the
     * arguments, they are read back in onCreate even when the system recreates the fragment.
     */
    public static QuickByLogisticsFragment newInstance(ArrayList<Integer> param1
            , String param2, ArrayList<Integer> mchId, String businessNoMessage
            , String halfPartScanCode) {
        QuickByLogisticsFragment fragment = new QuickByLogisticsFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putIntegerArrayList(ARG_PARAM3, mchId);
        args.putString(ARG_PARAM4, businessNoMessage);
        args.putString(ARG_PARAM5, halfPartScanCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so a view recreated without a
        // new onCreate still receives warehouse change events.
        BusProvider.getInstance().register(this);
        // Without arguments, all five fields stay null. Every query would then send null ids, and
        // onWareHouseChange is the only other place that sets mParam1 and mchId.
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
            businessNoMessage = getArguments().getString(ARG_PARAM4);
            partScanCode = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated and bound only when no view is cached. Later calls return the
        // same view, so listeners, adapters and the first load from initUI are never set up twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quick_by_logistics
                    , container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, pairing with the register call in onCreate, so no events reach
        // a destroyed fragment.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the voice icon in line with the saved flag each time the fragment resumes. The
        // scan handlers below play their sounds only while LoginUtil.getSendVoiceOff() returns
        // true.
        if (LoginUtil.getSendVoiceOff()){
            ivVoice.setImageResource(R.mipmap.db_icon_laba);
        } else {
            ivVoice.setImageResource(R.mipmap.icon_jingyin);
        }
        // The toggle first writes the inverted flag and then reads it back to pick the icon, so
        // the icon always shows the stored value.
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                if (LoginUtil.getSendVoiceOff()){
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        });
    }

    @Subscribe
    public void onWareHouseChange(MultiWareHouseChangeEvent event) {
        // Both id lists are replaced even when the new warehouse list is empty. In that case
        // nothing below runs: the search criteria keep their values and no reload starts.
        mParam1 = event.warehouseIds;
        mchId = event.merchantIds;
        if (mParam1.size() != 0){
            // Clears every search criterion but keeps the status filter (position) and the sort
            // order, so the reload shows the new warehouses with only those two still applied.
            AssCompanyId = 0;
            ContractNo= null;
            SettlementType = null;
            LogisticsId = 0;
            CreateUser = 0;
            CreateBeginDate = null;
            CreateEndDate = null;
            SaleMan = 0;
            SaleStartDate = null;
            SaleEndDate = null;
            // Events can arrive before the view exists, because registration happens in onCreate.
            // The null checks skip the refresh then, and initUI loads the list itself later.
            if (positionOrder == 0){
                if (recyclerviewOrder != null)
                    recyclerviewOrder.refresh();
            } else if (positionOrder == 1){
                if (recyclerview != null)
                    recyclerview.refresh();
            }
        }
    }

    /**
     * Setup order matters. The API is created before any request, btnTitles is filled before
     * editBtnOrder indexes into it, isSort is restored before editBtnOrder picks the sort icon,
     * and the radio button is checked before the group listener is attached, so restoring it does
     * not start a load. The first refresh runs only after all that.
     */
    private void initUI() {
        // The trailing spaces pad the labels so the popup entries line up when shown in
        // showPopuWindowType.
        listType.add("全部     ");
        listType.add("可发     ");
        listType.add("不可发  ");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Keys from the grouped adapter: 0 opens the package detail, 1 registers outbound, 2
        // toggles a whole group, 3 expands or collapses, 4 opens the check screen, 5 toggles one
        // child, 6 dials the contact, 7 claims and 8 cancels a claim. parentPosition indexes
        // contentCustomBeans and position indexes that group's send list.
        quickByLogisticsCustomAdapter = new QuickByLogisticsCustomAdapter(getActivity()
                , contentCustomBeans
                , new KufangCheckCallBack() {
            @Override
            public void onitemclick(int parentPosition, int position, int key) {
                if (key == 0) {
                    // FastClickUtil drops rapid repeat taps, so a double tap sends only one
                    // package lookup.
                    if (FastClickUtil.isNotFastClick()) {
                        // An online waybill (nonzero LogisticsTrackingOrderId) in shipping status
                        // D187001 gets a toast and no detail lookup. Key 1, for registering
                        // outbound, does not apply this check.
                        if (contentCustomBeans.get(parentPosition).getSendList().get(position).getLogisticsTrackingOrderId() != 0
                                && TextUtils.equals("D187001"
                                , contentCustomBeans.get(parentPosition).getSendList().get(position).getShippingStatus())) {
                            showToast("在线运单待揽件不允许登记出库", false);
                            return;
                        }
                        getPackageInfo(contentCustomBeans.get(parentPosition).getSendList().get(position), 0);
                    }
                } else if (key == 1) {
                    //登记出库
                    if (FastClickUtil.isNotFastClick()) {
                        getPackageInfo(contentCustomBeans.get(parentPosition).getSendList().get(position), 1);
                    }
                } else if (key == 3) {
                    //展开、收起
                    if (contentCustomBeans.get(parentPosition).isExpand()) {
                        contentCustomBeans.get(parentPosition).setExpand(false);
                        quickByLogisticsCustomAdapter.notifyDataSetChanged();
                    } else {
                        // Expanding loads the send list only the first time.
                        // initData(parentPosition, false) sets the group expanded once the list
                        // arrives, while a group that already has a list just flips its flag and
                        // redraws.
                        if (contentCustomBeans.get(parentPosition).getSendList() == null) {
                            initData(parentPosition, false);
                        } else {
                            contentCustomBeans.get(parentPosition).setExpand(true);
                            quickByLogisticsCustomAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (key == 4) {
                    // 跳转单据操作界面
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    // The check screen is started for request 500. When it returns,
                    // onActivityResult reloads the groups and can reopen the expanded ones and
                    // reselect their rows.
                    intent.putExtra("BusinessId", contentCustomBeans.get(parentPosition).getSendList().get(position).getContractId());
                    intent.putExtra("DeliveryId", contentCustomBeans.get(parentPosition).getSendList().get(position).getDeliveryId());
                    intent.putExtra("LogisticsTrackingOrderId", contentCustomBeans.get(parentPosition).getSendList().get(position).getLogisticsTrackingOrderId());
                    intent.putExtra("mchId", contentCustomBeans.get(parentPosition).getSendList().get(position).getMerchantId());
                    intent.putExtra("isCanSend", contentCustomBeans.get(parentPosition).getSendList().get(position).isCanSend());
                    intent.putExtra("IsSupportTracking", contentCustomBeans.get(parentPosition).getSendList().get(position).isSupportTracking());
                    intent.putExtra("ShippingStatus", contentCustomBeans.get(parentPosition).getSendList().get(position).getShippingStatus());
                    intent.putExtra("TrackingNumber", contentCustomBeans.get(parentPosition).getSendList().get(position).getTrackingNumber());
                    intent.putExtra("LogisticsCostFee", contentCustomBeans.get(parentPosition).getSendList().get(position).getLogisticsCostFee());
                    startActivityForResult(intent, 500);
                } else if (key == 2) {
                    // 是否全选
                    if (!contentCustomBeans.get(parentPosition).isSelect()) {
                        // The group flag is set before the children load. If the lazy load in
                        // initData fails, its failure handler clears the flag again.
                        contentCustomBeans.get(parentPosition).setSelect(true);
                        // 选中所有子类
                        if (contentCustomBeans.get(parentPosition).getSendList() != null) {
                            // With the send list already loaded, every child is marked at once.
                            // Otherwise initData(parentPosition, true) loads the list, marks all
                            // rows and leaves the group collapsed, because it sets expand to the
                            // inverse of its checked argument.
                            setContentBeanSelect(parentPosition);
                            quickByLogisticsCustomAdapter.notifyDataSetChanged();
                        } else {
                            initData(parentPosition, true);
                        }
                    } else {
                        // A group selected before its send list loaded has no children to clear.
                        for (int i = 0; contentCustomBeans.get(parentPosition).getSendList() != null
                                && i < contentCustomBeans.get(parentPosition).getSendList().size(); i++) {
                            contentCustomBeans.get(parentPosition).getSendList().get(i).setSelect(false);
                        }
                        // Deselecting clears the group flag and every loaded child in the same
                        // pass, so a group never shows as selected while holding unselected rows.
                        contentCustomBeans.get(parentPosition).setSelect(false);
                        quickByLogisticsCustomAdapter.notifyDataSetChanged();
                    }
                } else if (key == 5) {
                    // position单个选中
                    contentCustomBeans.get(parentPosition).getSendList().get(position).setSelect(
                            !contentCustomBeans.get(parentPosition).getSendList().get(position).isSelect());
                    // Selecting a child checks whether every sibling is now selected and sets the
                    // group flag to match. Deselecting one clears the group flag directly, because
                    // at least one child is now unselected.
                    if (contentCustomBeans.get(parentPosition).getSendList().get(position).isSelect()) {
                        checkIsAllSelect(parentPosition);
                    } else {
                        contentCustomBeans.get(parentPosition).setSelect(false);
                    }
                    quickByLogisticsCustomAdapter.notifyDataSetChanged();
                } else if (key == 6) {
                    //打电话
                    String visitorPhone = ContactPhoneUtil.getLogisticsContact(contentCustomBeans.get(parentPosition).getSendList().get(position));
                    // ACTION_DIAL only opens the dialer with the number filled in, without needing
                    // a call permission. Nothing happens when ContactPhoneUtil returns an empty
                    // contact.
                    if (!TextUtils.isEmpty(visitorPhone)) {
                        String number = "tel:" + visitorPhone;
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
                        startActivity(intent);
                    }
                } else if (key == 7) {
                    // 待揽件  认领
                    SpannableStringBuilder string = new SpannableStringBuilder("确定要认领吗？");
                    // Only the first callback, run on confirm, sends the claim. It sends a
                    // one-element list holding this row's package id through the same batchClaim
                    // used by the batch button. The second callback, run on cancel, is empty.
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消",
                            false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int clickType) {
                            List<Long> packageList = new ArrayList<>();
                            packageList.add(contentCustomBeans.get(parentPosition).getSendList().get(position).getPackageId());
                            batchClaim(packageList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int clickType) {

                        }
                    });
                    normalShowDialog.show();
                } else if (key == 8) {
                    // 待揽件  取消认领
                    SpannableStringBuilder string = new SpannableStringBuilder("确定要取消认领吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消",
                            false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int clickType) {
                            List<Long> packageList = new ArrayList<>();
                            packageList.add(contentCustomBeans.get(parentPosition).getSendList().get(position).getPackageId());
                            batchClaimCancel(packageList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int clickType) {

                        }
                    });
                    normalShowDialog.show();
                }
            }
        });
        recyclerview.setAdapter(quickByLogisticsCustomAdapter);
        // Pull-to-refresh turns load-more back on, because reaching the last page turns it off,
        // and restarts at page 1. Load-more raises the page before the request; initCustomList
        // lowers it again if the request fails.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initCustomList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(manager);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // Type codes for the flat view: 0 detail, 1 register outbound, 2 toggle a row, 3 check
        // screen, 6 dial, 7 claim, 8 cancel claim. Toggle and the check screen use 2 and 3 here
        // but 5 and 4 in the grouped adapter.
        quickByLogisticsAdapter = new QuickByLogisticsAdapter(getActivity(), contentCustomBeanOrders, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    if (FastClickUtil.isNotFastClick()) {
                        // Same rule as in the grouped view: an online waybill in status D187001
                        // cannot open the detail path.
                        if (contentCustomBeanOrders.get(position).getLogisticsTrackingOrderId() != 0
                                && TextUtils.equals("D187001", contentCustomBeanOrders.get(position).getShippingStatus())) {
                            showToast("在线运单待揽件不允许登记出库", false);
                            return;
                        }
                        getPackageInfo(contentCustomBeanOrders.get(position), 0);
                    }
                } else if (type == 1) {
                    if (FastClickUtil.isNotFastClick()) {
                        getPackageInfo(contentCustomBeanOrders.get(position), 1);
                    }
                } else if (type == 2) {
                    // After each row toggle, the header checkbox is recomputed so it is ticked
                    // only when every loaded row is selected.
                    contentCustomBeanOrders.get(position).setSelect(!contentCustomBeanOrders.get(position).isSelect());
                    quickByLogisticsAdapter.notifyDataSetChanged();
                    checkIsAllSelectOrder();
                } else if (type == 3) {
                    // 跳转单据操作界面
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeanOrders.get(position).getContractId());
                    intent.putExtra("DeliveryId", contentCustomBeanOrders.get(position).getDeliveryId());
                    intent.putExtra("isCanSend", contentCustomBeanOrders.get(position).isCanSend());
                    intent.putExtra("mchId", contentCustomBeanOrders.get(position).getMerchantId());
                    intent.putExtra("LogisticsTrackingOrderId", contentCustomBeanOrders.get(position).getLogisticsTrackingOrderId());
                    intent.putExtra("IsSupportTracking", contentCustomBeanOrders.get(position).isSupportTracking());
                    intent.putExtra("ShippingStatus", contentCustomBeanOrders.get(position).getShippingStatus());
                    intent.putExtra("TrackingNumber", contentCustomBeanOrders.get(position).getTrackingNumber());
                    intent.putExtra("LogisticsCostFee", contentCustomBeanOrders.get(position).getLogisticsCostFee());
                    startActivityForResult(intent, 500);
                } else if (type == 6) {
                    //打电话
                    String visitorPhone = ContactPhoneUtil.getLogisticsContact(contentCustomBeanOrders.get(position));
                    if (!TextUtils.isEmpty(visitorPhone)) {
                        String number = "tel:" + visitorPhone;
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
                        startActivity(intent);
                    }
                } else if (type == 7) {
                    // 待揽件  认领
                    SpannableStringBuilder string = new SpannableStringBuilder("确定要认领吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消",
                            false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int clickType) {
                            List<Long> packageList = new ArrayList<>();
                            packageList.add(contentCustomBeanOrders.get(position).getPackageId());
                            batchClaim(packageList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int clickType) {

                        }
                    });
                    normalShowDialog.show();
                } else if (type == 8) {
                    // 待揽件  取消认领
                    SpannableStringBuilder string = new SpannableStringBuilder("确定要取消认领吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消",
                            false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int clickType) {
                            List<Long> packageList = new ArrayList<>();
                            packageList.add(contentCustomBeanOrders.get(position).getPackageId());
                            batchClaimCancel(packageList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int clickType) {

                        }
                    });
                    normalShowDialog.show();
                }
            }
        });

        recyclerviewOrder.setAdapter(quickByLogisticsAdapter);
        // Same paging contract as the customer list, but on pageNumOrder and initOrderList.
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initOrderList();
            }
        });

        // The insertion order fixes the mapping between positionOrder and tabs: 0 is llTabOrder
        // and 1 is tvTabCustomer.
        btnTitles.add(llTabOrder);
        btnTitles.add(tvTabCustomer);
        // isSort is restored before editBtnOrder, because editBtnOrder picks the sort arrow icon
        // from it. editBtnOrder also sets positionOrder, which decides which list is loaded below.
        isSort = LoginUtil.getQuickSendTimeSort();
        editBtnOrder(LoginUtil.getQuickSendOrderType());
        // The saved filter code selects its radio button before the change listener is attached.
        // Restoring the selection therefore does not trigger a load; the load happens in the
        // explicit refresh further down.
        position = LoginUtil.getQuickSendType();
        if (position == 0) {
            rbAll.setChecked(true);
        } else if (position == 4) {
            rbUnCheck.setChecked(true);
        } else if (position == 3) {
            rbChecked.setChecked(true);
        } else if (position == 1) {
            rbCanSend.setChecked(true);
        } else if (position == 2) {
            rbCannotSend.setChecked(true);
        }
        rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps whichever radio button is now checked back to its filter code, reloads page
                // 1 of the active view, and saves the code for the next start. Nothing happens
                // while onActivityResult checks a button under isFromSearch.
                if (!isFromSearch){
                    if (rbAll.isChecked()){
                        position = 0;
                    } else if (rbUnCheck.isChecked()){
                        position = 4;
                    } else if (rbChecked.isChecked()){
                        position = 3;
                    } else if (rbCanSend.isChecked()){
                        position = 1;
                    } else if (rbCannotSend.isChecked()){
                        position = 2;
                    }
                    if (positionOrder == 0){
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                        pageNumOrder = 1;
                        initOrderList();
                    }else if (positionOrder == 1) {
                        recyclerview.setLoadingMoreEnabled(true);
                        pageNum = 1;
                        initCustomList();
                    }
                    LoginUtil.saveQuickSendType(getActivity(), position);
                }
            }
        });
        // Restores whether the filter panel was open. The same three-part styling (arrow icon,
        // visibility, text color) is toggled in onViewClicked for ll_search_type.
        llSearchType.setSelected(LoginUtil.getQuickSendFilter());
        if (llSearchType.isSelected()){
            ivSearchType.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
            llRbFilterView.setVisibility(View.VISIBLE);
            tvSearchType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ivSearchType.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
            llRbFilterView.setVisibility(View.GONE);
            tvSearchType.setTextColor(getResources().getColor(R.color.color333));
        }
        // First load of whichever view was restored. refresh() on the XRecyclerView goes through
        // the loading listener's onRefresh set above, which resets the page and enables load-more.
        if (positionOrder == 0){
            recyclerviewOrder.refresh();
        } else if (positionOrder == 1) {
            recyclerview.refresh();
        }

        // Tapping the empty image retries by refreshing the active view the same way.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionOrder == 0){
                    recyclerviewOrder.refresh();
                } else if (positionOrder == 1) {
                    recyclerview.refresh();
                }
            }
        });
        // Selection is driven by clicks, not by checked-state changes. The load and toggle code
        // calls setChecked often, and a change listener would then select or clear every row each
        // time.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies only to the flat order list. In the customer view editBtnOrder makes the
                // checkbox row invisible.
                editAllData(selectCheckBox.isChecked());
            }
        });

        // Batch dispatch collects the selected rows that pass canBatchSend into parallel lists,
        // one entry per package. All accepted rows must share one merchant: the first accepted row
        // fixes mchId, and a different merchant aborts with a toast. Rows that fail canBatchSend
        // are skipped but turn hasSelect false, which asks for confirmation first. Example: A
        // (merchant 5), B (merchant 5) and an unsendable C give packageIds [A, B] and the confirm
        // dialog.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasSelect = true;
                List<String> packageIds = new ArrayList<>();
                List<String> logisticses = new ArrayList<>();
                List<String> settleTypes = new ArrayList<>();
                List<String> trackingNumbers = new ArrayList<>();
                List<String> logisticsCostFees = new ArrayList<>();
                List<String> logisticsFeePaymentTypes = new ArrayList<>();
                // The set detects whether every package belongs to one customer. The list keeps
                // one entry per package, duplicates included, so it stays parallel to packageIds.
                Set<Integer> assCompanyIdSet = new HashSet<>();
                List<Integer> assCompanyIds = new ArrayList<>();
                // A local mchId that hides the field of the same name. It uses 0 as "not yet set",
                // so a first row whose merchant id is 0 leaves it unset and the next row fixes it
                // instead.
                int mchId = 0;
                int parentMchId = 0;
                if (positionOrder == 0) {
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        if (contentCustomBeanOrders.get(i).isSelect()) {
                            QuickByLogisticsListVO.ContentBean groupBean = contentCustomBeanOrders.get(i);
                            if (canBatchSend(groupBean)) {
                                if (mchId == 0) {
                                    mchId = groupBean.getMerchantId();
                                    parentMchId = groupBean.getParentMerchantId();
                                } else {
                                    if (mchId != groupBean.getMerchantId()) {
                                        showToast("请选择相同分店的发货单", false);
                                        return;
                                    }
                                }
                                assCompanyIds.add(groupBean.getAssCompanyId());
                                assCompanyIdSet.add(groupBean.getAssCompanyId());
                                packageIds.add(String.valueOf(groupBean.getPackageId()));
                                logisticses.add(String.valueOf(groupBean.getLogisticsId()));
                                settleTypes.add(String.valueOf(groupBean.getLogisticsFeeSettlementType()));
                                trackingNumbers.add(String.valueOf(groupBean.getTrackingNumber()));
                                logisticsCostFees.add(String.valueOf(groupBean.getLogisticsCostFee()));
                                logisticsFeePaymentTypes.add(String.valueOf(groupBean.getLogisticsFeePaymentType()));
                            } else {
                                // 有不可发货的，需确认后过滤
                                hasSelect = false;
                            }
                        }
                    }
                } else if (positionOrder == 1) {
                    // In the customer view only loaded send lists are scanned. A group whose list
                    // was never loaded cannot hold selected children, since selecting a group
                    // loads its list first.
                    for (int n = 0; n < contentCustomBeans.size(); n++) {
                        if (contentCustomBeans.get(n).getSendList() != null) {
                            for (int i = 0; i < contentCustomBeans.get(n).getSendList().size(); i++) {
                                if (contentCustomBeans.get(n).getSendList().get(i).isSelect()) {
                                    if (canBatchSend(contentCustomBeans.get(n).getSendList().get(i))) {
                                        if (mchId == 0) {
                                            mchId = contentCustomBeans.get(n).getSendList().get(i).getMerchantId();
                                            parentMchId = contentCustomBeans.get(n).getSendList().get(i).getParentMerchantId();
                                        } else {
                                            if (mchId != contentCustomBeans.get(n).getSendList().get(i).getMerchantId()) {
                                                showToast("请选择相同分店的发货单", false);
                                                return;
                                            }
                                        }
                                        packageIds.add(String.valueOf(contentCustomBeans.get(n).getSendList().get(i).getPackageId()));
                                        logisticses.add(String.valueOf(contentCustomBeans.get(n).getSendList().get(i).getLogisticsId()));
                                        settleTypes.add(String.valueOf(contentCustomBeans.get(n).getSendList().get(i).getLogisticsFeeSettlementType()));
                                        trackingNumbers.add(String.valueOf(contentCustomBeans.get(n).getSendList().get(i).getTrackingNumber()));
                                        logisticsCostFees.add(String.valueOf(contentCustomBeans.get(n).getSendList().get(i).getLogisticsCostFee()));
                                        logisticsFeePaymentTypes.add(String.valueOf(contentCustomBeans.get(n).getSendList().get(i).getLogisticsFeePaymentType()));
                                        assCompanyIds.add(contentCustomBeans.get(n).getSendList().get(i).getAssCompanyId());
                                        assCompanyIdSet.add(contentCustomBeans.get(n).getSendList().get(i).getAssCompanyId());
                                    } else {
                                        // 有不可发货的，需确认后过滤
                                        hasSelect = false;
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing sendable selected gives only a toast. Otherwise the dispatch dialog
                // screen opens for request 100, and a successful result reloads page 1 of the
                // active view.
                if (packageIds.size() > 0){
                    if (hasSelect){
                        Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                        // With one distinct customer only that single id is sent. Example:
                        // customers [7, 7] send [7], while [7, 7, 9] send the full list [7, 7, 9].
                        if (assCompanyIdSet.size() == 1){
                            ArrayList<Integer> assCompanyList = new ArrayList<>();
                            assCompanyList.add(assCompanyIds.get(0));
                            intent.putIntegerArrayListExtra("assIds", assCompanyList);
                        } else {
                            intent.putIntegerArrayListExtra("assIds", (ArrayList<Integer>) assCompanyIds);
                        }
                        intent.putStringArrayListExtra("orders", (ArrayList<String>) packageIds);
                        intent.putStringArrayListExtra("logistics", (ArrayList<String>) logisticses);
                        intent.putStringArrayListExtra("LogisticsFeeSettlementTypes", (ArrayList<String>) settleTypes);
                        intent.putStringArrayListExtra("TrackingNumbers", (ArrayList<String>) trackingNumbers);
                        intent.putStringArrayListExtra("LogisticsCostFees", (ArrayList<String>) logisticsCostFees);
                        intent.putStringArrayListExtra("LogisticsFeePaymentTypes", (ArrayList<String>) logisticsFeePaymentTypes);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("parentMerchantId", parentMchId);
                        startActivityForResult(intent, 100);

                    } else {
                        // The confirm path passes only the order, logistics, customer and merchant
                        // extras. It does not pass the settlement type, tracking number, cost fee
                        // or payment type lists that the direct path adds.
                        SpannableStringBuilder string = new SpannableStringBuilder("已过滤不可发货的发货单，是否批量发货？");
                        // Final copies are needed because the local merchant ids are reassigned in
                        // the loops above, and the anonymous dialog callback can only capture
                        // effectively final locals.
                        int finalMchId = mchId;
                        int finalParentMchId = parentMchId;
                        NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int clickType) {
                                Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                                if (assCompanyIdSet.size() == 1){
                                    ArrayList<Integer> assCompanyList = new ArrayList<>();
                                    assCompanyList.add(assCompanyIds.get(0));
                                    intent.putIntegerArrayListExtra("assIds", assCompanyList);
                                } else {
                                    intent.putIntegerArrayListExtra("assIds", (ArrayList<Integer>) assCompanyIds);
                                }
                                intent.putStringArrayListExtra("orders", (ArrayList<String>) packageIds);
                                intent.putStringArrayListExtra("logistics", (ArrayList<String>) logisticses);
                                intent.putExtra("mchId", finalMchId);
                                intent.putExtra("parentMerchantId", finalParentMchId);
                                startActivityForResult(intent, 100);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int clickType) {

                            }
                        });
                        normalShowDialog.show();
                    }
                } else {
                    showToast("请选择可发货的发货单", false);
                }
            }
        });
        // The batch dispatch button appears only when PermissionChecker.hasFunction10011204
        // passes. The claim buttons below are gated the same way.
        if (PermissionChecker.hasFunction10011204(getActivity())){
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }

        // The floating print button can be dragged. Its click collects the selected rows into
        // orders for a merged label print.
        DragTouchHelper.makeDraggable(ivAddBottom);
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orders.clear();
                // Becomes true as soon as any selected row is drop-shipping and then stays true.
                // Several rows together with a drop-shipping one are rejected below, so a
                // drop-shipping print always has exactly one row.
                boolean hasDropShipping = false; //是否含代发货
                Set<Integer> assComList = new HashSet<>();
                if (positionOrder == 0){
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        QuickByLogisticsListVO.ContentBean groupBean = contentCustomBeanOrders.get(i);
                        if (groupBean.isSelect()) {
                            if (!hasDropShipping) {
                                hasDropShipping = groupBean.isDropShipping();
                            }
                            orders.add(groupBean);
                            assComList.add(groupBean.getAssCompanyId());
                        }
                    }
                } else if (positionOrder == 1){
                    for (int n = 0; n < contentCustomBeans.size(); n++) {
                        if (contentCustomBeans.get(n).getSendList() != null){
                            List<QuickByLogisticsListVO.ContentBean> listTemp = new ArrayList<>();
                            for (int i = 0; i < contentCustomBeans.get(n).getSendList().size(); i++) {
                                if (contentCustomBeans.get(n).getSendList().get(i).isSelect()) {
                                    if (!hasDropShipping) {
                                        hasDropShipping = contentCustomBeans.get(n).getSendList().get(i).isDropShipping();
                                    }
                                    listTemp.add(contentCustomBeans.get(n).getSendList().get(i));
                                    orders.add(contentCustomBeans.get(n).getSendList().get(i));
                                }
                            }
                            // In the customer view, a group counts toward the customer set only
                            // when at least one of its children is selected, and the group's own
                            // AssCompanyId is used, not each row's.
                            if (listTemp.size() != 0){
                                assComList.add(contentCustomBeans.get(n).getAssCompanyId());
                            }
                        }
                    }
                }
                if (orders.size() > 0) {
                    if (orders.size() > 1 && hasDropShipping) {
                        showToast("代发货不可合单打印发货贴", false);
                        return;
                    }
                    // A merged print requires a single customer. Example: two rows from customer 7
                    // pass, while one row from 7 and one from 9 get the toast.
                    if (assComList.size() == 1){
                        getPackageDetails(orders);
                    } else {
                        showToast("同一客户才可合单打印发货贴", false);
                    }
                } else {
                    showToast("请先选择物流单", false);
                }
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission this click only asks for it, on the hosting
                // activity, and does not open the scanner. The scanner opens on a later tap once
                // the permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // Scanner results come back as request 400. onActivityResult passes
                    // result_string to onScan when result_type is 1.
                    startActivityForResult(intent, 400);
                }
            }
        });

        if (PermissionChecker.hasFunction10011205(getActivity())){
            dctvBatchClaim.setVisibility(View.VISIBLE);
        } else {
            dctvBatchClaim.setVisibility(View.GONE);
        }

        if (PermissionChecker.hasPermission10011206(getActivity())){
            dctvBatchClaimCancel.setVisibility(View.VISIBLE);
        } else {
            dctvBatchClaimCancel.setVisibility(View.GONE);
        }

        dctvBatchClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> packageIds = new ArrayList<>();
                if (positionOrder == 0){
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        // Batch claim takes only selected rows whose ClaimUser is 0, meaning no
                        // one has claimed them yet. Selected rows that are already claimed are
                        // left out without notice.
                        if (contentCustomBeanOrders.get(i).isSelect() && contentCustomBeanOrders.get(i).getClaimUser() == 0) {
                            packageIds.add(contentCustomBeanOrders.get(i).getPackageId());
                        }
                    }
                } else if (positionOrder == 1){
                    for (int n = 0; n < contentCustomBeans.size(); n++) {
                        if (contentCustomBeans.get(n).getSendList() != null){
                            for (int i = 0; i < contentCustomBeans.get(n).getSendList().size(); i++) {
                                if (contentCustomBeans.get(n).getSendList().get(i).isSelect() && contentCustomBeans.get(n).getSendList().get(i).getClaimUser() == 0) {
                                    packageIds.add(contentCustomBeans.get(n).getSendList().get(i).getPackageId());
                                }
                            }
                        }
                    }
                }
                if (packageIds.size() > 0){
                    SpannableStringBuilder string = new SpannableStringBuilder("确定要认领吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int clickType) {
                            batchClaim(packageIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int clickType) {

                        }
                    });
                    normalShowDialog.show();
                } else {
                    showToast("请选择未认领发货单", false);
                }
            }
        });

        dctvBatchClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> packageIds = new ArrayList<>();
                if (positionOrder == 0){
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        // Cancel claim takes only selected rows claimed by the logged-in user,
                        // compared with LoginUtil.getUserId, so rows claimed by someone else are
                        // left out.
                        if (contentCustomBeanOrders.get(i).isSelect() && contentCustomBeanOrders.get(i).getClaimUser() != 0
                                && contentCustomBeanOrders.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                            packageIds.add(contentCustomBeanOrders.get(i).getPackageId());
                        }
                    }
                } else if (positionOrder == 1){
                    for (int n = 0; n < contentCustomBeans.size(); n++) {
                        if (contentCustomBeans.get(n).getSendList() != null){
                            for (int i = 0; i < contentCustomBeans.get(n).getSendList().size(); i++) {
                                if (contentCustomBeans.get(n).getSendList().get(i).isSelect() && contentCustomBeans.get(n).getSendList().get(i).getClaimUser() != 0
                                        && contentCustomBeans.get(n).getSendList().get(i).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                                    packageIds.add(contentCustomBeans.get(n).getSendList().get(i).getPackageId());
                                }
                            }
                        }
                    }
                }
                if (packageIds.size() > 0){
                    SpannableStringBuilder string = new SpannableStringBuilder("确定要取消认领吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), string, "提示","确认","取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int clickType) {
                            batchClaimCancel(packageIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int i, int clickType) {

                        }
                    });
                    normalShowDialog.show();
                } else {
                    showToast("请选择自己已认领的发货单", false);
                }
            }
        });

        // A scan code passed at creation is handled last, once every view and adapter exists.
        if (!TextUtils.isEmpty(partScanCode)){
            onScan(partScanCode);
        }
    }

    /**
     * Marks every loaded order row with the same flag. Only the flat order list is touched; the
     * customer groups are not.
     */
    private void editAllData(boolean isSelect){
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            contentCustomBeanOrders.get(i).setSelect(isSelect);
        }
        quickByLogisticsAdapter.notifyDataSetChanged();
    }

    //批量认领
    private void batchClaim(List<Long> packageList) {
        // Claim requests go through PartWarehouseApi with the map wrapped by
        // RequestBodyBuilder.wrapWithHeader, unlike the list queries, which send the plain map
        // through ErpApi.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("PackageList", packageList);
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // Success needs both status "1" and a content result of 1. A status of "1"
                        // with any other result shows the content message instead. Only success
                        // reloads page 1 of the active view, which refreshes claim state and
                        // clears selections.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent().getResult() == 1) {
                                showToast("认领成功", true);
                                if (positionOrder == 0){
                                    recyclerviewOrder.setLoadingMoreEnabled(true);
                                    pageNumOrder = 1;
                                    initOrderList();
                                } else if (positionOrder == 1){
                                    recyclerview.setLoadingMoreEnabled(true);
                                    pageNum = 1;
                                    initCustomList();
                                }
                            } else {
                                showToast(response.body().getContent().getMsg(), false);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("认领失败", false);
                    }
                });
    }

    //批量取消认领
    private void batchClaimCancel(List<Long> packageList) {
        // Same request shape as batchClaim on the cancel endpoint. Here status "1" alone counts as
        // success; no content result is checked.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("PackageList", packageList);
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).batchCancelPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast("取消认领成功", true);
                            if (positionOrder == 0){
                                recyclerviewOrder.setLoadingMoreEnabled(true);
                                pageNumOrder = 1;
                                initOrderList();
                            } else if (positionOrder == 1){
                                recyclerview.setLoadingMoreEnabled(true);
                                pageNum = 1;
                                initCustomList();
                            }
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("取消认领失败", false);
                    }
                });
    }

    private void initOrderList() {
        // Filter code to QueryType: codes 0 to 4 become "0" to "4". Example: position 3 sends "3".
        String queryType = "";
        if (position == 0) {
            queryType = "0";
        } else if (position == 1) {
            queryType = "1";
        } else if (position == 2) {
            queryType = "2";
        } else if (position == 3) {
            queryType = "3";
        } else if (position == 4) {
            queryType = "4";
        }
        // Every criterion is sent, including zero and null values. The order view pages 50 rows at
        // a time from pageNumOrder, and its AssCompanyId is the search criterion.
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 50);
        map.put("DistributionType", mParam2);
        map.put("QueryType", queryType);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointIds", mParam1);
        map.put("MerchantIds", mchId);
        map.put("ContractNo", ContractNo);
        // The creation-time contract number takes the place of ContractNo once and is then
        // cleared, so every later refresh uses the search criterion again.
        if(!TextUtils.isEmpty(businessNoMessage)){
            map.put("ContractNo", businessNoMessage);
            businessNoMessage = null;
        }
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        map.put("AssCompanyId", AssCompanyId);
        if (isSort){
            map.put("SortType", 1);
        } else {
            map.put("SortType", 0);
        }
        requestEnqueue(true, warehouseApi.getQuickSendListByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<QuickByLogisticsListVO>() {
            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // A first page starts a fresh list and updates the total shown from
                        // OrderCount. Later pages only append.
                        if (pageNumOrder == 1) {
                            contentCustomBeanOrders.clear();
                            tvTotalShow.setText(String.valueOf(response.body().getOrderCount()));
                        }
                        if (response.body().getContent() != null) {
                            contentCustomBeanOrders.addAll(response.body().getContent());
                        }
                        quickByLogisticsAdapter.notifyDataSetChanged();
                        // Only an empty page turns load-more off. A short page that still has rows
                        // keeps it on, so the following load-more gets an empty page and turns it
                        // off then.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            //已经到底了
                            recyclerviewOrder.setLoadingMoreEnabled(false);
                        } else {
                            // New unselected rows were just added, so the header checkbox is
                            // cleared to stay accurate.
                            selectCheckBox.setChecked(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
                // After a page-1 reload, rows whose ids were remembered are selected again. The
                // header is ticked only if every loaded row was remembered, and is left alone when
                // the list is empty. Example: ids {11, 12} and rows 11, 12, 13 select two rows and
                // leave the header unticked.
                if(selectIds.size() > 0 && pageNumOrder == 1) {
                    boolean selectAll = true;
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        if(selectIds.contains(contentCustomBeanOrders.get(i).getPackageId())) {
                            contentCustomBeanOrders.get(i).setSelect(true);
                        } else {
                            selectAll = false;
                        }
                    }
                    quickByLogisticsAdapter.notifyDataSetChanged();
                    if (contentCustomBeanOrders.size() > 0){
                        selectCheckBox.setChecked(selectAll);
                    }
                }
                // The remembered ids are dropped after any response, used or not, so they never
                // carry over into a later load.
                selectIds.clear();
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.loadMoreComplete();
                    recyclerviewOrder.refreshComplete();
                }
                if (contentCustomBeanOrders.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerviewOrder.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerviewOrder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                // A failed load-more lowers the page again so the next attempt asks for the same
                // page. A failed first page shows the empty image and hides the list, even though
                // the old rows may still be held.
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.loadMoreComplete();
                    recyclerviewOrder.refreshComplete();
                }
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerviewOrder.setVisibility(View.GONE);
                }
            }
        });
    }

    //根据customerId请求数据
    private void initDataBatch(int customIndex, List<Integer> customIds) {
        // Reloads, one at a time, the send lists of the groups that were expanded before a reload.
        // Each request asks for page 1 with up to 100 rows for customer customIds[customIndex],
        // using the same filters as initData. The next request starts only after this one
        // finishes, through loadNextGroupOrFinish, so the shared selectIds stays intact until the
        // last group is done.
        String queryType = "";
        if (position == 0) {
            queryType = "0";
        } else if (position == 1) {
            queryType = "1";
        } else if (position == 2) {
            queryType = "2";
        }else if (position == 3) {
            queryType = "3";
        }else if (position == 4) {
            queryType = "4";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("DistributionType", mParam2);
        map.put("QueryType", queryType);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointIds", mParam1);
        map.put("MerchantIds", mchId);
        map.put("ContractNo", ContractNo);
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        // Unlike the other builders, the customer comes from the id chain, not from the
        // AssCompanyId search criterion.
        map.put("AssCompanyId", customIds.get(customIndex));
        if (isSort){
            map.put("SortType", 1);
        } else {
            map.put("SortType", 0);
        }
        requestEnqueue(true, warehouseApi.getQuickSendListByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<QuickByLogisticsListVO>() {
                    @Override
                    public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // Remembered package ids are marked selected in the fresh rows before
                            // those rows are attached to their group.
                            for (int i = 0; i < selectIds.size(); i++) {
                                for (int j = 0; j < response.body().getContent().size(); j++) {
                                    if (selectIds.get(i) == response.body().getContent().get(j).getPackageId()){
                                        response.body().getContent().get(j).setSelect(true);
                                    }
                                }
                            }
                            // The group flag is true only when every fresh row is selected. An
                            // empty row list leaves it true, because the check loop never runs.
                            boolean selectAll = true;
                            for (int j = 0; j < response.body().getContent().size(); j++) {
                                if (!response.body().getContent().get(j).isSelect()){
                                    selectAll = false;
                                }
                            }
                            // Groups are matched by customer id, not by list index, so the chain
                            // works on the rebuilt group list. Every matching group gets the rows
                            // and is expanded.
                            for (int i = 0; i < contentCustomBeans.size(); i++) {
                                if (contentCustomBeans.get(i).getAssCompanyId() == customIds.get(customIndex)) {
                                    contentCustomBeans.get(i).setSendList(response.body().getContent());
                                    contentCustomBeans.get(i).setExpand(true);
                                    contentCustomBeans.get(i).setSelect(selectAll);
                                }
                            }
                        }
                        // Each step moves to the next id even when the request failed, and
                        // onFailure continues the chain in the same way.
                        loadNextGroupOrFinish(customIndex, customIds);
                    }

                    @Override
                    public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                        loadNextGroupOrFinish(customIndex, customIds);
                    }
                });
    }

    /**
     * Whether a selected package joins batch dispatch, in the order view and the customer view
     * alike: it must be sendable, and an online waybill in status D187001 is left out.
     */
    private boolean canBatchSend(QuickByLogisticsListVO.ContentBean bean) {
        return bean.isCanSend() && (bean.getLogisticsTrackingOrderId() == 0
                || !TextUtils.equals("D187001", bean.getShippingStatus()));
    }

    /**
     * Reloads the group after customIndex in customIds, or, after the last one, clears the
     * remembered selection and redraws the groups.
     */
    private void loadNextGroupOrFinish(int customIndex, List<Integer> customIds) {
        // Example: with customIds [7, 9], index 0 requests 9 next, and index 1 clears selectIds
        // and redraws once for the whole chain.
        if (customIndex == customIds.size() - 1){
            selectIds.clear();
            quickByLogisticsCustomAdapter.notifyDataSetChanged();
        } else {
            initDataBatch(customIndex + 1, customIds);
        }
    }

    // 根据customerId请求数据
    private void initData(int customIndex, boolean checked) {
        // Loads page 1, up to 100 rows, of one group's send list with the current filters. The
        // checked argument tells whether the load was started by selecting the group (rows
        // selected, group kept collapsed) or by expanding it (group expanded, nothing selected).
        String queryType = "";
        if (position == 0) {
            queryType = "0";
        } else if (position == 1) {
            queryType = "1";
        } else if (position == 2) {
            queryType = "2";
        }else if (position == 3) {
            queryType = "3";
        }else if (position == 4) {
            queryType = "4";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("DistributionType", mParam2);
        map.put("QueryType", queryType);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointIds", mParam1);
        map.put("MerchantIds", mchId);
        map.put("ContractNo", ContractNo);
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        // The customer is read from the group at customIndex when the request is built. The
        // response is written back to the group at that same index.
        map.put("AssCompanyId", contentCustomBeans.get(customIndex).getAssCompanyId());
        if (isSort){
            map.put("SortType", 1);
        } else {
            map.put("SortType", 0);
        }
        requestEnqueue(true, warehouseApi.getQuickSendListByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<QuickByLogisticsListVO>() {
                    @Override
                    public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                // A status other than "1" shows the server message and leaves the
                                // send list null, so the next tap on the group tries the load
                                // again.
                                contentCustomBeans.get(customIndex).setSendList(response.body().getContent());
                                contentCustomBeans.get(customIndex).setExpand(!checked);
                                if (checked){
                                    setContentBeanSelect(customIndex);
                                }
                                quickByLogisticsCustomAdapter.notifyDataSetChanged();
                            } else {
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                        // Reverses the group flag that key 2 set before starting the load, so a
                        // failed load does not leave a group marked selected with no children
                        // behind it.
                        if (checked) {
                            contentCustomBeans.get(customIndex).setSelect(false);
                            quickByLogisticsCustomAdapter.notifyDataSetChanged();
                        }
                        showToast("加载失败", false);
                    }
                });
    }

    // 按客户分组请求列表
    private void initCustomList() {
        // Requests one page of customer groups, 20 per page from pageNum. It uses the AssCompanyId
        // search criterion and the same filter mapping as the other builders.
        String queryType = "";
        if (position == 0) {
            queryType = "0";
        } else if (position == 1) {
            queryType = "1";
        } else if (position == 2) {
            queryType = "2";
        }else if (position == 3) {
            queryType = "3";
        }else if (position == 4) {
            queryType = "4";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("DistributionType", mParam2);
        map.put("QueryType", queryType);
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("PackagePointIds", mParam1);
        map.put("MerchantIds", mchId);
        map.put("AssCompanyId", AssCompanyId);
        map.put("ContractNo", ContractNo);
        map.put("SettlementType", SettlementType);
        map.put("LogisticsId", LogisticsId);
        map.put("CreateUser", CreateUser);
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        if (isSort){
            map.put("SortType", 1);
        } else {
            map.put("SortType", 0);
        }
        requestEnqueue(true, warehouseApi.queryQuickSendAssCompanyGroupList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<QuickByLogisticsCustomListVO>() {
                    @Override
                    public void onResponse(Call<QuickByLogisticsCustomListVO> call, Response<QuickByLogisticsCustomListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                // A first page replaces the groups; later pages append. Replaced
                                // groups come back with no loaded send lists, which is why
                                // expanded groups are restored below.
                                if (pageNum == 1) {
                                    contentCustomBeans.clear();
                                }
                                if (response.body().getContent() != null) {
                                    contentCustomBeans.addAll(response.body().getContent());
                                }
                                // Only a first page restores expansion. The remembered customer
                                // ids still present on that page are reloaded in order by
                                // initDataBatch, which also redraws the list at its end. Ids no
                                // longer on the page are dropped. Example: expandIds [7, 9] with
                                // only 7 on the new page reloads group 7 alone.
                                if (pageNum == 1 && expandIds.size() > 0 && contentCustomBeans.size() > 0){
                                    List<Integer> ids = new ArrayList<>();
                                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                                        if (expandIds.contains(contentCustomBeans.get(i).getAssCompanyId())){
                                            ids.add(contentCustomBeans.get(i).getAssCompanyId());
                                        }
                                    }
                                    expandIds.clear();
                                    if (ids.size() > 0){
                                        initDataBatch(0, ids);
                                    } else {
                                        quickByLogisticsCustomAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    quickByLogisticsCustomAdapter.notifyDataSetChanged();
                                }
                                // As in the order view, only an empty page turns load-more off.
                                if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                    //已经到底了
                                    recyclerview.setLoadingMoreEnabled(false);
                                }
                            } else {
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        if (contentCustomBeans.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<QuickByLogisticsCustomListVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        // A failed load-more lowers the page again for a retry. A failed first
                        // page shows the empty image.
                        if (pageNum > 1) {
                            pageNum--;
                        } else {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from batch dispatch, the detail screens and the register screen. A
        // successful result reloads page 1 of the active view, which also clears every selection.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (positionOrder == 0){
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            }else if (positionOrder == 1) {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // Request 101 is the search screen. Its extras replace every search criterion and the
            // filter code, and an extra that is absent falls back to 0 or null.
            AssCompanyId = data.getIntExtra("AssCompanyId", 0);
            ContractNo = data.getStringExtra("ContractNo");
            SettlementType = data.getStringExtra("SettlementType");
            LogisticsId = data.getIntExtra("LogisticsId", 0);
            CreateUser = data.getIntExtra("CreateUser", 0);
            CreateBeginDate = data.getStringExtra("CreateBeginDate");
            CreateEndDate = data.getStringExtra("CreateEndDate");

            position = data.getIntExtra("SelectPosition", 0);
            SaleMan = data.getLongExtra("SaleMan", 0);
            data.getStringExtra("SaleManName");
            SaleStartDate = data.getStringExtra("SaleStartDate");
            SaleEndDate = data.getStringExtra("SaleEndDate");
            // Checking a radio button by code would run the group listener, which reloads and
            // saves. The flag suppresses that, and the reload and save happen once below instead.
            isFromSearch = true;
            if (position == 0){
                rbAll.setChecked(true);
            } else if (position == 4){
                rbUnCheck.setChecked(true);
            } else if (position == 3){
                rbChecked.setChecked(true);
            } else if (position == 1){
                rbCanSend.setChecked(true);
            } else if (position == 2){
                rbCannotSend.setChecked(true);
            }
            isFromSearch = false;
            LoginUtil.saveQuickSendType(getActivity(), position);
            if (positionOrder == 0){
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            }else if (positionOrder == 1) {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // Request 103 comes from the label print screen started in getPackageDetails. A
            // successful print reloads page 1 of the active view.
            Logger.info("----------打印完成");
            if (positionOrder == 0){
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            }else if (positionOrder == 1) {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }
        } else if (requestCode == 500) {
            // Request 500 comes from the check screen. It reloads for any result code, even a
            // cancel. In the order view, the selected package ids are remembered first so
            // initOrderList can select them again.
            if (positionOrder == 0){
                selectIds.clear();
                for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                    if (contentCustomBeanOrders.get(i).isSelect()){
                        selectIds.add(contentCustomBeanOrders.get(i).getPackageId());
                    }
                }
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            } else if (positionOrder == 1){
                expandIds.clear();
                selectIds.clear();
                // When the check screen returns isRefresh set to true, both lists stay empty, so
                // the reload starts with every group collapsed and nothing selected. Otherwise the
                // expanded groups that have loaded lists, and their selected children, are
                // remembered for initCustomList and initDataBatch to restore.
                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("isRefresh", false)){

                } else {
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).isExpand() && contentCustomBeans.get(i).getSendList() != null){
                            expandIds.add(contentCustomBeans.get(i).getAssCompanyId());
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect()){
                                    selectIds.add(contentCustomBeans.get(i).getSendList().get(j).getPackageId());
                                }
                            }
                        }
                    }
                }
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initCustomList();
            }
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            // Only scanner results with result_type 1 are handled; any other type is ignored.
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                onScan(result);
            }
        }
    }

    /**
     * Switches the active view. pos must be 0 or 1, since btnTitles holds only two tabs and any
     * other index throws. The new tab is selected and the previous one deselected, the matching
     * list is shown, and the empty image stays hidden until the next load decides. The header
     * checkbox row is made INVISIBLE rather than GONE in the customer view, so the layout keeps
     * its space.
     */
    private void editBtnOrder(int pos) {
        btnTitles.get(pos).setSelected(true);
        if (positionOrder != -1 && pos != positionOrder) {
            btnTitles.get(positionOrder).setSelected(false);
        }
        positionOrder = pos;
        if (positionOrder == 0){
            recyclerviewOrder.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);

            rlCheckView.setVisibility(View.VISIBLE);
            // The date labels and sort arrow are drawn white when the order view is active and
            // grey otherwise. The arrow also shows the current isSort direction.
            tvTabOrderDateStart.setTextColor(getResources().getColor(R.color.colorwhite));
            tvTabOrderDateEnd.setTextColor(getResources().getColor(R.color.colorwhite));
            if (isSort){
                ivTabOrderSort.setImageResource(R.mipmap.icon_shengxu_bai);
            } else {
                ivTabOrderSort.setImageResource(R.mipmap.icon_jiangxu_bai);
            }
        } else if (positionOrder == 1){
            recyclerviewOrder.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);

            rlCheckView.setVisibility(View.INVISIBLE);
            tvTabOrderDateStart.setTextColor(getResources().getColor(R.color.color666));
            tvTabOrderDateEnd.setTextColor(getResources().getColor(R.color.color666));
            if (isSort){
                ivTabOrderSort.setImageResource(R.mipmap.icon_shengxu_hui);
            } else {
                ivTabOrderSort.setImageResource(R.mipmap.icon_jiangxu_hui);
            }
        }
    }

    private void editBtn(int pos) {
        // pos must be 0 to 2, the three filter tabs. It writes the filter code directly, bypassing
        // the radio buttons and without saving the code.
        List<TextView> filterTabs = Arrays.asList(tvTabAll, tvTabCanSend, tvTabCannotSend);
        filterTabs.get(pos).setSelected(true);
        // position is the filter code (0 to 4). Only codes 0 to 2 have a tab in filterTabs.
        if (position >= 0 && position < filterTabs.size() && position != pos) {
            filterTabs.get(position).setSelected(false);
        }
        position = pos;
    }

    //获取已选中的发货单信息
    private void getPackageDetails(List<QuickByLogisticsListVO.ContentBean> packIds) {
        Intent intent = new Intent(getActivity(), DeliverLableSetBatchActivity.class);
        // Header values such as merchant, customer, report header and template come from the first
        // package only. The print button guarantees that all packages share one customer, and at
        // most one of them is drop-shipping.
        intent.putExtra("hasShowPrice", PermissionChecker.hasCode10011208(getActivity()));
        intent.putExtra("MerchantId", packIds.get(0).getMerchantId());
        intent.putExtra("assCompanyName", packIds.get(0).getAssCompanyName());
        intent.putExtra("assCompanyId", packIds.get(0).getAssCompanyId());
        intent.putExtra("reportHeaderId", packIds.get(0).getReportHeaderId());
        intent.putExtra("PrintTemplateId", packIds.get(0).getPrintTemplateId());
        intent.putExtra("distributionName", "物流");
        // Totals are summed over every package. Collection fees count only packages whose
        // settlement type is D019003. Example: total fees 100 (D019003) and 50.5 (other) give
        // salePrice 150.5 and confirmCollectionFee 100 before MoneyFormatter.twoDecimalFormat
        // formats them.
        double salePrice = 0;
        double confirmCollectionFee = 0; //代收货款金额
        double otherCollectionFee = 0;
        ArrayList<String> packageIds = new ArrayList<>();
        boolean isSameLogistics = true;
        long logisticsId = 0;
        for (int i = 0; i < packIds.size(); i++) {
            packageIds.add(String.valueOf(packIds.get(i).getPackageId()));
            salePrice = salePrice + packIds.get(i).getTotalFee();
            if (TextUtils.equals("D019003", packIds.get(i).getSettlementType())) {
                confirmCollectionFee = confirmCollectionFee + packIds.get(i).getTotalFee();
                otherCollectionFee = otherCollectionFee + packIds.get(i).getOtherCollectionFee();
            }
            // The first nonzero logistics id becomes the reference, and any later different id
            // marks the batch as mixed. Zero ids before the reference are skipped. Example: ids
            // [0, 5, 5] count as the same logistics, while [5, 6] do not.
            if (logisticsId != 0){
                if (logisticsId != packIds.get(i).getLogisticsId()){
                    isSameLogistics = false;
                }
            } else {
                logisticsId = packIds.get(i).getLogisticsId();
            }
        }
        intent.putStringArrayListExtra("businessIds", packageIds);
        intent.putExtra("salePrice", MoneyFormatter.twoDecimalFormat.format(salePrice));
        intent.putExtra("confirmCollectionFee", MoneyFormatter.twoDecimalFormat.format(confirmCollectionFee));
        // The other-collection extra is added only when its sum is positive.
        if (otherCollectionFee > 0){
            intent.putExtra("OtherCollectionFee", MoneyFormatter.twoDecimalFormat.format(otherCollectionFee));
        }
        if (packIds.get(0).isDropShipping()) {
            //代发
            intent.putExtra("IsDropShipping", packIds.get(0).isDropShipping());
            intent.putExtra("ReceiveAssociatecompanyId", packIds.get(0).getReceiveAssociatecompanyId());
            intent.putExtra("ReceiveAssociatecompanyName", packIds.get(0).getReceiveAssociatecompanyName());
        }
        intent.putExtra("receiveUser", packIds.get(0).getReceiveUser());
        // Logistics and transport extras are added only for a single logistics provider, taken
        // from the first package. A mixed batch leaves them out.
        if (isSameLogistics) {
            intent.putExtra("logisticsId", packIds.get(0).getLogisticsId());
            intent.putExtra("logisticsName", packIds.get(0).getLogisticsName());
            intent.putExtra("LogisticsContact", packIds.get(0).getLogisticsContact());
            intent.putExtra("LogisticsPhone", packIds.get(0).getLogisticsPhone());
            intent.putExtra("TransportType", packIds.get(0).getTransportType());
            intent.putExtra("TransportName", packIds.get(0).getTransportName());
        }
        // The print screen reports back as request 103, which reloads the active view.
        startActivityForResult(intent, 103);
    }

    private void getPackageHeadById(KufangPackageBoxScanResultVO scanResultVO) {
        // Looks up a package header by the box's package id and checks that its package point is
        // one of the current warehouses in mParam1. Only a mismatch, a missing header or an error
        // writes to the scan tip; a match shows nothing, and a network failure is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", scanResultVO.getPi());
        map.put("MerchantId", 0);
        requestEnqueue(true, warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PackageHeadInfoVO>() {
                    @Override
                    public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                boolean isContail = false;
                                for (int i = 0; i < mParam1.size(); i++) {
                                    if (mParam1.get(i) == response.body().getContent().getPackagePointId()){
                                        isContail = true;
                                    }
                                }
                                if (!isContail) {
                                    if(LoginUtil.getSendVoiceOff()){
                                        LabelPrintHelper.playClaimFail(getActivity());
                                    }
                                    tvScanTip.setText("不是当前选择发货点的打包单");
                                }
                            } else {
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playClaimFail(getActivity());
                                }
                                tvScanTip.setText("箱子不存在");
                            }
                        } else {
                            if (response.body() != null){
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if(LoginUtil.getSendVoiceOff()){
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

                    }
                });
    }

    //获取打包单id
    private void getPackageId(KufangPackageBoxScanResultVO resultVO, String qoCode) {
        Map<String, Object> map = new HashMap<>();
        // Resolves a scanned box QR code to its package within the current warehouses. A package
        // id of 0 in the response means no package was found and is reported as a scan failure.
        map.put("QRCodeInfo", qoCode);
        map.put("MerchantId", 0);
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("PackagePointIds", mParam1);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(ErpApi.class).getPackageBoxInfoByQrcode(RequestBodyBuilder.toRequestBody(map)),
                new Callback<WarehouseScanBoxVO>() {
                    @Override
                    public void onResponse(Call<WarehouseScanBoxVO> call, Response<WarehouseScanBoxVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().getPackageId() == 0){
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                    tvScanTip.setText("扫码失败");
                                } else {
                                    // The resolved id is written into the parsed scan result, and
                                    // the check screen opens for request 500, so returning from it
                                    // reloads the active view. The merchant id is narrowed to int
                                    // for the extra.
                                    resultVO.setPi(String.valueOf(response.body().getContent().getPackageId()));
                                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                                    intent.putExtra("PackageId", response.body().getContent().getPackageId());
                                    intent.putExtra("mchId", (int) response.body().getContent().getMerchantId());
                                    startActivityForResult(intent, 500);
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                    }
                                    tvScanTip.setText("扫码成功");
                                }
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                tvScanTip.setText("扫码失败");
                            }
                        } else {
                            if (response.body() != null) {
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehouseScanBoxVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Fetches the package head for one row, then opens a screen built from both the row and the
     * fetched content. type 0 opens a detail screen chosen by mParam2, and type 1 opens the
     * outbound register screen. Every screen is started for request 100, so a successful result
     * reloads the list. Non-success responses and network failures show nothing.
     */
    private void getPackageInfo(QuickByLogisticsListVO.ContentBean contentBean, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getContractId());
        Call<SpeedySalePackageDetailsBean> detailsBeanApiCall;
        // Rows that span several package points are looked up by contract id plus package id
        // through the ById endpoint. Other rows are looked up by contract id alone.
        if (contentBean.isMulPackagePoint()) {
            map.put("PackageId", contentBean.getPackageId());
            detailsBeanApiCall = warehouseApi.getQuickSalePackageHeadById(RequestBodyBuilder.toRequestBody(map));
        } else {
            detailsBeanApiCall = warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map));
        }
        requestEnqueue(true, detailsBeanApiCall,
                new Callback<SpeedySalePackageDetailsBean>() {
                    @Override
                    public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    SpeedySalePackageDetailsBean.ContentBean content = response.body().getContent();
                                    if (type == 0) {
                                        if (TextUtils.equals(mParam2, "D009002")) {
                                            Intent intent = new Intent(getActivity(), DelivergoodsThirdDetailActivity.class);
                                            intent.putExtra("mchId", contentBean.getMerchantId());
                                            intent.putExtra("BusinessId", contentBean.getContractId());
                                            intent.putExtra("PackageId", content.getPackageId());
                                            intent.putExtra("PackageNo", content.getPackageNo());
                                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                            intent.putExtra("Phone", ContactPhoneUtil.getLogisticsContact(contentBean));
                                            intent.putExtra("LogisticsId", content.getLogisticsId());
                                            intent.putExtra("LogisticsName", content.getLogisticsName());
                                            intent.putExtra("TransportType", content.getTransportType());
                                            intent.putExtra("TransportName", content.getTransportName());
                                            intent.putExtra("DistributionTime", "");
                                            intent.putExtra("PackageTime", content.getPackageTime());
                                            intent.putExtra("PackageAmount", content.getPackageAmount());
                                            // This screen gets the confirmed collection fee minus
                                            // the special money used. Example: 200 and 30 give
                                            // 170. The other two detail screens get the unreduced
                                            // fee.
                                            intent.putExtra("ConfirmCollectionFee", content.getConfirmCollectionFee() - content.getUseSpecialMoney());
                                            intent.putExtra("OtherCollectionFee", content.getOtherCollectionFee());
                                            intent.putExtra("AgentCollectionFee", content.getAgentCollectionFee());
                                            intent.putExtra("PartAmount", content.getPartAmount());
                                            intent.putExtra("PackageTotalFee", content.getPackageTotalFee());
                                            intent.putExtra("IsOnlineOrder", content.isOnlineOrder());
                                            intent.putExtra("isChangeSettlementType", content.isChangeSettlementType());
                                            intent.putExtra("receiveUserId", content.getReceiveUser());
                                            intent.putExtra("packagePointId", content.getPackagePointId());
                                            intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                                            intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                                            intent.putExtra("SourceType", contentBean.getSourceType());
                                            intent.putExtra("SettlementType", contentBean.getSettlementType());
                                            intent.putExtra("Remark", content.getRemark());
                                            intent.putExtra("TrackingNumber", content.getTrackingNumber());
                                            intent.putExtra("LogisticsCostFee", content.getLogisticsCostFee());
                                            intent.putExtra("isfromQuick", true);
                                            intent.putExtra("IsAdvanced", content.isAdvanced());
                                            intent.putExtra("IsAdvancedFromAss", content.isAdvancedFromAss());
                                            intent.putExtra("LogisticsSettlementType", content.getLogisticsSettlementType());
                                            intent.putExtra("LogisticsFeeSettlementType", content.getLogisticsFeeSettlementType());
                                            intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                                            intent.putExtra("ReportHeaderId", content.getPackageReportHeaderId());
                                            intent.putExtra("PrintTemplateId", content.getPackagePrintTemplateId());
                                            intent.putExtra("TrackingNumber", content.getTrackingNumber());
                                            intent.putExtra("LogisticsCostFee", content.getLogisticsCostFee());
                                            // True when the row has an online waybill, meaning a
                                            // nonzero LogisticsTrackingOrderId.
                                            intent.putExtra("IsOnLineOrderHas", contentBean.getLogisticsTrackingOrderId() != 0);
                                            startActivityForResult(intent, 100);
                                        } else if (TextUtils.equals(mParam2, "D009001")) {
                                            Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                                            intent.putExtra("PackageId", content.getPackageId());
                                            intent.putExtra("PackageNo", content.getPackageNo());
                                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                            intent.putExtra("LogisticsId", content.getLogisticsId());
                                            intent.putExtra("LogisticsName", content.getLogisticsName());
                                            intent.putExtra("DistributionTime", "");
                                            intent.putExtra("PackageTime", content.getPackageTime());
                                            intent.putExtra("PackageAmount", content.getPackageAmount());
                                            intent.putExtra("ConfirmCollectionFee", content.getConfirmCollectionFee());
                                            intent.putExtra("AgentCollectionFee", content.getAgentCollectionFee());
                                            intent.putExtra("PartAmount", content.getPartAmount());
                                            intent.putExtra("PackageTotalFee", content.getPackageTotalFee());
                                            intent.putExtra("SettlementType", contentBean.getSettlementType());
                                            intent.putExtra("DistributionType", mParam2);
                                            intent.putExtra("mchId", contentBean.getMerchantId());
                                            intent.putExtra("ReportHeaderId", content.getPackageReportHeaderId());
                                            intent.putExtra("PrintTemplateId", content.getPackagePrintTemplateId());
                                            startActivityForResult(intent, 100);
                                        } else if (TextUtils.equals(mParam2, "D009003")) {
                                            Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                                            intent.putExtra("PackageId", content.getPackageId());
                                            intent.putExtra("PackageNo", content.getPackageNo());
                                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                            intent.putExtra("LogisticsId", content.getLogisticsId());
                                            intent.putExtra("LogisticsName", content.getLogisticsName());
                                            intent.putExtra("DistributionTime", "");
                                            intent.putExtra("PackageTime", content.getPackageTime());
                                            intent.putExtra("PackageAmount", content.getPackageAmount());
                                            intent.putExtra("ConfirmCollectionFee", content.getConfirmCollectionFee());
                                            intent.putExtra("AgentCollectionFee", content.getAgentCollectionFee());
                                            intent.putExtra("PartAmount", content.getPartAmount());
                                            intent.putExtra("PackageTotalFee", content.getPackageTotalFee());
                                            intent.putExtra("SettlementType", contentBean.getSettlementType());
                                            intent.putExtra("DistributionType", mParam2);
                                            intent.putExtra("mchId", contentBean.getMerchantId());
                                            intent.putExtra("ReportHeaderId", content.getPackageReportHeaderId());
                                            intent.putExtra("PrintTemplateId", content.getPackagePrintTemplateId());
                                            startActivityForResult(intent, 100);
                                        }
                                    } else if (type == 1) {
                                        // The register screen mixes sources. The package id,
                                        // number, transport and fees come from the fetched
                                        // content, while the logistics name, part amount, total
                                        // fee and most routing fields come from the list row.
                                        Intent intent = new Intent(getActivity(), QuickLogisticsRegisterActivity.class);
                                        intent.putExtra("mchId", contentBean.getMerchantId());
                                        intent.putExtra("PackageId", content.getPackageId());
                                        intent.putExtra("PackageNo", content.getPackageNo());
                                        intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                                        intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                        intent.putExtra("LogisticsId", content.getLogisticsId());
                                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                                        intent.putExtra("TransportType", content.getTransportType());
                                        intent.putExtra("TransportName", content.getTransportName());
                                        intent.putExtra("DistributionTime", "");
                                        intent.putExtra("ConfirmCollectionFee", content.getConfirmCollectionFee());
                                        intent.putExtra("OtherCollectionFee", content.getOtherCollectionFee());
                                        intent.putExtra("PartAmount", contentBean.getPartAmount());
                                        intent.putExtra("PackageTotalFee", contentBean.getTotalFee());
                                        intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                                        intent.putExtra("isChangeSettlementType", false);
                                        intent.putExtra("receiveUserId", contentBean.getReceiveUser());
                                        intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                        intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                                        intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                                        intent.putExtra("SourceType", contentBean.getSourceType());
                                        intent.putExtra("BusinessId", contentBean.getContractId());
                                        intent.putExtra("SettlementType", contentBean.getSettlementType());
                                        intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                                        startActivityForResult(intent, 100);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

                    }
                });
    }

    //扫码查询销售单
    private void getScanOrderData(String qrcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("QRCodeInfo", qrcode);
        // D091016 is sent as the business type here and in scanPart alike.
        map.put("BusinessType", "D091016");
        map.put("MerchantIds", mchId);
        map.put("PackagePointIds", mParam1);
        requestEnqueue(true, warehouseApi.getBusinessInfoByQrcodeForLowerShelfOrder(RequestBodyBuilder.toRequestBody(map)),
                new Callback<LowerShelfOrderScanVO>() {
                    @Override
                    public void onFailure(Call<LowerShelfOrderScanVO> call, Throwable t) {
                        if(LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<LowerShelfOrderScanVO> call, Response<LowerShelfOrderScanVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // An empty result list means the order is not from the selected
                            // branches, as the tip text says. One match opens the check screen
                            // directly, and several open a choice dialog.
                            if (response.body().getContent().size() > 0) {
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                }
                                if (response.body().getContent().size() == 1) {
                                    LowerShelfOrderScanVO.ContentBean contentBean1 = response.body().getContent().get(0);
                                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                                    intent.putExtra("isCanSend", contentBean1.isCanSend());
                                    intent.putExtra("mchId", contentBean1.getMerchantId());
                                    intent.putExtra("BusinessId", contentBean1.getContractId());
                                    intent.putExtra("DeliveryId", contentBean1.getDeliveryId());
                                    // Started without a result code, so returning from this screen
                                    // does not reload the list, unlike the request 500 path.
                                    startActivity(intent);
                                } else if (response.body().getContent().size() > 1) {
                                    showWarehouseListShowDialogOrder(response.body().getContent());
                                }
                            } else {
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                if(tvScanTip != null) tvScanTip.setText("非所选分店销售单");
                            }
                        } else {
                            if(LoginUtil.getSendVoiceOff()){
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                            if (response.body() != null && tvScanTip != null){
                                tvScanTip.setText(response.body().getMessage());
                            }
                        }
                    }
                });
    }

    public void onScan(String result) {
        // Clears the previous scan message first, so every scan shows only its own outcome.
        if(tvScanTip != null) tvScanTip.setText(null);
        String[] split = result.split(",");
        // Routing by code shape: an SCD2 or SCD3 prefix is a box label parsed by PackageBoxParser,
        // exactly four comma-separated fields is a sales order code, and anything else is treated
        // as a part code. Example: "a,b,c,d" goes to getScanOrderData, while "a,b,c" goes to
        // scanPart.
        if (result.startsWith("SCD2") || result.startsWith("SCD3")) {
            KufangPackageBoxScanResultVO scanResult = PackageBoxParser.parseBoxScanResult(result);
            if (scanResult != null) {
                getPackageId(scanResult, result);
            } else {
                if(LoginUtil.getSendVoiceOff()){
                    LabelPrintHelper.playScanFail(getActivity());
                }
                tvScanTip.setText("扫码失败");
            }
        } else if (split != null && split.length == 4) {
            getScanOrderData(result);
        } else {
            scanPart(result);
        }
    }

    //扫配件
    public void scanPart(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantIds", mchId);
        map.put("PackagePointIds", mParam1);
        map.put("BrandPartInfo", result);
        map.put("BusinessType", "D091016");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartPackageThird(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PartPackageThirdVO>() {
                    @Override
                    public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                        // Looks up the part within the current merchants and warehouses. One
                        // matching order opens the check screen, several open the choice dialog,
                        // and none shows a failure tip and sound.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                }
                                if (response.body().getContent().size() == 1) {
                                    PartPackageThirdVO.ContentBean beanThird = response.body().getContent().get(0);
                                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                                    intent.putExtra("BusinessId", beanThird.getContractId());
                                    intent.putExtra("DeliveryId", beanThird.getDeliveryId());
                                    intent.putExtra("isCanSend", beanThird.isCanSend());
                                    intent.putExtra("mchId", beanThird.getMerchantId());
                                    // As with the order scan, this launch carries no request code,
                                    // so there is no reload on return.
                                    startActivity(intent);
                                } else if (response.body().getContent().size() > 1) {
                                    showWarehouseListShowDialog(response.body().getContent());
                                }
                            } else {
                                if(tvScanTip != null) tvScanTip.setText("扫码失败");
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        } else if (response.body() != null){
                            if(tvScanTip != null) tvScanTip.setText(response.body().getMessage());
                            if(LoginUtil.getSendVoiceOff()){
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                        if(LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                });
    }

    //扫码后显示零件对话框
    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> content) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        // Shared choice dialog for a part scan that matches several orders. Tapping a row opens
        // the check screen for that order and dismisses the dialog.
        dialogPartMore = new AlertDialog.Builder(getActivity()).create();
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = sheetView.findViewById(R.id.tv_name);
        tv_name.setText("选择销售单");
        ListView lv_list = sheetView.findViewById(R.id.lv_list);
        ImageView iv_close = sheetView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(getActivity(), content,
                R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PartPackageThirdVO.ContentBean item) {
                holder.setText(R.id.tv_sn, item.getContractNo());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.setText(R.id.tv_packagepoint, item.getPackagePointName());

                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                        intent.putExtra("BusinessId", item.getContractId());
                        intent.putExtra("DeliveryId", item.getDeliveryId());
                        intent.putExtra("isCanSend", item.isCanSend());
                        intent.putExtra("mchId", item.getMerchantId());
                        startActivity(intent);
                        dialogPartMore.dismiss();
                    }
                });
            }
        };
        lv_list.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        // The custom layout is set on the window after show(), because an AlertDialog sets up its
        // own content when it is first shown and would otherwise replace a view set earlier.
        dialogPartMore.getWindow().setContentView(sheetView);
    }

    /**
     * Same dialog for sales order scans with several matches. The brand field shows the package
     * point name instead, and the part number row is hidden.
     */
    private void showWarehouseListShowDialogOrder(List<LowerShelfOrderScanVO.ContentBean> content) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        dialogPartMore = new AlertDialog.Builder(getActivity()).create();
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = sheetView.findViewById(R.id.tv_name);
        tv_name.setText("选择销售单");
        ListView lv_list = sheetView.findViewById(R.id.lv_list);
        ImageView iv_close = sheetView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<LowerShelfOrderScanVO.ContentBean>(getActivity(), content,
                R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final LowerShelfOrderScanVO.ContentBean item) {
                holder.setText(R.id.tv_sn, item.getContractNo());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getPackagePointName());
                holder.getView(R.id.ll_part_number).setVisibility(View.GONE);

                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                        intent.putExtra("BusinessId", item.getContractId());
                        intent.putExtra("DeliveryId", item.getDeliveryId());
                        intent.putExtra("isCanSend", item.isCanSend());
                        intent.putExtra("mchId", item.getMerchantId());
                        startActivity(intent);
                        dialogPartMore.dismiss();
                    }
                });
            }
        };
        lv_list.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        dialogPartMore.getWindow().setContentView(sheetView);
    }

    /**
     * Click handler bound by ButterKnife for the search icons, filter tabs, filter panel toggle
     * and the two view tabs. Each branch that changes a filter or the view reloads page 1.
     */
    @OnClick({R.id.ll_search_type, R.id.ll_tab_order, R.id.tv_tab_all
            , R.id.tv_tab_can_send, R.id.tv_tab_cannot_send, R.id.tv_tab_customer
            , R.id.iv_search, R.id.iv_search_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both search icons open the same search screen with the current warehouse, merchant
            // and distribution values. Its result comes back as request 101.
            case R.id.iv_search:
                if (FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                    intent.putExtra("WarehouseId", mParam1);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("DistributionType", mParam2);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.iv_search_new:
                if (FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                    intent.putExtra("WarehouseId", mParam1);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("DistributionType", mParam2);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.tv_tab_all:
                // The filter tabs act only when not already selected. They set the filter code
                // through editBtn and refresh the customer list, whatever view is active.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_can_send:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_cannot_send:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            // Only shows or hides the radio filter panel and saves its open state. No reload
            // happens.
            case R.id.ll_search_type:
                if (llSearchType.isSelected()){
                    llSearchType.setSelected(false);
                    ivSearchType.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                    llRbFilterView.setVisibility(View.GONE);
                    tvSearchType.setTextColor(getResources().getColor(R.color.color333));
                } else {
                    llSearchType.setSelected(true);
                    ivSearchType.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                    llRbFilterView.setVisibility(View.VISIBLE);
                    tvSearchType.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                LoginUtil.saveQuickSendFilter(getActivity(), llSearchType.isSelected());
                break;
            case R.id.ll_tab_order:
                // 排序
                if (!view.isSelected()) {
                    // Tapping the unselected order tab switches to the order view. Tapping it
                    // again while selected flips the sort direction. Both cases reload page 1 of
                    // the order list and save the view, and the sort direction is saved after
                    // either.
                    editBtnOrder(0);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
                } else {
                    if (isSort){
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                    editBtnOrder(0);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
                }
                LoginUtil.saveQuickSendTimeSort(getActivity(), isSort);
                break;
            case R.id.tv_tab_customer:
                // The customer tab acts only when not already selected. It switches the view,
                // reloads page 1 of the groups and saves the choice.
                if (!view.isSelected()) {
                    editBtnOrder(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);

                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
                }
                break;
            default:
        }
    }

    /**
     * Plain list adapter for the type popup. getItem returns the position itself, and getView
     * inflates a new row on every call without reusing the recycled view.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            ((TextView) view.findViewById(R.id.tv_ware_house_name)).setText(list.get(position));
            return view;
        }
    }

    private void showPopuWindowType(TextView textView) {
        //1、加载弹出框的布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        //2、申请ListView控件和数据
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // The popup lists listType, which initUI fills with three entries, so the five-row height
        // cap below does not apply to it.
        LitviewAdapter adapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(adapter);
        // The popup matches the anchor's width, and its focusable flag plus outside-touch setting
        // let a tap elsewhere close it.
        popupWindow = new PopupWindow(contentView, textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (adapter.getCount() > 5) {
            View item = adapter.getView(0, null, listView);
            // measure(0, 0) measures the first row with unspecified size limits. Five times that
            // height caps the popup, assuming every row is the same height.
            item.measure(0, 0);
            int totalHeight = item.getMeasuredHeight();
            popupWindow.setHeight(totalHeight * 5);//最多显示5行的高度
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.showAsDropDown(textView);
        // The anchor's arrow switches to the expanded icon while the popup is open. The dismiss
        // listener switches it back.
        Drawable zhankai = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        zhankai.setBounds(0, 0, zhankai.getMinimumWidth(), zhankai.getMinimumHeight());
        textView.setCompoundDrawables(null, null, zhankai, null);
        //3、ListView的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // The listener's own position parameter hides the field, so the field is reached
                // through the outer class reference. The tapped index 0 to 2 becomes the filter
                // code directly.
                QuickByLogisticsFragment.this.position = position;
                if (positionOrder == 0){
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1){
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
                popupWindow.dismiss();
                LoginUtil.saveQuickSendType(getActivity(), position);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //点击其他的地方消失会触发的监听
                Drawable shouqi = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                shouqi.setBounds(0, 0, shouqi.getMinimumWidth(), shouqi.getMinimumHeight());
                textView.setCompoundDrawables(null, null, shouqi, null);
            }
        });
    }

    private void checkIsAllSelect(int parent) {
        // The group flag ends true only when every loaded child is selected. The send list must
        // already be loaded, which holds because key 5 comes only from visible child rows.
        boolean res = true;
        for (int i = 0; i < contentCustomBeans.get(parent).getSendList().size(); i++) {
            if (!contentCustomBeans.get(parent).getSendList().get(i).isSelect()) {
                res = false;
            }
        }
        contentCustomBeans.get(parent).setSelect(res);
    }

    private void checkIsAllSelectOrder() {
        // Ticks the header only when every order row is selected. An empty list also ticks it,
        // because the loop never clears res.
        boolean res = true;
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            if (!contentCustomBeanOrders.get(i).isSelect()) {
                res = false;
            }
        }
        selectCheckBox.setChecked(res);
    }

    /**
     * Marks every child of the group. The send list must be non-null, and the group flag is left
     * for the caller to set.
     */
    private void setContentBeanSelect(int parent) {
        for (int i = 0; i < contentCustomBeans.get(parent).getSendList().size(); i++) {
            contentCustomBeans.get(parent).getSendList().get(i)
                    .setSelect(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view pager calls this when the page becomes visible, possibly before the views are
        // bound, hence the null check before updating the voice icon from the saved flag.
        if(isVisibleToUser) {
            if (ivVoice != null){
                if (LoginUtil.getSendVoiceOff()){
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        }
    }
}
