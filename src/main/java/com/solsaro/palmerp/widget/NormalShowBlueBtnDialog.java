/*
 * Shows a message dialog with a title, styled content text, a confirm button, a cancel button and
 * a close icon. The constructors differ only in how many options they pass to init, which inflates
 * the layout, binds it through ViewHolder and wires each control. Confirm and cancel both dismiss
 * first and then report through their callbacks with the arguments 0 and 0. The close icon and,
 * when enabled, a tap outside the content only dismiss.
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

public class NormalShowBlueBtnDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * Passes empty title and button labels, and no cancel callback; auto-hide is off and the
     * cancel button stays visible.
     */
    public NormalShowBlueBtnDialog(Context mContext, SpannableStringBuilder content, DialogCallBack dialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, content, dialogCallBack, "", "", "", false, null, false);
    }

    public NormalShowBlueBtnDialog(Context mContext, SpannableStringBuilder content, String titleName, DialogCallBack dialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, content, dialogCallBack, titleName, "", "", false, null, false);
    }

    /**
     * btn1Text labels the confirm button and btn2Text the cancel button. dialogCancel may be null,
     * in which case cancel only dismisses.
     */
    public NormalShowBlueBtnDialog(Context mContext, SpannableStringBuilder content, String titleName,
                                   String btn1Text, String btn2Text, boolean isAutoHide, DialogCallBack dialogCallBack, DialogCallBack dialogCancel) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, content, dialogCallBack, titleName, btn1Text, btn2Text, isAutoHide, dialogCancel, false);
    }

    /**
     * isHideCancel removes the cancel button from the layout, leaving confirm as the only button.
     */
    public NormalShowBlueBtnDialog(Context mContext, SpannableStringBuilder content, String titleName,
                                   String btn1Text, String btn2Text, boolean isAutoHide, DialogCallBack dialogCallBack, DialogCallBack dialogCancel, boolean isHideCancel) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, content, dialogCallBack, titleName, btn1Text, btn2Text, isAutoHide, dialogCancel, isHideCancel);
    }

    private void init(Context context, SpannableStringBuilder content, DialogCallBack dialogCallBack,
                      String titleName, String btn1Text, String btn2Text, boolean isAutoHide, DialogCallBack dialogCancel, boolean isHideCancel) {
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_normal_show_dialog, null);
        viewHolder = new ViewHolder(view);

        // dismiss is called before the callback, so this dialog is already closing when the
        // callback runs.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (dialogCancel != null) {
                    dialogCancel.onitemclick(0, 0);
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                dialogCallBack.onitemclick(0, 0);
            }
        });
        viewHolder.tvContent.setText(content);
        // LinkMovementMethod makes clickable spans in the content respond to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText(titleName);

        viewHolder.tvConfire.setText(btn1Text);
        // Both buttons get the primary color, whatever the dialog style sets.
        viewHolder.tvConfire.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        viewHolder.tvCancel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        viewHolder.tvCancel.setText(btn2Text);

        if(isHideCancel) {
            viewHolder.tvCancel.setVisibility(View.GONE);
        }

        // Setting even a null listener makes the content view clickable. Taps on the content are
        // then consumed there and do not reach the root's dismiss handler below.
        viewHolder.llContentView.setOnClickListener(null);
        // With auto-hide on, a tap on the root area around the content dismisses without calling
        // either callback.
        if (isAutoHide) {
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // The close icon dismisses without calling either callback.
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface DialogCallBack {
        void onitemclick(int legth, int index);
    }
}
