/*
 * Shows a list of suppliers by name, one row each, and reports the tapped row's position to the
 * OnItemClickListener passed to the constructor. The list is kept by reference rather than copied,
 * so the caller owns it and has to call one of RecyclerView's notify methods after changing it.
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
import com.solsaro.palmerp.vo.OrderSupplierBean;

import java.util.List;

import callback.OnItemClickListener;

public class OrderSupplierListAdapter extends RecyclerView.Adapter<OrderSupplierListAdapter.ViewHolder> {

    private Context context;

    private List<OrderSupplierBean.DataBean.ListBean> list;
    private OnItemClickListener kufangCheckCallBack;

    public OrderSupplierListAdapter(Context context, List<OrderSupplierBean.DataBean.ListBean> list, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before the data arrives.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the name is shown, and the click passes just the position, so the listener has to
        // look the item up in the same list.
        holder.tvWareHouseName.setText(list.get(position).getName());
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching keeps the item root's layout params, so the
        // row is sized by its XML width and height rather than by RecyclerView defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; all clicks go through the listener captured
     * in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
