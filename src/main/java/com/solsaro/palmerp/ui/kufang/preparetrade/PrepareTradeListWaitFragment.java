/*
 * Shows the list of contracts waiting for stock preparation and lets the user sort, filter, search
 * and scan to open one of them. onCreateView binds the views, then initUI sets the default
 * filters, wires the listeners and calls recyclerview.refresh(). That refresh reaches initData
 * through the LoadingListener, and initData sends the current filter fields to ErpApi and redraws
 * the list. The sort tabs, the two popups and the search result in onActivityResult all change
 * those shared fields and then call refresh() again. Scanning goes from CaptureActivity (request
 * 400) to scanData, which opens the detail screen directly or through a selection dialog; the
 * detail screen returns on request 100, which reloads the list.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WarehousePrepareTradeSelectOrderDialog;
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
import callback.KufangCheckCallBack;


import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * The private fields below hold the query state that initData reads on every refresh, so any
 * change to them shows only after the next recyclerview.refresh().
 */
public class PrepareTradeListWaitFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_custom)
    TextView tvTotalShowCustom;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    private String mParam1;
    private String mParam2;
    /**
     * This list object is handed to the adapter once in initUI, so it is only ever cleared and
     * refilled in place, never replaced with a new list.
     */
    private List<PrepareTradeListWaitVO.Content> contentBeans = new ArrayList<>();
    private PrepareTradeListWaitAdapter prepareTradeListWaitAdapter;
    /**
     * Set back to 1 by onRefresh and the tab handlers and raised by onLoadMore; load-more is
     * switched off in initUI.
     */
    private int pageNum = 1;
    /**
     * Filled in initUI in a fixed order: index 0 is the customer tab and index 1 is the date tab.
     * editBtn and this.position rely on that order.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the tab selected last, or -1 before the first editBtn call, so that call has no
     * previous tab to clear.
     */
    private int position = -1;
    /**
     * Request code passed with the camera permission request from the scan layout.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Direction of the date sort. false sends SortDirection 1 and shows the icon_jiangxu_blue
     * arrow; true sends 0 and shows icon_shengxu_blue. Both tab handlers set it back to false when
     * a tab is newly selected.
     */
    private boolean isSort = false;
    /**
     * These six filters are filled only from the search screen's result (request 200). The int
     * ones fall back to 0 and the strings to null when the extra is absent.
     */
    private String BeginCreateDate;
    private String EndCreateDate;
    private String ContractNo;
    private int AssociatecompanyId;
    private int SalesMan;
    private int ShelfNumber;
    /**
     * Labels for the status popup. Their order must match the index branches in
     * showPopuWindowType's item click handler.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Starts as {0, 2} in initUI, and the status popup rewrites it. It is always sent with the
     * list request.
     */
    private List<Integer> ReserveStatusList = new ArrayList<>();
    /**
     * Non-empty only after the index 2 status option is picked. initData leaves it out of the
     * request while it is empty.
     */
    private List<Integer> ClaimStatusList = new ArrayList<>();
    /**
     * 0 unless the index 1 status option set it to the logged-in user's id.
     */
    private long ClaimUser;
    /**
     * Built again each time showPopuWindowType runs.
     */
    private PopupWindow popupWindow;
    /**
     * Built on the first showPopuWindowMore call and reused after that.
     */
    private PopupWindow popupWindowMore;
    /**
     * Warehouses of the logged-in merchant, filled by initWarehouseData. Each bean's select flag
     * is the checked state in the package-point popup, so choices last between openings.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();
    /**
     * Rebuilt from the select flags each time the package-point popup closes, and sent on every
     * list request.
     */
    private List<Integer> PackagePointIds = new ArrayList<>();


    public PrepareTradeListWaitFragment() {
        // Required empty public constructor
    }


    /**
     * The two strings travel in the arguments Bundle, so they can be restored when the fragment is
     * recreated.
     */
    public static PrepareTradeListWaitFragment newInstance(String param1, String param2) {
        PrepareTradeListWaitFragment fragment = new PrepareTradeListWaitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_prepare_trade_list_wait, container, false);
        // Binding must come before initUI, because initUI reads every @BindView field.
        ButterKnife.bind(this, view);
        initUI();
        // The warehouse load runs apart from the list load. Until its response arrives the
        // package-point popup has no rows.
        initWarehouseData();
        return view;
    }

    private void initUI() {
        // These defaults are the same filter the index 0 status option sets, so the first load and
        // "all" ask for the same thing.
        ReserveStatusList.clear();
        ReserveStatusList.add(0);
        ReserveStatusList.add(2);
        listType.clear();
        listType.add("全部");
        listType.add("我的");
        listType.add("可认领");
        listType.add("未备");
        listType.add("部分备");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // With load-more off, only pull-to-refresh and explicit refresh() calls fetch data.
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter reports a tap with its row position, which indexes contentBeans, the same
        // list the adapter shows. Only btnType 1 is handled; it opens the detail screen with
        // request code 100 so a confirmed result reloads the list.
        prepareTradeListWaitAdapter = new PrepareTradeListWaitAdapter(getActivity(), contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int store, int btnType) {
                if (btnType == 1) {
                    Intent intent = new Intent(getActivity(), PrepareTradeListWaitDetailActivity.class);
                    intent.putExtra("ContractId", contentBeans.get(position).getContractId());
                    intent.putExtra("ContractNo", contentBeans.get(position).getContractNo());
                    intent.putExtra("PackagePointName", contentBeans.get(position).getPackagePointName());
                    intent.putExtra("CreateTime", contentBeans.get(position).getCreateTime());
                    intent.putExtra("AssociatecompanyName", contentBeans.get(position).getAssociatecompanyName());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("SalesManName", contentBeans.get(position).getSalesManName());
                    intent.putExtra("ShelfNumber", contentBeans.get(position).getShelfNumber());
                    // Only this tap path sends the two reserve amounts; the scan paths send the
                    // first eight extras only.
                    intent.putExtra("EffectiveReserveAmount", contentBeans.get(position).getEffectiveReserveAmount());
                    intent.putExtra("ApplyReserveAmount", contentBeans.get(position).getApplyReserveAmount());
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerview.setAdapter(prepareTradeListWaitAdapter);
        // Every recyclerview.refresh() in this class ends up here, so each filter change is
        // applied through initData.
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
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabDate);
        // Selecting the customer tab before the first refresh makes the first request sort by
        // SortField 1 and turns on the customer colouring.
        editBtn(0);
        recyclerview.refresh();
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this branch only asks for it and does not start the
                // scanner in the same tap.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //请求权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // The scan result comes back through onActivityResult under request code 400.
                    startActivityForResult(intent, 400);
                }
            }
        });

        tvPackagePointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowMore(tvPackagePointName);
            }
        });
    }

    /**
     * Asks for the user's warehouses with MerchantId 0 and WarehouseType "1". It keeps only the
     * groups whose merchant id equals the logged-in merchant and flattens their warehouse lists
     * into one. If the call fails, or the status is not "1", warehouseListBeans is left as it was.
     */
    private void initWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "1");
        requestEnqueue(false, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        List<MchAndWarehouseListBean.ContentBean> contentWarehouseBeanList = response.body().getContent();
                        List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> newWarehouseBeanList = new ArrayList<>();
                        // When several groups match this id, their warehouses are all appended, in
                        // response order.
                        int mchIds = LoginUtil.getMchId(getActivity());
                        for (int i = 0; i < contentWarehouseBeanList.size(); i++) {
                            if (mchIds == contentWarehouseBeanList.get(i).getMerchantId()) {
                                for (int a = 0; a < contentWarehouseBeanList.get(i).getWarehouseList().size(); a++) {
                                    newWarehouseBeanList.add(contentWarehouseBeanList.get(i).getWarehouseList().get(a));
                                }
                            }
                        }
                        // The entries replace the old ones, so calling this again lists each
                        // warehouse once.
                        warehouseListBeans.clear();
                        warehouseListBeans.addAll(newWarehouseBeanList);
                    }
                }
            }
        });
    }

    /**
     * Builds the list query from the selected tab and the filter fields. The customer tab sends
     * SortField 1 with direction 0. The date tab sends SortField 2 with direction 1, or 0 once
     * isSort is true. If neither tab is selected, no sort keys are sent.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if (tvTabCustomer.isSelected()) {
            // 客户
            map.put("SortField", 1);
            map.put("SortDirection", 0);
        } else if (tvTabDate.isSelected()) {
            // 时间
            map.put("SortField", 2);
            if (!isSort) {
                map.put("SortDirection", 1);
            } else {
                map.put("SortDirection", 0);
            }
        }
        // All filters are put in the map even when empty or unset: null strings, 0 ids and an
        // empty PackagePointIds list.
        map.put("ReserveStatusList", ReserveStatusList);
        map.put("ClaimUser", ClaimUser);
        // Sent only when non-empty, so in practice only after the index 2 status option is chosen.
        if (ClaimStatusList.size() != 0) {
            map.put("ClaimStatusList", ClaimStatusList);
        }
        map.put("BeginCreateDate", BeginCreateDate);
        map.put("EndCreateDate", EndCreateDate);
        map.put("ContractNo", ContractNo);
        map.put("AssociatecompanyId", AssociatecompanyId);
        map.put("SalesMan", SalesMan);
        map.put("ShelfNumber", ShelfNumber);
        map.put("PackagePointIds", PackagePointIds);
        requestEnqueue(true, initApiPc(ErpApi.class).queryFtOrderContractForReserveList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrepareTradeListWaitVO>() {
            @Override
            public void onFailure(Call<PrepareTradeListWaitVO> call, Throwable t) {
                // Both loading indicators are stopped on failure so the pull spinner does not keep
                // running. The shown rows stay as they were.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PrepareTradeListWaitVO> call, Response<PrepareTradeListWaitVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Each successful response replaces the whole list instead of appending a
                        // page to it.
                        contentBeans.clear();
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        // Under the customer sort, colorType switches between "0" and "1" each
                        // time the customer id differs from the row above. For example, ids
                        // 5,5,7,7,5 get 0,0,1,1,0. Rows of the same customer share a shade only
                        // when the server returns them next to each other.
                        if (tvTabCustomer.isSelected()) {
                            // 客户 颜色区分
                            long associatecompanyId = 0;
                            String colorType = "0";
                            for (int i = 0; i < contentBeans.size(); i++) {
                                long associatecompanyId1 = contentBeans.get(i).getAssociatecompanyId();
                                // The first row always starts at "0". It also sets the previous id
                                // used for row 1.
                                if (i == 0) {
                                    contentBeans.get(i).setColorType("0");
                                } else {
                                    if (associatecompanyId1 == associatecompanyId) {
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
                                associatecompanyId = associatecompanyId1;
                            }
                        }
                        // Under the date tab the colour values are not recomputed, so rows keep
                        // whatever colorType the server sent.
                        prepareTradeListWaitAdapter.notifyDataSetChanged();
                        // The total is the number of rows in this response.
                        tvTotalShow.setText(String.valueOf(contentBeans.size()));
                        // 获取客户数量
                        Set<Long> associatecompanyId = new HashSet<>();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            associatecompanyId.add(contentBeans.get(i).getAssociatecompanyId());
                        }
                        tvTotalShowCustom.setText(String.valueOf(associatecompanyId.size()));
                    }
                }
                // This runs even when the request failed or the status was not "1", so the empty
                // image follows whatever rows are still held.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Marks the tab at position as selected and clears the previous tab when it differs. The date
     * tab also shows a blue arrow that follows isSort. Example: going from 1 to 0 selects the
     * customer tab, deselects the date tab and llTabDate, and sets the grey arrow. Calling with
     * the same position again only redraws the date arrow.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        // The -1 check skips clearing on the very first call, when no earlier tab exists.
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        if (position == 1) {
            llTabDate.setSelected(true);
            if (isSort) {
                ivTabDate.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        // This compares against the old position, so it must run before this.position is
        // overwritten below.
        if (this.position == 1 && this.position != position) {
            llTabDate.setSelected(false);
            ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
        }
        this.position = position;
    }

    /**
     * Search opens the search screen on request 200. The customer tab reloads only when it was not
     * already selected. The date tab always reloads: the first tap selects it with isSort false,
     * and later taps flip isSort, so the direction goes 1, 0, 1 and so on.
     */
    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_customer, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), PrepareTradeSearchActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    isSort = false;
                    editBtn(0);
                    pageNum = 1;
                    // Scrolling to the top first keeps the re-sorted list from opening part-way
                    // down.
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Only RESULT_OK results are used; a cancelled screen leaves the filters and list as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 详情备货
                    recyclerview.refresh();
                    break;
                case 200:
                    // 搜索
                    if (data != null) {
                        // All six filters are overwritten together, so any field the search screen
                        // leaves out is reset to null or 0.
                        BeginCreateDate = data.getStringExtra("BeginCreateDate");
                        EndCreateDate = data.getStringExtra("EndCreateDate");
                        ContractNo = data.getStringExtra("ContractNo");
                        AssociatecompanyId = data.getIntExtra("AssociatecompanyId", 0);
                        SalesMan = data.getIntExtra("SalesMan", 0);
                        ShelfNumber = data.getIntExtra("ShelfNumber", 0);
                        recyclerview.refresh();
                    }
                    break;
                case 400:
                    // 扫码
                    if (null != data) {
                        // Only result_type 1 reaches scanData. Other types, or a missing type
                        // (read as 0), are ignored.
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String result = data.getStringExtra("result_string");
                            scanData(result);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Hiding and showing a fragment does not call onResume, so the voice icon is refreshed here
     * too. The null check covers calls made before the view is bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (null != ivVoice)
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        }
    }

    /**
     * The icon and its toggle listener are set again on each resume, so the icon follows the
     * stored setting even if another screen changed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored setting that scanData checks before it plays any scan sound.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Looks up the scanned text with a fixed BusinessType, QueryType "0" and the merchant id. One
     * match opens the detail screen directly; several matches show a tip and a choice dialog. An
     * empty result sets a not-found tip. A status other than "1" shows the server's message.
     * Sounds play only while getSendVoiceOff() is true, and a network failure changes nothing on
     * screen.
     */
    public void scanData(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("QRCodeInfo", result);
        map.put("BusinessType", "D091021");
        map.put("QueryType", "0");
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));
        requestEnqueue(true, initApiMobileV2(ErpApi.class).mixScanQrcodeForPrepareTrade(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrepareTradeListWaitVO>() {
            @Override
            public void onResponse(Call<PrepareTradeListWaitVO> call, Response<PrepareTradeListWaitVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        }
                        // With exactly one match, the detail screen opens at once on request code
                        // 100, so confirming there reloads the list.
                        if (response.body().getContent().size() == 1) {
                            Intent intent = new Intent(getActivity(), PrepareTradeListWaitDetailActivity.class);
                            intent.putExtra("ContractId", response.body().getContent().get(0).getContractId());
                            intent.putExtra("ContractNo", response.body().getContent().get(0).getContractNo());
                            intent.putExtra("PackagePointName", response.body().getContent().get(0).getPackagePointName());
                            intent.putExtra("CreateTime", response.body().getContent().get(0).getCreateTime());
                            intent.putExtra("AssociatecompanyName", response.body().getContent().get(0).getAssociatecompanyName());
                            intent.putExtra("Remark", response.body().getContent().get(0).getRemark());
                            intent.putExtra("SalesManName", response.body().getContent().get(0).getSalesManName());
                            intent.putExtra("ShelfNumber", response.body().getContent().get(0).getShelfNumber());
                            startActivityForResult(intent, 100);
                        } else {
                            tvScanTip.setText("扫码成功，请选择待备货订单");
                            selectOrder(response.body().getContent());
                        }
                    } else {
                        tvScanTip.setText("该配件不在待备列表");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }

                } else if (response.body() != null) {
                    tvScanTip.setText(response.body().getMessage());
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<PrepareTradeListWaitVO> call, Throwable t) {

            }
        });
    }

    /**
     * The dialog lists the matched contracts. The chosen one opens the detail screen with the same
     * eight extras and request code as the single-match path.
     */
    private void selectOrder(List<PrepareTradeListWaitVO.Content> content) {
        WarehousePrepareTradeSelectOrderDialog dialog = new WarehousePrepareTradeSelectOrderDialog(getActivity(), content, new WarehousePrepareTradeSelectOrderDialog.DialogCallBack() {
            @Override
            public void onitemclick(PrepareTradeListWaitVO.Content contentItem) {
                Intent intent = new Intent(getActivity(), PrepareTradeListWaitDetailActivity.class);
                intent.putExtra("ContractId", contentItem.getContractId());
                intent.putExtra("ContractNo", contentItem.getContractNo());
                intent.putExtra("PackagePointName", contentItem.getPackagePointName());
                intent.putExtra("CreateTime", contentItem.getCreateTime());
                intent.putExtra("AssociatecompanyName", contentItem.getAssociatecompanyName());
                intent.putExtra("Remark", contentItem.getRemark());
                intent.putExtra("SalesManName", contentItem.getSalesManName());
                intent.putExtra("ShelfNumber", contentItem.getShelfNumber());
                startActivityForResult(intent, 100);
            }
        });
        dialog.show();
    }

    /**
     * Opens a new dropdown of the five status labels under the anchor, at the anchor's width. The
     * fourth PopupWindow argument makes it focusable, so an outside touch dismisses it. Picking an
     * entry rewrites the status filters and reloads the list.
     */
    private void showPopuWindowType(TextView tvSearchType) {
        View popupWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract,
                null, false);
        ListView listView = popupWindowView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(popupWindowView, tvSearchType.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT, true);//自定义要弹出的视图的位置
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);//设置窗口可触摸
        // Rows beyond five would be cut to five rows' height. With the five labels set in initUI
        // the count is 5, so the height stays WRAP_CONTENT.
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            // Measuring with 0 specs (UNSPECIFIED) gives the row's natural height; for example, a
            // 48px row gives a 240px popup.
            listItem.measure(0, 0);
            int count = listItem.getMeasuredHeight();
            int totalHeight = count * 5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//弹出窗口外部颜色
        popupWindow.showAsDropDown(tvSearchType);//在控件下开启popupWindow
        // The open arrow is shown while the popup is up, and the dismiss listener below puts the
        // closed arrow back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearchType.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSearchType.setText(listType.get(i));
                // Indexes follow listType. Index 0 sends statuses {0,2}. Index 1 does the same and
                // limits the list to the current user as ClaimUser. Index 2 adds ClaimStatus 1.
                // Index 3 sends {0} only, and index 4 sends {2} only. Every branch clears the
                // other filters, so the options never combine.
                if (i == 0) {
                    //全部
                    ReserveStatusList.clear();
                    ReserveStatusList.add(0);
                    ReserveStatusList.add(2);
                    ClaimUser = 0;
                    ClaimStatusList.clear();
                } else if (i == 1) {
                    // 我的
                    ReserveStatusList.clear();
                    ReserveStatusList.add(0);
                    ReserveStatusList.add(2);
                    ClaimUser = LoginUtil.getUserId(getActivity());
                    ClaimStatusList.clear();
                } else if (i == 2) {
                    // 可认领
                    ReserveStatusList.clear();
                    ReserveStatusList.add(0);
                    ReserveStatusList.add(2);
                    ClaimUser = 0;
                    ClaimStatusList.clear();
                    ClaimStatusList.add(1);
                } else if (i == 3) {
                    // 未备
                    ReserveStatusList.clear();
                    ReserveStatusList.add(0);
                    ClaimUser = 0;
                    ClaimStatusList.clear();
                } else if (i == 4) {
                    // 部分备
                    ReserveStatusList.clear();
                    ReserveStatusList.add(2);
                    ClaimUser = 0;
                    ClaimStatusList.clear();
                }
                // The list reloads even when the entry already shown is picked again.
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Simple adapter over a list of label strings. getItem returns the index rather than the
     * string, so callers read the label straight from their own list.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;//上下文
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call, and the text colour is set each time because the
            // row layout is shared with other screens.
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setTextColor(getResources().getColor(R.color.color333));
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }


    /**
     * Multi-select dropdown of the merchant's warehouses. Each tap toggles a bean's select flag.
     * On dismiss the listener rebuilds PackagePointIds and the label from those flags, then
     * reloads the list. For example, picking A and B gives the ids of A and B and the text "A,B";
     * picking none gives an empty id list and the default label.
     */
    private void showPopuWindowMore(TextView tvPackagePointName) {
        View popupWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract,
                null, false);
        ListView listView = popupWindowView.findViewById(R.id.listview_popuwindow);
        LitviewAdapterMore adapter = new LitviewAdapterMore(getActivity());
        listView.setAdapter(adapter);
        // The window is created only once. Later calls reuse it and only re-anchor it under the
        // view.
        if (popupWindowMore == null) {
            popupWindowMore = new PopupWindow(popupWindowView, tvPackagePointName.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT, true);//自定义要弹出的视图的位置
            popupWindowMore.setOutsideTouchable(true);
            popupWindowMore.setTouchable(true);//设置窗口可触摸
            popupWindowMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//弹出窗口外部颜色
            popupWindowMore.showAsDropDown(tvPackagePointName);//在控件下开启popupWindow
        } else {
            popupWindowMore.showAsDropDown(tvPackagePointName);//在控件下开启popupWindow
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPackagePointName.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The flag lives on the shared bean, so it also sets which ids the next dismiss
                // collects.
                warehouseListBeans.get(i).setSelect(!warehouseListBeans.get(i).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        // The listener is set again on each call and replaces the previous one.
        popupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PackagePointIds.clear();
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPackagePointName.setCompoundDrawables(null, null, drawable, null);
                String str = "";
                // Ids and names are taken in warehouseListBeans order, and each name gets a
                // trailing comma.
                for (int i = 0; i < warehouseListBeans.size(); i++) {
                    if (warehouseListBeans.get(i).isSelect()) {
                        PackagePointIds.add(warehouseListBeans.get(i).getId());
                        String wareStr = warehouseListBeans.get(i).getWarehouseName() + ",";
                        str += wareStr;
                    }
                }
                // Removes the final comma, so "A,B," becomes "A,B".
                if (str.length() != 0) {
                    str = str.substring(0, str.length() - 1);
                }
                if (!TextUtils.isEmpty(str)) {
                    tvPackagePointName.setText(str);
                } else {
                    tvPackagePointName.setText("发货点");
                }
                // Every dismiss reloads the list, even when no selection changed.
                recyclerview.refresh();
            }
        });
    }

    /**
     * Unlike LitviewAdapter, it reads warehouseListBeans directly, so its row count follows the
     * latest warehouse response.
     */
    class LitviewAdapterMore extends BaseAdapter {
        private Context context;//上下文

        public LitviewAdapterMore(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return warehouseListBeans.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvWareHouseName.setText(warehouseListBeans.get(position).getWarehouseName());
            // The check image follows the bean's select flag. This is why the click handler only
            // needs notifyDataSetChanged to redraw it.
            if (warehouseListBeans.get(position).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }
}
