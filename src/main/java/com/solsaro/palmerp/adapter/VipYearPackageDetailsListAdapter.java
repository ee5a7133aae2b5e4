/*
 * Lists VipYearPackageDetailsBean entries in a RecyclerView, one item_vip_year_package_details row
 * per entry. Rows are display-only: onBindViewHolder writes five texts and sets no listeners.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VipYearPackageDetailsBean;

import java.util.List;

public class VipYearPackageDetailsListAdapter extends RecyclerView.Adapter<VipYearPackageDetailsListAdapter.ViewHolder> {

    /**
     * The list is held by reference, and a null list shows as zero rows.
     */
    private List<VipYearPackageDetailsBean> list;
    private Context context;

    public VipYearPackageDetailsListAdapter(Context context, List<VipYearPackageDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VipYearPackageDetailsBean bean = list.get(position);
        // The package name and brand name are joined with one space. A null getter result appears
        // as the text null.
        holder.tvName.setText(bean.getPackage_name() + " " + bean.getFac_brand_name());
        // Frequency and surplus times fill tvCi and tvCiS, and creation time and content fill
        // tvTime and tvVinDesc, all without formatting.
        holder.tvCi.setText(bean.getFrequency());
        holder.tvCiS.setText(bean.getSurplus_times());
        holder.tvTime.setText(bean.getCreate_times());
        holder.tvVinDesc.setText(bean.getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_year_package_details, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_ci)
        TextView tvCi;
        @BindView(R.id.tv_ci_s)
        TextView tvCiS;
        @BindView(R.id.tv_vin_desc)
        TextView tvVinDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
