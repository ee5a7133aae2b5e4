/*
 * Shows the replacement codes for a part number and a factory number, loaded the first time the
 * page is both built and visible. newInstance stores both numbers as arguments, and onCreate reads
 * them back. onCreateView inflates the layout once and runs initUI, which creates the API client
 * and the adapter over the shared list. initData fetches the codes and replaces the list contents.
 * onCreateView and setUserVisibleHint both start a fetch only while the list is empty, so a failed
 * or empty load is tried again the next time the page becomes visible.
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
import com.solsaro.palmerp.adapter.VinPartReplaceCodeAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPartReplaceCodeListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VinLookupApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VinPartReplaceCodeFragment extends BaseFragment {

    private VinPartReplaceCodeAdapter adapter;
    private VinLookupApi vinApi;
    private String partNum;
    private String facNum;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    /**
     * The adapter receives this same instance in initUI; the callback refills it in place and then
     * notifies the adapter.
     */
    private List<VinPartReplaceCodeListBean.ContentBean> list = new ArrayList<>();
    /**
     * Holds the inflated root view so that it is returned again instead of being rebuilt.
     */
    private View view;

    private void initData() {
        // Fetches through the client from initApiEpc; onFailure does nothing, so the list stays
        // empty and a later visibility change retries.
        requestEnqueue(true, vinApi.getApcReplaceList(partNum, facNum), new Callback<VinPartReplaceCodeListBean>() {
            @Override
            public void onResponse(Call<VinPartReplaceCodeListBean> call, Response<VinPartReplaceCodeListBean> response) {
                // The list is updated only for a successful HTTP response whose body status is
                // "1".
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<VinPartReplaceCodeListBean.ContentBean> content = response.body().getContent();
                        // Replaces the existing items, so overlapping requests do not duplicate
                        // entries.
                        list.clear();
                        list.addAll(content);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<VinPartReplaceCodeListBean> call, Throwable t) {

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
        // The adapter is created last in setup, and setUserVisibleHint uses its presence to tell
        // that initUI has finished.
        adapter = new VinPartReplaceCodeAdapter(getActivity(), list);
        recycle.setAdapter(adapter);
        // Refresh and load-more are turned off, so only initData changes the list.
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
    }

    /**
     * Stores the part number under ARG_PARAM1 and the factory number under ARG_PARAM2, the keys
     * onCreate reads.
     */
    public static VinPartReplaceCodeFragment newInstance(String partNum, String facNum) {
        VinPartReplaceCodeFragment fragment = new VinPartReplaceCodeFragment();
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
        // The view is inflated once and reused; data is requested here only if the page was
        // already shown, otherwise on visibility.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vin_part_replace_code, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // Checked only on first inflation; when the cached view is returned, loading depends
            // on setUserVisibleHint.
            if (getUserVisibleHint() && list.size() == 0) {
                initData();
            }

        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onCreateView has run finds adapter null and is skipped,
        // because initData needs the client created in initUI.
        if (isVisibleToUser && adapter != null && list.size() == 0) {
            initData();
        }
    }

}
