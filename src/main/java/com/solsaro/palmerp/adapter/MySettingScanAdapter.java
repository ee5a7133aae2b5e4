/*
 * Lists function entries as rows, each with a selected or unselected icon and the function's name.
 * The list and the ItemClickListener come in through the constructor and are kept as given, so the
 * caller owns the data. The adapter never changes selection itself. It only reports row taps by
 * position, and a changed select flag shows only after the caller notifies the adapter.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.List;

import callback.ItemClickListener;

/**
 * 管理设置的recyclerview
 */
public class MySettingScanAdapter extends RecyclerView.Adapter<MySettingScanAdapter.MyViewHolder> {

    /**
     * Shared with the caller and read on every bind. getItemCount needs it to be non-null.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;


    public MySettingScanAdapter(Context context, List<MainUserModelVO.ContentBean.FunctionListBeanX> data, ItemClickListener kufangCheckCallBack) {
        this.data=data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX bean= data.get(position);
        // The icon depends only on the entry's select flag, with no other state kept in the row.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.icon_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.icon_weixuan);
        }
        holder.tvItemName.setText(bean.getFunctionName());
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row's position as it was bound, with 0 as the second argument. What
                // happens next is decided by the caller's callback.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's XML layout parameters are not applied
        // and RecyclerView gives the row default ones.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mysetting_scan, null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. ButterKnife fills the three fields from
     * the item view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
