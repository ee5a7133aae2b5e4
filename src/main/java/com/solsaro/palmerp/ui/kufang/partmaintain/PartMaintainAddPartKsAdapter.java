/*
 * Shows a list of KsListBean entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout with the stored context, and the ViewHolder binds its text views by id.
 * onBindViewHolder then fills those views from the entry at the given position. The list is kept
 * as passed in, so changes to it appear only after the adapter is notified.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartEditResultVO;

import java.util.List;

import callback.ItemClickListener;

//新增料号
public class PartMaintainAddPartKsAdapter extends RecyclerView.Adapter<PartMaintainAddPartKsAdapter.ViewHolder> {

    private Context context;
    /**
     * The entries to show. A null list is treated as empty by getItemCount.
     */
    private List<PartEditResultVO.KsListBean> list;
    private ItemClickListener kufangCheckCallMoreBack;


    public PartMaintainAddPartKsAdapter(Context context, List<PartEditResultVO.KsListBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to call get on it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(PartMaintainAddPartKsAdapter.ViewHolder holder, int i) {

        PartEditResultVO.KsListBean ksListBean = list.get(i);

        holder.tvPartNumber.setText(ksListBean.getPartNumber());
        holder.tvPartName.setText(ksListBean.getPartAliase());
        holder.tvPartShop.setText(ksListBean.getMerchantName());
        holder.tvPartBrand.setText(ksListBean.getBrandName());
        // The OE number row is hidden when the value is null or empty. Both branches are needed
        // because holders are recycled, and a row hidden for one entry must be shown again for the
        // next.
        if (!TextUtils.isEmpty(ksListBean.getOENumber())) {
            holder.tvPartOe.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartOe.setVisibility(View.GONE);
        }
        // The text is set even when the view is hidden, so a recycled holder does not keep the OE
        // number of an earlier entry.
        holder.tvPartOe.setText(ksListBean.getOENumber());
    }

    @Override
    public PartMaintainAddPartKsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row XML's layout params apply while
        // leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_partmaintain_add_part_ks_list, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_shop)
        TextView tvPartShop;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;

        public ViewHolder(View view) {
            super(view);
            // This fills the @BindView fields from the row view by their ids.
            ButterKnife.bind(this, view);
        }
    }
}
