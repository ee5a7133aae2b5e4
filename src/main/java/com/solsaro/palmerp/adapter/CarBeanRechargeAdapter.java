/*
 * Shows CarBeanComboBean options by sale price and draws each with a selected or unselected
 * background according to its select flag. A tapped bean is reported to the listener. The adapter
 * never changes the flags itself, so the highlight moves only after a caller updates the beans and
 * notifies the adapter.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CarBeanComboBean;

import java.util.List;

import app.permission.InputUtil;

public class CarBeanRechargeAdapter extends RecyclerView.Adapter<CarBeanRechargeAdapter.ViewHolder> {

    private Context context;
    /**
     * Held as passed in, so later changes by the caller appear after a notify. A null list means
     * no rows.
     */
    private List<CarBeanComboBean> list;
    private OnItemClick onItemClick;

    public CarBeanRechargeAdapter(Context context, List<CarBeanComboBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list != null ){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final CarBeanComboBean bean = list.get(i);
        // The sale price is formatted by InputUtil.formatTwoDecimals and gets the currency sign in
        // front.
        viewHolder.tvMoney.setText("￥" + InputUtil.formatTwoDecimals(bean.getSalePrice()));
        // Both branches set a drawable, so a recycled holder never keeps the previous bean's
        // background.
        if (bean.isSelect()) {
            viewHolder.relParent.setBackground(context.getResources().getDrawable(R.drawable.pic_car_bean_select));
        } else {
            viewHolder.relParent.setBackground(context.getResources().getDrawable(R.drawable.pic_car_bean_select_no));
        }
        viewHolder.relParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with false takes layout params from the RecyclerView without
        // attaching the view. RecyclerView adds it itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_car_bean_money, viewGroup, false);
        return new ViewHolder(rootView);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.rel_parent)
        RelativeLayout relParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClick {
        void onItemClick(CarBeanComboBean bean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
