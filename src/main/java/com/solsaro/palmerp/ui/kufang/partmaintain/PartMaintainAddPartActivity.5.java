/*
 * An Android form screen for adding or maintaining a part, fed by three asynchronous lookups.
 * getPartDetails checks whether a part number already exists and, depending on its business
 * category, shows a dialog, does nothing or runs a deferred submitData. getPartExDetails refreshes
 * the extended alias field alone. getPartInfo loads a brand-part record by partId and brandId and
 * fills most of the form, leaving prices and the manufacturer number alone when isCopy is set. The
 * callbacks share contentBean, popupWindow, tempPartNum and tempSubmit, so a later response
 * overwrites what an earlier one stored.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartAliaseExGetVO;
import com.solsaro.palmerp.vo.PartBrandInfoVO;
import com.solsaro.palmerp.vo.PartDetailsBean;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import bus.BusProvider;
import callback.ApiCallback;
import event.CloseActivityEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.MoneyFormatter;

public class PartMaintainAddPartActivity extends BaseActivity {


    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;
    @BindView(R.id.ed_part_name_eng)
    TextView edPartNameEng;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;

    @BindView(R.id.ed_sale_price_min)
    EditText edSalePriceMin;

    @BindView(R.id.ed_batch_buy_price)
    EditText edBatchBuyPrice;
    @BindView(R.id.ed_sale_price_max)
    EditText edSalePriceMax;

    @BindView(R.id.ed_buy_price_ssss)
    EditText edBuyPriceSsss;
    @BindView(R.id.ed_sale_price_ssss)
    EditText edSalePriceSsss;

    @BindView(R.id.ed_part_oe)
    EditText edPartOe;

    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.iv_fac_number)
    ImageView ivFacNumber;
    @BindView(R.id.ed_part_aliase_ex)
    EditText edPartAliaseEx;
    @BindView(R.id.ed_buy_price)
    EditText edBuyPrice;
    @BindView(R.id.iv_del_part_class_type)
    ImageView ivDelPartClassType;
    @BindView(R.id.iv_del_part_name_eng)
    ImageView ivDelPartNameEng;

    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.ed_car_series)
    TextView edCarSeries;

    @BindView(R.id.ed_part_performance)
    EditText edPartPerformance;
    @BindView(R.id.tv_part_attribute)
    TextView tvPartAttribute;
    @BindView(R.id.ed_part_package_num)
    EditText edPartPackageNum;
    @BindView(R.id.ed_part_weight_single)
    EditText edPartWeightSingle;
    @BindView(R.id.ed_part_weight_all)
    EditText edPartWeightAll;

    @BindView(R.id.ed_part_height)
    EditText edPartHeight;
    @BindView(R.id.ed_part_width)
    EditText edPartWidth;
    @BindView(R.id.ed_part_length)
    EditText edPartLength;
    @BindView(R.id.tv_part_unit_volume)
    TextView tvPartUnitVolume;

    @BindView(R.id.ed_part_height_package)
    EditText edPartHeightPackage;
    @BindView(R.id.ed_part_width_package)
    EditText edPartWidthPackage;
    @BindView(R.id.ed_part_length_package)
    EditText edPartLengthPackage;
    @BindView(R.id.tv_part_unit_volume_package)
    TextView tvPartUnitVolumePackage;

    @BindView(R.id.ed_transfer_price)
    EditText edTransferPrice;
    @BindView(R.id.ed_sale_price_yx)
    EditText edSalePriceYx;
    @BindView(R.id.ed_sale_price_1)
    EditText edSalePrice1;
    @BindView(R.id.ed_sale_price_2)
    EditText edSalePrice2;
    @BindView(R.id.ed_sale_price_3)
    EditText edSalePrice3;
    @BindView(R.id.ed_sale_price_4)
    EditText edSalePrice4;
    @BindView(R.id.ed_sale_price_5)
    EditText edSalePrice5;
    @BindView(R.id.ed_sale_price_6)
    EditText edSalePrice6;
    @BindView(R.id.ed_sale_price_7)
    EditText edSalePrice7;
    @BindView(R.id.ed_sale_price_8)
    EditText edSalePrice8;
    @BindView(R.id.ed_sale_price_9)
    EditText edSalePrice9;
    @BindView(R.id.ed_sale_price_10)
    EditText edSalePrice10;
    @BindView(R.id.ed_sale_price_11)
    EditText edSalePrice11;
    @BindView(R.id.ed_sale_price_12)
    EditText edSalePrice12;

    /**
     * Closed and set to null in getPartDetails before either part dialog is shown, so a later
     * lookup never finds a stale popup still open.
     */
    private PopupWindow popupWindow;



    /**
     * Filled from the OE number in getPartInfo and written straight into edPartOe.
     */
    private String oeNum;
    private String PartClassCode;
    /**
     * Raw attribute code from getPartInfo; only three codes get a label in tvPartAttribute.
     */
    private String partAttribute;
    private String SaleWarranty;

    /**
     * brandId and partId are sent as BrandId and PartId by getPartInfo, so both must be set before
     * it is called.
     */
    private long brandId;
    private long QualityPolicyId;
    private long partId;

    private int seriesId;

    /**
     * When true, getPartInfo skips every price field and the manufacturer number, so values
     * already in the form survive the load.
     */
    private boolean isCopy;

    /**
     * Holds the last part found by getPartDetails; a successful response with no content assigns
     * null here.
     */
    private PartDetailsBean.ContentBean contentBean;

    /**
     * Category this screen works in; 0 makes any existing part's category count as a match in
     * getPartDetails.
     */
    private int bussinessTypeId = 0;
    /**
     * If an existing part's category equals this value and differs from bussinessTypeId,
     * getPartDetails shows no dialog at all.
     */
    private int bussinessTypeEditTempId = 0;

    private String PartAliaseEx;

    /**
     * Stays -1 until getPartInfo copies the part quality id from a successful response.
     */
    private int qualityId = -1;
    private String tempPartNum = "";
    /**
     * A value of 1 means a submit is waiting on the number check: getPartDetails calls submitData
     * only when the number is not found, then resets this to 0.
     */
    private int tempSubmit = 0;

    /**
     * Must be non-null before getPartDetails runs, since that method calls it directly instead of
     * creating an API through initApiPc.
     */
    private ErpApi warehouseApi;

    /**
     * Looks up a part number and branches on the result. An existing part whose category matches,
     * or any part when bussinessTypeId is 0, gets dialog mode 2 with yes and no choices. A part in
     * another category gets mode 1 with a single confirm button, unless that category equals
     * bussinessTypeEditTempId. No part at all lets a deferred submit go ahead.
     */
    private void getPartDetails(String PartNumber) {
        Map<String, Object> call = new HashMap<>();
        call.put("partNumber", PartNumber);
        Call<PartDetailsBean> mainPartClassDCall = warehouseApi.getPartByNumber(RequestBodyBuilder.toRequestBody(call));
        requestEnqueue(false, mainPartClassDCall, new ApiCallback<PartDetailsBean>() {
            // A failed call changes nothing, so tempSubmit keeps its value and no submit happens.
            @Override
            public void onFailure(Call<PartDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartDetailsBean> call, Response<PartDetailsBean> response) {
                if (response.isSuccessful()) {
                    // Only status "1" is treated as an answer; any other status leaves contentBean
                    // and the flags as they were.
                    if (response.body().getStatus().equals("1")) {
                        contentBean = response.body().getContent();
                        if (contentBean != null) {
                            // A part with category 0 clears tempPartNum before the category
                            // comparison below runs.
                            if (contentBean.getBusinessCategoryId() == 0) {
                                tempPartNum = "";
                            }
                            // Example: bussinessTypeId 5 and an existing part in category 5 show
                            // dialog mode 2. The same part in category 7 goes to the else branch.
                            // With bussinessTypeId 0, every existing part takes this branch.
                            if (contentBean.getBusinessCategoryId() == bussinessTypeId || bussinessTypeId == 0) {
                                BusProvider.getInstance().post(new CloseActivityEvent());

                                // Any open popup is dismissed and the reference dropped before the
                                // dialog appears.
                                if (popupWindow != null && popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }
                                // The final argument selects mode 2, paired with yes and no
                                // labels, unlike mode 1 below, which passes an empty first label.
                                showPartDetailsDialog(contentBean, "配件[" + contentBean.getPartNumber() + "]已经存在,\r\n是否获取配件信息？\r\n不获取将会使用新的配件信息", false, "是", "否", 2);
                            } else {
                                // the part already belongs to another business category
                                if (bussinessTypeEditTempId == contentBean.getBusinessCategoryId()) {

                                } else {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    // In this branch the popup is closed before CloseActivityEvent
                                    // is posted, the reverse of the order in the matching branch
                                    // above.
                                    BusProvider.getInstance().post(new CloseActivityEvent());
                                    showPartDetailsDialog(contentBean, "配件编码已经归属的经营品类为"+contentBean.getBusinessCategoryName() +"，本店不能再使用", true, "", "确认", 1);
                                }
                            }
                        } else {
                            // Content is null only when the number is unknown. If a submit was
                            // deferred, it runs now, and the flag is cleared so later lookups do
                            // not submit again.
                            if (tempSubmit == 1) {
                                submitData();
                                tempSubmit = 0;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the extended alias for one alias through a fresh ErpApi from initApiPc, with the map
     * wrapped in the request header. Unlike getPartDetails, it does not use the warehouseApi
     * field.
     */
    private void getPartExDetails(String partAliaseEx){
        Map<String, Object> call = new HashMap<>();
        call.put("PartAliase", partAliaseEx);
        ErpApi api = initApiPc(ErpApi.class);
        Call<PartAliaseExGetVO> mainPartClassDCall = api.getPartAliaseEx(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(call)
        ));
        requestEnqueue(false, mainPartClassDCall, new ApiCallback<PartAliaseExGetVO>() {
            @Override
            public void onFailure(Call<PartAliaseExGetVO> call, Throwable t) {
            }
            @Override
            public void onResponse(Call<PartAliaseExGetVO> call, Response<PartAliaseExGetVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // A success with no content clears the field, so text from an earlier part
                        // does not remain.
                        if (response.body().getContent() != null){
                            edPartAliaseEx.setText(response.body().getContent().getPartAliaseEx());
                        }else {
                            edPartAliaseEx.setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then requests the brand-part record for partId and brandId with
     * MerchantId fixed at 0. The dialog is dismissed on failure and after any response, whether or
     * not it succeeded.
     */
    private void getPartInfo() {
        BlackLoadingDialog dialogPart = new BlackLoadingDialog(this, false);
        dialogPart.show();
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> call = new HashMap<>();
        call.put("MerchantId", 0);
        call.put("PartId", partId);
        call.put("BrandId", brandId);
        Call<PartBrandInfoVO> mainPartClassDCall = api.getBrandPartByPartAndBrand(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(
                        call
                )
        ));
        requestEnqueue(false, mainPartClassDCall, new ApiCallback<PartBrandInfoVO>() {
            @Override
            public void onFailure(Call<PartBrandInfoVO> call, Throwable t) {

                // The isDestroyed check keeps the callback from touching a dialog whose activity
                // has already been destroyed.
                if (!isDestroyed()) {
                    if (dialogPart != null && dialogPart.isShowing()) {
                        dialogPart.dismiss();
                    }
                }
            }

            @Override
            public void onResponse(Call<PartBrandInfoVO> call, Response<PartBrandInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Car series, part class and PartClassCode are filled on every successful
                        // load, whether or not isCopy is set.
                        seriesId = response.body().getContent().getCarSeriesId();
                        edCarSeries.setText(response.body().getContent().getCarSeriesName());
                        edPartClassType.setText(response.body().getContent().getDisplayName());
                        PartClassCode = response.body().getContent().getPartClassCode();
                        // The clear icon is only made visible here, never hidden, so it keeps
                        // whatever state it had when the display name is empty.
                        if (!TextUtils.isEmpty(response.body().getContent().getDisplayName())) {
                            ivDelPartClassType.setVisibility(View.VISIBLE);
                        }

                        // Each price is formatted with MoneyFormatter.twoDecimalFormat before it
                        // is shown. The whole block is skipped when copying.
                        if (!isCopy) {
                            edSalePrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultRetailPrice()));
                            edSalePrice1.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice1()));
                            edSalePrice2.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice2()));

                            edBatchBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultWholesalePrice()));
                            edSalePriceMax.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getMaxSalePrice()));
                            edSalePriceMin.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getMinSalePrice()));
                            edTransferPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultAllocationPrice()));

                            edBuyPriceSsss.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getPrice4S()));
                            edBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultBuyPrice()));
                            edSalePriceSsss.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getSalePrice4S()));

                            edSalePrice3.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice3()));
                            edSalePrice4.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice4()));
                            edSalePrice5.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice5()));
                            edSalePrice6.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice6()));
                            edSalePrice7.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice7()));
                            edSalePrice8.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice8()));
                            edSalePrice9.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice9()));
                            edSalePrice10.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice10()));
                            edSalePrice11.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice11()));
                            edSalePrice12.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice12()));
                            edSalePriceYx.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getMarketingPrice()));
                        }

                        oeNum = response.body().getContent().getOENumber();
                        PartAliaseEx = response.body().getContent().getPartAliaseEx();
                        // QualityPolicyId and PartAliaseEx are kept in fields and also shown,
                        // unlike most values, which go straight to the views.
                        QualityPolicyId = response.body().getContent().getQualityPolicyId();
                        edPartOe.setText(oeNum);
                        partAttribute = response.body().getContent().getPartAttribute();
                        // Codes other than these three leave tvPartAttribute showing its previous
                        // text.
                        if (TextUtils.equals(partAttribute, "D167001")) {
                            tvPartAttribute.setText("正常件");
                        } else if (TextUtils.equals(partAttribute, "D167002")) {
                            tvPartAttribute.setText("拆车原件");
                        } else if (TextUtils.equals(partAttribute, "D167003")) {
                            tvPartAttribute.setText("拆车子件");
                        }
                        // Like the prices, the manufacturer number is kept as it is in copy mode;
                        // its clear icon appears only for a non-empty number.
                        if (!isCopy) {
                            edFacNumber.setText(response.body().getContent().getManufacturerNumber());
                            if (!TextUtils.isEmpty(response.body().getContent().getManufacturerNumber())) {
                                ivFacNumber.setVisibility(View.VISIBLE);
                            }
                        }


                        edPartAliaseEx.setText(PartAliaseEx);
                        edPartNameEng.setText(response.body().getContent().getPartAliaseEn());
                        if (!TextUtils.isEmpty(response.body().getContent().getPartAliaseEn())) {
                            ivDelPartNameEng.setVisibility(View.VISIBLE);
                        }
                        // A stored performance weight of 0 is shown as "1". Any other value is
                        // shown as it is.
                        if (response.body().getContent().getPerformanceWeight() == 0) {
                            edPartPerformance.setText("1");
                        } else {
                            edPartPerformance.setText(String.valueOf(response.body().getContent().getPerformanceWeight()));
                        }
                        edPartPackageNum.setText(String.valueOf(response.body().getContent().getBoxQuantity()));
                        // Weights pass through BigDecimal so the text has no needless zeros. For
                        // example, 2.50 becomes "2.5" and 3.0 becomes "3". toPlainString keeps
                        // 100.0 as "100" instead of the exponent form that stripTrailingZeros
                        // alone would give.
                        edPartWeightSingle.setText((new BigDecimal(String.valueOf(response.body().getContent().getWeight()))).stripTrailingZeros().toPlainString());
                        edPartWeightAll.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageWeight()))).stripTrailingZeros().toPlainString());

                        // A dimension of 0 is not written, so the field keeps its current text
                        // instead of showing "0". The same rule holds for the package dimensions
                        // below.
                        if (response.body().getContent().getHeight() != 0) {
                            edPartHeight.setText((new BigDecimal(String.valueOf(response.body().getContent().getHeight()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getWidth() != 0) {
                            edPartWidth.setText((new BigDecimal(String.valueOf(response.body().getContent().getWidth()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getLength() != 0) {
                            edPartLength.setText((new BigDecimal(String.valueOf(response.body().getContent().getLength()))).stripTrailingZeros().toPlainString());
                        }

                        if (response.body().getContent().getPackageHeight() != 0) {
                            edPartHeightPackage.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageHeight()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getPackageWidth() != 0) {
                            edPartWidthPackage.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageWidth()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getPackageLength() != 0) {
                            edPartLengthPackage.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageLength()))).stripTrailingZeros().toPlainString());
                        }


                        // An empty volume unit falls back to "m", for both the part and its
                        // package.
                        if (!TextUtils.isEmpty(response.body().getContent().getVolumeUnit())) {
                            tvPartUnitVolume.setText(response.body().getContent().getVolumeUnit());
                        } else {
                            tvPartUnitVolume.setText("m");
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().getPackageVolumeUnit())) {
                            tvPartUnitVolumePackage.setText(response.body().getContent().getPackageVolumeUnit());
                        } else {
                            tvPartUnitVolumePackage.setText("m");
                        }
                        // Both volume sums run only after the dimension and unit fields for the
                        // part and its package have been filled from this response.
                        sumPartVolume();
                        sumPartVolumePackage();
                        SaleWarranty = response.body().getContent().getSaleWarranty();
                        // Called after SaleWarranty is stored from this response.
                        getTypeList(183, true);
                        // Replaces the initial -1 with the quality id from the record and shows
                        // the matching quality name.
                        qualityId = response.body().getContent().getPartQualityId();
                        tvPartQuality.setText(response.body().getContent().getPartQualityName());
                    }
                }
                // Reached after every response, successful or not, so the loading dialog never
                // stays up once an answer arrives.
                if (!isDestroyed()) {
                    if (dialogPart != null && dialogPart.isShowing()) {
                        dialogPart.dismiss();
                    }
                }
            }
        });
    }

}
