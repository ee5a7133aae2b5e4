/*
 * Shows the sales history of one part and brand as a list under a fixed header row, loading one
 * page of 20 records from the ERP service. The ids come from the arguments or from
 * setPartAndBrandId. initData is reached from onCreateView when the page is shown, from each
 * visibility change once the adapter exists, and from setPartAndBrandId. Pull-to-refresh and
 * load-more are both off, and pageNum is only ever 1 in this class, so each load replaces the
 * whole list.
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
import com.solsaro.palmerp.adapter.BuyHistoryAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.SalesHistory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @描述 销售历史的碎片
 */

public class SalesHistoryFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.sale_recycle)
    XRecyclerView saleRecycle;
    private long partId;
    private long brandId;
    /**
     * Created in initUI, which must run before initData can send a request.
     */
    private ErpApi warehouseApi;
    /**
     * Because it stays 1, onResponse always clears the list before adding the reply.
     */
    private int pageNum = 1;
    /**
     * Shared with buyHistoryAdapter and changed in place.
     */
    private List<SalesHistory.ContentBean> content = new ArrayList<>();
    private BuyHistoryAdapter buyHistoryAdapter;


    public SalesHistoryFragment() {
    }

    /**
     * param1 is stored as the part id and param2 as the brand id, matching how onCreate reads
     * them.
     */
    public static SalesHistoryFragment newInstance(long param1, long param2) {
        SalesHistoryFragment fragment = new SalesHistoryFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putLong(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partId = getArguments().getLong(ARG_PARAM1);
            brandId = getArguments().getLong(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated and bound on every call, so initUI sets up a fresh API, list and
        // adapter each time.
        View view = inflater.inflate(R.layout.fragment_saleshistory, container, false);
        ButterKnife.bind(this, view);
        initUI();
        if (getUserVisibleHint()) {
            initData();
        }
        return view;
    }

    /**
     * Clears the rows and notifies before the request, so the rows of the previous part vanish
     * while the new ones load.
     */
    public void initData() {
        content.clear();
        buyHistoryAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // The plain map is the body, with no header wrapper, and the request asks for page pageNum
        // of 20.
        requestEnqueue(false, warehouseApi.getBrandPartSaleHistoryList(RequestBodyBuilder.toRequestBody(map)), new Callback<SalesHistory>() {
            @Override
            public void onFailure(Call<SalesHistory> call, Throwable t) {
                if (isAdded()) {
                    if (saleRecycle != null) {
                        saleRecycle.loadMoreComplete();
                        saleRecycle.refreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(Call<SalesHistory> call, Response<SalesHistory> response) {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            // On page 1 the reply replaces the list. A later page would be
                            // appended.
                            if (pageNum == 1) {
                                content.clear();
                            }
                            content.addAll(response.body().getContent());
                            try {
                                buyHistoryAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The indicators are ended whether or not the status was "1".
                    if (saleRecycle != null) {
                        saleRecycle.loadMoreComplete();
                        saleRecycle.refreshComplete();
                    }
                }
            }
        });
    }

    public void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        saleRecycle.setLayoutManager(manager);
        saleRecycle.setRefreshProgressStyle(12);
        saleRecycle.setLoadingMoreProgressStyle(9);
        saleRecycle.setArrowImageView(R.drawable.loading_drop_down);
        // Header row shown above the records. It is inflated without a parent because the list
        // adds it itself.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.title_buy_history, null);
        saleRecycle.addHeaderView(head);
        buyHistoryAdapter = new BuyHistoryAdapter(getActivity(), content, PermissionChecker.hasCode10010807(getActivity()));
        saleRecycle.setAdapter(buyHistoryAdapter);
        // With both gestures off, the list reloads only when the code calls initData.
        saleRecycle.setPullRefreshEnabled(false);
        saleRecycle.setLoadingMoreEnabled(false);
    }

    /**
     * Resets to the first page and reloads at once. This needs initUI to have run, since initData
     * uses buyHistoryAdapter and warehouseApi.
     */
    public void setPartAndBrandId(long partId, long brandId) {
        this.partId = partId;
        this.brandId = brandId;
        pageNum = 1;
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible once the view exists;
        // buyHistoryAdapter is only created in initUI.
        if (isVisibleToUser && buyHistoryAdapter != null) {
            initData();
        }
    }
}
