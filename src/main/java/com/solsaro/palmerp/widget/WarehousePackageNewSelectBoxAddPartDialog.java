/*
 * Shows a modal list of packing boxes so the user can pick the one box to add parts to. The
 * constructor inflates the layout, binds its views through ViewHolder, and attaches a
 * CommonAdapter whose convert method draws each ContentBean row and installs that row's click
 * handler. Selection lives in each bean's select flag inside the caller's list, which both the row
 * handler and the confirm button read and write. A row can be refused when it does not match the
 * distributionType and sourceType given at construction. Confirm reports the index of the first
 * selected box through DialogCallBack.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;

import java.util.List;

public class WarehousePackageNewSelectBoxAddPartDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Stored here, but the confirm handler calls the constructor parameter captured by the
     * anonymous class rather than this field.
     */
    private DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void onitemclick(int position);
    }

    /**
     * A box with a non-empty distributionType or sourceType must match these values to be
     * selected; voList is changed in place, so the caller sees the new select flags.
     */
    public WarehousePackageNewSelectBoxAddPartDialog(Context context, DialogCallBack dialogcallBack,
                                                     List<PackageOperateBoxListVO.ContentBean> voList, String distributionType, String sourceType) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogcallBack, voList, distributionType, sourceType);
    }

    private void init(Context context, DialogCallBack dialogcallBack, List<PackageOperateBoxListVO.ContentBean> voList,
                      String distributionType, String sourceType) {
        this.mContext = context;
        this.dialogCallBack = dialogcallBack;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_package_new_select_box_add_part, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reports the position of the first selected bean in voList and returns; unlike the scan
        // dialog, this one stays open after calling back.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < voList.size(); i++) {
                    if (voList.get(i).isSelect()) {
                        dialogcallBack.onitemclick(i);
                        return;
                    }
                }
                // Reached when no bean is selected, including when voList is empty.
                CustomToast.showCustomToast(mContext, "请选择选择箱子", false);
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PackageOperateBoxListVO.ContentBean>(mContext, voList, R.layout.item_package_new_select_box_add_part_dialog) {
            @Override
            public void convert(Viewholder holder, PackageOperateBoxListVO.ContentBean item) {
                // A box index of 0 gets the new-box label; any other index gets the number
                // followed by the box suffix, e.g. index 3 shows as "3号箱".
                if (item.getBoxIndex() == 0) {
                    holder.setText(R.id.tv_box_name, "新箱");
                } else {
                    holder.setText(R.id.tv_box_name, item.getBoxIndex() + "号箱");
                }
                holder.setText(R.id.tv_box_item_num, item.getPartKinds() + "种");
                holder.setText(R.id.tv_box_total_num, item.getPartAmount() + "件");
                holder.setText(R.id.tv_box_source, item.getSourceTypeName());
                if (item.isDropshipping()) {
                    holder.setText(R.id.tv_box_supplier, item.getAssCompanyName());
                } else {
                    holder.setText(R.id.tv_box_supplier, "");
                }
                // Each of the three distribution codes maps to a fixed label and text colour; any
                // other value, including null, gets an empty label.
                if (TextUtils.equals("D009001", item.getDistributionType())) {
                    holder.setText(R.id.tv_box_distrybution, "自提");
                    ((TextView) holder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_87d068));
                } else if (TextUtils.equals("D009002", item.getDistributionType())) {
                    holder.setText(R.id.tv_box_distrybution, "物流");
                    ((TextView) holder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else if (TextUtils.equals("D009003", item.getDistributionType())) {
                    holder.setText(R.id.tv_box_distrybution, "送货");
                    ((TextView) holder.getView(R.id.tv_box_distrybution)).setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                } else {
                    holder.setText(R.id.tv_box_distrybution, "");
                }
                // This overwrites the source text set earlier, so for a dropshipped box the
                // dropshipping label replaces getSourceTypeName.
                if (item.isDropshipping()) {
                    holder.setText(R.id.tv_box_source, "代发");
                } else {
                    holder.setText(R.id.tv_box_source, item.getSourceTypeName());
                }
                if (item.isSelect()) {
                    holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on a row that is already selected are ignored, so tapping can move
                        // the selection to another box but cannot clear it.
                        if (!item.isSelect()) {
                            // An empty distribution type on the box passes this check; otherwise
                            // it must equal the dialog's value. E.g. a box with D009002 in a
                            // dialog opened with D009001 is refused with a toast, and the
                            // selection stays as it was.
                            if (!TextUtils.isEmpty(item.getDistributionType()) &&
                                    !TextUtils.equals(distributionType, item.getDistributionType())) {
                                CustomToast.showCustomToast(mContext, "不同配送方式配件，不可一起打包", false);
                                return;
                            }
                            if (!TextUtils.isEmpty(item.getSourceType()) &&
                                    !TextUtils.equals(sourceType, item.getSourceType())) {
                                CustomToast.showCustomToast(mContext, "所选箱子和销售单的订单来源不一致", false);
                                return;
                            }
                            // Clearing every flag first keeps at most one box selected.
                            for (int i = 0; i < voList.size(); i++) {
                                if (voList.get(i).isSelect()) {
                                    voList.get(i).setSelect(false);
                                }
                            }
                            // Only unselected items reach this line, so the toggle always sets the
                            // flag to true.
                            item.setSelect(!item.isSelect());
                            // Redraws every row so both the old and the new check mark update.
                            commonAdapterWarehouse.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's bound views; ButterKnife.bind fills the annotated fields from the
     * inflated layout through the matching ViewHolder_ViewBinding class.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
