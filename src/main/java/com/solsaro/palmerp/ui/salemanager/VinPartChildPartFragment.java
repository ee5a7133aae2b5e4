/*
 * Shows, in a vertical XRecyclerView, the list returned by VinLookupApi.getPartKitList for the
 * partNum and facNum given to newInstance. The lookup also passes the fixed values "3" and "". The
 * view is inflated and set up once and then cached. Data loads when the fragment is visible:
 * either at view creation or when setUserVisibleHint reports visibility while the list is empty
 * and no request is running. Failed, rejected or empty replies leave the list empty, so the next
 * time the fragment becomes visible it asks again.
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
import com.solsaro.palmerp.adapter.VinPartChhildPartAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPartChildPartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VinLookupApi;
import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VinPartChildPartFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int pageNum = 1;
    private String partNum;
    private String facNum;
    private View view;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    private VinPartChhildPartAdapter adapter;
    private List<VinPartChildPartListBean.ContentBean> list = new ArrayList<>();
    private VinLookupApi vinApi;
    /**
     * Set while a request is outstanding and cleared in both callbacks. This prevents duplicate
     * requests when the fragment's visibility changes quickly.
     */
    private boolean loading;

    /**
     * Depends on vinApi and adapter from initUI. Results are appended, so the list is never
     * cleared here.
     */
    private void initData() {
        loading = true;
        requestEnqueue(true, vinApi.getPartKitList(facNum, partNum, "3", ""), new Callback<VinPartChildPartListBean>() {
            @Override
            public void onFailure(Call<VinPartChildPartListBean> call, Throwable t) {
                // No rows are added, which keeps list.size() at zero so setUserVisibleHint can
                // trigger another attempt.
                loading = false;

            }

            @Override
            public void onResponse(Call<VinPartChildPartListBean> call, Response<VinPartChildPartListBean> response) {
                loading = false;
                // Only a successful reply with status "1" and non-null content changes the list.
                // Anything else leaves it untouched.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<VinPartChildPartListBean.ContentBean> listBeans = response.body().getContent();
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

        // The permission result is read once, when the view is first set up. Because the view is
        // cached, later changes are not passed to this adapter.
        adapter = new VinPartChhildPartAdapter(getActivity(), list, PermissionChecker.hasFunction10010808(getActivity()));
        recycle.setAdapter(adapter);

        // Refresh and load-more stay off, so initData is the only way rows arrive.
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
    }

    public static VinPartChildPartFragment newInstance(String param1, String param2) {
        VinPartChildPartFragment fragment = new VinPartChildPartFragment();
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
            partNum = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding and initUI run only on the first call. A recreated view reuses the cached one,
        // with its adapter and rows.
        if (view == null) {
            View view = inflater.inflate(R.layout.fragment_vin_part_child_part, container, false);
            this.view = view;
            ButterKnife.bind(this, view);
            initUI();
            // Loads at once only if the fragment is already visible and nothing has been loaded
            // yet.
            if (getUserVisibleHint() && list.size() == 0)
                initData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Guards against calls that come before onCreateView, when vinApi is still null. Also
            // skips the load if a request is running or rows already exist.
            if (list.size() == 0 && !loading && vinApi != null)
                initData();
        }
    }

}
