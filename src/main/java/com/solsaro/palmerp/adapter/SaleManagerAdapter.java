/*
 * Shows function tiles for a sales menu as images in a RecyclerView. Each FunctionListBeanX
 * supplies a function code, and onBindViewHolder maps two known codes to their button images and
 * leaves other tiles blank. Rows arrive through addList, which appends, or refreshList, which
 * replaces. A tap on a tile's image hands its bean to the listener registered with setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

public class SaleManagerAdapter extends RecyclerView.Adapter<SaleManagerAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is never reassigned. Both addList and refreshList mutate it in place.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    /**
     * Looked up only when a tile is tapped, so registering it after binding still works.
     */
    private OnItemClick onItemClick;

    public SaleManagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the given functions after the current ones and redraws. A null list is ignored.
     * Appending the same list twice shows each tile twice.
     */
    public void addList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and refills it from the argument, so the tiles afterwards are exactly those
     * passed in. A null argument leaves the current tiles in place.
     */
    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        // Only these two codes set an image; any other code clears the recycled view's old image.
        // A null code makes the switch throw.
        switch (functionListBean.getFunctionCode()) {
            case "300100":
                holder.ivSaleManager.setImageDrawable(context.getResources().getDrawable(R.drawable.button_kuaijiexiaoshou));
                break;
            case "300101":
                holder.ivSaleManager.setImageDrawable(context.getResources().getDrawable(R.drawable.button_xiaoshoutuihuo));
                break;
            default:
                holder.ivSaleManager.setImageDrawable(null);
                break;
        }
        // The listener goes on the image itself and captures this row's bean. A fresh listener
        // replaces the recycled holder's old one on every bind.
        holder.ivSaleManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, and attachToRoot is false because RecyclerView
        // adds the tile view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sale_manager)
        ImageView ivSaleManager;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener. Tiles already bound pick up the new one on their next tap.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX item);
    }
}
