/*
 * Asks the user to confirm finishing with a required remark, shows the waiting count passed in,
 * and reports the remark through DialogCallBack. init inflates the layout and wires dismiss to the
 * outer area, the close icon and the cancel button. It then ties the remark field to the confirm
 * check and to its clear icon, and sets the content view last.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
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

public class WarehousePrepareTradeFinishDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private DialogCallBack dialogCallBack;

    public WarehousePrepareTradeFinishDialog(Context context, int waitPrepareNum, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, waitPrepareNum, dialogCallBack);
    }

    public interface DialogCallBack {
        /**
         * Confirm always passes type 0, together with remark text that is never empty at that
         * point.
         */
        void onitemclick(int type, String remark);
    }

    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_wait_prepare_num)
        TextView tvWaitPrepareNum;
        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;
        @BindView(R.id.tv_remark)
        EditText tvRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context, int waitPrepareNum, DialogCallBack dialogCallBack) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_prepare_trade_finish, null);
        viewHolder = new ViewHolder(view);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Shown once as decimal text, so 12 becomes "12", and not updated while the dialog is
        // open.
        viewHolder.tvWaitPrepareNum.setText(String.valueOf(waitPrepareNum));
        // A null listener still marks the content view clickable, so taps on it stay there instead
        // of falling through to the root and dismissing.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark keeps the dialog open with a toast. Whitespace-only text counts
                // as entered, because only the length is checked.
                if (viewHolder.tvRemark.length() != 0) {
                    dialogCallBack.onitemclick(0, viewHolder.tvRemark.getText().toString());
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请输入备注", false);
                }
            }
        });

        viewHolder.tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text.
                if (viewHolder.tvRemark.length() == 0) {
                    viewHolder.ivDelRemark.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field triggers the watcher above, which hides this icon again.
                viewHolder.tvRemark.setText("");
            }
        });

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }
} // End class WarehousePrepareTradeFinishDialog
