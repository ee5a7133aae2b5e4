/*
 * Shows a confirmation dialog with a package's company name, logistics name and package number,
 * taken from a ContentBean at construction. init inflates the layout, binds views through
 * ViewHolder, wires cancel and confirm, fills the three text views and sets the content view.
 * Cancel only closes the dialog. Confirm closes it and then notifies the CheckDialogCallBack.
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
import com.solsaro.palmerp.vo.PackageHeadInfoVO;

import callback.CheckDialogCallBack;

public class WareHouseDeliverScanClaimDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    // 回调监听
    private CheckDialogCallBack kufangCheckDialogCallBack;
    private PackageHeadInfoVO.ContentBean contentBean;

    public WareHouseDeliverScanClaimDialog(Context context, PackageHeadInfoVO.ContentBean contentBean,
                                           CheckDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, kufangCheckDialogCallBack);
    }

    /**
     * contentBean is read right away, so it must be non-null. Its values are shown once here and
     * are not refreshed later.
     */
    private void init(final Context context, PackageHeadInfoVO.ContentBean contentBean,
                      final CheckDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        this.contentBean = contentBean;
        this.kufangCheckDialogCallBack = kufangCheckDialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_deliver_scan_claim_dialog,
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
                // The dialog is dismissed before the callback runs. The callback receives the
                // fixed arguments 0, 0, 0L and two empty strings, whatever the dialog shows.
                dismiss();
                kufangCheckDialogCallBack.onBtnConfire(0, 0, 0L, "", "");
            }
        });
        viewHolder.tvCustomerName.setText(contentBean.getAssCompanyName());
        viewHolder.tvLogisticsName.setText(contentBean.getLogisticsName());
        viewHolder.tvBusinessName.setText(contentBean.getPackageNo());
        setContentView(view);
    }

    /**
     * Views of the dialog, filled by ButterKnife.bind. tvTitle is bound but not changed by this
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
