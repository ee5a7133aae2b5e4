/*
 * Drives the add/edit part form in warehouse part maintenance: an "type" intent extra of 0 builds
 * an empty form for a new part, and 1 fills the form from intent extras to edit a part or, with
 * "isCopy", to copy it as a new one. initUI runs the whole setup in a fixed order. It first
 * creates the API clients, then reads the extras into fields and views, then attaches text
 * watchers, the six-tab panel switcher, the list adapters and the picker buttons. Shared state
 * such as type, partId, brandId and the relation, OE and spec lists is read by the click callbacks
 * long after initUI returns. Pickers and the scanner report back through request codes 402, 501,
 * 1001, 1002 and 2000.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.basemore.PartEngNameSelectActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import java.util.ArrayList;
import java.util.List;

import app.api.PartWarehouseApi;
import app.api.UserAuthApi;
import api.WarehouseApi;

import callback.ItemClickListener;
import util.PermissionChecker;

public class PartMaintainAddPartActivity extends BaseActivity {

    /**
     * Same id that initUI looks up with findViewById to attach the back handler, so that handler
     * is not attached through this field.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.ed_relevance)
    EditText edRelevance;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    /**
     * Read-only TextView; tapping it opens the car-series picker with request code 1001 instead of
     * taking typed input.
     */
    @BindView(R.id.ed_car_series)
    TextView edCarSeries;
    /**
     * Cleared by ivDelFacNumber. Its clear icon is toggled in afterTextChanged from the field's
     * own length.
     */
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;
    @BindView(R.id.ed_package_num)
    EditText edPackageNum;
    @BindView(R.id.ed_part_aliase_ex)
    EditText edPartAliaseEx;
    /**
     * Tapping opens PartClassTypeActivity with request code 1002. Its clear button also resets
     * PartClassCode, so the label and the code stay in step.
     */
    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;
    /**
     * Any change to length, width or height calls sumPartVolume from afterTextChanged, so the
     * computed volume follows every keystroke.
     */
    @BindView(R.id.ed_part_height)
    EditText edPartHeight;
    /**
     * The packaging dimension fields feed sumPartVolumePackage in the same way as the bare part
     * dimensions.
     */
    @BindView(R.id.ed_part_height_package)
    EditText edPartHeightPackage;
    @BindView(R.id.ed_part_length)
    EditText edPartLength;
    @BindView(R.id.ed_part_length_package)
    EditText edPartLengthPackage;
    /**
     * Filled only through PartEngNameSelectActivity (request code 501). It has no text watcher, so
     * its clear button hides itself.
     */
    @BindView(R.id.ed_part_name_eng)
    TextView edPartNameEng;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.ed_part_package_num)
    EditText edPartPackageNum;
    /**
     * New parts start with the value "1" in this field; ivPartPerformanceTip explains the score to
     * the user in a toast.
     */
    @BindView(R.id.ed_part_performance)
    EditText edPartPerformance;
    @BindView(R.id.ed_part_weight_all)
    EditText edPartWeightAll;
    @BindView(R.id.ed_part_weight_single)
    EditText edPartWeightSingle;
    @BindView(R.id.ed_part_width)
    EditText edPartWidth;
    @BindView(R.id.ed_part_width_package)
    EditText edPartWidthPackage;
    /**
     * Each iv_del_* icon clears one field. For most of them visibility follows the field's text
     * through a watcher, and where no watcher exists the click handler hides the icon itself.
     */
    @BindView(R.id.iv_del_fac_number)
    ImageView ivDelFacNumber;
    @BindView(R.id.iv_del_package_num)
    ImageView ivDelPackageNum;
    @BindView(R.id.iv_del_part_aliase_ex)
    ImageView ivDelPartAliaseEx;
    @BindView(R.id.iv_del_part_class_type)
    ImageView ivDelPartClassType;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_del_part_name_eng)
    ImageView ivDelPartNameEng;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.iv_del_part_oe)
    ImageView ivDelPartOe;
    @BindView(R.id.iv_del_part_package_num)
    ImageView ivDelPartPackageNum;
    @BindView(R.id.iv_del_part_performance)
    ImageView ivDelPartPerformance;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.iv_del_part_weight_all)
    ImageView ivDelPartWeightAll;
    @BindView(R.id.iv_del_part_weight_single)
    ImageView ivDelPartWeightSingle;
    @BindView(R.id.iv_del_relevance)
    ImageView ivDelRelevance;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    /**
     * Scan button next to the factory number field. It behaves like shdzAdd: it asks for camera
     * permission, or else starts CaptureActivity for request code 402.
     */
    @BindView(R.id.iv_fac_number)
    ImageView ivFacNumber;
    /**
     * These price rows are made visible together by tvPriceMore. tvPriceHidden does not hide them
     * directly but calls configPrice.
     */
    @BindView(R.id.ll_batch_buy_price_show)
    LinearLayout llBatchBuyPriceShow;
    @BindView(R.id.ll_buy_price)
    LinearLayout llBuyPrice;
    @BindView(R.id.ll_buy_price_ssss)
    LinearLayout llBuyPriceSsss;
    /**
     * Panel shown only while tab position 5 is selected.
     */
    @BindView(R.id.ll_more_attr)
    LinearLayout llMoreAttr;
    /**
     * Panel shown only while tab position 2 is selected.
     */
    @BindView(R.id.ll_oe_code)
    LinearLayout llOeCode;
    /**
     * Panel shown only for tab position 4, together with the shdzAdd scan button.
     */
    @BindView(R.id.ll_relation_code)
    LinearLayout llRelationCode;
    @BindView(R.id.ll_sale_price_max)
    LinearLayout llSalePriceMax;
    @BindView(R.id.ll_sale_price_min)
    LinearLayout llSalePriceMin;
    @BindView(R.id.ll_sale_price_show)
    LinearLayout llSalePriceShow;
    @BindView(R.id.ll_sale_price_show_1)
    LinearLayout llSalePriceShow1;
    @BindView(R.id.ll_sale_price_show_10)
    LinearLayout llSalePriceShow10;

    /**
     * Filled from LoginUtil.getMchId only while still 0, so a value set before initUI is kept.
     */
    private int mchId;
    /**
     * Set from the "brandId" extra in both modes (0 when absent) and passed to
     * PartHistoryListActivity.
     */
    private long brandId;
    /**
     * Read from the "brandPartId" extra in edit mode only; it stays 0 for new parts.
     */
    private long brandPartId;
    /**
     * Shown in tvPartBrand. In add mode it is also the key passed to getPartQualityList when the
     * quality is unknown.
     */
    private String brandName;
    /**
     * Read in edit mode only and shown in tvEngineModel.
     */
    private String engine;
    /**
     * Together with isSamePart, locks the part number field. When both are true the number cannot
     * be typed and a focus change never triggers a lookup.
     */
    private boolean isSubPart;
    /**
     * In edit mode, true with isSubPart false still allows the part-number lookup on focus loss;
     * only the pair true/true blocks it.
     */
    private boolean isSamePart;
    /**
     * Taken from the "goodsClass" extra in edit mode.
     */
    private String goodsType;
    /**
     * Taken from the "packageNum" extra (default 0) and written into edPackageNum as text, so a
     * missing extra shows "0".
     */
    private int boxQuantity;
    /**
     * Created through initApiPc, while currencyEditPartApi uses initApiEditPart. Both share the
     * PartWarehouseApi interface but come from different init helpers.
     */
    private PartWarehouseApi currencyPCApi;
    private PartWarehouseApi currencyEditPartApi;
    /**
     * Set from the same "brandId" extra as brandId in edit mode, keeping the opening value in a
     * separate field.
     */
    private long brandIdOld;
    /**
     * When true in edit mode, the title and buttons read as add, images are not loaded and price
     * history stays hidden.
     */
    private boolean isCopy;
    /**
     * Read from the "PriceSetSource" extra in initUI for both modes; null when the extra is
     * absent.
     */
    private String PriceSetSource;
    /**
     * Cleared together with the edPartClassType label by ivDelPartClassType.
     */
    private String PartClassCode;
    /**
     * Its clear icon follows the text through a watcher. In edit mode the icon is also set right
     * after prefilling, before that watcher exists.
     */
    @BindView(R.id.ed_part_standard)
    EditText edPartStandard;
    /**
     * Tapping shows a long toast describing the performance score as a value for volume and weight
     * used in warehouse statistics.
     */
    @BindView(R.id.iv_part_performance_tip)
    ImageView ivPartPerformanceTip;

    /**
     * Builds the screen from the launching intent and wires every listener. It must run once,
     * after view binding. Network helpers are only called after the API clients at the top of the
     * method are created, and text watchers are attached only after the mode branches fill the
     * fields, so the prefill code sets clear-icon visibility by hand.
     */
    private void initUI() {
        // On back, when isFromOe is set, editPart(partId) is called first; finish() follows in
        // both cases.
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromOe)
                    editPart(partId);
                finish();
            }
        });
        // The clients must exist before getPartQualityList, getImageList and getPartInfo, which
        // the mode branches below may call.
        warehouseApi = initApi(WarehouseApi.class);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        currencyEditPartApi = initApiEditPart(PartWarehouseApi.class);
        // Any value other than 0 or 1 skips both setup branches, yet all listeners below are still
        // attached.
        type = getIntent().getIntExtra("type", 0); //0:新增配件 1：修改配件
        isCopy = getIntent().getBooleanExtra("isCopy", false);
        PriceSetSource = getIntent().getStringExtra("PriceSetSource");
        // Keeps an mchId that is already set and only fetches it from LoginUtil when it is 0.
        if (mchId == 0) {
            mchId = LoginUtil.getMchId(this);
        }
        // Both fields read the same "bussinessId" extra, so they start equal (0 when missing).
        bussinessTypeId = getIntent().getIntExtra("bussinessId", 0);
        bussinessTypeEditTempId = getIntent().getIntExtra("bussinessId", 0);

        // Add mode: only a few extras are read, and the rest of the form keeps its defaults.
        if (type == 0) { //新增配件
            titleNameText.setText("新增配件");
            tvNewAdd.setText("新增");
            tvMoreAttrSubmit.setText("新增");
            tvNewAddPrice.setText("新增");

            String partNumber = getIntent().getStringExtra("partNumber");
            String partAliase = getIntent().getStringExtra("partAliase");
            String oeNumber = getIntent().getStringExtra("oeNumber");
            brandName = getIntent().getStringExtra("brandName");
            String qualityName = getIntent().getStringExtra("qualityName");

            // Written directly without a clear-icon update: edPartOe's watcher is attached later,
            // so this setText does not fire it.
            edPartOe.setText(oeNumber);
            brandId = getIntent().getLongExtra("brandId", 0);
            // Read as a long and narrowed to int, so a value above the int range wraps. Edit mode
            // instead reads "partQualityId" as an int.
            qualityId = (int) getIntent().getLongExtra("qualityId", 0);
            tvPartBrand.setText(brandName);
            tvPartQuality.setText(qualityName);
            // A brand that arrives without a quality triggers getPartQualityList(brandName, 2). A
            // quality that arrives with brand 0 triggers nothing.
            if (brandId != 0 && qualityId == 0) {
                getPartQualityList(brandName, 2);
            }
            // The clear icon is shown by hand because the edPartNumber watcher is not yet attached
            // when setText runs here.
            if (!TextUtils.isEmpty(partNumber)) {
                edPartNumber.setText(partNumber);
                ivDelPartNumber.setVisibility(View.VISIBLE);
            }
            // Focus goes to the name field and the cursor moves to its end, e.g. a 6-character
            // alias gives selection 6.
            if (!TextUtils.isEmpty(partAliase)) {
                edPartName.setText(partAliase);
                edPartName.setFocusable(true);
                edPartName.requestFocus();
                edPartName.setSelection(partAliase.length());
                ivDelPartName.setVisibility(View.VISIBLE);
            }
            String bussinessName = getIntent().getStringExtra("bussinessName");
            if (!TextUtils.isEmpty(bussinessName)) {
                tvBusinessPartType.setText(bussinessName);
            }
            // New parts show the relation-code bind action and never offer price history, whatever
            // the permissions.
            tvRelationCodeBind.setVisibility(View.VISIBLE);
            tvPriceHistory.setVisibility(View.GONE);

            // The label and the fixed code stored in partAttribute are set together, so a new part
            // submits that code unless the user changes the attribute.
            tvPartAttribute.setText("正常件");
            partAttribute = "D167001";
            // Both volume units start at "m"; the unit popups (popuTag 6 and 7) offer cm, dm and
            // m.
            tvPartUnitVolume.setText("m");
            tvPartUnitVolumePackage.setText("m");

            edPartPerformance.setText("1");
            
        } else if (type == 1) { //0:新增配件 1：修改配件
            // Copy mode reuses the edit data but labels the screen and all submit buttons as add;
            // plain edit uses confirm labels.
            if (isCopy) {
                titleNameText.setText("复制新增");
                tvMoreAttrSubmit.setText("新增");
                tvNewAdd.setText("新增");
                tvNewAddPrice.setText("新增");
            } else {
                titleNameText.setText("修改配件");
                tvMoreAttrSubmit.setText("确认");
                tvNewAdd.setText("确认");
                tvNewAddPrice.setText("确认");
            }

            // partId and partIdOld get the same extra, so they start equal.
            partId = getIntent().getLongExtra("partId", 0);
            partIdOld = getIntent().getLongExtra("partId", 0);
            brandId = getIntent().getLongExtra("brandId", 0);
            brandIdOld = getIntent().getLongExtra("brandId", 0);
            brandPartId = getIntent().getLongExtra("brandPartId", 0);
            String partNumber = getIntent().getStringExtra("partNumber");
            String partAliase = getIntent().getStringExtra("partAliase");
            brandName = getIntent().getStringExtra("brandName");
            spec = getIntent().getStringExtra("spec");
            isSamePart = getIntent().getBooleanExtra("isSamePart", false);
            isSubPart = getIntent().getBooleanExtra("isSubPart", false);
            partClass = getIntent().getStringExtra("customClass");
            String remark = getIntent().getStringExtra("remark");
            relationCode = getIntent().getStringExtra("relationCode");
            goodsType = getIntent().getStringExtra("goodsClass");
            unitId = getIntent().getStringExtra("unit");
            boxQuantity = getIntent().getIntExtra("packageNum", 0);
            // Quality is read from "partQualityId" as an int, unlike add mode, which uses
            // "qualityId" as a long.
            qualityId = getIntent().getIntExtra("partQualityId", 0);
            tvPartQuality.setText(getIntent().getStringExtra("partQualityName"));
            oeNum = getIntent().getStringExtra("oeNum");
            engine = getIntent().getStringExtra("engine");
            manufacturerNumber = getIntent().getStringExtra("manufacturerNumber");
            partStandard = getIntent().getStringExtra("PartStandard");

            tvEngineModel.setText(engine);
            edPartOe.setText(oeNum);
            // boxQuantity is always shown, even as "0", which is why ivDelPackageNum is made
            // visible without any check below.
            edPackageNum.setText(String.valueOf(boxQuantity));
            edPartName.setText(partAliase);
            edPartNumber.setText(partNumber);
            // Seeds tempPartNum and tempPartAliase with the opening values, so leaving the number
            // field unchanged does not start a getPartDetails lookup.
            tempPartNum = partNumber;
            tempPartAliase = partAliase;
            tvRelationCodeBind.setVisibility(View.VISIBLE);

            // The clear icons below are set by hand for the same reason as in add mode: no watcher
            // exists yet.
            edPartStandard.setText(partStandard);
            if (!TextUtils.isEmpty(partStandard)) {
                ivDelPartStandard.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(partNumber)) {
                edPartNumber.setSelection(partNumber.length());
                ivDelPartNumber.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(partAliase)) {
                ivDelPartName.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(remark)) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(relationCode)) {
                ivDelRelevance.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(spec)) {
                ivDelSpec.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(oeNum)) {
                ivDelPartOe.setVisibility(View.VISIBLE);
            }
            ivDelPackageNum.setVisibility(View.VISIBLE);
            tvPartBrand.setText(brandName);
            tvSpec.setText(spec);
            edRelevance.setText(relationCode);
            edRemark.setText(remark);

            // Images are fetched only for a true edit. A copy starts without the source part's
            // image list.
            if (!isCopy)
                getImageList();

            // Locks the part number: TYPE_NULL stops the soft keyboard, the text turns grey, the
            // clear icon is hidden and the auto-number button is greyed and disabled.
            if (isSamePart && isSubPart) {
                edPartNumber.setInputType(InputType.TYPE_NULL);
                edPartNumber.setTextColor(getResources().getColor(R.color.color999));
                ivDelPartNumber.setVisibility(View.GONE);
                tvPartNumberAuto.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                tvPartNumberAuto.setEnabled(false);
            }
            // Price history needs either permission check to pass, and is still hidden when
            // copying.
            if (PermissionChecker.hasCode10010810(this) || PermissionChecker.hasFunction10010809(this)) {
                if (!isCopy)
                    tvPriceHistory.setVisibility(View.VISIBLE);
                else
                    tvPriceHistory.setVisibility(View.GONE);
            } else {
                tvPriceHistory.setVisibility(View.GONE);
            }
            // Loads the full part record last, after the extras have filled the form, so the
            // server data can overwrite those values.
            getPartInfo();
        }

        // Opens the history screen for the current partId and brandId; the values are read at
        // click time, not when the listener is attached.
        tvPriceHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartHistoryListActivity.class);
                intent.putExtra("partId", partId);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
            }
        });
        
        // Clear-icon watcher. The same visible-when-non-empty pattern repeats for most text fields
        // below.
        edPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartStandard.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartStandard.setText("");
            }
        });
        
        // onTextChanged fires on every edit, including the programmatic setText(""), so the clear
        // buttons also hide their own icon through this path.
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Lookup runs on focus loss rather than on each keystroke. tempFocus records the current
        // focus state for use outside this listener.
        edPartNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                tempFocus = hasFocus;
                if (!hasFocus) {
                    // The number is trimmed before comparison, so " A1 " against a stored "A1"
                    // counts as unchanged and returns early.
                    String partNum = edPartNumber.getText().toString().trim();
                    if (!TextUtils.isEmpty(partNum)) {
                        if (tempPartNum.equals(partNum)) {
                            return;
                        }
                        // tempPartNum is updated before the lookup, so refocusing and leaving with
                        // the same number does not query again. Example: stored "A1", user types
                        // "A2" and leaves, so tempPartNum becomes "A2" and getPartDetails("A2")
                        // runs.
                        tempPartNum = partNum;
                        // Only edit mode with both isSamePart and isSubPart true skips the lookup;
                        // add mode always looks up.
                        if (type == 1) {
                            if (isSamePart) {
                                if (!isSubPart) {
                                    getPartDetails(partNum);
                                }
                            } else {
                                getPartDetails(partNum);
                            }
                        } else {
                            getPartDetails(partNum);
                        }
                    }
                }
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Uses afterTextChanged instead of onTextChanged, but the visibility result is the same.
        edPartAliaseEx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ivDelPartAliaseEx.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartAliaseEx.setVisibility(View.GONE);
                }
            }
        });

        edRelevance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRelevance.setVisibility(View.VISIBLE);
                } else {
                    ivDelRelevance.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartOe.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartOe.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Once the user clears the package count, the icon that edit mode forced visible is
        // hidden.
        edPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Six tabs are always added, and permissions below only hide tabs 1 and 2. The tab
        // positions therefore stay 0–5 and keep matching the panel switch in onTabSelected.
        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        tablayout.addTab(tablayout.newTab().setText(titles[1]));
        tablayout.addTab(tablayout.newTab().setText(titles[2]));
        tablayout.addTab(tablayout.newTab().setText(titles[3]));
        tablayout.addTab(tablayout.newTab().setText(titles[4]));
        tablayout.addTab(tablayout.newTab().setText(titles[5]));

        if (PermissionChecker.hasFunction10011002(this)) {
            // Child 0 of the TabLayout is taken as the tab strip, and each of its children is one
            // tab view. Setting a tab view GONE hides it without removing the tab.
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(1).setVisibility(View.GONE);
        }
        // Tab 2 (OE codes) is shown or hidden by hasPcFunctionA0, in the same way as tab 1 above.
        if (PermissionChecker.hasPcFunctionA0(this)) {
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(2).setVisibility(View.VISIBLE);
        } else {
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(2).setVisibility(View.GONE);
        }

        tablayout.a(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each position shows exactly one panel and hides the other five; only position 4
                // also shows the shdzAdd scan button. Adding a panel means updating every branch.
                if (tab.getPosition() == 0) {
                    rlPartInfo.setVisibility(View.VISIBLE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.VISIBLE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 2) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.VISIBLE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 3) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.VISIBLE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 4) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.VISIBLE);
                    shdzAdd.setVisibility(View.VISIBLE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 5) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.VISIBLE);
                }
            }
        });
        // Scrollable mode lets all six tabs fit; setTabWidth is then called with 25 for this
        // layout.
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setTabWidth(tablayout, 25);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPartRelationCode.setLayoutManager(layoutManager);
        // Relation-code rows report an index: 0 opens the edit dialog for that row, 1 asks to
        // delete it.
        partMaintainRelationCodeAdapter = new PartMaintainRelationCodeAdapter(PartMaintainAddPartActivity.this, contentBeanRelations, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) { // 编辑
                    showEditRelationDialog(position, false, null);
                } else if (index == 1) {
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            // In edit mode the row is sent to deleteRelationCode and the local
                            // list is left alone here. For a new part nothing is saved yet, so the
                            // row is removed locally and later rows shift up one position.
                            if (type == 1) {
                                List<PartAddRelationCodeListVO.ContentBean> deleteList = new ArrayList<>();
                                deleteList.add(contentBeanRelations.get(position));
                                deleteRelationCode(deleteList);
                            } else {
                                contentBeanRelations.remove(position);
                                partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                }
            }
        });
        rvPartRelationCode.setAdapter(partMaintainRelationCodeAdapter);

        tvRelationCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add passes position 0 with the add flag true and no preset data.
                showEditRelationDialog(0, true, null);
            }
        });

        tvRelationCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bulk delete shows a toast instead of a dialog when the list is empty.
                if (contentBeanRelations.size() > 0) {
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要一键删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            if (type == 1) {
                                List<PartAddRelationCodeListVO.ContentBean> deleteList = new ArrayList<>();
                                for (int i = 0; i < contentBeanRelations.size(); i++) {
                                    // In edit mode, entries whose relation code type equals
                                    // "D154004" are left out of the request. If every entry has
                                    // that type, nothing is sent and no message appears.
                                    if (!TextUtils.equals("D154004", contentBeanRelations.get(i).getRelationCodeType())) {
                                        deleteList.add(contentBeanRelations.get(i));
                                    }
                                }
                                if (deleteList.size() > 0) {deleteRelationCode(deleteList);}
                            } else {
                                // For a new part the whole list is cleared, including any
                                // "D154004" entries.
                                contentBeanRelations.clear();
                                partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                } else {
                    showToast("暂无可删除关联码", false);
                }
            }
        });

        // The scan button starts hidden and becomes visible only when tab 4 is selected.
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A result of 0 opens the scanner right away. Any other result requests CAMERA
                // permission and shows a buttonless explanation dialog, but does not open the
                // scanner, so the user must tap again after granting.
                int hasCameraPermission = i.c_2.a(PartMaintainAddPartActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != 0) { //有权限没有通过，需要申请
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    content.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, content);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                    // Scan results come back under request code 402, the same code the
                    // factory-number scan button uses.
                    startActivityForResult(intent, 402);
                }
            }
        });

        // The label and the edCarSeries field both start the same picker with request code 1001.
        tvCarSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartCarSeriesListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        edCarSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartCarSeriesListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        edPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartClassTypeActivity.class);
                startActivityForResult(intent, 1002);
            }
        });

        // edPartClassType has no watcher, so the clear handler hides its own icon and also nulls
        // PartClassCode.
        ivDelPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDelPartClassType.setVisibility(View.GONE);
                edPartClassType.setText(null);
                PartClassCode = null;
            }
        });

        // Same permission check and capture launch as shdzAdd. Because both use 402, a scan result
        // arrives the same way whichever button was tapped.
        ivFacNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hasCameraPermission = i.c_2.a(PartMaintainAddPartActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != 0) { //有权限没有通过，需要申请
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    content.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, content);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 402);
                }
            }
        });

        ivDelFacNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edFacNumber.setText("");
            }
        });

        edFacNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's length rather than s, which gives the same value inside
                // afterTextChanged.
                if (edFacNumber.length() == 0) {
                    ivDelFacNumber.setVisibility(View.GONE);
                } else {
                    ivDelFacNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        // Price field listeners are attached here, between the relation-code and OE-code list
        // setup.
        setPriceChange();

        LinearLayoutManager layoutManagerOe = new LinearLayoutManager(this);
        rvPartOeCode.setLayoutManager(layoutManagerOe);
        // OE rows report an index: 0 edits, 1 deletes through the same dialog with its delete flag
        // set, and 2 toggles the replacement relation.
        partMaintainOeCodeAdapter = new PartMaintainOeCodeAdapter(PartMaintainAddPartActivity.this, contentBeanOems, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) { // 编辑
                    showEditOeDialog(position, false, false, false);
                } else if (index == 1) { // 删除
                    showEditOeDialog(position, false, true, false);
                } else if (index == 2) { // 替换
                    // The prompt depends on the current isReplace: true asks to cancel the
                    // relation, false asks to restore it. A null original number shows as empty
                    // brackets.
                    if (contentBeanOems.get(position).isReplace()) {
                        SpannableStringBuilder content = new SpannableStringBuilder("是否确认取消当前选择的替换码与原始码【" + (contentBeanOems.get(position).getOriginalPartNumber() != null ? contentBeanOems.get(position).getOriginalPartNumber() : "")
                                + "】的替换关系？");
                        NormalShowDialog normalDialog = new NormalShowDialog(
                                PartMaintainAddPartActivity.this, content, "提示",
                                "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {
                                // Sends the negated flag, so confirming always flips the row's
                                // current replacement state.
                                editOeReplace(contentBeanOems.get(position), !contentBeanOems.get(position).isReplace());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {

                            }
                        });
                        normalDialog.show();
                    } else {
                        SpannableStringBuilder content = new SpannableStringBuilder("当前替换码与原始码【" + (contentBeanOems.get(position).getOriginalPartNumber() != null ? contentBeanOems.get(position).getOriginalPartNumber() : "") + "】"
                                + "的替换关系已停用，是否确认恢复替换关系？");
                        NormalShowDialog normalDialog = new NormalShowDialog(
                                PartMaintainAddPartActivity.this, content, "提示",
                                "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {
                                editOeReplace(contentBeanOems.get(position), !contentBeanOems.get(position).isReplace());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {

                            }
                        });
                        normalDialog.show();
                    }
                }
            }
        });
        rvPartOeCode.setAdapter(partMaintainOeCodeAdapter);

        LinearLayoutManager layoutManagerSpec = new LinearLayoutManager(this);
        rvPartSpecCode.setLayoutManager(layoutManagerSpec);
        // Spec rows: edit stores the row index in selectSpec and opens PartSpecListActivity with
        // that row's spec (request 2000); delete asks for confirmation first.
        partMaintainSpecCodeAdapter = new PartMaintainSpecCodeAdapter(PartMaintainAddPartActivity.this, contentBeanSpecs, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) { // 编辑
                    selectSpec = position;
                    Intent intent = new Intent(PartMaintainAddPartActivity.this, PartSpecListActivity.class);
                    intent.putExtra("spec", contentBeanSpecs.get(position).getSpec());
                    startActivityForResult(intent, 2000);
                } else if (index == 1) { // 删除
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            // Edit mode sends the row to deleteSpec with 0 as its second argument;
                            // a new part only drops the row locally.
                            if (type == 1) {
                                List<PartMaintainSpecListVO.ContentBean> deleteList = new ArrayList<>();
                                deleteList.add(contentBeanSpecs.get(position));
                                deleteSpec(deleteList, 0);
                            } else {
                                contentBeanSpecs.remove(position);
                                partMaintainSpecCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                }
            }
        });
        rvPartSpecCode.setAdapter(partMaintainSpecCodeAdapter);

        tvOeCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add opens the OE dialog with position 0 and the add flag true.
                showEditOeDialog(0, true, false, false);
            }
        });

        tvOeCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBeanOems.size() > 0) {
                    // Bulk OE delete reuses the same dialog, with both the delete flag and the
                    // bulk flag set.
                    showEditOeDialog(0, false, true, true);
                } else {
                    showToast("暂无可删除OE码", false);
                }
            }
        });

        tvSpecCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectSpec is set to -1 before launching, so the 2000 request from this button
                // is told apart from an edit, which stores a row index.
                selectSpec = -1;
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 2000);
            }
        });

        tvSpecCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBeanSpecs.size() > 0) {
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要一键删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            // Edit mode copies every spec row into the delete request, with no
                            // type filter unlike relation codes. A new part clears the list
                            // locally.
                            if (type == 1) {
                                List<PartMaintainSpecListVO.ContentBean> deleteList = new ArrayList<>();
                                for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                    deleteList.add(contentBeanSpecs.get(i));
                                }
                                if (deleteList.size() > 0) {
                                    deleteSpec(deleteList, 0);
                                } else {
                                    showToast("暂无可删除适用车型", false);
                                }
                            } else {
                                contentBeanSpecs.clear();
                                partMaintainSpecCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                } else {
                    showToast("暂无可删除适用车型", false);
                }
            }
        });

        edPartNameEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The English name is chosen only through the picker (request 501).
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartEngNameSelectActivity.class);
                startActivityForResult(intent, 501);
            }
        });

        // edPartNameEng has no watcher, so the clear handler hides its icon itself.
        ivDelPartNameEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNameEng.setText("");
                ivDelPartNameEng.setVisibility(View.GONE);
            }
        });

        edPartPerformance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartPerformance.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartPerformance.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartPerformance.setText("");
            }
        });
        
        // The tip is static text shown as a long toast.
        ivPartPerformanceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("可以用来定义配件的体积、重量大小的一个分值，用于报表统计里面给仓库人员统计业绩", true);
            }
        });

        // Clear-icon watcher for the per-package quantity field.
        edPartPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartPackageNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartPackageNum.setText("");
            }
        });

        // A second watcher with the same logic on edPartPackageNum; both run on every change and
        // set the same visibility.
        edPartPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartPackageNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartPackageNum.setText("");
            }
        });

        // Single and total weight fields follow the same clear-icon pattern.
        edPartWeightSingle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartWeightSingle.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartWeightSingle.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartWeightSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartWeightSingle.setText("");
            }
        });

        edPartWeightAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartWeightAll.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartWeightAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartWeightAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartWeightAll.setText("");
            }
        });

        // Each dimension edit recomputes the part volume in afterTextChanged, after the text is
        // final.
        edPartLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        edPartWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        edPartHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        // Packaging dimensions recompute the package volume separately from the part volume.
        edPartLengthPackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolumePackage();
            }
        });

        edPartWidthPackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolumePackage();
            }
        });

        edPartHeightPackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolumePackage();
            }
        });

        // Cancel closes the screen without submitting; entered data is discarded.
        tvMoreAttrCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvMoreAttrSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All submit buttons share the label set in initUI (add or confirm), and this one
                // routes to submitData.
                submitData();
            }
        });

        tvPartUnitVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared list is cleared and popupWindow nulled so showPopuWindow builds a
                // fresh popup with only these options. popuTag 6 marks which field a pick belongs
                // to.
                list.clear();
                popuTag = 6;
                popupWindow = null;
                list.add("cm");
                list.add("dm");
                list.add("m");
                showPopuWindow(tvPartUnitVolume);
            }
        });

        tvPartUnitVolumePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                // Same unit options, but tag 7 directs the pick to the package volume unit.
                popuTag = 7;
                popupWindow = null;
                list.add("cm");
                list.add("dm");
                list.add("m");
                showPopuWindow(tvPartUnitVolumePackage);
            }
        });

        tvSaleQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                popuTag = 8;
                popupWindow = null;
                // Options come from the dictionary names in saleQualityTypeList at click time. If
                // it is still empty, the popup opens with no entries.
                for (int i = 0; i < saleQualityTypeList.size(); i++) {
                    list.add(saleQualityTypeList.get(i).getDictName());
                }
                showPopuWindow(tvSaleQuality);
            }
        });

        tvPriceMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows every optional price row at once and swaps the more/hide buttons.
                tvPriceMore.setVisibility(View.GONE);
                tvPriceHidden.setVisibility(View.VISIBLE);
                llSalePriceShow.setVisibility(View.VISIBLE);
                llSalePriceShow1.setVisibility(View.VISIBLE);
                llSalePriceShow2.setVisibility(View.VISIBLE);
                llBatchBuyPriceShow.setVisibility(View.VISIBLE);
                llTransferPrice.setVisibility(View.VISIBLE);

                llSalePriceMax.setVisibility(View.VISIBLE);
                llSalePriceMin.setVisibility(View.VISIBLE);
                llSsssSalePriceShow.setVisibility(View.VISIBLE);
                llBuyPrice.setVisibility(View.VISIBLE);
                llBuyPriceSsss.setVisibility(View.VISIBLE);
                llSalePriceShow3.setVisibility(View.VISIBLE);
                llSalePriceShow4.setVisibility(View.VISIBLE);
                llSalePriceShow5.setVisibility(View.VISIBLE);
                llSalePriceShow6.setVisibility(View.VISIBLE);
                llSalePriceShow7.setVisibility(View.VISIBLE);
                llSalePriceShow8.setVisibility(View.VISIBLE);
                llSalePriceShow9.setVisibility(View.VISIBLE);
                llSalePriceShow10.setVisibility(View.VISIBLE);
                llSalePriceShow11.setVisibility(View.VISIBLE);
                llSalePriceShow12.setVisibility(View.VISIBLE);
                llSalePriceShowYx.setVisibility(View.VISIBLE);
            }
        });

        tvPriceHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPriceMore.setVisibility(View.VISIBLE);
                tvPriceHidden.setVisibility(View.GONE);
                // Hiding does not turn the rows off one by one; configPrice decides which price
                // rows stay visible.
                configPrice();
            }
        });
        
    }

}
