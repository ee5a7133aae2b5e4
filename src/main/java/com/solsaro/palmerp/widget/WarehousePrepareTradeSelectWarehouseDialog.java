/*
 * Shows a dialog that lists warehouse positions and reports the one the user taps. The constructor
 * applies the dialog style, then init inflates the layout, binds its views through ViewHolder and
 * wires the close paths. It then fills the list with a CommonAdapter over the given list, where a
 * click on a row's content passes that row's item to the DialogCallBack and then dismisses. No
 * title text is set here.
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
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;

import java.util.List;

public class WarehousePrepareTradeSelectWarehouseDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private List<PrepareTradeListItemWaitVO.Content.PositionList> voList;
    private CommonAdapter commonAdapterWarehouse;

    /**
     * Receives the position the user picked, and is called while the dialog is still showing, just
     * before it is dismissed.
     */
    public interface DialogCallBack {
        void onitemclick(PrepareTradeListItemWaitVO.Content.PositionList voPrepareTradeEntry);
    }

    public WarehousePrepareTradeSelectWarehouseDialog(Context context, List<PrepareTradeListItemWaitVO.Content.PositionList> voList, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, dialogCallBack);
    }

    private void init(Context context, List<PrepareTradeListItemWaitVO.Content.PositionList> voList, DialogCallBack dialogCallBack) {
        this.voList = voList;
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_prepare_trade_select_warehouse, null);
        viewHolder = new ViewHolder(view);
        // A tap on the root layout dismisses the dialog, as do the close icon below and any row
        // selection.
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
        // Passing null still marks the panel clickable, so taps on it are consumed there rather
        // than reaching a clickable parent such as the dismissing root.
        viewHolder.llContentView.setOnClickListener(null);
        commonAdapterWarehouse = new CommonAdapter<PrepareTradeListItemWaitVO.Content.PositionList>(mContext, voList, R.layout.item_warehouse_prepare_trade_select_warehouse_dialog) {
            @Override
            public void convert(Viewholder viewholder, PrepareTradeListItemWaitVO.Content.PositionList item) {
                viewholder.setText(R.id.tv_warehouse_name, item.getWarehouseName());

                // The listener is set again each time convert runs, which keeps a reused row view
                // tied to the item it was last filled with.
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs first, so the caller handles the choice before dismiss
                        // follows.
                        dialogCallBack.onitemclick(item);
                        dismiss();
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
     * Holds the layout's views; its constructor has ButterKnife fill the annotated fields through
     * the matching _ViewBinding class.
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
