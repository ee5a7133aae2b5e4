/*
 * Runs the login screen: phone-and-password sign-in, plus QQ and WeChat sign-in that end in the
 * same phone login. A password login hashes the password with MD5 and asks a router endpoint which
 * parent merchant and base URLs serve that phone. It stores those URLs, then posts the real login.
 * The reply's validDate picks the next step: pick a department, store the session and open
 * MainActivity, or go through device-authorization dialogs that loop back into the login. A status
 * of "9993" instead opens a list of online sessions that can be kicked offline. companyId,
 * kickList and the dialog fields are shared between these asynchronous callbacks, which run only
 * after each enqueue returns.
 */
package com.solsaro.palmerp.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import event.BusProvider;
import app.network.Logger;
import app.network.RetrofitClient;
import com.afollestad.materialdialogs.MaterialDialog;
import event.WxLoginEvent;
import app.network.ProgressHelper;
import app.permission.ActivityBus;
import app.permission.AppUtil;
import app.permission.FastClickUtil;
import app.permission.ImageLoader;
import app.permission.Md5Util;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.main.MainActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseUrlRouterVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LoginCanKickVO;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.vo.LoginToWeChatBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.widget.BottomCustomDialog;
import com.solsaro.palmerp.widget.BottomDialog;
import com.solsaro.palmerp.widget.LoginAuthorizeApplyDialog;
import com.solsaro.palmerp.widget.LoginAuthorizePhoneDialog;
import com.solsaro.palmerp.widget.LoginAuthorizeUrgeDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.RoundCompletedView;
import com.solsaro.palmerp.wxapi.WXEntryActivity;
import com.squareup.otto.Subscribe;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.OkHttpClient;


/**
 * Owns every login path on this screen and keeps the state that the network callbacks hand to one
 * another; it relies on BaseActivity for initApi, initApiPc, requestEnqueue, showToast, fullScreen
 * and the shared dialog field.
 */
