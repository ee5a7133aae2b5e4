/*
 * Shows, in a vertical XRecyclerView, the list fetched by VinLookupApi.getOriCarModelList for the
 * part id and facNum given to newInstance. The fetch is lazy. onCreateView inflates and sets up
 * the list only once and loads data only if the fragment is visible. setUserVisibleHint loads
 * later when the fragment becomes visible, the list is still empty and no request is running. A
 * failed or empty reply leaves the list empty, so the next time the fragment becomes visible it
 * tries again.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VinPartCarTypeAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPartCarTypeListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VinLookupApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VinPartCarTypeFragment extends BaseFragment {
    /**
     * The two argument keys carry the part id and facNum between newInstance and onCreate, so the
     * values survive the fragment being recreated from its arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int pageNum = 1;
    private String partId;
    private View view;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    private VinPartCarTypeAdapter adapter;
    private List<VinPartCarTypeListBean.ContentBean> list = new ArrayList<>();
    private VinLookupApi vinApi;
    private String facNum;
    /**
     * True from the moment a request is sent until either callback runs. This stops
     * setUserVisibleHint from starting a second request while one is in flight.
     */
    private boolean loading;

    /**
     * Needs initUI to have run first, because it uses vinApi and adapter. Each call appends to the
     * list and never clears it.
     */
    private void initData() {
        loading = true;
        requestEnqueue(true, vinApi.getOriCarModelList(facNum, String.valueOf(partId)), new Callback<VinPartCarTypeListBean>() {
            @Override
            public void onFailure(Call<VinPartCarTypeListBean> call, Throwable t) {
                // Only the flag is reset, so the list stays empty and a later visibility change
                // can retry.
                loading = false;
            }

            @Override
            public void onResponse(Call<VinPartCarTypeListBean> call, Response<VinPartCarTypeListBean> response) {
                loading = false;
                // Rows are appended only when the HTTP call succeeded, the body's status equals
                // "1" and the content is non-null. In any other case the list stays as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<VinPartCarTypeListBean.ContentBean> listBeans = response.body().getContent();
                    // The list handed to the adapter in initUI is appended to in place rather than
                    // replaced, and notifyDataSetChanged then redraws the rows.
                    list.addAll(listBeans);
                    adapter.notifyDataSetChanged();
                }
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

        adapter = new VinPartCarTypeAdapter(getActivity(), list);
        recycle.setAdapter(adapter);

        // Pull-to-refresh and load-more are both turned off, so the single load in initData is the
        // only data source.
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
    }

    public static VinPartCarTypeFragment newInstance(String param1, String param2) {
        VinPartCarTypeFragment fragment = new VinPartCarTypeFragment();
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
            partId = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached in a field. Later onCreateView calls return the same view
        // without binding, setting up or loading again.
        if (view == null) {
            View view = inflater.inflate(R.layout.fragment_vin_part_car_type, container, false);
            this.view = view;
            ButterKnife.bind(this, view);
            initUI();
            // Covers a fragment that is already visible when its view is created. Otherwise
            // loading waits for setUserVisibleHint.
            if (getUserVisibleHint() && list.size() == 0)
                initData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The vinApi check skips calls that arrive before onCreateView has run initUI. The
            // onCreateView path then does the first load.
            if (list.size() == 0 && !loading && vinApi != null)
                initData();
        }
    }

}
