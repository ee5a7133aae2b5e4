/*
 * Lists supplier user names in a RecyclerView. The list and click callback are supplied once
 * through the constructor. Each row shows a name, and a tap on the row's container reports the
 * row's position to the callback. A null list is displayed as zero rows.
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
import com.solsaro.palmerp.vo.OrderCreateUserBean;

import java.util.List;

import callback.OnItemClickListener;

public class OrderCreateUserAdapter extends RecyclerView.Adapter<OrderCreateUserAdapter.ViewHolder> {
    private Context context;
    private List<OrderCreateUserBean.DataBean.OrderCreatUserBean> list;
    private OnItemClickListener kufangCheckCallBack;

    public OrderCreateUserAdapter(Context context, List<OrderCreateUserBean.DataBean.OrderCreatUserBean> mlist, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        // Only the reference is stored, so later changes to the caller's list show up after the
        // adapter is told to refresh.
        this.list = mlist;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        viewHolder.tvWareHouseName.setText(list.get(i).getSupplier_user_name());
        viewHolder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position the row had when it was bound; it stays the same until the
                // row is bound again.
                kufangCheckCallBack.onitemclick(i);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item's root view are
        // not applied.
        View item = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
        return new ViewHolder(item);
    }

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
