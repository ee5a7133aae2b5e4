/*
 * Shows a dialog for entering a new relation code for one part and reports the entry to a
 * CheckDialogCallBack. The part's name, code, brand, spec and current code are shown beside the
 * input. Both constructors apply the dialog style and run init, and the shorter one passes hide as
 * false. init binds the views, fills the info rows and shows or hides them, and wires the cancel,
 * confirm, scan and delete controls. Scanned text can be fed back through onscanRelationCode,
 * which fills the input field.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.List;

import callback.CheckDialogCallBack;

/**
 * 修改关联码
 */
public class WareHouseEditRelationCodeDialog extends Dialog {

    private ViewHolder viewHolder;
    private Activity mContext;
    private DialogInterface.OnClickListener onClickListener;
    private List<Integer> positionlist;

    /**
     * Shows the part info; same as the second constructor with hide set to false.
     */
    public WareHouseEditRelationCodeDialog(Activity context, CheckDialogCallBack kufangCheckDialogCallBack, String partName, String partCode, String partBrand, String partSpec, String lastCode, int position) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, partName, partCode, partBrand, partSpec, lastCode, position, false);
    }

    /**
     * hide set to true hides every part info row and the current-code label, leaving only the
     * input area visible.
     */
    public WareHouseEditRelationCodeDialog(Activity context, CheckDialogCallBack kufangCheckDialogCallBack, String partName, String partCode, String partBrand, String partSpec, String lastCode, int position, boolean hide) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, partName, partCode, partBrand, partSpec, lastCode, position, hide);
    }

    /**
     * position is not used by the dialog itself; it is only echoed back to the callback on
     * confirm.
     */
    private void init(final Activity context, final CheckDialogCallBack kufangCheckDialogCallBack, String partName, String partCode, String partBrand, String partSpec, String lastCode, final int position, boolean hide) {
        mContext = context;
        this.positionlist = positionlist;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_relation_code_dialog, null);
        viewHolder = new ViewHolder(view);
        // Each info value shows "-" when null or empty, because TextUtils.isEmpty treats both the
        // same way. For example, a null partBrand displays "-".
        if (!TextUtils.isEmpty(partName)) {
            viewHolder.tvPartName.setText(partName);
        } else {
            viewHolder.tvPartName.setText("-");
        }
        if (!TextUtils.isEmpty(partCode)) {
            viewHolder.tvPartCode.setText(partCode);
        } else {
            viewHolder.tvPartCode.setText("-");
        }
        if (!TextUtils.isEmpty(partBrand)) {
            viewHolder.tvPartBrand.setText(partBrand);
        } else {
            viewHolder.tvPartBrand.setText("-");
        }
        if (!TextUtils.isEmpty(partSpec)) {
            viewHolder.tvPartSpec.setText(partSpec);
        } else {
            viewHolder.tvPartSpec.setText("-");
        }
        if (!TextUtils.isEmpty(lastCode)) {
            viewHolder.tvLastCode.setText(lastCode);
        } else {
            viewHolder.tvLastCode.setText("-");
        }

        // The texts are set above whether or not the rows are hidden, so the rows hold their
        // values in both modes.
        if (hide) {
            viewHolder.tvPartName.setVisibility(View.GONE);
            viewHolder.tvPartCode.setVisibility(View.GONE);
            viewHolder.tvPartBrand.setVisibility(View.GONE);
            viewHolder.tvPartSpec.setVisibility(View.GONE);
            viewHolder.tvLastCode.setVisibility(View.GONE);
            viewHolder.tvLastCodeShow.setVisibility(View.GONE);
        } else {
            viewHolder.tvPartName.setVisibility(View.VISIBLE);
            viewHolder.tvPartCode.setVisibility(View.VISIBLE);
            viewHolder.tvPartBrand.setVisibility(View.VISIBLE);
            viewHolder.tvPartSpec.setVisibility(View.VISIBLE);
            viewHolder.tvLastCode.setVisibility(View.VISIBLE);
            viewHolder.tvLastCodeShow.setVisibility(View.VISIBLE);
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
                // Unlike the OE code dialog, the text is sent as typed, without upper-casing. An
                // empty field only shows a toast asking for a relation code. The position, fixed
                // zeros and null fill the callback arguments. The dialog is not dismissed here.
                if (viewHolder.tvNewCode.length() > 0) {
                    kufangCheckDialogCallBack.onBtnConfire(position, 0, 0, viewHolder.tvNewCode.getText().toString(), null);
                } else {
                    CustomToast.showCustomToast(context, "请输入关联码", false);
                }
            }
        });
        // The scan icon only notifies the callback; a scanned value can be put into the field
        // through onscanRelationCode.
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
                // Keeps the delete icon visible only while the input holds text.
                if (viewHolder.tvNewCode.length() > 0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also hides the delete icon, through the watcher above.
                viewHolder.tvNewCode.setText("");
            }
        });
        setContentView(view);
    }

    /**
     * A null value is ignored; otherwise it replaces the input, with the cursor at the end. Unlike
     * the OE code dialog, this dialog does not disable the field after a scan.
     */
    public void onscanRelationCode(String val) {
        if (val != null) {
            viewHolder.tvNewCode.setText(val);
            viewHolder.tvNewCode.setSelection(val.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * ButterKnife.bind fills these package-private fields through the matching _ViewBinding class.
     * A layout missing any of these ids makes binding throw.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_code)
        TextView tvPartCode;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_last_code)
        TextView tvLastCode;
        @BindView(R.id.tv_new_code)
        EditText tvNewCode;
        @BindView(R.id.iv_del_new_code)
        ImageView ivDelNewCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_last_code_show)
        TextView tvLastCodeShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
