/*
 * Shows a dialog for entering or editing one OE code and reports the result to a
 * KufangCheckNewDialogCallBack. The constructor applies the dialog style and passes everything to
 * init. init inflates and binds the views, presets the sync checkbox and the title, wires the
 * buttons and fills in any previous code. Confirm sends the upper-cased code, the list position
 * and the checkbox state to the callback. Scan only notifies the callback, and scanned text can be
 * fed back through onscanRelationCode, which may lock the field until the delete icon is tapped.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.Map;

import app.permission.CodeValidator;

public class WareHouseEditOeCodeNewDialog extends Dialog {

    private ViewHolder viewHolder;
    private Activity mContext;
    private DialogInterface.OnClickListener onClickListener;
    private boolean isNew;

    public WareHouseEditOeCodeNewDialog(Activity context, Map<String, Object> oeMap, KufangCheckNewDialogCallBack kufangCheckDialogCallBack, String lastCode, int position, boolean isNew) {
        super(context, R.style.VinResultDialogStyle);
        init(context, oeMap, kufangCheckDialogCallBack, lastCode, position, isNew);
    }

    /**
     * position is not used by the dialog itself; it is only echoed back to the callback on
     * confirm.
     */
    private void init(final Activity context, Map<String, Object> oeMap, final KufangCheckNewDialogCallBack kufangCheckDialogCallBack, String lastCode, final int position, boolean isNew) {
        mContext = context;
        this.isNew = isNew;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_oe_code_new_dialog, null);
        viewHolder = new ViewHolder(view);

        // A missing map or a missing key leaves the box unchecked. A present value must be a
        // Boolean, otherwise the cast throws ClassCastException.
        if (oeMap != null && oeMap.get("IsSyncSamePartNumbOrOE_Oprate") != null) {
            viewHolder.selectCheckBox.setChecked((Boolean) oeMap.get("IsSyncSamePartNumbOrOE_Oprate"));
        } else {
            viewHolder.selectCheckBox.setChecked(false);
        }

        // isNew only picks the title text, either an add title or an edit title.
        if (isNew) {
            viewHolder.tvTitle.setText("添加OE码");
        } else {
            viewHolder.tvTitle.setText("修改OE码");
        }
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is upper-cased before the length check, so "ab12" is sent as "AB12". The
                // two zeros and the null are fixed argument values. The dialog is not dismissed
                // here, so it stays open after the callback returns.
                String tempCode = viewHolder.tvNewCode.getText().toString().toUpperCase();
                if (tempCode.length() > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, tempCode, null, viewHolder.selectCheckBox.isChecked());
                } else {
                    CustomToast.showCustomToast(context, "请输入OE码", false);
                }
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckDialogCallBack.onScan();
            }
        });
        viewHolder.tvNewCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the field holds text; this covers typing,
                // prefilling and clearing alike.
                if (viewHolder.tvNewCode.length() > 0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });
        // Runs after the watcher is added, so a prefilled code also reveals the delete icon. The
        // cursor is placed at the end of the code.
        if (!TextUtils.isEmpty(lastCode)) {
            viewHolder.tvNewCode.setText(lastCode);
            viewHolder.tvNewCode.setSelection(lastCode.length());
        }
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvNewCode.setText("");
                // Re-enabling undoes the lock that onscanRelationCode applies, so clearing the
                // field is how the user can type again after a locked scan.
                viewHolder.tvNewCode.setEnabled(true);
            }
        });
        setContentView(view);
    }

    /**
     * A null scan result is ignored. Otherwise the text replaces the field with the cursor at the
     * end. If CodeValidator.isAplCode accepts the value, the field is disabled against hand edits;
     * any other value leaves the field editable.
     */
    public void onscanRelationCode(String val) {
        if (val != null) {
            viewHolder.tvNewCode.setText(val);
            viewHolder.tvNewCode.setSelection(val.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);

            if (CodeValidator.isAplCode(val)) {
                viewHolder.tvNewCode.setEnabled(false);
            } else {
                viewHolder.tvNewCode.setEnabled(true);
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * ButterKnife.bind constructs the matching _ViewBinding class, which assigns these fields
     * directly; that is why they are package-private.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_new_code)
        EditText tvNewCode;
        @BindView(R.id.iv_del_new_code)
        ImageView ivDelNewCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onBtnConfire receives a confirmed code along with its position and sync flag, and onScan is
     * called on a tap of the scan icon.
     */
    public interface KufangCheckNewDialogCallBack {
        void onBtnConfire(int position, int handleType, long rowId, String resultVal, String resultVal1, boolean isSync);

        void onScan();
    }
}
