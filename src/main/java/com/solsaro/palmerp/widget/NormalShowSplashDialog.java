/*
 * Builds a modal dialog from layout_normal_show_splash_dialog showing styled text, a title, and
 * confirm and cancel buttons, with no close icon. It follows the NormalShowDialog flow:
 * constructors apply VinResultDialogStyle and call init. init inflates and binds the views, wires
 * the handlers, sets the texts and installs the content view last. It differs in that init
 * recolors the confirm text with colorPrimary.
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

public class NormalShowSplashDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * NormalShowSplashDialog$ViewHolder_ViewBinding writes these fields directly, so they must
     * stay package-visible.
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
         * Callers always receive (0, 0) from this class; which callback was called shows which
         * button was pressed.
         */
        void onitemclick(int postion, int id);
    }

    /**
     * Defaults: empty title and labels, no outside-tap dismissal, no cancel callback, and cancel
     * visible.
     */
    public NormalShowSplashDialog(Context context, SpannableStringBuilder info, DialogCallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, "", "", "", false, null, false);
    }

    /**
     * Adds only the title; the button labels remain empty text.
     */
    public NormalShowSplashDialog(Context context, SpannableStringBuilder info, String title, DialogCallBack callBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, "", "", false, null, false);
    }

    public NormalShowSplashDialog(Context context, SpannableStringBuilder info, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack callBack, final DialogCallBack cancelCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, confire, cancel, cancelOutSide, cancelCallBack, false);
    }

    /**
     * hideCancel true hides cancel with GONE, so it takes no space.
     */
    public NormalShowSplashDialog(Context context, SpannableStringBuilder info, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack callBack, final DialogCallBack cancelCallBack, boolean hideCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info, callBack, title, confire, cancel, cancelOutSide, cancelCallBack, hideCancel);
    }

    private void init(final Context context, final SpannableStringBuilder info, final DialogCallBack callBack, String title, String confire, String cancel, boolean cancelOutSide, final DialogCallBack cancelCallBack, boolean hideCancel) {
        this.mContext = context;
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_show_splash_dialog, null);
        viewHolder = new ViewHolder(viewDialog);
        // Dismisses first, then calls cancelCallBack only if it is non-null; the shorter
        // constructors pass null.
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
                // callBack is called without a null check, so it must always be supplied.
                callBack.onitemclick(0, 0);
            }
        });
        viewHolder.tvContent.setText(info);
        // LinkMovementMethod is needed for clickable spans in info to respond to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText(title);
        viewHolder.tvConfire.setText(confire);
        // The color is read from resources through mContext, so init must run after mContext is
        // assigned above.
        viewHolder.tvConfire.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        viewHolder.tvCancel.setText(cancel);
        if (hideCancel) {
            viewHolder.tvCancel.setVisibility(View.GONE);
        }
        // A null listener still makes the content box clickable, so its taps are consumed there.
        // They do not reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        // When cancelOutSide is true, tapping the root area around the content dismisses the
        // dialog silently, with no callback.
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
