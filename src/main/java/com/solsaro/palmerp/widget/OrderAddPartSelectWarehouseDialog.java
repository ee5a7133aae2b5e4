/*
 * Lets the user split an ordered part quantity across warehouses. Each row shows a warehouse's
 * stock and a selected amount, which the minus and plus buttons or a number-entry dialog change.
 * init first restores every row's selected amount from testStocks, then builds the list adapter
 * and the button handlers. All of these share the caller's checkNewListVOs objects and edit them
 * in place. Confirm validates the rows and hands copies of the non-zero ones to DialogCallBack,
 * cancel reverts the edits without closing, and the close icon just dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.OrderWarehouseListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:订货-添加配件-选择订货仓库
 */


public class OrderAddPartSelectWarehouseDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity mContext;
    private CommonAdapter commonAdapterWarehouse;
    private DialogCallBack dialogCallBack;

    /**
     * totoalCount is the quantity the selected amounts must add up to. isNoStockOrder lifts the
     * per-warehouse stock limit on confirm, and isRealStock chooses a numeric stock figure over a
     * yes/no label in each row.
     */
    public OrderAddPartSelectWarehouseDialog(Activity context, final DialogCallBack dialogCallBack, final List<OrderWarehouseListVO.Content> checkNewListVOs, final List<OrderWarehouseListVO.Content> testStocks, final int totoalCount, final boolean isNoStockOrder, final boolean isRealStock) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, checkNewListVOs, testStocks, totoalCount, isNoStockOrder, isRealStock);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_title_num)
        TextView tvTitleNum;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(final Activity context, final DialogCallBack dialogCallBack, final List<OrderWarehouseListVO.Content> checkNewListVOs, final List<OrderWarehouseListVO.Content> testStocks, final int totoalCount, final boolean isNoStockOrder, final boolean isRealStock) {
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Resets every row to 0, then copies the amount from the testStocks entry with the same
        // warehouseId. Rows with no match stay at 0, and if several entries match, the last one
        // wins. For example, rows for warehouses 1, 2, 3 with testStocks {2: 4} give amounts 0, 4,
        // 0.
        for (int i = 0; i < checkNewListVOs.size(); i++) {
            checkNewListVOs.get(i).setSelectAmount(0);
            for (int j = 0; j < testStocks.size(); j++) {
                if (checkNewListVOs.get(i).getWarehouseId() == testStocks.get(j).getWarehouseId()) {
                    checkNewListVOs.get(i).setSelectAmount(testStocks.get(j).getSelectAmount());
                }
            }
        }
        View view = inflater.inflate(R.layout.layout_dialog_order_add_part_select_warehouse, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitleNum.setText("数量：" + totoalCount);
        // Closing keeps any edits in the caller's objects; a new dialog built on the same list
        // overwrites them in init.
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // Cancel repeats the reset from init, discarding edits made since the dialog opened, and
        // keeps the dialog open. commonAdapterWarehouse is assigned later in init, but this
        // handler can only run after init has finished, so the field is set by then.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < checkNewListVOs.size(); i++) {
                    checkNewListVOs.get(i).setSelectAmount(0);
                    for (int j = 0; j < testStocks.size(); j++) {
                        if (checkNewListVOs.get(i).getWarehouseId() == testStocks.get(j).getWarehouseId()) {
                            checkNewListVOs.get(i).setSelectAmount(testStocks.get(j).getSelectAmount());
                        }
                    }
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });

        //确定
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects fresh copies of each row with an amount above 0, so the callback
                // receives objects separate from the list the adapter shows.
                List<OrderWarehouseListVO.Content> stockList = new ArrayList<>();
                int sum = 0;
                for (int i = 0; i < checkNewListVOs.size(); i++) {
                    if (checkNewListVOs.get(i).getSelectAmount() > 0) {
                        if (!isNoStockOrder) {
                            // Unless isNoStockOrder is set, a row asking for more than its
                            // stockAmount stops the confirm and names the row, counting from 1;
                            // rows already copied are discarded with stockList.
                            if (checkNewListVOs.get(i).getSelectAmount() > checkNewListVOs.get(i).getStockAmount()) {
                                CustomToast.showCustomToast(mContext, "第" + (i + 1) + "行，数量不能大于可售数", false);
                                return;
                            }
                        }
                        OrderWarehouseListVO.Content viewWarehouseData = new OrderWarehouseListVO.Content();
                        viewWarehouseData.setWarehouseId(checkNewListVOs.get(i).getWarehouseId());
                        viewWarehouseData.setWarehouseName(checkNewListVOs.get(i).getWarehouseName());
                        viewWarehouseData.setStockAmount(checkNewListVOs.get(i).getStockAmount());
                        viewWarehouseData.setSelectAmount(checkNewListVOs.get(i).getSelectAmount());
                        stockList.add(viewWarehouseData);
                        sum += checkNewListVOs.get(i).getSelectAmount();
                    }
                }
                // The selected amounts must equal totoalCount exactly. With totoalCount 5, rows of
                // 2 and 3 pass, while 2 and 2 show a toast and leave the dialog open for
                // correction.
                if (sum != totoalCount) {
                    CustomToast.showCustomToast(mContext, "数量总和不等于订货数", false);
                    return;
                }
                // The callback receives the copies before the dialog is dismissed.
                dialogCallBack.onitemclick(stockList);
                dismiss();
            }
        });

        // Each row shows the warehouse name, its stock and the current amount. Every button edits
        // the row's item directly and then redraws the list from checkNewListVOs.
        commonAdapterWarehouse = new CommonAdapter<OrderWarehouseListVO.Content>(mContext, checkNewListVOs, R.layout.item_order_add_part_select_warehouse_dialog) {
            @Override
            public void convert(Viewholder holder, OrderWarehouseListVO.Content item) {
                //仓库名称
                holder.setText(R.id.tv_name, item.getWarehouseName());
                //如果设置了实时库存
                if (isRealStock) {
                    //显示数量
                    holder.setText(R.id.tv_warehouse_num, String.valueOf(item.getStockAmount()));
                } else {
                    // Without real-time stock only presence is shown: a stockAmount above 0 reads
                    // as in stock, otherwise out of stock.
                    if (item.getStockAmount() > 0) {
                        holder.setText(R.id.tv_warehouse_num, "有货");
                    } else {
                        holder.setText(R.id.tv_warehouse_num, "无货");
                    }
                }


                //当前选择数量
                holder.setText(R.id.tv_count, String.valueOf(item.getSelectAmount()));
                holder.getView(R.id.iv_count_minus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minus stops at 0, so this button never makes the amount negative.
                        if (item.getSelectAmount() > 0) {
                            item.setSelectAmount(item.getSelectAmount() - 1);
                            commonAdapterWarehouse.notifyDataSetChanged();
                        }

                    }
                });
                //点击数量
                holder.getView(R.id.tv_count).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens a number-entry dialog seeded with the current amount and stores
                        // whatever value it confirms.
                        new WareHouseEditNumNormalZeroDialog(OrderAddPartSelectWarehouseDialog.this.mContext, item.getSelectAmount(), new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int select) {
                                item.setSelectAmount(select);
                                commonAdapterWarehouse.notifyDataSetChanged();
                            }
                        }).show();
                    }
                });
                holder.getView(R.id.iv_count_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Plus has no upper bound here; the stock limit is checked only when
                        // confirm is pressed.
                        item.setSelectAmount(item.getSelectAmount() + 1);
                        commonAdapterWarehouse.notifyDataSetChanged();
                    }
                });
            }

        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(view);
    }

    public interface DialogCallBack {
        void onitemclick(List<OrderWarehouseListVO.Content> viewWarehouseDatas);
    }
}
