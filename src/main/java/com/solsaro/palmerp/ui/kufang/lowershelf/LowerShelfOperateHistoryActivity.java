/*
 * Shows one prepared part's details and the operation records for its prepare job. onCreate binds
 * views, then initUI reads every value from the launching Intent, fills the header views and
 * builds the list adapter. initData then posts the item and job ids with the merchant id and
 * appends the returned records into the list the adapter was built with. Because the ids are
 * fields set in initUI, initData must run after it, and the adapter must exist before initData's
 * callback notifies it. Tapping the part image runs getImageList, which fetches the part's image
 * URLs and opens a full-size viewer at the first one.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LowerShelfOperateHistoryListVO;
import com.solsaro.palmerp.vo.PartImageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfOperateHistoryActivity extends BaseActivity {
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_part_factory_num)
    TextView tvPartFactoryNum;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.iv_is_beihuo)
    ImageView ivIsBeihuo;
    @BindView(R.id.ll_root_view)
    RelativeLayout llRootView;
    @BindView(R.id.iv_part_image)
    ImageView ivPartImage;
    @BindView(R.id.tv_part_remark)
    TextView tvPartRemark;

    /**
     * These ids and display values are set from the launching Intent in initUI; when an extra is
     * absent, numbers default to 0, booleans to false and strings to null.
     */
    private long PrepareItemId;
    private long PrepareId;
    private long partId;
    private long brandId;
    private int AssignedAmount;
    private int PreparedAmount;
    private double ContractPrice;
    private String PartNumber;
    private String PartAliase;
    private String BrandName;
    private String PartQualityName;
    private String Spec;
    private String ManufacturerNumber;
    private boolean IsDefective;
    private int ParentMerchantId;
    /**
     * Backing list handed to the adapter in initUI; initData appends server records to it and then
     * notifies the adapter.
     */
    List<LowerShelfOperateHistoryListVO.ContentBean> contentBeans = new ArrayList<>();
    private boolean HasImage;
    private String PartSaleRemark;

    private LowerShelfOprateHistoryAdapter lowerShelfOprateHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_operate_history);
        // Views must be bound after setContentView and before initUI, which writes to them
        // straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * Builds the request from the given part and brand ids plus ParentMerchantId, with ImageType
     * fixed at 1. The viewer opens only when the call succeeds with status "1" and non-null
     * content.
     */
    private void getImageList(long partId, long BrandId) {
        Map<String, Object> bodyMap = new HashMap<>();
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        bodyMap.put("PartId", partId);
        bodyMap.put("BrandId", BrandId);
        bodyMap.put("ImageType", 1);
        bodyMap.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    ArrayList<String> strings = new ArrayList<>();
                    // Collects image URLs in response order, so position 0 passed below opens the
                    // first image returned.
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        strings.add(response.body().getContent().get(i).getImageUrl());
                    }

                    Intent intent = new Intent(LowerShelfOperateHistoryActivity.this, ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", strings);
                    intent.putExtra("position", 0);
                    // Pass the shop name to the image viewer when the merchant config enables it
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Requests records for PrepareItemId and PrepareId under ParentMerchantId; these stay 0 until
     * initUI reads them, so the call order in onCreate matters.
     */
    private void initData() {
        Map<String, Object> bodyMap = new HashMap<>();
        ErpApi erpApi = initApiPc(ErpApi.class);
        bodyMap.put("ParentMerchantId", ParentMerchantId);
        bodyMap.put("BusinessPrepareItemId", PrepareItemId);
        bodyMap.put("BusinessPrepareId", PrepareId);
        requestEnqueue(true, erpApi.getBusinessPreparedRecordList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))), new Callback<LowerShelfOperateHistoryListVO>() {
            @Override
            public void onResponse(Call<LowerShelfOperateHistoryListVO> call, Response<LowerShelfOperateHistoryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Appends rather than replaces, so each successful call adds its records
                        // after any already shown.
                        contentBeans.addAll(response.body().getContent());
                        lowerShelfOprateHistoryAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfOperateHistoryListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("配件操作流水");
        // Every extra is read before any view is filled, since the header text below is built from
        // these fields.
        PrepareItemId = getIntent().getLongExtra("PrepareItemId", 0);
        PrepareId = getIntent().getLongExtra("PrepareId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        PreparedAmount = getIntent().getIntExtra("PreparedAmount", 0);
        AssignedAmount = getIntent().getIntExtra("AssignedAmount", 0);
        ContractPrice = getIntent().getDoubleExtra("ContractPrice", 0);
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        Spec = getIntent().getStringExtra("Spec");
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        HasImage = getIntent().getBooleanExtra("HasImage", false);
        PartSaleRemark = getIntent().getStringExtra("PartSaleRemark");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        tvPartRemark.setText(PartSaleRemark);
        if (!TextUtils.isEmpty(PartSaleRemark)) {
            tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            tvPartRemark.setVisibility(View.GONE);
        }
        tvCarName.setText(Spec);
        tvPartFactoryNum.setText(ManufacturerNumber);
        String brand_name = "";
        // With a quality name the brand line reads brand/quality; for example, brand "A" and
        // quality "B" give "A/B". Otherwise the line is the brand name alone.
        if (!TextUtils.isEmpty(PartQualityName)) {
            brand_name = BrandName + "/" + PartQualityName;
        } else {
            brand_name = BrandName;
        }
        tvPartBrand.setText(brand_name);
        // The formatted contract price is shown only when the permission check passes; otherwise
        // the price label is followed by a dash instead of the amount.
        if (PermissionChecker.hasPermissionCode10010106(LowerShelfOperateHistoryActivity.this)) {
            tvPartQuality.setText(MoneyFormatter.formatPrefixedAmount(getResources().getString(R.string.price_str), ContractPrice));
        } else {
            tvPartQuality.setText(getResources().getString(R.string.price_str) + "-");
        }
        if (IsDefective) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clearing the drawables in this branch keeps the icon off for parts that are not
            // defective.
            tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(PartNumber) + "】" + PartAliase);
        // setBreakStrategy exists only from API 23, hence the version check; older devices keep
        // their default line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        tvDate1.setText(String.valueOf(PreparedAmount));
        // The amount reads prepared over assigned; for example, 3 and 5 give "3" then "/5". The
        // prepared number uses color333 only when it equals the assigned amount, and colorPrimary
        // otherwise.
        if (PreparedAmount == AssignedAmount) {
            tvDate1.setTextColor(getResources().getColor(R.color.color333));
        } else {
            tvDate1.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        tvDate2.setText("/" + String.valueOf(AssignedAmount));
        // The order of tests picks the status label. Prepared at or above assigned takes the first
        // label, even when both are 0. Otherwise 0 prepared takes the second, and any amount in
        // between, such as 3 of 5, takes the third.
        if (PreparedAmount >= AssignedAmount) {
            ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
        } else if (PreparedAmount == 0) {
            ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
        } else {
            ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets contentBeans while it is still empty; rows appear only once initData's
        // callback fills the list and notifies.
        lowerShelfOprateHistoryAdapter = new LowerShelfOprateHistoryAdapter(LowerShelfOperateHistoryActivity.this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int viewType) {

            }
        });
        recyclerView.setAdapter(lowerShelfOprateHistoryAdapter);
        // A view set to GONE cannot be tapped, so the click listener below is only reachable when
        // HasImage is true.
        if (HasImage) {
            ivPartImage.setVisibility(View.VISIBLE);
        } else {
            ivPartImage.setVisibility(View.GONE);
        }
        ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the partId and brandId read from the Intent; each tap sends a new request.
                getImageList(partId, brandId);
            }
        });
    }
}
