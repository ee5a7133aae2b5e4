/*
 * Shows a paged list of driver orders for status "unCollect" and lets the user select orders,
 * collect them one at a time or in a batch, collect a single package by scanning a code, narrow
 * the list by line and station, and open a phone list for a row's supplier. The loading listener
 * in initUI drives initData with pageNum, and every successful collect calls
 * recyclerview.refresh(), which reloads from page 1. The filter panel is filled on the first
 * filter() call by initFilterData, then redrawn from a JSON snapshot by initFilterShow. On submit,
 * the chosen line and station ids go into arrayLineStrIds and arrayStationStrIds, which initData
 * joins into request strings. initUI must run after ButterKnife.bind, and initFilter must build
 * the filter adapters before any filter data arrives.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Callback;
import callback.ItemClickListener;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;
import com.solsaro.palmerp.vo.SendDriverWaitScanVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.SendStationListSelectPhoneDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.permission.LabelPrintHelper;

import app.network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;


import app.network.ProgressHelper;
import android.support.v4.content.ContextCompat;

public class SendDriverWaitListFragment extends BaseFragment {


    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recycleview_line)
    NoSRecycleView recycleviewLine;
    @BindView(R.id.recycleview_station)
    NoSRecycleView recycleviewStation;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_total_box)
    TextView tvTotalBox;
    @BindView(R.id.tv_total_select_order)
    TextView tvTotalSelectOrder;
    @BindView(R.id.tv_total_select_box)
    TextView tvTotalSelectBox;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_collect_batch)
    DrawableCenterTextView dctvCollectBatch;


    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    @BindView(R.id.rl_filter_position)
    RelativeLayout rlFilterPosition;
    @BindView(R.id.ll_expand_line)
    LinearLayout llExpandLine;
    @BindView(R.id.tv_position_expand)
    TextView tvPositionExpand;
    @BindView(R.id.iv_line)
    ImageView ivLine;

    @BindView(R.id.rl_filter_station)
    RelativeLayout rlFilterStation;
    @BindView(R.id.ll_expand_station)
    LinearLayout llExpandStation;
    @BindView(R.id.tv_station_expand)
    TextView tvStationExpand;
    @BindView(R.id.iv_station)
    ImageView ivStation;

    private String mParam1;
    private String mParam2;

    /**
     * Request code for the camera permission prompt; after asking, the scan click returns, so the
     * user has to tap again once access is granted.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private SendDriverWaitListAdapter sendDriverWaitListAdapter;
    /**
     * Backing list shared with sendDriverWaitListAdapter: page 1 replaces its contents and later
     * pages append to it. Each item's select flag feeds the selected-order and selected-box
     * totals.
     */
    List<SendDriverWaitListVO.Data.DataList> contentBeans = new ArrayList<>();

    /**
     * One-based page index sent as pageNumber; each page holds 20 rows.
     */
    private int pageNum = 1;

    /**
     * Line options for the filter grid, with a sentinel entry of id 0 at index 0 once
     * initFilterData has run.
     */
    private List<SendDriverWaitFilterVO.Data.DataList> contentBeansLine = new ArrayList<>();
    /**
     * Station options: the stations of the selected lines (or of every line when that gives none),
     * always headed by a selected sentinel of id 0 when the list is rebuilt.
     */
    private List<SendDriverWaitFilterVO.Data.DataList.StationList> contentBeansStation = new ArrayList<>();

    /**
     * Submitted line and station ids; 0 stands for no restriction and is left out when initData
     * builds the request, so a list holding only 0 means unfiltered.
     */
    private List<Long> arrayLineStrIds = new ArrayList<>();
    private List<Long> arrayStationStrIds = new ArrayList<>();

    private SendDriverListFilterAdapter adapterLine;
    private SendDriverListStationFilterAdapter adapterStation;

    /**
     * Set once the filter options have loaded, so later filter() calls redraw from the cached
     * snapshot instead of fetching again.
     */
    private boolean hasFilter = false;
    /**
     * JSON snapshot of the line options, taken on load and on submit. initFilterShow rebuilds
     * contentBeansLine from it, so line taps that were never submitted are dropped when the panel
     * reopens; an empty value hides the line section.
     */
    private String contentBeansLineStr;
    private String contentBeansStationStr;

    /**
     * Sent with every list request and with the filter-options request; cancelFlag goes only to
     * the list request.
     */
    private String status = "unCollect";
    private int cancelFlag = -1;

    public SendDriverWaitListFragment() {
        // Required empty public constructor
    }
    
    /**
     * Puts both strings in the argument bundle, so they are restored by onCreate even when the
     * system recreates the fragment.
     */
    public static SendDriverWaitListFragment newInstance(String param1, String param2) {
        SendDriverWaitListFragment fragment = new SendDriverWaitListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container,
                savedInstanceState);
        View view = inflater.inflate(R.layout
                .fragment_send_driver_wait_list, container, false);
        // Views must be bound before initUI, because initUI sets listeners and adapters on the
        // bound fields.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Refreshes whenever the hint changes, whether the page becomes visible or not; the null check
     * covers calls made before the view is bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming shown, the filter panel is closed, the voice icon is synced with the stored
        // flag, and the list reloads from page 1.
        if (hidden == false) {
            llFilterLayoutShow.setVisibility(View.GONE);
            if (ivVoice != null) {
                // A true flag is the state in which scanData and batchCollectData play their
                // sounds, and it is shown with the first icon.
                if (LoginUtil.getSendVoiceOff()) {
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtil.getSendVoiceOff()) {
            ivVoice.setImageResource(R.mipmap.db_icon_laba);
        } else {
            ivVoice.setImageResource(R.mipmap.icon_jingyin);
        }
        // Each tap flips the stored voice flag and then redraws the icon from the value just
        // written, so the icon always matches what is stored.
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Sets up the order list, its item and loading callbacks, the batch, scan, select-all and
     * search-chip handlers, then the filter panel. It ends with a refresh, which fires onRefresh
     * and loads page 1.
     */
    private void initUI() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        sendDriverWaitListAdapter = new SendDriverWaitListAdapter
                (getActivity(), contentBeans, new ItemClickListener() {
            // type 0 toggles a row and recomputes the totals over the whole list; type 1 collects
            // that row's order alone; type 2 fetches the phone list for the row's supplier id.
            @Override
            public void onitemclick(int potion, int type) {
                if (type == 0) {
                    contentBeans.get(potion).setSelect
                            (!contentBeans.get(potion).isSelect());
                    sendDriverWaitListAdapter.notifyDataSetChanged();
                    // flag stays true only if every row is selected, which keeps the select-all
                    // box in step. Example: three rows with 2, 5 and 1 boxes, with the first and
                    // third selected, gives 2 orders and 3 boxes, and the box is unchecked.
                    boolean flag = true;
                    int totalSelectOrder = 0;
                    int totalSelectBox = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            flag = false;
                        } else {
                            totalSelectOrder = totalSelectOrder + 1;
                            totalSelectBox = totalSelectBox + contentBeans.get(i).getBoxNum();
                        }
                    }
                    selectCheckBox.setChecked(flag);
                    tvTotalSelectOrder.setText(String.valueOf(totalSelectOrder));
                    tvTotalSelectBox.setText(String.valueOf(totalSelectBox));
                } else if (type == 1) {
                    // Builds the same one-entry batch shape the batch button sends, with
                    // parentMchId and orderId, and reports errors by toast rather than the scan
                    // tip.
                    List<Map<String, Object>> maps = new ArrayList();
                    Map<String, Object> map = new HashMap<>();
                    map.put("parentMchId", contentBeans.get(potion).getSaleParentMchId());
                    map.put("orderId", contentBeans.get(potion).getOrderId());
                    maps.add(map);
                    batchCollectData(maps, false);
                } else if (type == 2) {
                    getPhoneListData(contentBeans.get(potion).getSupplierId());
                }
            }
        });
        recyclerview.setAdapter(sendDriverWaitListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on because initData turns it off once every row of the
                // previous query has arrived.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number moves forward before the request; a failed page is rolled
                // back.
                pageNum = pageNum + 1;
                initData();
            }
        });
        // Sends every selected row's parentMchId and orderId in a single batch request.
        dctvCollectBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Map<String, Object>> maps = new ArrayList();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                        map.put("orderId", contentBeans.get(i).getOrderId());
                        maps.add(map);
                    }
                }
                // With nothing selected, no request is sent and a toast asks the user to choose
                // shipments.
                if (maps.size() == 0) {
                    showToast("请选择要收货的发货单", false);
                    return;
                }
                List<Map<String, Object>> maps1 = new ArrayList();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                        map.put("orderId", contentBeans.get(i).getOrderId());
                        maps1.add(map);
                    }
                }
                batchCollectData(maps1, false);
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, the scan click only raises the system prompt. With
                // permission, it opens CaptureActivity under request code 400, which
                // onActivityResult matches.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.CAMERA) != PackageManager
                        .PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest
                                    .permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 400);
            }
        });

        // Selection is driven by clicks alone. By the time onClick runs, isChecked already holds
        // the new state, and every row copies it.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: four rows with 1, 2, 3 and 4 boxes give 4 orders and 10 boxes when
                // checked, and 0 and 0 when unchecked.
                int totalSelectOrder = 0;
                int totalSelectBox = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                    if (selectCheckBox.isChecked()) {
                        totalSelectOrder = totalSelectOrder + 1;
                        totalSelectBox = totalSelectBox + contentBeans.get(i).getBoxNum();
                    }
                }
                tvTotalSelectOrder.setText(String.valueOf(totalSelectOrder));
                tvTotalSelectBox.setText(String.valueOf(totalSelectBox));
                sendDriverWaitListAdapter.notifyDataSetChanged();
            }
        });

        // Closing the search chip resets both id lists to just the sentinel 0 and reloads
        // unfiltered. The next time the panel is shown, initFilterShow marks only the sentinel
        // entries as selected.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayLineStrIds.clear();
                arrayStationStrIds.clear();
                arrayLineStrIds.add(Long.valueOf(0));
                arrayStationStrIds.add(Long.valueOf(0));
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Seeds both lists with the sentinel, so the first request is unfiltered and the sentinel
        // entries show as selected when the panel first opens.
        arrayLineStrIds.add(Long.valueOf(0));
        arrayStationStrIds.add(Long.valueOf(0));
        initFilter();
        recyclerview.refresh();
    }

    private void initFilter() {
        // Both option grids use three columns.
        recycleviewLine.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterLine = new SendDriverListFilterAdapter(getActivity(), contentBeansLine,
                new ItemClickListener() {
                    @Override
                    public void onitemclick(int potion, int type) {
                        // Rebuilds the station options from the lines currently flagged as
                        // selected. If those carry no stations, it falls back to every line's
                        // stations. Either way it clears their selections and puts a selected
                        // sentinel of id 0 first. Example: line A with stations s1 and s2 selected
                        // and line B unselected gives [0, s1, s2].
                        contentBeansStation.clear();
                        for (int i = 0; i < contentBeansLine.size(); i++) {
                            if (contentBeansLine.get(i).isSelect() && contentBeansLine.get(i).getStationList() != null) {
                                contentBeansStation.addAll(contentBeansLine.get(i).getStationList());
                            }
                        }
                        if (contentBeansStation.size() == 0) {
                            for (int i = 0; i < contentBeansLine.size(); i++) {
                                if (contentBeansLine.get(i).getStationList() != null) {
                                    contentBeansStation.addAll(contentBeansLine.get(i).getStationList());
                                }
                            }
                            for (int i = 0; i < contentBeansStation.size(); i++) {
                                contentBeansStation.get(i).setSelect(false);
                            }
                            SendDriverWaitFilterVO.Data.DataList.StationList stationList = new SendDriverWaitFilterVO.Data.DataList.StationList();
                            stationList.setId(Long.valueOf(0));
                            stationList.setName("全部");
                            stationList.setSelect(true);
                            contentBeansStation.add(0, stationList);
                        } else {
                            for (int i = 0; i < contentBeansStation.size(); i++) {
                                contentBeansStation.get(i).setSelect(false);
                            }
                            SendDriverWaitFilterVO.Data.DataList.StationList stationList = new SendDriverWaitFilterVO.Data.DataList.StationList();
                            stationList.setId(Long.valueOf(0));
                            stationList.setName("全部");
                            stationList.setSelect(true);
                            contentBeansStation.add(0, stationList);
                        }
                        adapterStation.notifyDataSetChanged();
                    }
                });
        recycleviewLine.setAdapter(adapterLine);
        recycleviewStation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterStation = new SendDriverListStationFilterAdapter(getActivity(), contentBeansStation,
                new ItemClickListener() {
                    // Station clicks need no work here; submit reads each station's select flag
                    // directly.
                    @Override
                    public void onitemclick(int potion, int type) {

                    }
                });
        recycleviewStation.setAdapter(adapterStation);
        // Applies the panel: collects the ids of selected options, sentinel included, and the
        // names of the others joined by "、". It closes the panel, snapshots the lines and
        // stations, sets the chip text and reloads. Station names take precedence in the chip;
        // line names show only when no real station is picked. Example: line "North" with only the
        // station sentinel gives the chip "North"; adding station "Depot" gives "Depot".
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayLineStrIds.clear();
                arrayStationStrIds.clear();
                String positionStrArrayName = "";
                String stationStrArrayName = "";
                for (int i = 0; i < contentBeansLine.size(); i++) {
                    if (contentBeansLine.get(i).isSelect()) {
                        arrayLineStrIds.add(Long.valueOf(contentBeansLine.get(i).getLineId()));
                        if (contentBeansLine.get(i).getLineId() != 0) {
                            positionStrArrayName = positionStrArrayName + contentBeansLine.get(i).getLineName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(positionStrArrayName)) {
                    // Removes the trailing "、"; the isEmpty guard stops substring from running on
                    // an empty string.
                    positionStrArrayName = positionStrArrayName.substring(0, positionStrArrayName.length() - 1);
                }

                for (int i = 0; i < contentBeansStation.size(); i++) {
                    if (contentBeansStation.get(i).isSelect()) {
                        arrayStationStrIds.add(Long.valueOf(contentBeansStation.get(i).getId()));
                        if (contentBeansStation.get(i).getId() != 0) {
                            stationStrArrayName = stationStrArrayName + contentBeansStation.get(i).getName() + "、";
                        }
                    }
                }

                if (!TextUtils.isEmpty(stationStrArrayName)) {
                    stationStrArrayName = stationStrArrayName.substring(0, stationStrArrayName.length() - 1);
                }

                llFilterLayoutShow.setVisibility(View.GONE);
                // Assumes the host is SendDriverListActivity; any other host would make this cast
                // throw a ClassCastException.
                SendDriverListActivity activity = (SendDriverListActivity) getActivity();
                if (activity != null) {
                    activity.onFiliterFinish();
                }

                contentBeansLineStr = new Gson().toJson(contentBeansLine);
                contentBeansStationStr = new Gson().toJson(contentBeansStation);

                String displayName = "";
                // A comma is appended after each part and trimmed below; when both parts are
                // empty, the chip is hidden and its text is cleared.
                if (TextUtils.isEmpty(stationStrArrayName) && !TextUtils.isEmpty(positionStrArrayName)) {
                    displayName = displayName + positionStrArrayName + ",";
                }
                if (!TextUtils.isEmpty(stationStrArrayName)) {
                    displayName = displayName + stationStrArrayName + ",";
                }
                if (!TextUtils.isEmpty(displayName)) {
                    displayName = displayName.substring(0, displayName.length() - 1);
                    llSearchContent.setVisibility(View.VISIBLE);
                    tvSearchText.setText(displayName);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                    tvSearchText.setText(displayName);
                }
                recyclerview.refresh();
            }
        });
        // Resets the panel only, without applying it: the line at index 0, which is the sentinel
        // that initFilterData inserted, becomes the sole selection. The stations are rebuilt from
        // every line and headed by a selected sentinel; the list changes only on submit.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeansLine.size(); i++) {
                    if (contentBeansLine.get(i).isSelect()) {
                        contentBeansLine.get(i).setSelect(false);
                    }
                }
                contentBeansLine.get(0).setSelect(true);
                adapterLine.notifyDataSetChanged();
                contentBeansStation.clear();
                for (int i = 0; i < contentBeansLine.size(); i++) {
                    if (contentBeansLine.get(i).getStationList() != null) {
                        contentBeansStation.addAll(contentBeansLine.get(i).getStationList());
                    }
                }
                for (int i = 0; i < contentBeansStation.size(); i++) {
                    if (contentBeansStation.get(i).isSelect()) {
                        contentBeansStation.get(i).setSelect(false);
                    }
                }
                SendDriverWaitFilterVO.Data.DataList.StationList stationList = new SendDriverWaitFilterVO.Data.DataList.StationList();
                stationList.setId(Long.valueOf(0));
                stationList.setName("全部");
                stationList.setSelect(true);
                contentBeansStation.add(0, stationList);
                adapterStation.notifyDataSetChanged();
            }
        });

        // Tapping the dimmed backdrop closes the panel without applying anything, so unsubmitted
        // taps are dropped when initFilterShow next restores from the snapshot.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                SendDriverListActivity activity = (SendDriverListActivity) getActivity();
                if (activity != null) {
                    activity.onFiliterFinish();
                }
            }
        });
        // Setting a null click listener still makes the content view clickable, so taps inside the
        // panel are consumed and do not reach the backdrop handler.
        llFilterLayoutContent.setOnClickListener(null);


        // The arrow icon and the label follow the adapter's expand flag after each toggle.
        llExpandLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterLine.setExpand(!adapterLine.getExpand());
                if (adapterLine.getExpand()) {
                    ivLine.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvPositionExpand.setText("收起");
                } else {
                    ivLine.setImageResource(R.mipmap.icon_xiala_hei);
                    tvPositionExpand.setText("展开");
                }
            }
        });
        llExpandStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterStation.setExpand(!adapterStation.getExpand());
                if (adapterStation.getExpand()) {
                    ivStation.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvStationExpand.setText("收起");
                } else {
                    ivStation.setImageResource(R.mipmap.icon_xiala_hei);
                    tvStationExpand.setText("展开");
                }
            }
        });
    }

    /**
     * Requests one page of orders and merges it into contentBeans. Ids are joined with commas and
     * zeros are skipped; for example, line ids [0, 7, 9] give "7,9", and [0] gives "", meaning no
     * line filter.
     */
    private void initData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNumber", pageNum);
        paramMap.put("pageSize", 20);
        String positionStrArrayName = "";
        String stationStrArrayName = "";
        if (arrayLineStrIds.size() > 0) {
            for (int i = 0; i < arrayLineStrIds.size(); i++) {
                if (arrayLineStrIds.get(i) != 0) {
                    positionStrArrayName = positionStrArrayName + String.valueOf(arrayLineStrIds.get(i)) + ",";
                }
            }
            if (positionStrArrayName.length() > 0) {
                positionStrArrayName = positionStrArrayName.substring(0, positionStrArrayName.length() - 1);
            }
        }

        paramMap.put("lineIds", positionStrArrayName);
        if (arrayStationStrIds.size() > 0) {
            for (int i = 0; i < arrayStationStrIds.size(); i++) {
                if (arrayStationStrIds.get(i) != 0) {
                    stationStrArrayName = stationStrArrayName + String.valueOf(arrayStationStrIds.get(i)) + ",";
                }
            }
            if (stationStrArrayName.length() > 0) {
                stationStrArrayName = stationStrArrayName.substring(0, stationStrArrayName.length() - 1);
            }
        }
        paramMap.put("stationIds", stationStrArrayName);
        paramMap.put("status", status);
        paramMap.put("cancelFlag", cancelFlag);
        ProgressHelper.useApi1();
        // Captures the page this request is for, so a response that arrives after pageNum has
        // moved on is ignored. Example: a pull-to-refresh during a page-3 load resets pageNum to
        // 1, and the page-3 result is dropped.
        final int requestPage = pageNum;

        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                .driverOrderPage(RequestBodyBuilder.toRequestBody(paramMap))
                , new Callback<SendDriverWaitListVO>() {
            @Override
            public void onResponse(Call<SendDriverWaitListVO> call, Response<SendDriverWaitListVO> response) {
                if (requestPage != pageNum) {
                    return;
                }
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 replaces the list, zeroes the selection totals and takes the overall
                    // order and box totals from the server.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalSelectOrder.setText(String.valueOf(0));
                        tvTotalSelectBox.setText(String.valueOf(0));
                        if (response.body().getData() != null) {
                            tvTotalOrder.setText(String.valueOf(response.body().getData().getTotalNum()));
                            tvTotalBox.setText(String.valueOf(response.body().getData().getTotalBoxNum()));
                        }
                    }
                    if (response.body().getData() != null && response.body().getData().getDataList() != null) {
                        contentBeans.addAll(response.body().getData().getDataList());
                        // Load-more stops once the rows held reach the server total; with a total
                        // of 45 and 20 rows per page, that happens after page 3 brings the count
                        // to 45.
                        if (contentBeans.size() >= response.body().getData().getTotalNum()) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                    sendDriverWaitListAdapter.notifyDataSetChanged();
                    // The select-all box is cleared after every successful load, appended pages
                    // included.
                    selectCheckBox.setChecked(false);
                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
                // The list and the empty image swap visibility based on the rows held after any
                // response; tapping the empty image reloads.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                // Both the load-more and the refresh indicators are completed, since either one
                // may have started this request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SendDriverWaitListVO> call, Throwable throwable) {
                // Checking requestPage keeps a late failure from a superseded request from
                // stepping back a newer page.
                if (requestPage == pageNum && pageNum > 1) {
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
     * Fetches the line and station options for the current status, adds them to the option lists,
     * and puts a selected sentinel of id 0 at the head of each. It drops stored ids the server no
     * longer offers, snapshots the lines, sets each grid's expand state, and then shows the panel.
     */
    private void initFilterData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("status", status);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                .driverFilterInfo(RequestBodyBuilder.toRequestBody(paramMap))
                , new Callback<SendDriverWaitFilterVO>() {
            @Override
            public void onResponse(Call<SendDriverWaitFilterVO> call, Response<SendDriverWaitFilterVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getData() != null && response.body().getData().getDataList() != null) {
                        for (int i = 0; i < response.body().getData().getDataList().size(); i++) {
                            contentBeansLine.add(response.body().getData().getDataList().get(i));
                            if (response.body().getData().getDataList().get(i).getStationList() != null) {
                                contentBeansStation.addAll(response.body().getData().getDataList().get(i).getStationList());
                            }
                        }
                    }
                    SendDriverWaitFilterVO.Data.DataList dataList = new SendDriverWaitFilterVO.Data.DataList();
                    dataList.setLineId(Long.valueOf(0));
                    dataList.setLineName("全部");
                    dataList.setSelect(true);
                    contentBeansLine.add(0, dataList);

                    SendDriverWaitFilterVO.Data.DataList.StationList stationList = new SendDriverWaitFilterVO.Data.DataList.StationList();
                    stationList.setId(Long.valueOf(0));
                    stationList.setName("全部");
                    stationList.setSelect(true);
                    contentBeansStation.add(0, stationList);

                    if (contentBeansLine == null || contentBeansLine.size() == 0) {
                        contentBeansLineStr = "";
                        arrayLineStrIds.clear();
                    } else {
                        for (int i = arrayLineStrIds.size() - 1; i >= 0; i--) {
                            boolean flag = false;
                            for (int j = 0; j < contentBeansLine.size(); j++) {
                                if (contentBeansLine.get(j).getLineId() == arrayLineStrIds.get(i)) {
                                    contentBeansLine.get(j).setSelect(true);
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                arrayLineStrIds.remove(i);
                            }
                        }
                        contentBeansLineStr = new Gson().toJson(contentBeansLine);
                        // Grids of up to 15 options, sentinel included, start expanded. For
                        // example, 10 lines plus the sentinel make 11, so the grid starts
                        // expanded; 20 plus the sentinel start collapsed.
                        if (contentBeansLine.size() <= 15) {
                            adapterLine.setExpand(true);
                            ivLine.setImageResource(R.mipmap.icon_zhankai_hei);
                            tvPositionExpand.setText("收起");
                        } else {
                            adapterLine.setExpand(false);
                            ivLine.setImageResource(R.mipmap.icon_xiala_hei);
                            tvPositionExpand.setText("展开");
                        }
                    }

                    if (contentBeansStation == null || contentBeansStation.size() == 0) {
                        contentBeansStationStr = "";
                        arrayStationStrIds.clear();
                    } else {
                        for (int i = arrayStationStrIds.size() - 1; i >= 0; i--) {
                            boolean flag = false;
                            for (int j = 0; j < contentBeansStation.size(); j++) {
                                if (contentBeansStation.get(j).getId() == arrayStationStrIds.get(i)) {
                                    contentBeansStation.get(j).setSelect(true);
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                arrayStationStrIds.remove(i);
                            }
                        }
                        contentBeansStationStr = new Gson().toJson(contentBeansStation);
                        if (contentBeansStation.size() <= 15) {
                            adapterStation.setExpand(true);
                            ivStation.setImageResource(R.mipmap.icon_zhankai_hei);
                            tvStationExpand.setText("收起");
                        } else {
                            adapterStation.setExpand(false);
                            ivStation.setImageResource(R.mipmap.icon_xiala_hei);
                            tvStationExpand.setText("展开");
                        }
                    }
                    // initFilterShow rebuilds both option lists from the snapshot and the stored
                    // ids; hasFilter makes later filter() calls skip the fetch.
                    initFilterShow();
                    hasFilter = true;
                } else {
                    // A network failure leaves the panel closed and hasFilter false, so the next
                    // filter() call fetches again.
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendDriverWaitFilterVO> call, Throwable throwable) {

            }
        });
    }

    private void initFilterShow() {
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        // The stations are cleared up front, so when the line snapshot is empty, the station
        // section is hidden too.
        contentBeansStation.clear();
        if (!TextUtils.isEmpty(contentBeansLineStr)) {
            rlFilterPosition.setVisibility(View.VISIBLE);
            recycleviewLine.setVisibility(View.VISIBLE);
            contentBeansLine.clear();
            List<SendDriverWaitFilterVO.Data.DataList> linesss = new Gson().fromJson(contentBeansLineStr, new TypeToken<List<SendDriverWaitFilterVO.Data.DataList>>() {
            }.getType());
            if (linesss != null) {
                contentBeansLine.addAll(linesss);
            }
            for (int i = 0; i < contentBeansLine.size(); i++) {
                if (arrayLineStrIds.contains(contentBeansLine.get(i).getLineId())) {
                    contentBeansLine.get(i).setSelect(true);
                    if (contentBeansLine.get(i).getStationList() != null) {
                        contentBeansStation.addAll(contentBeansLine.get(i).getStationList());
                    }
                } else {
                    contentBeansLine.get(i).setSelect(false);
                }
            }
            if (contentBeansStation.size() == 0) {
                for (int i = 0; i < contentBeansLine.size(); i++) {
                    if (contentBeansLine.get(i).getStationList() != null) {
                        contentBeansStation.addAll(contentBeansLine.get(i).getStationList());
                    }
                }
            }
            adapterLine.notifyDataSetChanged();
        } else {
            rlFilterPosition.setVisibility(View.GONE);
            recycleviewLine.setVisibility(View.GONE);
        }
        if (contentBeansStation.size() > 0) {
            SendDriverWaitFilterVO.Data.DataList.StationList stationList = new SendDriverWaitFilterVO.Data.DataList.StationList();
            stationList.setId(Long.valueOf(0));
            stationList.setName("全部");
            stationList.setSelect(true);
            // The sentinel is created as selected, but the loop below overrides it, so it stays
            // selected only while 0 is among the stored station ids.
            contentBeansStation.add(0, stationList);
            rlFilterStation.setVisibility(View.VISIBLE);
            recycleviewStation.setVisibility(View.VISIBLE);
            for (int i = 0; i < contentBeansStation.size(); i++) {
                if (arrayStationStrIds.contains(contentBeansStation.get(i).getId())) {
                    contentBeansStation.get(i).setSelect(true);
                } else {
                    contentBeansStation.get(i).setSelect(false);
                }
            }
            adapterStation.notifyDataSetChanged();
        } else {
            rlFilterStation.setVisibility(View.GONE);
            recycleviewStation.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the filter panel: it returns false when it closes the panel and true when it opens
     * it, fetching the options only until they have loaded once.
     */
    public boolean filter() {
        if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
            llFilterLayoutShow.setVisibility(View.GONE);
            return false;
        } else {
            if (hasFilter) {
                initFilterShow();
            } else {
                initFilterData();
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 400 from the scan launcher is handled, and only a result_type of 1
        // passes its result_string on to scanData.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    int mCurrentCameraId = intent.getIntExtra("result_type", 0);
                    if (mCurrentCameraId == 1) {
                        String codeInfo = intent.getStringExtra("result_string");
                        scanData(codeInfo);
                    }
                }
            }
        }
    }

    /**
     * Looks up the scanned code through initApi2 with a header-wrapped body, the only request here
     * that skips ProgressHelper.useApi1(). A status of "1" with a result of 1 leads to a
     * one-package collect in scan mode. Any other outcome writes the server message to the scan
     * tip and plays the failure sound when the voice flag is true.
     */
    public void scanData(String codeInfo) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("CodeInfo", codeInfo);
        requestEnqueue(true, initApi2(ErpApi.class)
                        .getBusinessPackageByQrcode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramMap)))
                , new Callback<SendDriverWaitScanVO>() {
                    @Override
                    public void onResponse(Call<SendDriverWaitScanVO> call, Response<SendDriverWaitScanVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                            if (response.body().getContent() != null ) {
                                if ( response.body().getContent().getResult() == 1){
                                    List<Map<String,Object>> maps = new ArrayList();
                                    Map<String,Object> map = new HashMap<>();
                                    map.put("parentMchId", response.body().getContent().getParentMerchantId());
                                    map.put("orderId", response.body().getContent().getPackageId());
                                    maps.add(map);
                                    batchCollectData(maps, true);
                                }else {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                    tvScanTip.setText(response.body().getMessage());
                                }
                            }else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                tvScanTip.setText(response.body().getMessage());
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
                    public void onFailure(Call<SendDriverWaitScanVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Sends one collect request for all the given orders; on success, it reloads the list from
     * page 1. The boolean picks the feedback: true writes to the scan tip and plays a sound when
     * the voice flag is true, and false shows a toast on errors and nothing on success.
     */
    private void batchCollectData(List<Map<String, Object>> maps, boolean showToast) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("batchList", maps);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                        .driverBatchCollect(RequestBodyBuilder.toRequestBody(paramMap))
                , new Callback<BaseOrderVO>() {
                    @Override
                    public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            recyclerview.refresh();
                            if (showToast) {
                                tvScanTip.setText("司机已收货");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanSuccessDelivery(getActivity());
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                if (showToast) {
                                    tvScanTip.setText(response.body().getMsg());
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                } else {
                                    showToast(response.body().getMsg(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseOrderVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Asks for the phone list of the given assId, which is the row's supplier id, and opens a
     * selection dialog with it; a server error is shown as a toast.
     */
    private void getPhoneListData(long assId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("assId", assId);
        ProgressHelper.useApi1();

        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                        .stationPhoneList(RequestBodyBuilder.toRequestBody(paramMap))
                , new Callback<SendStationPhoneListVO>() {
                    @Override
                    public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {

                        if (response.isSuccessful() && response.body().isSuccess()) {
                            new SendStationListSelectPhoneDialog
                                    (getActivity(), response.body().getData().getPhoneList()).show();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendStationPhoneListVO> call, Throwable throwable) {

                    }
                });
    }
}
