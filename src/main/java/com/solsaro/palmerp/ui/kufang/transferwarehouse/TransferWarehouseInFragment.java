/*
 * Shows the paged list of transfer-in contracts that match the current filters, along with their
 * total count. Pull-to-refresh sets pageNum to 1 and runs both the list request and the count
 * request. Load-more moves pageNum forward and fetches only the next page, which is appended to
 * contentBeans, the list the adapter draws from. The filter fields are shared state: initUI may
 * seed a 30-day creation window, and a search result (request 200) replaces all of them before a
 * refresh. Coming back from a row's detail or image screen (request 100), or the fragment being
 * shown again, also triggers a refresh.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.TransferWarehouseListVO;
import com.solsaro.palmerp.vo.WarehouseManagePositionListCountVO;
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
import app.permission.LabelPrintHelper;

/**
 * Use the {@link TransferWarehouseInFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TransferWarehouseInFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private View view;
    /**
     * Search filters sent with every list and count request. They stay 0 or null until initUI
     * seeds the dates or a search result overwrites them.
     */
    private long OutWarehouseId;
    private long InWarehouseId;
    private long CreateUser;
    private long AcceptUser;
    private String ContractNo;
    private String PartNumber;
    private String PartAliase;
    private String BeginCreateDate;
    private String EndCreateDate;
    private String BeginAcceptDate;
    private String EndAcceptDate;
    private String ContractStatus;
    private int ParentMerchantId;
    private int MerchantId;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    private TransferWarehouseInAdapter transferWarehouseInAdapter;
    /**
     * Rows the adapter draws from. The adapter is handed this same instance, so the list is
     * changed in place and never replaced.
     */
    private List<TransferWarehouseListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * 1-based page index. It moves forward before a load-more request and is stepped back when
     * that request fails, so after each response it names the last page that loaded, or 1.
     */
    private int pageNum = 1;

    /**
     * Fetches page pageNum, 20 rows per page, with the current filters. For example, pulling to
     * refresh asks for PageIndex 1 and clears the list; the first load-more then asks for
     * PageIndex 2 and adds up to 20 more rows below.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);
        params.put("OutWarehouseId", OutWarehouseId);
        params.put("InWarehouseId", InWarehouseId);
        params.put("CreateUser", CreateUser);
        params.put("AcceptUser", AcceptUser);
        params.put("ContractNo", ContractNo);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("BeginCreateDate", BeginCreateDate);
        params.put("EndCreateDate", EndCreateDate);
        params.put("BeginAcceptDate", BeginAcceptDate);
        params.put("EndAcceptDate", EndAcceptDate);
        params.put("ContractStatus", ContractStatus);
        // Sent with every request alongside the filters. The same flag also decides in initUI
        // whether the default date window is set.
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // RequestBodyBuilder wraps the filter map with a header before it becomes the request
        // body. The count call builds its body the same way from the same filters.
        Call<TransferWarehouseListVO> call = erpApi.advancedQueryTransferWarehouseContractListByCondition(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(false, call, new Callback<TransferWarehouseListVO>() {
            @Override
            public void onFailure(Call<TransferWarehouseListVO> call, Throwable t) {
                // On failure the list keeps its rows, a failed load-more steps pageNum back, and
                // the refresh and load-more indicators are ended so the user can retry.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferWarehouseListVO> call, Response<TransferWarehouseListVO> response) {
                if (response.isSuccessful()) {
                    // Only a body status of "1" counts as success. Any other status is handled
                    // like a failure and rolls back a load-more.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Only the first page clears the old rows, so a refresh replaces the list
                        // while load-more keeps what is already shown.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // A null content list adds nothing, so an empty last page leaves the rows
                        // as they were.
                        if (response.body().getContent()!=null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        transferWarehouseInAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Runs after every response, successful or not. With zero rows the empty image
                // replaces the list; otherwise the list is shown.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Both indicators are ended whichever request this was, because one handler serves
                // both refresh and load-more.
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        });
    }

    /**
     * Fetches the total number of contracts that match the same filters and writes it into
     * tvTotalShow. It runs only on refresh, so load-more never changes the total. A failed or
     * non-"1" response leaves the previous number in place.
     */
    private void initDataCount() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", MerchantId);
        params.put("OutWarehouseId", OutWarehouseId);
        params.put("InWarehouseId", InWarehouseId);
        params.put("CreateUser", CreateUser);
        params.put("AcceptUser", AcceptUser);
        params.put("ContractNo", ContractNo);
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("BeginCreateDate", BeginCreateDate);
        params.put("EndCreateDate", EndCreateDate);
        params.put("BeginAcceptDate", BeginAcceptDate);
        params.put("EndAcceptDate", EndAcceptDate);
        params.put("ContractStatus", ContractStatus);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<WarehouseManagePositionListCountVO> call = erpApi.advancedQueryTransferWarehouseContractListByConditionPageCount(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<WarehouseManagePositionListCountVO>() {
            @Override
            public void onFailure(Call<WarehouseManagePositionListCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehouseManagePositionListCountVO> call, Response<WarehouseManagePositionListCountVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvTotalShow.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }
        });
    }

    /**
     * Sets up the list, its adapter and its refresh and load-more listeners once per inflated
     * view. It must run after ButterKnife has bound recyclerview.
     */
    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Each click carries a type: 0 opens the row's detail screen and 1 opens its image screen.
        // Both start with request code 100, so coming back with RESULT_OK reloads the list through
        // onActivityResult.
        transferWarehouseInAdapter = new TransferWarehouseInAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), TransferWarehouseInDetailActivity.class);
                    intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("orderId", contentBeans.get(position).getId());
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    Intent intent = new Intent(getActivity(), TransferWarehouseImageActivity.class);
                    intent.putExtra("imageType", 21);
                    intent.putExtra("businessId", contentBeans.get(position).getId());
                    startActivityForResult(intent, 100);
                }

            }
        });
        recyclerview.setAdapter(transferWarehouseInAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Goes back to the first page and re-enables load-more before reloading both the
                // rows and the total.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request is sent; initData steps it back if the
                // request fails.
                pageNum++;
                initData();
            }
        });

        // With warehouse sharing on, creation dates default to a window running from the start of
        // the day 30 days ago to the end of today. A time of day is appended to each date. This
        // runs only once here, so a later search result replaces the window.
        if (LoginUtil.getIsWarehouseShared()) {
            BeginCreateDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
            EndCreateDate = LabelPrintHelper.getCurrentDate() + " 23:59:59";
        }

    }

    public TransferWarehouseInFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TransferWarehouseInFragment.
     */
    public static TransferWarehouseInFragment newInstance(String param1, String param2) {
        // The list screen calls this with empty strings for both parameters.
        TransferWarehouseInFragment fragment = new TransferWarehouseInFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so neither the filters nor the
        // list change.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // Request 200 comes back from onSearch. Every filter is replaced: a missing long or
            // int extra falls back to 0 and a missing string to null. The list is then reloaded
            // from page 1.
            case 200:
                OutWarehouseId = data.getLongExtra("OutWarehouseId", 0L);
                InWarehouseId = data.getLongExtra("InWarehouseId", 0L);
                CreateUser = data.getLongExtra("CreateUser", 0L);
                AcceptUser = data.getLongExtra("AcceptUser", 0L);
                ContractNo = data.getStringExtra("ContractNo");
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                BeginCreateDate = data.getStringExtra("BeginCreateDate");
                EndCreateDate = data.getStringExtra("EndCreateDate");
                BeginAcceptDate = data.getStringExtra("BeginAcceptDate");
                EndAcceptDate = data.getStringExtra("EndAcceptDate");
                ContractStatus = data.getStringExtra("ContractStatus");
                ParentMerchantId = data.getIntExtra("ParentMerchantId", 0);
                MerchantId = data.getIntExtra("MerchantId", 0);
                // refresh() goes through the loading listener set in initUI, which resets pageNum
                // and reloads both the rows and the count.
                recyclerview.refresh();
                break;
            // The detail and image screens opened from a row use request 100. Coming back from
            // them reloads the list with the existing filters.
            case 100:
                recyclerview.refresh();
                break;
        }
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
        super.onCreateView(inflater,container,savedInstanceState);
        // The view is inflated, bound and set up only on the first call. Later calls return the
        // cached view, so initUI and its default dates are not applied again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transfer_warehouse_in, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment becomes visible again, for example when the list screen
        // switches back to it.
        if (!hidden){
            recyclerview.refresh();
        }
    }

    /**
     * Opens the search screen with type 1. Its result comes back as request 200 in
     * onActivityResult and replaces the filters.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), TransferWarehouseSearchActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
