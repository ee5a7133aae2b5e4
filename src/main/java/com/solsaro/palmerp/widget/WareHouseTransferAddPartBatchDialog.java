/*
 * Shows a confirmation dialog for adding parts to a warehouse transfer in a batch. It inflates a
 * layout, binds its views through the ViewHolder, fills in the selected and addable counts, and
 * wires the two buttons. Cancel only closes the dialog; confirm closes it and then calls
 * onitemclick on the callback passed to the constructor. All setup happens in the constructor, so
 * the caller only has to call show.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class WareHouseTransferAddPartBatchDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private CallMoreBack callMoreBack;

    public WareHouseTransferAddPartBatchDialog(Context context,int selectNum,int canAddNum,int type,final CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        mContext = context;
        this.callMoreBack = callMoreBack;
        // The layout is inflated with no parent, so the layout_ attributes on its root view are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_add_part_batch_dialog, null);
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
                // Dismissing first means the callback always runs with this dialog already closed.
                dismiss();
                callMoreBack.onitemclick();
            }
        });

        // Both counts are shown exactly as passed in, with no range check; for example, selectNum
        // 3 and canAddNum 10 display as "3" and "10".
        viewHolder.tvSelectNum.setText(String.valueOf(selectNum));
        viewHolder.tvCanaddNum.setText(String.valueOf(canAddNum));
        // Type 1 hides the one-position section and replaces the tip with a fixed text. Any other
        // type leaves both as the layout defines them.
        if(type == 1){
            viewHolder.llOnePositionLayout.setVisibility(View.GONE);
            viewHolder.tvTipShow.setText("批量添加，调仓数默认为调出仓位最大可调数");
        }

        setContentView(view);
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
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum;
        @BindView(R.id.tv_canadd_num)
        TextView tvCanaddNum;
        @BindView(R.id.ll_one_position_layout)
        LinearLayout llOnePositionLayout;
        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallMoreBack{
        void onitemclick();
    }
}
