/*
 * Shows a confirm dialog with styled, link-capable text and a single input field. init inflates
 * the layout, binds views through ViewHolder, and wires the buttons. Confirm dismisses the dialog
 * and then passes the typed text to DialogCallBack; cancel, the close icon and taps on the outer
 * root only dismiss. A TextWatcher on the input shows its clear icon only while there is text, and
 * tapping the icon empties the field.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class BankCardInfoReviewDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * Receives the confirm action; in this dialog index and flag are always 0, and orderNum is the
     * input's current text, which may be empty.
     */
    public interface DialogCallBack {
        void onitemclick(int index, int flag,String orderNum);
    }

    public BankCardInfoReviewDialog(Context context, SpannableStringBuilder parttern, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, parttern, dialogCallBack);
    }

    /**
     * dialogCallBack must be non-null, because the confirm click calls it without checking.
     */
    private void init(Context context, SpannableStringBuilder parttern, DialogCallBack dialogCallBack) {
        mContext = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_bank_card_info_review_dialog, null);
        viewHolder = new ViewHolder(layout);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The dialog is dismissed before the callback runs, so the callback can open
                // another dialog without this one still showing.
                dialogCallBack.onitemclick(0, 0,viewHolder.edOrderNum.getText().toString());
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvContent.setText(parttern);
        // LinkMovementMethod lets ClickableSpans inside parttern respond to taps; without it,
        // links in the text would display but not react.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText("提示");
        viewHolder.tvConfire.setText("确认");
        viewHolder.tvCancel.setText("取消");
        // A click listener, even null, makes the content view clickable, so taps inside it stop
        // there and do not reach the root's dismiss listener below.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon is visible only while the remark field has text.
                if (TextUtils.isEmpty(s.toString())) {
                    viewHolder.ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelOrderNum.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Setting the text to "" fires onTextChanged with empty text, which hides this icon again.
        viewHolder.ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.edOrderNum.setText("");
            }
        });
        // The layout becomes the dialog content only after all listeners are attached.
        setContentView(layout);
    }

    @Override
    public void show() {
        super.show();
    }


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
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.ed_order_num)
        EditText edOrderNum;
        @BindView(R.id.iv_del_order_num)
        ImageView ivDelOrderNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
