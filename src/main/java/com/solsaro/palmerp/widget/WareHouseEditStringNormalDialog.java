/*
 * Shows a simple edit dialog titled "modify" that focuses its input field, asks for the soft
 * keyboard, and passes the entered text to a KufangCheckNewListDialogCallBack. Confirm always
 * calls back and then dismisses, sending the typed text or an empty string when nothing was
 * entered. Cancel dismisses without calling back.
 */
package com.solsaro.palmerp.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class WareHouseEditStringNormalDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity mContext;

    public WareHouseEditStringNormalDialog(@NonNull Activity context,
                                           KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        this.init(context, kufangCheckDialogCallBack);
    }

    @SuppressLint("SetTextI18n")
    private void init(@NonNull Activity context, KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_string_normal_dialog, null);
        this.viewHolder = new ViewHolder(contentView);
        this.viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WareHouseEditStringNormalDialog.this.dismiss();
            }
        });
        this.viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both branches report and then dismiss; an empty field sends "" instead of
                // showing a toast, unlike the relation-code dialogs.
                if (WareHouseEditStringNormalDialog.this.viewHolder.etInput.length() > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(WareHouseEditStringNormalDialog.this.viewHolder.etInput.getText().toString());
                    WareHouseEditStringNormalDialog.this.dismiss();
                } else {
                    kufangCheckDialogCallBack.onBtnConfire("");
                    WareHouseEditStringNormalDialog.this.dismiss();
                }
            }
        });
        this.viewHolder.tvTitle.setText("修改");
        // Focus together with SOFT_INPUT_STATE_VISIBLE makes the keyboard open when the dialog is
        // shown. getWindow is usable here because Dialog creates its window in its constructor,
        // before init runs.
        this.viewHolder.etInput.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        this.setContentView(contentView);
    }

    public void show() {
        super.show();
    }

    /**
     * Receives the confirmed text, which is never null because it comes from toString on the
     * field's text or is the literal "".
     */
    public interface KufangCheckNewListDialogCallBack {
        void onBtnConfire(String text);
    }

    /**
     * Holds the dialog's views, filled through ButterKnife from the inflated root. Only tvTitle,
     * etInput and the two buttons are used by the dialog.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.et_input)
        EditText etInput;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
