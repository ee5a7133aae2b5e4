/*
 * Adapts a list of BrandPartListForPrepareItemBean.ContentBean items into RecyclerView rows. Each
 * row shows a position name, an amount, a checked amount and a selection mark, and taps on a row
 * are reported to an ItemClickListener. onCreateViewHolder inflates the row and ButterKnife binds
 * its views; onBindViewHolder then fills them from the item at that position. The adapter keeps
 * the list reference it was given.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;

import java.util.List;

import callback.ItemClickListener;

public class LowerShelfUnDetailDialogAdapter extends RecyclerView.Adapter<LowerShelfUnDetailDialogAdapter.ViewHolder> {
    private Context context;
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    private ItemClickListener kufangCheckCallMoreBack;
    private String warehouseName;

    public LowerShelfUnDetailDialogAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list,
                                        ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called while the list is null.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(position);
        // Rows are recycled, so each branch sets the supplier row's visibility itself. With a
        // positive stock source the business type is appended to the position name, e.g. position
        // P1 and type T1 show as P1/T1.
        if (contentBean.getStockSource() > 0) {
            holder.tvWarehouse.setText(contentBean.getPositionName() + "/" + contentBean.getBusinessTypeName());
            holder.tvJianSupplier.setText(contentBean.getAssociatecompanyName());
            holder.tvJianTime.setText(contentBean.getBusinessTime());
            holder.llySupplier.setVisibility(View.VISIBLE);
        } else {
            holder.llySupplier.setVisibility(View.GONE);
            holder.tvWarehouse.setText(contentBean.getPositionName());
        }
        // A defective item shows its defective amount and any other item its normal amount, turned
        // into text by String.valueOf.
        if (contentBean.isIsDefective()) {
            holder.tvKe.setText(String.valueOf(contentBean.getDefectiveAmount()));
        } else {
            holder.tvKe.setText(String.valueOf(contentBean.getAmount()));
        }
        // With no lower-check entity the row shows 0, so a recycled view never keeps the previous
        // row's value.
        if (contentBean.getLowerCheckPartEntity() != null) {
            holder.tvDian.setText(String.valueOf(contentBean.getLowerCheckPartEntity().getAmount()));
        } else {
            holder.tvDian.setText("0");
        }

        if (contentBean.isSelect()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not
            // they are selected.
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, with a fixed 0 as the second
                // argument.
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent for layout parameters but without attaching, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lower_shelf_un_detail_dialog
                , parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_ke)
        TextView tvKe;
        @BindView(R.id.tv_dian)
        TextView tvDian;
        @BindView(R.id.tv_jian_supplier)
        TextView tvJianSupplier;
        @BindView(R.id.tv_jian_time)
        TextView tvJianTime;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
