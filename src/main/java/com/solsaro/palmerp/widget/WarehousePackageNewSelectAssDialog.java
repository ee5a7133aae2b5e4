/*
 * Lists company entries from the caller and reports the position of the one the user picks. It
 * uses the same dialog and row layouts as the delivery variant. Selection is held in each entry's
 * isSelect flag on the caller's list: a row tap moves the flag to the tapped entry and redraws,
 * and confirm hands the index of the first flagged entry to the callback. Cancel closes without
 * calling back. Confirm with no entry flagged shows a toast instead.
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
import com.solsaro.palmerp.vo.PartPackageFirstVO;

import java.util.List;

public class WarehousePackageNewSelectAssDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private CommonAdapter commonAdapterWarehouse;
    private DialogCallBack dialogCallBack;

    public WarehousePackageNewSelectAssDialog(Context context,
                                              DialogCallBack dialogCallBack,
                                              List<PartPackageFirstVO.ContentBean> list) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, list);
    }

    /**
     * The list is used in place: the dialog flips its flags and the callback's index refers to it,
     * so the caller must not replace or reorder it while the dialog is open.
     */
    private void init(final Context context,
                      DialogCallBack pDialogCallBack,
                      final List<PartPackageFirstVO.ContentBean> list) {
        mContext = context;
        this.dialogCallBack = pDialogCallBack;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_dialog_package_ass_show_v2, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan stops at the first flagged entry. If the caller already flagged entries
                // 1 and 3, confirm reports 1.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        dismiss();
                        dialogCallBack.onitemclick(i);
                        return;
                    }
                }

                // The dialog stays open here, so the user can still pick an entry or cancel.
                CustomToast.showCustomToast(mContext, "请选择往来单位", false);
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageFirstVO.ContentBean>(mContext, list, R.layout.item_package_ass_v2_dialog) {

            @Override
            public void convert(Viewholder viewholder, final PartPackageFirstVO.ContentBean item) {
                viewholder.setText(R.id.tv_name, item.getAssCompanyName());
                // A shelf id of 0 renders as "-", and any other id as "#" plus the id, so 7
                // becomes "#7".
                if (item.getDeliveryShelfId() == 0) {
                    viewholder.setText(R.id.tv_delivery_id, "-");
                } else {
                    viewholder.setText(R.id.tv_delivery_id, "#" + item.getDeliveryShelfId());
                }
                viewholder.setText(R.id.tv_packagepoint_name, item.getPackagePointName());

                // The mark is hidden with INVISIBLE so that its space stays reserved and rows keep
                // the same layout.
                if (item.isSelect()) {
                    viewholder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                } else {
                    viewholder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
                }

                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap on the entry that is already selected is ignored, which means the
                        // user can change the choice but not clear it.
                        if (!item.isSelect()) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isSelect()) {
                                    list.get(i).setSelect(false);
                                }
                            }
                            // Since isSelect was false here, the toggle always sets it to true.
                            item.setSelect(!item.isSelect());
                            commonAdapterWarehouse.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(view);
    }

    /**
     * index is the position of the chosen entry in the list given to the constructor.
     */
    public interface DialogCallBack {
        void onitemclick(int index);
    }

    @Override
    public void show() {
        super.show();
    }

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
