/*
 * Shows a read-only detail screen for one packaging line item, built from a JSON copy of the item
 * passed in the launching Intent, along with parent-merchant and merchant ids. onCreate binds the
 * views, then initUI deserializes the item into contentBean and fills every label from it. initUI
 * then calls initData, which asks the server for the warehouse and position names. Tapping the
 * part image calls getImageList, which fetches the image URLs and opens ShowBigImageByUrlActivity.
 * The two id fields and contentBean are set in initUI and read later by both requests and the
 * click handler, so they must be set before those run.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PackagePartOperateVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;

public class PackagePartOperateActivity extends BaseActivity {
    /**
     * Read from the Intent in initUI, defaulting to 0 when the extra is absent; sent as
     * ParentMerchantId in both request bodies.
     */
    private long ParentMerchantId;
    /**
     * Merchant id from the "mchId" extra (default 0); sent as MerchantId by initData only.
     */
    private long mchId;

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
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;//订单号
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.rl_img)
    LinearLayout rlImg;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.iv_part_type)
    ImageView ivPartType;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.rl_part_number)
    LinearLayout rlPartNumber;
    @BindView(R.id.iv_select_2)
    ImageView ivSelect2;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.tv_delete_box)
    TextView tvDeleteBox;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;
    @BindView(R.id.tv_part_supplier)
    TextView tvPartSupplier;
    @BindView(R.id.rl_edit_layout)
    RelativeLayout rlEditLayout;
    @BindView(R.id.rl_part_name)
    LinearLayout rlPartName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_dotted_line)
    View viewDottedLine;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_bei_num)
    TextView tvBeiNum;
    @BindView(R.id.tv_bei_ren)
    TextView tvBeiRen;
    @BindView(R.id.tv_bei_date)
    TextView tvBeiDate;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_zhi_num)
    TextView tvZhiNum;
    @BindView(R.id.tv_zhi_ren)
    TextView tvZhiRen;
    @BindView(R.id.tv_zhi_date)
    TextView tvZhiDate;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_package_ren)
    TextView tvPackageRen;
    @BindView(R.id.tv_package_date)
    TextView tvPackageDate;
    @BindView(R.id.iv_part_image)
    ImageView ivPartImage;
    @BindView(R.id.tv_part_remark)
    TextView tvPartRemark;
    /**
     * Set once in initUI from the "contentBean" JSON extra; initData and the image click handler
     * read its ids afterwards.
     */
    PackageUnInputPartVO.ContentBean contentBean;
    /**
     * Colours only the first number of a "done/total" pair. For example, 2 of 5 becomes "<font
     * color='#00b0ff'>2</font>/5", so only the 2 is highlighted.
     */
    private String takeGoodStr = "<font color='#00b0ff'>%1$s</font>/%2$s";
    /**
     * Joins the two remarks with a coloured slash, e.g. "abc" and "xyz" give abc/xyz with only the
     * slash tinted.
     */
    private String remarkStr = "%1$s<font color='#00b0ff'>/</font>%2$s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_part_operate);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // initUI then relies on every bound field.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {

        titleNameText.setText("配件操作详情");
        // The item arrives as a JSON string, not as a Parcelable, and is rebuilt with Gson below.
        String content = getIntent().getStringExtra("contentBean");
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        mchId = getIntent().getLongExtra("mchId", 0);
        contentBean = new Gson().fromJson(content, PackageUnInputPartVO.ContentBean.class);
        // A first value only; the contract-item-type check further down sets this text again.
        tvPartNumber.setText(contentBean.getPartNumber());

        // Hide remark if both remarks are blank
        if (TextUtils.isEmpty(contentBean.getRemark()) && TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
            // The remark line is hidden only when both remark sources are empty.
            tvPartRemark.setVisibility(View.GONE);
        }else{
            tvPartRemark.setVisibility(View.VISIBLE);
        }

        // Both remarks exist
        if (!TextUtils.isEmpty(contentBean.getRemark()) && !TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
            // Shorten the pre remark if it's too long
            String preRemark = contentBean.getRemark();
            // Truncation applies only in the both-remarks case. For example, a 15-character remark
            // keeps its first 12 characters plus "...", which is 15 characters again.
            if(preRemark.length() > 12){
                preRemark = preRemark.substring(0, 12) + "...";
            }
            // Remark text is HTML-escaped before it is put into HTML, so a remark containing markup
            // is shown literally.
            tvPartRemark.setText(Html.fromHtml(String.format(remarkStr, TextUtils.htmlEncode(preRemark), TextUtils.htmlEncode(contentBean.getSaleItemRemark()))));
        }else {
            // Only pre remark exists
            if (!TextUtils.isEmpty(contentBean.getRemark())) {
                // The both-present case was handled above, so at most one of this setText and the
                // next one runs, and the text is shown plain without HTML.
                tvPartRemark.setText(contentBean.getRemark());
            }

            // Only post remark exists
            if (!TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
                tvPartRemark.setText(contentBean.getSaleItemRemark());
            }
        }

        if (contentBean.isHasImage()){
            ivPartImage.setVisibility(View.VISIBLE);
        }else{
            ivPartImage.setVisibility(View.GONE);
        }

        // The listener is attached even when the image is hidden; a GONE view gets no taps, so the
        // request runs only for items that report an image.
        ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }
        });

        // Only the item type "D069001" shows the part number and may show the type icon; any other
        // type shows the contract item name instead.
        if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
            if (contentBean.isIsDefective()) {
                ivPartType.setImageResource(R.mipmap.icon_can);
                ivPartType.setVisibility(View.VISIBLE);
            } else {
                // For non-defective items the icon is set but stays hidden, so ivPartType is
                // visible only for defective items of this type.
                ivPartType.setImageResource(R.mipmap.icon_zheng);
                ivPartType.setVisibility(View.GONE);
            }
            tvPartNumber.setText(contentBean.getPartNumber());
        } else {
            ivPartType.setVisibility(View.GONE);
            tvPartNumber.setText(contentBean.getContractItemName());
        }
        tvPartName.setText(contentBean.getPartAliase());
        tvPartBrand.setText(contentBean.getBrandName());
        tvPartSpec.setText(contentBean.getSpec());
        tvOrderSn.setText(contentBean.getContractNo());

        if (contentBean.isIsUrgent()) {
            ivUrgent.setVisibility(View.VISIBLE);
            tvPartSupplier.setText(contentBean.getUrgentSupplierName());
        } else {
            // INVISIBLE keeps the icon's space in the row, unlike GONE, so the layout does not
            // shift between urgent and normal items.
            ivUrgent.setVisibility(View.INVISIBLE);
            tvPartSupplier.setText("");
        }
        tvPartNum.setText("x" + String.valueOf(contentBean.getAssignedAmount()));

        //已备货数/总数
        if (contentBean.getAssignedAmount() == 0 || contentBean.getAssignedAmount() == contentBean.getPreparedAmount()) {
            tvBeiNum.setText(contentBean.getPreparedAmount() + "/" + contentBean.getAssignedAmount());
        } else {
            String addMoney = String.format(takeGoodStr, contentBean.getPreparedAmount(), contentBean.getAssignedAmount());
            tvBeiNum.setText(Html.fromHtml(addMoney));
        }

        tvBeiRen.setText(contentBean.getPrepareUserName());
        // A time is parsed with the full format and shown in the short one; an unparsable time
        // yields an empty label rather than the raw string.
        if (contentBean.getPrepareTime() != null) {
            try {
                Date shipmentsTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getPrepareTime());
                tvBeiDate.setText(LabelPrintHelper.shortDateTimeFormat.format(shipmentsTime));
            } catch (Exception ex) {
                tvBeiDate.setText("");
            }
        } else {
            tvBeiDate.setText("");
        }

        //已质检数/总数
        if (contentBean.getAssignedAmount() == 0 || contentBean.getAssignedAmount() == contentBean.getCheckAmount()) {
            tvZhiNum.setText(contentBean.getCheckAmount() + "/" + contentBean.getAssignedAmount());
        } else {
            String addMoney = String.format(takeGoodStr, contentBean.getCheckAmount(), contentBean.getAssignedAmount());
            tvZhiNum.setText(Html.fromHtml(addMoney));
        }
        tvZhiRen.setText(contentBean.getCheckUserName());
        if (contentBean.getCheckTime() != null) {
            try {
                Date shipmentsTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCheckTime());
                tvZhiDate.setText(LabelPrintHelper.shortDateTimeFormat.format(shipmentsTime));
            } catch (Exception ex) {
                tvZhiDate.setText("");
            }
        } else {
            tvZhiDate.setText("");
        }

        //已包装/总数
        if (contentBean.getAssignedAmount() == 0 || contentBean.getAssignedAmount() == contentBean.getPackingQuantity()) {
            tvPackageNum.setText(contentBean.getPackingQuantity() + "/" + contentBean.getAssignedAmount());
        } else {
            String addMoney = String.format(takeGoodStr, contentBean.getPackingQuantity(), contentBean.getAssignedAmount());
            tvPackageNum.setText(Html.fromHtml(addMoney));
        }
        tvPackageRen.setText(contentBean.getCreateUserName());
        if (contentBean.getCreateTime() != null) {
            try {
                Date shipmentsTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                tvPackageDate.setText(LabelPrintHelper.shortDateTimeFormat.format(shipmentsTime));
            } catch (Exception ex) {
                tvPackageDate.setText("");
            }
        } else {
            tvPackageDate.setText("");
        }

        // Each known distribution code sets its own label and colour; an unknown code clears the
        // label and leaves the colour as it was.
        if (TextUtils.equals("D009001", contentBean.getDistributionType())) {
            tvSendType.setText("自提");
            tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
            tvSendType.setText("物流");
            tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", contentBean.getDistributionType())) {
            tvSendType.setText("送货");
            tvSendType.setTextColor(getResources().getColor(R.color.color_ffaa00));
        } else {
            tvSendType.setText("");
        }

        //订单类型
        if (TextUtils.equals(contentBean.getSourceType(), "D085011")) {
            ivOrderType.setVisibility(View.VISIBLE);
            ivOrderType.setImageResource(R.mipmap.pic_kaisi);
        } else {
            if (contentBean.isIsDropShipping()) {
                ivOrderType.setVisibility(View.VISIBLE);
                ivOrderType.setImageResource(R.mipmap.pic_daifa);//代发
            } else {
                ivOrderType.setVisibility(View.GONE);
            }
        }

        // Called last, because the request body reads the business ids from contentBean, which was
        // just assigned.
        initData();
    }

    private void initData() {
        Map<String, Object> body = new HashMap<>();
        body.put("ParentMerchantId", ParentMerchantId);
        body.put("MerchantId", mchId);
        body.put("BusinessId", contentBean.getBusinessId());
        body.put("BusinessItemId", contentBean.getBusinessItemId());
        body.put("BusinessDeliveryId", contentBean.getBusinessDeliveryId());
        body.put("BusinessDeliveryItemId", contentBean.getBusinessDeliveryItemId());

        // The id map is wrapped with a header and then serialized into the request body. This
        // request goes through initApiMobileV2, while the image request uses initApiPc.
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getPackageItemPrepareInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body))), new Callback<PackagePartOperateVO>() {
            @Override
            public void onResponse(Call<PackagePartOperateVO> call, Response<PackagePartOperateVO> response) {
                // Only status "1" fills the warehouse and position labels; any other status, or a
                // failure, leaves them as they were inflated.
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    tvWarehouseName.setText(response.body().getContent().getWarehouseName());
                    tvPositionName.setText(response.body().getContent().getPositionName());
                }
            }

            @Override
            public void onFailure(Call<PackagePartOperateVO> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up the part's images by part and brand, and opens a full-screen viewer starting at the
     * first image.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);

        Map<String, Object> body = new HashMap<>();
        body.put("ParentMerchantId", ParentMerchantId);
        body.put("PartId", partId);
        body.put("BrandId", brandId);
        body.put("ImageType", 1);

        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A successful response with null content opens nothing.
                    if (response.body().getContent() == null) {
                        return;
                    }
                    // URLs keep the server's order. An empty list still starts the viewer, at
                    // position 0.
                    ArrayList imgList = new ArrayList();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        imgList.add(response.body().getContent().get(i).getImageUrl());
                    }
                    Intent intent = new Intent(PackagePartOperateActivity.this, ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", imgList);
                    intent.putExtra("position", 0);
                    // The extra is added only when merchant config "D080201" equals "1"; otherwise
                    // the viewer receives no "image_is_show_shop_name" value.
                    if(TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))){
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
}
