/*
 * Shows a notice dialog with a styled message and three totals, and reports confirmation to the
 * caller. The constructor passes everything to init, which inflates and binds the layout and wires
 * dismiss on cancel, the close icon and the root. Confirm dismisses and then calls the
 * DialogCallBack. init then fills in the message, a fixed title and the totals. No method here
 * updates the totals after construction, so new totals need a new dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import app.permission.MoneyFormatter;

public class WarehouseSendCollectionDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;

    /**
     * type and position carry no data from this dialog, since its only call, on confirm, passes 0
     * for both.
     */
    public interface DialogCallBack {
        void onitemclick(int type, int position);
    }

    public WarehouseSendCollectionDialog(Context context, SpannableStringBuilder builder, int totalSelectAss, double totalSelectCollect, double totalSelectUnpay, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, builder, totalSelectAss, totalSelectCollect, totalSelectUnpay, dialogCallBack);
    }

    private void init(Context context, SpannableStringBuilder builder, int totalSelectAss, double totalSelectCollect, double totalSelectUnpay, DialogCallBack dialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_send_collection_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback runs with this
                // dialog already closed.
                dismiss();
                dialogCallBack.onitemclick(0, 0);
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvContent.setText(builder);
        // LinkMovementMethod lets clickable spans in the builder react to taps; without it a
        // ClickableSpan would render but do nothing.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText("提示");
        // The null listener still makes the panel clickable, so taps on it are absorbed instead of
        // reaching a clickable parent such as the root, whose tap dismisses.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The count is shown as a plain integer, so 3 becomes "3"; the two amounts go through
        // MoneyFormatter instead.
        viewHolder.tvTotalSelectAss.setText(String.valueOf(totalSelectAss));
        viewHolder.tvTotalSelectCollect.setText(MoneyFormatter.formatAmountSpan(totalSelectCollect));
        viewHolder.tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalSelectUnpay));
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the bound views; its constructor has ButterKnife fill the annotated fields.
     */
    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_total_select_ass)
        TextView tvTotalSelectAss;
        @BindView(R.id.tv_total_select_collect)
        TextView tvTotalSelectCollect;
        @BindView(R.id.tv_total_select_unpay)
        TextView tvTotalSelectUnpay;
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

}
