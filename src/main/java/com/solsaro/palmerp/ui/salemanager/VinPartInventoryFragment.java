/*
 * Shows stock details for one part number in a list with no pull-to-refresh and no paging, loading
 * them only when the page is visible. newInstance puts the part number in the arguments, and
 * onCreate reads it back. onCreateView inflates the layout once, binds views and runs initUI,
 * which builds the API clients and the adapter. initData fetches the stock rows and refills the
 * shared list that the adapter displays. Both onCreateView and setUserVisibleHint start a fetch
 * only while the list is empty and the page is visible, so a failed or empty load is retried the
 * next time the page is shown.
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
import com.solsaro.palmerp.adapter.VinPartInventoryAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPartPartInventoryListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VinLookupApi;

import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VinPartInventoryFragment extends BaseFragment {
    private VinLookupApi vinApi;
    private String partNum;
    private static final String ARG_PARAM1 = "param1";
    private VinPartInventoryAdapter adapter;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    private int pageNum = 1;
    /**
     * The adapter receives this same list instance in initUI; the callback edits it in place and
     * then notifies the adapter.
     */
    private List<VinPartPartInventoryListBean.ContentBean> list = new ArrayList<>();
    /**
     * Caches the root view so that later onCreateView calls return it without inflating and
     * binding again.
     */
    private View view;
    private VinLookupApi vinSearchApiNormal;

    private void initData() {

        // Uses the client built by initApi, not the one from initApiEpc, and ignores failures; the
        // list stays empty, so the next visibility change fetches again.
        requestEnqueue(true, vinSearchApiNormal.getStockDetailsByPartNumber(partNum), new Callback<VinPartPartInventoryListBean>() {
            @Override
            public void onResponse(Call<VinPartPartInventoryListBean> call, Response<VinPartPartInventoryListBean> response) {
                // A status of "1" means success; an HTTP error or any other status leaves the list
                // as it was.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<VinPartPartInventoryListBean.ContentBean> content = response.body().getContent();
                        // Replaces the existing items, so overlapping requests do not duplicate
                        // entries.
                        list.clear();
                        list.addAll(content);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<VinPartPartInventoryListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        vinApi = initApiEpc(VinLookupApi.class);
        vinSearchApiNormal = initApi(VinLookupApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        // The two permission flags are read once, when the view is first built, because the cached
        // view keeps this adapter.
        adapter = new VinPartInventoryAdapter(getActivity(), list, PermissionChecker.hasFunction10010808(getActivity()), PermissionChecker.hasCode10010807(getActivity()));
        recycle.setAdapter(adapter);
        // With refresh and load-more both off, the list changes only through initData.
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
    }

    /**
     * Stores the part number under ARG_PARAM1, which is the key onCreate reads.
     */
    public static VinPartInventoryFragment newInstance(String partNum) {
        VinPartInventoryFragment fragment = new VinPartInventoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, partNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partNum = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vin_inventory, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        // Covers a page that is already visible when its view is created; setUserVisibleHint
        // covers pages that become visible later.
        if (getUserVisibleHint() && list.size() == 0) {
            initData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter check skips hints that arrive before initUI has created the API client and
        // the adapter that initData needs.
        if (isVisibleToUser && adapter != null && list.size() == 0) {
            initData();
        }
    }

}
