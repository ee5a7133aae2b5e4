/*
 * Screen that shows stock detail for one part: the part's number, name and brand text on top, a
 * list of storage positions with their amounts, and a list of business records that lock stock. In
 * onCreate, initUI reads the part, brand, warehouse and position values from the launching Intent,
 * then builds both adapters over the activity's own lists. Two independent requests then run, and
 * each callback appends its results to one list and notifies that list's adapter. initUI must run
 * before the requests, because they use the ids, the api object and the adapters it sets up.
 */
package com.solsaro.palmerp.ui.kufang.check;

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
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class KufangCheckPartInWarehouseInfoActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView; // 状态栏占位
    @BindView(R.id.backBtn)
    ImageView backBtn; // 返回按钮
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
    LinearLayout titleLayout; // 标题栏父控件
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
    @BindView(R.id.tv_lock_show)
    TextView tvLockShow;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;

    /**
     * Ids are read from Intent extras in initUI. A missing extra leaves 0, which is then sent in
     * the requests unchanged.
     */
    private int positionId;
    private ErpApi warehouseApi;
    private KufangCheckPartWarehouseAdapter kufangCheckPartWarehouseAdapter;
    /**
     * Backing lists are shared with the adapters by reference, and the request callbacks only ever
     * add to them.
     */
    private List<CangWeiPositionVO.ContentBean.PositionListBean> listWarehouse=new ArrayList<>();
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();
    private long brandId;
    private String brandName;
    private String mergeBrandName;
    private long partId;
    private String partNumber;
    private String partName;
    private String qualityName;
    private int wareHouseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_part_in_warehouse_info);
        // Binding must come after setContentView so the views exist, and before initUI writes text
        // into them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWarehouseData();
        // The two requests are not ordered against each other. Each callback touches only its own
        // list and adapter, so either may finish first.
        initBusinessData();
    }

    private void initBusinessData() {
        Map<String, Object> map = new HashMap<>();
        // The field names here are the request keys. Unlike the positions request, this one also
        // sends PositionId.
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getBrandPartLockDetails(RequestBodyBuilder.toRequestBody(map)), new Callback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                // Records are used only when the HTTP call succeeds and the body's status equals
                // the string "1". Any other result, and onFailure, leave the list empty and the
                // lock header untouched.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent()!=null){
                        // The list starts empty and this runs once per onCreate, so appending
                        // leaves exactly the records the server returned.
                        listBusiness.addAll(response.body().getContent());
                        kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                        // The lock header is made visible only here, and only when at least one
                        // lock record arrived.
                        if (listBusiness.size()>0){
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

    private void initUI() {
        titleNameText.setText("库存明细");
        // The api object must exist before initWarehouseData and initBusinessData use it in
        // onCreate.
        warehouseApi = initApi(ErpApi.class);
        // Numeric extras fall back to 0 when absent, while string extras come back null and are
        // checked below where they matter.
        brandId = getIntent().getLongExtra("brandId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        brandName = getIntent().getStringExtra("brandName");
        mergeBrandName = getIntent().getStringExtra("mergeBrandName");
        partNumber = getIntent().getStringExtra("partNumber");
        partName = getIntent().getStringExtra("partName");
        qualityName = getIntent().getStringExtra("qualityName");
        // Example: partNumber "A1" and partName "Pump" give "【A1】Pump". A null value would show as
        // the text "null" through string concatenation.
        tvPartNumber.setText("【" + partNumber + "】" + partName);

        // Brand text examples: brand "X", merge brand "Y" and quality "Z" give "X[Y]/Z"; without a
        // merge brand, "X/Z"; with no brand, just "Z"; brand only, "X/"; with none of them, an
        // empty string.
        String partBrandString = "";
        if (!TextUtils.isEmpty(brandName)) {
            if (TextUtils.isEmpty(mergeBrandName)) {
                partBrandString += brandName + "/";
            } else {
                partBrandString += brandName + "[" + mergeBrandName + "]/";
            }
        }

        if (!TextUtils.isEmpty(qualityName)) {
            partBrandString += qualityName;
        }
        tvPartBrand.setText(partBrandString);
        // Each adapter gets the activity's own list, which is how the request callbacks later
        // update the rows.
        kufangCheckPartWarehouseAdapter = new KufangCheckPartWarehouseAdapter(this, listWarehouse, null);
        LinearLayoutManager warehouseList = new LinearLayoutManager(this);
        rcyWarehouse.setLayoutManager(warehouseList);
        rcyWarehouse.setAdapter(kufangCheckPartWarehouseAdapter);

        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(this, listBusiness, null);
        LinearLayoutManager businessList = new LinearLayoutManager(this);
        rcyBusiness.setLayoutManager(businessList);
        rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);

        // The close button ends the screen in the same way as finish() anywhere else.
        dctvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 仓位库存数据
     */
    private void initWarehouseData() {

        // This request sends the part, brand and warehouse ids but no PositionId.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", wareHouseId);
        requestEnqueue(true, warehouseApi.getBrandPartPositionList(RequestBodyBuilder.toRequestBody(map)), new Callback<CangWeiPositionVO>() {
            @Override
            public void onResponse(Call<CangWeiPositionVO> call, Response<CangWeiPositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Only the first content entry is read, and its position list is appended.
                    // Null or empty content leaves the position section with no rows.
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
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

}
