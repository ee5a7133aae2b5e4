/*
 * Screen that shows where one part is stocked in a warehouse and which business records lock its
 * quantity. onCreate binds the views. initUI then reads the part, brand, warehouse and position
 * values from the launching Intent, fills the header and attaches two adapters over empty lists.
 * Only after that do initWarehouseData and initBusinessData send their requests, because both use
 * the ids, warehouseApi and adapters that initUI sets. A response that succeeds with status "1"
 * appends to its list and refreshes that adapter; otherwise the list stays empty. The close button
 * finishes the activity.
 */
package com.solsaro.palmerp.ui.kufang;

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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.check.KufangCheckPartWarehouseAdapter;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;
import retrofit2.Callback;

public class KufangCheckPartInWarehouseInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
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
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.rcy_warehouse)
    NoSRecycleView rcyWarehouse;
    @BindView(R.id.rcy_business)
    NoSRecycleView rcyBusiness;
    @BindView(R.id.dctv_close)
    DrawableCenterTextView dctvClose;

    private ErpApi warehouseApi;
    /**
     * partId and brandId come from long extras, and wareHouseId and positionId from int extras. A
     * missing extra reads as 0 and is sent to the server as 0.
     */
    private long partId;
    private long brandId;
    private int wareHouseId;
    private int positionId;
    private String partNumber;
    private String partName;
    private String brandName;
    private String mergeBrandName;
    private String qualityName;
    private KufangCheckPartWarehouseAdapter kufangCheckPartWarehouseAdapter;
    /**
     * Both lists are handed to the adapters by reference, and the request callbacks append to
     * these same instances.
     */
    private List<CangWeiPositionVO.ContentBean.PositionListBean> listWarehouse = new ArrayList<>();
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();
    @BindView(R.id.tv_lock_show)
    TextView tvLockShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_part_in_warehouse_info);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWarehouseData();
        initBusinessData();
    }

    private void initUI() {
        titleNameText.setText("仓位分布");

        warehouseApi = initApi(ErpApi.class);

        brandId = getIntent().getLongExtra("brandId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        brandName = getIntent().getStringExtra("brandName");
        mergeBrandName = getIntent().getStringExtra("mergeBrandName");
        partNumber = getIntent().getStringExtra("partNumber");
        partName = getIntent().getStringExtra("partName");
        qualityName = getIntent().getStringExtra("qualityName");

        // String concatenation prints a null extra as "null". For example, partNumber "A12" with
        // no partName gives "【A12】null".
        tvPartNumber.setText("【" + partNumber + "】" + partName);

        // Builds "brand/quality", with the merge brand in brackets when present. For example,
        // brand "X", merge "Y" and quality "Z" give "X[Y]/Z". With no brand only the quality
        // shows, and a brand with no quality keeps the trailing slash, as in "X/".
        String brandNameShow = "";
        if (!TextUtils.isEmpty(brandName)) {
            if (TextUtils.isEmpty(mergeBrandName)) {
                brandNameShow += brandName + "/";
            } else {
                brandNameShow += brandName + "[" + mergeBrandName + "]" + "/";
            }
        }
        if (!TextUtils.isEmpty(qualityName)) {
            brandNameShow += qualityName;
        }
        tvPartBrand.setText(brandNameShow);

        // Both adapters get null as their third argument.
        kufangCheckPartWarehouseAdapter = new KufangCheckPartWarehouseAdapter(this, listWarehouse, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcyWarehouse.setLayoutManager(linearLayoutManager);
        rcyWarehouse.setAdapter(kufangCheckPartWarehouseAdapter);

        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(this, listBusiness, null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rcyBusiness.setLayoutManager(linearLayoutManager1);
        rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);

        dctvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWarehouseData() {
        // The position query is scoped by part, brand and warehouse only; the lock-detail query
        // below also sends PositionId.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("PartId", partId);
        dataMap.put("BrandId", brandId);
        dataMap.put("WarehouseId", wareHouseId);
        requestEnqueue(true, warehouseApi.getBrandPartPositionList(
                RequestBodyBuilder.toRequestBody(dataMap)), new Callback<CangWeiPositionVO>() {
            @Override
            public void onResponse(Call<CangWeiPositionVO> call, Response<CangWeiPositionVO> response) {
                // A body status of "1" counts as success; any other status leaves the list
                // unchanged, the same as a failed call.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // Only the first element of content is read, and its position list becomes
                        // the rows; further elements are ignored.
                        listWarehouse.addAll(response.body().getContent().get(0).getPositionList());
                        kufangCheckPartWarehouseAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CangWeiPositionVO> call, Throwable t) {
            }
        });
    }

    private void initBusinessData() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("PartId", partId);
        dataMap.put("BrandId", brandId);
        dataMap.put("WarehouseId", wareHouseId);
        dataMap.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getBrandPartLockDetails(
                RequestBodyBuilder.toRequestBody(dataMap)), new Callback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Unlike the position query, an empty content list is accepted here and simply
                    // adds nothing.
                    if (response.body().getContent() != null) {
                        listBusiness.addAll(response.body().getContent());
                        kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                        // tvLockShow is only ever made visible, never hidden, and only when at
                        // least one record has arrived.
                        if (listBusiness.size() > 0) {
                            tvLockShow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable t) {
            }
        });
    }
}
