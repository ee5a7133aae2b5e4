/*
 * Shows a confirmation dialog with a cost price, a buy price and a rate, and offers cancel and
 * confirm actions. The constructor passes everything to init, which inflates the layout and binds
 * its views through ViewHolder. init then fills the three value fields and wires the buttons.
 * Confirm and cancel both dismiss first and then call their DialogCallBack with 0, 0; tapping
 * outside the content only dismisses, without calling either callback.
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

public class SpeedyBackPriceCheckShowDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public SpeedyBackPriceCheckShowDialog(Context context, double costPrice,
                                     double buyPrice, String liRate, DialogCallBack dialgCallBack, DialogCallBack dialogCancel) {

        super(context, R.style.VinResultDialogStyle);
        init(context, costPrice,buyPrice, liRate, dialgCallBack,dialogCancel);
    }

    private void init(final Context context, double costPrice,
                      double buyPrice, String liRate, final DialogCallBack dialgCallBack, final DialogCallBack dialogCancel) {
        this.mContext = context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_speedy_back_price_check_show_dialog, null);
        // Views must be bound here before the listeners and texts below are set on them.
        viewHolder = new ViewHolder(dialogView);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null cancel callback is allowed; the cancel button then only dismisses.
                if(dialogCancel!=null)
                    dialogCancel.onitemclick(0,0);
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Both arguments are always 0 here, so a receiver cannot tell calls apart by them.
                dialgCallBack.onitemclick(0,0);
            }
        });

        // Both prices go through the shared MoneyFormatter.twoDecimalFormat, while liRate is shown
        // exactly as passed.
        viewHolder.tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(costPrice));
        viewHolder.tvBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(buyPrice));
        viewHolder.tvLiPrice.setText(liRate);

        // A null listener still makes the content view clickable, so taps inside it are consumed
        // and do not reach the root view's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        // Taps on the area around the content close the dialog without calling either callback.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });

        setContentView(dialogView);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's nine views, filled from the inflated layout by ButterKnife in the
     * constructor.
     */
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

    /**
     * Both buttons of this dialog invoke onitemclick with itemPosition 0 and resultPosition 0.
     */
    public interface DialogCallBack {
        void onitemclick(int itemPosition, int resultPosition);
    }
}
