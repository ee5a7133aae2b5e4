/*
 * Shows a dialog for choosing how many barcode copies to print, starting from a given count with a
 * minimum of 1, with an optional checkbox. Both constructors apply the dialog style and then call
 * init. init inflates and binds the layout, wires confirm, cancel and the close icon, and sets the
 * content view. Confirm passes the count and the checkbox state to the CheckDialogCallBack and
 * then dismisses. Cancel and close only dismiss.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.List;

import callback.CheckDialogCallBack;

/**
 * <pre>
 *
 *     desc   : 库房--采购--打印条码
 * </pre>
 */

public class WareHousePurchasePrintCodeDialog extends Dialog {
    private ViewHolder viewHolder;
    private List<Integer> positionlist;
    private Activity mContext;

    /**
     * hasCheckBox decides whether the checkbox is shown. The callback is copied into a final local
     * so the click listener can reach it.
     */
    private void init(Activity context, CheckDialogCallBack kufangCheckDialogCallBack, int printnum, final boolean hasCheckBox) {
        this.mContext = context;
        this.positionlist = positionlist;
        final CheckDialogCallBack callBack = kufangCheckDialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_purchase_print_code_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.cclPrinterNum.setMinValue(1);
        viewHolder.cclPrinterNum.setCountValue(printnum);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 is refused with a toast and the dialog stays open. Any other count
                // is sent on.
                if (viewHolder.cclPrinterNum.getCountValue() == 0) {
                    CustomToast.showCustomToast(mContext, "打印数量必须大于0", false);
                    return;
                }

                // Passes, in order, the count, a fixed 0, 1L if the checkbox is ticked or else 0L,
                // and then two nulls. The checkbox is read even when it is hidden.
                callBack.onBtnConfire(viewHolder.cclPrinterNum.getCountValue(),
                        0,
                        viewHolder.selectCheckBox.isChecked() ? 1L : 0L,
                        null, null);
                // The callback runs first, so the dialog is still showing while the caller handles
                // the count.
                dismiss();
            }
        });
        if (hasCheckBox) {
            viewHolder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectCheckBox.setVisibility(View.GONE);
        }

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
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
        setContentView(view);
    }

    /**
     * Without the flag, the checkbox is hidden.
     */
    public WareHousePurchasePrintCodeDialog(Activity context, CheckDialogCallBack kufangCheckDialogCallBack, int printnum) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, printnum, false);
    }

    /**
     * Same setup as the three-argument form, but the caller decides whether the checkbox appears.
     */
    public WareHousePurchasePrintCodeDialog(Activity context, CheckDialogCallBack kufangCheckDialogCallBack, int printnum, boolean hasCheckBox) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, printnum, hasCheckBox);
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
        @BindView(R.id.ccl_printer_num)
        CarCountLayout cclPrinterNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
