/*
 * A confirmation dialog that shows this device's id and model name so the user can request
 * authorization for the device. Cancel dismisses the dialog. Confirm calls the callback's
 * onitemclick and leaves dismissing to whoever receives it.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import app.permission.AppUtil;

public class LoginAuthorizeUrgeDialog extends Dialog{

    private Context mContext;
    private ViewHolder viewHolder;
    private DialogCallBack dialogCallBack;


    public LoginAuthorizeUrgeDialog(Context context, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack);
    }



    /**
     * Called with no arguments when confirm is tapped.
     */
    public interface DialogCallBack{
        void onitemclick();

    }

    private void init(final Context context, final DialogCallBack dialogCallBack) {
        this.mContext=context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_authorize_urge_dialog, null);
        viewHolder= new ViewHolder(view);
        // The device id from AppUtil and the platform's Build.MODEL string fill the two labels
        // once, when the dialog is built.
        viewHolder.tvMobileId.setText(AppUtil.getDeviceId(context));
        viewHolder.tvMobileName.setText(Build.MODEL);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructor's callback captured from the init parameter; the dialog
                // stays open after the call.
                dialogCallBack.onitemclick();
            }
        });
        // Content is set after the labels and listeners are ready.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * ButterKnife fills these views through the generated binding when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_mobile_id)
        TextView tvMobileId;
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
}
