/*
 * Shows ContentBean items as a RecyclerView list of rows with the position name and purpose, and
 * reports a tapped item to a listener. The adapter owns a list that starts empty. addList appends
 * a page and refreshList replaces the content, and both rebind every row. Each row's click handler
 * holds the bean bound at that moment. setOnItemClick must have been called before any row is
 * tapped, because the click calls the listener without a check.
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
import com.solsaro.palmerp.vo.SiloPositionListVO;

import java.util.ArrayList;
import java.util.List;

public class CangWeiListAdapter extends RecyclerView.Adapter<CangWeiListAdapter.ViewHolder> {

    /**
     * Starts empty and is only changed in place, so getItemCount reports 0 until data is added.
     */
    private List<SiloPositionListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;

    public CangWeiListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and nothing is notified. Otherwise items go after the current ones,
     * so 10 rows plus a page of 10 give 20.
     */
    public void addList(List<SiloPositionListVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that edits it must notify the
     * adapter itself.
     */
    public List<SiloPositionListVO.ContentBean> getList() {
        return this.list == null ? new ArrayList<SiloPositionListVO.ContentBean>() : this.list;
    }

    /**
     * Unlike addList, this drops the current rows first. A null argument keeps the current rows.
     */
    public void refreshList(List<SiloPositionListVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(CangWeiListAdapter.ViewHolder holder, int position) {
        final SiloPositionListVO.ContentBean dataBean = list.get(position);
        holder.tvCangweiItem.setText(dataBean.getPositionName());
        holder.tvCangweiPurpose.setText(dataBean.getPurpose());
        // The listener is set again on every bind, so a recycled holder reports the bean at its
        // new position and not the one it showed before.
        holder.rllyCangweiItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClickListener(dataBean);
            }
        });
    }

    @Override
    public CangWeiListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cangwei_list, null);
        return new CangWeiListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cangwei_item)
        TextView tvCangweiItem;
        @BindView(R.id.rlly_cangwei_item)
        LinearLayout rllyCangweiItem;
        @BindView(R.id.tv_cangwei_purpose)
        TextView tvCangweiPurpose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        public void onItemClickListener(SiloPositionListVO.ContentBean contentBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
