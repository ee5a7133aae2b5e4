/*
 * Shows a paged list of rows for one part and brand id pair, fetched in pages of 100 through
 * queryBrandPartInventoryNewFlowSimpleList. The fragment inflates and binds its view once, and the
 * adapter reads the shared data list that each response fills. setPartAndBrandId, which
 * setUserVisibleHint calls, restarts at page 1, while onLoadMore asks for the next page. The
 * callbacks use pageNum and a captured requestPage to decide whether to replace or append rows,
 * whether to roll the page back, and when to stop loading more.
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
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.PartDetailFlowingWaterVO;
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

public class PartDetailFlowingWaterFragment extends BaseFragment {
    /**
     * Bound from R.id.recyclerView in onCreateView; null until then, which is why the callbacks
     * check it.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView recycle;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the part id; mParam2 holds the brand id. Both come from the arguments or from
     * setPartAndBrandId and are sent as PartId and BrandId.
     */
    private long mParam1;
    private long mParam2;

    /**
     * The 1-based page the next or current request asks for.
     */
    private int pageNum = 1;

    /**
     * The adapter is given this same list, so it is only changed in place with clear and addAll;
     * assigning a new list would not reach the adapter.
     */
    private List<PartDetailFlowingWaterVO.Content> data = new ArrayList<>();

    private View view;
    private PartDetailFlowingWaterAdapter partDetailFlowingWaterAdapter;

    private void initUI() {


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(linearLayoutManager);

        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);

        recycle.setArrowImageView(R.drawable.loading_drop_down);

        // Pull-to-refresh stays off, which is why onRefresh is empty; reloading goes through
        // setPartAndBrandId instead.
        recycle.setPullRefreshEnabled(false);

        partDetailFlowingWaterAdapter = new PartDetailFlowingWaterAdapter(getActivity(), data, PermissionChecker.hasFunction10010808(getActivity()));
        recycle.setAdapter(partDetailFlowingWaterAdapter);

        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed request rolls it back.
                pageNum++;
                initData();
            }
        });
    }

    public PartDetailFlowingWaterFragment() {
        // Required empty public constructor
    }

    /**
     * The ids travel in the argument bundle so that onCreate can read them back when the framework
     * re-creates the fragment.
     */
    public static PartDetailFlowingWaterFragment newInstance(long param1, long param2) {
        PartDetailFlowingWaterFragment fragment = new PartDetailFlowingWaterFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param1);
        args.putLong(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both ids keep their default of 0.
        if (getArguments() != null) {
            mParam1 = getArguments().getLong(ARG_PARAM1);
            mParam2 = getArguments().getLong(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so binding and initUI run only on the first call, and later
        // calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_flowing_water, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }

        return view;
    }


    /**
     * Works before the view exists: initData still runs, and the callbacks skip the null recycle.
     */
    public void setPartAndBrandId(long partId, long brandId){
        mParam1 = partId;
        mParam2 = brandId;
        pageNum = 1;
        initData();
        if (null != recycle) {
            // Load-more is turned on again because an empty page for the previous ids may have
            // turned it off.
            recycle.setLoadingMoreEnabled(true);
        }
    }

    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", mParam1);
        map.put("BrandId", mParam2);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 100);
        // Captured so that the callbacks can tell whether pageNum has moved since this request
        // started.
        final int requestPage = pageNum;
        requestEnqueue(false, initApiPc(ErpApi.class).queryBrandPartInventoryNewFlowSimpleList
                (RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartDetailFlowingWaterVO>() {
            @Override
            public void onFailure(Call<PartDetailFlowingWaterVO> apiCall, Throwable throwable) {
                // Rolls back only if no later reset or load has changed the page. For example, a
                // failed request for page 3 with pageNum still 3 leaves 2, so the next load-more
                // asks for 3 again. If setPartAndBrandId has reset to 1 in the meantime, nothing
                // changes, and page 1 never drops to 0.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                // Once the fragment is detached, its views are not touched.
                if (PartDetailFlowingWaterFragment.this.isAdded()) {
                    if (recycle != null) {
                        recycle.loadMoreComplete();
                        recycle.refreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(Call<PartDetailFlowingWaterVO> apiCall, Response<PartDetailFlowingWaterVO> response) {
                if (PartDetailFlowingWaterFragment.this.isAdded()) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // The decision to clear uses the current pageNum rather than requestPage.
                        // On page 1 the old rows are dropped before the new ones are added, so the
                        // result replaces them.
                        if (pageNum == 1) {
                            data.clear();
                            if (partDetailFlowingWaterAdapter != null) {
                                partDetailFlowingWaterAdapter.notifyDataSetChanged();
                            }
                            if (recycle != null) {
                                recycle.setPullRefreshEnabled(false);
                            }
                        }
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            data.addAll(response.body().getContent());
                            if (partDetailFlowingWaterAdapter != null) {
                                partDetailFlowingWaterAdapter.notifyDataSetChanged();
                            }
                        }
                        // Only an empty or missing page stops load-more, not a short one. With 150
                        // rows, page 1 gives 100 and page 2 gives 50, both appended, and page 3
                        // comes back empty and turns load-more off.
                        if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                            if (recycle != null) {
                                recycle.setLoadingMoreEnabled(false);
                            }
                        }
                    } else if (requestPage > 1 && pageNum == requestPage) {
                        pageNum--;
                    }
                    // Both spinners are ended on every response, successful or not, so the list
                    // never stays in a loading state.
                    if (recycle != null) {
                        recycle.loadMoreComplete();
                        recycle.refreshComplete();
                    }
                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it reloads from page 1, replacing the rows shown.
        if (isVisibleToUser) {
            setPartAndBrandId(mParam1, mParam2);
        }
    }
}
