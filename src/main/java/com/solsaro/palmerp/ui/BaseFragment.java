/*
 * Fragment counterpart of BaseActivity. When the saved token is older than eleven hours,
 * requestEnqueue logs in again with the stored credentials and then re-sends the pending call;
 * otherwise it enqueues the call between showing and dismissing a loading dialog. It shares the
 * static AppConstants.isAutoLoginRunning flag with BaseActivity. Unlike the activity, a rejected
 * re-login logs the user out, login routes are not exempted, and callbacks are dropped once the
 * fragment is no longer added. The dialog is built in onCreateView, so the methods that use it
 * expect to run after the view has been created.
 */
package com.solsaro.palmerp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.LoginInfoVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.Date;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.network.RetrofitClient;
import app.config.AppConstants;
import app.network.ProgressHelper;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.AppUtil;

public class BaseFragment extends Fragment {

    protected boolean isFrist = true;
    public BlackLoadingDialog dialog;

    /**
     * 自动登录,成功后重新发起请求,失败则退出登录
     *
     * @param isShowDialog 是否开启dialog
     * @param calltemp     请求
     * @param httpCallBack 请求回调
     */
    private <T> void initLogin(boolean isShowDialog, Call<T> calltemp, Callback httpCallBack) {
        // Credentials and the device id are read through getActivity(), so this needs the fragment
        // to be attached.
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        int shopId = PreferenceBindShopUtil.getShopId();
        final String phone = LoginUtil.getPhone(getActivity());
        final String password = LoginUtil.getPassword(getActivity());
        final int userDepartment = LoginUtil.getUserDepartment(phone);
        String mobileSrc = android.os.Build.MODEL;
        String deviceSerial = AppUtil.getDeviceId(getActivity());
        Call<LoginInfoVO> loginInfoCall = userAuthApi.newUserLogin(RequestBodyBuilder.loginRequest(shopId, phone, password, userDepartment, mobileSrc, deviceSerial, false));
        loginInfoCall.enqueue(new Callback<LoginInfoVO>() {
            @Override
            public void onResponse(Call<LoginInfoVO> call, Response<LoginInfoVO> response) {
                // Status "1" means success. The token and token time are stored, which makes the
                // retried requestEnqueue take the direct branch. Any other response, including a
                // non-2xx one, logs the user out and leaves the pending call unsent.
                if (response.isSuccessful() && response.body().getStatus() != null && response.body().getStatus().equals("1")) {
                    LoginUtil.saveUserInfo(response.body().getContent(), phone, password);
                    LoginUtil.setToken(response.body().getContent().getToken());
                    LoginUtil.setTokenTime(System.currentTimeMillis());
                    LoginUtil.setLicenseCode(response.body().getContent().getLicenseCode());
                    LoginUtil.setUserRoleType(response.body().getContent().getUserRoleType());
                    requestEnqueue(isShowDialog, calltemp, httpCallBack);
                } else {
                    LoginUtil.loginOut();
                }
                // Reset after either outcome so that a later stale-token request can retry the
                // login.
                AppConstants.isAutoLoginRunning = false;
            }

            @Override
            public void onFailure(Call<LoginInfoVO> call, Throwable t) {
                AppConstants.isAutoLoginRunning = false;
                // The network failure is reported against the caller's own call, but only while
                // the fragment is still added.
                if (isAdded()) {
                    httpCallBack.onFailure(calltemp, t);
                }
            }
        });
    }

    /**
     * Falls back to the default API when useEditPartApi returns null, as in the activity version.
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

    public void endDissmiss(String msg) {
        // Always dismisses a visible dialog; the toast appears only for a non-empty msg, so a null
        // or empty msg just dismisses.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new dialog is made each time the view is created, replacing any earlier one; before
        // the first call, dialog is null.
        dialog = new BlackLoadingDialog(getActivity(), false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public synchronized <T> void requestEnqueue(boolean isShowDialog, final Call<T> call, final Callback<T> httpCallBack) {
        long tokenTime = LoginUtil.getTokenTime();
        // Same 39,600,000 ms (11 hour) threshold as the activity; for example, a token 11 hours
        // and 1 second old triggers re-login.
        long timestamp = System.currentTimeMillis() - tokenTime;
        // token超过11小时则先自动登录
        if (timestamp > 3600000 * 11 && !AppConstants.isAutoLoginRunning && LoginUtil.checkIsLogin(getActivity())) {
            // Set before login starts, so requests from any fragment or activity are sent directly
            // until the flag is cleared.
            AppConstants.isAutoLoginRunning = true;
            AppConstants.lastTimestamp = new Date().getTime();
            initLogin(isShowDialog, call, httpCallBack);
        } else {
            // A fragment that is not added drops the request without calling back.
            if (!isAdded()) {
                return;
            }
            if (isShowDialog) {
                // Checked so that a second request does not show an already visible dialog again.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            call.enqueue(new Callback<T>() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    // Callbacks that arrive after the fragment is detached are ignored entirely,
                    // so the caller's callback may never run.
                    if (isAdded()) {
                        t.printStackTrace();
                        // The dialog is dismissed only when this request asked for it.
                        if (isShowDialog) {
                            dialog.dismiss();
                        }
                        httpCallBack.onFailure(call, t);
                    }
                }

                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (isAdded()) {
                        if (isShowDialog) {
                            dialog.dismiss();
                        }
                        httpCallBack.onResponse(call, response);
                    }
                }
            });
        }
    }

    /**
     * Uses the host activity as the toast context.
     */
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    public void showToast(String msg, boolean isSuccess) {
        CustomToast.showCustomToast(getActivity(), msg, isSuccess);
    }

    /**
     * Dismisses a visible dialog without showing any toast.
     */
    public void endDissmiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * As in BaseActivity, each initApi variant makes its ProgressHelper call before getService.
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

    public <T> T initApiQpmt(Class<T> client) {
        ProgressHelper.useQpmtApi();
        return RetrofitClient.getInstance().getService(client);
    }
}
