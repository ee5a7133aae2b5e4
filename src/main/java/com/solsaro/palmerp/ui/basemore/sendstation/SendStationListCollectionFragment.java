/*
 * Shows one station's collection-on-delivery orders as a paged list with two tabs, one for
 * uncollected orders and one for collected orders, each mapped to a collectFlag of 0 or 1.
 * recyclerview.refresh() drives every reload: its onRefresh resets pageNum and calls initData,
 * which builds the request from the tab index, stationId, the committed garage ids and the
 * committed dates. The filter panel keeps two copies of that state. Pending choices live in the
 * date text views and the garage option list. Submit copies them into arrayGarageStrIds and the
 * contentSelect date strings, and initFilterShow copies them back. Row selection feeds the running
 * totals and the batch-collect request, and an event-bus subscription handles station changes.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.SendStationFilterGarageListVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.vo.SendStationSendingListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.SendStationListSelectPhoneDialog;
import com.solsaro.palmerp.widget.WarehouseSendCollectionDialog;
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

import app.permission.MoneyFormatter;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.network.RetrofitClient;

import event.BusProvider;

import event.SendStationEditEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;
import app.permission.LabelPrintHelper;

/**
 * Both the filter submit handler and the backdrop handler cast the host activity to
 * SendStationListActivity, so this fragment expects to be hosted by that activity whenever those
 * taps occur.
 */
