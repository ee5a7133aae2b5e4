/*
 * Shows a modal print-count dialog that reports the confirmed count to a callback. The constructor
 * styles the dialog and calls init. init inflates the layout, binds views through ViewHolder,
 * wires cancel and confirm, and sets both the stepper's floor and its starting value from num
 * before installing the content view. Confirm refuses counts at or below zero with a toast and
 * stays open; otherwise it passes the count on and closes.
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

public class WareHouseSendPrintNumDialog extends Dialog{

    private ViewHolder viewHolder;
    private List<String> suCodeList = new ArrayList<>();
    private Activity mContext;

    public interface KufangCheckNewListDialogCallBack{
        void onBtnConfire(int num);
    }

    public WareHouseSendPrintNumDialog(Activity context, int num, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, num, kufangCheckDialogCallBack);
    }

    private void init(final Activity context, final int num, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_send_print_num_dialog, null);
        viewHolder = new ViewHolder(root);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a count of 5 calls onBtnConfire(5) and then dismisses; a count of 0 or
                // less only shows the toast and returns without calling back.
                if (viewHolder.cclEditNum.getCountValue() <= 0) {
                    CustomToast.showCustomToast(context, "打印数量必须大于0",false);
                    return;
                }
                kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue());
                dismiss();
            }
        });
        // Both the floor and the starting value come from num, so the stepper opens at its floor.
        // If num is 0 or negative, only the confirm check prevents that value from being sent.
        viewHolder.cclEditNum.setMinValue(num);
        viewHolder.cclEditNum.setCountValue(num);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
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

        /**
         * ButterKnife fills all annotated fields here, and init needs them set before it attaches
         * listeners.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
