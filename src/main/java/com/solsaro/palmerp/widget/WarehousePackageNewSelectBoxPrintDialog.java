/*
 * Shows a checkable list of package print entries with a select-all toggle and a running count,
 * and on confirm hands the checked entries to DialogCallBack. The constructor runs init, which
 * inflates the layout, wires every listener and the list adapter, and sets the content view last.
 * Selection lives in each entry's select flag inside voList, the caller's list held by reference.
 * Row taps, the select-all button and caculTotal all read and write those flags, and caculTotal
 * follows every change so the count and toggle icon stay in step.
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
import com.solsaro.palmerp.vo.PackagePrintListVO;

import java.util.ArrayList;
import java.util.List;

public class WarehousePackageNewSelectBoxPrintDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Entries are flagged in place, so the caller's objects keep the picks even if the dialog is
     * closed without confirming.
     */
    private List<PackagePrintListVO> voList;
    private DialogCallBack dialogCallBack;

    public WarehousePackageNewSelectBoxPrintDialog(Context context, DialogCallBack dialogCallBack, List<PackagePrintListVO> voList) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, voList);
    }

    public interface DialogCallBack {
        /**
         * Receives only the entries checked at confirm time, in list order, and is never called
         * with an empty list.
         */
        void onitemclick(List<PackagePrintListVO> list);
    }

    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.btn_img_group_filter)
        ImageView btnImgGroupFilter;
        @BindView(R.id.tv_select_box)
        TextView tvSelectBox;
        @BindView(R.id.tv_select_part)
        TextView tvSelectPart;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context, DialogCallBack dialogCallBack, List<PackagePrintListVO> voList) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_package_new_select_box_print, null);
        viewHolder = new ViewHolder(view);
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

        // Setting even a null listener makes the content view clickable, so taps inside it are
        // consumed there instead of reaching the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three entries where the first and third are checked, the callback
                // gets those two, in that order.
                List<PackagePrintListVO> list = new ArrayList<>();
                for (int i = 0; i < voList.size(); i++) {
                    if(voList.get(i).isSelect()){
                        list.add(voList.get(i));
                    }
                }
                // With nothing checked, the dialog stays open and only shows a toast.
                if(list.size() > 0){
                    dialogCallBack.onitemclick(list);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请勾选", false);
                }
            }
        });

        // Each row's icon is drawn from the entry's flag rather than from view state, so recycled
        // rows always show the right mark.
        commonAdapterWarehouse = new CommonAdapter<PackagePrintListVO>(mContext, voList, R.layout.item_package_new_select_box_print_dialog) {
            @Override
            public void convert(Viewholder viewholder, final PackagePrintListVO item) {
                viewholder.setText(R.id.tv_box_name, item.getName());
                if(item.isSelect()){
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                // A tap flips the entry's flag whichever way it was, redraws the list, and then
                // recounts.
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!item.isSelect()){
                            item.setSelect(!item.isSelect());
                            commonAdapterWarehouse.notifyDataSetChanged();
                        }else{
                            item.setSelect(!item.isSelect());
                            commonAdapterWarehouse.notifyDataSetChanged();
                        }
                        caculTotal();
                    }
                });

            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);

        // If the toggle is in its selected state, every entry is cleared; otherwise every entry is
        // set. After setting all, the toggle's selected state and icon come from caculTotal, which
        // then finds every entry checked.
        viewHolder.btnImgGroupFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewHolder.btnImgGroupFilter.isSelected()){
                    for(int i=0;i<voList.size();i++){
                        if(voList.get(i).isSelect()){
                            voList.get(i).setSelect(false);
                        }
                    }
                    viewHolder.btnImgGroupFilter.setSelected(false);
                    viewHolder.btnImgGroupFilter.setImageResource(R.mipmap.pic_weixuan);
                }else{
                    for(int i=0;i<voList.size();i++){
                        if(!voList.get(i).isSelect()){
                            voList.get(i).setSelect(true);
                        }
                    }
                }
                commonAdapterWarehouse.notifyDataSetChanged();
                caculTotal();
            }
        });

        // Entries already flagged by the caller appear checked and counted as soon as the dialog
        // opens.
        caculTotal();

        setContentView(view);
    }

    /**
     * Counts checked entries and tracks whether all are checked, then writes the count, a part
     * count of 0, and the toggle's icon and selected state. Example: with 4 entries and 3 checked,
     * it shows 3 and leaves the toggle unselected. An empty list shows 0 but marks the toggle
     * selected, because no entry clears isAll.
     */
    private void caculTotal() {
        int count = 0;
        boolean isAll = true;
        for(int i = 0 ; i < voList.size() ; i ++){
            if(voList.get(i).isSelect()){
                count += 1;
            }else{
                isAll = false;
            }
        }
        viewHolder.tvSelectBox.setText(String.valueOf(count));
        viewHolder.tvSelectPart.setText(String.valueOf(0));
        if(isAll){
            viewHolder.btnImgGroupFilter.setImageResource(R.mipmap.pic_yixuan);
            viewHolder.btnImgGroupFilter.setSelected(true);
        }else{
            viewHolder.btnImgGroupFilter.setImageResource(R.mipmap.pic_weixuan);
            viewHolder.btnImgGroupFilter.setSelected(false);
        }
    }

    @Override
    public void show() {
        super.show();
    }
} // End class WarehousePackageNewSelectBoxPrintDialog
