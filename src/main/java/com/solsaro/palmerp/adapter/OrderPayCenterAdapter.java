/*
 * Lists payment methods in a RecyclerView. Each row shows the method's name, description and logo,
 * plus a select image. onCreateViewHolder inflates a row and binds its views by annotation.
 * onBindViewHolder fills them from the service bean at that position, and a tap on the select
 * image passes that bean to the listener given to setOnItemClick. The select image's state is read
 * from the bean on each bind, so changing it means updating the bean and rebinding.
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
import com.solsaro.palmerp.vo.OrderPayMethodBean;

import java.util.List;

import app.permission.ImageLoader;

public class OrderPayCenterAdapter extends RecyclerView.Adapter<OrderPayCenterAdapter.ViewHolder> {

    private Context context;
    private List<OrderPayMethodBean.DataBean.ServicesBean> list;
    private OnItemClick onItemClick;

    public OrderPayCenterAdapter(Context context, List<OrderPayMethodBean.DataBean.ServicesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderPayMethodBean.DataBean.ServicesBean serviceBean = list.get(position);
        holder.tvPayTypeName.setText(serviceBean.getPaymentName());
        holder.tvPayChargeTips.setText(serviceBean.getDescription());
        ImageLoader.loadPartImage(context, serviceBean.getLogo(), holder.ivPay, false);
        // The click calls the listener directly, so setOnItemClick must run before any select
        // image is tapped; the bean is captured on each bind, so a recycled row reports its
        // current item.
        holder.ivPaySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(serviceBean);
            }
        });
        holder.ivPaySelect.setSelected(serviceBean.isSelect());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_pay_center, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pay)
        ImageView ivPay;
        @BindView(R.id.tv_pay_type_name)
        TextView tvPayTypeName;
        @BindView(R.id.tv_pay_charge_tips)
        TextView tvPayChargeTips;
        @BindView(R.id.iv_pay_select)
        ImageView ivPaySelect;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields above to views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the service bean whose select image was tapped.
     */
    public interface OnItemClick {
        void onItemClick(OrderPayMethodBean.DataBean.ServicesBean serviceBean);
    }
}
