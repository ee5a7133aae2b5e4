/*
 * Shows one delivery line's part details and the list of operations recorded on it, both driven by
 * values passed in the launching Intent. onCreate binds the views, then initUI reads the Intent
 * into fields and fills the header, then initData posts three ids and appends the returned records
 * to contentBeans, the list given to the adapter. Tapping the part image fetches that part's image
 * list and opens a full-screen viewer at the first picture. The order matters: initData reads ids
 * that initUI sets and notifies an adapter that initUI creates.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

import retrofit2.Call;
import retrofit2.Response;

public class SpotgoodsOprateHistoryActivity extends BaseActivity {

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
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.ll_part_info)
    LinearLayout llPartInfo;
    @BindView(R.id.iv_renling)
    ImageView ivRenling;
    @BindView(R.id.iv_is_urgent)
    ImageView ivIsUrgent;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.tv_yi_num)
    TextView tvYiNum;
    @BindView(R.id.iv_delivery_status)
    ImageView ivDeliveryStatus;
    @BindView(R.id.ll_car_name)
    LinearLayout llCarName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_part_image)
    ImageView ivPartImage;
    @BindView(R.id.tv_part_remark)
    TextView tvPartRemark;
    @BindView(R.id.tv_part_manu)
    TextView tvPartManu;
    /**
     * Record rows for the adapter. Only initData appends to it, and onCreate calls initData once.
     */
    List<LowerShelfOperateHistoryListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Ids read from the Intent in initUI. A missing extra becomes 0 and is sent as 0 in the
     * request.
     */
    private long BusinessDeliveryId;
    private long BusinessDeliveryItemId;
    private int ParentMerchantId;
    private SpotgoodsOprateHistoryAdapter spotgoodsOprateHistoryAdapter;
    private long brandId;
    private long partId;
    /**
     * Decides in initUI whether the part image view is shown at all.
     */
    private boolean HasImage;
    private String PartSaleRemark;

    /**
     * Requests images of ImageType 1 for the given part and brand. On status "1" with non-null
     * content, it collects each image URL in server order and opens the viewer. Any other outcome,
     * including a failed call, has no visible effect, and an empty content list still opens the
     * viewer with no images.
     */
    private void getImageList(long PartId, long BrandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", PartId);
        params.put("BrandId", BrandId);
        params.put("ImageType", 1);
        params.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        arrayList.add(response.body().getContent().get(i).getImageUrl());
                    }
                    Intent intent = new Intent(SpotgoodsOprateHistoryActivity.this, ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", arrayList);
                    intent.putExtra("position", 0);
                    // The shop-name extra is added only when the first config value is exactly
                    // "1". TextUtils.equals also treats a null config value as a mismatch.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, and initUI must come after bind,
        // because initUI writes to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_oprate_history);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        // These ids are read from the Intent in initUI, so running this before initUI would send
        // zeros.
        params.put("BusinessDeliveryId", BusinessDeliveryId);
        params.put("BusinessDeliveryItemId", BusinessDeliveryItemId);
        params.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, erpApi.getBusinessDeliveryRecordList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<LowerShelfOperateHistoryListVO>() {
            @Override
            public void onResponse(Call<LowerShelfOperateHistoryListVO> call, Response<LowerShelfOperateHistoryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null) {
                    // Rows are appended, not replaced, so a second call would list them twice.
                    // notifyDataSetChanged then redraws the whole list.
                    contentBeans.addAll(response.body().getContent());
                    spotgoodsOprateHistoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<LowerShelfOperateHistoryListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        // Fixed title text for this screen.
        titleNameText.setText("配件操作流水");
        // Extras missing from the Intent fall back to 0, false or null. The TextUtils.isEmpty
        // checks below treat null strings as empty.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        BusinessDeliveryId = getIntent().getLongExtra("BusinessDeliveryId", 0);
        BusinessDeliveryItemId = getIntent().getLongExtra("BusinessDeliveryItemId", 0);
        String PartNumber = getIntent().getStringExtra("PartNumber");
        String PartAliase = getIntent().getStringExtra("PartAliase");
        String Spec = getIntent().getStringExtra("Spec");
        String BrandName = getIntent().getStringExtra("BrandName");
        boolean IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        boolean IsUrgent = getIntent().getBooleanExtra("IsUrgent", false);
        int CheckedAmount = getIntent().getIntExtra("CheckedAmount", 0);
        int AssignedAmount = getIntent().getIntExtra("AssignedAmount", 0);
        int PreparedAmount = getIntent().getIntExtra("PreparedAmount", 0);
        double ContractPrice = getIntent().getDoubleExtra("ContractPrice", 0.00D);
        String UrgentSupplierName = getIntent().getStringExtra("UrgentSupplierName");
        String WarehouseName = getIntent().getStringExtra("WarehouseName");
        String PositionName = getIntent().getStringExtra("PositionName");
        String ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        HasImage = getIntent().getBooleanExtra("HasImage", false);
        PartSaleRemark = getIntent().getStringExtra("PartSaleRemark");

        tvCarName.setText(Spec);
        tvPartBrand.setText(BrandName);
        tvPartRemark.setText(PartSaleRemark);
        if (!TextUtils.isEmpty(PartSaleRemark)) {
            tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            tvPartRemark.setVisibility(View.GONE);
        }
        // Without the permission the price is hidden, and only the price_str label followed by "-"
        // is shown.
        if (PermissionChecker.hasPermissionCode100103007(this)) {
            tvPartPrice.setText(MoneyFormatter.formatPrefixedAmount(getResources().getString(R.string.price_str), ContractPrice));
        } else {
            tvPartPrice.setText(getResources().getString(R.string.price_str) + "-");
        }
        tvPartManu.setText(ManufacturerNumber);
        // The part number, passed through PartNumberFormatter.stripCurrency, is wrapped in 【】 and
        // followed directly by PartAliase.
        tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(PartNumber) + "】" + PartAliase);
        // setBreakStrategy exists only from API 23, so the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        if (IsDefective) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set here
            // to its minimum size; without bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clears any trailing icon when the part is not defective.
            tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        String wareHouse = "";
        // Urgent lines show the supplier name. Other lines join warehouse and position with two
        // spaces: "W1" and "P3" give "W1  P3", "P3" alone gives "P3", and neither gives an empty
        // string.
        if (IsUrgent) {
            if (!TextUtils.isEmpty(UrgentSupplierName)) {
                tvWareHouseName.setText(UrgentSupplierName);
            } else {
                tvWareHouseName.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(WarehouseName)) {
                wareHouse = WarehouseName + "  ";
            }
            if (!TextUtils.isEmpty(PositionName)) {
                wareHouse = wareHouse + PositionName;
            }
            tvWareHouseName.setText(wareHouse);
        }

        // Remaining count is AssignedAmount minus CheckedAmount for urgent lines, and
        // PreparedAmount minus CheckedAmount otherwise; 5 assigned with 2 checked shows "x3". No
        // lower bound is applied, so a checked count above the amount shows a negative number.
        if (IsUrgent) {
            tvKeNum.setText("x" + String.valueOf(AssignedAmount - CheckedAmount));
        } else {
            tvKeNum.setText("x" + String.valueOf(PreparedAmount - CheckedAmount));
        }
        tvYiNum.setText(String.valueOf(CheckedAmount));
        tvYiNum.setTextColor(getResources().getColor(R.color.color333));
        // Status compares CheckedAmount with AssignedAmount whether or not the line is urgent.
        // Equality is tested first, so 0 checked of 0 assigned picks pic_bq_yijian rather than
        // pic_bq_weijian, and 2 of 5 picks pic_bq_bufen.
        if (CheckedAmount == AssignedAmount) {
            ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_yijian);
        } else if (CheckedAmount == 0) {
            ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_weijian);
        } else {
            ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_bufen);
        }

        if (IsUrgent) {
            ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            ivIsUrgent.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created before initData runs, so the response callback always has an
        // adapter to notify.
        spotgoodsOprateHistoryAdapter = new SpotgoodsOprateHistoryAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        recyclerView.setAdapter(spotgoodsOprateHistoryAdapter);
        tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the label's full current text, which is whatever the urgent or warehouse
                // branch above set.
                showToast(tvWareHouseName.getText().toString(), true);
            }
        });
        if (HasImage) {
            ivPartImage.setVisibility(View.VISIBLE);
        } else {
            ivPartImage.setVisibility(View.GONE);
        }
        // The listener is attached even when the image view is hidden, but a GONE view receives no
        // taps, so it fires only when HasImage is true.
        ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the part and brand ids read from the Intent above, which are 0 when absent.
                getImageList(partId, brandId);
            }
        });
    }
}
