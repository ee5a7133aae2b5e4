/*
 * Sets a new password for a phone whose SMS code was already obtained elsewhere; the merchant id,
 * phone number and SMS code all arrive as intent extras. A submit tap checks the two password
 * fields, sends the MD5 of the password through changeUserPassword, and on status "1" posts
 * PasswordChangedEvent on the bus and closes. The show/hide toggles switch each password field
 * between masked and visible input.
 */
package com.solsaro.palmerp.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import event.BusProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;

import event.PasswordChangedEvent;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.permission.Md5Util;

public class FindPasswordEditActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Taken from the intent in initUI and sent unchanged with the request; a missing mchId extra
     * gives 0.
     */
    private long mchId;
    /**
     * These may be null if the extras are missing; they are sent as given, without any check.
     */
    private String phoneNum, phoneCheckNum;
    private UserAuthApi loginApi;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.et_password_con)
    EditText etPasswordCon;
    @BindView(R.id.tv_conceal_con)
    TextView tvConcealCon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_edit);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }

    private void initUI() {
        titleNameText.setText("修改密码");
        // The intent must supply all three values before the screen is usable, because none of
        // them can be edited here.
        mchId = getIntent().getLongExtra("mchId", 0);
        phoneNum = getIntent().getStringExtra("phoneNum");
        phoneCheckNum = getIntent().getStringExtra("phoneCheckNum");
        loginApi = initApi(UserAuthApi.class);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rules as the phone-check screen apply: the password must not be empty,
                // must be 6 to 12 characters long, and must match the confirmation.
                if (etPassword.length() == 0) {
                    showToast("密码不能为空");
                    return;
                }
                if (etPassword.length() < 6) {
                    showToast("密码最少6位");
                    return;
                }
                if (etPassword.length() > 12) {
                    showToast("密码最多12位");
                    return;
                }
                if (etPasswordCon.length() == 0) {
                    showToast("确认密码不能为空");
                    return;
                }
                if (!TextUtils.equals(etPassword.getText().toString(), etPasswordCon.getText().toString())) {
                    showToast("两次输入密码不一致");
                    return;
                }
                submitData();
            }
        });

        // The selected state means the password is visible; unlike the phone-check screen, the
        // cursor position is not reset after the type changes.
        tvConceal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvConceal.isSelected()) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConceal.setSelected(false);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                }
            }
        });

        tvConcealCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvConcealCon.isSelected()) {
                    etPasswordCon.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConcealCon.setSelected(false);
                } else {
                    etPasswordCon.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConcealCon.setSelected(true);
                }
            }
        });
    }

    private void submitData() {
        Map<String, Object> tmpParams = new HashMap<>();
        tmpParams.put("ParentMchId", mchId);
        tmpParams.put("UserPhone", phoneNum);
        tmpParams.put("SmsCode", phoneCheckNum);
        tmpParams.put("UserPassword", Md5Util.md5(etPassword.getText().toString()));
        // The parameters go into the body directly, without wrapWithHeader, and the service is the
        // one created by initApi in initUI.
        Call<BaseVO> call = loginApi.changeUserPassword(RequestBodyBuilder.toRequestBody(tmpParams));
        dialog.show();
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Success is reported through PasswordChangedEvent instead of a toast; this
                    // screen does not register with the bus itself, so only registered subscribers
                    // receive it.
                    BusProvider.getInstance().post(new PasswordChangedEvent());
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // The progress dialog is dismissed on every response and in onFailure, after
                // finish has been requested on success.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
                showToast("网络请求失败，请重试");
            }
        });
    }
}
