/*
 * Shows a dialog for adding or editing a relation code at a list position, and reports the
 * confirmed text with that position to a CheckDialogCallBack. isNew picks the title and hides or
 * shows the old-code row, and CodeValidator.isAplCode on the supplied or scanned code decides
 * whether the text field is editable. Scanning is a round trip: the scan icon calls onScan, and
 * the caller feeds the result back through onscanRelationCode, which reapplies the same
 * editability rule. isCanScanSu lets the caller query the mode and relation type kept at
 * construction.
 */
package com.solsaro.palmerp.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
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

import app.permission.CodeValidator;

public class WareHouseEditRelationCodeNewDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity mContext;
    /**
     * isNew and relationType are stored only so that isCanScanSu can answer after construction.
     */
    private boolean isNew;
    private DialogInterface.OnClickListener onClickListener;

    private String relationType;

    public WareHouseEditRelationCodeNewDialog(@NonNull Activity context, CheckDialogCallBack kufangCheckDialogCallBack,
                                              String lastCode, int position, boolean isNew, String code,String relationType) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, lastCode, position, isNew, code,relationType);
    }

    @SuppressLint("SetTextI18n")
    private void init(@NonNull Activity context, CheckDialogCallBack kufangCheckDialogCallBack, String lastCode,
                      int position, boolean isNew, String code,String relationType) {
        mContext = context;
        this.relationType=relationType;
        this.isNew = isNew;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_relation_code_new_dialog, null);
        viewHolder = new ViewHolder(contentView);

        // Shows a dash when there is no previous code, so the old-code row never appears blank.
        if (!TextUtils.isEmpty(lastCode)) {
            viewHolder.tvLastCode.setText(lastCode);
        } else {
            viewHolder.tvLastCode.setText("-");
        }
        // Adding hides the old-code row and titles the dialog "add relation code"; editing shows
        // the row and titles it "modify relation code".
        if (isNew) {
            viewHolder.llOldRelation.setVisibility(View.GONE);
            viewHolder.tvTitle.setText("添加关联码");
        } else {
            viewHolder.llOldRelation.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText("修改关联码");
        }

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.tvNewCode.length()>0){
                    // position tells the callback which row was edited; the other numeric
                    // arguments are zeros and the last is null. An empty field shows a toast
                    // asking for a relation code, and neither branch dismisses the dialog.
                    kufangCheckDialogCallBack.onBtnConfire(position,0,0L,viewHolder.tvNewCode.getText().toString(),null);
                }else {
                    CustomToast.showCustomToast(context,"请输入关联码",false);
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
        // The previous code prefills the field only when no explicit code is given; otherwise code
        // wins, even when lastCode is also empty. For example, lastCode "A1" with code null gives
        // "A1" with the cursor at 2, while lastCode "A1" with code "B2" gives "B2".
        if (!TextUtils.isEmpty(lastCode)&&TextUtils.isEmpty(code)){
            viewHolder.tvNewCode.setText(lastCode);
            viewHolder.tvNewCode.setSelection(lastCode.length());
        }else{
            viewHolder.tvNewCode.setText(code);
            if (!TextUtils.isEmpty(code)){
                viewHolder.tvNewCode.setSelection(code.length());
            }
        }
        // Editability is decided from code, not from the prefilled text, so a field prefilled from
        // lastCode still follows what isAplCode says about code.
        if (CodeValidator.isAplCode(code)) {
            viewHolder.tvNewCode.setEnabled(false);
        } else {
            viewHolder.tvNewCode.setEnabled(true);
        }
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing always re-enables the field, so a code locked by isAplCode can be
                // replaced by typing a new one.
                viewHolder.tvNewCode.setText("");
                viewHolder.tvNewCode.setEnabled(true);
            }
        });
        setContentView(contentView);
    }

    /**
     * Returns true when adding. When editing, it returns true only if relationType equals
     * "D154002", so any other type, including null, gives false.
     */
    public boolean isCanScanSu(){
        if (isNew){
            return true;
        }else{
            if (TextUtils.equals(relationType, "D154002")){
                return true;
            }
        }
        return false;
    }

    /**
     * A null result leaves the field untouched. Otherwise the text is replaced, the cursor moves
     * to the end and the clear icon is shown. The field is then locked or unlocked by the same
     * isAplCode rule used at construction, so a scanned code can unlock a field that was locked
     * before.
     */
    public void onscanRelationCode(String relationCode) {
        if (relationCode != null) {
            viewHolder.tvNewCode.setText(relationCode);//扫码结果赋值
            viewHolder.tvNewCode.setSelection(relationCode.length());
            viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
            if (CodeValidator.isAplCode(relationCode)) {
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
