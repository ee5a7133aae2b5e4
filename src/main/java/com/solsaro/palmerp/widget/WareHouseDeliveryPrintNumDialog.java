/*
 * Asks for a print count in a dialog whose counter starts at a value the caller supplies, and
 * passes the chosen count to a callback when it is confirmed. init inflates the layout, binds the
 * views, wires cancel and confirm, then configures the counter before setting the content view.
 * Cancel only dismisses the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.ArrayList;
import java.util.List;

public class WareHouseDeliveryPrintNumDialog extends Dialog {

    private List<String> suCodeList = new ArrayList<>();
    private ViewHolder viewHolder;
    /**
     * The Activity used both for inflating the layout and for the error toast.
     */
    private Activity mContext;

    public WareHouseDeliveryPrintNumDialog(final Activity context, int normalAccount,
                                           final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, normalAccount, kufangCheckDialogCallBack);
    }

    private void init(Activity context, int normalAccount,
                      final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_delivery_print_num_dialog,
                null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of zero or less shows a toast and keeps the dialog open. A positive
                // count goes to onBtnConfire first, and the dialog closes afterwards.
                if (viewHolder.cclEditNum.getCountValue() <= 0) {
                    CustomToast.showCustomToast(mContext, "打印数量必须大于0", false);
                    return;
                }
                kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue());
                dismiss();
            }
        });
        // The counter's lower bound is set to 1 before normalAccount is applied. Confirm still
        // rejects values of 0 or below on its own.
        viewHolder.cclEditNum.setMinValue(1);
        viewHolder.cclEditNum.setCountValue(normalAccount);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 回调监听
     */
    public interface KufangCheckNewListDialogCallBack {
        /**
         * Receives the counter value, which confirm has checked to be at least 1.
         */
        void onBtnConfire(int printCount);

    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
