/*
 * Lists warehouse positions from CheckPositionListVO.Content beans, showing each name with a
 * selected or unselected icon taken from the bean's isSelect flag. A tap on a row only forwards
 * the bean and its position to the OnItemClick given through setOnItemClick. The adapter changes
 * no selection itself, so the caller must update the flags and refresh the adapter for an icon to
 * change.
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
import com.solsaro.palmerp.vo.CheckPositionListVO;

import java.util.ArrayList;
import java.util.List;

public class WarehouseCheckPositionTopListAdapter extends RecyclerView.Adapter<WarehouseCheckPositionTopListAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, kept by reference, so the caller's
     * changes show after a notify call.
     */
    private List<CheckPositionListVO.Content> list = new ArrayList<>();

    public WarehouseCheckPositionTopListAdapter(Context context, List<CheckPositionListVO.Content> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public WarehouseCheckPositionTopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_warehouse_check_position, parent, false);
        return new WarehouseCheckPositionTopListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final CheckPositionListVO.Content bean = list.get(position);
        viewHolder.tvPortionName.setText(bean.getPositionName());

        // Both branches set the icon, so a recycled holder never keeps another position's state.
        if (bean.isSelect()) {
            viewHolder.ivIsSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_yixuan));
        } else {
            viewHolder.ivIsSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_weixuan));
        }

        viewHolder.llyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick is read at tap time, so setOnItemClick must have been called before
                // the first tap. Setting it later still takes effect for rows already bound.
                onItemClick.onItemClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_portion_name)
        TextView tvPortionName;
        @BindView(R.id.iv_is_select)
        ImageView ivIsSelect;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(CheckPositionListVO.Content bean, int position);
    }

}
