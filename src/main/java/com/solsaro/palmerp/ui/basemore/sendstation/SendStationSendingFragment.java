/*
 * Shows a station's in-delivery orders as a paged, selectable list and lets the user mark selected
 * orders delivered in bulk, cancel a single order, call a garage, or filter by garage, cancel
 * status and collect-date range. XRecyclerView refresh and load-more callbacks read the applied
 * status ids to choose between initData, which loads delivering groups, and initCancelData, which
 * loads cancelled orders; either can chain the cancelled rows after the delivering ones. Both
 * write into contentBeans, which the list adapter, the selection totals and the batch actions all
 * share. The filter panel keeps pending choices in its views and option lists, and copies them
 * into the applied id lists and date fields only on submit, after which it refreshes the list.
 * initUI needs the views bound first, and the Otto bus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;
import com.solsaro.palmerp.vo.SendStationFilterGarageListVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.vo.SendStationSendingListVO;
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

import retrofit2.Callback;
import callback.ItemClickListener;

import app.network.RetrofitClient;

import event.BusProvider;

import event.SendStationEditEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.MoneyFormatter;
import app.permission.LabelPrintHelper;

/**
 * Fragment that owns the list, its totals bar and the filter panel. All network callbacks update
 * the shared fields below, so every list reload goes through recyclerview.refresh() and the
 * loading listener set in initUI.
 */
