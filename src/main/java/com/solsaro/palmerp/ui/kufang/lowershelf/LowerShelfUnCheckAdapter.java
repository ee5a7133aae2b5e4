/*
 * Shows a list of part-stock entries, one row per bean. Each row shows the entry's location, an
 * available amount and a checked amount. The adapter keeps the caller's list and reads it when
 * rows are bound. Ticking a row's checkbox writes the select flag back onto that row's bean.
 * Tapping a row reports its position to the callback given at construction.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;

import java.util.List;

import callback.ItemClickListener;

public class LowerShelfUnCheckAdapter extends RecyclerView.Adapter<LowerShelfUnCheckAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored rather than copied, so the caller and this adapter share it,
     * select flags included.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    /**
     * Used only as the location prefix for entries whose stock source is zero or less.
     */
    private String warehouseName;
    /**
     * Called with the row position and a fixed second argument of 0 when a row is tapped.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public LowerShelfUnCheckAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list, String warehouseName, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.warehouseName = warehouseName;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so binding only happens when the list is
        // present.
        final BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(position);
        // With a positive stock source the location is "position name/business type name", for
        // example "A1/X", and the supplier row is shown. Otherwise it is "warehouseName/position
        // name" and the supplier row is hidden. Both branches set the visibility because a
        // recycled holder keeps whatever the last row left.
        if (contentBean.getStockSource() > 0) {
            holder.tvWarehouse.setText(contentBean.getPositionName() + "/" + contentBean.getBusinessTypeName());
            holder.tvJianSupplier.setText(contentBean.getAssociatecompanyName());
            holder.tvJianTime.setText(contentBean.getBusinessTime());
            holder.llySupplier.setVisibility(View.VISIBLE);
        } else {
            holder.llySupplier.setVisibility(View.GONE);
            holder.tvWarehouse.setText(warehouseName + "/" + contentBean.getPositionName());
        }
        // Defective entries show their defective amount in tvKe; all others show the plain amount.
        if (contentBean.isIsDefective()) {
            holder.tvKe.setText(String.valueOf(contentBean.getDefectiveAmount()));
        } else {
            holder.tvKe.setText(String.valueOf(contentBean.getAmount()));
        }
        holder.tvDian.setText(String.valueOf(contentBean.getCheckAmount()));

        // The listener captures the position passed to this bind call, and the tap reports that
        // value to the callback.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        // The checkbox state is set before the listener is attached. The recycled holder's
        // previous listener is detached first, so setChecked here does not fire it against
        // the old row's bean.
        holder.cboxJianhuo.setOnCheckedChangeListener(null);
        holder.cboxJianhuo.setChecked(contentBean.isSelect());
        holder.cboxJianhuo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writing the flag onto the bean lets a checked state survive recycling, because
                // the next bind of this row restores it from isSelect.
                contentBean.setSelect(isChecked);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView. The parent is still given so
        // the layout's parameters are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shelf_un_check_dialog, parent, false);
        return new LowerShelfUnCheckAdapter.ViewHolder(view);
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields
     * through LowerShelfUnCheckAdapter$ViewHolder_ViewBinding, which throws if any id is missing
     * from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbox_jianhuo)
        CheckBox cboxJianhuo;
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
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
