/*
 * Lists selectable group names, showing at most six rows until expanded. Tapping a row toggles the
 * select flag on its bean in the caller's list and then redraws every row. Each bind copies that
 * flag into the TextView's selected state, so the display follows the data rather than the view.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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

public class DispatchWaitPurchaseFilterAdapter extends RecyclerView.Adapter<DispatchWaitPurchaseFilterAdapter.MyViewHolder> {

    private Context context;
    List<DispatchWaitTakeGroupVO.ContentBean> data;
    private ItemClickListener kufangCheckCallMoreBack;

    /**
     * Starts collapsed; only setExpand changes it.
     */
    private boolean isExpand = false;

    public DispatchWaitPurchaseFilterAdapter(Context context, List<DispatchWaitTakeGroupVO.ContentBean> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // While collapsed the count is capped at six, so 10 groups show 6 rows and 4 groups show
        // 4; once expanded, all 10 show.
        if (isExpand) {
            return data.size();
        } else {
            if (data.size() < 6) {
                return data.size();
            } else {
                return 6;
            }
        }
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // A full refresh is used because the row count itself changes between the capped and
        // uncapped value.
        notifyDataSetChanged();
    }

    public boolean getExpand() {
        return isExpand;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DispatchWaitTakeGroupVO.ContentBean contentBean = data.get(position);
        holder.tvNameShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean itself, so the choice survives scrolling and
                // collapsing; the refresh rebinds every row so setSelected below picks up the new
                // value.
                contentBean.setSelect(!contentBean.isSelect());
                notifyDataSetChanged();
            }
        });
        // Set on every bind because a recycled row would otherwise keep the selected state of its
        // previous item.
        holder.tvNameShow.setSelected(contentBean.isSelect());
        holder.tvNameShow.setText(contentBean.getGroupName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_purchase_filter_list, parent, false);
        return new MyViewHolder(view);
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
