/*
 * Lists packages waiting to be sent and lets staff open, register, claim, print and bundle them.
 * They are shown either in a flat paged list or grouped by AssCompanyId, where each group's rows
 * load on demand. Every list request shares the filter code in position, the search criteria, the
 * sort flag, and the package point, merchant and distribution type values that come from the
 * arguments or a warehouse-change event. Adapter callbacks pick actions by type code, and most
 * open a screen for a result; onActivityResult then reloads page 1 of the list that positionOrder
 * shows. Group reloads and tag printing run as chains, one request after another.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.view.Window;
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
import com.solsaro.palmerp.adapter.QuickBySendAdapter;
import com.solsaro.palmerp.adapter.QuickBySendCustomAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsSendDetailActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsThirdDetailActivity;
import com.solsaro.palmerp.ui.salemanager.DeliverLableSetActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LowerShelfOrderScanVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import event.BusProvider;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;


import event.MultiWareHouseChangeEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.ContactPhoneUtil;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PrinterSelector;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

public class QuickBySendFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.tv_tab_order)
    TextView tvTabOrder;
    @BindView(R.id.iv_tab_order_sort)
    ImageView ivTabOrderSort;
    @BindView(R.id.ll_tab_order)
    LinearLayout llTabOrder;
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.tv_tab_can_send)
    TextView tvTabCanSend;
    @BindView(R.id.tv_tab_cannot_send)
    TextView tvTabCannotSend;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    Dialog dialogPartMore;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_search_new)
    ImageView ivSearchNew;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.dctv_batch_claim)
    DrawableCenterTextView dctvBatchClaim;
    @BindView(R.id.dctv_batch_claim_cancel)
    DrawableCenterTextView dctvBatchClaimCancel;
    @BindView(R.id.ll_search_type)
    LinearLayout llSearchType;
    @BindView(R.id.iv_search_type)
    ImageView ivSearchType;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_checked)
    RadioButton rbChecked;
    @BindView(R.id.rb_un_check)
    RadioButton rbUnCheck;
    @BindView(R.id.rb_can_send)
    RadioButton rbCanSend;
    @BindView(R.id.rb_cannot_send)
    RadioButton rbCannotSend;
    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.ll_rb_filter_view)
    LinearLayout llRbFilterView;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.rl_check_view)
    LinearLayout rlCheckView;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_tab_order_date_start)
    TextView tvTabOrderDateStart;
    @BindView(R.id.tv_tab_order_date_end)
    TextView tvTabOrderDateEnd;
    private int mParam3;
    /**
     * Package point ids, sent as PackagePointIds in every list and scan request and passed to the
     * search screen as WarehouseId. onWareHouseChange replaces them.
     */
    private ArrayList<Integer> mParam1;
    /**
     * Distribution type code, sent as DistributionType in every list request. getPackageInfo also
     * compares it with D009001, D009002 and D009003 to choose which detail screen to open.
     */
    private String mParam2;
    /**
     * Merchant ids, sent as MerchantIds in list and scan requests and replaced by
     * onWareHouseChange together with mParam1.
     */
    private ArrayList<Integer> mchId;
    /**
     * One-shot contract number from the arguments. The first initOrderList call sends it as
     * ContractNo instead of the searched value and then sets it to null, so later reloads fall
     * back to ContractNo.
     */
    private String businessNoMessage;
    private QuickBySendCustomAdapter quickBySendCustomAdapter;
    private QuickBySendAdapter quickBySendAdapter;
    /**
     * Adapter of whichever chooser dialog was built last. Both dialog builders overwrite it.
     */
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated, bound and set up by
     * initUI only once per fragment instance.
     */
    private View view;
    /**
     * The two top tabs, filled in initUI: index 0 is the flat order tab and index 1 is the grouped
     * tab. editBtnOrder indexes this list with positionOrder, so the order of the adds must match
     * those codes.
     */
    private List<View> btnTitles = new ArrayList<>();
    /**
     * Filter code sent as QueryType. Codes 0 to 4 are set by rbAll, rbCanSend, rbCannotSend,
     * rbChecked and rbUnCheck in that order, by the search result, by editBtn or by the popup.
     * initUI overwrites the initial -1 with the stored value.
     */
    private int position = -1;
    /**
     * Which list is showing: 0 for the flat order list in recyclerviewOrder, 1 for the grouped
     * list in recyclerview. It stays -1 until the first editBtnOrder call, and every reload branch
     * tests this value.
     */
    private int positionOrder = -1;

    /**
     * Groups of the grouped list. The sendList of a group stays null until initData or
     * initDataBatch loads it, so code that walks rows checks it first.
     */
    private List<QuickByLogisticsCustomListVO.ContentBean> contentCustomBeans = new ArrayList<>();
    /**
     * Rows of the flat order list, cleared on page 1 and appended on later pages.
     */
    private List<QuickByLogisticsListVO.ContentBean> contentCustomBeanOrders = new ArrayList<>();
    /**
     * Page index of the grouped list. It is reset to 1 on refresh, increased on load-more, and
     * decreased again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Page index of the flat order list, kept by the same rules as pageNum.
     */
    private int pageNumOrder = 1;
    private ErpApi warehouseApi;
    /**
     * Request code passed to ActivityCompat.requestPermissions when the scan button finds the
     * camera permission missing.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Print server ids chosen for the current print run, sent as PrintServerIds with every tag
     * task in the chain.
     */
    List<Integer> printList = new ArrayList<>();
    /**
     * Rows to print, filled by the print button and read by index in printerOrder. It must stay
     * unchanged until the chain reaches its last entry.
     */
    List<QuickByLogisticsListVO.ContentBean> orders = new ArrayList<>();
    /**
     * Search criteria returned by the search screen under request code 101. onWareHouseChange
     * resets all of them to 0 or null. Every list request sends them as they stand.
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
    /**
     * True only while onActivityResult sets a radio button from a search result. During that time
     * the radio group listener returns early, so it neither overwrites position nor starts its own
     * reload.
     */
    private boolean isFromSearch = false;
    /**
     * Package ids to reselect after a reload, gathered before the check screen result triggers
     * one. initOrderList clears the list after each response, and loadNextGroupOrFinish clears it
     * at the end of a group chain.
     */
    private List<Long> selectIds = new ArrayList<>();
    /**
     * AssCompanyIds of groups that were expanded before a reload. Page 1 of initCustomList uses
     * them to reload and re-expand those groups, then clears the list.
     */
    private List<Integer> expandIds = new ArrayList<>();
    /**
     * Time sort flag, sent as SortType 1 when true and 0 when false. It is restored from LoginUtil
     * in initUI and flipped by tapping the already-selected order tab.
     */
    private boolean isSort = false;

    public QuickBySendFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the values into arguments. param1 holds package point ids, param2 the distribution
     * type, param3 merchant ids and param4 a one-shot contract number, which onCreate reads back
     * into mParam1, mParam2, mchId and businessNoMessage.
     */
    public static QuickBySendFragment newInstance(ArrayList<Integer> param1, String param2,
                                                  ArrayList<Integer> param3, String param4) {
        QuickBySendFragment fragment = new QuickBySendFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putIntegerArrayList(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered in onCreate and unregistered in onDestroy. Events are
        // therefore received only between those calls.
        BusProvider.getBus().register(this);
        // Without arguments these fields stay null and the requests send them as null.
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            businessNoMessage = getArguments().getString(ARG_PARAM4);
            mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A fragment whose view is torn down and rebuilt gets the same cached root back. Binding
        // and initUI therefore do not run again, which would otherwise add duplicate listType
        // entries and listeners.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quick_by_send, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When LoginUtil.getSendVoiceOff() returns true, db_icon_laba is shown; the same flag
        // gates every scan sound in this class. The icon is redrawn on each resume because the
        // stored flag can change outside this fragment.
        if (LoginUtil.getSendVoiceOff()) {
            ivVoice.setImageResource(R.mipmap.db_icon_laba);
        } else {
            ivVoice.setImageResource(R.mipmap.icon_jingyin);
        }
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and then reads it back, so the icon shows the value
                // actually saved.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                if (LoginUtil.getSendVoiceOff()) {
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        });
    }

    /**
     * Labels shown by the popup in showPopuWindowType. The index of each label becomes the filter
     * code, so the add order in initUI fixes the meaning of 0, 1 and 2.
     */
    private List<String> listType = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Builds both lists and their adapters, restores the saved tab, filter, sort and panel state,
     * and wires every button. It runs once per fragment instance because onCreateView caches the
     * view.
     */
    private void initUI() {
        listType.add("全部     ");
        listType.add("可发     ");
        listType.add("不可发  ");
        // Main API used by every list, detail, scan and print request. Claim calls use a separate
        // interface built by initApiPc.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Callback from the grouped list: position is the group index in contentCustomBeans and
        // tag the row index in that group's sendList. Type codes 0 to 8 select the action handled
        // below.
        quickBySendCustomAdapter = new QuickBySendCustomAdapter(getActivity(), contentCustomBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int tag, int type) {
                try {
                    // Types 0 and 1 fetch the package head and open the detail screen or the
                    // logistics registration screen respectively. FastClickUtil drops rapid repeat
                    // taps so only one request starts.
                    if (type == 0) {
                        if (FastClickUtil.isNotFastClick()) {
                            getPackageInfo(contentCustomBeans.get(position).getSendList().get(tag), 0);
                        }
                    } else if (type == 1) {
                        if (FastClickUtil.isNotFastClick()) {
                            getPackageInfo(contentCustomBeans.get(position).getSendList().get(tag), 1);
                        }
                    } else if (type == 3) {
                        // Expand toggle. Collapsing only flips the flag. Expanding a group whose
                        // rows were never loaded calls initData with isSelectAll false, whose
                        // response stores the rows and expands the group.
                        if (contentCustomBeans.get(position).isExpand()) {
                            contentCustomBeans.get(position).setExpand(false);
                            quickBySendCustomAdapter.notifyDataSetChanged();
                        } else {
                            if (contentCustomBeans.get(position).getSendList() == null) {
                                initData(position, false);
                            } else {
                                contentCustomBeans.get(position).setExpand(true);
                                quickBySendCustomAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (type == 4) {
                        // Opens the part check screen under request code 500. Its result reloads
                        // the grouped list while keeping expanded groups and selected rows, unless
                        // the screen returns isRefresh true.
                        Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                        intent.putExtra("BusinessId", contentCustomBeans.get(position).getSendList().get(tag).getContractId());
                        intent.putExtra("DeliveryId", contentCustomBeans.get(position).getSendList().get(tag).getDeliveryId());
                        intent.putExtra("isCanSend", contentCustomBeans.get(position).getSendList().get(tag).isCanSend());
                        intent.putExtra("mchId", contentCustomBeans.get(position).getSendList().get(tag).getMerchantId());
                        startActivityForResult(intent, 500);
                    } else if (type == 2) {
                        // Group checkbox. Selecting marks the group first and then selects every
                        // loaded row. If no rows are loaded yet, initData with isSelectAll true
                        // loads them, selects them all and leaves the group collapsed.
                        if (!contentCustomBeans.get(position).isSelect()) {
                            contentCustomBeans.get(position).setSelect(true);
                            //判断有无数据
                            if (contentCustomBeans.get(position).getSendList() != null) {
                                setContentBeanSelect(position);
                                quickBySendCustomAdapter.notifyDataSetChanged();
                            } else {
                                initData(position, true);
                                //获取数据
                            }
                        } else {
                            // Deselecting clears the rows only if they are loaded, because a failed
                            // load can leave a group selected without rows.
                            for (int i = 0; contentCustomBeans.get(position).getSendList() != null && i < contentCustomBeans.get(position).getSendList().size(); i++) {
                                contentCustomBeans.get(position).getSendList().get(i).setSelect(false);
                            }
                            contentCustomBeans.get(position).setSelect(false);
                            quickBySendCustomAdapter.notifyDataSetChanged();
                        }
                    } else if (type == 5) {
                        // Row checkbox. Selecting a row sets the group flag only when every row in
                        // the group is now selected. Deselecting any row clears the group flag at
                        // once.
                        contentCustomBeans.get(position).getSendList().get(tag).setSelect(!contentCustomBeans.get(position).getSendList().get(tag).isSelect());
                        if (contentCustomBeans.get(position).getSendList().get(tag).isSelect()) {
                            checkIsAllSelect(position);
                        } else {
                            contentCustomBeans.get(position).setSelect(false);
                        }
                        quickBySendCustomAdapter.notifyDataSetChanged();
                    } else if (type == 6) {
                        // Opens the dialer with the logistics contact number and does nothing when
                        // ContactPhoneUtil returns an empty value.
                        String showPhone = ContactPhoneUtil.getLogisticsContact(contentCustomBeans.get(position).getSendList().get(tag));
                        if (!TextUtils.isEmpty(showPhone)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + showPhone));
                            startActivity(intent);
                        }
                    } else if (type == 7) {
                        // Claims the single row's package after the user confirms. batchClaim
                        // reloads the current list on success, and the cancel button's callback
                        // does nothing.
                        SpannableStringBuilder style = new SpannableStringBuilder("确定要认领吗？");
                        new NormalShowDialog(getActivity(), style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag1, int position1) {
                                List<Long> packageIds = new ArrayList<>();
                                packageIds.add(contentCustomBeans.get(position).getSendList().get(tag).getPackageId());
                                batchClaim(packageIds);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag1, int position1) {

                            }
                        }).show();
                    } else if (type == 8) {
                        // Same flow as type 7 for cancelling the claim on a single row, through
                        // batchClaimCancel.
                        SpannableStringBuilder style = new SpannableStringBuilder("确定要取消认领吗？");
                        new NormalShowDialog(getActivity(), style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag1, int position1) {
                                List<Long> packageIds = new ArrayList<>();
                                packageIds.add(contentCustomBeans.get(position).getSendList().get(tag).getPackageId());
                                batchClaimCancel(packageIds);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag1, int position1) {

                            }
                        }).show();
                    }
                } catch (Exception e) {
                    // Any exception in the callback is printed and swallowed. A stale index or a
                    // null sendList therefore leaves the list as it is instead of crashing.
                    e.printStackTrace();
                }
            }
        });
        recyclerview.setAdapter(quickBySendCustomAdapter);
        // Pull-to-refresh restarts at page 1 and re-enables load-more, which initCustomList turns
        // off after an empty page. Load-more asks for the next page, and a failure steps pageNum
        // back.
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
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(linearLayoutManager2);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // Callback from the flat list, with the same type codes as the grouped list but with
        // position as the row index. Codes 2 and 3 do not occur here because this list has no
        // groups.
        quickBySendAdapter = new QuickBySendAdapter(getActivity(), contentCustomBeanOrders, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    if (FastClickUtil.isNotFastClick()) {
                        getPackageInfo(contentCustomBeanOrders.get(position), 0);
                    }
                } else if (type == 1) {
                    if (FastClickUtil.isNotFastClick()) {
                        getPackageInfo(contentCustomBeanOrders.get(position), 1);
                    }
                } else if (type == 5) {
                    // Toggles the row and then recomputes the header checkbox, which is checked
                    // only when every loaded row is selected.
                    contentCustomBeanOrders.get(position).setSelect(!contentCustomBeanOrders.get(position).isSelect());
                    quickBySendAdapter.notifyDataSetChanged();
                    checkIsAllSelectOrder();
                } else if (type == 4) {
                    // Opens the check screen under request code 500. Its result remembers the
                    // selected package ids before reloading page 1, and initOrderList reselects
                    // those rows.
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeanOrders.get(position).getContractId());
                    intent.putExtra("DeliveryId", contentCustomBeanOrders.get(position).getDeliveryId());
                    intent.putExtra("mchId", contentCustomBeanOrders.get(position).getMerchantId());
                    intent.putExtra("isCanSend", contentCustomBeanOrders.get(position).isCanSend());
                    startActivityForResult(intent, 500);
                } else if (type == 6) {
                    // Dials the logistics contact of the row, skipped when ContactPhoneUtil
                    // returns an empty value.
                    String showPhone = ContactPhoneUtil.getLogisticsContact(contentCustomBeanOrders.get(position));
                    if (!TextUtils.isEmpty(showPhone)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + showPhone));
                        startActivity(intent);
                    }
                } else if (type == 7) {
                    // Single-row claim after confirmation; type 8 below does the same for
                    // cancelling, through batchClaimCancel.
                    SpannableStringBuilder style = new SpannableStringBuilder("确定要认领吗？");
                    new NormalShowDialog(getActivity(), style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {
                            List<Long> packageIds = new ArrayList<>();
                            packageIds.add(contentCustomBeanOrders.get(position).getPackageId());
                            batchClaim(packageIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {

                        }
                    }).show();
                } else if (type == 8) {
                    SpannableStringBuilder style = new SpannableStringBuilder("确定要取消认领吗？");
                    new NormalShowDialog(getActivity(), style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {
                            List<Long> packageIds = new ArrayList<>();
                            packageIds.add(contentCustomBeanOrders.get(position).getPackageId());
                            batchClaimCancel(packageIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {

                        }
                    }).show();
                }
            }
        });
        recyclerviewOrder.setAdapter(quickBySendAdapter);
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
        // The add order defines tab index 0 as the order tab and 1 as the customer tab, matching
        // the positionOrder codes.
        btnTitles.add(llTabOrder);
        btnTitles.add(tvTabCustomer);
        // isSort must be loaded before editBtnOrder runs, because editBtnOrder picks the ascending
        // or descending sort icon from it.
        isSort = LoginUtil.getQuickSendTimeSort();
        editBtnOrder(LoginUtil.getQuickSendOrderType());
        // The stored filter code is applied to the radio buttons before their listener is
        // attached, so restoring the state starts no request. A stored value outside 0 to 4 checks
        // no button.
        int oldType = LoginUtil.getQuickSendType();
        position = oldType;
        if (oldType == 0) {
            rbAll.setChecked(true);
        } else if (oldType == 4) {
            rbUnCheck.setChecked(true);
        } else if (oldType == 3) {
            rbChecked.setChecked(true);
        } else if (oldType == 1) {
            rbCanSend.setChecked(true);
        } else if (oldType == 2) {
            rbCannotSend.setChecked(true);
        }
        // Maps the checked radio button to a filter code, reloads page 1 of the list on screen and
        // stores the code. Example: checking rbChecked sets position 3, which goes out as
        // QueryType "3".
        rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Set while onActivityResult applies a search result, which makes its own reload
                // afterwards.
                if (isFromSearch) {
                    return;
                }
                if (rbAll.isChecked()) {
                    position = 0;
                } else if (rbUnCheck.isChecked()) {
                    position = 4;
                } else if (rbChecked.isChecked()) {
                    position = 3;
                } else if (rbCanSend.isChecked()) {
                    position = 1;
                } else if (rbCannotSend.isChecked()) {
                    position = 2;
                }
                // Reloads from page 1 with load-more re-enabled, because the old pages belong to
                // the previous filter.
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
                LoginUtil.saveQuickSendType(getActivity(), position);
            }
        });
        // The filter panel's open or closed state is persisted and restored here. ll_search_type
        // toggles it the same way in onViewClicked.
        llSearchType.setSelected(LoginUtil.getQuickSendFilter());
        if (llSearchType.isSelected()) {
            ivSearchType.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
            llRbFilterView.setVisibility(View.VISIBLE);
            tvSearchType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ivSearchType.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
            llRbFilterView.setVisibility(View.GONE);
            tvSearchType.setTextColor(getResources().getColor(R.color.color333));
        }
        // Tapping the empty image retries the list on screen through its pull-to-refresh path.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positionOrder == 0) {
                    recyclerviewOrder.refresh();
                } else if (positionOrder == 1) {
                    recyclerview.refresh();
                }
            }
        });
        // Select-all reacts to clicks, not to check changes. initOrderList and
        // checkIsAllSelectOrder set the box in code, and that must not select or deselect every
        // row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // Collects the selected rows that can be sent from the list on screen and opens the create
        // screen under request code 100. All collected rows must belong to one merchant.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> orders = new ArrayList<>();
                ArrayList<Integer> assIds = new ArrayList<>();
                int merchantId = 0;
                int parentMerchantId = 0;
                // merchantId 0 means no row has been taken yet. The first sendable row fixes
                // merchantId and parentMerchantId, and a later row with another merchant stops
                // everything with a toast. Example: selected rows of merchants 7, 7 and 9 stop at
                // the third row and open nothing.
                if (positionOrder == 0) {
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        if (contentCustomBeanOrders.get(i).isSelect()) {
                            if (contentCustomBeanOrders.get(i).isCanSend()) {
                                if (merchantId == 0) {
                                    merchantId = contentCustomBeanOrders.get(i).getMerchantId();
                                    parentMerchantId = contentCustomBeanOrders.get(i).getParentMerchantId();
                                } else if (merchantId != contentCustomBeanOrders.get(i).getMerchantId()) {
                                    showToast("请选择相同分店的发货单", false);
                                    return;
                                }
                                // Selected rows that cannot be sent are skipped without a message,
                                // so orders and assIds stay index-aligned for sendable rows only.
                                orders.add(String.valueOf(contentCustomBeanOrders.get(i).getPackageId()));
                                assIds.add(contentCustomBeanOrders.get(i).getAssCompanyId());
                            }
                        }
                    }
                } else if (positionOrder == 1) {
                    // Grouped mode walks only groups whose rows are loaded. A selected group whose
                    // load failed contributes nothing.
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).getSendList() != null) {
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect() && contentCustomBeans.get(i).getSendList().get(j).isCanSend()) {
                                    if (merchantId == 0) {
                                        merchantId = contentCustomBeans.get(i).getSendList().get(j).getMerchantId();
                                        parentMerchantId = contentCustomBeans.get(i).getSendList().get(j).getParentMerchantId();
                                    } else if (merchantId != contentCustomBeans.get(i).getSendList().get(j).getMerchantId()) {
                                        showToast("请选择相同分店的发货单", false);
                                        return;
                                    }
                                    orders.add(String.valueOf(contentCustomBeans.get(i).getSendList().get(j).getPackageId()));
                                    assIds.add(contentCustomBeans.get(i).getSendList().get(j).getAssCompanyId());
                                }
                            }
                        }
                    }
                }
                // An empty selection shows a toast instead of opening the screen.
                if (orders.size() > 0) {
                    Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                    intent.putStringArrayListExtra("orders", orders);
                    intent.putIntegerArrayListExtra("assIds", assIds);
                    intent.putExtra("mchId", merchantId);
                    intent.putExtra("parentMerchantId", parentMerchantId);
                    startActivityForResult(intent, 100);
                } else {
                    showToast("请选择发货单", false);
                }
            }
        });
        // The create button is shown only when PermissionChecker grants function 10011204. The
        // claim buttons below use their own checks in the same way.
        if (PermissionChecker.hasFunction10011204(getActivity())) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }
        // Prints tags for the selected rows that have logistics registered. Rows are read only
        // from contentCustomBeans, so rows selected in the flat list are not collected.
        dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orders.clear();
                for (int i = 0; i < contentCustomBeans.size(); i++) {
                    if (contentCustomBeans.get(i).getSendList() != null) {
                        for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                            // isIsRegister filters to rows with logistics registered. When none
                            // qualify, a toast is shown and nothing is printed.
                            if (contentCustomBeans.get(i).getSendList().get(j).isSelect() && contentCustomBeans.get(i).getSendList().get(j).isIsRegister()) {
                                orders.add(contentCustomBeans.get(i).getSendList().get(j));
                            }
                        }
                    }
                }
                if (orders.size() > 0) {
                    printList.clear();
                    // A null printer configuration and an empty selection of printers for the
                    // merchant both stop the run with the same toast.
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(getActivity());
                    if (printerListBeans == null) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    // Printers are chosen for the merchant of the first collected row, and that
                    // same list is used for every row in the chain.
                    printList.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeans, orders.get(0).getMerchantId()));
                    if (printList.size() == 0) {
                        showToast("请先配置打印服务站", false);
                        return;
                    }
                    // Several rows go through the printerOrder chain directly. A single row
                    // instead opens the label settings screen through getPackageDetails, under
                    // request code 103.
                    if (orders.size() > 1) {
                        printerOrder(0);
                    } else if (orders.size() == 1) {
                        getPackageDetails(orders.get(0));
                    }
                } else {
                    showToast("没有已登记物流的单", false);
                }
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the camera permission is missing, this click requests it and does not open
                // the scanner. With permission, the scanner opens under request code 400 and its
                // result reaches onScan.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        if (PermissionChecker.hasFunction10011205(getActivity())) {
            dctvBatchClaim.setVisibility(View.VISIBLE);
        } else {
            dctvBatchClaim.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasPermission10011206(getActivity())) {
            dctvBatchClaimCancel.setVisibility(View.VISIBLE);
        } else {
            dctvBatchClaimCancel.setVisibility(View.GONE);
        }
        dctvBatchClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Long> packageIds = new ArrayList<>();
                if (positionOrder == 0) {
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        // Only selected rows with getClaimUser() equal to 0 are collected, meaning
                        // no claim is recorded on them.
                        if (contentCustomBeanOrders.get(i).isSelect() && contentCustomBeanOrders.get(i).getClaimUser() == 0) {
                            packageIds.add(contentCustomBeanOrders.get(i).getPackageId());
                        }
                    }
                } else if (positionOrder == 1) {
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).getSendList() != null) {
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect() && contentCustomBeans.get(i).getSendList().get(j).getClaimUser() == 0) {
                                    packageIds.add(contentCustomBeans.get(i).getSendList().get(j).getPackageId());
                                }
                            }
                        }
                    }
                }
                // An empty collection shows a toast instead of the confirmation dialog.
                if (packageIds.size() > 0) {
                    SpannableStringBuilder style = new SpannableStringBuilder("确定要认领吗？");
                    new NormalShowDialog(getActivity(), style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {
                            batchClaim(packageIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {

                        }
                    }).show();

                } else {
                    showToast("请选择未认领发货单", false);
                }
            }
        });
        dctvBatchClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Long> packageIds = new ArrayList<>();
                if (positionOrder == 0) {
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        // Only selected rows claimed by the logged-in user are collected. The
                        // non-zero test also keeps out unclaimed rows if getUserId returns 0.
                        if (contentCustomBeanOrders.get(i).isSelect() && contentCustomBeanOrders.get(i).getClaimUser() != 0 && contentCustomBeanOrders.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                            packageIds.add(contentCustomBeanOrders.get(i).getPackageId());
                        }
                    }
                } else if (positionOrder == 1) {
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).getSendList() != null) {
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect() && contentCustomBeans.get(i).getSendList().get(j).getClaimUser() != 0 && contentCustomBeans.get(i).getSendList().get(j).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                                    packageIds.add(contentCustomBeans.get(i).getSendList().get(j).getPackageId());
                                }
                            }
                        }
                    }
                }
                if (packageIds.size() > 0) {
                    SpannableStringBuilder style = new SpannableStringBuilder("确定要取消认领吗？");
                    new NormalShowDialog(getActivity(), style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {
                            batchClaimCancel(packageIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag1, int position1) {

                        }
                    }).show();
                } else {
                    showToast("请选择自己已认领的发货单", false);
                }
            }
        });
    }

    /**
     * Selects every row of a group. Its callers call it only after checking that the group's
     * sendList is loaded.
     */
    private void setContentBeanSelect(int position) {
        for (int i = 0; i < contentCustomBeans.get(position).getSendList().size(); i++) {
            contentCustomBeans.get(position).getSendList().get(i).setSelect(true);
        }
    }

    /**
     * Sets the group flag to true only when every row is selected. A group with an empty sendList
     * ends up selected.
     */
    private void checkIsAllSelect(int position) {
        boolean isAll = true;
        for (int i = 0; i < contentCustomBeans.get(position).getSendList().size(); i++) {
            if (!contentCustomBeans.get(position).getSendList().get(i).isSelect()) {
                isAll = false;
            }
        }
        contentCustomBeans.get(position).setSelect(isAll);
    }

    /**
     * Mirrors the flat list into the header checkbox. Setting it in code does not trigger
     * editAllData because only a click listener is attached. An empty list checks the box.
     */
    private void checkIsAllSelectOrder() {
        boolean isAll = true;
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            if (!contentCustomBeanOrders.get(i).isSelect()) {
                isAll = false;
            }
        }
        selectCheckBox.setChecked(isAll);
    }

    /**
     * Reloads the send rows of several groups in order, one request per AssCompanyId in list,
     * starting at index position. The next request starts only when the previous response arrives.
     * After the last one, selectIds is cleared and the adapter is notified once. A failed request
     * moves on in the same way.
     */
    private void initDataBatch(int position, List<Integer> list) {
        // Maps filter codes 0 to 4 to the same digits as text. Any other value sends an empty
        // QueryType. initData, initCustomList and initOrderList use the same mapping.
        String daystat;
        switch (this.position) {
            case 0:
                daystat = "0";
                break;
            case 1:
                daystat = "1";
                break;
            case 2:
                daystat = "2";
                break;
            case 3:
                daystat = "3";
                break;
            case 4:
                daystat = "4";
                break;
            default:
                daystat = "";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        // Only the first 100 rows of a group are requested. Rows beyond that are not loaded into
        // the group and cannot be selected or restored.
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        params.put("DistributionType", mParam2);
        params.put("QueryType", daystat);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointIds", mParam1);
        params.put("MerchantIds", mchId);
        params.put("ContractNo", ContractNo);
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        // Unlike initCustomList, the AssCompanyId sent here comes from the chain list rather than
        // from the search criteria.
        params.put("AssCompanyId", list.get(position));
        if (isSort) {
            params.put("SortType", 1);
        } else {
            params.put("SortType", 0);
        }
        Call<QuickByLogisticsListVO> call = warehouseApi.getQuickSendListByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<QuickByLogisticsListVO>() {
            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                // On failure or a status other than "1", the group keeps its old rows and the
                // chain still moves on.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Reselects the rows whose package ids were remembered before the reload.
                    for (int i = 0; i < selectIds.size(); i++) {
                        for (int j = 0; j < response.body().getContent().size(); j++) {
                            if (selectIds.get(i) == response.body().getContent().get(j).getPackageId()) {
                                response.body().getContent().get(j).setSelect(true);
                            }
                        }
                    }
                    // The group checkbox is set only if every returned row ended up selected.
                    boolean isAll = true;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (!response.body().getContent().get(i).isSelect()) {
                            isAll = false;
                        }
                    }
                    // Every group with a matching AssCompanyId receives the same returned list and
                    // is marked expanded.
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).getAssCompanyId() == list.get(position)) {
                            contentCustomBeans.get(i).setSendList(response.body().getContent());
                            contentCustomBeans.get(i).setExpand(true);
                            contentCustomBeans.get(i).setSelect(isAll);
                        }
                    }
                }
                loadNextGroupOrFinish(position, list);
            }

            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                loadNextGroupOrFinish(position, list);
            }
        });
    }

    /**
     * Reloads the group after position in list, or, after the last one, clears the remembered
     * selection and redraws the groups.
     */
    private void loadNextGroupOrFinish(int position, List<Integer> list) {
        // Example: for list [12, 45], index 0 starts the request for 45, and index 1 being the
        // last entry clears selectIds and redraws. selectIds is cleared only here, so every group
        // in the chain can use it.
        if (position == list.size() - 1) {
            selectIds.clear();
            quickBySendCustomAdapter.notifyDataSetChanged();
        } else {
            initDataBatch(position + 1, list);
        }
    }

    /**
     * Loads the first 100 rows of one group. With isSelectAll false the rows are shown expanded;
     * with isSelectAll true they are all selected and the group stays collapsed.
     */
    private void initData(int position, boolean isSelectAll) {
        String daystat;
        switch (this.position) {
            case 0:
                daystat = "0";
                break;
            case 1:
                daystat = "1";
                break;
            case 2:
                daystat = "2";
                break;
            case 3:
                daystat = "3";
                break;
            case 4:
                daystat = "4";
                break;
            default:
                daystat = "";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        params.put("DistributionType", mParam2);
        params.put("QueryType", daystat);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointIds", mParam1);
        params.put("MerchantIds", mchId);
        params.put("ContractNo", ContractNo);
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        // The group's own AssCompanyId is sent, not the searched one, so the rows belong to the
        // tapped group.
        params.put("AssCompanyId", contentCustomBeans.get(position).getAssCompanyId());
        if (isSort) {
            params.put("SortType", 1);
        } else {
            params.put("SortType", 0);
        }
        Call<QuickByLogisticsListVO> call = warehouseApi.getQuickSendListByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<QuickByLogisticsListVO>() {
            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                // A non-successful HTTP response changes nothing and shows no message.
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        contentCustomBeans.get(position).setSendList(response.body().getContent());
                        // Loading for the group checkbox leaves the group collapsed, while loading
                        // for the expand toggle opens it.
                        contentCustomBeans.get(position).setExpand(!isSelectAll);
                        if (isSelectAll) {
                            setContentBeanSelect(position);
                        }
                        quickBySendCustomAdapter.notifyDataSetChanged();
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuickByLogisticsListVO> call, Throwable t) {
                // The group checkbox was set before the load, so a failure clears it again. The
                // row selection was never applied.
                if (isSelectAll) {
                    contentCustomBeans.get(position).setSelect(false);
                    quickBySendCustomAdapter.notifyDataSetChanged();
                }
                showToast("加载失败", false);
            }
        });
    }

    /**
     * Loads one page of 20 groups with the current filter and criteria. Page 1 replaces the list,
     * and later pages append to it.
     */
    private void initCustomList() {
        String daystat;
        switch (position) {
            case 0:
                daystat = "0";
                break;
            case 1:
                daystat = "1";
                break;
            case 2:
                daystat = "2";
                break;
            case 3:
                daystat = "3";
                break;
            case 4:
                daystat = "4";
                break;
            default:
                daystat = "";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        // The grouped list asks for 20 groups per page, while the flat list asks for 50 rows.
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("DistributionType", mParam2);
        params.put("QueryType", daystat);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointIds", mParam1);
        params.put("MerchantIds", mchId);
        params.put("AssCompanyId", AssCompanyId);
        params.put("ContractNo", ContractNo);
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        if (isSort) {
            params.put("SortType", 1);
        } else {
            params.put("SortType", 0);
        }
        Call<QuickByLogisticsCustomListVO> call = warehouseApi.queryQuickSendAssCompanyGroupList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<QuickByLogisticsCustomListVO>() {
            @Override
            public void onResponse(Call<QuickByLogisticsCustomListVO> call, Response<QuickByLogisticsCustomListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Page 1 clears the groups only after a successful response, so a failed
                        // refresh keeps the old groups in memory.
                        if (pageNum == 1) {
                            contentCustomBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentCustomBeans.addAll(response.body().getContent());
                        }
                        // After a check screen result, page 1 reloads every remembered group that
                        // came back on this page, one request at a time, and initDataBatch redraws
                        // at the end. Remembered groups missing from page 1 are dropped.
                        if (pageNum == 1 && expandIds.size() > 0 && contentCustomBeans.size() > 0) {
                            List<Integer> selectExpands = new ArrayList<>();
                            for (int i = 0; i < contentCustomBeans.size(); i++) {
                                if (expandIds.contains(contentCustomBeans.get(i).getAssCompanyId())) {
                                    selectExpands.add(contentCustomBeans.get(i).getAssCompanyId());
                                }
                            }
                            // Cleared before the batch starts, so a later load-more page does not
                            // try to restore again.
                            expandIds.clear();
                            if (selectExpands.size() > 0) {
                                initDataBatch(0, selectExpands);
                            } else {
                                quickBySendCustomAdapter.notifyDataSetChanged();
                            }
                        } else {
                            quickBySendCustomAdapter.notifyDataSetChanged();
                        }
                        // An empty or missing page turns off load-more until the next refresh
                        // re-enables it.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
                // Both spinners are stopped whichever one started the request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // The empty image replaces the list whenever no groups are held, including after a
                // non-success status on page 1.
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
                // A failed later page steps back the page counter so the next load-more asks for
                // the same page again. Example: page 3 fails, pageNum returns to 2, and the next
                // load-more requests page 3. A failed page 1 shows the empty image.
                if (pageNum > 1) {
                    pageNum--;
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads one page of 50 flat rows with the current filter and criteria. Page 1 also updates the
     * total count and can restore a selection remembered before the reload.
     */
    private void initOrderList() {
        String daystat;
        switch (position) {
            case 0:
                daystat = "0";
                break;
            case 1:
                daystat = "1";
                break;
            case 2:
                daystat = "2";
                break;
            case 3:
                daystat = "3";
                break;
            case 4:
                daystat = "4";
                break;
            default:
                daystat = "";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        params.put("PageIndex", pageNumOrder);
        params.put("PageSize", 50);
        params.put("DistributionType", mParam2);
        params.put("QueryType", daystat);
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("PackagePointIds", mParam1);
        params.put("MerchantIds", mchId);
        params.put("ContractNo", ContractNo);
        // A non-empty one-shot contract number from the arguments replaces ContractNo for this
        // request only and is then cleared.
        if (!TextUtils.isEmpty(businessNoMessage)) {
            params.put("ContractNo", businessNoMessage);
            businessNoMessage = null;
        }
        params.put("SettlementType", SettlementType);
        params.put("LogisticsId", LogisticsId);
        params.put("CreateUser", CreateUser);
        params.put("CreateBeginDate", CreateBeginDate);
        params.put("CreateEndDate", CreateEndDate);
        params.put("AssCompanyId", AssCompanyId);
        if (isSort) {
            params.put("SortType", 1);
        } else {
            params.put("SortType", 0);
        }
        Call<QuickByLogisticsListVO> call = warehouseApi.getQuickSendListByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<QuickByLogisticsListVO>() {
            @Override
            public void onResponse(Call<QuickByLogisticsListVO> call, Response<QuickByLogisticsListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // The total shown comes from the server's order count on page 1 and is not
                        // recalculated on later pages.
                        if (pageNumOrder == 1) {
                            contentCustomBeanOrders.clear();
                            tvTotalShow.setText(String.valueOf(response.body().getOrderCount()));
                        }
                        if (response.body().getContent() != null) {
                            contentCustomBeanOrders.addAll(response.body().getContent());
                        }
                        quickBySendAdapter.notifyDataSetChanged();
                        // An empty page turns off load-more. A non-empty page unchecks select-all
                        // because the newly added rows arrive unselected.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            recyclerviewOrder.setLoadingMoreEnabled(false);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
                // This restore runs only for page 1 and only when ids were remembered. The box is
                // checked only if every loaded row is now selected, and an empty list leaves it
                // alone.
                if (selectIds.size() > 0 && pageNumOrder == 1) {
                    boolean isAll = true;
                    for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                        if (selectIds.contains(contentCustomBeanOrders.get(i).getPackageId())) {
                            contentCustomBeanOrders.get(i).setSelect(true);
                        } else {
                            isAll = false;
                        }
                    }
                    quickBySendAdapter.notifyDataSetChanged();
                    if (contentCustomBeanOrders.size() > 0) {
                        selectCheckBox.setChecked(isAll);
                    }
                }
                // Cleared after every response, so a remembered selection is applied at most once.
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
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.loadMoreComplete();
                    recyclerviewOrder.refreshComplete();
                }
                // Same page rollback as initCustomList. A failed page 1 shows the empty image and
                // hides the list.
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerviewOrder.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 编辑btn
     *
     * @param i
     */
    private void editBtn(int i) {
        // The argument indexes the all, can-send and cannot-send tabs, which match the filter
        // codes 0, 1 and 2.
        View[] filterTabs = {tvTabAll, tvTabCanSend, tvTabCannotSend};
        // Marks only the tab whose index equals the argument as selected.
        for (int k = 0; k < filterTabs.length; k++) {
            filterTabs[k].setSelected(k == i);
        }
        // The filter code is stored here, but the caller starts the reload. These tabs set only
        // codes 0 to 2.
        position = i;
    }

    /**
     * Dispatches clicks on the tabs, the search buttons and the filter panel toggle. The order and
     * customer tabs also persist the chosen tab index.
     */
    @OnClick({R.id.iv_search, R.id.ll_tab_order, R.id.tv_tab_customer, R.id.tv_tab_all, R.id.tv_tab_can_send, R.id.tv_tab_cannot_send, R.id.iv_search_new, R.id.ll_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_order:
                // The first tap on the order tab switches to the flat list. A tap while it is
                // already selected flips the time sort and reloads. Both paths reload page 1 and
                // persist the tab.
                if (!view.isSelected()) {
                    editBtnOrder(0);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
                } else {
                    // Example: on the order tab with isSort false, a tap sets it true, the icon
                    // changes to the ascending variant and the request sends SortType 1.
                    if (isSort) {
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
                // The sort flag is saved on both paths, including when only the tab was switched
                // and the flag did not change.
                LoginUtil.saveQuickSendTimeSort(getActivity(),isSort);
                break;
            case R.id.tv_tab_all:
                // Filter tabs only react when they are not already selected. They set position
                // through editBtn and restart the grouped list from page 1.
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
            // Switches to the grouped list only when it is not already shown. Tapping it again
            // does not reload.
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtnOrder(1);
                    recyclerview.scrollToPosition(0);
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                    LoginUtil.saveQuickSendOrderType(getActivity(), positionOrder);
                }
                break;
            case R.id.iv_search:
            case R.id.iv_search_new:
                // FastClickUtil stops a second tap from opening two search screens. The result
                // comes back under request code 101.
                if (FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(getActivity(), QuickByLogisticsSearchActivity.class);
                    intent.putExtra("WarehouseId", mParam1);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("DistributionType", mParam2);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.ll_search_type:
                // Toggles the filter panel and persists the new state, with the same icons and
                // colors that initUI restores.
                if (llSearchType.isSelected()) {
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
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 for the create, detail and registration screens, 101 for search, 103
        // for label settings, 500 for the check screen and 400 for the scanner. Codes 100, 101 and
        // 103 act only on RESULT_OK with non-null data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Every criterion is replaced by the returned value. A missing extra becomes 0 or
                // null, which clears that criterion.
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                ContractNo = data.getStringExtra("ContractNo");
                SettlementType = data.getStringExtra("SettlementType");
                LogisticsId = data.getIntExtra("LogisticsId", 0);
                CreateUser = data.getIntExtra("CreateUser", 0);
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                // A missing SelectPosition resets the filter to 0.
                position = data.getIntExtra("SelectPosition", 0);
                SaleMan = data.getLongExtra("SaleMan", 0L);
                data.getStringExtra("SaleManName");
                SaleStartDate = data.getStringExtra("SaleStartDate");
                SaleEndDate = data.getStringExtra("SaleEndDate");
                // Guards the radio listener so that setting the button here neither reloads nor
                // saves twice. The single reload and the save follow below.
                isFromSearch = true;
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
                isFromSearch = false;
                LoginUtil.saveQuickSendType(getActivity(), position);
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
            }
        } else if (requestCode == 500) {
            // Code 500 is handled for every result code, including cancel, because the check
            // screen may have changed rows either way.
            if (positionOrder == 0) {
                // Flat mode remembers the selected package ids so that page 1 of initOrderList can
                // select them again.
                selectIds.clear();
                for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
                    if (contentCustomBeanOrders.get(i).isSelect()) {
                        selectIds.add(contentCustomBeanOrders.get(i).getPackageId());
                    }
                }
                recyclerviewOrder.setLoadingMoreEnabled(true);
                pageNumOrder = 1;
                initOrderList();
            } else if (positionOrder == 1) {
                // Both lists are cleared first, so a result of RESULT_OK with isRefresh true
                // reloads the groups collapsed and unselected.
                expandIds.clear();
                selectIds.clear();
                // Only expanded groups with loaded rows are remembered. Selected rows in collapsed
                // groups are not restored.
                if (resultCode != Activity.RESULT_OK || data == null || !data.getBooleanExtra("isRefresh", false)) {
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (contentCustomBeans.get(i).isExpand() && contentCustomBeans.get(i).getSendList() != null) {
                            expandIds.add(contentCustomBeans.get(i).getAssCompanyId());
                            for (int j = 0; j < contentCustomBeans.get(i).getSendList().size(); j++) {
                                if (contentCustomBeans.get(i).getSendList().get(j).isSelect()) {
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
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only result_type 1 carries a scanned text. Other types are ignored.
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String result = data.getStringExtra("result_string");
                    onScan(result);
                }
            }
        }
    }

    /**
     * 查询详情
     */
    private void getPackageInfo(QuickByLogisticsListVO.ContentBean listBean, int i) {
        // Fetches the package head for a row and then opens either the detail screen (i is 0) or
        // the logistics registration screen (i is 1), each under request code 100.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", listBean.getContractId());
        Call<SpeedySalePackageDetailsBean> call = null;
        // Rows from several package points are looked up by package id as well, and other rows by
        // contract id alone.
        if (listBean.isMulPackagePoint()) {
            params.put("PackageId", listBean.getPackageId());
            call = warehouseApi.getQuickSalePackageHeadById(RequestBodyBuilder.toRequestBody(params));
        } else {
            call = warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(params));
        }
        requestEnqueue(true, call, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                // A failed request or a status other than "1" opens nothing and shows no message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SpeedySalePackageDetailsBean.ContentBean bean = response.body().getContent();
                    if (bean != null) {
                        String settlementTypeName = "";
                        if (i == 0) {
                            // The detail screen depends on mParam2. D009002 opens the third-party
                            // detail screen, D009001 and D009003 open the send detail screen, and
                            // any other value opens nothing.
                            if (TextUtils.equals(mParam2, "D009002")) {
                                Intent intent = new Intent(getActivity(), DelivergoodsThirdDetailActivity.class);
                                intent.putExtra("mchId", listBean.getMerchantId());
                                intent.putExtra("PackageId", bean.getPackageId());
                                intent.putExtra("PackageNo", bean.getPackageNo());
                                intent.putExtra("AssCompanyId", listBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", listBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", bean.getLogisticsId());
                                intent.putExtra("LogisticsName", bean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", bean.getPackageTime());
                                intent.putExtra("PackageAmount", bean.getPackageAmount());
                                // The special money is subtracted before passing the fee. Example:
                                // ConfirmCollectionFee 500 and UseSpecialMoney 120 pass 380.
                                intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee() - bean.getUseSpecialMoney());
                                intent.putExtra("OtherCollectionFee", bean.getOtherCollectionFee());
                                intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", bean.getPartAmount());
                                intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                                intent.putExtra("IsOnlineOrder", bean.isOnlineOrder());
                                intent.putExtra("isChangeSettlementType", bean.isChangeSettlementType());
                                intent.putExtra("receiveUserId", bean.getReceiveUser());
                                intent.putExtra("packagePointId", bean.getPackagePointId());
                                intent.putExtra("logisticsLineId", bean.getLogisticsLineId());
                                intent.putExtra("logisticsScheduleId", bean.getLogisticsScheduleId());
                                intent.putExtra("ReportHeaderId", bean.getPackageReportHeaderId());
                                intent.putExtra("PrintTemplateId", bean.getPackagePrintTemplateId());
                                intent.putExtra("SourceType", listBean.getSourceType());
                                startActivityForResult(intent, 100);
                            } else if (TextUtils.equals(mParam2, "D009001")) {
                                // The row's settlement code is turned into a display name with the
                                // switch below. An empty or unknown code passes an empty name.
                                Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                                intent.putExtra("BusinessId", listBean.getContractId());
                                intent.putExtra("PackageId", bean.getPackageId());
                                intent.putExtra("PackageNo", bean.getPackageNo());
                                intent.putExtra("AssCompanyId", listBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", listBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", bean.getLogisticsId());
                                intent.putExtra("LogisticsName", bean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", bean.getPackageTime());
                                intent.putExtra("PackageAmount", bean.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", bean.getPartAmount());
                                intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                                intent.putExtra("ReportHeaderId", bean.getPackageReportHeaderId());
                                intent.putExtra("PrintTemplateId", bean.getPackagePrintTemplateId());
                                intent.putExtra("mchId", listBean.getMerchantId());
                                intent.putExtra("isfromQuick", true);
                                if (!TextUtils.isEmpty(listBean.getSettlementType())) {
                                    switch (listBean.getSettlementType()) {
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
                                intent.putExtra("DistributionType", mParam2);
                                intent.putExtra("mchId", listBean.getMerchantId());
                                startActivityForResult(intent, 100);
                            } else if (TextUtils.equals(mParam2, "D009003")) {
                                // Same extras and settlement name mapping as the D009001 branch,
                                // only for mParam2 D009003.
                                Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                                intent.putExtra("BusinessId", listBean.getContractId());
                                intent.putExtra("PackageId", bean.getPackageId());
                                intent.putExtra("PackageNo", bean.getPackageNo());
                                intent.putExtra("AssCompanyId", listBean.getAssCompanyId());
                                intent.putExtra("AssCompanyName", listBean.getAssCompanyName());
                                intent.putExtra("LogisticsId", bean.getLogisticsId());
                                intent.putExtra("LogisticsName", bean.getLogisticsName());
                                intent.putExtra("DistributionTime", "");
                                intent.putExtra("PackageTime", bean.getPackageTime());
                                intent.putExtra("PackageAmount", bean.getPackageAmount());
                                intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee());
                                intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                                intent.putExtra("PartAmount", bean.getPartAmount());
                                intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                                intent.putExtra("ReportHeaderId", bean.getPackageReportHeaderId());
                                intent.putExtra("PrintTemplateId", bean.getPackagePrintTemplateId());
                                intent.putExtra("mchId", listBean.getMerchantId());
                                intent.putExtra("isfromQuick", true);
                                if (!TextUtils.isEmpty(listBean.getSettlementType())) {
                                    switch (listBean.getSettlementType()) {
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
                                intent.putExtra("DistributionType", mParam2);
                                intent.putExtra("mchId", listBean.getMerchantId());
                                startActivityForResult(intent, 100);
                            }
                        } else if (i == 1) {//物流登记
                            // The registration screen takes most values from the list row rather
                            // than from the fetched head. Only PackageId, PackageNo and
                            // OtherCollectionFee come from the head.
                            Intent intent = new Intent(getActivity(), QuickLogisticsRegisterActivity.class);
                            intent.putExtra("mchId", listBean.getMerchantId());
                            intent.putExtra("PackageId", bean.getPackageId());
                            intent.putExtra("PackageNo", bean.getPackageNo());
                            intent.putExtra("AssCompanyId", listBean.getAssCompanyId());
                            intent.putExtra("AssCompanyName", listBean.getAssCompanyName());
                            intent.putExtra("LogisticsId", listBean.getLogisticsId());
                            intent.putExtra("LogisticsName", listBean.getLogisticsName());
                            intent.putExtra("DistributionTime", "");
                            intent.putExtra("ConfirmCollectionFee", listBean.getConfirmCollectionFee());
                            intent.putExtra("OtherCollectionFee", bean.getOtherCollectionFee());
                            intent.putExtra("PartAmount", listBean.getPartAmount());
                            intent.putExtra("PackageTotalFee", listBean.getTotalFee());
                            intent.putExtra("IsOnlineOrder", listBean.isOnlineOrder());
                            // The settlement type is passed as not changeable here, while the
                            // third-party detail screen takes it from the head.
                            intent.putExtra("isChangeSettlementType", false);
                            intent.putExtra("receiveUserId", listBean.getReceiveUser());
                            intent.putExtra("packagePointId", listBean.getPackagePointId());
                            intent.putExtra("logisticsLineId", listBean.getLogisticsLineId());
                            intent.putExtra("logisticsScheduleId", listBean.getLogisticsScheduleId());
                            intent.putExtra("SourceType", listBean.getSourceType());
                            intent.putExtra("BusinessId", listBean.getContractId());
                            startActivityForResult(intent, 100);
                        }
                    }
                }
            }

            // Network failures are ignored, and the tap has no visible effect.
            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * 查询详情
     */
    private void getPackageDetails(QuickByLogisticsListVO.ContentBean listBean) {
        // Fetches the package head the same way as getPackageInfo and opens the label settings
        // screen under request code 103, whose result reloads the list on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", listBean.getContractId());
        Call<SpeedySalePackageDetailsBean> call = null;
        if (listBean.isMulPackagePoint()) {
            params.put("PackageId", listBean.getPackageId());
            call = warehouseApi.getQuickSalePackageHeadById(RequestBodyBuilder.toRequestBody(params));
        } else {
            call = warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(params));
        }
        requestEnqueue(true, call, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    SpeedySalePackageDetailsBean.ContentBean bean = response.body().getContent();
                    if (bean != null) {
                        Intent intent = new Intent(getActivity(), DeliverLableSetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("assCompanyName", listBean.getAssCompanyName());
                        intent.putExtra("assCompanyId", listBean.getAssCompanyId());
                        // The distribution name comes from the row's own DistributionType, not
                        // from mParam2. An unknown code passes no name.
                        if (TextUtils.equals(listBean.getDistributionType(), "D009001")) {
                            intent.putExtra("distributionName", "自提");
                        } else if (TextUtils.equals(listBean.getDistributionType(), "D009002")) {
                            intent.putExtra("distributionName", "物流");
                        } else if (TextUtils.equals(listBean.getDistributionType(), "D009003")) {
                            intent.putExtra("distributionName", "送货");
                        }
                        intent.putExtra("reportHeaderId", bean.getPackageReportHeaderId());
                        intent.putExtra("PrintTemplateId", bean.getPackagePrintTemplateId());
                        // The total fee is formatted with two decimals by MoneyFormatter before it
                        // is passed.
                        intent.putExtra("salePrice", MoneyFormatter.twoDecimalFormat.format(bean.getPackageTotalFee()));
                        startActivityForResult(intent, 103);
                    } else {
                        showToast("未查询到数据", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets every flat row to the header checkbox state and redraws. Rows that load later arrive
     * unselected.
     */
    private void editAllData(boolean isChecked) {
        for (int i = 0; i < contentCustomBeanOrders.size(); i++) {
            contentCustomBeanOrders.get(i).setSelect(isChecked);
        }
        quickBySendAdapter.notifyDataSetChanged();
    }

    /**
     * 编辑btnOrder
     *
     * @param i
     */
    private void editBtnOrder(int i) {
        // Selects the new tab, deselects the old one, records positionOrder and shows the matching
        // list. An index other than 0 or 1 makes btnTitles.get throw.
        btnTitles.get(i).setSelected(true);
        // -1 means no tab was chosen yet, so there is nothing to deselect on the first call from
        // initUI.
        if (positionOrder != -1) {
            if (i != positionOrder) {
                btnTitles.get(positionOrder).setSelected(false);
            }
        }
        positionOrder = i;
        // The empty image is hidden on every switch. The next load response shows it again if the
        // list is empty.
        if (i == 0) {
            recyclerviewOrder.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            rlCheckView.setVisibility(View.VISIBLE);
            tvTabOrderDateStart.setTextColor(getResources().getColor(R.color.colorwhite));
            tvTabOrderDateEnd.setTextColor(getResources().getColor(R.color.colorwhite));
            if (isSort) {
                ivTabOrderSort.setImageResource(R.mipmap.icon_shengxu_bai);
            } else {
                ivTabOrderSort.setImageResource(R.mipmap.icon_jiangxu_bai);
            }
        } else if (i == 1) {
            recyclerviewOrder.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            // INVISIBLE hides the select-all row in grouped mode but keeps its space, so the
            // layout does not shift.
            rlCheckView.setVisibility(View.INVISIBLE);
            tvTabOrderDateStart.setTextColor(getResources().getColor(R.color.color666));
            tvTabOrderDateEnd.setTextColor(getResources().getColor(R.color.color666));
            if (isSort) {
                ivTabOrderSort.setImageResource(R.mipmap.icon_shengxu_hui);
            } else {
                ivTabOrderSort.setImageResource(R.mipmap.icon_jiangxu_hui);
            }
        }
    }

    /**
     * Bus event from the warehouse picker. The fragment is registered from onCreate on, so the
     * event can arrive before the views exist, hence the null checks.
     */
    @Subscribe
    public void onWareHouseChange(MultiWareHouseChangeEvent wareHouseChangeEvent) {
        mParam1 = wareHouseChangeEvent.warehouseIds;
        mchId = wareHouseChangeEvent.merchantIds;
        // With at least one package point, every search criterion is reset and the list on screen
        // is refreshed. An empty list only stores the ids and does not reload.
        if (this.mParam1.size() > 0) {
            AssCompanyId = 0;
            ContractNo = null;
            SettlementType = null;
            LogisticsId = 0;
            CreateUser = 0;
            CreateBeginDate = null;
            CreateEndDate = null;
            SaleMan = 0;
            SaleStartDate = null;
            SaleEndDate = null;
            if (positionOrder == 0) {
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refresh();
                }
            } else if (positionOrder == 1) {
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
        }
    }

    /**
     * Scans with exactly four comma-separated fields go to the order QR lookup, and anything else
     * is treated as a part code. Example: "a,b,c,d" is an order code, "a,b" a part code.
     */
    public void onScan(String code) {
        String[] fields = code.split(",");
        if (fields != null && fields.length == 4) {
            getScanOrderData(code);
        } else {
            scanPart(code);
        }
    }

    /**
     * Looks up orders for a scanned QR text within the current merchants and package points. One
     * hit opens the check screen, several open a chooser and none shows a tip.
     */
    private void getScanOrderData(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("QRCodeInfo", code);
        params.put("BusinessType", "D091016");
        params.put("MerchantIds", mchId);
        params.put("PackagePointIds", mParam1);
        requestEnqueue(true, warehouseApi.getBusinessInfoByQrcodeForLowerShelfOrder(RequestBodyBuilder.toRequestBody(params)), new Callback<LowerShelfOrderScanVO>() {
            @Override
            public void onFailure(Call<LowerShelfOrderScanVO> call, Throwable t) {
                // Sounds play only when LoginUtil.getSendVoiceOff() returns true, the same flag
                // that drives the voice icon.
                if (LoginUtil.getSendVoiceOff()){
                    LabelPrintHelper.playScanFail(getActivity());
                }
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<LowerShelfOrderScanVO> call, Response<LowerShelfOrderScanVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A successful lookup with rows plays the success sound before deciding
                    // between opening the screen directly and showing the chooser.
                    if (response.body().getContent().size() > 0) {
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        // The check screen is started without a request code here, so returning
                        // from it does not reload the list.
                        if (response.body().getContent().size() == 1) {
                            LowerShelfOrderScanVO.ContentBean contentBean = response.body().getContent().get(0);
                            Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                            intent.putExtra("isCanSend", contentBean.isCanSend());
                            intent.putExtra("mchId", contentBean.getMerchantId());
                            intent.putExtra("BusinessId", contentBean.getContractId());
                            intent.putExtra("DeliveryId", contentBean.getDeliveryId());
                            startActivity(intent);
                        } else if (response.body().getContent().size() > 1) {
                            showWarehouseListShowDialogOrder(response.body().getContent());
                        }
                    } else {
                        // A successful lookup without rows means the order is outside the selected
                        // merchants, and the tip line says so.
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        tvScanTip.setText("非所选分店销售单");
                    }
                } else {
                    if (LoginUtil.getSendVoiceOff()){
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Claims the given packages through the PC API under the bound parent merchant. Success needs
     * status "1" and a content result of 1, and then page 1 of the list on screen is reloaded.
     */
    private void batchClaim(List<Long> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("PackageList", list);
        // The PC API body is wrapped with a header by RequestBodyBuilder.wrapWithHeader, while the
        // list requests send the bare parameters.
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // A status of "1" with another result is treated as a refusal, and the
                    // server's message from the content is shown.
                    if (response.body().getContent().getResult() == 1) {
                        showToast("认领成功", true);
                        if (positionOrder == 0) {
                            recyclerviewOrder.setLoadingMoreEnabled(true);
                            pageNumOrder = 1;
                            initOrderList();
                        } else if (positionOrder == 1) {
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

    /**
     * Cancels claims through the PC API. Unlike batchClaim, a status of "1" alone counts as
     * success and reloads page 1 of the list on screen.
     */
    private void batchClaimCancel(List<Long> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("PackageList", list);
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).batchCancelPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("取消认领成功", true);
                    if (positionOrder == 0) {
                        recyclerviewOrder.setLoadingMoreEnabled(true);
                        pageNumOrder = 1;
                        initOrderList();
                    } else if (positionOrder == 1) {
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

    /**
     * Looks up sales orders that contain the scanned part, within the current merchants and
     * package points. One hit opens the check screen, several open a chooser, and none shows a
     * failure tip.
     */
    public void scanPart(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantIds", mchId);
        params.put("PackagePointIds", mParam1);
        params.put("BrandPartInfo", code);
        params.put("BusinessType", "D091016");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartPackageThird(RequestBodyBuilder.toRequestBody(params)), new Callback<PartPackageThirdVO>() {
            @Override
            public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A null or empty content counts as a failed scan and plays the failure sound
                    // when sounds are on.
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        if (response.body().getContent().size() == 1) {
                            PartPackageThirdVO.ContentBean contentBean = response.body().getContent().get(0);
                            Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                            intent.putExtra("BusinessId", contentBean.getContractId());
                            intent.putExtra("DeliveryId", contentBean.getDeliveryId());
                            intent.putExtra("isCanSend", contentBean.isCanSend());
                            intent.putExtra("mchId", contentBean.getMerchantId());
                            startActivity(intent);
                        } else if (response.body().getContent().size() > 1) {
                            //显示弹框
                            showWarehouseListShowDialog(response.body().getContent());
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        tvScanTip.setText("扫码失败");
                    }
                } else {
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()){
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        });
    }

    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> showList) {
        // At most one chooser is open. An open one is dismissed before the new one replaces the
        // shared dialogPartMore reference.
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        dialogPartMore = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText("选择销售单");
        ListView lv_list = view.findViewById(R.id.lv_list);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        // Each item shows the contract, date, part, brand and package point. Tapping it opens the
        // check screen without a request code and closes the chooser.
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(getActivity(), showList, R.layout.item_package_detail_select_part_dialog) {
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
        // The custom view is set on the window after show(), replacing the content the AlertDialog
        // sets up when it is first shown.
        Window window = dialogPartMore.getWindow();
        window.setContentView(view);
    }

    private void showWarehouseListShowDialogOrder(List<LowerShelfOrderScanVO.ContentBean> showList) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        dialogPartMore = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText("选择销售单");
        ListView lv_list = view.findViewById(R.id.lv_list);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<LowerShelfOrderScanVO.ContentBean>(getActivity(), showList, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final LowerShelfOrderScanVO.ContentBean item) {
                holder.setText(R.id.tv_sn, item.getContractNo());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                // The order chooser reuses the part item layout. The package point name goes in
                // the brand slot and the part number row is hidden.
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
        Window window = dialogPartMore.getWindow();
        window.setContentView(view);
    }

    /**
     * Sends one remote tag print task for orders.get(position), then goes on to the next order
     * only after a response or a failed request. After the last order, the group list reloads.
     */
    private void printerOrder(int position) {
        List<String> tagNumbers = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        params.put("PrintServerIds", printList);
        // Tag numbers run from "N-1" to "N-N", with N the part amount of the row. Example: 3 parts
        // give "3-1", "3-2" and "3-3"; 0 parts send an empty list.
        int partAmount = orders.get(position).getPartAmount();
        for (int j = 0; j < partAmount; j++) {
            int index = j + 1;
            tagNumbers.add(orders.get(position).getPartAmount() + "-" + index);
        }
        params.put("TagNumber", tagNumbers);
        params.put("PrintType", "D108002");
        params.put("MchId", orders.get(position).getMerchantId());
        params.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        params.put("BusinessType", "D076009");//业务类型
        params.put("BusinessId", orders.get(position).getPackageId());//与标签打印类型对应业务ID
        params.put("ReportId", orders.get(position).getReportHeaderId());
        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A success moves on silently. A failure shows the server message, and the chain
                // still continues with the next row.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                printNextOrderOrFinish(position);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure shows a toast and does not stop the chain.
                showToast("网络请求失败", false);
                printNextOrderOrFinish(position);
            }
        });
    }

    /**
     * Sends the print task of the order after position, or, after the last one, reloads the group
     * list from its first page.
     */
    private void printNextOrderOrFinish(int position) {
        if (position == orders.size() - 1) {
            // After the last task, the grouped list reloads from page 1 without re-enabling
            // load-more.
            pageNum = 1;
            initCustomList();
        } else {
            printerOrder(position + 1);
        }
    }

    private PopupWindow popupWindow;

    /**
     * 展示popuwindow 选择状态码
     */
    private void showPopuWindowType(final TextView tv_typeContract) {
        // Shows the filter labels as a drop-down under the given view. Picking one sets the filter
        // code to its index, reloads page 1 of the list on screen and saves the code.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        final LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(litviewAdapter);
        // The popup takes the anchor view's width. The true argument makes it focusable, so
        // outside taps dismiss it.
        popupWindow = new PopupWindow(contentView, tv_typeContract.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // With more than five labels, the height is capped at five rows measured from the first
        // item. With the three labels in listType the popup wraps its content.
        if (litviewAdapter.getCount() > 5) {
            View listItem = litviewAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight() * 5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(tv_typeContract);
        Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
        tv_typeContract.setCompoundDrawables(null, null, rightDraw, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // The clicked index becomes the filter code directly. Example: the second label
                // gives position 1, sent as QueryType "1".
                QuickBySendFragment.this.position = position;
                if (positionOrder == 0) {
                    recyclerviewOrder.setLoadingMoreEnabled(true);
                    pageNumOrder = 1;
                    initOrderList();
                } else if (positionOrder == 1) {
                    recyclerview.setLoadingMoreEnabled(true);
                    pageNum = 1;
                    initCustomList();
                }
                popupWindow.dismiss();
                LoginUtil.saveQuickSendType(getActivity(), QuickBySendFragment.this.position);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing puts back the collapsed arrow that was swapped in when the popup
                // opened.
                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                tv_typeContract.setCompoundDrawables(null, null, rightDraw, null);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first time the page becomes visible, the list on screen is refreshed once and
            // isFrist is cleared, so later visibility changes do not reload.
            if (isFrist) {
                if (positionOrder == 0) {
                    recyclerviewOrder.refresh();
                } else if (positionOrder == 1) {
                    recyclerview.refresh();
                }
                isFrist = false;
            }
            // This can be called before the view exists, so the voice icon is updated only when it
            // is bound.
            if (ivVoice != null) {
                if (LoginUtil.getSendVoiceOff()){
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                }else{
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        }
    }

    /**
     * Plain adapter for the popup labels. It inflates a fresh row on every call and does not reuse
     * convertView.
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
            // Returns the position itself, not the label. The item click listener reads the label
            // from listType by index instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            ((TextView) convertView.findViewById(R.id.tv_ware_house_name)).setText(list.get(position));
            return convertView;
        }
    }
}
