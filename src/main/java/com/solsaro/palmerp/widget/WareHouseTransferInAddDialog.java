/*
 * Shows a dialog for adding one transfer-in line. It displays the outgoing merchant, the source
 * warehouse, the available amount and the default price from a ContentBean, and it lets the user
 * pick a quantity. The constructor inflates the layout, binds it through ViewHolder, wires the
 * buttons and the count widget, and then sets the content view. The count callback toggles an
 * over-limit warning as the value changes. Confirm passes the chosen count to the
 * OnConfirmListener only when that count is above zero.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;

import callback.CountChangeCallback;
import callback.OnConfirmListener;

import app.permission.MoneyFormatter;

public class WareHouseTransferInAddDialog extends Dialog {

    /**
     * Holds the views bound in init; the click and count listeners read it later.
     */
    private ViewHolder viewHolder;
    /**
     * Kept for the toast that is shown when confirm is refused.
     */
    private Context mContext;

    public WareHouseTransferInAddDialog(Context context,
                                        final TransferInAddListShowVO.ContentBean contentBean,
                                        final OnConfirmListener kufangCheckDialogCallBack) {
        // Uses the app's VinResultDialogStyle theme; all other setup happens in init.
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, kufangCheckDialogCallBack);
    }

    private void init(Context context,
                      final TransferInAddListShowVO.ContentBean contentBean,
                      final OnConfirmListener kufangCheckDialogCallBack) {
        mContext = context;
        // Inflated without a parent, so the view is attached only when setContentView runs at the
        // end of init.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_add_dialog, null);
        viewHolder = new ViewHolder(rootView);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Example: a count of 3 calls onBtnConfire(3, 0, 0L, null, null) and closes the dialog,
        // while a count of 0 shows a toast asking for an amount above zero and keeps the dialog
        // open.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.cclNum.getCountValue() > 0) {
                    // Only the first argument carries data here; the remaining arguments are fixed
                    // zeros and nulls.
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(), 0, 0L, null, null);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "申请数必须大于0", false);
                }
            }
        });

        viewHolder.tvMchName.setText(contentBean.getOutMerchantName());
        viewHolder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        // Shown as a plain integer string; the same value is the upper limit for the warning
        // below.
        viewHolder.tvKeNum.setText(String.valueOf(contentBean.getCanAllotOutAmount()));
        viewHolder.tvJiaNum.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice()));

        // Set before the callback is attached, so this callback is not yet registered for the
        // starting value.
        viewHolder.cclNum.setCountValue(0);
        viewHolder.cclNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int oldValue) {
                // Example: with 5 available, a count of 6 shows the warning and a count of 5 hides
                // it. Nothing here changes the count itself.
                if (countValue > contentBean.getCanAllotOutAmount()) {
                    viewHolder.tvExceedMax.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvExceedMax.setVisibility(View.GONE);
                }
            }
        });
        this.setContentView(rootView);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_jia_num)
        TextView tvJiaNum;
        @BindView(R.id.ccl_num)
        CarCountLayout cclNum;
        @BindView(R.id.tv_exceed_max)
        TextView tvExceedMax;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        /**
         * ButterKnife.bind finds the WareHouseTransferInAddDialog$ViewHolder_ViewBinding class by
         * name and runs its constructor to fill the fields above.
         */
        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Adds nothing beyond Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }
}
