/*
 * Shows a paged, pull-to-refresh list of logistics pickup contracts loaded from ErpApi, filtered
 * by fields that LogisticsPickupSearchActivity fills in through onActivityResult before the list
 * is refreshed. Tapping an item either opens that record's business images in a full-screen viewer
 * or asks to cancel that one pickup. A bottom button cancels, in one request, the selected items
 * that the current user picked and whose status is "D259002". Each successful cancel refreshes the
 * list. The list, the adapter and the paging callbacks all share contentBeans and pageNum, and
 * initUI depends on the ButterKnife binding done in onCreateView.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LogisticsPickupListVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class LogisticsPickupedListFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * 1-based page index sent as PageIndex; refresh sets it to 1, load-more raises it, and a
     * failed load lowers it again but never below 1.
     */
    private int pageNum = 1;
    /**
     * The adapter receives this same list instance, so it is cleared and appended in place and the
     * adapter is notified, never replaced.
     */
    private List<LogisticsPickupListVO.Content> contentBeans = new ArrayList<>();
    private LogisticsPickupedListAdapter logisticsPickupedListAdapter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_cancel_claim)
    DrawableCenterTextView dctvCancelClaim;
    /**
     * These fields are sent unchanged as query filters in every list request; onActivityResult
     * overwrites some of them.
     */
    private long LogisticsId;
    private long AssociateCompanyId;
    private String BeginCreateTime;
    private String EndCreateTime;
    private String ContractNo;
    private String LogisticsFeePaymentType;
    private String LogisticsNo;
    private String ContractStatus;
    private long CreateUser;
    private long PickUser;
    private boolean IsNeedPick = true;
    private String ClaimType;
    private int QueryType = 1;
    private String BeginPickTime;
    private String EndPickTime;
    private String HandleType;

    public LogisticsPickupedListFragment() {
    }

    /**
     * Wraps the given map with the request header and posts it to
     * updateLogisticsPickContractStatus; both the single and the batch cancel call this with the
     * same map shape.
     */
    private void cancelSubmit(Map<String, Object> pramMap) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> pramJson = RequestBodyBuilder.wrapWithHeader(pramMap);
        Call<PcResultNormalVO> apiCall = erpApi.updateLogisticsPickContractStatus(RequestBodyBuilder.toRequestBody(pramJson));
        requestEnqueue(true, apiCall, new retrofit2.Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> apiCall, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> apiCall, Response<PcResultNormalVO> response) {

                // A cancel counts as successful only if the HTTP call succeeded and the body
                // status is "1"; the refresh then runs onRefresh, which reloads from page 1 so
                // cancelled rows show the server's new state.
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    showToast("取消提货成功",true);
                    recyclerview.refresh();
                }else if (response.body()!=null){
                    showToast(response.body().getMessage(),false);
                }

            }
        });
    }

    /**
     * Fetches the image list for one record and opens ShowBigImageByUrlActivity at the first
     * image; if the status is not "1" or there is no content, nothing is shown.
     */
    private void getImages(long id, long parentMerchantId) {
        PartWarehouseApi apiPc = initApiPc(PartWarehouseApi.class);
        Map<String, Object> pramMap = new HashMap<>();
        pramMap.put("BusinessId", id);
        pramMap.put("ImageType", 22);
        pramMap.put("ParentMerchantId", parentMerchantId);//商户ID
        Map<String, Object> pramJson = RequestBodyBuilder.wrapWithHeader(pramMap);
        Call<PartImageListBean> call = apiPc.getBusinessImageList(RequestBodyBuilder.toRequestBody(pramJson));
        requestEnqueue(true, call, new retrofit2.Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> apiCall, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> apiCall, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent()!=null){
                            ArrayList<String> imgList = new ArrayList();
                            // Collects only the URLs, keeping the server's order so that position
                            // 0 is the first returned image.
                            for (int i = 0;  i< response.body().getContent().size(); i++) {
                                imgList.add(response.body().getContent().get(i).getImageUrl());
                            }
                            int position = 0;
                            Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            intent.putExtra("position", position);
                            // TextUtils.equals also copes with a null config value, and in that
                            // case the extra is simply left out.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    }
                }

            }
        });
    }


    /**
     * Builds the list query from pageNum, a fixed page size of 20 and every filter field, and then
     * merges or replaces the results in contentBeans.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> pramMap = new HashMap<>();
        pramMap.put("PageIndex", pageNum);
        pramMap.put("PageSize", 20);
        pramMap.put("ContractStatus", ContractStatus);
        pramMap.put("AssociateCompanyId", AssociateCompanyId);
        pramMap.put("LogisticsId", LogisticsId);
        pramMap.put("PickUser", PickUser);
        pramMap.put("IsNeedPick", IsNeedPick);
        pramMap.put("CreateUser", CreateUser);
        pramMap.put("BeginCreateTime", BeginCreateTime);
        pramMap.put("EndCreateTime", EndCreateTime);
        pramMap.put("SortDirection", 1);
        pramMap.put("ContractNo", ContractNo);
        pramMap.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        pramMap.put("LogisticsNo", LogisticsNo);
        pramMap.put("BeginPickTime", BeginPickTime);
        pramMap.put("EndPickTime", EndPickTime);
        pramMap.put("ClaimType", ClaimType);
        pramMap.put("HandleType", HandleType);
        pramMap.put("QueryType", QueryType);
        Map<String, Object> pramJson = RequestBodyBuilder.wrapWithHeader(pramMap);
        Call<LogisticsPickupListVO> apiCall = erpApi.queryAppLogisticsPickContractList(RequestBodyBuilder.toRequestBody(pramJson));
        requestEnqueue(false, apiCall, new retrofit2.Callback<LogisticsPickupListVO>() {
            @Override
            public void onFailure(Call<LogisticsPickupListVO> apiCall, Throwable throwable) {
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (null != recyclerview) {
                    // Both indicators are stopped because this callback can't tell whether a
                    // refresh or a load-more started the request.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<LogisticsPickupListVO> apiCall, Response<LogisticsPickupListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                   // Page 1 replaces the list and later pages append to it; for example, a refresh
                   // followed by two load-mores requests pages 1, 2 and 3 and holds at most 60
                   // rows.
                   if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent()!=null){
                        contentBeans.addAll(response.body().getContent());
                    }
                    logisticsPickupedListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // With no rows the list is hidden and ivEmpty is shown; tapping ivEmpty triggers a
                // refresh again.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Uses the views bound by ButterKnife, so it must run after bind; it sets up the list, the
     * adapter click handling, paging and the batch-cancel button.
     */
    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        logisticsPickupedListAdapter = new LogisticsPickupedListAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // The adapter reports the action as type: 0 opens the images and 1 asks to confirm
                // cancelling that single pickup.
                if (type == 0) {
                    getImages(contentBeans.get(position).getId(), contentBeans.get(position).getParentMerchantId());
                } else if (type == 1) {
                    String dialogTitleStr = "确认取消提货？";
                    SpannableStringBuilder style = new SpannableStringBuilder(dialogTitleStr);
                    new NormalShowDialog(getActivity(), style, "取消提货", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type) {
                            Map<String, Object> pramMap = new HashMap<>();
                            // A single cancel sends the same status code as the batch cancel, with
                            // a one-element ContractIds list.
                            pramMap.put("ContractStatus", "D259001");
                            List<Long> LongList = new ArrayList<>();
                            LongList.add(Long.valueOf(contentBeans.get(position).getId()));
                            pramMap.put("ContractIds", LongList);
                            cancelSubmit(pramMap);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    }).show();
                }
            }
        });
        recyclerview.setAdapter(logisticsPickupedListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts over at page 1, so initData clears the old rows before
                // adding the new ones.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and rolled back on failure,
                // so a failed load-more retries that page on the next attempt.
                pageNum++;
                initData();
            }
        });
        // Calling refresh here runs onRefresh, so the first page loads as soon as the view is
        // built.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               recyclerview.refresh();
            }
        });
        dctvCancelClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only rows that are selected, picked by the logged-in user and in status
                // "D259002" are collected; other selected rows are quietly left out.
                List<Long> selectList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getPickUser() == LoginUtil.getUserId(getActivity()) && contentBeans.get(i).getContractStatus().equals("D259002")) {
                        selectList.add(contentBeans.get(i).getId());
                    }
                }
                // An empty result stops the action before any dialog or request.
                if (selectList.size() == 0) {
                    showToast("没有可取消的已提货任务", false);
                    return;
                }
                String str = "已选(我提货): " + selectList.size() + "单\n";
                str += "确认取消我提货的任务?";
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // The span starts at index 9 because the prefix "已选(我提货): " is 9 characters long,
                // and it covers only the digits of the count; for example, 12 selected colours
                // indices 9 to 10.
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 9, 9 + String.valueOf(selectList.size()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                new NormalShowLeftDialog(getActivity(), style, "批量取消提货", "确定", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        Map<String, Object> pramMap = new HashMap<>();
                        pramMap.put("ContractStatus", "D259001");
                        // The request sends the same selectList that was counted for the dialog,
                        // so the confirmed count matches the IDs sent.
                        pramMap.put("ContractIds", selectList);
                        cancelSubmit(pramMap);
                    }
                }, new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                }).show();
            }
        });
    }

    /**
     * Stores the two strings in the fragment's arguments so that onCreate can read them back.
     */
    public static LogisticsPickupedListFragment newInstance(String param1, String param2) {
        LogisticsPickupedListFragment fragment = new LogisticsPickupedListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches onSearch; missing long extras become 0 and missing string
        // extras become null, and the refresh then reloads from page 1 with the new filters.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            LogisticsId = data.getLongExtra("LogisticsId", 0);
            AssociateCompanyId = data.getLongExtra("AssociateCompanyId", 0);
            LogisticsFeePaymentType = data.getStringExtra("LogisticsFeePaymentType");
            LogisticsNo = data.getStringExtra("LogisticsNo");
            ContractNo = data.getStringExtra("ContractNo");
            BeginCreateTime = data.getStringExtra("BeginCreateTime");
            EndCreateTime = data.getStringExtra("EndCreateTime");
            BeginPickTime = data.getStringExtra("BeginPickTime");
            EndPickTime = data.getStringExtra("EndPickTime");
            HandleType = data.getStringExtra("HandleType");
            recyclerview.refresh();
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
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_logistics_pickuped_list, container, false);
        // Binding must come before initUI, which reads the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }
    /**
     * Opens the search screen with type 1; its result arrives in onActivityResult under request
     * code 100.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), LogisticsPickupSearchActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 100);
    }
}
