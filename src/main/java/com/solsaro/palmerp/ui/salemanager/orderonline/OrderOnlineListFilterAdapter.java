/*
 * Shows group names as toggle chips in a RecyclerView, collapsed to the first six unless expanded.
 * Each tap flips the select flag on the tapped group's own bean and redraws the list, so selection
 * lives in the caller's data rather than in the views and survives row recycling. The caller can
 * read the flags back from its list. setExpand switches between the capped and the full count.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;

import java.util.List;

import callback.ItemClickListener;

public class OrderOnlineListFilterAdapter extends RecyclerView.Adapter<OrderOnlineListFilterAdapter.MyViewHolder> {

    List<DispatchWaitTakeGroupVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;
    /**
     * False by default, so a new adapter starts collapsed.
     */
    private boolean isExpand = false;

    public OrderOnlineListFilterAdapter(Context context, List<DispatchWaitTakeGroupVO.ContentBean> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DispatchWaitTakeGroupVO.ContentBean contentBean = data.get(position);
        holder.tvNameShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the captured bean rather than looking up by position, so the toggle
                // applies to the group this row showed when bound.
                contentBean.setSelect(!contentBean.isSelect());
                // A full refresh redraws every row so each one's selected state matches its bean.
                notifyDataSetChanged();
            }
        });
        // Reapplied on every bind so a recycled row shows this bean's flag, not the previous
        // group's.
        holder.tvNameShow.setSelected(contentBean.isSelect());
        holder.tvNameShow.setText(contentBean.getGroupName());

    }

    public void setExpand(boolean isExpand){
        this.isExpand = isExpand;
        // Redraws because the row count returned by getItemCount changes.
        notifyDataSetChanged();
    }

    public boolean getExpand(){
        return isExpand;
    }

    @Override
    public OrderOnlineListFilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_online_filter_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if(isExpand){
            return data.size();
        }
        // The collapsed count is the smaller of the list size and 6: 10 groups show 6, and 4
        // groups show 4.
        return data.size()<6?data.size():6;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_show)
        TextView tvNameShow;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
