/*
 * Shows a list of printers. Each row has a name, an optional address, four flag labels and a
 * selected or unselected image. The adapter owns its list: refreshList copies a non-null input
 * into it and redraws, and getList returns that same list object. onBindViewHolder sets label
 * visibility from each bean's flags, and a tap on the row root reports the bean and its position
 * to the listener given to setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderPrinterListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderPrinterSetAdapter extends RecyclerView.Adapter<OrderPrinterSetAdapter.ViewHolder> {

    /**
     * Set through setOnItemClick; row taps call it directly, so it must be set before any row is
     * tapped.
     */
    OnItemClick onItemClick;
    /**
     * Starts empty and is only cleared and refilled, never reassigned, so getItemCount can read it
     * at any time.
     */
    private List<OrderPrinterListBean.ContentBean.PrinterListBean> list = new ArrayList<>();
    private Context context;

    public OrderPrinterSetAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made to it show after the next
     * notify.
     */
    public List<OrderPrinterListBean.ContentBean.PrinterListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void refreshList(List<OrderPrinterListBean.ContentBean.PrinterListBean> listBeans) {
        // A null argument is ignored and keeps the current rows, while an empty list clears them.
        if (listBeans != null) {
            list.clear();
            list.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderPrinterListBean.ContentBean.PrinterListBean data = list.get(position);
        holder.tvServiceStationName.setText(data.getPrinterName());
        // An empty address hides both the address and its label text1; otherwise the address is
        // shown after a '[' prefix, so 'Dock 3' becomes '[Dock 3'.
        if (data.getAddress().equals("")) {
            holder.text1.setVisibility(View.GONE);
            holder.tvServiceStationAddress.setVisibility(View.GONE);
        } else {
            holder.text1.setVisibility(View.VISIBLE);
            holder.tvServiceStationAddress.setVisibility(View.VISIBLE);
            holder.tvServiceStationAddress.setText("[" + data.getAddress());
        }
        // Each of the four flags sets its label both ways, because a recycled row may still hold
        // the previous item's visibility.
        if (data.isIsBusiness()) {
            holder.tvBills.setVisibility(View.VISIBLE);
        } else {
            holder.tvBills.setVisibility(View.GONE);
        }
        if (data.isIsBarcode()) {
            holder.tvBarCode.setVisibility(View.VISIBLE);
        } else {
            holder.tvBarCode.setVisibility(View.GONE);
        }
        if (data.isIsLogisticsTag()) {
            holder.tvGoodsTags.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodsTags.setVisibility(View.GONE);
        }
        if (data.isIsLogisticsXCRTag()) {
            holder.tvGoodsTagsXcr.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodsTagsXcr.setVisibility(View.GONE);
        }
        // The select image is chosen from the bean's isSelect flag on every bind.
        if (data.isSelect()) {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_yixuan));
        } else {
            holder.ivSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_weixuan));
        }
        // The bean and position are captured at bind time and passed to the listener for this row.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(data, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_printer_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_service_station_name)
        TextView tvServiceStationName;
        @BindView(R.id.tv_service_station_address)
        TextView tvServiceStationAddress;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.tv_bills)
        TextView tvBills;
        @BindView(R.id.tv_bar_code)
        TextView tvBarCode;
        @BindView(R.id.tv_goods_tags)
        TextView tvGoodsTags;
        @BindView(R.id.tv_goods_tags_xcr)
        TextView tvGoodsTagsXcr;
        @BindView(R.id.cv_root_view)
        RelativeLayout cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped printer bean and its adapter position.
     */
    public interface OnItemClick {
        void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean data, int position);
    }
}
