/*
 * Shows report rows from getReportStatisticsPayMoney for one branch and date range in a
 * RecyclerView. It reuses GatheringFormBean for the response and GatcheringFormAdapter for
 * display. Filters travel from newInstance through the arguments bundle into fields in onCreate,
 * and initData posts them as the request body. onCreateView must bind the view and create the
 * adapter and API client before the first load runs. An EventBuyFormBean arriving on the default
 * EventBus resets the dates and branch and reloads, leaving OrderType and DateType unchanged.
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

public class PayFormFragment extends BaseFragment {
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;
    /**
     * Argument keys, one per newInstance parameter in order. param3 holds an int and the rest hold
     * strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;
    private GatcheringFormAdapter adapter;
    /**
     * Null until inintUI runs from onCreateView. initData relies on it being set.
     */
    private ErpApi warehouseApi;

    public PayFormFragment() {
    }

    private void inintUI() {
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    /**
     * Sends the filter map. A value of 0 for i enqueues the call directly, as on first display.
     * Any other value routes it through BaseFragment's requestEnqueue with true, as on reload.
     */
    private void initData(int i) {
        Map<String, Object> data = new HashMap<>();
        // The branch id goes out under MchId. The remaining keys match their field names.
        data.put("MchId", branchShopId);
        data.put("StartDate", startDate);
        data.put("EndDate", endDate);
        data.put("OrderType", OrderType);
        data.put("DateType", DateType);
        Call<GatheringFormBean> call = warehouseApi.getReportStatisticsPayMoney(RequestBodyBuilder.toRequestBody(data));
        if (i == 0) {
            call.enqueue(new Callback<GatheringFormBean>() {
                @Override
                public void onResponse(Call<GatheringFormBean> call, Response<GatheringFormBean> response) {
                    if (response.isSuccessful()) {
                        // Rows are used only when the status is "1". Every other outcome,
                        // including onFailure, changes nothing on screen.
                        if (response.body().getStatus().equals("1")) {
                            List<GatheringFormBean.ContentBean> gatheringFormBeans = response.body().getContent();
                            if (gatheringFormBeans != null) {
                                // Null content is skipped. Non-null rows are passed to addList.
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
        // Stops the list from taking part in nested scrolling with a scrolling parent.
        recyclerviewBuyFormBottom.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(layoutManager);
        adapter = new GatcheringFormAdapter(getContext());
        recyclerviewBuyFormBottom.setAdapter(adapter);
    }

    /**
     * Parameter order is start date, end date, branch id, order type, date type. Keeping them in
     * the arguments lets a re-created fragment restore them in onCreate.
     */
    public static PayFormFragment newInstance(String param1, String param2, int param3, String param4, String param5) {
        PayFormFragment fragment = new PayFormFragment();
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
        // Paired with unregister in onDestroy. Events are received from creation until
        // destruction, independent of the view.
        EventBus.getDefault().register(this);
        // With no arguments, the strings stay null and the branch id stays 0.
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
        View view = inflater.inflate(R.layout.fragment_pay_form, container, false);
        // This order matters. Binding sets the RecyclerView that inintUI configures, and inintUI
        // creates the adapter and API client that initData uses.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean eventBuyFormBean) {
        startDate = eventBuyFormBean.getStartDate();
        endDate = eventBuyFormBean.getEndDate();
        branchShopId = eventBuyFormBean.getBranchId();
        initData(1);
    }
}
