/*
 * Shows a dialog that lists the given company entries, lets the user pick one and reports its
 * position in the list through the callback. The selection is held in each entry's isSelect flag
 * on the caller's own list. A row tap moves the flag to that entry and redraws, and confirm scans
 * for the first flagged entry. Cancel dismisses without calling back. Confirm with nothing
 * selected shows a toast and keeps the dialog open.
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
import com.solsaro.palmerp.vo.PackageWaitListVO;

import java.util.List;

public class WarehousePackageNewSelectAssDeliveryDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private CommonAdapter commonAdapterWarehouse;
    private DialogCallBack dialogCallBack;

    public WarehousePackageNewSelectAssDeliveryDialog(Context context,
                                                      DialogCallBack dialogCallBack,
                                                      List<PackageWaitListVO.ContentBean> list) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, list);
    }

    /**
     * The list is the same object the caller indexes into, because the callback reports a position
     * in it and the dialog changes its flags in place.
     */
    private void init(final Context context,
                      DialogCallBack pDialogCallBack,
                      final List<PackageWaitListVO.ContentBean> list) {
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
                // Reports the index of the first flagged entry. Entries the caller flagged before
                // showing the dialog count too, so with flags already on positions 2 and 4,
                // confirm reports 2.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        dismiss();
                        dialogCallBack.onitemclick(i);
                        return;
                    }
                }

                CustomToast.showCustomToast(mContext, "请选择往来单位", false);
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PackageWaitListVO.ContentBean>(mContext, list, R.layout.item_package_ass_v2_dialog) {

            @Override
            public void convert(Viewholder viewholder, final PackageWaitListVO.ContentBean item) {
                viewholder.setText(R.id.tv_name, item.getAssCompanyName());
                // A shelf id of 0 is shown as "-", and any other id as "#" plus the id, so 12
                // becomes "#12".
                if (item.getDeliveryShelfId() == 0) {
                    viewholder.setText(R.id.tv_delivery_id, "-");
                } else {
                    viewholder.setText(R.id.tv_delivery_id, "#" + item.getDeliveryShelfId());
                }
                viewholder.setText(R.id.tv_packagepoint_name, item.getPackagePointName());

                // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or
                // not they are selected.
                if (item.isSelect()) {
                    viewholder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                } else {
                    viewholder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
                }

                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping an already selected row does nothing, so a selection can be
                        // moved but never cleared.
                        if (!item.isSelect()) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isSelect()) {
                                    list.get(i).setSelect(false);
                                }
                            }
                            // isSelect is false at this point, so the toggle always sets it to
                            // true.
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
     * index is a position in the list passed to the constructor.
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
