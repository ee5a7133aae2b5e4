/*
 * Builds the whole prompt in its constructor: it fills in the name and notes, then wires a cancel
 * button and an update button that report "cancel" or "update" to the optional callback. The
 * isForce flag decides three things together: whether back and outside taps cancel, whether cancel
 * is shown, and whether update closes the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsaro.palmerp.R;

import app.permission.DownloadHelper;

/**
 * Tells the user that a new app version is out: the version name and its notes. "Update" hands
 * downloadUrl to the system DownloadManager. A forced update cannot be cancelled or dismissed.
 */
public class CheckVersionDialog extends Dialog {

    /**
     * May be null; both click handlers check it before calling.
     */
    private DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void onitemclick(String whichButtonClick);
    }

    public CheckVersionDialog(Context context, final String versionName, String content, final String downloadUrl,
                              final boolean isForce, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        this.dialogCallBack = dialogCallBack;
        // A final copy lets the anonymous update listener reach the context.
        final Context mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_check_version_dialog, null);
        TextView tvVersionName = view.findViewById(R.id.tv_version_name);
        TextView tvContent = view.findViewById(R.id.tv_version_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        tvVersionName.setText(versionName);
        tvContent.setText(content);
        // With isForce true, back and outside taps do nothing and the cancel button is hidden, so
        // update is the only active button.
        setCancelable(!isForce);
        setCanceledOnTouchOutside(!isForce);
        tvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (CheckVersionDialog.this.dialogCallBack != null) {
                    CheckVersionDialog.this.dialogCallBack.onitemclick("cancel");
                }
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL skips the download and the toast but still runs the dismiss
                // and callback steps below.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    // The file name joins a fixed prefix and the version, e.g. version 2.3.0 gives
                    // palmerp_2.3.0.apk.
                    new DownloadHelper(mContext).enqueueDownload(downloadUrl, "palmerp_" + versionName + ".apk",
                            mContext.getString(R.string.app_name));
                    CustomToast.showCustomToast(mContext, "正在后台下载新版本", true);
                }
                // A forced dialog is not dismissed here, so it stays showing after update is
                // tapped.
                if (!isForce) {
                    dismiss();
                }
                if (CheckVersionDialog.this.dialogCallBack != null) {
                    CheckVersionDialog.this.dialogCallBack.onitemclick("update");
                }
            }
        });
        setContentView(view);
    }
}
