/*
 * Shows the parts held at one warehouse position and lets the user open a part's history or its
 * images. onCreate binds the views, then initUI reads the merchant, warehouse, position and
 * prepare-item ids from the launching Intent and wires the list adapter, and only then does
 * initData send those ids to the off-shelf part query. The order matters because the request reads
 * the fields that initUI fills, and the response handler notifies the adapter that initUI creates.
 * Rows the server returns are added to contentBeans, the same list the adapter shows, so
 * notifyDataSetChanged is enough to refresh the screen.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Intent;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LowerShelfUnPositionPartDetailVO;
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

import retrofit2.Call;
import retrofit2.Response;

public class LowerShelfUnPositionPartDetailActivity extends BaseActivity {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    private LowerShelfUnPositionPartDetailAdapter lowerShelfUnPositionPartDetailAdapter;
    /**
     * Shared with the adapter by reference: the response handler appends to it and the click
     * handler reads rows from it by position, so it must stay the same list instance.
     */
    List<LowerShelfUnPositionPartDetailVO.ContentBean> contentBeans = new ArrayList();
    /**
     * Filled from the launching Intent in initUI. Missing extras read as 0, and PrepareItemIds
     * reads as null, which initData sends as it is.
     */
    private long WarehouseId, PositionId;
    private int MerchantId, ParentMerchantId;
    private String PrepareItemIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_position_part_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }


    /**
     * Builds the request body from the five ids read in initUI, wraps it with the common header
     * through RequestBodyBuilder, and queries the mobile API.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", PositionId);
        map.put("PrepareItemIds", PrepareItemIds);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryOffShelfBrandPartList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<LowerShelfUnPositionPartDetailVO>() {
            @Override
            public void onResponse(Call<LowerShelfUnPositionPartDetailVO> call, Response<LowerShelfUnPositionPartDetailVO> response) {
                // Only a successful HTTP response whose body status is the string "1" is used. Any
                // other status, or a failed call, leaves the list as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Rows are appended rather than replaced, so the adapter shows them in the
                    // order the server sent them.
                    contentBeans.addAll(response.body().getContent());
                    lowerShelfUnPositionPartDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnPositionPartDetailVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("配件详情");

        // The int and long getters must match the types the caller put into the Intent. A mismatch
        // returns the default 0 instead of the value.
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0L);
        PositionId = getIntent().getLongExtra("PositionId", 0L);
        PrepareItemIds = getIntent().getStringExtra("PrepareItemIds");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter passes the clicked row's position and an action type. Only types 0 and 3 do
        // anything; any other type is ignored.
        lowerShelfUnPositionPartDetailAdapter = new LowerShelfUnPositionPartDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int type) {
                switch (type) {

                    case 0://历史流水
                        // Passes the clicked row's part, brand, price, quantity and flag fields,
                        // plus ParentMerchantId, as extras to the history screen.
                        startActivity(new Intent(LowerShelfUnPositionPartDetailActivity.this, LowerShelfOperateHistoryActivity.class)
                                .putExtra("ParentMerchantId", ParentMerchantId)
                                .putExtra("PrepareId", contentBeans.get(pos).getPrepareId())
                                .putExtra("PartNumber", contentBeans.get(pos).getPartNumber())
                                .putExtra("PartAliase", contentBeans.get(pos).getPartAliase())
                                .putExtra("BrandName", contentBeans.get(pos).getBrandName())
                                .putExtra("PartQualityName", contentBeans.get(pos).getPartQualityName())
                                .putExtra("Spec", contentBeans.get(pos).getSpec())
                                .putExtra("ManufacturerNumber", contentBeans.get(pos).getManufacturerNumber())
                                .putExtra("ContractPrice", contentBeans.get(pos).getContractPrice())
                                .putExtra("PreparedAmount", contentBeans.get(pos).getPreparedAmount())
                                .putExtra("AssignedAmount", contentBeans.get(pos).getAssignedAmount())
                                .putExtra("PrepareItemId", contentBeans.get(pos).getPrepareItemId())
                                .putExtra("IsDefective", contentBeans.get(pos).isIsDefective())
                                .putExtra("HasImage", contentBeans.get(pos).isHasImage())
                                .putExtra("partId", contentBeans.get(pos).getPartId())
                                .putExtra("brandId", contentBeans.get(pos).getBrandId())
                                .putExtra("PartSaleRemark", contentBeans.get(pos).getSaleRemark())
                        );
                        break;
                    case 3://配件图片
                        // Image URLs are fetched from the server on each click rather than taken
                        // from the row.
                        getImageList(contentBeans.get(pos).getPartId(), contentBeans.get(pos).getBrandId());
                        break;

                }
            }
        });

        recyclerview.setAdapter(lowerShelfUnPositionPartDetailAdapter);
    }

    /**
     * Requests the images of one part and brand with ImageType 1 from the PC API. On success it
     * opens the viewer at the first image.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        map.put("ParentMerchantId", ParentMerchantId);

        requestEnqueue(true, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A null content list opens nothing. An empty list still opens the viewer,
                    // with no URLs.
                    if (response.body().getContent() != null) {
                        // Collects only the image URLs, in server order. It is declared as an
                        // ArrayList so that it goes into the Intent as a serializable extra.
                        ArrayList<String> stringList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            stringList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(LowerShelfUnPositionPartDetailActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", stringList);
                        intent.putExtra("position", 0);
                        // The shop-name extra is added only when merchant config D080201 equals
                        // "1", and its value is config D080202. TextUtils.equals treats a null
                        // config as not equal.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }


}
