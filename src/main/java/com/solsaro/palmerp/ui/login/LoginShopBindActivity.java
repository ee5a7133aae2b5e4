/*
 * Binds the device to a store, either by a manual form (phone number, company code and SMS code)
 * or by scanning a QR code with the camera or a hardware scanner. To get an SMS code the user
 * first gets an image captcha from getImage, which stores imageId. getCheckCode sends it with the
 * phone and company code and starts a per-second countdown on the handler. The manual path goes
 * through submitBindShop and the scan path goes through scanData to scanBind. Both use the same
 * success steps: an optional server logout when opened with "from", a LoginOutEvent, saving shop
 * info, opening LoginActivity and finishing.
 */
package com.solsaro.palmerp.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.solsaro.palmerp.vo.LoginBindShopVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;

import event.BusProvider;

import event.ShopRegisteredEvent;
import event.LoginOutEvent;


import retrofit2.Call;
import retrofit2.Response;

import app.permission.CodecUtil;
import app.permission.LabelPrintHelper;
import app.permission.PalmErpPrefs;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

/**
 * Views are injected by ButterKnife in onCreate, so none of these fields may be touched before
 * ButterKnife.bind runs.
 */
public class LoginShopBindActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_shop_phone)
    EditText etShopPhone;
    @BindView(R.id.et_company_code)
    EditText etCompanyCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code_show)
    TextView tvCodeShow;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_scan_bind)
    ImageView ivScanBind;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    /**
     * Created in initUI. getImage and every other request dereference it, so initUI must run
     * before any network call.
     */
    private UserAuthApi loginApi;

    /**
     * Text for the agreement dialog built in initStartPrivacy. The span ranges 83–89 and 90–96
     * there are character offsets into this exact string, so editing the text means moving those
     * offsets too.
     */
    private String xieyiStr = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。\n你可阅读《注册协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
    /**
     * Filled and registered in initScanPda. The same scanReceiver instance must be the one passed
     * to unregisterReceiver in onDestroy.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    /**
     * Intent extra read in initUI. When non-empty it shows the back button and makes a successful
     * bind call loginOutData first.
     */
    String from;

    /**
     * Seconds left on the SMS countdown, set by countDown and decremented only by the handler.
     */
    private int time;

    /**
     * Runs on the thread that creates the activity, so view updates here happen on the UI thread.
     * Message 1 is one countdown tick.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            boolean isRun = false;

            switch (msg.what) {
                case 1:

                    // Trace of countDown(3): ticks show 2, 1 and 0 about a second apart. The next
                    // tick finds time 0 and calls initBtn, so the button is usable again about 3
                    // seconds after the start.
                    if (time > 0) {
                        time--;
                        isRun = true;
                        updataTime(time);
                    } else {
                        initBtn();
                    }


                    // A new tick is queued only while counting, so the chain stops by itself once
                    // initBtn runs.
                    if (isRun) {
                        Message m = handler.obtainMessage(1);
                        handler.sendMessageDelayed(m, 1000);
                    }

                    break;


            }


            super.handleMessage(msg);
        }
    };

    private void countDown(int times) {
        // Disabled so the user cannot request another SMS while the countdown is running. initBtn
        // is the only place that enables it again.
        btnGetCode.setEnabled(false);
        time = times;
        Message m = handler.obtainMessage(1);
        handler.sendMessage(m);//这里记得用sendMessage,不是sendMessageDelayed
    }

    /**
     * %1$s gets the remaining seconds and Html.fromHtml renders the font tag, so only the number
     * is colored. For example, 59 shows as "59S后重新获取" with 59 in red.
     */
    private String daojishi = "<font color='#e5390b'>%1$s</font>S后重新获取";
    /**
     * Id of the captcha image on screen, sent as VerCodeId by getCheckCode. It stays null until
     * the first successful getImage and is replaced each time the image is refreshed.
     */
    private String imageId;

    private void updataTime(int num) {
        btnGetCode.setText(Html.fromHtml(String.format(daojishi, num)));
    }


    /**
     * Wires up the form. Each watcher calls isCanPressLoginBtn, so the login button follows the
     * field contents on every keystroke.
     */
    private void initUI() {
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            backBtn.setVisibility(View.VISIBLE);
        } else {
            backBtn.setVisibility(View.GONE);
        }
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("店铺绑定");
        etShopPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the image code at 4 characters. The setText call fires this listener again
                // with 4 characters, which skips this branch, so there is no loop. setSelection
                // puts the cursor back at the end. For example, typing "12345" leaves "1234".
                if (s.toString().length() > 4) {
                    String imageCode = s.toString().substring(0, 4);
                    etCode.setText(imageCode);
                    etCode.setSelection(imageCode.length());
                }
                isCanPressLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Asks for a fresh image captcha with an empty body. On status "1" the base64 image is decoded
     * into ivCode and its id is kept. Failures are ignored, which leaves the previous image and
     * imageId in place.
     */
    private void getImage() {
        Map<String, Object> map = new HashMap<>();
        Call<CheckImageBean> call = loginApi.getImageVerCode(RequestBodyBuilder.toRequestBody(map));
        call.enqueue(new Callback<CheckImageBean>() {
            @Override
            public void onFailure(Call<CheckImageBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    CheckImageBean.ContentBean content = response.body().getContent();
                    Bitmap bitmap = CodecUtil.decodeBitmapFromBase64(content.getImageInfo());
                    ivCode.setImageBitmap(bitmap);
                    imageId = content.getId();
                }
            }
        });
    }

    private void getCheckCode() {
        // Request body: the phone, company code, captcha id and typed captcha, plus SmsType 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PhoneNum", etShopPhone.getText().toString());
        jsonObject.addProperty("StoreToken", etCompanyCode.getText().toString());
        jsonObject.addProperty("VerCodeId", imageId);
        jsonObject.addProperty("SmsType", 0);
        jsonObject.addProperty("VerCode", etCode.getText().toString());

        // The JSON is gzipped by CodecUtil and sent as the single "Parameters" value, not as
        // separate form fields.
        String gzippedJson = CodecUtil.gzipString(jsonObject.toString());
        Map<String, Object> map = new HashMap<>();
        map.put("Parameters", gzippedJson);
        Call<LoginBindShopCheckCodeVO> call = loginApi.newSmsVerification(RequestBodyBuilder.toRequestBody(map));
        // The progress dialog opens before enqueue, and each callback path dismisses it.
        dialog.show();
        call.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
            @Override
            public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable throwable) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<LoginBindShopCheckCodeVO> call, Response<LoginBindShopCheckCodeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("验证码发送成功", true);
                    // The response content is used directly as the countdown length in seconds.
                    countDown(response.body().getContent());
                } else if (response.body() != null) {
                    // On failure the server's message is shown only when a body came back. With no
                    // body there is no toast.
                    showToast(response.body().getMessage(), false);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Enables login only when the phone has exactly 11 characters and both the company code and
     * the SMS code are non-empty. The image code does not count here, because it is only needed to
     * request the SMS.
     */
    public void isCanPressLoginBtn() {
        if (etShopPhone.length() == 11 && etCompanyCode.length() > 0 && etPhoneCode.length() > 0) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: ButterKnife.bind must come before initUI, which uses the views. initUI
        // must come before getImage, which uses loginApi.
        setContentView(R.layout.activity_login_shop_bind);
        // Registered here and unregistered in onDestroy; closeActivity receives
        // ShopRegisteredEvent while this activity is alive.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getImage();
        initScanPda();
    }

    /**
     * Builds the agreement dialog. Each linked range opens HtmlActivity with a url and type "1" or
     * "2". The dialog cannot be cancelled, so the user must pick a button: agreeing stores
     * "erpPrivacy" as false, and declining finishes the activity.
     */
    private void initStartPrivacy() {
        SpannableStringBuilder builder = new SpannableStringBuilder(xieyiStr);

        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                //实现点击时候的效果
                Intent intent = new Intent(LoginShopBindActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://protocol.example/iepc/protocol/userAgreement.html");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        }, 83, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark));
        builder.setSpan(colorSpan, 83, 89, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginShopBindActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://protocol.example/iepc/protocol/privacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        }, 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark));
        builder.setSpan(colorSpan2, 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder,
                "服务协议和隐私政策", "同意", "暂不使用", false, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position, int type) {
                PalmErpPrefs.putSharedPref(LoginShopBindActivity.this, "erpPrivacy", false);
            }
        }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position, int type) {
                LoginShopBindActivity.this.finish();
            }
        });
        normalShowDialog.setCancelable(false);
        normalShowDialog.show();
    }

    /**
     * Prepares the hardware scanner through LabelPrintHelper, lets ScanResultReader add its
     * broadcast actions to the filter, then registers the receiver. This pairs with
     * unregisterReceiver in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        unregisterReceiver(scanReceiver);
        // Drops any pending countdown tick so the handler does not update the button after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Scanner broadcasts are handled only while the activity is resumed, per the onResume flag. A
     * scan made while another screen is in front therefore does not start a bind here.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    scanData(result);
                }
            }
        }

    }

    /**
     * A scan is accepted only if its text contains "AdminPhone". Empty or other content gets the
     * same toast and fail sound, and no request is sent.
     */
    private void scanData(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.contains("AdminPhone")) {
                scanBind(result);
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(this);
            }
        } else {
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 400 matches the startActivityForResult call in onViewClicked. Only result_type 1 carries
        // a string in "result_string"; any other type is ignored.
        if (RESULT_OK == resultCode && data != null && 400 == requestCode) {
            switch (data.getIntExtra("result_type", 0)) {
                case 1:
                    String result = data.getStringExtra("result_string");
                    scanData(result);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Request code for the camera permission prompt. The tap that triggers the prompt does not
     * open CaptureActivity, so the scanner opens only on a tap made with the permission already
     * granted.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    @OnClick({R.id.iv_scan_bind, R.id.btn_get_code, R.id.btn_login, R.id.iv_code, R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_bind:
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);

                } else {
                    Intent intent = new Intent(LoginShopBindActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
                break;
            case R.id.iv_code:
                getImage();
                break;
            case R.id.btn_get_code:
                // Checks before sending an SMS: the phone must have 11 characters, the company
                // code must be non-empty, and the image code must be non-empty (the watcher caps
                // it at 4).
                if (etShopPhone.length() != 11) {
                    showToast("请输入正确手机号码", false);
                } else if (etCompanyCode.length() == 0) {
                    showToast("请输入公司识别码", false);
                } else if (etCode.length() == 0) {
                    showToast("请输入正确验证码", false);
                } else {
                    getCheckCode();
                }
                break;
            case R.id.btn_login:
                submitBindShop();
                break;
            case R.id.btn_regist:
                startActivity(RegisterShopActivity.class);
                break;
        }
    }

    /**
     * Tells the server to log out. Both callbacks are empty, so the result has no effect on the
     * bind flow.
     */
    private void loginOutData() {
        Call<BaseVO> baseVO = loginApi.logout();
        requestEnqueue(true, baseVO, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }
        });
    }

    /**
     * Repeats the checks from isCanPressLoginBtn with a message for each. Each value is
     * URL-encoded as UTF-8 before being passed to bindStore.
     */
    private void submitBindShop() {
        if (etShopPhone.length() != 11) {
            showToast("请输入正确的手机号码", false);
            return;
        }
        if (etCompanyCode.length() == 0) {
            showToast("请输入公司识别码", false);
            return;
        }
        if (etPhoneCode.length() == 0) {
            showToast("请输入验证码", false);
            return;
        }

        try {

            String phone = URLEncoder.encode(etShopPhone.getText().toString(), "UTF-8");//手机号
            String mainToken = URLEncoder.encode(etCompanyCode.getText().toString(), "UTF-8"); // 主帐套token
            String code = URLEncoder.encode(etPhoneCode.getText().toString(), "UTF-8");  //验证码

            Call<LoginBindShopVO> call = loginApi.bindStore(phone, mainToken, code);
            dialog.show();
            call.enqueue(new Callback<LoginBindShopVO>() {
                @Override
                public void onFailure(Call<LoginBindShopVO> call, Throwable throwable) {
                    dialog.dismiss();
                    showToast("绑定失败", false);
                }

                @Override
                public void onResponse(Call<LoginBindShopVO> call, Response<LoginBindShopVO> response) {
                    dialog.dismiss();
                    // Success steps: an optional server logout, a LoginOutEvent to subscribers,
                    // saving the returned shop info, then opening LoginActivity, calling logout2
                    // and clearing the printer before finishing. The shop info is stored before
                    // LoginActivity is started.
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        if (!TextUtils.isEmpty(from)) {
                            //接口调用登出
                            loginOutData();
                        }

                        BusProvider.getInstance().post(new LoginOutEvent());
                        PreferenceBindShopUtil.saveShopInfo(LoginShopBindActivity.this, response.body());

                        startActivity(LoginActivity.class);
                        PalmErpApplication.getInstance().logout2(null);
                        LoginUtil.clearPrinter();
                        finish();
                    } else if (response.body() != null) {
                        // The server message is shown whenever a body exists, even if that message
                        // is empty. The generic "绑定失败" appears only when there is no body.
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("绑定失败", false);
                    }
                }
            });

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole scanned string as "code". On success it runs the same steps as
     * submitBindShop. Unlike that method, it falls back to the generic failure toast when the
     * server message is empty.
     */
    private void scanBind(String qrcode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", qrcode);
        Call<LoginBindShopVO> call = loginApi.bindStoreByScanCode(RequestBodyBuilder.toRequestBody(paramsMap));
        dialog.show();
        call.enqueue(new Callback<LoginBindShopVO>() {
            @Override
            public void onFailure(Call<LoginBindShopVO> call, Throwable throwable) {
                dialog.dismiss();
                showToast("绑定失败", false);
            }

            @Override
            public void onResponse(Call<LoginBindShopVO> call, Response<LoginBindShopVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (!TextUtils.isEmpty(from)) {
                        //接口调用登出
                        loginOutData();
                    }

                    BusProvider.getInstance().post(new LoginOutEvent());
                    PreferenceBindShopUtil.saveShopInfo(LoginShopBindActivity.this, response.body());

                    startActivity(LoginActivity.class);
                    PalmErpApplication.getInstance().logout2(null);
                    LoginUtil.clearPrinter();
                    finish();
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                } else {
                    showToast("绑定失败", false);
                }
            }
        });
    }

    /**
     * True only between onResume and onPause. ScannerResultReceiver reads it to ignore scans while
     * the screen is not in front.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * Called through the event bus registered in onCreate. Any non-null ShopRegisteredEvent closes
     * this screen.
     */
    @Subscribe
    public void closeActivity(ShopRegisteredEvent shopRegisteredEvent) {
        if (null != shopRegisteredEvent) {
            finish();
        }
    }

    /**
     * Puts the SMS button back to its idle label and enables it. It is called by the handler when
     * time reaches 0.
     */
    private void initBtn() {
        btnGetCode.setText("获取动态验证码");
        btnGetCode.setEnabled(true);
    }

    /**
     * Passes every key to the default handling, so back behaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

}