public class SendStationSendingFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the third key carries the
     * station id as a long.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * The views below are injected by ButterKnife.bind in onCreateView and are null before that,
     * which is why the lifecycle callbacks at the end check recyclerview for null.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_select_ass)
    TextView tvTotalSelectAss;
    @BindView(R.id.tv_total_select_order)
    TextView tvTotalSelectOrder;
    @BindView(R.id.tv_total_select_box)
    TextView tvTotalSelectBox;
    @BindView(R.id.tv_total_select_unpay)
    TextView tvTotalSelectUnpay;
    @BindView(R.id.dctv_collect_batch)
    DrawableCenterTextView dctvCollectBatch;
    @BindView(R.id.recycleview_garage)
    NoSRecycleView recycleviewGarage;
    @BindView(R.id.tv_garage_expand)
    TextView tvGarageExpand;
    @BindView(R.id.iv_garage)
    ImageView ivGarage;
    @BindView(R.id.ll_expand_garage)
    LinearLayout llExpandGarage;
    @BindView(R.id.rl_filter_garage)
    RelativeLayout rlFilterGarage;
    @BindView(R.id.recycleview_status)
    NoSRecycleView recycleviewStatus;
    @BindView(R.id.rl_filter_status)
    RelativeLayout rlFilterStatus;
    @BindView(R.id.tv_filter_start_date)
    TextView tvFilterStartDate;
    @BindView(R.id.tv_filter_end_date)
    TextView tvFilterEndDate;
    @BindView(R.id.rl_filter_date)
    RelativeLayout rlFilterDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;

    private String mParam1;
    private String mParam2;
    /**
     * Sent with the list, cancel and filter requests; set from the arguments and replaced by
     * onSendStationEdit.
     */
    private long stationId;

    /**
     * Single list shared by the list adapter, the totals loops and the batch-deliver button. Rows
     * added by initData have cancelData null; rows added by initCancelData are fresh wrappers with
     * cancelData set, and the selection code skips those wrappers.
     */
    List<SendStationSendingListVO.Data.DataList> contentBeans = new ArrayList<>();
    private SendStationSendingAdapter sendStationSendingAdapter;

    /**
     * Both adapters are built in initFilter over contentBeansGarage and contentBeansStatus; those
     * lists are cleared and refilled in place, so notifyDataSetChanged is enough to show new
     * contents.
     */
    private SendStationGarageListFilterAdapter adapterGarage;
    private SendDriverListFilterAdapter adapterStatus;

    /**
     * One-based page of the delivering list. A failed or rejected request puts it back one step,
     * never below 1, so the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Page of cancelled rows; 0 means cancelled rows have not started yet. In the all-status mode
     * onLoadMore checks this for a value above 0 to switch from delivering pages to cancelled
     * pages. Example: delivering page 1 returns 7 rows, initData sets this to 1 and chains
     * cancelled page 1, and the next load-more requests cancelled page 2.
     */
    private int pageCancelNum = 0;

    private List<SendStationFilterGarageListVO.Data.GarageList> contentBeansGarage = new ArrayList<>();
    private List<SendDriverWaitFilterVO.Data.DataList> contentBeansStatus = new ArrayList<>();

    /**
     * Applied filter ids, rebuilt only on submit. Id 0 is the synthetic "全部" entry. Garage id 0 is
     * never sent to the server, and a status id of 0 puts the list into all-status mode.
     */
    private List<Long> arrayGarageStrIds = new ArrayList<>();
    private List<Long> arrayStatusStrIds = new ArrayList<>();

    /**
     * Applied dates used by the two list requests. The panel's date text views hold the pending
     * dates until submit copies them here.
     */
    private String contentSelectStartDateStr;
    private String contentSelectEndDateStr;
    /**
     * JSON snapshots of the option lists. initFilterShow restores the panel from them, and an
     * empty snapshot hides that section of the panel.
     */
    private String contentBeansGarageStr;
    private String contentBeansStatusStr;

    /**
     * Captured once, so both date pickers always open on the day this fragment was created, not on
     * the date already chosen.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * When true, filter() reopens the panel from the snapshots instead of fetching options again.
     * initFilterData and onSendStationEdit set it to false.
     */
    private boolean hasFilter = false;

    public SendStationSendingFragment() {

    }


    /**
     * Packs the two strings and the station id into the arguments so they survive fragment
     * re-creation; onCreate reads them back.
     */
    public static SendStationSendingFragment newInstance(String param1, String param2, long param3) {
        SendStationSendingFragment fragment = new SendStationSendingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putLong(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for SendStationEditEvent before the view exists, so onSendStationEdit can run
        // while recyclerview is still null.
        BusProvider.getInstance().register(this);
        // Without arguments stationId keeps its default of 0 and is sent that way.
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
        View view = inflater.inflate(R.layout.fragment_send_station_sending, container, false);
        // Binding has to happen before initUI, which reads and configures the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * 滑动删除，单个删除
     */
    private void batchCancelData(List<Map<String, Object>> ownAgentIds) {
        // Cancels the given orders at this station. Each map holds orderId and parentMchId; the
        // adapter's swipe branch sends a one-element list. On success a full refresh reloads from
        // page 1 so the order shows up in its new state; otherwise the server message is toasted,
        // and a network failure does nothing.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("batchList", ownAgentIds);
        paramsMap.put("stationId", stationId);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationBatchCancelCollect(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<BaseOrderVO>() {
            @Override
            public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                // The same success check is used by every request here: HTTP success plus the
                // body's own success flag.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    recyclerview.refresh();
                } else if (response.body() != null) {
                    showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseOrderVO> call, Throwable t) {

            }
        });
    }

    /**
     * 批量送达
     */
    private void batchSendData(List<Map<String, Object>> ownAgentIds) {
        // Marks the given orders delivered. Each map holds parentMchId, orderId and an empty
        // imgList, and unlike the cancel call no stationId is added. On success the list is
        // refreshed from page 1.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("batchList", ownAgentIds);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationBatchDelivered(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<BaseOrderVO>() {
            @Override
            public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    recyclerview.refresh();
                } else if (response.body() != null) {
                    showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseOrderVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取筛选条件中的状态
     */
    private int getFilterStatus() {
        // Maps the pending status ticks to the cancelFlag used by initFilterData. Only id 1 ticked
        // returns 1, only id 2 ticked returns 0, and everything else returns -1: "全部" ticked, both
        // 1 and 2 ticked, or nothing ticked. Example: ticks {1, 2} reach the empty branch and fall
        // through to -1.
        List<Long> statusIds = new ArrayList<>();
        for (int i = 0; i < contentBeansStatus.size(); i++) {
            if (contentBeansStatus.get(i).isSelect()) {
                statusIds.add(contentBeansStatus.get(i).getLineId());
            }
        }
        if (statusIds.size() > 0) {
            if (!statusIds.contains(0L)) {
                if (statusIds.contains(1L) && statusIds.contains(2L)) {
                    //无操作
                } else if (statusIds.contains(1L)) {
                    return 1;
                } else if (statusIds.contains(2L)) {
                    return 0;
                }
            } else {
                return -1;
            }
        }
        return -1;
    }

    /**
     * 联系收货点
     */
    private void getPhoneListData(long ownAgentId) {
        // Loads the contact phones for the id passed in (both callers pass a garage id, sent under
        // the key assId) and opens a dialog listing them.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("assId", ownAgentId);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationPhoneList(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendStationPhoneListVO>() {
            @Override
            public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    new SendStationListSelectPhoneDialog(getActivity(), response.body().getData().getPhoneList()).show();
                } else if (response.body() != null) {
                    showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<SendStationPhoneListVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取列表
     */
    private void initCancelData(final boolean isClearData) {
        // Loads one page of cancelled orders (cancelFlag 1) and appends each order to contentBeans
        // as a new wrapper row holding it in cancelData. isClearData is true only when the status
        // filter is exactly cancelled, so page 1 replaces the list. When chained after delivering
        // rows, or on load-more, the flag is false and rows are appended.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNumber", pageCancelNum);
        paramsMap.put("pageSize", 20);
        paramsMap.put("stationId", stationId);
        paramsMap.put("status", "delivering");
        // Builds the garage id parameter by skipping id 0 and comma-joining the rest. Example: [0,
        // 12, 7] gives "12,7" and [0] gives "". An empty applied list also sends "".
        if (arrayGarageStrIds.size() > 0) {
            String ids = "";
            for (int i = 0; i < arrayGarageStrIds.size(); i++) {
                if (arrayGarageStrIds.get(i) != 0) {
                    ids += String.valueOf(arrayGarageStrIds.get(i)) + ",";
                }
            }
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
            paramsMap.put("garageIds", ids);
        } else {
            paramsMap.put("garageIds", "");
        }
        // Each bound is sent as the epoch millis of midnight on that day, parsed by
        // LabelPrintHelper.dateTimeFormat. If the parse throws, that bound is left out of the
        // request and nothing is reported.
        if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
            try {
                paramsMap.put("driverCollectStartTime", LabelPrintHelper.dateTimeFormat.parse(contentSelectStartDateStr + " 00:00:00").getTime());
            } catch (Exception ex) {

            }
        }
        if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
            try {
                paramsMap.put("driverCollectEndTime", LabelPrintHelper.dateTimeFormat.parse(contentSelectEndDateStr + " 00:00:00").getTime());
            } catch (Exception ex) {

            }
        }
        // Flag 1 asks for cancelled orders; initData sends 0 for the delivering list.
        paramsMap.put("cancelFlag", 1);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationOrderPage(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendDriverWaitListVO>() {
            @Override
            public void onResponse(Call<SendDriverWaitListVO> call, Response<SendDriverWaitListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getDataList() != null) {
                            // The list and the totals bar are cleared only for page 1 of an
                            // exclusive cancelled view, because no selected rows remain after
                            // that.
                            if (pageCancelNum == 1 && isClearData) {
                                contentBeans.clear();
                                tvTotalSelectAss.setText(String.valueOf(0));
                                tvTotalSelectOrder.setText(String.valueOf(0));
                                tvTotalSelectBox.setText(String.valueOf(0));
                                tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(0d));
                            }
                            for (int i = 0; i < response.body().getData().getDataList().size(); i++) {
                                SendStationSendingListVO.Data.DataList info = new SendStationSendingListVO.Data.DataList();
                                // Only the first row of cancelled page 1 gets this mark, so the
                                // adapter can tell where the cancelled rows begin; later pages
                                // never set it.
                                if (pageCancelNum == 1 && i == 0) {
                                    info.setFristCancelData(true);
                                }
                                info.setCancelData(response.body().getData().getDataList().get(i));
                                contentBeans.add(info);
                            }
                            // Load-more is switched off only when a page comes back empty, not
                            // when it is short; onRefresh switches it back on.
                            if (response.body().getData().getDataList().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        }
                    }
                    sendStationSendingAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the load-more increment so the next attempt requests the same page;
                    // page 1 stays at 1.
                    if (pageCancelNum > 1) {
                        pageCancelNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
                // The empty image is decided here for every cancelled load, including the case
                // chained from initData, which leaves it to this method.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                // Stops both spinners whatever the outcome, so the list never stays stuck in a
                // loading state.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SendDriverWaitListVO> call, Throwable t) {
                // A network failure rolls back the page like a rejected response, but it shows no
                // message and leaves the empty-state view as it was.
                if (pageCancelNum > 1) {
                    pageCancelNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void initData(final int from) {
        // Loads one page of delivering groups (cancelFlag 0). from is the status mode worked out
        // by the loading listener: -1 for all statuses, 0 for not-cancelled only; it is never 1
        // here. In mode -1 a short page continues into cancelled rows.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNumber", pageNum);
        paramsMap.put("pageSize", 20);
        paramsMap.put("stationId", stationId);
        if (arrayGarageStrIds.size() > 0) {
            String ids = "";
            for (int i = 0; i < arrayGarageStrIds.size(); i++) {
                if (arrayGarageStrIds.get(i) != 0) {
                    ids += String.valueOf(arrayGarageStrIds.get(i)) + ",";
                }
            }
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
            paramsMap.put("garageIds", ids);
        } else {
            paramsMap.put("garageIds", "");
        }
        if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
            try {
                paramsMap.put("driverCollectStartTime", LabelPrintHelper.dateTimeFormat.parse(contentSelectStartDateStr + " 00:00:00").getTime());
            } catch (Exception ex) {

            }
        }
        if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
            try {
                paramsMap.put("driverCollectEndTime", LabelPrintHelper.dateTimeFormat.parse(contentSelectEndDateStr + " 00:00:00").getTime());
            } catch (Exception ex) {

            }
        }
        paramsMap.put("cancelFlag", 0);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationDeliveringOrderPage(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendStationSendingListVO>() {
            @Override
            public void onResponse(Call<SendStationSendingListVO> call, Response<SendStationSendingListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    int currentPageSize = 0;
                    // On page 1 the old rows and totals are cleared even when the body carries no
                    // data, so a refresh with no results ends with an empty list.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalSelectAss.setText(String.valueOf(0));
                        tvTotalSelectOrder.setText(String.valueOf(0));
                        tvTotalSelectBox.setText(String.valueOf(0));
                        tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(0d));
                    }
                    if (response.body().getData() != null) {
                        if (response.body().getData().getDataList() != null) {
                            currentPageSize = response.body().getData().getDataList().size();
                            contentBeans.addAll(response.body().getData().getDataList());
                        }
                    }
                    sendStationSendingAdapter.notifyDataSetChanged();
                    // Unchecked after every page load; the totals bar is left as it is except on
                    // page 1.
                    selectCheckBox.setChecked(false);
                    // A page with fewer than 20 rows means the delivering list is used up, so in
                    // all-status mode cancelled rows start at page 1 and are appended below.
                    // Example: 20 rows means no chain and the next load-more asks for pageNum 2;
                    // 13 rows sets pageCancelNum to 1. Mode 0 never chains.
                    if (from != 0 && currentPageSize < 20) {
                        pageCancelNum = 1;
                        initCancelData(false);
                    } else {
                        // The empty-state view is set here unless cancelled rows are chained. In
                        // that case, initCancelData sets it after its rows are added.
                        if (contentBeans.size() == 0) {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Rolled back only when the server rejects the request; the empty-state view
                    // is left as it was.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SendStationSendingListVO> call, Throwable t) {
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
        // Garage options are shown in two columns. The listener here is left empty, so a garage
        // tick triggers no request.
        recycleviewGarage.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapterGarage = new SendStationGarageListFilterAdapter(getActivity(), contentBeansGarage, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int from) {

            }

        });
        recycleviewGarage.setAdapter(adapterGarage);
        recycleviewStatus.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Status options are shown in three columns. Each tick reloads the garage options for the
        // new cancelFlag, with hasAlready true so the status list itself is not rebuilt and only
        // the garage adapter is refreshed.
        adapterStatus = new SendDriverListFilterAdapter(getActivity(), contentBeansStatus, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int from) {
                int status = getFilterStatus();
                initFilterData(status, true);
            }
        });
        recycleviewStatus.setAdapter(adapterStatus);
        tvFilterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取日期
                DatePickerDialog pickerDialog = new DatePickerDialog(
                        getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        // The month is not zero-padded but the day is, so 5 March 2024 becomes
                        // "2024-3-05". LabelPrintHelper.dateTimeFormat must be able to parse this form.
                        String date = year + "-" + (month + 1) + "-"
                                + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        // The chosen date goes only into the text view as a pending value, and the
                        // garage options are reloaded at once for the new range.
                        tvFilterStartDate.setText(date);
                        int status = getFilterStatus();
                        initFilterData(status, true);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                pickerDialog.show();
            }
        });
        tvFilterEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//获取日期
                DatePickerDialog pickerDialog = new DatePickerDialog(
                        getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        // The end date uses the same format as the start picker and also reloads
                        // the garage options straight away.
                        String date = year + "-" + (month + 1) + "-"
                                + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
                        tvFilterEndDate.setText(date);
                        int status = getFilterStatus();
                        initFilterData(status, true);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                pickerDialog.show();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit rebuilds the applied ids from the ticked options, including 0 when "全部"
                // is ticked, then copies the pending dates from the text views.
                arrayGarageStrIds.clear();
                arrayStatusStrIds.clear();
                contentSelectStartDateStr = tvFilterStartDate.getText().toString();
                contentSelectEndDateStr = tvFilterEndDate.getText().toString();
                String garageFilterStr = "";
                for (int i = 0; i < contentBeansGarage.size(); i++) {
                    if (contentBeansGarage.get(i).isSelect()) {
                        arrayGarageStrIds.add(contentBeansGarage.get(i).getGarageId());
                        // Id 0 is kept in the applied ids but left out of the summary text; names
                        // are joined with "、" and the trailing separator is cut off, so "A、B、"
                        // becomes "A、B".
                        if (contentBeansGarage.get(i).getGarageId() != 0) {
                            garageFilterStr += contentBeansGarage.get(i).getGarageShortName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(garageFilterStr)) {
                    garageFilterStr = garageFilterStr.substring(0, garageFilterStr.length() - 1);
                }
                String statusFilterStr = "";
                for (int i = 0; i < contentBeansStatus.size(); i++) {
                    if (contentBeansStatus.get(i).isSelect()) {
                        arrayStatusStrIds.add(contentBeansStatus.get(i).getLineId());
                        if (contentBeansStatus.get(i).getLineId() != 0) {
                            statusFilterStr += contentBeansStatus.get(i).getLineName() + "、";
                        }
                    }
                }
                if (!TextUtils.isEmpty(statusFilterStr)) {
                    statusFilterStr = statusFilterStr.substring(0, statusFilterStr.length() - 1);
                }
                //收起
                llFilterLayoutShow.setVisibility(View.GONE);
                // Hides the panel and tells the host activity through onFiliterFinish; the cast
                // expects the host to be SendStationListActivity.
                SendStationListActivity activity = (SendStationListActivity) getActivity();
                if (activity != null) {
                    activity.onFiliterFinish();
                }
                //修改头部数据
                contentBeansGarageStr = new Gson().toJson(contentBeansGarage);
                contentBeansStatusStr = new Gson().toJson(contentBeansStatus);
                // The summary bar joins the non-empty parts (start date, end date, garages,
                // statuses) with commas and removes the final comma. If every part is empty, the
                // bar is hidden.
                String tempStr = "";
                if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
                    tempStr += contentSelectStartDateStr + ",";
                }
                if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
                    tempStr += contentSelectEndDateStr + ",";
                }
                if (!TextUtils.isEmpty(garageFilterStr)) {
                    tempStr += garageFilterStr + ",";
                }
                if (!TextUtils.isEmpty(statusFilterStr)) {
                    tempStr += statusFilterStr + ",";
                }
                if (!TextUtils.isEmpty(tempStr)) {
                    tempStr = tempStr.substring(0, tempStr.length() - 1);
                    llSearchContent.setVisibility(View.VISIBLE);
                    tvSearchText.setText(tempStr);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                    tvSearchText.setText(tempStr);
                }
                //刷新接口
                recyclerview.refresh();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset ticks only the first entry of each list, which is "全部" after
                // initFilterData has run; get(0) needs both lists to be non-empty.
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
                // Unlike the pickers, reset writes the default dates straight into the applied
                // fields, so the next list refresh uses that range even if submit is never
                // pressed. The ids stay as they are until submit.
                contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
                contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
                tvFilterStartDate.setText(contentSelectStartDateStr);
                tvFilterEndDate.setText(contentSelectEndDateStr);
                initFilterData(-1, true);
            }
        });
        // A tap on the panel's backdrop closes it without applying anything.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                SendStationListActivity activity = (SendStationListActivity) getActivity();
                if (activity != null) {
                    activity.onFiliterFinish();
                }
            }
        });
        // Setting even a null listener makes the content view clickable, so taps inside the panel
        // are used up there and do not reach the backdrop's closing listener.
        llFilterLayoutContent.setOnClickListener(null);
        llExpandGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles how much of the garage grid the adapter shows; the icon and the label
                // follow the new state.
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
     * Loads the garage options for the pending dates and the given cancelFlag. With hasAlready
     * false (a fresh open from filter()) it restores the applied ticks, snapshots the lists,
     * resets the status options and opens the panel. With hasAlready true only the garage grid is
     * redrawn, leaving "全部" as its only tick.
     */
    private void initFilterData(final int status, final boolean hasAlready) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("stationId", stationId);
        paramsMap.put("status", "delivering");
        // Reads the pending dates from the text views, not the applied fields, so the options
        // match what the user is picking now.
        if (!TextUtils.isEmpty(tvFilterStartDate.getText().toString())) {
            try {
                paramsMap.put("driverCollectStartTime", LabelPrintHelper.dateTimeFormat.parse(tvFilterStartDate.getText().toString() + " 00:00:00").getTime());
            } catch (Exception ex) {

            }
        }
        if (!TextUtils.isEmpty(tvFilterEndDate.getText().toString())) {
            try {
                paramsMap.put("driverCollectEndTime", LabelPrintHelper.dateTimeFormat.parse(tvFilterEndDate.getText().toString() + " 00:00:00").getTime());
            } catch (Exception ex) {

            }
        }
        // The server gets -1 when no single status is chosen, as well as 0 or 1.
        paramsMap.put("cancelFlag", status);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationFilterInfo(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendStationFilterGarageListVO>() {
            @Override
            public void onResponse(Call<SendStationFilterGarageListVO> call, Response<SendStationFilterGarageListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    contentBeansGarage.clear();
                    if (response.body().getData() != null) {
                        if (response.body().getData().getGarageList() != null) {
                            for (int i = 0; i < response.body().getData().getGarageList().size(); i++) {
                                contentBeansGarage.add(response.body().getData().getGarageList().get(i));
                            }
                        }
                    }
                    // "全部" with id 0 is ticked and put at index 0 even when the server sends no
                    // garages, which keeps get(0) in reset valid.
                    SendStationFilterGarageListVO.Data.GarageList allData = new SendStationFilterGarageListVO.Data.GarageList();
                    allData.setGarageId(0L);
                    allData.setGarageShortName("全部");
                    allData.setSelect(true);
                    contentBeansGarage.add(0, allData);
                    // First open: previously applied garages are ticked again in the new option
                    // list.
                    if (!hasAlready) {
                        //默认值改为已勾选
                        if (contentBeansGarage != null && contentBeansGarage.size() != 0) {
                            // Walks backwards so remove(i) does not skip the next id. Example:
                            // applied [0, 12, 99] against options 0 and 12 ticks 0 and 12 and
                            // drops 99, because 99 is no longer offered.
                            for (int i = arrayGarageStrIds.size() - 1; i >= 0; i--) {
                                boolean hasThis = false;
                                for (int j = 0; j < contentBeansGarage.size(); j++) {
                                    if (arrayGarageStrIds.get(i).equals(contentBeansGarage.get(j).getGarageId())) {
                                        hasThis = true;
                                        contentBeansGarage.get(j).setSelect(true);
                                        break;
                                    }
                                }
                                if (!hasThis) {
                                    arrayGarageStrIds.remove(i);
                                }
                            }
                            contentBeansGarageStr = new Gson().toJson(contentBeansGarage);
                            // Lists of 15 options or fewer open fully expanded; longer ones start
                            // collapsed behind the "展开" toggle.
                            if (contentBeansGarage.size() <= 15) {
                                adapterGarage.setExpand(true);
                                ivGarage.setImageResource(R.mipmap.icon_zhankai_hei);
                                tvGarageExpand.setText("收起");
                            } else {
                                adapterGarage.setExpand(false);
                                ivGarage.setImageResource(R.mipmap.icon_xiala_hei);
                                tvGarageExpand.setText("展开");
                            }
                        } else {
                            contentBeansGarageStr = "";
                            arrayGarageStrIds.clear();
                        }
                        // The status options are always the same three fixed entries, rebuilt here
                        // with "全部" ticked; initFilterShow then re-ticks them from the applied
                        // status ids.
                        contentBeansStatus.clear();
                        SendDriverWaitFilterVO.Data.DataList allData1 = new SendDriverWaitFilterVO.Data.DataList();
                        allData1.setLineId(0L);
                        allData1.setLineName("全部");
                        allData1.setSelect(true);
                        contentBeansStatus.add(allData1);
                        SendDriverWaitFilterVO.Data.DataList allData2 = new SendDriverWaitFilterVO.Data.DataList();
                        allData2.setLineId(1L);
                        allData2.setLineName("已撤销");
                        allData2.setSelect(false);
                        contentBeansStatus.add(allData2);
                        SendDriverWaitFilterVO.Data.DataList allData3 = new SendDriverWaitFilterVO.Data.DataList();
                        allData3.setLineId(2L);
                        allData3.setLineName("未撤销");
                        allData3.setSelect(false);
                        contentBeansStatus.add(allData3);
                        contentBeansStatusStr = new Gson().toJson(contentBeansStatus);
                        // Shows the panel from the snapshots just taken, so the ticks follow the
                        // applied ids.
                        initFilterShow();//展示数据
                        hasFilter = false;
                    } else {
                        // Status-driven reload: only the garage grid needs redrawing, and the new
                        // list has only "全部" ticked.
                        adapterGarage.notifyDataSetChanged();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<SendStationFilterGarageListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the panel and refills both option lists from their JSON snapshots, ticking exactly the
     * entries whose id is in the applied lists. It also resets the date texts to the applied
     * dates, so picks made without submit are dropped.
     */
    private void initFilterShow() {
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(contentBeansGarageStr)) {
            rlFilterGarage.setVisibility(View.VISIBLE);
            recycleviewGarage.setVisibility(View.VISIBLE);
            contentBeansGarage.clear();
            // The adapter keeps the same List instance, but its items are new objects parsed from
            // the snapshot.
            List<SendStationFilterGarageListVO.Data.GarageList> data = new Gson().fromJson(contentBeansGarageStr, new TypeToken<List<SendStationFilterGarageListVO.Data.GarageList>>() {
            }.getType());
            if (data != null) {
                contentBeansGarage.addAll(data);
            }
            // Ticks are replaced, not merged. Example: applied [0] ticks only "全部" even if the
            // snapshot had other entries ticked.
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
            List<SendDriverWaitFilterVO.Data.DataList> data = new Gson().fromJson(contentBeansStatusStr, new TypeToken<List<SendDriverWaitFilterVO.Data.DataList>>() {
            }.getType());
            if (data != null) {
                contentBeansStatus.addAll(data);
            }
            for (int i = 0; i < contentBeansStatus.size(); i++) {
                if (arrayStatusStrIds.contains(contentBeansStatus.get(i).getLineId())) {
                    contentBeansStatus.get(i).setSelect(true);
                } else {
                    contentBeansStatus.get(i).setSelect(false);
                }
            }
            // The status grid is always shown expanded, since it has only three entries.
            adapterStatus.setExpand(true);
            adapterStatus.notifyDataSetChanged();
        } else {
            rlFilterStatus.setVisibility(View.GONE);
            recycleviewStatus.setVisibility(View.GONE);
        }
        // An empty applied date clears the text view, which is then left out of later filter
        // requests.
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

    /**
     * Sets the default applied and pending date range, configures the list and its callbacks,
     * seeds the applied ids with 0, then builds the filter panel. Must run after binding, since it
     * touches every bound view.
     */
    private void initUI() {
        contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
        contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
        tvFilterStartDate.setText(contentSelectStartDateStr);
        tvFilterEndDate.setText(contentSelectEndDateStr);
        // The list is a single vertical column, and rows appear only after the first refresh,
        // which is triggered from the lifecycle callbacks below or by the user.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // from tells which action the row raised: 0 toggles a group, 1 expands it, 2 opens the
        // image-delivery screen, 3 loads phones, 4 cancels one order, and 5 toggles one order.
        // subPostion is the order index inside the group and is used only by 4 and 5.
        sendStationSendingAdapter = new SendStationSendingAdapter(getActivity(), contentBeans, new SendStationSendingAdapter.OnItemClickListener() {
            @Override
            public void onitemclick(int postion, int subPostion, int from) {
                // The group's new state is copied to every order in it, so a group and its orders
                // stay in step.
                if (from == 0) {
                    contentBeans.get(postion).setSelect(!contentBeans.get(postion).isSelect());
                    for (int i = 0; i < contentBeans.get(postion).getOrderList().size(); i++) {
                        contentBeans.get(postion).getOrderList().get(i).setSelect(contentBeans.get(postion).isSelect());
                    }
                    sendStationSendingAdapter.notifyDataSetChanged();
                    // Recomputes totals over non-cancelled rows: groups with at least one selected
                    // order, selected orders, their boxNum sum and their unCollectMoney sum.
                    // Example: group A with two selected orders of 3 and 1 boxes, and group B with
                    // one unselected order, gives 1, 2, 4 and leaves select-all unchecked.
                    int totalAss = 0;
                    int totalOrder = 0;
                    int totalBox = 0;
                    double totalMoney = 0d;
                    boolean allAll = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getCancelData() == null) {
                            boolean assHas = false;
                            for (int j = 0; j < contentBeans.get(i).getOrderList().size(); j++) {
                                if (contentBeans.get(i).getOrderList().get(j).isSelect()) {
                                    totalOrder += 1;
                                    totalBox += contentBeans.get(i).getOrderList().get(j).getBoxNum();
                                    totalMoney += contentBeans.get(i).getOrderList().get(j).getUnCollectMoney();
                                    assHas = true;
                                } else {
                                    allAll = false;
                                }
                            }
                            if (assHas) {
                                totalAss += 1;
                            }
                        }
                    }
                    // allAll starts true, so with no delivering rows at all the select-all box
                    // ends up checked.
                    selectCheckBox.setChecked(allAll);
                    tvTotalSelectAss.setText(String.valueOf(totalAss));
                    tvTotalSelectOrder.setText(String.valueOf(totalOrder));
                    tvTotalSelectBox.setText(String.valueOf(totalBox));
                    tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalMoney));
                } else if (from == 1) {
                    contentBeans.get(postion).setExpand(!contentBeans.get(postion).isExpand());
                    sendStationSendingAdapter.notifyDataSetChanged();
                } else if (from == 2) {
                    // Request code 100 is matched in onActivityResult, where RESULT_OK refreshes
                    // the list after the delivery photos are sent.
                    Intent intent = new Intent(getActivity(), SendStationSendByImageActivity.class);
                    intent.putExtra("garageId", contentBeans.get(postion).getGarageId());
                    intent.putExtra("orderIds", contentBeans.get(postion).getFhOrderIds());
                    startActivityForResult(intent, 100);
                } else if (from == 3) {//联系收货点
                    // Cancelled wrapper rows keep their garage id inside cancelData, so the id is
                    // read from there.
                    if (contentBeans.get(postion).getCancelData() != null) {
                        getPhoneListData(contentBeans.get(postion).getCancelData().getGarageId());
                    } else {
                        getPhoneListData(contentBeans.get(postion).getGarageId());
                    }
                } else if (from == 4) {//滑动删除，单个撤销
                    // Builds a one-order batch with the same keys batchCancelData expects; the
                    // list refreshes only if the server accepts it.
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> map1 = new HashMap<String, Object>();
                    map1.put("orderId", contentBeans.get(postion).getOrderList().get(subPostion).getOrderId());
                    map1.put("parentMchId", contentBeans.get(postion).getOrderList().get(subPostion).getSaleParentMchId());
                    list.add(map1);
                    batchCancelData(list);
                } else if (from == 5) {//选择
                    // Toggles one order, then marks the group selected only if every order in it
                    // is now selected.
                    contentBeans.get(postion).getOrderList().get(subPostion).setSelect(!contentBeans.get(postion).getOrderList().get(subPostion).isSelect());
                    boolean allSelect = true;
                    for (int i = 0; i < contentBeans.get(postion).getOrderList().size(); i++) {
                        if (!contentBeans.get(postion).getOrderList().get(i).isSelect()) {
                            allSelect = false;
                        }
                    }
                    contentBeans.get(postion).setSelect(allSelect);
                    sendStationSendingAdapter.notifyDataSetChanged();

                    // Same totals pass as branch 0; any change to how totals are counted has to be
                    // made in both places and in select-all.
                    int totalAss = 0;
                    int totalOrder = 0;
                    int totalBox = 0;
                    double totalMoney = 0d;
                    boolean allAll = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getCancelData() == null) {
                            boolean assHas = false;
                            for (int j = 0; j < contentBeans.get(i).getOrderList().size(); j++) {
                                if (contentBeans.get(i).getOrderList().get(j).isSelect()) {
                                    totalOrder += 1;
                                    totalBox += contentBeans.get(i).getOrderList().get(j).getBoxNum();
                                    totalMoney += contentBeans.get(i).getOrderList().get(j).getUnCollectMoney();
                                    assHas = true;
                                } else {
                                    allAll = false;
                                }
                            }
                            if (assHas) {
                                totalAss += 1;
                            }
                        }
                    }
                    selectCheckBox.setChecked(allAll);
                    tvTotalSelectAss.setText(String.valueOf(totalAss));
                    tvTotalSelectOrder.setText(String.valueOf(totalOrder));
                    tvTotalSelectBox.setText(String.valueOf(totalBox));
                    tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalMoney));
                }
            }
        });
        recyclerview.setAdapter(sendStationSendingAdapter);
        // Both callbacks work out the status mode from the applied ids, not the pending ticks, so
        // unsubmitted choices never affect paging.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Re-enables load-more, which an empty cancelled page switches off, and resets
                // pageCancelNum so all-status mode starts again with delivering rows.
                recyclerview.setLoadingMoreEnabled(true);
                pageCancelNum = 0;
                // Mode -1 covers "全部", both statuses, or none; 1 is cancelled only and 0 is
                // not-cancelled only. This matches getFilterStatus but reads the applied ids.
                int from = -1;
                if (arrayStatusStrIds.size() > 0) {
                    if (!arrayStatusStrIds.contains(0L)) {
                        if (arrayStatusStrIds.contains(1L) && arrayStatusStrIds.contains(2L)) {
                            //无操作
                        } else if (arrayStatusStrIds.contains(1L)) {
                            from = 1;
                        } else if (arrayStatusStrIds.contains(2L)) {
                            from = 0;
                        }
                    }
                }
                // Modes -1 and 0 both load delivering page 1, and only -1 may chain into cancelled
                // rows. Mode 1 loads cancelled page 1 and replaces the list.
                if (from == -1) {
                    pageNum = 1;
                    initData(from);
                } else if (from == 0) {
                    pageNum = 1;
                    initData(from);
                } else if (from == 1) {
                    pageCancelNum = 1;
                    initCancelData(true);
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more works out the same status mode as refresh, so both callbacks must stay
                // in step.
                int from = -1;
                if (arrayStatusStrIds.size() > 0) {
                    if (!arrayStatusStrIds.contains(0L)) {
                        if (arrayStatusStrIds.contains(1L) && arrayStatusStrIds.contains(2L)) {
                            //无操作
                        } else if (arrayStatusStrIds.contains(1L)) {
                            from = 1;
                        } else if (arrayStatusStrIds.contains(2L)) {
                            from = 0;
                        }
                    }
                }
                if (from == -1) {
                    // Once chaining has set pageCancelNum above 0, every further page comes from
                    // the cancelled endpoint. Example: after chaining it is 1, so this requests
                    // cancelled page 2.
                    if (pageCancelNum > 0) {
                        pageCancelNum += 1;
                        initCancelData(false);
                    } else {
                        pageNum += 1;
                        initData(from);
                    }
                } else if (from == 0) {
                    pageNum += 1;
                    initData(from);
                } else if (from == 1) {
                    pageCancelNum += 1;
                    initCancelData(false);
                }
            }
        });
        // Totals are driven by clicks only, so the setChecked calls in initData and in the row
        // callback do not trigger a recount.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box state to every non-cancelled group and its orders. Totals are
                // counted only when checking; unchecking leaves them all at 0. Cancelled rows keep
                // their state.
                int totalAss = 0;
                int totalOrder = 0;
                int totalBox = 0;
                double totalMoney = 0d;
                for (int i = 0; i < contentBeans.size(); i++) {
                    //已撤销不操作
                    if (contentBeans.get(i).getCancelData() == null) {
                        contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                        boolean assHas = false;
                        for (int j = 0; j < contentBeans.get(i).getOrderList().size(); j++) {
                            contentBeans.get(i).getOrderList().get(j).setSelect(selectCheckBox.isChecked());
                            if (selectCheckBox.isChecked()) {
                                totalOrder += 1;
                                assHas = true;
                                totalBox += contentBeans.get(i).getOrderList().get(j).getBoxNum();
                                totalMoney += contentBeans.get(i).getOrderList().get(j).getUnCollectMoney();
                            }
                        }
                        if (assHas) {
                            totalAss += 1;
                        }
                    }
                }
                tvTotalSelectAss.setText(String.valueOf(totalAss));
                tvTotalSelectOrder.setText(String.valueOf(totalOrder));
                tvTotalSelectBox.setText(String.valueOf(totalBox));
                tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalMoney));
                sendStationSendingAdapter.notifyDataSetChanged();
            }
        });
        dctvCollectBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects every selected order in any row whose orderList is not null. If nothing
                // is selected, a toast is shown and no request is sent.
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getOrderList() != null) {
                        for (int j = 0; j < contentBeans.get(i).getOrderList().size(); j++) {
                            if (contentBeans.get(i).getOrderList().get(j).isSelect()) {
                                Map<String, Object> map1 = new HashMap<String, Object>();
                                map1.put("parentMchId", contentBeans.get(i).getOrderList().get(j).getSaleParentMchId());
                                map1.put("orderId", contentBeans.get(i).getOrderList().get(j).getOrderId());
                                map1.put("imgList", new ArrayList<>());
                                list.add(map1);
                            }
                        }
                    }
                }
                if (list.size() == 0) {
                    showToast("请选择要送达的发货单", false);
                    return;
                }
                batchSendData(list);
            }
        });
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the summary resets the applied filters to "全部" and the default date
                // range, then reloads. The panel's text views are reset the next time
                // initFilterShow runs.
                arrayGarageStrIds.clear();
                arrayStatusStrIds.clear();
                arrayGarageStrIds.add(0L);
                arrayStatusStrIds.add(0L);
                contentSelectStartDateStr = "";
                contentSelectEndDateStr = "";
                contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
                contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        // Seeding with 0 before the first refresh puts the list in all-status mode and sends an
        // empty garageIds string.
        arrayGarageStrIds.add(0L);
        arrayStatusStrIds.add(0L);
        initFilter();

        // Tapping the empty-state image retries the load through the normal refresh path.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Toggles the filter panel. It returns false when it closes the panel and true when it opens
     * it. Opening restores the panel from the snapshots when hasFilter is set; otherwise it loads
     * the options with cancelFlag -1 and rebuilds the panel.
     */
    public boolean filter() {
        if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
            llFilterLayoutShow.setVisibility(View.GONE);
            return false;
        } else {
            if (hasFilter) {
                initFilterShow();
            } else {
                initFilterData(-1, false);
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when the image-delivery screen is opened from a row.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //刷新接口
            recyclerview.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Refreshes on every visibility hint change, whether it turns true or false; the null
        // check covers calls made before onCreateView.
        super.setUserVisibleHint(visible);
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering events to this
        // fragment.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view closes any open filter panel and reloads the list.
        if (!hidden) {
            llFilterLayoutShow.setVisibility(View.GONE);
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Subscribe
    public void onSendStationEdit(SendStationEditEvent event) {
        // A station change resets the garage filter to "全部" and forces filter() to fetch options
        // again; the status ids and dates are kept.
        stationId = event.getStationId();
        hasFilter = false;
        arrayGarageStrIds.clear();
        arrayGarageStrIds.add(0L);
        // The event can arrive before the view exists, because registration happens in onCreate.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

}
