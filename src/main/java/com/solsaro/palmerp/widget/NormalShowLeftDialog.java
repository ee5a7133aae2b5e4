/*
 * Builds a modal dialog from layout_normal_show_left_dialog showing styled text, a title, and
 * confirm and cancel buttons, with no close icon. It follows the same flow as NormalShowDialog:
 * every constructor applies VinResultDialogStyle and calls init. init inflates the layout, binds
 * the views through ViewHolder, wires the handlers, sets the texts and finally installs the view
 * as the dialog content. Both button handlers dismiss first, then report (0, 0) to their callback.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class NormalShowLeftDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * NormalShowLeftDialog$ViewHolder_ViewBinding assigns these fields directly, so they must stay
     * visible within the package.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface DialogCallBack {
        /**
         * Both arguments are always 0 when called from this class. The callback object alone tells
         * confirm from cancel.
         */
        void onitemclick(int postion, int id);
    }

    /**
     * Defaults: empty title and button labels, no outside-tap dismissal, no cancel callback, and
     * cancel stays visible.
     */
    public NormalShowLeftDialog(Context context, SpannableStringBuilder info, DialogCallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, "", "", "", false, null, false);
    }

    /**
     * Adds a title; the button labels are still set to empty text.
     */
    public NormalShowLeftDialog(Context context, SpannableStringBuilder info, String title, DialogCallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, "", "", false, null, false);
    }

    public NormalShowLeftDialog(Context context, SpannableStringBuilder info, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack callBack, final DialogCallBack cancelCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, confire, cancel, cancelOutSide, cancelCallBack, false);
    }

    /**
     * With hideCancel true the cancel button is set to GONE; the other constructors pass false.
     */
    public NormalShowLeftDialog(Context context, SpannableStringBuilder info, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack callBack, final DialogCallBack cancelCallBack, boolean hideCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, confire, cancel, cancelOutSide, cancelCallBack, hideCancel);
    }

    private void init(final Context context, final SpannableStringBuilder info, final DialogCallBack callBack, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack cancelCallBack, boolean hideCancel) {
        this.mContext = context;
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_show_left_dialog, null);
        viewHolder = new ViewHolder(viewDialog);
        // cancelCallBack may be null, and is with the shorter constructors; then cancel only
        // closes the dialog.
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
                // callBack has no null check, so every caller must supply one.
                callBack.onitemclick(0, 0);
            }
        });
        viewHolder.tvContent.setText(info);
        // LinkMovementMethod is what makes clickable spans in info react to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText(title);
        viewHolder.tvConfire.setText(confire);
        viewHolder.tvCancel.setText(cancel);
        if (hideCancel) {
            viewHolder.tvCancel.setVisibility(View.GONE);
        }
        // Even a null listener makes the content box clickable. Its taps are consumed there, so
        // they cannot trigger the outside-tap dismiss on llRootView.
        viewHolder.llContentView.setOnClickListener(null);
        // When cancelOutSide is true, a tap on the surrounding root area dismisses the dialog
        // without any callback.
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
