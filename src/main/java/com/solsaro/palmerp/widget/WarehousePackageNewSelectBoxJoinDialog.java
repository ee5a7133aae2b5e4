/*
 * Shows the same box list and selection controls as the delete dialog, but its confirm action,
 * labelled "合箱", needs more than one ticked box, passes them to the callback and then dismisses.
 * Ticks live on the caller's ContentBean objects, so the row click, the select-all checkbox and
 * the confirm handler share that list and the flags remain after the dialog closes. Every change
 * refreshes the adapter so tick images redraw.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库包装合箱选择箱子弹框
 */
public class WarehousePackageNewSelectBoxJoinDialog extends Dialog {


    private Context mContext;
    private DialogCallBack dialogCallBack;
    /**
     * A field rather than a local, so row click handlers created inside convert can refresh it.
     */
    private CommonAdapter commonAdapterWarehouse;
    private ViewHolder viewHolder;

    /**
     * Everything is built in the constructor; the handlers keep a reference to dataList, so ticks
     * land on the caller's beans.
     */
    public WarehousePackageNewSelectBoxJoinDialog(Context context, DialogCallBack dialogCallBack, List<PackageOperateBoxListVO.ContentBean> dataList,String title) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, dataList,title);
    }


    private void init(Context context, DialogCallBack dialogCallBack, final List<PackageOperateBoxListVO.ContentBean> dataList,String title) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        // Reuses the delete dialog's layout, which is why the confirm label is overwritten with
        // "合箱" further down.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_package_new_select_box_delete_part, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText(title);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers ticked beans in list order, for example boxes 2 and 4 out of four give
                // [2, 4].
                List<PackageOperateBoxListVO.ContentBean> boxList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect()) {
                        boxList.add(dataList.get(i));
                    }
                }
                // Merging needs at least two boxes: one or none ticked only shows a toast and
                // keeps the dialog open, two or more reach the callback.
                if (boxList.size() > 1) {
                    dialogCallBack.onitemclick(boxList);
                    // The callback runs before dismiss, so it still sees the dialog showing.
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请先选择要合并的箱子", false);
                }
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PackageOperateBoxListVO.ContentBean>(mContext, dataList, R.layout.item_package_new_select_box_add_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PackageOperateBoxListVO.ContentBean bean) {
                // Number fields get a unit suffix, e.g. part amount 12 becomes "12件".
                holder.setText(R.id.tv_box_name, bean.getBoxIndex() + "号箱");
                holder.setText(R.id.tv_box_item_num, bean.getPartKinds() + "种");
                holder.setText(R.id.tv_box_total_num, bean.getPartAmount() + "件");
                // Overwritten below: dropshipping boxes end up showing "代发", others the source
                // type name.
                holder.setText(R.id.tv_box_source, bean.getSourceTypeName());
                // The supplier name is shown only for dropshipping boxes and blanked otherwise.
                if(bean.isDropshipping()){
                    holder.setText(R.id.tv_box_supplier, bean.getAssCompanyName());
                }else{
                    holder.setText(R.id.tv_box_supplier,"");
                }
                // Known distribution codes get a label and color; any other value, null included,
                // leaves the label empty, and equals on the constant avoids a null dereference.
                if("D009001".equals(bean.getDistributionType())){
                    holder.setText(R.id.tv_box_distrybution,"自提");
                    ((TextView)holder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                }else if("D009002".equals(bean.getDistributionType())){
                    holder.setText(R.id.tv_box_distrybution,"物流");
                    ((TextView)holder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }else if("D009003".equals(bean.getDistributionType())){
                    holder.setText(R.id.tv_box_distrybution,"送货");
                    ((TextView)holder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                }else{
                    holder.setText(R.id.tv_box_distrybution,"");
                }
                if(bean.isDropshipping()){
                    holder.setText(R.id.tv_box_source,"代发");
                }else{
                    holder.setText(R.id.tv_box_source,bean.getSourceTypeName());
                }

                // Tick image is chosen from the bean's flag on every draw, so refreshing the
                // adapter is enough to show a change.
                if (bean.isSelect()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag flips before the refresh so the redraw sees the new value.
                        bean.setSelect(!bean.isSelect());
                        commonAdapterWarehouse.notifyDataSetChanged();
                        // Scans all beans: select-all is true only when none is unticked, e.g. 4
                        // of 4 ticked gives true, 3 of 4 gives false.
                        boolean allChecked = true;
                        for (int j = 0; j < dataList.size(); j++) {
                            if (!dataList.get(j).isSelect()) {
                                allChecked = false;
                            }
                        }
                        // Calling setChecked here does not run the checkbox's click listener, so
                        // the beans are not overwritten.
                        viewHolder.selectCheckBox.setChecked(allChecked);
                    }
                });
            }
        };
        viewHolder.tvConfire.setText("合箱");
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        // No checked-change listener is kept, leaving the click listener as the only path that
        // applies select-all to the beans.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            // isChecked already holds the toggled state, which is copied to every bean before one
            // refresh.
            @Override
            public void onClick(View view) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });
        setContentView(view);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Gets the ticked beans in list order; the confirm handler calls it only when two or more are
     * ticked.
     */
    public interface DialogCallBack {
        void onitemclick(List<PackageOperateBoxListVO.ContentBean> boxList);
    }

    /**
     * Filled by ButterKnife.bind from the inflated dialog layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        LinearLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
