/*
 * Shows a list of stock positions in a dialog and hands the one the user taps back to the caller.
 * The constructor inflates the layout, binds it through ViewHolder, wires the dismiss handlers and
 * gives the list a CommonAdapter over the supplied items. Tapping a row dismisses the dialog and
 * then reports that row's item through DialogCallBack. Tapping the close icon, or the root outside
 * the content panel, only dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.MorePositionInfoVO;

import java.util.List;

public class WarehouseCheckSelectPositionPartDialog extends Dialog {

    private CommonAdapter commonAdapterWarehouse;
    private DialogCallBack dialogCallBack;
    private List<MorePositionInfoVO.ContentBean> voList;
    private Context mContext;
    private ViewHolder viewHolder;

    public WarehouseCheckSelectPositionPartDialog(Context context, List<MorePositionInfoVO.ContentBean> voList, DialogCallBack  dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList,dialogCallBack);
    }

    private void init(Context context, List<MorePositionInfoVO.ContentBean> voList, DialogCallBack  dialogCallBack) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        // Inflating with a null parent drops the layout_ attributes of the layout's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_part_select_position, null);
        viewHolder = new ViewHolder(view);
        // A tap on the root layout that no clickable child consumes closes the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        // Setting even a null listener makes the panel clickable, so taps inside it are consumed
        // and never reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        commonAdapterWarehouse = new CommonAdapter<MorePositionInfoVO.ContentBean>(mContext, voList, R.layout.item_warehouse_check_select_position_dialog) {
            @Override
            public void convert(Viewholder viewholder, final MorePositionInfoVO.ContentBean item) {
                // Each row shows the position name, the stock amount and the defective amount of
                // its item, the amounts turned into text with String.valueOf.
                viewholder.setText(R.id.tv_position_name, item.getPositionName());
                viewholder.setText(R.id.tv_stock_amount, String.valueOf(item.getAmount()));
                viewholder.setText(R.id.tv_check_amount, String.valueOf(item.getDefectiveAmount()));
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first and the item is reported afterwards;
                        // dialogCallBack must not be null, or the tap throws after the dialog has
                        // already closed.
                        dismiss();
                        dialogCallBack.onitemclick(item);
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the item of the tapped row, once per tap, after the dialog has been dismissed.
     */
    public interface DialogCallBack {
        void onitemclick(MorePositionInfoVO.ContentBean item);
    }

    /**
     * Holds the six layout views; ButterKnife fills them in the constructor, so they can be used
     * as soon as new ViewHolder(view) returns.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
