/*
 * Lists prepare-trade orders filtered on reserve status 3 and opens a detail screen for the tapped
 * one. initUI runs from onCreateView after the views are bound: it sets up the XRecyclerView and
 * adapter and triggers a refresh. Each refresh calls initData, which posts a sorted and filtered
 * query and refills contentBeans from the response. Coming back from the detail screen with
 * RESULT_OK under request code 100 refreshes the list again.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class PrepareTradeListMoreFragment extends BaseFragment {

    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private String mParam1;
    private String mParam2;

    private PrepareTradeListMoreAdapter prepareTradeListMoreAdapter;
    /**
     * Passed to the adapter in initUI; initData clears and refills this same list object, and the
     * position given to the item callback indexes into it.
     */
    private List<PrepareTradeListWaitVO.Content> contentBeans = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Sent as the status filter; initUI sets it to hold only 3, however often it runs.
     */
    private List<Integer> ReserveStatusList = new ArrayList<>();

    private void initData() {
        Map<String, Object> paraMap = new HashMap<>();
        // Sort field 1 and direction 0 are sent as they are, together with the status list that
        // initUI fills.
        paraMap.put("SortField", 1);
        paraMap.put("SortDirection", 0);
        paraMap.put("ReserveStatusList", ReserveStatusList);
        Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(paraMap);
        Call<PrepareTradeListWaitVO> xy = initApiPc(ErpApi.class).queryFtOrderContractForReserveList(
                RequestBodyBuilder.toRequestBody(json));
        requestEnqueue(true, xy, new Callback<PrepareTradeListWaitVO>() {
            @Override
            public void onFailure(Call<PrepareTradeListWaitVO> call, Throwable t) {
                // On failure the list keeps its old contents; only the refresh and load-more
                // indicators are stopped so they don't keep spinning.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PrepareTradeListWaitVO> call,
                    Response<PrepareTradeListWaitVO> response) {
                // The list is replaced only on an HTTP success whose body status is "1"; a null
                // content still clears it, so the total shows 0 and the empty image appears.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    prepareTradeListMoreAdapter.notifyDataSetChanged();
                    tvTotalShow.setText(String.valueOf(contentBeans.size()));
                }
                // Visibility follows whatever contentBeans holds now, so a rejected response keeps
                // showing the previous results or the empty image.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Runs after every response, accepted or not, to end the refresh that refresh()
                // started.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        ReserveStatusList.clear();
        ReserveStatusList.add(3);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // With load more off, the list reloads only through pull-to-refresh, refresh() calls and
        // taps on the empty image.
        recyclerview.setLoadingMoreEnabled(false);
        prepareTradeListMoreAdapter = new PrepareTradeListMoreAdapter(getActivity(), contentBeans,
                new KufangCheckCallBack() {
                    @Override
                    public void onitemclick(int position, int pos, int tag) {
                        // Only tag 1 opens the detail screen; any other tag is ignored here.
                        if (tag == 1) {
                            Intent intent = new Intent(getActivity(),
                                    PrepareTradeListMoreDetailActivity.class);
                            // The detail screen gets the order's fields as separate extras read
                            // from the tapped entry, so position must still index contentBeans
                            // when the tap arrives.
                            intent.putExtra("ContractId", contentBeans.get(position).getContractId());
                            intent.putExtra("ContractNo", contentBeans.get(position).getContractNo());
                            intent.putExtra("PackagePointName", contentBeans.get(position).getPackagePointName());
                            intent.putExtra("CreateTime", contentBeans.get(position).getCreateTime());
                            intent.putExtra("AssociatecompanyName", contentBeans.get(position).getAssociatecompanyName());
                            intent.putExtra("Remark", contentBeans.get(position).getRemark());
                            intent.putExtra("SalesManName", contentBeans.get(position).getSalesManName());
                            intent.putExtra("ShelfNumber", contentBeans.get(position).getShelfNumber());
                            // Request code 100 is the one onActivityResult checks before
                            // refreshing.
                            startActivityForResult(intent, 100);
                        }
                    }
                });
        recyclerview.setAdapter(prepareTradeListMoreAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData();
            }
        });
        // Starts the first load: refresh() calls the listener's onRefresh, which calls initData,
        // so this has to come after setLoadingListener.
        recyclerview.refresh();
        // Tapping the empty-state image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    public PrepareTradeListMoreFragment() {

    }

    public static PrepareTradeListMoreFragment newInstance(String param1, String param2) {
        PrepareTradeListMoreFragment fragment = new PrepareTradeListMoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the detail screen reloads; returning with the back key gives
        // RESULT_CANCELED and leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the public constructor is used without newInstance, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_prepare_trade_list_more, container, false);
        // Binding has to happen before initUI, which uses recyclerview and ivEmpty straight away.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }
}
