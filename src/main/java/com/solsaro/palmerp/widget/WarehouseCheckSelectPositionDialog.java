/*
 * Lets the user pick one stocktaking content item, shown by storage position, from a list in a
 * dialog, and passes the pick to a DialogCallBack. init inflates the layout, binds its views
 * through ViewHolder, makes the backdrop and the close icon dismiss the dialog, and puts a
 * CommonAdapter over the given list on lvList before setContentView. Each row shows the position
 * name and two amounts. Tapping a row calls the callback with that item and then dismisses the
 * dialog.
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

public class WarehouseCheckSelectPositionDialog extends Dialog {
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    private List<KufangCheckListVO.ContentBean> voList;

    private CommonAdapter commonAdapterWarehouse;

    public WarehouseCheckSelectPositionDialog(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, dialogCallBack);
    }

    private void init(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_part_select_position, null);
        viewHolder = new ViewHolder(view);

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // setOnClickListener makes the content area clickable even with a null listener. Taps
        // inside it are then taken there and don't trigger the dismiss on llRootView.
        viewHolder.llContentView.setOnClickListener(null);

        commonAdapterWarehouse =
                new CommonAdapter<KufangCheckListVO.ContentBean>(mContext, voList, R.layout.item_warehouse_check_select_position_dialog) {
                    @Override
                    public void convert(Viewholder holder, final KufangCheckListVO.ContentBean item) {
                        // A row shows the item's position name and its stock amount. The
                        // tv_check_amount field is filled from getDefectiveStockAmount, and
                        // String.valueOf turns the numbers into text.
                        holder.setText(R.id.tv_position_name, item.getPositionName());
                        holder.setText(R.id.tv_stock_amount, String.valueOf(item.getStockAmount()));
                        holder.setText(R.id.tv_check_amount, String.valueOf(item.getDefectiveStockAmount()));

                        // The listener is set again on each convert call, so it holds the item
                        // from that call. The callback gets the item before the dialog dismisses.
                        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogCallBack.onitemclick(item);
                                WarehouseCheckSelectPositionDialog.this.dismiss();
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
     * The fields are filled by ButterKnife.bind in the constructor, from the ids in the
     * annotations.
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

    /**
     * The host gets the tapped row item here. The dialog dismisses itself right after this call.
     */
    public interface DialogCallBack {
        void onitemclick(KufangCheckListVO.ContentBean contentBean);

    }

}
