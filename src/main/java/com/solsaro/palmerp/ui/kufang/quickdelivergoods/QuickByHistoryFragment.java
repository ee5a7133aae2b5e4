/*
 * Shows a paged list of past quick delivery packages for the package points in mParam1 and the
 * merchants in mParam2, narrowed by filter fields such as AssCompanyId, LogisticsId and SendUser.
 * initData loads pages of 20 rows into contentCustomBeans, and initDataCount fetches the total
 * shown in tvTotalShowScan; both read the same filter fields. The filters are set from the search
 * screen's result, from the two drop-down popups, or reset by a warehouse change event on the bus.
 * A scan goes through onScan either to a contract lookup or to a part lookup, and either one
 * reloads the list narrowed to what was scanned. Row actions fetch package details before opening
 * the edit or receipt image screens, and the bulk actions work on rows whose select flag is set.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.QuickByHistoryAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.QuickHistoryLogisticsSearchListVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.DelivergoodsHistoryEditSendDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;


import event.BusProvider;
import event.MultiWareHouseChangeEvent;

import app.permission.LabelPrintHelper;
import app.permission.FastClickUtil;
import app.permission.ContactPhoneUtil;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * 功能简述：发货历史列表
 */
public class QuickByHistoryFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores the two id lists that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_tab_senduser)
    DrawableCenterTextView tvTabSenduser;
    @BindView(R.id.ll_select_tab)
    LinearLayout llSelectTab;
    @BindView(R.id.iv_customer_left)
    ImageView ivCustomerLeft;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.ll_search_logistics)
    LinearLayout llSearchLogistics;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.iv_senduser_left)
    ImageView ivSenduserLeft;
    @BindView(R.id.iv_senduser_arrow)
    ImageView ivSenduserArrow;
    @BindView(R.id.ll_search_senduser)
    LinearLayout llSearchSenduser;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_edit_send)
    DrawableCenterTextView dctvEditSend;
    @BindView(R.id.view_top) View viewTop;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    private View view;
    /**
     * mParam1 is sent as PackagePointIds (and as WarehouseId to the search screen), and mParam2 as
     * MerchantIds (and as mchId). Both stay null when the fragment has no arguments, and
     * onWareHouseChange replaces both.
     */
    private ArrayList<Integer> mParam1;
    private ArrayList<Integer> mParam2;
    /**
     * One-based page index sent as PageIndex by initData. It is reset to 1 before every full
     * reload, increased by load-more, and stepped back when a later page fails. initData clears
     * the rows only when the response arrives for page 1.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;
    private QuickByHistoryAdapter quickByHistoryCustomAdapter;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows. The per-row select flag lives on these beans and
     * drives both bulk actions.
     */
    private List<QuickByHistoryListVO.ContentBean> contentCustomBeans = new ArrayList<>();

    /**
     * This and the following fields form the current filter. They are sent by initData and
     * initDataCount, and, apart from each popup's own field, by the two group-list queries. The
     * search result (request 101) sets them, the popups set LogisticsId and SendUser, and
     * onWareHouseChange resets them. A value of 0 is what the popups' blank first entry sets.
     */
    private int AssCompanyId;//0
    private String ContractNo;//,
    private String SettlementType;//,
    private int LogisticsId;//,
    /**
     * Starts as "2". It is replaced by the search screen's HasImage extra, which is null when that
     * extra is absent. onWareHouseChange does not reset it.
     */
    private String HasImage = "2";
    private int CreateUser;//0
    private String CreateBeginDate;//,
    private String CreateEndDate;//,
    private String DistributionType;//,
    private int SendUser;//0
    private String SendBeginDate;//,
    private String SendEndDate;//,
    private long SaleMan;//0
    private String SaleStartDate;//,
    private String SaleEndDate;//,
    /**
     * Read once in initUI. It gates the empty-image, create, scan-area, edit-send, search and both
     * filter-tab clicks, as well as onScan and the refreshes in setUserVisibleHint and
     * onWareHouseChange.
     */
    private boolean hasHistoryPermission = false;
    /**
     * Request code for the camera permission request made through the activity. The scan-area
     * click opens the scanner only when the permission is already granted, so after granting it
     * the user has to tap again.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Kept as a field so that the result of request 104 can pass the chosen send user into this
     * dialog while it is still showing.
     */
    DelivergoodsHistoryEditSendDialog delivergoodsHistoryEditSendDialog;

    public QuickByHistoryFragment() {

    }

    /**
     * Stores both lists in the arguments, so they are read again in onCreate when the system
     * recreates the fragment.
     */
    public static QuickByHistoryFragment newInstance(ArrayList<Integer> param1, ArrayList<Integer> param2) {
        QuickByHistoryFragment fragment = new QuickByHistoryFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putIntegerArrayList(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus registers in onCreate and unregisters in onDestroy. A fragment whose view is
        // recreated is registered only once. Calling register twice without unregistering first
        // would be a mismatch.
        BusProvider.getInstance().register(this);
        // Without arguments both id lists stay null, and they are sent as null in every query
        // until a warehouse change event fills them.
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getIntegerArrayList(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated view is cached in a field and never cleared, so when the view is recreated
        // the same view is returned, and the ButterKnife binding and the listeners in initUI run
        // only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_quick_by_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }

    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasCode10011209(getActivity());
        // warehouseApi serves initData, initDataCount, getOrderInfo and getPackageInfo. The other
        // requests build their own client through initApiPc, initApiMobileV2 or initApi.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a row position and an action type, and position indexes
        // contentCustomBeans directly, so adapter positions must match list indices. Types 0 and 1
        // fetch package details first, type 4 opens the part check screen, type 5 loads online
        // logistics info, type 6 toggles selection, and type 7 opens the dialer.
        quickByHistoryCustomAdapter = new QuickByHistoryAdapter(getActivity(),
                contentCustomBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {  //编辑
                    // The fast-click guard stops a double tap from sending two detail requests and
                    // opening the target screen twice.
                    if (FastClickUtil.isNotFastClick()) {
                        getPackageInfo(position, 0);
                    }
                } else if (type == 1) {  //回单图片
                    if (FastClickUtil.isNotFastClick()) {
                        getPackageInfo(position, 1);
                    }
                } else if (type == 4) {  //已经核配/使用配件信息
                    // The row's contract id goes out as BusinessId together with its delivery id,
                    // and isFromHistory marks the screen as opened from this history list.
                    Intent intent = new Intent(getActivity(), QuickCheckPartActivity.class);
                    intent.putExtra("BusinessId", contentCustomBeans.get(position).getContractId());
                    intent.putExtra("DeliveryId", contentCustomBeans.get(position).getDeliveryId());
                    intent.putExtra("isFromHistory", true);
                    startActivity(intent);
                } else if (type == 5) {  //在线订单信息
                    getOnlineOrderInfoList(contentCustomBeans.get(position).getLogisticsTrackingOrderId());
                } else if (type == 6) {  //选中
                    if (!contentCustomBeans.get(position).isSelect()) {
                        contentCustomBeans.get(position).setSelect(true);
                        quickByHistoryCustomAdapter.notifyDataSetChanged();
                    } else {
                        contentCustomBeans.get(position).setSelect(false);
                        quickByHistoryCustomAdapter.notifyDataSetChanged();
                    }
                    // After the toggle, the header box is recomputed: it is checked only when
                    // every row is selected. With three rows of which two are selected, selecting
                    // the third checks it, and clearing any row unchecks it.
                    boolean isAllSelect = true;
                    for (int i = 0; i < contentCustomBeans.size(); i++) {
                        if (!contentCustomBeans.get(i).isSelect()) {
                            isAllSelect = false;
                        }
                    }
                    selectCheckBox.setChecked(isAllSelect);
                } else if (type == 7) {  //回访
                    String phone = ContactPhoneUtil.getHistoryContact(contentCustomBeans.get(position));
                    if (!TextUtils.isEmpty(phone)) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed. Nothing happens when no contact phone is found.
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(call);
                    }
                }
            }
        });
        recyclerview.setAdapter(quickByHistoryCustomAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on because an empty page or a scan search may have
                // turned it off. The list and the total are both reloaded from page 1, while
                // load-more fetches only rows and leaves the total unchanged.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData(null, null, false);
                initDataCount(null, null, false);
            }

            @Override
            public void onLoadMore() {
                // initData's failure callback steps pageNum back, so a failed page is requested
                // again on the next load-more.
                pageNum++;
                initData(null, null, false);
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                // recyclerview.refresh() starts the pull-refresh animation and runs the onRefresh
                // path above.
                recyclerview.refresh();
            }
        });
        // Collects the selected rows without a receipt image for one batch upload. The first such
        // row fixes the customer and the distribution type. A later row with a different customer,
        // or the same customer but a different distribution type, stops everything with a toast.
        // Selected rows that already have an image are skipped and only raise hasImage.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                String packageId = "";
                int assCompanyId = 0;
                String distributionType = "";
                boolean hasImage = false;
                for (int i = 0; i < contentCustomBeans.size(); i++) {
                    if (contentCustomBeans.get(i).isSelect()) {
                        if (!contentCustomBeans.get(i).isHasImage()) {
                            // Ids are joined with a trailing comma. For example, packages 12 and
                            // 15 give "12,15,", and this string is sent as PackageIds as it is.
                            packageId = packageId + contentCustomBeans.get(i).getPackageId() + ",";
                            if (assCompanyId == 0) {
                                assCompanyId = contentCustomBeans.get(i).getAssCompanyId();
                                distributionType = contentCustomBeans.get(i).getDistributionType();
                            } else {
                                if (assCompanyId == contentCustomBeans.get(i).getAssCompanyId()) {
                                    if (!TextUtils.equals(distributionType, contentCustomBeans.get(i).getDistributionType())) {
                                        showToast("同客户同配送方式才可以一起上传凭证", false);
                                        return;
                                    }
                                } else {
                                    showToast("同客户同配送方式才可以一起上传凭证", false);
                                    return;
                                }
                            }
                        } else {
                            hasImage = true;
                        }
                    }
                }
                // packageId is non-empty exactly when at least one selected row had no image.
                // Otherwise the toast differs depending on whether the selection held only rows
                // with images or nothing at all.
                if (!TextUtils.isEmpty(packageId)) {
                    if (hasImage) {
                        showToast("批量上传凭证将自动过滤已上传凭证的数据", true);
                    }
                    Intent intent = new Intent(getActivity(), QuickByHistoryImagesActivity.class);
                    intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                    intent.putExtra("PackageIds", packageId);
                    // A RESULT_OK for request 200 refreshes the whole list, so the uploaded rows
                    // show their new image state.
                    startActivityForResult(intent, 200);
                } else {
                    if (hasImage) {
                        showToast("请先选择未上传凭证的发货单", false);
                    } else {
                        showToast("请先选择发货单", false);
                    }
                }
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                int hasPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                // When the camera permission is missing, only the request is made and the scanner
                // is not opened. The scanner's result arrives as request 400.
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    String[] CAMERAS = {
                            Manifest.permission.CAMERA
                    };
                    ActivityCompat.requestPermissions(getActivity(), CAMERAS, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        // Only this permission check controls whether the edit-send button is shown. Its click is
        // still gated by hasHistoryPermission.
        if (PermissionChecker.hasAuthFunction10011207(getActivity())) {
            dctvEditSend.setVisibility(View.VISIBLE);
        } else {
            dctvEditSend.setVisibility(View.GONE);
        }
        dctvEditSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                // Only selected rows whose MerchantId equals the logged-in merchant id are
                // collected. Selected rows of other merchants only set hasOtherMch, so the batch
                // can hold this shop's packages only.
                List<Long> packageIds = new ArrayList<>();
                int mchId = LoginUtil.getMchId(getActivity());
                boolean hasOtherMch = false;
                for (int i = 0; i < contentCustomBeans.size(); i++) {
                    if (contentCustomBeans.get(i).isSelect()) {
                        if (mchId == contentCustomBeans.get(i).getMerchantId()) { //本店
                            packageIds.add(contentCustomBeans.get(i).getPackageId());
                        } else {
                            hasOtherMch = true;
                        }
                    }
                }
                if (packageIds.size() > 0) {
                    if (hasOtherMch) {
                        showToast("已过滤掉非本店发货单", true);
                    }
                    // The dialog shows the number of packages. Its search callback opens the user
                    // list as request 104, and picking a sender calls editSendUser with the ids
                    // collected at the moment the button was pressed.
                    delivergoodsHistoryEditSendDialog = new DelivergoodsHistoryEditSendDialog(getActivity(),
                            packageIds.size(), new DelivergoodsHistoryEditSendDialog.DialogCallBack() {
                        @Override
                        public void onSearchSendUser() {  //查询发货人列表
                            Intent intent = new Intent(getActivity(), DelivergoodsUserListActivity.class);
                            intent.putExtra("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                            intent.putExtra("IsUserShared", true);
                            intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                            intent.putExtra("type", "12");
                            intent.putExtra("IsUsed", true);
                            startActivityForResult(intent, 104);
                        }

                        @Override
                        public void onitemclick(long sendUserId) {
                            editSendUser(packageIds, sendUserId);
                        }
                    });
                    delivergoodsHistoryEditSendDialog.show();
                } else {
                    // When every selected row belongs to another merchant, all selections and the
                    // header box are cleared, so the rows that were filtered out no longer look
                    // selected.
                    if (hasOtherMch) {
                        for (int i = 0; i < contentCustomBeans.size(); i++) {
                            if (contentCustomBeans.get(i).isSelect()) {
                                contentCustomBeans.get(i).setSelect(false);
                            }
                        }
                        quickByHistoryCustomAdapter.notifyDataSetChanged();
                        showToast("已过滤掉非本店发货单，无可修改发货单", false);
                        selectCheckBox.setChecked(false);
                    } else {
                        showToast("请先选择发货单", false);
                    }
                }
            }
        });
        // A click listener is used instead of a checked-change listener, so the setChecked calls
        // made by the row toggle and by initData do not push a state onto every row. When onClick
        // runs, isChecked already holds the state after the tap.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentCustomBeans.size(); i++) {
                    contentCustomBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                quickByHistoryCustomAdapter.notifyDataSetChanged();
            }
        });
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                gotoSearch();
            }
        });
        llSearchLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                getLogisticsList();
            }
        });
        llSearchSenduser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasHistoryPermission) return;
                getSendUserList();
            }
        });
    }

    /**
     * Sends the package id list and the chosen sender to the modify endpoint. On a "1" status,
     * each counted outcome shows a toast and refreshes the list, and any other status shows the
     * server message when there is a body.
     */
    private void editSendUser(List<Long> packageIds, long sendUserId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PackageIds", packageIds);
        paramsMap.put("SendUser", sendUserId);
        requestEnqueue(true, initApiPc(ErpApi.class).modifyBusinessPackageSendUser(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // The result is judged by SuccessCount against the number sent. 0 means
                        // all were filtered out, fewer means a partial update, and equal means
                        // full success. Every case calls recyclerview.refresh().
                        if (response.body().getContent().getSuccessCount() == 0) {
                            showToast("修改失败，所选发货单已自动过滤已核对/已对账/已结算", false);
                            recyclerview.refresh();
                        } else if (response.body().getContent().getSuccessCount() < packageIds.size()) {
                            showToast("已自动过滤已核对/已对账/已结算的发货单,"
                                    + "成功修改" + response.body().getContent().getSuccessCount() + "个", true);
                            recyclerview.refresh();
                        } else if (response.body().getContent().getSuccessCount() == packageIds.size()) {
                            showToast("修改成功", true);
                            recyclerview.refresh();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for the logistics choices grouped under the current filter, with every filter field
     * except LogisticsId, page 1 and up to 100 entries. A blank entry with id 0 is put first, so
     * picking it sets LogisticsId back to 0. Nothing is shown when the status is not "1" or the
     * request fails.
     */
    private void getLogisticsList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("HasImage", HasImage);
        paramsMap.put("SalesMan", SaleMan);
        paramsMap.put("BeginContractDate", SaleStartDate);
        paramsMap.put("EndContractDate", SaleEndDate);
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);
        String phone = LoginUtil.getPhone(getActivity());
        paramsMap.put("DepartmentId", LoginUtil.getUserDepartment(phone));
        paramsMap.put("PackagePointIds", mParam1);
        paramsMap.put("MerchantIds", mParam2);
        paramsMap.put("AssCompanyId", AssCompanyId);
        paramsMap.put("SettlementType", SettlementType);
        paramsMap.put("CreateUser", CreateUser);
        paramsMap.put("CreateBeginDate", CreateBeginDate);
        paramsMap.put("CreateEndDate", CreateEndDate);
        paramsMap.put("DistributionType", DistributionType);
        paramsMap.put("SendUser", SendUser);
        paramsMap.put("SendBeginDate", SendBeginDate);
        paramsMap.put("SendEndDate", SendEndDate);
        paramsMap.put("ContractNo", ContractNo);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryQuickSendHistoryLogisticsGroupList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))),
                new Callback<QuickHistoryLogisticsSearchListVO>() {
                    @Override
                    public void onResponse(Call<QuickHistoryLogisticsSearchListVO> call, Response<QuickHistoryLogisticsSearchListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            List<QuickHistoryLogisticsSearchListVO.Content> contents = new ArrayList();
                            QuickHistoryLogisticsSearchListVO.Content content = new QuickHistoryLogisticsSearchListVO.Content();
                            content.setId(0);
                            content.setName("");
                            contents.add(content);
                            if (response.body().getContent() != null) {
                                contents.addAll(response.body().getContent());
                            }
                            showPopuWindowType(llSelectTab, contents, 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<QuickHistoryLogisticsSearchListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * The same as getLogisticsList, but for send users. This query sends LogisticsId and leaves
     * out SendUser, and the popup opens as type 1, which writes SendUser.
     */
    private void getSendUserList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("HasImage", HasImage);
        paramsMap.put("SalesMan", SaleMan);
        paramsMap.put("BeginContractDate", SaleStartDate);
        paramsMap.put("EndContractDate", SaleEndDate);
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);
        String phone = LoginUtil.getPhone(getActivity());
        paramsMap.put("DepartmentId", LoginUtil.getUserDepartment(phone));
        paramsMap.put("PackagePointIds", mParam1);
        paramsMap.put("MerchantIds", mParam2);
        paramsMap.put("AssCompanyId", AssCompanyId);
        paramsMap.put("SettlementType", SettlementType);
        paramsMap.put("LogisticsId", LogisticsId);
        paramsMap.put("CreateUser", CreateUser);
        paramsMap.put("CreateBeginDate", CreateBeginDate);
        paramsMap.put("CreateEndDate", CreateEndDate);
        paramsMap.put("DistributionType", DistributionType);
        paramsMap.put("SendBeginDate", SendBeginDate);
        paramsMap.put("SendEndDate", SendEndDate);
        paramsMap.put("ContractNo", ContractNo);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryQuickSendHistorySendUserGroupList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))),
                new Callback<QuickHistoryLogisticsSearchListVO>() {
                    @Override
                    public void onResponse(Call<QuickHistoryLogisticsSearchListVO> call, Response<QuickHistoryLogisticsSearchListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            List<QuickHistoryLogisticsSearchListVO.Content> contents = new ArrayList();
                            QuickHistoryLogisticsSearchListVO.Content content = new QuickHistoryLogisticsSearchListVO.Content();
                            content.setId(0);
                            content.setName("");
                            contents.add(content);
                            if (response.body().getContent() != null) {
                                contents.addAll(response.body().getContent());
                            }
                            showPopuWindowType(llSelectTab, contents, 1);
                        }
                    }

                    @Override
                    public void onFailure(Call<QuickHistoryLogisticsSearchListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the online logistics records for one tracking order id. A non-null content opens the
     * info dialog, and a null content shows a toast that there is no online logistics info.
     */
    private void getOnlineOrderInfoList(long logisticsTrackingOrderId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("LogisticsTrackingOrderId", logisticsTrackingOrderId);
        requestEnqueue(true, initApiPc(ErpApi.class).queryLogisticsList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap))), new Callback<OnlineOrderInfoListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderInfoListVO> call, Response<OnlineOrderInfoListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        WareHouseShowOnlineOrderInfoDialog wareHouseShowOnlineOrderInfoDialog = new WareHouseShowOnlineOrderInfoDialog(
                                getActivity(), response.body().getContent());
                        wareHouseShowOnlineOrderInfoDialog.show();
                    } else {
                        showToast("暂无在线物流信息", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Handles a four-part scan code. The returned contract must belong to a merchant in mParam2
     * and then to a package point in mParam1. When MulPackagePointIds is set, its comma-separated
     * ids are checked and any one match is enough; for example, "3,7" with mParam1 = [7] passes.
     * Otherwise the single PackagePointId is checked.
     */
    private void getOrderInfo(String QRCodeInfo) {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("QRCodeInfo", QRCodeInfo);
        // A fixed business type code sent with the scan lookup, passed through as it is.
        paramsMaps.put("BusinessType", "D091017");
        paramsMaps.put("MerchantIds", mParam2);
        requestEnqueue(true, warehouseApi.getBusinessInfoByQrcode(RequestBodyBuilder.toRequestBody(paramsMaps)), new Callback<SaleContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (mParam2.contains(response.body().getContent().getMerchantId())) {
                            boolean hasAuth = false;
                            if (!TextUtils.isEmpty(response.body().getContent().getMulPackagePointIds())) {
                                String[] packagePointId = response.body().getContent().getMulPackagePointIds().split(",");
                                for (int i = 0; i < packagePointId.length; i++) {
                                    if (mParam1.contains(Integer.parseInt(packagePointId[i]))) {
                                        hasAuth = true;
                                        break;
                                    }
                                }
                            } else {
                                if (mParam1.contains(response.body().getContent().getPackagePointId())) {
                                    hasAuth = true;
                                }
                            }
                            if (hasAuth) {
                                // A matching contract reloads from page 1 with load-more off, so
                                // the list shows only that contract. Its contract number goes
                                // through the QRCodeInfo parameter, which initData and
                                // initDataCount send as ContractNo in place of the stored filters.
                                pageNum = 1;
                                recyclerview.setLoadingMoreEnabled(false);
                                tvScanTip.setText("扫码成功");
                                // Sounds play only when LoginUtil.getSendVoiceOff() returns true.
                                // The speaker icon toggled in onResume flips that same flag.
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                }
                                initData(null, response.body().getContent().getContractNo(), false);
                                initDataCount(null, response.body().getContent().getContractNo(), false);
                            } else {
                                tvScanTip.setText("非所选发货点销售单");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        } else {
                            tvScanTip.setText("非所选分店销售单");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Handles any scan code that is not four-part as brand part info. The brand part ids returned
     * are joined with commas and the trailing comma is cut off, so parts 11 and 12 give "11,12".
     * The list is then reloaded with isScan true, which lets initData pick the success or fail
     * tip.
     */
    private void scanPart(String QRCodeInfo) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MerchantIds", mParam2);
        paramsMap.put("PackagePointIds", mParam1);
        paramsMap.put("BrandPartInfo", QRCodeInfo);
        requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(paramsMap)),
                new Callback<PartScanVO>() {
                    @Override
                    public void onFailure(Call<PartScanVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // An empty part result changes neither the list nor the tip. Only a
                            // status other than "1" plays the fail sound.
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                String ids = "";
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    ids = ids + response.body().getContent().get(i).getBrandPartId() + ",";
                                }
                                if (!TextUtils.isEmpty(ids)) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }
                                pageNum = 1;
                                recyclerview.setLoadingMoreEnabled(false);
                                initData(ids, null, true);
                                initDataCount(ids, null, true);
                            }
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches only TotalCount for tvTotalShowScan. It sends the same fields as initData, but with
     * a fixed PageIndex of 0. When ids or QRCodeInfo is given, the stored filter fields are
     * replaced by BrandPartIds and ContractNo, while salesman, contract dates, department, the id
     * lists and HasImage are still sent.
     */
    private void initDataCount(String ids, String QRCodeInfo, boolean isScan) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("SalesMan", SaleMan);
        paramsMap.put("BeginContractDate", SaleStartDate);
        paramsMap.put("EndContractDate", SaleEndDate);
        paramsMap.put("PageIndex", 0);
        paramsMap.put("PageSize", 20);
        String phone = LoginUtil.getPhone(getActivity());
        paramsMap.put("DepartmentId", LoginUtil.getUserDepartment(phone));
        paramsMap.put("PackagePointIds", mParam1);
        paramsMap.put("MerchantIds", mParam2);
        paramsMap.put("HasImage", HasImage);
        // Both values empty means a normal filtered load. Either one being set means a scan
        // search, in which the stored ContractNo is not sent.
        if (TextUtils.isEmpty(ids) && TextUtils.isEmpty(QRCodeInfo)) {
            paramsMap.put("AssCompanyId", AssCompanyId);
            paramsMap.put("SettlementType", SettlementType);
            paramsMap.put("LogisticsId", LogisticsId);
            paramsMap.put("CreateUser", CreateUser);
            paramsMap.put("CreateBeginDate", CreateBeginDate);
            paramsMap.put("CreateEndDate", CreateEndDate);
            paramsMap.put("DistributionType", DistributionType);
            paramsMap.put("SendUser", SendUser);
            paramsMap.put("SendBeginDate", SendBeginDate);
            paramsMap.put("SendEndDate", SendEndDate);
            paramsMap.put("ContractNo", ContractNo);
        } else {
            paramsMap.put("BrandPartIds", ids);
            paramsMap.put("ContractNo", QRCodeInfo);
        }
        requestEnqueue(false, warehouseApi.getQuickSendHistoryListByConditionCount(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }


    /**
     * Loads page pageNum with 20 rows, using the same parameter switch as initDataCount. The
     * response either replaces the rows (page 1) or appends to them, updates load-more and the
     * empty view, and for scan searches sets the tip and the sound.
     */
    private void initData(String ids, String QRCodeInfo, boolean isScan) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("SalesMan", SaleMan);
        paramsMap.put("BeginContractDate", SaleStartDate);
        paramsMap.put("EndContractDate", SaleEndDate);
        paramsMap.put("PageIndex", pageNum);
        paramsMap.put("PageSize", 20);
        String phone = LoginUtil.getPhone(getActivity());
        paramsMap.put("DepartmentId", LoginUtil.getUserDepartment(phone));
        paramsMap.put("PackagePointIds", mParam1);
        paramsMap.put("MerchantIds", mParam2);
        paramsMap.put("HasImage", HasImage);
        if (TextUtils.isEmpty(ids) && TextUtils.isEmpty(QRCodeInfo)) {
            paramsMap.put("AssCompanyId", AssCompanyId);
            paramsMap.put("SettlementType", SettlementType);
            paramsMap.put("LogisticsId", LogisticsId);
            paramsMap.put("CreateUser", CreateUser);
            paramsMap.put("CreateBeginDate", CreateBeginDate);
            paramsMap.put("CreateEndDate", CreateEndDate);
            paramsMap.put("DistributionType", DistributionType);
            paramsMap.put("SendUser", SendUser);
            paramsMap.put("SendBeginDate", SendBeginDate);
            paramsMap.put("SendEndDate", SendEndDate);
            paramsMap.put("ContractNo", ContractNo);
        } else {
            paramsMap.put("BrandPartIds", ids);
            paramsMap.put("ContractNo", QRCodeInfo);
        }
        requestEnqueue(true, warehouseApi.getQuickSendHistoryListByCondition(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<QuickByHistoryListVO>() {
            @Override
            public void onResponse(Call<QuickByHistoryListVO> call, Response<QuickByHistoryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum == 1) {
                        contentCustomBeans.clear();
                    }
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // A page that brings rows unchecks the header box, since the all-selected
                        // state no longer covers the rows just added.
                        selectCheckBox.setChecked(false);
                    }
                    // A null body content adds no rows.
                    if (response.body().getContent() != null) {
                        contentCustomBeans.addAll(response.body().getContent());
                    }
                    quickByHistoryCustomAdapter.notifyDataSetChanged();
                    // An empty or missing page turns load-more off until the next refresh or
                    // search turns it back on. With 20 rows a page, a last full page is followed
                    // by one more request that comes back empty.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Both spinners are stopped after every response, whichever load started them, and
                // then the empty image or the list is shown depending on whether any rows are
                // held.
                if (null != recyclerview) {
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
                // isScan is true only for part scans. No rows means the scan failed and at least
                // one row means it succeeded, which uses the same voice flag as the other scan
                // sounds.
                if (isScan) {
                    if (contentCustomBeans.size() == 0) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        tvScanTip.setText("扫码失败");
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        tvScanTip.setText("扫码成功");
                    }
                }
            }

            @Override
            public void onFailure(Call<QuickByHistoryListVO> call, Throwable t) {
                // On failure, a later page steps pageNum back so the next load-more asks for it
                // again; for example, a failed page 3 leaves pageNum at 2. A failed first page
                // shows the empty image, but the rows already held stay in the list, hidden.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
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
     * Fetches the package header for the tapped row before opening a screen. Rows with multiple
     * package points use the by-id call and also send PackageId, and other rows send only the
     * contract Id. Type 0 opens the edit screen as request 100, and type 1 opens the receipt
     * images as request 201.
     */
    private void getPackageInfo(int position, int type) {//type:0编辑，1回单图片
        Map<String, Object> paramsMaps = new HashMap<>();
        QuickByHistoryListVO.ContentBean clickedBean = contentCustomBeans.get(position);
        paramsMaps.put("Id", contentCustomBeans.get(position).getContractId());
        Call apiCall;
        if (contentCustomBeans.get(position).isMulPackagePoint()) { //多点销售
            paramsMaps.put("PackageId", contentCustomBeans.get(position).getPackageId());
            apiCall = warehouseApi.getQuickSalePackageHeadById(RequestBodyBuilder.toRequestBody(paramsMaps));
        } else {
            apiCall = warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(paramsMaps));
        }
        requestEnqueue(true, apiCall, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful() && response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The row is taken when the request starts, so a reload in the meantime
                        // does not change which row is used.
                        QuickByHistoryListVO.ContentBean contentBean = clickedBean;
                        if (type == 0) {//0编辑
                            SpeedySalePackageDetailsBean.ContentBean item = response.body().getContent();
                            Intent intent = new Intent(getActivity(), QuickLogisticsRegisterActivity.class);
                            // The edit screen's extras mix the row (customer, logistics, fees,
                            // settlement, account object) with the fetched header (package number,
                            // tracking number, costs, sender, advance flags). A few keys are put
                            // twice with the same value.
                            intent.putExtra("mchId", contentBean.getMerchantId());
                            intent.putExtra("PackageId", item.getPackageId());
                            intent.putExtra("PackageNo", item.getPackageNo());
                            intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                            intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                            intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                            intent.putExtra("DistributionTime", "");
                            intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                            intent.putExtra("PartAmount", contentBean.getPartAmount());
                            intent.putExtra("PackageTotalFee", contentBean.getTotalFee());
                            intent.putExtra("IsOnlineOrder", item.isOnlineOrder());
                            intent.putExtra("isChangeSettlementType", false);
                            intent.putExtra("receiveUserId", contentBean.getReceiveUser());
                            intent.putExtra("packagePointId", contentBean.getPackagePointId());
                            intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                            intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                            intent.putExtra("SourceType", contentBean.getSourceType());
                            intent.putExtra("BusinessId", contentBean.getContractId());
                            intent.putExtra("TrackingNumber", item.getTrackingNumber());
                            intent.putExtra("LogisticsCostFee", item.getLogisticsCostFee());
                            intent.putExtra("SettlementType", contentBean.getSettlementType());
                            intent.putExtra("LogisticsFeeSettlementType", item.getLogisticsFeeSettlementType());
                            intent.putExtra("LogisticsSettlementType", item.getLogisticsSettlementType());
                            intent.putExtra("SendUser", item.getSendUser());
                            intent.putExtra("SendUserName", item.getSendUserName());
                            intent.putExtra("isEdit", true);
                            intent.putExtra("Remark", item.getConfirmRemark());
                            intent.putExtra("TrackingNumber", item.getTrackingNumber());
                            intent.putExtra("LogisticsCostFee", item.getLogisticsCostFee());
                            intent.putExtra("isfromQuick", true);
                            intent.putExtra("IsAdvanced", item.isAdvanced());
                            intent.putExtra("IsAdvancedFromAss", item.isAdvancedFromAss());
                            intent.putExtra("LogisticsFeePaymentType", item.getLogisticsFeePaymentType());
                            // IsOnLineOrderHas is true when the row has a non-zero tracking order
                            // id. IsLogisticsEquals is put as true when the package's LogisticsId
                            // differs from its OnlineLogisticsId, and false when they match.
                            intent.putExtra("IsOnLineOrderHas", contentBean.getLogisticsTrackingOrderId() != 0);
                            intent.putExtra("IsLogisticsEquals", item.getLogisticsId() == item.getOnlineLogisticsId() ? false : true);
                            intent.putExtra("SendTime", item.getSendTime());
                            intent.putExtra("LogisticsFeeAccountObjectName", contentBean.getLogisticsFeeAccountObjectName());
                            intent.putExtra("LogisticsFeeAccountObjectId", contentBean.getLogisticsFeeAccountObjectId());
                            intent.putExtra("LogisticsFeeAccountObjectType", contentBean.getLogisticsFeeAccountObjectType());
                            startActivityForResult(intent, 100);
                        } else if (type == 1) {//回单图片
                            SpeedySalePackageDetailsBean.ContentBean item = response.body().getContent();
                            Intent intent = new Intent(getActivity(), QuickByHistoryImagesActivity.class);
                            intent.putExtra("mchId", contentBean.getMerchantId());
                            // The row position goes to the images screen and comes back with its
                            // result, so onActivityResult can update that one row without a
                            // reload.
                            intent.putExtra("selectPosition", position);
                            intent.putExtra("PackageId", item.getPackageId());
                            startActivityForResult(intent, 201);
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
     * Shows a drop-down of filter choices under the tab bar, as wide as the anchor and focusable.
     * popType 0 edits LogisticsId and popType 1 edits SendUser. The matching arrow icon switches
     * to its open image while the window shows and back on dismiss.
     */
    private void showPopuWindowType(View v, final List<QuickHistoryLogisticsSearchListVO.Content> list, final int popType) {
        View popuWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv_popuwindow = popuWindowView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), list, popType);
        lv_popuwindow.setAdapter(litviewAdapter);
        final PopupWindow popupWindow = new PopupWindow(popuWindowView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // 设置点击不在弹出区域时处理
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // 超过5项时高度限制为5项
        if (litviewAdapter.getCount() > 5) {
            // The height of one row is measured from the first row with unspecified measure specs
            // and multiplied by five. For example, rows 48 px high give a 240 px window, and the
            // list scrolls through the rest.
            View view = litviewAdapter.getView(0, null, lv_popuwindow);
            view.measure(0, 0);
            int height = view.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(v);
        if (popType == 0) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
        } else if (popType == 1) {
            ivSenduserArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
        }
        lv_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (popType == 0) {
                    // The id is a long, narrowed to int to match the filter field. The list is
                    // then refreshed through recyclerview.refresh().
                    LogisticsId = (int) list.get(position).getId();
                    recyclerview.refresh();
                    popupWindow.dismiss();
                } else if (popType == 1) {
                    // The chosen sender id is stored the same way as the logistics id, and the
                    // refresh reloads both the rows and the total with it.
                    SendUser = (int) list.get(position).getId();
                    recyclerview.refresh();
                    popupWindow.dismiss();
                }

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popType == 0) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                } else if (popType == 1) {
                    ivSenduserArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                }

            }
        });
    }

    /**
     * Runs whenever the page's visibility changes, which can happen before onCreateView has bound
     * any view, hence the null checks. Each time the page becomes visible with permission, the
     * list reloads from page 1. Without permission, the list is hidden and a no-permission image
     * is shown instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (hasHistoryPermission) {
                if (null != recyclerview) {
                    recyclerview.refresh();
                }
            } else {
                if (null != recyclerview) {
                    recyclerview.setVisibility(View.GONE);
                }
                if (null != ivEmpty) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                }
            }
            if (ivVoice != null) {
                // The speaker icon is brought in line with the stored voice flag whenever the page
                // becomes visible.
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }

    /**
     * 功能描述: 查询
     */
    public void gotoSearch() {
        // isAdded is checked because starting an activity for result from a fragment that is not
        // attached throws an exception. The search screen gets both id lists and answers as
        // request 101.
        if (FastClickUtil.isNotFastClick()) {
            try {
                if (isAdded()) {
                    Intent intent = new Intent(getActivity(), QuickByHistorySearchActivity.class);
                    intent.putExtra("WarehouseId", mParam1);
                    intent.putExtra("mchId", mParam2);
                    startActivityForResult(intent, 101);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every filter is copied from the search result. Missing string extras become null and
        // missing numeric ones 0. The reload is started directly instead of through
        // recyclerview.refresh(), so no pull animation is shown.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && null != data) {
            AssCompanyId = data.getIntExtra("AssCompanyId", 0);
            ContractNo = data.getStringExtra("ContractNo");
            SettlementType = data.getStringExtra("SettlementType");
            LogisticsId = data.getIntExtra("LogisticsId", 0);
            CreateUser = data.getIntExtra("CreateUser", 0);
            CreateBeginDate = data.getStringExtra("CreateBeginDate");
            CreateEndDate = data.getStringExtra("CreateEndDate");
            DistributionType = data.getStringExtra("DistributionType");
            SendUser = data.getIntExtra("SendUser", 0);
            SendBeginDate = data.getStringExtra("SendBeginDate");
            SendEndDate = data.getStringExtra("SendEndDate");
            SaleMan = data.getLongExtra("SaleMan", 0);
            String SaleManName = data.getStringExtra("SaleManName");
            SaleStartDate = data.getStringExtra("SaleStartDate");
            SaleEndDate = data.getStringExtra("SaleEndDate");
            HasImage = data.getStringExtra("HasImage");
            recyclerview.setLoadingMoreEnabled(true);
            pageNum = 1;
            initData(null, null, false);
            initDataCount(null, null, false);
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && null != data) {
            recyclerview.refresh();
        } else if (requestCode == 201 && resultCode == Activity.RESULT_OK && null != data) {
            // The list activity returns the row position. It is used only if that position still
            // exists, since the list may have been reloaded in the meantime. Otherwise
            // recyclerview.refresh() is called.
            int selectPosition = data.getIntExtra("selectPosition", -1);
            if (selectPosition != -1 && contentCustomBeans.size() > selectPosition) {
                contentCustomBeans.get(selectPosition).setHasImage(data.getBooleanExtra("hasImage", false));
                quickByHistoryCustomAdapter.notifyDataSetChanged();
            } else {
                recyclerview.refresh();
            }
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && null != data) {
            // Only scanner results of result_type 1 are passed on to onScan. Any other type is
            // ignored.
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                onScan(data.getStringExtra("result_string"));
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && null != data) {
            recyclerview.refresh();
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK && null != data) {
            // The user list returns the id as an int extra, which is widened to long. It reaches
            // the dialog only while the dialog is still showing.
            String name = data.getStringExtra("name");
            long id = data.getIntExtra("id", 0);
            if (delivergoodsHistoryEditSendDialog != null && delivergoodsHistoryEditSendDialog.isShowing()) {
                delivergoodsHistoryEditSendDialog.setSendUserName(name, id);
            }
        }
    }

    /**
     * A code that splits into exactly four comma-separated parts, such as "a,b,c,d", is treated as
     * a sales contract code. Anything else, such as "a,b", is looked up as a brand part.
     */
    public void onScan(String QRCodeInfo) {
        if (!hasHistoryPermission) return;
        String[] strCodes = QRCodeInfo.split(",");
        if (strCodes != null && strCodes.length == 4) {
            getOrderInfo(QRCodeInfo);
        } else {
            scanPart(QRCodeInfo);
        }
    }

    /**
     * Otto calls this for every posted warehouse change. Both id lists are replaced, every filter
     * except HasImage is reset to 0, null or an empty string, and the list reloads only when the
     * user has permission and the view exists.
     */
    @Subscribe
    public void onWareHouseChange(MultiWareHouseChangeEvent warehouseChangeEvent) {
        mParam1 = warehouseChangeEvent.warehouseIds;
        mParam2 = warehouseChangeEvent.merchantIds;
        AssCompanyId = 0;
        ContractNo = null;
        SettlementType = null;
        LogisticsId = 0;
        CreateUser = 0;
        CreateBeginDate = null;
        CreateEndDate = null;
        DistributionType = "";
        SendUser = 0;
        SendBeginDate = "";
        SendEndDate = "";
        SaleMan = 0;
        SaleStartDate = null;
        SaleEndDate = null;
        if (hasHistoryPermission)
            if (null != recyclerview) {
                recyclerview.refresh();
            }

    }

    /**
     * Inner class, so it reads the fragment's current LogisticsId and SendUser to highlight the
     * active choice. When that field is 0, every row, including the blank first entry, stays
     * white. A new row is inflated on every call, and the last row hides its divider.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<QuickHistoryLogisticsSearchListVO.Content> list;
        private int popType;

        public LitviewAdapter(Context context,
                              List<QuickHistoryLogisticsSearchListVO.Content> list, int popType) {
            this.context = context;
            this.list = list;
            this.popType = popType;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            RelativeLayout rl_house_name = inflate.findViewById(R.id.rl_house_name);
            tv_ware_house_name.setText(list.get(position).getName());
            View view_line = inflate.findViewById(R.id.view_line);
            if (position == list.size() - 1) {
                view_line.setVisibility(View.INVISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            if (popType == 0) {
                if (LogisticsId != 0) {
                    if (list.get(position).getId() == LogisticsId) {
                        rl_house_name.setBackgroundColor(getResources().getColor(R.color.colorcar1));
                    } else {
                        rl_house_name.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                    }
                } else {
                    rl_house_name.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                }
            } else if (popType == 1) {
                if (SendUser != 0) {
                    if (list.get(position).getId() == SendUser) {
                        rl_house_name.setBackgroundColor(getResources().getColor(R.color.colorcar1));
                    } else {
                        rl_house_name.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                    }
                } else {
                    rl_house_name.setBackgroundColor(getResources().getColor(R.color.colorwhite));
                }
            }
            return inflate;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId both return the position. The click listener reads entries
            // from the list passed in, not from these methods.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    @Override
    public void onDestroyView() {
        // Nothing is released here. The view field stays set, so the next onCreateView returns the
        // same view instead of inflating a new one.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so event delivery stops when the
        // fragment is destroyed, not when its view is.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ivVoice is bound in onCreateView, which runs before onResume. The click flips the stored
        // voice flag that gates the scan sounds and redraws the icon, and each resume replaces the
        // previous listener.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }
}
