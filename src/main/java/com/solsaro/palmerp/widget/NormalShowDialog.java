/*
 * Builds a modal dialog from layout_normal_show_dialog that shows styled text with a title,
 * confirm and cancel buttons, and a close icon. Every constructor applies the VinResultDialogStyle
 * theme and then hands off to init. init inflates the layout, binds its views through ViewHolder,
 * wires the click handlers and sets the texts. It then installs the view as the dialog content.
 * Each button handler dismisses the dialog first and then calls its DialogCallBack with (0, 0).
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

public class NormalShowDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * ButterKnife.bind fills these fields through NormalShowDialog$ViewHolder_ViewBinding, which
     * assigns them directly, so they must stay visible within the package.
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

    public interface DialogCallBack {
        /**
         * The handlers in this class always pass 0 for both arguments. Implementations can tell
         * which button was pressed only by which callback object was called.
         */
        void onitemclick(int postion, int id);
    }

    /**
     * Uses empty text for the title and both button labels, turns outside-tap dismissal off,
     * passes no cancel callback and keeps cancel visible.
     */
    public NormalShowDialog(Context context, SpannableStringBuilder info, DialogCallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, "", "", "", false, null, false);
    }

    /**
     * Works like the three-argument form but adds a title; both button labels are still set to
     * empty text.
     */
    public NormalShowDialog(Context context, SpannableStringBuilder info, String title, DialogCallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, "", "", false, null, false);
    }

    public NormalShowDialog(Context context, SpannableStringBuilder info, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack callBack, final DialogCallBack cancelCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, confire, cancel, cancelOutSide, cancelCallBack, false);
    }

    /**
     * Passing hideCancel as true hides the cancel button with GONE, so it takes no space; every
     * other constructor passes false.
     */
    public NormalShowDialog(Context context, SpannableStringBuilder info, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack callBack, final DialogCallBack cancelCallBack, boolean hideCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, confire, cancel, cancelOutSide, cancelCallBack, hideCancel);
    }

    private void init(final Context context, final SpannableStringBuilder info, final DialogCallBack callBack, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack cancelCallBack, boolean hideCancel) {
        this.mContext = context;
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_show_dialog, null);
        viewHolder = new ViewHolder(viewDialog);
        // Cancel dismisses the dialog, then notifies cancelCallBack only if one was given. The
        // shorter constructors pass null, so with those, cancel only closes the dialog.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelCallBack != null) {
                    cancelCallBack.onitemclick(0, 0);
                }
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The confirm callback is called without a null check, so callers must always
                // supply a non-null callBack.
                callBack.onitemclick(0, 0);
            }
        });
        // The close icon only dismisses the dialog; neither callback runs.
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvContent.setText(info);
        // LinkMovementMethod lets clickable spans inside info respond to taps; without it they
        // would display but do nothing.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText(title);
        viewHolder.tvConfire.setText(confire);
        viewHolder.tvCancel.setText(cancel);
        if (hideCancel) {
            viewHolder.tvCancel.setVisibility(View.GONE);
        }
        // Setting even a null listener makes llContentView clickable, so taps on the content box
        // are consumed there. They never reach the dismiss handler that may be set on llRootView
        // below.
        viewHolder.llContentView.setOnClickListener(null);
        // When cancelOutSide is true, tapping the root area around the content box dismisses the
        // dialog without calling either callback.
        if (cancelOutSide) {
            viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        setContentView(viewDialog);
    }

    @Override
    public void show() {
        super.show();
    }
}
