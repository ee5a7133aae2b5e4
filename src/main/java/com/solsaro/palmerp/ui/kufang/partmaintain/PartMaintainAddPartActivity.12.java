/*
 * Edits a part's master data and then its image list, and sends the saved values back to the
 * calling screen. tijiao posts the form map through currencyPCApi.updateBrandPart. On StatusX 1 it
 * goes on to submitJoinData, which builds the image payload and calls updatePartImage. On a
 * successful upload, updatePartImage clears local image files, marks the first image as the main
 * one through updateImgFrist, returns a result chosen by type, and finishes. The submit buttons
 * tvNewAdd and tvNewAddPrice stay disabled while a chain is running and are re-enabled on each
 * failure or cancel branch. sumPartVolume and sumPartVolumePackage turn the length, width and
 * height inputs into a volume in cubic metres.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseAddPartKsListDialog;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import callback.ApiCallback;
import callback.ItemClickListener;

import event.BusProvider;

import net.ApiCall;
import net.ApiResponse;

import app.permission.FileCleaner;

public class PartMaintainAddPartActivity extends BaseActivity {
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.ed_package_num)
    EditText edPackageNum;
    @BindView(R.id.ed_part_height)
    EditText edPartHeight;
    @BindView(R.id.ed_part_height_package)
    EditText edPartHeightPackage;
    @BindView(R.id.ed_part_length)
    EditText edPartLength;
    @BindView(R.id.ed_part_length_package)
    EditText edPartLengthPackage;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.ed_part_standard)
    EditText edPartStandard;
    @BindView(R.id.ed_part_width)
    EditText edPartWidth;
    @BindView(R.id.ed_part_width_package)
    EditText edPartWidthPackage;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_engine_model)
    TextView tvEngineModel;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_new_add_price)
    TextView tvNewAddPrice;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_part_unit_volume)
    TextView tvPartUnitVolume;
    @BindView(R.id.tv_part_unit_volume_package)
    TextView tvPartUnitVolumePackage;
    @BindView(R.id.tv_part_volume_show)
    TextView tvPartVolumeShow;
    @BindView(R.id.tv_part_volume_show_package)
    TextView tvPartVolumeShowPackage;
    @BindView(R.id.tv_spec)
    TextView tvSpec;

    /**
     * Custom class code of the part; it is returned as "partClass" when type is 0 and as
     * "customClass" when type is 1.
     */
    private String partClass;


    /**
     * Chooses the result after a successful image upload. 0 returns the part's ids and display
     * text; 1 also posts a list-refresh event and returns the full edited record with its server
     * image list. Any other value finishes without setting a result.
     */
    private int type = 0;
    private long partId;
    private long brandId;
    /**
     * Zero means there is no previous id; only nonzero old ids are added to the image request, as
     * OldPartId and OldBrandId.
     */
    private long partIdOld;
    private long brandIdOld;
    private long brandPartId;
    /**
     * Returned unchanged as "businessCategoryId" in the type 1 result.
     */
    private int bussinessTypeId = 0;
    /**
     * Its list is the single source for the upload payload, for the local file cleanup and for the
     * "imageSize" count.
     */
    private MediaMoveAdapter mediaAdapter;

    /**
     * Carries both the part-update call and the image-upload call, so it must be assigned before
     * tijiao runs.
     */
    private PartWarehouseApi currencyPCApi;


    /**
     * Builds the image request for the saved part. brandPartId is not put in the request; it is
     * only passed through to updatePartImage for the type 0 result intent.
     */
    private void submitJoinData(long brandId, long partId, long brandPartId) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);

        if (partIdOld != 0) {
            map.put("OldPartId", partIdOld);
        }
        if (brandIdOld != 0) {
            map.put("OldBrandId", brandIdOld);
        }

        List<Map<String, Object>> list = new ArrayList<>();
        String imageName2 = null;
        // Images keep adapter order and get a 1-based ImageSort, so three images get 1, 2 and 3.
        // With an empty list, UploadImageList is empty and imageName2 stays null, which makes
        // updatePartImage skip setting a main image.
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            Map<String, Object> upInfoMap = new HashMap<>();
            upInfoMap.put("ImageName", mediaAdapter.getList().get(i).getImageName());
            upInfoMap.put("ImageUrl", mediaAdapter.getList().get(i).getImageUrl());
            upInfoMap.put("ImageContent", "");
            upInfoMap.put("ImageHandle", "ANDROID");
            upInfoMap.put("ImageSort", i + 1);
            upInfoMap.put("IsShare", mediaAdapter.getList().get(i).isShare());
            list.add(upInfoMap);

            if (i == 0) {
                imageName2 = mediaAdapter.getList().get(i).getImageName();
            }
        }

        map.put("UploadImageList", list);
        // ImageType 1 matches the ImageType that updateImgFrist sends, so the main image is chosen
        // within the same image set.
        map.put("ImageType", 1);

        updatePartImage(map, brandId, partId, brandPartId, imageName2);

    }

    /**
     * If any dimension fails to parse (empty text, "-", "1.2.3"), the method returns and the
     * previously shown volume stays. Each dimension is scaled to metres, so 10 cm × 20 cm × 30 cm
     * gives 6000 × 0.000001 = 0.006. The factors are built from Double.toString so that 0.01 is
     * the exact decimal and not the binary expansion of the double.
     */
    private void sumPartVolume() {
        BigDecimal lengthDecimal;
        BigDecimal widthDecimal;
        BigDecimal heightDecimal;
        try {
            lengthDecimal = new BigDecimal(edPartLength.getText().toString());
            widthDecimal = new BigDecimal(edPartWidth.getText().toString());
            heightDecimal = new BigDecimal(edPartHeight.getText().toString());
        } catch (Exception e) {
            return;
        }
        // Unit text other than cm, dm or m matches no branch and leaves the display unchanged.
        if (TextUtils.equals("cm", tvPartUnitVolume.getText().toString())) {
            tvPartVolumeShow.setText(lengthDecimal.multiply(widthDecimal)
                    .multiply(heightDecimal)
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("dm", tvPartUnitVolume.getText().toString())) {
            // Each dimension is multiplied by 0.1, so 5 × 4 × 3 dm gives 60 × 0.001 = 0.06.
            // stripTrailingZeros drops the "000" that the multiplication would otherwise leave in
            // the scale.
            tvPartVolumeShow.setText(lengthDecimal.multiply(widthDecimal)
                    .multiply(heightDecimal)
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("m", tvPartUnitVolume.getText().toString())) {
            // Metres need no scaling, so the product is shown as is, e.g. 0.5 × 0.4 × 0.3 = 0.06.
            tvPartVolumeShow.setText(lengthDecimal.multiply(widthDecimal)
                    .multiply(heightDecimal)
                    .stripTrailingZeros()
                    .toPlainString());
        }
    }

    /**
     * Same rules and unit factors as sumPartVolume, but it reads the package dimension fields and
     * the package unit and writes the package volume display.
     */
    private void sumPartVolumePackage() {
        BigDecimal lengthDecimalPackage;
        BigDecimal widthDecimalPackage;
        BigDecimal heightDecimalPackage;
        try {
            lengthDecimalPackage = new BigDecimal(edPartLengthPackage.getText().toString());
            widthDecimalPackage = new BigDecimal(edPartWidthPackage.getText().toString());
            heightDecimalPackage = new BigDecimal(edPartHeightPackage.getText().toString());
        } catch (Exception e) {
            return;
        }

        // toPlainString avoids exponent notation for very small results, e.g. 1 × 1 × 1 cm shows
        // 0.000001 and not 1E-6.
        if (TextUtils.equals("cm", tvPartUnitVolumePackage.getText().toString())) {
            tvPartVolumeShowPackage.setText(lengthDecimalPackage.multiply(widthDecimalPackage)
                    .multiply(heightDecimalPackage)
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("dm", tvPartUnitVolumePackage.getText().toString())) {
            tvPartVolumeShowPackage.setText(lengthDecimalPackage.multiply(widthDecimalPackage)
                    .multiply(heightDecimalPackage)
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("m", tvPartUnitVolumePackage.getText().toString())) {
            tvPartVolumeShowPackage.setText(lengthDecimalPackage.multiply(widthDecimalPackage)
                    .multiply(heightDecimalPackage)
                    .stripTrailingZeros()
                    .toPlainString());
        }
    }

    /**
     * dataMap is reused and mutated by the StatusX 2 and 3 branches before the call is sent again.
     * Flags added in one round, such as IsIgnoreKs, therefore stay in later resubmissions of the
     * same map.
     */
    private void tijiao(Map<String, Object> dataMap) {
        requestEnqueue(true, currencyPCApi.updateBrandPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataMap))), new ApiCallback<PartEditResultVO>() {
            @Override
            public void onFailure(ApiCall<PartEditResultVO> call, Throwable cause) {
                dialog.dismiss();
                tvNewAdd.setEnabled(true);
                tvNewAddPrice.setEnabled(true);
            }

            @Override
            public void onResponse(ApiCall<PartEditResultVO> call, ApiResponse<PartEditResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // StatusX 1 means the part was saved. editPart gets the activity's own
                        // partId, while the image step uses the partId returned by the server
                        // together with the brandId field.
                        if (response.body().getContent().getStatusX() == 1) {
                            editPart(partId);
                            submitJoinData(brandId, response.body().getContent().getPartId(), 0);
                            // 添加是否为关联厂商编码
                            addRelationFacCode();
                        } else if (response.body().getContent().getStatusX() == 2) {
                            SpannableStringBuilder builder = new SpannableStringBuilder("当前配件信息被多个配件使用，请选择修改类型");

                            NormalShowDialog.DialogCallBack allPartsCallBack = new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position1, int position2) {
                                    dataMap.put("UpdatePartFlg", 2);
                                    tijiao(dataMap);
                                }
                            };

                            NormalShowDialog.DialogCallBack currentPartCallBack = new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position1, int position2) {
                                    dataMap.put("UpdatePartFlg", 1);
                                    tijiao(dataMap);
                                }
                            };

                            new NormalShowDialog(PartMaintainAddPartActivity.this, builder, "提示", "修改所有配件", "修改当前配件", false, allPartsCallBack, currentPartCallBack).show();
                        } else if (response.body().getContent().getStatusX() == 3) {
                            // StatusX 3 with a non-empty KsList shows that list. position2 of 2
                            // resubmits with IsIgnoreKs true; position2 of 1 cancels and
                            // re-enables the buttons.
                            if (response.body().getContent().getKsList() != null && response.body().getContent().getKsList().size() != 0) {
                                new WareHouseAddPartKsListDialog(PartMaintainAddPartActivity.this, response.body().getContent().getKsList(), new ItemClickListener() {
                                    @Override
                                    public void onitemclick(int position1, int position2) {
                                        if (position2 == 2) {
                                            dataMap.put("IsIgnoreKs", true);
                                            tijiao(dataMap);
                                        } else if (position2 == 1) {
                                            tvNewAdd.setEnabled(true);
                                            tvNewAddPrice.setEnabled(true);
                                        }
                                    }
                                }).show();
                            }
                        }
                    } else {
                        // The HTTP call succeeded but the status was not "1", so the server
                        // message is shown and the user may try again.
                        showToast(response.body().getMessage(), false);
                        tvNewAdd.setEnabled(true);
                        tvNewAddPrice.setEnabled(true);
                    }
                } else {
                    // Non-successful HTTP response: a fixed "submit failed" toast is shown and the
                    // buttons are re-enabled.
                    showToast("提交失败", false);
                    tvNewAdd.setEnabled(true);
                    tvNewAddPrice.setEnabled(true);
                }
            }
        });
    }

    /**
     * Marks the named image as the part's main image. Both callbacks are empty, so a failure here
     * never blocks the return to the caller. It uses its own ErpApi instance rather than
     * currencyPCApi.
     */
    private void updateImgFrist(long partId, long brandId, String string) {
        ErpApi kufangApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId()); // 父帐号ID
        map.put("MerchantId", LoginUtil.getMchId(PartMaintainAddPartActivity.this));
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        map.put("ImageName", string);
        requestEnqueue(false, kufangApi.setMainBusinessImage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(ApiCall<BaseVO> call, Throwable cause) {

            }

            @Override
            public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> response) {

            }
        });
    }

    /**
     * Goods class code, returned as "goodsType" for type 0 and "goodsClass" for type 1.
     */
    private String goodsType;
    /**
     * Returned as "unit" in the type 1 result only.
     */
    private String unitId;


    /**
     * Stays -1 until a quality is assigned and is returned unchanged, as "partQualityId" or
     * "quelityId".
     */
    private int qualityId = -1;


    /**
     * The brandId and partId parameters shadow the fields. The type 0 result uses the parameters
     * only, while the type 1 result mixes field values reached through
     * PartMaintainAddPartActivity.this with the partId parameter.
     */
    private void updatePartImage(Map<String, Object> map, long brandId, long partId, long brandPartId, String string) {

        requestEnqueue(true, currencyPCApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onFailure(ApiCall<PartEditImageResultVO> call, Throwable cause) {
                tvNewAdd.setEnabled(true);
                tvNewAddPrice.setEnabled(true);
            }

            @Override
            public void onResponse(ApiCall<PartEditImageResultVO> call, ApiResponse<PartEditImageResultVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                            // Local image files are cleaned only after the server reports Result
                            // 1, so a failed upload keeps them for a retry.
                            FileCleaner.cleanPartImageFiles(mediaAdapter.getList(), PartMaintainAddPartActivity.this);

                            // string is the first image's name, or null when there are no images,
                            // in which case no main image is set.
                            if (!TextUtils.isEmpty(string)) {
                                updateImgFrist(partId, brandId, string);
                            }

                            if (type == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("brandPartId", brandPartId);
                                intent.putExtra("brandId", brandId);
                                intent.putExtra("partId", partId);
                                intent.putExtra("brandName", tvPartBrand.getText().toString());
                                intent.putExtra("partNum", edPartNumber.getText().toString());
                                intent.putExtra("partName", edPartName.getText().toString());
                                intent.putExtra("spec", tvSpec.getText().toString());
                                intent.putExtra("partClass", partClass);
                                intent.putExtra("partClassName", tvPartType.getText().toString());
                                intent.putExtra("goodsType", goodsType);
                                intent.putExtra("goodsTypeName", tvGoodsType.getText().toString());
                                intent.putExtra("partQuality", tvPartQuality.getText().toString());
                                intent.putExtra("partQualityId", qualityId);
                                intent.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                                intent.putExtra("PartStandard", edPartStandard.getText().toString());
                                setResult(Activity.RESULT_OK, intent);
                            } else if (type == 1) {
                                showToast("配件信息修改成功", true);
                                BusProvider.getInstance().post(new PartMaintainListEventBean());

                                Intent intent = new Intent();
                                intent.putExtra("result", "success");
                                // "partIdSelect" carries the id the screen was working on, while
                                // "partId" below carries the id passed in from the update
                                // response; the two can differ.
                                intent.putExtra("partIdSelect", PartMaintainAddPartActivity.this.partId);
                                intent.putExtra("partNum", edPartNumber.getText().toString());
                                intent.putExtra("partNumber", edPartNumber.getText().toString());
                                intent.putExtra("partId", partId);

                                intent.putExtra("partName", edPartName.getText().toString());
                                intent.putExtra("partAliase", edPartName.getText().toString());
                                intent.putExtra("brandId", PartMaintainAddPartActivity.this.brandId);
                                intent.putExtra("brandName", tvPartBrand.getText().toString());
                                intent.putExtra("spec", tvSpec.getText().toString());
                                intent.putExtra("imageSize", mediaAdapter.getList().size());
                                intent.putExtra("customClass", partClass);
                                intent.putExtra("businessCategoryId", bussinessTypeId);
                                intent.putExtra("remark", edRemark.getText().toString().trim());


                                intent.putExtra("goodsClass", goodsType);
                                intent.putExtra("unit", unitId);
                                intent.putExtra("quelityId", qualityId);
                                intent.putExtra("quelityName", tvPartQuality.getText().toString());
                                intent.putExtra("packageNum", edPackageNum.getText().toString());
                                intent.putExtra("brandPartId", PartMaintainAddPartActivity.this.brandPartId);
                                intent.putExtra("oeNum", edPartOe.getText().toString());
                                intent.putExtra("engine", tvEngineModel.getText().toString());
                                intent.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                                intent.putExtra("PartStandard", edPartStandard.getText().toString());
                                // The cast requires the list returned by getImageList to be
                                // Serializable; otherwise it throws ClassCastException before any
                                // result is set.
                                List<PartImagesVO.ContentBean.ImageListBean> imageListFinal = response.body().getContent().getImageList();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle", (Serializable) imageListFinal);
                                intent.putExtra("images", bundle);

                                setResult(Activity.RESULT_OK, intent);
                            }
                            // finish runs after any successful upload whatever type is, so the
                            // screen closes even when no result was set.
                            finish();
                        } else {
                            // Reached when content is null or Result is not 1. The buttons are
                            // re-enabled so the user can submit again.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            tvNewAdd.setEnabled(true);
                            tvNewAddPrice.setEnabled(true);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        tvNewAdd.setEnabled(true);
                        tvNewAddPrice.setEnabled(true);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    tvNewAdd.setEnabled(true);
                    tvNewAddPrice.setEnabled(true);
                }
            }
        });
    }
}
