/*
 * Shows a request from a user to log in on a device, with device id, mobile id and host name, and
 * lets the reviewer approve or reject it. Confirm calls editStatus and cancel calls editStatusNo.
 * Each sends the entry id with a different CheckStatus code through
 * UserAuthApi.authorizeUserDeviceWhitelist, then shows a toast with the outcome. The dialog
 * dismisses itself only when the server answers with status "1"; the close icon dismisses it
 * without any request.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BaseVO;

import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.network.ProgressHelper;

import app.permission.PartNumberFormatter;

public class LoginAuthorizeMessageDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private DialogCallBack dialogCallBack;

    public LoginAuthorizeMessageDialog(Context context, long id, String titleH, String deviceId, String mobileName, String userName, String mobileId, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, id, titleH, deviceId, mobileName, userName, mobileId, dialogCallBack);
    }

    /**
     * id is final because the click listeners capture it and pass it to the request methods.
     */
    private void init(Context context, final long id, String titleH, String deviceId, String mobileName, String userName, String mobileId, DialogCallBack dialogCallBack) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_authorize_message_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvDeviceIdShow.setText(PartNumberFormatter.spreadCharacters("终端", 4));
        viewHolder.tvMobileShow.setText(PartNumberFormatter.spreadCharacters("设备 I D ", 4));
        viewHolder.tvMobileNameShow.setText(PartNumberFormatter.spreadCharacters("主机名称", 4));
        // A null or empty user name gives empty brackets instead of the text "null".
        viewHolder.tvUserName.setText("用户【" + (TextUtils.isEmpty(userName) ? "" : userName) + "】申请设备登录权限");
        viewHolder.tvDeviceId.setText(deviceId);
        viewHolder.tvTitle.setText(titleH);
        viewHolder.tvDeviceId.setText(deviceId);
        viewHolder.tvMobileId.setText(mobileId);
        viewHolder.tvMobileName.setText(mobileName);
        // Cancel sends a rejection to the server, unlike the close icon, which only dismisses.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editStatusNo(id);
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editStatus(id);
            }
        });
        setContentView(view);
    }

    /**
     * 授权设备登录
     */
    private void editStatus(long id) {
        ProgressHelper.usePcApi();
        UserAuthApi userAuthApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        // The request body carries only the entry id and the status code.
        // RequestBodyBuilder.wrapWithHeader wraps it before toRequestBody serialises it.
        Map<String, Object> body = new HashMap<>();
        body.put("Id", id);
        body.put("CheckStatus", "D027010");
        // enqueue runs the call asynchronously, and Retrofit delivers the callback on Android's
        // main thread. The toast and dismiss() therefore run on the UI thread after the click
        // handler has returned.
        userAuthApi.authorizeUserDeviceWhitelist(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body))).enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both a 2xx response and a body status of "1". Retrofit gives a
                // null body for non-2xx responses, so those fall through with no toast and the
                // dialog stays open.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    CustomToast.showCustomToast(mContext, "设置成功", true);
                    dismiss();
                } else if (response.body() != null) {
                    CustomToast.showCustomToast(mContext, response.body().getMessage(), false);
                }
            }

            // A network failure shows a message and leaves the dialog open so the user can try
            // again.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                CustomToast.showCustomToast(mContext, "网络异常，请重试", false);
            }
        });
    }

    /**
     * 拒绝设备登录
     */
    private void editStatusNo(long id) {
        // This mirrors editStatus in every step and differs only in the CheckStatus code and the
        // success toast.
        ProgressHelper.usePcApi();
        UserAuthApi userAuthApi = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String, Object> body = new HashMap<>();
        body.put("Id", id);
        body.put("CheckStatus", "D027015");
        userAuthApi.authorizeUserDeviceWhitelist(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(body))).enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // As in editStatus, only status "1" closes the dialog. Any other body status shows
                // the server's message and leaves the dialog open for another choice.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    CustomToast.showCustomToast(mContext, "已拒绝成功", true);
                    dismiss();
                } else if (response.body() != null) {
                    CustomToast.showCustomToast(mContext, response.body().getMessage(), false);
                }
            }

            // A transport failure shows a retry toast and leaves the dialog open, so the reviewer
            // can approve or reject again.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                CustomToast.showCustomToast(mContext, "网络异常，请重试", false);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The fields are filled by ButterKnife.bind when the holder is built from the inflated view,
     * before init reads them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_device_id_show)
        TextView tvDeviceIdShow;
        @BindView(R.id.tv_device_id)
        TextView tvDeviceId;
        @BindView(R.id.tv_mobile_show)
        TextView tvMobileShow;
        @BindView(R.id.tv_mobile_id)
        TextView tvMobileId;
        @BindView(R.id.tv_mobile_name_show)
        TextView tvMobileNameShow;
        @BindView(R.id.tv_mobile_name)
        TextView tvMobileName;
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

    /**
     * Declares a no-argument callback. The dialog's constructor accepts one but does not store it.
     */
    public interface DialogCallBack {
        void onitemclick();
    }
}
