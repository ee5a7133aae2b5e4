/*
 * Shows a dialog for changing the quantity on one transfer-in line. It fills read-only texts from
 * the line bean, seeds the CarCountLayout counter with the line's contract amount, and reports the
 * chosen count to the OnConfirmListener. The amount argument is the limit shown beside the
 * counter, and each counter change is compared against it to toggle the over-limit notice.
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
import com.solsaro.palmerp.vo.TransferInListVO;

import callback.CountChangeCallback;
import callback.OnConfirmListener;

import app.permission.MoneyFormatter;

public class WareHouseTransferInEditDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public WareHouseTransferInEditDialog(Context context, TransferInListVO.ContentBean.ItemListBean bean, int amount,
                                         OnConfirmListener kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, bean,amount,kufangCheckDialogCallBack);
    }

    private void init(Context context, TransferInListVO.ContentBean.ItemListBean bean, int amount,
                      OnConfirmListener kufangCheckDialogCallBack) {

        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_transfer_in_add_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("修改调拨申请");

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of zero or less does nothing and leaves the dialog open; any positive
                // count, even one above amount, is passed on.
                if (viewHolder.cclNum.getCountValue()<=0){
                    return;
                }
                // Only the count carries meaning here: the other four arguments are fixed at 0, 0,
                // null and null, and the dialog closes itself after the call.
                kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(),
                        0, 0, null, null);
                dismiss();
            }
        });

        viewHolder.tvMchName.setText(bean.getOutMerchantName());
        viewHolder.tvWarehouseName.setText(bean.getOutWarehouseName());
        viewHolder.tvKeNum.setText(String.valueOf(amount));
        viewHolder.tvJiaNum.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractPrice()));
        viewHolder.cclNum.setCountValue(bean.getContractAmount());
        // The callback is attached after setCountValue, so the initial contract amount cannot
        // trigger it. With amount 10, moving the counter to 11 shows tvExceedMax, and moving it
        // back to 10 hides it.
        viewHolder.cclNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int value, int oldValue) {
                if(value>amount){
                    viewHolder.tvExceedMax.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.tvExceedMax.setVisibility(View.GONE);
                }
            }
        });

        setContentView(view);

    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which throws if any listed ID
     * is missing from the inflated layout.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
