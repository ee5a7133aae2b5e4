/*
 * Renders a selectable list of parts showing number, alias, brand and an associated-part icon.
 * onCreateViewHolder inflates item_part_maintain_search, and MyViewHolder binds its four views
 * through ButterKnife. onBindViewHolder sets the texts and colours, plus a row tap that reports
 * the position to ItemClickListener with type 0. Selection is read from each bean's isSelect flag,
 * which this adapter never changes itself.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartMaintainListVO;

import java.util.List;

import callback.ItemClickListener;

public class PartMaintainReturnListAdapter extends RecyclerView.Adapter<PartMaintainReturnListAdapter.MyViewHolder> {

    /**
     * Held by reference; getItemCount reads its size directly, so the list must never be null.
     */
    List<PartMaintainListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public PartMaintainReturnListAdapter(Context context, List<PartMaintainListVO.ContentBean> data,
                                         ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartMaintainListVO.ContentBean bean = data.get(position);
        // Unlike PartMaintainListAdapter, shows the number as is, with no brackets or formatting.
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());

        // Bounds are set first, because setCompoundDrawables draws at the drawable's existing
        // bounds and the icon would otherwise have zero size.
        if (bean.isAssociated()) {
            Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_yuan);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null, null, nav_up, null);
        } else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }

        if (!TextUtils.isEmpty(bean.getBrandName())) {
            holder.tvPartBrand.setText(bean.getBrandName());
        } else {
            holder.tvPartBrand.setText("");
        }

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always type 0; uses the position captured when this holder was bound.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // Both branches set the background and all three text colours, so a recycled holder never
        // keeps a previous row's selected or unselected look.
        if (bean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color666));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the four fields, and each id must exist in
     * item_part_maintain_search.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
