/*
 * Shows a paged sales detail report: a pull-to-refresh list of order lines plus three totals
 * (order count, part amount, total fee), fetched by two separate requests built from the same
 * filter fields. The filters start empty and are filled from the search screen's result in
 * onActivityResult, after which a list refresh resets pageNum to 1 and reissues both requests.
 * Load-more advances pageNum and reloads only the list, appending to contentBeans, the list handed
 * to the adapter. Tapping a row's image asks for that part's images and opens them in a
 * full-screen viewer.
 */
package com.solsaro.palmerp.ui.formstatistics;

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
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SaleFormDetailsListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.LabelPrintHelper;

/**
 * 销售报表-明细
 * A simple {@link Fragment} subclass.
 */
public class SaleFormDetailsFragment extends BaseFragment {

    /**
     * These views are bound in onCreateView by ButterKnife.bind and are null before that, so
     * initUI and the request callbacks depend on binding having run first.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    private SaleFormDetailsAdapter saleFormDetailsAdapter;
    /**
     * Rows shown by the adapter. A successful page-1 response clears the list first, and every
     * other successful response appends to it, so the rows of pages 2, 3 and so on follow page 1
     * in order.
     */
    private List<SaleFormDetailsListVO.Content> contentBeans = new ArrayList<>();
    /**
     * The 1-based page index sent as PageIndex. It is reset to 1 on refresh, raised by one on
     * load-more, and lowered again after a failed request, but never below 1.
     */
    private int pageNum = 1;
    //请求
    private int AssCompanyId, SalesMan, BusinessType;
    /**
     * Filter values taken from the search screen's result. The strings stay null and the numbers
     * stay 0 until a search returns, and every value is sent as it is in both requests.
     */
    private String ContractStatus, SettlementType, ContractEndTime, ContractBeginTime, ContractNo,
            PartNumber, PartAliase, Spec, OENumber;
    private long BrandId;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    public SaleFormDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SaleFormDetailsFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static SaleFormDetailsFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments bundle, and onCreate reads them back into mParam1
        // and mParam2.
        SaleFormDetailsFragment fragment = new SaleFormDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code 100 is the one onActivityResult checks, so filters are applied only for results
     * of this launch.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), SaleFormDetailsSearchActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * 获取图片
     */
    private void getImageList(long id, long brandId) {
        // Asks for the images of one part and brand. Only a successful response with status "1"
        // and non-null content opens the viewer; otherwise nothing visible happens.
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", id);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        Map<String, Object> params = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(
                RequestBodyBuilder.toRequestBody(params)), new Callback<PartImageListBean>() {
            // A failed request is dropped with no message and no retry.
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Example: content with two entries yields a two-element URL list in
                        // response order, and the viewer opens at position 0, the first URL. An
                        // empty content list still opens the viewer, with an empty list.
                        List<String> imageList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            imageList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                        // The cast to ArrayList selects the Serializable putExtra overload, since
                        // List itself is not Serializable.
                        intent.putExtra("imgList", (ArrayList<String>) imageList);
                        intent.putExtra("position", 0);
                        // The extra is added only when merchant config D080201 equals "1", and its
                        // value is whatever config D080202 holds.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a different request code leaves the current filters and list
        // untouched. Missing int and long extras fall back to 0 and missing strings to null, so
        // any returned result replaces every filter, including ones the search left out.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AssCompanyId = data.getIntExtra("AssCompanyId", 0);
                SalesMan = data.getIntExtra("SalesMan", 0);
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                Spec = data.getStringExtra("Spec");
                OENumber = data.getStringExtra("OENumber");
                BrandId = data.getLongExtra("BrandId", 0);
                ContractNo = data.getStringExtra("ContractNo");
                ContractStatus = data.getStringExtra("ContractStatus");
                SettlementType = data.getStringExtra("SettlementType");
                BusinessType = data.getIntExtra("BusinessType", 0);
                ContractBeginTime = data.getStringExtra("ContractBeginTime");
                ContractEndTime = data.getStringExtra("ContractEndTime");
                // recyclerview.refresh() is also called from the empty-image click; a refresh that
                // resets pageNum to 1 and reloads both the list and the totals is the expected
                // result here.
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments exist only when the fragment was created through newInstance.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_sale_form_details, container, false);
        // Binding has to come before initUI, which uses recyclerview and ivEmpty and starts
        // requests whose callbacks write to the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Loads one page of detail rows for pageNum with the current filters, then replaces or appends
     * rows and ends both the refresh and the load-more indicators.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // The default range applies only when both dates are empty. Example: with no search done,
        // the range runs from the date 30 days ago at 00:00:00 to today at 23:59:59. If only one
        // date is set, both are sent as stored, so the other may be null.
        if (TextUtils.isEmpty(ContractBeginTime) && TextUtils.isEmpty(ContractEndTime)) {
            map.put("ContractBeginTime", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
            map.put("ContractEndTime", LabelPrintHelper.getCurrentDate() + " 23:59:59");
        } else {
            map.put("ContractBeginTime", ContractBeginTime);
            map.put("ContractEndTime", ContractEndTime);
        }
        map.put("AssCompanyId", AssCompanyId);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("Spec", Spec);
        map.put("OENumber", OENumber);
        map.put("BrandId", BrandId);
        map.put("ContractNo", ContractNo);
        // The request key is OrderStatus, filled from the ContractStatus filter.
        map.put("OrderStatus", ContractStatus);
        map.put("SettlementType", SettlementType);
        map.put("SalesMan", SalesMan);
        map.put("BusinessType", BusinessType);
        Map<String, Object> params = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).querySaleOrderDetailList(
                RequestBodyBuilder.toRequestBody(params)), new Callback<SaleFormDetailsListVO>() {
            @Override
            public void onFailure(Call<SaleFormDetailsListVO> call, Throwable throwable) {
                // The pageNum > 1 guard keeps a failed first-page refresh from dropping the index
                // to 0.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleFormDetailsListVO> call, Response<SaleFormDetailsListVO> response) {
                // A non-successful response or a status other than "1" leaves the rows as they
                // were, yet the empty-state and indicator steps below still run.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 means a refresh, so the old rows are dropped before the new ones are
                    // added; later pages only append.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    saleFormDetailsAdapter.notifyDataSetChanged();
                }
                // With no rows the list is hidden and ivEmpty is shown, and tapping ivEmpty starts
                // a refresh.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both indicators are closed because this one callback serves both the refresh
                // path and the load-more path.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Fetches the totals for the same filters and the same date rule as initData, with PageIndex
     * fixed at 0. It writes the order count, part amount and total fee into the three header
     * TextViews.
     */
    private void initDataCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 0);
        map.put("PageSize", 20);
        if (TextUtils.isEmpty(ContractBeginTime) && TextUtils.isEmpty(ContractEndTime)) {
            map.put("ContractBeginTime", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
            map.put("ContractEndTime", LabelPrintHelper.getCurrentDate() + " 23:59:59");
        } else {
            map.put("ContractBeginTime", ContractBeginTime);
            map.put("ContractEndTime", ContractEndTime);
        }
        map.put("AssCompanyId", AssCompanyId);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("Spec", Spec);
        map.put("OENumber", OENumber);
        map.put("BrandId", BrandId);
        map.put("ContractNo", ContractNo);
        map.put("OrderStatus", ContractStatus);
        map.put("SettlementType", SettlementType);
        map.put("SalesMan", SalesMan);
        map.put("BusinessType", BusinessType);
        Map<String, Object> params = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(false, initApiMobileV2(ErpApi.class).querySaleOrderDetailListCount(
                RequestBodyBuilder.toRequestBody(params)), new Callback<FinanceQuickCheckSummaryVO>() {
            // On failure the totals keep whatever they showed before.
            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    tvTotalOrder.setText(String.valueOf(response.body().getContent().getOrderCount()));
                    tvTotalItem.setText(String.valueOf(response.body().getContent().getPartAmount()));
                    // The total fee is shown with two decimals through
                    // MoneyFormatter.twoDecimalFormat.
                    tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getTotalFee()));
                }
            }
        });
    }

    /**
     * Sets up the list, its adapter and its loading listener, starts the first list and totals
     * requests, and makes the empty image a refresh trigger.
     */
    private void initUI() {
        LinearLayoutManager closedOrderLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(closedOrderLayoutManager);
        recyclerview.setRefreshProgressStyle(12);

        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter reports taps with a position and an image type, and only type 0 leads to an
        // image request.
        saleFormDetailsAdapter = new SaleFormDetailsAdapter(getActivity(), contentBeans, new SaleFormDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, int imageType) {
                if (imageType == 0) {
                    // The part id and brand id of the tapped row become the PartId and BrandId of
                    // the image request.
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                }
            }
        });
        recyclerview.setAdapter(saleFormDetailsAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads both requests because the filters may have changed. The totals
                // don't depend on the page, so load-more skips them.
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and rolled back when the request fails on
                // the network, so such a failed load-more retries that page on the next try.
                pageNum += 1;
                initData();
            }
        });
        // The first load runs with empty filters, so it covers the default 30-day range.
        initData();
        initDataCount();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }
}
