/*
 * Shows a form where a user who signed in through WeChat or QQ enters an ERP phone number and
 * password to link that third-party identity to the account. initUI reads the third-party
 * identifiers from the launching Intent once. bindErp later sends them, with the typed phone and
 * an MD5 of the password, to UserAuthApi.bindThirdUser. Clicks on the conceal, bind and clear
 * views reach onViewClicked through the ButterKnife binding set up in onCreate. On a status of "1"
 * the activity returns RESULT_OK with the phone and password text to its caller and closes; other
 * outcomes keep it open.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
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
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.permission.Md5Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：绑定ERP账号
 */

public class ThirdLoginBindActivity extends BaseActivity {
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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Created in initUI through initApi and used only by bindErp.
     */
    private UserAuthApi loginApi;
    /**
     * These launch extras are copied as they are in initUI; any extra the caller did not supply
     * stays null and is still put into the request map.
     */
    private String openId;
    private String bindType;
    private String WxOpenId;
    private String WxUnionId;
    private String WxUserInfo;
    private String QqOpenId;
    private String QqUnionId;
    private String QqUserInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login_bind);
        // Views must be bound before initUI, which dereferences etPhone and titleNameText.
        ButterKnife.bind(ThirdLoginBindActivity.this);
        initUI();
        initBackBtn();
    }

    private void initUI() {
        titleNameText.setText("ERP账号绑定");
        loginApi = initApi(UserAuthApi.class);
        bindType = getIntent().getStringExtra("bindType");
        openId = getIntent().getStringExtra("openId");
        //微信
        WxOpenId = getIntent().getStringExtra("WxOpenId");
        WxUnionId = getIntent().getStringExtra("WxUnionId");
        WxUserInfo = getIntent().getStringExtra("WxUserInfo");
        //QQ
        QqOpenId = getIntent().getStringExtra("QqOpenId");
        QqUnionId = getIntent().getStringExtra("QqUnionId");
        QqUserInfo = getIntent().getStringExtra("QqUserInfo");
        // Shows the clear icon only while the phone field holds text, so clearing the field
        // through iv_close hides the icon again through this same listener.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_bind, R.id.tv_conceal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_conceal:
                // The selected state of tvConceal tracks whether the password is shown: unselected
                // means hidden, so a click reveals the text and marks the view selected.
                if (!tvConceal.isSelected()) {
                    //设置EditText的密码为可见的
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                } else {
                    //设置EditText的密码隐藏
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConceal.setSelected(false);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.tv_bind:
                String password = etPassword.getText().toString();
                // The length is checked on the raw text before hashing, because the hash always
                // has a fixed length; "12345" gets the toast, while "123456" is hashed and sent.
                if (password.length() >= 6) {
                    String phone = etPhone.getText().toString().trim();
                    String passwordMd5 = Md5Util.md5(password);
                    bindErp(phone, passwordMd5);
                } else {
                    showToast("请输入至少6位的密码", false);
                }
                break;
            case R.id.iv_close:
                // Empties the phone field; the watcher in initUI then hides this icon.
                etPhone.setText("");
                break;
        }
    }

    /**
     * 绑定ERP账号
     */
    private void bindErp(String phone, String password) {
        // The phone arrives trimmed, so a field holding only spaces fails here; the password is
        // the hash built in onViewClicked.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空", false);
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // The parent merchant id comes from the shop binding preferences, not from the Intent.
        params.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());
        params.put("OpenId", openId);
        params.put("UserPhone", phone);
        params.put("UserPassword", password);
        params.put("BindType", bindType);
        //微信
        params.put("WxOpenId", WxOpenId);
        params.put("WxUnionId", WxUnionId);
        params.put("WxUserInfo", WxUserInfo);
        //QQ
        params.put("QqOpenId", QqOpenId);
        params.put("QqUnionId", QqUnionId);
        params.put("QqUserInfo", QqUserInfo);
        Call<BaseVO> call = loginApi.bindThirdUser(RequestBodyBuilder.toRequestBody(params));
        // The dialog is shown before the call and dismissed on both the response path and the
        // failure path.
        dialog.show();
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                dialog.dismiss();
                // Binding succeeds only when the HTTP call succeeded and the body's status equals
                // "1"; any other status shows the server message and leaves the form open.
                if (response.isSuccessful() && response.body() != null && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The result carries the field text as it is now, not the hash, so the caller
                    // receives what the user typed.
                    Intent intent = new Intent();
                    intent.putExtra("phone", etPhone.getText().toString().trim());
                    intent.putExtra("password", etPassword.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                // A network failure only closes the dialog and shows no message, so the user can
                // press bind again.
                dialog.dismiss();
            }
        });
    }
}
