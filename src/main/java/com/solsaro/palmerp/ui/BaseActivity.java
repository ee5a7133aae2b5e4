/*
 * Base activity that subclasses extend to send Retrofit calls through requestEnqueue, which first
 * checks how old the saved login token is. When the token is older than eleven hours, it logs in
 * again with the stored phone and password, then re-sends the pending call through requestEnqueue.
 * Otherwise it shows the shared loading dialog, enqueues the call, dismisses the dialog and passes
 * the result to the caller's callback. The static AppConstants.isAutoLoginRunning flag is shared
 * with BaseFragment, so neither class starts another re-login while one is in flight. The initApi
 * methods each make one ProgressHelper call before fetching a service from the shared
 * RetrofitClient.
 */
package com.solsaro.palmerp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.Date;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.network.RetrofitClient;
import app.network.Logger;
import app.config.AppConstants;
import app.network.ProgressHelper;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.ActivityBus;
import app.permission.AppUtil;
import app.permission.InputUtil;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate and dismissed in onDestroy if still showing; requestEnqueue shows and
     * hides it around calls made with isShowDialog true.
     */
    public BlackLoadingDialog dialog;

    /**
     * 自动登录,成功后重新发起请求
     *
     * @param isShowDialog 是否开启dialog
     * @param calltemp     请求
     * @param httpCallBack 请求回调
     */
    private <T> void initLogin(boolean isShowDialog, Call<T> calltemp, Callback httpCallBack) {
        // The login call uses the default API setting; its request carries the bound shop id, the
        // stored phone and password, the department looked up from the phone, the device model,
        // the device id and false as the last argument.
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        int shopId = PreferenceBindShopUtil.getShopId();
        final String phone = LoginUtil.getPhone(BaseActivity.this);
        final String password = LoginUtil.getPassword(BaseActivity.this);
        final int userDepartment = LoginUtil.getUserDepartment(phone);
        String mobileSrc = android.os.Build.MODEL;
        String deviceSerial = AppUtil.getDeviceId(BaseActivity.this);
        Call<LoginInfoVO> loginInfoCall = userAuthApi.newUserLogin(RequestBodyBuilder.loginRequest(shopId, phone, password, userDepartment, mobileSrc, deviceSerial, false));
        // The pending call has not been enqueued on this path, so it can still be enqueued once
        // after login succeeds; Retrofit lets each Call run only once.
        loginInfoCall.enqueue(new Callback<LoginInfoVO>() {
            @Override
            public void onResponse(Call<LoginInfoVO> call, Response<LoginInfoVO> response) {
                // Only status "1" counts as success. The new token, license code and role type are
                // stored and the token time is reset to now, so the re-entered requestEnqueue
                // takes the direct branch instead of logging in again.
                if (response.isSuccessful() && response.body().getStatus() != null && response.body().getStatus().equals("1")) {
                    LoginUtil.saveUserInfo(response.body().getContent(), phone, password);
                    LoginUtil.setToken(response.body().getContent().getToken());
                    LoginUtil.setLicenseCode(response.body().getContent().getLicenseCode());
                    LoginUtil.setTokenTime(System.currentTimeMillis());
                    LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                    requestEnqueue(isShowDialog, calltemp, httpCallBack);
                } else {
                    // On a rejected login the server message is shown, and the pending call is
                    // neither sent nor answered.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Cleared after either outcome so that later stale-token requests can start a new
                // re-login.
                AppConstants.isAutoLoginRunning = false;
            }

            @Override
            public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                AppConstants.isAutoLoginRunning = false;
                // A network failure of the login is reported to the caller as a failure of its own
                // call, unless the activity is already destroyed.
                if (!isDestroyed()) {
                    httpCallBack.onFailure(calltemp, t);
                }
            }
        });
    }

    /**
     * The layout flags let content extend under the status bar while keeping stable insets.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to apply, and the
     * transparent colour lets the content show through.
     */
    protected void fullScreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * If useEditPartApi returns non-null, it is called again and the service is built after it; a
     * null result falls back to useDefaultApi before building.
     */
    public <T> T initApiEditPart(Class<T> client) {
        if (ProgressHelper.useEditPartApi() != null) {
            ProgressHelper.useEditPartApi();
            return RetrofitClient.getInstance().getService(client);
        } else {
            ProgressHelper.useDefaultApi();
            return RetrofitClient.getInstance().getService(client);
        }
    }

    /**
     * Same fallback pattern as initApiEditPart, using useEpcApi.
     */
    public <T> T initApiEpc(Class<T> client) {
        if (ProgressHelper.useEpcApi() != null) {
            ProgressHelper.useEpcApi();
            return RetrofitClient.getInstance().getService(client);
        } else {
            ProgressHelper.useDefaultApi();
            return RetrofitClient.getInstance().getService(client);
        }
    }

    /**
     * Needs the current layout to contain a view with id backBtn; a click on it finishes this
     * activity.
     */
    protected void initBackBtn() {
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and again in onResume, so InputUtil refers to whichever base
        // activity was created or resumed last.
        InputUtil.setCurrentActivity(this);
        super.onCreate(savedInstanceState);
        // Each instance is pushed onto ActivityBus here and removed from it in onDestroy.
        ActivityBus.getInstance().push(this);
        dialog = new BlackLoadingDialog(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A call may still be in flight when the activity ends, so a visible dialog is dismissed
        // here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ActivityBus.getInstance().remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        InputUtil.setCurrentActivity(this);
    }

    public synchronized <T> void requestEnqueue(boolean isShowDialog, final Call<T> call, final Callback<T> httpCallBack) {
        long tokenTime = LoginUtil.getTokenTime();
        // Age of the saved token in milliseconds. 3600000 * 11 is 39,600,000 ms: a token saved 12
        // hours ago (43,200,000 ms) triggers re-login, and one saved 10 hours ago does not.
        long timestamp = System.currentTimeMillis() - tokenTime;
        Logger.debug("-----------" + call.request().url().encodedPath().toString());
        // token超过11小时则先自动登录,登录相关接口除外
        if (timestamp > 3600000 * 11 && !AppConstants.isAutoLoginRunning && LoginUtil.checkIsLogin(BaseActivity.this)
                && !call.request().url().encodedPath().toString().contains("lr/getloginrouterbyphone")
                && !call.request().url().encodedPath().toString().contains("newuserlogin")) {
            // Set before the login starts, so concurrent requests skip this branch and are sent
            // directly; lastTimestamp records when the re-login began.
            AppConstants.isAutoLoginRunning = true;
            AppConstants.lastTimestamp = new Date().getTime();
            initLogin(isShowDialog, call, httpCallBack);
        } else {
            // A destroyed activity drops the request silently, and the callback is never called.
            if (isDestroyed()) {
                return;
            }
            if (isShowDialog) {
                dialog.show();
            }
            // Exceptions thrown by enqueue itself, such as IllegalStateException for an already
            // executed call, are only printed.
            try {
                call.enqueue(new Callback<T>() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        t.printStackTrace();
                        // The dialog is hidden before the caller's callback runs, whether or not
                        // this request was the one that showed it.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        httpCallBack.onFailure(call, t);
                    }

                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        httpCallBack.onResponse(call, response);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the toast without text, then sets msg on it.
     */
    public void showToast(String msg) {
        Toast toast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    /**
     * Opens the given activity class with an explicit intent from this activity.
     */
    public void startActivity(Class clazz) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        startActivity(intent);
    }

    /**
     * Delegates to CustomToast, passing isSuccess through unchanged.
     */
    public void showToast(String msg, boolean isSuccess) {
        CustomToast.showCustomToast(this, msg, isSuccess);
    }

    /**
     * Only shows a short toast; unlike BaseFragment's version, it does not touch the dialog.
     */
    public void endDissmiss(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each initApi variant calls one ProgressHelper method and then asks the shared RetrofitClient
     * for the service. The helper call must come before getService for its setting to take effect.
     */
    public <T> T initApi(Class<T> client) {
        ProgressHelper.useDefaultApi();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApi1(Class<T> client) {
        ProgressHelper.useApi1();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApi2(Class<T> client) {
        ProgressHelper.useApi2();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApiMobileV2(Class<T> client) {
        ProgressHelper.useMobileV2Api();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApiPc(Class<T> client) {
        ProgressHelper.usePcApi();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApiPcNormal(Class<T> client) {
        ProgressHelper.usePcNormalApi();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApiPcV1(Class<T> client) {
        ProgressHelper.usePcV1Api();
        return RetrofitClient.getInstance().getService(client);
    }

    public <T> T initApiQpmt(Class<T> client) {
        ProgressHelper.useQpmtApi();
        return RetrofitClient.getInstance().getService(client);
    }
}
