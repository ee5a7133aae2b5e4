/*
 * Shows a paged list of delivery history records for the warehouse and merchant given in the
 * launching intent. Four tab views choose the sort order, and `editBtn` keeps the chosen index in
 * `position`. `initData` reads that index both to build the request and to colour the rows of the
 * response. The list's loading listener sets `pageNum` and calls `initData`. On success, page one
 * replaces `contentBeans` and later pages are appended, after which the whole list is recoloured
 * into alternating groups. The search screen (request 100) supplies the filter values. The
 * modification screen (request 101) returns a tracking number and remark, which are written
 * straight into the tapped row.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsThirdHistoryAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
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

public class DelivergoodsThirdHistoryActivity extends BaseActivity {

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost_num)
    TextView tvCostNum;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /**
     * Taken from the intent extra, 0 if it is absent; it is sent unchanged as WarehouseId.
     */
    private int warehouseId;
    private ErpApi warehouseApi;
    private int mchId;
    /**
     * One-based page index: set to 1 on refresh and tab switch, raised by one on load-more. A
     * page-1 response clears the list before adding rows.
     */
    private int pageNum = 1;
    /**
     * Order matters: index 0..3 here must match the `position` cases in `initData`
     * (warehouse→Logistics, jijian→Pressing, date→Date, danhao→Client).
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Stays -1 until `editBtn(0)` runs in `initUI`, so no request is built before a tab is chosen.
     */
    private int position = -1;
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private DelivergoodsThirdHistoryAdapter adapter;
    /**
     * This and the filter fields below keep their defaults (0 or empty) until the search screen
     * returns, and are then sent in every request.
     */
    private int asscompanyId = 0;
    private String businessNo = "";
    private String startTime = "";
    private String endTime = "";
    private int logisticsId = 0;
    /**
     * Row whose modification screen is open; -1 means no row has been tapped, and result 101 is
     * then ignored.
     */
    private int index = -1;
    Intent intent;
    /**
     * Latest list request, kept so that switching tabs can cancel it.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_history);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Selects the new tab before deselecting the old one. Callers must not pass the index that is
     * already selected, or it ends up deselected. `onViewClicked` prevents this with its
     * `isSelected` check.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        // Cancels the pending request for the old sort order so it cannot land after the switch
        // and mix its rows into the new list.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    private void initUI() {
        titleNameText.setText("发货历史");

        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        if (intent != null) {
            // Missing extras become 0 and are sent as-is in the request map.
            warehouseId = intent.getIntExtra("warehouseId", 0);
            mchId = intent.getIntExtra("mchId", 0);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new DelivergoodsThirdHistoryAdapter(this, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int number) {
                // Only action code 0 (open the row) is handled; other codes are ignored.
                if (number == 0) {
                    // Remembered so `onActivityResult` for request 101 knows which row to patch.
                    index = position;
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(DelivergoodsThirdHistoryActivity.this, DelivergoodsThirdDetailsModificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", contentBean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("mchId", mchId);
                    startActivityForResult(intent, 101);
                }
            }
        }, contentBeans);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page one, so the response replaces the list. A load-more
                // still pending is cancelled so its page cannot land on the refreshed list.
                if (kufangCheckListVOCall != null) {
                    kufangCheckListVOCall.cancel();
                }
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so `initData` asks for the next page and appends
                // it.
                pageNum++;
                initData();
            }
        });

        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        btnTitles.add(tvTabDanhao);
        // Makes the Logistics ordering the default and sets `position` before the first load.
        editBtn(0);
        recyclerview.refresh();
        // Tapping the empty image calls `recyclerview.refresh()` again, the same call a tab switch
        // makes.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    private void initData() {
        String colType = "";
        // A `position` outside 0..3 leaves `colType` empty and sends an empty OrderbyType.
        switch (position) {
            //物流
            case 0:
                colType = "Logistics";
                break;
            case 1:
                colType = "Pressing";
                break;
            case 2:
                colType = "Date";
                break;
            case 3:
                colType = "Client";
                break;
        }
        String distributionType = "D009002";
        Map<String, Object> map = new HashMap<>();
        map.put("DistributionType", distributionType);
        map.put("WarehouseId", warehouseId);
        map.put("MerchantId", mchId);
        map.put("AssCompanyId", asscompanyId);
        map.put("BusinessNo", businessNo);
        map.put("LogisticsId", logisticsId);
        // Send times are always empty; the search dates go into the confirm-time fields below.
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("OrderbyType", colType);
        map.put("IsSendConfirm", "1");
        map.put("ConfirmStartTime", startTime);
        map.put("ConfirmEndTime", endTime);
        // Fixed page size of 20; `pageNum` selects which slice is returned.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // A new call is built for every load and stored so that `editBtn` can cancel it.
        kufangCheckListVOCall = initApiMobileV2(ErpApi.class).querySendConfirmList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(false, kufangCheckListVOCall, new Callback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                // A failed load-more steps back, so the same page is asked for again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Views can be null here if the callback arrives after the activity's views are
                // gone.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // Only the first page resets the rows and the order-count label; later
                        // pages leave the label as it is.
                        if (pageNum == 1) {
                            contentBeans.clear();
                            tvCostNum.setText("单数: " + response.body().getOrderCount());
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        // Colours are recomputed over the whole list after each page, so groups
                        // that span a page boundary keep one colour. For example, with Logistics
                        // sorting and names A,A,B,C,C the types become 0,0,1,0,0.
                        String colorType = "0";
                        // group key of the previous row; rows of one group share a color
                        String lastConpanyId = "";
                        for (int i = 0; i < contentBeans.size(); i++) {
                            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                            String conpanyId = "";
                            switch (DelivergoodsThirdHistoryActivity.this.position) {
                                case 0:
                                    conpanyId = contentBean.getLogisticsName();
                                    break;
                                case 1:
                                    // Pressing and Date orderings use an empty key, so every row
                                    // matches the previous one and all rows get "0".
                                    conpanyId = "";
                                    break;
                                case 2:
                                    conpanyId = "";
                                    break;
                                case 3:
                                    conpanyId = contentBean.getAssCompanyName();
                                    break;
                            }
                            // The first row always starts the colouring at "0".
                            if (i == 0) {
                                contentBeans.get(i).setColorType("0");
                            } else {
                                if (TextUtils.equals(conpanyId, lastConpanyId)) {
                                    contentBeans.get(i).setColorType(colorType);
                                } else {
                                    // Flips between "0" and "1" each time the group key changes
                                    // from the previous row.
                                    if (TextUtils.equals("0", colorType)) {
                                        colorType = "1";
                                    } else if (TextUtils.equals("1", colorType)) {
                                        colorType = "0";
                                    }
                                    contentBeans.get(i).setColorType(colorType);
                                }
                            }
                            lastConpanyId = conpanyId;
                        }
                        adapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Runs on every response, even an unsuccessful one, and shows the list or the
                // empty image based on the rows already held.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.tv_tab_warehouse, R.id.tv_tab_jijian, R.id.tv_tab_date, R.id.tv_tab_danhao, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_warehouse:
                // Tapping the tab that is already selected does nothing, which also keeps
                // `editBtn`'s precondition.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    // Jumps to the top before reloading, so the new first page is what the user
                    // sees.
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.iv_search_pandian:
                // The search result comes back under request code 100 and replaces all filter
                // values.
                Intent intent = new Intent(DelivergoodsThirdHistoryActivity.this, DelivergoodsThirdHistorySearchActivity.class);
                intent.putExtra("mchId", mchId);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        asscompanyId = data.getIntExtra("clientId", 0);
                        logisticsId = data.getIntExtra("logisticsId", 0);
                        // `getStringExtra` returns null for an absent extra, and that null is then
                        // put into the request map.
                        businessNo = data.getStringExtra("goodsNum");
                        startTime = data.getStringExtra("goodsStartDate");
                        endTime = data.getStringExtra("goodsEndDate");
                        pageNum = 1;
                        // Reloads straight away with the new filters, keeping the current sort
                        // tab.
                        initData();
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Patches the tapped row in memory from the returned extras instead of
                        // reloading the list.
                        if (index != -1) {
                            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(index);
                            contentBean.setTrackingNumber(data.getStringExtra("huiDan"));
                            contentBean.setRemark(data.getStringExtra("remark"));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }
}
