/*
 * Runs the launch screen: on first launch it shows a privacy consent dialog, and once consent is
 * stored it initializes push and the IM SDK and then decides between the login and main screens.
 * The choice depends on whether a login is stored and, if so, on a silent login request made with
 * the stored phone and password. When a splash image is stored, the image is shown and a short
 * countdown, which can be skipped by a tap, runs before navigating; otherwise navigation is
 * immediate. The network callback, the timer thread and the lifecycle callbacks share toLogin,
 * isResume and tickTime.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.util.PushUtil;
import com.solsaro.palmerp.ui.main.MainActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.NormalShowSplashDialog;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

import java.util.Timer;
import java.util.TimerTask;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.IntConstants;
import dao.LowerCheckDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.permission.AppUtil;
import app.permission.ImageLoader;
import app.permission.PalmErpPrefs;
import dao.QualityCheckPartDao;

public class SplashActivity extends BaseActivity {

    /**
     * initStartPrivacy places its clickable and colored spans at fixed character offsets into this
     * text, so any change to the wording means rechecking those offsets.
     */
    private String xieyiStr = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志、SD卡读写权限来存储图片、MAC地址、软件安装列表、将收集的用户个人信息用于定向推送。\n" +
            "你可阅读《注册协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";

    /**
     * Read once in onCreate; an empty or null value means no image is loaded and no countdown is
     * run.
     */
    String splashImage;
    LinearLayout ll_count_down_layout;
    TextView tv_count_down;
    /**
     * Milliseconds left in the countdown, lowered by 1000 on each timer tick.
     */
    private long tickTime = 0;
    /**
     * Timer ticks count down only while this is true, so the countdown is frozen while the
     * activity is paused.
     */
    boolean isResume;
    /**
     * Set whenever the flow takes the login path, so countDownSkip picks the login screen even if
     * a login is still stored.
     */
    private boolean toLogin;
    /**
     * Created only by startCountDown, so it stays null when no splash image is shown.
     */
    private Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        fullScreen(this);

        ll_count_down_layout = (LinearLayout) findViewById(R.id.ll_count_down_layout);
        tv_count_down = (TextView) findViewById(R.id.tv_count_down);

        splashImage = LoginUtil.getSplashImage();
        // The flag defaults to true, so a fresh install sees the dialog; only the agree button in
        // initStartPrivacy stores false.
        boolean firstLogin = (Boolean) PalmErpPrefs.getSharedPref(this, "erpPrivacy", Boolean.TRUE);
        if (firstLogin) {
            initStartPrivacy();
        } else {
            // These printer settings are reset only on this path; right after first consent,
            // start() runs without the reset.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            start();
        }
        // Tapping the countdown area ends the wait early by choosing the destination at once.
        ll_count_down_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownSkip();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so a pending tick cannot navigate after the activity is destroyed; timer
        // is null when no countdown was started.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Chooses the destination from the stored login state at the moment of the skip, and opens the
     * login screen when the silent login has already led there.
     */
    private void countDownSkip() {
        if (toLogin || !LoginUtil.checkIsLogin(SplashActivity.this)) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }

    private static void initImsdk() {
        // Any exception during SDK setup is caught and printed, so the launch continues even if IM
        // or push setup fails.
        try {
            TIMSdkConfig config = new TIMSdkConfig(IntConstants.SDK_APP_ID);
            // Turns off SDK log printing.
            config.enableLogPrint(false)
                    .setLogLevel(0);
            TIMManager.getInstance().init(PalmErpApplication.getInstance(), config);
            PushUtil.getInstance().init(PalmErpApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initStartPrivacy() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(xieyiStr);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(SplashActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://app.service.example/protocol/userAgreement.html");
                intent.putExtra("type", "1");
                startActivity(intent);

            }
        };
        // 设置部分文字点击事件
        spannableStringBuilder.setSpan(clickableSpan, 121, 127, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same offsets as the clickable span above, so the colored text and the tappable
        // text cover the same range.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 121, 127, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(SplashActivity.this, HtmlActivity.class);
                intent.putExtra("url", "https://app.service.example/protocol/privacyPolicy.html");
                intent.putExtra("type", "2");
                startActivity(intent);

            }
        };
        // 设置部分文字点击事件
        spannableStringBuilder.setSpan(clickableSpan2, 128, 134, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two spans differ only in the page URL and the type extra they pass to HtmlActivity.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 128, 134, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The agree callback stores consent and continues into start(); the decline callback
        // finishes without storing anything, so the dialog returns on the next launch. Both ignore
        // their index arguments.
        NormalShowSplashDialog mNormalShowPrivacyDialog = new NormalShowSplashDialog(this, spannableStringBuilder, "服务协议和隐私政策", "同意", "暂不使用", false, new NormalShowSplashDialog.DialogCallBack() {
            @Override
            public void onitemclick(int index, int first) {
                PalmErpPrefs.putSharedPref(SplashActivity.this, "erpPrivacy", Boolean.FALSE);
                start();
            }
        }, new NormalShowSplashDialog.DialogCallBack() {
            @Override
            public void onitemclick(int index, int first) {
                finish();
            }
        });
        // Not cancelable, so the user must choose one of the two buttons; back cannot dismiss the
        // dialog.
        mNormalShowPrivacyDialog.setCancelable(false);
        mNormalShowPrivacyDialog.show();
    }

    private void login() {
        // Silent login: replays the stored shop id, phone and password along with the department,
        // device model and device id.
        UserAuthApi authApi = this.initApi(UserAuthApi.class);
        int shopId = PreferenceBindShopUtil.getShopId();
        final String phone = LoginUtil.getPhone(this);
        final String password = LoginUtil.getPassword(this);

        Call<LoginInfoVO> mCall = authApi.newUserLogin(RequestBodyBuilder.loginRequest(shopId, phone, password, LoginUtil.getUserDepartment(phone), Build.MODEL, AppUtil.getDeviceId(this), true));
        mCall.enqueue(new Callback<LoginInfoVO>() {
            @Override
            public void onResponse(Call<LoginInfoVO> call, Response<LoginInfoVO> response) {
                // The call counts as accepted only when the HTTP call succeeds and the body status
                // is "1"; anything else goes to the login screen.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Content must also be present with validDate equal to 1 before any user data
                    // is saved.
                    if (response.body().getContent() != null && response.body().getContent().getValidDate() == 1) {
                        LoginUtil.saveUserInfo(response.body().getContent(), phone, password);
                        LoginUtil.setLicenseCode(response.body().getContent().getLicenseCode());
                        LoginUtil.setToken(response.body().getContent().getToken());
                        LoginUtil.setLoginUserDiscount(response.body().getContent().getDiscount());
                        // The token time is the local clock at the moment the response is handled.
                        LoginUtil.setTokenTime(System.currentTimeMillis());
                        LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                        LoginUtil.setKickUserOffline(response.body().getContent().isKickUserOffline());
                        LoginUtil.setAdminLoginId(response.body().getContent().getAdminLoginId());
                        LoginUtil.saveIsSaleUrgent(response.body().getContent().isSaleUrgent());
                        LoginUtil.setIMUserKey(response.body().getContent().getUserTimId());
                        // Always set to 1, whatever the response contains.
                        LoginUtil.setSalePerformance(1);
                        LoginUtil.saveReportHeaderId(response.body().getContent().getReportHeaderId());
                        LoginUtil.saveTimSendMode(response.body().getContent().getTimSendMode());
                        LoginUtil.saveAuthorizeDevice(response.body().getContent().isAuthorizeDevice());
                        LoginUtil.saveIsCanOnlinePayment(response.body().getContent().isCanOnlinePayment());

                        LoginUtil.saveCancelOtherBusiness(response.body().getContent().getCancelOtherBusiness());
                        LoginUtil.saveIsWarehouseShared(response.body().getContent().isWarehouseShared());
                        LoginUtil.saveVersionLevel(response.body().getContent().getVersionLevel());
                        LoginUtil.saveIsAllianceServer(response.body().getContent().isAllianceServer());

                        // The server's mch id is stored only when none is selected yet (0), so an
                        // earlier selection is kept.
                        if (LoginUtil.getSelectMch(SplashActivity.this) == 0) {
                            LoginUtil.setSelectMch(response.body().getContent().getMchId());
                        }

                        startToMain();
                    } else {
                        startTLogin();
                    }
                } else {
                    startTLogin();
                }
            }

            @Override
            public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                // A network failure has the same result as a rejected login: the login path.
                startTLogin();
            }
        });
    }

    /**
     * Push is initialized first, then the IM SDK, then the login decision is made.
     */
    private void start() {
        PalmErpApplication.getInstance().initPush();
        initImsdk();
        startApp();
    }

    private void startApp() {
        ImageView iv_splash_log = (ImageView) findViewById(R.id.iv_splash_logo);
        // The image is loaded only when a URL is stored; the same test later decides whether a
        // countdown is run.
        if (!TextUtils.isEmpty(splashImage)) {
            ImageLoader.loadImage(this, splashImage, iv_splash_log);
        }
        // With no stored login, the login path is taken at once and no request is sent.
        if (!LoginUtil.checkIsLogin(this)) {
            startTLogin();
        } else {
            login();
        }
        // These run right after the login request is enqueued, without waiting for its result.
        LowerCheckDao.init();
        QualityCheckPartDao.init();
        LowerCheckDao.init();
    }

    private void startToMain() {
        if (!TextUtils.isEmpty(splashImage)) {
            startCountDown();
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }

    private void startTLogin() {
        // Set before the countdown starts, so both the timer and a tap on the skip area go to the
        // login screen.
        toLogin = true;
        if (!TextUtils.isEmpty(splashImage)) {
            startCountDown();
        } else {
            startActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * Example: tickTime starts at 2000 and "2" is shown. Ticks while resumed lower it to 1000
     * (shows 1), then 0 (shows 0), then -1000, which ends the countdown, so navigation comes after
     * about two seconds of resumed time.
     */
    private void startCountDown() {
        ll_count_down_layout.setVisibility(View.VISIBLE);
        tv_count_down.setText(String.valueOf(2));
        tickTime = 2000;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (isResume) {
                    tickTime = tickTime - 1000;
                    if (tickTime < 0) {
                        // Cancels the task before navigating so this branch runs only once.
                        cancel();
                        countDownSkip();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // TimerTask runs on the timer's own thread, so the label is
                                // updated through the UI thread.
                                tv_count_down.setText(String.valueOf((int) (tickTime / 1000)));
                            }
                        });
                    }
                }
            }
        };
        timer = new Timer();
        // Zero delay makes the first tick run at once, so "2" is replaced by "1" almost
        // immediately.
        timer.scheduleAtFixedRate(task, 0, 1000);

    }
}
