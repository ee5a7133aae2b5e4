/*
 * Dialog that lists box numbers as selectable rows and returns the chosen numbers through a
 * callback. The `first` flag picks one of two modes: the first-mode title with every row
 * unselected, or the print title with every row preselected. Selection state lives in the shared
 * `boxs` list. The row adapter, the select-all check box and the confirm button all read and write
 * that list. After each row tap, checkAllSelect brings the select-all box and the counter back in
 * line with it. Confirm passes the selected numbers to the callback and dismisses only when at
 * least one is selected. Tapping the outer root view or the close icon dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;

import java.util.ArrayList;
import java.util.List;

public class WareHousePackageBoxPrintDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * One entry per input number, in input order. The adapter displays this list and the listeners
     * below change it in place, so it is the single source of the selection.
     */
    List<BoxNumber> boxs = new ArrayList<>();
    CommonAdapter commonAdapterWarehouse;

    /**
     * Opens in print mode (`first` false), with every box preselected.
     */
    public WareHousePackageBoxPrintDialog(Context context, List<Integer> warehouseVOS, WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, warehouseVOS, kufangCheckCallMoreBack, false);
    }

    public WareHousePackageBoxPrintDialog(Context context, List<Integer> warehouseVOS, WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack kufangCheckCallMoreBack, boolean first) {
        super(context, R.style.VinResultDialogStyle);
        init(context, warehouseVOS, kufangCheckCallMoreBack, first);
    }

    /**
     * 同步全选框状态并显示已选数量
     */
    private void checkAllSelect() {
        // An empty list leaves isAll true, so the box becomes checked with a count of 0. Example:
        // three boxes with two selected give an unchecked box and the counter "2".
        boolean isAll = true;
        int isSel = 0;
        for (int i = 0; i < boxs.size(); i++) {
            if (!boxs.get(i).isSelect()) {
                isAll = false;

            } else {
                isSel += 1;

            }
        }
        viewHolder.selectCheckBox.setChecked(isAll);
        viewHolder.tvTotalShowScan.setText(String.valueOf(isSel));
    }


    private void init(Context context, List<Integer> warehouseVOS, WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack kufangCheckCallMoreBack, boolean first) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_box_print_dialog, null);
        viewHolder = new ViewHolder(view);
        // `first` only decides the title text here and the initial selection below.
        if (first) {
            viewHolder.tvTitle.setText("认领箱子");
        } else {
            viewHolder.tvTitle.setText("打印箱条码");
        }

        for (int i = 0; i < warehouseVOS.size(); i++) {
            BoxNumber reqId = new BoxNumber();
            // In print mode every box starts selected. Otherwise the boolean default of false
            // leaves each one unselected.
            if (!first) {
                reqId.setSelect(true);
            }
            reqId.setBoxnumber(warehouseVOS.get(i));
            boxs.add(reqId);
        }
        commonAdapterWarehouse = new CommonAdapter<BoxNumber>(mContext, boxs, R.layout.item_package_box_print) {
            @Override
            public void convert(Viewholder holder, final BoxNumber item) {
                // The row icon reflects the item's flag every time the row is redrawn, so
                // notifyDataSetChanged is enough to refresh it.
                if (item.isSelect) {
                    ((ImageView) (holder.getView(R.id.iv_select))).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) (holder.getView(R.id.iv_select))).setImageResource(R.mipmap.pic_weixuan);
                }
                holder.setText(R.id.tv_box_num, item.boxnumber + "号箱");
                // The listener is reattached in every convert call so that it captures the item
                // currently shown in this recycled row.
                holder.getView(R.id.rlly_second_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the flag, redraws the rows, then resyncs the select-all box and
                        // the counter from the full list.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        checkAllSelect();
                    }
                });
            }
        };
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);
        // Matches the pre-selected rows in print mode and shows their count in the counter.
        if (!first) {
            viewHolder.selectCheckBox.setChecked(true);
            viewHolder.tvTotalShowScan.setText(String.valueOf(boxs.size()));
        }
        // Clears any checked-change listener. Select-all is handled only by the click listener
        // below, so the setChecked calls from checkAllSelect trigger no list updates.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled by the time onClick runs, so isChecked gives the
                // new state, and that state is copied to every box.
                for (int i = 0; i < boxs.size(); i++) {
                    boxs.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
                // After select-all the count is either the whole list size or 0, so it is set
                // directly instead of being recounted.
                if (viewHolder.selectCheckBox.isChecked()) {
                    viewHolder.tvTotalShowScan.setText(String.valueOf(boxs.size()));
                } else {
                    viewHolder.tvTotalShowScan.setText(String.valueOf(0));
                }
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the selected numbers in list order. Example: boxes 1, 2, 3 with only 2
                // selected pass [2] to the callback.
                List<Integer> isCheckeds = new ArrayList<>();
                for (int i = 0; i < boxs.size(); i++) {
                    if (boxs.get(i).isSelect()) {
                        isCheckeds.add(boxs.get(i).getBoxnumber());
                    }
                }
                // With nothing selected, a toast appears and the dialog stays open.
                if (isCheckeds.size() > 0) {
                    kufangCheckCallMoreBack.onitemclick(isCheckeds);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请选择箱号", false);
                }
            }
        });
        // The root view fills the dialog, so a tap outside the content area dismisses it.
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
        // Setting even a null click listener makes the content view clickable, so taps inside it
        // are consumed and do not reach the root view's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the selected box numbers, never an empty list, just before the dialog dismisses.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<Integer> ids);
    }

    /**
     * Inner class holding one box number and its selection flag, which starts false.
     */
    public class BoxNumber {
        private int boxnumber;
        private boolean isSelect;

        public int getBoxnumber() {
            return boxnumber;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBoxnumber(int boxnumber) {
            this.boxnumber = boxnumber;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind, which runs the generated binding as soon as the
     * holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_total_show_scan)
        TextView tvTotalShowScan;
        @BindView(R.id.tv_confire)
        DrawableCenterTextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
