/*
 * Shows the same box-list layout for a scan flow. It lists PackageUnInputPartVO beans and selects
 * the first one before display, so confirm normally has a choice. Rows show only the box name and
 * a check mark. Tapping an unselected row clears every other flag and selects that row, with no
 * matching rules. Confirm dismisses the dialog and then passes the selected bean itself, not its
 * index, to DialogCallBack.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;

import java.util.List;

public class WarehousePackageNewSelectBoxAddPartScanDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Stored, but the confirm handler uses the constructor parameter captured by the anonymous
     * class instead.
     */
    private DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void onitemclick(PackageUnInputPartVO.ContentBean item);
    }

    public WarehousePackageNewSelectBoxAddPartScanDialog(Context context, DialogCallBack dialogcallBack,
                                                         List<PackageUnInputPartVO.ContentBean> voList) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogcallBack, voList);
    }

    private void init(Context context, DialogCallBack dialogcallBack, List<PackageUnInputPartVO.ContentBean> voList) {
        this.mContext = context;
        this.dialogCallBack = dialogcallBack;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_package_new_select_box_add_part, null);
        // voList must be non-empty, or get(0) throws IndexOutOfBoundsException. The flag is set
        // before the adapter exists, so the first row is drawn already checked.
        voList.get(0).setSelect(true);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog is dismissed before the callback runs, and the first selected bean found is
        // the one reported.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < voList.size(); i++) {
                    if (voList.get(i).isSelect()) {
                        dismiss();
                        dialogcallBack.onitemclick(voList.get(i));
                        return;
                    }
                }
                // Shown only if no bean is selected at confirm time.
                CustomToast.showCustomToast(mContext, "请选择选择箱子", false);
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PackageUnInputPartVO.ContentBean>(mContext, voList, R.layout.item_package_new_select_box_add_part_scan_dialog) {
            @Override
            public void convert(Viewholder holder, PackageUnInputPartVO.ContentBean item) {
                // Index 0 gets the new-box label; e.g. index 2 shows as "2号箱".
                if (item.getBoxIndex() == 0) {
                    holder.setText(R.id.tv_box_name, "新箱");
                } else {
                    holder.setText(R.id.tv_box_name, item.getBoxIndex() + "号箱");
                }
                if (item.isSelect()) {
                    holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected row does nothing, and unlike the non-scan dialog,
                        // no distribution or source checks apply.
                        if (!item.isSelect()) {
                            for (int i = 0; i < voList.size(); i++) {
                                if (voList.get(i).isSelect()) {
                                    voList.get(i).setSelect(false);
                                }
                            }
                            // Only unselected items reach this branch, so this always sets the
                            // flag to true.
                            item.setSelect(!item.isSelect());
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
     * ButterKnife.bind fills these fields through the matching ViewHolder_ViewBinding class, which
     * requires every one of these ids in the layout.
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

    /**
     * A plain holder of a box id and a selection flag, with the same isSelect and setSelect
     * accessors as the beans listed above.
     */
    public static class BoxInfo {
        private int boxId;
        private boolean isSelect;

        public int getBoxId() {
            return boxId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBoxId(int boxId) {
            this.boxId = boxId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