public class LoginActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null until then, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_conceal)
    TextView tvConceal;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.rcv_login_submit)
    RoundCompletedView rcvLoginSubmit;
    @BindView(R.id.cb_agreement_code)
    CheckBox cbAgreementCode;
    @BindView(R.id.tv_login_agreement_code)
    TextView tvLoginAgreementCode;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    /**
     * Merchant id shared across callbacks: seeded from the stored parent merchant in initUI,
     * replaced by the router reply and by a department pick, and read by getAllOnlineUserShop and
     * loginPhoneCode.
     */
    private int companyId;
    AlertDialog alertDialog;
    /**
     * Kept as a field so the item-click handler can dismiss it and clear the reference after a
     * department is chosen.
     */
    BottomDialog bottomDialog;
    /**
     * These three authorization dialogs are kept as fields so the later request callbacks can
     * dismiss them once the server accepts the step.
     */
    LoginAuthorizePhoneDialog loginAuthorizePhoneDialog;
    LoginAuthorizeApplyDialog loginAuthorizeApplyDialog;
    LoginAuthorizeUrgeDialog loginAuthorizeUrgeDialog;
    /**
     * Created by qqLogin; getUnionId does nothing while this is still null.
     */
    private Tencent mTencent;
    private MaterialDialog.Builder mBuilder;
    /**
     * Set in initUI and used by loginPhoneCodeCode, so initUI must have run before an SMS code is
     * checked.
     */
    private UserAuthApi loginApi;
    private BottomCustomDialog dialogImg;
    /**
     * Backing list for the kick-offline adapter; getAllOnlineUserShop refills it in place so the
     * adapter built over it sees the new rows.
     */
    private List<LoginCanKickVO.ContentBean> kickList = new ArrayList<>();
    /**
     * Held so kickUserOffline can call notifyDataSetChanged after a session is removed.
     */
    private CommonAdapter commonAdapter;

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find views, and bind
     * must run before initUI, which reads and wires those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Registered here so the WxLoginEvent sent after WeChat authorization reaches loginWeChat;
        // the matching unregister is in onDestroy.
        BusProvider.getBus().register(this);
        fullScreen(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this activity so no event is delivered to a
        // destroyed screen.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Back finishes this screen and then calls ActivityBus.finishAll. The method returns false for
     * every key, including back, so it never reports a key as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            ActivityBus.getInstance().finishAll();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for an existing instance re-runs initUI, so the logo, bound shop name,
        // saved phone and API object are read again.
        initUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 11101 are passed with iUiListener to the Tencent SDK, which
        // calls onComplete, onError or onCancel; a null data intent is ignored.
        if (requestCode == 11101) {
            if (data != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
            }
        } else if (requestCode == 11102) {
            // Code 11102 is the ThirdLoginBindActivity result started by loginToWeChat and
            // loginToQQ; on RESULT_OK the returned phone and password fill the form.
            if (resultCode == RESULT_OK && data != null) {
                String phone = data.getStringExtra("phone");
                String password = data.getStringExtra("password");
                etPhone.setText(phone);
                etPassword.setText(password);
                // The returned password is hashed here just like a typed one, so this extra is
                // expected to be plain text, not an MD5 digest.
                loginData(0, phone, Md5Util.md5(password), 0);
            }
        }
    }

    private void initUI() {
        // Lays the content out behind the status bar and asks for dark status-bar icons on a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A stored logo URL is loaded remotely; when none is saved the bundled mipmap logo is
        // shown.
        String imageUrl = LoginUtil.getLoginImage();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImage(this, imageUrl, ivLoginLogo);
        } else {
            ivLoginLogo.setImageResource(R.mipmap.logon_pic_logo);
        }
        loginApi = initApi(UserAuthApi.class);
        // Starts companyId from the saved parent merchant, so getAllOnlineUserShop has a value
        // even before the router reply replaces it.
        companyId = PreferenceBindShopUtil.getParentMchId();
        String mchNameBind = PreferenceBindShopUtil.getMchNameBind();
        if (!TextUtils.isEmpty(mchNameBind)) {
            tvShopName.setText(mchNameBind);
        }
        // Both fields must be non-empty before any request is made; each failing check shows its
        // own toast and returns.
        rcvLoginSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("手机号码不能为空", false);
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    showToast("密码不能为空", false);
                    return;
                }
                // With the agreement already ticked the login runs at once and the consent is
                // saved; the saved flag re-ticks the box on later launches.
                if (cbAgreementCode.isChecked()) {
                    LoginUtil.saveIsAgreenPrivacy(true);
                    loginData(0, etPhone.getText().toString(), Md5Util.md5(etPassword.getText().toString()), 0);
                } else {
                    // When the box is not ticked a confirmation dialog shows the agreement text
                    // with clickable titles; only the positive button ticks the box, saves consent
                    // and logs in.
                    SpannableStringBuilder span = getCodeShowDialogStr();
                    NormalShowDialog.DialogCallBack callBack = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int clickId, int position) {
                            cbAgreementCode.setChecked(true);
                            LoginUtil.saveIsAgreenPrivacy(true);
                            loginData(0, etPhone.getText().toString(), Md5Util.md5(etPassword.getText().toString()), 0);
                        }
                    };
                    // The refusal callback does nothing, so the box stays unticked and no request
                    // is sent.
                    NormalShowDialog.DialogCallBack cancelCallBack = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int clickId, int position) {

                        }
                    };
                    NormalShowDialog logoutDialog = new NormalShowDialog(LoginActivity.this, span,
                            "提示", "同意并登录", "不同意", false, callBack, cancelCallBack);
                    logoutDialog.show();
                }
            }
        });
        if (LoginUtil.getIsAgreenPrivacy()) {
            cbAgreementCode.setChecked(true);
        }
        // Shows the clear icon whenever the phone field has text and hides it when it is empty,
        // including after iv_close empties the field.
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
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefills the phone saved for this device; the watcher is already attached, so the clear
        // icon appears for a prefilled number.
        String phone = LoginUtil.getPhone(this);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FastClickUtil filters rapid repeat taps so one tap opens only one shop-binding
                // screen.
                if (FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(LoginActivity.this, LoginShopBindActivity.class);
                    // Passes "from" = "my" to LoginShopBindActivity.
                    intent.putExtra("from", "my");
                    startActivity(intent);
                }
            }
        });
        // Opens HtmlActivity with type "1"; this is the same target as the first clickable title
        // in the consent dialog.
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://agreement.example/iepc/protocol/userAgreement.html");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // Opens HtmlActivity with type "2", matching the second clickable title in the consent
        // dialog.
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://agreement.example/iepc/protocol/privacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
    }

    /**
     * Draws its range in the paint's link colour with underlining off; getCodeShowDialogStr lays
     * one over each clickable range.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(tp.linkColor);
            tp.setUnderlineText(false);
        }
    }

    /**
     * Builds the consent text with two tappable ranges taken from fixed offsets in
     * xieyiStrCodeShow. In that text, counting each character from 0, the first bracketed title
     * spans indices 12 to 17 and the second spans 19 to 24. With exclusive ends these are the
     * ranges 12–18 and 19–25. Each range gets a ClickableSpan, a NoUnderlineSpan and a
     * colorPrimary ForegroundColorSpan.
     */
    private SpannableStringBuilder getCodeShowDialogStr() {
        SpannableStringBuilder builder = new SpannableStringBuilder(xieyiStrCodeShow);
        ClickableSpan clickableSpanxieyi = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://agreement.example/iepc/protocol/userAgreement.html");
                intent.putExtra("type", "1");
                startActivity(intent);
                Logger.info("-------------------");
                avoidHintColor(widget);
            }
        };
        // The offsets 12 and 18 are tied to the exact characters of xieyiStrCodeShow; any change
        // to that text needs new offsets, and an end beyond the text length makes setSpan throw.
        builder.setSpan(clickableSpanxieyi, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderlineSpan(), 12, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 12, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://agreement.example/iepc/protocol/privacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);
                Logger.info("-------------------");
                avoidHintColor(widget);
            }
        };
        // The second range starts at 19, skipping the single joining character at index 18 between
        // the two titles.
        builder.setSpan(clickableSpan, 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderlineSpan(), 19, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 19, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Although it is declared after the method that reads it, this field is assigned during
     * construction, before any method can run.
     */
    private String xieyiStrCodeShow = "登录需您阅读并同意我们的《注册协议》和《隐私政策》";

    /**
     * A transparent highlight colour stops the tapped TextView from keeping a highlight over the
     * link after the click.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(
                    android.R.color.transparent));
        }
    }

    /**
     * Posts the platform and app version to getAppUserUseFunctionNew. A failed status shows the
     * server message, and the network failure callback does nothing.
     */
    public void getAuth() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Platform", "ANDROID");
        paramsMap.put("VersionName", AppUtil.getVersionName(this));
        initApi(UserAuthApi.class).getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(paramsMap))
                .enqueue(new retrofit2.Callback<MainUserModelVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<MainUserModelVO> call, retrofit2.Response<MainUserModelVO> response) {
                        // Dismisses the inherited progress dialog whatever the response is.
                        dialog.dismiss();
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            response.body().getContent();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MainUserModelVO> call, Throwable t) {

                    }
                });
    }

    /**
     * A fresh Tencent instance is made on each tap and kept in mTencent, which getUnionId
     * requires; scope "all" is passed to login, and the result comes back through
     * onActivityResult.
     */
    private void qqLogin() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        mTencent.login(this, "all", iUiListener);
    }

    /**
     * Receives the QQ authorization result. On success it reads openid, expires_in and
     * access_token from the JSON object, logs the first two, and uses the token to fetch the id
     * that is later passed to loginToQQ.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // Casts the result to JSONObject; a missing key throws JSONException, which is only
            // printed, so the login stops there.
            JSONObject jsonObject = (JSONObject) o;
            try {
                String openId = jsonObject.getString("openid");
                String expires_in = jsonObject.getString("expires_in");
                String access_token = jsonObject.getString("access_token");
                Logger.info("openid=" + openId + ",expires=" + expires_in);
                getUnionId(access_token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(LoginActivity.this, "授权出错！", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, "授权取消！", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Sends the access token to the QQ graph endpoint with unionid=1 on a one-off OkHttpClient and
     * parses the id out of the plain response text; a failed request or non-2xx status ends the
     * flow silently.
     */
    private void getUnionId(String access_token) {
        if (null != mTencent) {
            String url = "https://graph.qq.com/oauth2.0/me?access_token=" + access_token + "&unionid=1";
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response.isSuccessful()) {
                        byte[] data = response.body().bytes();
                        String oo = new String(data);  //接口返回的数据
                        // Parsing takes the text after the last colon and then the part between
                        // the first pair of double quotes. For a body whose final segment is "X"}
                        // the quote split gives ["", "X", "}"], so ps[1] is X. This id is passed
                        // on as openId.
                        String[] split = oo.split(":");
                        String[] ps = split[split.length - 1].split("\"");
                        String openId = ps[1];
                        loginToQQ(openId);
                    }
                }

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                }
            });
        }
    }

    /**
     * Sends the WeChat code with the saved parent merchant id to checkThirdUserBindingWx. A bound
     * account comes back with a phone and logs in directly. An unbound one opens
     * ThirdLoginBindActivity with all returned third-party ids for request code 11102.
     */
    private void loginToWeChat(String wechat) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());
        map.put("Code", wechat);
        initApi(UserAuthApi.class).checkThirdUserBindingWx(RequestBodyBuilder.toRequestBody(map))
                .enqueue(new retrofit2.Callback<LoginToWeChatBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<LoginToWeChatBean> call, retrofit2.Response<LoginToWeChatBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                LoginToWeChatBean.ContentBean content = response.body().getContent();
                                if (!TextUtils.isEmpty(content.getUserPhone())) {
                                    // The password from this response goes to loginData as it is,
                                    // with no MD5 step, unlike the form and bind-result paths.
                                    loginData(0, content.getUserPhone(), content.getUserPassword(), 0);
                                } else {
                                    Intent intent = new Intent(LoginActivity.this, ThirdLoginBindActivity.class);
                                    // bindType "1" marks this bind screen as started from WeChat;
                                    // loginToQQ uses "0".
                                    intent.putExtra("bindType", "1");
                                    intent.putExtra("openId", content.getOpenId());
                                    intent.putExtra("WxOpenId", content.getWxOpenId());
                                    intent.putExtra("WxUnionId", content.getWxUnionId());
                                    intent.putExtra("WxUserInfo", content.getWxUserInfo());
                                    intent.putExtra("QqOpenId", content.getQqOpenId());
                                    intent.putExtra("QqUnionId", content.getQqUnionId());
                                    intent.putExtra("QqUserInfo", content.getQqUserInfo());
                                    startActivityForResult(intent, 11102);
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<LoginToWeChatBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Looks up an account by the QQ-derived id with BindType "0". A success with content logs in
     * with the returned phone and password. Any other response, including an HTTP error, sends the
     * user to ThirdLoginBindActivity to bind, and the result returns on code 11102.
     */
    private void loginToQQ(String openId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());
        map.put("OpenId", openId);
        map.put("BindType", "0");
        initApi(UserAuthApi.class).getUserByThirdOpenId(RequestBodyBuilder.toRequestBody(map))
                .enqueue(new retrofit2.Callback<LoginToWeChatBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<LoginToWeChatBean> call, retrofit2.Response<LoginToWeChatBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                LoginToWeChatBean.ContentBean content = response.body().getContent();
                                // Like the WeChat path, the returned password is passed on without
                                // hashing.
                                loginData(0, content.getUserPhone(), content.getUserPassword(), 0);
                            }
                        } else {
                            Intent intent = new Intent(LoginActivity.this, ThirdLoginBindActivity.class);
                            intent.putExtra("bindType", "0");
                            intent.putExtra("openId", openId);
                            startActivityForResult(intent, 11102);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<LoginToWeChatBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Otto delivers WxLoginEvent here while the activity is registered. A null event shows a
     * failure toast, and an empty code is dropped without feedback.
     */
    @Subscribe
    public void loginWeChat(WxLoginEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.code)) {
                loginToWeChat(event.code);
            }
        } else {
            showToast("微信登录失败", false);
        }
    }

    /**
     * Starts WeChat authorization; the result does not come back through onActivityResult but as a
     * WxLoginEvent on the bus.
     */
    private void weixinLogin() {
        WXEntryActivity.sendAuthRequest(this, WXEntryActivity.createWxApi(LoginActivity.this, "YOUR_WX_APP_ID"));
    }

    /**
     * First of two login steps: looks up the routing for the phone, stores the returned PC and app
     * base URLs and grey flag, then calls the six-argument loginData with the router's parent
     * merchant id. Every failure, including network failure, clears both URLs and the grey flag,
     * so no stale routing survives a failed lookup.
     */
    public void loginData(final int shopId, final String loginphone, final String password, int position) {
        // Switched before getService, so the service obtained below is built under that setting;
        // the second step uses initApi instead.
        ProgressHelper.useRouterApi();
        UserAuthApi loginApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("UserPhone", loginphone);
        // MerchantId is always 0 in this lookup; only the phone identifies the account here.
        map.put("MerchantId", 0);
        requestEnqueue(true, loginApi.getLoginRouterByPhone(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new retrofit2.Callback<BaseUrlRouterVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseUrlRouterVO> call, retrofit2.Response<BaseUrlRouterVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // The router's parent merchant id is stored into the int companyId through
                        // a cast, so a value above Integer.MAX_VALUE would wrap.
                        companyId = (int) response.body().getContent().getParentMchId();
                        // Each base URL is saved only when present, so a reply with just one URL
                        // leaves the other one as it was.
                        if (!TextUtils.isEmpty(response.body().getContent().getUrl())) {
                            LoginUtil.saveUrlBasePc(response.body().getContent().getUrl());
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().getAppUrl())) {
                            LoginUtil.saveUrlBaseApp(response.body().getContent().getAppUrl());
                        }
                        LoginUtil.isGrey(response.body().getContent().isIsGray());
                        loginData(shopId, loginphone, password, position, "", response.body().getContent().getParentMchId());
                    } else {
                        LoginUtil.saveUrlBasePc("");
                        LoginUtil.saveUrlBaseApp("");
                        LoginUtil.isGrey(false);
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    LoginUtil.saveUrlBasePc("");
                    LoginUtil.saveUrlBaseApp("");
                    LoginUtil.isGrey(false);
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseUrlRouterVO> call, Throwable t) {
                // A network failure only resets routing and shows no toast; the user sees nothing
                // happen.
                LoginUtil.saveUrlBasePc("");
                LoginUtil.saveUrlBaseApp("");
                LoginUtil.isGrey(false);
            }
        });
    }

    /**
     * Second login step: checks the inputs, posts newUserLogin, and on status "1" branches on
     * validDate. 0 means pick a department, 1 means store the session and open MainActivity, and
     * 5, 6 and 7 mean device-authorization dialogs. Status "9993" can lead to the kick-offline
     * list. Department and SMS paths call this method again with a shopId or merchant id, so it is
     * re-entered several times in one sign-in.
     */
    public void loginData(final int shopId, final String loginphone, final String password, final int position, String logintype, long parentMchId) {
        if (TextUtils.isEmpty(loginphone)) {
            showToast("手机号码不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空", false);
            return;
        }
        // The position is sent only with a chosen shop: shopId 0 gives number 0, while shopId 37
        // with position 5 gives 5.
        final int number;
        if (shopId == 0) {
            number = 0;
        } else {
            number = position;
        }
        // The button's progress starts here and stops on success; the failure callback stops it
        // too.
        rcvLoginSubmit.startProgress();

        UserAuthApi loginApi = initApi(UserAuthApi.class);
        boolean sameParentMch = false;
        // Tells the server whether the login's parent merchant equals the one saved from the
        // previous session.
        if (PreferenceBindShopUtil.getParentMchIdOld() == parentMchId) {
            sameParentMch = true;
        } else {
            sameParentMch = false;
        }
        loginApi.newUserLogin(RequestBodyBuilder.loginRequest(number, loginphone, password, shopId, Build.MODEL, AppUtil.getDeviceId(LoginActivity.this), sameParentMch))
                .enqueue(new retrofit2.Callback<LoginInfoVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<LoginInfoVO> call, retrofit2.Response<LoginInfoVO> response) {
                        rcvLoginSubmit.stopProgress();
                        if (response.isSuccessful() && response.body() != null && TextUtils.equals("1", response.body().getStatus())) {
                            // validDate 0 means the account must pick a department; selectShopArea
                            // shows the list and calls back into this method with the chosen id.
                            if (response.body().getContent().getValidDate() == 0) {
                                selectShopArea(response.body().getContent().getDepartList(), loginphone, password, parentMchId);
                            } else if (response.body().getContent().getValidDate() == 1) {
                                // The department is keyed by the current etPhone text, and
                                // selectShopArea reads it back under that key to preselect a row
                                // next time.
                                LoginUtil.setUserDepartment(etPhone.getText().toString(), response.body().getContent().getUserDepartment());
                                LoginUtil.saveUserInfo(response.body().getContent(), loginphone, password);
                                LoginUtil.setLicenseCode(response.body().getContent().getLicenseCode());
                                LoginUtil.setKickUserOffline(response.body().getContent().isKickUserOffline());
                                LoginUtil.setAdminLoginId(response.body().getContent().getAdminLoginId());
                                LoginUtil.saveIsSaleUrgent(response.body().getContent().isSaleUrgent());
                                LoginUtil.setIMUserKey(response.body().getContent().getUserTimId());
                                LoginUtil.setLoginUserDiscount(response.body().getContent().getDiscount());
                                // The sale-performance setting is always set to 1 on login, not
                                // read from the response.
                                LoginUtil.setSalePerformance(1);
                                LoginUtil.saveReportHeaderId(response.body().getContent().getReportHeaderId());
                                LoginUtil.saveTimSendMode(response.body().getContent().getTimSendMode());
                                LoginUtil.saveAuthorizeDevice(response.body().getContent().isAuthorizeDevice());
                                LoginUtil.saveIsCanOnlinePayment(response.body().getContent().isCanOnlinePayment());
                                LoginUtil.saveCancelOtherBusiness(response.body().getContent().getCancelOtherBusiness());
                                LoginUtil.saveIsWarehouseShared(response.body().getContent().isWarehouseShared());
                                LoginUtil.saveVersionLevel(response.body().getContent().getVersionLevel());
                                LoginUtil.saveIsAllianceServer(response.body().getContent().isAllianceServer());
                                LoginUtil.saveOemImage(response.body().getContent().getOem_info());
                                String token = response.body().getContent().getToken();
                                // The boolean open-order flag is stored as 1 or 0.
                                int order = response.body().getContent().isOpenOrder() ? 1 : 0;
                                LoginUtil.setOrderPermission(order);
                                PreferenceBindShopUtil.setShopId(LoginActivity.this, response.body().getContent().getMchId());
                                PreferenceBindShopUtil.setParentMchId(response.body().getContent().getParentMchId());
                                // The token and its timestamp are written only when the server
                                // returns a non-empty token, so an empty one keeps the previous
                                // token.
                                if (!TextUtils.isEmpty(token)) {
                                    LoginUtil.setToken(token);
                                    LoginUtil.setTokenTime(System.currentTimeMillis());
                                }
                                LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                                // finish() after launching MainActivity removes the login screen
                                // from the back stack.
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                intent.putExtra("setConfig", 1);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getContent().getValidDate() == 5) {
                                // validDate 5 asks for an SMS code; the entered code goes to
                                // loginPhoneCodeCode with the login response, which then
                                // authorizes the device and retries this login.
                                loginAuthorizePhoneDialog = new LoginAuthorizePhoneDialog(LoginActivity.this, loginphone, new LoginAuthorizePhoneDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(String verification) {
                                        loginPhoneCodeCode(response.body().getContent(), shopId, loginphone, password, parentMchId, verification);
                                    }
                                }, dialog);
                                loginAuthorizePhoneDialog.show();
                            } else if (response.body().getContent().getValidDate() == 6) {
                                // validDate 6 offers to request device authorization through
                                // loginApply.
                                loginAuthorizeApplyDialog = new LoginAuthorizeApplyDialog(LoginActivity.this, new LoginAuthorizeApplyDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick() {
                                        loginApply(response.body().getContent());
                                    }
                                });
                                loginAuthorizeApplyDialog.show();
                            } else if (response.body().getContent().getValidDate() == 7) {
                                // validDate 7 offers to urge a pending authorization through
                                // loginUrge.
                                loginAuthorizeUrgeDialog = new LoginAuthorizeUrgeDialog(LoginActivity.this, new LoginAuthorizeUrgeDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick() {
                                        loginUrge(response.body().getContent());
                                    }
                                });
                                loginAuthorizeUrgeDialog.show();
                            } else {
                                showToast(response.body().getMessage(), false);
                            }
                        } else {
                            // Status "9993" opens the online-session list only when the server
                            // allows kicking and returns a non-zero user id; otherwise it shows
                            // the server message, or a fixed failure text when that is empty.
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "9993")) {
                                if (response.body().getContent() != null) {
                                    if (response.body().getContent().isKickUserOffline() && response.body().getContent().getUserId() != 0) {
                                        getAllOnlineUserShop(response.body().getContent().getUserName(), response.body().getContent().getUserId(), response.body().getContent().getParentMchId(), response.body().getMessage());
                                    } else {
                                        if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                            showToast(response.body().getMessage(), false);
                                        } else {
                                            showToast("登录失败", false);
                                        }
                                    }
                                }
                            } else {
                                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                } else {
                                    showToast("登录失败", false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<LoginInfoVO> call, Throwable t) {
                        // On network failure the shared dialog is dismissed and the button
                        // progress stops before the toast.
                        dialog.dismiss();
                        rcvLoginSubmit.stopProgress();
                        showToast("登录失败", false);
                    }
                });
    }

    /**
     * Posts the user's merchant, user and device identity to the PC-side API to urge a pending
     * authorization; success closes the urge dialog and shows a toast, and failure shows the
     * server message.
     */
    private void loginUrge(LoginInfoVO.ContentBean contentBean) {
        UserAuthApi loginApi = initApiPc(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBean.getParentMchId());
        map.put("MerchantId", contentBean.getMchId());
        map.put("UserId", contentBean.getUserId());
        map.put("DeviceId", AppUtil.getDeviceId(this));
        map.put("DeviceSource", "ANDROID");
        map.put("DeviceHost", android.os.Build.MODEL);
        requestEnqueue(true, loginApi.loginUrgeHandleByUserDeviceId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new retrofit2.Callback<BaseVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, retrofit2.Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (loginAuthorizeUrgeDialog != null && loginAuthorizeUrgeDialog.isShowing()) {
                        loginAuthorizeUrgeDialog.dismiss();
                    }
                    showToast("申请成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Same payload as loginUrge but calls the authorization-request endpoint; success closes the
     * apply dialog.
     */
    private void loginApply(LoginInfoVO.ContentBean contentBean) {
        UserAuthApi loginApi = initApiPc(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBean.getParentMchId());
        map.put("MerchantId", contentBean.getMchId());
        map.put("UserId", contentBean.getUserId());
        map.put("DeviceId", AppUtil.getDeviceId(this));
        map.put("DeviceSource", "ANDROID");
        map.put("DeviceHost", android.os.Build.MODEL);
        requestEnqueue(true, loginApi.loginAuthorizeByUserDeviceId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new retrofit2.Callback<BaseVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, retrofit2.Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (loginAuthorizeApplyDialog != null && loginAuthorizeApplyDialog.isShowing()) {
                        loginAuthorizeApplyDialog.dismiss();
                    }
                    showToast("申请成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Checks the SMS code for the phone using the loginApi field from initUI; only a status "1"
     * goes on to loginPhoneCode, and a failed check shows the server message with the dialog left
     * open.
     */
    private void loginPhoneCodeCode(LoginInfoVO.ContentBean contentBean, int shopId, String loginphone, String password, long parentMchId, String verification) {
        loginApi.verifySmsCode(loginphone, verification).enqueue(new retrofit2.Callback<BaseVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, retrofit2.Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    loginPhoneCode(contentBean, shopId, loginphone, password, parentMchId);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Authorizes this device for the user after the SMS check. On success it dismisses the code
     * dialog and runs the six-argument login again, this time passing companyId as the position
     * argument.
     */
    private void loginPhoneCode(LoginInfoVO.ContentBean contentBean, int shopId, String loginphone, String password, long parentMchId) {
        UserAuthApi loginApi = initApiPc(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBean.getParentMchId());
        map.put("MerchantId", contentBean.getMchId());
        map.put("UserId", contentBean.getUserId());
        map.put("DeviceId", AppUtil.getDeviceId(this));
        map.put("DeviceSource", "ANDROID");
        map.put("DeviceHost", android.os.Build.MODEL);
        requestEnqueue(true, loginApi.loginAuthorizeByPhone(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new retrofit2.Callback<BaseVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, retrofit2.Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (loginAuthorizePhoneDialog != null && loginAuthorizePhoneDialog.isShowing()) {
                        loginAuthorizePhoneDialog.dismiss();
                    }
                    loginData(shopId, loginphone, password, companyId, "", parentMchId);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Shows a bottom list of departments from the login reply, or a toast and return when the list
     * is null or empty. The department saved for this phone is marked selected. A pick stores its
     * merchant id in companyId and re-runs the login with the department id as shopId.
     */
    private void selectShopArea(final List<LoginInfoVO.ContentBean.DepartListBean> departListBeans, final String phone, final String password, long parentMchId) {
        if (departListBeans == null || departListBeans.size() == 0) {
            showToast("营业点为空", false);
            return;
        }
        int userDepartment = LoginUtil.getUserDepartment(etPhone.getText().toString());
        // Matching is by department id; if none matches, no row is marked, and duplicates would
        // all be marked.
        for (int i = 0; i < departListBeans.size(); i++) {
            if (departListBeans.get(i).getId() == userDepartment) {
                departListBeans.get(i).setSelect(true);
            }
        }
        // The reply can arrive after the activity is gone; showing a dialog on a destroyed
        // activity would fail, so the method stops here.
        if (isDestroyed()) return;
        bottomDialog = new BottomDialog(LoginActivity.this, true, true, departListBeans, "请选择营业点", new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                companyId = departListBeans.get(position).getMchId();
                loginData(departListBeans.get(position).getId(), phone, password, companyId, "", parentMchId);
                // The dialog is dismissed and the field cleared after the new login request is
                // sent, so a second tap cannot reach a stale dialog.
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                    bottomDialog = null;
                }
            }
        });
        bottomDialog.show();
    }

    /**
     * ListAdapter over department rows that paints rows marked selected in colorPrimary with white
     * text.
     */
    class LoginDialogAdapter extends BaseAdapter {

        List<LoginInfoVO.ContentBean.DepartListBean> listBeans;
        Context context;

        public LoginDialogAdapter(List<LoginInfoVO.ContentBean.DepartListBean> listBeans, Context context) {
            this.listBeans = listBeans;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return listBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are list positions, not department ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on each call instead of reusing convertView, so the selected
            // colours never carry over to an unselected row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_login_dialog, null);
            LoginInfoVO.ContentBean.DepartListBean departListBean = listBeans.get(position);
            TextView tv = (TextView) view.findViewById(R.id.login_dialog_content);
            RelativeLayout rv = (RelativeLayout) view.findViewById(R.id.login_dialog_item);
            if (departListBean.isSelect()) {
                rv.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                tv.setTextColor(context.getResources().getColor(R.color.colorwhite));
            }
            tv.setText(departListBean.getDepartmentName());
            return view;
        }
    }

    /**
     * ButterKnife routes these five view ids here. The QQ and WeChat buttons need the agreement
     * box ticked and, unlike the submit button, only show a toast when it is not.
     */
    @OnClick({R.id.iv_qq_login, R.id.iv_wechat_login, R.id.tv_conceal, R.id.tv_forget_password, R.id.iv_close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_qq_login:
                if (cbAgreementCode.isChecked()) {
                    qqLogin();
                } else {
                    showToast("登录需您阅读并同意我们的《注册协议》和《隐私政策》", false);
                }
                break;
            case R.id.iv_wechat_login:
                if (cbAgreementCode.isChecked()) {
                    weixinLogin();
                } else {
                    showToast("登录需您阅读并同意我们的《注册协议》和《隐私政策》", false);
                }
                break;
            case R.id.tv_conceal:
                if (!tvConceal.isSelected()) {
                    // Flips between visible and masked password input, with tvConceal's selected
                    // state tracking which mode is active.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvConceal.setSelected(true);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvConceal.setSelected(false);
                }
                // Changing the input type can move the caret, so it is put back at the end of the
                // text.
                etPassword.setSelection(etPassword.length());
                break;
            case R.id.tv_forget_password:
                intent = new Intent(LoginActivity.this, FindPasswordCheckPhoneActivity.class);
                // Carries the current phone text to the password-recovery screen.
                intent.putExtra("phone", etPhone.getText().toString());
                startActivity(intent);
                break;
            case R.id.iv_close:
                // Clearing the field also fires the phone watcher, which hides this clear icon.
                etPhone.setText("");
                break;
        }
    }

    /**
     * Fetches the sessions that can be kicked, sending companyId in both of the first two
     * arguments and the user id. A non-empty list opens the kick dialog with the caller's user
     * data. An empty one shows the original login message.
     */
    private void getAllOnlineUserShop(String userName, final int userId, final int parentMchId, String msg) {
        initApi(UserAuthApi.class).getOnlineUser(String.valueOf(companyId), String.valueOf(companyId), String.valueOf(userId))
                .enqueue(new retrofit2.Callback<LoginCanKickVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<LoginCanKickVO> call, retrofit2.Response<LoginCanKickVO> response) {
                        // Dismisses the shared dialog before checking the response.
                        dialog.dismiss();
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            final List<LoginCanKickVO.ContentBean> contentBeans = response.body().getContent();
                            // Clearing then refilling in place keeps the same list object that the
                            // adapter was built over.
                            kickList.clear();
                            kickList.addAll(contentBeans);
                            if (kickList.size() > 0) {
                                showMingpaiDialog(userName, userId, parentMchId);
                            } else {
                                showToast(msg, false);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<LoginCanKickVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds a bottom dialog listing online sessions with a kick button each. The adapter is
     * rebuilt on every call. If a kick dialog is already showing, no second one is created.
     */
    private void showMingpaiDialog(String userName, int userId, int parentMchId) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_login_kick, null);
        ListView lvList = (ListView) view.findViewById(R.id.lv_list);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        RelativeLayout relBottom = (RelativeLayout) view.findViewById(R.id.rel_bottom);
        // Tapping the bottom area or the cancel text dismisses the dialog.
        relBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImg.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImg.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<LoginCanKickVO.ContentBean>(this, kickList, R.layout.item_login_kick_dialog) {
            @Override
            public void convert(Viewholder holder, final LoginCanKickVO.ContentBean item) {
                holder.setText(R.id.tv_user_name, item.getUserName());
                holder.setText(R.id.tv_login_shop, item.getMerchantName());
                holder.setText(R.id.tv_phone_name, item.getPhoneType());
                holder.setText(R.id.tv_login_date, item.getLoginTime());
                // Rows already kicked hide the button with INVISIBLE, so the row layout keeps its
                // space.
                if (item.isNotShowBtn()) {
                    holder.getView(R.id.tv_kick_off_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.tv_kick_off_line).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.tv_kick_off_line).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kickUserOffline(item, userName, userId, parentMchId);
                    }
                });
            }
        };
        lvList.setAdapter(commonAdapter);
        if (dialogImg != null && dialogImg.isShowing()) {
            return;
        }
        // The dialog uses the MyDialog style and the view inflated above as its content.
        dialogImg = new BottomCustomDialog(this, R.style.MyDialog);
        dialogImg.setContentView(view);
        dialogImg.show();
    }

    /**
     * Asks the PC-side API to force one listed session offline. The shared dialog is shown now and
     * dismissed in both callbacks. The parent merchant and user name come from the failed login,
     * while the merchant and user id come from the chosen row.
     */
    private void kickUserOffline(final LoginCanKickVO.ContentBean item, String userName, int userId, int parentMchId) {
        dialog.show();
        UserAuthApi userAuthApi = initApiPc(UserAuthApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ParentMerchantId", parentMchId);
        paramsMap.put("MerchantId", item.getMerchantId());
        // SystemId is always sent as 2.
        paramsMap.put("SystemId", 2);
        paramsMap.put("UserId", item.getUserId());
        paramsMap.put("UserName", userName);
        userAuthApi.kickLoginUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap)))
                .enqueue(new retrofit2.Callback<BaseVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<BaseVO> call, retrofit2.Response<BaseVO> response) {
                        dialog.dismiss();
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // Marking the row then notifying the adapter re-runs convert, which
                            // hides that row's kick button; the list keeps the row instead of
                            // removing it.
                            item.setNotShowBtn(true);
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
                        dialog.dismiss();
                        // A network failure leaves the row unchanged, so the user can tap its
                        // button again.
                        showToast("踢下线失败，请检查网络后重试", false);
                    }
                });
    }
}
