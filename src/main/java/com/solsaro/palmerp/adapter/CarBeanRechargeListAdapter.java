/*
 * Shows a read-only list of CarBeanComboListBean records, each with its rule name, reason, amount,
 * creation time and remaining amount. The rows have no click handling. The list is held as passed
 * in, and a null list shows no rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CarBeanComboListBean;

import java.util.List;

public class CarBeanRechargeListAdapter extends RecyclerView.Adapter<CarBeanRechargeListAdapter.ViewHolder> {

    private Context context;
    private List<CarBeanComboListBean> list;

    public CarBeanRechargeListAdapter(Context context, List<CarBeanComboListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CarBeanComboListBean bean = list.get(i);
        viewHolder.tvName.setText(bean.getRuleName());
        viewHolder.tvDesc.setText(bean.getReason());
        viewHolder.tvMoney.setText(bean.getAmount());
        // Each dash becomes a dot, so a time written as yyyy-MM-dd HH:mm appears as yyyy.MM.dd
        // HH:mm. Spaces and colons are kept.
        viewHolder.tvTime.setText(bean.getCreateTime().replace("-", "."));
        // The remaining amount gets the label "剩余: " in front, so a value of 30 shows as "剩余: 30".
        viewHolder.tvSurplus.setText("剩余: " + bean.getSurplusAmount());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row keeps its XML layout params
        // and RecyclerView attaches it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_car_bean_recharge, viewGroup, false);
        return new ViewHolder(rootView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
