/*
 * Shows a paged list of a station's orders in "shipping" status, with a filter panel,
 * multi-select, batch receiving, scan-to-receive and a phone-list lookup. Calling
 * recyclerview.refresh() fires the refresh listener, which resets the page and calls initData;
 * load-more asks for the next page, and the response appends rows to contentBeans. The filter
 * panel is opened through filter(), filled by initFilterData and initFilterShow, and applied by
 * the submit button, which copies its choices into the active criteria and refreshes. Receiving
 * from an item, the batch button or a scan result goes through batchCollectData, and a successful
 * receive refreshes the list. A SendStationEditEvent on the bus switches stationId and reloads.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.basemore.senddriver.SendDriverListFilterAdapter;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;
import com.solsaro.palmerp.vo.SendDriverWaitScanVO;
import com.solsaro.palmerp.vo.SendStationFilterGarageListVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.SendStationListSelectPhoneDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import event.BusProvider;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.SendStationEditEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.network.RetrofitClient;


import app.network.ProgressHelper;

import app.permission.LabelPrintHelper;
import android.support.v4.content.ContextCompat;

public class SendStationListInTransitFragment extends BaseFragment {
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_total_box)
    TextView tvTotalBox;
    @BindView(R.id.tv_total_select_order)
    TextView tvTotalSelectOrder;
    @BindView(R.id.tv_total_select_box)
    TextView tvTotalSelectBox;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.dctv_collect_batch)
    DrawableCenterTextView dctvCollectBatch;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_garage)
    ImageView ivGarage;
    @BindView(R.id.ll_expand_garage)
    LinearLayout llExpandGarage;
    @BindView(R.id.recycleview_garage)
    NoSRecycleView recycleviewGarage;
    @BindView(R.id.rl_filter_garage)
    RelativeLayout rlFilterGarage;
    @BindView(R.id.tv_garage_expand)
    TextView tvGarageExpand;
    @BindView(R.id.rl_filter_status)
    RelativeLayout rlFilterStatus;
    @BindView(R.id.recycleview_status)
    NoSRecycleView recycleviewStatus;
    @BindView(R.id.tv_filter_start_date)
    TextView tvFilterStartDate;
    @BindView(R.id.tv_filter_end_date)
    TextView tvFilterEndDate;
    @BindView(R.id.rl_filter_date)
    RelativeLayout rlFilterDate;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;

    private SendStationListInTransitAdapter sendStationListInTransitAdapter;
    /**
     * Request code passed with the camera permission request in the scan-layout click handler.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Rows currently shown, accumulated across pages. The list adapter is built with this list, so
     * every change to it is followed by notifyDataSetChanged.
     */
    List<SendDriverWaitListVO.Data.DataList> contentBeans = new ArrayList<>();
    /**
     * One-based page index sent as pageNumber. It is reset to 1 on refresh, incremented on
     * load-more, and stepped back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Set once a row with cancelFlag 1 has been flagged as the first cancelled row, so later pages
     * do not flag another. It is cleared on each refresh.
     */
    private boolean hasCancel = false;
    private SendDriverListFilterAdapter adapterStatus;
    private SendStationGarageListFilterAdapter adapterGarage;
    /**
     * Options shown in the garage grid of the filter panel. Index 0 is the catch-all entry with id
     * 0, inserted by initFilterData.
     */
    private List<SendStationFilterGarageListVO.Data.GarageList> contentBeansGarage = new ArrayList<>();
    /**
     * Options shown in the status grid. After initFilterData builds them, they are ids 0, 1 and 2,
     * in that order.
     */
    private List<SendDriverWaitFilterVO.Data.DataList> contentBeansStatus = new ArrayList<>();
    /**
     * Submitted date range sent with the list request. These values differ from the text in the
     * panel's date views until the user submits.
     */
    private String contentSelectStartDateStr;
    private String contentSelectEndDateStr;
    /**
     * JSON snapshots of the garage and status option lists from the last load or submit.
     * initFilterShow rebuilds the panel from them, so edits the user did not submit are dropped.
     */
    private String contentBeansGarageStr;
    private String contentBeansStatusStr;
    /**
     * Submitted garage and status ids used by initData. An id of 0 stands for the catch-all
     * choice, and both lists start as just [0].
     */
    private List<Long> arrayGarageStrIds = new ArrayList<>();
    private List<Long> arrayStatusStrIds = new ArrayList<>();
    /**
     * Supplies only the initial year, month and day for the date pickers. It is never advanced, so
     * it stays at the fragment's creation time.
     */
    private Calendar calendar = Calendar.getInstance();
    private long stationId;
    /**
     * When true, filter() reopens the panel from the cached snapshots instead of requesting fresh
     * filter data. initFilterData and onSendStationEdit set it to false.
     */
    private boolean hasFilter = false;

    /**
     * Toggles the filter panel and returns true when this call opens it, false when it closes it.
     * Opening with hasFilter false requests garage data with cancelFlag -1 and resets the panel
     * through initFilterData(-1, false).
     */
    public boolean filter() {
        boolean hasData = false;
        if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
            llFilterLayoutShow.setVisibility(View.GONE);
            hasData = false;
        } else {
            hasData = true;
            if (hasFilter) {
                initFilterShow();
            } else {
                initFilterData(-1, false);
            }
        }
        return hasData;
    }

    /**
     * Packs the two string parameters and the station id into arguments, which onCreate reads
     * back.
     */
    public static SendStationListInTransitFragment newInstance(String param1, String param2, long stid) {
        SendStationListInTransitFragment fragment = new SendStationListInTransitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putLong(ARG_PARAM3, stid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes whenever the hint changes, whether the page becomes visible or hidden. The
        // null check skips calls made before ButterKnife has bound the views.
        super.setUserVisibleHint(isVisibleToUser);
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onSendStationEdit(SendStationEditEvent event) {
        stationId = event.getStationId();
        hasFilter = false;
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, once per instance.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            stationId = getArguments().getLong(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_send_station_list_in_transit, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        // The default range runs from the LabelPrintHelper six-days-ago date to its current date.
        // The same defaults are reapplied by reset and by closing the search summary.
        contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
        contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
        tvFilterStartDate.setText(contentSelectStartDateStr);
        tvFilterEndDate.setText(contentSelectEndDateStr);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Item callbacks by type: 0 toggles the row's selection and recounts, 1 receives that
        // single order, 2 loads phone numbers for the row's garage.
        sendStationListInTransitAdapter = new SendStationListInTransitAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    sendStationListInTransitAdapter.notifyDataSetChanged();
                    // Recounts from scratch over rows with cancelFlag 0 only. The header checkbox
                    // ends up checked only if every such row is selected. For example, three
                    // uncancelled rows with 2, 5 and 1 boxes, with the first two selected, show 2
                    // orders and 7 boxes, and the checkbox is unchecked.
                    boolean allSelect = true;
                    int totalSelectOrder = 0;
                    int totalSelectBox = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getCancelFlag() == 0) {
                            if (!contentBeans.get(i).isSelect()) {
                                allSelect = false;
                            } else {
                                totalSelectOrder += 1;
                                totalSelectBox += contentBeans.get(i).getBoxNum();
                            }
                        }
                    }
                    selectCheckBox.setChecked(allSelect);
                    tvTotalSelectOrder.setText(String.valueOf(totalSelectOrder));
                    tvTotalSelectBox.setText(String.valueOf(totalSelectBox));
                } else if (type == 1) {
                    // Sends a one-entry batch with the same parentMchId/orderId shape used by the
                    // batch button and by scanning.
                    List<Map<String, Object>> batchList = new ArrayList<>();
                    Map<String, Object> sub = new HashMap<>();
                    sub.put("parentMchId", contentBeans.get(position).getSaleParentMchId());
                    sub.put("orderId", contentBeans.get(position).getOrderId());
                    batchList.add(sub);
                    batchCollectData(batchList, false);
                } else if (type == 2) {
                    getPhoneListData(contentBeans.get(position).getGarageId());
                }
            }
        });
        recyclerview.setAdapter(sendStationListInTransitAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Loading more is turned back on here because initData turns it off once all rows
                // are loaded.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                hasCancel = false;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. The response or failure handler
                // decrements it again if the request does not succeed.
                pageNum++;
                initData();
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, the click only requests it and does not open the
                // scanner. With permission, it opens CaptureActivity with request code 400, which
                // onActivityResult matches.
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.CAMERA"},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }

            }
        });
        // Selection is applied from a click listener instead of a checked-change listener.
        // Programmatic setChecked calls, from the item toggle and the list response, therefore
        // update only the box and do not reselect every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's new state to every row with cancelFlag 0 and counts them. When
                // unchecking, the totals stay 0. Cancelled rows keep their previous selection.
                int totalSelectOrder = 0;
                int totalSelectBox = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getCancelFlag() == 0) {
                        contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                        if (selectCheckBox.isChecked()) {
                            totalSelectOrder += 1;
                            totalSelectBox += contentBeans.get(i).getBoxNum();
                        }
                    }
                }
                tvTotalSelectOrder.setText(String.valueOf(totalSelectOrder));
                tvTotalSelectBox.setText(String.valueOf(totalSelectBox));
                sendStationListInTransitAdapter.notifyDataSetChanged();
            }
        });
        dctvCollectBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers every row whose selected flag is set, whatever its cancelFlag. With none
                // selected, it shows a toast and sends nothing.
                List<Map<String, Object>> batchList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        Map<String, Object> sub = new HashMap<>();
                        sub.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                        sub.put("orderId", contentBeans.get(i).getOrderId());
                        batchList.add(sub);
                    }
                }
                if (batchList.size() == 0) {
                    showToast("请选择要收货的发货单", false);
                    return;
                }
                batchCollectData(batchList, false);
            }
        });
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the applied search back to the catch-all garage and status and the
                // default dates, then hides the summary and reloads. The panel's own date and
                // option views are not touched here.
                arrayGarageStrIds.clear();
                arrayStatusStrIds.clear();
                arrayGarageStrIds.add(0L);
                arrayStatusStrIds.add(Long.valueOf(0L));
                contentSelectStartDateStr = "";
                contentSelectEndDateStr = "";
                contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
                contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        // Seeds both criteria lists with the catch-all id 0 before the first load.
        arrayGarageStrIds.add(0L);
        arrayStatusStrIds.add(Long.valueOf(0L));
        initFilter();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Triggers the first load through the refresh listener.
        recyclerview.refresh();
    }

    /**
     * Builds the page request from the submitted criteria and fetches 20 rows per page for the
     * current station.
     */
    private void initData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("pageNumber", pageNum);
        objectMap.put("pageSize", 20);
        objectMap.put("stationId", stationId);
        objectMap.put("status", "shipping");
        // Joins the non-zero garage ids with commas and drops the trailing comma. For example, [0,
        // 12, 7] becomes "12,7", and [0] alone becomes an empty string.
        String garageIds = "";
        if (arrayGarageStrIds.size() > 0) {
            for (int i = 0; i < arrayGarageStrIds.size(); i++) {
                if (arrayGarageStrIds.get(i) != 0) {
                    garageIds = garageIds + String.valueOf(arrayGarageStrIds.get(i)) + ",";
                }
            }
            if (garageIds.length() > 0) {
                garageIds = garageIds.substring(0, garageIds.length() - 1);
            }
        }
        objectMap.put("garageIds", garageIds);
        // Each date is parsed with a midnight time suffix into epoch milliseconds. An empty or
        // unparsable date leaves its key out of the request.
        if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
            try {
                long time = LabelPrintHelper.dateTimeFormat.parse(contentSelectStartDateStr + " 00:00:00").getTime();
                objectMap.put("driverCollectStartTime", time);
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
            try {
                long time = LabelPrintHelper.dateTimeFormat.parse(contentSelectEndDateStr + " 00:00:00").getTime();
                objectMap.put("driverCollectEndTime", time);
            } catch (Exception e) {
            }
        }

        // Maps the status choices to cancelFlag. Selections that include 0, or both 1 and 2, give
        // -1. Only 1 gives 1, and only 2 gives 0. For example, [2] sends 0 and [1, 2] sends -1.
        int cancelFlag = -1;
        if (arrayStatusStrIds.size() > 0) {
            if (arrayStatusStrIds.contains(0L)
                    || (arrayStatusStrIds.contains(1L) && arrayStatusStrIds.contains(2L))) {
            } else {
                if (arrayStatusStrIds.contains(1L)) {
                    cancelFlag = 1;
                } else if (arrayStatusStrIds.contains(2L)) {
                    cancelFlag = 0;
                }
            }
        }
        objectMap.put("cancelFlag", cancelFlag);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                        .stationOrderPage(RequestBodyBuilder.toRequestBody(objectMap)),
                new Callback<SendDriverWaitListVO>() {
                    @Override
                    public void onResponse(Call<SendDriverWaitListVO> call, Response<SendDriverWaitListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // A first page replaces the rows, zeroes the selection counters, and
                            // takes the overall order and box totals from the response.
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
                                // Marks only the first row with cancelFlag 1 in this page. Because
                                // hasCancel stays set, later pages do not mark another row until
                                // the next refresh.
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
                                // Stops load-more once the accumulated rows reach the server's
                                // totalNum.
                                if (contentBeans.size() >= response.body().getData().getTotalNum()) {
                                    recyclerview.setLoadingMoreEnabled(false);
                                }
                            }
                            sendStationListInTransitAdapter.notifyDataSetChanged();
                            // Every successful page clears the header checkbox, since new rows
                            // arrive unselected from the server.
                            selectCheckBox.setChecked(false);
                        } else {
                            // Steps back the page that failed so the next load-more requests it
                            // again. Page 1 is never decremented.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                        // The empty image is shown whenever no rows are held, including after a
                        // failed first load. Tapping it refreshes.
                        if (contentBeans.size() == 0) {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                        // The refresh and load-more indicators are completed on both the success
                        // path and the failure path.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<SendDriverWaitListVO> call, Throwable t) {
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

    private void initFilter() {
        // Garage options use a two-column grid, and their clicks are handled inside the adapter.
        // Status options use three columns, and each status click refetches the garage options for
        // the new status.
        recycleviewGarage.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapterGarage = new SendStationGarageListFilterAdapter(getActivity(), contentBeansGarage, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recycleviewGarage.setAdapter(adapterGarage);

        recycleviewStatus.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterStatus = new SendDriverListFilterAdapter(getActivity(), contentBeansStatus, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                initFilterData(getFilterStatus(), true);
            }
        });
        recycleviewStatus.setAdapter(adapterStatus);

        tvFilterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the fragment's creation date, not at the date already shown.
                // The chosen date is formatted with the month unpadded and the day padded: month
                // index 2 with day 5 gives "3" and "05". Picking a date refetches garage options
                // only and does not change the submitted range.
                new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String date = year + "-" + (month + 1) + "-" +
                                        (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                tvFilterStartDate.setText(date);
                                initFilterData(getFilterStatus(), true);
                            }
                        }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        tvFilterEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String date = year + "-" + (month + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                tvFilterEndDate.setText(date);
                                initFilterData(getFilterStatus(), true);
                            }
                        }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the submitted criteria from the panel: both id lists are refilled from
                // the selected options, and the dates are taken from the panel's text. Selected
                // catch-all entries add id 0 to the lists but are left out of the summary names.
                arrayGarageStrIds.clear();
                arrayStatusStrIds.clear();
                String tvSearchText = "";
                contentSelectStartDateStr = tvFilterStartDate.getText().toString();
                contentSelectEndDateStr = tvFilterEndDate.getText().toString();
                // These locals shadow the fields of the same names, so the snapshot and
                // summary-view assignments below qualify the fields with the fragment reference.
                String contentBeansGarageStr = "";
                for (int i = 0; i < contentBeansGarage.size(); i++) {
                    if (contentBeansGarage.get(i).isSelect()) {
                        arrayGarageStrIds.add(contentBeansGarage.get(i).getGarageId());
                        if (contentBeansGarage.get(i).getGarageId() != 0) {
                            contentBeansGarageStr = contentBeansGarageStr + contentBeansGarage.get(i).getGarageShortName() + "、";
                        }
                    }
                }
                // Names are joined with the list separator and the final separator is cut off. The
                // summary then joins the dates, garage names and status names with commas.
                if (!TextUtils.isEmpty(contentBeansGarageStr)) {
                    contentBeansGarageStr = contentBeansGarageStr
                            .substring(0, contentBeansGarageStr.length() - 1);
                }
                String contentBeansStatusStr = "";
                for (int i = 0; i < contentBeansStatus.size(); i++) {
                    if (contentBeansStatus.get(i).isSelect()) {
                        arrayStatusStrIds.add(contentBeansStatus.get(i).getLineId());
                        if (contentBeansStatus.get(i).getLineId() != 0) {
                            contentBeansStatusStr = contentBeansStatusStr + contentBeansStatus.get(i).getLineName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(contentBeansStatusStr)) {
                    contentBeansStatusStr = contentBeansStatusStr
                            .substring(0, contentBeansStatusStr.length() - 1);
                }
                llFilterLayoutShow.setVisibility(View.GONE);
                // Lets the hosting SendStationListActivity react to the panel closing. The cast
                // assumes the fragment sits in that activity.
                SendStationListActivity sendStationListActivity = (SendStationListActivity) getActivity();
                if (sendStationListActivity != null) {
                    sendStationListActivity.onFiliterFinish();
                }
                // The snapshots are taken after submit, so reopening the panel through
                // initFilterShow reproduces these option lists.
                SendStationListInTransitFragment.this.contentBeansGarageStr = new Gson().toJson(contentBeansGarage);
                SendStationListInTransitFragment.this.contentBeansStatusStr = new Gson().toJson(contentBeansStatus);
                if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
                    tvSearchText = tvSearchText + contentSelectStartDateStr + ",";
                }
                if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
                    tvSearchText = tvSearchText + contentSelectEndDateStr + ",";
                }
                if (!TextUtils.isEmpty(contentBeansGarageStr)) {
                    tvSearchText = tvSearchText + contentBeansGarageStr + ",";
                }
                if (!TextUtils.isEmpty(contentBeansStatusStr)) {
                    tvSearchText = tvSearchText + contentBeansStatusStr + ",";
                }
                if (!TextUtils.isEmpty(tvSearchText)) {
                    tvSearchText = tvSearchText.substring(0, tvSearchText.length() - 1);
                    llSearchContent.setVisibility(View.VISIBLE);
                    SendStationListInTransitFragment.this.tvSearchText.setText(tvSearchText);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                    SendStationListInTransitFragment.this.tvSearchText.setText(tvSearchText);
                }
                recyclerview.refresh();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselects everything, then selects index 0 in each grid. This relies on both
                // lists being non-empty, which holds once initFilterData has inserted the
                // catch-all entries.
                for (int i = 0; i < contentBeansGarage.size(); i++) {
                    if (contentBeansGarage.get(i).isSelect()) {
                        contentBeansGarage.get(i).setSelect(false);
                    }
                }
                contentBeansGarage.get(0).setSelect(true);
                adapterGarage.notifyDataSetChanged();

                for (int i = 0; i < contentBeansStatus.size(); i++) {
                    if (contentBeansStatus.get(i).isSelect()) {
                        contentBeansStatus.get(i).setSelect(false);
                    }
                }
                contentBeansStatus.get(0).setSelect(true);
                adapterStatus.notifyDataSetChanged();

                contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
                contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
                tvFilterStartDate.setText(contentSelectStartDateStr);
                tvFilterEndDate.setText(contentSelectEndDateStr);
                // Reloads garage options for the default dates with no status filter, keeping the
                // existing status grid because hasRedcution is true.
                initFilterData(-1, true);
            }
        });
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed area closes the panel without applying changes.
                llFilterLayoutShow.setVisibility(View.GONE);
                SendStationListActivity sendStationListActivity = (SendStationListActivity) getActivity();
                if (sendStationListActivity != null) {
                    sendStationListActivity.onFiliterFinish();
                }
            }
        });
        // Setting a null listener still makes the content view clickable in Android. Taps inside
        // the panel content are therefore consumed and do not reach the dismiss listener above.
        llFilterLayoutContent.setOnClickListener(null);
        llExpandGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles whether the garage grid shows all options, and keeps the arrow icon and
                // label in step with the new state.
                adapterGarage.setExpand(!adapterGarage.getExpand());
                if (adapterGarage.getExpand()) {
                    ivGarage.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvGarageExpand.setText("收起");
                } else {
                    ivGarage.setImageResource(R.mipmap.icon_xiala_hei);
                    tvGarageExpand.setText("展开");
                }
            }
        });
    }

    /**
     * Computes the same cancelFlag mapping as initData, but from the panel's current selections
     * instead of the submitted ids.
     */
    private int getFilterStatus() {
        int cancelFlag = -1;
        List<Long> arrayStatusStrIds = new ArrayList<>();
        for (int i = 0; i < contentBeansStatus.size(); i++) {
            if (contentBeansStatus.get(i).isSelect()) {
                arrayStatusStrIds.add(contentBeansStatus.get(i).getLineId());
            }
        }
        if (arrayStatusStrIds.size() > 0) {
            if (arrayStatusStrIds.contains(0L)
                    || (arrayStatusStrIds.contains(1L) && arrayStatusStrIds.contains(2L))) {
            } else {
                if (arrayStatusStrIds.contains(1L)) {
                    cancelFlag = 1;
                } else if (arrayStatusStrIds.contains(2L)) {
                    cancelFlag = 0;
                }
            }
        }
        return cancelFlag;
    }

    /**
     * Requests garage options for the panel's current dates and the given cancelFlag. With
     * hasRedcution true, only the garage grid is replaced and redrawn. With it false, the
     * submitted garage ids are reconciled with the result, the status grid is rebuilt, the
     * snapshots are retaken and the panel is shown.
     */
    private void initFilterData(int cancelFlag, boolean hasRedcution) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("stationId", stationId);
        objectMap.put("status", "shipping");
        if (!TextUtils.isEmpty(tvFilterStartDate.getText().toString())) {
            try {
                long time = LabelPrintHelper.dateTimeFormat.parse(tvFilterStartDate.getText().toString() + " 00:00:00").getTime();
                objectMap.put("driverCollectStartTime", time);
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(tvFilterEndDate.getText().toString())) {
            try {
                long time = LabelPrintHelper.dateTimeFormat.parse(tvFilterEndDate.getText().toString() + " 00:00:00").getTime();
                objectMap.put("driverCollectEndTime", time);
            } catch (Exception e) {
            }
        }
        objectMap.put("cancelFlag", cancelFlag);
        ProgressHelper.useApi1();
        requestEnqueue(true,
                RetrofitClient.getInstance().getService(ErpApi.class).stationFilterInfo(RequestBodyBuilder.toRequestBody(objectMap)),
                new Callback<SendStationFilterGarageListVO>() {
                    @Override
                    public void onResponse(Call<SendStationFilterGarageListVO> call, Response<SendStationFilterGarageListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            // The server's garages are copied in order, and a selected catch-all
                            // entry with id 0 is put in front. A response without a garage list
                            // still yields that single entry.
                            contentBeansGarage.clear();
                            if (response.body().getData() != null && response.body().getData().getGarageList() != null) {
                                for (int i = 0; i < response.body().getData().getGarageList().size(); i++) {
                                    contentBeansGarage.add(response.body().getData().getGarageList().get(i));
                                }
                            }
                            SendStationFilterGarageListVO.Data.GarageList garagelist = new SendStationFilterGarageListVO.Data.GarageList();
                            garagelist.setGarageId(0L);
                            garagelist.setGarageShortName("全部");
                            garagelist.setSelect(true);
                            contentBeansGarage.add(0, garagelist);
                            if (hasRedcution) {
                                adapterGarage.notifyDataSetChanged();
                            } else {
                                if (contentBeansGarage == null || contentBeansGarage.size() == 0) {
                                    contentBeansGarageStr = "";
                                    arrayGarageStrIds.clear();
                                } else {
                                    // Walks the submitted ids backwards so that remove(i) does not
                                    // shift ids not yet checked. Ids that are still offered get
                                    // their option selected, and ids that are gone are dropped
                                    // from the criteria. For example, [0, 9] with no garage 9 in
                                    // the response becomes [0].
                                    for (int i = arrayGarageStrIds.size() - 1; i >= 0; i--) {
                                        boolean flag = false;
                                        for (int j = 0; j < contentBeansGarage.size(); j++) {
                                            if (contentBeansGarage.get(j).getGarageId() == arrayGarageStrIds.get(i)) {
                                                contentBeansGarage.get(j).setSelect(true);
                                                flag = true;
                                                break;
                                            }
                                        }
                                        if (!flag) {
                                            arrayGarageStrIds.remove(i);
                                        }
                                    }
                                    contentBeansGarageStr = new Gson().toJson(contentBeansGarage);
                                    // Counting the catch-all entry, up to 15 options start
                                    // expanded and more start collapsed.
                                    if (contentBeansGarage.size() <= 15) {
                                        adapterGarage.setExpand(true);
                                        ivGarage.setImageResource(R.mipmap.icon_zhankai_hei);
                                        tvGarageExpand.setText("收起");
                                    } else {
                                        adapterGarage.setExpand(false);
                                        ivGarage.setImageResource(R.mipmap.icon_xiala_hei);
                                        tvGarageExpand.setText("展开");
                                    }
                                }
                                // Status options are built locally, not fetched: id 0 is the
                                // catch-all and starts selected, and ids 1 and 2 map to cancelFlag
                                // 1 and 0 in the request mapping.
                                contentBeansStatus.clear();
                                SendDriverWaitFilterVO.Data.DataList dateAll = new SendDriverWaitFilterVO.Data.DataList();
                                dateAll.setLineId(0L);
                                dateAll.setLineName("全部");
                                dateAll.setSelect(true);
                                contentBeansStatus.add(dateAll);

                                SendDriverWaitFilterVO.Data.DataList date1 = new SendDriverWaitFilterVO.Data.DataList();
                                date1.setLineId(1L);
                                date1.setLineName("已撤销");
                                date1.setSelect(false);
                                contentBeansStatus.add(date1);

                                SendDriverWaitFilterVO.Data.DataList date2 = new SendDriverWaitFilterVO.Data.DataList();
                                date2.setLineId(2L);
                                date2.setLineName("未撤销");
                                date2.setSelect(false);
                                contentBeansStatus.add(date2);

                                contentBeansStatusStr = new Gson().toJson(contentBeansStatus);
                                // initFilterShow reapplies selections from the submitted id lists,
                                // so the select flags set just above are overridden by
                                // arrayGarageStrIds and arrayStatusStrIds.
                                initFilterShow();
                                hasFilter = false;
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                    }

                    // Failures of this request are ignored, so the panel is not opened.
                    @Override
                    public void onFailure(Call<SendStationFilterGarageListVO> call, Throwable t) {

                    }
                });
    }

    private void initFilterShow() {
        // Makes the panel visible and rebuilds both grids from the JSON snapshots. An option is
        // selected exactly when its id is in the submitted list. A grid whose snapshot is empty or
        // null is hidden.
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(contentBeansGarageStr)) {
            rlFilterGarage.setVisibility(View.VISIBLE);
            recycleviewGarage.setVisibility(View.VISIBLE);
            contentBeansGarage.clear();
            List<SendStationFilterGarageListVO.Data.GarageList> contentBeans = new Gson().fromJson(contentBeansGarageStr, new TypeToken<List<SendStationFilterGarageListVO.Data.GarageList>>() {
            }.getType());
            if (contentBeans != null) {
                contentBeansGarage.addAll(contentBeans);
            }
            for (int i = 0; i < contentBeansGarage.size(); i++) {
                if (arrayGarageStrIds.contains(contentBeansGarage.get(i).getGarageId())) {
                    contentBeansGarage.get(i).setSelect(true);
                } else {
                    contentBeansGarage.get(i).setSelect(false);
                }
            }
            adapterGarage.notifyDataSetChanged();
        } else {
            rlFilterGarage.setVisibility(View.GONE);
            recycleviewGarage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBeansStatusStr)) {
            rlFilterStatus.setVisibility(View.VISIBLE);
            recycleviewStatus.setVisibility(View.VISIBLE);
            contentBeansStatus.clear();
            List<SendDriverWaitFilterVO.Data.DataList> content3Beans = new Gson().fromJson(contentBeansStatusStr, new TypeToken<List<SendDriverWaitFilterVO.Data.DataList>>() {
            }.getType());
            if (content3Beans != null) {
                contentBeansStatus.addAll(content3Beans);
            }
            for (int i = 0; i < contentBeansStatus.size(); i++) {
                if (arrayStatusStrIds.contains(contentBeansStatus.get(i).getLineId())) {
                    contentBeansStatus.get(i).setSelect(true);
                } else {
                    contentBeansStatus.get(i).setSelect(false);
                }
            }
            adapterStatus.setExpand(true);
            adapterStatus.notifyDataSetChanged();
        } else {
            rlFilterStatus.setVisibility(View.GONE);
            recycleviewStatus.setVisibility(View.GONE);
        }
        // The date views show the submitted range, which discards any unsubmitted picks.
        if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
            tvFilterStartDate.setText(contentSelectStartDateStr);
        } else {
            tvFilterStartDate.setText("");
        }
        if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
            tvFilterEndDate.setText(contentSelectEndDateStr);
        } else {
            tvFilterEndDate.setText("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Unregisters the bus subscriber that onCreate registered.
     */
    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner launched with code 400 is handled. A result is used only when the
        // activity returned OK and result_type is 1, and the scanned text is then passed to
        // scanData.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getIntExtra("result_type", 0) == 1) {
                        String scanResult = data.getStringExtra("result_string");
                        scanData(scanResult);
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the filter panel is closed, the voice icon is
        // resynced and the list reloads.
        if (!hidden) {
            llFilterLayoutShow.setVisibility(View.GONE);
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * Looks up the package behind a scanned code through the initApi2 service with a
     * header-wrapped body. On a match, it receives that package as a one-entry batch in scan mode.
     * Otherwise, it shows the server message in the scan tip.
     */
    public void scanData(String scanResult) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("CodeInfo", scanResult);
        requestEnqueue(true, initApi2(ErpApi.class).getBusinessPackageByQrcode(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap))), new Callback<SendDriverWaitScanVO>() {
            @Override
            public void onResponse(Call<SendDriverWaitScanVO> call, Response<SendDriverWaitScanVO> response) {
                // Success needs the string status "1" and, in the content, a result of 1. Any
                // other outcome plays the fail sound only when LoginUtil.getSendVoiceOff() is
                // true.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().getResult() != 1) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                        tvScanTip.setText(response.body().getMessage());
                    } else {
                        List<Map<String, Object>> batchList = new ArrayList<>();
                        Map<String, Object> sub = new HashMap<>();
                        sub.put("parentMchId", response.body().getContent().getParentMerchantId());
                        sub.put("orderId", response.body().getContent().getPackageId());
                        batchList.add(sub);
                        batchCollectData(batchList, true);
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

            // Scan lookups that fail at the network level leave the tip and sound unchanged.
            @Override
            public void onFailure(Call<SendDriverWaitScanVO> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the batch of parentMchId/orderId entries for this station. isScan chooses how feedback
     * is given: scan-tip text and sounds when true, a toast when false. Success always triggers a
     * refresh, which replaces the rows and clears any selection.
     */
    private void batchCollectData(List<Map<String, Object>> batchList, boolean isScan) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("stationId", stationId);
        objectMap.put("batchList", batchList);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                        .stationBatchCollect(RequestBodyBuilder.toRequestBody(objectMap)),
                new Callback<BaseOrderVO>() {
                    @Override
                    public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                        // On failure nothing is refreshed, and feedback is given only when a body
                        // was returned.
                        if (!response.isSuccessful() || !response.body().isSuccess()) {
                            if (response.body() != null) {
                                if (isScan) {
                                    tvScanTip.setText(response.body().getMsg());
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                } else {
                                    showToast(response.body().getMsg(), false);
                                }
                            }
                            return;
                        }
                        recyclerview.refresh();
                        if (isScan) {
                            tvScanTip.setText("站点已收货");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanSuccessStation(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseOrderVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Sets the voice icon from the stored setting on every resume. The click listener flips the
     * setting through LoginUtil.isSendVoiceOff and redraws the icon from the new value.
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
     * Fetches phone numbers for the given garage id, sent as assId, and shows them in a selection
     * dialog. A failed response with a body shows its message, and network failures are ignored.
     */
    private void getPhoneListData(long garageId) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("assId", garageId);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                        .stationPhoneList(RequestBodyBuilder.toRequestBody(objectMap)),
                new Callback<SendStationPhoneListVO>() {
                    @Override
                    public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            SendStationListSelectPhoneDialog sendStationListSelectPhoneDialog =
                                    new SendStationListSelectPhoneDialog(getActivity(),
                                            response.body().getData().getPhoneList());
                            sendStationListSelectPhoneDialog.show();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendStationPhoneListVO> call, Throwable t) {

                    }
                });
    }
}
