/*
 * Lists stock-check records in a dialog and passes the record the user picks to the caller. It
 * uses the same dialog and row layouts as the non-scan position dialog, but its rows are
 * KufangCheckListVO.ContentBean items and the amounts come from their stock fields. init inflates
 * and binds the layout and installs dismiss handlers on the close icon and the root. It then
 * attaches a CommonAdapter whose row click closes the dialog and calls DialogCallBack with that
 * row's record.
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
import com.solsaro.palmerp.vo.KufangCheckListVO;

import java.util.List;

public class WarehouseCheckSelectPositionPartScanDialog extends Dialog {

    private CommonAdapter commonAdapterWarehouse;
    private DialogCallBack dialogCallBack;
    private List<KufangCheckListVO.ContentBean> voList;
    private Context mContext;
    private ViewHolder viewHolder;

    public WarehouseCheckSelectPositionPartScanDialog(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack  dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList,dialogCallBack);
    }

    private void init(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack  dialogCallBack) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        // The layout has no parent when inflated, so the layout_ attributes on its root element
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_part_select_position, null);
        viewHolder = new ViewHolder(view);
        // Taps on the root layout close the dialog unless a clickable child such as the content
        // panel takes them first.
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
        // A null listener still marks the panel clickable, which keeps taps inside the content
        // from falling through to the root and closing the dialog.
        viewHolder.llContentView.setOnClickListener(null);
        commonAdapterWarehouse = new CommonAdapter<KufangCheckListVO.ContentBean>(mContext, voList, R.layout.item_warehouse_check_select_position_dialog) {
            @Override
            public void convert(Viewholder viewholder, final KufangCheckListVO.ContentBean item) {
                // A row shows the position name, then the stock amount and the defective stock
                // amount converted to text with String.valueOf.
                viewholder.setText(R.id.tv_position_name, item.getPositionName());
                viewholder.setText(R.id.tv_stock_amount, String.valueOf(item.getStockAmount()));
                viewholder.setText(R.id.tv_check_amount, String.valueOf(item.getDefectiveStockAmount()));
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing happens before the callback, so the caller gets the record after
                        // the dialog is gone; a null dialogCallBack would make this tap throw.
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

    public interface DialogCallBack {
        /**
         * Called with the record behind the tapped row, once per tap and only after dismissal.
         */
        void onitemclick(KufangCheckListVO.ContentBean item);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay set until the binding is
     * cleared.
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
