/*
 * A dialog where the user types an image code and an SMS code to authorize a phone number. Tapping
 * the get-code button opens LoginCheckVerificationCodeDialog. The ticket and random string it
 * returns, plus the phone number and the typed image code, are sent as a gzipped "Parameters"
 * request to newSmsVerification while the caller's loading dialog is shown. When the status is
 * "1", the response content starts a countdown on the handler, which keeps the button disabled,
 * shows the seconds left, and then restores the button. Confirm passes the SMS code to the
 * callback without dismissing the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.LoginBindShopCheckCodeVO;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.network.ProgressHelper;

import app.permission.CodecUtil;
import app.permission.NetworkChecker;

public class LoginAuthorizePhoneDialog extends Dialog{

    private Activity mContext;
    private DialogCallBack dialogCallBack;
    private String phoneNum;
    /**
     * Countdown label template: %1$s is replaced with the seconds remaining, shown in red once
     * Html.fromHtml renders it, followed by the retry text.
     */
    private String daojishi = "<font color='#e5390b'>%1$s</font>S重新获取";
    private ViewHolder viewHolder;
    /**
     * Seconds left in the countdown. countDown sets it and each handler tick decrements it.
     */
    private int time;
    /**
     * Loading dialog supplied by the caller. It is shown before the SMS request is queued and
     * dismissed on either failure or response.
     */
    public BlackLoadingDialog dialog;

    public LoginAuthorizePhoneDialog(Activity context, String phoneNum, DialogCallBack dialogCallBack, BlackLoadingDialog dialog) {
        super(context, R.style.VinResultDialogStyle);
        init(context, phoneNum, dialogCallBack, dialog);
    }



    /**
     * Receives the typed SMS code, only when confirm is pressed and that field is not empty.
     */
    public interface DialogCallBack{
        void onitemclick(String phoneCode);

    }

    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that constructs this
     * dialog, so ticks run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ///收到消息后执行的动作
            if (msg.what==1) {
                boolean flag = false;
                // Trace for countDown(60): the first tick shows 59 and reschedules, and each later
                // second lowers the count by one until 0 is shown. The tick after that finds time
                // at 0, restores the button and stops rescheduling, so the button comes back after
                // about 60 seconds.
                if (time > 0) {
                    time--;
                    flag = true;
                    updataTime(time);
                } else {
                    initBtn();
                }
                if (flag) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * The button is disabled and greyed before the first tick, and sendMessage delivers that tick
     * with no delay, so the first decrement happens at once.
     */
    private void countDown(int time) {
        viewHolder.tvGetPhoneCode.setEnabled(false);
        viewHolder.tvGetPhoneCode.setTextColor(mContext.getResources().getColor(R.color.color999));
        this.time=time;
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
    }

    /**
     * Asks the server to send an SMS code. The captcha ticket and random string come from
     * LoginCheckVerificationCodeDialog, and the image code is read from etCode at call time.
     */
    private void getPhoneCode(String ticket,String randoomStr) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Ticket",ticket);
            jsonObject.addProperty("Randstr",randoomStr);
            jsonObject.addProperty("PhoneNum", phoneNum);
            jsonObject.addProperty("SmsType",2);
            jsonObject.addProperty("VerCode",viewHolder.etCode.getText().toString());
            // The whole JSON body is gzipped by CodecUtil and sent as the single "Parameters"
            // entry, which RequestBodyBuilder then wraps with its header.
            String aa= CodecUtil.gzipString(jsonObject.toString());
            Map<String, String> baseParamMap = new HashMap<String, String>();
            baseParamMap.put("Parameters",aa);
            ProgressHelper.useDefaultApi();
            Call<LoginBindShopCheckCodeVO> call = RetrofitClient.getInstance().getService(UserAuthApi.class).newSmsVerification(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(baseParamMap)));
            // Posted to the UI thread because this method is reached from the captcha dialog's
            // JavaScript callback, not directly from a click.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            });
            // Retrofit runs exactly one of onFailure or onResponse, and both of them dismiss the
            // loading dialog.
            call.enqueue(new Callback<LoginBindShopCheckCodeVO>(){
                @Override
                public void onFailure(Call<LoginBindShopCheckCodeVO> call, Throwable t) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void onResponse(Call<LoginBindShopCheckCodeVO> call, final Response<LoginBindShopCheckCodeVO> response) {
                    // Success needs both an HTTP success code and a body status of "1". The body's
                    // content is then used as the countdown length in seconds.
                    if (response.isSuccessful()&&TextUtils.equals(response.body().getStatus(),"1")) {
                        CustomToast.showCustomToast(mContext,"验证码发送成功",true);
                        countDown(response.body().getContent());
                    }else{
                        // A server message is shown only when a body was parsed; for example, an
                        // HTTP error with no parsed body shows nothing.
                        if (response.body()!=null)
                            CustomToast.showCustomToast(mContext, response.body().getMessage(),false);
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                }
            });
    }
    private void init(final Activity context, final String phoneNum, final DialogCallBack dialogCallBack, BlackLoadingDialog dialog) {
        this.mContext=context;
        this.phoneNum=phoneNum;
        this.dialogCallBack=dialogCallBack;
        this.dialog=dialog;

        // Inflated without a parent, then bound through ViewHolder before any listener touches the
        // views.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_authorize_phone_dialog, null);
        viewHolder= new ViewHolder(view);
        viewHolder.tvGetPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network connection the tap is ignored and no message is shown.
                if (!NetworkChecker.isConnected()) return;
                new LoginCheckVerificationCodeDialog(mContext, new LoginCheckVerificationCodeDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(String ticket,String randoomStr) {
                        getPhoneCode(ticket,randoomStr);
                    }
                },phoneNum).show();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is passed on exactly as typed, without trimming; an empty field shows a
                // toast asking the user to enter the SMS code.
                if (viewHolder.etCodePhone.length()!=0){
                    dialogCallBack.onitemclick(viewHolder.etCodePhone.getText().toString());
                }else{
                    CustomToast.showCustomToast(mContext,"请填写手机验证码",false);
                }
            }
        });
        // The content view is set only after every listener is attached, so the dialog never shows
        // unwired buttons.
        setContentView(view);
    }

    /**
     * Returns the button to its enabled, primary-colored "get SMS code" state once the countdown
     * ends.
     */
    private void initBtn() {
        viewHolder.tvGetPhoneCode.setText("获取短信码");
        viewHolder.tvGetPhoneCode.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        viewHolder.tvGetPhoneCode.setEnabled(true);
    }

    private void updataTime(int time) {
        viewHolder.tvGetPhoneCode.setText(Html.fromHtml(String.format(daojishi, time)));
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * ButterKnife fills these package-private fields through the generated binding, and the
     * returned Unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.et_code)
        EditText etCode;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.et_code_phone)
        EditText etCodePhone;
        @BindView(R.id.tv_get_phone_code)
        TextView tvGetPhoneCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