public class SendStationListCollectionFragment extends BaseFragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back; the third key carries the
     * station id as a long.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    /**
     * Sent with both the list request and the filter-options request; onSendStationEdit replaces
     * it when the station changes.
     */
    private long stationId;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recycleview_garage)
    NoSRecycleView recycleviewGarage;
    @BindView(R.id.iv_garage)
    ImageView ivGarage;
    @BindView(R.id.rl_filter_garage)
    RelativeLayout rlFilterGarage;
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
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_tab_uncollect)
    DrawableCenterTextView tvTabUncollect;
    @BindView(R.id.tv_tab_hascollect)
    DrawableCenterTextView tvTabHascollect;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_select_ass)
    TextView tvTotalSelectAss;
    @BindView(R.id.tv_total_select_collect)
    TextView tvTotalSelectCollect;
    @BindView(R.id.tv_total_select_unpay)
    TextView tvTotalSelectUnpay;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.dctv_collect_batch)
    DrawableCenterTextView dctvCollectBatch;
    @BindView(R.id.ll_expand_garage)
    LinearLayout llExpandGarage;
    @BindView(R.id.tv_garage_expand)
    TextView tvGarageExpand;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private SendStationListCollectionAdapter sendStationListCollectionAdapter;
    /**
     * Rows passed to the list adapter. The code changes this list in place and then calls
     * notifyDataSetChanged, and it uses positions from adapter callbacks directly as indexes into
     * it.
     */
    List<SendStationSendingListVO.Data.DataList> contentBeans = new ArrayList<>();
    /**
     * The 1-based page requested next. onLoadMore raises it before the request, onRefresh sets it
     * back to 1, and both failure paths in initData roll it back by one.
     */
    private int pageNum = 1;
    /**
     * Tab views in index order, 0 for uncollected and 1 for collected, so an index here matches
     * the value kept in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab. initData and initFilterData send it as collectFlag, 0 or 1.
     */
    private int position = 0;
    /**
     * Garage options shown in the filter grid. After every options fetch, index 0 holds a
     * synthetic "all" entry with id 0.
     */
    private List<SendStationFilterGarageListVO.Data.GarageList> contentBeansGarage = new ArrayList<>();
    private SendStationGarageListFilterAdapter adapterGarage;
    /**
     * Committed garage filter. Id 0 stands for "all", and initData skips it when it joins the ids,
     * so a list holding only 0 sends an empty garageIds string. initUI seeds the list with a
     * single 0.
     */
    private List<Long> arrayGarageStrIds = new ArrayList<>();
    /**
     * JSON snapshot of the garage options, taken at submit or at a full options fetch.
     * initFilterShow rebuilds the grid from it, and an empty value hides the garage section.
     */
    private String contentBeansGarageStr;
    /**
     * Committed dates that initData uses. They are kept apart from the date text views, which hold
     * the pending picks until submit copies them here.
     */
    private String contentSelectStartDateStr;
    private String contentSelectEndDateStr;
    /**
     * Read only to seed the date pickers, so each picker opens on the day this fragment instance
     * was created.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Chooses how filter() opens the panel: when true it restores stored state, and when false it
     * fetches the options again from the server.
     */
    private boolean hasFilter = false;

    public SendStationListCollectionFragment() {
    }

    /**
     * Standard argument-bundle factory. It keeps the values in the fragment arguments so that
     * onCreate can read them back after the fragment is recreated.
     */
    public static SendStationListCollectionFragment newInstance(String param1, String param2, long stationId) {
        SendStationListCollectionFragment fragment = new SendStationListCollectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putLong(ARG_PARAM3, stationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive while no view
        // exists. That is why onSendStationEdit checks recyclerview for null.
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
        View view = inflater.inflate(R.layout.fragment_send_station_list_collection, container, false);
        // Views must be bound before initUI, because initUI attaches adapters and listeners to
        // them.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Wires the tabs, the list, the selection and batch controls, and the filter panel. It does
     * not load data itself; the first load comes from a refresh call such as the one in
     * setUserVisibleHint.
     */
    private void initUI() {
        btnTitles.clear();
        btnTitles.add(tvTabUncollect);
        btnTitles.add(tvTabHascollect);
        // position already starts at 0, so this marks tab 0 selected and skips the deselect branch
        // in editBtn.
        editBtn(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The callback type selects the action: 0 toggles selection and recomputes the totals, 1
        // toggles the expanded detail, 2 opens the collection detail screen, and 3 fetches the
        // garage's phone list.
        sendStationListCollectionAdapter = new SendStationListCollectionAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int type) {
                if (type == 0) { //点击选中
                    contentBeans.get(postion).setSelect(!contentBeans.get(postion).isSelect());
                    sendStationListCollectionAdapter.notifyDataSetChanged();
                    // Totals are recomputed from scratch over every row. For example, with row A
                    // selected (collect 10, uncollected 5) and row B unselected, the result is
                    // selectAll false, a count of 1, and totals of 10 and 5.
                    int selectNum = 0;
                    double selectCollectMoney = 0;
                    double selectUnPayMoney = 0;
                    boolean selectAll = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            selectAll = false;
                        } else {
                            selectNum++;
                            selectCollectMoney += contentBeans.get(i).getCollectAmount();
                            selectUnPayMoney += contentBeans.get(i).getUnCollectMoney();
                        }
                    }
                    // This setChecked call does not fire the select-all click handler, because
                    // that handler listens only for clicks.
                    selectCheckBox.setChecked(selectAll);
                    tvTotalSelectAss.setText(String.valueOf(selectNum));
                    tvTotalSelectCollect.setText(MoneyFormatter.formatAmountSpan(selectCollectMoney));
                    tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(selectUnPayMoney));
                } else if (type == 1) { //展开详情
                    contentBeans.get(postion).setExpand(!contentBeans.get(postion).isExpand());
                    sendStationListCollectionAdapter.notifyDataSetChanged();
                } else if (type == 2) {//代收详情
                    // Passes the row's garage id and its order ids. Request code 100 is the code
                    // onActivityResult checks before it refreshes on RESULT_OK.
                    Intent intent = new Intent(getActivity(), SendStationCollectionActivity.class);
                    intent.putExtra("garageId",contentBeans.get(postion).getGarageId());
                    intent.putExtra("orderIds",contentBeans.get(postion).getFhOrderIds());
                    startActivityForResult(intent, 100);
                } else if (type == 3) {//查看联系方式
                    getPhoneListData(contentBeans.get(postion).getGarageId());
                }
            }
        });
        recyclerview.setAdapter(sendStationListCollectionAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // initData switches load-more off once every row has arrived, so a refresh
                // switches it back on before it requests page 1 again.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request goes out. initData rolls it back on
                // failure, so a retry asks for the same page.
                pageNum++;
                initData();
            }
        });

        // Only user taps reach the click listener below. The setChecked calls elsewhere in this
        // class change the box without running the select-all loop.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box state to every row. Counts and sums accumulate only when the box
                // is checked, so unchecking shows zero totals.
                int selectNum = 0;
                double selectCollectMoney = 0;
                double selectUnPayMoney = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                    if (selectCheckBox.isChecked()) {
                        selectNum++;
                        selectCollectMoney += contentBeans.get(i).getCollectAmount();
                        selectUnPayMoney += contentBeans.get(i).getUnCollectMoney();
                    }
                }
                tvTotalSelectAss.setText(String.valueOf(selectNum));
                tvTotalSelectCollect.setText(MoneyFormatter.formatAmountSpan(selectCollectMoney));
                tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(selectUnPayMoney));
                sendStationListCollectionAdapter.notifyDataSetChanged();
            }
        });

        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the committed filter to "all" with no dates. The grid checkmarks are
                // rebuilt from these ids the next time the panel is shown.
                arrayGarageStrIds.clear();
                arrayGarageStrIds.add(Long.valueOf(0L));
                contentSelectStartDateStr = "";
                contentSelectEndDateStr = "";
                tvFilterStartDate.setText("");
                tvFilterEndDate.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        // The initial committed filter is "all", which initData sends as an empty garageIds
        // string.
        arrayGarageStrIds.add(0L);
        initFilter();

        dctvCollectBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one map per order from the selected rows that still have an uncollected
                // amount above zero. The count is of orders, not rows: two such rows holding 3 and
                // 2 orders give 5 maps and a count of 5.
                List<Map<String, Object>> arrayList = new ArrayList<Map<String, Object>>();
                int selectNum = 0;
                double selectCollectMoney = 0;
                double selectUnPayMoney = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getUnCollectMoney() > 0) {
                        for (int j = 0; j < contentBeans.get(i).getOrderList().size(); j++) {
                            Map<String, Object> orderMap = new HashMap<String, Object>();
                            orderMap.put("parentMchId", contentBeans.get(i).getOrderList().get(j).getSaleParentMchId());
                            orderMap.put("orderId", contentBeans.get(i).getOrderList().get(j).getOrderId());
                            orderMap.put("amount", contentBeans.get(i).getOrderList().get(j).getUnCollectMoney());//待收金额
                            selectNum++;
                            selectCollectMoney += contentBeans.get(i).getOrderList().get(j).getCollectAmount();
                            selectUnPayMoney += contentBeans.get(i).getOrderList().get(j).getUnCollectMoney();
                            arrayList.add(orderMap);
                        }
                    }
                }
                // Nothing eligible is selected, so the code shows a toast asking the user to tick
                // collectable documents and stops before opening the dialog.
                if (arrayList.size() == 0) {
                    showToast("请勾选可代收的单据", false);
                    return;
                }
                final int finalSelectNum = selectNum;
                final double finalSelectCollectMoney = selectCollectMoney;
                final double finalSelectUnPayMoney = selectUnPayMoney;
                final SpannableStringBuilder errSpan = new SpannableStringBuilder("确定要批量代收吗？");
                // The totals shown in the dialog come from the order-level sums computed above,
                // not from the row-level totals in the bottom bar.
                WarehouseSendCollectionDialog dialog = new WarehouseSendCollectionDialog(getActivity(), errSpan, finalSelectNum, finalSelectCollectMoney, finalSelectUnPayMoney, new WarehouseSendCollectionDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int postion, int type) {
                        // The confirm callback builds the order list again from contentBeans at
                        // confirmation time, using the same eligibility rule, and ignores its own
                        // postion and type arguments.
                        List<Map<String, Object>> arrayList = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect() && contentBeans.get(i).getUnCollectMoney() > 0) {
                                for (int j = 0; j < contentBeans.get(i).getOrderList().size(); j++) {
                                    Map<String, Object> orderMap = new HashMap<String, Object>();
                                    orderMap.put("parentMchId", contentBeans.get(i).getOrderList().get(j).getSaleParentMchId());
                                    orderMap.put("orderId", contentBeans.get(i).getOrderList().get(j).getOrderId());
                                    orderMap.put("amount", contentBeans.get(i).getOrderList().get(j).getUnCollectMoney());//待收金额
                                    arrayList.add(orderMap);
                                }
                            }
                        }
                        // Passing true leaves optFlag out of the request, which makes it a collect
                        // request rather than a cancel.
                        batchSendData(arrayList, true);
                    }
                });
                dialog.show();
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image retries the current query through the same refresh
                // path.
                recyclerview.refresh();
            }
        });
    }

    /**
     * Looks up contact phones for one garage, sending its id under the key "assId". On success it
     * shows a dialog to pick a number. On a server error it shows the message from the body, and
     * on a network failure it does nothing.
     */
    private void getPhoneListData(long garageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("assId", garageId);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationPhoneList(RequestBodyBuilder.toRequestBody(map)), new Callback<SendStationPhoneListVO>() {
            @Override
            public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                // A body that is present but carries a failure flag goes to the toast branch,
                // which shows the server's message.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    SendStationListSelectPhoneDialog dialog = new SendStationListSelectPhoneDialog(getActivity(), response.body().getData().getPhoneList());
                    dialog.show();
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
     * Requests one page of rows. The request carries pageNum, a fixed size of 20, the station, the
     * tab flag, the committed garage ids and the committed dates. A successful reply for page 1
     * replaces the list, and any later page is appended.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNumber", pageNum);
        map.put("pageSize", 20);
        map.put("stationId", stationId);
        if (position == 0) {
            map.put("collectFlag", 0);
        } else if (position == 1) {
            map.put("collectFlag", 1);
        }
        // Joins the non-zero ids with commas and removes the trailing comma. For example, [0, 12,
        // 34] becomes "12,34", and [0] becomes "".
        String garageIds = "";
        if (arrayGarageStrIds.size() > 0) {
            for (int i = 0; i < arrayGarageStrIds.size(); i++) {
                if (arrayGarageStrIds.get(i) != 0) {
                    garageIds += String.valueOf(arrayGarageStrIds.get(i)) + ",";
                }
            }
            if (garageIds.length() > 0)
                garageIds = garageIds.substring(0, garageIds.length() - 1);
        }
        map.put("garageIds", garageIds);
        // Each committed date has " 00:00:00" appended, is parsed with
        // LabelPrintHelper.dateTimeFormat, and is sent as epoch milliseconds. If parsing fails,
        // the key is simply left out of the request.
        if (!TextUtils.isEmpty(contentSelectStartDateStr)) {
            try {
                map.put("deliverStartTime", LabelPrintHelper.dateTimeFormat.parse(contentSelectStartDateStr + " 00:00:00").getTime());
            } catch (Exception e) {

            }
        }
        if (!TextUtils.isEmpty(contentSelectEndDateStr)) {
            try {
                map.put("deliverEndTime", LabelPrintHelper.dateTimeFormat.parse(contentSelectEndDateStr + " 00:00:00").getTime());
            } catch (Exception e) {

            }
        }

        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationCollectMoneyOrderPage(RequestBodyBuilder.toRequestBody(map)), new Callback<SendStationSendingListVO>() {
            @Override
            public void onResponse(Call<SendStationSendingListVO> call, Response<SendStationSendingListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Page 1 means a refresh. Existing rows and the totals are cleared before the
                    // new rows are appended, so a refresh replaces the list instead of adding to
                    // it.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalSelectAss.setText(String.valueOf(0));
                        tvTotalSelectCollect.setText(MoneyFormatter.formatAmountSpan(0.0));
                        tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(0.0));
                    }
                    if (response.body().getData() != null && response.body().getData().getDataList() != null) {
                        contentBeans.addAll(response.body().getData().getDataList());
                        // Stops load-more once the rows held reach the server's totalNum. For
                        // example, pages of 20, 20 and 5 against a totalNum of 45 stop after the
                        // third page.
                        if (contentBeans.size() >= response.body().getData().getTotalNum()) {
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                    }
                    sendStationListCollectionAdapter.notifyDataSetChanged();
                    // The header box is cleared after every successful page without running the
                    // select-all loop, because the change is made programmatically.
                    selectCheckBox.setChecked(false);
                } else {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
                // Runs after both successful and failed replies, so the empty image appears
                // whenever no rows are held.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                // Both completion calls are made because either a pull-to-refresh or a load-more
                // may be in progress.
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
        // Garage options are laid out in a two-column grid.
        recycleviewGarage.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapterGarage = new SendStationGarageListFilterAdapter(getActivity(), contentBeansGarage, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int type) {

            }
        });
        recycleviewGarage.setAdapter(adapterGarage);
        tvFilterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker only sets the pending start text and fetches the options again;
                // nothing reaches the list until submit. Months are 0-based here: index 2 and day
                // 7 become month "3" and day "07", because only the day is zero-padded.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String showMonthStr = "";
                        String showDayStr = "";
                        int MonthStr = monthOfYear + 1;
                        showMonthStr = MonthStr + "";
                        if (dayOfMonth < 10) {
                            showDayStr = "0" + dayOfMonth;
                        } else {
                            showDayStr = dayOfMonth + "";
                        }
                        String showDateStr = year + "-" + showMonthStr + "-" + showDayStr;
                        tvFilterStartDate.setText(showDateStr);
                        // Passing true keeps the committed ids untouched and simply redraws the
                        // grid with options that match the picked range.
                        initFilterData(true);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.show();
            }
        });
        tvFilterEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the start picker, but writes to the pending end-date text
                // instead.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String showMonthStr = "";
                        String showDayStr = "";
                        int MonthStr = monthOfYear + 1;
                        showMonthStr = MonthStr + "";
                        if (dayOfMonth < 10) {
                            showDayStr = "0" + dayOfMonth;
                        } else {
                            showDayStr = dayOfMonth + "";
                        }
                        String showDateStr = year + "-" + showMonthStr + "-" + showDayStr;
                        tvFilterEndDate.setText(showDateStr);
                        initFilterData(true);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.show();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the filter. It collects the ids of the checked options, including 0 when
                // "all" is checked, copies the dates from the text views, builds the summary line,
                // snapshots the options, closes the panel, and refreshes the list.
                arrayGarageStrIds.clear();
                contentSelectStartDateStr = tvFilterStartDate.getText().toString();
                contentSelectEndDateStr = tvFilterEndDate.getText().toString();
                String searchContent = "";
                String garageNames = "";
                for (int i = 0; i < contentBeansGarage.size(); i++) {
                    if (contentBeansGarage.get(i).isSelect()) {
                        arrayGarageStrIds.add(contentBeansGarage.get(i).getGarageId());
                        // The "all" entry is kept in the id list, where initData skips it, but it
                        // is left out of the summary names.
                        if (contentBeansGarage.get(i).getGarageId() != 0)
                            garageNames += contentBeansGarage.get(i).getGarageShortName() + "、";
                    }
                }
                if (!TextUtils.isEmpty(garageNames)) {
                    garageNames = garageNames.substring(0, garageNames.length() - 1);
                }
                llFilterLayoutShow.setVisibility(View.GONE);
                SendStationListActivity listActivity = (SendStationListActivity) getActivity();
                if (listActivity != null) {
                    listActivity.onFiliterFinish();
                }
                contentBeansGarageStr = new Gson().toJson(contentBeansGarage);
                // The summary joins the start date, the end date and the garage names with commas,
                // and then drops the trailing comma. For example, start date S with names "A、B"
                // becomes "S,A、B".
                searchContent = !TextUtils.isEmpty(contentSelectStartDateStr) ? contentSelectStartDateStr + "," : searchContent;
                searchContent = !TextUtils.isEmpty(contentSelectEndDateStr) ? searchContent + contentSelectEndDateStr + "," : searchContent;
                searchContent = !TextUtils.isEmpty(garageNames) ? searchContent + garageNames + "," : searchContent;
                if (!TextUtils.isEmpty(searchContent)) {
                    searchContent = searchContent.substring(0, searchContent.length() - 1);
                    llSearchContent.setVisibility(View.VISIBLE);
                    tvSearchText.setText(searchContent);
                } else {
                    llSearchContent.setVisibility(View.GONE);
                    tvSearchText.setText(searchContent);
                }
                recyclerview.refresh();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every checkmark, checks only the "all" entry, and clears both the
                // pending and the committed dates. The committed garage ids stay unchanged until
                // the next submit.
                for (int i = 0; i < contentBeansGarage.size(); i++) {
                    if (contentBeansGarage.get(i).isSelect()) {
                        contentBeansGarage.get(i).setSelect(false);
                    }
                }
                // Index 0 is the synthetic "all" entry that initFilterData inserts at the front of
                // every fetched options list.
                contentBeansGarage.get(0).setSelect(true);
                adapterGarage.notifyDataSetChanged();
                contentSelectStartDateStr = "";
                contentSelectEndDateStr = "";
                tvFilterStartDate.setText(contentSelectStartDateStr);
                tvFilterEndDate.setText(contentSelectEndDateStr);
                initFilterData(true);
            }
        });
        // Tapping the backdrop closes the panel and notifies the host, but commits nothing.
        llFilterLayoutShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterLayoutShow.setVisibility(View.GONE);
                SendStationListActivity listActivity = (SendStationListActivity) getActivity();
                if (listActivity != null) {
                    listActivity.onFiliterFinish();
                }
            }
        });

        // Setting a null click listener still makes the view clickable, so taps inside the panel
        // content are consumed and do not fall through to the backdrop's close handler.
        llFilterLayoutContent.setOnClickListener(null);

        llExpandGarage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reads "收起" (collapse) while the grid is expanded and "展开" (expand)
                // while it is collapsed. The icon changes along with the label.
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
     * Fetches the garage options for the station. The request carries status "received", the tab
     * flag, cancelFlag 0 and the pending dates from the text views rather than the committed ones.
     * Passing false means the panel is being opened, so the code syncs the options with the
     * committed state and then shows the panel. Passing true only redraws the grid.
     */
    private void initFilterData(boolean isFromFilter) {
        Map<String, Object> map = new HashMap<>();
        map.put("stationId", stationId);
        map.put("status", "received");
        if (position == 0) {
            map.put("collectFlag", 0);
        } else if (position == 1) {
            map.put("collectFlag", 1);
        }
        if (!TextUtils.isEmpty(tvFilterStartDate.getText().toString())) {
            try {
                map.put("deliverStartTime", LabelPrintHelper.dateTimeFormat.parse(tvFilterStartDate.getText().toString() + " 00:00:00").getTime());
            } catch (Exception e) {

            }
        }

        if (!TextUtils.isEmpty(tvFilterEndDate.getText().toString())) {
            try {
                map.put("deliverEndTime", LabelPrintHelper.dateTimeFormat.parse(tvFilterEndDate.getText().toString() + " 00:00:00").getTime());
            } catch (Exception e) {

            }
        }
        map.put("cancelFlag", 0);

        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationFilterInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<SendStationFilterGarageListVO>() {
            @Override
            public void onResponse(Call<SendStationFilterGarageListVO> call, Response<SendStationFilterGarageListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    contentBeansGarage.clear();
                    if (response.body().getData() != null && response.body().getData().getGarageList() != null) {
                        for (int i = 0; i < response.body().getData().getGarageList().size(); i++) {
                            contentBeansGarage.add(response.body().getData().getGarageList().get(i));
                        }
                    }
                    // A synthetic "all" option with id 0 is prepended to the fetched list and
                    // checked.
                    SendStationFilterGarageListVO.Data.GarageList quanbu = new SendStationFilterGarageListVO.Data.GarageList();
                    quanbu.setGarageId(0L);
                    quanbu.setGarageShortName("全部");
                    quanbu.setSelect(true);
                    contentBeansGarage.add(0, quanbu);
                    if (!isFromFilter) {
                        if (contentBeansGarage == null || contentBeansGarage.size() == 0) {
                            contentBeansGarageStr = "";
                            arrayGarageStrIds.clear();
                        } else {
                            // The loop walks backwards so that remove(i) does not shift entries it
                            // has not visited yet. It checks options matching committed ids and
                            // drops any id that is no longer offered. For example, ids [0, 7, 9]
                            // against options holding only 0 and 9 become [0, 9].
                            for (int i = arrayGarageStrIds.size() - 1; i >= 0; i--) {
                                boolean isVisible = false;
                                for (int j = 0; j < contentBeansGarage.size(); j++) {
                                    if (contentBeansGarage.get(j).getGarageId() == (arrayGarageStrIds.get(i))) {
                                        contentBeansGarage.get(j).setSelect(true);
                                        isVisible = true;
                                        break;
                                    }
                                }
                                if (!isVisible) {
                                    arrayGarageStrIds.remove(i);
                                }
                            }
                            contentBeansGarageStr = new Gson().toJson(contentBeansGarage);

                            // Lists of 15 or fewer options, counting the "all" entry, open
                            // expanded. Longer lists open collapsed.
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
                        // Shows the panel from the snapshot stored just above, so the grid is
                        // rebuilt from that JSON.
                        initFilterShow();
                        hasFilter = false;
                    } else {
                        // After a date pick or a reset, only the fresh option list is redrawn, and
                        // the panel's visibility stays as it is.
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
     * Opens the panel from the committed state. It rebuilds the options from the JSON snapshot,
     * checks exactly the options whose ids are in arrayGarageStrIds, and sets the date texts back
     * to the committed strings. Any uncommitted checkmarks and dates are discarded this way.
     */
    private void initFilterShow() {
        llFilterLayoutShow.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(contentBeansGarageStr)) {
            rlFilterGarage.setVisibility(View.VISIBLE);
            recycleviewGarage.setVisibility(View.VISIBLE);
            contentBeansGarage.clear();
            List<SendStationFilterGarageListVO.Data.GarageList> tempArray = new Gson().fromJson(contentBeansGarageStr, new TypeToken<List<SendStationFilterGarageListVO.Data.GarageList>>() {
            }.getType());
            if (tempArray != null) {
                contentBeansGarage.addAll(tempArray);
            }
            for (int i = 0; i < contentBeansGarage.size(); i++) {
                // contains compares boxed Long values by equality. For example, committed ids [0]
                // check only the "all" entry.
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
     * Marks the new tab view as selected, deselects the previous tab when it differs, and records
     * the new index in position.
     */
    private void editBtn(int postion) {
        btnTitles.get(postion).setSelected(true);
        if (position != -1 && position != postion) {
            btnTitles.get(position).setSelected(false);
        }
        position = postion;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Tapping the tab that is already selected does nothing, because editBtn keeps its selected
     * flag set.
     */
    @OnClick({R.id.tv_tab_uncollect,
            R.id.tv_tab_hascollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_uncollect:
                if (view.isSelected()) break;
                // Switching tabs resets the committed filter to "all" with no dates. editBtn runs
                // before the refresh so that the request carries the new collectFlag.
                arrayGarageStrIds.clear();
                arrayGarageStrIds.add(Long.valueOf(0L));
                contentSelectStartDateStr = "";
                contentSelectEndDateStr = "";
                llSearchContent.setVisibility(View.GONE);
                editBtn(0);
                sendStationListCollectionAdapter.setCollectEd(false);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                // The batch-collect bar is shown only on the uncollected tab and hidden on the
                // collected tab.
                llBottomLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tab_hascollect:
                if (view.isSelected()) break;
                arrayGarageStrIds.clear();
                arrayGarageStrIds.add(Long.valueOf(0L));
                contentSelectStartDateStr = "";
                contentSelectEndDateStr = "";
                llSearchContent.setVisibility(View.GONE);
                editBtn(1);
                sendStationListCollectionAdapter.setCollectEd(true);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                llBottomLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list refreshes on every call, whether the fragment becomes visible or hidden, as
        // long as the view exists. Calls made before onCreateView find recyclerview null and are
        // skipped.
        if (recyclerview != null)
            recyclerview.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the filter panel is closed and the list is refreshed.
        if (!hidden) {
            llFilterLayoutShow.setVisibility(View.GONE);
            if (recyclerview != null)
                recyclerview.refresh();
        }
    }

    /**
     * Toggles the filter panel. It returns false when it has just closed the panel and true when
     * it has opened it. Opening either restores the stored state or fetches the options again,
     * depending on hasFilter.
     */
    public boolean filter() {
        if (llFilterLayoutShow.getVisibility() == View.VISIBLE) {
            llFilterLayoutShow.setVisibility(View.GONE);
            return false;
        } else {
            if (hasFilter) {
                initFilterShow();
            } else {
                initFilterData(false);
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from the collection detail screen started from a row. That screen's
        // RESULT_OK leads to a reload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void onSendStationEdit(SendStationEditEvent event) {
        // A station change adopts the new id, forces the next filter open to fetch options again,
        // and reloads the list.
        stationId = event.getStationId();
        hasFilter = false;
        if (recyclerview != null)
            recyclerview.refresh();
    }

    /**
     * Posts the order maps as batchList. When isMoreCollect is false, the request also carries
     * optFlag "cancel". A successful reply reloads the list. A server error shows the message from
     * the body, and a network failure is ignored.
     */
    private void batchSendData(List<Map<String, Object>> array, boolean isMoreCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchList", array);
        if (!isMoreCollect) {//取消批量代收
            map.put("optFlag", "cancel");
        }
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationBatchCollectMoney(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseOrderVO>() {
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
}
