/*
 * Shows the lock details for one part, reading everything except the detail rows from the Intent
 * that started the screen. onCreate binds the views first. initUI then copies ids, names and four
 * stock counts from the Intent extras into fields and text views, and builds the adapter over
 * listBusiness. Last, initBusinessData posts the ids to getBrandPartLockDetails and appends the
 * returned rows to that same list. This order is required: the request reads the ids that initUI
 * stores, and the callback uses the adapter that initUI creates.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class KufangCheckLockPartShowActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.tv_lock_show)
    TextView tvLockShow;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.dctv_close)
    DrawableCenterTextView dctvClose;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_stock_amount)
    TextView tvStockAmount;
    @BindView(R.id.tv_check_amount)
    TextView tvCheckAmount;
    @BindView(R.id.tv_stock_amount_lock)
    TextView tvStockAmountLock;
    @BindView(R.id.tv_stock_defective_amount_lock)
    TextView tvStockDefectiveAmountLock;

    /**
     * Filled from Intent extras in initUI, where a missing extra becomes 0, and sent unchanged as
     * the request keys in initBusinessData.
     */
    private long brandId,partId;
    private int wareHouseId,positionId;
    private String brandName,mergeBrandName,partNumber,partName,qualityName;
    /**
     * The adapter holds this same list object, so rows added here appear on screen once
     * notifyDataSetChanged is called. Rows are only ever appended, never cleared.
     */
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_lock_part_show);
        // Must run before initUI, because the @BindView fields stay null until bind assigns them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs after initUI, so partId, brandId, wareHouseId and positionId are already set and
        // kufangCheckPartBusinessAdapter exists when the reply arrives.
        initBusinessData();
    }

    private void initBusinessData() {
        // The keys are the server's field names, one per id read from the Intent; ids absent from
        // the Intent are sent as 0.
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("PartId", partId);
        mapData.put("BrandId", brandId);
        mapData.put("WarehouseId", wareHouseId);
        mapData.put("PositionId", positionId);
        requestEnqueue(true, initApi(ErpApi.class).getBrandPartLockDetails(RequestBodyBuilder.toRequestBody(mapData)), new Callback<KufangCheckPArtBusinessInfoVO>() {
            // A network failure does nothing: the list stays empty and tvLockShow keeps its layout
            // visibility.
            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                KufangCheckPArtBusinessInfoVO responseInfo = response.body();
                // Rows are accepted only when the HTTP call succeeded, the body's status equals
                // "1" and its content is not null; any other reply leaves the screen unchanged.
                if (response.isSuccessful() && TextUtils.equals(responseInfo.getStatus(), "1") &&
                        responseInfo.getContent() != null) {
                    // Appends rather than replaces, so each accepted reply adds its rows after any
                    // already in the list.
                    listBusiness.addAll(responseInfo.getContent());
                    kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                    // tvLockShow is hidden only when at least one row is present; an empty content
                    // list leaves it showing.
                    if (listBusiness.size() > 0) tvLockShow.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("锁定明细");
        // Absent extras fall back to 0 for the numeric ids and to null for the strings read below.
        brandId = getIntent().getLongExtra("brandId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        wareHouseId = getIntent().getIntExtra("wareHouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        brandName = getIntent().getStringExtra("brandName");
        mergeBrandName = getIntent().getStringExtra("mergeBrandName");
        partNumber = getIntent().getStringExtra("partNumber");
        partName = getIntent().getStringExtra("partName");
        qualityName = getIntent().getStringExtra("qualityName");
        // The four counts are shown as plain decimal text, for example 12 becomes "12". A missing
        // count shows as "0".
        int InventoryAmount = getIntent().getIntExtra("InventoryAmount", 0);
        int InventoryDefAmount = getIntent().getIntExtra("InventoryDefAmount", 0);
        int InventoryAmountLock = getIntent().getIntExtra("InventoryAmountLock", 0);
        int InventoryDefAmountLock = getIntent().getIntExtra("InventoryDefAmountLock", 0);
        tvStockAmount.setText(String.valueOf(InventoryAmount));
        tvCheckAmount.setText(String.valueOf(InventoryDefAmount));
        tvStockAmountLock.setText(String.valueOf(InventoryAmountLock));
        tvStockDefectiveAmountLock.setText(String.valueOf(InventoryDefAmountLock));
        // For example, partNumber "A1" and partName "Pump" give "【A1】Pump". A missing extra is
        // concatenated as the text "null".
        tvPartNumber.setText("【" + partNumber + "】" + partName);

        // Builds brand[merge]/quality, skipping empty parts. brandName "X", mergeBrandName "Y" and
        // qualityName "Q" give "X[Y]/Q". With only "X" the result is "X/", with only "Q" it is
        // "Q", and with neither it is "".
        String brandInfo = "";
        if (!TextUtils.isEmpty(brandName)) {
            if (TextUtils.isEmpty(mergeBrandName)) {
                brandInfo += brandName + "/";
            } else {
                brandInfo += brandName + "[" + mergeBrandName + "]/";
            }
        }
        if (!TextUtils.isEmpty(qualityName)) {
            brandInfo += qualityName;
        }
        tvPartBrand.setText(brandInfo);
        // The adapter gets the list by reference, which is why initBusinessData only has to notify
        // it after adding rows. The third argument is passed as null.
        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(this, listBusiness, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcyBusiness.setLayoutManager(linearLayoutManager);
        rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);
        // The close button only finishes this screen and returns nothing to the caller.
        dctvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
