/*
 * Runs the forgot-password flow in one screen: the user enters a phone number, requests an SMS
 * code, then sets a new password. Both the get-code tap and the submit tap first call
 * getLoginRouterByPhone, which saves the base URLs and stores the parent merchant id in mchId.
 * After that, the get-code path goes to getPhoneCode, which sends a gzip-packed SMS request and
 * starts a countdown on the get-code label. The submit path goes to submitCheckPhone, which sends
 * the phone, the SMS code and an MD5 of the new password, and closes the screen when the status is
 * "1".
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

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseUrlRouterVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.widget.LoginCheckVerificationCodeDialog;
import com.google.gson.JsonObject;

import app.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.CodecUtil;
import app.permission.Md5Util;
import app.permission.NetworkChecker;
import app.permission.SmsCodeTimer;

public class FindPasswordCheckPhoneActivity extends BaseActivity {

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
    @BindView(R.id.et_checkcode)
    EditText etCheckcode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetPhoneCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Parent merchant id from the latest router lookup. Both router callbacks write it before they
     * make their follow-up request, and submitCheckPhone reads it; it stays 0 until a lookup
     * succeeds.
     */
    private long mchId;
    private UserAuthApi loginApi;
    /**
     * Countdown bound to tvGetPhoneCode. A new one is created after each successful SMS send, and
     * onDestroy cancels it.
     */
    private SmsCodeTimer smsCodeTimer1;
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
        setContentView(R.layout.activity_find_password_check_phone);
        ButterKnife.bind(this);
        // Registration with the event bus lasts for the activity's lifetime and is undone in
        // onDestroy.
        BusProvider.getInstance().register(this);
        initBackBtn();

        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // The timer is still null if no SMS code was ever sent successfully.
        if (smsCodeTimer1 != null) {
            smsCodeTimer1.cancel();
        }
    }

    private void initUI() {
        // The phone extra is optional; when present it only pre-fills the phone field, which stays
        // editable.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

        titleNameText.setText("找回密码");
        // This field is used only by submitCheckPhone; the two router methods fetch their own
        // service from RetrofitClient.
        loginApi = initApi(UserAuthApi.class);
        tvGetPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the tap is ignored with no message.
                if (!NetworkChecker.isConnected()) {
                    return;
                }
                // Only the length is checked: ten characters are rejected, while eleven or more
                // pass whatever they contain.
                if (etPhone.length() < 11) {
                    showToast("请填写正确的手机号码", false);
                    return;
                }
                // The dialog is given the phone number, and its callback hands back a Ticket and
                // Randstr pair. That pair is forwarded unchanged into the SMS request.
                LoginCheckVerificationCodeDialog dialog = new LoginCheckVerificationCodeDialog(FindPasswordCheckPhoneActivity.this, new LoginCheckVerificationCodeDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(String Ticket, String Randstr) {
                        // getRouter reads etPhone and its callbacks show toasts, so it is posted
                        // to the UI thread.
                        FindPasswordCheckPhoneActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getRouter(Ticket, Randstr);
                            }
                        });

                    }
                }, etPhone.getText().toString());
                dialog.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first one that fails shows its toast and stops.
                // The SMS code is only checked for being non-empty here.
                if (etPhone.length() < 11) {
                    showToast("请填写正确的手机号码", false);
                    return;
                }
                if (etPhoneCode.length() == 0) {
                    showToast("请填写手机验证码", false);
                    return;
                }
                if (etPassword.length() == 0) {
                    showToast("密码不能为空", false);
                    return;
                }
                // The length must be between 6 and 12 inclusive: 5 characters hit this branch, 12
                // pass, and 13 hit the next branch.
                if (etPassword.length() < 6) {
                    showToast("密码最少6位", false);
                    return;
                }
                if (etPassword.length() > 12) {
                    showToast("密码最多12位", false);
                    return;
                }
                if (etPasswordCon.length() == 0) {
                    showToast("确认密码不能为空", false);
                    return;
                }
                // TextUtils.equals compares the two entries exactly, so a difference in case or a
                // trailing space counts as a mismatch.
                if (!TextUtils.equals(etPassword.getText().toString(), etPasswordCon.getText().toString())) {
                    showToast("两次输入密码不一致", false);
                    return;
                }
                // Submission always starts with a fresh router lookup, so mchId and the saved URLs
                // match the phone as it stands now.
                getRouterSubmit();
            }
        });

        tvConceal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state marks the password as visible; each tap flips between the
                // masked text type and the visible-password type.
                if (tvConceal.isSelected()) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConceal.setSelected(false);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                }
                // Puts the cursor back at the end of the text after the input type has been
                // replaced.
                etPassword.setSelection(etPassword.length());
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
                etPasswordCon.setSelection(etPasswordCon.length());
            }
        });
    }

    /**
     * Looks up the routing data for the typed phone, saves whichever base URLs come back, records
     * the parent merchant id, and only then asks for the SMS code with the dialog's ticket and
     * randstr.
     */
    private void getRouter(String ticket, String randstr) {
        ProgressHelper.useRouterApi();
        UserAuthApi loginApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String, Object> tmpParams = new HashMap<>();
        tmpParams.put("UserPhone", etPhone.getText().toString());
        // The lookup is keyed by the phone; the merchant id is sent as 0 because it is not yet
        // known.
        tmpParams.put("MerchantId", 0);
        Call<BaseUrlRouterVO> call = loginApi.getLoginRouterByPhone(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(tmpParams)));
        requestEnqueue(true, call, new Callback<BaseUrlRouterVO>() {
            @Override
            public void onResponse(Call<BaseUrlRouterVO> call, Response<BaseUrlRouterVO> response) {
                // Success needs both an HTTP success and a body status of "1"; anything else falls
                // through to the toast branch.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getUrl())) {
                            // An empty URL leaves whatever base URL was stored before unchanged.
                            LoginUtil.saveUrlBasePc(response.body().getContent().getUrl());
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().getAppUrl())) {
                            LoginUtil.saveUrlBaseApp(response.body().getContent().getAppUrl());
                        }
                        mchId = response.body().getContent().getParentMchId();
                        getPhoneCode(response.body().getContent().getParentMchId(), ticket, randstr);
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    // A failed response with no body shows nothing.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // A network failure here leaves the user with no message and no SMS request.
            @Override
            public void onFailure(Call<BaseUrlRouterVO> call, Throwable t) {

            }
        });
    }

    /**
     * Same router lookup as getRouter, but on success it continues to the password change instead
     * of the SMS request.
     */
    private void getRouterSubmit() {
        ProgressHelper.useRouterApi();
        UserAuthApi loginApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String, Object> tmpParams = new HashMap<>();
        tmpParams.put("UserPhone", etPhone.getText().toString());
        tmpParams.put("MerchantId", 0);
        Call<BaseUrlRouterVO> call = loginApi.getLoginRouterByPhone(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(tmpParams)));
        requestEnqueue(true, call, new Callback<BaseUrlRouterVO>() {
            @Override
            public void onResponse(Call<BaseUrlRouterVO> call, Response<BaseUrlRouterVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getUrl())) {
                            LoginUtil.saveUrlBasePc(response.body().getContent().getUrl());
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().getAppUrl())) {
                            LoginUtil.saveUrlBaseApp(response.body().getContent().getAppUrl());
                        }
                        mchId = response.body().getContent().getParentMchId();
                        submitCheckPhone();
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseUrlRouterVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the password change using the mchId just stored by getRouterSubmit and the phone and
     * code as currently typed. Unlike the router call, the parameters go into the body without
     * wrapWithHeader.
     */
    private void submitCheckPhone() {
        Map<String, Object> tmpParams = new HashMap<>();
        tmpParams.put("ParentMchId", mchId);
        tmpParams.put("UserPhone", etPhone.getText().toString());
        tmpParams.put("SmsCode", etPhoneCode.getText().toString());
        // Only the MD5 of the new password leaves the device; the confirmation field is never
        // sent.
        tmpParams.put("UserPassword", Md5Util.md5(etPassword.getText().toString()));
        Call<BaseVO> call = loginApi.changeUserPassword(RequestBodyBuilder.toRequestBody(tmpParams));
        // The base activity's progress dialog is shown before the call is queued and dismissed in
        // both callbacks.
        dialog.show();
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The success toast is followed by finish, which returns to the previous
                    // screen.
                    showToast("修改成功", true);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                dialog.dismiss();
                showToast("网络请求失败，请重试");
            }
        });
    }

    /**
     * Builds the SMS request from the typed phone, the merchant id from the router lookup, the
     * dialog's ticket and randstr, SmsType 1, and the text in etCheckcode.
     */
    private void getPhoneCode(long mchid, String ticket, String randstr) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("PhoneNum", etPhone.getText().toString());
        requestBody.addProperty("StoreId", mchid);
        requestBody.addProperty("Ticket", ticket);
        requestBody.addProperty("Randstr", randstr);
        requestBody.addProperty("SmsType", 1);
        requestBody.addProperty("VerCode", etCheckcode.getText().toString());

        // The JSON is compressed with CodecUtil.gzipString and sent as the single "Parameters"
        // value, wrapped with the header, to the service returned by initApiPc.
        String Requestbody = CodecUtil.gzipString(requestBody.toString());
        Map<String, Object> tmpParams = new HashMap<>();
        tmpParams.put("Parameters", Requestbody);
        Call<LoginBindShopCheckCodeVO> call = initApiPc(UserAuthApi.class).newSmsVerification(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(tmpParams)));
        dialog.show();
        call.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("验证码发送成功", true);
                    // The returned content is multiplied by 1000 and paired with a 1000L step, so
                    // a content of 60 gives 60000.
                    smsCodeTimer1 = new SmsCodeTimer(tvGetPhoneCode, response.body().getContent()*1000, 1000L);
                    smsCodeTimer1.start();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
}
