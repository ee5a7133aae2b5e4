/*
 * Shows a modal print-count dialog whose stepper starts at a number given by the caller and
 * reports the chosen count through a callback. The constructor applies the dialog style and calls
 * init. init inflates the layout, binds its views through ViewHolder, wires cancel and confirm,
 * sets the stepper's floor to 1 and its value to num, and then installs the content view. Confirm
 * keeps the dialog open for counts at or below zero; for any other count it calls back and closes.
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

public class WareHouseSendHistoryPrintNumDialog extends Dialog{

    private ViewHolder viewHolder;
    private List<String> suCodeList = new ArrayList<>();
    private Activity mContext;

    public interface KufangCheckNewListDialogCallBack{
        void onBtnConfire(int num);
    }

    public WareHouseSendHistoryPrintNumDialog(Activity context, int num, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, num, kufangCheckDialogCallBack);
    }

    private void init(final Activity context, final int num, final KufangCheckNewListDialogCallBack kufangCheckDialogCallBack) {
        this.mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_send_history_print_num_dialog, null);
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
                // Example: a count of 0 shows a toast and returns, leaving the dialog open and the
                // callback uncalled; a count of 3 calls onBtnConfire(3) and then closes the
                // dialog.
                if (viewHolder.cclEditNum.getCountValue() <= 0) {
                    CustomToast.showCustomToast(context, "打印数量必须大于0",false);
                    return;
                }
                kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue());
                dismiss();
            }
        });
        // The floor is fixed at 1 whatever num is passed, while the starting value comes from num.
        // The confirm check above is what actually blocks zero or negative counts.
        viewHolder.cclEditNum.setMinValue(1);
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
         * The ButterKnife bind call fills every annotated field before init reads them, so the
         * holder must be built before any listener is attached.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
