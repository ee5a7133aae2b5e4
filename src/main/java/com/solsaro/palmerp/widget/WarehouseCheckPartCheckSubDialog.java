/*
 * Shows a modal dialog with one part's details and, per entry, how the checked amounts differ from
 * inventory. The constructor inflates the layout, binds it through ViewHolder, and fills the
 * header from the first list entry. It then wires the close and confirm actions and attaches a
 * CommonAdapter that draws one row per entry. Confirm calls DialogCallBack.onitemclick and then
 * dismisses; the root-layout and cancel paths only dismiss. All setup happens in the constructor,
 * so show can follow directly.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.KufangCheckListVO;

import java.util.List;

/**
 * 盘点-清点 子弹框
 */
public class WarehouseCheckPartCheckSubDialog extends Dialog {
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    private CommonAdapter commonAdapterWarehouse;
    private List<KufangCheckListVO.ContentBean> voList;

    public WarehouseCheckPartCheckSubDialog(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, dialogCallBack);
    }

    /**
     * Single hook, fired only from the confirm button and before the dialog is dismissed.
     */
    public interface DialogCallBack {
        void onitemclick();
    }

    /**
     * voList must hold at least one entry, because get(0) feeds the header; each entry, the first
     * included, also becomes a list row. dialogCallBack must be non-null once confirm can be
     * pressed.
     */
    private void init(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        this.voList = voList;
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        // With a null parent the layout is inflated detached; it is attached only by
        // setContentView at the end of this method.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_part_checksub,null);
        viewHolder = new ViewHolder(dialogView);
        // Only the first entry's part details reach the header; later entries appear only in the
        // list.
        viewHolder.tvPartNumber.setText(voList.get(0).getPartNumber());
        viewHolder.tvPartName.setText(voList.get(0).getPartAliase());
        viewHolder.tvPartSpec.setText(voList.get(0).getSpec());
        // Joins brand and quality as "brand/quality": "A" and "B" give "A/B", an empty brand gives
        // "/B", an empty quality gives "A", and both empty leave the text empty.
        String partBrand = "";
        if (!TextUtils.isEmpty(voList.get(0).getBrandName())) {
            partBrand = partBrand + voList.get(0).getBrandName();
        }
        if (!TextUtils.isEmpty(voList.get(0).getPartQualityName())) {
            partBrand = partBrand + "/" + voList.get(0).getPartQualityName();
        }
        viewHolder.tvPartBrand.setText(partBrand);
        // Tapping the root layout around the content closes the dialog just like cancel, with no
        // callback.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarehouseCheckPartCheckSubDialog.this.dismiss();
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarehouseCheckPartCheckSubDialog.this.dismiss();
            }
        });
        // Setting even a null listener makes the content view clickable, so taps inside the
        // content are consumed there and do not reach the root layout's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        // The callback runs before dismiss, so the caller's code executes while the dialog is
        // still showing.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.onitemclick();
                WarehouseCheckPartCheckSubDialog.this.dismiss();
            }
        });
        // Each row shows the entry's position name, the good-stock difference, the defective
        // difference and a result icon.
        commonAdapterWarehouse = new CommonAdapter<KufangCheckListVO.ContentBean>(mContext, voList, R.layout.item_warehouse_check_part_check_sub_dialog) {
            @Override
            public void convert(Viewholder viewholder, final KufangCheckListVO.ContentBean vo) {
                viewholder.setText(R.id.tv_part_name, vo.getPositionName());
                // Difference is checked minus inventory: checked 5 against inventory 3 shows "2"
                // in color_87d068, 3 against 3 shows "0" in color333, and 2 against 3 shows "-1"
                // in color_e5390b.
                if (vo.getCheckedAmount()-vo.getInventoryAmount()==0){
                    ((TextView)viewholder.getView(R.id.tv_stock_amount)).setTextColor(context.getResources().getColor(R.color.color333));
                }else if (vo.getCheckedAmount()-vo.getInventoryAmount()>0){
                    ((TextView)viewholder.getView(R.id.tv_stock_amount)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                }else if (vo.getCheckedAmount()-vo.getInventoryAmount()<0){
                    ((TextView)viewholder.getView(R.id.tv_stock_amount)).setTextColor(context.getResources().getColor(R.color.color_e5390b));
                }
                viewholder.setText(R.id.tv_stock_amount, String.valueOf(vo.getCheckedAmount()-vo.getInventoryAmount()));
                // Defective stock follows the same rule and colors, using defective checked minus
                // defective inventory.
                if (vo.getDefectiveCheckedAmount()-vo.getInventoryDefAmount()==0){
                    ((TextView)viewholder.getView(R.id.tv_check_amount)).setTextColor(context.getResources().getColor(R.color.color333));
                }else if (vo.getDefectiveCheckedAmount()-vo.getInventoryDefAmount()>0){
                    ((TextView)viewholder.getView(R.id.tv_check_amount)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                }else if (vo.getDefectiveCheckedAmount() -vo.getInventoryDefAmount() <0){
                    ((TextView)viewholder.getView(R.id.tv_check_amount)).setTextColor(context.getResources().getColor(R.color.color_e5390b));
                }
                viewholder.setText(R.id.tv_check_amount, String.valueOf(vo.getDefectiveCheckedAmount()-vo.getInventoryDefAmount()));
                // The icon compares the totals of both kinds, so offsetting differences count as
                // equal: good +1 with defective -1 gives pic_panping; checked 5+1 against
                // inventory 3+2 is 6 over 5 and gives pic_panying; a smaller total gives
                // pic_pankui.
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
        // Only here does the inflated view become the dialog's content.
        setContentView(dialogView);
    }

    /**
     * Holds the views of the dialog layout; ButterKnife fills every annotated field when the
     * constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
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
        ViewHolder(View view){
            // bind assigns each field below by its id and throws if any required view is missing.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Adds nothing to Dialog.show; the constructor has already built the whole dialog.
     */
    @Override
    public void show() {
        super.show();
    }
}
