/*
 * Shows one vertical list of other-money report rows for a date range, branch, order type and date
 * type. onCreate reads the newInstance arguments. onCreateView binds the list, builds the adapter
 * and the API, then requests with flag 0. Each later EventBuyFormBean on the EventBus replaces the
 * dates and branch and requests with flag 1, which goes through requestEnqueue. The bus
 * subscription lasts from onCreate to onDestroy.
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

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostFormFragment extends BaseFragment {

    /**
     * Bundle keys in newInstance's parameter order: start date, end date, branch id (an int),
     * order type, date type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * Uses the same view id as BuyFormFragment's bottom list, here looked up in
     * fragment_cost_form.
     */
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;
    private GatcheringFormAdapter adapter;

    /**
     * Query state sent by initData; set from the arguments, with the dates and branch overwritten
     * by each event.
     */
    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;

    private ErpApi warehouseApi;

    /**
     * The adapter is built from getContext(), while BuyFormFragment's adapters take the activity.
     */
    private void initRecycleBottom() {
        recyclerviewBuyFormBottom.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(mLayoutManager);
        adapter = new GatcheringFormAdapter(getContext());
        recyclerviewBuyFormBottom.setAdapter(adapter);
    }

    /**
     * Must run before initData, which uses both the adapter and warehouseApi.
     */
    private void inintUI() {
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    // flag 0: first load without the progress request wrapper; otherwise through requestEnqueue
    private void initData(final int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", branchShopId);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("OrderType", OrderType);
        params.put("DateType", DateType);
        Call<GatheringFormBean> call = warehouseApi.getReportStatisticsOtherMoney(RequestBodyBuilder.toRequestBody(params));
        // Sent straight through Call.enqueue, without requestEnqueue.
        if (flag == 0) {
            call.enqueue(new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    // Only an HTTP success with status "1" and a non-null content list reaches the
                    // adapter; other replies and failures leave it unchanged.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<GatheringFormBean.ContentBean> formBean = response.body().getContent();
                        if (formBean != null) {
                            adapter.addList(formBean);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {

                }
            });
        } else {
            // Handles the reply the same way as the flag 0 branch; only the way the call is sent
            // differs.
            requestEnqueue(true, call, new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<GatheringFormBean.ContentBean> formBean = response.body().getContent();
                        if (formBean != null) {
                            adapter.addList(formBean);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GatheringFormBean> call, Throwable t) {

                }
            });
        }
    }


    /**
     * Stores the query in the arguments Bundle; onCreate reads it back, including after the
     * framework re-creates the fragment.
     */
    public static CostFormFragment newInstance(String param1, String param2, int param3, String stringParam4, String stringParam5) {
        CostFormFragment fragment = new CostFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, stringParam4);
        args.putString(ARG_PARAM5, stringParam5);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Without arguments the strings stay null and branchShopId stays 0.
        if (getArguments() != null) {
            startDate = getArguments().getString(ARG_PARAM1);
            endDate = getArguments().getString(ARG_PARAM2);
            branchShopId = getArguments().getInt(ARG_PARAM3);
            OrderType = getArguments().getString(ARG_PARAM4);
            DateType = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes first because initRecycleBottom uses the injected RecyclerView.
        View view = inflater.inflate(R.layout.fragment_cost_form, container, false);
        ButterKnife.bind(this, view);
        inintUI();
        // The first load uses flag 0, the direct enqueue path.
        initData(0);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the dates and the branch change; OrderType and DateType keep
     * their values from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean bean) {
        startDate = bean.getStartDate();
        endDate = bean.getEndDate();
        branchShopId = bean.getBranchId();
        // Refreshes use flag 1, the requestEnqueue path.
        initData(1);
    }
}
