/*
 * Shows an approve-or-reject dialog for one business record and submits the decision to the
 * server. onCreate reads the record id, the IsBusinessCheck flag, the title and the isFromOrder
 * flag from the launching intent. The confirm button posts the choice and remark to one of two
 * endpoints, picked by isFromOrder. Only a response with status "1" returns RESULT_OK, with the
 * isAgreed and isBusinessCheck extras, and closes the dialog. The cancel button closes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;

import java.util.HashMap;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class SaleCheckDialogActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.rg_return_type)
    RadioGroup rgReturnType;

    /**
     * Sent as BusinessId; it is 0 when the caller passes no "contractId" extra.
     */
    private long contractId;
    private String contractStatus = "";
    private PartWarehouseApi currencyPCApi;
    /**
     * Read once from the intent and passed through unchanged into both the request and the
     * returned result.
     */
    private int IsBusinessCheck;
    /**
     * Chosen once in onCreate; decides whether confirm calls checkOrder or check.
     */
    private boolean isFromOrder;

    /**
     * 初始化数据
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_dialog);
        ButterKnife.bind(this);
        // Must be ready before any click, because check and checkOrder both call through it.
        currencyPCApi = initApiPc(PartWarehouseApi.class);

        contractId = getIntent().getLongExtra("contractId", 0);
        IsBusinessCheck = getIntent().getIntExtra("IsBusinessCheck", 0);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        contractStatus = getIntent().getStringExtra("contractStatus");
        tvTitle.setText(getIntent().getStringExtra("title"));
        isFromOrder = getIntent().getBooleanExtra("isFromOrder", false);
    }

    @OnClick({R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // No setResult is called here, so the caller sees RESULT_CANCELED and no extras.
                finish();
                break;
            case R.id.tv_add:
                // Both branches send the same fields; they differ only in the endpoint they call.
                if (isFromOrder) {
                    checkOrder();
                } else {
                    check();
                }
                break;
        }
    }

    /**
     * Posts the decision with checkSaleContract; on success it hands the decision back to the
     * caller and closes.
     */
    private void check() {
        // If neither radio button is checked, the decision is undefined, so a toast is shown and
        // nothing is sent.
        if (!(rbReturnWarehouse.isChecked() || rbReturnSupplier.isChecked())) {
            showToast("请选择是否同意", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", contractId);
        map.put("IsBusinessCheck", IsBusinessCheck);
        // The decision comes from rbReturnWarehouse alone: checked sends true, and a checked
        // rbReturnSupplier sends false.
        map.put("IsAgreed", rbReturnWarehouse.isChecked());
        map.put("CheckRemark", edRemark.getText().toString());
        // The map is wrapped by wrapWithHeader before it becomes the request body, so the fields
        // travel inside that wrapper.
        Call<BaseVO> call = currencyPCApi.checkSaleContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Both HTTP success and a body status of exactly "1" are needed; TextUtils.equals
                // treats a null status as a mismatch.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    Intent intent = new Intent();
                    // The radio state is read again when the response arrives, so the result
                    // reflects the selection at that moment.
                    intent.putExtra("isAgreed", rbReturnWarehouse.isChecked());
                    intent.putExtra("isBusinessCheck", IsBusinessCheck);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Any other outcome shows the server message and leaves the dialog open, so
                    // the user can retry.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            // On a transport failure nothing happens here; the dialog stays open with its inputs
            // unchanged.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Same flow as check, but it posts to checkSaleOrderContract; it is used when the dialog was
     * opened with isFromOrder true.
     */
    private void checkOrder() {
        if (!(rbReturnWarehouse.isChecked() || rbReturnSupplier.isChecked())) {
            showToast("请选择是否同意", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", contractId);
        map.put("IsBusinessCheck", IsBusinessCheck);
        map.put("IsAgreed", rbReturnWarehouse.isChecked());
        map.put("CheckRemark", edRemark.getText().toString());
        Call<BaseVO> call = currencyPCApi.checkSaleOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    Intent intent = new Intent();
                    intent.putExtra("isAgreed", rbReturnWarehouse.isChecked());
                    intent.putExtra("isBusinessCheck", IsBusinessCheck);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }
        });
    }


}
