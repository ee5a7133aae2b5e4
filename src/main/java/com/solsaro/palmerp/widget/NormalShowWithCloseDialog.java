/*
 * Shows a modal message dialog with a title, a spannable body whose links can be tapped, confirm
 * and cancel buttons and a close icon. Every constructor applies the same dialog style and hands
 * its arguments to init. init inflates the layout, binds the views through ViewHolder and wires
 * the clicks before it sets the content view. Confirm and cancel dismiss first and then report
 * through DialogCallBack with (0, 0); the close icon, and a tap outside the content when that is
 * enabled, only dismiss.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

/**
 * 说明:普通显示框
 */


@Deprecated
public class NormalShowWithCloseDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;

    /**
     * In the shortest form the title and both button labels are set to empty strings, outside taps
     * do not dismiss, there is no cancel callback and the cancel button stays visible.
     */
    public NormalShowWithCloseDialog(Context context, SpannableStringBuilder content, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, content, dialogCallBack, "", "", "", false, null, false);
    }
    public NormalShowWithCloseDialog(Context context, SpannableStringBuilder content, String title, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, content, dialogCallBack, title, "", "", false, null, false);
    }
    public NormalShowWithCloseDialog(Context context, SpannableStringBuilder content, String title, String confire, String cancel, boolean touchcancle, DialogCallBack dialogCallBack, DialogCallBack cancleCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, content, dialogCallBack, title, confire, cancel, touchcancle, cancleCallBack, false);
    }

    /**
     * When hideCancleButton is true, the cancel button is set to GONE, so only confirm and the
     * close icon remain.
     */
    public NormalShowWithCloseDialog(Context context, SpannableStringBuilder content, String title, String confire, String cancel, boolean touchcancle, DialogCallBack dialogCallBack, DialogCallBack cancleCallBack, boolean hideCancleButton) {
        super(context, R.style.VinResultDialogStyle);
        init(context, content, dialogCallBack, title, confire, cancel, touchcancle, cancleCallBack, hideCancleButton);
    }


    /**
     * Holds the layout's views; ButterKnife.bind fills the annotated fields in the constructor, so
     * they are set once construction returns.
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


    private void init(Context context, SpannableStringBuilder content, final DialogCallBack dialogCallBack, String title, String confire, String cancel, boolean touchcancle, final DialogCallBack cancleCallBack, final boolean hideCancleButton) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_normal_show_with_close_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, and a null cancleCallBack just closes the
                // dialog.
                dismiss();
                if (cancleCallBack != null) {
                    cancleCallBack.onitemclick(0, 0);
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dialogCallBack.onitemclick(0, 0);
            }
        });
        viewHolder.tvContent.setText(content);
        // LinkMovementMethod lets clickable spans inside content react to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText(title);
        viewHolder.tvConfire.setText(confire);
        viewHolder.tvCancel.setText(cancel);
        if (hideCancleButton) {
            viewHolder.tvCancel.setVisibility(View.GONE);
        }
        // Setting a listener, even a null one, makes the content area clickable, so taps inside it
        // are consumed there and do not reach llRootView's dismiss listener below.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // With touchcancle, tapping the root layout around the content closes the dialog without
        // calling either callback.
        if (touchcancle) {
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        setContentView(view);
    }

    public interface DialogCallBack {
        void onitemclick(int position, int type);
    }
}
