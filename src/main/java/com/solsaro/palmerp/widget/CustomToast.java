package com.solsaro.palmerp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsaro.palmerp.R;

/**
 * Toast with the app's own layout: a success or failure icon above the message, shown in the
 * middle of the screen. A new toast replaces the one still showing.
 */
public class CustomToast {

    private static Toast toast;

    public static void showCustomToast(Context context, String msg, boolean isSuccess) {
        if (toast != null) {
            toast.cancel();
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        View view = LayoutInflater.from(appContext).inflate(R.layout.layout_custom_toast, null);
        ImageView ivIcon = view.findViewById(R.id.iv_toast_icon);
        TextView tvMsg = view.findViewById(R.id.tv_toast_msg);
        ivIcon.setImageResource(isSuccess ? R.drawable.icon_toast_success : R.drawable.icon_toast_fail);
        tvMsg.setText(msg);
        toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
