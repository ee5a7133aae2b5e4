/*
 * Collects the purchase details for one part and adds it to the purchase cart through
 * addBrandPartToCart. The part, preset brand, supplier, VIN, merchant, quality and register type
 * arrive as Intent extras. onCreate binds the views, fills the fields, loads a merchant config
 * that shows or hides the add-brand icon, and loads the registration-reason dictionary, whose
 * default entry is preselected. Brand and supplier are picked in child activities and come back
 * through onActivityResult. The picks are kept in the shared fields brandId, supplierId and
 * RegisterReason, which addPart validates and sends, then it posts PurchaseCarAddSuccessEvent and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartAddBrandActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PurchaseCartApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import event.BusProvider;

import event.PurchaseCarAddSuccessEvent;

import app.permission.PartNumberFormatter;

import retrofit2.Call;
import retrofit2.Response;

public class PurchaseAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.tv_vin_code_show)
    TextView tvVinCodeShow;
    @BindView(R.id.ed_vin_code)
    EditText edVinCode;
    @BindView(R.id.iv_del_vin_code)
    ImageView ivDelVinCode;
    @BindView(R.id.tv_num_show)
    TextView tvNumShow;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number_show)
    TextView tvPartNumberShow;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_oe_code_show)
    TextView tvOeCodeShow;
    @BindView(R.id.tv_oe_code)
    TextView tvOeCode;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_spec_show)
    TextView tvSpecShow;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_register_reason)
    TextView tvRegisterReason;

    private String brandNameStr;
    private String brandIdStr;
    /**
     * Numeric brand used by addPart. 0 means no brand is chosen, and addPart then refuses to
     * submit. It is set from the brandId extra, from either brand picker result, or reset to 0 by
     * the delete icon.
     */
    private long brandId;
    private long partId;
    /**
     * Sent unchanged as MerchantId. It is 0 when the mchId extra is absent.
     */
    private int mchId;
    /**
     * Supplier sent as RegisterSuppierId. 0 means none, and it is still sent as 0 in that case.
     */
    private int supplierId;
    private String supplierName;
    private PurchaseCartApi purchaseCarApi;
    private ErpApi warehouseApi;
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    private String vinStr;
    /**
     * Passed through from the Intent to the cart request without being read or changed here.
     */
    private String RegisterType;
    /**
     * Dictionary code of the chosen registration reason. It stays null until the dictionary's
     * default entry or a user pick sets it, and it becomes "" when the blank popup row is chosen.
     */
    private String RegisterReason;
    private String vinCode;
    private int partQualityId;


    /**
     * Dictionary rows from getDiscountType. Row i of this list appears at popup position i + 1,
     * because the popup puts a blank row at position 0.
     */
    List<BackOutCauseBean.ContentBean> registerReasonList = new ArrayList<>();
    private int popType = 0;//为0为注册原因。
    /**
     * Display strings for the popup, rebuilt on every tap of tvRegisterReason. Index 0 is always
     * the blank row.
     */
    private List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_add_part_dialog);
        // Binding must happen before initUI and the network callbacks, because they all
        // dereference the @BindView fields.
        ButterKnife.bind(this);
        initUI();
        initConfig();
        getDiscountType();

    }

    /**
     * Asks the server for merchant config D080033. A body status of "1" with config value "1"
     * shows the add-brand icon. Any other config value, or null content, hides it. A non-"1"
     * status or a failed call leaves the icon's visibility unchanged.
     */
    public void initConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", PreferenceBindShopUtil.getShopId());
        params.put("ConfigCode", "D080033");
        Call<UserConfigByCodeVO> userConfigByCodeVOCall = userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, userConfigByCodeVOCall, new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().getConfigValue().equals("1")) {
                                ivAddBrand.setVisibility(View.VISIBLE);
                            } else {
                                ivAddBrand.setVisibility(View.GONE);
                            }
                        } else {
                            ivAddBrand.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable is500) {

            }
        });
    }

    /**
     * Each text watcher shows its clear icon only while its field has text. The
     * registration-reason click handler rebuilds the popup rows from the loaded dictionary.
     */
    private void initEdit() {
        edVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelVinCode.setVisibility(View.GONE);
                } else {
                    ivDelVinCode.setVisibility(View.VISIBLE);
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
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvRegisterReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is reset to null so showPopuWindow always builds a fresh window. The
                // height is then re-measured against the current row count instead of reusing an
                // old window.
                popType = 0;
                popupWindow = null;
                list.clear();
                // The leading blank row lets the user clear the reason. showPopuWindow maps
                // position 0 to an empty RegisterReason.
                list.add("");
                for (int i = 0; i < registerReasonList.size(); i++) {
                    list.add(registerReasonList.get(i).getDictName());
                }
                showPopuWindow(tvRegisterReason);
            }
        });
    }


    /**
     * Reads every Intent extra once and copies it into fields and views. Numeric extras default to
     * 0, which the rest of the class treats as not set.
     */
    private void initUI() {
        initEdit();
        warehouseApi = initApi(ErpApi.class);
        purchaseCarApi = initApi(PurchaseCartApi.class);
        String partName = getIntent().getStringExtra("partName");
        String partNum = getIntent().getStringExtra("partNum");
        String oeCode = getIntent().getStringExtra("oeCode");
        String spec = getIntent().getStringExtra("spec");
        brandIdStr = getIntent().getStringExtra("brandId");
        RegisterType = getIntent().getStringExtra("RegisterType");

        brandNameStr = getIntent().getStringExtra("brandName");
        partId = getIntent().getLongExtra("partId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        partQualityId = getIntent().getIntExtra("partQualityId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        supplierName = getIntent().getStringExtra("supplierName");
        vinStr = getIntent().getStringExtra("vinStr");
        tvSupplierName.setText(supplierName);
        // The supplier clear icon is shown only when a supplier was preset. With supplierId 0 it
        // keeps its layout default.
        if (supplierId != 0) {
            ivDelSupplier.setVisibility(View.VISIBLE);
        }
        tvPartName.setText(partName);
        tvPartNumber.setText(partNum);
        tvOeCode.setText(oeCode);
        tvSpec.setText(spec);
        edVinCode.setText(vinStr);
        // brandId is parsed only when the brandId extra is non-empty. Without it brandId stays 0
        // and the brand label stays blank, so the user must pick a brand before addPart accepts
        // the form.
        if (!TextUtils.isEmpty(brandIdStr)) {
            brandId = Long.parseLong(brandIdStr);
            tvBrand.setText(brandNameStr);
            ivDelBrand.setVisibility(View.VISIBLE);
        }
        ivAddBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseAddPartDialogActivity.this, PartAddBrandActivity.class);
                // Request code 500 is handled in onActivityResult. That branch reads the "brandId"
                // and "brandName" extras, which differ from the keys used by the brand list
                // picker.
                startActivityForResult(intent, 500);
            }
        });
        ivDelNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edNum.setText("");


            }
        });
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the field length after each edit. A programmatic
                // setText("") from the clear icon also hides it.
                if (edNum.length() > 0) {
                    ivDelNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPrice.setText("");

            }
        });
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPrice.length() > 0) {
                    ivDelPrice.setVisibility(View.VISIBLE);

                } else {
                    ivDelPrice.setVisibility(View.GONE);
                }
            }
        });
        tvPartNameShow.setText(PartNumberFormatter.spreadCharacters("配件名称", 4));
        tvPartNumberShow.setText(PartNumberFormatter.spreadCharacters("配件编码", 4));
        tvOeCodeShow.setText(PartNumberFormatter.spreadCharacters("O   E   码", 4));
        tvSpecShow.setText(PartNumberFormatter.spreadCharacters("适用车型", 4));
        text1.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        tvSupplierNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvVinCodeShow.setText(PartNumberFormatter.spreadCharacters("车架号", 4));
        tvNumShow.setText(PartNumberFormatter.spreadCharacters("数量", 4));
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        // A tap on the root layout outside the form closes the screen without adding anything.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting even a null click listener makes the bottom panel clickable. The panel then
        // consumes taps on itself, so they do not fall through to the root and close the screen.
        llBottomView.setOnClickListener(null);
    }

    /**
     * Only RESULT_OK results are applied. A cancelled picker leaves the previous brand or supplier
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Brand list result. Both the "name" and "id" extras must be present and non-zero,
                // otherwise the earlier brand is kept.
                case 100:
                    if (data != null) {
                        String partBrandName = data.getStringExtra("name");
                        long partBrandId = data.getLongExtra("id", 0);
                        if (!TextUtils.isEmpty(partBrandName) && partBrandId != 0) {
                            tvBrand.setText(partBrandName);
                            brandId = partBrandId;
                            ivDelBrand.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                // Supplier result. The chosen client travels as a Serializable "client" entry
                // inside the "bundle" extra, and its AssCompanyId becomes supplierId.
                case 102:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean clientListBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        supplierId = clientListBean.getAssCompanyId();
                        tvSupplierName.setText(clientListBean.getAssCompanyName());
                        ivDelSupplier.setVisibility(View.VISIBLE);
                    }
                    break;
                // Result of the add-brand screen, which is opened only from ivAddBrand. It uses
                // the same not-empty and non-zero guard as case 100.
                case 500:
                    if (data != null) {
                        long partBrandId = data.getLongExtra("brandId", 0);
                        String partBrandName = data.getStringExtra("brandName");
                        if (!TextUtils.isEmpty(partBrandName) && partBrandId != 0) {
                            tvBrand.setText(partBrandName);
                            brandId = partBrandId;
                            ivDelBrand.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.iv_del_brand, R.id.tv_brand, R.id.tv_supplier_name, R.id.iv_del_vin_code, R.id.iv_del_remark, R.id.tv_add, R.id.tv_clear, R.id.iv_del_supplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                finish();
                break;
            // Clearing the brand resets brandId to 0, so addPart will ask for a brand again.
            case R.id.iv_del_brand:
                tvBrand.setText("");
                brandId = 0;
                ivDelBrand.setVisibility(View.GONE);
                break;
            case R.id.tv_brand:
                Intent intentBrand = new Intent(PurchaseAddPartDialogActivity.this, PartBrandListActivity.class);
                startActivityForResult(intentBrand, 100);
                break;
            case R.id.iv_del_supplier:
                supplierId = 0;
                tvSupplierName.setText("");
                ivDelSupplier.setVisibility(View.GONE);
                break;
            // SearchType "2" is sent to ClientListActivity, and the chosen client comes back under
            // request code 102.
            case R.id.tv_supplier_name:
                Intent intent = new Intent(PurchaseAddPartDialogActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_vin_code:
                ivDelVinCode.setVisibility(View.GONE);
                edVinCode.setText("");
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                edRemark.setText("");
                break;
            // A price that parses to zero needs confirmation before adding. For example, "0" or
            // "0.00" gives 0.0 and opens the yes/no dialog: yes calls addPart, no does nothing.
            // "12.5" calls addPart directly. An empty price also goes straight to addPart, which
            // then reports that the price is missing.
            case R.id.tv_add:


                String s = edPrice.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    double price;
                    try {
                        price = Double.parseDouble(s);
                    } catch (NumberFormatException e) {
                        showToast("请输入价格", false);
                        break;
                    }
                    if (price == 0) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("单价为0，请确认是否添加？");
                        new NormalShowDialog(PurchaseAddPartDialogActivity.this, builder, "提示",
                                "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag, int arg1) {
                                addPart();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag, int arg1) {

                            }
                        }).show();
                    } else {
                        addPart();
                    }

                } else {
                    addPart();
                }
                break;
        }
    }

    /**
     * Validates in a fixed order: brand, quantity present, quantity non-zero, price present. The
     * first failure shows a toast and returns before any request is built.
     */
    private void addPart() {
        if (brandId == 0) {
            showToast("请选择品牌", false);
            return;
        }
        // Example: quantity "3" and price "12.5" pass every check and are sent as RegisterAmount 3
        // and RegisterPrice 12.5.
        String num = edNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            showToast("请输入数量", false);
            return;
        }
        if (Integer.parseInt(num) == 0) {
            showToast("数量不能为0", false);
            return;
        }
        String price = edPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            showToast("请输入价格", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("MerchantId", mchId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("PartQualityId", partQualityId);
        // CarVinNo is added only when the VIN field has text. A blank VIN leaves the key out of
        // the request entirely rather than sending "".
        if (!TextUtils.isEmpty(edVinCode.getText().toString())) {
            map.put("CarVinNo", edVinCode.getText().toString());
        }
        map.put("RegisterType", RegisterType);
        map.put("RegisterAmount", Integer.parseInt(num));
        map.put("RegisterPrice", Double.parseDouble(price));
        map.put("RegisterSuppierId", supplierId);
        // This is whatever the dictionary default or the popup last set. It is null if neither has
        // set it yet.
        map.put("RegisterReason", RegisterReason);
        map.put("Remark", edRemark.getText().toString());

        Call<BaseVO> carAddBrandPartVOCall = purchaseCarApi.addBrandPartToCart(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, carAddBrandPartVOCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs the body status "1". Otherwise the server's message is shown when
                // a body exists, and the screen stays open so the user can correct the form.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("添加成功", true);
                    // The refresh event is posted before finish so that subscribers reload their
                    // cart data.
                    BusProvider.getInstance().post(new PurchaseCarAddSuccessEvent());
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads merchant dictionary group 254 into registerReasonList, which feeds the
     * registration-reason popup. It is called once, from onCreate.
     */
    private void getDiscountType() {
        UserAuthApi apiService = initApi(UserAuthApi.class);
        Call<BackOutCauseBean> backOutCauseBeanCall = apiService.getMerchantDictByGroupId(254);
        requestEnqueue(true, backOutCauseBeanCall, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contents = response.body().getContent();
                    // Rows are appended, not replaced. The list's order defines the popup
                    // positions minus one.
                    registerReasonList.addAll(contents);
                    // Every row flagged as default overwrites the label and code. If several rows
                    // are defaults, the last one wins.
                    for (int i = 0; i < registerReasonList.size(); i++) {
                        if (registerReasonList.get(i).isDefault()) {
                            tvRegisterReason.setText(registerReasonList.get(i).getDictName());
                            RegisterReason = registerReasonList.get(i).getDictCode();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the popup from the current list and shows it below the anchor view, using the
     * anchor's width and wrap_content (-2) as the height.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        listView.setAdapter(adapter = new LitviewAdapter(PurchaseAddPartDialogActivity.this, list));

        // This branch always runs in practice, because the tvRegisterReason click handler nulls
        // popupWindow before each call. The else branch would reuse an older window.
        if (popupWindow == null) {
            //设置PopupWindow的View
            popupWindow = new PopupWindow(contentView, view.getWidth(), -2, true);
            //设置弹出窗体可点击
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // Long lists are capped at five rows tall. The first row is measured unconstrained and
            // its height is multiplied by 5. For example, a 40 px row gives a 200 px window, and
            // more rows scroll inside it.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int TextviewHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(TextviewHeight * 5);
            }
            // A background drawable is set, here transparent, so that touches outside the window
            // can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
        // minimum size first. This icon marks the list as open, and the dismiss listener swaps it
        // back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRegisterReason.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Popup positions are one ahead of registerReasonList because of the blank first
                // row. For example, position 2 selects registerReasonList.get(1).
                if (popType == 0) {
                    if (position == 0) {
                        tvRegisterReason.setText("");
                        RegisterReason = "";
                    } else {
                        tvRegisterReason.setText(registerReasonList.get(position - 1).getDictName());
                        RegisterReason = registerReasonList.get(position - 1).getDictCode();
                    }
                    popupWindow.dismiss();
                }
            }
        });
        //popupWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the closed-list arrow on every dismissal, whether from a row pick or an
                // outside touch.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRegisterReason.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Shows plain strings in the popup list. getItem returns the position rather than the string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call and any recycled view is ignored. showPopuWindow
            // also calls this method directly to measure a row's height.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

}
