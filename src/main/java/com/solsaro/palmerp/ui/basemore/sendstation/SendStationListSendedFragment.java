/*
 * Lists a station's received, non-cancelled orders in a paged pull-to-refresh list and lets the
 * user narrow it by garage and delivery-date range through a filter panel. Reloads go through the
 * list's refresh, whose listener resets to page 1 and calls initData; load-more bumps the page
 * instead. initData builds its request from the applied filter fields (arrayGarageStrIds and the
 * two date strings), not from what the panel currently shows. The panel is filled by
 * initFilterData, which fetches garages for the on-screen dates and puts a synthetic entry with id
 * 0 first, and submit copies the panel's state into the applied fields. Row actions open a
 * collection screen, a phone-number dialog or a cancel request; a collection result or a
 * successful cancel reloads the list.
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;
import com.solsaro.palmerp.vo.SendStationFilterGarageListVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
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

import event.BusProvider;

import event.SendStationEditEvent;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.LabelPrintHelper;

/**
 * Shows the station's orders with status "received", paged 20 at a time, with a filter panel for
 * garages and delivery dates and per-row actions. It subscribes to the event bus in onCreateView and
 * unsubscribes in onDestroyView.
 */
public class SendStationListSendedFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_select_order)
    TextView tvTotalSelectOrder;
    @BindView(R.id.tv_total_select_box)
    TextView tvTotalSelectBox;
    @BindView(R.id.ll_filter_layout_show)
    LinearLayout llFilterLayoutShow;
    @BindView(R.id.ll_filter_layout_content)
    LinearLayout llFilterLayoutContent;
    @BindView(R.id.rl_filter_garage)
    RelativeLayout rlFilterGarage;
    @BindView(R.id.recycleview_garage)
    NoSRecycleView recycleviewGarage;
    @BindView(R.id.ll_expand_garage)
    LinearLayout llExpandGarage;
    @BindView(R.id.tv_garage_expand)
    TextView tvGarageExpand;
    @BindView(R.id.iv_garage)
    ImageView ivGarage;
    @BindView(R.id.rl_filter_date)
    RelativeLayout rlFilterDate;
    @BindView(R.id.tv_filter_start_date)
    TextView tvFilterStartDate;
    @BindView(R.id.tv_filter_end_date)
    TextView tvFilterEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;

    /**
     * Adapter over contentBeans; every change to that list is followed by notifyDataSetChanged on
     * this adapter.
     */
    private SendStationListSendedAdapter sendStationListSendedAdapter;
    /**
     * Rows on screen. The list is cleared only when a page-1 response succeeds, so a failed
     * refresh leaves the previous rows visible.
     */
    List<SendDriverWaitListVO.Data.DataList> contentBeans = new ArrayList<>();
    /**
     * One-based page number sent by initData. onLoadMore raises it before the request, and both
     * failure paths lower it again so the next load-more asks for the same page.
     */
    private int pageNum = 1;

    private SendStationGarageListFilterAdapter adapterGarage;
    private List<SendStationFilterGarageListVO.Data.GarageList> contentBeansGarage = new ArrayList<>();
    /**
     * Applied garage filter. The value 0 stands for the synthetic entry at the head of the garage
     * list and is skipped when the request is built, so [0] means no garage restriction.
     */
    private List<Long> arrayGarageStrIds = new ArrayList<>();
    /**
     * Captured once, so both date pickers open on the day this fragment was created, not on the
     * date already chosen.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Applied date range. The two TextViews hold what the pickers chose; only submit, reset and
     * the close-search tap write these fields, so picking a date alone does not change the list.
     */
    private String contentSelectStartDateStr;
    private String contentSelectEndDateStr;
    /**
     * Only ever set to false in this class. When true, filter() would reopen the panel from the
     * saved snapshot instead of requesting the garage list again.
     */
    private boolean hasFilter = false;
    /**
     * JSON snapshot of the garage list, taken after a load in initFilterData(false) and on submit.
     * initFilterShow rebuilds the list from it.
     */
    private String contentBeansGarageStr;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    /**
     * Taken from param3 of newInstance and replaced by each SendStationEditEvent; every request in
     * this class sends it.
     */
    private long stationId;

    /**
     * Only the third argument, the station id, is read by the code in this class; the two strings
     * are stored under their keys.
     */
    public static SendStationListSendedFragment newInstance(String param1, String param2, long param3) {
        SendStationListSendedFragment fragment = new SendStationListSendedFragment();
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
        // Without arguments stationId keeps its default of 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            stationId = getArguments().getLong(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_send_station_sended, container, false);
        // Binding must come before initUI, which reads the bound views.
        ButterKnife.bind(this, rootView);
        initUI();
        // The subscription is undone in onDestroyView. Keep the two calls paired, or bus events
        // can reach a fragment that has no views.
        BusProvider.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Requests one page of 20 orders with the applied filters. A page-1 result replaces the rows
     * and the two totals; later pages are appended.
     */
    private void initData() {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNumber",pageNum);
        paramsMap.put("pageSize",20);
        paramsMap.put("stationId", stationId);
        paramsMap.put("status", "received");
        paramsMap.put("cancelFlag",0);


        // Joins non-zero ids with commas and cuts the trailing one: [0, 12, 7] gives "12,7", while
        // [0] or an empty list gives "".
        String garageIds = "";
        if(arrayGarageStrIds.size() > 0){
            for(int i = 0;i < arrayGarageStrIds.size();i++){
                if(arrayGarageStrIds.get(i) != 0){
                    garageIds += String.valueOf(arrayGarageStrIds.get(i)) + ",";
                }
            }
            if(garageIds.length() > 0){
                garageIds = garageIds.substring(0,garageIds.length() - 1);
            }
        }
        // The key is sent even when empty.
        paramsMap.put("garageIds",garageIds);
        if(!TextUtils.isEmpty(contentSelectStartDateStr)){
            try {
                // The stored date has no time part, so midnight is appended before parsing with
                // dateTimeFormat, and the value sent is epoch milliseconds. If parsing fails the
                // key is left out and no bound is sent.
                paramsMap.put("deliverStartTime",LabelPrintHelper.dateTimeFormat.parse(contentSelectStartDateStr + " 00:00:00").getTime());
            }catch (Exception ignored){}
        }
        if(!TextUtils.isEmpty(contentSelectEndDateStr)){
            try {
                // The end bound is also built at midnight of the chosen day, the same way as the
                // start.
                paramsMap.put("deliverEndTime",LabelPrintHelper.dateTimeFormat.parse(contentSelectEndDateStr + " 00:00:00").getTime());
            }catch (Exception ignored){}
        }

        ProgressHelper.useApi1();
        requestEnqueue(true,
                RetrofitClient.getInstance().getService(ErpApi.class).stationOrderPage(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendDriverWaitListVO>() {
                    @Override
                    public void onResponse(Call<SendDriverWaitListVO> call, Response<SendDriverWaitListVO> response) {
                        if(response.isSuccessful() && response.body().isSuccess()){
                            // The totals at the top are only taken from the first page, so
                            // load-more pages never change them.
                            if(pageNum == 1){
                                contentBeans.clear();
                                if(response.body().getData() != null){
                                    tvTotalSelectOrder.setText(String.valueOf(response.body().getData().getTotalNum()));
                                    tvTotalSelectBox.setText(String.valueOf(response.body().getData().getTotalBoxNum()));
                                }
                            }
                            if(response.body().getData() != null && response.body().getData().getDataList() != null){
                                contentBeans.addAll(response.body().getData().getDataList());
                                // Stops load-more once every row is held: with a total of 45,
                                // pages 1, 2 and 3 bring the count to 20, 40 and 45, and the third
                                // page disables it. onRefresh enables it again.
                                if(contentBeans.size() >= response.body().getData().getTotalNum()){
                                    recyclerview.setLoadingMoreEnabled(false);
                                }
                            }
                            sendStationListSendedAdapter.notifyDataSetChanged();
                        }else{
                            // Undo the increment made by onLoadMore so the same page is asked for
                            // again; page 1 is never lowered.
                            if(pageNum > 1){
                                pageNum = pageNum - 1;
                            }
                            // The message toast is only shown when there is a body; an HTTP error
                            // with no body stays silent.
                            if(response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                        // Runs for both outcomes, so the empty image shows whenever no rows are
                        // held, including after a failed first load.
                        if(contentBeans.size() == 0){
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }else{
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                        if(recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                    @Override
                    public void onFailure(Call<SendDriverWaitListVO> call, Throwable t) {
                        if(pageNum > 1){
                            pageNum = pageNum - 1;
                        }
                        if(recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Sets the default applied dates, wires the list, its loading listener and row actions, then
     * the filter panel.
     */
    private void initUI() {
        contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
        contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
        // The pickers' TextViews start equal to the applied dates, so the first garage request in
        // initFilterData uses the same range as the list.
        tvFilterStartDate.setText(contentSelectStartDateStr);
        tvFilterEndDate.setText(contentSelectEndDateStr);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row action types: 0 opens the collection screen, 2 loads phone numbers for the row's
        // garage, 3 cancels that one order; any other type does nothing here.
        sendStationListSendedAdapter = new SendStationListSendedAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if(type == 0){
                    // Passes the row's garage id and a single order id as text. Request code 100
                    // is the one onActivityResult checks before reloading.
                    Intent intent = new Intent(getActivity(), SendStationCollectionActivity.class);
                    intent.putExtra("garageId",contentBeans.get(position).getGarageId());
                    intent.putExtra("orderIds",String.valueOf(contentBeans.get(position).getId()));
                    startActivityForResult(intent,100);
                }else if(type == 2){
                    getPhoneListData(contentBeans.get(position).getGarageId());
                }else if(type == 3){
                    // A cancel of one row is sent as a batch of one item with the orderId and
                    // parentMchId keys read by batchCancelData's endpoint.
                    List<Map<String,Object>> batchList = new ArrayList<>();
                    Map<String,Object> batchItem = new HashMap<>();
                    batchItem.put("orderId",contentBeans.get(position).getOrderId());
                    batchItem.put("parentMchId",contentBeans.get(position).getSaleParentMchId());
                    batchList.add(batchItem);
                    batchCancelData(batchList);
                }
            }
        });
        recyclerview.setAdapter(sendStationListSendedAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Re-enabled here because initData turns load-more off once all rows are held;
                // without this, a refreshed list that grew could not page further.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }
            @Override
            public void onLoadMore() {
                // Raised before the request; initData relies on the failure paths to step it back.
                pageNum = pageNum + 1;
                initData();
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty image retries the load through refresh.
                recyclerview.refresh();
            }
        });
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the applied filter back to no garage and the default dates without
                // touching the panel widgets; the next panel opening rebuilds them from these
                // fields.
                arrayGarageStrIds.clear();
                arrayGarageStrIds.add(0L);
                contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
                contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        // Initial applied filter: no garage restriction.
        arrayGarageStrIds.add(0L);
        initFilter();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Sets up the filter panel's garage grid, date pickers, submit, reset, outside-tap close and
     * expand toggle.
     */
    private void initFilter() {
        recycleviewGarage.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The click callback is empty; this class reads the user's choices only through each
        // item's isSelect at submit.
        adapterGarage = new SendStationGarageListFilterAdapter(getActivity(), contentBeansGarage, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
            }
        });
        recycleviewGarage.setAdapter(adapterGarage);
        tvFilterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a date only updates the TextView, then reloads the garage list for the
                // new range with isFromFilter true, which drops any garage choices back to the
                // synthetic entry alone.
                new DatePickerDialog(getActivity(),R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1; the day gets a leading
                        // zero below 10 while the month is used as is.
                        String monthStr = ""+(month+1);
                        String dayOfMonthStr = "";
                        if(dayOfMonth < 10){
                            dayOfMonthStr = "0" + dayOfMonth;
                        }else{
                            dayOfMonthStr = "" + dayOfMonth;
                        }
                        String dateStr = ""+year+"-"+monthStr+"-"+dayOfMonthStr;
                        tvFilterStartDate.setText(dateStr);
                        initFilterData(true);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        tvFilterEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the start picker but for the end TextView.
                new DatePickerDialog(getActivity(),R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String monthStr = ""+(month+1);
                        String dayOfMonthStr = "";
                        if(dayOfMonth < 10){
                            dayOfMonthStr = "0" + dayOfMonth;
                        }else{
                            dayOfMonthStr = "" + dayOfMonth;
                        }
                        String dateStr = ""+year+"-"+monthStr+"-"+dayOfMonthStr;
                        tvFilterEndDate.setText(dateStr);
                        initFilterData(true);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Applies the panel: copies the dates and the selected garage ids into the applied fields,
        // writes the summary bar, closes the panel and reloads.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from the current selection; id 0 is kept if the synthetic entry is
                // selected and is later skipped by initData.
                arrayGarageStrIds.clear();
                contentSelectStartDateStr = tvFilterStartDate.getText().toString();
                contentSelectEndDateStr = tvFilterEndDate.getText().toString();

                String filterGarageStr = "";
                for(int i = 0;i < contentBeansGarage.size();i++){
                    if(contentBeansGarage.get(i).isSelect()){
                        arrayGarageStrIds.add(contentBeansGarage.get(i).getGarageId());
                        if(contentBeansGarage.get(i).getGarageId() != 0){
                            // Names of selected real garages joined with "、"; the synthetic entry
                            // is left out and the trailing separator is cut below.
                            filterGarageStr += contentBeansGarage.get(i).getGarageShortName() + "、";
                        }
                    }
                }
                if(!TextUtils.isEmpty(filterGarageStr)){
                    filterGarageStr = filterGarageStr.substring(0,filterGarageStr.length() - 1);
                }

                llFilterLayoutShow.setVisibility(View.GONE);
                // The host activity must be a SendStationListActivity or this cast throws.
                SendStationListActivity activity = (SendStationListActivity) getActivity();
                if(activity != null){
                    activity.onFiliterFinish();
                }

                // Saved so initFilterShow can restore exactly this list and its selection.
                contentBeansGarageStr = new Gson().toJson(contentBeansGarage);

                // Summary is start, end, then garage names, each followed by a comma that is
                // trimmed once at the end, giving start,end,names; with no parts the bar is
                // hidden.
                String searchStr = "";
                if(!TextUtils.isEmpty(contentSelectStartDateStr)){
                    searchStr = contentSelectStartDateStr + ",";
                }
                if(!TextUtils.isEmpty(contentSelectEndDateStr)){
                    searchStr += contentSelectEndDateStr + ",";
                }
                if(!TextUtils.isEmpty(filterGarageStr)){
                    searchStr += filterGarageStr + ",";
                }
                if(!TextUtils.isEmpty(searchStr)){
                    searchStr = searchStr.substring(0,searchStr.length() - 1);
                    llSearchContent.setVisibility(View.VISIBLE);
                    tvSearchText.setText(searchStr);
                }else{
                    llSearchContent.setVisibility(View.GONE);
                    tvSearchText.setText(searchStr);
                }
                recyclerview.refresh();
            }
        });
        // Resets the panel only; nothing is applied until submit.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i = 0;i < contentBeansGarage.size();i++){
                    if(contentBeansGarage.get(i).isSelect()){
                        contentBeansGarage.get(i).setSelect(false);
                    }
                }
                // Assumes the garage list is not empty; after any successful initFilterData it
                // holds at least the synthetic entry at index 0.
                contentBeansGarage.get(0).setSelect(true);
                adapterGarage.notifyDataSetChanged();

                contentSelectStartDateStr = LabelPrintHelper.getDate6DaysAgo();
                contentSelectEndDateStr = LabelPrintHelper.getCurrentDate();
                tvFilterStartDate.setText(contentSelectStartDateStr);
                tvFilterEndDate.setText(contentSelectEndDateStr);
                // Reloads garages for the default range, which again leaves only the synthetic
                // entry selected.
                initFilterData(true);
            }
        });
        // The outer layout works as an overlay: a tap on it closes the panel and tells the
        // activity.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                SendStationListActivity activity = (SendStationListActivity) getActivity();
                if(activity != null){
                    activity.onFiliterFinish();
                }
            }
        });
        // Setting a listener, even null, makes the content clickable, so taps inside the panel are
        // consumed and do not reach the overlay's close handler.
        llFilterLayoutContent.setOnClickListener(null);
        llExpandGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's expanded state; the icon and label follow the new state.
                adapterGarage.setExpand(!adapterGarage.getExpand());
                if(adapterGarage.getExpand()){
                    ivGarage.setImageResource(R.mipmap.icon_zhankai_hei);
                    tvGarageExpand.setText("收起");
                }else{
                    ivGarage.setImageResource(R.mipmap.icon_xiala_hei);
                    tvGarageExpand.setText("展开");
                }
            }
        });
    }

    /**
     * Fetches the garages for the dates shown in the panel. With isFromFilter false it restores
     * the applied selection, sizes the grid and shows the panel; with true it just redraws the
     * grid.
     */
    private void initFilterData(boolean isFromFilter) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("stationId", stationId);
        paramsMap.put("status", "received");

        // Reads the panel's TextViews, not the applied dates, so the garage list follows the range
        // being picked.
        if(!TextUtils.isEmpty(tvFilterStartDate.getText().toString())){
            try {
                paramsMap.put("deliverStartTime",LabelPrintHelper.dateTimeFormat.parse(tvFilterStartDate.getText().toString() + " 00:00:00").getTime());
            }catch (Exception ignored){}
        }
        if(!TextUtils.isEmpty(tvFilterEndDate.getText().toString())){
            try {
                paramsMap.put("deliverEndTime",LabelPrintHelper.dateTimeFormat.parse(tvFilterEndDate.getText().toString() + " 00:00:00").getTime());
            }catch (Exception ignored){}
        }
        paramsMap.put("cancelFlag",0);
        ProgressHelper.useApi1();
        requestEnqueue(true,
                RetrofitClient.getInstance().getService(ErpApi.class).stationFilterInfo(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendStationFilterGarageListVO>() {
                    @Override
                    public void onResponse(Call<SendStationFilterGarageListVO> call, Response<SendStationFilterGarageListVO> response) {
                        if(response.isSuccessful() && response.body().isSuccess()){
                            // The old garage items are dropped only on success, so a failed
                            // request keeps the current grid.
                            contentBeansGarage.clear();
                            if(response.body().getData() != null && response.body().getData().getGarageList() != null){
                                for(int i = 0;i < response.body().getData().getGarageList().size();i++){
                                    contentBeansGarage.add(response.body().getData().getGarageList().get(i));
                                }
                            }
                            // Synthetic entry with id 0 placed first and selected; reset and
                            // submit depend on it sitting at index 0.
                            SendStationFilterGarageListVO.Data.GarageList emptyGarageList = new SendStationFilterGarageListVO.Data.GarageList();
                            emptyGarageList.setGarageId(0L);
                            emptyGarageList.setGarageShortName("全部");
                            emptyGarageList.setSelect(true);
                            contentBeansGarage.add(0,emptyGarageList);
                            if(!isFromFilter){
                                if(contentBeansGarage != null && contentBeansGarage.size() != 0){
                                    // Walks the applied ids backward so remove(i) does not shift
                                    // unvisited ones: with [0, 12, 99] and no garage 99 returned,
                                    // 99 is removed while 12 and 0 are marked selected.
                                    for(int i=arrayGarageStrIds.size()-1;i>=0;i--){
                                        boolean cotains = false;
                                        for(int j = 0;j < contentBeansGarage.size();j++){
                                            if(contentBeansGarage.get(j).getGarageId() == arrayGarageStrIds.get(i)){
                                                contentBeansGarage.get(j).setSelect(true);
                                                cotains = true;
                                                break;
                                            }
                                        }
                                        if(!cotains){
                                            arrayGarageStrIds.remove(i);
                                        }
                                    }
                                    // Snapshot taken after the selection is restored, for
                                    // initFilterShow to rebuild from.
                                    contentBeansGarageStr = new Gson().toJson(contentBeansGarage);
                                    // The count includes the synthetic entry: 14 garages give 15
                                    // entries and an expanded grid, 15 garages give 16 and a
                                    // collapsed one.
                                    if(contentBeansGarage.size() <= 15){
                                        adapterGarage.setExpand(true);
                                        ivGarage.setImageResource(R.mipmap.icon_zhankai_hei);
                                        tvGarageExpand.setText("收起");
                                    }else{
                                        adapterGarage.setExpand(false);
                                        ivGarage.setImageResource(R.mipmap.icon_xiala_hei);
                                        tvGarageExpand.setText("展开");
                                    }
                                }else{
                                    contentBeansGarageStr = "";
                                    arrayGarageStrIds.clear();
                                }
                                // Shows the panel from the snapshot and recomputes every isSelect
                                // from the applied ids.
                                initFilterShow();
                                hasFilter = false;
                            }else{
                                // Dates or reset changed the range; the panel stays open with only
                                // the synthetic entry selected.
                                adapterGarage.notifyDataSetChanged();
                            }
                        }else if(response.body() != null) {
                            showToast(response.body().getMsg(), false);
                        }
                    }
                    @Override
                    public void onFailure(Call<SendStationFilterGarageListVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Opens the panel and fills it from the saved snapshot and applied fields. The JSON round trip
     * replaces the list's items with new objects, so the panel never shows unsubmitted changes
     * made to the old ones.
     */
    private void initFilterShow() {
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(contentBeansGarageStr)) {
            rlFilterGarage.setVisibility(View.VISIBLE);
            recycleviewGarage.setVisibility(View.VISIBLE);
            contentBeansGarage.clear();
            List<SendStationFilterGarageListVO.Data.GarageList> contentBeansGarageNew = new Gson().fromJson(contentBeansGarageStr, new TypeToken<List<SendStationFilterGarageListVO.Data.GarageList>>() {
            }.getType());
            if (contentBeansGarageNew != null) {
                contentBeansGarage.addAll(contentBeansGarageNew);
            }
            // Selection comes only from the applied ids: with [12], garage 12 is selected and the
            // synthetic entry is not.
            for(int i = 0;i < contentBeansGarage.size();i++){
                if(arrayGarageStrIds.contains(contentBeansGarage.get(i).getGarageId())){
                    contentBeansGarage.get(i).setSelect(true);
                }else{
                    contentBeansGarage.get(i).setSelect(false);
                }
            }
            adapterGarage.notifyDataSetChanged();
        }else{
            rlFilterGarage.setVisibility(View.GONE);
            recycleviewGarage.setVisibility(View.GONE);
        }

        // Puts the applied dates back into the pickers' TextViews, dropping any picked but
        // unsubmitted dates.
        if(!TextUtils.isEmpty(contentSelectStartDateStr)) {
            tvFilterStartDate.setText(contentSelectStartDateStr);
        }else{
            tvFilterStartDate.setText("");
        }
        if(!TextUtils.isEmpty(contentSelectEndDateStr)) {
            tvFilterEndDate.setText(contentSelectEndDateStr);
        }else{
            tvFilterEndDate.setText("");
        }
    }

    /**
     * Toggles the panel for the host activity: returns false when it closes an open panel and true
     * when it opens one.
     */
    public boolean filter(){
        if(llFilterLayoutShow.getVisibility() == View.VISIBLE){
            llFilterLayoutShow.setVisibility(View.GONE);
            return false;
        }else{
            if(hasFilter){
                initFilterShow();
            }else{
                initFilterData(false);
            }
            return true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list is null until the view is bound; after that both becoming visible and becoming
        // hidden reload page 1.
        if(recyclerview != null){
            recyclerview.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On being shown again the panel is closed and the list reloaded.
        if(hidden == false){
            llFilterLayoutShow.setVisibility(View.GONE);
            if(recyclerview != null){
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the collection screen started from a row (request code 100) and only
        // when it reports RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            recyclerview.refresh();
        }
    }

    /**
     * Loads the phone numbers for one garage, sent as assId, and shows them in a selection dialog;
     * failures are silent apart from a server message.
     */
    private void getPhoneListData(long garageId) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("assId",garageId);
        ProgressHelper.useApi1();
        requestEnqueue(true,
                RetrofitClient.getInstance().getService(ErpApi.class).stationPhoneList(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SendStationPhoneListVO>() {
                    @Override
                    public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                        if(response.isSuccessful() && response.body().isSuccess()){
                            SendStationListSelectPhoneDialog sendStationListSelectPhoneDialog = new SendStationListSelectPhoneDialog(getActivity(), response.body().getData().getPhoneList());
                            sendStationListSelectPhoneDialog.show();
                        }else if(response.body() != null) {
                            showToast(response.body().getMsg(), false);
                        }
                    }
                    @Override
                    public void onFailure(Call<SendStationPhoneListVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends the given order/parent items to the cancel endpoint and reloads the list on success so
     * the cancelled rows drop out.
     */
    private void batchCancelData(List<Map<String, Object>> items){
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("batchList", items);
        ProgressHelper.useApi1();
        requestEnqueue(true,
                RetrofitClient.getInstance().getService(ErpApi.class).stationBatchCancelDelivered(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<BaseOrderVO>() {
                    @Override
                    public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                        if(response.isSuccessful() && response.body().isSuccess()){
                            recyclerview.refresh();
                        }else if(response.body() != null) {
                            showToast(response.body().getMsg(), false);
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseOrderVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Switches to another station and reloads page 1. hasFilter is cleared so the next filter()
     * fetches that station's garages; the applied garage ids are kept and pruned on that next
     * fetch.
     */
    @Subscribe
    public void onSendStationEdit(SendStationEditEvent event) {
        stationId = event.getStationId();
        hasFilter = false;
        if(recyclerview != null){
            recyclerview.refresh();
        }
    }
}
