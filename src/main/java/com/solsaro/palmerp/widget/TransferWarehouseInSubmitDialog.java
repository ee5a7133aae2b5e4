/*
 * Shows a confirmation dialog whose text content may contain clickable spans, with an optional
 * title, cancel and confirm labels, a print checkbox and a close icon. All three constructors call
 * init, which inflates the layout, binds views through ViewHolder, wires the click handlers and
 * finally sets the content view. Confirm passes the checkbox state to CallMoreBack and leaves the
 * dialog open. Cancel dismisses the dialog and then notifies the optional DialogCallBack. The
 * close icon dismisses it without a callback.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class TransferWarehouseInSubmitDialog extends Dialog {
    private Context mContext;

    public TransferWarehouseInSubmitDialog(Context mContext, SpannableStringBuilder content, CallMoreBack dialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        // Empty strings keep the layout's own title and button texts, because init replaces only
        // the texts that are non-empty.
        init(mContext, content, dialogCallBack, "", "", "", false, null);
    }

    public TransferWarehouseInSubmitDialog(Context mContext, SpannableStringBuilder content, String title, CallMoreBack dialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, content, dialogCallBack, title, "", "", false, null);
    }

    public TransferWarehouseInSubmitDialog(Context mContext, SpannableStringBuilder content, String title, String cancelBtnTxt, String conFireBtnTxt, boolean cancelOnuUuchOutside, CallMoreBack dialogCallBack, DialogCallBack cancelCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, content, dialogCallBack, title, cancelBtnTxt, conFireBtnTxt, cancelOnuUuchOutside, cancelCallBack);
    }

    private void init(Context mContext, SpannableStringBuilder content, CallMoreBack dialogCallBack, String titleTxt, String cancelBtnTxt, String conFireBtnTxt, boolean cancelOnuUuchOutside, DialogCallBack cancelCallBack) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_transfer_warehouse_in_submit_dialog, null);
        // The ViewHolder must be bound before any listener is attached, because every field it
        // uses is filled during binding.
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelCallBack != null) {
                    // The cancel tap is reported with the fixed arguments 0 and 0.
                    cancelCallBack.onitemclick(0, 0);
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; the callback decides what happens next and
                // receives whether print is checked.
                dialogCallBack.onitemclick(viewHolder.cbPrint.isChecked());
            }
        });
        viewHolder.tvContent.setText(content);
        if (!TextUtils.isEmpty(titleTxt)) {
            viewHolder.tvTitle.setText(titleTxt);
        }
        if (!TextUtils.isEmpty(cancelBtnTxt)) {
            viewHolder.tvCancel.setText(cancelBtnTxt);
        }
        if (!TextUtils.isEmpty(conFireBtnTxt)) {
            viewHolder.tvConfire.setText(conFireBtnTxt);
        }
        // LinkMovementMethod makes clickable spans in the content react to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //点击整个contentView不dismiss
        viewHolder.llContentView.setOnClickListener(null);
        // When this flag is false, llRootView gets no listener, so taps around the content have no
        // effect.
        if (cancelOnuUuchOutside) {
            //外侧点击之后dismiss
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The content view is set last, after every child has been configured.
        setContentView(view);
    }

    private ViewHolder viewHolder;

    /**
     * Its fields are filled by ButterKnife binding from the annotated ids and must not be used
     * before the constructor returns.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.cb_print)
        CheckBox cbPrint;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the print checkbox state when confirm is tapped.
     */
    public interface CallMoreBack {
        void onitemclick(boolean print);
    }

    /**
     * In this dialog, it is used only for the cancel tap, which always reports position 0 and cmd
     * 0.
     */
    public interface DialogCallBack {
        void onitemclick(int position, int cmd);

    }
}
