/*
 * Shows a paged list of in-transit driver orders and a filter panel for narrowing it by line,
 * station and cancel state. Pull-to-refresh and load-more build a request from the selected filter
 * ids and fill a list that the row adapter shares. The first time the panel opens, the filter
 * options are fetched from the server and kept in memory; later openings rebuild them from JSON
 * snapshots taken at submit time. Submitting the panel turns the chip selections into id lists,
 * shows a short search summary, and refreshes the list. Row actions can fetch a phone list for a
 * dialog or cancel a single order.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.SendStationListSelectPhoneDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.network.RetrofitClient;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

public class SendDriverInTransitListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_select_order)
    TextView tvTotalSelectOrder;
    @BindView(R.id.tv_total_select_box)
    TextView tvTotalSelectBox;
    /**
     * Row data for the list; the same list object is handed to the row adapter, so it is changed
     * in place (clear, addAll) and then the adapter is notified rather than replaced.
     */
    List<SendDriverWaitListVO.Data.DataList> contentBeans = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private SendDriverInTransitListAdapter sendDriverInTransitListAdapter;
    /**
     * One-based page index sent as pageNumber; reset to 1 on refresh and advanced by load-more.
     */
    private int pageNum = 1;

    private int pageCancelNum = 0;
    /**
     * Set once a row with cancelFlag 1 has been flagged as the first cancelled row, so later pages
     * do not flag another; cleared on every refresh.
     */
    private boolean hasCancel = false;

    private SendDriverListFilterAdapter adapterLine;
    private SendDriverListStationFilterAdapter adapterStation;
    private SendDriverListFilterAdapter adapterStatus;

    /**
     * JSON snapshots of the line, station and status chip lists taken on submit, or on the first
     * filter load, and read back by initFilterShow so that edits made without submitting are
     * dropped when the panel reopens.
     */
    private String contentBeansLineStr;
    private String contentBeansStationStr;
    private String contentBeansStatusStr;

    /**
     * Chip lists bound directly to the three filter adapters; each carries its own select flag,
     * and index 0 of the line and status lists is the id-0 "全部" entry.
     */
    private List<SendDriverWaitFilterVO.Data.DataList> contentBeansLine = new ArrayList<>();
    private List<SendDriverWaitFilterVO.Data.DataList.StationList> contentBeansStation = new ArrayList<>();
    private List<SendDriverWaitFilterVO.Data.DataList> contentBeansStatus = new ArrayList<>();

    /**
     * Ids of the submitted selections, used to build the page request and to restore chip
     * selection; each starts as [0], and an id of 0 is skipped when ids are sent, so [0] alone
     * means no restriction.
     */
    private List<Long> arrayLineStrIds = new ArrayList<>();
    private List<Long> arrayStationStrIds = new ArrayList<>();
    private List<Long> arrayStatusStrIds = new ArrayList<>();

    @BindView(R.id.rl_filter_position)
    RelativeLayout rlFilterPosition;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ll_expand_line)
    LinearLayout llExpandLine;
    @BindView(R.id.recycleview_line)
    NoSRecycleView recycleviewLine;
    @BindView(R.id.rl_filter_station)
    RelativeLayout rlFilterStation;
    @BindView(R.id.iv_station)
    ImageView ivStation;
    @BindView(R.id.ll_expand_station)
    LinearLayout llExpandStation;
    @BindView(R.id.recycleview_station)
    NoSRecycleView recycleviewStation;
    @BindView(R.id.rl_filter_status)
    RelativeLayout rlFilterStatus;
    @BindView(R.id.recycleview_status)
    NoSRecycleView recycleviewStatus;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_position_expand)
    TextView tvPositionExpand;
    @BindView(R.id.tv_station_expand)
    TextView tvStationExpand;

    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    /**
     * Becomes true only after the filter options have loaded, which switches filter() from
     * fetching to rebuilding from snapshots.
     */
    private boolean hasFilter = false;

    /**
     * Fixed status value sent with both the filter-option and the page requests.
     */
    private String status = "shipping";

    public SendDriverInTransitListFragment() {
    }

    public static SendDriverInTransitListFragment newInstance(String param1, String param2) {
        SendDriverInTransitListFragment fragment = new SendDriverInTransitListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Toggles the filter panel and returns whether it is now being opened. On the first opening
     * the panel becomes visible only once initFilterData's response arrives and calls
     * initFilterShow, so true is returned before anything is shown.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only present when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_send_driver_in_transit_list, container, false);
        // Binding must happen before initUI, which uses the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * The framework passes true when the fragment becomes hidden, so the branch runs when it is
     * shown again: the panel is closed and the list reloaded.
     */
    @Override
    public void onHiddenChanged(boolean isSupportVisible) {
        super.onHiddenChanged(isSupportVisible);
        if (!isSupportVisible) {
            llFilterLayoutShow.setVisibility(View.GONE);
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view is null until onCreateView has bound it, so calls made before that are ignored;
        // once bound, the list reloads whenever the hint changes in either direction.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    private void initUI() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row callbacks come with a position in contentBeans and an action type; types 0 and 1 do
        // nothing here.
        sendDriverInTransitListAdapter = new SendDriverInTransitListAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        // Type 2 fetches the phone numbers for the row's supplier and shows them
                        // in a selection dialog.
                        getPhoneListData(contentBeans.get(pos).getSupplierId());
                        break;
                    case 3:
                        // Type 3 wraps the one row in a single-item batch so that the batch cancel
                        // endpoint can be reused.
                        List<Map<String, Object>> data = new ArrayList<>();
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", contentBeans.get(pos).getOrderId());
                        map.put("parentMchId", contentBeans.get(pos).getSaleParentMchId());
                        data.add(map);
                        batchCancelData(data);
                        break;
                }
            }
        });
        recyclerview.setAdapter(sendDriverInTransitListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more may have been switched off when the previous result reached its total,
                // so it is turned back on before reloading from page 1.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                hasCancel = false;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request is made and is rolled back if the
                // request fails.
                pageNum++;
                initData();
            }
        });
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the summary bar resets all three id lists to [0] and reloads. Chip flags
                // and snapshots stay as they were, but the next opening of the panel reapplies
                // selection from these ids, so only the "全部" chips show as selected.
                arrayLineStrIds.clear();
                arrayStationStrIds.clear();
                arrayStatusStrIds.clear();
                arrayLineStrIds.add(0L);
                arrayStationStrIds.add(0L);
                arrayStatusStrIds.add(0L);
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

        // Seeds each id list with 0 so that the first load is unfiltered and the id-0 chips start
        // out selected.
        arrayLineStrIds.add(0L);
        arrayStationStrIds.add(0L);
        arrayStatusStrIds.add(0L);
        initFilter();
    }

    /**
     * Wires the three chip grids, three columns wide, together with the submit, reset, backdrop
     * and expand controls. The line adapter's click listener keeps the station grid in step with
     * the chosen lines.
     */
    private void initFilter() {
        recycleviewLine.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterLine = new SendDriverListFilterAdapter(getActivity(), contentBeansLine, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                // Rebuilds the station chips from the stations of every selected line; when no
                // selected line has stations, for example when only "全部" is chosen, it falls back
                // to the stations of all lines.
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
                    // Each branch clears every station selection and prepends a selected id-0 "全部"
                    // chip, so any change of line resets the station choice to "全部".
                    for (int i = 0; i < contentBeansStation.size(); i++) {
                        contentBeansStation.get(i).setSelect(false);
                    }
                    SendDriverWaitFilterVO.Data.DataList.StationList station = new SendDriverWaitFilterVO.Data.DataList.StationList();
                    station.setId(0L);
                    station.setName("全部");
                    station.setSelect(true);
                    contentBeansStation.add(0, station);
                } else {
                    for (int i = 0; i < contentBeansStation.size(); i++) {
                        contentBeansStation.get(i).setSelect(false);
                    }
                    SendDriverWaitFilterVO.Data.DataList.StationList station = new SendDriverWaitFilterVO.Data.DataList.StationList();
                    station.setId(0L);
                    station.setName("全部");
                    station.setSelect(true);
                    contentBeansStation.add(0, station);
                }

                adapterStation.notifyDataSetChanged();
            }
        });
        recycleviewLine.setAdapter(adapterLine);
        recycleviewStation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterStation = new SendDriverListStationFilterAdapter(getActivity(), contentBeansStation, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
            }
        });
        recycleviewStation.setAdapter(adapterStation);
        recycleviewStatus.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterStatus = new SendDriverListFilterAdapter(getActivity(), contentBeansStatus, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
            }
        });
        recycleviewStatus.setAdapter(adapterStatus);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the current chip flags into the id lists used by initData and joins the
                // names of selected non-zero chips with "、" for the summary; the trailing
                // separator is removed afterwards.
                arrayLineStrIds.clear();
                arrayStationStrIds.clear();
                arrayStatusStrIds.clear();

                String stationName = "";
                String lineName = "";
                String statusName = "";

                for (int i = 0; i < contentBeansLine.size(); i++) {
                    if (contentBeansLine.get(i).isSelect()) {
                        arrayLineStrIds.add(contentBeansLine.get(i).getLineId());
                        if (contentBeansLine.get(i).getLineId() != 0) {
                            lineName = lineName + contentBeansLine.get(i).getLineName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(lineName)) {
                    lineName = lineName.substring(0, lineName.length() - 1);
                }
                for (int i = 0; i < contentBeansStation.size(); i++) {
                    if (contentBeansStation.get(i).isSelect()) {
                        arrayStationStrIds.add(contentBeansStation.get(i).getId());
                        if (contentBeansStation.get(i).getId() != 0) {
                            stationName = stationName + contentBeansStation.get(i).getName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(stationName)) {
                    stationName = stationName.substring(0, stationName.length() - 1);
                }
                for (int i = 0; i < contentBeansStatus.size(); i++) {
                    if (contentBeansStatus.get(i).isSelect()) {
                        arrayStatusStrIds.add(contentBeansStatus.get(i).getLineId());
                        if (contentBeansStatus.get(i).getLineId() != 0) {
                            statusName = statusName + contentBeansStatus.get(i).getLineName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(statusName)) {
                    statusName = statusName.substring(0, statusName.length() - 1);
                }

                // Closes the panel and tells the host activity that filtering is finished; the
                // cast assumes the host is SendDriverListActivity.
                llFilterLayoutShow.setVisibility(View.GONE);
                SendDriverListActivity mActivity = (SendDriverListActivity) getActivity();
                if (mActivity != null) {
                    mActivity.onFiliterFinish();
                }
                // Snapshots the chip lists, selection flags included, for initFilterShow to
                // restore later.
                contentBeansLineStr = new Gson().toJson(contentBeansLine);
                contentBeansStationStr = new Gson().toJson(contentBeansStation);
                contentBeansStatusStr = new Gson().toJson(contentBeansStatus);
                // Station names take precedence in the summary: line names appear only when no
                // station is chosen. For example, lines A and B with only "全部" station give "A、B",
                // while choosing station X gives just "X". statusName is built but not shown.
                String search = "";
                if (TextUtils.isEmpty(stationName) && !TextUtils.isEmpty(lineName)) {
                    search = search + lineName + ",";
                }
                if (!TextUtils.isEmpty(stationName)) {
                    search = search + stationName + ",";
                }
                if (!TextUtils.isEmpty(search)) {
                    search = search.substring(0, search.length() - 1);
                    llSearchContent.setVisibility(View.VISIBLE);
                    tvSearchText.setText(search);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                    tvSearchText.setText(search);
                }
                // recyclerview.refresh() is called after every filter change, close or cancel to bring
                // the list up to date.
                recyclerview.refresh();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only changes chip flags in the open panel: "全部" is selected for lines and
                // status, and the stations are rebuilt from all lines with "全部" selected. The id
                // lists and the list itself are not touched until submit is pressed.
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
                SendDriverWaitFilterVO.Data.DataList.StationList station = new SendDriverWaitFilterVO.Data.DataList.StationList();
                station.setId(0L);
                station.setName("全部");
                station.setSelect(true);
                contentBeansStation.add(0, station);
                adapterStation.notifyDataSetChanged();
                for (int i = 0; i < contentBeansStatus.size(); i++) {
                    if (contentBeansStatus.get(i).isSelect()) {
                        contentBeansStatus.get(i).setSelect(false);
                    }
                }
                contentBeansStatus.get(0).setSelect(true);
                adapterStatus.notifyDataSetChanged();

            }
        });
        // The outer panel layout acts as a backdrop: tapping it closes the panel without applying
        // any selection.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                SendDriverListActivity mActivity = (SendDriverListActivity) getActivity();
                if (mActivity != null) {
                    mActivity.onFiliterFinish();
                }
            }
        });

        // Setting even a null listener makes the content view clickable, so taps inside the panel
        // are consumed there instead of reaching the backdrop listener that closes the panel.
        llFilterLayoutContent.setOnClickListener(null);
        // Toggles whether the line grid shows all of its chips and swaps the arrow icon and label
        // to match.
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
     * Opens the panel and rebuilds the chips from the submitted state. Lines and status are read
     * back from their snapshots, and their select flags are reapplied from the id lists. Stations
     * are not read from their snapshot; they are gathered from the selected lines, or from all
     * lines when none of those has stations. A section is hidden when it has no snapshot or, for
     * stations, no entries.
     */
    private void initFilterShow() {
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        // The station chips are cleared first, because they are regathered from the line data
        // rather than kept between openings.
        contentBeansStation.clear();
        if (!TextUtils.isEmpty(contentBeansLineStr)) {
            rlFilterPosition.setVisibility(View.VISIBLE);
            recycleviewLine.setVisibility(View.VISIBLE);
            contentBeansLine.clear();
            List<SendDriverWaitFilterVO.Data.DataList> appList = new Gson().fromJson(contentBeansLineStr, new
                    TypeToken<List<SendDriverWaitFilterVO.Data.DataList>>() {
                    }.getType());
            if (appList != null) {
                contentBeansLine.addAll(appList);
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
        // A fresh selected "全部" chip is prepended, but the loop below then sets every flag from
        // arrayStationStrIds, so it stays selected only if 0 is among the submitted station ids.
        if (contentBeansStation.size() > 0) {
            SendDriverWaitFilterVO.Data.DataList.StationList station = new SendDriverWaitFilterVO.Data.DataList.StationList();
            station.setId(0L);
            station.setName("全部");
            station.setSelect(true);
            contentBeansStation.add(0, station);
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
        if (!TextUtils.isEmpty(contentBeansStatusStr)) {
            rlFilterStatus.setVisibility(View.VISIBLE);
            recycleviewStatus.setVisibility(View.VISIBLE);
            contentBeansStatus.clear();
            List<SendDriverWaitFilterVO.Data.DataList> appList = new Gson().fromJson(contentBeansStatusStr, new
                    TypeToken<List<SendDriverWaitFilterVO.Data.DataList>>() {
                    }.getType());
            if (appList != null) {
                contentBeansStatus.addAll(appList);
            }
            for (int i = 0; i < contentBeansStatus.size(); i++) {
                if (arrayStatusStrIds.contains(contentBeansStatus.get(i).getLineId())) {
                    contentBeansStatus.get(i).setSelect(true);
                } else {
                    contentBeansStatus.get(i).setSelect(false);
                }
            }
            // The status grid always shows all of its chips, because it has at most three entries.
            adapterStatus.setExpand(true);
            adapterStatus.notifyDataSetChanged();
        } else {
            rlFilterStatus.setVisibility(View.GONE);
            recycleviewStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the filter options once. Lines and the flattened stations of all lines are appended to
     * the chip lists, "全部" entries are prepended, and stale submitted ids are pruned. The status
     * chips are fixed locally, snapshots are taken, and the panel is then shown.
     */
    private void initFilterData() {
        Map<String, Object> formListMap = new HashMap<>();
        formListMap.put("status", status);
        ProgressHelper.useApi1();
        Call<SendDriverWaitFilterVO> call = RetrofitClient.getInstance().getService(ErpApi.class).driverFilterInfo(RequestBodyBuilder.toRequestBody(formListMap));
        requestEnqueue(true, call, new Callback<SendDriverWaitFilterVO>() {
            @Override
            public void onResponse(Call<SendDriverWaitFilterVO> call, Response<SendDriverWaitFilterVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getDataList() != null) {
                            for (int i = 0; i < response.body().getData().getDataList().size(); i++) {
                                contentBeansLine.add(response.body().getData().getDataList().get(i));
                                if (response.body().getData().getDataList().get(i).getStationList() != null) {
                                    contentBeansStation.addAll(response.body().getData().getDataList().get(i).getStationList());
                                }
                            }
                        }
                    }
                    SendDriverWaitFilterVO.Data.DataList line = new SendDriverWaitFilterVO.Data.DataList();
                    line.setLineId(0L);
                    line.setLineName("全部");
                    line.setSelect(true);
                    contentBeansLine.add(0, line);
                    SendDriverWaitFilterVO.Data.DataList.StationList station = new SendDriverWaitFilterVO.Data.DataList.StationList();
                    station.setId(0L);
                    station.setName("全部");
                    station.setSelect(true);
                    contentBeansStation.add(0, station);
                    // Walks the submitted line ids from the end, so that remove(i) does not shift
                    // ids still to be checked. Ids found among the lines mark their chip selected,
                    // and ids with no matching line are dropped. The seed 0 always matches the
                    // prepended "全部" line.
                    if (contentBeansLine != null && contentBeansLine.size() != 0) {
                        for (int i = arrayLineStrIds.size() - 1; i >= 0; i--) {
                            boolean isExit = false;
                            for (int j = 0; j < contentBeansLine.size(); j++) {
                                if (contentBeansLine.get(j).getLineId() == arrayLineStrIds.get(i)) {
                                    contentBeansLine.get(j).setSelect(true);
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                arrayLineStrIds.remove(i);
                            }
                        }
                        // Grids with at most 15 chips, "全部" included, start fully expanded; larger
                        // ones start collapsed.
                        contentBeansLineStr = new Gson().toJson(contentBeansLine);
                        if (contentBeansLine.size() <= 15) {
                            adapterLine.setExpand(true);
                            ivLine.setImageResource(R.mipmap.icon_zhankai_hei);
                            tvPositionExpand.setText("收起");
                        } else {
                            adapterLine.setExpand(false);
                            ivLine.setImageResource(R.mipmap.icon_xiala_hei);
                            tvPositionExpand.setText("展开");
                        }
                    } else {
                        contentBeansLineStr = "";
                        arrayLineStrIds.clear();
                    }
                    if (contentBeansStation != null && contentBeansStation.size() != 0) {
                        for (int i = arrayStationStrIds.size() - 1; i >= 0; i--) {
                            boolean isExit = false;
                            for (int j = 0; j < contentBeansStation.size(); j++) {
                                // Compares ids as unboxed long values, so equal ids match even
                                // when they are held in different Long objects.
                                if (contentBeansStation.get(j).getId() == arrayStationStrIds.get(i)) {
                                    contentBeansStation.get(j).setSelect(true);
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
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
                    } else {
                        contentBeansStationStr = "";
                        arrayStationStrIds.clear();
                    }
                    // The status chips are fixed locally with ids 0, 1 and 2. initData maps these
                    // ids to the cancelFlag request value rather than sending them directly.
                    SendDriverWaitFilterVO.Data.DataList status = new SendDriverWaitFilterVO.Data.DataList();
                    status.setLineId(0L);
                    status.setLineName("全部");
                    status.setSelect(true);
                    contentBeansStatus.add(status);

                    SendDriverWaitFilterVO.Data.DataList status1 = new SendDriverWaitFilterVO.Data.DataList();
                    status1.setLineId(1L);
                    status1.setLineName("已撤销");
                    status1.setSelect(false);
                    contentBeansStatus.add(status1);

                    SendDriverWaitFilterVO.Data.DataList status2 = new SendDriverWaitFilterVO.Data.DataList();
                    status2.setLineId(2L);
                    status2.setLineName("未撤销");
                    status2.setSelect(false);
                    contentBeansStatus.add(status2);

                    contentBeansStatusStr = new Gson().toJson(contentBeansStatus);

                    // hasFilter is set only after a successful load, so a failed load makes the
                    // next filter() call fetch again.
                    initFilterShow();
                    hasFilter = true;
                } else {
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

    /**
     * Requests one page of 20 rows for pageNum. The selected non-zero line and station ids are
     * joined with commas, so [0, 12, 34] becomes "12,34", and an empty string means no
     * restriction. The result is then merged into contentBeans.
     */
    private void initData() {
        Map<String, Object> formListMap = new HashMap<>();
        formListMap.put("pageNumber", pageNum);
        formListMap.put("pageSize", 20);
        String lineids = "";
        if (arrayLineStrIds.size() > 0) {
            for (int i = 0; i < arrayLineStrIds.size(); i++) {
                if (arrayLineStrIds.get(i) != 0) {
                    lineids = lineids + arrayLineStrIds.get(i) + ",";
                }
            }
            if (lineids.length() > 0) {
                lineids = lineids.substring(0, lineids.length() - 1);
            }
        }
        formListMap.put("lineIds", lineids);
        String stationids = "";
        if (arrayStationStrIds.size() > 0) {
            for (int i = 0; i < arrayStationStrIds.size(); i++) {
                if (arrayStationStrIds.get(i) != 0) {
                    stationids = stationids + arrayStationStrIds.get(i) + ",";
                }
            }
            if (stationids.length() > 0) {
                stationids = stationids.substring(0, stationids.length() - 1);
            }
        }
        formListMap.put("stationIds", stationids);
        formListMap.put("status", status);

        // Maps the status ids to cancelFlag: 0 present, or both 1 and 2, gives -1; only 1 gives 1;
        // only 2 gives 0; an empty list or any other ids give -1. For example, [2] sends 0, and
        // [1, 2] sends -1.
        int cancelFlag = 0;
        if (arrayStatusStrIds.size() > 0) {
            if (arrayStatusStrIds.contains(0L) || (arrayStatusStrIds.contains(1L) && arrayStatusStrIds.contains(2L))) {
                cancelFlag = -1;
            } else if (arrayStatusStrIds.contains(1L)) {
                cancelFlag = 1;
            } else if (arrayStatusStrIds.contains(2L)) {
                cancelFlag = 0;
            } else {
                cancelFlag = -1;
            }
        } else {
            cancelFlag = -1;
        }

        formListMap.put("cancelFlag", cancelFlag);
        ProgressHelper.useApi1();
        Call<SendDriverWaitListVO> call = RetrofitClient.getInstance().getService(ErpApi.class).driverOrderPage(RequestBodyBuilder.toRequestBody(formListMap));
        requestEnqueue(true, call, new Callback<SendDriverWaitListVO>() {
            @Override
            public void onResponse(Call<SendDriverWaitListVO> call, Response<SendDriverWaitListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Only the first page replaces the rows and updates the order and box totals;
                    // later pages append.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        if (response.body().getData() != null) {
                            tvTotalSelectOrder.setText(String.valueOf(response.body().getData().getTotalNum()));
                            tvTotalSelectBox.setText(String.valueOf(response.body().getData().getTotalBoxNum()));
                        }
                    }
                    if (response.body().getData() != null) {
                        if (response.body().getData().getDataList() != null) {
                            // Marks the first row with cancelFlag 1 across the pages loaded since
                            // the last refresh, so that the adapter can treat that row specially;
                            // at most one row is marked.
                            if (!hasCancel) {
                                for (int i = 0; i < response.body().getData().getDataList().size(); i++) {
                                    if (response.body().getData().getDataList().get(i).getCancelFlag() == 1) {
                                        response.body().getData().getDataList().get(i).setFristCancel(true);
                                        hasCancel = true;
                                        break;
                                    }
                                }

                            }
                            contentBeans.addAll(response.body().getData().getDataList());
                            // Load-more is switched off once the rows held reach the reported
                            // total. For example, a total of 45 stops after page 3, which brings
                            // the count to 20 + 20 + 5.
                            if (contentBeans.size() >= response.body().getData().getTotalNum()) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        }
                    }
                    sendDriverInTransitListAdapter.notifyDataSetChanged();
                } else {
                    // A failed load-more steps pageNum back so that the same page is requested
                    // again next time; page 1 is never decremented.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
                // The empty image replaces the list whenever no rows are held, including after a
                // failed first page. Tapping the image triggers recyclerview.refresh().
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                // Both loading indicators are ended on every outcome, because the same request
                // serves refresh and load-more.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SendDriverWaitListVO> call, Throwable throwable) {
                // Network failures undo a load-more page step in the same way, but leave the rows
                // and the empty-state image unchanged.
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
     * Each map in data holds orderId and parentMchId. On success the list is updated through
     * recyclerview.refresh().
     */
    private void batchCancelData(List<Map<String, Object>> data) {
        Map<String, Object> formListMap = new HashMap<>();
        formListMap.put("batchList", data);
        ProgressHelper.useApi1();
        Call<BaseOrderVO> call = RetrofitClient.getInstance().getService(ErpApi.class).driverBatchCancel(RequestBodyBuilder.toRequestBody(formListMap));
        requestEnqueue(true, call, new Callback<BaseOrderVO>() {
            @Override
            public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseOrderVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Asks for the phone list of the given supplier id, sent as assId, and shows it in a selection
     * dialog; failures at the server are reported by toast, and network failures are ignored.
     */
    private void getPhoneListData(final long supplierId) {
        Map<String, Object> formListMap = new HashMap<>();
        formListMap.put("assId", supplierId);
        ProgressHelper.useApi1();
        Call<SendStationPhoneListVO> call = RetrofitClient.getInstance().getService(ErpApi.class).stationPhoneList(RequestBodyBuilder.toRequestBody(formListMap));
        requestEnqueue(true, call, new Callback<SendStationPhoneListVO>() {
            @Override
            public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    new SendStationListSelectPhoneDialog(getActivity(), response.body().getData().getPhoneList()).show();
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
