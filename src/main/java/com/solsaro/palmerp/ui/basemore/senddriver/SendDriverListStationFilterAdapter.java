/*
 * Shows station entries as selectable name chips in a RecyclerView, with a collapsed state that
 * limits how many rows appear. Callers set the state with setExpand and read it with getExpand,
 * and each change triggers a full rebind. Tapping a row toggles the select flag on the StationList
 * item itself. It then keeps entry 0 and the other entries from being selected together, and
 * redraws the whole list so every chip matches the data.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO.Data.DataList.StationList;

import java.util.List;

import callback.ItemClickListener;

public class SendDriverListStationFilterAdapter extends RecyclerView.Adapter<SendDriverListStationFilterAdapter.MyViewHolder> {
    /**
     * Starts collapsed, so a new adapter takes its row count from the collapsed branches of
     * getItemCount.
     */
    private boolean isExpand = false;
    List<StationList> data;

    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;

    public SendDriverListStationFilterAdapter(Context context, List<StationList> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    // When collapsed, long lists show only their first 9 entries and short lists show none.
    @Override
    public int getItemCount() {
        // Example: 20 entries give 9 rows collapsed and 20 expanded; 12 entries give 0 rows
        // collapsed and 12 expanded. Exactly 15 entries counts as short.
        if (data.size() > 15) {
            if (isExpand) {
                return data.size();
            } else {
                return 9;
            }
        } else {
            if (isExpand) {
                return data.size();
            } else {
                return 0;
            }
        }
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final StationList contentBean = data.get(position);
        holder.tvNameShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setSelect(!contentBean.isSelect());
                // Entry 0 excludes the rest: tapping it clears entries 1 to n-1 whether it ends up
                // selected or not. For example, with 1 and 2 selected, tapping 0 leaves only 0
                // selected.
                if (position == 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != 0) data.get(i).setSelect(false);
                    }
                } else {
                    // Selecting any other entry clears entry 0, while deselecting one leaves entry
                    // 0 as it was.
                    if (contentBean.isSelect()) data.get(0).setSelect(false);
                }
                notifyDataSetChanged();
            }
        });
        holder.tvNameShow.setSelected(contentBean.isSelect());
        holder.tvNameShow.setText(contentBean.getName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_online_filter_list, parent, false);
        return new MyViewHolder(view);
    }

    public boolean getExpand() {
        return isExpand;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_show)
        TextView tvNameShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
