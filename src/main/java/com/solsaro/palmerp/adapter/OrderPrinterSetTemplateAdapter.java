/*
 * Shows a selectable list of print templates. refreshList replaces the rows from outside, and
 * onBindViewHolder draws each template's name with a selected or unselected icon. A tap on the row
 * root reports the item and its position to the listener set through setOnItemClick. The adapter
 * only reads the select flag and never changes it, so updating the flag and redrawing happen
 * outside this class.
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
import com.solsaro.palmerp.vo.PrintPartTemplateListVO;

import java.util.ArrayList;
import java.util.List;

public class OrderPrinterSetTemplateAdapter extends RecyclerView.Adapter<OrderPrinterSetTemplateAdapter.ViewHolder> {
    /**
     * Owned by the adapter and never reassigned; refreshList copies into it, so the caller's list
     * stays separate.
     */
    private List<PrintPartTemplateListVO.ContentBean> list = new ArrayList<>();
    private Context context;

    public OrderPrinterSetTemplateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it change what is shown
     * without any notify call.
     */
    public List<PrintPartTemplateListVO.ContentBean> getList() {
        if (list == null){
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * A null argument leaves the current rows unchanged rather than clearing them.
     */
    public void refreshList(List<PrintPartTemplateListVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PrintPartTemplateListVO.ContentBean contentBean = list.get(position);
        holder.tvServiceStationName.setText(contentBean.getPrintTemplateName());
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_yixuan));
        } else {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_weixuan));
        }
        // The listener captures the bean and the position as they were at this bind.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_printer_set_template, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(PrintPartTemplateListVO.ContentBean contentBean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_service_station_name)
        TextView tvServiceStationName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
