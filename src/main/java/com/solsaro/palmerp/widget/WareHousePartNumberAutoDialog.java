/*
 * Shows a dialog for entering a part number prefix whose rules depend on the mode string
 * isNewGoodsOpen. init() sets the input limit and tip text for the mode, fills in the current
 * prefix, and wires Cancel, Confirm and a clear icon. On Confirm the prefix is saved through
 * LoginUtil together with the mode and then handed to the CheckDialogCallBack before the dialog
 * closes.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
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
import com.solsaro.palmerp.util.LoginUtil;

import callback.CheckDialogCallBack;

public class WareHousePartNumberAutoDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;

    public WareHousePartNumberAutoDialog(Activity context, final String isNewGoodsOpen, String prefix, CheckDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, isNewGoodsOpen, prefix, kufangCheckDialogCallBack);
    }

    private void init(final Activity context, final String isNewGoodsOpen, String prefix, final CheckDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_part_number_auto_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("1", isNewGoodsOpen)) {
                    // Mode "1" needs exactly four characters; other modes accept any length,
                    // including an empty prefix.
                    if (viewHolder.tvPrefix.length() != 4) {
                        CustomToast.showCustomToast(mContext, "请输入4位前缀", false);
                        return;
                    }
                }
                // Example: prefix AB12 in mode "1" is saved as AB12--1, so the stored value always
                // records which mode it was entered under.
                LoginUtil.savePartPrefix(viewHolder.tvPrefix.getText().toString() + "--" + isNewGoodsOpen);
                // The prefix goes in the fourth argument and the last argument is null, the
                // reverse of the source dialog's call.
                kufangCheckDialogCallBack.onBtnConfire(0, 0, 0, viewHolder.tvPrefix.getText().toString(), null);
                dismiss();
            }
        });
        if (TextUtils.equals("1", isNewGoodsOpen)) {
            // The filter is set before setText, so an incoming prefix longer than four characters
            // is cut; for example, ABCDE shows as ABCD.
            viewHolder.tvPrefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        viewHolder.tvPrefix.setText(prefix);
        // Modes "2" and "1" each get their own tip text; any other value, including null, falls to
        // the last branch.
        if (TextUtils.equals("2", isNewGoodsOpen)) {
            viewHolder.tvTipShow.setText("前缀+序列号");
        } else if (TextUtils.equals("1", isNewGoodsOpen)) {
            viewHolder.tvTipShow.setText("再制造编码规则");
        } else {
            viewHolder.tvTipShow.setText("前缀+日期+序列号");
        }
        // The watcher is added after setText, so the starting prefix does not run it, and
        // ivDelNewCode keeps its layout visibility until the first edit.
        viewHolder.tvPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (viewHolder.tvPrefix.length() > 0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text runs the watcher, which hides this icon again.
                viewHolder.tvPrefix.setText("");
                viewHolder.tvPrefix.setEnabled(true);
            }
        });
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_prefix)
        EditText tvPrefix;
        @BindView(R.id.iv_del_new_code)
        ImageView ivDelNewCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
