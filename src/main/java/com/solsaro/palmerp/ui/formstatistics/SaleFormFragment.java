/*
 * Shows a sales statistics report as two vertical lists: sale rows in the top list and settle rows
 * in the bottom list, both filled from one getReportStatisticsSale request. newInstance packs the
 * date range, shop id, order type and date type into the arguments, and onCreate reads them back
 * and registers with the default EventBus. onCreateView binds the views, builds the adapters and
 * the API, then sends the first request. Later EventBuyFormBean posts replace the dates and shop
 * id and send the request again; onDestroy unregisters so the bus stops delivering to this
 * fragment.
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
import com.solsaro.palmerp.adapter.SaleFormAdapter;
import com.solsaro.palmerp.adapter.SaleFormBottomAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.EventBuyFormBean;
import com.solsaro.palmerp.vo.SaleFormBean;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleFormFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreate; param1 to param5 map in order to
     * startDate, endDate, branchShopId (an int), OrderType and DateType.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * Filters sent in the request body by initData; without arguments the strings stay null and
     * branchShopId stays 0.
     */
    private String startDate;
    private String endDate;
    private int branchShopId;
    private String OrderType;
    private String DateType;

    private ErpApi warehouseApi;
    private SaleFormAdapter saleFormAdapter;
    private SaleFormBottomAdapter saleFormBottomAdapter;

    @BindView(R.id.recyclerview_buy_form)
    RecyclerView recyclerviewBuyForm;
    @BindView(R.id.recyclerview_buy_form_bottom)
    RecyclerView recyclerviewBuyFormBottom;

    public SaleFormFragment() {
    }

    /**
     * Creating the fragment through this factory keeps the filters in the arguments Bundle; the
     * no-argument constructor alone leaves every filter unset.
     */
    public static SaleFormFragment newInstance(String param1, String param2, int param3, String param4, String param5) {
        SaleFormFragment fragment = new SaleFormFragment();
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
        // Paired with the unregister in onDestroy, so updateBuyForm is only delivered between
        // these two points.
        EventBus.getDefault().register(this);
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
        View view = inflater.inflate(R.layout.fragment_sale_form, container, false);
        // Binding must come before initUI, which reads the bound RecyclerViews. initUI must come
        // before initData because it creates warehouseApi and both adapters that the response
        // callback fills.
        ButterKnife.bind(this, view);
        initUI();
        initData(0);
        return view;
    }


    private void initUI() {
        initRecycleTop();
        initRecycleBottom();
        warehouseApi = initApi(ErpApi.class);
    }

    private void initRecycleBottom() {
        recyclerviewBuyFormBottom.setFocusableInTouchMode(false);
        recyclerviewBuyFormBottom.requestFocus();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyFormBottom.setLayoutManager(linearLayoutManager);
        saleFormBottomAdapter = new SaleFormBottomAdapter(getActivity());
        recyclerviewBuyFormBottom.setAdapter(saleFormBottomAdapter);
    }

    private void initRecycleTop() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerviewBuyForm.setLayoutManager(linearLayoutManager);
        saleFormAdapter = new SaleFormAdapter(getActivity());
        recyclerviewBuyForm.setAdapter(saleFormAdapter);
    }

    /**
     * Builds the body from the current filters, so branchShopId 5 is sent as MchId 5 alongside
     * StartDate, EndDate, OrderType and DateType. Type 0 uses Retrofit's enqueue directly, while
     * any other value goes through requestEnqueue with true; both callbacks update the adapters in
     * the same way.
     */
    private void initData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", branchShopId);
        map.put("StartDate", startDate);
        map.put("EndDate", endDate);
        map.put("OrderType", OrderType);
        map.put("DateType", DateType);

        Call<SaleFormBean> call = warehouseApi.getReportStatisticsSale(RequestBodyBuilder.toRequestBody(map));
        if (type == 0) {
            call.enqueue(new Callback<SaleFormBean>() {
                @Override
                public void onResponse(Call<SaleFormBean> Call, Response<SaleFormBean> response) {
                    // Only a successful HTTP response whose body status equals "1" reaches the
                    // adapters. The settle list goes to the bottom adapter before the sale list
                    // goes to the top one, a null content leaves both lists unchanged, and
                    // onFailure does nothing.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        SaleFormBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            saleFormBottomAdapter.addList(content.getSettleList());
                            saleFormBottomAdapter.notifyDataSetChanged();
                            saleFormAdapter.addList(content.getSaleList());
                            saleFormAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaleFormBean> Call, Throwable t) {
                }
            });
        } else {
            requestEnqueue(true, call, new Callback<SaleFormBean>() {
                @Override
                public void onResponse(Call<SaleFormBean> Call, Response<SaleFormBean> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        SaleFormBean.ContentBean content = response.body().getContent();
                        if (content != null) {
                            saleFormBottomAdapter.addList(content.getSettleList());
                            saleFormBottomAdapter.notifyDataSetChanged();
                            saleFormAdapter.addList(content.getSaleList());
                            saleFormAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaleFormBean> Call, Throwable t) {
                }
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the adapters can be changed here. Only
     * the dates and shop id are replaced; OrderType and DateType keep their argument values, and
     * initData(1) sends the request through requestEnqueue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBuyForm(EventBuyFormBean eventBuyFormBean) {
        startDate = eventBuyFormBean.getStartDate();
        endDate = eventBuyFormBean.getEndDate();
        branchShopId = eventBuyFormBean.getBranchId();
        initData(1);
    }
}
