/*
 * Shows a read-only comparison of three apportioned fees (logistics, packaging and other), each as
 * an old cost beside a new amount. init() formats all six values into their text views. Then, for
 * each fee whose old value is non-zero and differs from the new one, it turns both views of that
 * pair to R.color.colore5 and appends a fixed message line to a summary shown in tvTipShow. The
 * root view, close icon, cancel and confirm all just dismiss the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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

public class SpeedyPurchaseDetailsTipShowDialog extends Dialog {

    private Context mContext;
    private int positionId;
    private ViewHolder viewHolder;
    private DialogCallBack dialogCallBack;

    public SpeedyPurchaseDetailsTipShowDialog(Context context, double oldLogistics, double oldOtherCost, double oldPackageMoney, double newLogistics, double
            newOtherCost,
                                              double newPackageMoney, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, oldLogistics, oldOtherCost, oldPackageMoney, newLogistics, newOtherCost, newPackageMoney, dialogCallBack);
    }

    /**
     * Doubles arrive as old logistics, old other, old package, then new logistics, new other, new
     * package. Other comes before package in both triples, so callers must keep that order even
     * though the views are filled in a different sequence.
     */
    private void init(final Context context, double oldLogistics, double oldOtherCost, double oldPackageMoney, double newLogistics, double otherCost,
                      double newPackageMoney, final DialogCallBack otherDialogCallBack) {
        mContext = context;
        this.dialogCallBack = otherDialogCallBack;

        View dialog = LayoutInflater.from(context).
                inflate(R.layout.layout_dialog_speedy_purchase_detail_tip_show, null);
        viewHolder = new ViewHolder(dialog);

        // None of these four dismiss listeners invokes otherDialogCallBack. Closing the dialog by
        // any route reports nothing to the caller.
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
        viewHolder.tvLogisticsCost.setText(MoneyFormatter.twoDecimalFormat.format(oldLogistics));// 物流费均摊成本
        viewHolder.tvLogisticsPrice.setText(MoneyFormatter.twoDecimalFormat.format(newLogistics));// 物流费均摊金额
        viewHolder.tvPackageCost.setText(MoneyFormatter.twoDecimalFormat.format(oldPackageMoney));// 包装费均摊成本
        viewHolder.tvPackagePrice.setText(MoneyFormatter.twoDecimalFormat.format(newPackageMoney));// 包装费均摊金额
        viewHolder.tvOtherCost.setText(MoneyFormatter.twoDecimalFormat.format(oldOtherCost));// 其他费均摊成本
        viewHolder.tvOtherPrice.setText(MoneyFormatter.twoDecimalFormat.format(otherCost));// 其他费均摊金额
        // Builds the summary by appending one line per mismatched fee, adding a newline only when
        // text is already present, so it never starts or ends with a blank line. Example:
        // logistics 10 vs 8, package 0 vs 3, other 5 vs 6 gives the logistics line, a newline,
        // then the other-fee line. Package is skipped because its old value is 0. With no mismatch
        // the tip stays empty.
        String tipShow = "";
        // An old value of exactly 0 skips the check, so a fee moving from 0 to any new amount is
        // neither flagged nor recoloured. The test is exact double inequality, so even a
        // difference of 0.001 counts as a mismatch.
        if (oldLogistics != 0) {
            if (oldLogistics != newLogistics) {
                tipShow = tipShow + "物流费均摊成本与物流费金额不一致";
                // Both views of the pair get the same colour so the mismatched row stands out.
                // Unflagged views keep their layout colour.
                viewHolder.tvLogisticsCost.setTextColor(context.getResources().getColor(R.color.colore5));
                viewHolder.tvLogisticsPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            }
        }
        if (oldPackageMoney != 0) {
            if (oldPackageMoney != newPackageMoney) {
                if (!TextUtils.isEmpty(tipShow)) {
                    tipShow = tipShow + "\n";
                }
                tipShow = tipShow + "包装费均摊成本与包装费金额不一致";
                viewHolder.tvPackageCost.setTextColor(context.getResources().getColor(R.color.colore5));
                viewHolder.tvPackagePrice.setTextColor(context.getResources().getColor(R.color.colore5));
            }
        }
        if (oldOtherCost != 0) {
            if (oldOtherCost != otherCost) {
                if (!TextUtils.isEmpty(tipShow)) {
                    tipShow = tipShow + "\n";
                }
                tipShow = tipShow + "其他费均摊成本与其他费金额不一致";
                viewHolder.tvOtherCost.setTextColor(context.getResources().getColor(R.color.colore5));
                viewHolder.tvOtherPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            }
        }
        viewHolder.tvTipShow.setText(tipShow);

        // A null listener still makes the content panel clickable, so taps on it are consumed and
        // not passed to a parent such as llRootView, which would dismiss.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(dialog);
    }

    public interface DialogCallBack {
        void onitemclick(int position, String fax);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_logistics_cost)
        TextView tvLogisticsCost;
        @BindView(R.id.tv_package_cost)
        TextView tvPackageCost;
        @BindView(R.id.tv_other_cost)
        TextView tvOtherCost;
        @BindView(R.id.tv_logistics_price)
        TextView tvLogisticsPrice;
        @BindView(R.id.tv_package_price)
        TextView tvPackagePrice;
        @BindView(R.id.tv_other_price)
        TextView tvOtherPrice;
        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;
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
