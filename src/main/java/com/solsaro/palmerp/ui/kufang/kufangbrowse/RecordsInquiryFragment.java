/*
 * Shows price records for one part, fetched from the ERP service into a pull-to-refresh list, with
 * a radio group that switches between the current brand and all brands. The part and brand ids
 * come from the fragment arguments, and the part number and brand name arrive later through
 * refreshData. Pull-to-refresh, a radio change, becoming visible, refreshData and onCreateView all
 * reach initData. initData rebuilds the request from the current fields and replaces the contents
 * of the data list that the adapter reads. The isInit and isVisibleToUser flags hold off the
 * visibility-driven loads until the views are bound.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartRecordsInquiry;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class RecordsInquiryFragment extends BaseFragment {

    /**
     * Bundle keys for the part id and brand id; onCreate reads them back under the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private long partId;
    private long brandId;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    @BindView(R.id.rb_this_brand)
    RadioButton rbThisBrand;
    @BindView(R.id.rb_all_brand)
    RadioButton rbAllBrand;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    /**
     * The inflated layout is kept, so a later onCreateView returns the same view without binding
     * or setting up the list again.
     */
    private View view;
    private RecordsInquiryAdapter recordsInquiryAdapter;
    /**
     * The adapter holds this same list, so initData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<PartRecordsInquiry.Content> data = new ArrayList<>();
    /**
     * These stay null until refreshData runs, and initData puts whatever they hold into the
     * request.
     */
    private String PartNumber;
    private String BrandName;
    private boolean isInit;//是否已经初始化了
    private boolean isVisibleToUser;//这个Fragment是否对用户可见

    public static RecordsInquiryFragment newInstance(long partId, long brandId) {
        RecordsInquiryFragment fragment = new RecordsInquiryFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, partId);
        args.putLong(ARG_PARAM2, brandId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partId = getArguments().getLong(ARG_PARAM1);
            brandId = getArguments().getLong(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_records_inquiry, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // Loads at once only if the page is already shown; otherwise setUserVisibleHint starts
            // the load later.
            if (isVisibleToUser) {
                initData();
            }
        }
        return view;
    }

    private void initUI() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is off because one request fetches up to 100 rows, so onLoadMore stays empty.
        recycle.setLoadingMoreEnabled(false);
        recordsInquiryAdapter = new RecordsInquiryAdapter(getActivity(), data, PermissionChecker.hasFunction10010808(getActivity()));
        recycle.setAdapter(recordsInquiryAdapter);
        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts a refresh of the list as soon as it is set up, which the listener above answers
        // with initData.
        recycle.refresh();

        // A change of radio button only refetches, because initData reads rbThisBrand itself to
        // decide the filter.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //根据选择的按钮，重新请求数据
                initData();
            }
        });
        // Set last, so setUserVisibleHint loads only after rbThisBrand and the adapter exist,
        // since initData uses both.
        isInit = true;
    }

    /**
     * Stores the number and name for every later request. It refetches now only if the fragment is
     * attached and shown; otherwise the next visibility change or refresh uses them.
     */
    public void refreshData(String partNumber, String brandName){
        this.PartNumber = partNumber;
        this.BrandName = brandName;
        if (isAdded() && isVisibleToUser){
            initData();
        }
    }

    /**
     * Can run before onCreateView, so the flag is stored for onCreateView to check, and isInit
     * keeps initData away from unbound views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isInit){
            initData();
        }
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("IsPeer", 2);
        map.put("PartId", partId);
        map.put("PartNumber", PartNumber);
        map.put("PageSize", 100);
        map.put("FunctionKey", "common.business.showcoresuppliers");
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));
        // With "this brand" checked, the map gets eight keys, including the brand name and id.
        // With "all brands" checked it has only the first six, so the query is not limited to one
        // brand.
        if(rbThisBrand.isChecked()){ //查看本品牌
            map.put("BrandName", BrandName);
            map.put("BrandId", brandId);
        }
        // Unlike the sales history request, the map is wrapped with a header before it becomes the
        // request body.
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getBrandPartMarketPriceList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartRecordsInquiry>() {
            @Override
            public void onFailure(Call<PartRecordsInquiry> call, Throwable t) {
                // The reply can arrive after the fragment is detached, so the views are touched
                // only while it is still added.
                if (isAdded()) {
                    if (recycle != null) {
                        // Both indicators are ended so the spinner stops even when the request
                        // fails.
                        recycle.loadMoreComplete();
                        recycle.refreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(Call<PartRecordsInquiry> call, Response<PartRecordsInquiry> response) {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        // Only status "1" replaces the rows; any other status keeps the old rows
                        // but still stops the indicators below.
                        if (response.body().getStatus().equals("1")) {
                            // Clearing first makes each reply replace the list instead of
                            // appending to it, and a null content leaves the list empty.
                            data.clear();
                            if (response.body().getContent() != null) {
                                data.addAll(response.body().getContent());
                            }
                            recordsInquiryAdapter.notifyDataSetChanged();
                        }
                    }
                    if (recycle != null) {
                        recycle.loadMoreComplete();
                        recycle.refreshComplete();
                    }
                }
            }
        });
    }
}
