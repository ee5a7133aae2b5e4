/*
 * Shows a purchase statistics report in two vertical lists, a buy list on top and a settle list
 * below, both filled from one ErpApi request. The query (start and end date, branch id, order
 * type, date type) comes in through the newInstance arguments and is read in onCreate.
 * onCreateView binds the views, builds the adapters and the API, then sends the first request.
 * Each EventBuyFormBean posted on the EventBus replaces the dates and branch and sends the request
 * again. The bus subscription lasts from onCreate to onDestroy.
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
import com.solsaro.palmerp.adapter.BuyFormAdapter;
import com.solsaro.palmerp.adapter.BuyFormBottomAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.BuyFormBean;
import com.solsaro.palmerp.vo.EventBuyFormBean;

import java.util.ArrayList;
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

public class BuyFormFragment extends BaseFragment {

    /**
     * Bundle keys for the five query values, in newInstance's parameter order: start date, end
     * date, branch id (an int), order type, date type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    @BindView(R.id.recyclerview_buy_form)
    RecyclerView recyclerviewBuyForm;
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;

    private List<BuyFormBean.ContentBean.BuyListBean> listBuy = new ArrayList<>();
    private List<BuyFormBean.ContentBean.SettleListBean> listBeans = new ArrayList<>();

    private BuyFormAdapter buyFormAdapter;
    private BuyFormBottomAdapter buyFormBottomAdapter;

    /**
     * Query state that initData sends; set from the arguments in onCreate, with the first three
     * overwritten by each EventBuyFormBean.
     */
    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;

    /**
     * Created in initUI, so it is null until onCreateView has run.
     */
    private ErpApi warehouseApi;

    /**
     * The bottom list shows the settle list of each response.
     */
    private void initRecycleBottom() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(mLayoutManager);
        buyFormBottomAdapter = new BuyFormBottomAdapter(getActivity());
        recyclerviewBuyFormBottom.setAdapter(buyFormBottomAdapter);
    }

    /**
     * The top list shows the buy list of each response.
     */
    private void initRecycleTop() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyForm.setLayoutManager(mLayoutManager);
        buyFormAdapter = new BuyFormAdapter(getActivity());
        recyclerviewBuyForm.setAdapter(buyFormAdapter);
    }


    /**
     * Builds the request body from the current query fields and sends it through requestEnqueue.
     * It needs initUI to have created warehouseApi and both adapters first. MchId is 0 when the
     * fragment had no arguments, since the int field defaults to 0.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", branchShopId);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("OrderType", OrderType);
        params.put("DateType", DateType);
        requestEnqueue(true, warehouseApi.getReportStatisticsBuy(RequestBodyBuilder.toRequestBody(params)), new Callback<BuyFormBean>() {
            @Override
            public void onResponse(Call<BuyFormBean> call, Response<BuyFormBean> response) {
                // Only a successful HTTP reply whose status string is "1" touches the lists; other
                // replies and failures leave them as they were.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    BuyFormBean.ContentBean buyFormBean = response.body().getContent();
                    if (buyFormBean != null) {
                        // Each adapter receives its own part of the same response and then redraws
                        // in full.
                        buyFormBottomAdapter.addListBuy(buyFormBean.getSettleList());
                        buyFormBottomAdapter.notifyDataSetChanged();

                        buyFormAdapter.addListBuy(buyFormBean.getBuyList());
                        buyFormAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<BuyFormBean> call, Throwable t) {

            }
        });
    }

    /**
     * All three steps must finish before initData runs, which uses the adapters and warehouseApi.
     */
    private void initUI() {
        initRecycleTop();
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    /**
     * Packs the query into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment; onCreate reads the values back.
     */
    public static BuyFormFragment newInstance(String param1, String param2, int param3, String stringParam4, String stringParam5) {
        BuyFormFragment fragment = new BuyFormFragment();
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
        // The subscription spans onCreate to onDestroy, not the lifetime of the view.
        EventBus.getDefault().register(this);
        // Without arguments the string fields stay null and branchShopId stays 0.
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
        // Views are bound before initUI because initRecycleTop and initRecycleBottom use the
        // injected RecyclerViews.
        View view = inflater.inflate(R.layout.fragment_buy_form, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initData();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update the adapters directly. Only the dates and the
     * branch change; OrderType and DateType keep their values from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean bean) {
        startDate = bean.getStartDate();
        endDate = bean.getEndDate();
        branchShopId = bean.getBranchId();
        initData();
    }
}
