/*
 * Shows a dialog listing the caller's boxes, lets the user tick rows one at a time or all at once
 * with a checkbox, and hands the ticked boxes to a callback when the confirm text is tapped. Ticks
 * are stored on the ContentBean objects through isSelect and setSelect, so every handler reads and
 * writes the caller's own list and the flags outlive the dialog. Each change calls
 * notifyDataSetChanged so rows redraw their tick images. Cancel only dismisses, and confirm does
 * not dismiss.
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

public class WarehousePackageNewSelectBoxDeleteDialog extends Dialog {

    private Context mContext;
    private DialogCallBack dialogCallBack;
    /**
     * Kept as a field so the row click handler can refresh the list after toggling a bean.
     */
    private CommonAdapter commonAdapterWarehouse;
    private ViewHolder viewHolder;

    /**
     * All setup runs here, so the dialog is ready once constructed; the handlers capture dataList
     * itself rather than a copy.
     */
    public WarehousePackageNewSelectBoxDeleteDialog(Context context, DialogCallBack dialogCallBack, List<PackageOperateBoxListVO.ContentBean> dataList,String title) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, dataList,title);
    }


    private void init(Context context, DialogCallBack dialogCallBack, final List<PackageOperateBoxListVO.ContentBean> dataList,String title) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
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
                // Collects ticked beans in list order; with boxes 1, 2, 3 and boxes 1 and 3
                // ticked, boxList is [1, 3].
                List<PackageOperateBoxListVO.ContentBean> boxList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect()) {
                        boxList.add(dataList.get(i));
                    }
                }

                // An empty selection never reaches the callback; the user only gets a toast.
                if (boxList.size() == 0) {
                    CustomToast.showCustomToast(mContext, "请选择选择箱子", false);
                } else {
                    dialogCallBack.onitemclick(boxList);
                }
            }
        });
        // convert draws one bean per row and wires its click; the supplier, distribution and
        // source texts are set in every branch, so a row never keeps another bean's text.
        commonAdapterWarehouse = new CommonAdapter<PackageOperateBoxListVO.ContentBean>(mContext, dataList, R.layout.item_package_new_select_box_add_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PackageOperateBoxListVO.ContentBean bean) {
                // Labels append a unit to the raw number: index 3 gives "3号箱" and 5 part kinds
                // give "5种".
                holder.setText(R.id.tv_box_name, bean.getBoxIndex() + "号箱");
                holder.setText(R.id.tv_box_item_num, bean.getPartKinds() + "种");
                holder.setText(R.id.tv_box_total_num, bean.getPartAmount() + "件");
                // This source text is replaced below, so the shown text is "代发" for dropshipping
                // boxes and the source type name otherwise.
                holder.setText(R.id.tv_box_source, bean.getSourceTypeName());
                if(bean.isDropshipping()){
                    holder.setText(R.id.tv_box_supplier, bean.getAssCompanyName());
                }else{
                    holder.setText(R.id.tv_box_supplier,"");
                }
                // Comparing from the constant side keeps a null distribution type from throwing;
                // an unknown or null code falls to the last branch and blanks the label.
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

                // The tick image follows the bean's flag whenever the row is drawn, which is why a
                // toggle needs only a data-set refresh.
                if (bean.isSelect()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bean.setSelect(!bean.isSelect());
                        commonAdapterWarehouse.notifyDataSetChanged();
                        // Select-all is recomputed over the whole list; with three boxes and two
                        // ticked it is false, and ticking the third makes it true.
                        boolean allChecked = true;
                        for (int j = 0; j < dataList.size(); j++) {
                            if (!dataList.get(j).isSelect()) {
                                allChecked = false;
                            }
                        }
                        // setChecked does not fire the checkbox's click listener, so this only
                        // syncs the box and does not re-apply a state to every bean.
                        viewHolder.selectCheckBox.setChecked(allChecked);
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        // Select-all acts only through the click listener below, so the programmatic setChecked in
        // the row handler triggers nothing.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        // The checkbox has already toggled when onClick runs, so isChecked is the new state,
        // copied onto every bean.
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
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
     * Receives the ticked beans in list order; the confirm handler only calls it when at least one
     * is ticked.
     */
    public interface DialogCallBack {
        void onitemclick(List<PackageOperateBoxListVO.ContentBean> boxList);
    }

    /**
     * ButterKnife.bind fills these fields from the inflated layout.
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
