package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsaro.palmerp.R;

import app.permission.AppUtil;

/**
 * Dialog that shows this device's id and model name and offers to apply for its authorization.
 * It hands the confirm action to the caller, which dismisses it once the application is sent.
 */
public class LoginAuthorizeApplyDialog extends Dialog {

    public interface DialogCallBack {
        void onitemclick();
    }

    public LoginAuthorizeApplyDialog(Context context, final DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_authorize_apply_dialog, null);
        ((TextView) view.findViewById(R.id.tv_mobile_id)).setText(AppUtil.getDeviceId(context));
        ((TextView) view.findViewById(R.id.tv_mobile_name)).setText(Build.MODEL);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.onitemclick();
            }
        });
        setContentView(view);
    }
}
