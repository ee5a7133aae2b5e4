/*
 * Presents a bottom-sheet dialog for adding or editing one fee line on a sale contract, checks the
 * entered amounts, and then either hands the values back to the caller or saves them to the
 * server. initUI reads the launch extras and prepares the form in one of two modes. Type 2 loads
 * an existing line from a serialized bean, and any other type starts a new line from the first
 * configured fee code. Confirming runs the checks in onViewClicked, then branches on contractId:
 * zero returns the fields in the result Intent, otherwise setMap adds a line or modificationPart
 * updates one. The fee type, supplier id and launch extras sit in fields that all these steps
 * share.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;

/**
 * Reads the extras contractId, packagePointId, type, updateTime, mianFee and partFee, plus a
 * "bundle" that holds "contentBean" in type 2 or "list" otherwise; every successful exit reports
 * RESULT_OK.
 */
public class SpeedySaleEditAppendMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_append_type)
    TextView tvAppendType;
    @BindView(R.id.tv_append_desc)
    EditText tvAppendDesc;
    @BindView(R.id.iv_del_append_desc)
    ImageView ivDelAppendDesc;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.iv_del_append_money)
    ImageView ivDelAppendMoney;
    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.iv_del_append_cost)
    ImageView ivDelAppendCost;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.lly_dialog_view)
    LinearLayout llyDialogView;
    @BindView(R.id.tv_tip_supplier)
    TextView tvTipSupplier;
    @BindView(R.id.ll_cost_supplier)
    LinearLayout llCostSupplier;
    /**
     * Created in initUI and used by both save calls, addSaleContractItems and
     * updateSaleContractItem.
     */
    private ErpApi warehouseApi;
    /**
     * Code of the selected fee type. initUI replaces it with the first configured code when one
     * exists, edit mode replaces it with the loaded line's code, and a popup pick can change it
     * later.
     */
    private String contractItemType = "D069002";
    /**
     * Display name of contractItemType from FeeCodeUtil; it is sent back as contractItemName and
     * appears in the duplicate-type message.
     */
    private String contractItemName = "";
    /**
     * The line being edited; set only when type is 2, and its id, discount and return flag are
     * reused by modificationPart.
     */
    private SpeedySalePartListBean.ContentBean contentBean;
    /**
     * Zero means the contract is not saved yet, so confirming returns the values to the caller
     * instead of calling the server.
     */
    private long contractId;
    /**
     * 2 edits an existing line, and 1 enables the fee-type picker and adds through setMap for a
     * saved contract; initUI gives every value other than 2 the new-line setup.
     */
    private int type;
    /**
     * Lines already on an unsaved contract, read from the "list" extra in new-line mode; used only
     * for the duplicate-type check when contractId is 0.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList;
    /**
     * Recreated on every open of the type picker; item clicks and the dismiss listener refer to
     * the latest instance.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    private int popuTag = 0;
    /**
     * Fee names for the popup, rebuilt on each open so that index i names the code at index i of
     * contractItemTypeCodeList.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Fee codes offered by the picker, filled once in initUI; a clicked popup position is mapped
     * back into this list.
     */
    private List<String> contractItemTypeCodeList = new ArrayList<>();
    /**
     * Sent as FixedPackagePointId. It starts from the extra, and edit mode replaces it with the
     * loaded line's value.
     */
    private long packagePointId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speedy_sale_append_money);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Supplier company id sent as UrgentSupplierId; 0 is written whenever the supplier field is
     * cleared and disabled.
     */
    private int assId;
    private String assName;
    /**
     * Copied unchanged from the launch extra into both save requests as UpdateTime.
     */
    private String updateTime;

    /**
     * Reduction total already on the contract, from the "mianFee" extra; the new amount is added
     * to it when checking the reduction limit.
     */
    private double mianFee;
    /**
     * Parts total from the "partFee" extra; the reduction limit is a configured percentage of it.
     */
    private double partFee;

    /**
     * Loads the codes and extras, attaches the field listeners, then fills the form for edit or
     * new mode. The code list must be filled first because the new-mode branch reads
     * contractItemType.
     */
    private void initUI() {
        // Codes are appended, so an empty result leaves the field default "D069002" in place.
        contractItemTypeCodeList.addAll(FeeCodeUtil.getFeeCodes(0));
        if (contractItemTypeCodeList.size() > 0) {
            contractItemType = contractItemTypeCodeList.get(0);
        }
        tvTipSupplier.setVisibility(View.INVISIBLE);
        warehouseApi = initApi(ErpApi.class);
        // Both totals default to 0 when the extra is missing, which makes the reduction limit 0 as
        // well.
        mianFee = getIntent().getDoubleExtra("mianFee", 0);
        partFee = getIntent().getDoubleExtra("partFee", 0);
        // Slides the dialog panel in; finish plays the matching slide-out.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        llyDialogView.startAnimation(animation);

        contractId = getIntent().getLongExtra("contractId", 0);
        packagePointId = getIntent().getLongExtra("packagePointId", 0);
        type = getIntent().getIntExtra("type", 0);
        updateTime = getIntent().getStringExtra("updateTime");

        //费用金额输入
        tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the amount has text; the clear button itself
                // hides it again in onViewClicked.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAppendMoney.setVisibility(View.GONE);
                } else {
                    ivDelAppendMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //成本金额输入
        tvAppendCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same visibility rule for the cost field's clear button.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAppendCost.setVisibility(View.GONE);
                } else {
                    ivDelAppendCost.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens the client list to pick a supplier; the chosen company comes back in
        // onActivityResult under request code 101.
        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpeedySaleEditAppendMoneyActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("ChainFuncType",2);
                intent.putExtra("IsUsed",true);
                startActivityForResult(intent, 101);
            }
        });

        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvAppendDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText calls from initUI and the popup,
                // so a prefilled description shows its clear button.
                if (tvAppendDesc.length() > 0) {
                    ivDelAppendDesc.setVisibility(View.VISIBLE);
                } else {
                    ivDelAppendDesc.setVisibility(View.GONE);
                }
            }
        });

        ivDelAppendDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendDesc.setText("");
            }
        });

        // Edit mode: the fee type is fixed to the loaded line's code, and its stored amount, cost,
        // description, supplier and package point fill the form.
        if (type == 2) {
            tvEdit.setText("修改");
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("contentBean");
            }
            contractItemName = FeeCodeUtil.getFeeName(contentBean.getContractItemType());
            contractItemType = contentBean.getContractItemType();
            tvAppendType.setText(contractItemName);
            // Amounts are shown through InputUtil.formatTwoDecimals; setting them fires the
            // watchers above, so prefilled values show their clear buttons.
            tvAppendMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            tvAppendCost.setText(InputUtil.formatTwoDecimals(contentBean.getCostPrice()));
            tvAppendDesc.setText(contentBean.getContractItemName());
            // For this code the supplier field is greyed out and disabled, while the reduction
            // code hides the whole cost and supplier row instead.
            if (TextUtils.equals(contentBean.getContractItemType(), "D069003")) {
                tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                tvSupplier.setText("");
                assId = 0;
                ivDelSupplier.setVisibility(View.GONE);
                tvSupplier.setEnabled(false);
            } else if (TextUtils.equals(contentBean.getContractItemType(), "D069010")) {
                llCostSupplier.setVisibility(View.GONE);//减免没有供应商
            }
            tvSupplier.setText(contentBean.getUrgentSupplierName());
            assId = contentBean.getUrgentSupplierId();
            packagePointId = contentBean.getFixedPackagePointId();
        } else {
            // New-line mode: the name and supplier state follow the default fee code, and the
            // description is prefilled from FeeCodeUtil.getConfigFeeName.
            contractItemName = FeeCodeUtil.getFeeName(contractItemType);
            if (TextUtils.equals(contractItemType, "D069003")) {
                tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                tvSupplier.setText("");
                assId = 0;
                ivDelSupplier.setVisibility(View.GONE);
                tvSupplier.setEnabled(false);
            } else if (TextUtils.equals(contractItemType, "D069010")) {
                llCostSupplier.setVisibility(View.GONE);//减免没有供应商
            }
            tvAppendType.setText(contractItemName);
            tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                shopList = (List<ContractCanAddPartListBean.ContentBean>) bundle.getSerializable("list");
            }

            //费用金额同步到成本金额
            tvAppendMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Registered only for new lines, so every change to the amount overwrites the
                    // cost with the same text. A cost typed earlier is replaced on the next amount
                    // edit, while edit mode keeps the stored cost.
                    tvAppendCost.setText(tvAppendMoney.getText().toString().trim());
                }
            });
        }
    }

    /**
     * Handles the clicks bound by ButterKnife. tv_edit runs the confirm flow, and each failed
     * check shows a toast and returns before any result is set or request made.
     */
    @OnClick({R.id.tv_edit, R.id.tv_cancle, R.id.tv_append_type, R.id.iv_del_append_money, R.id.iv_del_append_cost})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_append_type:
                // Only type 1 may change the fee type; the names are rebuilt from the codes on
                // each open so that positions stay aligned.
                if (type == 1) {//新增配件添加费用选择类型
                    list.clear();
                    for (int i = 0; i < contractItemTypeCodeList.size(); i++) {
                        list.add(FeeCodeUtil.getFeeName(contractItemTypeCodeList.get(i)));
                    }
                    showPopuwindow(tvAppendType);
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.iv_del_append_money:
                tvAppendMoney.setText("");
                ivDelAppendMoney.setVisibility(View.GONE);
                break;
            case R.id.iv_del_append_cost:
                tvAppendCost.setText("");
                ivDelAppendCost.setVisibility(View.GONE);
                break;
            case R.id.tv_edit:
                String salePriceStr = tvAppendMoney.getText().toString().trim();
                // Checks run in this order: description present, amount not a lone ".", amount in
                // range, sign matches the fee type, cost valid, reduction limit, then the
                // duplicate type.
                if (tvAppendDesc.length() <= 0) {
                    showToast("请输入费用描述", false);
                    return;
                }
                // A lone "." is rejected up front; any other text that Double.parseDouble cannot
                // read is caught and leaves the amount at 0.
                if (salePriceStr.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                }
                // An empty amount counts as 0, which passes for ordinary fee types but fails the
                // negative-only rule of the reduction type.
                if (TextUtils.isEmpty(salePriceStr)) {
                    salePriceStr = "0";
                }
                double salePrice = 0;
                try {
                    salePrice = Double.parseDouble(salePriceStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Amounts of 9999999999.99 or more are refused: 10000000000 is rejected,
                // 9999999999.98 passes.
                if (salePrice >= 9999999999.99d) {
                    showToast("费用金额过大", false);
                    return;
                }
                // The reduction type D069010 must be strictly negative and every other type zero
                // or positive, so -5 is accepted only as a reduction and 0 or 5 only as other
                // types.
                if (salePrice < 0 && !TextUtils.equals("D069010", contractItemType)) {
                    showToast("费用金额不能小于0", false);
                    return;
                }
                if (salePrice >= 0 && TextUtils.equals("D069010", contractItemType)) {
                    showToast("费用金额不能大于等于0", false);
                    return;
                }
                // Cost is optional: empty means 0, it gets the same "." and upper-bound checks as
                // the amount, and no sign rule applies to it.
                String costPriceStr = tvAppendCost.getText().toString().trim();
                double costPrice = 0;
                if (TextUtils.isEmpty(costPriceStr)) {
                    costPrice = 0;
                } else {
                    if (costPriceStr.equals(".")) {
                        showToast("成本金额请输入小数或整数", false);
                        return;
                    }
                    try {
                        costPrice = Double.parseDouble(costPriceStr);
                    } catch (Exception e) {
                    }
                    if (costPrice >= 9999999999.99d) {
                        showToast("成本金额过大", false);
                        return;
                    }
                }
                // Reduction only: merchant setting D080278 is read as a percentage, and a missing
                // or unparseable value gives 0, which blocks every reduction.
                if (TextUtils.equals("D069010", contractItemType)) {
                    double configValue = 0;
                    String discountStr = LoginUtil.getMchConfig("D080278");
                    try {
                        configValue = Double.parseDouble(discountStr);
                    } catch (Exception e) {
                    }
                    if (configValue == 0) {
                        showToast("销售单不允许整单减免", false);
                        return;
                    }
                    // The existing reduction total plus the new amount may not go past the
                    // percentage of the parts total. With a setting of 10 and partFee 500 the
                    // limit is 50. With mianFee -30, an amount of -25 makes sumMian -55, and 55 >
                    // 50 is refused, while -20 gives exactly 50 and passes.
                    double sumMian = mianFee + salePrice;
                    double mianFeePrice = (configValue * partFee / 100);
                    if (sumMian < 0) {
                        if (-sumMian > mianFeePrice) {
                            showToast("销售单整单减免合计的数值不能超过" + MoneyFormatter.sixDecimalFormat.format(mianFeePrice), false);
                            return;
                        }
                    }
                }

                // With no saved contract the line is only returned to the caller. The description
                // goes under three keys, and the supplier name is whatever tvSupplier currently
                // shows.
                if(contractId == 0){
                    // Any existing line with the same fee type blocks the add, so this dialog
                    // never returns a second line of a type already in shopList.
                    if(shopList != null){
                        int count = 0;
                        for(int i = 0; i < shopList.size(); i++ ){
                            if(shopList.get(i).getContractItemType().equals(contractItemType)){
                                count ++;
                            }
                        }
                        if(count>0){
                            showToast("合同中已存在"+contractItemName,false);
                            return;
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("salePrice", salePrice);
                    intent.putExtra("costPrice", costPrice);
                    intent.putExtra("contractItemName", contractItemName);
                    intent.putExtra("contractItemType", contractItemType);
                    intent.putExtra("UrgentSupplierId", assId);
                    intent.putExtra("UrgentSupplierName", tvSupplier.getText().toString());
                    intent.putExtra("ContractItemName", tvAppendDesc.getText().toString());
                    intent.putExtra("PartAliase", tvAppendDesc.getText().toString());
                    intent.putExtra("Remark", tvAppendDesc.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // For a saved contract, type 1 adds a new line through setMap; otherwise the
                    // loaded line is updated, keeping its id, discount and return flag and sending
                    // a quantity of 1.
                    if (type == 1) {
                        setMap(salePrice,costPrice);
                    } else {
                        modificationPart(contentBean.getId(), contentBean.getDiscount(), 1, salePrice, contentBean.isCanReturnGoods(), costPrice);
                    }
                }
                break;
        }
    }

    //点击确定之后修改加项费用
    private void modificationPart(long id, double discount, int contractAmount, double contractPrice, boolean canReturnGoods, double costPrice) {
        // Sends the edited line to updateSaleContractItem with urgent and defective always false;
        // the description text fills ContractItemName, PartAliase and Remark alike.
        Map<String,Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ContractId", contractId);
        map.put("ContractAmount", contractAmount);
        map.put("ContractPrice", contractPrice);
        map.put("CostPrice", costPrice);
        map.put("Discount", discount);
        map.put("CanReturnGoods", canReturnGoods);
        map.put("UpdateTime", updateTime);
        map.put("HasUrgent", false);
        map.put("IsDefective", false);
        map.put("UrgentSupplierId", assId);
        map.put("UrgentSupplierName", tvSupplier.getText().toString());
        map.put("ContractItemName", tvAppendDesc.getText().toString());
        map.put("PartAliase", tvAppendDesc.getText().toString());
        map.put("Remark", tvAppendDesc.getText().toString());
        map.put("FixedPackagePointId", packagePointId);
        requestEnqueue(true, warehouseApi.updateSaleContractItem(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success and a body status of "1"; it closes the
                // dialog with RESULT_OK and no data, and any other reply only shows the server
                // message when a body exists.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    //操作加项费用
    private void setMap(double salePrice,double costPrice) {
        // Builds the request from a fresh ContractCanAddPartListBean.ContentBean. Only name, type,
        // price, cost and a quantity of 1 are set, and the other part fields are read back from
        // that new bean unchanged.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        ContractCanAddPartListBean.ContentBean contentBean = new ContractCanAddPartListBean.ContentBean();
        contentBean.setContractItemName(contractItemName);
        contentBean.setContractItemType(contractItemType);
        contentBean.setSalePrice(salePrice);
        contentBean.setAverageCostPrice(costPrice);
        contentBean.setSaleAmount(1);
        map.put("ContractId", contractId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("ContractItemType", contentBean.getContractItemType());
        map.put("ContractAmount", contentBean.getSaleAmount());
        map.put("ContractPrice", contentBean.getSalePrice());
        // With quantity 1 the totals equal the unit values: a price of 12.50 gives ContractFee
        // 12.50, and a cost of 8 gives CostFee 8.
        map.put("ContractFee", contentBean.getSalePrice() * contentBean.getSaleAmount());
        map.put("OrgContractPrice", contentBean.getDefaultRetailPrice());
        // Discount is fixed at 100 for every line added here.
        map.put("Discount", 100);
        map.put("CostPrice", contentBean.getAverageCostPrice());
        map.put("CostFee", contentBean.getAverageCostPrice() * contentBean.getSaleAmount());
        map.put("HasUrgent", contentBean.isUrgent());
        map.put("IsDefective", contentBean.isDefective());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        map.put("UrgentPurchasePrice", contentBean.getOffer());
        map.put("CanReturnGoods", contentBean.isCanReturnGoods());
        map.put("UpdateTime", updateTime);
        map.put("UrgentSupplierId", assId);
        map.put("UrgentSupplierName", tvSupplier.getText().toString());
        map.put("ContractItemName", tvAppendDesc.getText().toString());
        map.put("PartAliase", tvAppendDesc.getText().toString());
        map.put("Remark", tvAppendDesc.getText().toString());
        map.put("Spec", contentBean.getSpec());
        map.put("QualityPolicyId", contentBean.getQualityPolicyId());
        map.put("FixedPackagePointId", packagePointId);
        // The body is a list because addSaleContractItems takes several lines, even though only
        // one is sent.
        mapList.add(map);
        requestEnqueue(true,warehouseApi.addSaleContractItems(RequestBodyBuilder.toRequestBody(mapList)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Handled the same way as the update reply: status "1" closes with RESULT_OK, and
                // anything else keeps the dialog open.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    // 展示费用类型选择popuwindow
    private void showPopuwindow(View view) {
        // Shows the fee names in a drop-down as wide as the anchor view, focusable and closed by
        // an outside touch; the arrow on tvAppendType switches while the drop-down is open.
        View mView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        //设置popuwindow点击事件
        ListView listView = mView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(mView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(view);
        //显示向上收起标志
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, nav_up, null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both list and contractItemTypeCodeList. Each branch sets
                // the type, name and default description, then enables or disables the supplier
                // field for that code.
                tvAppendType.setText(list.get(position));
                if (TextUtils.equals("D069002", contractItemTypeCodeList.get(position))) {
                    contractItemType = "D069002";
                    contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                    tvAppendType.setText(contractItemName);
                    tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                    popupWindow.dismiss();
                    tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
                    tvSupplier.setEnabled(true);
                    llCostSupplier.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("D069003", contractItemTypeCodeList.get(position))) {
                    contractItemType = "D069003";
                    contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                    tvAppendType.setText(contractItemName);
                    tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                    popupWindow.dismiss();
                    // This code clears and disables the supplier and zeroes assId but keeps the
                    // cost row visible.
                    tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                    tvSupplier.setText("");
                    assId=0;
                    ivDelSupplier.setVisibility(View.GONE);
                    tvSupplier.setEnabled(false);
                    llCostSupplier.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("D069100", contractItemTypeCodeList.get(position))) {
                    contractItemType = "D069100";
                    contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                    tvAppendType.setText(contractItemName);
                    tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                    popupWindow.dismiss();
                    tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
                    tvSupplier.setEnabled(true);
                    llCostSupplier.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("D069010", contractItemTypeCodeList.get(position))) {
                    contractItemType = "D069010";//减免
                    contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                    tvAppendType.setText(contractItemName);
                    tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                    popupWindow.dismiss();
                    // Like the branch above, the supplier is cleared and assId zeroed, and here
                    // the whole cost row is hidden as well.
                    tvSupplier.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                    tvSupplier.setText("");
                    assId=0;
                    ivDelSupplier.setVisibility(View.GONE);
                    tvSupplier.setEnabled(false);
                    llCostSupplier.setVisibility(View.GONE);//减免没有供应商
                }
                // Runs for every position, so the popup also closes when the code matches none of
                // the branches.
                popupWindow.dismiss();
            }
        });
        //监听弹窗关闭事件，主要是将Drawable变为下图标
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the collapsed arrow however the popup closes, whether by a pick or by
                // an outside touch.
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvAppendType.setCompoundDrawables(null, null, nav_up, null);
            }
        });
    }

    @Override
    public void finish() {
        // Starts the slide-out on the panel right before finishing, for cancel and for successful
        // saves alike.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        llyDialogView.startAnimation(animation);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101, the supplier picker, is handled: the chosen company's id and name
        // replace the supplier, and its clear button becomes visible.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                assId= contentBean.getAssCompanyId();
                assName = contentBean.getAssCompanyName();
                tvSupplier.setText(assName);
                ivDelSupplier.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Popup adapter with one text row per name. It inflates a new row on every call instead of
     * reusing convertView, and getItem returns the position rather than the name.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }
}
