/*
 * Shows a list of VinQuickSearchPartListBean.ContentBean parts as selectable cards in a
 * RecyclerView. onCreateViewHolder inflates a row and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then copies a bean's number, name, group and price into those
 * views and shows the selected or unselected icon according to isSelect. Taps on a row go to the
 * ItemClickListener given at construction, with the row position and action 0. The adapter never
 * changes isSelect itself, so the icon changes only when the bean is changed and the row is bound
 * again.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class DismantleCarPartBomTransferListAdapter extends RecyclerView.Adapter<DismantleCarPartBomTransferListAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    List<VinQuickSearchPartListBean.ContentBean> data;

    private Context context;

    private ItemClickListener kufangCheckCallBack;

    public DismantleCarPartBomTransferListAdapter(Context context, List<VinQuickSearchPartListBean.ContentBean> data,
                                                  ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        VinQuickSearchPartListBean.ContentBean bean = data.get(position);
        holder.tvPartNumber.setText(bean.getPart_number());
        holder.tvPartName.setText(bean.getPart_name());
        holder.tvPartGroup.setText(bean.getPartgroup_name());
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getPrice_4s()));
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // A new listener is set on every bind, replacing the one left from the row this recycled
        // holder last showed.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_part_bom_transfer_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_group)
        TextView tvPartGroup;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
