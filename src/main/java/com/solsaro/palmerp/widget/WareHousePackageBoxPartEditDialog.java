/*
 * Shows a dialog for changing the quantity of one part in a box and reports the new count through
 * an ItemClickListener. init fills in the part details and box number, hands the counter 1 and
 * maxValue as its bounds with countValue as its start, and wires the confirm and cancel buttons.
 * Confirm sends the count only when it is non-zero, then closes the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import callback.ItemClickListener;

public class WareHousePackageBoxPartEditDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    public WareHousePackageBoxPartEditDialog(Context context, int number, String partName, String partNumber, String partBrand, int maxValue, int countValue, ItemClickListener itemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, number, partName, partNumber, partBrand, maxValue, countValue, itemClickListener);
    }

    /**
     * The listener passed here is kept only by the confirm handler; the dialog stores no field for
     * it.
     */
    private void init(Context mContext, int number, String partName, String partNumber, String partBrand, int maxValue, int countValue, final ItemClickListener kufangCheckCallMoreBack) {//用于dialog显示
        this.mContext = mContext;
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_package_box_part_edit_dialog, null);
        viewHolder = new ViewHolder(view);

        // The box number is shown in the box-number view, as in the add dialog.
        viewHolder.tvNumber.setText(String.valueOf(number));
        viewHolder.tvPartNumber.setText(partNumber);
        viewHolder.tvPartName.setText(partName);
        viewHolder.tvPartBrand.setText(partBrand);
        viewHolder.cclBoxNum.setMinValue(1);
        // The upper bound here is maxValue itself, not a remaining-to-pack figure as in the add
        // dialog. With maxValue 5 and countValue 3, setMaxValue gets 5 and setCountValue gets 3.
        viewHolder.cclBoxNum.setMaxValue(maxValue);
        viewHolder.cclBoxNum.setCountValue(countValue);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count shows a toast and keeps the dialog open. Otherwise onitemclick
                // receives the count, with 0 as its second argument, before the dialog closes.
                if (viewHolder.cclBoxNum.getCountValue() != 0) {
                    kufangCheckCallMoreBack.onitemclick(viewHolder.cclBoxNum.getCountValue(), 0);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请填写正确的数量", false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holds the dialog's views, filled by ButterKnife.bind in the constructor, so the edit layout
     * must contain every bound id.
     */
    static class ViewHolder {
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ccl_box_num)
        CarCountLayout cclBoxNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_boxnumber)
        TextView tvNumber;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
