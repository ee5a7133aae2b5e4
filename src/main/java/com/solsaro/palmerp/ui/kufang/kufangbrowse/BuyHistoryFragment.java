/*
 * Shows purchase records for one part and brand in an XRecyclerView, fetched through
 * ErpApi.getBrandPartPurchaseHistoryList. onCreate reads the part and brand ids from the arguments
 * set by newInstance. onCreateView binds the list, and initUI creates the API client that initData
 * needs before it can fetch anything. setUserVisibleHint and setPartAndBrandId both trigger new
 * fetches, and each reply fills the shared content list that the adapter reads directly.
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
import butterknife.Unbinder;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BuyHistoryAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.SalesHistory;
import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.permission.PermissionChecker;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyHistoryFragment extends BaseFragment {

    @BindView(R.id.sale_recycle)
    XRecyclerView saleRecycle;

    private Unbinder unbinder;

    /**
     * ARG_PARAM1 carries partId and ARG_PARAM2 carries brandId in the fragment's arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private long partId;
    private long brandId;
    private BuyHistoryAdapter buyHistoryAdapter;
    private ErpApi warehouseApi;
    /**
     * pageNum is only ever set to 1, so each request asks for page 1 with 20 rows.
     */
    private int pageNum = 1;
    /**
     * content is the same list instance handed to the adapter in initUI, so it is changed in place
     * and never reassigned.
     */
    private List<SalesHistory.ContentBean> content = new ArrayList<>();
    /**
     * Remembers the last visibility hint, because that hint can arrive before the view and the API
     * client exist.
     */
    private boolean isVisibleToUser;

    public static BuyHistoryFragment newInstance(long partId, long brandId) {
        BuyHistoryFragment fragment = new BuyHistoryFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, partId);
        args.putLong(ARG_PARAM2, brandId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0, and requests are still sent with 0.
        if (getArguments() != null) {
            partId = getArguments().getLong(ARG_PARAM1);
            brandId = getArguments().getLong(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_saleshistory, container, false);
        unbinder = ButterKnife.bind(this, view);
        initUI();
        if (isVisibleToUser) {
            initData();
        }
        return view;
    }

    /**
     * Clears the list and refreshes the adapter before requesting, so old rows disappear while
     * loading; if warehouseApi is still null because initUI has not run, nothing is requested.
     */
    public void initData() {
        content.clear();
        if (buyHistoryAdapter != null) {
            buyHistoryAdapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        if (warehouseApi != null) {
            requestEnqueue(false, warehouseApi.getBrandPartPurchaseHistoryList(RequestBodyBuilder.toRequestBody(map)), new Callback<SalesHistory>() {
                @Override
                public void onFailure(Call<SalesHistory> call, Throwable t) {
                    // isAdded skips replies that arrive after detach, and saleRecycle may be null
                    // once onDestroyView has unbound it.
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
                            // Only status "1" fills the list; any other status leaves it empty,
                            // because initData already cleared it.
                            if (response.body().getStatus().equals("1")) {
                                // With two overlapping requests, each reply clears before adding,
                                // so the later reply replaces the earlier one instead of doubling
                                // the rows.
                                if (pageNum == 1) {
                                    content.clear();
                                }
                                content.addAll(response.body().getContent());
                                if (buyHistoryAdapter != null) {
                                    buyHistoryAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // The loading indicators are stopped whether or not the reply carried
                        // data.
                        if (saleRecycle != null) {
                            saleRecycle.loadMoreComplete();
                            saleRecycle.refreshComplete();
                        }
                    }
                }
            });
        }
    }

    /**
     * The header row's two labels are set to purchase date and purchase quantity; the
     * PermissionChecker.hasFunction10010808 result is passed to the adapter unchanged.
     */
    public void initUI() {
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        saleRecycle.setLayoutManager(manager);
        saleRecycle.setRefreshProgressStyle(12);
        saleRecycle.setLoadingMoreProgressStyle(9);
        saleRecycle.setArrowImageView(R.drawable.loading_drop_down);
        View indexView = LayoutInflater.from(getActivity()).inflate(R.layout.title_buy_history, null);
        TextView tv_sale_warehouse = indexView.findViewById(R.id.tv_sale_date);
        TextView tv_sale_num = indexView.findViewById(R.id.tv_sale_num);
        tv_sale_warehouse.setText("采购日期");
        tv_sale_num.setText("采购数量");
        saleRecycle.addHeaderView(indexView);
        buyHistoryAdapter = new BuyHistoryAdapter(getActivity(), content, PermissionChecker.hasFunction10010808(getActivity()));
        saleRecycle.setAdapter(buyHistoryAdapter);
        // Load-more and pull-to-refresh are both off, so the list shows only the single page
        // fetched.
        saleRecycle.setLoadingMoreEnabled(false);
        saleRecycle.setPullRefreshEnabled(false);
    }

    /**
     * Resets to page 1 and refetches at once; the request is skipped if the view has not yet
     * created warehouseApi.
     */
    public void setPartAndBrandId(long partId, long brandId) {
        this.partId = partId;
        this.brandId = brandId;
        pageNum = 1;
        initData();
    }

    /**
     * After unbind, saleRecycle is null, which the callback's null checks rely on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Each change to visible refetches, but only once initUI has created warehouseApi; an earlier
     * hint is acted on later in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && warehouseApi != null) {
            initData();
        }
    }
}
