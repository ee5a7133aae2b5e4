/*
 * Shows a price-check prompt with two amounts formatted by MoneyFormatter.twoDecimalFormat and a
 * caller-supplied string, plus cancel and confirm buttons. The constructor applies
 * R.style.VinResultDialogStyle and hands everything to init(). init() inflates the layout, binds
 * views via ViewHolder, sets listeners and texts, then calls setContentView. Each button dismisses
 * before calling its callback with the fixed arguments 0 and 0, so a caller learns only which
 * callback fired. Tapping the root view just dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import app.permission.MoneyFormatter;

public class SpeedyPurchasePriceCheckShowDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public SpeedyPurchasePriceCheckShowDialog(Context context, double afterTaxPrice, double purchasePrice,String cengli, DialogCallBack dialogCallBack, DialogCallBack
            dialogCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, afterTaxPrice, purchasePrice,cengli, dialogCallBack, dialogCancel);
    }

    /**
     * sLiPrice is shown verbatim, so the caller controls its formatting. The two doubles go
     * through the shared formatter instead.
     */
    private void init(Context context, double afterTaxPrice, double purchasePrice,String sLiPrice, final DialogCallBack dialogCallBack, final DialogCallBack dialogCancel) {
        mContext = context;

        View dialog = LayoutInflater.from(context).
                inflate(R.layout.layout_speedy_purchase_price_check_show_dialog, null);
        viewHolder = new ViewHolder(dialog);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dialogCancel may be null, in which case cancel only dismisses.
                if (dialogCancel != null) {
                    dialogCancel.onitemclick(0, 0);
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // No null check here, so dialogCallBack must be non-null whenever confirm can be
                // tapped. The arguments are always 0 and 0.
                dialogCallBack.onitemclick(0, 0);
            }
        });
        viewHolder.tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(afterTaxPrice));
        viewHolder.tvBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(purchasePrice));
        viewHolder.tvLiPrice.setText(sLiPrice);

        // A null listener still marks the content panel clickable, so taps on it stop there
        // instead of reaching a parent such as llRootView, whose listener dismisses.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(dialog);
    }

    /**
     * This dialog always passes 0 for both status and sid. Implementations should tell the buttons
     * apart by which callback instance fires, not by these values.
     */
    public interface DialogCallBack {
        void onitemclick(int status, int sid);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_buy_price)
        TextView tvBuyPrice;
        @BindView(R.id.tv_li_price)
        TextView tvLiPrice;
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
}
