/*
 * Shows one part from a ContentBean in a styled dialog and, on confirm, reports the checked amount
 * and a remark through CallMoreBack. The constructor inflates the layout, binds it with
 * ViewHolder, wires cancel and confirm, and fills the fields before setting the content view. The
 * checked amount is shown as text and read back by parsing that text, so the value reported is
 * whatever the text holds when confirm is pressed.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;

public class WareHouseDismantleCarDetailDisDialog extends Dialog {

    /**
     * Bound views of the inflated layout. They are created once in the constructor and read later
     * by the click listeners.
     */
    private ViewHolder viewHolder;
    private Context mContext;
    private CallMoreBack callMoreBack;

    /**
     * Field names and view classes must match the ids and types in the layout, or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_amount_check)
        TextView tvAmountCheck;
        @BindView(R.id.tv_remark)
        EditText tvRemark;
        @BindView(R.id.iv_del_remark)
        ImageView ivDelRemark;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public WareHouseDismantleCarDetailDisDialog(Context context, DismantleCheckDetailVO.ContentBean bean, CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        mContext = context;
        this.callMoreBack = callMoreBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dismantle_car_detail_dis_dialog, null);
        viewHolder = new ViewHolder(view);
        // Cancel closes the dialog without reporting anything.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no zero check here: the dialog closes, and the parsed amount is
                // reported whatever its value. Integer.parseInt throws NumberFormatException if
                // the text is not a whole number.
                dismiss();
                callMoreBack.onitemclick(Integer.parseInt(viewHolder.tvAmountCheck.getText().toString()),viewHolder.tvRemark.getText().toString());
            }
        });
        viewHolder.tvPartNumber.setText(bean.getPartNumber());
        viewHolder.tvPartName.setText(bean.getPartAliase());
        viewHolder.tvPartBrand.setText(bean.getBrandName());
        viewHolder.tvAmount.setText(String.valueOf(bean.getContractAmount()));
        // Example: a contract amount of 7 is written as "7". If the text is left as is, confirm
        // parses it back to 7.
        viewHolder.tvAmountCheck.setText(String.valueOf(bean.getContractAmount()));
        // The remark field is editable and starts with the part's remark. Its text at confirm time
        // is what gets reported.
        viewHolder.tvRemark.setText(bean.getBrandPartRemark());
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the amount and remark. Only the confirm button calls it.
     */
    public interface CallMoreBack {
        void onitemclick(int tvAmountCheck, String remark);
    }
}
