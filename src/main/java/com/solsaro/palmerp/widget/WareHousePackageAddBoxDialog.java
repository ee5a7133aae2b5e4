/*
 * Shows a dialog that reports the current box count in a line of text and lets the user choose a
 * count with a CarCountLayout counter, which it passes to an ItemClickListener. init inflates the
 * layout, binds the views through ViewHolder, seeds the counter and wires both buttons before
 * setting the content view.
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

public class WareHousePackageAddBoxDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;

    public WareHousePackageAddBoxDialog(final Context context, String text, int hasBoxNum, final ItemClickListener kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, text, hasBoxNum,kufangCheckCallMoreBack);
    }

    private void init(Context context, String text, int hasBoxNum, final ItemClickListener kufangCheckCallMoreBack) {
        this.mContext = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_addbox_dialog, null);
        viewHolder = new ViewHolder(layout);
        viewHolder.tvHasBox.setText(text);
        // The counter's floor is 1, and it starts one above hasBoxNum: a hasBoxNum of 3 opens at
        // 4, while a hasBoxNum of Integer.MAX_VALUE wraps to a negative start.
        viewHolder.cclBoxNum.setMinValue(1);
        viewHolder.cclBoxNum.setCountValue(hasBoxNum +1);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 shows a toast and sends nothing. Any other count goes to
                // onitemclick with 0 as the second argument, and the dialog stays open because
                // confirm never calls dismiss.
                if(viewHolder.cclBoxNum.getCountValue()==0){
                    CustomToast.showCustomToast(mContext,"请填写正确的数量",false);
                }else {
                    kufangCheckCallMoreBack.onitemclick(viewHolder.cclBoxNum.getCountValue(),0);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layout);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_has_box)
        TextView tvHasBox;
        @BindView(R.id.ccl_box_num)
        CarCountLayout cclBoxNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
