/*
 * Runs the first step of shop registration. It shows an image captcha and sends an SMS code once
 * the phone number and captcha are filled in. After local checks and a server check of the SMS
 * code, it hands the entered data to RegisterShopTwoActivity. onCreate binds the views, builds the
 * API and loads the first captcha, whose id is kept in imageId for the SMS request. A successful
 * SMS request starts a countdown, driven by handler messages, that keeps the send button disabled
 * until time reaches zero.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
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
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckImageBean;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.permission.CodecUtil;

public class RegisterShopActivity extends BaseActivity {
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
  @BindView(R.id.et_shop_name)
  EditText etShopName;
  @BindView(R.id.et_shop_phone)
  EditText etShopPhone;
  @BindView(R.id.tv_code_name)
  TextView tvCodeName;
  @BindView(R.id.iv_code)
  ImageView ivCode;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.tv_code_show)
  TextView tvCodeShow;
  @BindView(R.id.et_phone_code)
  EditText etPhoneCode;
  @BindView(R.id.btn_get_code)
  TextView btnGetCode;
  @BindView(R.id.et_shop_pwd)
  EditText etShopPwd;
  @BindView(R.id.et_shop_pwd_affirm)
  EditText etShopPwdAffirm;
  @BindView(R.id.tv_next)
  TextView tvNext;
  /**
   * Created in initUI; every request method uses it, so none of them may run before onCreate
   * reaches initUI.
   */
  private UserAuthApi loginApi;
  /**
   * Id of the captcha image now shown, replaced on each successful getImage and sent as VerCodeId
   * so the server can match the typed captcha to that image; stays null until the first load
   * succeeds.
   */
  private String imageId;
  /**
   * Seconds left in the SMS countdown, set by countDown and lowered by one on each handler tick.
   */
  private int time;
  /**
   * Format whose %1$s takes the remaining seconds; it is rendered as HTML so that the number
   * appears in its own color.
   */
  private String daojishi = "<font color='#e5390b'>%1$s</font>S后重新获取";
  /**
   * Handles only messages with what equal to 1; each one either advances the countdown and
   * schedules the next tick, or restores the button once time is zero.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        boolean isRun = false;
        // With time = 3 the ticks show 2, 1 and 0 at 0 s, 1 s and 2 s, and the fourth tick at 3 s
        // finds 0 and resets the button, so the button stays disabled for exactly time seconds.
        if (time > 0) {
          isRun = true;
          time--;
          updataTime(time);
        } else {
          initBtn();
        }
        // No new message is posted once the button is reset, so the loop ends on its own until
        // countDown starts it again.
        if (isRun) {
          //每隔1秒循环发送消息
          Message message = handler.obtainMessage(1);
          handler.sendMessageDelayed(message, 1000);
        }
      }
      super.handleMessage(msg);
    }
  };

  /**
   * Binding must come before initUI, which writes to titleNameText, and getImage must follow
   * initUI because it needs loginApi.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_shop);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    getImage();
  }

  @Override
  protected void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private void initUI() {
    loginApi = initApi(UserAuthApi.class);
    titleNameText.setText("店铺注册");
  }

  private void getImage() {
    // The captcha request sends an empty parameter map.
    Map<String, String> jsonMap = new HashMap<>();
    loginApi.getImageVerCode(RequestBodyBuilder.toRequestBody(jsonMap))
        .enqueue(new Callback<CheckImageBean>() {
          @Override
          public void onResponse(Call<CheckImageBean> call, Response<CheckImageBean> response) {
            // Only a status of "1" counts as success; any other result, or a failure, leaves the
            // old image and imageId in place.
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
              CheckImageBean.ContentBean content = response.body().getContent();
              // The image arrives as a Base64 string and is decoded to a Bitmap before display.
              Bitmap bitmap = CodecUtil.decodeBitmapFromBase64(content.getImageInfo());
              ivCode.setImageBitmap(bitmap);
              imageId = content.getId();
            }
          }

          @Override
          public void onFailure(Call<CheckImageBean> call, Throwable t) {

          }
        });
  }

  /**
   * Tapping the captcha image reloads it; the other two controls run the checks below before
   * sending any request.
   */
  @OnClick({R.id.iv_code, R.id.btn_get_code, R.id.tv_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_code:
        getImage();
        break;
      case R.id.btn_get_code:
        // length counts characters as typed, spaces included, so the phone must be exactly 11
        // characters; only then is the captcha field checked for being non-empty.
        if (etShopPhone.length() == 11) {
          if (etCode.length() == 0) {
            showToast("请输入正确验证码", false);
          } else {
            getCheckCode();
          }
        } else {
          showToast("请输入正确手机号", false);
        }
        break;
      case R.id.tv_next:
        // Fields are checked top to bottom, only the first empty one is reported, and the method
        // returns without sending a request.
        if (TextUtils.isEmpty(etShopName.getText().toString())) {
          showToast("请输入店铺名称", false);
          return;
        }
        if (TextUtils.isEmpty(etShopPhone.getText().toString())) {
          showToast("请输入手机号", false);
          return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
          showToast("请输入图形验证码", false);
          return;
        }
        if (TextUtils.isEmpty(etPhoneCode.getText().toString())) {
          showToast("请输入验证码", false);
          return;
        }
        // The passwords are compared exactly, with no trimming, so a trailing space makes them
        // differ.
        String password = etShopPwd.getText().toString();
        String confirmPassword = etShopPwdAffirm.getText().toString();

        if (TextUtils.isEmpty(password)) {
          showToast("请输入密码", false);
          return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
          showToast("请输入确认密码", false);
          return;
        }

        if (confirmPassword.equals(password)) {
          // The server is asked to verify the SMS code only here, after every local check has
          // passed.
          verifyCode();
        } else {
          showToast("密码不一致，请重新输入", false);
        }
        break;
    }
  }

  /**
   * 验证验证码
   */
  private void verifyCode() {
    // The phone and SMS code are trimmed for the server check, but the extras passed on below use
    // the untrimmed text.
    loginApi
        .verifySmsCode(etShopPhone.getText().toString().trim(),
            etPhoneCode.getText().toString().trim())
        .enqueue(new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
              // The next screen receives the shop name, phone, password and SMS code under the
              // keys macName, phone, passward and VerificationCode, and must read the same keys.
              Intent intent = new Intent(RegisterShopActivity.this, RegisterShopTwoActivity.class);
              intent.putExtra("macName", etShopName.getText().toString());
              intent.putExtra("phone", etShopPhone.getText().toString());
              intent.putExtra("passward", etShopPwd.getText().toString());
              intent.putExtra("VerificationCode", etPhoneCode.getText().toString());
              RegisterShopActivity.this.startActivity(intent);
            } else {
              // A failed response may have no body, so the server message is shown only when a
              // body exists.
              if (response.body() != null) {
                showToast(response.body().getMessage(), false);
              }
            }
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {
            showToast("网络异常，请重试", false);
          }
        });
  }

  /**
   * 发送验证码
   */
  private void getCheckCode() {
    // The SMS request carries the phone, the current captcha id, the typed captcha text and
    // SmsType 2.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("PhoneNum", etShopPhone.getText().toString());
    jsonObject.addProperty("VerCodeId", imageId);
    jsonObject.addProperty("SmsType", 2);
    jsonObject.addProperty("VerCode", etCode.getText().toString());
    String requestJson = jsonObject.toString();
    // The JSON text is gzip-compressed by CodecUtil and sent as the single Parameters value
    // instead of as separate fields.
    String gzippedJson = CodecUtil.gzipString(requestJson);

    Map<String, String> jsonMap = new HashMap<>();
    jsonMap.put("Parameters", gzippedJson);

    Call<LoginBindShopCheckCodeVO> call = loginApi
        .newSmsVerification(RequestBodyBuilder.toRequestBody(jsonMap));
    // The dialog is shown before the call and dismissed in both callbacks, so every outcome closes
    // it.
    dialog.show();
    call.enqueue(new Callback<LoginBindShopCheckCodeVO>() {
      @Override
      public void onResponse(Call<LoginBindShopCheckCodeVO> call,
                             Response<LoginBindShopCheckCodeVO> response) {
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          showToast("验证码发送成功", true);
          // The response content is an int used as the countdown length, one handler tick per
          // second.
          countDown(response.body().getContent());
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

  /**
   * 短信间隔 倒数获取
   */
  private void countDown(int time) {
    // Disabling the button first blocks a second request while the countdown runs; initBtn enables
    // it again.
    btnGetCode.setEnabled(false);
    this.time = time;
    Message message = handler.obtainMessage(1);
    // The first tick is sent at once, so the label changes right away instead of after one second.
    handler.sendMessage(message);
  }

  private void updataTime(int time) {
    // For time = 59 the label shows 59 in the colored font, followed by the rest of the format
    // text.
    btnGetCode.setText(Html.fromHtml(String.format(daojishi, time)));
  }

  /**
   * Restores the original label and makes the button clickable again when the countdown ends.
   */
  private void initBtn() {
    btnGetCode.setText("获取动态验证码");
    btnGetCode.setEnabled(true);
  }
}
