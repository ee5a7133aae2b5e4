/*
 * Shows the per-merchant inventory rows for one part and brand in an XRecyclerView with a fixed
 * header. The part and brand ids come from the fragment arguments, which newInstance stores and
 * onCreate reads. onCreateView inflates and binds the layout once, then initUI builds the list and
 * sends the first request through initData. The adapter holds the same data list that initData
 * rewrites in place, so each successful reply replaces every row. setPartAndBrandId can later
 * reload the list for other ids.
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
import com.solsaro.palmerp.adapter.PartDetailBranchInfoAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.PartDetailMechantVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 分轮信息
 *
 */
public class PartDetailBranchInfoFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores the part id and the brand id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Part id and brand id as strings, sent as PartId and BrandId; both stay null when the
     * fragment has no arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Cached root view: onCreateView inflates, binds and runs initUI only while this is null, so a
     * returning view reuses the list and does not re-request.
     */
    private View view;

    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private PartDetailBranchInfoAdapter partDetailBranchInfoAdapter;
    /**
     * This list object is handed to the adapter, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<PartDetailMechantVO.ContentBean> data = new ArrayList<>();

    private ErpApi warehouseApi;

    /**
     * Sends one unpaged request for the current ids; the reply replaces the list, so there is no
     * page index here.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",mParam1);
        map.put("BrandId",mParam2);
        requestEnqueue(false, warehouseApi.getMerchantInventory(RequestBodyBuilder.toRequestBody(map)), new Callback<PartDetailMechantVO>() {
            @Override
            public void onFailure(Call<PartDetailMechantVO> call, Throwable t) {
                // recycle is null once the view bindings have been cleared, so the loading
                // indicators are only stopped while the view is still bound.
                if (null != recycle) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartDetailMechantVO> call, Response<PartDetailMechantVO> response) {
                // Only an HTTP success whose status is "1" touches the list; any other reply keeps
                // the previous rows on screen.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    data.clear();
                    data.addAll(response.body().getContent());
                    partDetailBranchInfoAdapter.notifyDataSetChanged();
                }
                // Indicators are stopped whether or not the list changed, so a rejected reply does
                // not leave a spinner running.
                if (null != recycle) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        // Must run before initData, which builds its call from warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        // The header is inflated without a parent and added above the adapter rows.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_merchant_info_header, null);
        recycle.addHeaderView(inflate);
        partDetailBranchInfoAdapter = new PartDetailBranchInfoAdapter(getActivity(), data);
        recycle.setAdapter(partDetailBranchInfoAdapter);
        // Both pull refresh and load more are off, so the list changes only when initData runs
        // from here or from setPartAndBrandId.
        recycle.setLoadingMoreEnabled(false);
        recycle.setPullRefreshEnabled(false);
        initData();
    }

    public PartDetailBranchInfoFragment() {
        // Required empty public constructor
    }

    public static PartDetailBranchInfoFragment newInstance(String param1, String param2) {
        PartDetailBranchInfoFragment fragment = new PartDetailBranchInfoFragment();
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
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_branch_info, container, false);
            ButterKnife.bind(this,view);
            initUI();
        }
        return view;
    }

    /**
     * Reloads for new ids. It needs initUI to have run, because initData uses warehouseApi. The
     * ids are not written back to the arguments, so a recreated fragment reads the original ids
     * again in onCreate.
     */
    public void setPartAndBrandId(long partId,long brandId){
        mParam1 = String.valueOf(partId);
        mParam2 = String.valueOf(brandId);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
