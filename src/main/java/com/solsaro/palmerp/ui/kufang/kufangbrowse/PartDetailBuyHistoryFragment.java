/*
 * Lists customer purchase history for one part and brand in a paged, pull-to-refresh
 * XRecyclerView. The part and brand ids come from the fragment arguments, and onCreateView
 * inflates and binds the layout only once. initUI sets the adapter and the loading listener, then
 * calls recycle.refresh(). initData runs only from that listener: onRefresh asks for page 1, and
 * onLoadMore asks for the next page. The pageNum and data fields are shared between the listener
 * and the reply callback, which either replaces the rows or appends to them.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartDetailBuyHistoryAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.SalesHistory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import app.permission.PermissionChecker;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 客户购配史
 *
 */
public class PartDetailBuyHistoryFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private View view;

    private ErpApi warehouseApi;

    @BindView(R.id.recycle)
    XRecyclerView recycle;

    /**
     * 1-based page index sent as PageIndex. onRefresh resets it to 1, onLoadMore adds 1, and a
     * failed request for a later page steps it back so the next load asks for the same page again.
     */
    private int pageNum = 1;
    private PartDetailBuyHistoryAdapter partDetailBuyHistoryAdapter;
    /**
     * Shared with the adapter. Page 1 replaces its contents and later pages append.
     */
    private List<SalesHistory.ContentBean> data = new ArrayList<>();

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",mParam1);
        map.put("BrandId",mParam2);
        map.put("PageIndex",pageNum);
        // Each request asks for up to 500 rows.
        map.put("PageSize",500);
        requestEnqueue(false, warehouseApi.getBrandPartPurchaseHistoryList(RequestBodyBuilder.toRequestBody(map)), new Callback<SalesHistory>() {
            @Override
            public void onFailure(Call<SalesHistory> call, Throwable t) {
                // Page 1 is never stepped back, so the index cannot drop below 1.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (null != recycle) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SalesHistory> call, Response<SalesHistory> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A reply for the first page clears earlier rows. A reply for page 2 adds to
                    // them: 500 rows from page 1 plus 200 from page 2 gives 700.
                    if (pageNum==1){
                        data.clear();
                    }
                    data.addAll(response.body().getContent());
                    partDetailBuyHistoryAdapter.notifyDataSetChanged();
                    // Load more is turned off once the loaded rows reach the reported order
                    // count. For example, 300 rows against an order count of 300 disables it.
                    // onRefresh turns it back on.
                    if (data.size() >= response.body().getOrderCount()){
                        recycle.setLoadingMoreEnabled(false);
                    }
                }
                // recycle becomes null once the bindings are cleared, so the indicators are
                // stopped only while it is still bound.
                if (null != recycle) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_buy_history_header, null);
        recycle.addHeaderView(inflate);
        // The third argument is the result of a permission check made once, when the adapter is
        // built.
        partDetailBuyHistoryAdapter = new PartDetailBuyHistoryAdapter(getActivity(), data, PermissionChecker.hasFunction10010808(getActivity()));
        recycle.setAdapter(partDetailBuyHistoryAdapter);
        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1 and turns load more back on, which a later
                // reply may turn off again.
                pageNum = 1;
                initData();
                recycle.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData();
            }
        });
        // The listener is installed just before this call, and it is the only place in this class
        // that calls initData.
        recycle.refresh();
    }

    public PartDetailBuyHistoryFragment() {
        // Required empty public constructor
    }

    public static PartDetailBuyHistoryFragment newInstance(String param1, String param2) {
        PartDetailBuyHistoryFragment fragment = new PartDetailBuyHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates and binds only on the first call, so initUI and its first refresh run once per
        // fragment instance.
        if (this.view == null) {
            this.view = inflater.inflate(R.layout.fragment_part_detail_buy_history, container, false);
            ButterKnife.bind(this,view);
            initUI();
        }
        return view;
    }

}
