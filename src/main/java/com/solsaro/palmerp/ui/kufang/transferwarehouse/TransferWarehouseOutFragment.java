/*
 * Shows a paged list of transfer-out orders and their total count, filtered by fields that a
 * search screen fills in. initUI sets up the list and installs the loading listener. It then sets
 * default filters and triggers a refresh. onRefresh resets pageNum to 1 and calls initData and
 * initDataCount, while onLoadMore raises pageNum and calls initData alone. Both requests build the
 * same map from the shared filter fields, and initData fills contentBeans, the list handed to the
 * adapter. An OK result from the search screen (request 200) replaces every filter and reloads; an
 * OK result from the detail or image screens (request 100) just reloads.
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

import app.permission.LabelPrintHelper;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 调拨-调出
 */
public class TransferWarehouseOutFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back with
     * the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Bound by ButterKnife in onCreateView; these three views are null until then and are set back
     * to null by the binding's unbind.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;

    private String mParam1;
    private String mParam2;

    /**
     * Passed to the adapter in initUI and afterwards only cleared and added to, never reassigned,
     * so the reference handed over stays current. Item clicks index into it by adapter position.
     */
    private List<TransferWarehouseListVO.ContentBean> contentBeans = new ArrayList<>();
    private TransferWarehouseOutAdapter transferWarehouseOutAdapter;
    /**
     * Page index sent as PageIndex. It is raised before a load-more request and lowered again when
     * that request fails, so it names the last page that loaded.
     */
    private int pageNum = 1;
    /**
     * Inflated once and reused by onCreateView, so the list and the filters survive the view being
     * requested again.
     */
    private View view;

    /**
     * Filter fields sent unchanged by both initData and initDataCount. They start at 0 or null.
     * initUI may set CreateUser or the create-date range as defaults, and a search result
     * overwrites all of them.
     */
    private long OutWarehouseId;//出货仓库
    private long InWarehouseId;//进货仓库
    private long CreateUser;//制单人
    private long AcceptUser;//审核人
    private String ContractNo;//调拨订单号
    private String PartNumber;//配件编号
    private String PartAliase;//配件名称
    private String BeginCreateDate;//开始制单日期
    private String EndCreateDate;//结束制单日期
    private String BeginAcceptDate;//开始调拨日期
    private String EndAcceptDate;//结束调拨日期
    private String ContractStatus;//调拨状态
    private int ParentMerchantId;//调出门店id
    private int MerchantId;//调出门店下的子门店id

    private void initData() {
        // Builds one page request from the current filters; the response either replaces the list
        // (page 1) or appends to it.
        ErpApi mErpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        // Page size is fixed at 20, the same value the count request sends.
        map.put("PageSize", 20);
        // IsOut is fixed to true here, and the search screen is opened with type 0 for the same
        // out side.
        map.put("IsOut", true);
        map.put("ParentMerchantId", ParentMerchantId);//调出门店id
        map.put("MerchantId", MerchantId);//调出门店下的子门店id
        map.put("OutWarehouseId", OutWarehouseId);//出货仓库
        map.put("InWarehouseId", InWarehouseId);//进货仓库
        map.put("CreateUser", CreateUser);//制单人
        map.put("AcceptUser", AcceptUser);//审核人
        map.put("ContractNo", ContractNo);//调拨订单号
        map.put("PartNumber", PartNumber);//配件编号
        map.put("PartAliase", PartAliase);//配件名称
        map.put("BeginCreateDate", BeginCreateDate);//开始制单日期
        map.put("EndCreateDate", EndCreateDate);//结束制单日期
        map.put("BeginAcceptDate", BeginAcceptDate);//开始调拨日期
        map.put("EndAcceptDate", EndAcceptDate);//结束调拨日期
        map.put("ContractStatus", ContractStatus);//调拨状态
        // The same flag that chooses the default filters in initUI.
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<TransferWarehouseListVO> transferWarehouseListCall = mErpApi.advancedQueryTransferWarehouseContractListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(false, transferWarehouseListCall, new Callback<TransferWarehouseListVO>() {
            @Override
            public void onFailure(Call<TransferWarehouseListVO> call, Throwable t) {
                // A failed load-more undoes the increment from onLoadMore: pageNum 3 goes back to
                // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                // recyclerview is null once the binding has been unbound, so the indicators are
                // stopped only while the view exists.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferWarehouseListVO> call, Response<TransferWarehouseListVO> response) {
                if (response.isSuccessful()) {
                    // Only a status of "1" changes the list; any other status leaves the rows as
                    // they were.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // A refresh (page 1) replaces the rows; later pages append to what is
                        // already shown.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // A null content list adds nothing, but the adapter is still notified.
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        transferWarehouseOutAdapter.notifyDataSetChanged();
                    }
                }
                // Same rollback as onFailure, here for an HTTP error or a status other than "1".
                // For example, a rejected page 2 returns pageNum to 1.
                if (!(response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) && pageNum > 1) {
                    pageNum--;
                }

                // Visibility follows the list size after each response. A failed load-more leaves
                // the earlier rows in place, so the list stays visible.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }

                // Stops both the pull-to-refresh and the load-more indicators, since either one
                // could have started this request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    //搜索条数
    private void initDataCount() {
        // Asks for the total number of orders matching the same filters and shows it in
        // tvTotalShow. It is called only from onRefresh, so the total changes only when the list
        // restarts at page 1.
        ErpApi mErpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsOut", true);
        map.put("ParentMerchantId", ParentMerchantId);//调出门店id
        map.put("MerchantId", MerchantId);//调出门店下的子门店id
        map.put("OutWarehouseId", OutWarehouseId);//出货仓库
        map.put("InWarehouseId", InWarehouseId);//进货仓库
        map.put("CreateUser", CreateUser);//制单人
        map.put("AcceptUser", AcceptUser);//审核人
        map.put("ContractNo", ContractNo);//调拨订单号
        map.put("PartNumber", PartNumber);//配件编号
        map.put("PartAliase", PartAliase);//配件名称
        map.put("BeginCreateDate", BeginCreateDate);//开始制单日期
        map.put("EndCreateDate", EndCreateDate);//结束制单日期
        map.put("BeginAcceptDate", BeginAcceptDate);//开始调拨日期
        map.put("EndAcceptDate", EndAcceptDate);//结束调拨日期
        map.put("ContractStatus", ContractStatus);//调拨状态
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<WarehouseManagePositionListCountVO> transferWarehouseListCountCall = mErpApi.advancedQueryTransferWarehouseContractListByConditionPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, transferWarehouseListCountCall, new Callback<WarehouseManagePositionListCountVO>() {
            @Override
            public void onResponse(Call<WarehouseManagePositionListCountVO> call, Response<WarehouseManagePositionListCountVO> response) {
                // Only a status of "1" updates the total. The onFailure below is empty, so a
                // failed request keeps the previous number on screen.
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        tvTotalShow.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseManagePositionListCountVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        // Sets up the list, its click and loading listeners and the default filters, then starts
        // the first load. onCreateView calls this once per inflated view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        transferWarehouseOutAdapter  = new TransferWarehouseOutAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 opens the order detail and type 1 the order's images. Both use request
                // code 100, so an OK result reloads the list in onActivityResult.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), TransferWarehouseOutDetailActivity.class);
                    intent.putExtra("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
                    intent.putExtra("orderId", contentBeans.get(position).getId());
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    Intent intent = new Intent(getActivity(), TransferWarehouseImageActivity.class);
                    intent.putExtra("imageType", 20);
                    intent.putExtra("businessId", contentBeans.get(position).getId());
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerview.setAdapter(transferWarehouseOutAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, keeps load-more enabled and reloads the
                // total as well.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; initData lowers it again if the page fails to load.
                pageNum++;
                initData();
            }
        });

        //判断选择日期，区别是自己还是多门店
        if(LoginUtil.getIsWarehouseShared()){
            // With a shared warehouse, the default create-date range runs from LabelPrintHelper's
            // earlier date with 00:00:00 appended to its current date with 23:59:59 appended.
            BeginCreateDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
            EndCreateDate = LabelPrintHelper.getCurrentDate() + " 23:59:59";
        }else{
            // Without a shared warehouse, the default filter is the logged-in user's id as
            // CreateUser, with no date range.
            CreateUser = LoginUtil.getUserId(getActivity());
        }

        // Called after the defaults above so that the first request carries them; refresh runs
        // onRefresh through the loading listener.
        recyclerview.refresh();
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so arguments go
     * through newInstance instead.
     */
    public TransferWarehouseOutFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TransferWarehouseOutFragment.
     */
    public static TransferWarehouseOutFragment newInstance(String param1, String param2) {
        // Arguments set here are kept by the framework across recreation and read back in
        // onCreate.
        TransferWarehouseOutFragment fragment = new TransferWarehouseOutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 200) {
                // A search result replaces all fourteen filters, including the defaults from
                // initUI. Absent number extras become 0 and absent string extras become null.
                OutWarehouseId = data.getLongExtra("OutWarehouseId", 0);//出货仓库
                InWarehouseId = data.getLongExtra("InWarehouseId", 0);//进货仓库
                CreateUser = data.getLongExtra("CreateUser", 0);//制单人
                AcceptUser = data.getLongExtra("AcceptUser", 0);//审核人
                ContractNo = data.getStringExtra("ContractNo");//调拨订单号
                PartNumber = data.getStringExtra("PartNumber");//配件编号
                PartAliase = data.getStringExtra("PartAliase");//配件名称
                BeginCreateDate = data.getStringExtra("BeginCreateDate");//开始制单日期
                EndCreateDate = data.getStringExtra("EndCreateDate");//结束制单日期
                BeginAcceptDate = data.getStringExtra("BeginAcceptDate");//开始调拨日期
                EndAcceptDate = data.getStringExtra("EndAcceptDate");//结束调拨日期
                ContractStatus = data.getStringExtra("ContractStatus");//调拨状态
                ParentMerchantId = data.getIntExtra("ParentMerchantId", 0);//调出门店id
                MerchantId = data.getIntExtra("MerchantId", 0);//调出门店下的子门店id
                // Reloads from page 1 with the new filters.
                recyclerview.refresh();
            } else if (requestCode == 100) {
                // Back from the detail or image screen with an OK result: reloads page 1 and the
                // total with the filters unchanged.
                recyclerview.refresh();
            }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates, binds and initializes only the first time. Later calls return the same view,
        // so initUI does not run again and the filters and rows stay as they were.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transfer_warehouse_out, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 and the total each time the fragment is shown again after being hidden.
        if (!hidden) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onSearch() {
        // Opens the search screen with type 0; its result comes back as request 200 in
        // onActivityResult.
        Intent intent = new Intent(getActivity(), TransferWarehouseSearchActivity.class);
        intent.putExtra("type", 0);//0：出库
        startActivityForResult(intent, 200);
    }

    public void refresh(long orderId) {
        // Opens the detail for the given order id, passing no ParentMerchantId, unlike the item
        // click. It then reloads the list at once rather than waiting for the result.
        Intent intent = new Intent(getActivity(), TransferWarehouseOutDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, 100);
        recyclerview.refresh();
    }
}
