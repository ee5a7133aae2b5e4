/*
 * Keeps the form's state in fields: the partner type code, the region ids and the dictionary codes
 * chosen for each finance field, while the text views show only names. The partner type code
 * decides which finance sections are sent and returned; a partner of both kinds counts as customer
 * and as supplier. Network calls go through requestEnqueue with callbacks that update the fields.
 * In edit mode loadClient fills the form, and several dictionary lookups then fill in the names as
 * they answer. submit validates, builds one map and sends it to the add or the update endpoint.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AddCompanyBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates or edits a business partner (往来单位): the basic section (names, type, area, address,
 * contact, phones, remark) and the finance section (settlement type, invoice type and rate,
 * credit, price type; for suppliers their own settlement, invoice and credit).
 * <p>
 * Extras: "clientType" 1 customer, 2 supplier, 3 any partner (the type is chosen here);
 * "isModify" 2 edits the partner "assCompanyId" of "mchId"/"parentMchId", anything else creates
 * one. On success the screen returns RESULT_OK with "assCompanyId", "assCompanyName",
 * "settlementType", "settlementTypeName", "invoiceType" and "executivePriceType".
 */
public class CreatClientActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; none may be touched before that call.
     */
    View statusBarView;
    ImageView shdzAddThree;
    ImageView shdzAddTwo;
    TextView tvInternalCode;
    TextView editInternalCode;
    ImageView ivDelInternalCode;
    RelativeLayout relInternalCode;
    EditText editSaleRebateRate;
    ImageView ivDelSaleRebateRate;
    ImageView ivMore;
    TextView tvMore;
    RelativeLayout relMore;
    TextView tvCustomTypeShow;
    TextView tvCustomType;
    TextView tvCustomLevelShow;
    TextView tvCustomLevel;
    TextView tvCustomSourceShow;
    TextView tvCustomSource;
    TextView tvCustomSendTypeShow;
    TextView tvCustomSendType;
    TextView tvCustomLogisPayTypeShow;
    TextView tvCustomLogisPayType;
    TextView tvFinanceManShow;
    TextView tvFinanceMan;
    ImageView ivFinanceMan;
    TextView tvBelongManShow;
    TextView tvBelongMan;
    ImageView ivBelongMan;
    TextView tvPrintHeadShow;
    TextView tvPrintHead;
    TextView tvCurrencyTypeShow;
    TextView tvCurrencyType;
    TextView tvSupplierTypeShow;
    TextView tvSupplierType;
    TextView tvSupplierSaleShow;
    TextView tvSupplierSale;
    TextView tvSupplierBestShow;
    TextView tvSupplierBest;
    TextView tvSupplierSendTypeShow;
    TextView tvSupplierSendType;
    LinearLayout llyMoreTop;
    TextView tvCustomerLogisticsShow;
    TextView tvCustomerLogistics;
    ImageView ivCustomerLogistics;
    RelativeLayout rlCustomerLogistics;
    TextView tvSupplierLogisticsShow;
    TextView tvSupplierLogistics;
    ImageView ivSupplierLogistics;
    RelativeLayout rlSupplierLogistics;
    TextView tvLabelShow;
    TextView tvlabel;
    CheckBox cbCustomInvoceRate;
    TextView tvCustomerNormalRateShow;
    EditText editCustomerNormalRate;
    ImageView ivDelCustomerNormalRate;
    TextView tvCustomerSpecialRateShow;
    EditText editCustomerSpecialRate;
    ImageView ivDelCustomerSpecialRate;
    CheckBox cbSupplierInvoceRate;
    TextView tvSupplierNormalRateShow;
    EditText editSupplierNormalRate;
    ImageView ivDelSupplierNormalRate;
    TextView tvSupplierSpecialRateShow;
    EditText editSupplierSpecialRate;
    ImageView ivDelSupplierSpecialRate;
    TextView tvSupplierLogisticsPaymenttypeShow;
    TextView tvSupplierLogisticsPaymenttype;
    RelativeLayout rlSupplierLogisticsPaymenttype;
    EditText editGuaAmountTotal;
    ImageView ivDelGuaAmountTotal;
    TextView tvGuaShopSelect;
    ImageView ivDelGuaShopSelect;
    ImageView ivGuaAmountExplain;
    CheckBox checkboxSettlement;
    TextView tvBusinessNatureShow;
    TextView tvBusinessNature;
    CheckBox cbIsPeer;
    TextView tvCustomerActivity;
    EditText editCustomerActivity;
    ImageView ivDelCustomerActivity;
    RelativeLayout relCustomerActivity;
    TextView tvCustomerReputation;
    EditText editCustomerReputation;
    ImageView ivDelCustomerReputation;
    RelativeLayout relCustomerReputation;
    TextView tvAlianceName;
    TextView editAlianceName;
    RelativeLayout relAlianceName;
    TextView tvAlianceLine;
    TextView editAlianceLineName;
    TextView editAlianceStationName;
    RelativeLayout relAlianceLine;
    ImageView ivLocation;
    ImageView backBtn;
    TextView btnText;
    ImageView shdzAdd;
    LinearLayout llRightBtn;
    TextView titleNameText;
    TextView titleNameVtText;
    LinearLayout titleLayout;
    ImageView ivBasic;
    TextView tvBasic;
    RelativeLayout relBasic;
    ImageView ivCaiwu;
    TextView tvCaiwu;
    RelativeLayout relCaiwu;
    LinearLayout llyTop;
    TextView tvUnit1;
    EditText editUnitNameShort;
    ImageView ivDelUnitNameShort;
    TextView tvUnit2;
    EditText editUnitName;
    ImageView ivDelUnitName;
    TextView tvUnit3;
    TextView tvUnitType;
    TextView tvArea;
    TextView tvAreaName;
    TextView tvAddress;
    EditText editAddressName;
    ImageView ivDelAddressName;
    TextView tvLink;
    EditText editLinkMan;
    ImageView ivDelLinkMan;
    TextView tvMobile;
    EditText editMobile;
    ImageView ivDelMobile;
    TextView tvPhone;
    EditText editPhone;
    ImageView ivDelPhone;
    TextView tvRemark;
    EditText editRemark;
    ImageView ivDelRemark;
    TextView tvHeadingCode;
    EditText editHeadingCode;
    ImageView ivDelHeadingCode;
    RelativeLayout relHeadingCode;
    LinearLayout llyBasicDetail;
    TextView tvJiesuan;
    TextView tvPiao;
    EditText editTax;
    ImageView ivDelTax;
    EditText editGuaAmount;
    ImageView ivDelGuaAmount;
    TextView tvSetPrice;
    TextView tvJiesuanSupplier;
    TextView tvPiaoSupplier;
    EditText editTaxSupplier;
    EditText editGuaAmountSupplier;
    ImageView ivDelGuaAmountSupplier;
    LinearLayout llyCaiwuTop;
    TextView tvClear;
    TextView tvAffirm;
    ImageView ivDelTaxSupplier;

    /**
     * Partner type codes, sent as AssCompanyType and compared in isCustomer and isSupplier.
     */
    private static final String TYPE_CUSTOMER = "D014001";
    private static final String TYPE_SUPPLIER = "D014002";
    private static final String TYPE_BOTH = "D014003";
    /**
     * Request code for the region picker, matched in onActivityResult.
     */
    private static final int REQUEST_REGION = 100;

    /**
     * Intent value kept for chooseUnitType, which allows changing the type only when it is 3.
     */
    private int clientType;
    /**
     * Only 2 means edit; the default 0 and any other value create a partner.
     */
    private int isModify;
    private int mchId;
    private int parentMchId;
    /**
     * The partner being edited, 0 when creating; it is also the fallback id returned after saving.
     */
    private int assCompanyId;

    /**
     * The current type code: set from clientType, then possibly changed by the type dialog or by
     * the loaded partner.
     */
    private String assCompanyType;
    /**
     * Region ids sent with the partner; they stay 0 until a region is picked or loaded.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Dictionary codes chosen or loaded; empty means none. submit rejects an empty code only for
     * the customer settlement type. The settlement name is kept separately because it is returned
     * to the caller.
     */
    private String customerSettlementType = "";
    private String customerSettlementTypeName = "";
    private String customerInvoiceType = "";
    private String customerPricePro = "";
    private String supplierSettlementType = "";
    private String supplierInvoiceType = "";

    private ErpApi erpApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_client);
        ButterKnife.bind(this);
        // Without the extra, the screen creates a customer.
        clientType = getIntent().getIntExtra("clientType", 1);
        isModify = getIntent().getIntExtra("isModify", 0);
        // When the intent has no merchant ids, they default to the values from LoginUtil and
        // PreferenceBindShopUtil.
        mchId = getIntent().getIntExtra("mchId", LoginUtil.getMchId(this));
        parentMchId = getIntent().getIntExtra("parentMchId", PreferenceBindShopUtil.getParentMchId());
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        erpApi = initApi(ErpApi.class);

        // Anything but 2 or 3 maps to customer; for example clientType 1 or 7.
        if (clientType == 2) {
            assCompanyType = TYPE_SUPPLIER;
        } else if (clientType == 3) {
            assCompanyType = TYPE_BOTH;
        } else {
            assCompanyType = TYPE_CUSTOMER;
        }
        // The type label and the basic section are shown before any load, so the form is usable
        // while an edit is still loading.
        showUnitType();
        showSection(true);
        if (isModify == 2) {
            titleNameText.setText("修改往来单位");
            tvAffirm.setText("修改");
            // Only edit mode fetches existing data; a new partner starts with empty fields.
            loadClient();
        } else {
            titleNameText.setText("新增往来单位");
            tvAffirm.setText("新增");
        }
    }

    /**
     * Click handler for the form, with one branch per view id; ids not listed do nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        // The clear button leaves without saving, like the back button.
        if (id == R.id.backBtn || id == R.id.tv_clear) {
            finish();
        } else if (id == R.id.rel_basic) {
            showSection(true);
        } else if (id == R.id.rel_caiwu) {
            showSection(false);
        } else if (id == R.id.tv_unit_type) {
            chooseUnitType();
        } else if (id == R.id.tv_area_name) {
            // The picked region comes back in onActivityResult under REQUEST_REGION.
            startActivityForResult(new Intent(this, RegionListActivity.class), REQUEST_REGION);
        } else if (id == R.id.iv_del_unit_name_short) {
            editUnitNameShort.setText("");
        } else if (id == R.id.iv_del_unit_name) {
            editUnitName.setText("");
        } else if (id == R.id.iv_del_address_name) {
            editAddressName.setText("");
        } else if (id == R.id.iv_del_link_man) {
            editLinkMan.setText("");
        } else if (id == R.id.iv_del_mobile) {
            editMobile.setText("");
        } else if (id == R.id.iv_del_phone) {
            editPhone.setText("");
        } else if (id == R.id.iv_del_remark) {
            editRemark.setText("");
        } else if (id == R.id.iv_del_heading_code) {
            editHeadingCode.setText("");
        } else if (id == R.id.iv_del_tax) {
            editTax.setText("");
        } else if (id == R.id.iv_del_gua_amount) {
            editGuaAmount.setText("");
        } else if (id == R.id.iv_del_tax_supplier) {
            editTaxSupplier.setText("");
        } else if (id == R.id.iv_del_gua_amount_supplier) {
            editGuaAmountSupplier.setText("");
        } else if (id == R.id.tv_jiesuan) {
            // Group 19 lists the sale settlement types; both code and name are kept because the
            // name is returned on success.
            chooseDict(19, new DictChosen() {
                @Override
                public void onChosen(String code, String name) {
                    customerSettlementType = code;
                    customerSettlementTypeName = name;
                    tvJiesuan.setText(name);
                }
            });
        } else if (id == R.id.tv_piao) {
            // The customer and supplier invoice pickers share group 21 but store into separate
            // fields.
            chooseDict(21, new DictChosen() {
                @Override
                public void onChosen(String code, String name) {
                    customerInvoiceType = code;
                    tvPiao.setText(name);
                }
            });
        } else if (id == R.id.tv_set_price) {
            chooseDict(22, new DictChosen() {
                @Override
                public void onChosen(String code, String name) {
                    customerPricePro = code;
                    tvSetPrice.setText(name);
                }
            });
        } else if (id == R.id.tv_jiesuan_supplier) {
            // Group 20 holds the supplier's purchase settlement types.
            chooseDict(20, new DictChosen() {
                @Override
                public void onChosen(String code, String name) {
                    supplierSettlementType = code;
                    tvJiesuanSupplier.setText(name);
                }
            });
        } else if (id == R.id.tv_piao_supplier) {
            chooseDict(21, new DictChosen() {
                @Override
                public void onChosen(String code, String name) {
                    supplierInvoiceType = code;
                    tvPiaoSupplier.setText(name);
                }
            });
        } else if (id == R.id.tv_affirm) {
            submit();
        }
    }

    /**
     * The two sections exclude each other: one is visible with its tab selected, the other is
     * hidden.
     */
    private void showSection(boolean basic) {
        llyBasicDetail.setVisibility(basic ? View.VISIBLE : View.GONE);
        llyCaiwuTop.setVisibility(basic ? View.GONE : View.VISIBLE);
        tvBasic.setSelected(basic);
        tvCaiwu.setSelected(!basic);
    }

    /**
     * True for the customer code, for the both code and for any other code a loaded partner
     * brings; false only for the supplier code.
     */
    private boolean isCustomer() {
        return !TYPE_SUPPLIER.equals(assCompanyType);
    }

    /**
     * Mirror of isCustomer: false only for the customer code. With TYPE_BOTH both methods return
     * true, so both finance sections are sent.
     */
    private boolean isSupplier() {
        return !TYPE_CUSTOMER.equals(assCompanyType);
    }

    private void showUnitType() {
        // Any code other than the supplier and both codes, including an unknown one, is labelled
        // as customer.
        if (TYPE_SUPPLIER.equals(assCompanyType)) {
            tvUnitType.setText("供应商");
        } else if (TYPE_BOTH.equals(assCompanyType)) {
            tvUnitType.setText("客户加供应商");
        } else {
            tvUnitType.setText("客户");
        }
    }

    /**
     * The type can be chosen only when the screen was opened for any partner (clientType 3).
     */
    private void chooseUnitType() {
        if (clientType != 3) {
            return;
        }
        // The two arrays are parallel: the dialog's index picks the code at the same position; for
        // example, index 2 picks TYPE_BOTH.
        final String[] names = {"客户", "供应商", "客户加供应商"};
        final String[] codes = {TYPE_CUSTOMER, TYPE_SUPPLIER, TYPE_BOTH};
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                assCompanyType = codes[which];
                showUnitType();
            }
        }).show();
    }

    interface DictChosen {
        void onChosen(String code, String name);
    }

    /**
     * Offers the merchant's dictionary entries of one group (19 sale settlement, 20 purchase
     * settlement, 21 invoice type, 22 price type) and reports the chosen one.
     */
    private void chooseDict(int groupId, final DictChosen dictChosen) {
        // Each call fetches the group anew, and status "1" counts as success. The names are listed
        // in server order, so the tapped index maps straight back to the entry holding the code.
        // An empty content list gives a dialog without items, and a network failure does nothing.
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantDictByGroupId(groupId), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())
                        && response.body().getContent() != null) {
                    final List<BackOutCauseBean.ContentBean> list = response.body().getContent();
                    String[] names = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        names[i] = list.get(i).getDictName();
                    }
                    new AlertDialog.Builder(CreatClientActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dictChosen.onChosen(list.get(which).getDictCode(), list.get(which).getDictName());
                        }
                    }).show();
                } else if (response.body() != null) {
                    // A non-success answer with a body shows the server's message; an unsuccessful
                    // response without a body shows nothing.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the dictionary name of a stored code (edit mode).
     */
    private void showDictName(int groupId, final String code, final TextView textView) {
        // With no code there is nothing to look up, so no request is made.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The whole group is fetched and searched for the code; the status is not checked, only
        // that content is present.
        requestEnqueue(false, initApi(UserAuthApi.class).getMerchantDictByGroupId(groupId), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getContent() != null) {
                    for (BackOutCauseBean.ContentBean bean : response.body().getContent()) {
                        // The first entry with the code wins; a code not in the list leaves the
                        // view unchanged.
                        if (code.equals(bean.getDictCode())) {
                            textView.setText(bean.getDictName());
                            // An identity check on the view: only the customer settlement lookup
                            // also restores the name that is returned after saving.
                            if (textView == tvJiesuan) {
                                customerSettlementTypeName = bean.getDictName();
                            }
                            return;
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
     * Edit mode: fetches the partner and fills the form.
     */
    private void loadClient() {
        // The search request is reused with an empty text and the partner id. The answer is a
        // list, so the loop below picks the entry with the matching id.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", parentMchId);
        map.put("MerchantId", mchId);
        map.put("SearchText", "");
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, erpApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())
                        && response.body().getContent() != null) {
                    for (ClientListBean.ContentBean bean : response.body().getContent()) {
                        // If no entry matches, the form stays empty and no message is shown.
                        if (bean.getAssCompanyId() == assCompanyId) {
                            showClient(bean);
                            return;
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }
        });
    }

    private void showClient(ClientListBean.ContentBean bean) {
        editUnitNameShort.setText(bean.getAssCompanyName());
        editUnitName.setText(bean.getAssCompanyFullName());
        // A blank type from the server keeps the type derived from clientType.
        if (!TextUtils.isEmpty(bean.getAssCompanyType())) {
            assCompanyType = bean.getAssCompanyType();
        }
        showUnitType();
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        // The parts are joined without a separator and empty ones are skipped; for example, "A",
        // null and "C" give "AC".
        tvAreaName.setText(join(bean.getProvinceName(), bean.getCityName(), bean.getDistrictName()));
        editAddressName.setText(bean.getAddress());
        editLinkMan.setText(bean.getContractor());
        editMobile.setText(bean.getHandphone());
        editPhone.setText(bean.getTelephone());
        editRemark.setText(bean.getRemark());
        // Null codes become "" so the isEmpty checks, and the equals in showDictName, never meet
        // null.
        customerSettlementType = nonNull(bean.getCustomerSettlementType());
        customerInvoiceType = nonNull(bean.getCustomerInvoiceType());
        customerPricePro = nonNull(bean.getCustomerPricePro());
        supplierSettlementType = nonNull(bean.getSupplierSettlementType());
        supplierInvoiceType = nonNull(bean.getSupplierInvoiceType());
        // Five separate requests: each view gets its name when its own answer arrives, in any
        // order.
        showDictName(19, customerSettlementType, tvJiesuan);
        showDictName(21, customerInvoiceType, tvPiao);
        showDictName(22, customerPricePro, tvSetPrice);
        showDictName(20, supplierSettlementType, tvJiesuanSupplier);
        showDictName(21, supplierInvoiceType, tvPiaoSupplier);
        // String.valueOf writes whatever the bean holds, so a zero rate or credit appears as text
        // instead of leaving the field empty.
        editTax.setText(String.valueOf(bean.getCustomerInvoiceRate()));
        editGuaAmount.setText(String.valueOf(bean.getCustomerCredit()));
        editTaxSupplier.setText(String.valueOf(bean.getSupplierInvoiceRate()));
        editGuaAmountSupplier.setText(String.valueOf(bean.getSupplierCredit()));
    }

    /**
     * Used for the codes loaded from the server.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Concatenates the non-empty parts in order; with no usable part the result is "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Blank or unparsable input counts as 0, so submit never fails on a number field; for example,
     * " 12.5 " gives 12.5 and "abc" gives 0.
     */
    private static double toDouble(EditText editText) {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing extras give 0 for the ids and are skipped in the name; a cancelled picker
        // changes nothing.
        if (requestCode == REQUEST_REGION && resultCode == RESULT_OK && data != null) {
            province = data.getIntExtra("areaId", 0);
            city = data.getIntExtra("cityId", 0);
            district = data.getIntExtra("regionId", 0);
            tvAreaName.setText(join(data.getStringExtra("areaName"), data.getStringExtra("cityName"), data.getStringExtra("regionName")));
        }
    }

    private void submit() {
        // The name is trimmed, so a name of only spaces counts as empty.
        final String name = editUnitNameShort.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入单位简称", false);
            return;
        }
        // The checks run in order and stop at the first failure; the supplier settlement type is
        // never required.
        if (isCustomer() && TextUtils.isEmpty(customerSettlementType)) {
            showToast("请选择结算方式", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", mchId);
        map.put("ParentMerchantId", parentMchId);
        map.put("AssCompanyName", name);
        String fullName = editUnitName.getText().toString().trim();
        // An empty full name is sent as the short name.
        map.put("AssCompanyFullName", TextUtils.isEmpty(fullName) ? name : fullName);
        map.put("AssCompanyType", assCompanyType);
        map.put("Province", province);
        map.put("City", city);
        map.put("District", district);
        map.put("Address", editAddressName.getText().toString().trim());
        map.put("Contractor", editLinkMan.getText().toString().trim());
        map.put("Handphone", editMobile.getText().toString().trim());
        map.put("Telephone", editPhone.getText().toString().trim());
        map.put("Remark", editRemark.getText().toString().trim());
        if (isCustomer()) {
            map.put("CustomerSettlementType", customerSettlementType);
            map.put("CustomerInvoiceType", customerInvoiceType);
            map.put("CustomerInvoiceRate", toDouble(editTax));
            map.put("CustomerCredit", toDouble(editGuaAmount));
            map.put("CustomerPricePro", customerPricePro);
        }
        if (isSupplier()) {
            map.put("SupplierSettlementType", supplierSettlementType);
            map.put("SupplierInvoiceType", supplierInvoiceType);
            map.put("SupplierInvoiceRate", toDouble(editTaxSupplier));
            map.put("SupplierCredit", toDouble(editGuaAmountSupplier));
        }
        Call<AddCompanyBean> call;
        // Edit sends the id to the update endpoint; create leaves it out.
        if (isModify == 2) {
            map.put("AssCompanyId", assCompanyId);
            call = erpApi.updateAssCompany(RequestBodyBuilder.toRequestBody(map));
        } else {
            call = erpApi.addAssCompany(RequestBodyBuilder.toRequestBody(map));
        }
        requestEnqueue(true, call, new Callback<AddCompanyBean>() {
            @Override
            public void onResponse(Call<AddCompanyBean> call, Response<AddCompanyBean> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                    // Starts from the edited id, and a non-zero id in the answer replaces it. A
                    // create whose answer carries no id therefore returns 0.
                    int id = assCompanyId;
                    if (response.body().getContent() != null && response.body().getContent().getAssCompanyId() != 0) {
                        id = response.body().getContent().getAssCompanyId();
                    }
                    showToast(isModify == 2 ? "修改成功" : "新增成功", true);
                    Intent intent = new Intent();
                    intent.putExtra("assCompanyId", id);
                    intent.putExtra("assCompanyName", name);
                    // When the partner is of both kinds, the customer values win, because
                    // isCustomer is checked first.
                    intent.putExtra("settlementType", isCustomer() ? customerSettlementType : supplierSettlementType);
                    // The supplier settlement name is read from its label, because only the
                    // customer name has its own field.
                    intent.putExtra("settlementTypeName", isCustomer() ? customerSettlementTypeName : tvJiesuanSupplier.getText().toString());
                    intent.putExtra("invoiceType", isCustomer() ? customerInvoiceType : supplierInvoiceType);
                    // The invoice name is also returned, read from the label of the side in use.
                    intent.putExtra("invoiceName", (isCustomer() ? tvPiao : tvPiaoSupplier).getText().toString());
                    // The price type is returned even for a supplier, where it may still be empty.
                    intent.putExtra("executivePriceType", customerPricePro);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            // A network failure ends without a message; the screen stays open with the form as
            // entered.
            @Override
            public void onFailure(Call<AddCompanyBean> call, Throwable t) {
            }
        });
    }
}
