/*
 * Shows a modal dialog listing part entries with how their checked amounts differ from inventory.
 * The constructor inflates the layout, binds it through ViewHolder, wires the close, cancel and
 * confirm actions, and attaches a CommonAdapter that draws one row per entry. Only confirm calls
 * DialogCallBack.onitemclick, before dismissing; the root layout, close icon and cancel button
 * just dismiss. Everything is built in the constructor, so show can follow directly.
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

import app.permission.PartNumberFormatter;

/**
 * 盘点-清点 子弹框
 */
public class WarehouseCheckPositionCheckSubDialog extends Dialog {
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    private CommonAdapter commonAdapterWarehouse;
    private List<KufangCheckListVO.ContentBean> voList;

    public WarehouseCheckPositionCheckSubDialog(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, dialogCallBack);
    }

    /**
     * Called only from the confirm button, before the dialog closes.
     */
    public interface DialogCallBack {
        void onitemclick();
    }

    /**
     * No single entry is read directly, so voList is handed to the adapter without any size check.
     * dialogCallBack must be non-null if confirm can be pressed.
     */
    private void init(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        this.voList = voList;
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        // The layout is inflated without a parent and attached only by setContentView at the end.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_position_checksub,null);
        viewHolder = new ViewHolder(dialogView);
        // Taps on the root layout around the content close the dialog, without a callback.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarehouseCheckPositionCheckSubDialog.this.dismiss();
            }
        });

        // The close icon and the cancel button both close the dialog the same way.
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarehouseCheckPositionCheckSubDialog.this.dismiss();
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarehouseCheckPositionCheckSubDialog.this.dismiss();
            }
        });
        // Even a null listener makes the view clickable, so taps inside the content stop there and
        // never trigger the root layout's dismiss.
        viewHolder.llContentView.setOnClickListener(null);
        // onitemclick runs first, so the caller's reaction happens while the dialog is still
        // showing.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.onitemclick();
                WarehouseCheckPositionCheckSubDialog.this.dismiss();
            }
        });
        // Each row shows the entry's part, the good-stock difference, the defective difference and
        // a result icon.
        commonAdapterWarehouse = new CommonAdapter<KufangCheckListVO.ContentBean>(mContext, voList, R.layout.item_warehouse_check_position_check_sub_dialog) {
            @Override
            public void convert(Viewholder viewholder, final KufangCheckListVO.ContentBean vo) {
                // The part number goes through PartNumberFormatter.stripCurrency, is wrapped in
                // 【】, and is followed directly by the alias.
                viewholder.setText(R.id.tv_part_name, "【"+PartNumberFormatter.stripCurrency(vo.getPartNumber())+"】" + vo.getPartAliase());
                // Difference is checked minus inventory: 7 against 4 shows "3" in color_87d068, 4
                // against 4 shows "0" in color333, and 1 against 4 shows "-3" in color_e5390b.
                if (vo.getCheckedAmount()-vo.getInventoryAmount()==0){
                    ((TextView)viewholder.getView(R.id.tv_stock_amount)).setTextColor(context.getResources().getColor(R.color.color333));
                }else if (vo.getCheckedAmount()-vo.getInventoryAmount()>0){
                    ((TextView)viewholder.getView(R.id.tv_stock_amount)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                }else if (vo.getCheckedAmount()-vo.getInventoryAmount()<0){
                    ((TextView)viewholder.getView(R.id.tv_stock_amount)).setTextColor(context.getResources().getColor(R.color.color_e5390b));
                }
                viewholder.setText(R.id.tv_stock_amount, String.valueOf(vo.getCheckedAmount()-vo.getInventoryAmount()));
                // Defective amounts use the same subtraction and the same three colors.
                if (vo.getDefectiveCheckedAmount()-vo.getInventoryDefAmount()==0){
                    ((TextView)viewholder.getView(R.id.tv_check_amount)).setTextColor(context.getResources().getColor(R.color.color333));
                }else if (vo.getDefectiveCheckedAmount()-vo.getInventoryDefAmount()>0){
                    ((TextView)viewholder.getView(R.id.tv_check_amount)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                }else if (vo.getDefectiveCheckedAmount() -vo.getInventoryDefAmount() <0){
                    ((TextView)viewholder.getView(R.id.tv_check_amount)).setTextColor(context.getResources().getColor(R.color.color_e5390b));
                }
                viewholder.setText(R.id.tv_check_amount, String.valueOf(vo.getDefectiveCheckedAmount()-vo.getInventoryDefAmount()));
                // The icon compares the summed good and defective totals: checked 2+2 against
                // inventory 3+1 ties at 4 and gives pic_panping even though each kind differs; a
                // larger checked total gives pic_panying, a smaller one pic_pankui.
                if ((vo.getCheckedAmount()+vo.getDefectiveCheckedAmount())==(vo.getInventoryAmount()+vo.getInventoryDefAmount())){
                    ((ImageView)viewholder.getView(R.id.iv_check_result)).setImageResource(R.mipmap.pic_panping);
                }else if ((vo.getCheckedAmount()+vo.getDefectiveCheckedAmount())>(vo.getInventoryAmount()+vo.getInventoryDefAmount())){
                    ((ImageView)viewholder.getView(R.id.iv_check_result)).setImageResource(R.mipmap.pic_panying);
                } else if ((vo.getCheckedAmount()+vo.getDefectiveCheckedAmount())<(vo.getInventoryAmount()+vo.getInventoryDefAmount())){
                    ((ImageView)viewholder.getView(R.id.iv_check_result)).setImageResource(R.mipmap.pic_pankui);
                }
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(dialogView);
    }

    /**
     * Holds the dialog's views; ButterKnife assigns each annotated field when the constructor
     * runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        /**
         * Throws during binding if any required view is missing from the inflated layout.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Only delegates to Dialog.show, since the constructor has already set the content.
     */
    @Override
    public void show() {
        super.show();
    }
}
