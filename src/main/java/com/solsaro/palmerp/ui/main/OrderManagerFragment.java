/*
 * Shows four order counters fetched from the order API and turns taps on tiles into launches of
 * order list or return screens. initUI, run from onCreateView after binding, creates the API and
 * hooks pull-to-refresh to the same fetch. Fetching is gated by the isFrist flag: the page loads
 * once the first time it becomes visible, and after that every onResume reloads. Every response
 * path stops the refresh spinner, whether or not the counters changed.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.MyOrderListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.NewOrderDetailsActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.OrderBackActivity;
import com.solsaro.palmerp.vo.OrderGoodsStatisticsBean;

import java.util.HashMap;

import app.api.OrderApi;

import app.api.RequestBodyBuilder;

import app.config.AppConstants;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class OrderManagerFragment extends BaseFragment {

    @BindView(R.id.tv_order_wait_pay_num)
    TextView tvOrderWaitPayNum;
    @BindView(R.id.lly_speedy_new_order)
    LinearLayout llySpeedyNewOrder;
    @BindView(R.id.tv_order_wait_dispose_num)
    TextView tvOrderWaitDisposeNum;
    @BindView(R.id.lly_speedy_nofinish_order)
    LinearLayout llySpeedyNofinishOrder;
    @BindView(R.id.tv_order_wait_send_num)
    TextView tvOrderWaitSendNum;
    @BindView(R.id.lly_back_sale_order)
    LinearLayout llyBackSaleOrder;
    @BindView(R.id.tv_order_back_num)
    TextView tvOrderBackNum;
    @BindView(R.id.lly_back_sale_nofinish_order)
    LinearLayout llyBackSaleNofinishOrder;
    @BindView(R.id.rll_order_order)
    RelativeLayout rllOrderOrder;
    @BindView(R.id.rll_my_order)
    RelativeLayout rllMyOrder;
    @BindView(R.id.rll_clear_order)
    RelativeLayout rllClearOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until initUI runs; visibility callbacks can arrive before the view exists, so every
     * fetch path except pull-to-refresh checks it.
     */
    private OrderApi orderGoodsApi;
    /**
     * True until the page is first reported visible; while it is true, onResume does not fetch, so
     * a page that is never shown makes no request.
     */
    private boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_manager, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Clears this shared static value each time the page becomes visible, whether or not a
            // fetch follows.
            AppConstants.carSearchB = null;
            if (isFrist) {
                isFrist = false;
                // If the hint arrives before onCreateView, the flag is still cleared but no
                // request is made here; the onResume that follows view creation then sees isFrist
                // false and does the first load.
                if (orderGoodsApi != null) {
                    getOtderStatistics();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFrist) {
            if (orderGoodsApi != null) {
                getOtderStatistics();
            }
        }
    }

    private void getOtderStatistics() {
        // The request body is built from an empty map, so the call carries no filters.
        HashMap hashMap = new HashMap<>();
        Call<OrderGoodsStatisticsBean> call = orderGoodsApi.countSpOrderNum(RequestBodyBuilder.toRequestBody(hashMap));
        requestEnqueue(false, call, new Callback<OrderGoodsStatisticsBean>() {
            @Override
            public void onResponse(Call<OrderGoodsStatisticsBean> call, Response<OrderGoodsStatisticsBean> response) {
                boolean res = response.isSuccessful();
                // Counters update only when HTTP succeeds and the body reports status 200;
                // otherwise the previous numbers stay on screen. Example: getPaymentNum() of 3
                // shows "3" in the wait-pay field.
                if (res && response.body().getStatus() == 200) {
                    OrderGoodsStatisticsBean.DataBean data = response.body().getData();
                    tvOrderWaitPayNum.setText(String.valueOf(data.getPaymentNum()));
                    tvOrderWaitDisposeNum.setText(String.valueOf(data.getUnconfirmedNum()));
                    tvOrderWaitSendNum.setText(String.valueOf(data.getConfirmedNum()));
                    tvOrderBackNum.setText(String.valueOf(data.getReturningNum()));
                }
                // Stopping the spinner here and in onFailure covers both outcomes, so a
                // pull-to-refresh never stays spinning.
                if(swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<OrderGoodsStatisticsBean> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh calls the fetch with no null check because orderGoodsApi is assigned
        // just above, before the listener can fire.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOtderStatistics();
            }
        });
    }

    @OnClick({R.id.lly_back_sale_nofinish_order, R.id.lly_back_sale_order,R.id.rll_my_order, R.id.rll_order_order, R.id.rll_clear_order, R.id.lly_speedy_nofinish_order, R.id.lly_speedy_new_order})
    public void onViewClicked(View view) {
        // Three tiles open a screen by class alone. The three counter tiles go through setIntent
        // with a status value. The returns tile opens OrderBackActivity with flag 2, unlike
        // rll_clear_order, which opens it with no flag.
        switch (view.getId()) {
            case R.id.rll_order_order: {
                startActivity(NewOrderDetailsActivity.class);
                break;
            }
            case R.id.rll_my_order: {
                startActivity(MyOrderListActivity.class);
                break;
            }
            case R.id.rll_clear_order: {
                startActivity(OrderBackActivity.class);
                break;
            }
            case R.id.lly_speedy_new_order: {
                setIntent("waitPay");
                break;
            }
            case R.id.lly_speedy_nofinish_order: {
                setIntent("unconfirmed");
                break;
            }
            case R.id.lly_back_sale_order: {
                setIntent("confirmed");
                break;
            }
            case R.id.lly_back_sale_nofinish_order: {
                Intent intent = new Intent(getActivity(), OrderBackActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Opens MyOrderListActivity with the given value under the "status" extra; callers pass
     * "waitPay", "unconfirmed" or "confirmed".
     */
    private void setIntent(String status) {
        Intent intent = new Intent(getActivity(), MyOrderListActivity.class);
        intent.putExtra("status", status);
        startActivity(intent);
    }
}
