/*
 * Shows a paged, pull-to-refresh list of dismantle contracts fetched from the ERP service,
 * filtered by values chosen on a search screen. initUI wires the adapter and loading listener,
 * then starts a refresh, which resets pageNum to 1 and sends both the list query (initData) and a
 * total-count query (initDataCount); load-more raises pageNum and sends only the list query. Both
 * queries send the same filter map built from the filter fields. The list callback writes into
 * contentBeans, which the adapter also holds, and then notifies it. Returning from search (request
 * 100) replaces the filters and refreshes, and returning from a detail screen (request 200) only
 * refreshes.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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
import com.solsaro.palmerp.vo.DismantleListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class DismantleCarListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    private String mParam1;
    private String mParam2;

    private View view;
    /**
     * One-based page index of the newest page requested; callbacks compare their own page against
     * it to spot stale replies.
     */
    private int pageNum = 1;
    /**
     * Shared with the adapter by reference, so it is changed in place and never reassigned.
     */
    private List<DismantleListVO.ContentBean> contentBeans = new ArrayList<>();
    private DismantleCarListAdapter dismantleCarListAdapter;

    /**
     * Filter values sent with every list and count request; search replaces all of them except
     * ContractStatus and IsFinished, which keep these initial values.
     */
    private String ContractNo;
    private String ContractStatus = "D166003";
    private String PartNumber;
    private String PartAliase;
    private String CreateStartTime;
    private String CreateEndTime;
    private long BrandId;
    private long CreateUser;
    private String IsFinished = "2";

    public static DismantleCarListFragment newInstance(String param1, String param2) {
        DismantleCarListFragment fragment = new DismantleCarListFragment();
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
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept on the fragment, so when the view is requested again the same
        // layout is returned without rebinding, and initUI with its first refresh runs once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dismantle_car_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ContractNo", ContractNo);
        params.put("ContractStatus", ContractStatus);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("CreateStartTime", CreateStartTime);
        params.put("CreateEndTime", CreateEndTime);
        params.put("BrandId", BrandId);
        params.put("CreateUser", CreateUser);
        params.put("IsFinished",IsFinished);
        // Copied because pageNum can change before the callback runs, for example a
        // pull-to-refresh while page 3 is still loading.
        final int requestPage = pageNum;
        params.put("PageIndex", requestPage);
        params.put("PageSize", 20);
        requestEnqueue(false, erpApi.queryDismantleContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<DismantleListVO>() {
                    @Override
                    public void onFailure(Call<DismantleListVO> call, Throwable throwable) {
                        // Only rolls back if no newer request has moved pageNum; page 1 is never
                        // lowered, so pageNum stays at least 1.
                        if (requestPage > 1 && requestPage == pageNum) {
                            pageNum--;
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<DismantleListVO> call, Response<DismantleListVO> response) {
                        // Drops a reply for a page that is no longer current: if a refresh set
                        // pageNum to 1 while page 3 was in flight, the page 3 reply returns here
                        // without touching the list.
                        if (requestPage != pageNum) {
                            return;
                        }
                        // Set only when the HTTP call succeeded and the body status is "1"; any
                        // other reply counts as failed.
                        boolean loaded = false;
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                loaded = true;
                                // Page 1 replaces the list and later pages append.
                                if (requestPage == 1) {
                                    contentBeans.clear();
                                }
                                if (response.body().getContent() != null) {
                                    contentBeans.addAll(response.body().getContent());
                                }
                                dismantleCarListAdapter.notifyDataSetChanged();
                            }
                        }
                        // A failed later page undoes the increment from onLoadMore; a failed page
                        // 1 leaves the previous items in place because the list was not cleared.
                        if (!loaded && requestPage > 1) {
                            pageNum--;
                        }
                        // Swaps between the empty image and the list after every current reply,
                        // whether or not it loaded.
                        if (contentBeans.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }
    private void initDataCount() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ContractNo", ContractNo);
        params.put("ContractStatus", ContractStatus);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("CreateStartTime", CreateStartTime);
        params.put("CreateEndTime", CreateEndTime);
        params.put("BrandId", BrandId);
        params.put("CreateUser", CreateUser);
        params.put("IsFinished", IsFinished);
        requestEnqueue(true, erpApi.getDismantleContractListPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<FinanceQuickCheckSummaryVO>() {
                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                // Shows the total count from the reply after a fixed label; on
                                // failure or any other status the label keeps its previous text.
                                tvTotalShow.setText("单数：" + response.body().getContent().getTotalCount());
                            }
                        }
                    }
                });
    }

    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports clicks with a position into contentBeans and a type; only type 0
        // opens the detail screen and other types are ignored.
        dismantleCarListAdapter = new DismantleCarListAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    DismantleListVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(getActivity(), DismantleCarListDetailActivity.class);
                    // Passes the clicked row's fields as extras; note that the ContractAmount
                    // extra carries the row's part amount.
                    intent.putExtra("Id",contentBean.getId());
                    intent.putExtra("ContractNo", contentBean.getContractNo());
                    intent.putExtra("CreateTime", contentBean.getCreateTime());
                    intent.putExtra("PartAliase", contentBean.getPartAliase());
                    intent.putExtra("PartNumber", contentBean.getPartNumber());
                    intent.putExtra("BrandName", contentBean.getBrandName());
                    intent.putExtra("ContractAmount", contentBean.getPartAmount());
                    intent.putExtra("WarehouseName",contentBean.getWarehouseName());
                    intent.putExtra("PositionName",contentBean.getPositionName());
                    intent.putExtra("CreateUserName", contentBean.getCreateUserName());
                    intent.putExtra("Remark",contentBean.getRemark());
                    // Request code 200 is matched in onActivityResult, which refreshes the list
                    // when the detail screen returns RESULT_OK.
                    startActivityForResult(intent,200);
                }
            }
        });
        recyclerview.setAdapter(dismantleCarListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Starting again from page 1 makes the page 1 reply clear the list, and load-more
                // is switched back on for the new result set.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and lowered again if it fails, so a failed
                // page is asked for again on the next load-more.
                pageNum++;
                initData();
            }
        });
        // Runs after the listener is set so the first load goes through the same onRefresh path as
        // a pull-to-refresh.
        recyclerview.refresh();
        // Tapping the empty image retries with a full refresh.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Opens the search screen with request code 100; its chosen filters come back through
     * onActivityResult.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), DismantleCarListSearchActivity.class);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one with no result data leaves the filters and list unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // String extras the search screen did not set become null, and the two id extras
                // fall back to 0.
                ContractNo = data.getStringExtra("ContractNo");
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                CreateStartTime = data.getStringExtra("CreateStartTime");
                CreateEndTime = data.getStringExtra("CreateEndTime");
                BrandId = data.getLongExtra("BrandId", 0);
                CreateUser = data.getLongExtra("CreateUser", 0);
                recyclerview.refresh();
            } else if (requestCode == 200) {
                recyclerview.refresh();
            }
        }
    }
}
