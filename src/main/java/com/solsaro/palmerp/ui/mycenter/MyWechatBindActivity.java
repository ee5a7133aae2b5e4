/*
 * Lets the user link a WeChat account and then sends them to one of two follow screens. Tapping
 * dctvCreate sends a WeChat authorization request, and the result returns as a WxLoginEvent on the
 * Otto bus. For that reason the activity registers with the bus in onCreate and unregisters in
 * onDestroy. loginWeChat passes the returned code to bindToWeChat, which posts it with the parent
 * merchant id. On status "1", checkFollowWechat looks up the logged-in phone number and opens
 * MyWechatFollowEdActivity when the flag is set, otherwise MyWechatFollowActivity, and this screen
 * finishes in both cases.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.MyWechatBindCheckVO;
import com.solsaro.palmerp.vo.MyWechatFollowVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.wxapi.WXEntryActivity;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.WxLoginEvent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 微信绑定
 */
public class MyWechatBindActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wechat_bind);
        // Registering here lets loginWeChat receive the WxLoginEvent that the authorization flow
        // posts later. It must stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to the destroyed activity.
        BusProvider.getInstance().register(this);
        // Binding happens after setContentView, because the generated binding looks the ids up in
        // the window's decor view.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private void initUI() {
        titleNameText.setText("关注公众号");
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a WeChat API object for this activity and starts the authorization
                // request. Nothing else happens on this screen until a WxLoginEvent arrives on the
                // bus.
                WXEntryActivity.sendAuthRequest(MyWechatBindActivity.this, WXEntryActivity.createWxApi(MyWechatBindActivity.this, "YOUR_WECHAT_APP_ID"));
            }
        });
    }

    /**
     * 获取微信信息
     */
    @Subscribe
    public void loginWeChat(WxLoginEvent event) {
        // Only a non-null event with a non-empty code starts the bind request. A null event shows
        // the failure toast, while an event with a null or empty code is ignored without any
        // message.
        if (event != null) {
            if (!TextUtils.isEmpty(event.code)) {
                bindToWeChat(event.code);
            }
        } else {
            showToast("微信绑定失败", false);
        }
    }

    /**
     * 校验微信信息
     */
    private void bindToWeChat(String appId) {
        // The bind check uses the client from initApi; the follow check in checkFollowWechat uses
        // initApiQpmt instead.
        ErpApi erpApi = initApi(ErpApi.class);
        Map params = new HashMap<>();
        params.put("ParentMchId", PreferenceBindShopUtil.getParentMchId());
        // The WeChat code from the event goes out under the key "Code", next to the stored parent
        // merchant id. RequestBodyBuilder turns both into the request body.
        params.put("Code", appId);

        Call<MyWechatBindCheckVO> call = erpApi.thirdUserGetUserInfoWx(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<MyWechatBindCheckVO>() {
            @Override
            public void onResponse(Call<MyWechatBindCheckVO> apiCall, Response<MyWechatBindCheckVO> apiResponse) {
                // A non-successful HTTP response runs neither branch, so the user sees no message.
                // Status is compared as the string "1"; any other value shows the server's message
                // and keeps the user on this screen.
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().getStatus().equals("1")) {
                        checkFollowWechat();
                    } else {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                }
            }

            // Network failures show a failure toast, and the screen stays as it is.
            @Override
            public void onFailure(Call<MyWechatBindCheckVO> apiCall, Throwable t) {
                showToast("微信绑定失败", false);
            }
        });
    }

    /**
     * 校验是否关注微信公众号
     */
    private void checkFollowWechat() {
        // This lookup uses the client from initApiQpmt rather than the initApi client used in
        // bindToWeChat.
        ErpApi erpApi = initApiQpmt(ErpApi.class);
        Map params = new HashMap<>();
        // The lookup key is the logged-in user's phone number, read through LoginUtil, not the
        // WeChat code.
        params.put("mobile", LoginUtil.getPhone(MyWechatBindActivity.this));

        Call<MyWechatFollowVO> call = erpApi.findStockShareUserDetailByMobile(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<MyWechatFollowVO>() {
            @Override
            public void onResponse(Call<MyWechatFollowVO> apiCall, Response<MyWechatFollowVO> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    // When isSuccess is false the user goes to MyWechatFollowActivity, the same as
                    // when the flag is false. Only a successful response whose data flag is true
                    // opens MyWechatFollowEdActivity.
                    if (apiResponse.body().isSuccess()) {
                        if (apiResponse.body().getData().isFlag()) {
                            Intent intent = new Intent(MyWechatBindActivity.this, MyWechatFollowEdActivity.class);
                            startActivity(intent);
                            // Finishing removes the bind screen from the back stack, so pressing
                            // back on the next screen does not return here.
                            finish();
                        } else {
                            Intent intent = new Intent(MyWechatBindActivity.this, MyWechatFollowActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(MyWechatBindActivity.this, MyWechatFollowActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyWechatFollowVO> apiCall, Throwable t) {
                // After this toast the user stays on the bind screen and can tap dctvCreate again
                // to restart the whole flow.
                showToast("校验关注公众号失败", false);
            }
        });
    }
}
