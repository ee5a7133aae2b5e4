/*
 * Shows the price rows that getApc4SPriceList returns for a part number and a factory number, in a
 * list with no refresh and no paging. newInstance stores both numbers as arguments, and onCreate
 * reads them back. On the first onCreateView, the layout is inflated and bound, initUI builds the
 * client and the adapter, and initData fetches the rows right away, whether or not the page is
 * visible. A visibility change starts no request, so each fragment instance loads once, and a
 * failed load is not retried.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VinPartRefernceCodeAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VinLookupApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VinPartReferenceCodeFragment extends BaseFragment {
    private VinLookupApi vinApi;
    private String partNum;
    private String facNum;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private VinPartRefernceCodeAdapter adapter;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    /**
     * The adapter receives this same instance, and the callback appends rows to it before
     * notifying the adapter.
     */
    private List<VinPart4SPriceListBean.ContentBean> list = new ArrayList<>();
    /**
     * Cached so that inflation, binding, setup and the fetch happen only on the first
     * onCreateView.
     */
    private View view;

    private void initData() {

        // Passes null as the third query argument, and rows are appended without clearing; this
        // holds only because the fetch runs once per instance.
        requestEnqueue(true, vinApi.getApc4SPriceList(partNum, facNum, null), new Callback<VinPart4SPriceListBean>() {
            @Override
            public void onResponse(Call<VinPart4SPriceListBean> call, Response<VinPart4SPriceListBean> response) {
                // Rows are added only when the HTTP call succeeds and the body status is "1";
                // otherwise the list stays empty.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (null != response.body().getContent()) {
                        List<VinPart4SPriceListBean.ContentBean> content = response.body().getContent();
                        list.addAll(content);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<VinPart4SPriceListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        vinApi = initApiEpc(VinLookupApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinPartRefernceCodeAdapter(getActivity(), list);
        recycle.setAdapter(adapter);
        // With refresh and load-more disabled, the single fetch in onCreateView is the only thing
        // that fills the list.
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);

    }

    /**
     * Part and factory numbers go under ARG_PARAM1 and ARG_PARAM2, the keys onCreate reads back.
     */
    public static VinPartReferenceCodeFragment newInstance(String partNum, String facNum) {
        VinPartReferenceCodeFragment fragment = new VinPartReferenceCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, partNum);
        args.putString(ARG_PARAM2, facNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partNum = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vin_part_refernce_code, container, false);
            ButterKnife.bind(this, view);
            // initUI must run before initData, because the request uses vinApi and the callback
            // uses adapter, and initUI sets both.
            initUI();
            initData();
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && list.size() == 0) {


        }
    }

}
