/*
 * Collects the fields of a part record, checks them, and sends them as one key/value map for
 * adding or editing that part. Many inputs are bound views; others are choice fields such as
 * brandId, qualityId, unitId, goodsType and bussinessTypeId, which are filled outside these
 * methods. submitData runs every check first and returns at the first failure, showing a toast. It
 * then calls submitAddData, which builds the map from the views and fields and passes it to submit
 * or tijiao. submitAddData checks nothing itself, so submitData must run first.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.widget.NormalShowDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.permission.MoneyFormatter;

/**
 * Holds the bound form views and the choice fields. The two submit methods read them but never
 * write them.
 */
public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_new_add_price)
    TextView tvNewAddPrice;
    @BindView(R.id.ed_part_name_eng)
    TextView edPartNameEng;
    /**
     * Sent as "PartId" in every map, whichever of submit or tijiao receives it.
     */
    private long partId;
    /**
     * When true, the map also carries QualityPolicyId, and type 1 goes to submit instead of
     * tijiao.
     */
    private boolean isCopy;
    private long brandId;
    /**
     * Compared with brandId when type is 1; a difference makes the user confirm the brand change
     * before anything is sent.
     */
    private long brandIdOld;
    private long brandPartId;
    /**
     * -1 means no quality is chosen yet; submitData rejects the form while it still holds -1.
     */
    private int qualityId = -1;
    /**
     * Added to the map only when isCopy is true; otherwise the key "QualityPolicyId" is absent.
     */
    private long QualityPolicyId;
    private String SaleWarranty;
    private String unitId;
    private String partClass;
    private String goodsType;
    private String partAttribute;
    @BindView(R.id.tv_goods_type_tip)
    TextView tvGoodsTypeTip;

    private List<String> list = new ArrayList<>();
    @BindView(R.id.ed_part_aliase_ex)
    EditText edPartAliaseEx;
    private String PriceSetSource;
    private boolean isSpecIsMust;
    @BindView(R.id.ed_part_performance)
    EditText edPartPerformance;
    @BindView(R.id.ed_part_package_num)
    EditText edPartPackageNum;
    @BindView(R.id.ed_part_weight_single)
    EditText edPartWeightSingle;
    @BindView(R.id.ed_part_weight_all)
    EditText edPartWeightAll;
    @BindView(R.id.ed_part_length)
    EditText edPartLength;
    @BindView(R.id.ed_part_width)
    EditText edPartWidth;
    @BindView(R.id.ed_part_height)
    EditText edPartHeight;
    @BindView(R.id.ed_part_length_package)
    EditText edPartLengthPackage;
    @BindView(R.id.ed_part_width_package)
    EditText edPartWidthPackage;
    @BindView(R.id.ed_part_height_package)
    EditText edPartHeightPackage;
    @BindView(R.id.tv_part_volume_show)
    TextView tvPartVolumeShow;
    @BindView(R.id.tv_part_unit_volume)
    TextView tvPartUnitVolume;
    @BindView(R.id.tv_part_volume_show_package)
    TextView tvPartVolumeShowPackage;
    @BindView(R.id.tv_part_unit_volume_package)
    TextView tvPartUnitVolumePackage;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_engine_model)
    TextView tvEngineModel;
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.ed_car_series)
    TextView edCarSeries;
    @BindView(R.id.ed_part_standard)
    EditText edPartStandard;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.ed_sale_price_1)
    EditText edSalePrice1;
    @BindView(R.id.ed_sale_price_2)
    EditText edSalePrice2;
    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;
    private String PartClassCode;

                    @BindView(R.id.ed_batch_buy_price)
    EditText edBatchBuyPrice;   //批发价
    @BindView(R.id.ed_sale_price_max)
    EditText edSalePriceMax;    //最高售价
    @BindView(R.id.ed_sale_price_min)
    EditText edSalePriceMin; //最低售价
    @BindView(R.id.ed_transfer_price)
    EditText edTransferPrice;   //调拔价
    @BindView(R.id.ed_buy_price_ssss)
    EditText edBuyPriceSsss;
    @BindView(R.id.ed_buy_price)
    EditText edBuyPrice;        //采购
    private int seriesId;
    @BindView(R.id.ed_sale_price_ssss)
    EditText edSalePriceSsss;   //4s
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
    @BindView(R.id.ed_sale_price_yx)
    EditText edSalePriceYx;     //营销价
    /**
     * 0 means no business category is chosen; submitData rejects the form while it is 0.
     */
    private int bussinessTypeId = 0;
    /**
     * Picks the path: 0 always goes to submit; 1 asks about a brand change and then goes to submit
     * or tijiao by isCopy. Any other value passes validation but sends nothing.
     */
    private int type = 0;

    /**
     * Builds the request map from the current form and hands it on; each missing optional value
     * gets an empty string or 0. Both submit views are disabled first, so repeat taps cannot start
     * a second submission while this runs. Nothing in this method enables them again.
     */
    private void submitAddData() {
        tvNewAdd.setEnabled(false);
        tvNewAddPrice.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        if (isCopy) {
            map.put("QualityPolicyId", QualityPolicyId);
        }
                // Aliases may be separated by full-width or ASCII commas. Both are turned into
                // ASCII commas, empty parts are dropped, and the rest are joined again. Example:
                // "A，,B" becomes "A,,B", splits into "A", "", "B", builds "A,B," and ends as
                // "A,B". Spaces are not trimmed, so a part holding only " " is kept.
                if (TextUtils.isEmpty(edPartAliaseEx.getText().toString())) {
            map.put("PartAliaseEx", "");
        } else {
            String partAliaseEx = edPartAliaseEx.getText().toString();
            partAliaseEx = partAliaseEx.replaceAll("，", ",");
            String[] replace = partAliaseEx.split(",");
            String str = "";
            if (replace.length > 0) {
                for (int i = 0; i < replace.length; i++) {
                    if (!TextUtils.isEmpty(replace[i])) {
                        str = str + replace[i] + ",";
                    }
                }
            }
            // Cuts off the trailing comma added after the last kept alias. The length check covers
            // input made only of commas, which leaves str empty.
            if (str.length() > 0) {
                str = str.substring(0, str.length()-1);
            }
            map.put("PartAliaseEx", str);
        }


                // The volume labels are parsed without a catch, so they must hold plain numbers or
                // be empty. An empty label leaves out "Volume" or "PackageVolume" instead of
                // sending 0.
                if (!TextUtils.isEmpty(tvPartVolumeShow.getText().toString())) {
            map.put("Volume", Double.parseDouble(tvPartVolumeShow.getText().toString()));
        }
        if (!TextUtils.isEmpty(tvPartVolumeShowPackage.getText().toString())) {
            map.put("PackageVolume", Double.parseDouble(tvPartVolumeShowPackage.getText().toString()));
        }

        map.put("SaleWarranty", SaleWarranty);
        map.put("PartAliaseEn", edPartNameEng.getText().toString());

                // Parse failure falls back to 0. submitData parses the trimmed text and rejects
                // anything outside 1-100 before this runs.
                int perfor = 0;
        try {
            perfor = Integer.parseInt(edPartPerformance.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("PerformanceWeight", perfor);
        // Each dimension and weight is sent as a parsed number when filled, else as the integer 0.
        // The map values therefore mix Integer and Double. submitData has already required all
        // three of length, width and height, or none of them, for both the part and its package.
        if (!TextUtils.isEmpty(edPartPackageNum.getText().toString())) {
            map.put("BoxQuantity", Integer.parseInt(edPartPackageNum.getText().toString()));
        } else {
            map.put("BoxQuantity", 0);
        }
        if (!TextUtils.isEmpty(edPartWeightSingle.getText().toString())) {
            map.put("Weight", Double.parseDouble(edPartWeightSingle.getText().toString()));
        } else {
            map.put("Weight", 0);
        }
        if (!TextUtils.isEmpty(edPartWeightAll.getText().toString())) {
            map.put("PackageWeight", Double.parseDouble(edPartWeightAll.getText().toString()));
        } else {
            map.put("PackageWeight", 0);
        }
        if (!TextUtils.isEmpty(edPartLength.getText().toString())) {
            map.put("Length", Double.parseDouble(edPartLength.getText().toString()));
        } else {
            map.put("Length", 0);
        }
        if (!TextUtils.isEmpty(edPartWidth.getText().toString())) {
            map.put("Width", Double.parseDouble(edPartWidth.getText().toString()));
        } else {
            map.put("Width", 0);
        }
        if (!TextUtils.isEmpty(edPartHeight.getText().toString())) {
            map.put("Height", Double.parseDouble(edPartHeight.getText().toString()));
        } else {
            map.put("Height", 0);
        }
        if (!TextUtils.isEmpty(edPartLengthPackage.getText().toString())) {
            map.put("PackageLength", Double.parseDouble(edPartLengthPackage.getText().toString()));
        } else {
            map.put("PackageLength", 0);
        }
        if (!TextUtils.isEmpty(edPartWidthPackage.getText().toString())) {
            map.put("PackageWidth", Double.parseDouble(edPartWidthPackage.getText().toString()));
        } else {
            map.put("PackageWidth", 0);
        }
        if (!TextUtils.isEmpty(edPartHeightPackage.getText().toString())) {
            map.put("PackageHeight", Double.parseDouble(edPartHeightPackage.getText().toString()));
        } else {
            map.put("PackageHeight", 0);
        }
        // The volume units are taken from the unit labels, but weights are always labelled "kg" in
        // both keys.
        map.put("VolumeUnit", tvPartUnitVolume.getText().toString());
        map.put("PackageVolumeUnit", tvPartUnitVolumePackage.getText().toString());
        map.put("WeightUnit", "kg");
        map.put("PackageWeightUnit", "kg");

                // OE numbers are upper-cased, split on ASCII commas only, and de-duplicated,
                // keeping the order of first appearance. Example: "ab,AB,c" becomes "AB,AB,C" and
                // is sent as "AB,C". Unlike aliases, full-width commas are not converted, and
                // empty parts between commas are not dropped.
                String oeString = edPartOe.getText().toString().toUpperCase();
        String oeStr = "";
        if (!TextUtils.isEmpty(oeString)) {
            String[] oeNums = oeString.split(",");
            List<String> oeNumList = new ArrayList<>();
            for (int i = 0; i < oeNums.length; i++) {
                // List.contains does the de-duplication. It runs after toUpperCase, so entries
                // differing only in case count as the same.
                if (!oeNumList.contains(oeNums[i])) {
                    oeNumList.add(oeNums[i]);
                }
            }
            for (int i = 0; i < oeNumList.size(); i++) {
                oeStr = oeStr + oeNumList.get(i) + ",";
            }
            // Removes the trailing comma. Input holding only commas splits to no parts, so oeStr
            // stays empty and skips this.
            if (oeStr.length() > 0) {
                oeStr = oeStr.substring(0, oeStr.length()-1);
            }
        }
        map.put("OENumber", oeStr);

        // Plain text fields are sent exactly as typed, untrimmed. unitId, partClass, goodsType,
        // PriceSetSource and partAttribute may be null when nothing was chosen.
        map.put("PartId", partId);
        map.put("PartNumber", edPartNumber.getText().toString());
        map.put("PartAliase", edPartName.getText().toString());
        map.put("Spec", tvSpec.getText().toString());                  map.put("Engine", tvEngineModel.getText().toString());                        map.put("Unit", unitId);
        map.put("CustomClass", partClass);
        map.put("BusinessCategoryId", bussinessTypeId);
        map.put("Remark", edRemark.getText().toString());
        map.put("BrandPartId", brandPartId);
        map.put("BrandId", brandId);
        map.put("BrandName", tvPartBrand.getText().toString());
        map.put("PartQualityId", qualityId);
        map.put("GoodsClass", goodsType);
        map.put("ManufacturerNumber", edFacNumber.getText().toString());                map.put("CarSeriesName", edCarSeries.getText().toString());                    map.put("CarSeriesId", seriesId);

        map.put("PriceSetSource", PriceSetSource);                             map.put("PartAttribute", partAttribute);
        map.put("PartStandard", edPartStandard.getText().toString());
                // Each price is sent as the typed string when its view has text, else as the
                // integer 0. EditText.length() is the text length, so this matches the isEmpty
                // checks above. No price is parsed here, apart from the minimum and maximum
                // compared in submitData.
                if (edSalePrice.length() != 0) {
            map.put("DefaultRetailPrice", edSalePrice.getText().toString());        //零售价格 DefaultRetailPrice
        } else {
            map.put("DefaultRetailPrice", 0);
        }

        if (edSalePrice1.length() != 0) {
            map.put("DefaultSalePrice1", edSalePrice1.getText().toString());
        } else {
            map.put("DefaultSalePrice1", 0);
        }

        if (edSalePrice2.length() != 0) {
            map.put("DefaultSalePrice2", edSalePrice2.getText().toString());
        } else {
            map.put("DefaultSalePrice2", 0);
        }

        if (edBatchBuyPrice.length() != 0) {
            map.put("DefaultWholesalePrice", edBatchBuyPrice.getText().toString());    //批发价   DefaultWholesalePrice
        } else {
            map.put("DefaultWholesalePrice", 0);
        }

        if (edSalePriceMax.length() != 0) {
            map.put("MaxSalePrice", edSalePriceMax.getText().toString());    //最高售价   MaxSalePrice
        } else {
            map.put("MaxSalePrice", 0);
        }

        if (edSalePriceMin.length() != 0) {
            map.put("MinSalePrice", edSalePriceMin.getText().toString());    //最低售价   MinSalePrice
        } else {
            map.put("MinSalePrice", 0);
        }

        if (edTransferPrice.length() != 0) {
            map.put("DefaultAllocationPrice", edTransferPrice.getText().toString());    //调拔价   DefaultAllocationPrice
        } else {
            map.put("DefaultAllocationPrice", 0);
        }

        if (edBuyPriceSsss.length() != 0) {
            map.put("Price4S", edBuyPriceSsss.getText().toString());
        } else {
            map.put("Price4S", 0);
        }

        if (edBuyPrice.length() != 0) {
            map.put("DefaultBuyPrice", edBuyPrice.getText().toString());    //采购价   DefaultBuyPrice
        } else {
            map.put("DefaultBuyPrice", 0);
        }

        if (edSalePriceSsss.length() != 0) {
            map.put("SalePrice4S", edSalePriceSsss.getText().toString());    //4s价格   SalePrice4S
        } else {
            map.put("SalePrice4S", 0);
        }

        if (edSalePrice3.length() != 0) {
            map.put("DefaultSalePrice3", edSalePrice3.getText().toString());
        } else {
            map.put("DefaultSalePrice3", 0);
        }

        if (edSalePrice4.length() != 0) {
            map.put("DefaultSalePrice4", edSalePrice4.getText().toString());
        } else {
            map.put("DefaultSalePrice4", 0);
        }

        if (edSalePrice5.length() != 0) {
            map.put("DefaultSalePrice5", edSalePrice5.getText().toString());
        } else {
            map.put("DefaultSalePrice5", 0);
        }

        if (edSalePrice6.length() != 0) {
            map.put("DefaultSalePrice6", edSalePrice6.getText().toString());
        } else {
            map.put("DefaultSalePrice6", 0);
        }

        if (edSalePrice7.length() != 0) {
            map.put("DefaultSalePrice7", edSalePrice7.getText().toString());
        } else {
            map.put("DefaultSalePrice7", 0);
        }

        if (edSalePrice8.length() != 0) {
            map.put("DefaultSalePrice8", edSalePrice8.getText().toString());
        } else {
            map.put("DefaultSalePrice8", 0);
        }

        if (edSalePrice9.length() != 0) {
            map.put("DefaultSalePrice9", edSalePrice9.getText().toString());
        } else {
            map.put("DefaultSalePrice9", 0);
        }

        if (edSalePrice10.length() != 0) {
            map.put("DefaultSalePrice10", edSalePrice10.getText().toString());
        } else {
            map.put("DefaultSalePrice10", 0);
        }

        if (edSalePrice11.length() != 0) {
            map.put("DefaultSalePrice11", edSalePrice11.getText().toString());
        } else {
            map.put("DefaultSalePrice11", 0);
        }

        if (edSalePrice12.length() != 0) {
            map.put("DefaultSalePrice12", edSalePrice12.getText().toString());
        } else {
            map.put("DefaultSalePrice12", 0);
        }


        if (edSalePriceYx.length() != 0) {
            map.put("MarketingPrice", edSalePriceYx.getText().toString());    //营销价   MarketingPrice
        } else {
            map.put("MarketingPrice", 0);
        }

        // PartClassCode comes from the choice field, while DisplayName is the text shown in the
        // class view. The two are not checked against each other here.
        map.put("PartClassCode", PartClassCode);
        map.put("DisplayName", edPartClassType.getText().toString());
        // type 0 and copied type-1 records go to submit; only a non-copied type-1 record goes to
        // tijiao.
        if (type == 0) {
                        submit(map);
        } else if (type == 1) {
            if (isCopy) {
                submit(map);
            } else {
                tijiao(map);
            }
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. The order is:
     * performance weight, matched dimensions, decimal places, price range, required choices and
     * text, then the optional spec and goods-type rules. If everything passes, it calls
     * submitAddData, directly or through the brand-change dialog.
     */
    private void submitData() {
        // Unparseable or empty minimum and maximum prices become 0.0 and are used only in the
        // range check below.
        double minSalePrice = 0.0;
        try {
            minSalePrice = Double.parseDouble(edSalePriceMin.getText().toString());
        } catch (Exception e) {

        }
        double maxSalePrice = 0.0;
        try {
            maxSalePrice = Double.parseDouble(edSalePriceMax.getText().toString());
        } catch (Exception e) {

        }

        // The text is trimmed before parsing. Empty or non-numeric input gives 0, so the range
        // check below also makes this field required.
        int perfor = 0;
        try {
            perfor = Integer.parseInt(edPartPerformance.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Accepts only 1 through 100. Example: 0 from an empty field and 101 are both rejected; 1
        // and 100 pass.
        if (perfor > 100 || perfor < 1) {
            showToast("绩效权值请输入1-100的整数", false);
            return;
        }
        // Length, width and height must be either all empty or all filled in
        if ((!TextUtils.isEmpty(edPartLength.getText().toString())
                || !TextUtils.isEmpty(edPartWidth.getText().toString())
                || !TextUtils.isEmpty(edPartHeight.getText().toString())) &&
                (TextUtils.isEmpty(edPartLength.getText().toString())
                        || TextUtils.isEmpty(edPartWidth.getText().toString())
                        || TextUtils.isEmpty(edPartHeight.getText().toString()))
        ) {
            showToast("长宽高需同时输入", false);
            return;
        }
        // The same all-or-none rule applies to the package dimensions. Example: package length 10
        // with width and height empty is rejected.
        if ((!TextUtils.isEmpty(edPartLengthPackage.getText().toString())
                || !TextUtils.isEmpty(edPartWidthPackage.getText().toString())
                || !TextUtils.isEmpty(edPartHeightPackage.getText().toString()))
                && (TextUtils.isEmpty(edPartLengthPackage.getText().toString())
                || TextUtils.isEmpty(edPartWidthPackage.getText().toString())
                || TextUtils.isEmpty(edPartHeightPackage.getText().toString()))) {
            showToast("长宽高需同时输入", false);
            return;
        }
                        // Each filled weight or dimension must pass MoneyFormatter.isValidAmount;
                        // a failure shows the two-decimal-place message. Empty fields skip the
                        // check and are later sent as 0.
                        if (!TextUtils.isEmpty(edPartWeightSingle.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWeightSingle.getText().toString())) {
                showToast("重量不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartWeightAll.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWeightAll.getText().toString())) {
                showToast("重量不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartLength.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartLength.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartWidth.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWidth.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartHeight.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartHeight.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartLengthPackage.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartLengthPackage.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartWidthPackage.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWidthPackage.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartHeightPackage.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartHeightPackage.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }                if (maxSalePrice != 0) {
            // A maximum of 0 (empty or unparseable) means there is no ceiling, so the comparison
            // is skipped. Example: min 50, max 30 is rejected; min 50 with an empty max passes.
            if (maxSalePrice < minSalePrice) {
                showToast("最高售价不能小于最低售价", false);
                return;
            }
        }
        // The required choices are checked against their sentinels: 0 for business category, any
        // value up to 0 for brand, -1 for quality, and an empty or null unitId.
        if (bussinessTypeId == 0) {
            showToast("请选择经营品类", false);
            return;
        }
        if (TextUtils.isEmpty(edPartNumber.getText().toString())) {
            showToast("请输入配件编码", false);
            return;
        }
        if (TextUtils.isEmpty(edPartName.getText().toString())) {
            showToast("请输入配件名称", false);
            return;
        }
        if (brandId <= 0) {
            showToast("请选择品牌", false);
            return;
        }
        if (qualityId == -1) {
            showToast("请选择品质", false);
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            showToast("请选择单位", false);
            return;
        }
        // The spec is required only when isSpecIsMust is set.
        if (isSpecIsMust) {
            if (TextUtils.isEmpty(tvSpec.getText().toString())) {
                showToast("请输入适用车型", false);
                return;
            }
        }
        // goodsType is required only while its tip view is shown, so the visibility of that view
        // decides the rule.
        if (tvGoodsTypeTip.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(goodsType)) {
                showToast("请选择配件类别", false);
                return;
            }
        }
        // In edit mode a changed brand needs confirmation. The first dialog callback runs
        // submitAddData; the second is empty, so that choice sends nothing. The submit views stay
        // enabled because submitAddData never ran.
        if (type == 1) {
            if (brandId != brandIdOld) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要修改品牌吗");
                new NormalShowDialog(this, spannableStringBuilder, "提示", "确定", "取消",
                        false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int i, int j) {
                        submitAddData();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int i, int j) {

                    }
                }).show();
            } else {
                submitAddData();
            }
        } else {
            // Any type other than 1 skips the brand comparison and builds the map at once.
            submitAddData();
        }
    }
}
