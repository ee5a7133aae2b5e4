/*
 * Lets the user edit one purchase contract item's fee amount and description in a dialog-style
 * screen, then sends the whole item back to the server. onCreate binds the views and calls initUI,
 * which reads the item and its update time from the launching intent and fills the two inputs;
 * text watchers keep each input's clear icon visible only while it has text. The add button
 * validates the amount and description and calls modify, which resends the item's other fields
 * unchanged. The screen closes with RESULT_OK only when the response passes both checks; otherwise
 * it stays open and shows the server message.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;

import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import app.permission.InputUtil;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

public class SpeedyPurchaseOtherDialogActivity extends BaseActivity {

    /**
     * The item being edited, taken from the intent's bundle; modify reads every unchanged field
     * from it, so it must be set before the add button is handled.
     */
    private PurchasePartListBean.ContentBean contentBean;

    /**
     * Sent back unchanged in the request as UpdateTime.
     */
    private String updateTime;
    private ErpApi warehouseApi;
    @BindView(R.id.tv_cost_name)
    TextView tvCostName;
    @BindView(R.id.tv_cost_money_tips)
    TextView tvCostMoneyTips;
    @BindView(R.id.ed_cost)
    EditText edCost;
    @BindView(R.id.iv_del_cost)
    ImageView ivDelCost;
    @BindView(R.id.tv_costing_money_tips)
    TextView tvCostingMoneyTips;
    @BindView(R.id.ed_costing)
    EditText edCosting;
    @BindView(R.id.iv_del_costing)
    ImageView ivDelCosting;
    @BindView(R.id.lly_cost_count)
    LinearLayout llyCostCount;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        updateTime = getIntent().getStringExtra("updateTime");

        // The item arrives as a Serializable under the key bean inside a nested bundle; when that
        // bundle is missing, the inputs stay empty and the clear icons keep whatever visibility
        // the layout gives them.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (PurchasePartListBean.ContentBean) bundle.getSerializable("bean");
            tvCostName.setText(contentBean.getContractItemName());
            edCost.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
            // Places the cursor after the prefilled amount so that typing continues at the end.
            edCost.setSelection(InputUtil.formatTwoDecimals(contentBean.getContractFee()).length());
            edCosting.setText(contentBean.getItemRemark());

            // Both icons are shown because both inputs were just filled; the watchers are attached
            // only afterwards, so the setText calls above never reach them.
            ivDelCost.setVisibility(View.VISIBLE);
            ivDelCosting.setVisibility(View.VISIBLE);
        }

        edCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the clear icon whenever the amount field becomes empty, whether by typing
                // or by a setText call.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelCost.setVisibility(View.GONE);
                } else {
                    ivDelCost.setVisibility(View.VISIBLE);
                }
            }
        });
        edCosting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelCosting.setVisibility(View.GONE);
                } else {
                    ivDelCosting.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 修改
     */
    private void modify(double price, String contractItemName) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getId());
        map.put("ContractId", contentBean.getContractId());
        map.put("ContractAmount", contentBean.getContractAmount());
        map.put("DefectiveAmount", contentBean.getDefectiveAmount());
        // Only the price and the two name fields come from the user; all other values are resent
        // from the original item.
        map.put("ContractPrice", InputUtil.formatTwoDecimals(price));
        map.put("WoodenBoxCostFee", contentBean.getWoodenBoxCostFee());
        map.put("LogisticsCostFee", contentBean.getLogisticsCostFee());
        map.put("OtherCostFee", contentBean.getOtherCostFee());
        map.put("SalePrice", contentBean.getSalePrice());
        map.put("MinSalePrice", contentBean.getMinSalePrice());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        map.put("Discount", contentBean.getDiscount());
        // Both ItemRemark and ContractItemName take the description typed in the second input.
        map.put("ItemRemark", contractItemName);//描述
        map.put("ContractItemName", contractItemName);
        map.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.updateBuyContractItem(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                // Finishing with RESULT_OK requires both the check on isSuccessful() and a status of "1"; any
                // other outcome shows the message from body(), or the HTTP status message when there is no
                // body, as an error toast and keeps the screen open.
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    showToast(apiResponse.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(apiResponse.body() != null ? apiResponse.body().getMessage() : apiResponse.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_other_dialog);
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * tv_clear closes the screen without setting a result; tv_add runs the checks below in order
     * and stops at the first one that fails.
     */
    @OnClick({R.id.iv_del_cost, R.id.iv_del_costing, R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_cost:
                edCost.setText("");
                ivDelCost.setVisibility(View.GONE);
                break;
            case R.id.iv_del_costing:
                edCosting.setText("");
                ivDelCosting.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_add:
                String price = edCost.getText().toString();
                String costing = edCosting.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入费用金额", false);
                    return;
                }
                // a lone "." cannot be parsed as a number
                if (price.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                }
                // Any text that parses to zero, such as 0 or 0.00, is rejected.
                if (Double.parseDouble(price) == 0) {
                    showToast("费用金额必须大于0", false);
                    return;
                }
                // The bound is exclusive: 9999999999.98 passes, while 9999999999.99 and anything
                // larger are refused.
                if (Double.parseDouble(price) >= 9999999999.99D) {
                    showToast("费用金额过大", false);
                    return;
                }

                if (TextUtils.isEmpty(costing)) {
                    showToast("请输入费用描述", false);
                    return;
                }
                // The amount is parsed again as a double here; modify passes it through
                // InputUtil.formatTwoDecimals before sending it as ContractPrice.
                modify(Double.parseDouble(price), costing);
                break;
        }
    }
}
