/*
 * Shows the deliveries matched by a quality-check scan and opens a delivery's detail screen. The
 * first results come from a serialized list in the intent's "bundle" extra and the count from the
 * "orderAmount" extra; when there is exactly one result, SpotgoodsUnDetailActivity opens at once
 * with autoDelivery set. initData asks the server again by scan string through
 * getDispatchWaitChildByQrcode and replaces the list and count. It runs when shdz_add is tapped or
 * when a DetailEditEvent arrives on the bus. The activity registers on the bus in onCreate and
 * unregisters in onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.QualityScanResultAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.DetailEditEvent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 质检扫码结果
 */

public class QualityScanResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private ErpApi warehouseApi;
    /**
     * Both ids come from intent extras and default to 0 when absent.
     */
    private int wareHouseId, mchId;
    /**
     * Buffer for server results; initData clears it before each fill, so it never mixes old and
     * new rows.
     */
    private List<DiapatchWaitWarehousChildVO.ContentBean> list = new ArrayList<>();
    /**
     * Scan text from the "scan" extra, sent as BrandPartInfo by initData.
     */
    private String scanStr;
    private QualityScanResultAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_scan_result);
        ButterKnife.bind(this);
        // Registration lets onDetailEdit receive events; the matching unregister in onDestroy
        // stops the bus from keeping this activity after it closes.
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("质检付货扫描结果");
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        scanStr = getIntent().getStringExtra("scan");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new QualityScanResultAdapter(this);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through initData or
        // the intent data.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        adapter.setOnItemClick(new QualityScanResultAdapter.OnItemClick() {
            @Override
            public void onItemClick(DiapatchWaitWarehousChildVO.ContentBean contentBean) {
                Intent intent = new Intent(QualityScanResultActivity.this, SpotgoodsUnDetailActivity.class);
                // The detail screen gets the warehouse id from this screen, but the merchant id
                // from the row's own getMerchantId, not the mchId extra. Its CreateTime extra
                // carries the row's dispatch time.
                intent.putExtra("DeliveryItemId", contentBean.getDeliveryId());
                intent.putExtra("DistributionTypeName", contentBean.getDistributionTypeName());
                intent.putExtra("SettlementType", contentBean.getSettlementType());
                intent.putExtra("DistributionType", contentBean.getDistributionType());
                intent.putExtra("DeliveryTime", contentBean.getDeliveryTime());
                intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                intent.putExtra("warehouseId", wareHouseId);
                intent.putExtra("mchId", contentBean.getMerchantId());
                intent.putExtra("MerchantName", contentBean.getMerchantName());
                intent.putExtra("ContractType", contentBean.getContractType());
                intent.putExtra("BusinessId", contentBean.getBusinessId());
                intent.putExtra("BusinessDispatchId", contentBean.getBusinessDispatchId());
                intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                intent.putExtra("CreateTime", contentBean.getDispatchTime());
                intent.putExtra("saleRemark", contentBean.getSaleRemark());
                startActivity(intent);
            }
        });

        // Initial count shown from the intent; initData later replaces it with the server's order
        // count.
        tvCost.setText(String.valueOf(getIntent().getIntExtra("orderAmount", 0)));
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Unchecked cast; the caller must put a serializable list of ContentBean under "list"
            // in the "bundle" extra.
            List<DiapatchWaitWarehousChildVO.ContentBean> initialResults = (List<DiapatchWaitWarehousChildVO.ContentBean>) bundle.getSerializable("list");
            if (initialResults != null) {
                if (initialResults.size() > 0) {
                    adapter.refreshList(initialResults);
                    // With a single result the detail screen opens straight away with
                    // autoDelivery=true. The list is still loaded underneath, so going back shows
                    // that one row.
                    if (initialResults.size() == 1) {
                        Intent intent = new Intent(this, SpotgoodsUnDetailActivity.class);
                        intent.putExtra("DeliveryItemId", initialResults.get(0).getDeliveryId());
                        intent.putExtra("DistributionTypeName", initialResults.get(0).getDistributionTypeName());
                        intent.putExtra("SettlementType", initialResults.get(0).getSettlementType());
                        intent.putExtra("DistributionType", initialResults.get(0).getDistributionType());
                        intent.putExtra("DeliveryTime", initialResults.get(0).getDeliveryTime());
                        intent.putExtra("AssCompanyId", initialResults.get(0).getAssCompanyId());
                        intent.putExtra("warehouseId", wareHouseId);
                        intent.putExtra("mchId", initialResults.get(0).getMerchantId());
                        intent.putExtra("MerchantName", initialResults.get(0).getMerchantName());
                        intent.putExtra("autoDelivery", true);
                        intent.putExtra("ContractType", initialResults.get(0).getContractType());
                        intent.putExtra("BusinessId", initialResults.get(0).getBusinessId());
                        intent.putExtra("BusinessDispatchId", initialResults.get(0).getBusinessDispatchId());
                        intent.putExtra("ReportHeaderId", initialResults.get(0).getReportHeaderId());
                        intent.putExtra("BusinessNo", initialResults.get(0).getBusinessNo());
                        intent.putExtra("AssCompanyName", initialResults.get(0).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", initialResults.get(0).getDeliveryShelfId());
                        intent.putExtra("CreateTime", initialResults.get(0).getDispatchTime());
                        intent.putExtra("saleRemark", initialResults.get(0).getSaleRemark());
                        startActivity(intent);
                    }
                } else {
                    // An empty list shows the empty image. A missing bundle or a null list changes
                    // nothing, leaving an empty, visible recycler.
                    recyclerView.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initData() {
        Map<String, Object> objectMap = new HashMap<>();
        // The merchant id sent here comes from PreferenceBindShopUtil, not from the mchId extra;
        // BusinessType is a fixed code.
        objectMap.put("MchId", PreferenceBindShopUtil.getShopId());
        objectMap.put("BrandPartInfo", scanStr);
        objectMap.put("WarehouseId", wareHouseId);
        objectMap.put("BusinessType", "D091007");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForDispatchWaitWarehouse(RequestBodyBuilder.toRequestBody(objectMap)), new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    list.clear();
                    // Non-null content updates the count and the list; an empty array switches to
                    // the empty image.
                    if (response.body().getContent() != null) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        list.addAll(response.body().getContent());
                        if (list.size() > 0) {
                            adapter.refreshList(list);
                            recyclerView.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Null content clears the adapter and shows the empty image, but tvCost
                        // keeps its earlier value.
                        adapter.refreshList(list);
                        recyclerView.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed status resets the count to "0" and clears the list.
                    tvCost.setText("0");
                    list.clear();
                    adapter.refreshList(list);
                    recyclerView.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads from the server each time a DetailEditEvent is posted while this activity is
     * registered.
     */
    @Subscribe
    public void onDetailEdit(DetailEditEvent event){
        initData();
    }

    /**
     * Tapping shdz_add reloads the scan results by the same scan text.
     */
    @OnClick(R.id.shdz_add)
    public void onViewClicked() {
        initData();
    }
}
