/*
 * Asks the user to confirm stocking in a batch of transfers, showing a shop count and a row count
 * in colored text. init inflates and binds the layout, formats the message into it, and wires
 * three views. Cancel and the close icon only dismiss the dialog. Confirm calls the caller's
 * CallBack.onclick() and then dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class WareHouseDispatchInTransferTipDialog extends Dialog {

    private ViewHolder viewHolder;

    private Activity mContext;

    /**
     * Template with two colored spans: argument 1 is the shop count and argument 2 the data count.
     */
    private String priceProductStr = "已选择<font color='#00b0ff'>%1$s</font>个调拨分店，共<font color='#00b0ff'>%2$s</font>条数据，是否确认入库？";

    public WareHouseDispatchInTransferTipDialog(Activity context, int shopCount, int dataCount, CallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, shopCount, dataCount, kufangCheckDialogCallBack);
    }

    private void init(Activity context, int shopCount, int dataCount, CallBack callBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dispatch_in_transfer_tip_dialog, null);
        viewHolder = new ViewHolder(view);
        // %s on an int gives its decimal form, so shopCount 3 and dataCount 12 put "3" and "12"
        // into the two spans. Html.fromHtml then turns the font tags into colored spans.
        viewHolder.tvShow.setText(Html.fromHtml(String.format(priceProductStr, shopCount, dataCount)));
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                callBack.onclick();
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_show)
        TextView tvShow;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single notification fired when the user presses confirm.
     */
    public interface CallBack {
        void onclick();
    }

}
