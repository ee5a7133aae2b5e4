/*
 * Shows one part from a ContentBean in a styled dialog, lets the user set a checked count on a
 * CarCountLayout, and passes that count and a remark back through CallMoreBack. The constructor
 * inflates the layout, binds it with ViewHolder, wires the two buttons and fills every field
 * before setting the content view, so the dialog is complete before show is called. Confirming
 * with a count of zero only shows a toast and keeps the dialog open. Any other count closes the
 * dialog and reports the values.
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

public class WareHouseDismantleCarDetailCheckDialog extends Dialog {

    /**
     * Bound views of the inflated layout. They are created once in the constructor and read later
     * by the click listeners.
     */
    private ViewHolder viewHolder;
    private Context mContext;
    private CallMoreBack callMoreBack;

    /**
     * Field names and view classes must match the ids and types in the layout, because binding
     * fails on any mismatch.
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
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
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

    public WareHouseDismantleCarDetailCheckDialog(Context context, DismantleCheckDetailVO.ContentBean bean, CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        mContext = context;
        this.callMoreBack = callMoreBack;
        // Inflated with a null parent, so the root view is not attached here and becomes the
        // dialog's content only at setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dismantle_car_detail_check_dialog, null);
        viewHolder = new ViewHolder(view);
        // Cancel closes the dialog without calling the callback.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with a contract amount of 5, the counter starts at 5. If the user
                // lowers it to 0, pressing confirm shows the toast and returns, and nothing is
                // reported.
                if(viewHolder.cclEditNum.getCountValue() == 0){
                    CustomToast.showCustomToast(mContext,"请输入点货数",false);
                    return;
                }
                // The dialog is dismissed first. The callback then gets the counter's current
                // value and the remark text, which may be an empty string.
                dismiss();
                callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(),viewHolder.tvRemark.getText().toString());
            }
        });
        viewHolder.tvPartNumber.setText(bean.getPartNumber());
        viewHolder.tvPartName.setText(bean.getPartAliase());
        viewHolder.tvPartBrand.setText(bean.getBrandName());
        viewHolder.tvAmount.setText(String.valueOf(bean.getContractAmount()));
        // The contract amount is used both as the starting count and as the value given to
        // setMaxValue.
        viewHolder.cclEditNum.setCountValue(bean.getContractAmount());
        viewHolder.cclEditNum.setMaxValue(bean.getContractAmount());
        // The remark field is editable and starts with the part's remark. Whatever it holds when
        // confirm is pressed is what gets reported.
        viewHolder.tvRemark.setText(bean.getBrandPartRemark());
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the confirmed count and remark. Only the confirm button calls it.
     */
    public interface CallMoreBack {
        void onitemclick(int tvAmountCheck, String remark);
    }
}
