/*
 * Shows filter names as a list of selectable texts, with item 0 acting as an exclusive choice
 * against all the others. `getItemCount` hides the list while collapsed, or shows a short preview
 * for long lists, and `setExpand` refreshes it. A click changes the selection flags on the shared
 * `data` items, redraws the list and reports the position to the `ItemClickListener`.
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
import com.solsaro.palmerp.vo.SendDriverWaitFilterVO;

import java.util.List;

import callback.ItemClickListener;

public class SendDriverListFilterAdapter extends
        RecyclerView.Adapter<SendDriverListFilterAdapter.MyViewHolder> {

    private Context context;
    /**
     * Shared with the caller, so selection changes made here are seen through the caller's list.
     */
    List<SendDriverWaitFilterVO.Data.DataList> data;
    private ItemClickListener kufangCheckCallMoreBack;

    /**
     * Starts collapsed, which hides all rows unless the list has more than 15 items.
     */
    private boolean isExpand = false;

    public SendDriverListFilterAdapter(Context context, List<SendDriverWaitFilterVO.Data.DataList> data,
            ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        if (data.size() > 15) {
            if (isExpand) {
                return data.size();
            }
            return 9;
        }

        if (isExpand) {
            return data.size();
        }
        return 0;
    }

    /**
     * Redraws the whole list, because the item count depends on this flag.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Runs only for positions below `getItemCount`, so a collapsed long list binds only rows 0
        // to 8.
        final SendDriverWaitFilterVO.Data.DataList contentBean = data.get(position);
        holder.tvNameShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled first, then fixed so that item 0 and the other items are
                // never selected together. Tapping item 0 clears every other item; selecting
                // another item clears item 0. For example, with item 0 selected, tapping item 3
                // selects 3 and clears 0.
                contentBean.setSelect(!contentBean.isSelect());
                if (position == 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != 0) {
                            data.get(i).setSelect(false);
                        }
                    }
                } else {
                    if (contentBean.isSelect()){
                        data.get(0).setSelect(false);
                    }
                }
                notifyDataSetChanged();
                // The second argument is always 0 here.
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        holder.tvNameShow.setSelected(contentBean.isSelect());
        holder.tvNameShow.setText(contentBean.getLineName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_order_online_filter_list, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    public boolean getExpand() {
        return isExpand;
    }

    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_show)
        TextView tvNameShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
