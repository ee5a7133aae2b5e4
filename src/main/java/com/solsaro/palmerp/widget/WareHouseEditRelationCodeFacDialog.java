/*
 * Shows a modal dialog for entering a single factory code, prefilled with a previous value, and
 * hands the confirmed text to a CheckDialogCallBack. The constructor inflates the layout, binds it
 * through ViewHolder, wires the cancel, confirm, scan and clear-icon listeners, and then sets the
 * content view. Scanning is a round trip: the scan icon only calls onScan, and the caller must
 * pass the scanned text back through onscanRelationCode. Confirm never dismisses the dialog, so
 * closing it after a successful entry is left to the callback or caller.
 */
package com.solsaro.palmerp.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import callback.CheckDialogCallBack;

public class WareHouseEditRelationCodeFacDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity mContext;

    public WareHouseEditRelationCodeFacDialog(@NonNull Activity context, String lastCode, CheckDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,  kufangCheckDialogCallBack, lastCode);
    }

    @SuppressLint("SetTextI18n")
    private void init(@NonNull Activity context,  CheckDialogCallBack kufangCheckDialogCallBack, String lastCode) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_relation_code_fac_dialog, null);
        viewHolder = new ViewHolder(contentView);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one character is required; an empty field shows a toast asking for a
                // factory code and skips the callback. Only the text argument carries data here,
                // while the position and numeric arguments are zeros and the last one is null.
                if (viewHolder.tvNewCode.length()>0){
                    kufangCheckDialogCallBack.onBtnConfire(0,0,0L,viewHolder.tvNewCode.getText().toString(),null);
                }else {
                    CustomToast.showCustomToast(context,"请输入工厂码",false);
                }
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1.扫码关联
                kufangCheckDialogCallBack.onScan();
            }
        });

        // Keeps the clear icon visible exactly while the field holds text, whether the text was
        // typed, set by code or cleared.
        viewHolder.tvNewCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.tvNewCode.length()>0){
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });

        // Set after the watcher is attached so the prefilled value already shows the clear icon; a
        // null or empty lastCode leaves the field empty with the icon hidden.
        viewHolder.tvNewCode.setText(lastCode);

        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also re-enables the field, and the watcher then hides this icon because
                // the text is now empty.
                viewHolder.tvNewCode.setText("");
                viewHolder.tvNewCode.setEnabled(true);
            }
        });

        setContentView(contentView);
    }

    /**
     * A null result is ignored, so a scan without a result keeps the current text. Otherwise the
     * text is replaced and the cursor moved to its end; for example, "ABC123" puts the cursor at
     * 6.
     */
    public void onscanRelationCode(String relationCode) {
        if (relationCode != null) {
            viewHolder.tvNewCode.setText(relationCode);//扫码结果赋值
            viewHolder.tvNewCode.setSelection(relationCode.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    static
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_last_code_show)
        TextView tvLastCodeShow;
        @BindView(R.id.tv_last_code)
        TextView tvLastCode;
        @BindView(R.id.ll_old_relation)
        LinearLayout llOldRelation;
        @BindView(R.id.tv_new_code)
        EditText tvNewCode;
        @BindView(R.id.iv_del_new_code)
        ImageView ivDelNewCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
