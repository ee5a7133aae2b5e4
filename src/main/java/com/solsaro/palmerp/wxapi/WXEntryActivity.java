/*
 * Handles the WeChat open SDK entry point. Static helpers create a registered IWXAPI and send a
 * login authorization request, and the activity receives the SDK's result. onCreate hands the
 * launching intent to PalmErpApplication.wxApi, which calls back into onReq or onResp. onResp
 * posts the login code as a WxLoginEvent on the event bus or reports a failed share, then always
 * finishes. The activity itself only shows a layout that closes it when tapped.
 */
package com.solsaro.palmerp.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CustomToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network.Logger;

import event.BusProvider;

import event.WxLoginEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private String authCode;

    /**
     * Creates the API with the given app id, with the true flag enabling the SDK's signature
     * check, and registers the app before returning it.
     */
    public static IWXAPI createWxApi(final Context context, @NonNull final String app_id) {
        if (TextUtils.isEmpty(app_id)) {
            Toast.makeText(context.getApplicationContext(), "app_id 不能为空", Toast.LENGTH_SHORT).show();
        }
        IWXAPI wechatAuthorization = WXAPIFactory.createWXAPI(context, app_id, true);
        wechatAuthorization.registerApp(app_id);
        return wechatAuthorization;
    }

    /**
     * Returns without sending when the client app is not installed. Otherwise the reply arrives
     * later through onResp, not as a return value.
     */
    public static void sendAuthRequest(final Context context, final IWXAPI iwxapi) {
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        iwxapi.sendReq(req);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);
        LinearLayout ll_content_view = findViewById(R.id.ll_content_view);
        ll_content_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If handleIntent reports that the intent was not one the SDK handles, there is nothing to
        // wait for, so the activity closes. An exception is only logged, which leaves the activity
        // open until the layout is tapped.
        try {
            if (!PalmErpApplication.wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.info("baseResp.getType()-----" + baseResp.getType());
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH: // 登录授权
                //拿到了微信返回的code
                authCode = ((SendAuth.Resp) baseResp).code;
                BusProvider.getBus().post(new WxLoginEvent(authCode));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX: // 分享
                // A successful share shows nothing; only a non-OK errCode produces a toast.
                if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    CustomToast.showCustomToast(this, "分享失败", true);
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: // 打开小程序
                break;
            default:
                CustomToast.showCustomToast(this, "不支持错误", true);
                break;
        }
        // Every response type, including unrecognised ones, ends the activity once it has been
        // handled.
        finish();
    }
}
