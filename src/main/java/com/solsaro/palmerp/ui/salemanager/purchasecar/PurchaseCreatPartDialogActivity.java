/*
 * Shows a dialog-style form that registers a new part and adds it to the purchase cart. On start
 * it reads the prefilled name, number, VIN and register type from the intent, then loads three
 * things: a merchant config that shows or hides the add-brand icon, the unit dictionary, and the
 * register-reason dictionary. Tapping add starts a chain of calls: fetch business categories,
 * validate the form, create the part, then send the new part id to both the cart-add call and the
 * part-update call. Brand and supplier come back through onActivityResult. The unit and reason
 * pickers share one popup, one string list and the popType flag.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.PurchaseCartApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import event.BusProvider;
import event.PurchaseCarAddSuccessEvent;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Form state lives in the fields below and is read only when add is tapped. Picker choices,
 * activity results and the dictionary callbacks all write into those same fields.
 */
public class PurchaseCreatPartDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_num_show)
    TextView tvPartNumShow;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.ed_oe_code)
    EditText edOeCode;
    @BindView(R.id.iv_del_oe_code)
    ImageView ivDelOeCode;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_unit_show)
    TextView tvUnitShow;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.ed_vin_code)
    EditText edVinCode;
    @BindView(R.id.iv_del_vin_code)
    ImageView ivDelVinCode;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_register_reason)
    TextView tvRegisterReason;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    /**
     * These API handles are created in initUI. Anything that uses them, such as loginApi in
     * getMchUnitList, must run after initUI.
     */
    private PurchaseCartApi purchaseCarApi;
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    private PartWarehouseApi currencyEditPartApi;
    /**
     * A value of 0 means no brand is chosen. createPart refuses to submit while it is 0, and the
     * brand clear icon resets it to 0.
     */
    private long brandId;
    private String partName;
    private String partNumber;
    private String vinStr;
    /**
     * Set from the client chosen under request code 102. If no supplier is picked, the default 0
     * is sent as RegisterSuppierId.
     */
    private int supplierId;
    /**
     * Dictionary code of the chosen unit. It stays null until the unit list loads and preselects
     * its first entry, and createPart's first check fails until then.
     */
    private String unitId;
    private LitviewAdapter adapter;
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    /**
     * Backing strings for the shared popup. Both picker handlers clear and refill this list just
     * before opening the popup, so it always mirrors the list of whichever picker was opened last.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Register-reason entries. The popup shows these one position lower, because a blank row is
     * inserted first.
     */
    List<BackOutCauseBean.ContentBean> registerReasonList = new ArrayList<>();
    /**
     * Set to null by both pickers before each open, so showPopuWindowUnit builds a fresh window.
     * The item click handler nulls it again after dismissing.
     */
    private PopupWindow popupWindow;
    /**
     * Dictionary code of the chosen reason. It is null until a default is found or a row is
     * picked, and an empty string after the blank row is picked. It is sent as-is in submitData.
     */
    private String RegisterReason;
    private String RegisterType;
    /**
     * 0 means the unit picker and 1 means the reason picker. The item click and dismiss listeners
     * read it later, when they fire, so it must be set before showPopuWindowUnit runs.
     */
    private int popType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_creat_part_dialog);
        ButterKnife.bind(this);
        // initUI has to run first. It creates the API handles that the next calls use, and it
        // attaches the text watchers before the prefilled text is set.
        initUI();
        initConfig();
        getMchUnitList();
        getDiscountType();
    }

    @OnClick({R.id.tv_clear, R.id.tv_add, R.id.iv_del_part_name,
            R.id.iv_del_part_num, R.id.tv_brand, R.id.iv_add_brand, R.id.iv_del_oe_code,
            R.id.iv_del_spec, R.id.tv_supplier_name, R.id.iv_del_vin_code, R.id.iv_del_remark})
    public void onViewClicked(View view) {
        // Clear icons and picker launchers share this one dispatcher. Clearing a field also fires
        // its text watcher, which hides the icon a second time.
        switch (view.getId()) {
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_add:
                // Add does not validate at this point. Validation happens in createPart, only
                // after the business-category call returns.
                getBussinessTypeList();
                break;
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                edPartName.setText("");
                break;
            case R.id.iv_del_part_num:
                ivDelPartNum.setVisibility(View.GONE);
                edPartNum.setText("");
                break;
            case R.id.tv_brand:
                Intent intent1 = new Intent(this, PartBrandListActivity.class);
                // Request code 100 brings back the extras "name" and "id". Code 200, from the
                // add-brand screen, brings back "brandName" and "brandId" instead.
                startActivityForResult(intent1, 100);
                break;
            case R.id.iv_add_brand:
                Intent intent = new Intent(this, PartAddBrandActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_del_oe_code:
                ivDelOeCode.setVisibility(View.GONE);
                edOeCode.setText("");
                break;
            case R.id.iv_del_spec:
                ivDelSpec.setVisibility(View.GONE);
                edSpec.setText("");
                break;
            case R.id.tv_supplier_name:
                Intent intent2 = new Intent(this, ClientListActivity.class);
                // The client list returns under code 102, carrying a Bundle extra named "bundle"
                // that holds the chosen ContentBean under the key "client".
                intent2.putExtra("SearchType", "2");
                startActivityForResult(intent2, 102);
                break;
            case R.id.iv_del_vin_code:
                ivDelVinCode.setVisibility(View.GONE);
                edVinCode.setText("");
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                edRemark.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled pick leaves the earlier brand or supplier in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择品牌
                case 100:
                    if (data != null) {
                        String brandName = data.getStringExtra("name");
                        long brandId = data.getLongExtra("id", 0);
                        // The pick is accepted only when it has both a name and a non-zero id. For
                        // example, a result with a name but id 0 is ignored and leaves brandId
                        // unchanged.
                        if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                            tvBrand.setText(brandName);
                            this.brandId = brandId;
                            ivDelBrand.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 102:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // The client's company id becomes supplierId and its name is displayed.
                        // Nothing here shows a clear control for the supplier.
                        ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        supplierId = clientBean.getAssCompanyId();
                        tvSupplierName.setText(clientBean.getAssCompanyName());
                    }
                    break;
                case 200:
                    // This repeats the outer RESULT_OK check. Unlike case 100, it accepts a
                    // brandId of 0 and shows the name anyway.
                    if (resultCode == RESULT_OK && data != null) {
                        this.brandId = data.getLongExtra("brandId", 0);
                        tvBrand.setText(data.getStringExtra("brandName"));
                        ivDelBrand.setVisibility(View.VISIBLE);
                    }
                    break;

            }

        }
    }

    /**
     * Reads one merchant config value. The add-brand icon is shown only when the value is "1" and
     * hidden when the value differs or the content is null. On a non-"1" status or a network
     * failure, the layout's own visibility stays.
     */
    public void initConfig() {
        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", PreferenceBindShopUtil.getShopId());
        map.put("ConfigCode", "D080033");
        requestEnqueue(false, api.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(map)),
                new Callback<UserConfigByCodeVO>() {
                    @Override
                    public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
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

                    @Override
                    public void onFailure(Call<UserConfigByCodeVO> call, Throwable throwable) {

                    }
                });
    }

    // 获取单位
    private void getMchUnitList() {
        Map<String, Object> map = new HashMap<>();
        // An empty DictCode is sent. Whatever list the server returns for it is used as the unit
        // choices.
        map.put("DictCode", "");

        final Callback<BackOutCauseBean> callback = new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    // addAll appends, and this runs once from onCreate, so the list holds a single
                    // copy of the server entries.
                    unitList.addAll(content);
                    // The first unit is preselected so that unitId is filled as soon as the list
                    // arrives. An empty list leaves unitId null, and createPart then blocks with a
                    // toast.
                    if (unitList.size() > 0) {
                        unitId = unitList.get(0).getDictCode();
                        tvPartUnit.setText(unitList.get(0).getDictName());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {
            }
        };
        requestEnqueue(true, loginApi.getMerchantDictUnitList(RequestBodyBuilder.toRequestBody(map)), callback);
    }

    /**
     * Attaches the brand clear action and one watcher per text field. Each watcher shows the
     * field's delete icon when the text is non-empty and hides it when empty, so the icon always
     * matches the content.
     */
    private void initEdit() {

        ivDelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDelBrand.setVisibility(View.GONE);
                // Resetting brandId to 0 together with the label makes createPart treat the brand
                // as not chosen again.
                brandId = 0;
                tvBrand.setText("");
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edOeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOeCode.setVisibility(View.GONE);
                } else {
                    ivDelOeCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSpec.setVisibility(View.GONE);
                } else {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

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
    }

    private void initUI() {
        partName = getIntent().getStringExtra("partName");
        RegisterType = getIntent().getStringExtra("RegisterType");
        partNumber = getIntent().getStringExtra("partNumber");
        vinStr = getIntent().getStringExtra("vinStr");
        purchaseCarApi = initApi(PurchaseCartApi.class);
        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        currencyEditPartApi = initApiEditPart(PartWarehouseApi.class);
        // The watchers must be attached before the setText calls below, so that prefilled name,
        // number and VIN values immediately show their delete icons.
        initEdit();

        edPartName.setText(partName);
        // Moves the cursor to the end of the prefilled name. The guard skips this when the extra
        // is missing or empty.
        if (partName != null && partName.length() > 0) {
            edPartName.setSelection(partName.length());
        }
        edPartNum.setText(partNumber);
        edVinCode.setText(vinStr);

        tvPartUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the shared list from unitList, so popup row i maps directly to unitList
                // index i.
                popType = 0;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindowUnit(tvPartUnit);
            }
        });

        // A tap on the root, outside the form, closes the screen the same way the clear button
        // does.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Setting any listener, even null, makes the bottom panel clickable. Taps inside the form
        // are then consumed there and do not reach the root's finish handler.
        llBottomView.setOnClickListener(null);

        tvRegisterReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 1;
                popupWindow = null;
                list.clear();
                // The leading empty row lets the user clear the reason. Every real reason shifts
                // down by one row, which is why the click handler subtracts 1.
                list.add("");
                for (int i = 0; i < registerReasonList.size(); i++) {
                    list.add(registerReasonList.get(i).getDictName());
                }
                showPopuWindowUnit(tvRegisterReason);
            }
        });
    }

    /**
     * Checks run in a fixed order: unit, name, number, brand, quantity, price. The first failing
     * check shows a toast and returns, and nothing is sent. bussinessTypeId is the first category
     * returned by getBussinessTypeList.
     */
    private void createPart(final int bussinessTypeId) {

        if (TextUtils.isEmpty(unitId)) {
            showToast("请选择单位", false);
            return;
        }

        if (TextUtils.isEmpty(edPartName.getText().toString())) {
            showToast("请输入配件名称", false);
            return;
        }

        if (TextUtils.isEmpty(edPartNum.getText().toString())) {
            showToast("请输入配件编码", false);
            return;
        }

        if (brandId == 0) {
            showToast("请选择品牌", false);
            return;
        }
        String str = edNum.getText().toString();
        if (TextUtils.isEmpty(str)) {
            showToast("请输入数量", false);
            return;
        }
        // A quantity of "0" is rejected. For example, "5" becomes 5 and passes, and the same text
        // is parsed again in submitData.
        int num = Integer.parseInt(str);
        if (num == 0) {
            showToast("数量不能为0", false);
            return;
        }
        if (TextUtils.isEmpty(edPrice.getText().toString())) {
            showToast("请输入价格", false);
            return;
        }
        double price;
        try {
            price = Double.parseDouble(edPrice.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入价格", false);
            return;
        }
        // A price such as "0.00" parses to 0.0 and is rejected. "12.5" passes and is sent as the
        // price in submitData.
        if (price == 0) {
            showToast("价格不能为0", false);
            return;
        }

        // This payload describes only the part. Quantity, price, supplier, reason, VIN and remark
        // go later in submitData, once the part id is known. The typed name is sent as PartAliase.
        Map<String, Object> maps = new HashMap<>();
        maps.put("BusinessCategoryId", bussinessTypeId);
        maps.put("PartNumber", edPartNum.getText().toString());
        maps.put("PartAliase", edPartName.getText().toString());
        maps.put("Spec", edSpec.getText().toString());
        maps.put("BrandId", brandId);
        maps.put("BrandName", tvBrand.getText().toString());
        maps.put("OENumber", edOeCode.getText().toString());
        maps.put("Unit", unitId);

        requestEnqueue(true, currencyPCApi.addBrandPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<AddPartCallBackBean>() {
            @Override
            public void onResponse(Call<AddPartCallBackBean> call, Response<AddPartCallBackBean> response) {
                // Success requires both the outer status "1" and the inner content status 1. Any
                // other outcome shows the server message when a body exists.
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null && response.body().getContent().getStatus() == 1) {
                    AddPartCallBackBean.ContentBean contentBean = response.body().getContent();
                    // Both calls start back to back without waiting for each other. submitData
                    // closes the screen on success, and editPart's result is ignored.
                    submitData(contentBean.getPartId());
                    editPart(contentBean.getPartId());
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddPartCallBackBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sends the single new part id, as a one-element string array, to the part-update endpoint
     * under the parent merchant. Responses and failures are not handled.
     */
    private void editPart(long PartId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("syncTypeEM", 0);
        params.put("PartIds", new String[]{String.valueOf(PartId)});

        requestEnqueue(true, currencyEditPartApi.syncPartEpc(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Reads quantity and price from the fields again. They already passed createPart's checks,
     * provided the user has not edited them while the create request was in flight.
     */
    private void submitData(long partId) {
        String countStr = edNum.getText().toString();
        String priceStr = edPrice.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        map.put("MerchantId", LoginUtil.getMchId(PurchaseCreatPartDialogActivity.this));
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        // CarVinNo is sent only when a VIN is entered. All other keys are always present, even
        // when null or 0.
        if (!TextUtils.isEmpty(edVinCode.getText().toString())) {
            map.put("CarVinNo", edVinCode.getText().toString());
        }
        map.put("RegisterType", RegisterType);
        map.put("RegisterAmount", Integer.parseInt(countStr));
        map.put("RegisterPrice", Double.parseDouble(priceStr));
        map.put("RegisterSuppierId", supplierId);
        map.put("RegisterReason", RegisterReason);
        map.put("Remark", edRemark.getText().toString());
        requestEnqueue(true, purchaseCarApi.addBrandPartToCart(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("添加成功", true);
                    // Posting PurchaseCarAddSuccessEvent lets other screens reload their cart data before this
                    // dialog closes. On a failed status the form stays open and shows the server
                    // message.
                    BusProvider.getInstance().post(new PurchaseCarAddSuccessEvent());
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }
        });
    }


    /**
     * Sends an empty body. The id of the first category returned becomes the business category for
     * the new part.
     */
    private void getBussinessTypeList() {
        HashMap<String, String> dataMap = new HashMap<>();
        requestEnqueue(true, warehouseApi.getMyBusinessCategoryList(RequestBodyBuilder.toRequestBody(dataMap)), new Callback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body() != null && response.body().getContent() != null
                            && !response.body().getContent().isEmpty()) {
                        createPart(response.body().getContent().get(0).getId());
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Loads the register-reason dictionary and preselects the entry flagged as default.
     */
    private void getDiscountType() {
        UserAuthApi api = initApi(UserAuthApi.class);
        final Callback<BackOutCauseBean> callbackDiaoboType = new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    registerReasonList.addAll(content);
                    // The loop does not stop at the first match. For example, if entries 1 and 3
                    // are both flagged default, entry 3's name and code remain.
                    for (int j = 0; j < registerReasonList.size(); j++) {
                        if (registerReasonList.get(j).isDefault()) {
                            tvRegisterReason.setText(registerReasonList.get(j).getDictName());
                            RegisterReason = registerReasonList.get(j).getDictCode();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {
            }
        };
        requestEnqueue(true, api.getMerchantDictByGroupId(254), callbackDiaoboType);
    }

    // popwindow
    private void showPopuWindowUnit(View v) {
        View view = LayoutInflater.from(PurchaseCreatPartDialogActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv_popup_window = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(PurchaseCreatPartDialogActivity.this, list);
        lv_popup_window.setAdapter(adapter);

        // Both callers null the window first, so normally the first branch runs and creates a
        // focusable, outside-touchable window. The transparent background is what makes outside
        // touches dismiss it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        lv_popup_window.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For units, the position indexes unitList directly. For reasons, row 0 clears the
                // choice and row n maps to registerReasonList index n-1. For example, row 2
                // selects reason index 1.
                if (popType == 0) {
                    unitId = unitList.get(position).getDictCode();
                    tvPartUnit.setText(unitList.get(position).getDictName());
                    popupWindow.dismiss();
                    popupWindow = null;
                } else if (popType == 1) {
                    if (position == 0) {
                        tvRegisterReason.setText("");
                        RegisterReason = "";
                    } else {
                        tvRegisterReason.setText(registerReasonList.get(position - 1).getDictName());
                        RegisterReason = registerReasonList.get(position - 1).getDictCode();
                    }


                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        //设置图标
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (popType == 0) {
            tvPartUnit.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 1) {
            tvRegisterReason.setCompoundDrawables(null, null, drawable, null);
        }
        // popType is read when the dismiss happens, not when the listener is attached. That works
        // because only one popup is open at a time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0) {
                    tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 1) {
                    tvRegisterReason.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * A minimal adapter over the shared string list. Each row is inflated fresh, without reusing
     * convertView, and shows one string.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            super();
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string. The click handler likewise works from
            // positions, not items.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }
}
