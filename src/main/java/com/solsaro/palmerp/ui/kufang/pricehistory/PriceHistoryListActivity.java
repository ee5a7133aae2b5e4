/*
 * Shows a paged, filterable list of price-change records fetched from the ERP server. onCreate
 * binds the views. initUI then builds the API, the adapter over contentBeans and the
 * pull-to-refresh listeners, and initConfigPriceName ends by calling refresh(), which starts the
 * first load through onRefresh. Each load runs initData, which posts the current page number and
 * any set filters and merges the reply into contentBeans. The search button opens
 * PriceHistoryListSearchActivity, and the filters it returns replace the filter fields and start a
 * fresh load from page 1.
 */
package com.solsaro.palmerp.ui.kufang.pricehistory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PriceHistoryListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PriceHistoryListVO;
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

/**
 * 用来描述 - 修改历史
 */

public class PriceHistoryListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private PriceHistoryListAdapter priceHistoryListAdapter;
    /**
     * Page sent as PageIndex: it starts at 1, is reset to 1 on refresh and goes up by one for each
     * load-more.
     */
    private int pageNum;
    /**
     * Rows shown by the list, handed to the adapter in initUI. A first-page reply clears it and
     * later pages append, so it holds every page loaded since the last refresh.
     */
    private List<PriceHistoryListVO.ContentBean> contentBeans = new ArrayList<>();

    private ErpApi warehouseApi;

    /**
     * Search filters, set only in onActivityResult. Null or empty strings and zero ids are left
     * out of the request, so they mean no filter.
     */
    private String PartNumber;
    private String PartAliase;
    private String Spec;
    private String UpdateType;
    private String UpdateEndDate;
    private String UpdateBeginDate;
    private long BrandId;
    private int UpdateUser;

    public PriceHistoryListActivity() {
        pageNum = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_history_list);
        ButterKnife.bind(this);
        // initUI must run before initConfigPriceName, because that method uses the adapter created
        // in initUI and its refresh() call triggers the first load.
        initBackBtn();
        initUI();
        initConfigPriceName();
    }

    private void initData() {
        Map<String, Object> bodyMap = new HashMap<>();
        // Combined with PageSize 20, a pageNum of 3 asks for the third page of 20 rows.
        bodyMap.put("PageIndex", pageNum);
        bodyMap.put("PageSize", 20);

        if (!TextUtils.isEmpty(PartNumber)) {
            bodyMap.put("PartNumber", PartNumber);
        }
        if (!TextUtils.isEmpty(PartAliase)) {
            bodyMap.put("PartAliase", PartAliase);
        }
        if (!TextUtils.isEmpty(Spec)) {
            bodyMap.put("Spec", Spec);
        }
        if (!TextUtils.isEmpty(UpdateType)) {
            bodyMap.put("UpdateType", UpdateType);
        }
        if (!TextUtils.isEmpty(UpdateBeginDate)) {
            bodyMap.put("UpdateBeginDate", UpdateBeginDate);
        }
        if (!TextUtils.isEmpty(UpdateEndDate)) {
            bodyMap.put("UpdateEndDate", UpdateEndDate);
        }
        // onActivityResult stores 0 for BrandId or UpdateUser when the extra is absent, so 0 is
        // treated as unset and the key is not sent.
        if (BrandId != 0l) {
            bodyMap.put("BrandId", BrandId);
        }
        if (UpdateUser != 0) {
            bodyMap.put("UpdateUser", UpdateUser);
        }

        // The reply is handled asynchronously by the callback below, and both paths end the
        // refresh and load-more spinners.
        requestEnqueue(true, warehouseApi.queryBrandPartPriceLogByCondition(RequestBodyBuilder.toRequestBody(bodyMap)),
                new Callback<PriceHistoryListVO>() {
                    @Override
                    public void onFailure(Call<PriceHistoryListVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        // On failure the empty image is shown and the list hidden, even if earlier
                        // pages are already in contentBeans.
                        ivEmpty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<PriceHistoryListVO> call, Response<PriceHistoryListVO> data) {
                        // Only a successful HTTP reply whose body status is "1" changes the data.
                        // Any other reply leaves contentBeans as it was and only updates the
                        // spinners and visibility.
                        if (data.isSuccessful() && TextUtils.equals(data.body().getStatus(), "1")) {
                            // A first-page reply replaces the list and later pages append, so a
                            // refresh with new filters drops the rows from the old query.
                            if (pageNum == 1) {
                                contentBeans.clear();
                            }
                            if (data.body().getContent() != null) {
                                contentBeans.addAll(data.body().getContent());
                            }

                            // A null or empty page means there are no more rows, so load-more is
                            // turned off until the next onRefresh turns it back on.
                            if ((null == data.body().getContent()) || (data.body().getContent().size() == 0)) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                            priceHistoryListAdapter.notifyDataSetChanged();
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }

                        // Visibility follows the total row count, not the last page: an empty page
                        // 4 after three full pages still shows the list.
                        if (0 == contentBeans.size()) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }

    private void initUI() {
        titleNameText.setText("价格修改历史");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The item click handler is empty, so tapping a row does nothing here.
        priceHistoryListAdapter = new PriceHistoryListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int id, int type) {
            }
        });
        recyclerview.setAdapter(priceHistoryListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                // Re-enables the load-more that an earlier empty page may have switched off.
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // pageNum goes up before the load, so the reply is appended to contentBeans
                // because pageNum is no longer 1.
                pageNum++;
                initData();
            }
        });

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PriceHistoryListActivity.this, PriceHistoryListSearchActivity.class);
                // onActivityResult matches request code 100 to pick up the chosen filters.
                startActivityForResult(intent, 100);
            }
        });

    }

    public void initConfigPriceName() {
        // The config value is read as a comma-separated list whose first five items become the
        // adapter's price names. With fewer than five items, no names are set.
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080055"))) {
            String lockPrice = LoginUtil.getMchConfig("D080055");
            String[] armyUnitStr = lockPrice.split(",");
            if (5 <= armyUnitStr.length) {
                priceHistoryListAdapter.setPriceName(armyUnitStr[0], armyUnitStr[1], armyUnitStr[2], armyUnitStr[3], armyUnitStr[4]);
            }
        }
        // refresh() drives the listener's onRefresh, which makes the first call to initData.
        this.recyclerview.refresh();
    }

    /**
     * 这个是用来回调的；
     *
     * @param requestCode 请求码，用来区分是哪个接口发起的请求
     * @param resultCode  结果码，用来区分结果如何
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled searches and results without an Intent are
        // ignored, and the current filters are kept.
        if (100 == requestCode && RESULT_OK == resultCode && null != data) {
            // Every filter is overwritten, so a field the search screen leaves out becomes null or
            // 0 and is dropped from the next request.
            PartNumber = data.getStringExtra("PartNumber");
            PartAliase = data.getStringExtra("PartAliase");
            Spec = data.getStringExtra("Spec");
            UpdateType = data.getStringExtra("UpdateType");
            UpdateEndDate = data.getStringExtra("UpdateEndDate");
            UpdateBeginDate = data.getStringExtra("UpdateBeginDate");
            BrandId = data.getLongExtra("BrandId", 0);
            UpdateUser = data.getIntExtra("UpdateUser", 0);

            // Reloads from page 1 with the new filters through onRefresh.
            recyclerview.refresh();

        }
    }
}
