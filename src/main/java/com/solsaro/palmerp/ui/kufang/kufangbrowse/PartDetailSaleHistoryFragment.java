/*
 * Shows a sale history list for a part and brand id, both given as strings, fetched in pages of
 * 500 through getBrandPartSaleHistoryList. initUI builds the API, the header and the adapter, then
 * calls recycle.refresh(), which runs onRefresh for the first load. Pull-to-refresh restarts at
 * page 1, and load-more advances pageNum before calling initData. Responses replace the rows on
 * page 1 and append them otherwise, stopping load-more once the reported count is reached.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PartDetailSaleHistoryFragment extends BaseFragment {

    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The part id is sent as PartId and mParam2 as BrandId, both as strings as given to
     * newInstance.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Created in initUI, so initData must not run before initUI.
     */
    private ErpApi warehouseApi;

    private int pageNum = 1;

    private PartDetailBuyHistoryAdapter partDetailBuyHistoryAdapter;

    /**
     * The same list the adapter was given. It is only cleared and appended so the adapter keeps
     * seeing it.
     */
    private List<SalesHistory.ContentBean> data = new ArrayList<>();
    private View view;

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", mParam1);
        map.put("BrandId", mParam2);
        map.put("PageIndex", pageNum);
        // Unlike the flowing-water list, the map is sent as the body without wrapWithHeader.
        map.put("PageSize", 500);
        requestEnqueue(false, warehouseApi.getBrandPartSaleHistoryList(RequestBodyBuilder.toRequestBody(map)), new Callback<SalesHistory>() {
            @Override
            public void onFailure(Call<SalesHistory> call, Throwable t) {
                // Any failure past page 1 steps the page back, whichever request failed. For
                // example, a load-more for page 2 that fails returns pageNum to 1, so the next
                // load-more asks for page 2 again.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recycle != null) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SalesHistory> call, Response<SalesHistory> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The first page replaces the list; later pages are appended to it.
                    if (pageNum == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getContent());
                    partDetailBuyHistoryAdapter.notifyDataSetChanged();
                    // Load-more stops once the loaded rows reach the count getOrderCount reports.
                    if (data.size() >= response.body().getOrderCount()) {
                        recycle.setLoadingMoreEnabled(false);
                    }
                }
                if (recycle != null) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }
        });
    }

    private void initUI() {

        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);

        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);

        recycle.setArrowImageView(R.drawable.loading_drop_down);

        // Inflated without a parent, because the header is handed to the list rather than to a
        // layout.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_buy_history_header, null);
        TextView tvSupplierName = headerView.findViewById(R.id.tv_supplier_name);
        // The header reuses the buy-history header layout and overwrites its supplier-name label
        // with a fixed text.
        tvSupplierName.setText("客户");
        recycle.addHeaderView(headerView);

        // The adapter receives the result of PermissionChecker.hasCode10010807 as a constructor
        // argument.
        partDetailBuyHistoryAdapter = new PartDetailBuyHistoryAdapter(getActivity(), data, PermissionChecker.hasCode10010807(getActivity()));
        recycle.setAdapter(partDetailBuyHistoryAdapter);

        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                // An earlier complete load may have turned load-more off, so a refresh turns it
                // back on.
                recycle.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        // Starts the first load through the refresh path, so page 1 is requested with load-more
        // enabled.
        recycle.refresh();
    }

    public PartDetailSaleHistoryFragment() {
        // Required empty public constructor
    }

    public static PartDetailSaleHistoryFragment newInstance(String param1, String param2) {
        PartDetailSaleHistoryFragment fragment = new PartDetailSaleHistoryFragment();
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
        // The view is inflated, bound and set up only once and returned again on later calls.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_sale_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }

}
