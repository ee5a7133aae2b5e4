/*
 * Loads, once, the full unpaged list of storage positions for a part and brand from
 * getBrandPartPositionListEx. The request is filtered by the logged-in user's department and the
 * IsSamePart flag. initUI sets up the header and adapter, turns off both refresh and load-more,
 * and calls initData directly. A successful response replaces the shared list and sorts it before
 * the adapter is notified, and every outcome ends the spinners.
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
import com.solsaro.palmerp.adapter.PartDetailStoreInfoAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartDetailStoreInfoVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PartDetailStoreInfoFragment extends BaseFragment {

    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * The part id, sent as PartId; mParam2 is the brand id, sent as BrandId.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Read from the third argument, which defaults to false when it is absent, and passed as the
     * IsSamePart filter.
     */
    private boolean IsSamePart;
    /**
     * Assigned in initUI just before initData runs, which depends on it.
     */
    private ErpApi warehouseApi;

    private PartDetailStoreInfoAdapter partDetailStoreInfoAdapter;

    private List<PartDetailStoreInfoVO.ContentBean> data = new ArrayList<>();
    private View view;

    private void initData() {

        Map<String, Object> map = new HashMap<>();

        // The department is looked up through LoginUtil from the logged-in phone, so the list
        // depends on the current user.
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("IsSamePart", IsSamePart);
        map.put("PartId", mParam1);
        map.put("BrandId", mParam2);

        requestEnqueue(false, warehouseApi.getBrandPartPositionListEx(RequestBodyBuilder.toRequestBody(map)), new Callback<PartDetailStoreInfoVO>() {
            @Override
            public void onFailure(Call<PartDetailStoreInfoVO> call, Throwable t) {
                // On failure the list keeps its previous rows; only the loading state ends.
                if (recycle != null) {
                    recycle.loadMoreComplete();
                    recycle.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartDetailStoreInfoVO> call, Response<PartDetailStoreInfoVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Each response replaces the whole list rather than adding to it.
                    data.clear();
                    data.addAll(response.body().getContent());
                    // Uses the natural ordering of ContentBean, so the row order is whatever its
                    // compareTo defines.
                    Collections.sort(data);
                    partDetailStoreInfoAdapter.notifyDataSetChanged();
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

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_part_detail_store_info_header, null);
        recycle.addHeaderView(headerView);

        partDetailStoreInfoAdapter = new PartDetailStoreInfoAdapter(getActivity(), data);
        recycle.setAdapter(partDetailStoreInfoAdapter);
        // Both gestures are off, because the list is loaded only once per created view.
        recycle.setLoadingMoreEnabled(false);
        recycle.setPullRefreshEnabled(false);

        initData();
    }

    public PartDetailStoreInfoFragment() {
        // Required empty public constructor
    }

    public static PartDetailStoreInfoFragment newInstance(String param1, String param2, boolean param3) {
        PartDetailStoreInfoFragment fragment = new PartDetailStoreInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            IsSamePart = getArguments().getBoolean(ARG_PARAM3, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // As in the other tabs, the cached view means the request runs only on the first
        // onCreateView.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_part_detail_store_info, container, false);
            ButterKnife.bind(this, view);

            initUI();
        }

        return view;
    }

    /**
     * Defers to the base class only, so the cached view and its bound recycle survive for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
