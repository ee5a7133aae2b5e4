/*
 * Shows one dispatch line for stocking in: part number, name, brand, quality, supplier, package
 * point, contract price and contract amount, plus a count control preset to the taken amount. The
 * constructor reads the price prefix string; init then inflates the layout, binds the holder,
 * fills the views from the content bean and installs the view as content. Cancel dismisses the
 * dialog. Confirm compares the control's count with the contract amount. On a match it dismisses
 * and hands the count, the bean's urgent-buy id and its update time to the OnConfirmListener.
 * Otherwise it shows a toast and the dialog stays open.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;

import callback.OnConfirmListener;

import app.permission.MoneyFormatter;

public class WareHouseDispatchInDialog extends Dialog {

    private ViewHolder viewHolder;

    private DialogInterface.OnClickListener onClickListener;

    private KufangCheckListVO.ContentBean contentBean;

    private Context mContext;

    /**
     * HTML template: a label followed by a colored font span, into which the price text goes as
     * argument 1.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";

    private String priceStr;

    public WareHouseDispatchInDialog(Context context, DispatchListVO.ContentBean contentBean, OnConfirmListener onConfirmListener) {
        super(context, R.style.VinResultDialogStyle);
        // Must be read before init, because init builds the price line from it. Read later, the
        // field would still be null and the price text would begin with "null".
        priceStr = context.getResources().getString(R.string.price_str);
        init(context, contentBean, onConfirmListener);
    }

    private void init(Context context, DispatchListVO.ContentBean contentBean, OnConfirmListener kufangCheckDialogCallBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dispatch_in_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stocking in only goes through when the taken amount equals the contract amount
                if(viewHolder.cclEditNum.getCountValue() == contentBean.getContractAmount()){
                    dismiss();
                    // The dialog is dismissed before the listener is called. The first argument is
                    // the constant 0 and the fourth is an empty string.
                    kufangCheckDialogCallBack.onBtnConfire(0, viewHolder.cclEditNum.getCountValue(), contentBean.getBuyUrgentId(), "", contentBean.getUpdateTime());
                }  else {
                    // Uses the Context passed to init for the toast.
                    Toast.makeText(context, "取货数与入库数一致方可入库成功", Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // TextUtils.isEmpty treats null and "" alike, and either case shows the plain brand.
        // Otherwise the merged names are appended in brackets: brand "A" with merged "B,C" shows
        // "A[B,C]".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        viewHolder.tvSupplierName.setText(contentBean.getSupplierName());
        // The control starts at the taken amount, with its max set to the contract amount and its
        // min to 1. Taken 2 against contract 5 starts it at 2, and confirm passes only when the
        // count equals 5.
        viewHolder.cclEditNum.setCountValue(contentBean.getTakeAmount());
        viewHolder.cclEditNum.setMaxValue(contentBean.getContractAmount());
        viewHolder.cclEditNum.setMinValue(1);
        // Shows the contract amount, the value the count must equal for confirm to succeed.
        viewHolder.tvInNum.setText(String.valueOf(contentBean.getContractAmount()));

        // The contract price goes through MoneyFormatter.twoDecimalFormat, gets priceStr as a
        // prefix and is placed into the template's font span. Html.fromHtml then renders the font
        // color as a styled span.
        viewHolder.tvPrice.setText(Html.fromHtml(String.format(priceProductStr, priceStr + MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()))));
        viewHolder.tvPartCenter.setText(contentBean.getPackagePointName());

        setContentView(view);
    }


    @Override
    public void show() {

        super.show();
    }


    /**
     * Holds the dialog's views, all filled by ButterKnife.bind in the constructor; a missing id
     * there throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_center)
        TextView tvPartCenter;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_in_num)
        TextView tvInNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
