/*
 * Loads one page of report rows for a branch and date range from getReportStatisticsReceiptMoney
 * and shows them in a RecyclerView. newInstance puts the filter values into the arguments bundle,
 * and onCreate copies them into fields. initData then sends those fields as a request body and
 * hands the returned rows to the adapter. onCreateView sets up the list, adapter and API client
 * before the first load, so initData cannot run earlier. While the fragment is registered on the
 * default EventBus, an EventBuyFormBean replaces the dates and branch and triggers a reload.
 * OrderType and DateType keep their original values.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.GatcheringFormAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.EventBuyFormBean;
import com.solsaro.palmerp.vo.GatheringFormBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GatheringFormFragment extends BaseFragment {
    /**
     * Argument keys. They follow the order of newInstance's parameters, and onCreate reads each
     * one back with the same type. param3 is an int.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;
    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;
    private GatcheringFormAdapter adapter;
    /**
     * Set in inintUI. initData dereferences it, so it is null until onCreateView has run.
     */
    private ErpApi warehouseApi;

    public GatheringFormFragment() {
    }

    private void inintUI() {
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    /**
     * Posts the current filter fields. When i is 0 (the first display), the call is enqueued
     * directly. Any other value (the event-driven reload) goes through BaseFragment's
     * requestEnqueue with true.
     */
    private void initData(int i) {
        Map<String, Object> data = new HashMap<>();
        // branchShopId is sent under the key MchId. The other keys carry the field of the same
        // name.
        data.put("MchId", branchShopId);
        data.put("StartDate", startDate);
        data.put("EndDate", endDate);
        data.put("OrderType", OrderType);
        data.put("DateType", DateType);
        Call<GatheringFormBean> call = warehouseApi.getReportStatisticsReceiptMoney(RequestBodyBuilder.toRequestBody(data));
        if (i == 0) {
            call.enqueue(new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    if (response.isSuccessful()) {
                        // Only a status of "1" counts as data. Other statuses, unsuccessful
                        // responses and failures leave the list as it is.
                        if (response.body().getStatus().equals("1")) {
                            List<GatheringFormBean.ContentBean> gatheringFormBeans = response.body().getContent();
                            if (gatheringFormBeans != null) {
                                // A null content list is skipped. Otherwise the rows go to the
                                // adapter through addList.
                                adapter.addList(gatheringFormBeans);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {

                }
            });
        } else {
            requestEnqueue(true, call, new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            List<GatheringFormBean.ContentBean> gatheringFormBeans = response.body().getContent();
                            if (gatheringFormBeans != null) {
                                adapter.addList(gatheringFormBeans);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {

                }
            });
        }

    }

    private void initRecycleBottom() {
        // Takes the list out of nested scrolling with any scrolling parent.
        recyclerviewBuyFormBottom.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(layoutManager);
        adapter = new GatcheringFormAdapter(getContext());
        recyclerviewBuyFormBottom.setAdapter(adapter);
    }

    /**
     * Order of values: start date, end date, branch id, order type, date type. Because they are
     * stored as arguments, a fragment the system re-creates gets them back in onCreate.
     */
    public static GatheringFormFragment newInstance(String param1, String param2, int param3, String param4, String param5) {
        GatheringFormFragment fragment = new GatheringFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription covers the fragment's
        // whole lifetime, not just its view's.
        EventBus.getDefault().register(this);
        // Without arguments the filters keep their defaults: null strings and branch id 0.
        if (getArguments() != null) {
            startDate = getArguments().getString(ARG_PARAM1);
            endDate = getArguments().getString(ARG_PARAM2);
            branchShopId = getArguments().getInt(ARG_PARAM3);
            OrderType = getArguments().getString(ARG_PARAM4);
            DateType = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_gathering_form, container, false);
        // Binding has to come before inintUI, which uses the bound RecyclerView. inintUI has to
        // come before initData, which needs the adapter and API client.
        ButterKnife.bind(this, view);
        inintUI();
        initData(0);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter is only touched from the UI thread. For
     * example, an event carrying branch 3 sends MchId 3 with the new dates and the OrderType and
     * DateType from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean eventBuyFormBean) {
        startDate = eventBuyFormBean.getStartDate();
        endDate = eventBuyFormBean.getEndDate();
        branchShopId = eventBuyFormBean.getBranchId();
        initData(1);
    }
}
