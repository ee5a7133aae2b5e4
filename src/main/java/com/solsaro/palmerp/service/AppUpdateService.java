/*
 * Service that checks for a newer app version. Each start reads the "isShowDialog" extra, points
 * the network helper at the default API and sends the platform name, version code, version name
 * and grey flag through UserAuthApi. A response that carries content sets the global
 * newVersionFound flag and records whether the update is forced. An empty response shows a "no
 * update" toast only when the caller asked for a dialog. Any exception during setup is swallowed,
 * so no request is made in that case.
 */
package com.solsaro.palmerp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AppVersionVO;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.permission.AppUtil;

import app.network.RetrofitClient;

import app.network.ProgressHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateService extends Service {

    private UserAuthApi appVersionApi;

    public AppUpdateService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private  boolean forceUpdate = false;// 是否强制升级
    private  boolean showDialog = false;// 是否展示弹框

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // If the service is restarted with a null intent, this line throws, the catch below
            // absorbs it, and no version request goes out.
            showDialog = intent.getBooleanExtra("isShowDialog", false);
            // Must run before the service is fetched so that the Retrofit client targets the
            // default API.
            ProgressHelper.useDefaultApi();
            appVersionApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
            appVersionApi.getAppNewVersionInfo(RequestBodyBuilder.versionRequest(AppConstants.platformName, AppUtil.getVersionCode(this), AppUtil.getVersionName(this), LoginUtil.getIsGrey()))
                    .enqueue(new Callback<AppVersionVO>() {
                        @Override
                        public void onResponse(final Call<AppVersionVO> call, Response<AppVersionVO> response) {
                            // Any non-null content is read as a newer version being available; the
                            // response code is not checked.
                            if (null != response.body() && response.body().getContent() != null) {
                                AppConstants.newVersionFound = true;
                                // Overwrites the field on every response that has content, so the
                                // value reflects the most recent check.
                                forceUpdate = response.body().getContent().isIsForce();
                                String updateContent = "";
                                if (!TextUtils.isEmpty(response.body().getContent().getVersionContent())) {
                                    updateContent =  response.body().getContent().getVersionContent();
                                }
                            } else {
                                // Background checks started without the extra stay silent. The
                                // toast can be shown here because Retrofit on Android calls back
                                // on the main thread.
                                if (showDialog) {
                                    Toast.makeText(AppUpdateService.this, "暂无版本更新", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AppVersionVO> call, Throwable t) {
                        }
                    });

        } catch (Exception e) {
        }
        // The start result comes from the base Service implementation.
        return super.onStartCommand(intent, flags, startId);
    }
}
