/*
 * Shows order delivery addresses in a RecyclerView, one item_order_address row per entry. Callers
 * fill the backing list with refreshList, which replaces it, or addList, which appends to it, and
 * each change redraws every row through notifyDataSetChanged. onBindViewHolder writes the
 * receiver, phone, full address and default badge into a row. It also sends taps on the edit icon
 * and the delete text to the OnItemClick listener, which must be set through setOnItemClick before
 * any row is tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderAddressListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAddressAdapter extends RecyclerView.Adapter<OrderAddressAdapter.ViewHolder> {
    /**
     * Starts empty and is never reassigned, so getItemCount works before data arrives; getList
     * returns this same object, so a caller's edits change the rows without any notify.
     */
    private List<OrderAddressListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;
    public OrderAddressAdapter(Context context) {
        this.context = context;

    }

    /**
     * 加载更多
     */
    public void addList(List<OrderAddressListBean.DataBean> data) {
        // A null batch is ignored; an empty batch still redraws.
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<OrderAddressListBean.DataBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void refreshList(List<OrderAddressListBean.DataBean> data) {
        if (data != null) {
            // Contents are replaced in place rather than by keeping the caller's list, so later
            // addList calls change only the adapter's own list; null leaves the current rows as
            // they are.
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderAddressListBean.DataBean dataBean = list.get(position);
        holder.tvLinkManName.setText(dataBean.getReceiverName());
        holder.tvLinkPhone.setText(dataBean.getMobile());
        // Area and address are joined with no separator, e.g. area "North" and address "5 Main St"
        // show as "North5 Main St"; a null part appears as the text "null".
        holder.tvAddressDetails.setText(dataBean.getErpAreaName() + dataBean.getAddress());
        // Both branches set visibility because holders are reused; setting only VISIBLE would
        // leave the badge on a reused row for a non-default address.
        if (dataBean.isIsDefault()) {
            holder.tvDefaultTips.setVisibility(View.VISIBLE);
        } else {
            holder.tvDefaultTips.setVisibility(View.GONE);
        }
        // Each listener captures this row's entry, so a tap reports the address last bound to the
        // holder; onItemClick is called without a null check.
        holder.ivEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.editAddress(dataBean);
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.delAddress(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor from the ids below.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_link_man_name)
        TextView tvLinkManName;
        @BindView(R.id.tv_link_phone)
        TextView tvLinkPhone;
        @BindView(R.id.tv_default_tips)
        TextView tvDefaultTips;
        @BindView(R.id.tv_address_details)
        TextView tvAddressDetails;
        @BindView(R.id.iv_edit_address)
        ImageView ivEditAddress;
        @BindView(R.id.tv_del)
        TextView tvDel;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    /**
     * Receives the tapped entry; the adapter itself does not change its list for either action.
     */
    public interface OnItemClick{
        void editAddress(OrderAddressListBean.DataBean dataBean);
        void delAddress(OrderAddressListBean.DataBean dataBean);
    }
}
