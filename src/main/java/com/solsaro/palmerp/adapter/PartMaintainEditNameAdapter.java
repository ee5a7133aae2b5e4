/*
 * Shows selectable part names in a RecyclerView and passes taps to an OnItemClickListener as the
 * tapped position. Each bind writes getName, tags the root view with the position and installs a
 * click listener that forwards that tag. It then paints the row colorPrimary or colorwhite from
 * the entry's isSelect flag. Selection is read from the data list, never changed here, so a new
 * highlight appears only after the entries are rebound.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartMaintainNameVO;

import java.util.List;

import callback.OnItemClickListener;

public class PartMaintainEditNameAdapter extends RecyclerView.Adapter<PartMaintainEditNameAdapter.MyViewHolder> {

    private Context context;
    List<PartMaintainNameVO.ContentBean> data;
    private OnItemClickListener kufangCheckCallBack;

    public PartMaintainEditNameAdapter(Context context, List<PartMaintainNameVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        PartMaintainNameVO.ContentBean contentBean = data.get(position);
        holder.tvPartName.setText(contentBean.getName());
        // The position travels in the tag and is read when the click happens, so a reused holder
        // always reports the position it was last bound to.
        holder.llRootView.setTag(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick((Integer) view.getTag());
            }
        });
        // Both colours are set explicitly, because a recycled row would otherwise keep the
        // background of its previous entry.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_edit_name, parent, false);
        return new PartMaintainEditNameAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
