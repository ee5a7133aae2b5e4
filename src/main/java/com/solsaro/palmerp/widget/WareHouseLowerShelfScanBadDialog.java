/*
 * Shows a modal confirmation for a scanned part, filling in its part number, alias, brand and
 * quality from a PartScanVO.ContentBean. The constructor applies the dialog style and calls init.
 * init inflates the layout, binds the views through ViewHolder, wires the two buttons, writes the
 * bean's text and finally sets the content view. Cancel only dismisses the dialog, while confirm
 * dismisses it and then calls the caller's ConfirmCallBack.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartScanVO;

public class WareHouseLowerShelfScanBadDialog extends Dialog {

    private Context mContext;
    private DialogInterface.OnClickListener onClickListener;
    private ViewHolder viewHolder;
    private KufangCheckListVO.ContentBean contentBean;

    /**
     * Both bean and the callback are dereferenced: the bean's getters run inside init, and the
     * callback runs on a confirm tap, so passing null for either fails.
     */
    public WareHouseLowerShelfScanBadDialog(Context context, PartScanVO.ContentBean bean, callback.ConfirmCallBack kufangCheckBadDialogCallBack) {
        super(context, com.solsaro.palmerp.R.style.VinResultDialogStyle);
        init(context, bean, kufangCheckBadDialogCallBack);
    }

    private void init(Context context, PartScanVO.ContentBean bean, final callback.ConfirmCallBack kufangCheckBadDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(com.solsaro.palmerp.R.layout.layout_warehouse_lower_shelf_bad_scan_dialog, null);
        viewHolder = new WareHouseLowerShelfScanBadDialog.ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Because dismiss is called first, the dialog is already closing when onBtnConfire runs.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                kufangCheckBadDialogCallBack.onBtnConfire();
            }
        });
        viewHolder.tvPartNumber.setText(bean.getPartNumber());
        viewHolder.tvPartName.setText(bean.getPartAliase());
        // When there are merged brand names they are appended in brackets. For example, brand
        // "ABC" with merge names "DEF,GHI" shows "ABC[DEF,GHI]", and an empty or null merge value
        // shows just "ABC".
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(bean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(bean.getPartQualityName());


        // The view passed here is the same inflated view that ViewHolder bound and that the lines
        // above filled, so the dialog shows exactly those widgets.
        setContentView(view);

    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they are non-null only after
     * construction succeeds. init relies on that before it sets any listener or text.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
